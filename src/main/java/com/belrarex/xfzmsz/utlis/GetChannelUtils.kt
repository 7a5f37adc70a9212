package com.belrarex.xfzmsz.utlis

import android.content.pm.PackageManager
import android.text.TextUtils
import com.gcwl.common.utlis.AppMkHelper
import com.gcwl.common.utlis.MkHelper

object GetChannelUtils {
    var currentChannel: String = "NORMAL"

    fun getChannel(): String {
        try {
            val context = AppInstanceUtils.getContext()!!
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val temp_channel = info.metaData.getString("APP_CHANNEL")
            val mkHelper: MkHelper = AppMkHelper!!
            return if (!TextUtils.isEmpty(mkHelper.getString("humeChannel")) && mkHelper
                    .getString("humeChannel") != null
            ) {
                val humeChannel = mkHelper.getString("humeChannel")
                "getChannel: $humeChannel"
                mkHelper.getString("humeChannel")
            } else {
                "getChannel1111: $temp_channel"
                temp_channel.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    val isVivo: Boolean
        get() {
            val channel = getChannel()
            return channel.contains("vivo", true)
        }
}
