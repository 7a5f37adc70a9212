package com.belrarex.xfzmsz.dialog

import android.view.View
import com.belrarex.xfzmsz.Backend
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.WeChatApp
import com.belrarex.xfzmsz.installWeChat
import com.belrarex.xfzmsz.latestDialog
import com.belrarex.xfzmsz.openMeTab
import com.belrarex.xfzmsz.shownDialog
import com.belrarex.xfzmsz.latestToast
import com.belrarex.xfzmsz.signIn
import com.belrarex.xfzmsz.utlis.ad.HelpConfig
import com.belrarex.xfzmsz.waitUntil
import com.belrarex.xfzmsz.wxapi.WXEntryActivity
import com.gcwl.common.utlis.UserMKHelper
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WechatLoginDialogTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun weChatLoginFromTheMeTab() {
        val user = backend.signIn()
        val (main, me) = openMeTab()
        me.showLoginDialog()
        val weChat = main.get().shownDialog("WechatLogin").findViewById<View>(R.id.llWxLogin)
        weChat.performClick()
        latestDialog().findViewById<View>(R.id.ivConfirm).performClick()
        assertEquals("登陆失败，请先安装微信", latestToast())

        installWeChat()
        weChat.performClick()
        val sent = shadowOf(main.get()).nextStartedActivity
        assertEquals("com.tencent.mm", sent.component!!.packageName)
        val req = SendAuth.Req(sent.extras)
        assertEquals(HelpConfig.tagValue, req.state)

        WeChatApp.deliver(SendAuth.Resp().apply { code = "wx-code"; state = req.state }, WXEntryActivity::class.java)
        waitUntil("profile reload") { backend.server.callsTo("v1/user/visitor").isNotEmpty() }
        val call = backend.server.callsTo("v1/user/wxlogin").single()
        assertEquals("wx-code", call.param("wx_code"))
        assertEquals(user.id.toString(), call.param("user_id"))
        assertTrue(user.wxLogin && UserMKHelper.getBoolOrDefault("APP_IS_WX_LOGIN", false))
        assertEquals("绑定成功", latestToast())
        assertNull(main.get().supportFragmentManager.findFragmentByTag("WechatLogin"))
    }
}
