/*
 * Shows a drop-down popup listing strings below an anchor view and passes the picked string to a
 * registered callback. initPop inflates the menu layout, binds the list to a RecyclerView through
 * PopItemAdapter and shows the popup. It then wires item clicks to dismiss the popup and call the
 * listener, so setListener must be called before the user picks an item.
 */
package com.tallania.base_library.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.tallania.base_library.R
import com.tallania.base_library.adapter.PopItemAdapter
import com.tallania.base_library.widget.MyLinearLayoutManager

class MenuPopUtils {

    /** * 初始化PopWindow */
    @SuppressLint("InflateParams")
    fun initPop(activity: Activity, v: View, list: MutableList<String>) {
        val contentView =
            LayoutInflater.from(activity).inflate(R.layout.menu_contact_filter, null, false)
        val rvPop = contentView.findViewById<RecyclerView>(R.id.rv_pop)
        val popItemAdapter = PopItemAdapter(list)
        //设置添加
        rvPop.adapter = popItemAdapter
        rvPop.layoutManager = MyLinearLayoutManager(activity)
        //设置布局
        val popUp = PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT, true)
        popUp.animationStyle = R.anim.anim_pop
        popUp.isTouchable = true
        // Returning false leaves every touch to the popup's normal handling.
        popUp.setTouchInterceptor { _, _ -> false }

        // 设置透明背景
        popUp.setBackgroundDrawable(ColorDrawable(0x0000))
        // The popup is placed below the anchor, shifted 15 px to the right.
        popUp.showAsDropDown(v, 15, 0)
        popItemAdapter.setOnItemClickListener { adapter, _, position ->
            popUp.dismiss()
            // This throws if no listener was set; the item is cast to String, matching the list
            // passed in.
            listener!!.onClickListener(adapter.data[position] as String)
        }
    }

    private var listener: PopClickListener? = null

    interface PopClickListener {
        fun onClickListener(str: String)
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setListener(listener: PopClickListener?): MenuPopUtils {
        this.listener = listener
        return this
    }
}
