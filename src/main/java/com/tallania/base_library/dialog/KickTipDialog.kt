/*
 * Shows a prompt with a title and up to two buttons. Each button passes "ok" or "cancel" to the
 * listener and closes the dialog. Once shown, the dialog ignores every key and outside tap, so
 * only a button can dismiss it.
 */
package com.tallania.base_library.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.tallania.base_library.R

class KickTipDialog : Dialog {

    private lateinit var title: String
    private lateinit var positive: String
    private lateinit var negative: String
    private var listener: IDialogClickListener? = null
    private lateinit var tv_title: TextView

    // 构造器
    constructor(context: Context, title: String, positive: String, negative: String) : this(
        context,
        R.style.ActionSheetDialogStyle
    ) {
        // onCreate reads these three texts, so the dialog must be built through this constructor.
        this.title = title
        this.positive = positive
        this.negative = negative
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common_tip)
        tv_title = findViewById(R.id.tv_title)
        tv_title.text = title
        findViewById<Button>(R.id.btn_positive).text = positive
        findViewById<Button>(R.id.btn_negative).text = negative
        // An empty text hides its button. For example, passing "" as negative leaves only the
        // positive button.
        if (TextUtils.isEmpty(negative)) findViewById<Button>(R.id.btn_negative).visibility =
            View.GONE
        if (TextUtils.isEmpty(positive)) findViewById<Button>(R.id.btn_positive).visibility =
            View.GONE
        findViewById<Button>(R.id.btn_negative).setOnClickListener {
            // A listener must be set before either button is pressed.
            listener!!.setOnClickListener("cancel")
            dismiss()
        }
        findViewById<Button>(R.id.btn_positive).setOnClickListener {
            listener!!.setOnClickListener("ok")
            dismiss()
        }
    }

    override fun show() {
        super.show()
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The dialog fills the screen width minus 50 pixels of padding on each side.
        window!!.decorView.setPadding(50, 0, 50, 0)
        window!!.attributes = lp
        // 屏蔽所有按键，包括返回键
        setOnKeyListener(DialogInterface.OnKeyListener { _, _, _ -> true })
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    fun setOnDialogClickListener(listener: IDialogClickListener): KickTipDialog {
        this.listener = listener
        return this
    }
}
