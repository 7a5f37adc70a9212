/*
 * Reacts to each progress update of a make-same job. Null updates and updates without a video URL
 * are ignored, so polling keeps running. The first update that carries a URL stops polling and
 * opens the video.
 */
package com.belrarex.xfzmsz.activity

import android.text.TextUtils
import com.belrarex.xfzmsz.bean.CreateProgressBean

// Stops the progress polling and opens the finished video once its URL is known.
internal class MakeSameActivityObserveViewModelClosure2x1(
    private val activity: MakeSameActivity
) : (CreateProgressBean?) -> Unit {
    override fun invoke(bean: CreateProgressBean?) {
        if (bean == null) return
        if (!TextUtils.isEmpty(bean.video_url)) {
            // Both the timer task and the timer are cancelled and nulled before the dialog is
            // dismissed and the video is opened, so later updates cannot fire again through them.
            activity.timerTask?.cancel()
            activity.timerTask = null
            activity.timer?.cancel()
            activity.timer = null
            activity.dialog?.let {
                if (it.isShowing) it.dismiss()
            }
            activity.openVideo(bean.video_url)
        }
    }
}
