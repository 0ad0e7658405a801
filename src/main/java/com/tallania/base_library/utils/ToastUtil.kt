/*
 * Shows a short toast through the application instance held by BaseApplication.
 */
package com.tallania.base_library.utils

import android.widget.Toast
import com.tallania.base_library.base.BaseApplication

object ToastUtil {

    fun showShort(msg: String) {
        Toast.makeText(BaseApplication.instance, msg, Toast.LENGTH_SHORT).show()
    }
}
