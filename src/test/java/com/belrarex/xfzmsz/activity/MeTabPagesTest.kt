package com.belrarex.xfzmsz.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import com.belrarex.xfzmsz.Backend
import com.belrarex.xfzmsz.Constants
import com.belrarex.xfzmsz.MainActivity
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.fragment.MeFragment
import com.belrarex.xfzmsz.signIn
import com.belrarex.xfzmsz.waitUntil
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.net.URL
import java.util.Random

/** Jobs 34-36, from the Me tab: notices and the unread dot, feedback with screenshots, agreements and About. */
@RunWith(RobolectricTestRunner::class)
class MeTabPagesTest {
    @get:Rule
    val backend = Backend()

    private lateinit var main: ActivityController<MainActivity>

    /** The Me tab of a visitor the stand-in knows. */
    private fun meTab(): MeFragment {
        backend.signIn()
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().mBinding.mineTab.performClick()
        val me = { main.get().supportFragmentManager.fragments.firstOrNull { it is MeFragment && it.isResumed } as MeFragment? }
        waitUntil("Me tab") { me() != null }
        return me()!!
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the screen [from] started, as the system would. */
    private fun <T : Activity> opened(from: Activity, type: Class<T>): ActivityController<T> {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

    @Test
    fun noticesAreListedAndTheUnreadDotClears() {
        val me = meTab()
        waitUntil("message status") { me.viewModel.msgState.value != null }
        assertEquals(View.VISIBLE, me.mBinding.viewDot.visibility)

        me.mBinding.ctlMessageNotice.performClick()
        val notices = opened(main.get(), NoticeListActivity::class.java).get()
        val list = notices.mBinding.rvList
        waitUntil("notices") { list.adapter!!.itemCount == backend.server.state.notices.size }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(backend.server.state.notices.last().first, row.findViewById<TextView>(R.id.tvContent).text.toString())
        assertEquals(View.GONE, notices.mBinding.tvEmpty.visibility)
        notices.mBinding.ivBack.performClick()
        assertTrue(notices.isFinishing)

        main.pause().resume()
        waitUntil("dot cleared") { me.mBinding.viewDot.visibility == View.GONE }
    }

    /** A gallery picture: [width] x [height] of noise, as PNG bytes behind a content Uri. */
    private fun galleryPicture(name: String, width: Int, height: Int): Uri {
        val random = Random(width.toLong())
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        for (x in 0 until width) for (y in 0 until height) bitmap.setPixel(x, y, Color.rgb(x % 256, y % 256, random.nextInt(64)))
        val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val uri = Uri.parse("content://media/external/images/media/$name")
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(uri, png.inputStream())
        return uri
    }

    /** The gallery picker [screen] started gets [uri] back, as the host delivers it. */
    private fun pick(screen: Activity, uri: Uri) {
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, request.intent.action)
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    fun feedbackIsSentWithCompressedScreenshots() {
        val me = meTab()
        me.mBinding.rlFeedback.performClick()
        val screen = opened(main.get(), FeedBackActivity::class.java).get()

        screen.mBinding.rlPic1.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        pick(screen, galleryPicture("1", 1000, 1000))
        assertEquals(View.VISIBLE, screen.mBinding.rlPic2.visibility)
        screen.mBinding.rlPic2.performClick()
        pick(screen, galleryPicture("2", 400, 300))

        screen.mBinding.etContent.setText("生成失败")
        screen.mBinding.etPhone.setText("13800000000")
        screen.mBinding.ivSubmit.performClick()
        waitUntil("feedback received") { backend.server.state.feedback.isNotEmpty() }
        val sent = backend.server.state.feedback.single()
        assertEquals(listOf("生成失败", "13800000000"), listOf(sent.content, sent.mobile))
        val sizes = sent.images.map { BitmapFactory.decodeByteArray(it, 0, it.size).let { b -> b.width to b.height } }
        assertEquals(listOf(500 to 500, 400 to 300), sizes)
        assertTrue(sent.images.all { it.size / 1024 <= 100 && it[0] == 0xFF.toByte() && it[1] == 0xD8.toByte() })
        waitUntil("closed") { screen.isFinishing }
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun feedbackWithoutTextOrContactIsNotSent() {
        val screen = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        screen.mBinding.etPhone.setText("13800000000")
        screen.mBinding.ivSubmit.performClick()
        idle()
        assertEquals("请描述问题", ShadowToast.getTextOfLatestToast())
        screen.mBinding.etContent.setText("生成失败")
        screen.mBinding.etPhone.setText("")
        screen.mBinding.ivSubmit.performClick()
        idle()
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast())
        assertTrue(backend.server.callsTo("v1/feedback/addfeedback").isEmpty())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun agreementsOpenInTheWebViewAndAboutShowsTheVersion() {
        val me = meTab()
        me.mBinding.rlUser.performClick()
        val page = opened(main.get(), WebViewActivity::class.java).get()
        assertEquals("用户协议", page.mBinding.titleBar.findViewById<TextView>(R.id.titleText).text.toString())
        // No X5 core under Robolectric: the X5 WebView runs on the system WebView inside it.
        assertFalse(page.mBinding.webView.isX5Core)
        val web = page.mBinding.webView.view as WebView
        assertEquals(Constants.agreementUrl, shadowOf(web).lastLoadedUrl)
        assertTrue(URL(Constants.agreementUrl).readText().contains("用户协议"))

        // The page followed a link (Robolectric's WebView keeps only the history it is given)
        shadowOf(web).pushEntryToHistory(Constants.agreementUrl)
        shadowOf(web).pushEntryToHistory(Constants.privacyUrl)
        page.mBinding.titleBar.getIbBack().performClick()
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertFalse(page.isFinishing)
        page.mBinding.titleBar.getIbBack().performClick()
        assertTrue(page.isFinishing)

        me.mBinding.rlPrivacy.performClick()
        val privacy = opened(main.get(), WebViewActivity::class.java).get()
        val web2 = privacy.mBinding.webView.view as WebView
        assertEquals(Constants.privacyUrl, shadowOf(web2).lastLoadedUrl)
        val blank = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("about:blank")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        shadowOf(web2).webViewClient.shouldOverrideUrlLoading(web2, blank)
        assertTrue(privacy.isFinishing)

        me.mBinding.rlAbout.performClick()
        val about = opened(main.get(), AboutUsActivity::class.java).get()
        val version = about.packageManager.getPackageInfo(about.packageName, 0).versionName
        assertEquals("当前版本：$version", about.mBinding.tvVersion.text.toString())
    }
}
