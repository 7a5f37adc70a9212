/*
 * Shows a horizontally paged carousel of looping videos, lets the user pick a face photo from the
 * gallery or the camera, and sends that photo with the selected video's first link to the view
 * model. The "videoId" and "videoList" intent extras fill the pager and choose its first page, and
 * a photo path saved under "SELECT_IMAGE_PATH" is loaded again on start. Picked images come back
 * through onActivityResult into handleSelectedImage, which copies them into cacheDir and sets
 * selectedImageFile for the make button to compress and upload. Each page change updates mcurIndex
 * and, after a delay, enlarges and unmutes the selected video while shrinking and muting the
 * others. currentVideoView then follows the activity's pause, resume and stop.
 */
package com.belrarex.xfzmsz.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Outline
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.RelativeLayout
import android.widget.Toast
import android.widget.VideoView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.gcwl.common.utlis.AppMkHelper
import com.gcwl.common.utlis.UserMKHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lzf.easyfloat.utils.DisplayUtils
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.adapter.PicSingVideoAdapter
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.bean.EventReportBean
import com.belrarex.xfzmsz.bean.VideoBean
import com.belrarex.xfzmsz.databinding.ActivityVideoChangeFaceBinding
import com.belrarex.xfzmsz.dialog.CameraTipDialogFragment
import com.belrarex.xfzmsz.dialog.PhotoInquireDialogFragment
import com.belrarex.xfzmsz.model.AiCreateViewModel
import com.belrarex.xfzmsz.utlis.DeviceUtils
import com.belrarex.xfzmsz.utlis.HelperUtils
import com.belrarex.xfzmsz.utlis.ImageUtils
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

import kotlinx.coroutines.launch

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Field
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * @Description: 视频换脸页
 **/
class VideoChangeFaceActivity : BaseMvvmActivity<ActivityVideoChangeFaceBinding, AiCreateViewModel>() {
    // 定义变量
    private var photoUri: Uri? = null
    private var imagePath: String? = null
    /**
     * Local copy of the picked photo. It stays null until handleSelectedImage succeeds, and the
     * make button treats null as "no photo yet" and opens the picker.
     */
    private var selectedImageFile: File? = null
    /**
     * Set once by setVideoList. refreshPageVideos and uploadImage dereference it with !!.
     */
    private var mBannerList: ArrayList<VideoBean>? = null
    /**
     * Index of the selected page. uploadImage sends link[0] of this entry.
     */
    private var mcurIndex: Int = 0
    /**
     * Video of the selected page as found at the last refresh. It is null until the first refresh,
     * or if that page's view was not laid out then.
     */
    private var currentVideoView: VideoView? = null
    private var videoAdapter: PicSingVideoAdapter? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Index of the item whose itemid matched videoId. While it is above 0, onPageSelected ignores
     * a selection of page 0, and it is reset to 0 once that page is selected.
     */
    private var matchedIndex: Int = 0
    var bottomView: View? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Target file for the camera app's output. It is saved in the instance state so the capture
     * result can still be read after the activity is recreated.
     */
    private var cameraImageFile: File? = null
    /**
     * With -1 and no item whose itemid is -1, setVideoList keeps page 0 as the start page.
     */
    private var videoId: Int = -1
    // 请求码
    private val PICK_IMAGE_REQUEST = 1001
    private val CAMERA_PERMISSION_REQUEST = 100
    private val CAPTURE_IMAGE_REQUEST = 101



    override fun initView(savedInstanceState: Bundle?) {
        // 获取上个页面传递的特效id
        videoId = intent.getIntExtra("videoId", -1)
        mBinding.ivBack.setOnClickListener { 
            finish()
        }
        // 调整 ViewPager2 配置
        mBinding.vpVideo.apply {
            // 预加载页面
            offscreenPageLimit = 1
            // 获取内部 RecyclerView
            val child = getChildAt(0)
            // The cast assumes ViewPager2's first child is its RecyclerView. Keeping that
            // reference lets refreshPageVideos look up page views by position.
            recyclerView = child as RecyclerView
            // 设置内边距
            recyclerView?.setPadding(
                DeviceUtils.dp2px(this@VideoChangeFaceActivity, 60f), 0, DeviceUtils.dp2px(this@VideoChangeFaceActivity, 60f), 0
            )
            // 禁用子项裁剪
            recyclerView?.clipToPadding = false
        }
        // The callback is registered before setVideoList attaches the adapter, so it sees the
        // selections the adapter and setCurrentItem cause.
        setupListeners()
        // 设置视频列表
        val serializableExtra = intent.getSerializableExtra("videoList")
        // Must run after videoId is read, because setVideoList searches the list for that id.
        setVideoList(serializableExtra as ArrayList<VideoBean>)
        val imagePath: String? = AppMkHelper.getString("SELECT_IMAGE_PATH")
        // A path saved by an earlier pick goes through handleSelectedImage again. That makes a
        // fresh cache copy and shows it in the avatar. A missing file raises
        // FileNotFoundException, which that method catches.
        if (!TextUtils.isEmpty(imagePath)) {
            handleSelectedImage(Uri.fromFile(File(imagePath)))
        }
        mBinding.tvBabyNum.text = "${HelperUtils.getCostByType("视频唱歌")}"
    }

    override fun getViewModelClass(): Class<AiCreateViewModel> = AiCreateViewModel::class.java

    /**
     * 观察viewModel数据
     */
    override fun observeViewModel() {
        // The observer is bound to this activity as the lifecycle owner. Handling of
        // faceMovieResult is delegated to the wrapped object built from this activity.
        lifecycleScope.launch {
            viewModel.faceMovieResult.observe(
                this@VideoChangeFaceActivity,
                VideoChangeFaceActivitySamAndroidxLifecycleObserverClosure0(
                    VideoChangeFaceActivityObserveViewModelClosure1x1(this@VideoChangeFaceActivity)
                )
            )
        }
    }

    /**
     * ViewPager 监听
     */
    private fun setupListeners() {
        mBinding.ivAvatar.setOnClickListener {
            showBottomSheet()
        }
        // Steps run in order: report the click, require login, require a photo, compress, then
        // upload. Each failed step returns early.
        mBinding.llMake.setOnClickListener {
            // 点击事件上报
            viewModel.eventReport(EventReportBean("page_click", "click", "视频唱歌", "立即制作"))
            if (HelperUtils.needLogin()) {
                navigateTo(PhoneLoginActivity::class.java)
                return@setOnClickListener
            }
            if (selectedImageFile == null) {
                showBottomSheet()
                return@setOnClickListener
            }
            // The compressed result replaces selectedImageFile. If compression returns null, the
            // field becomes null, so the next tap opens the photo picker instead of uploading.
            selectedImageFile = selectedImageFile?.absolutePath?.let {
                viewModel.compressToTempFile(
                    cacheDir, it
                )
            }
            if (selectedImageFile == null) {
                Toast.makeText(this, "制作失败，请重试！", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            uploadImage()
        }
        // 添加页面滚动监听，更新视频大小
        mBinding.vpVideo.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Skips the page-0 selection that comes when the adapter attaches before the
                // posted setCurrentItem runs. For example, with matchedIndex 3, selecting 0 is
                // ignored, and selecting 3 resets matchedIndex to 0 and goes on normally.
                if (matchedIndex > 0 && position == 0) {
                    return
                }
                if (position == matchedIndex) matchedIndex = 0
                position.toString()
                // 更新当前位置
                mcurIndex = position
                // 延迟处理
                Handler().postDelayed({
                    refreshPageVideos(this@VideoChangeFaceActivity)
                }, 500)
            }

            private fun refreshPageVideos(activity: VideoChangeFaceActivity) {
                // Walks every list index. findViewByPosition returns null for positions that are
                // not laid out, so only attached pages (the current one plus the offscreen limit)
                // are changed.
                for (j in 0 until activity.mBannerList!!.size) {
                    val itemView = activity.recyclerView?.layoutManager?.findViewByPosition(j)
                    val videoView = itemView?.findViewById<VideoView>(R.id.videoView)

                    if (activity.mcurIndex == j) {
                        // Also records null when the selected page's view was not found. The
                        // lifecycle methods then do nothing.
                        activity.currentVideoView = videoView
                        // 当前页面的视频放大
                        videoView?.scaleX = 1.0f
                        videoView?.scaleY = 1.0f
                        // 设置音量
                        activity.setVideoVolume(videoView, 1.0f)
                    } else {
                        // 非当前页面的视频缩小
                        videoView?.scaleX = 0.9f
                        videoView?.scaleY = 0.9f
                        activity.setVideoVolume(videoView, 0.0f)
                    }
                    // start() is called on every found view, so neighbouring pages keep playing
                    // muted at 0.9 scale.
                    videoView?.start()
                }
            }
        })
    }

    /**
     * 设置视频列表
     */
    private fun setVideoList(data: ArrayList<VideoBean>) {
        mBannerList = data
        var mIndex = 0
        for (index in data.indices) {
            // The first item whose itemid equals videoId sets both the start index and
            // matchedIndex.
            if (data[index].itemid == videoId) {
                mIndex = index
                matchedIndex = index
                break
            }
        }
        // Even with no delay, this is posted to the message queue. It runs after the adapter below
        // is attached and initView has returned.
        Handler().postDelayed({
            mBinding.vpVideo.setCurrentItem(mIndex)
        }, 0)
        // 设置适配器
        videoAdapter = PicSingVideoAdapter(data)
        // 设置 ViewPager2
        mBinding.vpVideo.adapter = videoAdapter
    }

    /**
     * 弹窗提示开启相机权限
     */
    private fun showCameraTipDialog() {
        CameraTipDialogFragment().apply {
            // The camera permission is requested only after the tip dialog's callback runs. The
            // answer arrives in onRequestPermissionsResult.
            setCallback {
                ActivityCompat.requestPermissions(
                    this@VideoChangeFaceActivity,
                    arrayOf(Manifest.permission.CAMERA),
                    CAMERA_PERMISSION_REQUEST
                )
            }
        }.show(supportFragmentManager, "CameraTipDialogFragment")
    }

    // 在合适的位置调用此方法来显示底部对话框
    private fun showBottomSheet() {
        // 创建 BottomSheetDialog 实例
        bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        // 加载底部弹窗布局
        bottomView = LayoutInflater.from(this).inflate(R.layout.dialog_select_pic_bottom, null)
        // 设置内容视图
        bottomSheetDialog!!.setContentView(bottomView!!)

        // 设置关闭按钮的点击事件
        bottomView!!.findViewById<View>(R.id.ivClose).setOnClickListener {
            // 关闭底部弹窗
            bottomSheetDialog?.dismiss()
        }

        // 从相册选择图片
        bottomView!!.findViewById<View>(R.id.ivPicSel).setOnClickListener {
            // 处理图片引导
            if (UserMKHelper.getBoolOrDefault("AGREE_PHOTO_PERMISSION", false)) {
                openGallery()
            } else {
                showPhotoPermissionDialog()
            }
        }

        // 使用相机拍摄
        bottomView!!.findViewById<View>(R.id.ivCamera).setOnClickListener {
            // 处理相机拍摄按钮点击事件
            openCameraOrAskPermission()
        }

        // 显示底部弹窗
        bottomSheetDialog?.show()
    }

    /**
     * 相册权限提示弹窗
     */
    private fun showPhotoPermissionDialog() {
        PhotoInquireDialogFragment().apply {
            setCallback {
                openGallery()
            }
        }.show(supportFragmentManager, "PhotoInquireDialogFragment")
    }

    // 获取系统相册
    private fun openGallery() {
        // ACTION_PICK on MediaStore images. The chosen item's URI comes back as data.data in
        // onActivityResult.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        startActivityForResult(intent, PICK_IMAGE_REQUEST)
    }

    private fun openCameraOrAskPermission() {
        val permission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        )
        // Without CAMERA permission, the tip dialog leads to a permission request. With it, the
        // camera opens directly.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // 如果没有权限，弹窗提示
            showCameraTipDialog()
        } else {
            openCamera()
        }
    }

    /**
     * 打开相机
     */
    private fun openCamera() {
        // 创建一个新的Intent来打开相机应用
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // 确保有一个相机应用可以处理这个Intent
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            // 创建一个用于保存图片的文件
            try {
                cameraImageFile = createImageFile()
            } catch (ex: IOException) {
                // 文件创建失败
                Toast.makeText(this, "创建照片文件失败", Toast.LENGTH_SHORT).show()
            }
            // 如果有可用的文件
            if (cameraImageFile != null) {
                // 使用FileProvider生成内容URI
                val photoURI = FileProvider.getUriForFile(
                    this,
                    "${packageName}.fileprovider",
                    cameraImageFile!!
                )
                photoUri = photoURI
                // 将URI添加到Intent的额外数据中
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // 启动相机应用并等待结果
                startActivityForResult(takePictureIntent, CAPTURE_IMAGE_REQUEST)
            }
        } else {
            Toast.makeText(this, "未找到相机应用", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the capture target's path so a result that arrives after recreation can be mapped
        // back to the file.
        cameraImageFile?.let { outState.putString("photoPath", it.absolutePath) }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState.getString("photoPath")?.let { cameraImageFile = File(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 当用户返回来时
        super.onActivityResult(requestCode, resultCode, data)
        // A gallery pick returns its URI in data. A camera capture with EXTRA_OUTPUT writes to
        // cameraImageFile, so that file is used instead.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null) {
            // 处理所选图片
            handleSelectedImage(data.data)
        } else if (requestCode == CAPTURE_IMAGE_REQUEST && resultCode == RESULT_OK) {
            // 处理拍摄的照片
            handleSelectedImage(Uri.fromFile(cameraImageFile))
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // 权限申请回调
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            CAMERA_PERMISSION_REQUEST -> {
                // grantResults can be empty if the request was interrupted, so its size is checked
                // before index 0.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera()
                } else {
                    Toast.makeText(this, "需要相机权限才能拍照", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // 暂停视频
        currentVideoView?.let {
            // Pauses only when playing. onResume later restarts the same view.
            if (it.isPlaying) it.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // 恢复视频
        currentVideoView?.start()
    }

    override fun onStop() {
        super.onStop()
        // 停止视频
        currentVideoView?.let {
            if (it.isPlaying) it.stopPlayback()
        }
    }

    /**
     * 设置视频View音量
     */
    fun setVideoVolume(videoView: VideoView?, volume: Float) {
        // Goes through getMediaPlayer. Before the player exists, or if reflection fails, nothing
        // is changed, and the volume stays as it was until the next refresh.
        videoView?.let {
            val mediaPlayer = getMediaPlayer(it)
            mediaPlayer?.setVolume(volume, volume)
        }
    }

    /**
     * 获取选择的图片并处理
     */
    private fun handleSelectedImage(imageUri: Uri?) {
        try {
            val inputStream = this.contentResolver.openInputStream(imageUri!!)
            // 创建临时文件
            val tempFile = File.createTempFile("image_", "_temp", cacheDir)
            tempFile.deleteOnExit()
            val fos = FileOutputStream(tempFile)
            val buf = ByteArray(1024)
            var len: Int
            // Copies in 1 KB chunks. read returns -1 at the end of the stream, which ends the
            // loop.
            while (inputStream!!.read(buf).also { len = it } > 0) {
                fos.write(buf, 0, len)
            }
            fos.close()
            inputStream.close()
            // 保存所选图片路径
            AppMkHelper.put("SELECT_IMAGE_PATH", tempFile.absolutePath)
            selectedImageFile = tempFile
            // 更新图片
            Glide.with(this@VideoChangeFaceActivity)
                .load(imageUri)
                .into(mBinding.ivAvatar)
            // Closes the picker sheet after a pick if it is still open.
            bottomSheetDialog?.let {
                if (it.isShowing) {
                    bottomSheetDialog?.dismiss()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 创建一个唯一的文件名来保存图片
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // 创建图片文件名
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds random characters after the timestamp prefix, so two captures in the
        // same second still get distinct files. The name is, for example, JPEG_yyyyMMdd_HHmmss_
        // followed by those characters and .jpg.
        val image = File.createTempFile(imageFileName, ".jpg", storageDir)
        // 获取图片的绝对路径
        imagePath = image.absolutePath
        return image
    }

    /**
     * 上传图片和所选视频
     */
    private fun uploadImage() {
        // A progress dialog is shown before the request. Nothing in this method hides it.
        showDialog("正在上传素材，请稍候...")
        val imgList = arrayListOf<File>()
        imgList.add(selectedImageFile!!)
        // 上传图片和视频
        viewModel.faceMovie(mBannerList!![mcurIndex].link[0], imgList)
    }

    /**
     * 获取VideoView的MediaPlayer
     */
    fun getMediaPlayer(videoView: VideoView?): MediaPlayer? {
        try {
            // 获取VideoView中的mMediaPlayer字段
            val field: Field = VideoView::class.java.getDeclaredField("mMediaPlayer")
            field.isAccessible = true
            // 判断是否为空
            if (field[videoView] == null) {
                return null
            }
            // 获取mMediaPlayer字段的值
            return field.get(videoView) as MediaPlayer
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Banner adapter that binds each page to a looping, rounded-corner video sized from the screen
     * width.
     */
    class SimpleAdapter : BaseBannerAdapter<VideoBean>() {
        override fun bindData(
            holder: BaseViewHolder<VideoBean>, data: VideoBean?, position: Int, pageSize: Int
        ) {
            // 获取视频
            val videoView: VideoView = holder.findViewById(R.id.videoView)
            // Height = (screen width − 120dp) × 1.5, matching the 60dp side insets. For example,
            // 1080 px at density 3 gives (1080 − 360) × 1.5 = 1080 px.
            val layoutParams: RelativeLayout.LayoutParams =
                videoView.layoutParams as RelativeLayout.LayoutParams
            // 设置 VideoView 的高度
            layoutParams.height =
                ((DeviceUtils.getScreenWidth(holder.itemView.context) - DeviceUtils.dp2px(
                    holder.itemView.context,
                    120f
                )) * 1.5f).toInt()
            // 正常循环视频播放
            val videoUrl = data!!.link[0]
            videoView.setVideoURI(Uri.parse(videoUrl))
            // 当视频准备好后视频大小适配屏幕，放大或者缩小保证充满屏幕
            videoView.setOnPreparedListener { mediaPlayer ->
                mediaPlayer.setVideoScalingMode(
                    MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                )
            }
            // Restarting on completion makes each video loop.
            videoView.setOnCompletionListener { videoView.start() }
            videoView.start()
            val radius = DisplayUtils.a(holder.itemView.context, 10f).toFloat() // 圆角半径
            // The outline uses the view's size at the time the outline is computed. Together with
            // clipToOutline, it rounds the video's corners.
            videoView.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, radius)
                }
            }
            videoView.clipToOutline = true
        }

        override fun getLayoutId(viewType: Int): Int = R.layout.item_video_change_face_layout
    }
}
