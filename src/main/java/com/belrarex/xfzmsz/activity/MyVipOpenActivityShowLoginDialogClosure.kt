/*
 * Supplies a WechatLoginDialogCallback whose onConfirm takes no action when invoked.
 */
package com.belrarex.xfzmsz.activity

import com.belrarex.xfzmsz.dialog.WechatLoginDialogCallback

class MyVipOpenActivityShowLoginDialogClosure: WechatLoginDialogCallback {
    override fun onConfirm() {

    }
}
