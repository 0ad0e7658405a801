/*
 * Gives full-screen activities a shared setup and two EventBus handlers. onCreate sets the layout,
 * records the activity in BaseApplication.mList and applies the status-bar style. It then
 * subscribes to EventBus and builds a loading popup, and only after that calls initView, initData
 * and initListener in that order. Any String event closes the activity, and a KickEvent naming it
 * opens a login prompt. onDestroy removes both the subscription and the list entry.
 */
package com.tallania.base_library.base

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.tallania.base_library.R
import com.tallania.base_library.dialog.IDialogClickListener
import com.tallania.base_library.dialog.KickTipDialog
import com.tallania.base_library.event.KickEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragmentActivity : FragmentActivity(), IBaseView {

    private var loadingPopup: LoadingPopupView? = null

    abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        BaseApplication.mList.add(this)
        initStateBar().init()
        // The check stops a second register call, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Built before the init hooks so that subclasses can call showLoading from them. Back
        // presses and outside taps cannot close it.
        loadingPopup = XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asLoading("正在加载中")
        initView()
        initData()
        initListener()
    }

    /**
     * Subclasses may override this to change the status bar. onCreate applies the result with
     * init() right after the layout is set.
     */
    protected open fun initStateBar(): ImmersionBar {
        return ImmersionBar.with(this)
            .statusBarColor(R.color.colorWhite)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true, 0.2f)
    }

    abstract fun initView()

    abstract fun initData()

    abstract fun initListener()

    override fun showToast(msg: String) {
        ToastUtils.showShort(msg)
    }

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
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        BaseApplication.mList.remove(this)
    }

    val isLogin: Boolean
        get() = BaseApplication.instance!!.token.isNotEmpty()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: KickEvent) {
        // The event reaches every subscribed activity, but only the one it names opens the dialog.
        if (this == event.context) {
            val dialog = KickTipDialog(this, "您的账号已在其他设备登录", "登录", "取消")
                .setOnDialogClickListener(object : IDialogClickListener {
                    override fun setOnClickListener(str: String) {
                        // KickTipDialog passes "ok" for its positive button and "cancel" for its
                        // negative one.
                        if (str == "ok") {
                            //跳转到登录页
                            ARouter.getInstance().build("/login/login_index")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .navigation()
                            finish()
                        } else {
                            BaseApplication.instance!!.exit()
                        }
                    }
                })
            // The prompt appears only while this activity's window has focus.
            if (!dialog.isShowing && hasWindowFocus()) {
                dialog.show()
            }
        }
    }

    override fun showLoading() {
        loadingPopup!!.show()
    }

    override fun hideLoading() {
        // Dismissal waits 500 ms, and the callback run afterward does nothing.
        loadingPopup!!.delayDismissWith(500) {}
    }
}
