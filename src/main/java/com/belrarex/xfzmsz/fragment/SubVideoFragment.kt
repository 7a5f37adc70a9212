/*
 * Shows a two-column grid of video covers taken from a list passed in through the fragment
 * arguments, with no data observed from the view model. newInstance stores the list under
 * "videoList", and startOperate reads it back and hands it to the adapter. Tapping a cover first
 * sends a click event report through VideoViewModel. It then opens VideoChangeFaceActivity with
 * the tapped item's itemid together with the whole list.
 */
package com.belrarex.xfzmsz.fragment

import android.content.Context
import android.graphics.Outline
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lzf.easyfloat.utils.DisplayUtils
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.activity.VideoChangeFaceActivity
import com.belrarex.xfzmsz.base.BaseFragment
import com.belrarex.xfzmsz.bean.EventReportBean
import com.belrarex.xfzmsz.bean.VideoBean
import com.belrarex.xfzmsz.databinding.FragmentSubVideoBinding
import com.belrarex.xfzmsz.model.VideoViewModel

class SubVideoFragment : BaseFragment<FragmentSubVideoBinding,VideoViewModel>(){

    /**
     * Null until startOperate runs, and it stays null if the arguments lack the key or hold a
     * different type, because of the safe cast.
     */
    var videoList: ArrayList<VideoBean>? = null

    private val bzAdapter =
        object : BaseQuickAdapter<VideoBean, QuickViewHolder>() {
            override fun onBindViewHolder(
                holder: QuickViewHolder, position: Int, item: VideoBean?
            ) {
                item?.let {
                    val ivCover = holder.getView<ImageView>(R.id.ivCover)
                    // DiskCacheStrategy.ALL keeps both the original download and the resized
                    // result on disk, so covers reload without a new fetch.
                    Glide.with(mContext).load(it.img).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivCover)
                    val radius = DisplayUtils.a(holder.itemView.context, 16f).toFloat()
                    // 圆角裁剪
                    val viewOutlineProvider = object : ViewOutlineProvider() {
                        override fun getOutline(view: View, outline: Outline) {
                            outline.setRoundRect(0, 0, view.width, view.height, radius)
                        }
                    }
                    ivCover.outlineProvider = viewOutlineProvider
                    ivCover.clipToOutline = true
                }
            }

            override fun onCreateViewHolder(
                context: Context, parent: ViewGroup, viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_home_video_list_layout, parent)
            }
        }


    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // A report is sent on every tap, before navigation.
        viewModel.eventReport(EventReportBean("page_click", "click", "视频唱歌", "双列模式"))

        val data = adapter.items[position] as VideoBean
        val bundle = Bundle().apply {
            putInt("videoId", data.itemid)
            // The whole list is passed along with the tapped id, not just the tapped item.
            putSerializable("videoList", videoList) // 传递视频列表
        }
        navigateTo(VideoChangeFaceActivity::class.java, bundle)
    }


    override fun startOperate() {

        // 从arguments中获取列表
        videoList = arguments?.getSerializable("videoList") as? ArrayList<VideoBean>
        mBinding.listView.layoutManager = GridLayoutManager(context, 2)
        mBinding.listView.adapter = bzAdapter
        // If the arguments held no list, null is submitted here.
        bzAdapter.submitList(videoList)
    }

    override fun getViewModelClass(): Class<VideoViewModel>
        = VideoViewModel::class.java

    /**
     * Nothing is observed here because the data comes only from the arguments.
     */
    override fun observeViewModel() {

    }

    override fun clickListener() {
        // Both the position and the adapter come from the click, so onItemClick reads the item
        // from the adapter's current items.
        bzAdapter.setOnItemClickListener{ adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    companion object {
        /**
         * 新建一个 SubVideoFragment 实例，并传递一个 ArrayList<VideoBean> 给它。
         *
         * @param videoList 包含视频数据的 ArrayList<VideoBean>
         * @return 一个新的 SubVideoFragment 实例
         */
        fun newInstance(videoList: ArrayList<VideoBean>): SubVideoFragment {
            // The list goes into arguments rather than a constructor because the system keeps and
            // restores the arguments Bundle when it recreates the fragment, using the no-argument
            // constructor.
            val fragment = SubVideoFragment()
            val args = Bundle()
            // The ArrayList is stored as Serializable, so VideoBean must be serializable for the
            // Bundle to hold and restore it.
            args.putSerializable("videoList", videoList)
            fragment.arguments = args
            return fragment
        }
    }
}
