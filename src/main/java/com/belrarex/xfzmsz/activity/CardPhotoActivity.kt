/*
 * Hosts a CardPhotoFragment in fragment_container and routes both the back icon and the system
 * back through that fragment's state. While isPicking is set, leaving needs clickedSave; otherwise
 * the fragment shows its save tip. An attached fragment is reused, so a recreated activity keeps
 * that instance instead of adding a second one.
 */
package com.belrarex.xfzmsz.activity

import android.os.Bundle

import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.base.BaseViewModel
import com.belrarex.xfzmsz.databinding.ActivityCardPhotoBinding
import com.belrarex.xfzmsz.fragment.CardPhotoFragment

class CardPhotoActivity : BaseMvvmActivity<ActivityCardPhotoBinding, BaseViewModel>() {
    lateinit var mFragment: CardPhotoFragment
    override fun getViewModelClass(): Class<BaseViewModel>  = BaseViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        mFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as? CardPhotoFragment
            ?: CardPhotoFragment().also {
                supportFragmentManager.beginTransaction().add(R.id.fragment_container,it).commit()
            }
        // Same decision as onBackPressed, except that when not picking it finishes directly
        // instead of using the default back handling.
        mBinding.ivBack.setOnClickListener {
            if(mFragment.isPicking)
            {
                if(mFragment.clickedSave)
                {
                    finish()
                }else{
                    mFragment.showSaveTip()
                }
            }else{
                finish()
            }
        }
    }

    override fun observeViewModel() {

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if(mFragment.isPicking)
        {
            if(mFragment.clickedSave)
            {
                finish()
            }else{
                mFragment.showSaveTip()
            }
        }else{
            super.onBackPressed()
        }

    }

}
