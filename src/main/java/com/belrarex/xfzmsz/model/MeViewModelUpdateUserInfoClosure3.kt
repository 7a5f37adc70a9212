/*
 * Reads and drops the error's message, with no logging, state or rethrow.
 */
package com.belrarex.xfzmsz.model

object MeViewModelUpdateUserInfoClosure3: (Throwable) -> Unit { override fun invoke(throwable: Throwable) { throwable.message }}
