/*
 * Pages a fixed list of prebuilt views through a ViewPager. instantiateItem adds the view for a
 * position to the container and returns it as the page key. destroyItem removes that same view.
 */
package com.velrorix.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多菜单Pager适配器
 */
public class MorePagerAdapter extends PagerAdapter {
    /**
     * The empty list is replaced by the constructor's argument, so the pages are shared with the
     * caller.
     */
    private List<View> mMoreMenuPages = new ArrayList<>();
    public MorePagerAdapter(List<View> pages) {
        mMoreMenuPages = pages;
    }

    @Override
    public int getCount() {
        return mMoreMenuPages.size();
    }

    @Override
    public void destroyItem(@NonNull  ViewGroup container, int position,@NonNull Object object) {
        container.removeView(mMoreMenuPages.get(position));
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mMoreMenuPages.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This match by identity works because instantiateItem returns the view itself as the key.
        return view == object;
    }
}
