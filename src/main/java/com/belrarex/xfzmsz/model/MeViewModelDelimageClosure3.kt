/*
 * Single shared handler that reads an error's message and discards the result.
 */
package com.belrarex.xfzmsz.model

object MeViewModelDelimageClosure3 :(Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.message
    }
}
