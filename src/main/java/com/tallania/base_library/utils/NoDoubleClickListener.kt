/*
 * Throttles view clicks per listener instance: onClick forwards to onNoDoubleClick only when over
 * 1000 ms have passed since the last forwarded click.
 */
package com.tallania.base_library.utils

import android.view.View
import java.util.Calendar

abstract class NoDoubleClickListener : View.OnClickListener {
    /**
     * 上次点击的时间
     */
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = Calendar.getInstance().timeInMillis
        // Rejected clicks leave lastClickTime unchanged, so taps every 300 ms fire at 0 and 1200
        // ms.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime
            onNoDoubleClick(v)
        }
    }

    protected abstract fun onNoDoubleClick(v: View?)

    companion object {
        //两次点击按钮之间的点击间隔不能少于1000毫秒
        const val MIN_CLICK_DELAY_TIME = 1000
    }
}
