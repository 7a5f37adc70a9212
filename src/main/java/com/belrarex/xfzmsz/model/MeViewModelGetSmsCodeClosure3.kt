/*
 * Error handler that reads and discards the message and rethrows nothing.
 */
package com.belrarex.xfzmsz.model

  object MeViewModelGetSmsCodeClosure3: (Throwable) -> Unit { override fun invoke(throwable: Throwable) { throwable.message }}
