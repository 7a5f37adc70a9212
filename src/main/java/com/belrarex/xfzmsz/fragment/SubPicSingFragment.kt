/*
 * Shows one category of sing videos as a two-column grid of rounded thumbnails and opens
 * MakeSameActivity for the tapped item. The constructor values go into the fragment's arguments
 * bundle, and the type and cateType getters read them back from there. startOperate attaches the
 * adapter and asks AiCreateViewModel for the list by cateType. The list comes back through the
 * singVideos LiveData watched in observeViewModel, which hands it to the adapter.
 */
package com.belrarex.xfzmsz.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.activity.MakeSameActivity
import com.belrarex.xfzmsz.base.BaseFragment
import com.belrarex.xfzmsz.bean.SingVideoBean
import com.belrarex.xfzmsz.databinding.FragmentSubPicSingBinding
import com.belrarex.xfzmsz.model.AiCreateViewModel
import com.belrarex.xfzmsz.utlis.DeviceUtils

import kotlinx.coroutines.launch

import android.content.Context
import android.os.Bundle

class SubPicSingFragment(type: Int = 0, cateType: Int = 0) : BaseFragment<FragmentSubPicSingBinding, AiCreateViewModel>() {

    /**
     * The arguments bundle is set here, so requireArguments in the getters below always finds both
     * keys.
     */
    init { arguments = Bundle().apply { putInt("type", type); putInt("cateType", cateType) } }
    val type get() = requireArguments().getInt("type")
    val cateType get() = requireArguments().getInt("cateType")
    private val bzAdapter = object : BaseQuickAdapter<SingVideoBean, QuickViewHolder>() {
        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: SingVideoBean?
        ) {
            item?.let {
                holder.getView<ImageView>(R.id.ivVip).apply {
                    // Each bind sets the VIP badge both ways, so a recycled holder never keeps a
                    // badge from an earlier item.
                    if (it.is_vip){
                        visibility= View.VISIBLE
                    }else{
                        visibility= View.GONE
                    }
                }
                holder.getView<ImageView>(R.id.ivBg).apply {
                    // The 10dp radius is turned into pixels and used twice: once for plain
                    // bitmaps, and once wrapped in WebpDrawableTransformation so animated WebP
                    // frames get rounded corners too.
                    val roundedCorners = RoundedCorners(DeviceUtils.dp2px(mContext, 10f))
                    Glide.with(mContext)
                        .load(it.img)
                        .transform(roundedCorners)
                        .transform(
                            WebpDrawable::class.java,
                            WebpDrawableTransformation(roundedCorners)
                        )
                        .into(this)
                }
            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_cate_pic_sing_layout, parent)
        }
    }

    override fun startOperate() {
        mBinding.listView.layoutManager= GridLayoutManager(context,2)
        mBinding.listView.adapter=bzAdapter
        // The result is not returned here; it arrives later through singVideos.
        viewModel.getSingVideoList(cateType)
    }

    override fun clickListener() {
        bzAdapter.setOnItemClickListener { adapter, view, i ->
            val singVideoBean = adapter.items[i] as SingVideoBean
            // Only the first entry of link is passed on, so link must hold at least one entry.
            val linkString=singVideoBean.link.get(0)
            val bundle= Bundle()
            bundle.putString("videoUrl",linkString)
            bundle.putString("webpUrl",singVideoBean.img)
            navigateTo(MakeSameActivity::class.java,bundle)
        }
    }

    override fun getViewModelClass(): Class<AiCreateViewModel> {
        return AiCreateViewModel::class.java
    }

    override fun observeViewModel() {
        lifecycleScope.launch {
            // A null list is skipped, so the adapter keeps whatever items it already shows.
            viewModel.singVideos.observe(this@SubPicSingFragment) { list->
                list?.let {
                    bzAdapter.submitList(list)
                }

            }
        }
    }
}
