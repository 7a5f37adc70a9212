/*
 * Shows a VideoFragment inside fragment_container, with a back icon that finishes the page; no
 * view-model data is observed.
 */
package com.belrarex.xfzmsz.activity

import android.os.Bundle
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.base.BaseViewModel
import com.belrarex.xfzmsz.databinding.ActivityPhotoSingBinding
import com.belrarex.xfzmsz.fragment.VideoFragment

/**
 * 承载 VideoFragment 的页面。
 */
class PhotoSingActivity : BaseMvvmActivity<ActivityPhotoSingBinding, BaseViewModel>() {

    override fun getViewModelClass(): Class<BaseViewModel>
        = BaseViewModel::class.java

    override fun observeViewModel() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Adding only on a fresh start avoids a second VideoFragment after recreation, because the
        // fragment manager restores the existing one.
        if (savedInstanceState == null) {
            val videoFragment = VideoFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, videoFragment)
                .commit()
        }

        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

}
