// Stand-in for lzy NineGridView (library not served): holds the image loader set at start.
package com.lzy.ninegrid

import android.content.Context
import android.widget.ImageView

object NineGridView {
    private var imageLoader: ImageLoader? = null

    fun setImageLoader(loader: ImageLoader) {
        imageLoader = loader
    }

    interface ImageLoader {
        fun onDisplayImage(context: Context, imageView: ImageView, url: String)
    }
}
