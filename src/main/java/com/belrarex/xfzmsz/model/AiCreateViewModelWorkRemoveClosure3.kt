/*
 * Error callback that toasts the throwable's message. A null message is shown as the text "null".
 */
package com.belrarex.xfzmsz.model

import com.hjq.toast.Toaster

internal object AiCreateViewModelWorkRemoveClosure3 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Toaster.show(error.message.toString())
        error.message
    }
}
