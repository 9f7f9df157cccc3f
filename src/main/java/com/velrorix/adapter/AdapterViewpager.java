/*
 * FragmentPagerAdapter over a caller-supplied list: getItem returns the fragment at the position
 * and getCount the list size, so the list fixes both the pages and their order.
 */
package com.velrorix.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, shown in list order (picking screen tabs).
 */
public class AdapterViewpager extends FragmentPagerAdapter {
    private final List<Fragment> fragmentList;

    public AdapterViewpager(FragmentManager fm, List<Fragment> fragmentList) {
        // Only the page on screen is resumed; the other pages stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
