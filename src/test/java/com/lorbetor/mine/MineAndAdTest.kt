/*
 * Robolectric checks of the fifth tab and of ads. The tab shows the version name and logs a banner
 * load under the Ads tag. It shares text through a chooser and opens the store page for rating. At
 * launch the app-open ad is requested and logged under AppOpenManager, and nothing is shown or
 * started.
 */
package com.lorbetor.mine

import android.content.Intent
import android.widget.TextView
import com.lorbetor.main.ui.MainActivity
import com.tallania.base_library.constants.ParamsConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MineAndAdTest {

    @Test
    fun mineShowsVersionSharesRatesAndLoadsTheBanner() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TextView>(R.id.tab5).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("v1.0.0", main.findViewById<TextView>(R.id.tv_version_name).text.toString())
        // The banner is checked only through its log line, not through a view.
        assertTrue(ShadowLog.getLogsForTag("Ads").any { it.msg.startsWith("banner load") })

        main.findViewById<android.view.View>(R.id.ll_my_share).performClick()
        // The chooser wraps the actual ACTION_SEND intent under EXTRA_INTENT.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("分享", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        // The shared text is the string resource followed directly by the package name.
        assertEquals(main.getString(R.string.string_share_content) + "com.lorbetor.main", share.getStringExtra(Intent.EXTRA_TEXT))

        main.findViewById<android.view.View>(R.id.ll_mark).performClick()
        val rate = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.lorbetor.main", rate.dataString)
        // The flag is checked by masking, since other flags may be set as well.
        assertTrue(rate.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun appOpenAdIsAskedForAtStartAndNoneIsShown() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        // A line logged by AppOpenManager that names ParamsConstant.OPEN_BANNER shows that the
        // load was requested.
        assertTrue(ShadowLog.getLogsForTag("AppOpenManager").any { it.msg.contains(ParamsConstant.OPEN_BANNER) })
        // No dialog and no started activity: the ad leaves the screen as it was.
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
