/*
 * Failure callback: reads the throwable's message, then returns without logging or rethrowing it.
 */
package com.belrarex.xfzmsz.model

internal object AiCreateViewModelConvertPhotoClosure3 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.message
    }
}
