/*
 * On any non-null result, true or false, clears the stored phone number and shows a toast.
 */
package com.belrarex.xfzmsz.fragment

import com.gcwl.common.utlis.UserMKHelper
import com.hjq.toast.Toaster

internal object MeFragmentObserveViewModelClosure5x1 : (Boolean?) -> Unit {

    override fun invoke(obj: Boolean?) {
        if (obj != null) {
            UserMKHelper.put("APP_USER_PHONE", "")
            Toaster.show("取消绑定成功")
        }
    }
}
