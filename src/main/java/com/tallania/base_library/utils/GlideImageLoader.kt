/*
 * Lets NineGridView draw each cell by handing its URL to Glide, scoped to the given context.
 */
package com.tallania.base_library.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lzy.ninegrid.NineGridView

class GlideImageLoader : NineGridView.ImageLoader {
    override fun onDisplayImage(context: Context, imageView: ImageView, url: String) {
        Glide.with(context).load(url).into(imageView)
    }
}
