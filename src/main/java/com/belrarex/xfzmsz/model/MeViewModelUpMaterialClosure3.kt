/*
 * Ends error handling here by reading the message and discarding it.
 */
package com.belrarex.xfzmsz.model

  object MeViewModelUpMaterialClosure3: (Throwable) -> Unit { override fun invoke(throwable: Throwable) { throwable.message }}
