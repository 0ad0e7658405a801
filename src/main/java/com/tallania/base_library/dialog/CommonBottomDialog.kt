/*
 * Shows a bottom action sheet of string-resource items with a cancel button. Callers chain setItem
 * and setOnDialogClickListener before calling show. On first show, onCreate hands the collected
 * ids to CommonBottomDialogAdapter. Tapping an item passes its resource id to the listener and
 * closes the sheet. show then stretches the window to full width and pins it to the bottom.
 */
package com.tallania.base_library.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tallania.base_library.R
import com.tallania.base_library.utils.NoDoubleClickAdapterListener
import com.tallania.base_library.utils.NoDoubleClickListener
import com.tallania.base_library.widget.MyLinearLayoutManager

class CommonBottomDialog(context: Context) :
    Dialog(context, R.style.ActionSheetDialogStyle) {

    /**
     * Holds resource ids in the order they were given. onCreate hands this list to the adapter.
     */
    private val list: MutableList<Int> = ArrayList()
    private var adapter: CommonBottomDialogAdapter? = null
    private var listener: ICommonDialogClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common_bottom_layout)
        adapter = CommonBottomDialogAdapter(list)
        findViewById<RecyclerView>(R.id.rv_common).layoutManager = MyLinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rv_common).adapter = adapter
        adapter!!.setOnItemClickListener(object : NoDoubleClickAdapterListener() {
            override fun onNoDoubleClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Each row's value is the resource id itself, so tapping row 0 gives the listener
                // the first id passed to setItem. A listener must already be set.
                listener!!.onClick(adapter.data[position] as Int)
                dismiss()
            }
        })
        findViewById<TextView>(R.id.tv_common_cancel).setOnClickListener(object :
            NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                dismiss()
            }
        })
    }

    /**
     * Appends ids, so repeated calls add to the existing items, and duplicate ids show as separate
     * rows.
     */
    fun setItem(vararg resIds: Int): CommonBottomDialog {
        for (resId in resIds) {
            list.add(resId)
        }
        return this
    }

    fun setOnDialogClickListener(listener: ICommonDialogClickListener): CommonBottomDialog {
        this.listener = listener
        return this
    }

    override fun show() {
        super.show()
        if (window != null) {
            // Layout params are changed after super.show, once the window exists, and are written
            // back so they take effect.
            val lp: WindowManager.LayoutParams = window!!.getAttributes()
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window!!.attributes = lp
            window!!.setGravity(Gravity.BOTTOM)
            setCanceledOnTouchOutside(true)
            setCancelable(false)
        }
    }

    interface ICommonDialogClickListener {
        fun onClick(resId: Int)
    }
}
