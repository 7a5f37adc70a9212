/*
 * Builds and sends a face-swap request from up to two image files, a photo type, and device and
 * channel identifiers. Each image becomes a part named "images_list[]" typed image/png, with
 * ".png" added to its filename, and the text fields become text/plain bodies. The Android id, the
 * getOaid() value and the channel are read on every call. The service receives them in the order
 * Android id, getOaid() value, channel, type, images.
 */
package com.belrarex.xfzmsz.model

import com.hjq.umeng.UmengClient
import com.belrarex.xfzmsz.bean.FaceswapaiBean
import com.belrarex.xfzmsz.bean.GSBaseResponse
import com.belrarex.xfzmsz.utlis.DeviceUtils
import com.belrarex.xfzmsz.utlis.GetChannelUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class AiCreateViewModelFaceSwapImageClosure2(
    private val img: ArrayList<File>,
    private val photoType: String,
    private val viewModel: AiCreateViewModel,
) : suspend () -> GSBaseResponse<FaceswapaiBean> {

    override suspend fun invoke(): GSBaseResponse<FaceswapaiBean> {
        // Only the first two images are uploaded
        val mMultipartBodyParts: List<MultipartBody.Part> =
            if (img.isNotEmpty()) {
                // Three files give two parts, and an empty list sends no image parts at all.
                img.take(2).map { file ->
                val requestFile: RequestBody = file.asRequestBody("image/png".toMediaTypeOrNull())
                MultipartBody.Part .createFormData("images_list[]", file.name + ".png", requestFile)
            }
            } else {
                emptyList()
            }

        val typeBody = photoType.toRequestBody("text/plain".toMediaTypeOrNull())

        val imeiText= DeviceUtils.getAndroidId()
        val imeiBody= imeiText.toRequestBody("text/plain".toMediaTypeOrNull())

        val umText = UmengClient.getOaid().toString()
        // An empty getOaid() value is passed as null instead of as an empty body.
        val umBodyPart: RequestBody? = if (umText.length > 0) {
            umText.toRequestBody("text/plain".toMediaTypeOrNull())
        } else {
            null
        }

        val mchannelRequestBody = GetChannelUtils .getChannel().toRequestBody("text/plain".toMediaTypeOrNull())

        val appService = viewModel.retrofitManager.apiService
        return appService.createFaceSwap(imeiBody ,umBodyPart ,mchannelRequestBody,typeBody ,mMultipartBodyParts)
    }
}
