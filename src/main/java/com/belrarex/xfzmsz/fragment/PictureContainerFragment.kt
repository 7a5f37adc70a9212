/*
 * Shows a four-tab picture screen: each tab is a text view and each page is a child fragment
 * hosted in a ViewPager2. startOperate builds the four pages, attaches the adapter and wires both
 * directions of selection: a tab click and a page swipe both go through selectTab. That method
 * recolours every tab and moves the pager, so the tab highlight and the visible page stay in step.
 * Tab index and page index are the same number throughout.
 */
package com.belrarex.xfzmsz.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.base.BaseFragment
import com.belrarex.xfzmsz.base.BaseViewModel
import com.belrarex.xfzmsz.databinding.FragmentPictureContainerBinding

/**
 * 图片功能页：用四个标签切换子页面
 */
class PictureContainerFragment : BaseFragment<FragmentPictureContainerBinding, BaseViewModel>() {

    /**
     * The first two pages are both OldPicFixFragment and the last two are both TimeTravelFragment;
     * they differ only by the string each is created with.
     */
    lateinit var changePicFragment: OldPicFixFragment
    lateinit var oldPicFixFragment: OldPicFixFragment
    lateinit var ageTravelFragment: TimeTravelFragment
    lateinit var comicTravelFragment: TimeTravelFragment

    /**
     * The order here must match the order of pages added in startOperate, since selectTab uses one
     * index for both this list and the pager position.
     */
    private val imageViewList by lazy {
        listOf(
            mBinding.changeText,
            mBinding.fixText,
            mBinding.ageChangeText,
            mBinding.comicFaceText
        )
    }

    override fun startOperate() {
        val fragments = arrayListOf<Fragment>()
        changePicFragment = OldPicFixFragment.newInstance("")
        oldPicFixFragment = OldPicFixFragment.newInstance("xiufu")
        ageTravelFragment = TimeTravelFragment.newInstance("nianqing")
        comicTravelFragment = TimeTravelFragment.newInstance("manhua")
        fragments.add(changePicFragment)
        fragments.add(oldPicFixFragment)
        fragments.add(ageTravelFragment)
        fragments.add(comicTravelFragment)
        // The adapter hands back the instances built above by position; it does not create new
        // ones.
        mBinding.picturePager.setAdapter(object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        })
        // A limit equal to the page count (4) keeps every page alive when it is off screen.
        mBinding.picturePager.offscreenPageLimit = fragments.size
        // A swipe path: when the pager lands on a page, the matching tab is highlighted through
        // the same method a click uses.
        mBinding.picturePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectTab(position)
            }
        })
        mBinding.changeText.setOnClickListener(this::onFirstTabClick)
        mBinding.fixText.setOnClickListener(this::onSecondTabClick)
        mBinding.ageChangeText.setOnClickListener(this::onThirdTabClick)
        mBinding.comicFaceText.setOnClickListener(this::onFourthTabClick)
    }

    override fun clickListener() {
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun observeViewModel() {

    }

    private fun onFirstTabClick(view: View) {
        selectTab(0)
    }

    private fun onSecondTabClick(view: View) {
        selectTab(1)
    }

    private fun onThirdTabClick(view: View) {
        selectTab(2)
    }

    private fun onFourthTabClick(view: View) {
        selectTab(3)
    }

    /**
     * Each of the four tabs is recoloured on every call, so exactly one shows as selected; for
     * example, selectTab(2) colours tab 2 white and tabs 0, 1 and 3 as white40.
     */
    private fun selectTab(viewIndex: Int) {
        for (i in imageViewList.indices) {
            updateTabColor(i, i == viewIndex)
        }
        mBinding.picturePager.currentItem = viewIndex
    }

    private fun updateTabColor(index: Int, isSelected: Boolean) {
        val viewToUpdate = imageViewList[index]
        val colorResId = if (isSelected) R.color.white else R.color.white40
        viewToUpdate.setTextColor(resources.getColor(colorResId))
    }
}
