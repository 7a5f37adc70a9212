package com.belrarex.xfzmsz.model

import com.hjq.toast.Toaster

/**
 * Error callback that shows the fixed "未搜索到相关内容" toast for every error, whatever its message.
 */
internal object HomeViewModelSearchImageClosure3 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Toaster.show("未搜索到相关内容")
        error.message
    }
}
