/*
 * Shows the user's liked items on two swipeable tabs, each backed by its own fragment. initView
 * creates the fragments, attaches them to the pager, wires the tab header and buttons, and asks
 * the view model for the like list. The list comes back through the LiveData observed in
 * observeViewModel, which sorts it into the two fragments. The editing flag and the fragments list
 * are shared by the manage button, the tab handlers and the observer. The tab header and the pager
 * are kept in step from both directions: swiping repaints the header, and tapping a header moves
 * the pager.
 */
package com.belrarex.xfzmsz.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.bean.LikeBean
import com.belrarex.xfzmsz.databinding.ActivityMineLikeBinding
import com.belrarex.xfzmsz.fragment.MyLikeCateFragment
import com.belrarex.xfzmsz.model.HomeViewModel
import kotlinx.coroutines.launch

class MineLikeActivity : BaseMvvmActivity<ActivityMineLikeBinding, HomeViewModel>() {
    /**
     * This flag is true while the fragments are in manage mode, and the button then reads "取消". It
     * starts false and flips on every tap.
     */
    private var editing = false

    override fun getViewModelClass(): Class<HomeViewModel>
        = HomeViewModel::class.java

    /**
     * The fragments are created once in initView. Index 0 and index 1 match both the pager
     * positions and the order of the children of llCate.
     */
    private var fragments: ArrayList<MyLikeCateFragment>? = null

    override fun initView(savedInstanceState: Bundle?) {
        fragments = ArrayList()
        // The range 0..1 is inclusive, so exactly two fragments are built, each constructed with
        // its own index.
        for (i in 0..1) {
            fragments?.add(MyLikeCateFragment(i))
        }

        mBinding.vpCate.adapter = object : FragmentStateAdapter(this@MineLikeActivity) {
            override fun getItemCount() = fragments!!.size

            override fun createFragment(position: Int): Fragment {
                // The adapter returns the stored instances instead of creating new ones, so later
                // calls to showList and setManageMode reach the pages that are actually displayed.
                return fragments!![position]
            }
        }
        // With only two pages, a limit of 2 keeps both pages alive, so the tab that is not shown
        // still receives its list.
        mBinding.vpCate.offscreenPageLimit = 2
        initListeners()
        // The result is not returned here; it arrives later through the observer set up in
        // observeViewModel.
        viewModel.getPariseList()
    }

    private fun initListeners() {
        mBinding.ivBack.setOnClickListener(::onBackClick)
        mBinding.tvManager.setOnClickListener(::onEditClick)
        mBinding.vpCate.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Each child of llCate must hold a TextView at index 0 and an ImageView at index
                // 1, or these casts throw.
                for (i in 0 until mBinding.llCate.childCount) {
                    val layout = mBinding.llCate.getChildAt(i) as ViewGroup
                    val tvName = layout.getChildAt(0) as TextView
                    val ivSel = layout.getChildAt(1) as ImageView
                    if (position == i) {
                        tvName.setTextColor(resources.getColor(R.color.color_ff6512))
                        ivSel.visibility = View.VISIBLE
                    } else {
                        tvName.setTextColor(resources.getColor(R.color.color_99ffffff))
                        ivSel.visibility = View.GONE
                    }
                }
            }
        })
        for (i in 0 until mBinding.llCate.childCount) {
            val layout = mBinding.llCate.getChildAt(i) as ViewGroup
            val tvName = layout.getChildAt(0) as TextView
            val ivSel = layout.getChildAt(1) as ImageView
            // Each listener captures its own views and index. Setting currentItem in
            // onCategoryClick also triggers onPageSelected, which repaints the header again to the
            // same state.
            layout.setOnClickListener { onCategoryClick(tvName, ivSel, i, it) }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onEditClick(view: View) {
        editing = !editing
        if (editing) {
            mBinding.tvManager.text = "取消"
        } else {
            mBinding.tvManager.text = "管理"
        }
        // For example, the first tap sets editing to true, and then fragment 0 gets
        // setManageMode(true, 0) and fragment 1 gets setManageMode(true, 1).
        fragments!!.forEachIndexed { index, myLikeCateFragment ->
            myLikeCateFragment.setManageMode(editing, index)
        }
    }

    private fun onCategoryClick(tvName: TextView, ivSel: ImageView, i: Int, view: View) {
        for (layout in mBinding.llCate.children) {
            layout as ViewGroup
            val name = layout.getChildAt(0) as TextView
            val sel = layout.getChildAt(1) as ImageView
            name.setTextColor(resources.getColor(R.color.color_99ffffff))
            sel.visibility = View.GONE
        }
        tvName.setTextColor(resources.getColor(R.color.color_ff6512))
        ivSel.visibility = View.VISIBLE
        mBinding.vpCate.currentItem = i
    }

    override fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.getLikeListLive().observe(this@MineLikeActivity) { list ->
                list?.let {
                    // Plain pictures go to the first tab, videos and live photos to the second.
                    val photoList = ArrayList<LikeBean>()
                    val videoList = ArrayList<LikeBean>()
                    list.forEach {
                        // Example: an item with is_mp4=0 and is_livp=0 goes to photoList. An item
                        // with is_mp4=1, or with is_livp=1, goes to videoList.
                        if (it.is_mp4 == 0 && it.is_livp == 0) {
                            photoList.add(it)
                        } else {
                            videoList.add(it)
                        }
                    }
                    fragments?.get(0)?.showList(photoList)
                    fragments?.get(1)?.showList(videoList)
                }
            }
        }
    }

    fun refreshData() {
        // This reloads the list, and the same observer pushes fresh lists into both tabs.
        viewModel.getPariseList()
    }
}
