/*
 * Suspend function object that queries a face-movie task's status: it wraps the task id, the
 * Android ID and the OAID as text/plain bodies, passes them to getFaceMovieStatus on the view
 * model's API service, and returns the response unchanged.
 */
package com.belrarex.xfzmsz.model

import com.hjq.umeng.UmengClient
import com.belrarex.xfzmsz.bean.FaceMovieStatus
import com.belrarex.xfzmsz.bean.GSBaseResponse
import com.belrarex.xfzmsz.utlis.DeviceUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 查询人脸视频任务状态的挂起请求
 */
internal class AiCreateViewModelGetFaceMovieStatusClosure(
    private val taskId: String?,
    private val model: AiCreateViewModel
) : suspend () -> GSBaseResponse<FaceMovieStatus> {

    override suspend fun invoke(): GSBaseResponse<FaceMovieStatus> {
        // A null taskId gives a null body, which is passed on as is.
        val taskIdBody = taskId?.toRequestBody("text/plain".toMediaTypeOrNull())
        val deviceIdBody = DeviceUtils.getAndroidId().toRequestBody("text/plain".toMediaTypeOrNull())
        val Oaid_s = UmengClient.getOaid()
        // With no OAID, that argument is sent as null.
        val oaid_body: RequestBody? = if (Oaid_s != null) {
            Oaid_s.toRequestBody("text/plain".toMediaTypeOrNull())
        } else {
            null
        }
        return model.retrofitManager.apiService.getFaceMovieStatus(
            taskIdBody,
            deviceIdBody,
            oaid_body
        )
    }
}
