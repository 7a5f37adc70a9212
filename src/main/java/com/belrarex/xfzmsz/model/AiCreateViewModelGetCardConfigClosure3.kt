/*
 * Ignores the failure beyond reading its message; no state changes and nothing is rethrown.
 */
package com.belrarex.xfzmsz.model

internal object AiCreateViewModelGetCardConfigClosure3 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.message
    }
}
