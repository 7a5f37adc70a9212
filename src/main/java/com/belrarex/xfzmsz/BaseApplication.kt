package com.belrarex.xfzmsz

import android.app.Application
import com.gcwl.common.utlis.MkHelper
import com.hjq.toast.Toaster
import com.hjq.umeng.UmengClient
import com.belrarex.xfzmsz.utlis.UtilsApp
import com.belrarex.xfzmsz.utlis.WxLoginHelper

class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        sInstance = this
        MkHelper.init(this)
        UtilsApp.init(this)
        Toaster.init(this)
        UmengClient.init(this)
        WxLoginHelper.registerWx()
    }

    companion object {
        lateinit var sInstance: BaseApplication
    }
}
