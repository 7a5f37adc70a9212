package com.belrarex.xfzmsz.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.gcwl.common.utlis.UserMKHelper
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.bean.VideoBean
import com.belrarex.xfzmsz.databinding.ActivityMagicVideoBinding
import com.belrarex.xfzmsz.dialog.PhotoInquireDialogFragment
import com.belrarex.xfzmsz.model.AiCreateViewModel
import com.belrarex.xfzmsz.utlis.HelperUtils
import kotlinx.coroutines.launch

/**
 * 魔法视频列表页（首页“更多”进入，与发现页的 MagicVideoFragment 同一列表）：选模板，选照片，去制作
 */
class MagicVideoActivity : BaseMvvmActivity<ActivityMagicVideoBinding, AiCreateViewModel>() {

    private val pickRequestCode = 1001
    private var selectedVideo: VideoBean? = null

    private val bzAdapter = object : BaseQuickAdapter<VideoBean, QuickViewHolder>() {
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: VideoBean?) {
            item?.let {
                Glide.with(context).load(it.img).into(holder.getView<ImageView>(R.id.ivBg))
                holder.getView<TextView>(R.id.tvName).text = it.title
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(R.layout.item_magic_video_layout, parent)
        }
    }

    override fun getViewModelClass(): Class<AiCreateViewModel> = AiCreateViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.backImage.setOnClickListener { finish() }
        mBinding.listView.layoutManager = GridLayoutManager(this, 2)
        mBinding.listView.adapter = bzAdapter
        bzAdapter.setOnItemClickListener { adapter, _, position ->
            if (HelperUtils.needLogin()) {
                navigateTo(PhoneLoginActivity::class.java)
                return@setOnItemClickListener
            }
            selectedVideo = adapter.items[position] as VideoBean
            if (UserMKHelper.getBoolOrDefault("AGREE_PHOTO_PERMISSION", false)) {
                openGallery()
            } else {
                PhotoInquireDialogFragment().apply {
                    setCallback { openGallery() }
                }.show(supportFragmentManager, "PhotoInquireDialogFragment")
            }
        }
        viewModel.getXiezhenConfig(9, UserMKHelper.getInt("APP_USER_SEX", 0))
    }

    override fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.videoList.observe(this@MagicVideoActivity) {
                it?.let { bzAdapter.submitList(it) }
            }
        }
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        startActivityForResult(intent, pickRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == pickRequestCode && resultCode == RESULT_OK && data != null) {
            val bundle = Bundle()
            bundle.putString("fromType", "magic")
            bundle.putInt("picNum", selectedVideo!!.num)
            bundle.putString("videoUrl", selectedVideo!!.link[0])
            bundle.putString("keyWord", selectedVideo!!.keyword)
            bundle.putString("imgUriString", data.data.toString())
            navigateTo(EffectUploadPicActivity::class.java, bundle)
        }
    }
}
