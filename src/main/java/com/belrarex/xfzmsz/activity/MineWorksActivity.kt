/*
 * Shows the user's works on two swipeable tabs, one fragment per tab, and opens on the tab named
 * by the "jumpType" intent extra. initView builds the fragments, attaches the pager and wires the
 * header and buttons. It then selects the starting tab by simulating a click on that header. The
 * manage button flips the shared editing flag and passes it to every fragment. Nothing in this
 * screen requests data from the view model.
 */
package com.belrarex.xfzmsz.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.databinding.ActivityMineWorksBinding
import com.belrarex.xfzmsz.fragment.MyWorkCateFragment
import com.belrarex.xfzmsz.model.AiCreateViewModel

class MineWorksActivity : BaseMvvmActivity<ActivityMineWorksBinding, AiCreateViewModel>() {

    override fun getViewModelClass(): Class<AiCreateViewModel>
        = AiCreateViewModel::class.java

    /**
     * The fragments are created once in initView. Their indices match both the pager positions and
     * the order of the children of llCate.
     */
    private var fragments: ArrayList<MyWorkCateFragment>? = null

    /**
     * This flag is true while the fragments are in manage mode. It starts false.
     */
    private var editing = false

    override fun initView(savedInstanceState: Bundle?) {
        fragments = ArrayList()
        for (i in 0..1) {
            fragments?.add(MyWorkCateFragment(i))
        }

        mBinding.vpCate.adapter = object : FragmentStateAdapter(this@MineWorksActivity) {
            // The adapter hands back the stored instances, so calls to onTabSelected reach the
            // pages that are actually displayed.
            override fun getItemCount() = fragments!!.size

            override fun createFragment(position: Int): Fragment {
                return fragments!![position]
            }
        }
        // With two pages, a limit of 2 keeps both pages alive.
        mBinding.vpCate.offscreenPageLimit = 2
        initListeners()
    }

    private fun initListeners() {
        mBinding.ivBack.setOnClickListener(::onBackClick)
        mBinding.tvManager.setOnClickListener(::onEditClick)
        mBinding.vpCate.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Each child of llCate must hold a TextView at index 0 and an ImageView at index
                // 1. The selected tab is coloured color_4A90E2 and shows its indicator, and the
                // others turn white.
                for (i in 0 until mBinding.llCate.childCount) {
                    val layout = mBinding.llCate.getChildAt(i) as ViewGroup
                    val tvName = layout.getChildAt(0) as TextView
                    val ivSel = layout.getChildAt(1) as ImageView
                    if (position == i) {
                        tvName.setTextColor(resources.getColor(R.color.color_4A90E2))
                        ivSel.visibility = View.VISIBLE
                    } else {
                        tvName.setTextColor(resources.getColor(R.color.white))
                        ivSel.visibility = View.GONE
                    }
                }
            }
        })
        // These listeners must be set before the performClick below, or the initial click would do
        // nothing.
        for (i in 0 until mBinding.llCate.childCount) {
            val layout = mBinding.llCate.getChildAt(i) as ViewGroup
            val tvName = layout.getChildAt(0) as TextView
            val ivSel = layout.getChildAt(1) as ImageView
            layout.setOnClickListener { onCategoryClick(tvName, ivSel, i, it) }
        }

        // Select the tab requested by the caller.
        val jumpType = intent.getIntExtra("jumpType", 0)
        // A jumpType of 1 picks the second tab. Any other value, including the default 0 when the
        // extra is missing, picks the first.
        val layout = mBinding.llCate.getChildAt(if (jumpType == 1) 1 else 0) as ViewGroup
        // The click runs onCategoryClick, which repaints the header and moves the pager to that
        // tab.
        layout.performClick()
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
        // Each fragment receives the new editing flag together with its own index. For example,
        // the first tap sends (true, 0) and (true, 1).
        fragments!!.forEachIndexed { index, myLikeCateFragment ->
            myLikeCateFragment.onTabSelected(editing, index)
        }
    }

    private fun onCategoryClick(tvName: TextView, ivSel: ImageView, i: Int, view: View) {
        for (layout in mBinding.llCate.children) {
            layout as ViewGroup
            val name = layout.getChildAt(0) as TextView
            val sel = layout.getChildAt(1) as ImageView
            name.setTextColor(resources.getColor(R.color.white))
            sel.visibility = View.GONE
        }
        tvName.setTextColor(resources.getColor(R.color.color_4A90E2))
        ivSel.visibility = View.VISIBLE
        mBinding.vpCate.currentItem = i
    }

    override fun observeViewModel() {

    }

    fun refreshData() {

    }
}
