package com.belrarex.xfzmsz.wxapi

import com.belrarex.xfzmsz.event.PayEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp

/**
 * 微信支付回调：支付成功后通知会员页 / 宝贝充值去查询订单（接收方式同 WXEntryActivity）
 */
class WXPayEntryActivity : WXEntryActivity() {

    override fun onResp(resp: BaseResp) {
        if (resp is PayResp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            LiveEventBus.get("event_wx_pay", PayEvent::class.java).post(PayEvent.WxPaySucess(resp.errCode))
        }
        finish()
    }
}
