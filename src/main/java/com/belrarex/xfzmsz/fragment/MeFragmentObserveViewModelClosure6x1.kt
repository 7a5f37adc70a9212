/*
 * After a sex update, stores the new value, shows a toast, notifies MainActivity and then
 * refreshes the profile. It calls getVisitor when the APP_IS_WX_LOGIN flag is set, and otherwise
 * calls refreshUserInfo directly.
 */
package com.belrarex.xfzmsz.fragment

import com.gcwl.common.utlis.UserMKHelper
import com.hjq.toast.Toaster
import com.belrarex.xfzmsz.MainActivity
import com.belrarex.xfzmsz.bean.SexBean

internal class MeFragmentObserveViewModelClosure6x1(private val owner: MeFragment) : (SexBean?) -> Unit {

    override fun invoke(obj: SexBean?) {
        owner.run {
            if (obj != null) {
                UserMKHelper.put("APP_USER_SEX", obj.sex)
                Toaster.show("性别修改成功")
                (activity as MainActivity).onSexChanged()
                // Defaults to false, so a missing flag takes the refreshUserInfo path.
                val isLogin = UserMKHelper.getBoolOrDefault("APP_IS_WX_LOGIN", false)
                if (isLogin) {
                    viewModel.getVisitor()
                } else {
                    refreshUserInfo("")
                }
            }
        }
    }
}
