/*
 * Shows one wallpaper category as a two-column grid, using the title, query text and category id
 * passed in the intent. initView sets up the back button and the grid, then initData picks which
 * HomeViewModel request to start. Each non-null value from getImageListLive replaces the adapter's
 * whole list. Tapping a cell copies that item's fields into a Bundle and opens BzDetailActivity.
 * One adapter instance serves all of these steps.
 */
package com.belrarex.xfzmsz.activity

import android.content.Context
import android.graphics.Outline
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lzf.easyfloat.utils.DisplayUtils
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.bean.BzImageBean
import com.belrarex.xfzmsz.databinding.ActivityBzCateBinding
import com.belrarex.xfzmsz.model.HomeViewModel
import kotlinx.coroutines.launch

class BzCateActivity : BaseMvvmActivity<ActivityBzCateBinding, HomeViewModel>() {
    /**
     * Binds each BzImageBean to a card. A null item skips binding, so the recycled view keeps
     * whatever an earlier bind set.
     */
    private val bzAdapter = object : BaseQuickAdapter<BzImageBean, QuickViewHolder>() {
        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: BzImageBean?
        ) {
            if (item != null) {
                val iVBg = holder.getView<ImageView>(R.id.ivBg)

                // Video and live wallpapers show their webp preview
                if (item.is_mp4 == 1 || item.is_livp == 1) {
                    Glide.with(holder.itemView.context)
                        .load(item.image_webp)
                        .into(iVBg)
                } else {
                    Glide.with(holder.itemView.context)
                        .load(item.image_url)
                        .into(iVBg)
                }
                // The radius comes from DisplayUtils.a with 10f. The provider reads the view's
                // size each time the outline is built, so the rounding follows the final layout
                // size. Setting clipToOutline below is what actually cuts the corners.
                val radius = DisplayUtils.a(holder.itemView.context, 10f).toFloat()
                iVBg.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setRoundRect(0, 0, view.width, view.height, radius)
                    }
                }
                iVBg.clipToOutline = true

                val iVVip = holder.getView<ImageView>(R.id.ivVip)
                // Both branches are needed because views are recycled. Without the GONE branch, a
                // badge left visible by an earlier VIP item would show on a non-VIP one.
                if (item.is_vip == 1) {
                    iVVip.visibility = View.VISIBLE
                } else {
                    iVVip.visibility = View.GONE
                }
            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_activity_bz_cate_layout, parent)
        }

    }

    private fun initData() {
        // Missing extras give a null title and query, and a cateId of 0.
        val bzCateTitle = intent.getStringExtra("bzCateTitle")
        val query = intent.getStringExtra("query")
        val cateID = intent.getIntExtra("cateId", 0)
        mBinding.tvName.text = bzCateTitle
        // With a non-empty query, the fixed title calls getImagesList with id 9 and an empty
        // string, and any other title searches by the query. With no query, the intent's category
        // id is used.
        if (!TextUtils.isEmpty(query)) {

            if (TextUtils.equals("高级质感", bzCateTitle)) {
                viewModel.getImagesList(9, "")

            } else {
                // isEmpty treats null as empty, so the query is non-null on this branch.
                viewModel.getCateImageList(query!!)
            }
        } else {
            viewModel.getImagesList(cateID, "")
        }

        // The position indexes the adapter's current items, which each observer update replaces.
        bzAdapter.setOnItemClickListener { adapter, v, position ->
            val bzImageBean = adapter.items[position] as BzImageBean
            val bundle = Bundle()
            // The type is always 10 for launches from this screen.
            bundle.putInt("type", 10)
            bundle.putInt("is_mp4", bzImageBean.is_mp4)
            bundle.putInt("is_livp", bzImageBean.is_livp)
            bundle.putInt("is_vip", bzImageBean.is_vip)
            bundle.putString("image_webp", bzImageBean.image_webp)
            bundle.putString("image_android", bzImageBean.image_android)
            bundle.putString("image_ios", bzImageBean.image_ios)
            bundle.putString("image_url", bzImageBean.image_url)
            bundle.putInt("image_id", bzImageBean.id)
            bundle.putInt("image_cid", bzImageBean.cid)
            navigateTo(BzDetailActivity::class.java, bundle)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.rvList.layoutManager = GridLayoutManager(this, 2)
        mBinding.rvList.adapter = bzAdapter
        // initData runs after the adapter is attached, so results that arrive later have a list to
        // fill.
        initData()
    }

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun observeViewModel() {
        lifecycleScope.launch {
            // Null values are ignored, and each non-null value replaces the whole list through
            // submitList.
            viewModel.getImageListLive().observe(this@BzCateActivity) { top ->
                if (top != null) {
                    bzAdapter.submitList(top.image_list.list)
                }
            }
        }
    }
}
