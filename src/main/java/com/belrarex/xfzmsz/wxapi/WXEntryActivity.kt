package com.belrarex.xfzmsz.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.belrarex.xfzmsz.Constants
import com.belrarex.xfzmsz.utlis.HelperUtils
import com.belrarex.xfzmsz.utlis.ad.HelpConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * 微信授权回调：把 code 交给发起登录的页面（我的 / 会员页，见 Constants.mode）
 */
open class WXEntryActivity : Activity(), IWXAPIEventHandler {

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
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK && resp.state == HelpConfig.tagValue) {
            val key = if (Constants.mode == 2) "event_wx_login_vip" else "event_wx_login"
            LiveEventBus.get<String>(key).post(resp.code)
        }
        finish()
    }
}
