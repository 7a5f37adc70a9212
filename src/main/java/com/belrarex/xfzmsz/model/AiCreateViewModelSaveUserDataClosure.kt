/*
 * Builds a JSON request that saves a titled image under a user id and posts it through the view
 * model's API service, returning the server's response. As a suspend lambda it must run inside a
 * coroutine.
 */
package com.belrarex.xfzmsz.model

import com.belrarex.xfzmsz.bean.GSBaseResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

internal class AiCreateViewModelSaveUserDataClosure(
    private val type: String,
    private val model: AiCreateViewModel,
    private val title: String,
    private val userId: String,
    private val image: String
) : suspend () -> GSBaseResponse<Any> {
    override suspend fun invoke(): GSBaseResponse<Any> {
        val json: JSONObject
        // Type "1" wraps the image in a one-element array, e.g. ["img"]. Any other type sends it
        // as the bare string "img".
        if (type == "1"){
            json = JSONObject()
            // 创建一个JSONArray
            val array = JSONArray()
            array.put(image)
            json.put("image", array)
            json.put("title", title)
            json.put("type", type)
            json.put("user_id", userId)
        }else{
            json = JSONObject()
            json.put("image", image)
            json.put("title", title)
            json.put("type", type)
            json.put("user_id", userId)
        }
        // The body is sent as UTF-8 JSON.
        val requestBody = json.toString().toRequestBody("application/json;charset=UTF-8".toMediaType())
        return model.retrofitManager.apiService.saveUserData(requestBody)
    }
}
