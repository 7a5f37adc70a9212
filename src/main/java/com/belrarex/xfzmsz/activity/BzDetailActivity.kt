/*
 * Shows one wallpaper or video item passed in through intent extras, choosing between a looping
 * VideoView and a Glide-loaded image by the integer type and flags, and offers like, fullscreen
 * preview and download actions. initView reads the extras first, and the click handlers, the
 * permission callback and the lifecycle hooks later branch on those same fields. Downloads go
 * through one DownloadManager whose listener posts toasts on the UI thread. Below Android Q a
 * missing write permission stops the download and asks for it, and the result callback repeats the
 * type-10 download. Fullscreen is a flag plus visibility changes, undone by the back icon, the
 * back key, the preview icon or the preview overlay.
 */
package com.belrarex.xfzmsz.activity

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Outline
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.gcwl.common.utlis.UserMKHelper
import com.hjq.toast.Toaster
import com.lzf.easyfloat.utils.DisplayUtils
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.databinding.ActivityBzDetailBinding
import com.belrarex.xfzmsz.model.HomeViewModel
import com.belrarex.xfzmsz.utlis.DownloadManager

import kotlinx.coroutines.launch

class BzDetailActivity : BaseMvvmActivity<ActivityBzDetailBinding, HomeViewModel>() {


    /**
     * Starts false on each launch and decides whether a tap on the like icon adds or cancels the
     * praise.
     */
    private var isLiked = false
    /**
     * Set only by enterFullscreen and cleared only by exitFullscreen; back handling checks it so
     * the first back press leaves preview instead of closing.
     */
    private var isFullscreen = false



    /**
     * Content kind from the "type" extra, 0 if absent; 10, 1, 2 and 3 are the handled values, and
     * any other shows no media.
     */
    private var type = 0
    private var videoUrl: String? = null
    /**
     * isMp4, isLivp and isVipContent are ints where 1 means yes; isMp4 and isLivp only steer type
     * 10, while isVipContent gates downloads for every type.
     */
    private var isMp4 = 0
    private var imageAndroidUrl: String? = null
    private var imageIosUrl: String? = null
    private var imageUrl: String? = null
    private var imageId = 0
    private var imageCid = 0
    private var isLivp = 0
    private var isVipContent = 0
    private var imageWebpUrl: String? = null
    private var downloadManager: DownloadManager? = null
    /**
     * Read once in initView and reused by exitFullscreen, while the download click rereads the
     * stored flag.
     */
    private var isVipUser = false

    /**
     * Matched in onRequestPermissionsResult to recognise the storage request.
     */
    private val storageRequestCode = 100

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Listeners are attached before the extras are read; the handlers read the fields only
        // when clicked, so they see the values assigned below.
        initClickListeners()

        type = intent.getIntExtra("type", 0)
        videoUrl= intent.getStringExtra("videoUrl")
        isMp4= intent.getIntExtra("is_mp4", 0)
        imageAndroidUrl= intent.getStringExtra("image_android")
        imageIosUrl= intent.getStringExtra("image_ios")
        imageUrl= intent.getStringExtra("image_url")
        imageId= intent.getIntExtra("image_id", 0)
        imageCid= intent.getIntExtra("image_cid", 0)
        isLivp= intent.getIntExtra("is_livp", 0)
        isVipContent= intent.getIntExtra("is_vip", 0)
        imageWebpUrl= intent.getStringExtra("image_webp")
        // The VIP badge is hidden for VIP users; exitFullscreen repeats this rule when it restores
        // the controls.
        isVipUser = UserMKHelper.getBoolOrDefault("APP_IS_VIP",false)
        if (isVipUser){
            mBinding.ivVip.visibility = View.GONE
        }else{mBinding.ivVip.visibility = View.VISIBLE}

            // Only type 10 shows the like icon; exitFullscreen restores the same visibility.
            if (type == 10){
              mBinding.ivLike.visibility = View.VISIBLE
            }else{
            mBinding.ivLike.visibility = View.GONE
        }

        // type 10: mp4视频或图片, 1: 图片, 2和3: 视频
        if (type == 10){
            if (isMp4 ==1){
                // For an mp4 item the video comes from the image_android extra, not from videoUrl.
                val uri = Uri.parse(imageAndroidUrl)
                mBinding.videoBg.setVideoURI(uri)
                mBinding.videoBg.setOnPreparedListener { mp ->
                    if (type == 2) {
                        mp.setVolume(0f, 0f)
                    }
                    // Crop-to-fit scaling fills the view without letterboxing.
                    mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING )
                }
                // Restarting on completion loops the clip.
                mBinding.videoBg.setOnCompletionListener {
                    mBinding.videoBg.start()
                }
                mBinding.videoBg.start()
            }else{
                // Live items display the webp image, while the download click fetches image_ios as
                // a video.
                if (isLivp == 1){
                    Glide.with(this).load(imageWebpUrl).into(mBinding.ivBg)
                }else{
                    Glide.with(this).load(imageUrl).into(mBinding.ivBg)
                }

                val radius = DisplayUtils.a(this, 10f).toFloat() // 转换后的圆角半径
                // The outline is computed from the view's current width and height each time it is
                // requested, so the rounded corners follow the final layout size.
                val outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setRoundRect(0, 0, view.width, view.height, radius)
                    }
                }
                mBinding.ivBg.outlineProvider = outlineProvider
                mBinding.ivBg.clipToOutline = true
            }
        }else if (type == 1){
            // Type 1 shows the AI tag, and its download passes isInside = true.
            mBinding.tvAiTag.visibility = View.VISIBLE
            Glide.with(this).load(imageUrl).into(mBinding.ivBg)
        }else if (type == 2 || type == 3){
            // Types 2 and 3 play videoUrl with crop scaling; no completion listener is set here,
            // so the clip is not restarted.
            val uri = Uri.parse(videoUrl)
            mBinding.videoBg.setVideoURI(uri)
            mBinding.videoBg.setOnPreparedListener { mp ->
                mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING )
            }
            mBinding.videoBg.start()
        }

    }


    private fun initClickListeners() {

       initDownloadManager()

        // 返回按钮
        mBinding.ivBack.setOnClickListener {
            if (isFullscreen) {
                exitFullscreen()
            } else {
                finish()
            }
        }

        // 点赞按钮
        mBinding.ivLike.setOnClickListener {
            // The icon changes at once, before the view model reports back; the toasts come from
            // the observers in observeViewModel.
            if (isLiked ){
                isLiked = false
                mBinding.ivLike.setImageResource(R.mipmap.ic_bz_like_unsel)
                // Cancel sends only imageId, while add also sends imageCid.
                viewModel.cancelPariseImage(imageId)
            }else{
                isLiked = true
                mBinding.ivLike.setImageResource(R.mipmap.ic_bz_like_sel)
                viewModel.addPraiseImage(imageCid, imageId)
            }

        }

        // 预览按钮
        mBinding.ivPreview.setOnClickListener {
            if (isFullscreen) {
                exitFullscreen()
            } else {
                enterFullscreen()
            }
        }

        // 下载按钮
        mBinding.ivDownload.setOnClickListener {
            // Rereads the stored VIP flag on each click, so a change to it after launch is
            // honoured here.
            val isVip = UserMKHelper.getBoolOrDefault("APP_IS_VIP",false)
            if (isVip == false && isVipContent == 1){
                navigateTo(VipOpenActivity::class.java)
                return@setOnClickListener
            }
            // Type 10 mp4 and live items download as video from image_android or image_ios, other
            // type 10 images save imageUrl with isInside false, type 1 saves imageUrl with
            // isInside true, and types 2 and 3 save videoUrl.
            if (type ==10){

                if (isMp4 ==1){
                    downloadVideo(imageAndroidUrl)
                }else {
                    if (isLivp == 1){
                        downloadVideo(imageIosUrl)
                    }else{
                        downloadImage(imageUrl ,false)
                    }
                }




            }else if (type == 1){
                downloadImage(imageUrl , true)
            }else if (type == 2 || type == 3){
                downloadVideo(videoUrl)
            }




        }

        // 全屏关闭按钮
        mBinding.clPreview.setOnClickListener {
            exitFullscreen()
        }

    }

    private fun initDownloadManager() {
        // Each toast goes through runOnUiThread, so it is shown on the main thread whichever
        // thread calls the listener; progress updates are ignored.
        downloadManager = DownloadManager(this).apply {
            setListener(object : DownloadManager.DownloadListener {
                override fun onStart() {
                    runOnUiThread { Toaster.show("开始下载...") }
                }

                override fun onProgress(progress: Int) {

                }

                override fun onSuccess(filePath: String) {
                    runOnUiThread { Toaster.show("下载成功" ) }
                }

                override fun onError(errorMsg: String?) {
                    runOnUiThread { Toaster.show( errorMsg )}
                }
            })
        }}
    /**
     * Hides every control except back and shows the clPreview overlay, whose click exits again.
     */
    private fun enterFullscreen() {
        isFullscreen = true


        mBinding.ivVip.visibility = View.GONE
        mBinding.ivLike.visibility = View.GONE
        mBinding.ivPreview.visibility = View.GONE
        mBinding.ivDownload.visibility = View.GONE

        mBinding.clPreview.visibility = View.VISIBLE

    }

    /**
     * Rebuilds the visibilities from type and isVipUser by the same rules as initView, rather than
     * from a saved earlier state.
     */
    private fun exitFullscreen() {
        isFullscreen = false

        if (isVipUser){
            mBinding.ivVip.visibility = View.GONE
        }else{mBinding.ivVip.visibility = View.VISIBLE}

        if (type == 10){
            mBinding.ivLike.visibility = View.VISIBLE
        }else{
            mBinding.ivLike.visibility = View.GONE
        }

        mBinding.ivPreview.visibility = View.VISIBLE
        mBinding.ivDownload.visibility = View.VISIBLE

        mBinding.clPreview.visibility = View.GONE

    }

    /**
     * Returns true when the download may go ahead. From Android Q on no permission is checked;
     * below it, a missing WRITE_EXTERNAL_STORAGE triggers the request and returns false, so the
     * caller skips the download until onRequestPermissionsResult.
     */
    private fun checkStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    storageRequestCode
                )
                false
            } else true
        } else true
    }

    private fun downloadImage(imageUrl: String?, isInside: Boolean) {
        if (checkStoragePermission()) {
            downloadManager?.downloadImage(imageUrl, isInside)
        }
    }

    private fun downloadVideo(videoUrl: String?) {
        if (checkStoragePermission()) {
            downloadManager?.downloadVideo(videoUrl)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == storageRequestCode) {
            // An empty grantResults array counts as a denial and shows the toast.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {


                // Repeats the type-10 choice made by the download click; for other types nothing
                // is downloaded here.
                if (type == 10){
                    if (isMp4 == 1) {
                        downloadVideo(imageAndroidUrl)
                    } else if (isLivp == 1) {
                        downloadVideo(imageIosUrl)
                    } else {
                        downloadImage(imageUrl, false)
                    }

                }
            } else {
                Toast.makeText(this, "需要存储权限才能保存文件", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Consumes the back key: in fullscreen it only leaves preview, otherwise it finishes; other
     * keys get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            when {
                isFullscreen -> {
                    exitFullscreen()

                }
                else -> finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    // 提取视频帧生成 Bitmap
    private fun extractVideoFrame(videoPath: String?): Bitmap? {
        // run makes the retriever the receiver, and finally releases it both after a frame is
        // returned and after the caught exception; other exceptions propagate after release.
        return MediaMetadataRetriever().run {
            try {
                setDataSource(videoPath)
                getFrameAtTime(100000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC ) // 获取第 100 毫秒帧
            } catch (e: IllegalArgumentException) {
                null
            } finally {
                release()
            }
        }
    }

    override fun observeViewModel() {

        // Each LiveData is observed with this activity as owner, and only a true value produces a
        // toast.
        lifecycleScope.launch {
            viewModel.getPraiseSuccessLive().observe(this@BzDetailActivity){
                if (it == true){
                    Toaster.show("收藏成功")
                }
            }
        }

        lifecycleScope.launch {
            viewModel.getCancelPraiseSuccessLive().observe(this@BzDetailActivity){
                if (it == true){
                    Toaster.show("取消收藏")
                }
            }
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        downloadManager?.cancelAll()
    }

    override fun onPause() {
        super.onPause()
        // Pauses only running playback; onResume starts it again.
        if (mBinding.videoBg.isPlaying) {
            mBinding.videoBg.pause()
        }

    }
    override fun onResume() {
        super.onResume()
        // Resumes playback for types 2 and 3 and for items flagged isMp4.
        if (type == 2 || type == 3 || isMp4 ==1) {
            mBinding.videoBg.start()
        }
    }

    override fun onStop() {
        super.onStop()
        // Unlike onPause, this stops playback with stopPlayback instead of pausing it.
        if (mBinding.videoBg.isPlaying) {
            mBinding.videoBg.stopPlayback()
        }
    }
}
