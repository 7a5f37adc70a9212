/*
 * Suspend function object that requests a template-based special video: it builds up to two PNG
 * image parts and reads the stored user ID and the OAID. It sends these with the template to
 * createSpecialVideo and returns that call's response.
 */
package com.belrarex.xfzmsz.model

import com.gcwl.common.utlis.UserMKHelper
import com.hjq.umeng.UmengClient
import com.belrarex.xfzmsz.bean.FaceMovie
import com.belrarex.xfzmsz.bean.GSBaseResponse
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 按模板生成特效视频的挂起请求
 */
internal class AiCreateViewModelMakeSpecialVedioClosure(
    private val template: String,
    private val imageFiles: List<File>,
    private val model: AiCreateViewModel
) : suspend () -> GSBaseResponse<FaceMovie> {

    override suspend fun invoke(): GSBaseResponse<FaceMovie> {
        val templateBody = template.toRequestBody("text/plain".toMediaTypeOrNull())

        val imageParts = mutableListOf<MultipartBody.Part>()
        if (imageFiles.isNotEmpty()) {
            // 只取前2张图片
            val maxCount = imageFiles.size.coerceAtMost(2).coerceAtLeast(0)
            for (i in 0 until maxCount) {
                val file = imageFiles[i]
                val rb = file.asRequestBody("image/png".toMediaTypeOrNull())
                // Every part shares the field name image_files[], and .png is appended to the file
                // name.
                val part = MultipartBody.Part.createFormData("image_files[]", file.name + ".png", rb)
                imageParts.add(part)
            }
        }

        // The user ID is read from the stored APP_USER_ID key and sent as text/plain.
        val userId = UserMKHelper.getString("APP_USER_ID")
        val userIdBody = userId.toRequestBody("text/plain".toMediaTypeOrNull())
        val oaidString = UmengClient.getOaid().toString()
        // An empty OAID string leaves the OAID argument null.
        val oaidBody: RequestBody? = if (oaidString.isNotEmpty()) {
                oaidString.toRequestBody("text/plain".toMediaTypeOrNull())
            } else {
                null
            }

        return model.retrofitManager.apiService.createSpecialVideo(
            templateBody,
            imageParts,
            userIdBody,
            oaidBody
        )
    }
}
