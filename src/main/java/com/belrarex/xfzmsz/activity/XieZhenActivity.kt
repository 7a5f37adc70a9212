/*
 * Shows a screen that hosts a XiezhenFragment in fragment_container, with a back icon that closes
 * it. It observes no view-model state.
 */
package com.belrarex.xfzmsz.activity

import android.os.Bundle
import android.view.View

import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.base.BaseViewModel
import com.belrarex.xfzmsz.databinding.ActivityXiezhenBinding
import com.belrarex.xfzmsz.fragment.XiezhenFragment

class XieZhenActivity : BaseMvvmActivity<ActivityXiezhenBinding, BaseViewModel>() {
    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // it, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            var xiezhenFragment = XiezhenFragment.newInstance(false)
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, xiezhenFragment)
                .commit()
        }

        mBinding.backIcon.setOnClickListener { onBackClick(it) }
    }

    private fun onBackClick(view: View) {
        finish()
    }


    override fun observeViewModel() {


    }
}
