/*
 * A reusable title bar inflated from a layout, styled from XML attributes and wired to react to
 * taps. Its centre shows either a title text or a two-option switcher, and setting a title in XML
 * hides the switcher. Tapping the left root finishes the Activity passed to setActivity. Tapping a
 * switcher option restyles both options and reports 0 or 1 to TitleLayoutOnClickListener, and
 * tapping the right text calls OnRightClickListener. Only the two-argument constructor inflates
 * the views, so the setters depend on it having run.
 */
package zuo.biao.library.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import zuo.biao.library.R;

/**
 * 标题栏
 */
public class TitleLayout extends LinearLayout {

    private LinearLayout llLeftRoot, linearMiddle;
    private LinearLayout llRightRoot;
    private RelativeLayout relativeLayout;
    private RelativeLayout rlLeftSwitcher;
    private RelativeLayout rlRightSwitcher;
    /**
     * Finished when the left root is tapped; until setActivity runs it is null and that tap does
     * nothing.
     */
    private android.app.Activity activity;
    private ImageView leftImage, rightImage;
    private TextView leftText;
    private TextView title;
    private TextView leftSwitcher;
    private TextView rightSwitcher;
    private TextView textRight;
    /**
     * Told which switcher option was tapped: 0 for the left, 1 for the right. While null, taps
     * only restyle the switcher.
     */
    private TitleLayoutOnClickListener titleLayoutOnClickListener;
    /**
     * Called when the right text is tapped; set through setRightTextClickListener or setRightText.
     */
    private TitleLayout.OnRightClickListener onRightClickListener;

    public interface TitleLayoutOnClickListener {
        void TitleLayoutonClick(int i);
    }

    public void setTitleLayoutOnClickListener(TitleLayoutOnClickListener titleLayoutOnClickListener) {
        this.titleLayoutOnClickListener = titleLayoutOnClickListener;
    }

    public TitleLayout(Context context) {
        super(context);
    }

    /**
     * Views are looked up before the attributes are read because initStyle writes into title,
     * linearMiddle, relativeLayout and leftImage.
     */
    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflate = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflate.inflate(R.layout.activity_title_layout, this);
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
        /*标题文字设置开始*/
        String titleText = typedArray.getString(R.styleable.TitleLayout_titleText);
        // A non-empty titleText attribute swaps the centre from the switcher to the plain title.
        if (!TextUtils.isEmpty(titleText)) {
            title.setText(titleText);
            linearMiddle.setVisibility(GONE);
            title.setVisibility(VISIBLE);
        }
        /*标题文字设置结束*/


        /*标题背景设置开始*/
        int layoutBackground = typedArray.getColor(R.styleable.TitleLayout_titleLayoutbBackground, getResources().getColor(R.color.actionbar_bg));
        if (relativeLayout != null) {
            relativeLayout.setBackgroundColor(layoutBackground);
        }
        /*标题背景设置结束*/


        /*标题左边图*/
        Drawable showLeftIcon = typedArray.getDrawable(R.styleable.TitleLayout_showLeftIcon);
        // The left icon is made visible only when a drawable is given; otherwise it keeps the
        // visibility set in the layout.
        if (showLeftIcon != null) {
            leftImage.setVisibility(VISIBLE);
            leftImage.setImageDrawable(showLeftIcon);
        }
        /*标题左边图*/


        int titleTextColor = typedArray.getColor(R.styleable.TitleLayout_titleTextColor, getResources().getColor(R.color.white));
        if (title != null) {
            title.setTextColor(titleTextColor);
        }
    }


    /**
     * Shows the title but leaves the switcher's visibility unchanged, unlike the titleText
     * attribute path.
     */
    public void setTitle(String s) {
        title.setVisibility(View.VISIBLE);
        title.setText(s);
    }


    /**
     * 左侧切换
     */
    public void setLeftSwitcher() {
        // Marks the left option as selected. The left cell gets the lectanglec background and
        // actionbar_bg text, and the right cell gets the rectangle background and bg text. Both
        // labels are reset to their fixed strings.
        rlLeftSwitcher.setBackground(getResources().getDrawable(R.drawable.lectanglec));
        rlRightSwitcher.setBackground(getResources().getDrawable(R.drawable.rectangle));
        leftSwitcher.setText(getResources().getString(R.string.direct_picking));
        rightSwitcher.setTextColor(getResources().getColor(R.color.bg));
        rightSwitcher.setText(getResources().getString(R.string.picking_list_picking));
        leftSwitcher.setTextColor(getResources().getColor(R.color.actionbar_bg));
    }

    /**
     * 右侧切换
     */
    public void setRightSwitcher() {
        // Mirror of setLeftSwitcher: the colours swap, so the right option gets actionbar_bg text
        // and the left option bg text.
        rlLeftSwitcher.setBackground(getResources().getDrawable(R.drawable.rectangle_not));
        rlRightSwitcher.setBackground(getResources().getDrawable(R.drawable.rectanglec));
        leftSwitcher.setText(getResources().getString(R.string.direct_picking));
        leftSwitcher.setTextColor(getResources().getColor(R.color.bg));
        rightSwitcher.setTextColor(getResources().getColor(R.color.actionbar_bg));
        rightSwitcher.setText(getResources().getString(R.string.picking_list_picking));
    }


    /**
     * Shows the right text with the OK string as its label and stores the listener, replacing any
     * earlier one.
     */
    public void setRightTextClickListener(TitleLayout.OnRightClickListener onRightClickListener) {
        this.onRightClickListener = onRightClickListener;
        textRight.setText(getResources().getString(R.string.OK));
        textRight.setVisibility(VISIBLE);
    }

    /**
     * Same as setRightTextClickListener but with caller-supplied text; with a null listener the
     * text stays visible but does nothing when tapped.
     */
    public void setRightText(String text, TitleLayout.OnRightClickListener clickListener) {
        this.onRightClickListener = clickListener;
        textRight.setText(text);
        textRight.setVisibility(VISIBLE);

    }

    public interface OnRightClickListener {
        void onRightClick();
    }

    /**
     * 初始化view
     */
    private void intiView(View view) {
        relativeLayout = view.findViewById(R.id.rl_titlebar_relative_layout_container);
        leftImage = view.findViewById(R.id.iv_titlebar_left_default_arrow);
        leftText = view.findViewById(R.id.tv_titlebar_left_textview);
        title = view.findViewById(R.id.tv_titlebar_middle_textview);
        llLeftRoot = view.findViewById(R.id.ll_titlebar_left_root);
        llRightRoot = view.findViewById(R.id.ll_titlebar_right_root);
        rightImage = view.findViewById(R.id.iv_titlebar_right_default_search);
        /*********************** 切换 start **********************/
        linearMiddle = view.findViewById(R.id.ll_titlebar_layout_switcher); //中间布局
        leftSwitcher = view.findViewById(R.id.tv_left_switcher);
        rightSwitcher = view.findViewById(R.id.tv_right_switcher);
        rlLeftSwitcher = view.findViewById(R.id.rl_left_switcher);
        rlRightSwitcher = view.findViewById(R.id.rl_right_switcher);
        leftSwitcher.setText(getResources().getString(R.string.direct_picking));
        rightSwitcher.setText(getResources().getString(R.string.picking_list_picking));

        // The switcher is restyled first and the listener notified second, so the listener sees
        // the bar already showing the new selection.
        rlLeftSwitcher.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setLeftSwitcher();
                if (titleLayoutOnClickListener != null) {
                    titleLayoutOnClickListener.TitleLayoutonClick(0);
                }
            }
        });
        llLeftRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity != null)
                    activity.finish();
            }
        });

        /*********************** 切换 end **********************/

        rlRightSwitcher.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setRightSwitcher();
                if (titleLayoutOnClickListener != null) {
                    titleLayoutOnClickListener.TitleLayoutonClick(1);
                }
            }
        });
        textRight = view.findViewById(R.id.tv_titlebar_right_textview);
        textRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRightClickListener != null) {
                    onRightClickListener.onRightClick();
                }
            }
        });
    }

}
