/*
 * Binds VideoBean items to rows inflated from item_home_xiezhen. The cover is sized from the
 * fragment's itemWidth, Glide loads item.img into it with the fragment's mContext, and item.title
 * fills a bold tag that is hidden when the title is empty.
 */
package com.belrarex.xfzmsz.fragment

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.bean.VideoBean

class HomeFragmentXiezhenAdapterClosure (private val fragment: HomeFragment): BaseQuickAdapter<VideoBean, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: VideoBean?) {
        item?.let {
            with(fragment){
                val ivCover: ImageView = holder.getView(R.id.ivCover)

                // 动态设置 ImageView 的尺寸
                val layoutParams = ivCover.layoutParams
                // The height is 1.3 times the width, and toInt truncates each value: an itemWidth
                // of 301 gives 301 by 391.
                layoutParams.width = itemWidth.toInt()
                layoutParams.height = (itemWidth * 1.3).toInt()

                Glide.with(mContext)
                    .load(item.img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivCover)

                val tvTag: TextView = holder.getView(R.id.tvTag)
                // isEmpty is true for both a null and a zero-length title. In that case the text
                // is cleared and the view hidden, because the holder may come back from a row that
                // showed a tag.
                if(TextUtils.isEmpty(item.title)){
                    tvTag.visibility = View.GONE
                    tvTag.text = ""
                }else{
                    tvTag.visibility = View.VISIBLE
                    tvTag.text = item.title
                }

                tvTag.typeface = Typeface.DEFAULT_BOLD
            }
        }
    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_home_xiezhen, parent)
    }
}
