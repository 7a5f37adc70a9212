/*
 * Collects WeChat pay orders: for each non-null order it records the order number on the activity,
 * then starts WeChat payment with the full bean; nulls are skipped.
 */
package com.belrarex.xfzmsz.activity

import com.belrarex.xfzmsz.bean.WxPayBean
import kotlinx.coroutines.flow.FlowCollector

internal class VipOpenActivityObserveViewModelClosure2x1(private val activity: VipOpenActivity) : FlowCollector<WxPayBean?> {
    override suspend fun emit(it: WxPayBean?) {
        handleWxPayBean(it)
    }

    private fun handleWxPayBean(it: WxPayBean?) {
        it?.let { wxPayBean ->
            // 设置订单号
            activity.orderId = wxPayBean.order_num
            // 启动微信支付
            activity.startWxPay(wxPayBean)
        }
    }
}
