/*
 * Error handler that reads the message and drops it, doing nothing else.
 */
package com.belrarex.xfzmsz.model

object MeViewModelCancelMobileClosure3 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.message

    }
}
