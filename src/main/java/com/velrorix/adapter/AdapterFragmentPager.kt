/*
 * Supplies a ViewPager2 with two fixed pages, built once when the adapter is constructed: the
 * unmanned on-duty fragment at position 0 and the someone-on-duty fragment at position 1.
 */
package com.velrorix.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.velrorix.fragment.SomeoneOnDutyFragment
import com.velrorix.fragment.UnmannedOnDutyFragment

class AdapterFragmentPager(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    private val list = ArrayList<Fragment>()

    init {
        list.add(UnmannedOnDutyFragment())
        list.add(SomeoneOnDutyFragment())
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return list.get(position)
    }
}
