/*
 * Collects AliPayBean values. For each one it saves a log entry tagged "2" when entrySource is
 * non-empty, shows a payment-success toast and requests visitor data again.
 */
package com.belrarex.xfzmsz.activity

import android.text.TextUtils
import com.hjq.toast.Toaster
import com.belrarex.xfzmsz.bean.AliPayBean
import kotlinx.coroutines.flow.FlowCollector

internal class MyVipOpenActivityObserveViewModelClosure7x1(private val activity: MyVipOpenActivity) : FlowCollector<AliPayBean> {
    override suspend fun emit(value: AliPayBean) {
        if (!TextUtils.isEmpty(activity.entrySource)) {
            activity.viewModel.saveLog("2", activity.entrySource!!)
        }
        Toaster.show("支付成功")
        activity.viewModel.getVisitor()
    }
}
