/*
 * Handles a failure by reading the throwable's message and discarding it; nothing is rethrown.
 */
package com.belrarex.xfzmsz.model

internal object AiCreateViewModelCreditConsumeClosure3 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.message
    }
}
