package com.belrarex.xfzmsz.wxapi

import androidx.lifecycle.Observer
import com.belrarex.xfzmsz.Backend
import com.belrarex.xfzmsz.Constants
import com.belrarex.xfzmsz.WeChatApp
import com.belrarex.xfzmsz.event.PayEvent
import com.belrarex.xfzmsz.utlis.ad.HelpConfig
import com.belrarex.xfzmsz.waitUntil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {
    @get:Rule
    val backend = Backend()

    private fun <T> received(key: String, type: Class<T>): MutableList<T> {
        val seen = ArrayList<T>()
        LiveEventBus.get(key, type).observeForever(Observer { seen.add(it) })
        return seen
    }

    private fun auth(code: String, err: Int = BaseResp.ErrCode.ERR_OK, state: String = HelpConfig.tagValue) =
        SendAuth.Resp().apply { this.code = code; errCode = err; this.state = state }

    @Test
    fun authCodeGoesToTheScreenThatAskedForIt() {
        val me = received("event_wx_login", String::class.java)
        val vip = received("event_wx_login_vip", String::class.java)
        HelpConfig.tagValue = "apiduanju_login_123456789"
        Constants.mode = 1
        val activity = WeChatApp.deliver(auth("code-me"), WXEntryActivity::class.java)
        WeChatApp.deliver(auth("code-other", state = "apiduanju_login_987654321"), WXEntryActivity::class.java)
        Constants.mode = 2
        WeChatApp.deliver(auth("code-vip"), WXEntryActivity::class.java)
        WeChatApp.deliver(auth("denied", BaseResp.ErrCode.ERR_AUTH_DENIED), WXEntryActivity::class.java)
        waitUntil { me.isNotEmpty() && vip.isNotEmpty() }
        assertEquals(listOf("code-me"), me)
        assertEquals(listOf("code-vip"), vip)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun paidOrderIsAnnounced() {
        val paid = received("event_wx_pay", PayEvent::class.java)
        WeChatApp.deliver(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }, WXPayEntryActivity::class.java)
        WeChatApp.deliver(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK }, WXPayEntryActivity::class.java)
        waitUntil { paid.isNotEmpty() }
        assertEquals(1, paid.size)
        assertTrue(paid[0] is PayEvent.WxPaySucess)
    }
}
