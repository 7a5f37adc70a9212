package com.belrarex.xfzmsz.network

import com.belrarex.xfzmsz.Constants
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitManager {

    val apiService: ApiService
    fun createService(okHttpClient: OkHttpClient, url: String): ApiService {
        val retrofit: Retrofit =
            Retrofit.Builder().baseUrl(url).client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create()).build()
        return retrofit.create(ApiService::class.java)
    }

    init {
        val builder: OkHttpClient.Builder =
            OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
        //前端日志调试拦截调试
        val interceptor = HttpLoggingInterceptor()
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
        builder.addInterceptor(interceptor)
        var client: OkHttpClient = builder.addInterceptor(LoggingInterceptor()).readTimeout(30, TimeUnit.SECONDS).build()
        apiService = createService(client, Constants.backupApiUrl)
    }
}
