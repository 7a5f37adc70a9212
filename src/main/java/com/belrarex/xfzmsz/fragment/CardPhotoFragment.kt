/*
 * Lets the user pick a face photo from the gallery or camera and copy it into a cache file. It
 * then asks the view model to combine that photo with a template chosen on one of two
 * SubCardFragment pages. Selection runs from showPhotoSheet through gallery consent or the camera
 * permission to onActivityResult and then loadSelectedImage, which stores the path so startOperate
 * can reload it. startMake picks the template by currentPage, and observeViewModel subscribes to
 * the result. Save and share both work on the bitmap field, and save adds a watermark unless
 * Constants.isInitialized is false, isGuiyin is set and the user is VIP.
 */
package com.belrarex.xfzmsz.fragment

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.gcwl.common.utlis.AppMkHelper
import com.gcwl.common.utlis.UserMKHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.toast.Toaster
import com.belrarex.xfzmsz.Constants
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.activity.PhoneLoginActivity
import com.belrarex.xfzmsz.base.BaseFragment
import com.belrarex.xfzmsz.bean.EventReportBean
import com.belrarex.xfzmsz.bean.VideoBean
import com.belrarex.xfzmsz.databinding.FragmentCardPhotoBinding
import com.belrarex.xfzmsz.dialog.CameraTipDialogFragment
import com.belrarex.xfzmsz.dialog.PhotoInquireDialogFragment
import com.belrarex.xfzmsz.model.AiCreateViewModel
import com.belrarex.xfzmsz.utlis.HelperUtils
import com.belrarex.xfzmsz.utlis.ImageUtils
import com.belrarex.xfzmsz.utlis.UtilsApp
import com.belrarex.xfzmsz.utlis.WxLoginHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class CardPhotoFragment : BaseFragment<FragmentCardPhotoBinding, AiCreateViewModel>(){

    /**
     * Fixed order: index 0 supplies selectedBasic, index 1 supplies selectedHot. It is built in
     * startOperate, and every click handler that indexes it depends on that having run.
     */
    internal var subFragments : ArrayList<SubCardFragment>? = null
    /**
     * Mirrors the ViewPager position through onPageSelected; startMake reads it to choose which
     * page's template is sent.
     */
    internal var currentPage = 0
    private var imageUri: Uri? = null
    private var imagePath: String? = null
    internal var bitmap: Bitmap? = null
    /**
     * Cached copy of the chosen photo. It stays null until loadSelectedImage succeeds, and while
     * it is null the make button opens the photo sheet instead of making.
     */
    private var imageFile: File? = null
    /**
     * Read once in startOperate from APP_IS_GUIYIN; together with VIP it decides whether a save
     * skips the watermark.
     */
    private var isGuiyin = false

    /**
     * Copies the bytes behind uri into a new temp file in the cache dir, so a content URI
     * (gallery) and a file URI (camera or restored path) both end up as a plain File for upload.
     * An IOException is only printed, and imageFile keeps its previous value.
     */
    fun loadSelectedImage(uri: Uri?){
        try {
            val contentResolver: ContentResolver = mContext.contentResolver
            val inputStream = contentResolver.openInputStream(uri!!)
            val tempFile = File.createTempFile("image_", "_temp", mContext.cacheDir)
            tempFile.deleteOnExit()
            val outputStream = FileOutputStream(tempFile)
            val buffer = ByteArray(1024)
            var bytesRead: Int
            // read returns -1 at end of stream, so the loop stops on the first count that is not
            // above zero.
            while (inputStream!!.read(buffer).also { bytesRead = it } > 0) {
                outputStream.write(buffer, 0, bytesRead)
            }
            outputStream.close()
            inputStream!!.close()

            // Persisted so startOperate can reload it later; that reload copies this temp file
            // into another new temp file.
            AppMkHelper.put("SELECT_IMAGE_PATH", tempFile.absolutePath)
            imageFile = tempFile

            // The preview loads the source uri, not the cached copy.
            Glide.with(this).load(uri).into(mBinding.ivAvatar)

            // Both gallery and camera flows end here, so the picker sheet is closed once a photo
            // is loaded.
            if (bottomSheetDialog != null && bottomSheetDialog!!.isShowing) {
                bottomSheetDialog!!.dismiss()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    @Throws(IOException::class)
    fun createImageFile(): File {
        // The timestamp only forms the prefix; createTempFile still adds a unique part, so two
        // shots in the same second get different files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val imageFile = File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
        imagePath = imageFile.absolutePath
        return imageFile
    }

    /**
     * Requires imageFile and the current page's selected template to be non-null, because the !!
     * operators throw otherwise. It shows a non-cancelable progress dialog before calling
     * faceSwapImage with the fixed type string.
     */
    fun startMake(){
        var type = "证件照"
        showDialog("正在制作中，请稍候...",false)
        // For example, after a tap on tvHot currentPage is 1, so the second page's selectedHot img
        // is sent.
        if(currentPage == 0){
            viewModel.faceSwapImage(mContext.cacheDir!!,imageFile!!,subFragments!![0].selectedBasic!!.img,type)
        }else{
            viewModel.faceSwapImage(mContext.cacheDir!!,imageFile!!,subFragments!![1].selectedHot!!.img,type)
        }
    }

    @Suppress("DEPRECATION")
    private val pickRequestCode = 1001
    fun pickFromGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        startActivityForResult(intent, pickRequestCode)
    }

    /**
     * Loads the template image of the basic page into the background, with disk caching set to
     * ALL.
     */
    fun showFrontImage(bean : VideoBean){
        Glide.with(this).load(bean.img).diskCacheStrategy(DiskCacheStrategy.ALL).into(mBinding.ivBg)
    }

    /**
     * Same as showFrontImage; it is used for the hot page.
     */
    fun showBackImage(bean : VideoBean){
        Glide.with(this).load(bean.img).diskCacheStrategy(DiskCacheStrategy.ALL).into(mBinding.ivBg)
    }

    /**
     * Matched in onRequestPermissionsResult, which opens the camera once the permission is
     * granted.
     */
    private val permissionRequestCode = 100
    /**
     * The system permission request is only issued from the tip dialog's callback, not directly.
     */
    fun showCameraTip() {
        val dialog = CameraTipDialogFragment()
        dialog.setCallback {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), permissionRequestCode)
        }
        dialog.show(childFragmentManager, "CameraTipDialogFragment")
    }

    var bottomSheetView: View? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Each call builds a new dialog and view and overwrites the stored references;
     * loadSelectedImage dismisses whichever one is stored.
     */
    fun showPhotoSheet() {
        bottomSheetDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
        bottomSheetView = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_pic_bottom, null)
        bottomSheetDialog!!.setContentView(bottomSheetView!!)

        bottomSheetView!!.findViewById<View>(R.id.ivClose).setOnClickListener {
            bottomSheetDialog?.dismiss()
        }
        bottomSheetView!!.findViewById<View>(R.id.ivPicSel).setOnClickListener {
            // Once AGREE_PHOTO_PERMISSION is true the gallery opens directly. Otherwise the
            // consent dialog's callback opens it; this flag is not written here.
            if(UserMKHelper.getBoolOrDefault("AGREE_PHOTO_PERMISSION",false)){
                pickFromGallery()
            }else{
                showPhotoInquire()
            }
        }
        bottomSheetView!!.findViewById<View>(R.id.ivCamera).setOnClickListener {
            checkCameraPermission()
        }

        bottomSheetDialog?.show()
    }
    fun showPhotoInquire(){
        val dialog = PhotoInquireDialogFragment()
        dialog.setCallback {
            pickFromGallery()
        }
        dialog.show(childFragmentManager, "PhotoInquireDialogFragment")
    }

    private val cameraRequestCode = 101
    private var tempCameraFile: File? = null
    /**
     * The camera writes the full-size image into a file in the app's external Pictures dir. That
     * file is shared through FileProvider using the authority packageName + ".fileprovider", and
     * its path is kept in tempCameraFile for onActivityResult.
     */
    fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(mContext.packageManager) != null) {
            try {
                tempCameraFile = createImageFile()
            } catch (e: IOException) {
                Toaster.show("创建照片文件失败")
            }

            tempCameraFile?.also {
                val photoURI: Uri = FileProvider.getUriForFile(mContext, mContext.packageName + ".fileprovider", it)
                imageUri = photoURI
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, cameraRequestCode)
            }
        } else {
            Toaster.show("未找到相机应用")
        }
    }
    /**
     * If the permission is already granted the camera opens at once; otherwise the tip dialog
     * leads to the permission request.
     */
    fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            showCameraTip()
        } else {
            openCamera()
        }
    }

    var isPicking = false
        internal set
    /**
     * Set true on every save tap, including taps triggered by showSaveTip; only this class can
     * write it.
     */
    var clickedSave = false
        private set
    override fun clickListener() {

        // If Constants.isInitialized is true, the image is always watermarked. If it is false, a
        // plain copy is saved only when isGuiyin and VIP are both true. An empty path returned by
        // saveBitmap counts as failure.
        mBinding.tvSave.setOnClickListener{
            this@CardPhotoFragment.clickedSave = true
            var imgPath = ""
            val isVip = UserMKHelper.getBoolOrDefault("APP_IS_VIP",false)
            if(Constants.isInitialized){
                imgPath = ImageUtils.saveBitmap(mContext, ImageUtils.addWatermark(bitmap!!))
            }else{
                if(this.isGuiyin){
                    imgPath = if(isVip){
                        ImageUtils.saveBitmap(mContext, bitmap!!)
                    }else{
                        ImageUtils.saveBitmap(mContext, ImageUtils.addWatermark(bitmap!!))
                    }
                }else{
                    imgPath = ImageUtils.saveBitmap(mContext, ImageUtils.addWatermark(bitmap!!))
                }
            }
            if(!TextUtils.isEmpty(imgPath)){
                Toaster.show("保存成功")
            }else{
                Toaster.show("保存失败")
            }
        }

        mBinding.ivShare.setOnClickListener {
            WxLoginHelper.shareImage(bitmap!!)
        }

        mBinding.ivAvatar.setOnClickListener {
            showPhotoSheet()
        }

        // Checks run in order: report the click, require login, require a photo, then make. A
        // logged-in user without a photo gets the photo sheet.
        mBinding.llMake.setOnClickListener {
            viewModel.eventReport(EventReportBean("page_click","click","证件照","立即制作"))
            if(HelperUtils.needLogin()){
                navigateTo(PhoneLoginActivity::class.java)
                return@setOnClickListener
            }
            if(imageFile == null){
                showPhotoSheet()
                return@setOnClickListener
            }
            startMake()
        }

        // Switching tabs also repaints the background from that page's current selection, which
        // must be non-null.
        mBinding.tvBasic.setOnClickListener {
            mBinding.viewPager.currentItem = 0
            showFrontImage(subFragments!![0].selectedBasic!!)
        }

        mBinding.tvHot.setOnClickListener {
            mBinding.viewPager.currentItem = 1
            showBackImage(subFragments!![1].selectedHot!!)
        }

        // This is the only place currentPage changes; it also gives the active tab the blue
        // background and full-white text.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
                if(position == 0){
                    mBinding.tvBasic.setBackgroundResource(R.drawable.shape_btn_common_blue)
                    mBinding.tvBasic.setTextColor(resources.getColor(R.color.white))
                    mBinding.tvHot.setBackgroundResource(0)
                    mBinding.tvHot.setTextColor(resources.getColor(R.color.white60))
                }else{
                    mBinding.tvBasic.setBackgroundResource(0)
                    mBinding.tvBasic.setTextColor(resources.getColor(R.color.white60))
                    mBinding.tvHot.setBackgroundResource(R.drawable.shape_btn_common_blue)
                    mBinding.tvHot.setTextColor(resources.getColor(R.color.white))
                }
            }
        })

        // Returns from the share panel to the make panel.
        mBinding.tvCancel.setOnClickListener {
            mBinding.clMake.visibility = View.VISIBLE
            mBinding.clShare.visibility = View.GONE
        }
    }

    /**
     * Restores the camera file path after the fragment is recreated, so a camera result that
     * arrives afterwards can still find the file.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getString("photoPath")?.let { tempCameraFile = File(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        tempCameraFile?.let { outState.putString("photoPath", it.absolutePath) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == pickRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            val imageUri = data.data
            loadSelectedImage(imageUri)
        }else if (requestCode == cameraRequestCode && resultCode == Activity.RESULT_OK) {
            val imageUri = Uri.fromFile(tempCameraFile)
            loadSelectedImage(imageUri)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The isRecycled guard avoids recycling the same bitmap twice.
        if(bitmap != null && !bitmap!!.isRecycled){
            bitmap?.recycle()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // Only the first entry is checked, because only CAMERA is requested with this code.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera()
            } else {
                Toaster.show("需要相机权限才能拍照")
            }
        }
    }

    override fun startOperate() {
        isGuiyin = UserMKHelper.getBoolOrDefault("APP_IS_GUIYIN",false)
        // Page 0 and page 1 are created in this order, which the index-based lookups elsewhere
        // rely on.
        subFragments = ArrayList()
        subFragments!!.add(SubCardFragment(0))
        subFragments?.add(SubCardFragment(1))
        mBinding.viewPager.setAdapter(object : FragmentStateAdapter(this) {

            override fun createFragment(position: Int): Fragment {
                return subFragments!![position]
            }

            override fun getItemCount(): Int {
                return subFragments!!.size
            }
        })
        // An offscreen limit of 2 keeps both pages alive, and disabling swipe means the page
        // changes only through the tab clicks.
        mBinding.viewPager.setOffscreenPageLimit(2)
        mBinding.viewPager.setUserInputEnabled(false)

        // Reloads the last chosen photo, so imageFile is set again without the user picking it.
        val imagePath = AppMkHelper.getString("SELECT_IMAGE_PATH")
        if(!TextUtils.isEmpty(imagePath)){
            loadSelectedImage(Uri.fromFile(File(imagePath)))
        }

        // VIP users see a cost of 0; everyone else sees the cost for this type from HelperUtils.
        if(UserMKHelper.getBoolOrDefault("APP_IS_VIP",false)){
            mBinding.tvBabyNum.text = "0"
        }else{
            mBinding.tvBabyNum.text = "${HelperUtils.getCostByType("证件照").toString()}"
        }
    }

    /**
     * Confirm runs the same save logic through performClick on tvSave; cancel finishes the host
     * activity without saving.
     */
    fun showSaveTip(){
        UtilsApp.showSaveTipDialog(mContext,object :UtilsApp.Callback{
            override fun onConfirm() {
                mBinding.tvSave.performClick()
            }

            override fun onCancel() {
                activity?.finish()
            }
        })
    }

    override fun getViewModelClass() = AiCreateViewModel::class.java

    /**
     * Registers an observer on faceSwapImageResult, bound to this fragment's lifecycle; the
     * callback object is given this fragment to act on.
     */
    override fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.faceSwapImageResult.observe(
                this@CardPhotoFragment,
                CardPhotoFragmentSamAndroidxLifecycleObserverClosure0(CardPhotoFragmentObserveViewModelClosure1x1(this@CardPhotoFragment))
            )
        }
    }
}
