package com.belrarex.xfzmsz.activity

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belrarex.xfzmsz.Backend
import com.belrarex.xfzmsz.bean.BzImageBean
import com.belrarex.xfzmsz.bean.LikeBean
import com.belrarex.xfzmsz.fragment.MyLikeCateFragment
import com.belrarex.xfzmsz.fragment.SubCateFragment
import com.belrarex.xfzmsz.fragment.SubSearchFragment
import com.belrarex.xfzmsz.signIn
import com.belrarex.xfzmsz.waitUntil
import com.chad.library.adapter.base.BaseQuickAdapter
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 37 and 38: wallpapers by category and search, their detail page and download, and likes. */
@RunWith(RobolectricTestRunner::class)
class WallpapersTest {
    @get:Rule
    val backend = Backend()

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        backend.signIn()
    }

    private fun click(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun ids(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).items.map {
        when (it) { is BzImageBean -> it.id; is LikeBean -> it.id; else -> 0 }
    }

    /** Opens category 1 ("风景") and the wallpaper at [position] in the detail screen the list starts. */
    private fun openFromCategory(position: Int): BzDetailActivity {
        val intent = Intent(app, BzCateActivity::class.java).putExtra("bzCateTitle", "风景").putExtra("cateId", 1)
        val cate = Robolectric.buildActivity(BzCateActivity::class.java, intent).setup().get()
        waitUntil("category images") { cate.mBinding.rvList.adapter!!.itemCount > position }
        click(cate.mBinding.rvList, position)
        return Robolectric.buildActivity(BzDetailActivity::class.java, shadowOf(cate).nextStartedActivity).setup().get()
    }

    /** The media store has no provider here: Robolectric numbers inserted rows in order, and what the app
     *  writes into the next row of [table] lands in the result. */
    private fun mediaStore(table: Uri) = ByteArrayOutputStream().also {
        val resolver = shadowOf(app.contentResolver)
        resolver.registerOutputStream(Uri.parse("$table/${resolver.insertStatements.size + 1}"), it)
    }

    @Test
    fun browseACategoryThenDownloadAPictureAndAVideo() {
        val picture = openFromCategory(0)
        val pictures = mediaStore(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        assertEquals("1", backend.server.callsTo("Wallpaper/imagesList").single().param("cate_id"))
        picture.mBinding.ivDownload.performClick()
        waitUntil("picture saved") { ShadowToast.getTextOfLatestToast() == "下载成功" }
        assertTrue(pictures.size() > 0)

        val video = openFromCategory(4)
        val videos = mediaStore(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        video.mBinding.ivDownload.performClick()
        waitUntil("video saved") { ShadowToast.shownToastCount() == 4 }
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast())
        assertArrayEquals(backend.server.state.files["wallpaper/105.mp4"]!!.second, videos.toByteArray())
    }

    @Test
    fun aVipWallpaperSendsANonVipUserToTheVipPage() {
        val detail = openFromCategory(3)
        detail.mBinding.ivDownload.performClick()
        assertEquals(VipOpenActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        assertNotEquals("开始下载...", ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(app.contentResolver).insertStatements.isEmpty())
    }

    @Test
    fun theCategoryPageAndTheSearchPageListTheirWallpapers() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fun show(fragment: Fragment) = host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val cate = SubCateFragment(0, 2).also(::show)
        val search = SubSearchFragment("萌宠", 0).also(::show)
        waitUntil("both lists") { cate.mBinding.listView.adapter!!.itemCount > 0 && search.mBinding.listView.adapter!!.itemCount > 0 }
        assertEquals((201..210).toList(), ids(cate.mBinding.listView))
        assertEquals((301..320).toList(), ids(search.mBinding.listView))
        click(search.mBinding.listView, 3)
        val started = shadowOf(host).nextStartedActivity
        assertEquals(304, started.getIntExtra("image_id", 0))
        assertEquals(1, started.getIntExtra("is_vip", 0))
    }

    @Test
    fun likeAndUnlikeWallpapersThenListAndRemoveThemInMyLikes() {
        val user = backend.server.state.users.values.single()
        openFromCategory(0).mBinding.ivLike.performClick()
        waitUntil("like") { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        val video = openFromCategory(4)
        video.mBinding.ivLike.performClick()
        waitUntil("second like") { user.likes.size == 2 }
        video.mBinding.ivLike.performClick()
        waitUntil("unlike") { ShadowToast.getTextOfLatestToast() == "取消收藏" }
        assertEquals(setOf(101), user.likes)
        video.mBinding.ivLike.performClick()
        waitUntil("liked again") { user.likes.size == 2 }

        val mine = Robolectric.buildActivity(MineLikeActivity::class.java).setup().get()
        val pages = mine.supportFragmentManager.fragments.filterIsInstance<MyLikeCateFragment>()
        waitUntil("my likes") { pages.size == 2 && pages.all { it.mBinding.listView.adapter!!.itemCount == 1 } }
        assertEquals(listOf(listOf(101), listOf(105)), pages.map { ids(it.mBinding.listView) })
        mine.mBinding.llCate.getChildAt(1).performClick()
        assertEquals(1, mine.mBinding.vpCate.currentItem)

        mine.mBinding.tvManager.performClick()
        click(pages[0].mBinding.listView, 0)
        pages[0].mBinding.deleteIcon.performClick()
        waitUntil("removed") { pages[0].mBinding.listView.adapter!!.itemCount == 0 }
        assertEquals(setOf(105), user.likes)
    }
}
