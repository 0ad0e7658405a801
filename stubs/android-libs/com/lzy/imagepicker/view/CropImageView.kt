// Stand-in for lzy ImagePicker's crop styles (library not served).
package com.lzy.imagepicker.view

class CropImageView {
    enum class Style { RECTANGLE, CIRCLE }
}
