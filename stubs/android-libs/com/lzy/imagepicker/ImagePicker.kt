// Stand-in for lzy ImagePicker (library not served): the settings the app gives at start.
package com.lzy.imagepicker

import com.lzy.imagepicker.loader.ImageLoader
import com.lzy.imagepicker.view.CropImageView

class ImagePicker private constructor() {
    var imageLoader: ImageLoader? = null
    var isShowCamera = false
    var isCrop = false
    var isSaveRectangle = false
    var selectLimit = 1
    var style = CropImageView.Style.RECTANGLE
    var focusWidth = 0
    var focusHeight = 0
    var outPutX = 0
    var outPutY = 0

    companion object {
        private val instance = ImagePicker()

        fun getInstance(): ImagePicker = instance
    }
}
