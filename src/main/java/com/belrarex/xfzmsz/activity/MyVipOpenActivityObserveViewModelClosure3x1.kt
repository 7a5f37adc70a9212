/*
 * Collects WeChat payment state updates and acts only on a non-null state whose trade_state equals
 * "SUCCESS".
 */
package com.belrarex.xfzmsz.activity

import android.text.TextUtils
import com.hjq.toast.Toaster
import com.belrarex.xfzmsz.bean.WxPayState
import kotlinx.coroutines.flow.FlowCollector

internal class MyVipOpenActivityObserveViewModelClosure3x1(private val activity: MyVipOpenActivity) : FlowCollector<WxPayState?> {
    override suspend fun emit(value: WxPayState?) {
        value?.let {
            if (TextUtils.equals(it.trade_state, "SUCCESS")) {
                // A log entry tagged "2" is saved only when entrySource is non-empty. The success
                // toast and the new request for visitor data follow in either case.
                if (!TextUtils.isEmpty(activity.entrySource)) {
                    activity.viewModel.saveLog("2", activity.entrySource!!)
                }
                Toaster.show("支付成功")
                activity.viewModel.getVisitor()
            }
        }
    }
}
