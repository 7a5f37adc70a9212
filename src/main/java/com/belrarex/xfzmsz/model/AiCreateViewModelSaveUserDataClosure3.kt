/*
 * Error callback that forms a "失败：" text from the throwable's message and returns Unit.
 */
package com.belrarex.xfzmsz.model

internal object AiCreateViewModelSaveUserDataClosure3 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val message = error.message
        "失败：$message"
    }
}
