/*
 * Lets the user pick a gallery image, sends it for processing, and shows, saves or shares the
 * image that comes back. The same screen serves two modes, chosen by the "makeType" extra.
 * initView reads makeType and stored user values to set titles, sample images and cost text. A
 * click on llMake checks login and photo consent before the picker opens. The picked image is
 * copied to a cache file and passed to AiCreateViewModel, as a Base64 JPEG for "xiufu" or as a
 * file otherwise, and observeViewModel receives either result. The fields resultReady and
 * saveRequested are shared by the observers, the save button and both back paths, and together
 * decide whether leaving asks the user to save first.
 */
package com.belrarex.xfzmsz.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.gcwl.common.utlis.UserMKHelper
import com.hjq.toast.Toaster
import com.belrarex.xfzmsz.Constants
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.bean.EventReportBean
import com.belrarex.xfzmsz.databinding.ActivityOldPicFixBinding
import com.belrarex.xfzmsz.dialog.PhotoInquireDialogFragment
import com.belrarex.xfzmsz.model.AiCreateViewModel
import com.belrarex.xfzmsz.utlis.HelperUtils
import com.belrarex.xfzmsz.utlis.ImageUtils
import com.belrarex.xfzmsz.utlis.UtilsApp
import com.belrarex.xfzmsz.utlis.WxLoginHelper
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class OldPicFixActivity : BaseMvvmActivity<ActivityOldPicFixBinding, AiCreateViewModel>() {
    /**
     * Holds the decoded result image. Both observers set it, save and share read it, and onDestroy
     * recycles it.
     */
    private var sourceBitmap: Bitmap? = null

    /**
     * Read from the intent extra "makeType". Only "xiufu" selects the Base64 upload; any other
     * value, including null, takes the beautify upload.
     */
    private var makeType: String? = null

    /**
     * Loaded once in initView. In the save handler it lets VIP users save without a watermark,
     * unless Constants.isInitialized is true, which is checked first.
     */
    private var isGuiyin: Boolean = false

    /**
     * resultReady becomes true only when an observer gets a successful result. saveRequested
     * becomes true on any save click, whatever the save outcome, so even a failed save lets back
     * exit without a prompt.
     */
    private var resultReady = false
    private var saveRequested = false

    /**
     * Matched in onActivityResult to recognise the picker's reply.
     */
    private val pickRequestCode = 1001
    override fun initView(savedInstanceState: Bundle?) {
        setClickListeners()
        // A stored sex of 1 picks the man sample images; any other value, including the default 0,
        // picks the woman ones.
        isGuiyin = UserMKHelper.getBoolOrDefault("APP_IS_GUIYIN", false)
        val sex = UserMKHelper.getInt("APP_USER_SEX", 0)
        makeType = intent.getStringExtra("makeType")

        // "xiufu" shows the single background sample and hides the comparison container; the other
        // branch does the reverse and shows before/after images. The cost text comes from
        // HelperUtils for the matching label.
        if (TextUtils.equals(makeType, "xiufu")) {
            mBinding.tvAfter.text = "修复后"
            mBinding.ivBg.visibility = View.VISIBLE
            mBinding.ctrlContainer.visibility = View.GONE
            if(sex==1){
                mBinding.ivBg.setImageResource(R.mipmap.ic_old_fix_man)
            }else{
                mBinding.ivBg.setImageResource(R.mipmap.ic_old_fix_woman)
            }
            mBinding.tvBabyNum.text=HelperUtils.getCostByType("老照片修复").toString()
        } else {
            mBinding.tvTitle.text = "智能变美"
            mBinding.tvAfter.text = "变美后"
            mBinding.ivBg.visibility = View.GONE
            mBinding.ctrlContainer.visibility = View.VISIBLE
            if(sex==1){
                mBinding.imgBottom.setImageResource(R.mipmap.pic_man_before)
                mBinding.imgTop.setImageResource(R.mipmap.pic_man_after)
            }else{
                mBinding.imgBottom.setImageResource(R.mipmap.pic_woman_before)
                mBinding.imgTop.setImageResource(R.mipmap.pic_woman_after)
            }
            mBinding.tvBabyNum.text=HelperUtils.getCostByType("智能变美").toString()
        }
    }

    private var base64Image: String = ""

    /**
     * Re-encodes the picked file as JPEG at quality 80 and returns it as Base64 without line
     * breaks. If the file cannot be decoded, decodeFile returns null and the compress call throws.
     * The catch then returns an empty string, which handleSelectedImage treats as failure.
     */
    private fun encodeFileToBase64(file: File): String {
        return try {
            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
            val outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
            val bytes = outputStream.toByteArray()
            Base64.encodeToString(bytes, Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Registers one observer per mode with identical bodies, so any change to how results are
     * shown must be made in both.
     */
    override fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.convertPhotoResult.observe(this@OldPicFixActivity) { data ->
                data?.let {
                    // Closes the loading dialog opened in handleSelectedImage on any non-null
                    // result, success or failure.
                    dismissDialog()
                    if (it.isOk) {
                        resultReady = true
                        // Decodes the Base64 in it.image into sourceBitmap, which save and share
                        // then use. Hiding clMake and showing clShare brings up the save and share
                        // controls.
                        sourceBitmap = ImageUtils.decodeBase64ToBitmap(it.image)
                        mBinding.ivBg1.setImageBitmap(sourceBitmap)
                        mBinding.clMake.visibility = View.GONE
                        mBinding.clShare.visibility = View.VISIBLE
                    } else {
                        // Codes 101, 102 and 103 open the recharge or VIP prompt with the server
                        // message. 101 passes true as the second argument; 102 and 103 pass false.
                        // Any other code only shows the message as a toast.
                        when (it.code) {
                            101 -> {
                                UtilsApp.showRechargeOrVip(
                                    this@OldPicFixActivity,
                                    true,
                                    it.msg,
                                    supportFragmentManager,
                                    1
                                )
                            }
                            102 -> {
                                UtilsApp.showRechargeOrVip(
                                    this@OldPicFixActivity,
                                    false,
                                    it.msg,
                                    supportFragmentManager,
                                    1
                                )
                            }
                            103 -> {
                                UtilsApp.showRechargeOrVip(
                                    this@OldPicFixActivity,
                                    false,
                                    it.msg,
                                    supportFragmentManager,
                                    1
                                )
                            }
                            else -> {
                                Toaster.show(it.msg)
                            }
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            // Mirrors the convertPhotoResult observer, for the beautify request that is sent as a
            // file.
            viewModel.beautifyResult.observe(this@OldPicFixActivity) { data ->
                data?.let {
                    dismissDialog()
                    if (it.isOk) {
                        resultReady = true
                        sourceBitmap = ImageUtils.decodeBase64ToBitmap(it.image)
                        mBinding.ivBg1.setImageBitmap(sourceBitmap)
                        mBinding.clMake.visibility = View.GONE
                        mBinding.clShare.visibility = View.VISIBLE
                    } else {
                        when (it.code) {
                            101 -> {
                                UtilsApp.showRechargeOrVip(
                                    this@OldPicFixActivity,
                                    true,
                                    it.msg,
                                    supportFragmentManager,
                                    1
                                )
                            }
                            102 -> {
                                UtilsApp.showRechargeOrVip(
                                    this@OldPicFixActivity,
                                    false,
                                    it.msg,
                                    supportFragmentManager,
                                    1
                                )
                            }
                            103 -> {
                                UtilsApp.showRechargeOrVip(
                                    this@OldPicFixActivity,
                                    false,
                                    it.msg,
                                    supportFragmentManager,
                                    1
                                )
                            }
                            else -> {
                                Toaster.show(it.msg)
                            }
                        }

                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Handles only the picker's reply, and only when the user picked something; a cancel or a
        // null intent leaves the screen unchanged.
        if (requestCode == pickRequestCode && resultCode == RESULT_OK && data != null) {
            handleSelectedImage(data.data!!)
        }
    }

    /**
     * Copies the picked content into a temp file in cacheDir in 1024-byte chunks, then shows a
     * non-cancelable loading dialog and starts the request for the current mode. The observers
     * close the dialog, or this method closes it when the Base64 string is empty. An IOException
     * during the copy is printed and stops before the dialog opens.
     */
    private fun handleSelectedImage(uri: Uri) {
        try {
            // 1. 将图片复制到缓存文件
            val contentResolver = contentResolver
            val inputStream = contentResolver.openInputStream(uri)
            val tempFile = File.createTempFile("image_", "_temp", cacheDir)
            tempFile.deleteOnExit()

            val outputStream = FileOutputStream(tempFile)
            val buffer = ByteArray(1024)
            var bytesRead: Int
            while (inputStream!!.read(buffer).also { bytesRead = it } > 0) {
                outputStream.write(buffer, 0, bytesRead)
            }
            outputStream.close()
            inputStream.close()

            // 2. 显示加载中状态
            showDialog("正在制作中，请稍候...", false)

            // For "xiufu" the file is re-encoded and sent as a Base64 string; every other mode
            // passes cacheDir and the file itself, with "" and "2".
            if (TextUtils.equals(makeType, "xiufu")) {
                base64Image = encodeFileToBase64(tempFile)
                if (!TextUtils.isEmpty(base64Image)) {
                    viewModel.convertPhoto(base64Image)
                } else {
                    dismissDialog()
                    Toaster.show("制作失败，请重试！")
                }
            } else {
                // 3. 调用ViewModel处理图片
                viewModel.imageHandleBeautify(cacheDir, tempFile, "", "2")
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun setClickListeners() {
        // The event report names the screen only for "xiufu" or "meiyan"; any other makeType
        // reports nothing but still continues. A user who needs login is sent to
        // PhoneLoginActivity. Otherwise the picker opens at once if photo consent is stored, or
        // after the consent dialog's callback.
        mBinding.llMake.setOnClickListener {
            if (TextUtils.equals(makeType, "xiufu")) {
                viewModel.eventReport(EventReportBean("page_click","click","老照片修复","立即制作"))
            }else if (TextUtils.equals(makeType, "meiyan")) {
                viewModel.eventReport(EventReportBean("page_click","click","智能变美","立即制作"))
            }
            if (HelperUtils.needLogin()) {
                navigateTo(PhoneLoginActivity::class.java)
                return@setOnClickListener
            } else {
                if (UserMKHelper.getBoolOrDefault("AGREE_PHOTO_PERMISSION", false)) {
                    launchImagePicker()
                } else {
                    showPermissionDialog()
                }
            }
        }

        // ivBack closes without the save prompt, while ivBack1 follows the same rule as
        // onBackPressed.
        mBinding.ivBack.setOnClickListener {
            finish()
        }

        mBinding.ivBack1.setOnClickListener {
            if (resultReady) {
                if (saveRequested) {
                    finish()
                } else {
                    // Confirming triggers the save button, which sets saveRequested. The screen
                    // stays open, so a second back press then finishes.
                    UtilsApp.showSaveTipDialog(this@OldPicFixActivity, object: UtilsApp.Callback{
                        override fun onConfirm() {
                            mBinding.tvSave.performClick()
                        }

                        override fun onCancel() {
                            finish()
                        }

                    })
                }
            } else {
                finish()
            }
        }

        // Chooses between a plain and a watermarked save. Constants.isInitialized forces a
        // watermark. Otherwise isGuiyin with APP_IS_VIP true saves the image as is, and every
        // other case adds a watermark. For example, isInitialized false, isGuiyin true and VIP
        // false give a watermarked copy.
        mBinding.tvSave.setOnClickListener {
            saveRequested = true
            val isVip = UserMKHelper.getBoolOrDefault("APP_IS_VIP", false)
            val bitmap = sourceBitmap!!

            val result = when {
                Constants.isInitialized -> {
                    // 初始化过逻辑：处理后保存
                    val processed = ImageUtils.addWatermark(bitmap)
                    ImageUtils.saveBitmap(this@OldPicFixActivity, processed)
                }

                isGuiyin -> {
                    if (isVip) {
                        ImageUtils.saveBitmap(this@OldPicFixActivity, bitmap)
                    } else {
                        val processed = ImageUtils.addWatermark(bitmap)
                        ImageUtils.saveBitmap(this@OldPicFixActivity, processed)
                    }
                }

                else -> {
                    val processed = ImageUtils.addWatermark(bitmap)
                    ImageUtils.saveBitmap(this@OldPicFixActivity, processed)
                }
            }

            // Treats a non-empty path from saveBitmap as success.
            if (!TextUtils.isEmpty(result)) {
                Toaster.show("保存成功")
            } else {
                Toaster.show("保存失败")
            }
        }

        mBinding.ivShare.setOnClickListener {
            WxLoginHelper.shareImage(sourceBitmap!!)
        }
    }

    private fun launchImagePicker() {
        val intent =
            Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        startActivityForResult(intent, pickRequestCode)
    }

    /**
     * 显示权限说明弹窗
     */
    private fun showPermissionDialog() {
        val dialog = PhotoInquireDialogFragment()
        // Sends the dialog callback to onPermissionGranted, which opens the picker.
        dialog.setCallback { onPermissionGranted() }
        dialog.show(supportFragmentManager, "PhotoInquireDialogFragment")
    }

    private fun onPermissionGranted() {
        launchImagePicker()
    }

    /**
     * Follows the same rule as ivBack1: with a result not yet saved, the save prompt replaces
     * leaving; with no result, the default back behaviour runs.
     */
    override fun onBackPressed() {
        if (resultReady) {
            if (saveRequested) {
                finish()
            } else {
                UtilsApp.showSaveTipDialog(this, object: UtilsApp.Callback{
                    override fun onConfirm() {
                        // 点击确认执行保存
                        mBinding.tvSave.performClick()
                    }

                    override fun onCancel() {
                        // 点击取消结束界面
                        finish()
                    }

                })
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun getViewModelClass(): Class<AiCreateViewModel> = AiCreateViewModel::class.java


    override fun onDestroy() {
        // Recycles the result bitmap unless it is already recycled; after this it can no longer be
        // drawn, saved or shared.
        if (sourceBitmap != null && !sourceBitmap!!.isRecycled) {
            sourceBitmap!!.recycle()
        }
        super.onDestroy()
    }

}
