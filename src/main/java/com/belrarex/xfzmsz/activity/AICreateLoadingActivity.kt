/*
 * Shows a spinning loading screen while a generation task runs, polls the task status every five
 * seconds, and moves to the result screen once a video URL arrives. initView reads taskId and
 * createType from the intent, then starts the rotation and the timer. On each tick, the timer
 * thread requests the status through the view model, and observeViewModel reacts to
 * faceMovieStatus. The observer and onDestroy both cancel and null the shared timer and timerTask.
 */
package com.belrarex.xfzmsz.activity

import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.databinding.ActivityAiCreateLoadingBinding
import com.belrarex.xfzmsz.model.AiCreateViewModel
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

class AICreateLoadingActivity : BaseMvvmActivity<ActivityAiCreateLoadingBinding, AiCreateViewModel>() {

    /**
     * Must arrive in the "taskId" extra before the timer first fires, because each tick
     * dereferences it with !!.
     */
    private var taskId: String? = null
    private var timerTask: java.util.TimerTask? = null
    private var timer: Timer? = null
    /**
     * A value of 1 takes the Glide branch and is forwarded as type 1; any other value takes the
     * video-frame branch and is forwarded as type 0.
     */
    private var createType: Int = 0
    /**
     * Index into the status text array; it advances once per tick and wraps after 4, so it cycles
     * 0,1,2,3,4,0.
     */
    private var textIndex = 0
    override fun getViewModelClass(): Class<AiCreateViewModel>
        = AiCreateViewModel::class.java
    private val imageStatusTexts = arrayOf("关键词分析中...", "生成参数配置中...", "生成结果初筛中...", "迭代调整优化中...", "图片生成即将完成")
    private val videoStatusTexts = arrayOf("关键词分析中...", "生成参数配置中...", "生成结果初筛中...", "迭代调整优化中...", "视频生成即将完成")

    override fun initView(savedInstanceState: Bundle?) {
        val ivLoading = mBinding.ivLoading
        startRotateAnimation(ivLoading)
        val intent = intent
        taskId = intent.getStringExtra("taskId")
        // Defaults to 0 when the extra is absent, which selects the non-1 branches.
        createType = intent.getIntExtra("createType", 0)
        // Started after taskId is read, because the first tick uses it.
        startProgressTimer()
        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops polling once the screen is gone; the null checks skip objects the
        // observer has already cancelled.
        if (null != timerTask) {
            timerTask!!.cancel()
            timerTask = null
        }
        if (null != timer) {
            timer!!.cancel()
            timer = null
        }
    }

    /**
     * 切换到结果状态
     * @param imgUrl 生成结果图片/视频url
     */
    @Throws(IOException::class)
    fun showGeneratedResult(imgUrl: String?) {
        mBinding.tv1.setVisibility(View.INVISIBLE)
        mBinding.tv2.setVisibility(View.INVISIBLE)
        mBinding.ivLoading.setVisibility(View.GONE)
        mBinding.ivOk.setVisibility(View.VISIBLE)
        mBinding.ivGoMyWork.setVisibility(View.GONE)
        if (createType == 1) {
            Glide.with(this).load(imgUrl).into(mBinding.ivBz)
        } else {//AI视频用视频第一帧截取生成封面
            mBinding.ivBz.setImageBitmap(extractVideoFrame(imgUrl))
        }
    }

    @Throws(IOException::class)
    public fun extractVideoFrame(videoPath: String?): Bitmap? {
        val retriever = MediaMetadataRetriever()
        var bitmap: Bitmap? = null
        try {
            // A bad path raises IllegalArgumentException, which is caught below, so the method
            // returns null instead of throwing.
            retriever.setDataSource(videoPath)
            // 获取第一帧（时间单位微秒，即 100 毫秒）
            bitmap = retriever.getFrameAtTime(100000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } catch (e: IllegalArgumentException) {
            bitmap = null
        } finally {
            // Runs on both the success and failure paths, so the retriever's native resources are
            // always freed.
            retriever.release()
        }
        return bitmap
    }

    private fun bindClickListeners() {
        mBinding.ivGoMyWork.setOnClickListener({ view: View -> this.onMineWorksClick(view) })
        mBinding.ivBack.setOnClickListener({ view: View -> this.onBackClick(view) })
    }

    private fun onMineWorksClick(v: View) {
        val bundle = Bundle()
        bundle.putInt("jumpType", this.createType)
        navigateTo(MineWorksActivity::class.java, bundle)
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun startRotateAnimation(imageView: ImageView) {
        val animator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360f)
        animator.duration = 1000L // 动画持续时间为1000毫秒
        animator.repeatCount = ObjectAnimator.INFINITE // 动画重复无限次
        animator.interpolator = LinearInterpolator() // 使用线性插值器
        animator.start()
    }

    private fun startProgressTimer() {
        timer = Timer()
        timerTask = object : java.util.TimerTask() {
            override fun run() {
                // Runs on the Timer's background thread; the status comes back through the
                // faceMovieStatus LiveData, not as a return value.
                viewModel.getFaceMovieStatus(taskId!!)
                // View updates must be posted to the main thread from the timer thread.
                runOnUiThread({ this.updateLoadingText() })
            }

            fun updateLoadingText() {
                mBinding.tv1.setText(videoStatusTexts[textIndex])
                textIndex += 1
                if (textIndex > 4) {
                    textIndex = 0
                }
            }
        }
        // The first tick fires after 1 s and then every 5 s, for example at 1 s, 6 s and 11 s.
        timer?.schedule(timerTask, 1000L, 5000L)
    }

    override fun observeViewModel() {
        lifecycleScope.launch {
            // Bound to this activity's lifecycle. A null taskModel or an empty video_url is
            // ignored, because TextUtils.isEmpty treats null as empty.
            viewModel.faceMovieStatus.observe(this@AICreateLoadingActivity, { taskModel ->
                if (!TextUtils.isEmpty(taskModel?.video_url)) {
                    //跳转结果页
                    //取消轮询
                    if (null != timerTask) {
                        // Polling is stopped before navigating, so no further status requests are
                        // sent.
                        timerTask!!.cancel()
                        timerTask = null
                    }
                    if (null != timer) {
                        timer!!.cancel()
                        timer = null
                    }
                    val bundle = Bundle()
                    bundle.putString("imageUrl", taskModel?.video_url)
                    bundle.putInt("type", if (createType == 1) 1 else 0)
                    navigateTo(MakeFinishActivity::class.java, bundle)
                    // Finishing here means Back on the result screen does not return to this
                    // loading screen.
                    finish()
                }
            })
        }
    }
}
