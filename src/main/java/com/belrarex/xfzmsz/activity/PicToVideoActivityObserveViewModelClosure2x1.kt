/*
 * Reacts to a video-generation result by closing the dialog. Only a result whose isOk is true
 * opens AICreateLoadingActivity, passing its task_id and createType 2 so that screen can follow
 * the task.
 */
package com.belrarex.xfzmsz.activity

import android.os.Bundle
import com.belrarex.xfzmsz.bean.MakeSingResultBean

/**
 * 视频生成结果回调处理器
 */
internal class PicToVideoActivityObserveViewModelClosure2x1(
    private val activity: PicToVideoActivity
) : (MakeSingResultBean?) -> Unit {

    override fun invoke(result: MakeSingResultBean?) {
        result ?: return
        activity.dismissDialog()
        if (result.isOk) {
            val bundle = Bundle().apply {
                putString("taskId", result.task_id)
                putInt("createType", 2)
            }
            activity.navigateTo(AICreateLoadingActivity::class.java, bundle)
        }
    }
}
