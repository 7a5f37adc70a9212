/*
 * Routes a face-movie result for VideoChangeFaceActivity: a non-null result first dismisses the
 * dialog, then success opens AICreateLoadingActivity with the task id, codes 101–103 show a
 * recharge/VIP prompt, and anything else toasts the message.
 */
package com.belrarex.xfzmsz.activity

import android.os.Bundle
import com.hjq.toast.Toaster
import com.belrarex.xfzmsz.bean.FaceMovie
import com.belrarex.xfzmsz.utlis.UtilsApp

internal class VideoChangeFaceActivityObserveViewModelClosure1x1(private val activity: VideoChangeFaceActivity) : (FaceMovie?) -> Unit {
    override fun invoke(it: FaceMovie?) {
        handleFaceMovie(it)
    }

    private fun handleFaceMovie(it: FaceMovie?) {
        // A null result returns without dismissing the dialog.
        if (null != it) {
            // Dismissed before branching, so every non-null result closes the dialog.
            activity.dismissDialog()
            if (it.isOk) {
                //跳转对应页面
                val bundle = Bundle()
                bundle.putString("taskId", it.task_id)
                activity.navigateTo(AICreateLoadingActivity::class.java, bundle)
            } else if (it.code == 101) {
                // Only 101 passes true; 102 and 103 pass identical false arguments.
                UtilsApp.showRechargeOrVip(
                    activity, true, it.msg,
                    activity.supportFragmentManager, 4
                )
            } else if (it.code == 102) {
                UtilsApp.showRechargeOrVip(
                    activity, false, it.msg,
                    activity.supportFragmentManager, 4
                )
            } else if (it.code == 103) {
                UtilsApp.showRechargeOrVip(
                    activity, false, it.msg,
                    activity.supportFragmentManager, 4
                )
            } else {
                Toaster.show(it.msg)
            }
        }
    }
}
