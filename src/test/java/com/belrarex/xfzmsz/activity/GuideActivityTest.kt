package com.belrarex.xfzmsz.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.VideoView
import com.belrarex.xfzmsz.Backend
import com.belrarex.xfzmsz.Constants
import com.belrarex.xfzmsz.MainActivity
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.waitUntil
import com.gcwl.common.utlis.UserMKHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView

@RunWith(RobolectricTestRunner::class)
class GuideActivityTest {
    @get:Rule
    val backend = Backend()

    /** Taps "next" twice on each of the three pages, checking what each page shows; returns the screen it opens. */
    private fun tapThrough(guide: GuideActivity): Intent {
        for (page in 0..2) {
            waitUntil("page $page") { guide.mBinding.viewPager.currentItem == page }
            val shown = guide.mBinding.viewPager.getChildAt(0) as ViewGroup
            val video = shown.findViewById<VideoView>(R.id.videoView)
            guide.mBinding.nextImage.performClick()
            if (page != 1) {
                assertEquals(ShadowVideoView.START, shadowOf(video).currentVideoState)
                assertEquals(View.GONE, shown.findViewById<ImageView>(R.id.ivPic).visibility)
            } else assertEquals(View.GONE, video.visibility)
            guide.mBinding.nextImage.performClick()
        }
        assertTrue(guide.isFinishing)
        return shadowOf(guide).nextStartedActivity
    }

    @Test
    fun attributionIdThenVisitorThenThreePagesThenTheVipOffer() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        waitUntil("visitor sign-in") { UserMKHelper.getString("APP_USER_ID").isNotEmpty() }
        val did = UserMKHelper.getString("bddid")
        assertTrue(did.isNotEmpty())
        assertEquals(did, backend.server.state.users.values.single().bddid)

        val toMain = tapThrough(guide)
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        val toVip = shadowOf(main).nextStartedActivity
        assertEquals(VipOpenActivity::class.java.name, toVip.component!!.className)
        assertEquals("into_pay_yindao", toVip.getStringExtra(Constants.enterVipPayKey))
    }

    @Test
    fun inReviewModeTheGuideEndsAtTheGenderChoice() {
        Constants.isInitialized = true
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        assertEquals(SexGuideActivity::class.java.name, tapThrough(guide).component!!.className)
    }
}
