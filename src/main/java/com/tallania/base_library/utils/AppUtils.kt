/*
 * Small app helpers: kick posts a KickEvent carrying the given context on the default EventBus for
 * its subscribers, and the others read the version and package name.
 */
package com.tallania.base_library.utils

import android.content.Context
import com.tallania.base_library.event.KickEvent
import org.greenrobot.eventbus.EventBus

object AppUtils {

    /**
     * 账号被挤下线：通知该页面弹出提示
     */
    fun kick(context: Context) {
        EventBus.getDefault().post(KickEvent(context))
    }

    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName

    fun getPackageName(context: Context): String = context.packageName
}
