/*
 * Requests one app-open ad when constructed and shows it over the activity that is in front. The
 * lifecycle callbacks keep currentActivity pointing at the latest resumed activity. Both the load
 * callback and each resume call showAdIfAvailable. The ad therefore appears as soon as it loads if
 * an activity is in front, and otherwise at the next resume. A failed load is only logged under
 * TAG.
 */
package com.tallania.base_library.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.tallania.base_library.constants.ParamsConstant

/**
 * 开屏广告：启动时请求，加载成功后显示在当前页面上
 */
class AppOpenManager(application: Application) : Application.ActivityLifecycleCallbacks {

    /**
     * Holds a loaded ad until it is shown; null before the load completes and after showing.
     */
    private var appOpenAd: AppOpenAd? = null
    private var currentActivity: Activity? = null

    init {
        // Registered first, so currentActivity is tracked by the time the load callback can run.
        application.registerActivityLifecycleCallbacks(this)
        AppOpenAd.load(application, ParamsConstant.OPEN_BANNER, AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    showAdIfAvailable()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    LogUtil.log(TAG, error.message)
                }
            })
    }

    private fun showAdIfAvailable() {
        // With no activity in front the ad is kept, and the next onActivityResumed shows it.
        val activity = currentActivity ?: return
        appOpenAd?.show(activity)
        // Cleared after showing, so one loaded ad is shown at most once.
        appOpenAd = null
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        showAdIfAvailable()
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only the tracked activity is forgotten; destroying any other activity leaves the
        // reference in place.
        if (currentActivity == activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private const val TAG = "AppOpenManager"
    }
}
