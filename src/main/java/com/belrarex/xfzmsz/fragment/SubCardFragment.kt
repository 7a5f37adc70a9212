/*
 * Shows one category of card images in a list and tracks which one the user has picked, choosing
 * the category from the type argument. startOperate attaches the matching adapter and asks the
 * shared view model for card config. observeViewModel receives the result, marks the first item
 * selected and submits the list. Click listeners then move the single selection flag between rows
 * and pass the chosen bean to a parent CardPhotoFragment, if that is the parent.
 */
package com.belrarex.xfzmsz.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.gcwl.common.utlis.UserMKHelper
import com.makeramen.roundedimageview.RoundedImageView
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.base.BaseFragment
import com.belrarex.xfzmsz.bean.VideoBean
import com.belrarex.xfzmsz.bean.VideoListBean
import com.belrarex.xfzmsz.databinding.FragmentSubCardBinding
import com.belrarex.xfzmsz.model.AiCreateViewModel
import kotlinx.coroutines.launch

class SubCardFragment(type: Int = 0) : BaseFragment<FragmentSubCardBinding, AiCreateViewModel>() {

    /**
     * Stores type in the arguments bundle and reads it back through the getter below, so the value
     * comes from the bundle rather than a constructor field when the fragment is recreated with
     * the default value.
     */
    init { arguments = Bundle().apply { putInt("type", type) } }
    private val type get() = requireArguments().getInt("type")
    private var userSex = 0
    /**
     * Index of the currently flagged row. It is shared by both listeners, but only one adapter is
     * attached per instance, so it always refers to that adapter's list; it starts at 0 to match
     * the first item flagged on load.
     */
    private var selectedPosition = 0
    var selectedBasic: VideoBean? =null
        private set
    var selectedHot: VideoBean? =null
        private set
    private val basicAdapter =
        object : BaseQuickAdapter<VideoBean, QuickViewHolder>() {
            // Loads item.img with Glide, caching on disk, and shows the ivSel marker only for the
            // row whose isSel is true.
            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: VideoBean?,
            ) {
                if (item != null) {
                    val ivBg = holder.getView<RoundedImageView>(R.id.ivBg)
                    val ivSel = holder.getView<ImageView>(R.id.ivSel)
                    Glide.with(this@SubCardFragment)
                        .load(item.img)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(ivBg)
                    if (item.isSel) {
                        ivSel.visibility = View.VISIBLE
                    } else {
                        ivSel.visibility = View.GONE
                    }
                }
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int,
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_id_card_layout, parent)
            }
        }

    private val hotAdapter =
        object : BaseQuickAdapter<VideoBean, QuickViewHolder>() {
            // Binds rows the same way as basicAdapter.
            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: VideoBean?,
            ) {
                if (item != null) {
                    val ivBg = holder.getView<RoundedImageView>(R.id.ivBg)
                    val ivSel = holder.getView<ImageView>(R.id.ivSel)
                    Glide.with(this@SubCardFragment)
                        .load(item.img)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(ivBg)
                    if (item.isSel) {
                        ivSel.visibility = View.VISIBLE
                    } else {
                        ivSel.visibility = View.GONE
                    }
                }
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int,
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_id_card_layout, parent)
            }
        }

    override fun clickListener() {
        // Records the clicked bean even when the same row is clicked again. On a new row, for
        // example with selectedPosition 0 and a click on 3, item 3 gets isSel true and item 0 gets
        // false, both rows are rebound through set, the parent shows item 3, and selectedPosition
        // becomes 3.
        basicAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.items[position]
            selectedBasic=bean
            val preBean = adapter.items[selectedPosition]
            if (selectedPosition != position){
                bean.isSel=true
                preBean.isSel=false
                adapter.set(position,bean)
                adapter.set(selectedPosition,preBean)
                if (parentFragment is CardPhotoFragment){
                    (parentFragment as CardPhotoFragment).showFrontImage(bean)
                }
            }
            selectedPosition=position
        }
        // Same selection flow as the basic listener, but it records the bean in selectedHot.
        hotAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.items[position]
            selectedHot=bean
            val preBean = adapter.items[selectedPosition]
            if (selectedPosition != position){
                bean.isSel=true
                preBean.isSel=false
                adapter.set(position,bean)
                adapter.set(selectedPosition,preBean)
                if (parentFragment is CardPhotoFragment){
                    (parentFragment as CardPhotoFragment).showFrontImage(bean)
                }
            }
            selectedPosition=position
        }
    }

    override fun startOperate() {
        userSex = UserMKHelper.getInt("APP_USER_SEX", 0)
        // Type 0 uses basicAdapter and requests config with (6, 1); any other type uses hotAdapter
        // with (6, 0).
        if (type == 0) {
            mBinding.listView.adapter = basicAdapter
            viewModel.getCardConfig(6, 1)
        } else {
            mBinding.listView.adapter = hotAdapter
            viewModel.getCardConfig(6, 0)
        }
    }

    override fun getViewModelClass(): Class<AiCreateViewModel> {
        return AiCreateViewModel::class.java
    }

    override fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.cardResult.observe(this@SubCardFragment) {
                // Expects images to be non-null and to hold VideoListBean entries at indexes 1 and
                // 2 with non-empty lists. Otherwise the !!, the cast or list[0] throws.
                if (it != null) {
                    if (type == 0) {
                        (it.images!![1] as VideoListBean).list[0].isSel = true
                        selectedBasic= (it.images!![1] as VideoListBean).list[0]
                        basicAdapter.submitList((it.images!![1] as VideoListBean).list)
                        if (parentFragment is CardPhotoFragment){
                            (parentFragment as CardPhotoFragment).showFrontImage(selectedBasic!!)
                        }
                    } else {
                        (it.images!![2] as VideoListBean).list[0].isSel = true
                        selectedHot=(it.images!![2] as VideoListBean).list[0]
                        hotAdapter.submitList((it.images!![2] as VideoListBean).list)
                    }
                }
            }
        }
    }

}
