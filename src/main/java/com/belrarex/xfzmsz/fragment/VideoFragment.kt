/*
 * Shows videos in one of two modes, and the chosen mode is saved: a full-screen pager of playable
 * videos, or category tabs above a pager of SubVideoFragment lists. startOperate reads the user's
 * sex setting and sends the first ViewModel request. Its observed result fills videoList and sends
 * a second request, whose result sets the full-screen adapter, appends its own videos and builds
 * the tabs. The videoView field holds the VideoView on the current full-screen page, and mode
 * switches and lifecycle callbacks start, pause or stop it.
 */
package com.belrarex.xfzmsz.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.VideoView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.gcwl.common.utlis.AppMkHelper
import com.gcwl.common.utlis.UserMKHelper
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.adapter.VideoAdapter
import com.belrarex.xfzmsz.base.BaseFragment
import com.belrarex.xfzmsz.bean.EventReportBean
import com.belrarex.xfzmsz.bean.VideoListBean
import com.belrarex.xfzmsz.databinding.FragmentHomeVideoBinding
import com.belrarex.xfzmsz.model.VideoViewModel

import kotlinx.coroutines.launch

class VideoFragment : BaseFragment<FragmentHomeVideoBinding, VideoViewModel>() {

    /**
     * Flipped by the tvMode click to show or hide the llMode menu.
     */
    private var menuVisible = false
    /**
     * 0 means full-screen video mode and anything else means the tabbed double-column mode.
     */
    private var showMode = 0
    /**
     * Stays null until startOperate runs; buildCategoryTabs adds one SubVideoFragment per
     * category, in tab order, and the vpCate adapter reads it with !!.
     */
    private var fragments: ArrayList<Fragment>? = null
    /**
     * Stays null until a vpVideo page has been selected and its VideoView found.
     */
    private var videoView: VideoView? = null
    private var userSex = 0
    /**
     * True from onPause or onStop until onResume; it stops a page change from starting playback in
     * the background.
     */
    private var paused = false
    /**
     * Holds the first response's categories, then gets the second response's categories appended.
     */
    private var videoList = ArrayList<VideoListBean>()

    companion object {
        // The flag is read back in startOperate to give vpCate a bottom margin.
        fun newInstance(isFromFindFragment: Boolean = false): VideoFragment = VideoFragment().apply {
            arguments = Bundle().apply { putBoolean("isFromFindFragment", isFromFindFragment) }
        }
    }

    override fun getViewModelClass(): Class<VideoViewModel> = VideoViewModel::class.java

    override fun clickListener() {
        // The default of 1 means a first launch with nothing saved opens in double-column mode.
        showMode = AppMkHelper.getInt("APP_VIDEO_SHOW_MODE", 1)
        if (showMode == 0) showVideoMode() else showDoubleColumnMode()

        mBinding.tvMode.setOnClickListener { toggleModeMenu(it) }
        mBinding.llSel1.setOnClickListener { onVideoModeClick(it) }
        mBinding.llSel2.setOnClickListener { onDoubleModeClick(it) }

        // Keeps the tab styling in step with swipes; tab i in llCate matches page i because
        // buildCategoryTabs adds tabs and fragments in the same order.
        mBinding.vpCate.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                for (i in 0 until mBinding.llCate.childCount) {
                    // This child path matches the item_video_cate_layout structure that
                    // buildCategoryTabs uses.
                    val categoryTv = ((mBinding.llCate.getChildAt(i) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as TextView
                    categoryTv.let {
                        if (position == i) {
                            it.setTextColor(resources.getColor(R.color.white))
                            it.typeface = Typeface.DEFAULT_BOLD
                        } else {
                            it.setTextColor(resources.getColor(R.color.white50))
                            it.typeface = Typeface.DEFAULT
                        }
                    }
                }
            }
        })
        mBinding.vpVideo.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // ViewPager2 hosts its pages in an internal RecyclerView
                videoView = (mBinding.vpVideo.getChildAt(0) as RecyclerView).layoutManager?.findViewByPosition(position)?.findViewById(R.id.videoView)
                // The paused check stops a page selected while the fragment is paused or stopped
                // from playing.
                if (!paused && videoView?.isPlaying == false) {
                    videoView?.start()
                }
            }
        })
    }

    private fun toggleModeMenu(view: View) {
        if (menuVisible) {
            menuVisible = false
            mBinding.llMode.visibility = View.GONE
        } else {
            menuVisible = true
            mBinding.llMode.visibility = View.VISIBLE
        }
    }

    /**
     * Saving 0 makes the next clickListener call restore video mode.
     */
    private fun onVideoModeClick(view: View) {
        showMode = 0
        mBinding.llMode.visibility = View.GONE
        AppMkHelper.put("APP_VIDEO_SHOW_MODE", 0)
        showVideoMode()
    }

    private fun onDoubleModeClick(view: View) {
        showMode = 1
        AppMkHelper.put("APP_VIDEO_SHOW_MODE", 1)
        mBinding.llMode.visibility = View.GONE
        showDoubleColumnMode()
    }

    private fun showDoubleColumnMode() {
        // Pauses the current video before vpVideo is hidden, so it does not keep playing out of
        // sight.
        videoView?.pause()
        mBinding.tvMode.text = "双列模式"
        mBinding.llSel2.setBackgroundResource(R.drawable.shape_bg_white90_r12)
        mBinding.llSel1.setBackgroundResource(R.drawable.shape_bg_white30_r12)

        mBinding.ivSel2.visibility = View.VISIBLE
        mBinding.ivSel1.visibility = View.INVISIBLE

        mBinding.tvSel2.setTextColor(mContext.resources.getColor(R.color.color_101e19))
        mBinding.tvSel1.setTextColor(mContext.resources.getColor(R.color.white))

        mBinding.hlCate.visibility = View.VISIBLE
        mBinding.vpCate.visibility = View.VISIBLE
        mBinding.vpVideo.visibility = View.GONE
    }

    private fun showVideoMode() {
        // On the first call videoView is still null, so nothing starts until a page has been
        // selected.
        if (videoView != null && showMode == 0) {
            videoView?.start()
        }
        mBinding.tvMode.text = "视频模式"
        mBinding.llSel1.setBackgroundResource(R.drawable.shape_bg_white90_r12)
        mBinding.llSel2.setBackgroundResource(R.drawable.shape_bg_white30_r12)

        mBinding.ivSel1.visibility = View.VISIBLE
        mBinding.ivSel2.visibility = View.INVISIBLE
        mBinding.tvSel1.setTextColor(mContext.resources.getColor(R.color.color_101e19))
        mBinding.tvSel2.setTextColor(mContext.resources.getColor(R.color.white))

        mBinding.hlCate.visibility = View.GONE
        mBinding.vpCate.visibility = View.GONE
        mBinding.vpVideo.visibility = View.VISIBLE
    }

    /**
     * Resets every tab to the unselected style, then highlights the tapped one; setCurrentItem
     * then fires onPageSelected, which applies the same styling again.
     */
    private fun onCategoryClick(tv: TextView, position: Int, view: View) {
        mBinding.llCate.children.forEach {
            val title = ((it as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as TextView
            title.setTextColor(resources.getColor(R.color.white50))
            title.typeface = Typeface.DEFAULT
        }
        tv.setTextColor(resources.getColor(R.color.white))
        tv.typeface = Typeface.DEFAULT_BOLD
        mBinding.vpCate.setCurrentItem(position)
    }

    override fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.getVideoResult().observe(this@VideoFragment, VideoFragmentSamAndroidxLifecycleObserverClosure0 { resp ->
                if (resp != null) {
                    videoList = resp.videos
                    // The second request is sent only after the first result arrives, so videoList
                    // already holds the first list when the second result is merged into it.
                    viewModel.getDanceConfig(1, userSex, 1)
                }
            })
        }

        lifecycleScope.launch {
            viewModel.getDanceResult().observe(this@VideoFragment, VideoFragmentSamAndroidxLifecycleObserverClosure0 { resp ->
                if (resp != null) {
                    // Only the first category whose name equals the given label feeds the
                    // full-screen pager; if none matches, vpVideo gets no adapter.
                    for (item in videoList) {
                        if (TextUtils.equals(item.category, "开心唱歌")) {
                            val adapter = VideoAdapter(item.list)
                            adapter.setListener(object : VideoAdapter.Callback {
                                override fun onVideoSelected() {
                                    // Sends a click event each time the adapter reports that a
                                    // video was selected.
                                    viewModel.eventReport(EventReportBean("page_click", "click", "视频唱歌", "视频模式"))
                                }
                            })
                            mBinding.vpVideo.adapter = adapter
                            break
                        }
                    }
                    // Appended after the search, so the search covers only the first response
                    // while the tabs cover both responses.
                    videoList.addAll(resp.videos)
                    buildCategoryTabs(videoList)
                }
            })
        }
    }

    override fun onPause() {
        super.onPause()
        paused = true
        // The isPlaying check skips pause when the video is already stopped or was never started.
        if (videoView != null && showMode == 0 && videoView?.isPlaying == true) {
            videoView?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        paused = false
        UserMKHelper.getBoolOrDefault("APP_IS_VIP", false)
        // Resumes only in video mode; in double-column mode the video stays paused.
        if (videoView != null && showMode == 0) {
            videoView?.start()
        }
    }

    override fun onStop() {
        super.onStop()
        paused = true
        // Releases the player with stopPlayback instead of only pausing it.
        if (videoView != null && showMode == 0 && videoView?.isPlaying == true) {
            videoView?.stopPlayback()
        }
    }

    /**
     * For example, three categories give three tabs and three fragments at indices 0 to 2; each
     * click listener captures its own i as the page to select.
     */
    private fun buildCategoryTabs(videoList: ArrayList<VideoListBean>) {
        for (i in videoList.indices) {
            val categoryName = videoList[i].category
            // The fragments list is filled here, so startOperate must have created it before any
            // result arrives.
            fragments?.add(SubVideoFragment.newInstance(videoList[i].list))
            val tabView = View.inflate(mContext, R.layout.item_video_cate_layout, null)

            val container = tabView as ViewGroup
            val content = container.getChildAt(0) as ViewGroup
            val tv = content.getChildAt(0) as TextView

            tv.text = categoryName
            // The first tab starts highlighted because vpCate shows page 0 when its adapter is
            // first set.
            if (i == 0) {
                tv.setTextColor(resources.getColor(R.color.white))
                tv.typeface = Typeface.DEFAULT_BOLD
            } else {
                tv.setTextColor(resources.getColor(R.color.white50))
                tv.typeface = Typeface.DEFAULT
            }
            content.setOnClickListener { v -> onCategoryClick(tv, i, v) }
            mBinding.llCate.addView(container)
        }
        // A new adapter is built from the current fragments list each time the tabs are rebuilt.
        mBinding.vpCate.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = fragments!![position]
            override fun getItemCount(): Int = fragments!!.size
        }
    }

    override fun startOperate() {
        val isFromFindFragment = arguments?.getBoolean("isFromFindFragment", false)
        // The bottom margin is changed only when newInstance was called with the flag set;
        // otherwise the layout value stays as it is.
        val layoutParams = mBinding.vpCate.layoutParams as ConstraintLayout.LayoutParams
        if (isFromFindFragment == true) {
            layoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_80)
        }

        userSex = UserMKHelper.getInt("APP_USER_SEX", 0)
        // Created before loadVideos so that buildCategoryTabs has a list to add fragments to.
        fragments = ArrayList()
        UserMKHelper.getBoolOrDefault("APP_IS_VIP", false)
        loadVideos()
    }

    private fun loadVideos() {
        viewModel.getYqxjConfig(1, userSex, 0)
    }

    /**
     * Clears the list, the tabs and the fragments before fetching again, so the tabs are not
     * duplicated; userSex is read again so the new requests use the current setting.
     */
    fun reloadVideos() {
        videoList.clear()
        mBinding.llCate.removeAllViews()
        fragments?.takeIf { it.size > 0 }?.clear()
        userSex = UserMKHelper.getInt("APP_USER_SEX", 0)
        loadVideos()
    }
}
