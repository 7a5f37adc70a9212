/*
 * Handles a binding result. On true it shows a "bound successfully" toast and dismisses the login
 * dialog if one exists and is showing. False or null does nothing.
 */
package com.belrarex.xfzmsz.activity

import com.hjq.toast.Toaster

internal class MyVipOpenActivityObserveViewModelClosure5x1(private val activity: MyVipOpenActivity) : (Boolean?) -> Unit {
    override fun invoke(b: Boolean?) {
        b?.let {
            if (it) {
                Toaster.show("绑定成功")
                if (activity.loginDialog != null && activity.loginDialog!!.dialog!!.isShowing) {
                    activity.loginDialog?.dismiss()
                }
            }
        }
    }
}
