package com.belrarex.xfzmsz.utlis

import com.belrarex.xfzmsz.BaseApplication

object UIUtil {
    val screenWidth: Int
        get() = BaseApplication.sInstance.resources.displayMetrics.widthPixels

    val screenHeight: Int
        get() = BaseApplication.sInstance.resources.displayMetrics.heightPixels
}
