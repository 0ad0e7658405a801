/*
 * Filters adapter item clicks so at most one per second reaches subclasses. onItemClick compares
 * the wall-clock time with the last accepted click and forwards to onNoDoubleClick only when more
 * than MIN_CLICK_DELAY_TIME ms have passed.
 */
package com.tallania.base_library.utils

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import java.util.Calendar

abstract class NoDoubleClickAdapterListener : OnItemClickListener {
    /**
     * 上次点击的时间
     */
    private var lastClickTime: Long = 0

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val currentTime = Calendar.getInstance().timeInMillis
        // The comparison is strict: of clicks at 0, 600 and 1000 ms, only the first passes. The
        // first click always passes because lastClickTime starts at 0.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime
            onNoDoubleClick(adapter, view, position)
        }
    }

    protected abstract fun onNoDoubleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)

    companion object {
        //两次点击按钮之间的点击间隔不能少于1000毫秒
        const val MIN_CLICK_DELAY_TIME = 1000
    }
}
