/*
 * Saves the VIP flag and VIP date from a non-null UserVisitorBean under the APP_IS_VIP and
 * APP_VIP_DATE keys of UserMKHelper. It then asks MyVipOpenActivity to show its VIP tip dialog.
 */
package com.belrarex.xfzmsz.activity

import com.gcwl.common.utlis.MkHelper
import com.gcwl.common.utlis.UserMKHelper
import com.belrarex.xfzmsz.bean.UserVisitorBean

internal class MyVipOpenActivityObserveViewModelClosure4x1(private val activity: MyVipOpenActivity) : (UserVisitorBean?) -> Unit {
    override fun invoke(bean: UserVisitorBean?) {
        bean?.let {
            val mk: MkHelper = UserMKHelper
            mk.put("APP_IS_VIP", it.user_info.is_vip)
            mk.put("APP_VIP_DATE", it.user_info.vip_date)
            activity.showVipTipDialog()
        }
    }
}
