package com.belrarex.xfzmsz.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.belrarex.xfzmsz.event.PayEvent
import com.belrarex.xfzmsz.utlis.HelperUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * 微信支付回调：支付成功后通知会员页 / 宝贝充值去查询订单
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HelperUtils.getWxApi(this).handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        HelperUtils.getWxApi(this).handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        if (resp is PayResp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            LiveEventBus.get("event_wx_pay", PayEvent::class.java).post(PayEvent.WxPaySucess(resp.errCode))
        }
        finish()
    }
}
