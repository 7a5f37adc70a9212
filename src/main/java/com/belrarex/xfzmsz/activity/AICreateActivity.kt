/*
 * Lets the user pick an image ratio and a keyword, then asks the view model to turn the typed
 * keywords into an image. initView wires the click handlers and requests material data.
 * observeViewModel fills the ratio and keyword rows once materialInfo arrives, and opens the
 * loading screen when makeSingResult delivers a task. The selected ratio key is shared state
 * between the ratio rows and the generate button, and non-VIP users are sent to the VIP page
 * instead of generating.
 */
package com.belrarex.xfzmsz.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.children
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.gcwl.common.utlis.UserMKHelper
import com.hjq.toast.Toaster
import com.makeramen.roundedimageview.RoundedImageView
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.bean.ImageSizeBean
import com.belrarex.xfzmsz.bean.MaterialBean
import com.belrarex.xfzmsz.databinding.ActivityAiCreateBinding
import com.belrarex.xfzmsz.model.AiCreateViewModel

import kotlinx.coroutines.launch

class AICreateActivity :
    BaseMvvmActivity<ActivityAiCreateBinding, AiCreateViewModel>() {
    /**
     * Stays empty until addRatioItems meets key "1" or the user taps a ratio, and is sent
     * unchanged to wordToImage.
     */
    var selectedRatioKey: String = ""
    /**
     * Set on tile tap, but generation reads the text field, so edits made after tapping are what
     * get sent.
     */
    var selectedKeyword: String = ""

    override fun getViewModelClass(): Class<AiCreateViewModel> = AiCreateViewModel::class.java
    /**
     * Reaches each row through child 0 of every container child, so it depends on the
     * item_ai_create_ratio layout used in addRatioItems.
     */
    private fun selectRatio(ll: ViewGroup, key: String, view: View) {
        mBinding.llRatioContainer.children.forEach {
            val item = (it as ViewGroup).getChildAt(0) as ViewGroup
            item.setBackgroundResource(R.drawable.bg_ai_create_size_item_border_unsel)
        }
        ll.setBackgroundResource(R.drawable.bg_ai_create_size_item_border)
        selectedRatioKey = key
    }

    /**
     * Clears borders through child 0 of child 0 of each row, matching the RoundedImageView found
     * in addMaterialItems.
     */
    private fun selectKeyword(ivBg: RoundedImageView, bean: MaterialBean, view: View) {
        mBinding.llKeyContainer.children.forEach {
            val item = (it as ViewGroup).getChildAt(0) as ViewGroup
            val item2 = item.getChildAt(0) as RoundedImageView
            item2.borderColor = resources.getColor(R.color.transparent)
        }
        ivBg.borderColor = resources.getColor(R.color.color_ff6512)
        selectedKeyword = bean.keyword
        mBinding.tvKeyWords.setText(selectedKeyword)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener { onBackClick(it) }
        mBinding.tvMyWork.setOnClickListener { openMineWorks(it) }
        mBinding.ivCreateNow.setOnClickListener { onGenerateClick(it) }
        mBinding.tvKeyWords.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Only displays the count against 200; this watcher does not cut the text.
                mBinding.tvNum.text = "${editable.length}/200"
            }

        })
        // The result comes back through the materialInfo observer, not as a return value.
        viewModel.getMaterial(1)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun openMineWorks(view: View) {
        val bundle = Bundle().apply {
            putInt("jumpType", 1)
        }
        // Opens the works list with jumpType 1.
        navigateTo(MineWorksActivity::class.java, bundle)
    }

    private fun onGenerateClick(view: View) {
        // TextUtils.isEmpty rejects only zero-length text, so input made only of spaces still
        // passes.
        if (TextUtils.isEmpty(mBinding.tvKeyWords.text.toString())) {
            Toaster.show("请输入关键词")
            return
        }
        // The VIP flag is read from UserMKHelper storage and defaults to false when absent.
        if (UserMKHelper.getBoolOrDefault("APP_IS_VIP", false)) {
            viewModel.wordToImage(mBinding.tvKeyWords.text.toString(), selectedRatioKey)
        } else {
            // 跳转到VIP开通页面
            navigateTo(VipOpenActivity::class.java)
        }
    }


    /**
     * HashMap iteration order is not defined, so rows may not appear in key order.
     */
    fun addRatioItems(imageSize: HashMap<String, ImageSizeBean>) {
        for ((key, imageSizeBean) in imageSize) {
            val v = View.inflate(this, R.layout.item_ai_create_ratio, null)
            val ll = (v as ViewGroup).getChildAt(0) as ViewGroup
            val item1 = ll.getChildAt(0) as TextView
            val item2 = ll.getChildAt(1) as TextView
            item1.text = imageSizeBean.size
            item2.text = imageSizeBean.name

            // Each lambda captures its own ll and key from the current loop pass.
            ll.setOnClickListener { selectRatio(ll, key, it) }
            // The ratio with key "1" is selected by default
            if (TextUtils.equals(key, "1")) {
                selectedRatioKey = key
                ll.setBackgroundResource(R.drawable.bg_ai_create_size_item_border)
            }
            mBinding.llRatioContainer.addView(v)
        }
    }

    fun addMaterialItems(materialList: ArrayList<MaterialBean>) {
        for (bean in materialList) {
            val v = View.inflate(this, R.layout.item_ai_create_key, null)
            val ll = (v as ViewGroup).getChildAt(0) as ViewGroup
            val ivBg = ll.getChildAt(0) as RoundedImageView
            // The title is child 2, and child 1 is not touched.
            val tvTitle = ll.getChildAt(2) as TextView

            Glide.with(this)
                .load(bean.img_url)
                .into(ivBg)
            tvTitle.text = bean.keyword

            ll.setOnClickListener { selectKeyword(ivBg, bean, it) }
            mBinding.llKeyContainer.addView(v)
        }
    }

    override fun observeViewModel() {
        lifecycleScope.launch {
            // Each emission appends rows to both containers without removing earlier ones.
            viewModel.materialInfo.observe(this@AICreateActivity) {
                if (null != it) {
                    addRatioItems(it.image_size)
                    addMaterialItems(it.material_list)
                }
            }
        }
        lifecycleScope.launch {
            // A non-null result carries the task id to the loading screen with createType 1.
            viewModel.makeSingResult.observe(this@AICreateActivity) {
                if (null != it) {
                    val bundle = Bundle().apply {
                        putString("taskId", it.task_id)
                        putInt("createType", 1)
                    }
                    navigateTo(AICreateLoadingActivity::class.java, bundle)
                }
            }
        }
    }

}
