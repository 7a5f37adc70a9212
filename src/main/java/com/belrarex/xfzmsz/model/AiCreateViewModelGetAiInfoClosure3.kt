/*
 * Error callback that reads the throwable's message and otherwise does nothing.
 */
package com.belrarex.xfzmsz.model

internal object AiCreateViewModelGetAiInfoClosure3 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.message
    }
}
