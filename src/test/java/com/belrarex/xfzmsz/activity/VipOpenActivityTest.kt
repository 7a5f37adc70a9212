package com.belrarex.xfzmsz.activity

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import com.belrarex.xfzmsz.Backend
import com.belrarex.xfzmsz.MainActivity
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.WeChatApp
import com.belrarex.xfzmsz.bean.MemberDataSource
import com.belrarex.xfzmsz.dialog.PrivacyConfirDialogFragment
import com.belrarex.xfzmsz.fragment.MeFragment
import com.belrarex.xfzmsz.installWeChat
import com.belrarex.xfzmsz.signIn
import com.belrarex.xfzmsz.waitUntil
import com.belrarex.xfzmsz.wxapi.WXPayEntryActivity
import com.gcwl.common.utlis.UserMKHelper
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.User

/** Job 29: buying VIP on VipOpenActivity (Alipay), MyVipOpenActivity (WeChat Pay) and OrderVipActivity. */
@RunWith(RobolectricTestRunner::class)
class VipOpenActivityTest {
    @get:Rule
    val backend = Backend()

    private fun signIn(phone: Boolean = true): User {
        val user = backend.signIn()
        UserMKHelper.put("APP_IS_PHONE_LOGIN", phone)
        return user
    }

    private fun <A : Activity> next(from: Activity, type: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun savedLogs() = backend.server.state.received["v1/index/saveLog"].orEmpty().map { it["log_type"] to it["func"] }

    private fun tipDialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.ivConfirm) != null }

    @Test
    fun guideVipGateBuysWithAlipay() {
        val user = signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("needToStartVip", true)).setup().get()
        val vip = next(main, VipOpenActivity::class.java)
        waitUntil("prices") { vip.purchaseEnabled }
        assertEquals("29.9", vip.mBinding.tvFeeDown3.text.toString())
        vip.mBinding.ivSel.performClick()
        vip.mBinding.llBuy.performClick()
        // The served Alipay SDK runs here and answers: not paid
        waitUntil("Alipay's answer") { ShadowToast.getTextOfLatestToast() == "支付失败，请稍后重试" }
        val order = backend.server.state.orders.values.single()
        assertEquals("alipay" to "vip_month", order.payway to order.product.code)
        assertFalse(UserMKHelper.getBoolOrDefault("APP_IS_VIP", false))

        backend.server.markPaid(order.num)
        // What the SDK hands the app's result handler after a payment
        val handler = VipOpenActivity::class.java.getDeclaredField("payResultHandler").apply { isAccessible = true }.get(vip) as Handler
        handler.obtainMessage(vip.payResultWhat, "resultStatus={9000};memo={};result={}").sendToTarget()
        waitUntil("tip dialog") { tipDialog() != null }
        assertTrue(UserMKHelper.getBoolOrDefault("APP_IS_VIP", false))
        assertEquals(user.vipDate, UserMKHelper.getString("APP_VIP_DATE"))
        assertEquals(listOf("1" to "into_pay_yindao", "2" to "into_pay_yindao"), savedLogs())
        tipDialog()!!.findViewById<View>(R.id.ivClose).performClick()
        assertEquals(SexGuideActivity::class.java.name, shadowOf(vip).nextStartedActivity.component!!.className)
        assertTrue(vip.isFinishing)
    }

    @Test
    fun meTabBuysWithWeChatPayUnpaidThenPaid() {
        val user = signIn()
        installWeChat()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mBinding.mineTab.performClick()
        main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single().mBinding.ctlVipOpen.performClick()
        val vip = next(main, MyVipOpenActivity::class.java)
        waitUntil("prices") { vip.canBuy }
        vip.mBinding.checkIcon.performClick()
        vip.mBinding.openIcon.performClick()
        waitUntil("order") { vip.payOrderId.isNotEmpty() }
        val order = backend.server.state.orders[vip.payOrderId]!!
        assertEquals("wxpay" to "vip_month", order.payway to order.product.code)
        val sent = shadowOf(vip).nextStartedActivity
        assertEquals("com.tencent.mm", sent.component!!.packageName)
        assertEquals("prepay_${order.num}", PayReq().apply { fromBundle(sent.extras) }.prepayId)

        val paid = PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK }
        WeChatApp.deliver(paid, WXPayEntryActivity::class.java)
        waitUntil("order state") { vip.viewModel.getWxPayStateView().value != null }
        assertEquals("NOTPAY", vip.viewModel.getWxPayStateView().value!!.trade_state)
        assertFalse(UserMKHelper.getBoolOrDefault("APP_IS_VIP", false))
        assertEquals(listOf("1" to "user_center"), savedLogs())

        backend.server.markPaid(order.num)
        WeChatApp.deliver(paid, WXPayEntryActivity::class.java)
        waitUntil("tip dialog") { tipDialog() != null }
        assertTrue(UserMKHelper.getBoolOrDefault("APP_IS_VIP", false))
        assertEquals(user.vipDate, UserMKHelper.getString("APP_VIP_DATE"))
        assertEquals(listOf("1" to "user_center", "2" to "user_center"), savedLogs())
        tipDialog()!!.findViewById<View>(R.id.ivConfirm).performClick()
        assertTrue(vip.isFinishing)
    }

    @Test
    fun buyingNeedsThePhoneLoginThenTheAgreement() {
        signIn(phone = false)
        val vip = Robolectric.buildActivity(VipOpenActivity::class.java).setup().get()
        waitUntil("prices") { vip.purchaseEnabled }
        vip.mBinding.llBuy.performClick()
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(vip).nextStartedActivity.component!!.className)

        UserMKHelper.put("APP_IS_PHONE_LOGIN", true)
        vip.mBinding.llBuy.performClick()
        var agreement: PrivacyConfirDialogFragment? = null
        waitUntil("agreement") {
            agreement = vip.supportFragmentManager.findFragmentByTag("PrivacyConfirDialogFragment") as PrivacyConfirDialogFragment?
            agreement?.dialog?.isShowing == true
        }
        agreement!!.dialog!!.findViewById<View>(R.id.ivConfirm).performClick()
        waitUntil("order") { backend.server.state.orders.isNotEmpty() }
        assertTrue(vip.privacyAgreed)
        assertEquals(1, backend.server.callsTo("v1/alipay/createorder").size)
    }

    @Test
    fun orderVipScreenShowsItsMemberList() {
        signIn()
        val screen = Robolectric.buildActivity(OrderVipActivity::class.java).setup().get()
        assertTrue(screen.mBinding.scrollingTextView.text.toString() in MemberDataSource.memberList.map { it.toString() })
        // Its pay button only watches a price config that nothing loads: no order
        screen.mBinding.btnPay.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(backend.server.calls.isEmpty())
    }
}
