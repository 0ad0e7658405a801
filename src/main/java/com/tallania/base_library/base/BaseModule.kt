/*
 * Loads the signed-in user's profile. getUserInfo sends the stored login's uid to the userInfo
 * endpoint and runs the request on the IO scheduler. Every stage is delivered on the main thread
 * by forwarding each AppSubscriber hook to the matching ICallback method.
 */
package com.tallania.base_library.base

import android.content.Context
import com.tallania.base_library.entity.ResultObject
import com.tallania.base_library.entity.UserInfoEntity
import com.tallania.base_library.network.AppSubscriber
import com.tallania.base_library.network.RetrofitService
import com.tallania.base_library.network.RetrofitServiceManager
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class BaseModule(var context: Context) {

    /**
     * 个人资料
     */
    fun getUserInfo(callback: ICallback<ResultObject<UserInfoEntity>>) {
        val params: MutableMap<String, String> = HashMap()
        // Requires a stored login. The uid is sent as a string under the key "uid".
        params["uid"] = BaseApplication.instance!!.getLogin()!!.uid.toString()
        RetrofitServiceManager.getRetrofit(RetrofitService::class.java)
            .userInfo(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : AppSubscriber<ResultObject<UserInfoEntity>>(false, context) {
                override fun onMyStart() {
                    callback.onStart()
                }

                override fun onMyError(t: Throwable) {
                    callback.onError(t)
                }

                override fun onMyNext(result: ResultObject<UserInfoEntity>) {
                    callback.onSuccess(result)
                }

                // Failures reported as a message go to onFailure, while thrown errors go to
                // onError.
                override fun onNormalErro(msg: String) {
                    callback.onFailure(msg)
                }

                override fun onMyCompleted() {
                    callback.onComplete()
                }
            })
    }
}
