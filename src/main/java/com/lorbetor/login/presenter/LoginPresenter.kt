/*
 * Connects the login screen to LoginModule: each call builds a fresh module with the presenter's
 * context and turns its callback events into view updates. Every callback checks view for null
 * first, so events arriving after the view has detached are dropped. Loading is shown on start and
 * hidden on complete, while both failures and errors end as toasts.
 */
package com.lorbetor.login.presenter

import android.content.Context
import com.tallania.base_library.base.BaseApplication
import com.tallania.base_library.base.BasePresenter
import com.tallania.base_library.base.ICallback
import com.tallania.base_library.entity.BaseResult
import com.tallania.base_library.entity.ResultObject
import com.lorbetor.login.entity.LoginBean
import com.lorbetor.login.module.LoginModule
import com.lorbetor.login.view.ILoginView

/**
 * @Description:    Pressenter层
 */
class LoginPresenter(var context : Context) : BasePresenter<ILoginView>(){

    /**
     * 获取验证码
     */
    fun sendCode(email : String ){
        // A new LoginModule is created per request; the returned subscription is not kept.
        LoginModule(context).sendCode(email ,object : ICallback<BaseResult> {

            override fun onStart() {
                if (view != null) {
                    view!!.showLoading()
                }
            }

            override fun onSuccess(data: BaseResult) {
                if (view != null) {
                    // data.msg is asserted non-null, so a response without a message throws inside
                    // onSuccess.
                    view!!.sendCode(data.msg!!)
                }
            }
            override fun onFailure(msg: String) {
                if (view != null) {
                    view!!.showToast(msg)
                }
            }

            override fun onComplete() {
                if (view != null) {
                    view!!.hideLoading()
                }
            }

            override fun onError(t: Throwable) {
                if (view != null) {
                    // Errors are shown as the Throwable's toString text, usually the exception
                    // class name followed by its message.
                    view!!.showToast(t.toString())
                }

            }
        })
    }

    /**
     * 邮箱登录
     */
    fun codeLogin(email : String, code : String) {
        LoginModule(context).codeLogin(email, code, object : ICallback<ResultObject<LoginBean>> {

            override fun onStart() {
                if (view != null) {
                    view!!.showLoading()
                }
            }

            override fun onSuccess(data: ResultObject<LoginBean>) {
                if (view != null) {
                    // The token is stored on the application singleton before the view's login
                    // handler runs, and only while a view is attached, so a login finishing after
                    // detachment saves no token; a null data payload throws here.
                    BaseApplication.instance!!.token = data.data!!.token
                    view!!.login(data.msg!!)
                }
            }

            override fun onFailure(msg: String) {
                if (view != null) {
                    view!!.showToast(msg)
                }
            }

            override fun onComplete() {
                if (view != null) {
                    view!!.hideLoading()
                }
            }

            override fun onError(t: Throwable) {
                if (view != null) {
                    view!!.showToast(t.toString())
                }
            }
        })
    }

}
