/*
 * Discards any error passed in after reading its message; nothing is rethrown.
 */
package com.belrarex.xfzmsz.model

object MeViewModelGetMsgStatusClosure3 :(Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.message
    }
}
