/*
 * Shows one category's images in a two-column grid, requesting pages of 10 from HomeViewModel by
 * cateId with an empty second argument, and opens BzDetailActivity with the tapped item's fields.
 * The first request is made in startOperate through loadData. Each later page comes from the
 * refresh layout's load-more gesture. All replies arrive through one observer, which uses the
 * shared isLoadMore flag to decide whether to replace the list or append to it, so the flag must
 * be set before each request.
 */
package com.belrarex.xfzmsz.fragment

import android.content.Context
import android.graphics.Outline
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.gcwl.common.utlis.UserMKHelper
import com.lzf.easyfloat.utils.DisplayUtils
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.activity.BzDetailActivity
import com.belrarex.xfzmsz.base.BaseFragment
import com.belrarex.xfzmsz.bean.BzImageBean
import com.belrarex.xfzmsz.databinding.FragmentSubCateBinding
import com.belrarex.xfzmsz.model.HomeViewModel

import kotlinx.coroutines.launch

class SubCateFragment(val type: Int,val cateId: Int) : BaseFragment<FragmentSubCateBinding, HomeViewModel>()  {

    var isVip=false
    // true when the next result should be appended instead of replacing the list
    var isLoadMore=false
    var page=1
    /**
     * Binds each image cell and clips it to a rounded rectangle.
     */
    private val bzAdapter = object : BaseQuickAdapter<BzImageBean, QuickViewHolder>() {
        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: BzImageBean?
        ) {
            item?.let {
                val ivBg=holder.getView<ImageView>(R.id.ivBg)
                // An item flagged as mp4 or livp is previewed by its image_webp, and any other
                // item by image_url.
                if (it.is_mp4 == 1||it.is_livp==1) {
                    Glide.with(holder.itemView.context)
                        .load(it.image_webp)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(ivBg)
                } else {
                    Glide.with(holder.itemView.context)
                        .load(it.image_url)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(ivBg)
                }
                // A radius of 10dp is converted to pixels here so the corner size matches on every
                // screen density.
                val px = DisplayUtils.dp2px(holder.itemView.context, 10f)
                // The outline reads the view's width and height each time it is requested, so the
                // rounding follows the cell's laid-out size.
                ivBg.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setRoundRect(0, 0, view.width, view.height, px.toFloat())
                    }
                }

                // Without clipToOutline the outline only shapes the shadow, and the image would
                // keep square corners.
                ivBg.clipToOutline = true
                val ivVip=holder.getView<ImageView>(R.id.ivVip)
            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_cate_bz_layout, parent)
        }
    }
    override fun clickListener() {
        // Copies the tapped item's flags, image URLs and ids into extras, then starts the detail
        // screen.
        bzAdapter.setOnItemClickListener { adapter, view, i ->
            val bzData=adapter.items[i] as BzImageBean
            val bundle = Bundle()
            bundle.apply {
                putInt("type",10)
                putInt("is_mp4",bzData.is_mp4)
                putInt("is_livp",bzData.is_livp)
                putInt("is_vip",bzData.is_vip)
                putString("image_webp",bzData.image_webp)
                putString("image_android",bzData.image_android)
                putString("image_ios",bzData.image_ios)
                putString("image_url",bzData.image_url)
                putInt("image_id",bzData.id)
                putInt("image_cid",bzData.cid)

            }
            navigateTo(BzDetailActivity::class.java,bundle)
        }
        // Only paging is offered: pull-to-refresh is off, and load-more is on.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The page number is raised before the request, so the first load-more asks for page
            // 2.
            isLoadMore = true
            page++
            viewModel.getImagesList(cateId,"",page,10)
        }

    }

    fun loadData(){
        // Clearing the flag makes the next reply replace the list rather than append to it.
        isLoadMore=false
        viewModel.getImagesList(cateId,"",page,10)
    }

    override fun onResume() {
        super.onResume()
        isVip=UserMKHelper.getBoolOrDefault("APP_IS_VIP",false)
    }

    override fun startOperate() {
        isVip=UserMKHelper.getBoolOrDefault("APP_IS_VIP",false)
        mBinding.listView.layoutManager=GridLayoutManager(mContext,2)
        mBinding.listView.adapter=bzAdapter
        loadData()

    }

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.getImageListLive().observe(this@SubCateFragment) { list->
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                list?.let {
                    // For example, once page 2 is loaded the flag stays true, so every later reply
                    // appends until loadData clears it.
                    if (isLoadMore){
                        bzAdapter.addAll(it.image_list.list)
                    }else{
                        bzAdapter.submitList(it.image_list.list)
                    }

                }

            }
        }
    }
}
