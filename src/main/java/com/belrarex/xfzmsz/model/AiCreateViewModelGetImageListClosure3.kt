/*
 * Error callback that reads the failure's message and takes no action.
 */
package com.belrarex.xfzmsz.model

/**
 * 错误回调，仅读取异常信息
 */
internal object AiCreateViewModelGetImageListClosure3 : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        throwable.message
    }
}
