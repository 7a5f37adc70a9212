/*
 * Shows a two-column grid of photo items supplied by the view model. Each cell has a cover image
 * and an optional bold tag showing the fragment's title. Tapping a cell records a click event and
 * opens the detail screen with that item's link list. The grid and adapter are wired in
 * startOperate, and the data arrives later through the observer in observeViewModel.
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
import com.belrarex.xfzmsz.databinding.FragmentSubXiezhenLayoutBinding
import com.belrarex.xfzmsz.model.VideoViewModel
import kotlinx.coroutines.launch

class SubXiezhenFragment(title: String = "") : BaseFragment<FragmentSubXiezhenLayoutBinding, VideoViewModel>() {

    /**
     * The title is written into the arguments bundle at construction, so the getter below reads it
     * back from there. Android restores fragment arguments when the fragment is recreated. With
     * the default empty title, the tag stays hidden in every cell.
     */
    init { arguments = Bundle().apply { putString("title", title) } }
    val title get() = requireArguments().getString("title", "")

    val bzAdapter = object : BaseQuickAdapter<VideoBean, QuickViewHolder>() {

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_home_xiezhen_list_layout, parent)
        }

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: VideoBean?) {
            item?.let { data ->
                val imageView = holder.getView<ImageView>(R.id.ivCover)
                // DiskCacheStrategy.ALL keeps both the downloaded cover and its resized version on
                // disk, so scrolling back does not fetch the image again.
                Glide.with(mContext).load(item.img).diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).into(imageView)
                val textView: TextView = holder.getView<TextView>(R.id.tvTag)
                // Both branches set visibility and text because view holders are recycled;
                // otherwise a cell could keep the state of an earlier binding.
                if (TextUtils.isEmpty(title)) {
                    textView.visibility = View.GONE
                    textView.text = ""
                } else {
                    textView.visibility = View.VISIBLE
                    textView.text = title
                }
                val typeface =
                    Typeface.DEFAULT_BOLD
                textView.typeface = typeface
            }
        }
    }

    override fun startOperate() {
        mBinding.listView.layoutManager = GridLayoutManager(context, 2)
        mBinding.listView.adapter = bzAdapter
        UserMKHelper.getInt("APP_USER_SEX", 0)
    }

    override fun clickListener() {
        bzAdapter.setOnItemClickListener { adapter, _, position ->
            viewModel.eventReport(EventReportBean("page_click","click", "人像写真", "列表"))
            val bean = adapter.items[position] as VideoBean
            val bundle = Bundle()
            bundle.putStringArrayList("link", bean.link)
            navigateTo(
                PeopleXiezhenActivity::class.java,
                bundle
            )
        }
    }

    override fun getViewModelClass(): Class<VideoViewModel> {
        return VideoViewModel::class.java
    }

    override fun observeViewModel() {
        lifecycleScope.launch {
            // Each non-null list replaces the adapter's contents through submitList, and null
            // emissions are ignored. The fragment is the lifecycle owner of this observer.
            viewModel.getXiezhenList().observe(this@SubXiezhenFragment){ data ->
                data?.let {
                    bzAdapter.submitList(data)
                }
            }
        }
    }
}
