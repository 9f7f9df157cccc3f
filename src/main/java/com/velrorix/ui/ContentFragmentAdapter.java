/*
 * Holder collects fragments into a list, and set() hands that same list to a new adapter, which
 * serves pages by index and reports the list size as the page count.
 */
package com.velrorix.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over the report pages (ContentFragment) of the usage report. The pages are
 * collected with Holder.add in display order; Holder.set builds the adapter.
 */
public class ContentFragmentAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;

    private ContentFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        // With this behaviour only the page on screen reaches the resumed state; the neighbouring
        // pages that are kept stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public static class Holder {
        private final List<Fragment> fragments = new ArrayList<>();
        private final FragmentManager manager;

        public Holder(FragmentManager manager) {
            this.manager = manager;
        }

        public Holder add(Fragment fragment) {
            fragments.add(fragment);
            return this;
        }

        public ContentFragmentAdapter set() {
            // The list is passed on without copying, so add calls made after set change the
            // adapter's pages without notifying it; add every page before calling set.
            return new ContentFragmentAdapter(manager, fragments);
        }
    }
}
