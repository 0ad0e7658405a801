/*
 * Sends the login network requests. Each method builds a string form map, calls the matching
 * LoginService endpoint through RetrofitServiceManager, subscribes on the IO scheduler and
 * observes on the Android main thread. An anonymous AppSubscriber relays each of its lifecycle
 * hooks onto one ICallback method (start, success, failure, error, complete), so the caller's
 * callback always runs on the main thread. The module holds no state beyond the context it hands
 * to AppSubscriber.
 */
package com.lorbetor.login.module

import android.content.Context
import com.tallania.base_library.base.ICallback
import com.tallania.base_library.entity.BaseResult
import com.tallania.base_library.entity.ResultObject
import com.tallania.base_library.network.AppSubscriber
import com.tallania.base_library.network.RetrofitServiceManager
import com.lorbetor.login.entity.LoginBean
import com.lorbetor.login.service.LoginService
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.HashMap

/**
 * @Description:    后台实现
 */
class LoginModule(var context: Context) {

    /**
     * 发送验证码
     */
    fun sendCode( email: String, callback: ICallback<BaseResult>){
        // Request body for the code endpoint: the address plus a fixed type field.
        val map = HashMap<String, String>().apply {
            this["email"] = email
           this["type"] = "1"
        }
        RetrofitServiceManager.getRetrofit(LoginService::class.java)
            .sendCode(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : AppSubscriber<BaseResult>(false, context) {

                override fun onMyStart() {  callback.onStart()   }

                override fun onMyError(t: Throwable) {    callback.onError(t)   }

                override fun onMyNext(result: BaseResult) {    callback.onSuccess(result)   }

                // A server-side failure arrives as a message string and maps to onFailure, kept
                // apart from onMyError, which carries a Throwable and maps to onError.
                override fun onNormalErro(msg: String) {    callback.onFailure(msg)   }

                override fun onMyCompleted() {  callback.onComplete()   }
            })
    }

    /**
     * 邮箱登录
     */
    fun codeLogin( email: String,  code: String,  callback: ICallback<ResultObject<LoginBean>>){
        // Unlike sendCode, no type field is sent; only the address and the received code.
        val map = HashMap<String, String>().apply {
            this["email"] = email
            this["code"] = code
        }
        RetrofitServiceManager.getRetrofit(LoginService::class.java)
            .codeLogin(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : AppSubscriber<ResultObject<LoginBean>>(false, context) {
                override fun onMyStart() {  callback.onStart()   }
                override fun onMyError(t: Throwable) {    callback.onError(t)   }
                override fun onMyNext(result: ResultObject<LoginBean>) {    callback.onSuccess(result)   }
                override fun onNormalErro(msg: String) {    callback.onFailure(msg)   }
                override fun onMyCompleted() {  callback.onComplete()   }
            })
    }

}
