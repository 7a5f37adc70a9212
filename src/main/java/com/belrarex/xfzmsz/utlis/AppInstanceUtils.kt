package com.belrarex.xfzmsz.utlis

import android.content.Context

object AppInstanceUtils {
    fun getContext(): Context? = UtilsApp.getAppContext()
}
