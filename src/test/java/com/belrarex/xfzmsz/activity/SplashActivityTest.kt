package com.belrarex.xfzmsz.activity

import android.view.View
import com.belrarex.xfzmsz.Backend
import com.belrarex.xfzmsz.Constants
import com.belrarex.xfzmsz.MainActivity
import com.belrarex.xfzmsz.fragment.FindFragment
import com.belrarex.xfzmsz.fragment.HomeFragment
import com.belrarex.xfzmsz.fragment.MeFragment
import com.belrarex.xfzmsz.next
import com.belrarex.xfzmsz.waitUntil
import com.gcwl.common.utlis.AppMkHelper
import com.gcwl.common.utlis.UserMKHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @get:Rule
    val backend = Backend()

    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Test
    fun firstRunConsentThenVisitorThenGenderThenTheThreeTabs() {
        val splash = splash()
        assertEquals(View.VISIBLE, splash.mBinding.rlFirst.visibility)
        assertTrue(backend.server.calls.isEmpty())
        splash.mBinding.tvConfirm.performClick()

        val guide = next(splash) as SexGuideActivity
        assertEquals(listOf("v1/user/checkversion", "v1/user/visitor"), backend.server.calls.take(2).map { it.path })
        assertEquals(backend.server.state.users.values.single().id.toString(), UserMKHelper.getString("APP_USER_ID"))
        assertTrue(splash.isFinishing)
        guide.mBinding.ivWoman.performClick()
        guide.mBinding.rlConfirm.performClick()
        assertEquals(2, UserMKHelper.getInt("APP_USER_SEX", 0))

        val main = next(guide) as MainActivity
        waitUntil("credit list") { Constants.creditList != null }
        assertEquals(backend.server.state.prices["证件照"], Constants.creditList!!.single { it.label == "证件照" }.score)
        waitUntil("attribution report") { backend.server.state.attributionReports.isNotEmpty() }
        val tabs = listOf(main.mBinding.magicVideoTab to HomeFragment::class, main.mBinding.redBagTab to FindFragment::class,
            main.mBinding.mineTab to MeFragment::class)
        for ((index, tab) in tabs.withIndex()) {
            tab.first.performClick()
            waitUntil { main.mBinding.viewPager.currentItem == index }
            val shown = main.supportFragmentManager.fragments.single { it.isResumed && it.isVisible && it.javaClass.kotlin == tab.second }
            assertTrue(shown.view!!.isShown)
        }
    }

    @Test
    fun returningUserGoesStraightToTheMainScreen() {
        AppMkHelper.put("APP_AGREE_PRIVACY", true)
        val splash = splash()
        assertEquals(View.GONE, splash.mBinding.rlFirst.visibility)
        assertTrue(next(splash) is MainActivity)
    }

    @Test
    fun decliningTheConsentClosesTheApp() {
        val splash = splash()
        splash.mBinding.tvCancel.performClick()
        assertTrue(splash.isFinishing)
        assertTrue(backend.server.calls.isEmpty())
        assertFalse(AppMkHelper.getBoolOrDefault("APP_AGREE_PRIVACY", false))
    }

    @Test
    fun reviewModeFromTheVersionCheck() {
        backend.server.state.checkStatus = 0
        AppMkHelper.put("APP_AGREE_PRIVACY", true)
        next(splash())
        assertTrue(Constants.isInitialized)
        backend.server.state.checkStatus = 1
        next(splash())
        assertFalse(Constants.isInitialized)
    }
}
