/*
 * Builds Retrofit service proxies on the OkHttp client shared through BaseNet, so every call
 * passes its interceptor, with Gson bodies and RxJava Observables. The server property is read on
 * each call, so a new value only reaches services built after it is set. Retrofit rejects a base
 * URL that does not end in a slash.
 */
package com.tallania.base_library.network

import com.tallania.base_library.constants.Constant
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitServiceManager : BaseNet() {

    /**
     * The system property app.server.url points the app at another server; BASE_URL otherwise.
     */
    fun <T> getRetrofit(serviceClass: Class<T>): T {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("app.server.url", Constant.BASE_URL))
            .client(mOkHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build()
            .create(serviceClass)
    }
}
