/*
 * Error callback that evaluates the message and returns, keeping nothing.
 */
package com.belrarex.xfzmsz.model

object MeViewModelUserPhoneLoginClosure3: (Throwable) -> Unit { override fun invoke(throwable: Throwable) { throwable.message }}
