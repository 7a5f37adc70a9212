package com.belrarex.xfzmsz.model

import android.app.Activity
import com.belrarex.xfzmsz.Backend
import com.belrarex.xfzmsz.signIn
import com.belrarex.xfzmsz.waitUntil
import com.gcwl.common.utlis.UserMKHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InviteViewModelTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun bindingAnInviteCodeThenTheInvitersDetailShareAndRebate() {
        val state = backend.server.state
        val inviter = state.visitor("inviter-device")
        val me = backend.signIn()
        val vm = InviteViewModel()

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        vm.bindInviteCode(activity, "XF0")
        waitUntil("refusal") { ShadowToast.getTextOfLatestToast() == "邀请码无效" }
        assertFalse(activity.isFinishing)
        vm.bindInviteCode(activity, "XF${inviter.id}")
        waitUntil("bound") { activity.isFinishing }
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
        assertEquals(inviter.id, me.invitedBy)

        UserMKHelper.put("APP_USER_ID", inviter.id.toString())
        vm.requestInviteDetail()
        vm.requestFaceShare()
        vm.requestWxInvite()
        vm.requestRebateDetail(1)
        waitUntil("replies") { listOf(vm.inviteDetail, vm.faceShare, vm.wxInvite, vm.rebateDetail).all { it.value != null } }
        assertEquals(listOf(me.nickname), vm.inviteDetail.value!!.map { it.nickname })
        assertTrue(vm.faceShare.value!!.img_url!!.startsWith(backend.server.url))
        assertTrue(vm.wxInvite.value!!.msg!!.contains("XF${inviter.id}"))
        assertEquals("1", backend.server.callsTo("user/rebateDetail").single().param("status"))
    }
}
