/*
 * Sends one video-creation request built from a keyword and a single image file. Each invocation
 * wraps the stored user id and the keyword as text/plain bodies. It attaches the image as a part
 * named "image" typed image/png, even when the file is not a PNG. The upload filename always gets
 * ".png" appended, so "face.png" is sent as "face.png.png".
 */
package com.belrarex.xfzmsz.model

import com.gcwl.common.utlis.UserMKHelper
import com.belrarex.xfzmsz.bean.CreateVideoBean
import com.belrarex.xfzmsz.bean.GSBaseResponse
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class AiCreateViewModelCreateVideoClosure(
    private val keyword: String,
    private val imageFile: File,
    private val viewModel: AiCreateViewModel,
) : suspend () -> GSBaseResponse<CreateVideoBean> {

    override suspend fun invoke(): GSBaseResponse<CreateVideoBean> {
        // The user id is read when the closure runs, not when it is constructed.
        val uidBody = UserMKHelper.getString("APP_USER_ID").toRequestBody("text/plain".toMediaTypeOrNull())

        val keywordBody = keyword.toRequestBody("text/plain".toMediaTypeOrNull())

        // 1) 把 File 转成 RequestBody
        val fileRequestBody = imageFile.asRequestBody("image/png".toMediaTypeOrNull())
        // 2) 把 RequestBody 包装为 MultipartBody.Part
        //    "image" 对应后端接收时的字段名，imageFile.name 构造一个文件名
        val imagePart = MultipartBody.Part.createFormData(
            "image",
            imageFile.name + ".png",
            fileRequestBody
        )
        val appService = viewModel.retrofitManager.apiService
        return appService.createVideo(keywordBody, uidBody, imagePart)
    }
}
