/*
 * Adapts the image picker's ImageLoader to Glide, loading each Uri straight into its ImageView.
 */
package com.tallania.base_library.utils

import android.app.Activity
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lzy.imagepicker.loader.ImageLoader

class PickerImageLoader : ImageLoader {
    override fun displayImage(activity: Activity?, path: Uri?, imageView: ImageView?, width: Int,
                              height: Int) {
        // The requested width and height are ignored, disk caching is off, and a null activity or
        // view throws.
        Glide.with(activity!!).load(path)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(imageView!!)
    }

    /**
     * Nothing is cleared here; Glide's memory cache is left as it is.
     */
    override fun clearMemoryCache() {}
}
