/*
 * Builds the HTTP stack for the API service and registers it with Koin as singletons.
 * createOkHttpClient makes one client with equal connect, read and write timeouts and an
 * interceptor that adds the API key to each URL. createApiService wraps that client in Retrofit,
 * with Gson parsing and RxJava 2 call results.
 */
package com.galvitro.kidsvideos.di

import com.google.gson.Gson
import com.galvitro.kidsvideos.data.api.ApiService
import okhttp3.OkHttpClient
import org.koin.dsl.module.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Settings (Java system properties): kidsvideos.apiBaseUrl, the API's base URL ending in "/", and
 * kidsvideos.apiKey, the key sent as the "key" query parameter of every request.
 */
val apiModule = module {
    single { createOkHttpClient() }
    // Gson comes from repositoryModule.
    single { createApiService(get(), get()) }
}

fun createOkHttpClient(): OkHttpClient {
    // The key is read once, when the single client is built, so changing the property afterwards
    // does not affect requests.
    val apiKey = System.getProperty("kidsvideos.apiKey", "")
    return OkHttpClient.Builder()
        .connectTimeout(Properties.TIME_OUT.toLong(), TimeUnit.SECONDS)
        .readTimeout(Properties.TIME_OUT.toLong(), TimeUnit.SECONDS)
        .writeTimeout(Properties.TIME_OUT.toLong(), TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val request = chain.request()
            // addQueryParameter appends, so a URL that already carries a key parameter ends up
            // with two.
            val url = request.url().newBuilder().addQueryParameter("key", apiKey).build()
            chain.proceed(request.newBuilder().url(url).build())
        }
        .build()
}

fun createApiService(okHttpClient: OkHttpClient, gson: Gson): ApiService {
    return Retrofit.Builder()
        .baseUrl(System.getProperty("kidsvideos.apiBaseUrl", "https://www.googleapis.com/youtube/v3/"))
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(ApiService::class.java)
}
