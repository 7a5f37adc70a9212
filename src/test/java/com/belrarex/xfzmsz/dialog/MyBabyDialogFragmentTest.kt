package com.belrarex.xfzmsz.dialog

import android.view.View
import com.belrarex.xfzmsz.Backend
import com.belrarex.xfzmsz.MainActivity
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.WeChatApp
import com.belrarex.xfzmsz.fragment.MeFragment
import com.belrarex.xfzmsz.installWeChat
import com.belrarex.xfzmsz.model.VipViewModel
import com.belrarex.xfzmsz.signIn
import com.belrarex.xfzmsz.waitUntil
import com.belrarex.xfzmsz.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.Credit
import standin.User

/** Jobs 30 and 31: the credit balance and history ("我的宝贝") and buying credits, from the Me tab. */
@RunWith(RobolectricTestRunner::class)
class MyBabyDialogFragmentTest {
    @get:Rule
    val backend = Backend()

    private lateinit var user: User

    private fun meTab(): MeFragment {
        user = backend.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mBinding.mineTab.performClick()
        return main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
    }

    private inline fun <reified F> MeFragment.shown(tag: String): F {
        waitUntil(tag) { childFragmentManager.findFragmentByTag(tag) != null }
        return childFragmentManager.findFragmentByTag(tag) as F
    }

    @Test
    fun balanceAndHistoryByType() {
        val me = meTab()
        // 50 credits from a pack the app ordered and the test paid, then 5 spent
        VipViewModel().createCreditOrder("5.0", "credit_50")
        waitUntil("order") { backend.server.state.orders.isNotEmpty() }
        backend.server.markPaid(backend.server.state.orders.keys.single())
        user.credits.add(Credit(-1, 5, "spend", "证件照"))

        me.mBinding.ctlMyBady.performClick()
        val baby = me.shown<MyBabyDialogFragment>("MyBabyDialogFragment")
        waitUntil("balance") { baby.moneyText.text.toString() == "45" }
        assertEquals("购买宝贝 50", baby.buyNumText.text.toString())
        waitUntil("history") { baby.adapter.items.size == 2 }
        baby.dialog!!.findViewById<View>(R.id.tvOut).performClick()
        waitUntil("spent") { baby.adapter.items.map { it.type to it.score } == listOf(-1 to 5) }
        baby.dialog!!.findViewById<View>(R.id.tvIn).performClick()
        waitUntil("gained") { baby.adapter.items.map { it.type to it.score } == listOf(1 to 50) }
        user.credits.removeIf { it.type == -1 }
        baby.dialog!!.findViewById<View>(R.id.tvOut).performClick()
        waitUntil("nothing spent") { baby.adapter.items.isEmpty() }
    }

    @Test
    fun creditPackNeedsTheAgreementThenGoesToWeChatPay() {
        installWeChat()
        val me = meTab()
        me.mBinding.ctlMyBady.performClick()
        me.shown<MyBabyDialogFragment>("MyBabyDialogFragment").dialog!!.findViewById<View>(R.id.tBuy).performClick()
        val buy = me.shown<BabyBuyDialogFragment>("BabyBuyDialogFragment")
        waitUntil("packs") { buy.adapter.items.size == 5 && buy.numTextView.text.toString() == "0" }
        val dialog = buy.dialog!!
        dialog.findViewById<View>(R.id.rlPay).performClick()
        waitUntil("gate") { ShadowToast.getTextOfLatestToast() == "请先勾选同意协议" }

        buy.checkImageView.performClick()
        buy.recyclerView.scrollToPosition(2)
        waitUntil("pack views") { buy.recyclerView.findViewHolderForAdapterPosition(2) != null }
        buy.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        dialog.findViewById<View>(R.id.rlPay).performClick()
        waitUntil("order") { buy.orderNum.isNotEmpty() }
        assertEquals("credit_50", backend.server.state.orders[buy.orderNum]!!.product.code)
        val sent = shadowOf(buy.requireActivity()).nextStartedActivity
        assertEquals("com.tencent.mm", sent.component!!.packageName)
        assertEquals("prepay_${buy.orderNum}", PayReq().apply { fromBundle(sent.extras) }.prepayId)

        WeChatApp.deliver(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK }, WXPayEntryActivity::class.java)
        waitUntil("closed") { !dialog.isShowing }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertEquals(0, user.balance)
    }
}
