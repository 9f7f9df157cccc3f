/*
 * Pages through a fixed series of full-screen pictures, then hands over to login. onCreate binds
 * the pager and calls initView, which picks a picture array by UseInfoBean.LANGUAGE and gives it
 * to the inner pager adapter. Each page the adapter inflates shows only its own button. That
 * button moves the pager one page on, or on the last page opens login and closes this screen.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velrorix.bean.UseInfoBean;

import zuo.biao.library.base.BaseActivity;

/**
 * Introduction shown once, on the first launch (SplashScreenActivity decides). One picture a page;
 * each page's button goes to the next page, and the last one goes on to the login screen.
 */
public class IntroduceActivity extends BaseActivity {

    private ViewPager mVpDemo;

    /**
     * Eight pages, the default set; mButtons must have at least as many entries as the longer of
     * the two arrays.
     */
    private final int[] mPages = new int[]{
            R.drawable.demo_request_1,
            R.drawable.demo_request_2,
            R.drawable.demo_request_3,
            R.drawable.demo_request_4,
            R.drawable.demo_request_5,
            R.drawable.demo_request_6,
            R.drawable.demo_request_7,
            R.drawable.demo_request_8,
    };

    /**
     * Five pages, used when the language is en-US, so the fifth page is the last one there.
     */
    private final int[] mPagesEn = new int[]{
            R.drawable.demo_request_1_en,
            R.drawable.demo_request_2_en,
            R.drawable.demo_request_3_en,
            R.drawable.demo_request_4_en,
            R.drawable.demo_request_5_en,
    };

    /** The page buttons of page_demo, one per page in page order. */
    private final int[] mButtons = new int[]{
            R.id.bt_request1, R.id.bt_request2, R.id.bt_request3, R.id.bt_request4,
            R.id.bt_request5, R.id.bt_request6, R.id.bt_request7, R.id.bt_request8,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since a window feature cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_demo);
        mVpDemo = findViewById(R.id.vp_demo);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {
        // Any language other than exactly en-US gets the eight-page set.
        int[] pages = UseInfoBean.LANGUAGE.equals("en-US") ? mPagesEn : mPages;
        mVpDemo.setAdapter(new IntroducePagerAdapter(pages));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initTitleBar() {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * finish removes the introduction from the back stack, so Back from login does not return
     * here.
     */
    private void toLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    private class IntroducePagerAdapter extends PagerAdapter {
        private final int[] pages;

        IntroducePagerAdapter(int[] pages) {
            this.pages = pages;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without attaching so the parent's layout params apply; the view is added by
            // hand below and removed in destroyItem.
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.page_demo, container, false);
            view.findViewById(R.id.fl_page).setBackground(ContextCompat.getDrawable(IntroduceActivity.this, pages[position]));
            // Page i shows button i of page_demo, so position must stay below the length of
            // mButtons.
            View button = view.findViewById(mButtons[position]);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(v -> {
                // With the English set, index 4 is the last page (length 5 minus 1), so its button
                // opens login instead of paging.
                if (position == pages.length - 1) {
                    toLogin();
                } else {
                    mVpDemo.setCurrentItem(position + 1);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return pages.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
