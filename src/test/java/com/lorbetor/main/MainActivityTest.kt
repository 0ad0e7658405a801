/*
 * Checks that the app launches MainActivity with BaseApplication as its application, shows five
 * bottom tabs in order and fills the home list with fourteen items.
 */
package com.lorbetor.main

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorbetor.main.ui.MainActivity
import com.tallania.base_library.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MainActivityTest {

    @Test
    fun launcherShowsBottomBarAndHomeItems() {
        val app = RuntimeEnvironment.getApplication()
        // The application class declared in the manifest must be BaseApplication or a subclass of
        // it.
        assertTrue(app is BaseApplication)
        // The launcher intent resolved from the manifest must target MainActivity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val tabs = listOf(R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5)
            .map { activity.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("首页", "英雄", "捏脸", "装备", "我的"), tabs)
        val list = activity.findViewById<RecyclerView>(R.id.rv_home)
        // With nothing scrolled, child 0 of the list is the first of the 14 items.
        assertEquals(14, list.adapter!!.itemCount)
        val first = list.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString()
        assertEquals("新版本预告来啦！阔刀下版本依旧强势！匕首这个金魂玉……也太帅了！", first)
    }
}
