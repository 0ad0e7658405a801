/*
 * Robolectric checks of MainActivity's third tab: a SlidingTabLayout over a ViewPager of
 * FaceListFragment pages, with one page per tab title. The tests read a page's RecyclerView and
 * open the image viewer popup from one of its cells. They also drive refresh and load-more on a
 * page. Finally they recreate the activity to see that the pages the system restores are still
 * filled.
 */
package com.lorbetor.face

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.lorbetor.face.fragment.FaceListFragment
import com.lorbetor.main.ui.MainActivity
import com.lxj.xpopup.impl.ImageViewerPopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.TimeUnit
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The tall screen keeps the cells looked up here laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class FaceTabTest {

    private fun openFaceTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TextView>(R.id.tab3).performClick()
        ShadowLooper.idleMainLooper()
        return main
    }

    /**
     * Returns the pager adapter's item for index; the cast throws if it is not a FaceListFragment.
     */
    private fun page(pager: ViewPager, index: Int): FaceListFragment =
        pager.adapter!!.instantiateItem(pager, index) as FaceListFragment

    @Test
    fun pagesListTheirHerosImagesAndOpenTheViewer() {
        val main = openFaceTab()
        val tabs = main.findViewById<SlidingTabLayout>(R.id.tl)
        assertEquals(listOf("胡桃", "迦南", "宁红夜", "天海", "特木尔", "季沧海", "崔三娘", "岳山"),
            (0 until tabs.tabCount).map { tabs.getTitleView(it).text.toString() })
        val pager = main.findViewById<ViewPager>(R.id.vp)
        // Selecting page 3 and idling lets the pager create that page before its view is read.
        pager.currentItem = 3
        ShadowLooper.idleMainLooper()
        val list = page(pager, 3).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(10, list.adapter!!.itemCount)
        val image = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.iv_face)
        // Idles again, so image work posted to the main looper finishes before the drawable is
        // read.
        ShadowLooper.idleMainLooper()
        // The expected resource belongs to the base library's R class, not to this module's.
        assertEquals(com.tallania.base_library.R.mipmap.sy_tp, shadowOf(image.drawable).createdFromResId)
        image.performClick()
        // Tapping the image shows an ImageViewerPopupView, which is read back as the latest dialog
        // so its url can be checked.
        val viewer = ShadowDialog.getLatestDialog() as ImageViewerPopupView
        assertTrue(viewer.isShowing)
        assertEquals("https://images.example/faces/face_tian_hai_1.png", viewer.url)
    }

    @Test
    fun refreshAndLoadMoreOnlyCloseTheirIndicators() {
        val pager = openFaceTab().findViewById<ViewPager>(R.id.vp)
        val fragment = page(pager, 0)
        val refresh = fragment.requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(8, list.adapter!!.itemCount)
        assertTrue(refresh.autoRefresh(0))
        // Advancing the looper by two seconds runs the delayed finish, so the state returns to
        // None.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(RefreshState.None, refresh.state)
        // onLoadMore is called directly; the count staying at 8 shows it only closes the
        // indicator.
        fragment.onLoadMore(refresh)
        ShadowLooper.idleMainLooper()
        assertEquals(RefreshState.None, refresh.state)
        assertEquals(8, list.adapter!!.itemCount)
    }

    @Test
    fun pagesRecreatedBySystemListTheirHeroAgain() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().findViewById<TextView>(R.id.tab3).performClick()
        ShadowLooper.idleMainLooper()
        // recreate destroys and rebuilds the activity, so the pages found next are the ones the
        // fragment managers restored.
        controller.recreate()
        ShadowLooper.idleMainLooper()
        // Face pages are children of the top-level fragments, hence the flatMap over each
        // childFragmentManager.
        val pages = controller.get().supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<FaceListFragment>()
        // Guards against an empty list letting the loop below pass without checking anything.
        assertTrue(pages.isNotEmpty())
        for (page in pages) {
            assertTrue(page.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount > 0)
        }
    }
}
