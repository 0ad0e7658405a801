/*
 * Reads sizes from the activity's display metrics and from the platform's own dimension resources.
 */
package com.tallania.base_library.utils

import android.app.Activity
import android.content.Context

/**
 * Screen and system bar sizes in pixels.
 */
object ConfigUtil {

    fun getScreenShortSide(activity: Activity): Int {
        val metrics = activity.resources.displayMetrics
        // The result is the same in either rotation: a 1080 by 2340 display gives 1080 here and
        // 2340 from getScreenLongSide.
        return Math.min(metrics.widthPixels, metrics.heightPixels)
    }

    fun getScreenLongSide(activity: Activity): Int {
        val metrics = activity.resources.displayMetrics
        return Math.max(metrics.widthPixels, metrics.heightPixels)
    }

    fun getStatusBarHeight(context: Context): Int = systemDimen(context, "status_bar_height")

    fun getNavigationBarHeight(context: Context): Int = systemDimen(context, "navigation_bar_height")

    private fun systemDimen(context: Context, name: String): Int {
        val id = context.resources.getIdentifier(name, "dimen", "android")
        // getIdentifier returns 0 when the platform has no dimen of that name, so the height falls
        // back to 0.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
