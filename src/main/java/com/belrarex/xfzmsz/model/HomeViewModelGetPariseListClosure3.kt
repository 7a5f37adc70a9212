/*
 * Error callback whose body only reads the throwable's message and returns Unit.
 */
package com.belrarex.xfzmsz.model

internal object HomeViewModelGetPariseListClosure3 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.message
    }
}
