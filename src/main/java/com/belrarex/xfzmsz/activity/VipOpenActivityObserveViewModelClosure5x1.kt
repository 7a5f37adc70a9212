/*
 * On a true bind result, toasts success and dismisses the login dialog if it is showing; null or
 * false results do nothing.
 */
package com.belrarex.xfzmsz.activity

import com.hjq.toast.Toaster

internal class VipOpenActivityObserveViewModelClosure5x1(private val activity: VipOpenActivity) : (Boolean?) -> Unit {

    override fun invoke(it: Boolean?) {
        handleBindResult(it)
    }

    private fun handleBindResult(it: Boolean?) {
        it?.let {
            if (it) {
                Toaster.show("绑定成功")
                if (activity.loginDialog != null && activity.loginDialog!!.dialog!!.isShowing) {
                    activity.loginDialog?.dismiss()
                }
            }
        }
    }
}
