/*
 * Handles a FaceswapaiBean result for PeopleXiezhenActivity; a null bean is ignored entirely.
 * Otherwise the dialog is dismissed first. A successful result is decoded from Base64 into the
 * activity's bitmap, and the share panel replaces the make panel. Failures are routed by code to a
 * recharge-or-VIP prompt or a toast. The handler writes the activity's hasEdited, sourceId and
 * bitmap fields.
 */
package com.belrarex.xfzmsz.activity

import android.view.View
import com.hjq.toast.Toaster
import com.belrarex.xfzmsz.bean.FaceswapaiBean
import com.belrarex.xfzmsz.utlis.ImageUtils
import com.belrarex.xfzmsz.utlis.UtilsApp

internal class PeopleXiezhenActivityObserveViewModelClosure1x1(
    private val activity: PeopleXiezhenActivity
) : (FaceswapaiBean?) -> Unit {
    override fun invoke(bean: FaceswapaiBean?) {
        if (bean != null) {
            activity.dismissDialog()
            // The return ends the success path so a successful bean never reaches the error-code
            // dispatch below.
            if (bean.isOk) {
                activity.hasEdited = true
                // sourceId keeps the raw Base64 string, while bitmap holds the image decoded from
                // that same string.
                activity.sourceId = bean.image
                activity.bitmap = ImageUtils.decodeBase64ToBitmap(bean.image)
                activity.mBinding.ivBg1.setImageBitmap(activity.bitmap)
                activity.mBinding.clMake.visibility = View.GONE
                activity.mBinding.clShare.visibility = View.VISIBLE
                return
            }
            // Codes 102 and 103 make identical calls, (false, 2). Code 101 differs only in passing
            // true and 4. Any other code just shows bean.msg as a toast.
            when (bean.code) {
                101 -> {
                    UtilsApp.showRechargeOrVip(
                        activity,
                        true,
                        bean.msg,
                        activity.supportFragmentManager,
                        4
                    )
                }
                102 -> {
                    UtilsApp.showRechargeOrVip(
                        activity,
                        false,
                        bean.msg,
                        activity.supportFragmentManager,
                        2
                    )
                }
                103 -> {
                    UtilsApp.showRechargeOrVip(
                        activity,
                        false,
                        bean.msg,
                        activity.supportFragmentManager,
                        2
                    )
                }
                else -> com.hjq.toast.Toaster.show(bean.msg)
            }
        }
    }
}
