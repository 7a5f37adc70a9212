package com.belrarex.xfzmsz.utlis

import android.annotation.SuppressLint
import com.belrarex.xfzmsz.BaseApplication

object CommonUtils {
    /**
     * 获取 mipmap 资源 ID
     *
     * @param name 资源名称（例如 "icon"）
     * @return 资源 ID
     */
    @SuppressLint("DiscouragedApi")
    fun getMipmapId(name: String): Int {
        return BaseApplication.sInstance.resources.getIdentifier(
            name, "mipmap", BaseApplication.sInstance.packageName)}
}
