// Stand-in for lzy ImagePicker's loader contract (library not served).
package com.lzy.imagepicker.loader

import android.app.Activity
import android.net.Uri
import android.widget.ImageView

interface ImageLoader {
    fun displayImage(activity: Activity?, path: Uri?, imageView: ImageView?, width: Int, height: Int)

    fun clearMemoryCache()
}
