/*
 * Binds each VideoBean to a row that holds only a cover image. Glide loads item.img into ivCover
 * through the fragment's mContext, and the cover is clipped to a rounded rectangle whose radius
 * comes from DisplayUtils.a with 16f. Rows are inflated from item_home_video_list_layout, and no
 * title is set.
 */
package com.belrarex.xfzmsz.fragment

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lzf.easyfloat.utils.DisplayUtils
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.bean.VideoBean

class HomeFragmentBzVideoAdapterClosure (private val fragment: HomeFragment): BaseQuickAdapter<VideoBean, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: VideoBean?) {
        item?.let {
            with(fragment){
                val ivCover: ImageView = holder.getView(R.id.ivCover)

                Glide.with(mContext)
                    .load(item.img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivCover)

                val radiusPx = DisplayUtils.a(holder.itemView.context, 16f).toFloat()
                // The outline reads the view's width and height when the framework asks for it,
                // not at bind time, so the corners follow the cover's laid-out size. A new
                // provider is built on every bind.
                val roundOutline = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setRoundRect(0, 0, view.width, view.height, radiusPx)
                    }
                }

                item.let {
                    ivCover.outlineProvider = roundOutline
                    ivCover.clipToOutline = true
                }
            }

        }
    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_home_video_list_layout, parent)
    }
}
