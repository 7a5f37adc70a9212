/*
 * Serves as a menu screen of image tiles that open other activities. startOperate loads two tile
 * images with Glide, rounds the corners of all three tiles and starts an animation on another
 * view. clickListener maps zpcgImage, ycbzImage and tsspImage to PicSingCateActivity,
 * AICreateActivity and PicToVideoActivity.
 */
package com.belrarex.xfzmsz.fragment

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.AnimationUtils
import com.bumptech.glide.Glide
import com.lzf.easyfloat.utils.DisplayUtils
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.activity.AICreateActivity
import com.belrarex.xfzmsz.activity.PicSingCateActivity
import com.belrarex.xfzmsz.activity.PicToVideoActivity
import com.belrarex.xfzmsz.base.BaseFragment
import com.belrarex.xfzmsz.base.BaseViewModel
import com.belrarex.xfzmsz.databinding.FragmentAiCreateBinding

class AiCreateFragment: BaseFragment<FragmentAiCreateBinding, BaseViewModel>() {
    override fun getViewModelClass(): Class<BaseViewModel> {
        // Returns the plain BaseViewModel; nothing here reads or observes it, so observeViewModel
        // stays empty.
        return BaseViewModel::class.java
    }

    override fun observeViewModel() {
    }

    override fun clickListener() {
        mBinding.zpcgImage.setOnClickListener {
            navigateTo(PicSingCateActivity::class.java)
        }
        mBinding.ycbzImage.setOnClickListener {
            navigateTo(AICreateActivity::class.java)
        }
        mBinding.tsspImage.setOnClickListener {
            navigateTo(PicToVideoActivity::class.java)
        }
    }

    override fun startOperate() {
        initData()

    }



    /**
     * ycbzImage gets no Glide load here; only its corners are rounded below.
     */
    fun initData(){

        Glide.with(mContext).load(R.mipmap.ic_ai_tab_sing).into(mBinding.zpcgImage)

        Glide.with(mContext).load(R.mipmap.ic_pic2video_tab_bg).into(mBinding.tsspImage)

        val radius = DisplayUtils.a(mContext,10f)
        // One provider is shared by all three tiles; getOutline reads each view's own width and
        // height, so the rounded rectangle fits every tile whatever its size.
        val viewOutlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
            }
        }
        // 设置圆角
        mBinding.zpcgImage.outlineProvider = viewOutlineProvider
        // Without clipToOutline the outline would not clip the image, and its corners would stay
        // square.
        mBinding.zpcgImage.clipToOutline = true

        mBinding.tsspImage.outlineProvider = viewOutlineProvider
        mBinding.tsspImage.clipToOutline = true

        mBinding.ycbzImage.outlineProvider = viewOutlineProvider
        mBinding.ycbzImage.clipToOutline = true

        // Breathing animation on the button
        val superheroAnimation = AnimationUtils.loadAnimation(mContext, R.anim.anim_btn_huxi)
        mBinding.btn1Image.startAnimation(superheroAnimation)

    }
}
