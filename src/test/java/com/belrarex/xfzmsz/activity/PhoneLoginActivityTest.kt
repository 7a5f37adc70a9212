package com.belrarex.xfzmsz.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.belrarex.xfzmsz.Backend
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.latestDialog
import com.belrarex.xfzmsz.next
import com.belrarex.xfzmsz.openMeTab
import com.belrarex.xfzmsz.latestToast
import com.belrarex.xfzmsz.signIn
import com.belrarex.xfzmsz.utlis.HelperUtils
import com.belrarex.xfzmsz.waitUntil
import com.gcwl.common.utlis.UserMKHelper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhoneLoginActivityTest {
    @get:Rule
    val backend = Backend()

    private fun PhoneLoginActivity.sendCode(phone: String): String {
        mBinding.etPhone.setText(phone)
        mBinding.tvCode.performClick()
        waitUntil("SMS code") { !mBinding.tvCode.isEnabled }
        return backend.server.state.smsCodes[phone]!!
    }

    @Test
    fun theLoginGateSendsALoggedOutUserToPhoneLogin() {
        backend.signIn()
        val (main, me) = openMeTab()
        me.mBinding.ctlMyWork.performClick()
        val login = next(main.get()) as PhoneLoginActivity
        val code = login.sendCode("13800138000")
        assertEquals("验证码已发送", latestToast())
        login.mBinding.etPwd.setText(code)
        login.mBinding.tvLogin.performClick()
        latestDialog().findViewById<View>(R.id.ivConfirm).performClick()
        waitUntil("login") { login.isFinishing }
        assertEquals("13800138000", backend.server.callsTo("v1/user/userPhoneLogin").single().param("phone_num"))
        assertEquals("13800138000", backend.server.state.users.values.single().phone)
        assertTrue(UserMKHelper.getBoolOrDefault("APP_IS_PHONE_LOGIN", false) && UserMKHelper.getBoolOrDefault("APP_IS_WX_LOGIN", false))
        me.mBinding.ctlMyWork.performClick()
        assertTrue(next(main.get()) is MineWorksActivity)
    }

    @Test
    fun smsCodeRulesThenBackToTheGenderGuide() {
        backend.signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity::class.java).putExtra("isFromGuide", true)
        val login = Robolectric.buildActivity(PhoneLoginActivity::class.java, intent).setup().get()
        val b = login.mBinding
        b.tvCode.performClick()
        assertEquals("请输入手机号", latestToast())
        b.etPhone.setText("12222229905")
        b.tvCode.performClick()
        b.etPhone.setText("19900000000")
        b.tvCode.performClick()
        val code = login.sendCode("13900139000")
        assertEquals(listOf("13900139000"), backend.server.callsTo("v1/user/getSmsCode").map { it.param("phone_num") })
        assertTrue(b.tvCode.text.endsWith("s后重新发送"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("发送验证码", b.tvCode.text.toString())
        assertTrue(b.tvCode.isEnabled)

        b.gouxuan.performClick()
        b.tvLogin.performClick()
        assertEquals("请输入验证码", latestToast())
        b.etPwd.setText("0000") // the stand-in sends 1000..9999
        b.tvLogin.performClick()
        waitUntil("refusal") { latestToast() == "验证码错误" }
        assertTrue(HelperUtils.needLogin())
        assertFalse(login.isFinishing)
        b.etPwd.setText(code)
        b.tvLogin.performClick()
        assertTrue(next(login) is SexGuideActivity)
        assertFalse(HelperUtils.needLogin())
    }

    @Test
    fun bindingAPhoneFromTheMeTab() {
        backend.signIn()
        val (main, me) = openMeTab()
        me.mBinding.rlQy.performClick()
        val bind = next(main.get()) as PhoneLoginActivity
        assertEquals(View.GONE, bind.mBinding.llPrivacy.visibility)
        assertEquals("立即绑定", bind.mBinding.tvLogin.text.toString())
        val code = bind.sendCode("13700137000")
        bind.mBinding.etPwd.setText("0000")
        bind.mBinding.tvLogin.performClick()
        waitUntil("refusal") { backend.server.callsTo("v1/user/userPhoneLogin").isNotEmpty() }
        assertEquals("绑定失败", latestDialog().findViewById<TextView>(R.id.tvTitle).text.toString())
        latestDialog().findViewById<View>(R.id.ivClose).performClick()

        bind.mBinding.etPwd.setText(code)
        bind.mBinding.tvLogin.performClick()
        waitUntil("bound") { UserMKHelper.getString("APP_USER_PHONE") == "13700137000" }
        val done = latestDialog()
        assertEquals("绑定成功", done.findViewById<TextView>(R.id.tvTitle).text.toString())
        done.findViewById<View>(R.id.tvConfirm).performClick()
        assertTrue(bind.isFinishing)
        assertEquals("13700137000", backend.server.state.users.values.single().phone)
        main.pause().resume()
        assertEquals("已绑：137****7000", me.mBinding.tvBind.text.toString())
    }
}
