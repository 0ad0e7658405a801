package com.tallania.base_library.network

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * Holds the app's OkHttp client: every request passes CommonInterceptor.
 */
open class BaseNet {

    protected val mOkHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .addInterceptor(CommonInterceptor())
        .build()
}
