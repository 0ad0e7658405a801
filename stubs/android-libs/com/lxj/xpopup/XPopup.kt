// Stand-in for the XPopup library, which no registry serves: only the members this app calls,
// built on plain Android dialogs.
package com.lxj.xpopup

import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.impl.ImageViewerPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.util.XPopupImageLoader

class XPopup {

    class Builder(private val context: Context?) {
        private var dismissOnBackPressed = true
        private var dismissOnTouchOutside = true

        fun dismissOnBackPressed(value: Boolean): Builder = apply { dismissOnBackPressed = value }

        fun dismissOnTouchOutside(value: Boolean): Builder = apply { dismissOnTouchOutside = value }

        fun asLoading(title: String): LoadingPopupView = LoadingPopupView(context!!, title).apply {
            setCancelable(dismissOnBackPressed)
            setCanceledOnTouchOutside(dismissOnTouchOutside)
        }

        /**
         * srcView is ignored in this stub, unlike XPopup, which animates the viewer from and back
         * to that view.
         */
        fun asImageViewer(srcView: ImageView, url: Any, imageLoader: XPopupImageLoader): ImageViewerPopupView =
            ImageViewerPopupView(context!!, url, imageLoader)
    }
}
