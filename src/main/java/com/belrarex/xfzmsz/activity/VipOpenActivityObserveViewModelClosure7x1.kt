/*
 * Collects an Alipay result and treats every emission as a completed payment: logs the source tag
 * if set, toasts success and reloads the visitor.
 */
package com.belrarex.xfzmsz.activity

import android.text.TextUtils
import com.hjq.toast.Toaster
import com.belrarex.xfzmsz.bean.AliPayBean
import kotlinx.coroutines.flow.FlowCollector

internal class VipOpenActivityObserveViewModelClosure7x1(private val activity: VipOpenActivity) :
    FlowCollector<AliPayBean> {
    override suspend fun emit(it: AliPayBean) {
        handleAliPayState(it)
    }

    private fun handleAliPayState(it: AliPayBean) {
        // 记录日志
        if (!TextUtils.isEmpty(activity.sourceTag)) {
            // isEmpty is true for null, so passing the check means sourceTag is non-null.
            activity.viewModel.saveLog("2", activity.sourceTag!!)
        }
        Toaster.show("支付成功")
        // 重新获取用户信息
        activity.viewModel.getVisitor()
    }
}
