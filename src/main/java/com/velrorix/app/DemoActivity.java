/*
 * Shows a full-screen walkthrough in a ViewPager, one image per page. It picks the teacher or
 * request set from the role in the starting intent, and the English or default set from the stored
 * language. onCreate binds the pager and builds BootViewPagerAdapter over one of four drawable
 * arrays; the array's length becomes the page count. Each page the adapter inflates gets a
 * ViewHolder that shows one button; tapping it moves the shared pager forward or finishes the
 * activity. initData may set result code 100 up front, so whichever button finishes the activity
 * returns it.
 */
package com.velrorix.app;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrorix.activity.CimsApplication;
import com.velrorix.bean.UseInfoBean;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.CommonConstant;

public class DemoActivity extends BaseActivity {

    /**
     * Adapter chosen in onCreate. It reads drawIntArray for both the page count and each page's
     * background.
     */
    BootViewPagerAdapter myViewPagerAdapter;

    @BindView(R.id.vp_demo)
    ViewPager mVpDemo;

    /**
     * Index i holds the background of page i. The teacher set has three pages, matching the three
     * teacher buttons.
     */
    private int[] mTeacherDemoResource = new int[]{
            R.drawable.demo_teacher_1,
            R.drawable.demo_teacher_2,
            R.drawable.demo_teacher_3,
    };

    /**
     * Eight request pages, one per request button, so positions 0 to 7 line up with the switch
     * cases in instantiateItem.
     */
    private int[] mRequestDemoResource = new int[]{
            R.drawable.demo_request_1,
            R.drawable.demo_request_2,
            R.drawable.demo_request_3,
            R.drawable.demo_request_4,
            R.drawable.demo_request_5,
            R.drawable.demo_request_6,
            R.drawable.demo_request_7,
            R.drawable.demo_request_8,
    };

    private int[] mTeacherDemoResource_en = new int[]{
            R.drawable.demo_teacher_1_en,
            R.drawable.demo_teacher_2_en,
            R.drawable.demo_teacher_3_en,
    };

    /**
     * Only five English request pages, so in English the request pager stops at position 4 and
     * bt_request5 becomes the finishing button.
     */
    private int[] mRequestDemoResource_en = new int[]{
            R.drawable.demo_request_1_en,
            R.drawable.demo_request_2_en,
            R.drawable.demo_request_3_en,
            R.drawable.demo_request_4_en,
            R.drawable.demo_request_5_en,
    };


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_demo);
        // Fills mVpDemo. It must come before setAdapter below, which needs the pager to be set.
        ButterKnife.bind(this);

        // A missing extra reads as -1. Any value other than the teacher role code picks the
        // request walkthrough.
        boolean isTeacher = getActivity().getIntent().getIntExtra("INTENT_EXTRA_TAG", -1)
                == CommonConstant.USER_ROLE.TEACHER ? true : false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the layout extend under the status bar while keeping insets stable.
            // changeStatusBarColor then makes that bar transparent.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        changeStatusBarColor();

        // Only an exact "en-US" picks the English arrays; any other language string uses the
        // default ones. Example: a request user in en-US gets the five-page array.
        if (UseInfoBean.LANGUAGE.equals("en-US")) {
            myViewPagerAdapter = new BootViewPagerAdapter(isTeacher,
                    isTeacher ? mTeacherDemoResource_en : mRequestDemoResource_en);
        } else {
            myViewPagerAdapter = new BootViewPagerAdapter(isTeacher,
                    isTeacher ? mTeacherDemoResource : mRequestDemoResource);
        }

        mVpDemo.setAdapter(myViewPagerAdapter);
        // The listener's three callbacks are empty, so page changes trigger nothing here.
        mVpDemo.setOnPageChangeListener(viewPagerPageChangeListener);

        // These hooks run after the adapter is set. Only initData does any work.
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {

    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be added for setStatusBarColor to take effect. On
     * releases before Lollipop the status bar is left unchanged.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色为透明
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void initData() {
        // The result is set at creation, before any page is seen, so it stands however the
        // activity ends. Other organization names leave the default result.
        if (UseInfoBean.organName.equals(getString(R.string.try_use))) {
            setResult(100);
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initTitleBar() {

    }

    /**
     * An inner class, so it can reach the activity's getSystemService, mVpDemo and finish. Pages
     * are built on demand and dropped when the pager destroys them.
     */
    public class BootViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;
        private boolean mIsTeacherRoles;
        private int[] drawIntArray;


        /**
         * The role flag selects which button set instantiateItem reveals. A position with no
         * matching switch case gets neither a background nor a visible button.
         */
        public BootViewPagerAdapter(boolean mIsTeacherRoles, int[] drawIntArray) {
            this.mIsTeacherRoles = mIsTeacherRoles;
            this.drawIntArray = drawIntArray;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The inflater is fetched again on every page. The field only holds the latest one.
            layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false because the view is added by hand below, after it is
            // configured.
            View view = layoutInflater.inflate(R.layout.page_demo, container, false);
            // Binding wires the clicks of all eleven buttons. The holder is not stored anywhere
            // else, so those listeners are what keep it alive.
            ViewHolder holder = new ViewHolder(view);

            // Each case sets the page background from drawIntArray[position] and shows just that
            // page's button; the others keep the visibility page_demo gives them. Example: teacher
            // position 1 gets the second teacher drawable and mBtTeacher2.
            if (mIsTeacherRoles) {
                switch (position) {
                    case 0://教师端1
                        holder.mFlPage.setBackground(ContextCompat.getDrawable(CimsApplication.getInstance(), drawIntArray[position]));
                        holder.mBtTeacher1.setVisibility(View.VISIBLE);
                        break;
                    case 1://教师端2
                        holder.mFlPage.setBackground(ContextCompat.getDrawable(CimsApplication.getInstance(), drawIntArray[position]));
                        holder.mBtTeacher2.setVisibility(View.VISIBLE);
                        break;
                    case 2://教师端3
                        holder.mFlPage.setBackground(ContextCompat.getDrawable(CimsApplication.getInstance(), drawIntArray[position]));
                        holder.mBtTeacher3.setVisibility(View.VISIBLE);
                        break;
                }
            } else {
                // Request pages follow the same pattern up to position 7. With the five-entry
                // English array only cases 0 to 4 are reached; for example, position 4 shows
                // demo_request_5_en and mBtRequest5.
                switch (position) {
                    case 0:
                        holder.mFlPage.setBackground(ContextCompat.getDrawable(CimsApplication.getInstance(), drawIntArray[position]));
                        holder.mBtRequest1.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        holder.mFlPage.setBackground(ContextCompat.getDrawable(CimsApplication.getInstance(), drawIntArray[position]));
                        holder.mBtRequest2.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        holder.mFlPage.setBackground(ContextCompat.getDrawable(CimsApplication.getInstance(), drawIntArray[position]));
                        holder.mBtRequest3.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        holder.mFlPage.setBackground(ContextCompat.getDrawable(CimsApplication.getInstance(), drawIntArray[position]));
                        holder.mBtRequest4.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        holder.mFlPage.setBackground(ContextCompat.getDrawable(CimsApplication.getInstance(), drawIntArray[position]));
                        holder.mBtRequest5.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        holder.mFlPage.setBackground(ContextCompat.getDrawable(CimsApplication.getInstance(), drawIntArray[position]));
                        holder.mBtRequest6.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        holder.mFlPage.setBackground(ContextCompat.getDrawable(CimsApplication.getInstance(), drawIntArray[position]));
                        holder.mBtRequest7.setVisibility(View.VISIBLE);
                        break;
                    case 7:
                        holder.mFlPage.setBackground(ContextCompat.getDrawable(CimsApplication.getInstance(), drawIntArray[position]));
                        holder.mBtRequest8.setVisibility(View.VISIBLE);
                        break;
                }
            }

            // The view itself is returned as the page key, which isViewFromObject and destroyItem
            // rely on.
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            // The page count is the chosen array's length: 3, 8 or 5.
            return drawIntArray.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key is the page view, so removing it from the container is all the cleanup
            // needed.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // An identity check is enough because instantiateItem returns the page view as its
            // key.
            return (view == object);
        }

        /**
         * Per-page view references. A fresh holder is created for every instantiated page.
         */
        class ViewHolder {
            @BindView(R.id.fl_page)
            FrameLayout mFlPage;
            @BindView(R.id.bt_teacher1)
            Button mBtTeacher1;
            @BindView(R.id.bt_teacher2)
            Button mBtTeacher2;
            @BindView(R.id.bt_teacher3)
            Button mBtTeacher3;

            @BindView(R.id.bt_request1)
            Button mBtRequest1;
            @BindView(R.id.bt_request2)
            Button mBtRequest2;
            @BindView(R.id.bt_request3)
            Button mBtRequest3;
            @BindView(R.id.bt_request4)
            Button mBtRequest4;
            @BindView(R.id.bt_request5)
            Button mBtRequest5;
            @BindView(R.id.bt_request6)
            Button mBtRequest6;
            @BindView(R.id.bt_request7)
            Button mBtRequest7;
            @BindView(R.id.bt_request8)
            Button mBtRequest8;

            ViewHolder(View view) {
                // Finds all twelve views under the page view and attaches the click listeners that
                // call onViewClicked.
                ButterKnife.bind(this, view);
            }

            /**
             * Each listed id routes its click here. finish and mVpDemo belong to the enclosing
             * activity, so any page's holder controls the one pager.
             */
            @OnClick({R.id.bt_request1, R.id.bt_request2, R.id.bt_request3, R.id.bt_teacher1, R.id.bt_teacher2,
                    R.id.bt_teacher3, R.id.bt_request4, R.id.bt_request5, R.id.bt_request6, R.id.bt_request7, R.id.bt_request8})
            public void onViewClicked(View view) {
                // Button N jumps to page index N, which is the page after its own. The last button
                // of each walkthrough (teacher3, request8, request5 in English) finishes the activity instead. mVpDemo
                // is reached through the enclosing activity.
                switch (view.getId()) {
                    case R.id.bt_teacher1:
                        mVpDemo.setCurrentItem(1);
                        break;
                    case R.id.bt_teacher2:
                        mVpDemo.setCurrentItem(2);
                        break;
                    case R.id.bt_teacher3:
                        // Finishing returns the result that initData may have set.
                        finish();
                        break;
                    case R.id.bt_request1:
                        mVpDemo.setCurrentItem(1);
                        break;
                    case R.id.bt_request2:
                        mVpDemo.setCurrentItem(2);
                        break;
                    case R.id.bt_request3:
                        mVpDemo.setCurrentItem(3);
                        break;
                    case R.id.bt_request4:
                        mVpDemo.setCurrentItem(4);
                        break;
                    case R.id.bt_request5:
                        // The English request walkthrough has 5 pages: its fifth button is its last.
                        if (getCount() == 5) {
                            finish();
                        } else {
                            mVpDemo.setCurrentItem(5);
                        }
                        break;
                    case R.id.bt_request6:
                        mVpDemo.setCurrentItem(6);
                        break;
                    case R.id.bt_request7:
                        mVpDemo.setCurrentItem(7);
                        break;
                    case R.id.bt_request8:
                        finish();
                        break;

                }
            }
        }

    }

    /**
     * Attached in onCreate, but every callback is empty.
     */
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }
    };
}
