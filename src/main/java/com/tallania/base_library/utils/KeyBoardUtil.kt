/*
 * Shows and hides the soft keyboard, and scrolls a layout so the focused field stays above the
 * keyboard. The show and hide methods each get InputMethodManager from a context. fixInput
 * registers a global-layout listener that, on every layout pass, compares the root view's height
 * with the visible window frame to decide whether the keyboard opened or closed. Its state is
 * captured once per fixInput call, so each call adds another independent listener.
 */
package com.tallania.base_library.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** * 打开或关闭软键盘 */
object KeyBoardUtil {

    /** * 打开软键盘  */
    fun openKeyBoard(editText: EditText) {
        //使EditText触发一次获取焦点事件  这个获取焦点是输入之前的
        editText.isFocusable = true
        // Focusable in touch mode is also needed, or requestFocus is refused while the device is
        // in touch mode.
        editText.isFocusableInTouchMode = true
        //获取焦点
        editText.requestFocus()
        val inputMethodManager =
            editText.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //开启软键盘
        inputMethodManager.showSoftInput(editText, 0)
    }

    /** * 关闭软键盘 */
    fun closeKeyBoard(context: Context) {
        // With a context that is not an Activity, the window token passed below is null.
        val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE)
                as InputMethodManager
        //得到InputMethodManager的实例 如果软键盘已开启则关闭，未开启则什么都不做
        if (inputMethodManager.isActive) {
            //如果开启
            inputMethodManager.hideSoftInputFromWindow(
                (context as? Activity)?.window?.decorView?.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            ) //关闭软键盘
        }
    }

    /** * 弹出键盘时Activity的布局适配处理：将输入框显示在键盘上方  */
    fun fixInput(activity: Activity, scrollView: View?, isFullScreen: Boolean) {
        // A one-element array holds the shown/hidden flag across listener callbacks; it starts
        // false, so the first large height gap counts as an opening.
        val isKeyboardShowed = booleanArrayOf(false)
        // Without a scroll view, the first child of the content frame is scrolled instead.
        val viewRoot = scrollView
            ?: (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        //当前可见区域
        val rectRootView = Rect()
        //焦点控件在窗口中的位置
        val location = IntArray(2)
        // The threshold base is the short side in landscape, the long side in portrait, and 0 in
        // any other orientation, where any positive gap then looks like an open keyboard.
        val screenShortSide = if (activity.resources.configuration.orientation ==
            Configuration.ORIENTATION_LANDSCAPE
        )
        //横向
            ConfigUtil.getScreenShortSide(activity) //获取最短边
        else if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
        //竖向
            ConfigUtil.getScreenLongSide(activity) //获取最长边
        else 0
        //系统状态栏高度
        val statusBarHeight = ConfigUtil.getStatusBarHeight(activity)
        // Status bar plus navigation bar height is the largest gap still treated as
        // keyboard-hidden.
        val navigationBarHeight = ConfigUtil.getNavigationBarHeight(activity) //虚拟按键高度
        viewRoot.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewRoot.getWindowVisibleDisplayFrame(rectRootView)
                val edit = activity.currentFocus
                edit?.getLocationInWindow(location)
                val rootView = viewRoot.rootView
                //计算根布局和当前显示面积高度的差
                val heightDiff = rootView.height - rectRootView.bottom
                // Opening means a gap above a third of the base, e.g. 1920 / 3 = 640, so an 800 px
                // gap counts; the flag makes this branch run once per opening.
                if (!isKeyboardShowed[0] && heightDiff > screenShortSide / 3) {
                    isKeyboardShowed[0] = true
                    //得到焦点控件的Y坐标值
                    var focusBottom = location[1]
                    if (edit != null) {
                        // With no focused view, the location array keeps its last values (zeros at
                        // first) and no field height is added.
                        focusBottom = location[1] + edit.height
                    }
                    if (rectRootView.bottom < focusBottom) {
                        // Adds a 10 px margin: a field bottom at 1500 with the visible bottom at
                        // 1100 scrolls by 1510 - 1100 = 410.
                        focusBottom += 10
                        //焦点控件被软键盘遮挡，就滑动到焦点控件的位置
                        val scrollDistance = focusBottom - rectRootView.bottom
                        viewRoot.scrollTo(0, scrollDistance)
                    }
                } else if (isKeyboardShowed[0] && heightDiff <= navigationBarHeight + statusBarHeight) {
                    // Closing needs the gap to shrink to bar size, e.g. 72 + 126 = 198 or less;
                    // gaps between the two bounds change nothing.
                    isKeyboardShowed[0] = false
                    //表示是隐藏状态
                    viewRoot.scrollTo(0, 0)
                }
            }
        })
    }
}
