/*
 * Declares the single onConfirm hook that WechatLoginDialog takes as its callback.
 */
package com.belrarex.xfzmsz.dialog

interface WechatLoginDialogCallback {
    /**
     * 确认
     */
    fun onConfirm()
}
