/*
 * Error callback for this request. It reads the throwable's message and returns Unit.
 */
package com.belrarex.xfzmsz.model

internal object HomeViewModelEventReportClosure3 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.message
    }
}
