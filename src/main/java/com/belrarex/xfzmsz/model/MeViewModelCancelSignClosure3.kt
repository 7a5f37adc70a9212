/*
 * Receives a Throwable, reads its message, then discards it without further action.
 */
package com.belrarex.xfzmsz.model

 object MeViewModelCancelSignClosure3 :(Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.message
    }
}
