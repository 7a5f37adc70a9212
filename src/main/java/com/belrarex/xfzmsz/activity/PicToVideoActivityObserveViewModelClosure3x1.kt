/*
 * Reacts to progress updates for video generation. Once the first entry carries a file_url, it
 * stops the activity's polling task and timer, hides the loading dialog and shows the result.
 */
package com.belrarex.xfzmsz.activity

import android.text.TextUtils
import com.belrarex.xfzmsz.bean.WordToPicProgressBean

/**
 * 视频生成进度变化回调处理器
 */
internal class PicToVideoActivityObserveViewModelClosure3x1(
    private val activity: PicToVideoActivity
) : (ArrayList<WordToPicProgressBean>?) -> Unit {

    override fun invoke(results: ArrayList<WordToPicProgressBean>?) {
        if (results == null) return
        // Only the first entry is checked. A missing file_url means the work is not finished, so
        // polling is left running.
        if (TextUtils.isEmpty(results[0].file_url)) return

        // 1. 取消定时任务
        if (activity.pollTask != null) {
            activity.pollTask?.cancel()
            // Nulling both fields records that polling has stopped, so a repeat update skips the
            // cancel calls.
            activity.pollTask = null
        }
        if (activity.pollTimer != null) {
            activity.pollTimer?.cancel()
            activity.pollTimer = null
        }

        // 2. 关闭 loading
        if (activity.loadingDialog != null && activity.loadingDialog!!.isShowing) {
            activity.loadingDialog?.dismiss()
        }

        // 3. 显示结果
        activity.showResultDialog(results[0].file_url)
    }
}
