package com.belrarex.xfzmsz.activity

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.hjq.toast.Toaster
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.databinding.ActivityMakeSameBinding
import com.belrarex.xfzmsz.model.AiCreateViewModel
import com.belrarex.xfzmsz.utlis.DownloadManager
import com.belrarex.xfzmsz.utlis.WxLoginHelper
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

/**
 * 照片唱歌：做同款页。播放模板视频，选一张照片后生成唱歌视频，轮询进度，完成后播放结果并可保存、分享。
 */
class MakeSameActivity : BaseMvvmActivity<ActivityMakeSameBinding, AiCreateViewModel>() {

    private val pickRequestCode = 1001
    private var videoUrl: String? = null
    private var resultUrl: String? = null
    private var imageFile: File? = null
    internal var timer: Timer? = null
    internal var timerTask: TimerTask? = null
    internal var dialog: AlertDialog? = null

    override fun getViewModelClass(): Class<AiCreateViewModel> = AiCreateViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        videoUrl = intent.getStringExtra("videoUrl")
        Glide.with(this).load(intent.getStringExtra("webpUrl")).into(mBinding.changeImage)
        playVideo(videoUrl)

        mBinding.backImage.setOnClickListener { finish() }
        mBinding.myWorkText.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("jumpType", 0)
            navigateTo(MineWorksActivity::class.java, bundle)
        }
        mBinding.changeImage.setOnClickListener { openGallery() }
        mBinding.makeNowImage.setOnClickListener {
            if (imageFile == null) {
                Toaster.show("请先上传图片")
                openGallery()
                return@setOnClickListener
            }
            showDialog("上传素材中，请稍候...")
            viewModel.singToVideo(cacheDir, videoUrl!!, imageFile!!)
        }
        mBinding.saveImage.setOnClickListener {
            DownloadManager(this).apply {
                setListener(object : DownloadManager.DownloadListener {
                    override fun onStart() {
                        runOnUiThread { Toaster.show("开始下载...") }
                    }

                    override fun onProgress(progress: Int) {
                    }

                    override fun onSuccess(filePath: String) {
                        runOnUiThread { Toaster.show("下载成功") }
                    }

                    override fun onError(errorMessage: String?) {
                        runOnUiThread { Toaster.show(errorMessage) }
                    }
                })
            }.downloadVideo(resultUrl)
        }
        mBinding.shareImage.setOnClickListener {
            WxLoginHelper.shareWebpage(resultUrl!!, "我制作了一条视频，快来看一看吧~", "绘精彩", null)
        }
    }

    override fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.singToVideoResult.observe(this@MakeSameActivity) { result ->
                if (result != null) {
                    dismissDialog()
                    if (result.isOk) {
                        showLoadingDialog(result.task_id)
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.progress.observe(
                this@MakeSameActivity,
                MakeSameActivitySamAndroidxLifecycleObserverClosure0(
                    MakeSameActivityObserveViewModelClosure2x1(this@MakeSameActivity)
                )
            )
        }
    }

    /**
     * 播放生成好的视频，切换到保存/分享
     */
    fun openVideo(url: String) {
        resultUrl = url
        playVideo(url)
        mBinding.makeLayout.visibility = View.GONE
        mBinding.shareLayout.visibility = View.VISIBLE
    }

    private fun playVideo(url: String?) {
        mBinding.bgVideo.setVideoURI(Uri.parse(url))
        mBinding.bgVideo.setOnPreparedListener { mediaPlayer ->
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
        }
        mBinding.bgVideo.setOnCompletionListener { mBinding.bgVideo.start() }
        mBinding.bgVideo.start()
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        startActivityForResult(intent, pickRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == pickRequestCode && resultCode == RESULT_OK && data != null) {
            // 把选中的图片复制到缓存目录，上传用
            try {
                val input = contentResolver.openInputStream(data.data!!)
                val temp = File.createTempFile("image_", "_temp", cacheDir)
                temp.deleteOnExit()
                val out = FileOutputStream(temp)
                input!!.copyTo(out)
                out.close()
                input.close()
                imageFile = temp
            } catch (e: IOException) {
                e.printStackTrace()
            }
            Glide.with(this).load(data.data).into(mBinding.changeImage)
        }
    }

    // 制作中弹窗，1 秒后开始每 5 秒查询一次进度
    private fun showLoadingDialog(taskId: String) {
        dialog = AlertDialog.Builder(this, R.style.DialogNoBackground).create()
        dialog?.show()
        val window = dialog!!.window!!
        window.setContentView(R.layout.dialog_make_loading)
        dialog?.setCancelable(false)
        window.findViewById<View>(R.id.ivClose).setOnClickListener { stopPolling() }
        ObjectAnimator.ofFloat(window.findViewById<ImageView>(R.id.ivProgress), "rotation", 0f, 360f).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
            start()
        }

        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                viewModel.imageToVideoStatus(taskId)
            }
        }
        timer?.schedule(timerTask, 1000, 5000)
    }

    private fun stopPolling() {
        timerTask?.cancel()
        timerTask = null
        timer?.cancel()
        timer = null
        dialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopPolling()
    }
}
