/*
 * Reads the message of the given error and otherwise does nothing.
 */
package com.belrarex.xfzmsz.model

object MeViewModelGetSignInfoClosure3 : (Throwable) -> Unit { override fun invoke(throwable: Throwable) {throwable.message}}
