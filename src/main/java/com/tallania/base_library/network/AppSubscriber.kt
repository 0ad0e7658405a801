/*
 * Turns an RxJava Subscriber's lifecycle into simpler abstract callbacks for a BaseResult
 * response. onStart schedules onMyStart 500 ms later, and onCompleted or onError set complete so a
 * request that finishes sooner never triggers it. onError maps known network and parsing
 * exceptions to a user message, which is either toasted or passed to onNormalErro. Any other
 * exception goes to onMyError. onNext sends code 1 to onMyNext and code 0 to onNormalErro; any
 * other code gets no callback.
 */
package com.tallania.base_library.network

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import com.google.gson.JsonSyntaxException
import com.tallania.base_library.entity.BaseResult
import com.tallania.base_library.utils.LogUtil
import com.tallania.base_library.utils.ToastUtil
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import rx.Subscriber

//订阅者的回调
abstract class AppSubscriber<T : BaseResult> : Subscriber<T> {
    private var context: Context
    private var showError: Boolean = false
    /**
     * Shared between the delayed runnable from onStart and the terminal callbacks that set it.
     */
    var complete: Boolean = false

    constructor(context: Context) {
        this.context = context
    }

    constructor(showError: Boolean, context: Context) {
        this.showError = showError
        this.context = context
    }

    override fun onStart() {
        complete = false
        // Handler() binds to the calling thread's Looper, so onStart must run on a thread that has
        // one; otherwise the constructor throws.
        Handler().postDelayed(Runnable {
            if (!complete) {
                onMyStart()
            }
        }, 500)
    }

    override fun onCompleted() {
        complete = true
        onMyCompleted()
    }

    override fun onError(throwable: Throwable) {
        //返回错误信息
        var errMsg = ""
        //是否是连接错误
        if (ConnectException::class.java.isInstance(throwable)) {
            errMsg = "无网络，请检查您的网络设置！"
        } else if (SocketTimeoutException::class.java.isInstance(throwable)) {
            errMsg = "网络访问超时了，请您稍后再试！";
        } else if (JsonSyntaxException::class.java.isInstance(throwable)
                || IllegalStateException::class.java.isInstance(throwable)) {
            errMsg = "数据异常，请您稍后再试！";
        } else if (UnknownHostException::class.java.isInstance(throwable)) {
            errMsg = "无网络，请检查您的网络设置！";
        } else if (SSLException::class.java.isInstance(throwable)) {
            errMsg = "连接出错，请您稍后再试";
        } else {
            // Unmapped errors leave the message empty; they are logged and go to onMyError.
            errMsg = ""
        }
        if (!TextUtils.isEmpty(errMsg)) {
            // With showError true the message is only toasted and onNormalErro is not called, so
            // each error reaches the subclass by at most one path.
            if (showError) {
                //如果是true我来显示
                ToastUtil.showShort(errMsg)
            } else {
                //用户显示
                onNormalErro(errMsg)
            }
        } else {
            LogUtil.log("throwable", throwable.toString())
            onMyError(throwable)
        }
        // Runs on errors too; complete is set, so a pending onMyStart no longer fires.
        complete = true
        onMyCompleted()
        throwable.printStackTrace()
    }

    override fun onNext(result: T) {
        var code = result.code
        if (code == FAILED) {
            code = result.code
        }
        // The code selects the callback: for example, code 1 calls onMyNext, code 0 calls
        // onNormalErro, and code 2 is silently dropped.
        if (code == SUCCESS) {
            //成功
            onMyNext(result)
        } else if (code == FAILED) {
            //失败
            onNormalErro(result.msg!!)
        }
    }

    companion object {
        //状态码
        val SUCCESS = 1

        val FAILED = 0
    }

    //回调
    abstract fun onNormalErro(msg: String)

    abstract fun onMyNext(result: T)

    abstract fun onMyStart()

    abstract fun onMyCompleted()

    abstract fun onMyError(t: Throwable)
}
