/*
 * Error callback whose only step reads the message and throws it away.
 */
package com.belrarex.xfzmsz.model

object MeViewModelCreditDetailClosure3 :(Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.message
    }
}
