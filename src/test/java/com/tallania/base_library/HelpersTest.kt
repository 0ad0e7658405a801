/*
 * Robolectric tests for the base library's helpers: the bottom-sheet dialog, the popup menu, the
 * keyboard utility, and the regex and time utilities. Each UI test builds its own LoginActivity as
 * host and shows the helper. It then idles the main looper so the helper's RecyclerView binds its
 * rows, reads their texts, and taps a row to check the listener and the closing. The keyboard test
 * uses a shadow InputMethodManager and a root view whose visible frame it sets by hand.
 */
package com.tallania.base_library

import android.content.Context
import android.graphics.Rect
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorbetor.login.ui.LoginActivity
import com.tallania.base_library.dialog.CommonBottomDialog
import com.tallania.base_library.utils.KeyBoardUtil
import com.tallania.base_library.utils.MenuPopUtils
import com.tallania.base_library.utils.RegexUtils
import com.tallania.base_library.utils.TimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInputMethodManager
import org.robolectric.shadows.ShadowLooper
import java.text.ParseException
import java.util.Calendar
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class HelpersTest {

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so its
     * views are attached and dialogs have a window.
     */
    private fun activity() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /**
     * Reads the rows the RecyclerView has laid out, not its adapter, so it gives an empty list
     * before a layout pass; a row without that TextView id throws.
     */
    private fun texts(list: RecyclerView, id: Int) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun bottomSheetReportsTheTappedResourceAndCancelCloses() {
        val reported = mutableListOf<Int>()
        val dialog = CommonBottomDialog(activity()).setItem(R.string.string_share, R.string.str_wait)
            .setOnDialogClickListener(object : CommonBottomDialog.ICommonDialogClickListener {
                override fun onClick(resId: Int) { reported.add(resId) }
            })
        dialog.show()
        ShadowLooper.idleMainLooper()
        val list = dialog.findViewById<RecyclerView>(R.id.rv_common)
        assertEquals(listOf("分享", "请稍候…"), texts(list, R.id.tv_common))
        // The second row must report its string resource id, not the position 1, and the tap must
        // also dismiss the dialog.
        list.getChildAt(1).performClick()
        assertEquals(listOf(R.string.str_wait), reported)
        assertFalse(dialog.isShowing)

        // The same dialog is shown again; cancel closes it without calling the listener, so one
        // report remains.
        dialog.show()
        dialog.findViewById<TextView>(R.id.tv_common_cancel).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(1, reported.size)
    }

    @Test
    fun popUpMenuListsStringsBelowTheAnchorAndReportsTheTap() {
        val activity = activity()
        val anchor = activity.findViewById<TextView>(com.lorbetor.login.R.id.tv_login)
        var reported: String? = null
        MenuPopUtils().setListener(object : MenuPopUtils.PopClickListener {
            override fun onClickListener(str: String) { reported = str }
        }).initPop(activity, anchor, mutableListOf("全部", "已关注"))
        // The popup is taken not from initPop but from the latest PopupWindow recorded by the
        // application's shadow, already showing.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        ShadowLooper.idleMainLooper()
        val list = popup.contentView.findViewById<RecyclerView>(R.id.rv_pop)
        assertEquals(listOf("全部", "已关注"), texts(list, R.id.tv_pop))
        list.getChildAt(1).performClick()
        assertEquals("已关注", reported)
        assertFalse(popup.isShowing)
    }

    /** A device's input method is active while an editor has focus; Robolectric's never is. */
    @Implements(InputMethodManager::class)
    class ShadowActiveInputMethodManager : ShadowInputMethodManager() {
        @Implementation
        public override fun isActive() = true
    }

    @Test
    @Config(shadows = [ShadowActiveInputMethodManager::class])
    fun keyboardOpensClosesAndFixInputScrollsTheFocusedFieldUp() {
        val activity = activity()
        val field = activity.findViewById<EditText>(com.lorbetor.login.R.id.et_code)
        // The shadow records whether soft input was last shown or hidden; isSoftInputVisible reads
        // that record.
        val input = shadowOf(activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        KeyBoardUtil.openKeyBoard(field)
        assertTrue(field.hasFocus())
        assertTrue(input.isSoftInputVisible)
        KeyBoardUtil.closeKeyBoard(activity)
        assertFalse(input.isSoftInputVisible)
        KeyBoardUtil.closeKeyBoard(activity) // the field keeps focus, the keyboard stays hidden
        assertFalse(input.isSoftInputVisible)

        // The window's visible frame is what the keyboard leaves; this root reports one that hides the field.
        var visibleBottom = 0
        val root = object : FrameLayout(activity) {
            // visibleBottom is read on every call, so changing it before a dispatched layout
            // changes the frame seen then.
            override fun getWindowVisibleDisplayFrame(outRect: Rect) = outRect.set(0, 0, width, visibleBottom)
        }
        activity.findViewById<ViewGroup>(android.R.id.content).addView(root)
        ShadowLooper.idleMainLooper()
        shadowOf(activity).setCurrentFocus(field) // a device reports the focused field; Robolectric keeps its own
        KeyBoardUtil.fixInput(activity, root, false)
        val location = IntArray(2).also { field.getLocationInWindow(it) }
        val fieldBottom = location[1] + field.height
        visibleBottom = fieldBottom - 40
        root.viewTreeObserver.dispatchOnGlobalLayout()
        // With the frame's bottom 40 pixels above the field's bottom, the expected scroll is 50:
        // the 40 hidden pixels plus 10.
        assertEquals(50, root.scrollY)
        // A frame as tall as the window covers nothing, so the scroll must return to 0.
        visibleBottom = root.rootView.height
        root.viewTreeObserver.dispatchOnGlobalLayout()
        assertEquals(0, root.scrollY)
    }

    @Test
    fun regexHelpers() {
        // A mobile number is 11 digits starting with 1; a leading 2 or only 10 digits fail.
        assertTrue(RegexUtils.isMobile("13800000000"))
        assertFalse(RegexUtils.isMobile("23800000000"))
        assertFalse(RegexUtils.isMobile("1380000000"))
        // A code is exactly 6 digits, leading zero allowed; a letter or a seventh digit fails.
        assertTrue(RegexUtils.isCode("012345"))
        assertFalse(RegexUtils.isCode("12345a"))
        assertFalse(RegexUtils.isCode("1234567"))
    }

    @Test
    fun timeHelpers() {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // Years run from the current one down to 2019, newest first, so a year Y gives Y minus
        // 2018 entries.
        val years = TimeUtils.getYearData()
        assertEquals(year - 2018, years.size)
        assertEquals(year.toString(), years.first())
        assertEquals("2019", years.last())
        assertEquals((12 downTo 1).map { it.toString() }, TimeUtils.getMonthData())
        assertEquals((1..52).map { it.toString() }, TimeUtils.getWeekDate())
        // GregorianCalendar months start at 0, so month 2 prints as 03.
        assertEquals("2024-03-05", TimeUtils.convertToString(GregorianCalendar(2024, 2, 5).time, TimeUtils.FORMAT_YEAR_MONTH_DAY))
        assertTrue(TimeUtils.before("2024-01", "2024-02", TimeUtils.FORMAT_YEAR_MONTH))
        assertFalse(TimeUtils.before("2024-02", "2024-02", TimeUtils.FORMAT_YEAR_MONTH))
        // A date not matching the pattern must throw ParseException; returning normally reaches
        // the AssertionError, which the catch does not take.
        try {
            TimeUtils.before("2024/01/01", "2024-02-01", TimeUtils.FORMAT_YEAR_MONTH_DAY)
            throw AssertionError("no ParseException")
        } catch (expected: ParseException) {
        }
    }
}
