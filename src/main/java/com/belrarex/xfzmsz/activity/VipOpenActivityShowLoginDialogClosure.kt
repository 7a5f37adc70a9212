/*
 * Supplies a WeChat login dialog callback whose onConfirm does nothing.
 */
package com.belrarex.xfzmsz.activity

import com.belrarex.xfzmsz.dialog.WechatLoginDialogCallback

class VipOpenActivityShowLoginDialogClosure :WechatLoginDialogCallback {
    override fun onConfirm() {
    }
}
