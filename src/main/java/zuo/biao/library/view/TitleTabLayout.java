/*
 * A title bar combining a back area with a SlidingTabLayout whose two labels come from the pick
 * and picking_list strings. The constructor reads the labels, inflates the layout, wires the back
 * tap to finish the Activity given by setActivity, and prepares the title array. setTabLayout then
 * binds a ViewPager to the strip using those titles.
 */
package zuo.biao.library.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import zuo.biao.library.R;

/**
 * @describe : 标题栏
 */
public class TitleTabLayout extends LinearLayout {

    private LinearLayout linearLayout;

    private SlidingTabLayout tabLayout;

    private android.app.Activity activity;
    private String tab;
    private String tab2;
    private String[] strings;

    public TitleTabLayout(Context context) {
        super(context);
    }

    public TitleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The labels must be read before intiView, because intiView calls addTitle, which copies
        // tab and tab2 into strings; reading them later would leave nulls in the title array.
        tab = context.getString(R.string.pick);
        tab2 = context.getString(R.string.picking_list);
        LayoutInflater inflate = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflate.inflate(R.layout.activity_tab_layout, this);
        intiView(view);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleLayout);
        initStyle(typedArray);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * 初始化变量
     */
    private void initStyle(TypedArray typedArray) {

    }


    /**
     * 初始化view
     */
    private void intiView(View view) {

        tabLayout  = view.findViewById(R.id.tabLayout);
        linearLayout = view.findViewById(R.id.ll_titlebar_left_root);
        linearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity != null)
                    activity.finish();
            }
        });



        addTitle();
    }



    public void addTitle() {
        strings = new String[]{tab, tab2};

    }


    /**
     * Relies on the two-argument constructor having run, since tabLayout and strings are only set
     * there. After binding, the first tab's title is set to 15sp bold.
     */
    public void setTabLayout(ViewPager viewPager) {
        tabLayout.setViewPager(viewPager, strings);
        this.getTabLayout().getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        this.getTabLayout().getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
    }

    public SlidingTabLayout getTabLayout() {
        return tabLayout;
    }
}
