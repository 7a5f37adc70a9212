/*
 * Shows ExclusiveBenefitsBean items as rows inflated from item_exclusive_benefits_layout in a
 * BaseQuickAdapter list. onCreateViewHolder creates each row holder, and onBindViewHolder sets the
 * row's tvName text from the item's title and its ivBg image from the item's icon resource id.
 */
package com.belrarex.xfzmsz.activity

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.bean.ExclusiveBenefitsBean

class MyVipOpenActivityBzAdapterClosure : BaseQuickAdapter<ExclusiveBenefitsBean, QuickViewHolder>() {

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ExclusiveBenefitsBean?
    ) {
        // A null item skips binding, so a recycled row keeps the title and image it showed before.
        item?.let {
            val ivBg = holder.getView<ImageView>(R.id.ivBg)
            holder.getView<TextView>(R.id.tvName).text = it.title
            ivBg.setImageResource(item.icon)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_exclusive_benefits_layout, parent)
    }
}
