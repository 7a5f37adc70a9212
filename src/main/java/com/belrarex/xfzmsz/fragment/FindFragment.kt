package com.belrarex.xfzmsz.fragment

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.belrarex.xfzmsz.base.BaseFragment
import com.belrarex.xfzmsz.base.BaseViewModel
import com.belrarex.xfzmsz.databinding.FragmentFindBinding

class FindFragment : BaseFragment<FragmentFindBinding, BaseViewModel>() {
    lateinit var videoFragment: VideoFragment
    lateinit var xiezhenFragmen: XiezhenFragment
    lateinit var magicVideoFragment: MagicVideoFragment

    val imageViewList: List<ImageView> by lazy {
        listOf(mBinding.top1Image, mBinding.top2Image, mBinding.top3Image)
    }

    val viewList: List<View> by lazy {
        listOf(mBinding.line1View, mBinding.line2View, mBinding.line3View)
    }

    override fun getViewModel_2(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun observeViewModel() {
    }


    override fun startOperate() {
        videoFragment = VideoFragment.newInstance(isFind = true)
        xiezhenFragmen = XiezhenFragment.newInstance(isFace =  false, isFind = true)
        magicVideoFragment = MagicVideoFragment()
        val fragments = arrayListOf<Fragment>(videoFragment, xiezhenFragmen, magicVideoFragment)
        mBinding.picturePager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        mBinding.picturePager.isUserInputEnabled = false
        mBinding.picturePager.offscreenPageLimit = fragments.size

        mBinding.picturePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectTab(position)
            }
        })

        mBinding.top1Layout.setOnClickListener {
            selectTab(0)
        }

        mBinding.top2Layout.setOnClickListener {
            selectTab(1)
        }

        mBinding.top3Layout.setOnClickListener {
            selectTab(2)
        }
        imageViewList[0].isSelected = true
    }


    fun selectTab(viewIndex: Int) {
        imageViewList.forEachIndexed { index, view ->
            view.isSelected = index == viewIndex
        }
        viewList.forEach {
            it.visibility = View.INVISIBLE
        }
        viewList[viewIndex].visibility = View.VISIBLE

        mBinding.picturePager.setCurrentItem(viewIndex, false)
    }


    override fun clickListener() {
    }
}
