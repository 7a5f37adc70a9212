/*
 * Shows a horizontally paged list of videos passed in by intent, lets the user pick a face photo
 * from the gallery or camera, and sends that photo with the centred video's first link to the view
 * model's faceMovie call. Page selection drives playback: after each page change, a delayed pass
 * rescales every bound VideoView, unmutes the centred one, plays its neighbours muted and pauses
 * the rest. The lifecycle callbacks repeat parts of that pass. A picked image is copied into a
 * cache temp file whose path is stored under SELECT_IMAGE_PATH, so a later launch reloads it.
 */
package com.belrarex.xfzmsz.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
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
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.launch

class VideoChangeFaceActivity2 : BaseMvvmActivity<ActivityVideoChangeFaceBinding, AiCreateViewModel>() {

    private var photoUri: Uri? = null
    private var photoPath: String? = null
    /**
     * Cache copy of the picked photo. It stays null until loadSelectedImage succeeds, and while it
     * is null the make button opens the photo sheet instead of uploading.
     */
    private var selectedFile: File? = null
    private var videoList: ArrayList<VideoBean>? = null
    /**
     * The page that the playback pass treats as centred. uploadMaterial also uses it to choose
     * which video link is sent.
     */
    private var currentIndex = 0
    /**
     * VideoView of the centred page, as found by the delayed playback pass. It can be null when
     * that page was not laid out when the pass ran.
     */
    private var currentVideoView: VideoView? = null

    private var adapter:PicSingVideoAdapter? = null
    private var recyclerView: RecyclerView? = null

    /**
     * Non-zero only while the first jump to the requested video is pending. It lets onPageSelected
     * ignore the page-0 selection that arrives when the adapter is attached.
     */
    private var initialIndex = 0

    var bottomView: View? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    private var photoFile: File? = null
    /**
     * Item id to open on. It is -1 when the extra is absent, and setVideoList then starts at page
     * 0 unless some item's itemid is -1.
     */
    private var videoId:Int = -1

    /**
     * Request codes matched in onActivityResult and onRequestPermissionsResult. They must stay
     * distinct so each result reaches the right branch.
     */
    private val REQUEST_PICK = 1001
    private val REQUEST_PERMISSION = 100
    private val REQUEST_CAMERA = 101

    // 标记是否首次 onResume
    private var firstResume = true

    override fun initView(savedInstanceState: Bundle?) {

        videoId = intent.getIntExtra("videoId",-1)

        // 返回按钮
        mBinding.ivBack.setOnClickListener { finish() }

        // Keeps one page on each side bound. The playback pass only reaches pages the layout
        // manager currently holds, because findViewByPosition returns null for any other page.
        mBinding.vpVideo.offscreenPageLimit = 1
        // 设置 ViewPager2 的 padding 实现卡片边距
        val recyclerView = mBinding.vpVideo.getChildAt(0) as RecyclerView
        this.recyclerView = recyclerView
        recyclerView.setPadding(DeviceUtils.dp2px(this@VideoChangeFaceActivity2, 60f), 0, DeviceUtils.dp2px(this@VideoChangeFaceActivity2, 60f), 0)
        recyclerView.clipToPadding = false

        setupListeners()

        // The caller must pass videoList as a serializable ArrayList of VideoBean. The cast throws
        // if the extra is missing or of another type.
        val videoList = intent.getSerializableExtra("videoList") as ArrayList<VideoBean>
        setVideoList(videoList)

        // 加载上次选择的图片
        val path = AppMkHelper.getString("SELECT_IMAGE_PATH")
        // Reloading goes through loadSelectedImage, so the stored file is copied into a new temp
        // file and the key is rewritten. If that file is gone, the IOException is caught there and
        // no image is shown.
        if (!TextUtils.isEmpty(path)) {
            loadSelectedImage(Uri.fromFile(File(path)))
        }

        mBinding.tvBabyNum.text = "${HelperUtils.getCostByType("视频唱歌")}"
    }


    private fun setupListeners() {

        mBinding.ivAvatar.setOnClickListener {
            showPhotoSheet()
        }

        // The click is reported before any check. It is therefore counted even when the user is
        // sent to login or to the photo sheet.
        mBinding.llMake.setOnClickListener {
            viewModel.eventReport(EventReportBean("page_click", "click", "视频唱歌", "立即制作"))
            if (HelperUtils.needLogin()) {
                navigateTo(PhoneLoginActivity::class.java)
                return@setOnClickListener
            }

            if (selectedFile == null) {
                showPhotoSheet()
                return@setOnClickListener
            }
            uploadMaterial()
        }

        mBinding.vpVideo.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Example: opening on item index 3 sets initialIndex to 3. Attaching the adapter
                // selects page 0 first, which returns here; the posted jump then selects page 3
                // and clears initialIndex. With a target index of 0, initialIndex stays 0 and page
                // 0 is handled normally.
                if (initialIndex > 0 && position == 0) {
                    return
                }
                initialIndex = 0

                currentIndex = position
                // Runs 200 ms after the selection, once the pager has settled. Pages not attached
                // at that moment yield null and are skipped by the safe calls.
                Handler().postDelayed({
                    for (i in videoList!!.indices) {
                        val view = recyclerView?.layoutManager?.findViewByPosition(i)?.findViewById<VideoView?>(R.id.videoView)
                        if (currentIndex == i) {
                            currentVideoView = view
                            view?.scaleX = 1f
                            view?.scaleY = 1f
                            setVolume(view, 1f)
                            view?.start()
                        } else if (abs(i - currentIndex) <= 1) {
                            view?.scaleX = 0.9f
                            view?.scaleY = 0.9f
                            setVolume(view, 0f)
                            view?.start()
                        } else {
                            view?.scaleX = 0.9f
                            view?.scaleY = 0.9f
                            setVolume(view, 0f)
                            view?.pause()
                        }
                    }
                }, 200)
            }
        })
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        startActivityForResult(intent, REQUEST_PICK)
    }

    /**
     * Finds the first item whose itemid equals videoId. The jump is posted so that it runs after
     * the adapter assignment below, because ViewPager2 ignores setCurrentItem while it has no
     * adapter.
     */
    fun setVideoList(list: ArrayList<VideoBean>) {
        videoList = list
        var targetIndex = 0
        for (i in list.indices) {
            if (list[i].itemid == this.videoId) {
                targetIndex = i
                initialIndex = i
                break
            }
        }
        Handler().postDelayed({
            mBinding.vpVideo.currentItem = targetIndex
        }, 0)

        adapter = PicSingVideoAdapter(list)
        mBinding.vpVideo.adapter = adapter
    }

    /**
     * The camera permission is only requested from the dialog's callback. The answer arrives in
     * onRequestPermissionsResult under REQUEST_PERMISSION.
     */
    private fun showCameraTip() {
        val dialog = CameraTipDialogFragment()
        dialog.setCallback {
            ActivityCompat.requestPermissions(this@VideoChangeFaceActivity2, arrayOf(Manifest.permission.CAMERA), REQUEST_PERMISSION)
        }
        dialog.show(supportFragmentManager, "CameraTipDialogFragment")
    }

    /**
     * Each call inflates a new dialog and view and replaces the fields. loadSelectedImage
     * dismisses whichever dialog is stored there after a successful pick.
     */
    private fun showPhotoSheet() {
         bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
         bottomView =
             LayoutInflater.from(this).inflate(R.layout.dialog_select_pic_bottom, null)
        bottomSheetDialog!!.setContentView(bottomView!!)

        bottomView!!.findViewById<View>(R.id.ivClose).setOnClickListener {
            bottomSheetDialog?.dismiss()
        }
        bottomView!!.findViewById<View>(R.id.ivPicSel).setOnClickListener {
            // The gallery opens directly only when the stored AGREE_PHOTO_PERMISSION flag is true.
            // Otherwise the inquire dialog opens it from its callback.
            if (UserMKHelper.getBoolOrDefault("AGREE_PHOTO_PERMISSION", false)) {
                openGallery()
            } else {
                showPhotoInquire()
            }
        }
        bottomView!!.findViewById<View>(R.id.ivCamera).setOnClickListener {
            checkCameraPermission()
        }
        bottomSheetDialog?.show()
    }

    private fun showPhotoInquire() {
        val dialog = PhotoInquireDialogFragment()
        dialog.setCallback {
            openGallery()
        }
        dialog.show(supportFragmentManager, "PhotoInquireDialogFragment")
    }

    /**
     * The camera app writes the photo to photoFile through the FileProvider URI, and
     * onActivityResult reads that same file afterwards. The authority must match a provider
     * registered as the package name plus .fileprovider, or getUriForFile throws.
     */
    private fun openCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (cameraIntent.resolveActivity(packageManager) != null) {
            try {
                photoFile = createImageFile()
            } catch (e: IOException) {
                Toast.makeText(this, "创建照片文件失败", Toast.LENGTH_SHORT).show()
            }
            if (photoFile != null) {
                photoUri = FileProvider.getUriForFile(
                    this,
                    packageName + ".fileprovider",
                    photoFile!!
                )
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                startActivityForResult(cameraIntent, REQUEST_CAMERA)
            }
        } else {
            Toast.makeText(this, "未找到相机应用", Toast.LENGTH_SHORT).show()
        }
    }

    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            showCameraTip()
        } else {
            openCamera()
        }
    }

    /**
     * Only photoFile is saved, because the activity can be recreated while the camera app is in
     * front. onActivityResult still needs that path to read the capture.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        photoFile?.let { outState.putString("photoPath", it.absolutePath) }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState.getString("photoPath")?.let { photoFile = File(it) }
    }

    /**
     * A gallery result carries a content URI in data. A camera result is read from photoFile
     * instead, and cancelled results change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null) {
            loadSelectedImage(data.data)
        } else if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            loadSelectedImage(Uri.fromFile(photoFile))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSION) {
            // An empty grantResults array, which Android returns when the request is interrupted,
            // is treated as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera()
            } else {
                Toast.makeText(this, "需要相机权限才能拍照", Toast.LENGTH_SHORT).show()
            }
        }
    }



    /**
     * The first onResume follows initView, whose page selection pass starts playback, so it is
     * skipped. Later resumes restart currentVideoView and start every bound page within one of
     * currentIndex with volume set to 0.
     */
    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            return
        }
        currentVideoView?.start()
        for (i in videoList!!.indices) {
            val view = recyclerView?.layoutManager?.findViewByPosition(i)?.findViewById<VideoView?>(R.id.videoView)
            if (abs(i - currentIndex) <= 1) {
                setVolume(view, 0f)
                view?.start()
            }
        }
    }


    /**
     * Stops every page still bound to the layout manager. currentVideoView is checked separately
     * in case it is no longer bound at this point.
     */
    override fun onStop() {
        super.onStop()
        for (i in videoList!!.indices) {
            val view = recyclerView?.layoutManager?.findViewByPosition(i)?.findViewById<VideoView?>(R.id.videoView)
            view?.stopPlayback()
        }
        if (currentVideoView != null && currentVideoView!!.isPlaying) {
            currentVideoView!!.stopPlayback()
        }
    }

    /**
     * Same scan as onStop but with pause, so the players keep their position for onResume.
     */
    override fun onPause() {
        super.onPause()
        for (i in videoList!!.indices) {
            val view = recyclerView?.layoutManager?.findViewByPosition(i)?.findViewById<VideoView?>(R.id.videoView)
            view?.pause()
        }
        if (currentVideoView != null && currentVideoView!!.isPlaying) {
            currentVideoView!!.pause()
        }
    }

    /**
     * Does nothing when the view is null or its internal player field is null or unreachable.
     */
    fun setVolume(videoView: VideoView?, volume: Float) {
        if (videoView == null) return
        val mp = getMediaPlayer(videoView) ?: return
        mp.setVolume(volume, volume)
    }

    /**
     * Copies the picked image into a fresh cache temp file in 1 KB chunks, so the upload always
     * uses a file the app owns. Only after the copy succeeds does it store the path, set
     * selectedFile and show the image; an IOException leaves both unchanged.
     */
    private fun loadSelectedImage(uri: Uri?) {
        try {
            val inputStream = contentResolver.openInputStream(uri!!)
            val tempFile = File.createTempFile("image_", "_temp", cacheDir)
            tempFile.deleteOnExit()
            val out = FileOutputStream(tempFile)
            val buffer = ByteArray(1024)
            var read: Int
            while (inputStream!!.read(buffer).also { read = it } > 0) {
                out.write(buffer, 0, read)
            }
            out.close()
            inputStream.close()
            AppMkHelper.put("SELECT_IMAGE_PATH", tempFile.absolutePath)
            selectedFile = tempFile
            // Glide loads from the original URI, not from the cached copy.
            Glide.with(this@VideoChangeFaceActivity2).load(uri).into(mBinding.ivAvatar)
            if (bottomSheetDialog != null && bottomSheetDialog!!.isShowing) {
                bottomSheetDialog?.dismiss()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a timestamped name in the app-specific Pictures folder. createTempFile adds a random
     * part to the prefix, so two captures in the same second still get different files; an
     * IOException here is caught by openCamera.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(imageFileName, ".jpg", storageDir)
        photoPath = image.absolutePath
        return image
    }

    /**
     * Requires a non-null selectedFile, which the make button checks, and at least one link on the
     * centred video. The first link is sent along with the photo.
     */
    private fun uploadMaterial() {
        showDialog("正在上传素材，请稍候...")
        val fileList = arrayListOf<File>()
        fileList.add(selectedFile!!)
        val url = videoList!![currentIndex].link[0]
        viewModel.faceMovie(url, fileList)
    }

    // VideoView 不公开内部的 MediaPlayer，通过反射获取
    private fun getMediaPlayer(videoView: VideoView?): MediaPlayer? {
        try {
            // The private field is read by name from android.widget.VideoView. A missing field or
            // denied access is caught and yields null, the same result callers see for an
            // unprepared player.
            val field = VideoView::class.java.getDeclaredField("mMediaPlayer")
            field.isAccessible = true
            if (field.get(videoView) == null) return null
            return field.get(videoView) as MediaPlayer
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        return null
    }

    override fun getViewModelClass(): Class<AiCreateViewModel> = AiCreateViewModel::class.java

    /**
     * Registers the observer once for this activity's lifecycle. The handler is
     * VideoChangeFaceActivity2ObserveViewModelClosure1x1 built with this activity.
     */
    override fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.faceMovieResult.observe(
                this@VideoChangeFaceActivity2,
                VideoChangeFaceActivity2SamAndroidxLifecycleObserverClosure0(
                    VideoChangeFaceActivity2ObserveViewModelClosure1x1(this@VideoChangeFaceActivity2)
                )
            )
        }
    }

    /**
     * Binds each VideoBean to a card whose VideoView loops the item's first link, starts at once
     * and is clipped to an outline.
     */
    class SimpleAdapter : BaseBannerAdapter<VideoBean>() {
        override fun bindData(holder: BaseViewHolder<VideoBean>, data: VideoBean?, position: Int, pageSize: Int) {
            val videoView = holder.findViewById<VideoView>(R.id.videoView)
            val lp = videoView.layoutParams as RelativeLayout.LayoutParams
            // The height is 1.5 times the screen width less 120 dp, which matches the 60 dp side
            // padding set in initView. Example: a 1080 px screen at 3x density gives (1080 − 360)
            // × 1.5 = 1080 px.
            lp.height = ((DeviceUtils.getScreenWidth(holder.itemView.context) - DeviceUtils.dp2px(holder.itemView.context, 120f)) * 1.5f).toInt()
            videoView.setVideoURI(Uri.parse(data!!.link[0]))
            // Crop-to-fit scaling fills the card with no letterboxing and cuts off whatever
            // overflows.
            videoView.setOnPreparedListener { mp ->
                mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
            }
            // Restarting on completion makes every card loop.
            videoView.setOnCompletionListener { videoView.start() }
            videoView.start()
            // With clipToOutline set below, the video draws only inside the outline this provider
            // returns.
            videoView.outlineProvider = VideoChangeFaceActivity2SimpleAdapterBindDataViewOutlineProviderClosure(DisplayUtils.a(holder.itemView.context, 10f).toFloat())
            videoView.clipToOutline = true
        }

        override fun getLayoutId(viewType: Int): Int = R.layout.item_video_change_face_layout
    }
}
