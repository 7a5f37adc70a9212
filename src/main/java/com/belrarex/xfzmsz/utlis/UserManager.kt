package com.belrarex.xfzmsz.utlis

import com.gcwl.common.utlis.UserMKHelper

object UserManager {
    /** 游客登录后保存的用户 ID */
    fun getUserId(): Int = UserMKHelper.getString("APP_USER_ID").toIntOrNull() ?: 0
}
