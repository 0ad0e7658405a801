/*
 * Starts WebActivity with a URL in the WEB_URL extra. It checks that the BridgeWebView loaded
 * exactly that URL and that the close image finishes the activity.
 */
package com.lorbetor.home

import android.content.Intent
import android.widget.ImageView
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.lorbetor.home.ui.WebActivity
import com.tallania.base_library.constants.ParamsConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    @Test
    fun loadsTheGivenUrlAndBackCloses() {
        val url = "https://web.example/help.html"
        val activity = Robolectric.buildActivity(
            WebActivity::class.java, Intent().putExtra(ParamsConstant.WEB_URL, url)
        ).setup().get()
        // Robolectric's WebView shadow keeps the last URL passed to loadUrl instead of fetching
        // it.
        assertEquals(url, shadowOf(activity.findViewById<BridgeWebView>(R.id.webView)).lastLoadedUrl)
        activity.findViewById<ImageView>(R.id.iv_finish).performClick()
        assertTrue(activity.isFinishing)
    }
}
