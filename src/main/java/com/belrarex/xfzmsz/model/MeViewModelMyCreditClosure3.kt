/*
 * Receives any Throwable and does nothing but read its message.
 */
package com.belrarex.xfzmsz.model

 object MeViewModelMyCreditClosure3: (Throwable) -> Unit { override fun invoke(throwable: Throwable) { throwable.message }}
