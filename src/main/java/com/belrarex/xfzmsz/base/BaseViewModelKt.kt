/*
 * Top-level helpers, exposed to Java as BaseViewModelKt, that build the common request header map
 * and the base POST body from device, channel and version data. They also turn a map or any object
 * into JSON with Gson.
 */
@file:JvmName("BaseViewModelKt")

package com.belrarex.xfzmsz.base

import com.google.gson.Gson
import com.belrarex.xfzmsz.BaseApplication
import com.belrarex.xfzmsz.utlis.DeviceUtils
import com.belrarex.xfzmsz.utlis.GetChannelUtils
import com.belrarex.xfzmsz.utlis.UIUtil
import com.belrarex.xfzmsz.utlis.getVersionName
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun baseHeaderMap() = HashMap<String, String>().apply {
    put("Authorization", "")
    put("channel", GetChannelUtils.getChannel())
    put("packageName", BaseApplication.sInstance.packageName)
    put("model", DeviceUtils.getSystemModel())
    put("Version", getVersionName())
    put("systemversion", DeviceUtils.getSystemVersion())
    // Sent as width*height, e.g. 1080*2400.
    put("screensize", "${UIUtil.screenWidth}*${UIUtil.screenHeight}")
    put("firm", DeviceUtils.getDeviceBrand())
}
fun basePostBody() = HashMap<String, Any>().apply {
    put("model", DeviceUtils.getSystemModel())
    put("Version", getVersionName(), )

}
  /**
   * Serialises the map with toJson and wraps it as an OkHttp body typed application/json in UTF-8.
   */
  fun HashMap<String, Any>.toRequestBody(): RequestBody {
    val jsonMediaType = "application/json;charset=UTF-8".toMediaType()
     return this.toJson().toRequestBody(jsonMediaType)
}
/**
 * A new Gson is created on each call, and a null receiver serialises to the JSON text null.
 */
fun Any?.toJson(): String = Gson().toJson(this)
