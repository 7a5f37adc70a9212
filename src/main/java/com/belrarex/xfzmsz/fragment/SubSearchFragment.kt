/*
 * Shows a three-column grid of image results for a search term and category, loaded through
 * HomeViewModel. startOperate reads the VIP flag from UserMKHelper, attaches the grid and adapter,
 * then asks the view model for the list, and observeViewModel passes each result's image_list.list
 * to the adapter. The adapter reads the vip field each time it binds, so the flag set in
 * startOperate decides the badge on every row bound after it. Tapping a row copies that image's
 * fields into a Bundle and opens BzDetailActivity.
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.gcwl.common.utlis.UserMKHelper
import com.lzf.easyfloat.utils.DisplayUtils
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.activity.BzDetailActivity
import com.belrarex.xfzmsz.base.BaseFragment
import com.belrarex.xfzmsz.bean.BzImageBean
import com.belrarex.xfzmsz.databinding.FragmentSubPicSingBinding
import com.belrarex.xfzmsz.model.HomeViewModel
import kotlinx.coroutines.launch

class SubSearchFragment(private val serach:String,private val cateType:Int):BaseFragment<FragmentSubPicSingBinding,HomeViewModel>() {

    private val bzAdapter =
        object : BaseQuickAdapter<BzImageBean, QuickViewHolder>() {
            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BzImageBean?) {
                // A null item skips binding entirely, so the recycled view keeps whatever it last
                // showed.
                item?.run {
                        // The corner radius comes from DisplayUtils.a with 10f, so thumbnails here
                        // are rounded less than the 16f video covers.
                        val radius = DisplayUtils.a(holder.itemView.context, 10f).toFloat()
                        // 圆角裁剪
                        val viewOutlineProvider = object : ViewOutlineProvider() {
                            override fun getOutline(view: View, outline: Outline) {
                                // The outline reads the view's current width and height each time,
                                // so the rounded clip follows any size change of the cell.
                                outline.setRoundRect(0, 0, view.width, view.height, radius)
                            }
                        }
                        val ivBg = holder.getView<ImageView>(R.id.ivBg)
                        // Animated entries load image_webp and still images load image_url; for
                        // example is_mp4=0 with is_livp=1 still takes the image_webp branch.
                        if (is_mp4==1 || is_livp==1){
                            Glide.with(mContext).load(image_webp).into(ivBg)
                        }else{
                            Glide.with(mContext).load(image_url).into(ivBg)
                        }
                        ivBg.outlineProvider = viewOutlineProvider
                        ivBg.clipToOutline = true
                    // The badge depends only on the user's VIP flag and not on the item's is_vip:
                    // it is hidden for VIP users and shown to everyone else.
                    holder.getView<ImageView>(R.id.ivVip).visibility = if (vip) View.GONE else View.VISIBLE
                    }

            }

            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {

                return QuickViewHolder(R.layout.item_search_cate_bz_layout, parent)
            }
        }

    /**
     * Stays false until startOperate reads the stored flag.
     */
    var vip = false
    override fun startOperate() {
        vip = UserMKHelper.getBoolOrDefault("APP_IS_VIP",false)
        mBinding.listView.layoutManager = GridLayoutManager(context, 3)
        mBinding.listView.adapter = bzAdapter
        // The adapter is attached before the request, so results can be submitted as soon as they
        // arrive.
        viewModel.getImagesList(cateType,serach)
    }

    override fun getViewModelClass(): Class<HomeViewModel>
        = HomeViewModel::class.java

    override fun observeViewModel() {
        lifecycleScope.launch {
            // The fragment is the lifecycle owner, so updates stop once it is destroyed; a null
            // result is ignored.
            viewModel.getImageListLive().observe(this@SubSearchFragment){bean->
                bean?.run {
                    bzAdapter.submitList(image_list.list)
                }
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast relies on the adapter holding only BzImageBean items.
        val data = adapter.items[position] as BzImageBean
        var uuid = data.id.toString()
        val bundle = Bundle()
        // The type is always 10 for entries opened from this search grid.
        bundle.putInt("type", 10)
        bundle.putInt("is_mp4", data.is_mp4)
        bundle.putInt("is_livp", data.is_livp)
        bundle.putInt("is_vip", data.is_vip)
        bundle.putString("image_webp", data.image_webp)
        bundle.putString("image_android", data.image_android)
        bundle.putString("image_ios", data.image_ios)
        bundle.putString("image_url", data.image_url)
        bundle.putInt("image_id", data.id)
        bundle.putInt("image_cid", data.cid)
        navigateTo(BzDetailActivity::class.java, bundle)
    }

    override fun clickListener() {
        bzAdapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
    }

}
