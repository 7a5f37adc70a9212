package com.gcwl.common.utlis

/**
 * 用户相关数据
 */
object UserMKHelper : MkHelper("user_mk") {
    val helper: MkHelper
        get() = this
}
