/*
 * Consumes an error silently: the message is fetched, then dropped.
 */
package com.belrarex.xfzmsz.model

object MeViewModelGetNoticeListClosure3: (Throwable) -> Unit { override fun invoke(throwable: Throwable) { throwable.message }}
