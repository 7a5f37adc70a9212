/*
 * Singleton handler that reads the Throwable's message and returns with nothing else.
 */
package com.belrarex.xfzmsz.model

 object MeViewModelGetVisitorClosure3: (Throwable) -> Unit { override fun invoke(throwable: Throwable) { throwable.message }}
