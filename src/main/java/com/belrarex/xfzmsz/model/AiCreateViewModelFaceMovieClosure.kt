/*
 * Builds and sends a face-movie request that combines a video URL, up to two images and device
 * identifiers. Text fields become text/plain bodies. Each image becomes a part named
 * "image_files[]" typed image/png, with ".png" appended to its filename. The Android id and the
 * getOaid() value are read on every call, and an empty getOaid() value is passed to the service as
 * null rather than as an empty body.
 */
package com.belrarex.xfzmsz.model

import com.hjq.umeng.UmengClient
import com.belrarex.xfzmsz.bean.FaceMovie
import com.belrarex.xfzmsz.bean.GSBaseResponse
import com.belrarex.xfzmsz.utlis.DeviceUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class AiCreateViewModelFaceMovieClosure(
    private val videoUrl: String,
    private val imageFiles: List<File>,
    private val viewModel: AiCreateViewModel,
) : suspend () -> GSBaseResponse<FaceMovie> {

    override suspend fun invoke(): GSBaseResponse<FaceMovie> {
        val videoUrlBody = videoUrl.toRequestBody("text/plain".toMediaTypeOrNull())

        // Only the first two images are uploaded
        val mMultipartBodyParts: List<MultipartBody.Part> =
            if (imageFiles.isNotEmpty()) {
                // take(2) caps the upload: three files give two parts and one file gives one part.
                imageFiles.take(2).map { file ->
                    val requestFile: RequestBody = file.asRequestBody("image/png".toMediaTypeOrNull())
                    MultipartBody.Part.createFormData("image_files[]", file.name + ".png", requestFile)
                }
            } else {
                emptyList()
            }

        val imeiText = DeviceUtils.getAndroidId()
        val imeiBody = imeiText.toRequestBody("text/plain".toMediaTypeOrNull())

        val umText = UmengClient.getOaid().toString()
        // An empty getOaid() string sends null for this argument.
        val umBodyPart: RequestBody? = if (umText.length > 0) {
            umText.toRequestBody("text/plain".toMediaTypeOrNull())
        } else {
            null
        }

        val appService = viewModel.retrofitManager.apiService
        return appService.createFaceMovie(videoUrlBody, mMultipartBodyParts, imeiBody, umBodyPart)
    }
}
