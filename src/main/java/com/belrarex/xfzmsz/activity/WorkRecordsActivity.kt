/*
 * Lists the user's generated work records and lets each finished one be downloaded. initView
 * starts a Timer that asks MeViewModel for the records every three seconds; observeViewModel
 * receives each result, stops the timer once every record has status SUCCEEDED, and feeds the
 * adapter. Finished rows show the result image with a pulsing save icon, others show a spinning
 * loader. Saving goes through DownloadManager, with a storage-permission round trip on versions
 * below Android 10 that reuses pendingVideoUrl when the user answers.
 */
package com.belrarex.xfzmsz.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.hjq.toast.Toaster
import com.makeramen.roundedimageview.RoundedImageView
import com.belrarex.xfzmsz.R
import com.belrarex.xfzmsz.base.BaseMvvmActivity
import com.belrarex.xfzmsz.bean.OwnAiInfoBean
import com.belrarex.xfzmsz.databinding.ActivityWorkRecordsBinding
import com.belrarex.xfzmsz.model.MeViewModel
import com.belrarex.xfzmsz.utlis.DownloadManager
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

class WorkRecordsActivity : BaseMvvmActivity<ActivityWorkRecordsBinding, MeViewModel>() {
    /**
     * Created in initView and cancelled in onDestroy; its listener only shows toasts.
     */
    private var downloadManager: DownloadManager?=null

    private var timer: Timer?=null
    private var timerTask: TimerTask?=null
    /**
     * Task category from the taskType extra, default 0, passed unchanged to every poll.
     */
    private var taskType=0
    /**
     * True from startTimeTask until the first result that still has unfinished records has been
     * shown; after that such results are not pushed to the list.
     */
    private var polling: Boolean = false
    override fun getViewModelClass(): Class<MeViewModel> {
        return MeViewModel::class.java
    }

    private val REQUEST_CODE_STORAGE = 100
    private var pendingVideoUrl: String="" // 暂存待下载的视频 URL，用于权限回调

    override fun initView(savedInstanceState: Bundle?) {
        taskType=intent.getIntExtra("taskType",0)
        mBinding.backIcon.setOnClickListener {
            onBackClick(it)
        }
        mBinding.recyclerList.layoutManager=LinearLayoutManager(this)
        mBinding.recyclerList.adapter=bzAdapter
        startTimeTask()
        initDownloadManager()

        // 在 initView 中设置监听器
        bindItemClick()

    }

    /**
     * Cancels running downloads and both the task and the Timer so no further polls reach the view
     * model after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        downloadManager?.cancelAll()

        // 取消当前正在执行的任务
        timerTask?.cancel()
        timerTask = null

        // 关键：彻底停止定时器，防止泄露
        timer?.cancel()
        timer = null
    }

    /**
     * Resumes the save interrupted by checkStoragePermission: on grant it downloads
     * pendingVideoUrl again, otherwise it only shows a toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_STORAGE) {
            if (grantResults.isNotEmpty() && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                downloadVideo(pendingVideoUrl)
            } else {
                Toast.makeText(this, "需要存储权限才能保存文件", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 检查权限（适配 Android 10+）
     */
    private fun checkStoragePermission(): Boolean {
        // On API 29 and above it returns true without any check; below, a missing permission
        // triggers the request and returns false, so the caller does nothing until
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ 无需动态申请存储权限
            return true
        } else {
            val hasPermission = ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == android.content.pm.PackageManager.PERMISSION_GRANTED

            if (!hasPermission) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    REQUEST_CODE_STORAGE
                )
                return false
            }
            return true
        }
    }


    private fun downloadVideo(videoUrl: String) {
        if (checkStoragePermission()) {
            downloadManager?.downloadVideo(videoUrl)
        }
    }


    private fun initDownloadManager() {
         downloadManager = DownloadManager(this)
        // Each callback posts its toast with runOnUiThread, so toasts reach the main thread
        // whatever thread the download reports from; progress is ignored.
        downloadManager!!.setListener(object : DownloadManager.DownloadListener {
            override fun onStart() {
                // 下载开始
                runOnUiThread { Toaster.show("开始下载...") }
            }

            override fun onProgress(progress: Int) {
            }

            override fun onSuccess(filePath: String) {
                // 下载成功
                runOnUiThread { Toaster.show("视频已下载成功") }
            }

            override fun onError(errorMsg: String?) {
                // 下载失败，显示错误提示
                runOnUiThread { Toaster.show(errorMsg) }
            }
        })
    }

    private fun startRotateAnimation(view: ImageView) {
        // Spins the loader from 0 to 360 degrees once per 1000 ms, repeating forever at constant
        // speed because of the linear interpolator.
        val rotate = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f)

        rotate.duration = 1000          // 一圈时间
        rotate.repeatCount = ObjectAnimator.INFINITE
        rotate.interpolator = LinearInterpolator()

        rotate.start()
    }

    private val bzAdapter = object : BaseQuickAdapter<OwnAiInfoBean, QuickViewHolder>() {
        // Restarts the pulse animation on the save icon when a finished row comes back on screen,
        // since onViewDetachedFromWindow clears it when the row leaves.
        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            super.onViewAttachedToWindow(holder)

            if (holder is QuickViewHolder) {
                val clImg: ConstraintLayout = holder.getView(R.id.clImg)

                if (clImg.visibility == View.VISIBLE) {
                    val imageView = holder.getView<ImageView>(R.id.ivSave)
                    imageView.let {
                        it.clearAnimation() // 先清理旧动画
                        val anim = AnimationUtils.loadAnimation(holder.itemView.context, R.anim.anim_btn_huxi)
                        it.startAnimation(anim)
                    }
                }
            }
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            super.onViewDetachedFromWindow(holder)

            if (holder is QuickViewHolder) {
                val clImg: ConstraintLayout = holder.getView(R.id.clImg)

                if (clImg.visibility == View.VISIBLE) {
                    val imageView = holder.getView<ImageView>(R.id.ivSave)
                    imageView.let {
                        it.clearAnimation() // 释放动画资源
                    }
                }
            }
        }
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: OwnAiInfoBean?) {
            if (item!=null){
                var ivLoading: ImageView = holder.getView(R.id.ivLoading)
                var ivBg: RoundedImageView = holder.getView(R.id.ivBg)
                var ivSave: ImageView = holder.getView(R.id.ivSave)
                // Only status SUCCEEDED shows the image panel; any other status, including null,
                // shows the loading panel and its spinner.
                if (TextUtils.equals(item.taskStatus,"SUCCEEDED")){
                    holder.getView<ConstraintLayout>(R.id.clImg).visibility=View.VISIBLE
                     holder.getView<LinearLayout>(R.id.llLoading).visibility=View.GONE

                    ivSave.clearAnimation()
                    val anim = AnimationUtils.loadAnimation(holder.itemView.context, R.anim.anim_btn_huxi)
                    ivSave.startAnimation(anim)
                    // Loads fileUrl as a bitmap into the background image, caching both source and
                    // decoded data on disk.
                    Glide.with(holder.itemView.context)
                        .asBitmap()
                        .load(item.fileUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(ivBg)

                }else{
                    startRotateAnimation(ivLoading)

                    holder.getView<ConstraintLayout>(R.id.clImg).visibility=View.GONE
                    holder.getView<LinearLayout>(R.id.llLoading).visibility=View.VISIBLE
                }
                // Listeners are set on every bind so they capture the item now in this row rather
                // than one from a recycled binding.
                holder.getView<TextView>(R.id.tvSave).setOnClickListener {
                    onTextSaveClick(item, it)
                }

                holder.getView<ImageView>(R.id.ivSave).setOnClickListener {
                    onIconSaveClick(item, it)
                }
            }

        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_work_record  , parent)
        }
        // 文字保存按钮处理
        private fun onTextSaveClick(item: OwnAiInfoBean, view: View) {
            // Stored first so a permission grant can retry the same file; both save buttons follow
            // the same path.
            pendingVideoUrl=item.fileUrl
            downloadVideo(item.fileUrl)
        }

        // 图标保存按钮处理
        private fun onIconSaveClick(item: OwnAiInfoBean, view: View) {
            pendingVideoUrl=item.fileUrl

            downloadVideo(item.fileUrl)

        }
    }
    private fun bindItemClick() {
        // 只需要设置这一个监听器，就能处理 item 的所有点击事件
        bzAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClicked(adapter, view, position)

        }
    }

    // 处理逻辑封装成方法
    private fun onItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 获取对应的数据项
        val item = adapter.items[position] as OwnAiInfoBean



    }

    /**
     * Schedules the poll on the Timer's background thread with no initial delay and a 3000 ms
     * period, so the first request goes out at once.
     */
    fun startTimeTask() {
        polling = true                 // 标志：正在轮询
        timer = Timer()

        timerTask = object : TimerTask() {
            override fun run() {
                // 轮询动作
                viewModel.getOwnAiInfo(1, taskType)
            }
        }

        // 每 3 秒执行一次 -> 0.33Hz
        timer?.schedule(timerTask, 0, 3000)
    }

    private fun onBackClick(view: View) {
        finish()
    }
    override fun observeViewModel() {

        // Registers the observer with the activity as lifecycle owner, so results are delivered
        // only while it is active and the observer is removed on destroy.
        lifecycleScope.launch {

                viewModel.aiInfoList.observe(this@WorkRecordsActivity) {
                   // 根据数据是否为空显示/隐藏属性文字
                    mBinding.noDataText.visibility = if (it == null || it.isEmpty()) View.VISIBLE else View.GONE
                    if (it == null) return@observe

                    // all() is true for an empty list as well, so an empty result also stops
                    // polling. Example: [SUCCEEDED, other] keeps the timer running; the first such
                    // result is shown and clears polling, later mixed results are skipped, and
                    // [SUCCEEDED, SUCCEEDED] cancels task and timer and shows the final list.
                    val shouldStop = it.all { item ->
                        item.taskStatus == "SUCCEEDED"
                    }
                    if (shouldStop) {
                        timerTask?.cancel()
                        timerTask = null
                        timer?.cancel()
                        timer = null
                        bzAdapter.submitList(it)
                    } else {
                        // 列表中有未成功
                        if (polling) {
                            polling = false
                            bzAdapter.submitList(it)
                        }

                    }
                }
        }
    }

}
