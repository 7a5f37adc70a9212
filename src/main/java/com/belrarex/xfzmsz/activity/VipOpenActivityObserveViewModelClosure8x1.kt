/*
 * On a true bind result, toasts success, opens SexGuideActivity when sourceTag is
 * "into_pay_yindao", and finishes the activity either way; null or false do nothing.
 */
package com.belrarex.xfzmsz.activity

import android.text.TextUtils
import com.hjq.toast.Toaster

internal class VipOpenActivityObserveViewModelClosure8x1(private val activity: VipOpenActivity) : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        handleBindFinish(it)
    }

    private fun handleBindFinish(it: Boolean?) {
        it?.let {
            if (it) {
                Toaster.show("绑定成功")
                // TextUtils.equals is null-safe, so a null tag skips the guide.
                if (TextUtils.equals(activity.sourceTag, "into_pay_yindao")) {
                    activity.navigateTo(
                        SexGuideActivity::class.java
                    )
                }
                activity.finish()
            }
        }
    }
}
