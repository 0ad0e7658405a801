/*
 * Base for fragments that keeps one root view across view recreations and forwards lifecycle
 * callbacks to an ImmersionProxy. Subclasses are called in order: initArgs at attach,
 * getContentLayoutId when the view is requested, then initWidget and initData once it exists; the
 * last three repeat on every view recreation, on the same root. The lazy and visibility hooks from
 * ImmersionOwner are left empty and immersionBarEnabled returns false, so subclasses override
 * these to opt in. Toast and loading popup behave as in BaseActivity.
 */
package com.tallania.base_library.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.components.ImmersionOwner
import com.gyf.immersionbar.components.ImmersionProxy
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

abstract class BaseFragment : Fragment() , IBaseView , ImmersionOwner {

    /**
     * 根视图 内嵌Fragment必须要
     */
    private var mRoot: View? = null



    /**
     * 初始化沉浸式
     */
    private val mImmersionProxy: ImmersionProxy = com.gyf.immersionbar.components.ImmersionProxy(this)

    /**
     * Rebuilt on every onCreateView, so showLoading before the first view creation fails on the
     * non-null assertion.
     */
    private var loadingPopup : LoadingPopupView? = null



    /** ***************************以下是Fragment****************************************/

    /** Fragment创建时调用 初始化一些配置  */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each lifecycle override calls super first and then forwards to the proxy, which drives
        // the lazy and visibility hooks below.
        mImmersionProxy.onCreate(savedInstanceState)
    }

    /** 在Activity被创建时调用 初始化Activity间需要通信的处理  */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mImmersionProxy.onActivityCreated(savedInstanceState)
    }

    /** Fragment关联的Activity  */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreate and before any view work; the bundle is null when no arguments were
        // set.
        initArgs(arguments)
    }

    /** Fragment显示时调用  */
    override fun onResume() {
        super.onResume()
        mImmersionProxy.onResume()
    }

    /** Fragment隐藏时间调用  */
    override fun onPause() {
        super.onPause()
        mImmersionProxy.onPause()
    }

    /** Fragment销毁时调用  */
    override fun onDestroy() {
        super.onDestroy()
        mImmersionProxy.onDestroy()
    }

    /** ViewPager+Fragment 会使用  */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mImmersionProxy.onHiddenChanged(hidden)
    }

    /** 横竖屏切换调用  */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mImmersionProxy.onConfigurationChanged(newConfig)
    }

    /** ************************************************** **/

    protected abstract fun getContentLayoutId(): Int

    /** 初始化参数信息  */
    protected abstract fun initArgs(args: Bundle?)

    /** 初始化控件  */
    protected abstract fun initWidget(root: View?)

    /** 当选中时将会调用  */
    override fun onLazyBeforeView() {}

    /** 初始化数据  */
    protected abstract fun initData()

    /** 单Fragment时不需要,内嵌Fragment使用  */
    override fun onLazyAfterView() {}

    /** 当选中时将会调用  */
    override fun onVisible() {}

    /** 当选中之前将会调用  */
    override fun onInvisible() {}

    /**
     * 创建fragment视图时调用
     * @param inflater 填充器
     * @param container 父容器
     * @param savedInstanceState  保存实例状态
     * @return 视图
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Requested on every view creation but used only for the first inflate.
        val layId = getContentLayoutId()
        // 初始化当前的跟布局，但是不在创建时就添加到container里边
        if (mRoot == null) {
            // attachToRoot is false because the fragment framework adds the returned view to its
            // container itself.
            mRoot = inflater.inflate(layId, container, false)
        } else if (mRoot!!.parent != null) {
            // 把已经attach上的view先remove掉才能再次attach
            (mRoot!!.parent as ViewGroup).removeView(mRoot)
        }
        // Each view creation replaces the previous popup with a new one bound to the current
        // context.
        loadingPopup = XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asLoading("正在加载中")

        return mRoot
    }

    /**
     * 当view创建好的时候初始化控件
     * @param view  控件view
     * @param savedInstanceState 保存信息
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mRoot is the view returned by onCreateView, so on a recreation initWidget receives the
        // same already-populated root again.
        initWidget(mRoot)
        initData()
    }

    /**
     * 显示短土司
     * @param msg
     */
    override fun showToast(msg: String) {
        // Uses the blankj ToastUtils, while BaseActivity uses the library's own ToastUtil.
        ToastUtils.showShort(msg)
    }

    override fun showLoading() {
        loadingPopup!!.show()
    }

    override fun hideLoading() {
        loadingPopup!!.delayDismissWith(500) {}
    }


    /**
     * 子类可重写此方法
     */
    override fun initImmersionBar() {

    }

    override fun immersionBarEnabled(): Boolean {
        // Returning false opts out of immersion handling; a subclass returns true to have
        // initImmersionBar used.
        return false
    }

    fun isLogin(): Boolean {
        return BaseApplication.instance!!.token.length > 0
    }


    /**
     * 状态栏高度（20dp换算为像素）
     *
     * @return 像素值
     */
    fun getStateBar(): Int {
        // Rounds up 20 dp in pixels: density 2.625 gives 52.5, rounded up to 53; density 2.0 gives
        // exactly 40.
        return Math.ceil(20 * resources.displayMetrics.density.toDouble()).toInt()
    }
}
