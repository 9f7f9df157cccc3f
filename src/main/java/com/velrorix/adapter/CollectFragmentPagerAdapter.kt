/*
 * Supplies a ViewPager2 with a single page, a MySomeoneRequestFragment created once in the
 * constructor, so the pager reports one item and asks only for position 0.
 */
package com.velrorix.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.velrorix.fragment.MySomeoneRequestFragment

class CollectFragmentPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    private val list = ArrayList<Fragment>()

    init {
        list.add(MySomeoneRequestFragment())
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return list.get(position)
    }
}
