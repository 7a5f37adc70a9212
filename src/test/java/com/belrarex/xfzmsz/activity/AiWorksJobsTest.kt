package com.belrarex.xfzmsz.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrarex.xfzmsz.Backend
import com.belrarex.xfzmsz.Constants
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.bean.OwnAiInfoBean
import com.belrarex.xfzmsz.fragment.MyWorkCateFragment
import com.belrarex.xfzmsz.fragment.SubPicSingFragment
import com.belrarex.xfzmsz.fragment.SubVideoFragment
import com.belrarex.xfzmsz.fragment.VideoFragment
import com.belrarex.xfzmsz.model.AiCreateViewModel
import com.belrarex.xfzmsz.model.SplashViewModel
import com.belrarex.xfzmsz.model.VipViewModel
import com.belrarex.xfzmsz.signIn
import com.belrarex.xfzmsz.waitUntil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gcwl.common.utlis.UserMKHelper
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.Media
import standin.User

/**
 * Jobs 15, 16, 23 to 27: videos and pictures made from templates, prompts and photos, the works and the records.
 * The polling screens use java.util.Timer, which runs on the wall clock: these tests wait for their polls.
 */
@RunWith(RobolectricTestRunner::class)
class AiWorksJobsTest {
    @get:Rule
    val backend = Backend()

    private val app get() = RuntimeEnvironment.getApplication()

    /** The device's user, logged in by phone, holding what paid orders for [products] (code to price) bought. */
    private fun signIn(vararg products: Pair<String, String>, login: Boolean = true): User {
        val user = backend.signIn()
        UserMKHelper.put("APP_IS_PHONE_LOGIN", login)
        UserMKHelper.put("AGREE_PHOTO_PERMISSION", true)
        products.forEach { buy(it) }
        return user
    }

    /** The app orders [product] (code to price), the test pays it, and the app reloads the user and the prices. */
    private fun buy(product: Pair<String, String>) {
        val (code, money) = product
        val before = backend.server.state.orders.keys.toSet()
        if (code.startsWith("credit_")) VipViewModel().createCreditOrder(money, code) else VipViewModel().wxPay(money, code)
        waitUntil("order for $code") { backend.server.state.orders.keys.any { it !in before } }
        backend.server.markPaid(backend.server.state.orders.keys.single { it !in before })
        val refresh = SplashViewModel().apply { getVisitor(); getCreditList() }
        waitUntil("user info and prices") { refresh.visitorData.value != null && refresh.creditListData.value != null }
        UserMKHelper.put("APP_IS_VIP", refresh.visitorData.value!!.user_info.is_vip)
        Constants.creditList = refresh.creditListData.value
    }

    private val photoBytes = Media.png("photo")

    /** A photo in the gallery: a content Uri whose bytes are a PNG. */
    private fun photo(): Uri {
        val uri = Uri.parse("content://media/external/images/media/${System.nanoTime()}")
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(photoBytes) }
        return uri
    }

    /** Answers the gallery picker [from] started with a photo, as the system would. */
    private fun pickPhoto(from: Activity) {
        val request = shadowOf(from).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, request.intent.action)
        shadowOf(from).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(photo()))
    }

    /** Waits for a screen of [type] to be started and returns its intent. */
    private fun started(type: Class<out Activity>, timeoutMs: Long = 30_000): Intent {
        var intent: Intent? = null
        waitUntil("${type.simpleName} started", timeoutMs) {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
                ?.also { intent = it } != null
        }
        return intent!!
    }

    /** Waits for a screen of [type] to be started and opens it as the system would. */
    private fun <T : Activity> opened(type: Class<T>, timeoutMs: Long = 30_000): T =
        Robolectric.buildActivity(type, started(type, timeoutMs)).setup().get()

    /** Lays out the window holding this view (pages and lists fill in on layout). */
    private fun View.layOut() {
        rootView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rootView.layout(0, 0, 1080, 1920)
    }

    /** The view of a list's item, once the list has it. */
    private fun RecyclerView.item(position: Int): View {
        waitUntil("item $position") { layOut(); findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The fragment of [type] that [host]'s pages show, once laid out. */
    private fun <T> fragment(host: View, fragments: () -> List<*>, type: Class<T>, which: (T) -> Boolean = { true }): T {
        waitUntil(type.simpleName) { host.layOut(); fragments().any { type.isInstance(it) && which(type.cast(it)) } }
        return fragments().filterIsInstance(type).first(which)
    }

    /** Registers where the gallery's next video insert writes, and returns its bytes. */
    private fun galleryVideo(): ByteArrayOutputStream = ByteArrayOutputStream().also {
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Video.Media.EXTERNAL_CONTENT_URI}/1"), it)
    }

    private fun served(url: String) = backend.server.state.files[url.removePrefix(backend.server.url)]!!.second

    @Test
    fun job15MagicVideoFromOnePhotoThenJob27TheRecordsPollUntilDoneAndDownloadIt() {
        val user = signIn("credit_50" to "5.0")
        val list = Robolectric.buildActivity(MagicVideoActivity::class.java).setup().get()
        list.mBinding.listView.item(0).performClick()
        pickPhoto(list)

        val upload = opened(EffectUploadPicActivity::class.java)
        assertEquals("20", upload.mBinding.tvBabyNum.text.toString())
        upload.mBinding.llMake.performClick()
        val records = opened(WorkRecordsActivity::class.java)
        assertEquals("template_91", backend.server.callsTo("v2/index/createVideo").single().param("keyword"))
        assertEquals(30, user.balance)

        val adapter = records.mBinding.recyclerList.adapter as BaseQuickAdapter<*, *>
        waitUntil("running record") { adapter.items.size == 1 }
        assertEquals(View.VISIBLE, records.mBinding.recyclerList.item(0).findViewById<View>(R.id.llLoading).visibility)
        waitUntil("finished record") { (adapter.items.single() as OwnAiInfoBean).taskStatus == "SUCCEEDED" }
        val item = records.mBinding.recyclerList.item(0)
        assertEquals(View.VISIBLE, item.findViewById<View>(R.id.clImg).visibility)
        val saved = galleryVideo()
        item.findViewById<View>(R.id.tvSave).performClick()
        waitUntil("downloaded") { ShadowToast.getTextOfLatestToast() == "视频已下载成功" }
        assertArrayEquals(served((adapter.items.single() as OwnAiInfoBean).fileUrl), saved.toByteArray())
        Thread.sleep(3500)
        assertEquals("no poll after done", 2, backend.server.callsTo("v1/index/getOwnAiInfo").size)

        list.mBinding.listView.item(1).performClick()
        pickPhoto(list)
        val twoPhotos = opened(EffectUploadPicActivity::class.java)
        twoPhotos.mBinding.llMake.performClick()
        opened(WorkRecordsActivity::class.java)
        val call = backend.server.callsTo("v2/index/createVideo")[1]
        assertEquals("template_92", call.param("keyword"))
        val merged = call.files["image"]!!.single().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(2 * twoPhotos.mBinding.ivPic1.width, merged.width)
        assertEquals(10, user.balance)
    }

    @Test
    fun makeButtonGatesLoginThenVipThenCreditsAndChargesNothing() {
        val user = signIn(login = false)
        val intent = Intent(app, EffectUploadPicActivity::class.java).putExtra("fromType", "magic").putExtra("picNum", 1)
            .putExtra("keyWord", "template_91").putExtra("imgUriString", photo().toString())
        val upload = Robolectric.buildActivity(EffectUploadPicActivity::class.java, intent).setup().get()
        upload.mBinding.llMake.performClick()
        started(PhoneLoginActivity::class.java)
        assertTrue(backend.server.callsTo("v2/index/createVideo").isEmpty())

        UserMKHelper.put("APP_IS_PHONE_LOGIN", true)
        upload.mBinding.llMake.performClick()
        val vip = started(VipOpenActivity::class.java)
        assertEquals("into_pay_page_func", vip.getStringExtra(Constants.enterVipPayKey))

        buy("credit_10" to "1.0")
        upload.mBinding.llMake.performClick()
        waitUntil("credits dialog") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvContent)?.text == "宝贝不足，请充值" }
        assertEquals(2, backend.server.callsTo("v2/index/createVideo").size)
        assertEquals(10, user.balance)
        assertTrue(backend.server.state.tasks.isEmpty())
    }

    @Test
    fun job16FaceSwapIntoTheChosenSingingTemplate() {
        val user = signIn("credit_50" to "5.0")
        val host = Robolectric.buildActivity(PhotoSingActivity::class.java).setup().get()
        val videos = host.supportFragmentManager.fragments.filterIsInstance<VideoFragment>().single()
        val sub = fragment(host.mBinding.root, { videos.childFragmentManager.fragments }, SubVideoFragment::class.java)
        sub.mBinding.listView.item(1).performClick()
        val template = sub.videoList!![1].link[0]

        val swap = opened(VideoChangeFaceActivity::class.java)
        assertEquals("20", swap.mBinding.tvBabyNum.text.toString())
        swap.mBinding.llMake.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivPicSel).performClick()
        pickPhoto(swap)
        swap.mBinding.llMake.performClick()

        val loading = opened(AICreateLoadingActivity::class.java)
        assertEquals(template, backend.server.callsTo("v2/volcImage/faceMovie").single().param("video_url"))
        assertEquals(30, user.balance)
        val finish = opened(MakeFinishActivity::class.java, 40_000)
        assertTrue(loading.isFinishing)
        assertEquals(template, finish.imageUrl)
        assertEquals(template, shadowOf(finish.mBinding.videoView).videoURIString)
    }

    @Test
    fun job16SwipingBackToTheFirstTemplateSwapsIntoThatOne() {
        signIn("credit_50" to "5.0")
        val host = Robolectric.buildActivity(PhotoSingActivity::class.java).setup().get()
        val videos = host.supportFragmentManager.fragments.filterIsInstance<VideoFragment>().single()
        val sub = fragment(host.mBinding.root, { videos.childFragmentManager.fragments }, SubVideoFragment::class.java)
        sub.mBinding.listView.item(1).performClick()

        val swap = opened(VideoChangeFaceActivity::class.java)
        swap.mBinding.vpVideo.currentItem = 0
        swap.mBinding.llMake.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivPicSel).performClick()
        pickPhoto(swap)
        swap.mBinding.llMake.performClick()
        opened(AICreateLoadingActivity::class.java)
        assertEquals(sub.videoList!![0].link[0], backend.server.callsTo("v2/volcImage/faceMovie").single().param("video_url"))
    }

    @Test
    fun job23TextToImageWithAPresetAndARatio() {
        signIn("vip_month" to "29.9")
        val create = Robolectric.buildActivity(AICreateActivity::class.java).setup().get()
        waitUntil("presets") { create.mBinding.llKeyContainer.childCount == 6 && create.mBinding.llRatioContainer.childCount == 3 }
        ((create.mBinding.llKeyContainer.getChildAt(1) as ViewGroup).getChildAt(0)).performClick()
        assertEquals("素材2", create.mBinding.tvKeyWords.text.toString())
        val ratios = (0 until 3).map { (create.mBinding.llRatioContainer.getChildAt(it) as ViewGroup).getChildAt(0) as ViewGroup }
        ratios.single { (it.getChildAt(1) as TextView).text == "3:4" }.performClick()
        create.mBinding.ivCreateNow.performClick()

        opened(AICreateLoadingActivity::class.java)
        val call = backend.server.callsTo("idea/wordToImage").single()
        assertEquals("素材2", call.param("keyword"))
        assertEquals("2", call.param("img_size"))
        val finish = opened(MakeFinishActivity::class.java, 40_000)
        assertTrue(finish.imageUrl.startsWith(backend.server.url + "result/"))
        assertNull(shadowOf(finish.mBinding.videoView).videoURIString)
        finish.mBinding.saveText.performClick()
        waitUntil("picture saved") { ShadowToast.getTextOfLatestToast() == "下载成功" }
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(app.contentResolver).insertStatements.single().uri)
    }

    @Test
    fun vipGateAndEmptyPromptKeepTextToImageFromTheServer() {
        signIn("credit_50" to "5.0")
        val create = Robolectric.buildActivity(AICreateActivity::class.java).setup().get()
        create.mBinding.ivCreateNow.performClick()
        waitUntil("empty prompt toast") { ShadowToast.getTextOfLatestToast() == "请输入关键词" }
        create.mBinding.tvKeyWords.setText("星空下的猫")
        create.mBinding.ivCreateNow.performClick()
        started(VipOpenActivity::class.java)
        assertTrue(backend.server.callsTo("idea/wordToImage").isEmpty())
    }

    @Test
    fun job24PhotoToVideoWithAPrompt() {
        signIn("vip_month" to "29.9")
        val screen = Robolectric.buildActivity(PicToVideoActivity::class.java).setup().get()
        waitUntil("prompts") { screen.mBinding.llKeyContainer.childCount == 6 }
        screen.mBinding.cl1.performClick()
        pickPhoto(screen)
        assertEquals(View.VISIBLE, screen.mBinding.ivDelete.visibility)
        ((screen.mBinding.llKeyContainer.getChildAt(0) as ViewGroup).getChildAt(0)).performClick()
        screen.mBinding.ivCreateNow.performClick()

        opened(AICreateLoadingActivity::class.java)
        val call = backend.server.callsTo("idea/imageToVideo").single()
        assertEquals("素材1", call.param("keyword"))
        val finish = opened(MakeFinishActivity::class.java, 40_000)
        assertArrayEquals(call.files["image"]!!.single(), served(finish.imageUrl))
        screen.mBinding.tvMyWork.performClick()
        assertEquals(0, opened(MineWorksActivity::class.java).mBinding.vpCate.currentItem)
    }

    @Test
    fun job25PhotoSingsTheChosenSong() {
        val user = signIn("credit_50" to "5.0")
        val categories = Robolectric.buildActivity(PicSingCateActivity::class.java).setup()
        val cate = categories.get()
        waitUntil("categories") { cate.mBinding.llCate.childCount == 2 }
        val sub = fragment(cate.mBinding.vpCate, { cate.supportFragmentManager.fragments }, SubPicSingFragment::class.java) { it.cateType == 1 }
        sub.mBinding.listView.item(0).performClick()

        val same = opened(MakeSameActivity::class.java)
        val song = backend.server.url + "sing/sing-1-1.mp4"
        assertEquals(song, same.intent.getStringExtra("videoUrl"))
        same.mBinding.changeImage.performClick()
        pickPhoto(same)
        same.mBinding.makeNowImage.performClick()
        assertEquals(View.GONE, same.mBinding.shareLayout.visibility)
        waitUntil("sung video", 40_000) { same.mBinding.shareLayout.visibility == View.VISIBLE }
        assertEquals(song, backend.server.callsTo("video/imageToVideo").single().param("video_url"))
        assertEquals(View.GONE, same.mBinding.makeLayout.visibility)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(song, shadowOf(same.mBinding.bgVideo).videoURIString)
        assertEquals(2, backend.server.callsTo("video/imageToVideoStatus").size)
        assertEquals(30, user.balance)

        val restored = categories.recreate().get()
        fragment(restored.mBinding.vpCate, { restored.supportFragmentManager.fragments }, SubPicSingFragment::class.java) { it.cateType == 1 }
    }

    @Test
    fun closingTheSingDialogStopsPollingAndTheNextSongWaitsForTheFirst() {
        val user = signIn("credit_50" to "5.0")
        val intent = Intent(app, MakeSameActivity::class.java).putExtra("videoUrl", backend.server.url + "sing/sing-1-1.mp4")
        val same = Robolectric.buildActivity(MakeSameActivity::class.java, intent).setup().get()
        same.mBinding.makeNowImage.performClick()
        pickPhoto(same)
        same.mBinding.makeNowImage.performClick()
        waitUntil("first poll", 5_000) { backend.server.callsTo("video/imageToVideoStatus").size == 1 }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.ivClose).performClick()
        assertFalse(dialog.isShowing)

        same.mBinding.makeNowImage.performClick()
        waitUntil("busy toast") { ShadowToast.getTextOfLatestToast() == "上一个任务正在进行中，请稍后再试" }
        assertEquals(2, backend.server.callsTo("video/imageToVideo").size)
        assertEquals(30, user.balance)
        Thread.sleep(5500)
        assertEquals(1, backend.server.callsTo("video/imageToVideoStatus").size)
    }

    @Test
    fun job26MyWorksListsVideosUntilDoneAndPhotosAndOpensThem() {
        signIn("credit_50" to "5.0")
        val template = backend.server.url + "sing/sing-1-1.mp4"
        val picture = File.createTempFile("photo", ".png").apply { writeBytes(photoBytes) }
        AiCreateViewModel().faceMovie(template, listOf(picture))
        AiCreateViewModel().saveUserData(Media.base64(photoBytes), "写真", "1")
        waitUntil("works") { backend.server.state.tasks.size == 1 && backend.server.state.works.size == 1 }

        val screen = Robolectric.buildActivity(MineWorksActivity::class.java, Intent(app, MineWorksActivity::class.java).putExtra("jumpType", 0)).setup()
        val works = screen.get()
        val tabs = { works.supportFragmentManager.fragments }
        val videos = fragment(works.mBinding.vpCate, tabs, MyWorkCateFragment::class.java) { it.mBinding.noDataText.text == "暂无视频" }
        assertEquals(View.VISIBLE, videos.mBinding.listView.item(0).findViewById<View>(R.id.clLoading).visibility)
        waitUntil("finished video") { videos.mBinding.listView.item(0).findViewById<View>(R.id.clLoading).visibility == View.GONE }
        videos.mBinding.listView.item(0).performClick()
        val video = started(MakeFinishActivity::class.java)
        assertEquals(template, video.getStringExtra("imageUrl"))
        assertEquals(0, video.getIntExtra("type", -1))

        works.mBinding.llBz.performClick()
        val photos = fragment(works.mBinding.vpCate, tabs, MyWorkCateFragment::class.java) { it.mBinding.noDataText.text == "暂无照片" }
        photos.mBinding.listView.item(0).performClick()
        val photo = started(MakeFinishActivity::class.java)
        assertArrayEquals(photoBytes, served(photo.getStringExtra("imageUrl")!!))
        assertEquals(1, photo.getIntExtra("type", -1))
        assertEquals(2, backend.server.callsTo("v1/image/getImageList").count { it.param("type") == "3" })

        val restored = screen.recreate().get()
        fragment(restored.mBinding.vpCate, { restored.supportFragmentManager.fragments }, MyWorkCateFragment::class.java) { it.mBinding.noDataText.text == "暂无照片" }
    }

    @Test
    fun loadingScreenKeepsWaitingWhileTheStatusFailsAndStopsPollingWhenClosed() {
        signIn()
        val controller = Robolectric.buildActivity(AICreateLoadingActivity::class.java,
            Intent(app, AICreateLoadingActivity::class.java).putExtra("taskId", "404")).setup()
        waitUntil("first poll", 5_000) { backend.server.callsTo("v1/volcImage/faceMovieStatus").isNotEmpty() }
        Thread.sleep(300)
        waitUntil("its failed answer") { true }
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(View.VISIBLE, controller.get().mBinding.ivLoading.visibility)
        controller.get().mBinding.ivBack.performClick()
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
        Thread.sleep(5500)
        assertEquals(1, backend.server.callsTo("v1/volcImage/faceMovieStatus").size)
    }
}
