/*
 * Fills each row of a VideoBean list. Glide puts the image into ivBg, the title goes into tvName,
 * and ivBg is clipped to a rounded outline whose radius comes from DisplayUtils.a with 12f.
 * Through with(fragment), the bind step reads the owning HomeFragment's tabIndexes and random to
 * choose a corner tag. Rows are inflated from item_magic_video_layout.
 */
package com.belrarex.xfzmsz.fragment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lzf.easyfloat.utils.DisplayUtils
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.bean.VideoBean

class HomeFragmentBzAdapterClosure (private val fragment: HomeFragment): BaseQuickAdapter<VideoBean, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: VideoBean?) {
        item?.let {
            with(fragment){
                val ivBg: ImageView = holder.getView(R.id.ivBg)
                val tvName: TextView = holder.getView(R.id.tvName)
                val iv_tag: ImageView = holder.getView(R.id.iv_tag)

                // Glide is tied to this adapter's context, not the fragment's.
                // DiskCacheStrategy.ALL keeps both the source data and the transformed image in
                // the disk cache.
                Glide.with(this@HomeFragmentBzAdapterClosure.context)
                    .load(item.img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivBg)

                tvName.text = item.title

                val radiusPx = DisplayUtils.a(holder.itemView.context, 12f).toFloat()
                val roundOutline = HomeFragmentBzAdapterOnBindViewHolderViewOutlineProviderClosure1x1x1(radiusPx)

                // 随机选择一个标签类型
                val tabIndex = tabIndexes[random.nextInt(tabIndexes.size)]

                // Value 1 shows ic_hot, 2 shows ic_new, and any other value hides the tag. The
                // hide is set here because a recycled holder may still show the last row's tag.
                when (tabIndex) {
                    1 -> {
                        // 显示 热门标签
                        iv_tag.visibility = View.VISIBLE
                        iv_tag.setImageResource(R.mipmap.ic_hot)
                    }
                    2 -> {
                        // 显示 最新标签
                        iv_tag.visibility = View.VISIBLE
                        iv_tag.setImageResource(R.mipmap.ic_new)
                    }
                    else -> {
                        // 不显示标签
                        iv_tag.visibility = View.GONE
                    }
                }

                item.let {
                    // Setting clipToOutline is what makes the rounded outline crop the loaded
                    // image.
                    ivBg.outlineProvider = roundOutline
                    ivBg.clipToOutline = true
                }
            }

        }
    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_magic_video_layout, parent)
    }
}
