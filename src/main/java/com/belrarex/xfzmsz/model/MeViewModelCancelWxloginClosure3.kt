/*
 * Swallows the given error: its message is read but never kept.
 */
package com.belrarex.xfzmsz.model

  object MeViewModelCancelWxloginClosure3: (Throwable) -> Unit { override fun invoke(throwable: Throwable) { throwable.message }}
