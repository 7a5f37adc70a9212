/*
 * Lets the user pick one template image from the list passed in the "link" extra, supply a face
 * photo from the gallery or camera, and ask AiCreateViewModel to run a face swap of that photo
 * onto the chosen template. The gallery and camera results arrive in onActivityResult, and
 * loadImage copies the picture into a cache file held in imageFile and remembered under
 * "SELECT_IMAGE_PATH". The make button calls generate only once the user is logged in and
 * imageFile is set, and faceSwapImageResult is observed for the outcome. Saving and sharing read
 * bitmap, which must be non-null by then. hasEdited and saved decide whether leaving the screen
 * first asks to save.
 */
package com.belrarex.xfzmsz.activity

import android.Manifest
import android.content.Context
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
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.gcwl.common.utlis.AppMkHelper
import com.gcwl.common.utlis.UserMKHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.toast.Toaster
import com.makeramen.roundedimageview.RoundedImageView
import com.belrarex.xfzmsz.Constants
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.bean.EventReportBean
import com.belrarex.xfzmsz.bean.XiezhenBean
import com.belrarex.xfzmsz.databinding.ActivityPeopleXiezhenBinding
import com.belrarex.xfzmsz.dialog.CameraTipDialogFragment
import com.belrarex.xfzmsz.dialog.PhotoInquireDialogFragment
import com.belrarex.xfzmsz.dialog.UploadSucaiTipDialogFragment
import com.belrarex.xfzmsz.model.AiCreateViewModel
import com.belrarex.xfzmsz.utlis.HelperUtils
import com.belrarex.xfzmsz.utlis.ImageUtils
import com.belrarex.xfzmsz.utlis.UtilsApp
import com.belrarex.xfzmsz.utlis.WxLoginHelper

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch

class PeopleXiezhenActivity : BaseMvvmActivity<ActivityPeopleXiezhenBinding, AiCreateViewModel>() {

    /**
     * selectedBean and selectedIndex must point at the same list entry; both start at entry 0,
     * which initView marks as selected.
     */
    var selectedBean: XiezhenBean? = null
    var selectedIndex = 0// 当前选中的下标

    /**
     * These request codes tell the gallery result, the camera result and the camera permission
     * answer apart in the result callbacks.
     */
    private val PICK_IMAGE_REQUEST = 1001
    private val REQUEST_CAMERA_PERMISSION = 100
    private val REQUEST_CAMERA = 101
    private var imageUri: Uri? = null
    private var currentPhotoPath: String? = null

    /**
     * Dereferenced with !! by save and share, and recycled in onDestroy.
     */
    internal var bitmap: Bitmap? = null
    /**
     * Stays null until loadImage copies a picture; while null, the make button shows the upload
     * tip instead of generating.
     */
    var imageFile: File? = null
    /**
     * Passed as the first argument of saveUserData after a successful save.
     */
    internal var sourceId = ""

    /**
     * Read from "APP_IS_GUIYIN" in initView; together with the VIP flag it decides whether a saved
     * image gets a watermark.
     */
    var isGuiyin = false


    /**
     * Binds each template: its img URL goes into ivBg, and the check mark shows only when isSel is
     * true; the item click listener flips isSel and rebinds the affected rows.
     */
    private val bzAdapter = object : BaseQuickAdapter<XiezhenBean, QuickViewHolder>() {

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int,
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_people_xiezhen_layout, parent)
        }

        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: XiezhenBean?,
        ) {
            if (item == null) return
            val ivBg = holder.getView<RoundedImageView>(R.id.ivBg)
            val ivSel = holder.getView<ImageView>(R.id.ivSel)

            Glide.with(this@PeopleXiezhenActivity)
                .load(item.img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivBg)

            if (item.isSel) {
                ivSel.visibility = View.VISIBLE
            } else {
                ivSel.visibility = View.GONE
            }

        }

    }




    /**
     * The adapter is attached before the list is submitted, and the first template is preselected
     * so selectedBean is never null when generate runs.
     */
    override fun initView(savedInstanceState: Bundle?) {

        isGuiyin = UserMKHelper.getBoolOrDefault("APP_IS_GUIYIN", false)

        mBinding.rvList.adapter = bzAdapter

        initClick()

        UserMKHelper.getInt("APP_USER_SEX", 0)

        val strList = intent.getStringArrayListExtra("link")

        val aiBoyImages: MutableList<XiezhenBean> = mutableListOf()

        // The caller must pass a non-empty "link" list: a missing extra throws at the !!, and an
        // empty list throws at index 0 below.
        strList!!.forEach {
            aiBoyImages.add(XiezhenBean(it, false))
        }

        // Marking entry 0 matches the initial selectedIndex of 0, and its image becomes the large
        // preview.
        aiBoyImages[0].isSel = true

        selectedBean = aiBoyImages[0]

        Glide.with(this)
            .load(selectedBean?.img)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(mBinding.ivBg)




        bzAdapter.submitList(aiBoyImages)

        // Restores the photo picked in an earlier session; loadImage copies it again into a fresh
        // temp file and sets imageFile.
        var localImagePath = AppMkHelper.getString("SELECT_IMAGE_PATH")
        if (!TextUtils.isEmpty(localImagePath)) {
            loadImage(Uri.fromFile(File(localImagePath)))
        }


        // Shows the cost that HelperUtils reports for this feature.
        mBinding.tvBabyNum.text = HelperUtils.getCostByType("人像写真").toString()


    }

    override fun observeViewModel() {
        // The observer is bound to this activity's lifecycle, so it only receives results while
        // the screen is active.
        lifecycleScope.launch {
            viewModel.faceSwapImageResult.observe(
                this@PeopleXiezhenActivity,
                PeopleXiezhenActivitySamAndroidxLifecycleObserverClosure0(
                    PeopleXiezhenActivityObserveViewModelClosure1x1(this@PeopleXiezhenActivity)
                )
            )
        }
    }

    override fun getViewModelClass(): Class<AiCreateViewModel> {
        return AiCreateViewModel::class.java
    }

    private fun initClick() {
        mBinding.ivBack.setOnClickListener {
            finish()

        }

        // Unlike ivBack, this button asks to save when something was edited and not saved;
        // confirming triggers the save button, which saves but does not close the screen.
        mBinding.ivBack1.setOnClickListener {
            if (hasEdited) {
                if (saved) {
                    finish()
                } else {
                    UtilsApp.showSaveTipDialog(this@PeopleXiezhenActivity, object : UtilsApp.Callback {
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

        mBinding.tvSave.setOnClickListener {
            // saved becomes true before the save result is known, so later back presses finish
            // without asking, even after a failed save.
            saved = true
            var image = ""

            var isVip = UserMKHelper.getBoolOrDefault("APP_IS_VIP", false)

            // The watermark is skipped only when Constants.isInitialized is false, isGuiyin is
            // true and the user is VIP; for example, isInitialized false, isGuiyin true and isVip
            // false still adds the watermark.
            if (Constants.isInitialized) {
                image = ImageUtils.saveBitmap(this, ImageUtils.addWatermark(bitmap!!))

            } else {

                if (isGuiyin) {
                    if (isVip) {
                        image = ImageUtils.saveBitmap(this, bitmap!!)
                    } else {
                        image = ImageUtils.saveBitmap(this, ImageUtils.addWatermark(bitmap!!))
                    }
                } else {
                    image = ImageUtils.saveBitmap(this, ImageUtils.addWatermark(bitmap!!))
                }

            }


            // An empty path from saveBitmap counts as failure; only a successful save is recorded
            // through saveUserData.
            if (!TextUtils.isEmpty(image)) {
                Toaster.show("保存成功")

                viewModel.saveUserData(
                    sourceId,
                    "写真",
                    "1"
                )
            } else {
                Toaster.show("保存失败")
            }
        }

        mBinding.ivShare.setOnClickListener {
            WxLoginHelper.shareImage(bitmap!!)
        }

        mBinding.ivAvatar.setOnClickListener {
            showBottomSheet()
        }

        mBinding.llMake.setOnClickListener {

            // The click is reported before the login check, so clicks by logged-out users are
            // counted too.
            viewModel.eventReport(EventReportBean(
                "page_click",
                "click",
                "人像写真",
                "立即制作"))


            // 检查登录
            if (HelperUtils.needLogin()) {
                navigateTo(PhoneLoginActivity::class.java)
                return@setOnClickListener
            }


            // Without a photo, the tip dialog's confirm opens the same bottom sheet as tapping the
            // avatar.
            if (imageFile == null) {
                showUploadTip()
            } else {

                generate()
            }
        }

        // Tapping the already selected row changes nothing; otherwise the flags are swapped and
        // both rows refreshed. For example, with row 0 selected, tapping row 2 sets row 2's isSel
        // true and row 0's false, rebinds rows 2 and 0, and sets selectedIndex to 2.
        bzAdapter.setOnItemClickListener { adapter, view, position ->// 点击切图

            // 获取新点击的这个item对象
            val newItem = adapter.items[position]

            // 获取之前选中的item对象
            val oldItem = adapter.items[selectedIndex]

            if (selectedIndex != position) {

                selectedBean = newItem



                newItem.isSel =
                    true                          // 将新选中的设置为true
                oldItem.isSel =
                    false                         //  将旧选中的设置为false

                // 更新新选中的item
                adapter.set(position, newItem)
                // 更新旧选中的item
                adapter.set(selectedIndex, oldItem)

                Glide.with(this@PeopleXiezhenActivity)
                    .load(newItem.img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mBinding.ivBg)

            }
            // 更新当前选中下标
            selectedIndex = position

        }


    }

    var bottomView: View? = null
    var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * A new dialog and view are built on each call; the references are kept so loadImage can
     * dismiss the sheet once a photo has loaded.
     */
    internal fun showBottomSheet() {
        bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        bottomView =
            LayoutInflater.from(this).inflate(R.layout.dialog_select_pic_bottom, null)

        bottomSheetDialog!!.setContentView(bottomView!!)



        bottomView!!.findViewById<View>(R.id.ivClose).setOnClickListener {
            bottomSheetDialog?.dismiss()
        }

        bottomView!!.findViewById<View>(R.id.ivPicSel).setOnClickListener {

            // 检查是否已经同意过权限
            val agreePhotoPermission = UserMKHelper.getBoolOrDefault("AGREE_PHOTO_PERMISSION", false)
            // This class only reads this flag; until it is true, the inquiry dialog comes first
            // and its callback opens the gallery.
            if (agreePhotoPermission) {
                // 如果已经同意，则直接打开相册选择图片
                openGallery()
            } else {
                // 如果尚未同意，则显示权限询问弹窗
                showPhotoInquireDialog() // 调用权限询问弹窗
            }

        }

        bottomView!!.findViewById<View>(R.id.ivCamera).setOnClickListener {
            checkCameraPermission()
        }



        bottomSheetDialog?.show()

    }

    /**
     * Without the permission, an explanation dialog is shown first, and its callback asks for it;
     * the answer arrives in onRequestPermissionsResult.
     */
    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            showCameraTip()
        } else {
            openCamera()
        }
    }


    private fun showPhotoInquireDialog() {
        val dialog = PhotoInquireDialogFragment() // 创建对话框实例
        dialog.setCallback {
            openGallery()
        }
        dialog.show(
            supportFragmentManager,
            "PhotoInquireDialogFragment"
        ) // 显示对话框
    }



    /**
     * The picked image comes back to onActivityResult under PICK_IMAGE_REQUEST.
     */
    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.setType("image/*")
        startActivityForResult(intent, PICK_IMAGE_REQUEST)

    }

    /**
     * 显示相机权限提示对话框
     */
    private fun showCameraTip() {
        val dialog = CameraTipDialogFragment()
        dialog.setCallback {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CAMERA),
                REQUEST_CAMERA_PERMISSION
            )
        }
        dialog.show(supportFragmentManager, "CameraTipDialogFragment")
    }

    /**
     * 显示上传素材提示对话框
     */
    private fun showUploadTip() {
        val dialog = UploadSucaiTipDialogFragment()
        dialog.setCallback(object : UploadSucaiTipDialogFragment.Callback {
            override fun onConfirm() {
                showBottomSheet()
            }

        })
        dialog.show(supportFragmentManager, "UploadSucaiTipDialogFragment")
    }

    private var cameraFile: File? = null

    /**
     * The camera writes into a file in the app's external pictures directory, shared through
     * FileProvider; the authority packageName + ".fileprovider" must match a provider declared in
     * the manifest.
     */
    private fun openCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (cameraIntent.resolveActivity(packageManager) != null) {
            try {
                cameraFile = createImageFile()
            } catch (ex: IOException) {
                Toast.makeText(this, "创建照片文件失败", Toast.LENGTH_SHORT).show()
            }
            // If creating the file failed on this call, the camera is not started.
            if (cameraFile != null) {
                val photoURI = FileProvider.getUriForFile(
                    this,
                    packageName + ".fileprovider", cameraFile!!
                )
                imageUri = photoURI
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(cameraIntent, REQUEST_CAMERA)
            }
        } else {
            Toast.makeText(this, "未找到相机应用", Toast.LENGTH_SHORT).show()
        }
    }

    internal var hasEdited = false
    var saved = false

    /**
     * Keeps the camera file path across recreation, since the activity can be destroyed while the
     * camera app is in front, and onActivityResult still needs the file.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        cameraFile?.let { outState.putString("photoPath", it.absolutePath) }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState.getString("photoPath")?.let { cameraFile = File(it) }
    }

    /**
     * Gallery results carry the picked URI in data; camera results carry nothing useful, because
     * EXTRA_OUTPUT made the camera write straight into cameraFile.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null) {
            loadImage(data.data!!)
        } else if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            loadImage(Uri.fromFile(cameraFile))
        }
    }

    /**
     * Same save prompt as ivBack1; without edits the default back behaviour applies.
     */
    override fun onBackPressed() {
        if (hasEdited) {
            if (saved) {
                finish()
            } else {
                UtilsApp.showSaveTipDialog(this, object : UtilsApp.Callback {
                    override fun onConfirm() {
                        mBinding.tvSave.performClick()
                    }

                    override fun onCancel() {
                        finish()
                    }
                })
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Frees the bitmap's pixel memory when the screen goes away, skipping a bitmap that is already
     * recycled.
     */
    override fun onDestroy() {
        if (bitmap != null) {
            if (!bitmap!!.isRecycled) {
                bitmap?.recycle()
            }
        }
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // Only the camera permission is requested, so the first entry holds its answer.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera()
            } else {
                Toast.makeText(this, "需要相机权限才能拍照", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Copies the content at uri into a new cacheDir temp file, so later uploads work from a plain
     * File whatever the source. It then updates imageFile, shows the original URI in ivAvatar and
     * closes the bottom sheet. On an IOException the trace is printed and imageFile keeps its old
     * value.
     */
    private fun loadImage(uri: Uri) {
        try {
            val inputStream = contentResolver.openInputStream(uri)
            val tempFile = File.createTempFile("image_", "_temp", cacheDir)
            tempFile.deleteOnExit()

            val outputStream = FileOutputStream(tempFile)
            val buffer = ByteArray(1024)
            var bytesRead: Int
            // read returns -1 at end of stream; the loop also stops on 0, writing each chunk of at
            // most 1024 bytes as it goes.
            while ((inputStream!!.read(buffer).also { bytesRead = it }) > 0) {
                outputStream.write(buffer, 0, bytesRead)
            }
            outputStream.close()
            inputStream.close()

            // Stored so that the next initView preloads this photo.
            AppMkHelper.put("SELECT_IMAGE_PATH", tempFile.absolutePath)

            imageFile = tempFile




            // 加载图片
            Glide.with(this)
                .load(uri)
                .into(mBinding.ivAvatar)

            if (bottomSheetDialog != null) {
                if (bottomSheetDialog!!.isShowing) {
                    bottomSheetDialog?.dismiss()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // createTempFile appends extra characters to the prefix, so two shots in the same second
        // still get distinct names.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(imageFileName, ".jpg", storageDir)
        currentPhotoPath = image.absolutePath
        return image
    }


    /**
     * Relies on imageFile being set, which the make button checks, and on selectedBean, which
     * initView sets; the template's img URL and the feature label go to faceSwapImage along with
     * the photo.
     */
    private fun generate() {
        showDialog("正在制作中，请稍候...", false)
        viewModel.faceSwapImage(
            cacheDir,
            imageFile!!,
            selectedBean!!.img,
            "人像写真"
        )
    }


}
