package com.belrarex.xfzmsz.activity

import android.view.View
import androidx.fragment.app.DialogFragment
import com.belrarex.xfzmsz.Backend
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.dialog.LoginDialog
import com.belrarex.xfzmsz.dialog.LoginDialogCallback
import com.belrarex.xfzmsz.dialog.LogoutDialog
import com.belrarex.xfzmsz.dialog.PersonalInformationDialog
import com.belrarex.xfzmsz.dialog.PersonalInformationDialogCallback
import com.belrarex.xfzmsz.shownDialog
import com.belrarex.xfzmsz.latestToast
import com.belrarex.xfzmsz.signIn
import com.belrarex.xfzmsz.waitUntil
import com.gcwl.common.utlis.UserMKHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserInformationActivityTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun weChatSignOutClearsTheStore() {
        val user = backend.signIn().apply { wxLogin = true }
        UserMKHelper.put("APP_IS_WX_LOGIN", true)
        val screen = Robolectric.buildActivity(UserInformationActivity::class.java).setup().get()
        screen.mBinding.endText.performClick()
        screen.shownDialog("PrivacyPolicy").findViewById<View>(R.id.tvStart).performClick()
        waitUntil("sign-out") { screen.isFinishing }
        assertEquals(user.id.toString(), backend.server.callsTo("user/cancelWxlogin").single().param("user_id"))
        assertFalse(user.wxLogin)
        assertEquals("注销成功", latestToast())
        assertEquals("", UserMKHelper.getString("APP_USER_ID"))
        assertFalse(UserMKHelper.getBoolOrDefault("APP_IS_WX_LOGIN", false))
    }

    @Test
    fun shownAccountDialogsComeBackWhenTheScreenIsRecreated() {
        backend.signIn()
        val screen = Robolectric.buildActivity(UserInformationActivity::class.java).setup()
        screen.get().mBinding.endText.performClick()
        LoginDialog.show(screen.get(), object : LoginDialogCallback {
            override fun onStart() {}
            override fun onAgree() {}
        })
        PersonalInformationDialog.show(screen.get(), object : PersonalInformationDialogCallback {
            override fun onAgree() {}
            override fun onStart() {}
        })
        waitUntil { true }
        val restored = screen.recreate().get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().map { it.javaClass }
        assertEquals(listOf(LogoutDialog::class.java, LoginDialog::class.java, PersonalInformationDialog::class.java), restored)
    }
}
