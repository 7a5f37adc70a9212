/*
 * Takes the error, reads its message, discards it, and returns nothing.
 */
package com.belrarex.xfzmsz.model

object MeViewModelWxLoginClosure3: (Throwable) -> Unit { override fun invoke(throwable: Throwable) { throwable.message }}
