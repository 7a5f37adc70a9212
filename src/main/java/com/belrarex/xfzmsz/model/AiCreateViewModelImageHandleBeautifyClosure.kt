/*
 * Suspend function object that uploads an image for beautification: it copies the source file into
 * the cache directory, then sends the copy as a PNG multipart part named image. The type, action,
 * Android ID and OAID go with it as text fields, and it returns beautifyImage's response.
 */
package com.belrarex.xfzmsz.model

import com.hjq.umeng.UmengClient
import com.belrarex.xfzmsz.bean.FaceswapaiBean
import com.belrarex.xfzmsz.bean.GSBaseResponse
import com.belrarex.xfzmsz.utlis.DeviceUtils
import com.belrarex.xfzmsz.utlis.ImageUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 上传图片做美化处理的挂起请求
 */
internal class AiCreateViewModelImageHandleBeautifyClosure(
    private val cachePath: File,
    private val imgPath: File,
    private val action: String,
    private val type: String,
    private val model: AiCreateViewModel
) : suspend () -> GSBaseResponse<FaceswapaiBean> {

    override suspend fun invoke(): GSBaseResponse<FaceswapaiBean> {
        val imageFile = ImageUtils.copyImageToDir(cachePath, imgPath.absolutePath)
        val fileBody = imageFile?.asRequestBody("image/png".toMediaTypeOrNull())
        // If the copy returned null, the !! throws NullPointerException before any request is
        // made. The upload name gets .png appended, so photo.jpg is sent as photo.jpg.png.
        val multipartBody = MultipartBody.Part.createFormData("image", imageFile?.name + ".png", fileBody!!)
        val typeBody = type.toRequestBody("text/plain".toMediaTypeOrNull())
        val actionBody = action.toRequestBody("text/plain".toMediaTypeOrNull())
        val deviceIdBody = DeviceUtils.getAndroidId().toRequestBody("text/plain".toMediaTypeOrNull())
        val Oaid_s = DeviceUtils.getAndroidId()
        val oaid = UmengClient.getOaid().toString()
        // An empty OAID string sends a null body instead of an empty field.
        val oaid_body: RequestBody? = if (oaid.isNotEmpty()) {
                oaid.toRequestBody("text/plain".toMediaTypeOrNull())
               } else {
                null
                }

        return model.retrofitManager.apiService.beautifyImage(
            multipartBody,
            typeBody,
            actionBody,
            deviceIdBody,
            oaid_body
        )
    }
}
