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
            if (bean.isOk) {
                activity.isEdited = true
                activity.currentSourceId = bean.image
                activity.currentSourceBitmap = ImageUtils.decodeBitmap(bean.image)
                activity.binding.h.setImageBitmap(activity.currentSourceBitmap)
                activity.binding.b.visibility = View.GONE
                activity.binding.c.visibility = View.VISIBLE
                return
            }
            when (bean.code) {
                101 -> {
                    UtilsApp.instance.showRechargeOrVip(
                        activity,
                        true,
                        bean.msg,
                        activity.supportFragmentManager,
                        4
                    )
                }
                102 -> {
                    UtilsApp.instance.showRechargeOrVip(
                        activity,
                        false,
                        bean.msg,
                        activity.supportFragmentManager,
                        2
                    )
                }
                103 -> {
                    UtilsApp.instance.showRechargeOrVip(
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
