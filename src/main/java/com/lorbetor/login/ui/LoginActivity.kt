/*
 * Runs an email-and-code login screen: the activity builds a LoginPresenter, checks the text
 * fields, passes button taps to the presenter, and receives results through the ILoginView
 * callbacks. When a code is sent, the returned message is shown as a toast; when login succeeds,
 * the app routes to the main screen. The presenter is attached when the layout id is requested and
 * detached in onDestroy.
 */
package com.lorbetor.login.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tallania.base_library.base.BaseActivity
import com.tallania.base_library.utils.KeyBoardUtil
import com.tallania.base_library.utils.NoDoubleClickListener
import com.tallania.base_library.utils.ToastUtil
import com.lorbetor.login.R
import com.lorbetor.login.presenter.LoginPresenter
import com.lorbetor.login.view.ILoginView
import android.view.View
import kotlinx.android.synthetic.main.activity_login.*

@Route(path = "/login/login_index")
class LoginActivity : BaseActivity(), ILoginView {
    lateinit var presenter: LoginPresenter
    override fun getLayoutId(): Int {
        // The presenter is created here rather than in a field initializer, so listeners that read
        // the lateinit presenter depend on getLayoutId having run first; without that, the access
        // throws.
        presenter = LoginPresenter(this)
        presenter.attachView(this)
        return R.layout.activity_login
    }

    override fun initData() {

    }

    override fun initStateBar(): ImmersionBar {
        return ImmersionBar.with(this)
    }

    override fun initView() {
        initStateBar().init()
        KeyBoardUtil.fixInput(this, null, false)
    }

    override fun initListener() {

        tv_send_code.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                if (presenter.isViewAttached) {
                    if (et_email.text.toString().isEmpty()) {
                        ToastUtil.showShort(resources.getString(R.string.str_edit_email))
                    } else {
                        presenter.sendCode(et_email.text.toString())
                    }
                }
            }

        })
        tv_login.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Only the code field is checked before login, and the email text is passed on as
                // entered.
                if (et_code.text.toString().isEmpty()) {
                    ToastUtil.showShort(resources.getString(R.string.str_edit_code))
                } else {
                    if (presenter.isViewAttached) {
                        presenter.codeLogin(et_email.text.toString(), et_code.text.toString())
                    }
                }
            }

        })
    }

    override fun sendCode(msg: String) {
        ToastUtil.showShort(msg)

    }

    override fun login(msg: String) {
        // The msg argument is not used; this only navigates to the main route.
        ARouter.getInstance().build("/main/main_index").navigation()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (presenter.isViewAttached) {
            presenter.detachView()
        }
    }
}
