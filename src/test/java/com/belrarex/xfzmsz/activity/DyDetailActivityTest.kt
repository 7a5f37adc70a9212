package com.belrarex.xfzmsz.activity

import android.view.View
import com.belrarex.xfzmsz.Backend
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.model.VipViewModel
import com.belrarex.xfzmsz.signIn
import com.belrarex.xfzmsz.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 32: the Alipay auto-renew contract, shown and cancelled. */
@RunWith(RobolectricTestRunner::class)
class DyDetailActivityTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun contractShownThenCancelled() {
        val user = backend.signIn()
        // The contract comes with a paid monthly Alipay order the app placed
        VipViewModel().aliPay("19.9", "ali_month")
        waitUntil("order") { backend.server.state.orders.isNotEmpty() }
        backend.server.markPaid(backend.server.state.orders.keys.single())

        val dy = Robolectric.buildActivity(DyDetailActivity::class.java).setup().get()
        waitUntil("contract") { dy.mBinding.tvCancel.visibility == View.VISIBLE }
        assertEquals(user.signDate, dy.mBinding.tvStartDate.text.toString())
        assertEquals(user.vipDate, dy.mBinding.tvEndDate.text.toString())
        dy.mBinding.tvCancel.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCancel).performClick()
        waitUntil("cancelled") { dy.mBinding.tvEmpty.visibility == View.VISIBLE && dy.mBinding.tvCancel.visibility == View.GONE }
        assertEquals(0, user.signId)
    }
}
