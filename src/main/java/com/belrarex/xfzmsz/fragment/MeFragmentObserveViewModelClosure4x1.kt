/*
 * Reacts to a bind result: only a true value shows a success toast, and if the login dialog is
 * showing it is dismissed and visitor data is reloaded.
 */
package com.belrarex.xfzmsz.fragment

import com.hjq.toast.Toaster

internal class MeFragmentObserveViewModelClosure4x1(private val owner: MeFragment) : (Boolean?) -> Unit {

    override fun invoke(obj: Boolean?) {
        owner.run {
            if (obj != null && obj) {
                Toaster.show("绑定成功")
                if (loginDialog != null && loginDialog!!.dialog!!.isShowing) {
                    loginDialog?.dismiss()
                    viewModel.getVisitor()
                }
            }
        }
    }
}
