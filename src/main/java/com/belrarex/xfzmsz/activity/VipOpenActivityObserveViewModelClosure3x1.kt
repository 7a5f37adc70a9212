/*
 * Collects WeChat payment state and acts only when trade_state equals "SUCCESS": it logs the
 * source tag if present, toasts success and reloads the visitor.
 */
package com.belrarex.xfzmsz.activity

import android.text.TextUtils
import com.hjq.toast.Toaster
import com.belrarex.xfzmsz.bean.WxPayState
import kotlinx.coroutines.flow.FlowCollector

internal class VipOpenActivityObserveViewModelClosure3x1(private val activity: VipOpenActivity) : FlowCollector<WxPayState?> {
    override suspend fun emit(it: WxPayState?) {
        handleWxPayState(it)
    }

    private fun handleWxPayState(it: WxPayState?) {
        it?.let {
            // TextUtils.equals is null-safe, so a missing trade_state counts as not successful.
            if (TextUtils.equals(
                    it.trade_state,
                    "SUCCESS"
                )
            ) {
                if (!TextUtils.isEmpty(activity.sourceTag)) {
                    activity.viewModel.saveLog("2", activity.sourceTag!!)
                }
                Toaster.show("支付成功")
                activity.viewModel.getVisitor()
            }
        }
    }
}
