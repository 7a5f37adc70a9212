/*
 * Handles a visitor lookup result for SplashActivity: a non-null bean has its user_info fields
 * copied into UserMKHelper.helper under APP_ keys, then MainActivity or SexGuideActivity is
 * started, chosen by shouldShowSexGuide(), and the splash screen finishes.
 */
package com.belrarex.xfzmsz.activity

import android.content.Intent
import com.gcwl.common.utlis.MkHelper
import com.gcwl.common.utlis.UserMKHelper
import com.belrarex.xfzmsz.MainActivity
import com.belrarex.xfzmsz.bean.UserVisitorBean

// Stores the visitor's user info and opens the next screen.
internal class SplashActivityObserveViewModelClosure1x1(private val splashActivity: SplashActivity) : (UserVisitorBean?) -> Unit {
    override fun invoke(bean: UserVisitorBean?) {
        // A null bean stores nothing and navigates nowhere, so the splash screen stays open.
        if (bean != null) {
            val helper: MkHelper = UserMKHelper.helper
            helper.put("APP_USER_ID", bean.user_info.id.toString())
            helper.put("APP_NICK_NAME", bean.user_info.nickname)
            helper.put("APP_IS_VIP", bean.user_info.is_vip)
            helper.put("APP_VIP_DATE", bean.user_info.vip_date)
            // Stored as a Boolean that is true only when is_attribute equals 1; for example, 2
            // gives false.
            helper.put("APP_IS_GUIYIN", bean.user_info.is_attribute == 1)
            helper.put("APP_USER_AVATAR", bean.user_info.avatar)
            helper.put("APP_USER_PHONE", bean.user_info.phone)
            if (!splashActivity.shouldShowSexGuide()) {
                splashActivity.startActivity(Intent(splashActivity, MainActivity::class.java))
                splashActivity.finish()
                // Zero resources turn off both the enter and exit animations.
                splashActivity.overridePendingTransition(0, 0)
            } else {
                splashActivity.startActivity(Intent(splashActivity, SexGuideActivity::class.java))
                splashActivity.finish()
                splashActivity.overridePendingTransition(0, 0)
            }
        }
    }
}
