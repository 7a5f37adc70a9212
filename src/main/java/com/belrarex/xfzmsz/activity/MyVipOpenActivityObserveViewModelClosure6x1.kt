/*
 * Collects Alipay order data from a flow, stores each non-null value's order number on the
 * activity, then starts Alipay payment with the value's body.
 */
package com.belrarex.xfzmsz.activity

import com.belrarex.xfzmsz.bean.AliPayBean
import kotlinx.coroutines.flow.FlowCollector

internal class MyVipOpenActivityObserveViewModelClosure6x1(private val activity: MyVipOpenActivity) : FlowCollector<AliPayBean?> {
    override suspend fun emit(value: AliPayBean?) {
        value?.let { activity.payOrderId = it.order_num; activity.startAlipayPay(it.body) }
    }
}
