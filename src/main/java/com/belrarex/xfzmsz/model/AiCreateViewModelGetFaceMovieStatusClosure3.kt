/*
 * Error callback that ignores the throwable, so the failure has no effect.
 */
package com.belrarex.xfzmsz.model

/**
 * 错误回调，不做处理
 */
internal object AiCreateViewModelGetFaceMovieStatusClosure3 : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
    }
}
