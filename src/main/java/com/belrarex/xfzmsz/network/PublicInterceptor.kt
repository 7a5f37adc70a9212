package com.belrarex.xfzmsz.network

import java.io.IOException
import java.net.URLDecoder
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class PublicInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val newRequest = request.newBuilder()
        val requestBody: RequestBody? = chain.request().body
        if (requestBody is MultipartBody) {
        } else if (requestBody is FormBody) {
            val formBody: FormBody = chain.request().body as FormBody
            for (i in 0 until formBody.size) {
                val value: String = URLDecoder.decode(formBody.value(i))
                val key: String = formBody.name(i)
                if ("bizContent" == key) {
                }
            }
        }
        val headers: MutableMap<String, String> = HashMap()
        val keys: MutableSet<String> = headers.keys
        for (headerKey in keys) {
            val headerValue: String? = headers.get(headerKey)
            headerValue?.let { newRequest.addHeader(headerKey, it).build() }
        }
        return chain.proceed(newRequest.build())
    }
}
