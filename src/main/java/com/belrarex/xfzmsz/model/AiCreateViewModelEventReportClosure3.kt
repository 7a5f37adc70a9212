/*
 * Swallows the throwable: its message is read but never used or rethrown.
 */
package com.belrarex.xfzmsz.model

internal object AiCreateViewModelEventReportClosure3 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.message
    }
}
