/*
 * Shows three child screens in a ViewPager2 that cannot be swiped, so pages change only through
 * three header tabs. selectTab keeps the tab icons, the underlines and the pager's page in step,
 * and it is called both by tab clicks and by the page-change callback. startOperate builds the
 * pages and adapter and must run before any selectTab call.
 */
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

    /**
     * Index i here matches page i and viewList[i], so the tabs accept only 0 to 2.
     */
    val imageViewList: List<ImageView> by lazy {
        listOf(mBinding.imgTop1, mBinding.imgTop2, mBinding.imgTop3)
    }

    val viewList: List<View> by lazy {
        listOf(mBinding.viewLine1, mBinding.viewLine2, mBinding.viewLine3)
    }

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun observeViewModel() {
    }


    override fun startOperate() {
        videoFragment = VideoFragment.newInstance(isFromFindFragment = true)
        xiezhenFragmen = XiezhenFragment.newInstance(showTitle =  false, isFromFindFragment = true)
        magicVideoFragment = MagicVideoFragment()
        // List order fixes the pages: 0 video, 1 xiezhenFragmen, 2 magicVideoFragment.
        val fragments = arrayListOf<Fragment>(videoFragment, xiezhenFragmen, magicVideoFragment)
        mBinding.vpPicture.adapter = object : FragmentStateAdapter(this) {
            // Returns the instances built above instead of new ones, so the fields point at the
            // pager's own pages.
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        mBinding.vpPicture.isUserInputEnabled = false
        // A limit equal to the page count keeps all three pages alive once created.
        mBinding.vpPicture.offscreenPageLimit = fragments.size

        mBinding.vpPicture.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // selectTab calls setCurrentItem again, but with the page already current it fires
                // no new callback, so the loop ends after one round.
                selectTab(position)
            }
        })

        mBinding.llTop1.setOnClickListener {
            selectTab(0)
        }

        mBinding.llTop2.setOnClickListener {
            selectTab(1)
        }

        mBinding.llTop3.setOnClickListener {
            selectTab(2)
        }
        // Only the first icon is marked here; the underlines keep their layout visibility until
        // the first selectTab.
        imageViewList[0].isSelected = true
    }


    /**
     * An index outside 0 to 2 throws at viewList[viewIndex].
     */
    fun selectTab(viewIndex: Int) {
        imageViewList.forEachIndexed { index, view ->
            view.isSelected = index == viewIndex
        }
        viewList.forEach {
            it.visibility = View.INVISIBLE
        }
        viewList[viewIndex].visibility = View.VISIBLE

        // false jumps straight to the page with no scroll animation.
        mBinding.vpPicture.setCurrentItem(viewIndex, false)
    }


    override fun clickListener() {
    }
}
