/*
 * Confirm callback for the login dialog; its onConfirm takes no action.
 */
package com.belrarex.xfzmsz.fragment

import com.belrarex.xfzmsz.dialog.WechatLoginDialogCallback

class MeFragmentShowLoginDialogClosure : WechatLoginDialogCallback {

    override fun onConfirm() {

    }

}
