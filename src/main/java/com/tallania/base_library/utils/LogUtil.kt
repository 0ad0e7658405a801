/*
 * Writes every message to Logcat at debug level.
 */
package com.tallania.base_library.utils

import android.util.Log

object LogUtil {

    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
