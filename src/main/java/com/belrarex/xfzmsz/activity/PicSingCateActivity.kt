package com.belrarex.xfzmsz.activity

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.databinding.ActivityPicSingBinding
import com.belrarex.xfzmsz.fragment.SubPicSingFragment
import com.belrarex.xfzmsz.model.AiCreateViewModel
import kotlinx.coroutines.launch

/**
 * 照片唱歌：分类页。顶部分类标签，每个分类一页 SubPicSingFragment
 */
class PicSingCateActivity : BaseMvvmActivity<ActivityPicSingBinding, AiCreateViewModel>() {

    private val fragments = ArrayList<SubPicSingFragment>()

    override fun getViewModelClass(): Class<AiCreateViewModel> = AiCreateViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.tvMyWork.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("jumpType", 0)
            navigateTo(MineWorksActivity::class.java, bundle)
        }
        mBinding.vpCate.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                for (i in 0 until mBinding.llCate.childCount) {
                    val tvName = mBinding.llCate.getChildAt(i) as TextView
                    tvName.setTextColor(resources.getColor(if (i == position) R.color.color_ff6512 else R.color.color_99ffffff))
                }
            }
        })
        viewModel.getSingCategory()
    }

    override fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.singCategories.observe(this@PicSingCateActivity) { list ->
                list?.let {
                    for (i in list.indices) {
                        fragments.add(SubPicSingFragment(i, list[i].cat_type))
                        val tvName = TextView(this@PicSingCateActivity)
                        tvName.text = list[i].category
                        tvName.setPadding(30, 20, 30, 20)
                        tvName.setTextColor(resources.getColor(if (i == 0) R.color.color_ff6512 else R.color.color_99ffffff))
                        tvName.setOnClickListener { mBinding.vpCate.currentItem = i }
                        mBinding.llCate.addView(tvName)
                    }
                    mBinding.vpCate.adapter = object : FragmentStateAdapter(this@PicSingCateActivity) {
                        override fun getItemCount(): Int = fragments.size

                        override fun createFragment(position: Int): Fragment = fragments[position]
                    }
                }
            }
        }
    }
}
