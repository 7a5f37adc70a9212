/*
 * Stores the visitor's VIP flag and VIP date in UserMKHelper under APP_IS_VIP and APP_VIP_DATE,
 * then shows the activity's tip dialog; a null visitor does nothing.
 */
package com.belrarex.xfzmsz.activity

import com.gcwl.common.utlis.UserMKHelper
import com.belrarex.xfzmsz.bean.UserVisitorBean

internal class VipOpenActivityObserveViewModelClosure4x1(private val activity: VipOpenActivity) : (UserVisitorBean?) -> Unit {

    override fun invoke(it: UserVisitorBean?) {
        handleUserVisitor(it)
    }

    private fun handleUserVisitor(it: UserVisitorBean?) {
        it?.let { visitorBean ->
            UserMKHelper.put("APP_IS_VIP",visitorBean.user_info.`is_vip`);
            UserMKHelper.put("APP_VIP_DATE",visitorBean.user_info.vip_date);
            activity.showTipDialog()
        }
    }
}
