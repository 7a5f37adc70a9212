/*
 * Caches the visitor's profile fields in UserMKHelper under fixed keys, then asks MeFragment to
 * refresh its VIP status and user info with the new avatar.
 */
package com.belrarex.xfzmsz.fragment

import com.gcwl.common.utlis.UserMKHelper
import com.belrarex.xfzmsz.bean.UserVisitorBean

internal class MeFragmentObserveViewModelClosure3x1(owner: MeFragment) : (UserVisitorBean?) -> Unit {

    private val owner: MeFragment = owner

    override fun invoke(obj: UserVisitorBean?) {
        owner.run {
            if (obj != null) {
                UserMKHelper.put("APP_IS_VIP", obj.user_info.is_vip)
                UserMKHelper.put("APP_VIP_DATE", obj.user_info.vip_date)
                UserMKHelper.put("APP_USER_AVATAR", obj.user_info.avatar)
                UserMKHelper.put("APP_NICK_NAME", obj.user_info.nickname)
                // Stored as a boolean: true only when is_attribute equals 1, so 0 or any other
                // value saves false.
                UserMKHelper.put("APP_IS_GUIYIN", obj.user_info.is_attribute == 1)
                UserMKHelper.put("APP_USER_PHONE", obj.user_info.phone)
                owner.refreshVipStatus()
                owner.refreshUserInfo(obj.user_info.avatar)
            }
        }
    }
}
