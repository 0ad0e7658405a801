// Stand-in for OneBottomNavigationBar (library not served): a row of tab views, declared as its
// children in the layout; each added tab shows its fragment in the given container, the first at start.
package cn.onestravel.one.navigation.androidx

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class OneBottomNavigationBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private lateinit var fragmentManager: FragmentManager
    private var containerId = 0
    private val fragments = LinkedHashMap<Int, Fragment>()

    fun setFragmentManager(fragmentManager: FragmentManager, container: View) {
        this.fragmentManager = fragmentManager
        containerId = container.id
    }

    fun addFragment(tabId: Int, fragment: Fragment) {
        fragments[tabId] = fragment
        findViewById<View>(tabId).setOnClickListener { select(tabId) }
        if (fragments.size == 1) select(tabId)
    }

    private fun select(tabId: Int) {
        val transaction = fragmentManager.beginTransaction()
        for ((id, fragment) in fragments) {
            findViewById<View>(id).isSelected = id == tabId
            when {
                id != tabId -> if (fragment.isAdded) transaction.hide(fragment)
                fragment.isAdded -> transaction.show(fragment)
                else -> transaction.add(containerId, fragment)
            }
        }
        transaction.commit()
    }
}
