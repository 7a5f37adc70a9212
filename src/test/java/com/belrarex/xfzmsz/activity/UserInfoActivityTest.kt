package com.belrarex.xfzmsz.activity

import android.view.View
import com.belrarex.xfzmsz.Backend
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.next
import com.belrarex.xfzmsz.openMeTab
import com.belrarex.xfzmsz.shownDialog
import com.belrarex.xfzmsz.latestToast
import com.belrarex.xfzmsz.signIn
import com.belrarex.xfzmsz.utlis.HelperUtils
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
import org.robolectric.Shadows.shadowOf

/** Logging out (job 10) and deleting the account (job 11) from the settings screen. */
@RunWith(RobolectricTestRunner::class)
class UserInfoActivityTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun logoutFromTheMeTabSettings() {
        val user = backend.signIn("13600136000")
        val (main, me) = openMeTab()
        waitUntil("profile") { me.mBinding.tvLogin.text.toString() == user.nickname }
        me.mBinding.rlSetting.performClick()
        val info = next(main.get()) as UserInfoActivity
        assertEquals("136****6000", info.mBinding.tvBind.text.toString())
        assertEquals(View.VISIBLE, info.mBinding.tvLogout.visibility)
        info.mBinding.tvLogout.performClick()
        assertEquals("退出成功", latestToast())
        assertTrue(HelperUtils.needLogin())
        assertEquals("", UserMKHelper.getString("APP_USER_PHONE"))
        assertEquals("未绑定", info.mBinding.tvBind.text.toString())
        assertEquals(View.GONE, info.mBinding.tvZhuxiao.visibility)
        info.mBinding.rlBind.performClick()
        assertTrue(shadowOf(info).nextStartedActivity.getBooleanExtra("isBind", false))
    }

    @Test
    fun accountDeletionAsksThenClearsTheLogin() {
        backend.signIn("13600136000")
        val info = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        fun confirmDialog(): View {
            info.mBinding.tvZhuxiao.performClick()
            return info.shownDialog("ZhuXiaoDialogFragment")
        }
        confirmDialog().findViewById<View>(R.id.tvCancel).performClick()
        waitUntil { info.supportFragmentManager.findFragmentByTag("ZhuXiaoDialogFragment") == null }
        assertFalse(HelperUtils.needLogin())
        confirmDialog().findViewById<View>(R.id.ivZhuxiao).performClick()
        assertTrue(HelperUtils.needLogin())
        assertEquals("", UserMKHelper.getString("APP_USER_PHONE"))
        assertEquals(View.GONE, info.mBinding.tvLogout.visibility)
    }
}
