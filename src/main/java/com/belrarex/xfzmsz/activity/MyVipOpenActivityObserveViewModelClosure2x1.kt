/*
 * Collects WeChat order data from a flow and stores each non-null value's order number on the
 * activity before launching WeChat pay.
 */
package com.belrarex.xfzmsz.activity

import com.belrarex.xfzmsz.bean.WxPayBean
import kotlinx.coroutines.flow.FlowCollector

internal class MyVipOpenActivityObserveViewModelClosure2x1(private val activity: MyVipOpenActivity) : FlowCollector<WxPayBean?> {
    override suspend fun emit(value: WxPayBean?) {
        value?.let { activity.payOrderId = it.order_num; activity.launchWxPay(it) }
    }
}
