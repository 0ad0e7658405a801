// Stand-in for XPopup's image loaders (library not served): the viewer loads its picture through Glide.
package com.lxj.xpopup.util

import android.widget.ImageView
import com.bumptech.glide.Glide

interface XPopupImageLoader {
    fun loadImage(position: Int, url: Any, imageView: ImageView)
}

class SmartGlideImageLoader : XPopupImageLoader {
    override fun loadImage(position: Int, url: Any, imageView: ImageView) {
        Glide.with(imageView).load(url).into(imageView)
    }
}
