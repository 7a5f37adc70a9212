package com.belrarex.xfzmsz.network

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 记录每个请求的地址、状态码和耗时
 */
class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val ms = (System.nanoTime() - start) / 1_000_000
        Log.d("LoggingInterceptor", "${request.method} ${request.url} -> ${response.code} (${ms}ms)")
        return response
    }
}
