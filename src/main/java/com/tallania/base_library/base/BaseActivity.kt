/*
 * Base for screens that share one startup order: onCreate sets the layout, adds the activity to
 * the application's shared activity list, styles the status bar, registers on EventBus and builds
 * a loading popup. It then calls initView, initData and initListener in that order, and subclasses
 * supply those hooks plus the layout id. Two main-thread EventBus subscribers react to events: any
 * String event finishes the activity, and a KickEvent aimed at this activity offers a re-login
 * dialog. onDestroy undoes both registrations.
 */
package com.tallania.base_library.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.tallania.base_library.R
import com.tallania.base_library.dialog.IDialogClickListener
import com.tallania.base_library.dialog.KickTipDialog
import com.tallania.base_library.event.KickEvent
import com.tallania.base_library.utils.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity : AppCompatActivity() , IBaseView {
    /**
     * Built in onCreate, so showLoading or hideLoading called before onCreate fails on the
     * non-null assertion.
     */
    private var loadingPopup : LoadingPopupView? = null
    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    abstract fun initListener()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // Listed so BaseApplication.logout and exit can finish every open screen; removed again in
        // onDestroy.
        BaseApplication.mList.add(this)
        // An override may return null to skip status bar styling entirely.
        initStateBar()?.init()
        // The check keeps a second register call from reaching EventBus for an already registered
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(
                this
        )
        loadingPopup = XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asLoading(resources.getString(R.string.str_wait))
        // The hooks run after setContentView, so view lookups in initView find the inflated
        // layout.
        initView()
        initData()
        initListener()
    }

    protected open fun initStateBar(): ImmersionBar? {
        return ImmersionBar.with(this)
                .statusBarColor(R.color.colorWhite)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
    }

    /**
     * 显示短土司
     * @param msg
     */
    override fun showToast(msg: String) {
        ToastUtil.showShort(msg)
    }

    override fun showLoading() {
        loadingPopup!!.show()
    }

    override fun hideLoading() {
        // The popup closes 500 ms after this call, not at once.
        loadingPopup!!.delayDismissWith(500) {}
    }


    /**
     * Every registered activity gets each String event, and each one finishes whatever the string
     * says.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        finish()
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(
                this
        )
        BaseApplication.mList.remove(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: KickEvent) {
        // All registered activities receive the KickEvent; only the one matching its context shows
        // the dialog.
        if (this == event.context) {
            val dialog: KickTipDialog = KickTipDialog(
                    this
                    , "您的账号已在其他设备登录",
                    "登录",
                    "取消"
            ).setOnDialogClickListener(object : IDialogClickListener {
                override fun setOnClickListener(str: String) {
                    // The dialog's confirm choice reports "ok": open the login route in a new task
                    // and close this screen; any other choice finishes all activities.
                    if (str == "ok") {
                        ARouter.getInstance().build("/login/login_index").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .navigation()
                        finish()
                    } else {
                        BaseApplication.instance!!.exit()
                    }
                }
            })
            // If the dialog is already showing or the window lacks focus, the event is dropped
            // with no dialog.
            if (!dialog.isShowing && hasWindowFocus()) {
                dialog.show()
            }
        }
    }

    fun isLogin(): Boolean {
        // Logged in means a non-empty token; reading the token may first load it from preferences.
        return BaseApplication.instance!!.token.length > 0
    }
}
