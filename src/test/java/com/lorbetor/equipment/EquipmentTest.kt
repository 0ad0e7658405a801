/*
 * Robolectric checks of the equipment tab. MainActivity's fourth tab lists melee items in one
 * RecyclerView. The last row of that list hosts a nested rv_yuan_cheng list. Tapping any cell
 * starts EquipmentDetailActivity with the name in the equipment_name extra. The detail screen is
 * built straight from that extra and checked for its text values and its rv_skill and rv_hun_yu
 * lists. For an unknown name, every text is empty and every list is empty apart from the skill
 * list's header and footer.
 */
package com.lorbetor.equipment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorbetor.equipment.ui.EquipmentDetailActivity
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
 * The very tall screen lets every row lay out, so findViewHolderForAdapterPosition finds each
 * holder and the !! calls do not throw.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class EquipmentTest {

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    private fun names(list: RecyclerView, positions: IntRange) =
        positions.map { text(list.findViewHolderForAdapterPosition(it)!!.itemView, R.id.tv_equipment_name) }

    /**
     * Pops the next intent started through the application, so each call pairs with the click just
     * before it. It asserts the target class and returns the name extra.
     */
    private fun openedEquipment(): String? {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(EquipmentDetailActivity::class.java.name, intent.component!!.className)
        return intent.getStringExtra("equipment_name")
    }

    @Test
    fun meleeAndRangedGridsOpenTheirDetails() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TextView>(R.id.tab4).performClick()
        // Runs work posted to the main looper, so the tab's views exist before they are looked up.
        ShadowLooper.idleMainLooper()
        val melee = main.findViewById<RecyclerView>(R.id.rv_jin_zhan)
        // Positions start at 1 because position 0 is the header row, which is checked next.
        assertEquals(listOf("阔刀", "太刀", "长剑", "长枪", "匕首"), names(melee, 1..5))
        val header = melee.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        assertEquals("近战武器", (header.getChildAt(0) as TextView).text.toString())
        // 7 rows: the header at 0, five melee cells at 1 to 5, and at position 6 the row hosting
        // rv_yuan_cheng.
        assertEquals(7, melee.adapter!!.itemCount)
        val ranged = melee.findViewHolderForAdapterPosition(6)!!.itemView.findViewById<RecyclerView>(R.id.rv_yuan_cheng)
        assertEquals(listOf("弓箭", "连弩", "鸟铳", "火炮", "五眼铳", "一窝蜂", "喷火筒"), names(ranged, 0..6))

        // With nothing scrolled, child 3 is adapter position 3, which is the third melee name.
        // Child 4 of the nested list is its fifth name.
        melee.getChildAt(3).performClick()
        assertEquals("长剑", openedEquipment())
        ranged.getChildAt(4).performClick()
        assertEquals("五眼铳", openedEquipment())
    }

    private fun details(name: String) = Robolectric.buildActivity(
        EquipmentDetailActivity::class.java, Intent().putExtra("equipment_name", name)
    ).setup().get()

    @Test
    fun detailsShowAttributesSkillsAndSoulJades() {
        val activity = details("长剑")
        val root = activity.window.decorView
        assertEquals("长剑", text(root, R.id.tv_title))
        val values = listOf(R.id.tv_bai_gong_ji, R.id.tv_bai_nai_jiu, R.id.tv_lan_gong_ji, R.id.tv_lan_nai_jiu,
            R.id.tv_zi_gong_ji, R.id.tv_zi_nai_jiu, R.id.tv_jin_gong_ji, R.id.tv_jin_nai_jiu)
        // Eight view texts are compared in the listed id order.
        assertEquals(listOf("108", "40", "129", "50", "151", "60", "172", "80"), values.map { text(root, it) })
        assertTrue(text(root, R.id.tv_desc).startsWith("从远古时期就出现在战场上的近战兵器"))
        val skills = root.findViewById<RecyclerView>(R.id.rv_skill)
        // Child 0 of rv_skill is the header, so the skill rows start at child 1 and child 2 is the
        // second skill.
        assertEquals(listOf("横剑气", "纵剑气"), (1..2).map { text(skills.getChildAt(it), R.id.tv_skill_name) })
        assertEquals("长按右键", text(skills.getChildAt(2), R.id.tv_skill_chu_fa))
        val jades = root.findViewById<RecyclerView>(R.id.rv_hun_yu)
        assertEquals(4, jades.adapter!!.itemCount)
        val first = jades.getChildAt(0)
        assertEquals("凤凰羽", text(first, R.id.tv_hun_yu_name))
        assertEquals("长剑类魂玉（金）", text(first, R.id.tv_hun_yu_type))
        // Robolectric records which resource a drawable was created from, so the icon is checked
        // by resource id.
        assertEquals(R.mipmap.icon_hun_yu_jin_1,
            shadowOf(first.findViewById<ImageView>(R.id.iv_hun_yu_pic).drawable).createdFromResId)
    }

    @Test
    fun unknownEquipmentGivesEmptyListsAndBackCloses() {
        val activity = details("木棍")
        val root = activity.window.decorView
        assertEquals("", text(root, R.id.tv_bai_gong_ji))
        assertEquals("", text(root, R.id.tv_desc))
        assertEquals(0, root.findViewById<RecyclerView>(R.id.rv_hun_yu).adapter!!.itemCount)
        val skills = root.findViewById<RecyclerView>(R.id.rv_skill).adapter!!
        assertEquals(2, skills.itemCount) // header and footer only
        // The back image finishes the activity even when no data matched the name.
        root.findViewById<ImageView>(R.id.iv_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
