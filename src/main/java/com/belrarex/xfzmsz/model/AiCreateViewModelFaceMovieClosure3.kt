/*
 * Failure handler that evaluates the message and returns, so the error goes no further.
 */
package com.belrarex.xfzmsz.model

internal object AiCreateViewModelFaceMovieClosure3 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.message
    }
}
