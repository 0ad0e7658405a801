// Stand-in for Google Mobile Ads' app-open ad (an ad service, not rebuilt here): with no ad server,
// every load fails, so there is never an ad to show.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

abstract class AppOpenAd {
    abstract fun show(activity: Activity)

    abstract class AppOpenAdLoadCallback {
        abstract fun onAdLoaded(ad: AppOpenAd)

        abstract fun onAdFailedToLoad(error: LoadAdError)
    }

    companion object {
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AppOpenAdLoadCallback) {
            callback.onAdFailedToLoad(LoadAdError(3, "no ad server here for $adUnitId"))
        }
    }
}
