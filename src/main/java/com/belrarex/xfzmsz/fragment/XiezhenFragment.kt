/*
 * Shows a two-column grid of photo-set covers and opens the tapped set's links in
 * PeopleXiezhenActivity. startOperate reads the two flags stored by newInstance, attaches
 * bzAdapter to the grid and asks VideoViewModel for the list. observeViewModel feeds each non-null
 * list the LiveData emits into bzAdapter. clickListener reports a click event, then passes the
 * chosen item's link list on, so bzAdapter is the state all three share.
 */
package com.belrarex.xfzmsz.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.gcwl.common.utlis.UserMKHelper
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.activity.PeopleXiezhenActivity
import com.belrarex.xfzmsz.base.BaseFragment
import com.belrarex.xfzmsz.bean.EventReportBean
import com.belrarex.xfzmsz.bean.VideoBean
import com.belrarex.xfzmsz.databinding.FragmentXiezhenLayoutBinding
import com.belrarex.xfzmsz.model.VideoViewModel
import kotlinx.coroutines.launch

/**
 * 写真
 */
class XiezhenFragment : BaseFragment<FragmentXiezhenLayoutBinding, VideoViewModel>() {

    // 写真列表适配器
    private val bzAdapter = object : BaseQuickAdapter<VideoBean, QuickViewHolder>() {
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: VideoBean?) {
            // A null item returns before any binding, so the holder keeps whatever cover and tag
            // it showed before.
            item ?: return
            val ivCover = holder.getView<ImageView>(R.id.ivCover)
            Glide.with(mContext).load(item.img).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivCover)

            val tvTag = holder.getView<TextView>(R.id.tvTag)
            // Both branches set text and visibility because holders are reused; an empty or null
            // title hides the tag and clears text left from an earlier item.
            if (TextUtils.isEmpty(item.title)) {
                tvTag.visibility = View.GONE
                tvTag.text = ""
            } else {
                tvTag.visibility = View.VISIBLE
                tvTag.text = item.title
            }
            tvTag.typeface = Typeface.DEFAULT_BOLD
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            // Every view type gets the same item layout, so viewType has no effect.
            return QuickViewHolder(R.layout.item_home_xiezhen_list_layout, parent)
        }

    }

    companion object {
        /**
         * @param showTitle ：是否显示标题
         * @param isFromFindFragment ：是否从发现fragment过来，默认false
         */
        fun newInstance(
            showTitle: Boolean,
            isFromFindFragment: Boolean = false
        ): XiezhenFragment {
            val fragment = XiezhenFragment()
            val args = Bundle().apply {
                // These keys must match the ones read in startOperate, where a missing Bundle or
                // key counts as false.
                putBoolean("showTitle", showTitle)
                putBoolean("isFromFindFragment", isFromFindFragment)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewModelClass(): Class<VideoViewModel> {
        return VideoViewModel::class.java
    }

    override fun observeViewModel() {
        lifecycleScope.launch {
            // Null emissions are ignored and the grid keeps its current list; a non-null list
            // replaces the adapter contents through submitList.
            viewModel.getXiezhenList().observe(this@XiezhenFragment) {
                it?.run {
                    bzAdapter.submitList(this)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Sends the same request as startOperate so a caller can refresh the grid; the result arrives
     * through the observer in observeViewModel, not as a return value.
     */
    fun loadVideos() {
        viewModel.getXiezhenConfig(
            cateid = 3,
            sex = UserMKHelper.getInt("APP_USER_SEX", 0)
        )
    }

    override fun startOperate() {
        // arguments may be null, which makes these Boolean? values; comparing with true treats
        // null as false.
        val showTitle = arguments?.getBoolean("showTitle",false)
        val isFromFindFragment = arguments?.getBoolean("isFromFindFragment",false)
        mBinding.tvTitle.visibility = if (showTitle == true) {View.VISIBLE} else {View.GONE}
        mBinding.viewSpace.visibility = if (isFromFindFragment == true) {View.VISIBLE} else {View.GONE}
        // Two columns per row.
        mBinding.rvList.layoutManager = GridLayoutManager(context,2)
        mBinding.rvList.adapter = bzAdapter

        // cateid is passed as a fixed value; sex comes from UserMKHelper and falls back to 0 when
        // APP_USER_SEX is unset.
        viewModel.getXiezhenConfig(
            cateid = 3,
            sex = UserMKHelper.getInt("APP_USER_SEX", 0)
        )

    }

    override fun clickListener() {
        bzAdapter.setOnItemClickListener { adapter, _, position ->
            viewModel.eventReport(EventReportBean("page_click", "click", "人像写真", "列表"))
            // position indexes adapter.items, the list last given to submitList.
            val clickVideoBean = adapter.items[position]
            val bundle = Bundle()
            // Only the link list goes to PeopleXiezhenActivity, under the key link; the title and
            // cover stay here.
            bundle.putStringArrayList("link", clickVideoBean.link)
            navigateTo(PeopleXiezhenActivity::class.java, bundle)
        }
    }
}
