/*
 * Error handler that only reads the throwable's message and discards it.
 */
package com.belrarex.xfzmsz.model

internal object AiCreateViewModelCreateVideoClosure3 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.message
    }
}
