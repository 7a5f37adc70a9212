/*
 * Lets a logged-in user pick a gallery photo and run one of two image jobs, chosen by the makeType
 * argument. With "xiufu", the photo is sent as a Base64 JPEG to convertPhoto; with any other
 * value, a cached temp copy goes to imageHandleBeautify. startOperate reads makeType and the
 * stored user sex to set the sample images and the cost label, and onResume redraws the samples
 * when the stored sex changes. A tap on makeBar leads through login and the permission dialog to
 * the gallery pick, and onActivityResult copies the picked image and starts the job. The two
 * LiveData observers decode the returned image into the shared bitmap field, which the save and
 * share buttons then use.
 */
package com.belrarex.xfzmsz.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.gcwl.common.utlis.UserMKHelper
import com.hjq.toast.Toaster
import com.belrarex.xfzmsz.Constants
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.activity.PhoneLoginActivity
import com.belrarex.xfzmsz.base.BaseFragment
import com.belrarex.xfzmsz.bean.EventReportBean
import com.belrarex.xfzmsz.databinding.FragmentOldPicFixBinding
import com.belrarex.xfzmsz.dialog.PhotoInquireDialogFragment
import com.belrarex.xfzmsz.model.AiCreateViewModel
import com.belrarex.xfzmsz.utlis.HelperUtils
import com.belrarex.xfzmsz.utlis.ImageUtils
import com.belrarex.xfzmsz.utlis.UtilsApp
import com.belrarex.xfzmsz.utlis.WxLoginHelper

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.launch

class OldPicFixFragment : BaseFragment<FragmentOldPicFixBinding, AiCreateViewModel>() {
    companion object {
        /**
         * Stores makeType in the arguments under "makeType", where startOperate reads it back.
         * "xiufu" selects the restore mode, and any other string or null selects the beautify
         * mode.
         */
        fun newInstance(makeType: String): OldPicFixFragment {
            val fragment = OldPicFixFragment()
            val args = Bundle()
            args.putString("makeType", makeType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds the last result image decoded by either observer. The save and share buttons read it,
     * and onDestroyView recycles it.
     */
    private var bitmap: Bitmap? = null
    /**
     * Read once in startOperate. Only when it is true does the save button check the VIP flag
     * before deciding on a watermark.
     */
    private var appIsGuiyin = false
    private var isCreateOk = false
    private var isDownloadTask = false
    /**
     * A value of 1 selects the man sample images and any other value selects the woman ones.
     * onResume compares it with the stored value so it redraws only on a change.
     */
    private var appUserSex = 0
    var makeType: String? = null
    /**
     * Matched in onActivityResult to recognise the gallery pick started by pickImageFromGallery.
     */
    private val REQUEST_CODE_PICK_IMAGE: Int = 1001
    /**
     * Base64 JPEG of the last picked photo in restore mode. It stays empty when encoding fails,
     * and processPickedImage checks for that before calling convertPhoto.
     */
    private var base64 = ""

    override fun getViewModelClass(): Class<AiCreateViewModel> {
        return AiCreateViewModel::class.java
    }

    /**
     * Restore mode shows the single backgroundIcon and hides controlContainer. Beautify mode does
     * the opposite and shows a before/after pair instead. The cost label comes from
     * HelperUtils.getCostByType, keyed by the mode's Chinese name.
     */
    override fun startOperate() {
        makeType = arguments?.getString("makeType")
        appIsGuiyin = UserMKHelper.getBoolOrDefault("APP_IS_GUIYIN", false)
        appUserSex = UserMKHelper.getInt("APP_USER_SEX", 0)
        if (TextUtils.equals(makeType, "xiufu")) {
            //老照片修复
            mBinding.afterText.text = "修复后"
            mBinding.backgroundIcon.visibility = View.VISIBLE
            mBinding.controlContainer.visibility = View.GONE
            if(appUserSex == 1){
                mBinding.backgroundIcon.setImageResource(R.mipmap.ic_old_fix_man)
            }else {
                mBinding.backgroundIcon.setImageResource(R.mipmap.ic_old_fix_woman)
            }
            mBinding.babyNumText.text = HelperUtils.getCostByType("老照片修复").toString()
        } else {
            //智能变美
            mBinding.afterText.text = "变美后"
            mBinding.backgroundIcon.visibility = View.GONE
            mBinding.controlContainer.visibility = View.VISIBLE
            if(appUserSex == 1){
                mBinding.topImage.setImageResource(R.mipmap.pic_man_before)
                mBinding.bottomImage.setImageResource(R.mipmap.pic_man_after)
            }else{
                mBinding.topImage.setImageResource(R.mipmap.pic_woman_before)
                mBinding.bottomImage.setImageResource(R.mipmap.pic_woman_after)
            }
            mBinding.babyNumText.text = HelperUtils.getCostByType("智能变美").toString()
        }
    }

    /**
     * Frees the result bitmap's pixels together with the view. The isRecycled check keeps it from
     * being recycled twice.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (bitmap != null && !bitmap!!.isRecycled) {
            bitmap?.recycle()
        }
    }
    override fun observeViewModel() {
        // Both observers use the fragment as lifecycle owner, so updates stop once it is
        // destroyed. The coroutine only wraps the registration.
        lifecycleScope.launch {
            viewModel.convertPhotoResult.observe(this@OldPicFixFragment) { mPhotoBean ->
                if (mPhotoBean != null) {
                    dismissDialog()
                    if (mPhotoBean.isOk) {
                        isCreateOk = true
                        // On success the decoded image replaces the shared bitmap, and the panel
                        // switches from makeLayout to shareLayout, where save and share act on
                        // that bitmap.
                        bitmap = ImageUtils.decodeBase64ToBitmap(mPhotoBean.image)
                        mBinding.backgroundIcon2.setImageBitmap(bitmap)
                        mBinding.makeLayout.visibility = View.GONE
                        mBinding.shareLayout.visibility = View.VISIBLE
                    } else {
                        // Codes 101, 102 and 103 open the recharge or VIP prompt, and only 101
                        // passes true. The last argument is 1 here against 0 in the beautify
                        // observer. Any other code shows msg as a toast.
                        when (mPhotoBean.code) {
                            101 -> UtilsApp.showRechargeOrVip(
                                mContext,
                                true,
                                mPhotoBean.msg,
                                childFragmentManager,
                                1
                            )

                            102 -> UtilsApp.showRechargeOrVip(
                                mContext,
                                false,
                                mPhotoBean.msg,
                                childFragmentManager,
                                1
                            )
                            103 -> UtilsApp.showRechargeOrVip(
                                mContext,
                                false,
                                mPhotoBean.msg,
                                childFragmentManager,
                                1
                            )
                            else -> Toaster.show(mPhotoBean.msg)
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            // Same flow as the restore observer, for imageHandleBeautify results. The only
            // difference is the trailing 0 passed to showRechargeOrVip.
            viewModel.beautifyResult.observe(this@OldPicFixFragment) { mPhotoBean ->
                if (mPhotoBean != null) {
                    dismissDialog()
                    if (mPhotoBean.isOk) {
                        isCreateOk = true
                        bitmap = ImageUtils.decodeBase64ToBitmap(mPhotoBean.image)
                        mBinding.backgroundIcon2.setImageBitmap(bitmap)
                        mBinding.makeLayout.visibility = View.GONE
                        mBinding.shareLayout.visibility = View.VISIBLE
                    } else {
                        when (mPhotoBean.code) {
                            101 -> UtilsApp.showRechargeOrVip(
                                mContext,
                                true,
                                mPhotoBean.msg,
                                childFragmentManager,
                                0
                            )

                            102 -> UtilsApp.showRechargeOrVip(
                                mContext,
                                false,
                                mPhotoBean.msg,
                                childFragmentManager,
                                0
                            )
                            103 -> UtilsApp.showRechargeOrVip(
                                mContext,
                                false,
                                mPhotoBean.msg,
                                childFragmentManager,
                                0
                            )
                            else -> Toaster.show(mPhotoBean.msg)
                        }
                    }
                }
            }
        }

    }

    /**
     * Processes only a successful result for REQUEST_CODE_PICK_IMAGE with non-null data. A
     * cancelled pick or any other request does nothing here.
     */
    override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // 从相册中获得返回的图片Uri
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val selectedImage = data.data
                processPickedImage(selectedImage)
            }
        }
    }

    /**
     * Decodes the file, re-encodes it as JPEG at quality 80, then Base64-encodes the bytes with
     * NO_WRAP so there are no line breaks. Any exception, including a file that cannot be decoded,
     * is caught and leaves the result empty.
     */
    private fun encodeToBase64(file: File): String {
        var base64String = ""
        try {
            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)
            val byteArray: ByteArray = byteArrayOutputStream.toByteArray()
            base64String = Base64.encodeToString(byteArray, Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return base64String
    }
    /**
     * Copies the picked content into a temp file in the cache dir, then shows the non-cancelable
     * loading dialog and dispatches by makeType. Only IOException is caught, and the dialog is
     * shown after the copy, so a failed copy leaves no dialog up.
     */
    private fun processPickedImage(selectedImage: Uri?) {
        try {
            val inputStream = mContext.contentResolver.openInputStream(
                selectedImage!!
            )
            val tempFile = File.createTempFile("image_", "_temp", mContext.cacheDir)
            tempFile.deleteOnExit()

            // 将文件流写入临时文件
            val outputStream = FileOutputStream(tempFile)
            val buffer = ByteArray(1024)
            var length: Int
            // Copies in 1024-byte chunks until read reports the end of the stream.
            while ((inputStream!!.read(buffer).also { length = it }) > 0) {
                outputStream.write(buffer, 0, length)
            }
            outputStream.close()
            inputStream.close()
            showDialog("正在制作中，请稍候...",false)
            if(TextUtils.equals(makeType, "xiufu")){
                //老照片修复
                base64 = encodeToBase64(tempFile)
                if(!TextUtils.isEmpty(base64)){
                    viewModel.convertPhoto(base64)
                }else{
                    dismissDialog()
                    Toaster.show("制作失败，请重试！")
                }
            }else{
                // Beautify mode hands the temp file and cache dir to the view model instead of
                // encoding here. The "" and "2" arguments are passed through as they are.
                viewModel.imageHandleBeautify(
                    mContext.cacheDir,
                    tempFile,
                    "",
                    "2"
                )
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun clickListener() {
        // Reports the click for the current mode before any check, so it is logged even when the
        // user is sent to login. Then login is required, and the gallery opens directly only if
        // AGREE_PHOTO_PERMISSION is already stored; otherwise the permission dialog opens first.
        mBinding.makeBar.setOnClickListener {
            if(TextUtils.equals(makeType, "xiufu")){
                viewModel.eventReport(EventReportBean("page_click", "click", "老照片修复", "立即制作"))
            }else{
                viewModel.eventReport(EventReportBean("page_click", "click", "智能变美", "立即制作"))
            }
            if(HelperUtils.needLogin()){
                navigateTo(PhoneLoginActivity::class.java)
                return@setOnClickListener
            }
            if(UserMKHelper.getBoolOrDefault("AGREE_PHOTO_PERMISSION",false)){
                pickImageFromGallery()
            }else{
                showPermissionDialog()
            }
        }
        // Decides whether to watermark. With Constants.isInitialized true, the image is always
        // watermarked. Otherwise the original is saved only when appIsGuiyin and APP_IS_VIP are
        // both true, so appIsGuiyin true without VIP gives a watermarked copy. An empty path from
        // saveBitmap is reported as failure.
        mBinding.saveText.setOnClickListener {
            isDownloadTask = true
            val path: String
            val is_vip = UserMKHelper.getBoolOrDefault("APP_IS_VIP", false)
            if (Constants.isInitialized) {
                path = ImageUtils.saveBitmap(
                    mContext,
                    ImageUtils.addWatermark(
                        bitmap!!
                    )
                )
            } else {
                if (appIsGuiyin) {
                    //会员保存原图
                    if (is_vip) {
                        path = ImageUtils.saveBitmap(mContext, bitmap!!)
                    } else {
                        path = ImageUtils.saveBitmap(
                            mContext,
                            ImageUtils.addWatermark(
                                bitmap!!
                            )
                        )
                    }
                } else {
                    path = ImageUtils.saveBitmap(
                        mContext,
                        ImageUtils.addWatermark(
                            bitmap!!
                        )
                    )
                }
            }
            if (!TextUtils.isEmpty(path)) {
                Toaster.show("保存成功")
            } else {
                Toaster.show("保存失败")
            }
        }
        // Shares the same bitmap the observers last set.
        mBinding.shareIcon.setOnClickListener {
            WxLoginHelper.shareImage(
                bitmap!!
            )
        }
        // Returns to the make panel without clearing bitmap, so the previous result stays until
        // the next success replaces it.
        mBinding.cancelText.setOnClickListener {
            mBinding.makeLayout.visibility = View.VISIBLE
            mBinding.shareLayout.visibility = View.GONE
        }
    }

    /**跳转相册选择图片*/
    private fun pickImageFromGallery() {
        // Gallery pick for images. The result comes back to onActivityResult under
        // REQUEST_CODE_PICK_IMAGE.
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        intent.setType("image/*")
        startActivityForResult(
            intent,
            REQUEST_CODE_PICK_IMAGE
        )
    }
    /**必要权限是否同意*/
    private fun showPermissionDialog() {
        // Here the gallery is opened only through the dialog's callback.
        val photoInquireDialog = PhotoInquireDialogFragment()
        photoInquireDialog.setCallback {
            pickImageFromGallery()
        }
        photoInquireDialog.show(
            childFragmentManager,
            "PhotoInquireDialogFragment"
        )
    }
    /**
     * Rereads APP_USER_SEX and redraws only the current mode's sample images when it differs from
     * the cached value; for example, a change from 0 to 1 switches to the man images. The cost
     * label and texts keep what startOperate set.
     */
    override fun onResume() {
        super.onResume()
        val sex = UserMKHelper.getInt("APP_USER_SEX", 0)
        if (appUserSex != sex) {
            appUserSex = sex
            if (TextUtils.equals(makeType, "xiufu")) {
                //老照片修复
                if(appUserSex == 1){
                    mBinding.backgroundIcon.setImageResource(R.mipmap.ic_old_fix_man)
                }else {
                    mBinding.backgroundIcon.setImageResource(R.mipmap.ic_old_fix_woman)
                }
            } else {
                //智能变美
                if(appUserSex == 1){
                    mBinding.topImage.setImageResource(R.mipmap.pic_man_before)
                    mBinding.bottomImage.setImageResource(R.mipmap.pic_man_after)
                }else{
                    mBinding.topImage.setImageResource(R.mipmap.pic_woman_before)
                    mBinding.bottomImage.setImageResource(R.mipmap.pic_woman_after)
                }
            }
        }
    }
}
