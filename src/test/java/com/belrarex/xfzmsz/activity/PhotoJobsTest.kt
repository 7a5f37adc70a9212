package com.belrarex.xfzmsz.activity

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belrarex.xfzmsz.Backend
import com.belrarex.xfzmsz.Constants
import com.belrarex.xfzmsz.MainActivity
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.fragment.HomeFragment
import com.belrarex.xfzmsz.fragment.SubCardFragment
import com.belrarex.xfzmsz.fragment.TimeTravelFragment
import com.belrarex.xfzmsz.utlis.DeviceUtils
import com.belrarex.xfzmsz.installWeChat
import com.belrarex.xfzmsz.next
import com.belrarex.xfzmsz.waitUntil
import com.gcwl.common.utlis.AppMkHelper
import com.gcwl.common.utlis.UserMKHelper
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Duration
import kotlin.math.abs
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.Media
import standin.Payments
import standin.Product
import standin.User

/** Jobs 17-22 and 28: portrait set, ID photo, smart beauty, old-photo repair, age change, cartoon, the result screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoJobsTest {
    @get:Rule
    val backend = Backend()

    private val app get() = RuntimeEnvironment.getApplication()
    private val state get() = backend.server.state

    /** The user's photo: a dark blue picture, so that a result and a white watermark can be told apart. */
    private val photoColor = Triple(40, 60, 90)

    private fun photo(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(200, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(photoColor.first, photoColor.second, photoColor.third)) }
            .compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /** The account this device signs in as (the stand-in's visitor for its ANDROID_ID). */
    private fun user(): User = state.visitor(DeviceUtils.getAndroidId())

    /** An order for the user made by the stand-in's own endpoint, then paid by the test. */
    private fun buy(path: String, product: Product) {
        val body = JSONObject().put("user_id", user().id.toString()).put("code", product.code).put("money", product.money)
        val reply = OkHttpClient().newCall(Request.Builder().url(backend.server.url + path)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
        backend.server.markPaid(JSONObject(reply).getJSONObject("data").getString("order_num"))
    }

    private fun buyCredits(n: Int) = buy("v1/Wxpay/createCreditOrder", Payments.credit.single { it.credits == n })

    private fun buyVip() = buy("v1/wxpay/createorder", Payments.vip.single { it.code == "vip_month" })

    /** Starts the app as a returning user (signed in with a phone unless [loggedIn] is false); returns the Home tab. */
    private fun home(loggedIn: Boolean = true): HomeFragment {
        user()
        AppMkHelper.put("APP_AGREE_PRIVACY", true)
        UserMKHelper.put("APP_IS_PHONE_LOGIN", loggedIn)
        val main = next(Robolectric.buildActivity(SplashActivity::class.java).setup().get()) as MainActivity
        waitUntil("credit list") { Constants.creditList != null }
        return main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    /** The dialog shown now, once it has a view [id]. */
    private fun dialogWith(id: Int): Dialog {
        var dialog: Dialog? = null
        waitUntil("a dialog with ${app.resources.getResourceEntryName(id)}") {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(id) != null }?.also { dialog = it } != null
        }
        return dialog!!
    }

    private fun tapInDialog(id: Int) = dialogWith(id).findViewById<View>(id).performClick()

    private fun tapItem(list: RecyclerView, position: Int) {
        waitUntil("item $position") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            list.findViewHolderForAdapterPosition(position) != null
        }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The gallery app answers the screen's pick request with the user's photo (asked first for photo access). */
    private fun fromGallery(screen: Activity) {
        if (!UserMKHelper.getBoolOrDefault("AGREE_PHOTO_PERMISSION", false)) tapInDialog(R.id.tvConfirm)
        val picked = Uri.parse("content://media/external/images/media/4242")
        shadowOf(app.contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(photo()) }
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, request.intent.action)
        while (shadowOf(screen).nextStartedActivity != null) Unit
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
    }

    /** The phone's gallery (MediaStore): what the app writes into each entry it adds, in order. */
    private val gallery = LinkedHashMap<Uri, ByteArrayOutputStream>()

    private fun keepGallery() {
        for (base in listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)) {
            for (id in 1..12) {
                val uri = Uri.parse("$base/$id")
                shadowOf(app.contentResolver).registerOutputStreamSupplier(uri) { ByteArrayOutputStream().also { gallery[uri] = it } }
            }
        }
    }

    private fun savedPicture(index: Int): Bitmap = gallery.values.toList()[index].toByteArray().let { BitmapFactory.decodeByteArray(it, 0, it.size) }

    private fun watermarked(b: Bitmap) = (0 until b.width).any { x ->
        (0 until b.height).any { y -> b.getPixel(x, y).let { Color.red(it) > 200 && Color.green(it) > 200 && Color.blue(it) > 200 } }
    }

    private fun shown(view: ImageView): Bitmap = (view.drawable as BitmapDrawable).bitmap

    private fun assertColor(expected: Triple<Int, Int, Int>, picture: Bitmap) {
        val c = picture.getPixel(picture.width / 2, picture.height / 2)
        val actual = Triple(Color.red(c), Color.green(c), Color.blue(c))
        assertTrue("$actual is not $expected", listOf(expected.first - actual.first, expected.second - actual.second, expected.third - actual.third).all { abs(it) <= 8 })
    }

    @Test
    fun job17PortraitSetByGenderSwapSaveAndShare() {
        buyCredits(50)
        UserMKHelper.put("APP_USER_SEX", 2)
        keepGallery()
        installWeChat()
        val home = home()
        waitUntil("portrait templates") { home.mBinding.rvXieZhenList.adapter!!.itemCount == 4 }
        assertEquals(setOf("2"), backend.server.callsTo("v2/volcImage/getYqxjConfig").filter { it.param("cateid") == "3" }.map { it.param("sex") }.toSet())
        tapItem(home.mBinding.rvXieZhenList, 0)
        val screen = next(home.requireActivity()) as PeopleXiezhenActivity
        assertEquals("10", screen.mBinding.tvBabyNum.text.toString())

        screen.mBinding.llMake.performClick()
        waitUntil("the upload tip") { screen.supportFragmentManager.findFragmentByTag("UploadSucaiTipDialogFragment") != null }
        tapInDialog(R.id.tvConfirm)
        tapInDialog(R.id.ivPicSel) // the bottom sheet
        fromGallery(screen)
        screen.mBinding.llMake.performClick()
        waitUntil("the swapped picture") { screen.mBinding.clMake.visibility == View.GONE }
        val swap = backend.server.callsTo("v2/volcImage/faceswapai").single()
        assertEquals("人像写真", swap.param("type"))
        assertEquals(2, swap.files["images_list[]"]!!.size)
        assertColor(Triple(70, 70, 80), shown(screen.mBinding.ivBg1))
        assertEquals(40, user().balance)

        screen.mBinding.tvSave.performClick()
        waitUntil("saved") { ShadowToast.getTextOfLatestToast() == "保存成功" }
        assertColor(Triple(70, 70, 80), savedPicture(0))
        waitUntil("the work is kept") { state.works.isNotEmpty() }
        assertEquals(listOf(user().id to "写真"), state.works.map { it.userId to it.title })

        screen.mBinding.ivShare.performClick()
        val sent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.packageName == "com.tencent.mm" }
        assertNotNull("nothing was sent to WeChat", sent)
        val shared = sent!!.getByteArrayExtra("_wximageobject_imageData")!!
        assertColor(Triple(70, 70, 80), BitmapFactory.decodeByteArray(shared, 0, shared.size))
    }

    @Test
    fun job18IdPhotoFromTheHotTemplatesWithTheCamera() {
        buyCredits(50)
        val home = home()
        home.mBinding.ivCardPhoto.performClick()
        val screen = next(home.requireActivity()) as CardPhotoActivity
        val card = screen.mFragment
        val lists = { card.childFragmentManager.fragments.filterIsInstance<SubCardFragment>() }
        waitUntil("basic and hot templates") { lists().any { it.selectedBasic != null } && lists().any { it.selectedHot != null } }
        assertEquals(2, backend.server.callsTo("v2/volcImage/getYqxjConfig").count { it.param("cateid") == "6" })
        assertEquals("5", card.mBinding.tvBabyNum.text.toString())
        card.mBinding.tvHot.performClick()
        val template = lists().firstNotNullOf { it.selectedHot }.img

        card.mBinding.llMake.performClick()
        tapInDialog(R.id.ivCamera)
        tapInDialog(R.id.tvConfirm) // CameraTipDialogFragment
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        val camera = ComponentName("com.android.camera", "com.android.camera.Camera")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val capture = generateSequence { shadowOf(screen).nextStartedActivityForResult }.first { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }
        app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single().writeBytes(photo())
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, null)

        card.mBinding.llMake.performClick()
        waitUntil("the ID photo") { card.mBinding.clMake.visibility == View.GONE }
        assertEquals("证件照", backend.server.callsTo("v2/volcImage/faceswapai").single().param("type"))
        val path = template.removePrefix(backend.server.url)
        assertTrue(backend.server.callsTo(path).any { it.headers["user-agent"].orEmpty().startsWith("okhttp") })
        assertColor(Triple(70, 70, 80), shown(card.mBinding.ivBg1))
        assertTrue(card.isPicking)
        assertEquals(45, user().balance)
    }

    /** Opens OldPicFixActivity from [entry] on the Home tab and makes a picture from the user's photo. */
    private fun oldPicFix(home: HomeFragment, entry: View): OldPicFixActivity {
        entry.performClick()
        val screen = next(home.requireActivity()) as OldPicFixActivity
        screen.mBinding.llMake.performClick()
        fromGallery(screen)
        return screen
    }

    @Test
    fun job19SmartBeauty() {
        buyCredits(50)
        keepGallery()
        val home = home()
        val screen = oldPicFix(home, home.mBinding.ivSmartBeauty)
        waitUntil("the result") { screen.mBinding.clMake.visibility == View.GONE }
        val call = backend.server.callsTo("v2/volcImage/imageHandleBeautify").single()
        assertEquals("" to "2", call.param("type") to call.param("action"))
        assertColor(Triple(70, 70, 80), shown(screen.mBinding.ivBg1))
        assertEquals(45, user().balance)
        screen.mBinding.tvSave.performClick()
        waitUntil("saved") { ShadowToast.getTextOfLatestToast() == "保存成功" }
        assertColor(Triple(70, 70, 80), savedPicture(0))
    }

    @Test
    fun job20OldPhotoRepair() {
        buyCredits(50)
        val home = home()
        val screen = oldPicFix(home, home.mBinding.image4)
        waitUntil("the repaired photo") { screen.mBinding.clMake.visibility == View.GONE }
        assertEquals(1, backend.server.callsTo("v2/volcImage/convertPhoto").single().array("images_list").size)
        assertColor(Triple(0, 26, 71), shown(screen.mBinding.ivBg1))
        assertEquals(45, user().balance)
    }

    /** Opens TimeTravelActivity from [entry] on the Home tab; returns its fragment. */
    private fun timeTravel(home: HomeFragment, entry: View): TimeTravelFragment {
        entry.performClick()
        val screen = next(home.requireActivity())
        var fragment: TimeTravelFragment? = null
        waitUntil("the age screen") { (screen as TimeTravelActivity).supportFragmentManager.fragments.firstOrNull()?.also { fragment = it as TimeTravelFragment }?.view != null }
        return fragment!!
    }

    private fun make(fragment: TimeTravelFragment) {
        fragment.mBinding.llMake.performClick()
        fromGallery(fragment.requireActivity())
        waitUntil("the result") { fragment.mBinding.clMake.visibility == View.GONE }
    }

    @Test
    fun job21AgeChangeToTheElderlySample() {
        buyCredits(50)
        val home = home()
        val fragment = timeTravel(home, home.mBinding.image2)
        val samples = fragment.mBinding.bannerView.getChildAt(0) as ViewPager2
        assertEquals(4, samples.adapter!!.itemCount)
        samples.currentItem = 1 // 70岁
        make(fragment)
        val call = backend.server.callsTo("v2/volcImage/imageHandleBeautify").single()
        assertEquals("70" to "10", call.param("type") to call.param("action"))
        val result = shown(fragment.mBinding.ivBg1).getPixel(100, 120)
        assertTrue(Color.red(result) == Color.green(result) && Color.green(result) == Color.blue(result))
        assertEquals(45, user().balance)
    }

    @Test
    fun job22CartoonStyle() {
        buyCredits(50)
        val home = home()
        val fragment = timeTravel(home, home.mBinding.image3)
        assertEquals("5", fragment.mBinding.tvBabyNum.text.toString())
        make(fragment)
        val call = backend.server.callsTo("v2/volcImage/imageHandleBeautify").single()
        assertEquals("hkcartoon" to "1", call.param("type") to call.param("action"))
        assertColor(Triple(0, 0, 64), shown(fragment.mBinding.ivBg1))
    }

    @Test
    fun job28ResultScreenSavesAVideoAndAPictureAndSharesTheLink() {
        keepGallery()
        val video = backend.server.file("result/finished.mp4", "video/mp4") { Media.mp4("finished") }
        val picture = backend.server.file("result/finished.png", "image/png") { Media.png("finished", 200, 240) }
        fun finish(url: String, type: Int) = Robolectric.buildActivity(MakeFinishActivity::class.java,
            Intent(app, MakeFinishActivity::class.java).putExtra("imageUrl", url).putExtra("type", type)).setup().get()

        val forVideo = finish(video, 0)
        forVideo.mBinding.saveText.performClick()
        waitUntil("video saved") { ShadowToast.getTextOfLatestToast() == "下载成功" }
        assertTrue(gallery.keys.single().toString().startsWith(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString()))
        assertTrue(Media.mp4("finished").contentEquals(gallery.values.single().toByteArray()))

        val forPicture = finish(picture, 1)
        forPicture.mBinding.saveText.performClick()
        waitUntil("picture saved") { ShadowToast.getTextOfLatestToast() == "下载成功" }
        val served = "finished".hashCode() and 0xFFFFFF
        assertColor(Triple(served shr 16 and 255, served shr 8 and 255, served and 255), savedPicture(1))

        forPicture.mBinding.shareImage.performClick()
        waitUntil("WeChat is not installed") { ShadowToast.getTextOfLatestToast() == "未安装微信，请安装后重试。" }
    }

    @Test
    fun gatesOnSmartBeautyLoginVipAndCredits() {
        state.prices["智能变美"] = 200
        val home = home(loggedIn = false)
        home.mBinding.ivSmartBeauty.performClick()
        val screen = next(home.requireActivity()) as OldPicFixActivity
        assertEquals("200", screen.mBinding.tvBabyNum.text.toString())
        screen.mBinding.llMake.performClick()
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertFalse(backend.server.calls.any { it.path == "v2/volcImage/imageHandleBeautify" })

        UserMKHelper.put("APP_IS_PHONE_LOGIN", true)
        fun attempt(n: Int) {
            screen.mBinding.llMake.performClick()
            fromGallery(screen)
            waitUntil("attempt $n") { backend.server.callsTo("v2/volcImage/imageHandleBeautify").size == n }
        }
        attempt(1) // not VIP, no credits: 101
        val vip = next(screen) as VipOpenActivity
        assertEquals(1, vip.intent.getIntExtra("fromType", -1))
        assertEquals("into_pay_page_func", vip.intent.getStringExtra(Constants.enterVipPayKey))

        for ((n, buy) in listOf<() -> Unit>({ buyCredits(10) }, { buyVip() }).withIndex()) { // 103, then 102
            buy()
            val balance = user().balance
            attempt(n + 2)
            assertEquals("宝贝不足，请充值", dialogWith(R.id.tvContent).findViewById<TextView>(R.id.tvContent).text)
            tapInDialog(R.id.tvConfirm)
            waitUntil("credit purchase") { screen.supportFragmentManager.findFragmentByTag("BabyBuyDialogFragment") != null }
            (screen.supportFragmentManager.findFragmentByTag("BabyBuyDialogFragment") as DialogFragment).dismiss()
            assertEquals(balance, user().balance)
            assertEquals(View.VISIBLE, screen.mBinding.clMake.visibility)
        }
    }

    @Test
    fun watermarkOnlySparedForAnAttributedVipOutsideReview() {
        user().isAttribute = 1
        buyVip()
        keepGallery()
        val home = home()
        assertTrue(UserMKHelper.getBoolOrDefault("APP_IS_VIP", false) && UserMKHelper.getBoolOrDefault("APP_IS_GUIYIN", false))
        val screen = oldPicFix(home, home.mBinding.ivSmartBeauty)
        waitUntil("the result") { screen.mBinding.clMake.visibility == View.GONE }
        screen.mBinding.tvSave.performClick()
        Constants.isInitialized = true // review mode
        screen.mBinding.tvSave.performClick()
        Constants.isInitialized = false
        UserMKHelper.put("APP_IS_VIP", false)
        screen.mBinding.tvSave.performClick()
        UserMKHelper.put("APP_IS_VIP", true)
        UserMKHelper.put("APP_IS_GUIYIN", false)
        val unattributed = oldPicFix(home, home.mBinding.ivSmartBeauty)
        waitUntil("the second result") { unattributed.mBinding.clMake.visibility == View.GONE }
        unattributed.mBinding.tvSave.performClick()
        assertEquals(listOf(false, true, true, true), (0 until 4).map { watermarked(savedPicture(it)) })
    }
}
