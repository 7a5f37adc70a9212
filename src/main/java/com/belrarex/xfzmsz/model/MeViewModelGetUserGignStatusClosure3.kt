/*
 * Swallows the error passed in; only its message is read, then dropped.
 */
package com.belrarex.xfzmsz.model

 object MeViewModelGetUserGignStatusClosure3: (Throwable) -> Unit { override fun invoke(throwable: Throwable) { throwable.message }}
