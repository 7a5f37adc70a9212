package com.belrarex.xfzmsz.activity

import android.view.View
import com.belrarex.xfzmsz.Backend
import com.belrarex.xfzmsz.Constants
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.WeChatApp
import com.belrarex.xfzmsz.installWeChat
import com.belrarex.xfzmsz.shownDialog
import com.belrarex.xfzmsz.latestToast
import com.belrarex.xfzmsz.signIn
import com.belrarex.xfzmsz.utlis.ad.HelpConfig
import com.belrarex.xfzmsz.waitUntil
import com.belrarex.xfzmsz.wxapi.WXEntryActivity
import com.gcwl.common.utlis.UserMKHelper
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Logging in from the VIP screens: WeChat (job 8) and the carrier's one-tap login (job 9). */
@RunWith(RobolectricTestRunner::class)
class VipLoginTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun weChatLoginFromAVipScreen() {
        val user = backend.signIn()
        installWeChat()
        val vip = Robolectric.buildActivity(MyVipOpenActivity::class.java).setup().get()
        vip.showLoginDialog()
        val dialog = vip.shownDialog("WechatLogin")
        dialog.findViewById<View>(R.id.gouxuan).performClick()
        dialog.findViewById<View>(R.id.llWxLogin).performClick()
        assertEquals(2, Constants.mode)
        WeChatApp.deliver(SendAuth.Resp().apply { code = "wx-vip"; state = HelpConfig.tagValue }, WXEntryActivity::class.java)
        waitUntil("WeChat login") { vip.supportFragmentManager.findFragmentByTag("WechatLogin") == null }
        assertEquals("wx-vip", backend.server.callsTo("v1/user/wxlogin").single().param("wx_code"))
        assertTrue(user.wxLogin && UserMKHelper.getBoolOrDefault("APP_IS_WX_LOGIN", false))
        assertEquals("绑定成功", latestToast())
    }

    @Test
    fun theRecreatedLoginDialogStillLogsInForTheVipScreen() {
        backend.signIn()
        installWeChat()
        val screen = Robolectric.buildActivity(MyVipOpenActivity::class.java).setup()
        screen.get().showLoginDialog()
        val dialog = screen.recreate().get().shownDialog("WechatLogin")
        dialog.findViewById<View>(R.id.gouxuan).performClick()
        dialog.findViewById<View>(R.id.llWxLogin).performClick()
        assertEquals(2, Constants.mode)
    }

    @Test
    fun carrierLoginSetsBothLoginFlags() {
        val user = backend.signIn()
        val vip = Robolectric.buildActivity(VipOpenActivity::class.java).setup().get()
        vip.viewModel.JgLogin("jg-token")
        waitUntil("carrier login") { vip.isFinishing }
        val call = backend.server.callsTo("v1/user/JgLogin").single()
        assertEquals("jg-token", call.param("jg_code"))
        assertEquals(user.id.toString(), call.param("user_id"))
        assertTrue(UserMKHelper.getBoolOrDefault("APP_IS_PHONE_LOGIN", false) && UserMKHelper.getBoolOrDefault("APP_IS_WX_LOGIN", false))
        assertEquals("绑定成功", latestToast())
    }
}
