/*
 * Handles a binding result. On true it shows a "bound successfully" toast, opens SexGuideActivity
 * when entrySource equals "into_pay_yindao", and finishes the activity. False or null leaves the
 * screen open.
 */
package com.belrarex.xfzmsz.activity

import android.text.TextUtils
import com.hjq.toast.Toaster

internal class MyVipOpenActivityObserveViewModelClosure8x1(private val activity: MyVipOpenActivity) : (Boolean?) -> Unit {
    override fun invoke(b: Boolean?) {
        b?.let {
            if (it) {
                Toaster.show("绑定成功")
                if (TextUtils.equals(activity.entrySource, "into_pay_yindao")) {
                    activity.navigateTo(SexGuideActivity::class.java)
                }
                activity.finish()
            }
        }
    }
}
