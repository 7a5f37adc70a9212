/*
 * Lets the user supply one or two photos, keeps a cached copy of each, shows previews, and on the
 * make button submits them to the view model as either a "videotexiao" or a "magic" job. pickSlot
 * is shared state: the pick handlers set it, and copyUriToCache later reads it to decide which
 * file field receives the copied image. initView must run first, because it reads picNum and
 * fromType, sizes the layout, and copies the intent's image into slot 0. observeViewModel closes
 * the loading dialog and either navigates to WorkRecordsActivity or shows a recharge or error
 * prompt.
 */
package com.belrarex.xfzmsz.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.hjq.toast.Toaster
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.bean.EventReportBean
import com.belrarex.xfzmsz.databinding.ActivityEffectUploadPicBinding
import com.belrarex.xfzmsz.model.AiCreateViewModel
import com.belrarex.xfzmsz.utlis.DeviceUtils
import com.belrarex.xfzmsz.utlis.HelperUtils
import com.belrarex.xfzmsz.utlis.ImageUtils
import com.belrarex.xfzmsz.utlis.UtilsApp
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList

class EffectUploadPicActivity : BaseMvvmActivity<ActivityEffectUploadPicBinding, AiCreateViewModel>()  {

    /**
     * Filled only by copyUriToCache according to pickSlot, and read by onGenerateClick to build
     * the upload list.
     */
    private var firstPicFile: File? = null
    private var secondPicFile: File? = null

    // 标记当前选择的是第几个图片位置
    private var pickSlot: Int = 0  // 0 表示第一个位置，1 表示第二个位置

    /**
     * Defaults to 0 when the extra is missing; initView treats only 2 as the two-picture layout,
     * while onGenerateClick and showPreviewImage treat only 1 as the single-picture case.
     */
    private var picNum = 0
    /**
     * Compared against "videotexiao" and "magic" to pick the title, the cost label, the event
     * report and which view-model call runs.
     */
    private var fromType: String? = null
    private var videoUrl: String? = null
    private var keyWord: String? = null
    private var imgUri: Uri? = null

    /**
     * The slot must be set before the picker opens, because the result is routed through
     * onActivityResult to copyUriToCache, which reads pickSlot at that point.
     */
    fun onPickFirstClick(view: View) {
        pickSlot = 0
        pickImageFromGallery()
    }

    fun onPickSecondClick(view: View) {
        pickSlot = 1
        pickImageFromGallery()
    }

    /**
     * Leaves pickSlot unchanged, so the picked image goes to whichever slot was last selected,
     * which is 0 unless a second-slot pick happened.
     */
    fun onPickClick(view: View) {
        pickImageFromGallery()
    }

    /**
     * The click is reported before the login check and validation, so it is counted even when the
     * user is redirected or has not picked a picture yet.
     */
    fun onGenerateClick(view: View) {
        if (TextUtils.equals(
                fromType,
                "videotexiao"
            )
        ) {
            viewModel.eventReport(
                EventReportBean(
                    "page_click",
                    "click",
                    "视频特效",
                    "立即制作"
                )
            )
        } else if (TextUtils.equals(
                fromType,
                "magic"
            )
        ) {
            viewModel.eventReport(
                EventReportBean(
                    "page_click",
                    "click",
                    "魔法视频",
                    "立即制作"
                )
            )
        }
        if (HelperUtils.needLogin()) {
            // 跳转到登录页面
            navigateTo(PhoneLoginActivity::class.java);
            return;
        }
        // Files are added first-slot then second-slot, so with only the second picture chosen the
        // list holds just that one file.
        val files = ArrayList<File>()
        if (picNum == 1) {
            val firstFile = firstPicFile
            if (firstFile == null) {
                Toaster.show("请先上传图片")
                return
            } else {
                files.add(firstFile)
            }
        } else {
            // In the two-picture mode one picture is enough; the request fails only when both
            // slots are empty.
            if (firstPicFile == null && secondPicFile == null) {
                Toaster.show("请先上传图片")
                return
            }
            firstPicFile?.let {
                files.add(it)
            }
            secondPicFile?.let {
                files.add(it)
            }
        }
        // Not cancelable; it is dismissed only by one of the observers in observeViewModel when a
        // result arrives.
        showDialog("正在制作中，请稍候...", false)

        if (TextUtils.equals(
                fromType,
                "videotexiao"
            )
        ) {
            // keyWord!! throws if the launching intent carried no "keyWord" extra.
            viewModel.makeSpecialVedio(keyWord!!, files)
        } else if (TextUtils.equals(
                fromType,
                "magic"
            )
        ) {
            // The magic flow sends exactly one file, so two pictures are first combined into a
            // single image.
            val file: File;
            if (picNum == 1) {
                // Copies the cached first picture into cacheDir; the trailing !! throws if
                // ImageUtils returns null.
                file = ImageUtils.copyImageToDir(
                    cacheDir,
                    firstPicFile!!.absolutePath
                )!!
            } else {
                // The merged image is taken from the on-screen ImageViews rather than the cached
                // files, so it matches the displayed scaling, and an empty slot contributes
                // whatever that view currently draws.
                val bitmap1 = captureViewBitmap(mBinding.ivPic1)
                val bitmap2 = captureViewBitmap(mBinding.ivPic2)
                val newBitmap = mergeBitmapsSideBySide(bitmap1, bitmap2)
                file = saveBitmapToCache(newBitmap)
            }
            viewModel.createVideo(keyWord!!, file)
        }
    }

    fun onBackClick(view: View) {
        finish()
    }

    /**
     * Reads the intent extras, sizes the picture areas for the one- or two-picture layout, binds
     * the pick and make listeners, and loads the passed image into slot 0.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener { onBackClick(it) }
        fromType = intent.getStringExtra("fromType")
        keyWord = intent.getStringExtra("keyWord")
        val imgUriString = intent.getStringExtra("imgUriString")
        imgUri = Uri.parse(imgUriString)
        if (TextUtils.equals(fromType, "videotexiao")) {
            mBinding.tvTitle.text = "视频特效"
            mBinding.tvBabyNum.text = HelperUtils.getCostByType("视频特效").toString()
        } else if (TextUtils.equals(fromType, "magic")) {
            mBinding.tvTitle.text = "魔法视频"
            mBinding.tvBabyNum.text = HelperUtils.getCostByType("魔法视频").toString()
        }
        picNum = intent.getIntExtra("picNum", 0)
        videoUrl = intent.getStringExtra("videoUrl")
        // Example: a screen width of 1080 px with 43 dp equal to 129 px gives imgWidth (1080 -
        // 129) / 2 = 475.5, and a height of 475.5 * 240 / 166 = 687 px after truncation.
        if (picNum == 2) {
            mBinding.llPic1.visibility = View.GONE
            val imgWidth = (DeviceUtils.getScreenWidth(this) - DeviceUtils.dp2px(
                this,
                43f
            )) / 2f
            // Keeps each upload box at a 166:240 width-to-height ratio.
            val imgHeight = (imgWidth * 240 / 166).toInt()
            val firstPicLp = mBinding.llUploadPic1.layoutParams
            firstPicLp.height = imgHeight
            val secondPicLp = mBinding.llUploadPic2.layoutParams
            secondPicLp.height = imgHeight
        } else {
            mBinding.tvTips.text = "请选择1张人物照片，并确保只包含一个人脸"
            mBinding.llPic2.visibility = View.GONE
            // Example: a screen width of 1080 px with 100 dp equal to 300 px gives (1080 - 300) *
            // 345 / 276 = 975, which is used directly as the box height.
            val imgWidth = (DeviceUtils.getScreenWidth(this) - DeviceUtils.dp2px(
                this,
                100f
            )) * 345 / 276f
            val imgHeight = imgWidth.toInt()
            val firstPicLp = mBinding.llPic1.layoutParams
            firstPicLp.height = imgHeight
        }
        // pickSlot is still 0 at this point, so the image from the intent fills the first
        // position.
        bindClickListeners()
        copyUriToCache(imgUri)
    }

    /**
     * 保存 Bitmap 到 cacheDir 并返回 File 对象
     * @param bitmap 要保存的 Bitmap
     * @param fileName 缓存文件名（带后缀，如 "image.jpg"）
     * @return 生成的文件对象
     */
    fun saveBitmapToCache(
        bitmap: Bitmap,
        fileName: String = "upload_image.png"
    ): File {
        // 定义缓存文件路径（cacheDir 为应用内部缓存目录）
        val cacheFile = File(cacheDir, fileName)

        // 写入文件
        FileOutputStream(cacheFile).use { out ->
            // 压缩 Bitmap 并保存（格式：JPG，质量：100）
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush() // 强制刷新缓冲区，确保数据写入磁盘
        }
        // With the default name, every call writes to the same path and overwrites the previous
        // merged image.
        return cacheFile
    }

    /**
     * uri!! throws a NullPointerException, which the IOException handler does not catch.
     */
    fun copyUriToCache(uri: Uri?) {
        try {
            val inputStream = contentResolver.openInputStream(uri!!)
            // Each call creates a new uniquely named temp file, so repeated picks leave earlier
            // copies in cacheDir.
            val tempFile = File.createTempFile("image_", "_temp", cacheDir)
            tempFile.deleteOnExit()

            val outputStream = FileOutputStream(tempFile)
            val buffer = ByteArray(1024)
            var bytesRead: Int
            // read returns -1 at end of stream, which ends the loop; each pass writes only the
            // bytesRead bytes actually filled.
            while (inputStream!!.read(buffer).also { bytesRead = it } > 0) {
                outputStream.write(buffer, 0, bytesRead)
            }
            outputStream.close()
            inputStream.close()
            // Decides the destination from the current pickSlot; on an IOException neither field
            // changes, so a slot keeps its earlier file.
            if (pickSlot == 0) {
                firstPicFile = tempFile
            } else {
                secondPicFile = tempFile
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Runs even after a failed copy, so the preview can show an image whose file was not
        // stored.
        showPreviewImage(uri)
    }

    /**
     * Loads the image with Glide into the view for the active slot; it colors the make button blue
     * only once a cached file exists, and nothing here turns it back.
     */
    fun showPreviewImage(uri: Uri?) {
        if (picNum == 1) {
            Glide.with(this).load(uri).into(mBinding.ivPicSingle)
            mBinding.ivChangePicSingle.visibility = View.VISIBLE
            if (firstPicFile != null) {
                mBinding.llMake.setBackgroundResource(R.drawable.shape_btn_common_blue)
                mBinding.tvMake.setTextColor(resources.getColor(R.color.white))
            }
        } else {
            // In two-picture mode pickSlot selects which ImageView and which change icon are
            // updated.
            Glide.with(this).load(uri)
                .into(if (pickSlot == 0) mBinding.ivPic1 else mBinding.ivPic2)
            if (pickSlot == 0) {
                mBinding.ivChangePic1.visibility = View.VISIBLE
            } else {
                mBinding.ivChangePic2.visibility = View.VISIBLE
            }
            if (firstPicFile != null || secondPicFile != null) {
                mBinding.llMake.setBackgroundResource(R.drawable.shape_btn_common_blue)
                mBinding.tvMake.setTextColor(resources.getColor(R.color.white))
            }
        }
    }

    /**
     * llUploadPic1 and llUploadPic2 serve the two-picture layout and llPic1 serves the
     * single-picture layout, since initView hides whichever container is unused.
     */
    fun bindClickListeners() {
        mBinding.llUploadPic1.setOnClickListener {
            onPickFirstClick(it)
        }
        mBinding.llUploadPic2.setOnClickListener {
            onPickSecondClick(it)
        }
        mBinding.llPic1.setOnClickListener {
            onPickClick(it)
        }
        mBinding.llMake.setOnClickListener {
            onGenerateClick(it)
        }
    }

    /**
     * Registers two LiveData observers, one per flow; both dismiss the dialog and branch on isOk
     * and result.code.
     */
    override fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.specialVideo.observe(this@EffectUploadPicActivity) { result ->
                result?.let {
                    // 处理结果
                    dismissDialog()
                    // On success WorkRecordsActivity opens with taskType 3 for this special-video
                    // flow.
                    if (result.isOk) {
                        val bundle : Bundle = Bundle();
                        bundle.putInt("taskType", 3);
                        navigateTo(WorkRecordsActivity::class.java, bundle);
                    } else {
                        // Code 101 passes true to showRechargeOrVip, while 102 and 103 pass false;
                        // every call here passes 5 as the last argument.
                        when (result.code) {
                            101 -> {
                                UtilsApp
                                    .showRechargeOrVip(
                                        this@EffectUploadPicActivity,
                                        true,
                                        result.msg,
                                        supportFragmentManager,
                                        5
                                    );
                            }

                            102 -> {
                                UtilsApp
                                    .showRechargeOrVip(
                                        this@EffectUploadPicActivity,
                                        false,
                                        result.msg,
                                        supportFragmentManager,
                                        5
                                    );
                            }

                            103 -> {
                                UtilsApp
                                    .showRechargeOrVip(
                                        this@EffectUploadPicActivity,
                                        false,
                                        result.msg,
                                        supportFragmentManager,
                                        5
                                    );

                            }

                            else -> {
                                Toaster.show(result.msg);
                            }
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewModel.createVideoResult.observe(this@EffectUploadPicActivity) { result ->
                result?.let {
                    // 处理结果
                    dismissDialog()
                    // The magic flow opens the records with taskType 2 and passes 0 as the last
                    // showRechargeOrVip argument below.
                    if (result.isOk) {
                        val bundle : Bundle = Bundle();
                        bundle.putInt("taskType", 2);
                        navigateTo(WorkRecordsActivity::class.java, bundle);
                    } else {
                        when (result.code) {
                            101 -> {
                                UtilsApp
                                    .showRechargeOrVip(
                                        this@EffectUploadPicActivity,
                                        true,
                                        result.msg,
                                        supportFragmentManager,
                                        0
                                    );
                            }

                            102 -> {
                                UtilsApp
                                    .showRechargeOrVip(
                                        this@EffectUploadPicActivity,
                                        false,
                                        result.msg,
                                        supportFragmentManager,
                                        0
                                    );
                            }

                            103 -> {
                                UtilsApp
                                    .showRechargeOrVip(
                                        this@EffectUploadPicActivity,
                                        false,
                                        result.msg,
                                        supportFragmentManager,
                                        0
                                    );

                            }

                            else -> {
                                Toaster.show(result.msg);
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getViewModelClass(): Class<AiCreateViewModel> {
        return AiCreateViewModel::class.java
    }

    /**
     * Shared by pickImageFromGallery and onActivityResult to recognize the picker's result.
     */
    private val pickRequestCode = 1001

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored; data.data!! throws if a successful
        // result carries no URI.
        if (requestCode == pickRequestCode && resultCode == RESULT_OK && data != null) {
            val uri: Uri = data.data!!
            copyUriToCache(uri)
        }
    }

    /**
     * 并排合并两个Bitmap
     * @param bitmap1 第一个图片Bitmap
     * @param bitmap2 第二个图片Bitmap
     * @return 合并后的新Bitmap
     */
    fun mergeBitmapsSideBySide(
        bitmap1: Bitmap,
        bitmap2: Bitmap
    ): Bitmap {
        // Example: 400x600 and 500x700 give a 900x700 canvas, with the second image drawn at x =
        // 400 and a transparent 100 px strip left below the shorter first image.
        val width = bitmap1.width + bitmap2.width
        val height = maxOf(bitmap1.height, bitmap2.height)
        val mergedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(mergedBitmap)

        canvas.drawBitmap(bitmap1, 0f, 0f, null)
        canvas.drawBitmap(bitmap2, bitmap1.width.toFloat(), 0f, null)

        return mergedBitmap
    }

    /**
     * 从相册选择图片
     */
    fun pickImageFromGallery() {
        // ACTION_PICK on the external images collection opens a gallery picker, and its result
        // returns through onActivityResult.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        startActivityForResult(intent, pickRequestCode)
    }

    /**
     * 将指定View转换为Bitmap对象
     * @param view 需要转换的View对象
     * @return 转换后的Bitmap对象
     */
    fun captureViewBitmap(view: View): Bitmap {
        // 创建与View同尺寸的空白Bitmap（ARGB_8888格式支持透明通道）
        val bitmap = Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888
        )
        // 将View的绘制命令重定向到Bitmap
        val canvas = Canvas(bitmap)
        // Renders the view at its current size, so it needs a laid-out view; Bitmap.createBitmap
        // throws for a width or height of 0.
        view.draw(canvas)
        return bitmap
    }
}
