// Host stand-in for Robolectric: the start command. Starts the app from its manifest (its real
// application and launcher activity, or the activity of -Droute=/group/path with -Dextras=k=v,k=v),
// types into fields (-Dtype=id=text,...), taps the views named in -Dclick=id1,id2, waits for any
// server answer, then prints the texts that the screen shows and the last toast.
package com.lorbetor.host

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShowScreen {

    @Test
    fun show() {
        val app = RuntimeEnvironment.getApplication()
        val route = System.getProperty("route", "")
        val intent = if (route.isEmpty()) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        } else {
            val postcard = ARouter.getInstance().build(route)
            System.getProperty("extras", "").split(',').filter { it.contains('=') }
                .forEach { postcard.withString(it.substringBefore('='), it.substringAfter('=')) }
            postcard.navigation()
            shadowOf(app).nextStartedActivity ?: error("no activity at route $route")
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        ShadowLooper.idleMainLooper()
        fun view(name: String) = activity.findViewById<View>(app.resources.getIdentifier(name, "id", app.packageName))
        System.getProperty("type", "").split(',').filter { it.contains('=') }
            .forEach { (view(it.substringBefore('=')) as TextView).text = it.substringAfter('=') }
        System.getProperty("click", "").split(',').filter { it.isNotEmpty() }.forEach {
            view(it).performClick()
            repeat(20) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(100)
            }
        }
        println("== ${type.simpleName}")
        printTexts(activity.window.decorView)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("== dialog")
            printTexts(it.window!!.decorView)
        }
        ShadowToast.getTextOfLatestToast()?.let { println("== toast: $it") }
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
