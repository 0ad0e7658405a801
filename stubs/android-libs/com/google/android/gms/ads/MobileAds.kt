// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): it has no ad server, so it
// serves no ad; every load ends as failed.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View

object MobileAds {
    fun initialize(context: Context, listener: () -> Unit) {
        listener()
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}

class LoadAdError(val code: Int, val message: String)

class AdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    fun loadAd(request: AdRequest) {
        Log.i("Ads", "banner load: no ad server here, nothing to show")
    }
}
