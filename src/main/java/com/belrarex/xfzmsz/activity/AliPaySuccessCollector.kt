/*
 * Handles a confirmed Alipay payment as a flow collector. Each emitted AliPayBean shows a success
 * toast, turns on and stores the membership flag, and logs a purchase event with the user id.
 */
package com.belrarex.xfzmsz.activity

import com.bytedance.applog.AppLog
import com.gcwl.common.utlis.UserMKHelper
import com.hjq.toast.Toaster
import com.belrarex.xfzmsz.bean.AliPayBean
import com.belrarex.xfzmsz.utlis.TimeFormatManager
import com.belrarex.xfzmsz.utlis.UserManager
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class AliPaySuccessCollector : FlowCollector<AliPayBean> {

    companion object {
        val instance = AliPaySuccessCollector()
    }

    override suspend fun emit(value: AliPayBean) {
        onAliPaySuccess(value)
    }

    suspend fun onAliPaySuccess(bean: AliPayBean) {
        Toaster.show("支付成功")
        // The in-memory flag is set first and that same value is stored under "beAMember", so both
        // read true afterwards.
        TimeFormatManager.isEnabled = true
        UserMKHelper.put("beAMember", TimeFormatManager.isEnabled)
        val properties = JSONObject()
        properties.put("user_id", UserManager.getUserId())
        AppLog.onEventV3("clock_purchase_alipay", properties)
    }
}
