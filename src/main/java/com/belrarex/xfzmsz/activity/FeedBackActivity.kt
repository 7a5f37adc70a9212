/*
 * Feedback screen that collects a problem description, a contact number and up to three optional
 * images, then passes them to HomeViewModel for upload. Tapping a photo slot records its index and
 * opens the system gallery picker; the first slot first checks a stored consent flag or shows a
 * consent dialog. onActivityResult copies the chosen image into a temp file in cacheDir, stores it
 * in the matching photo field and shows a preview that reveals the next slot. Submitting shows a
 * progress dialog, which observeViewModel dismisses when the result arrives.
 */
package com.belrarex.xfzmsz.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.gcwl.common.utlis.UserMKHelper
import com.hjq.toast.Toaster
import com.makeramen.roundedimageview.RoundedImageView
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.databinding.ActivityFeedBackBinding
import com.belrarex.xfzmsz.dialog.PhotoInquireDialogFragment
import com.belrarex.xfzmsz.model.HomeViewModel
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class FeedBackActivity : BaseMvvmActivity<ActivityFeedBackBinding, HomeViewModel>() {

    /**
     * Each stays null until an image is picked for its slot; submit drops the nulls, so with only
     * photo1 and photo3 set the upload list has two files.
     */
    var photo1: File? = null
    var photo2: File? = null
    var photo3: File? = null

    // 当前点击了哪个位置的照片 0-第一张, 1-第二张, 2-第三张
    private var photoSlotIndex = 0
    /**
     * onActivityResult ignores any result whose request code differs from this value.
     */
    private val requestCodePick = 1001

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener { finish() }

        // 提交按钮
        mBinding.ivSubmit.setOnClickListener {
            val content = mBinding.etContent.text.toString()
            val phone = mBinding.etPhone.text.toString()

            // Content is checked before phone, so at most one toast appears per tap and nothing is
            // uploaded until both fields are non-empty.
            if (TextUtils.isEmpty(content)) {
                Toaster.show("请描述问题")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(phone)) {
                Toaster.show("请输入联系方式")
                return@setOnClickListener
            }

            val fileList = listOfNotNull(photo1, photo2, photo3)

            // The dialog stays up until the observer in observeViewModel receives a feedback
            // result.
            showDialog("正在上传,请稍等...")
            viewModel.addfeedback(cacheDir, content, phone, ArrayList(fileList))
        }

        bindPhotoSlotClicks()
    }

    /**
     * 保存用户选择的图片
     * 根据 photoSlotIndex 放到对应位置并更新预览
     */
    private fun saveSelectedImage(uri: Uri?) {
        try {
            val resolver = contentResolver
            // The image is copied into a local file because the picker returns only a content Uri,
            // while addfeedback takes File objects.
            val inputStream = resolver.openInputStream(uri!!)
            val tempFile = File.createTempFile("image_", "_temp", cacheDir)
            tempFile.deleteOnExit()
            val outputStream = FileOutputStream(tempFile)
            val buffer = ByteArray(1024)
            var bytesRead: Int
            // Copies in 1024-byte chunks until read returns 0 or -1 at end of stream.
            while (inputStream!!.read(buffer).also { bytesRead = it } > 0) {
                outputStream.write(buffer, 0, bytesRead)
            }
            outputStream.close()
            inputStream.close()

            // 保存到对应的文件变量
            when (photoSlotIndex) {
                0 -> {
                    photo1 = tempFile
                }

                1 -> {
                    photo2 = tempFile
                }

                2 -> {
                    photo3 = tempFile
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // 显示预览
        when (photoSlotIndex) {
            0 -> showPreview(mBinding.ivPic1, uri)
            1 -> showPreview(mBinding.ivPic2, uri)
            2 -> showPreview(mBinding.ivPic3, uri)
        }
    }

    /**
     * 加载图片预览 + 处理"下一个位置"的显示
     */
    private fun showPreview(ivPic: RoundedImageView, uri: Uri?) {
        Glide.with(this).load(uri).into(ivPic)

        // 第一次选图 → 显示第二个位置
        if (photo2 == null) {
            mBinding.rlPic2.visibility = View.VISIBLE
        } else if (photo3 == null) {
            // 第二次选图 → 显示第三个位置
            mBinding.rlPic3.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a result with no data leaves every slot unchanged.
        if (requestCode == requestCodePick && resultCode == RESULT_OK && data != null) {
            saveSelectedImage(data.data)
        }
    }

    /**
     * 三个位置都绑定点击事件
     * 第一个位置先检查是否已同意相册权限说明
     */
    private fun bindPhotoSlotClicks() {
        mBinding.rlPic1.setOnClickListener {
            photoSlotIndex = 0
            // Only slot one checks this flag.
            if (UserMKHelper.getBoolOrDefault("AGREE_PHOTO_PERMISSION", false)) {
                launchImagePicker()
            } else {
                showPhotoInquireDialog()
            }
        }
        mBinding.rlPic2.setOnClickListener {
            photoSlotIndex = 1
            launchImagePicker()
        }
        mBinding.rlPic3.setOnClickListener {
            photoSlotIndex = 2
            launchImagePicker()
        }
    }

    private fun launchImagePicker() {
        startActivityForResult(
            Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            ), requestCodePick
        )
    }

    private fun showPhotoInquireDialog() {
        val dialog = PhotoInquireDialogFragment()
        // The callback opens the picker directly; photoSlotIndex is already 0 from the slot-one
        // click.
        dialog.setCallback {
            launchImagePicker()
        }
        dialog.show(supportFragmentManager, "PhotoInquireDialogFragment")
    }

    override fun getViewModelClass() = HomeViewModel::class.java

    override fun observeViewModel() {
        lifecycleScope.launch {
            // The dialog is dismissed for any emitted value, but the screen closes only when the
            // value is true, so a failed upload leaves the form open for another attempt.
            viewModel.getFeedbackSuccessLive().observe(this@FeedBackActivity) {
                dismissDialog()
                if (it == true) {
                    Toaster.show("反馈成功")
                    finish()
                }
            }
        }
    }
}
