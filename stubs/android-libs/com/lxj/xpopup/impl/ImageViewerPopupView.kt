// Stand-in for XPopup's full-screen image viewer (library not served).
package com.lxj.xpopup.impl

import android.app.Dialog
import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.util.XPopupImageLoader

/**
 * Unlike XPopup's viewer, this plain dialog neither zooms nor drags to close.
 */
class ImageViewerPopupView(context: Context, val url: Any, imageLoader: XPopupImageLoader) :
    Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    private val imageView = ImageView(context)

    init {
        setContentView(imageView)
        imageLoader.loadImage(0, url, imageView)
        imageView.setOnClickListener { dismiss() }
    }
}
