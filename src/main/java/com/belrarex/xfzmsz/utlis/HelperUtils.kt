package com.belrarex.xfzmsz.utlis

import android.content.Context
import android.os.Build
import com.gcwl.common.utlis.UserMKHelper
import com.hjq.toast.Toaster
import com.belrarex.xfzmsz.BaseApplication
import com.belrarex.xfzmsz.Constants
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object HelperUtils {

    /** 未用手机号或微信登录时需要先登录 */
    fun needLogin(): Boolean =
        !UserMKHelper.getBoolOrDefault("APP_IS_PHONE_LOGIN", false) &&
            !UserMKHelper.getBoolOrDefault("APP_IS_WX_LOGIN", false)

    /** 功能每次消耗的宝贝数，来自 v1/system/getCreditList */
    fun getCostByType(label: String): Int =
        Constants.creditList?.firstOrNull { it.label == label }?.score ?: 0

    fun versionCode(): Int {
        val context = BaseApplication.sInstance
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt() else info.versionCode
    }

    /** 页面回到前台时调用，目前没有要处理的状态 */
    fun onPageResume() {
    }

    fun getWxApi(context: Context): IWXAPI {
        val api = WXAPIFactory.createWXAPI(context, WxLoginHelper.appId, true)
        api.registerApp(WxLoginHelper.appId)
        return api
    }

    /** 未安装微信时提示 msg 并返回 false */
    fun checkWxInstalled(context: Context, silent: Boolean, msg: String): Boolean {
        val installed = getWxApi(context).isWXAppInstalled
        if (!installed && !silent) Toaster.show(msg)
        return installed
    }
}
