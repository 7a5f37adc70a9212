/*
 * Collects Alipay orders: for a non-null order it records the order number, then hands the order
 * body to startAlipayPayment.
 */
package com.belrarex.xfzmsz.activity

import com.belrarex.xfzmsz.bean.AliPayBean
import kotlinx.coroutines.flow.FlowCollector

internal class VipOpenActivityObserveViewModelClosure6x1(private val activity: VipOpenActivity) : FlowCollector<AliPayBean?> {
    override suspend fun emit(it: AliPayBean?) {
        handleAliPayBean(it)
    }

    private fun handleAliPayBean(it: AliPayBean?) {
        it?.let { aliPayBean ->
            // 设置订单号并启动支付
            activity.orderId = aliPayBean.order_num
            activity.startAlipayPayment(aliPayBean.body)
        }
    }
}
