/*
 * Reads the device brand and model straight from android.os.Build.
 */
package com.tallania.base_library.utils

import android.os.Build

object PhoneUtil {

    /**
     * 手机品牌
     */
    fun getPhoneBrand(): String? = Build.BRAND

    /**
     * 手机型号
     */
    fun getPhoneModel(): String? = Build.MODEL
}
