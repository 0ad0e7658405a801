// Stand-in for XPopup's loading popup (library not served): a dialog with a spinner and a title.
package com.lxj.xpopup.impl

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

class LoadingPopupView(context: Context, title: String) : Dialog(context) {

    init {
        setContentView(LinearLayout(context).apply {
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(context))
            addView(TextView(context).apply { text = title })
        })
    }

    fun delayDismissWith(delay: Long, after: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({
            dismiss()
            after()
        }, delay)
    }
}
