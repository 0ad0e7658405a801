/*
 * Hands out one lazily created shared instance that turns a Retrofit service interface into an
 * implementation for a given base URL. Each createService call builds a fresh Retrofit around the
 * mOkHttpClient from BaseNet, so every service it creates shares that client.
 */
package com.tallania.base_library.network

import retrofit2.Retrofit

class ApiHelper
private constructor() : BaseNet() {

    fun <T> createService(baseUrl: String, serviceClass: Class<T>): T {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(mOkHttpClient)
            .build()
            .create(serviceClass)
    }

    companion object {

        private const val TAG = "ApiHelper"

        @Volatile
        private var instance: ApiHelper? = null

        fun getInstance(): ApiHelper {
            if (instance == null) {
                //c线程的并发问题
                synchronized(RetrofitServiceManager::class.java) {
                    // The second check inside the lock keeps two threads that both passed the
                    // first check from each creating an instance; @Volatile makes the assignment
                    // visible to other threads.
                    if (instance == null) {
                        instance = ApiHelper()
                    }
                }
            }
            return instance!!
        }
    }
}
