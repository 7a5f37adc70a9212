package com.belrarex.xfzmsz.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.belrarex.xfzmsz.Backend
import com.belrarex.xfzmsz.Constants
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.activity.MyVipOpenActivity
import com.belrarex.xfzmsz.activity.NoticeListActivity
import com.belrarex.xfzmsz.latestDialog
import com.belrarex.xfzmsz.model.VipViewModel
import com.belrarex.xfzmsz.next
import com.belrarex.xfzmsz.openMeTab
import com.belrarex.xfzmsz.latestToast
import com.belrarex.xfzmsz.signIn
import com.belrarex.xfzmsz.waitUntil
import com.gcwl.common.utlis.UserMKHelper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Me tab: profile and VIP state (job 13), gender (job 14), unbinding the phone (job 11). */
@RunWith(RobolectricTestRunner::class)
class MeFragmentTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun profileVipStateAndMessageDot() {
        val user = backend.signIn("13500135000")
        val (main, me) = openMeTab()
        val b = me.mBinding
        waitUntil("profile") { b.tvLogin.text.toString() == user.nickname }
        assertEquals("ID：${user.id}", b.tvDesc.text.toString())
        assertEquals("已绑：135****5000", b.tvBind.text.toString())
        assertEquals("立即开通", b.tvOpen.text.toString())
        b.ctlVipOpen.performClick()
        val open = shadowOf(main.get()).nextStartedActivity
        assertEquals(MyVipOpenActivity::class.java.name, open.component!!.className)
        assertEquals("user_center", open.getStringExtra(Constants.enterVipPayKey))
        waitUntil("unread notice") { b.viewDot.visibility == View.VISIBLE }

        val order = VipViewModel().apply { aliPay("29.9", "vip_month") }.getAliPayFlowView()
        waitUntil("order") { order.value != null }
        backend.server.markPaid(order.value!!.order_num)
        b.ctlMessageNotice.performClick()
        val notices = next(main.get()) as NoticeListActivity
        waitUntil("notices read") { backend.server.callsTo("V1/notice/getNoticeList").isNotEmpty() }
        notices.finish()
        main.pause().resume()
        waitUntil("VIP state") { b.tvOpen.text.toString() == "您已开通" }
        assertEquals("有效期至：${user.vipDate}", b.tvVipContent.text.toString())
        waitUntil("no unread notice") { b.viewDot.visibility == View.GONE }
        b.ctlVipOpen.performClick()
        assertEquals("您已经是尊贵的vip用户", latestDialog().findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun signStateIsAskedThreeMoreTimesThenTheProfileReloads() {
        backend.signIn()
        val (_, me) = openMeTab()
        val visitorCalls = backend.server.callsTo("v1/user/visitor").size
        me.viewModel.getUserGignStatus()
        waitUntil("profile reload") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            backend.server.callsTo("v1/user/visitor").size > visitorCalls
        }
        assertEquals(4, backend.server.callsTo("v1/baofu/getUserGignStatus").size)
    }

    @Test
    fun genderChangeReloadsTheTemplateLists() {
        val user = backend.signIn()
        val (_, me) = openMeTab()
        me.mBinding.rlSex.performClick()
        val dialog = latestDialog()
        dialog.findViewById<View>(R.id.rlMan).performClick()
        val listed = backend.server.callsTo("v2/volcImage/getYqxjConfig").size
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        waitUntil("gender") { UserMKHelper.getInt("APP_USER_SEX", 0) == 1 }
        assertEquals(1, user.sex)
        assertEquals("性别修改成功", latestToast())
        waitUntil("lists") { backend.server.callsTo("v2/volcImage/getYqxjConfig").size >= listed + 2 }
        assertTrue(backend.server.callsTo("v2/volcImage/getYqxjConfig").drop(listed).all { it.param("sex") == "1" })
    }

    @Test
    fun unbindingTheBoundPhone() {
        val user = backend.signIn("13400134000")
        val (_, me) = openMeTab()
        waitUntil("profile") { me.mBinding.tvLogin.text.toString() == user.nickname }
        me.mBinding.rlQy.performClick()
        latestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        waitUntil("unbound") { UserMKHelper.getString("APP_USER_PHONE").isEmpty() }
        assertEquals(user.id.toString(), backend.server.callsTo("v1/user/cancelMobile").single().param("user_id"))
        assertEquals("", user.phone)
        assertEquals("取消绑定成功", latestToast())
    }
}
