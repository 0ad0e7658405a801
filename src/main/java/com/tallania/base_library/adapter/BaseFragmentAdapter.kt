/*
 * Feeds a fixed list of fragments and a parallel array of titles to a FragmentPagerAdapter, so
 * each page index picks its fragment and its tab label from the same position.
 */
package com.tallania.base_library.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BaseFragmentAdapter(
    fm: FragmentManager?,
    private val mFragments: List<Fragment>,
    private val mTitles: Array<String>
) :
    FragmentPagerAdapter(fm!!) {

    override fun getCount(): Int {
        return mFragments.size
    }


    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // The title array must be at least as long as the fragment list, or this index throws for
        // the last pages.
        return mTitles[position]
    }

}
