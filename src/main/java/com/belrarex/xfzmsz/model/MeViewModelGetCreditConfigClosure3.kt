/*
 * Error handler with no effect beyond reading and dropping the message.
 */
package com.belrarex.xfzmsz.model

object MeViewModelGetCreditConfigClosure3:(Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.message
    }
}
