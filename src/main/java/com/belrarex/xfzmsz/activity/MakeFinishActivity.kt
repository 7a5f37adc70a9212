/*
 * Shows a finished video or image whose location arrives in the launching intent, and lets the
 * user save it or share it to WeChat. The intent's "type" extra sets mediaType, which picks the
 * branch in three places: which player shows the media, which download the save button starts, and
 * which download is retried after a permission grant. Saving first passes a storage permission
 * check. If that check has to ask the user, the download is not started; it is replayed from
 * onRequestPermissionsResult. Download progress reaches the user only as toasts from the listener
 * attached in initDownloadManager.
 */
package com.belrarex.xfzmsz.activity

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.hjq.toast.Toaster
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.base.BaseViewModel
import com.belrarex.xfzmsz.databinding.ActivityMakeFinishBinding
import com.belrarex.xfzmsz.utlis.DownloadManager
import com.belrarex.xfzmsz.utlis.WxLoginHelper

import java.util.HashMap

class MakeFinishActivity : BaseMvvmActivity<ActivityMakeFinishBinding, BaseViewModel>() {
    override fun getViewModelClass() = BaseViewModel::class.java

    fun closeActivity(view: View) {

        finish()
    }
    /**
     * 0 means video; any other value is treated as an image, so type 1 loads with Glide and saves
     * through downloadImage.
     */
    var mediaType = 0
    /**
     * Stays null until initDownloadManager runs at the end of initView. The safe-call uses in the
     * download methods skip the download while it is null.
     */
    var downloadManager : DownloadManager? = null
    fun onSaveClicked(view: View) {
        if (mediaType == 0){
            downloadVideo(imageUrl)
        }else{
            downloadImage(imageUrl,false)
        }
    }
    /**
     * Holds either a network URL or a local path. getVideoFrame tells them apart by the "http"
     * prefix.
     */
    var imageUrl = ""
    fun onShareClicked(view: View) {
        // 分享到微信，附带视频首帧作为缩略图
        val url = imageUrl
        // getVideoFrame may read the media over the network, so it runs on a worker thread. Only
        // the share call goes back to the UI thread.
        Thread {
            val frame = getVideoFrame(url)
            runOnUiThread {
                WxLoginHelper.shareWebpage(url,"我制作了一条视频，快来看一看吧~",
                    "绘精彩",frame)
            }
        }.start()
    }
    override fun initView(savedInstanceState: Bundle?) {
        // Both extras are read before setupMedia, because setupMedia branches on mediaType and
        // loads imageUrl.
        imageUrl = intent.getStringExtra("imageUrl").toString()
        mediaType = intent.getIntExtra("type",0)
        mBinding.backImage.setOnClickListener {
            closeActivity(it)
        }
        mBinding.saveText.setOnClickListener {
            onSaveClicked(it)
        }
        mBinding.shareImage.setOnClickListener {
            onShareClicked(it)
        }
        setupMedia()
        // The manager is created after the media is set up. A save tapped before this line would
        // do nothing, since downloadManager is still null.
        initDownloadManager()
    }
    /**
     * Identifies this activity's own request in onRequestPermissionsResult.
     */
    private val storagePermissionRequestCode = 100
    /**
     * 下载图片
     */
    fun downloadImage(imageUrl: String, share: Boolean) {
        if (checkStoragePermission()) {
            downloadManager?.downloadImage(imageUrl, share)
        }
    }

    /**
     * 下载视频
     */
    fun downloadVideo(videoUrl: String) {
        if (checkStoragePermission()) {
            downloadManager?.downloadVideo(videoUrl)
        }
    }
    /**
     * Returns the sync frame closest to time 0 as the share thumbnail. If setting the source or
     * extracting the frame throws, it returns null.
     */
    fun getVideoFrame(videoUrl: String): Bitmap? {
        var frame: Bitmap? = null
        try {
            val retriever = MediaMetadataRetriever()

            // 设置视频源（支持本地文件和网络URL）
            if (videoUrl.startsWith("http")) {
                // 网络视频，传入空的请求头
                retriever.setDataSource(videoUrl, HashMap())
            } else {
                // 本地文件
                retriever.setDataSource(videoUrl)
            }

            // 获取第一帧（0微秒处最接近的同步帧）
            frame = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)

            // 释放资源
            retriever.release()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return frame
    }
    /**
     * 检查存储权限
     */
    private fun checkStoragePermission(): Boolean {
        // From API 29 (Android 10) on, no runtime request is made, so saving goes straight to the
        // download.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10及以上使用分区存储，无需申请此权限
            return true
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED) {
            // The request is asynchronous. The download resumes only through
            // onRequestPermissionsResult, so false here means "not yet" rather than "denied".
            ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                storagePermissionRequestCode
            )
            return false
        }

        return true
    }
    /**
     * 初始化下载管理器
     */
    private fun initDownloadManager() {
        // Each callback wraps its toast in runOnUiThread, so the toast appears on the UI thread
        // whichever thread delivers the callback.
        downloadManager = DownloadManager(this).apply {
            setListener(object : DownloadManager.DownloadListener {
                override fun onStart() {
                    runOnUiThread {
                        showStartToast()
                    }
                }

                override fun onProgress(progress: Int) {
                    // 这里可以更新进度UI
                }

                override fun onSuccess(filePath: String) {
                    runOnUiThread {
                        showSuccessToast()
                    }
                }

                override fun onError(error: String?) {
                    runOnUiThread {
                        showErrorToast(error)
                    }
                }
            })
        }
    }
    /**
     * 显示开始下载的提示
     */
    private fun showStartToast() {
        Toaster.show("开始下载...")
    }
    /**
     * 显示下载成功的提示
     */
    private fun showSuccessToast() {
        Toaster.show("下载成功")
    }

    /**
     * 显示下载错误的提示
     */
    private fun showErrorToast(error: String?) {
        Toaster.show(error)
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == storagePermissionRequestCode) {
            // Only one permission is requested, so only the first result is checked. An empty
            // array, as when the dialog is interrupted, counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已授予，重新尝试下载
                if (mediaType == 0){
                    downloadVideo(imageUrl)
                }else{
                    downloadImage(imageUrl,false)
                }
            } else {
                Toast.makeText(this, "需要存储权限才能保存文件", Toast.LENGTH_SHORT).show()
            }
        }
    }
    override fun observeViewModel() {

    }
    private fun setupMedia() {
       // The video starts playing as soon as the URI is set. VideoView queues start() until the
       // player is prepared.
       if (mediaType == 0){
            // 使用 Uri 方式加载视频
            val videoUri = Uri.parse(imageUrl)
            mBinding.videoView.setVideoURI(videoUri)

            // 设置视频状态监听器
            mBinding.videoView.setOnPreparedListener { mediaPlayer ->
                // 设置视频适应屏幕
                mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
            }
            // The completion listener restarts the same VideoView, which loops the video for as
            // long as the activity is shown.
            mBinding.videoView.setOnCompletionListener { mediaPlayer ->
                // 播放完成后自动重新开始播放
                replayVideo(mediaPlayer)
            }
            // 开始播放
            mBinding.videoView.start()
        }else{
            // In the image branch the VideoView is given no URI, and the picture goes into
            // bgImage.
            Glide.with(this).load(imageUrl).into(mBinding.bgImage)
        }
    }

    private fun replayVideo(mediaPlayer: MediaPlayer) {
        mBinding.videoView.start()
    }

}
