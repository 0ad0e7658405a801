/*
 * Robolectric checks of the home list and the hero tab. A home row opens its video with an
 * ACTION_VIEW intent. A hero grid cell starts HeroDetailsActivity carrying hero_Name and
 * hero_type. The details screen fills its texts and images from the name. For a name it does not
 * know, it shows only the title and leaves the other texts empty.
 */
package com.lorbetor.hero

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorbetor.hero.ui.HeroDetailsActivity
import com.lorbetor.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * A 2000dp tall screen keeps the rows and cells looked up here laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class HomeAndHeroTest {

    private fun text(root: android.view.View, id: Int) = root.findViewById<TextView>(id).text.toString()

    @Test
    fun homeItemOpensItsVideo() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Home ids come from com.lorbetor.home.R; position 1 is the second row.
        val row = main.findViewById<RecyclerView>(com.lorbetor.home.R.id.rv_home).findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("全网首发！宁红夜新系列全武器爆炸连招", text(row, com.lorbetor.home.R.id.tv_title))
        row.performClick()
        // The video intent is read from the activity's own shadow.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.bilibili.com/video/BV1A64y1877r?spm_id_from=333.999.0.0", intent.dataString)
    }

    @Test
    fun heroGridOpensDetailsThroughTheRoute() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TextView>(R.id.tab2).performClick()
        ShadowLooper.idleMainLooper()
        val grid = main.findViewById<RecyclerView>(R.id.recycler)
        // With 3 columns, position 4 lies in row 4 / 3 = 1 and column 4 % 3 = 1, the middle cell
        // of the second row.
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(9, grid.adapter!!.itemCount)
        val cell = grid.findViewHolderForAdapterPosition(4)!!.itemView
        assertEquals("天海", text(cell, R.id.tv_hero_name))
        assertEquals("掩护", text(cell, R.id.tv_hero_type))
        cell.performClick()
        // The detail intent is recorded on the application, not on MainActivity, so the
        // application's shadow is read.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(HeroDetailsActivity::class.java.name, intent.component!!.className)
        // Extra keys are case sensitive: the name travels under hero_Name with a capital N.
        assertEquals("天海", intent.getStringExtra("hero_Name"))
        assertEquals("掩护", intent.getStringExtra("hero_type"))
    }

    /**
     * The type extra is fixed, so every details screen built here shows the same type text.
     */
    private fun details(name: String) = Robolectric.buildActivity(
        HeroDetailsActivity::class.java,
        Intent().putExtra("hero_Name", name).putExtra("hero_type", "支援")
    ).setup().get()

    @Test
    fun detailsShowThePresentersValuesInOrder() {
        val activity = details("土御门胡桃")
        val root = activity.window.decorView
        assertEquals("土御门胡桃", text(root, R.id.tv_title))
        assertEquals("支援", text(root, R.id.tv_hero_type))
        assertTrue(text(root, R.id.tv_desc).startsWith("日轮之花"))
        // Six text views are checked in the listed id order, a name then a time for each of the
        // three f ids.
        val skills = listOf(R.id.tv_f1_name, R.id.tv_f1_time, R.id.tv_f2_name, R.id.tv_f2_time, R.id.tv_f3_name, R.id.tv_f3_time)
        assertEquals(listOf("庇护", "15s", "庇护·增援", "15s", "庇护·守护", "20s"), skills.map { text(root, it) })
        assertTrue(text(root, R.id.tv_f3_introduce).startsWith("连接时的治疗量降低，但额外提升连接目标20%伤害减免"))
        assertEquals(listOf("净天地", "净天地·固甲", "净天地·急疗"),
            listOf(R.id.tv_v1_name, R.id.tv_v2_name, R.id.tv_v3_name).map { text(root, it) })
        assertTrue(text(root, R.id.tv_v2_introduce).startsWith("法阵效果由回复体力转变为"))
        // Seven images are compared by the resource each drawable was created from: the
        // background, then iv_ji_neng_1 to 6.
        val images = listOf(R.id.iv_hero_bg, R.id.iv_ji_neng_1, R.id.iv_ji_neng_2, R.id.iv_ji_neng_3,
            R.id.iv_ji_neng_4, R.id.iv_ji_neng_5, R.id.iv_ji_neng_6)
            .map { shadowOf(root.findViewById<ImageView>(it).drawable).createdFromResId }
        assertEquals(listOf(R.mipmap.icon_hutao_bg, R.mipmap.icon_hu_tao_f1, R.mipmap.icon_hu_tao_f2,
            R.mipmap.icon_hu_tao_f3, R.mipmap.icon_hu_tao_v1, R.mipmap.icon_hu_tao_v2, R.mipmap.icon_hu_tao_v3), images)
    }

    @Test
    fun unknownHeroLeavesDetailsEmptyAndBackCloses() {
        val activity = details("无名")
        val root = activity.window.decorView
        // The title repeats whatever name was passed, even when no data matches it.
        assertEquals("无名", text(root, R.id.tv_title))
        assertEquals("", text(root, R.id.tv_desc))
        assertEquals("", text(root, R.id.tv_f1_name))
        // Back finishes the activity here as well.
        root.findViewById<ImageView>(R.id.iv_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
