/*
 * Reads the Throwable's message and keeps nothing, so the error stops here.
 */
package com.belrarex.xfzmsz.model

  object MeViewModelEventReportClosure3: (Throwable) -> Unit { override fun invoke(throwable: Throwable) { throwable.message }}
