/*
 * Lets the user choose one of three server options, shown as check icons beside the cloud,
 * compliance and local rows, and applies that choice to the app's networking. initView reads the
 * stored cloudType preference and marks the matching row. Taps on the cloud and compliance rows
 * change only the in-memory cloudType and the icons, while a tap on the local row opens
 * NewLocalIPActivity. The title-bar save text calls saveNet, which writes the preferences, resets
 * both server generators and closes the screen. onCreate has to bind the views before initView
 * runs, because initView sets drawables on the bound image views.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrorix.net.ServerGenerator;
import com.velrorix.net.ServerGeneratorKt;
import com.velrorix.util.SPNetUtil;
import com.velrorix.util.Utils;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.StatusBarLayout;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.KeyboardUtils;
import zuo.biao.library.util.LogUtil;
import zuo.biao.library.util.T;

/**
 * IP设置页面
 */
public class ConfigureIPActivity extends BaseActivity  {
    /**
     * The current selection: 0 for the cloud row and 1 for the compliance row, while initView
     * treats any other stored value as the local row. It starts from the stored preference and
     * changes with row taps until saveNet stores it.
     */
    int cloudType;
    @BindView(R.id.img_cloud)
    ImageView imgCloud;
    @BindView(R.id.img_compliance)
    ImageView imgCompliance;
    @BindView(R.id.img_local)
    ImageView imgLocal;
    @BindView(R.id.iv_titlebar_left_default_arrow)
    ImageView ivTitlebarLeftDefaultArrow;
    @BindView(R.id.iv_titlebar_right_default_save)
    ImageView ivTitlebarRightDefaultSave;
    @BindView(R.id.iv_titlebar_right_indicator_msg)
    ImageView ivTitlebarRightIndicatorMsg;
    @BindView(R.id.ll_titlebar_layout_switcher)
    LinearLayout llTitlebarLayoutSwitcher;
    @BindView(R.id.ll_titlebar_left_root)
    LinearLayout llTitlebarLeftRoot;
    @BindView(R.id.ll_titlebar_right_root)
    LinearLayout llTitlebarRightRoot;
    @BindView(R.id.lr_cloud)
    LinearLayout lrCloud;
    @BindView(R.id.lr_local)
    LinearLayout lrLocal;
    @BindView(R.id.pb_titlebar_bottom_progressbar)
    ProgressBar pbTitlebarBottomProgressbar;
    @BindView(R.id.rl_actionbar_search)
    RelativeLayout rlActionbarSearch;
    @BindView(R.id.rl_left_switcher)
    RelativeLayout rlLeftSwitcher;
    @BindView(R.id.rl_right_switcher)
    RelativeLayout rlRightSwitcher;
    @BindView(R.id.rl_titlebar_relative_layout_container)
    RelativeLayout rlTitlebarRelativeLayoutContainer;
    @BindView(R.id.root_title_bar_builder)
    LinearLayout rootTitleBarBuilder;
    @BindView(R.id.sb_titlebar_statusbar)
    StatusBarLayout sbTitlebarStatusbar;
    @BindView(R.id.tv_left_switcher)
    TextView tvLeftSwitcher;
    @BindView(R.id.tv_right_switcher)
    TextView tvRightSwitcher;
    @BindView(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @BindView(R.id.tv_titlebar_left_textview)
    TextView tvTitlebarLeftTextview;
    @BindView(R.id.tv_titlebar_middle_textview)
    TextView tvTitlebarMiddleTextview;
    @BindView(R.id.tv_titlebar_right_iconfont)
    TextView tvTitlebarRightIconfont;
    @BindView(R.id.tv_titlebar_right_textview)
    TextView tvTitlebarRightTextview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configure_ip);
        // Binding must come before initView, or the image and text view fields are still null when
        // initView sets their drawables and text.
        ButterKnife.bind(this);
        initView();
        initEvent();

    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        // The default of 0 means a device with no stored choice shows the cloud row as selected.
        cloudType = SPNetUtil.getInt("cloudType", 0);
        if (cloudType == 0) {
            imgCloud.setImageDrawable(getResources().getDrawable(R.drawable.icon_checked));
            imgCompliance.setImageDrawable(getResources().getDrawable(R.drawable.icon_check));
            imgLocal.setImageDrawable(getResources().getDrawable(R.drawable.icon_check));
        } else if (cloudType == 1) {
            imgCloud.setImageDrawable(getResources().getDrawable(R.drawable.icon_check));
            imgCompliance.setImageDrawable(getResources().getDrawable(R.drawable.icon_checked));
            imgLocal.setImageDrawable(getResources().getDrawable(R.drawable.icon_check));
        } else{
            imgCloud.setImageDrawable(getResources().getDrawable(R.drawable.icon_check));
            imgCompliance.setImageDrawable(getResources().getDrawable(R.drawable.icon_check));
            imgLocal.setImageDrawable(getResources().getDrawable(R.drawable.icon_checked));
        }
        // The right title-bar text view is shown here and acts as the save button. Its click
        // reaches onViewClicked through the binding class.
        tvTitlebarRightTextview.setVisibility(View.VISIBLE);
        tvTitlebarRightTextview.setText(getActivity().getString(R.string.save_horn));
    }

    @Override
    public void initData() {


    }
    @Override
    public void initEvent() {

    }

    @Override
    public void initTitleBar() {
        // Builds the title bar with the screen title and a back arrow that only calls finish. Row
        // taps made before pressing the arrow are therefore never written to preferences.
        new TitleBarBuilder(this)
                //中间部分
                .setMiddleTitleTextView(getString(R.string.ConfigureIPActivity1))
                .withLeftArrowShowDefault()
                .setLeftIconListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    /**
     * One handler serves the four clickable views wired in the binding class, and it hides the
     * soft keyboard first on every tap. Row taps only update cloudType and the icons, so nothing
     * is stored until the save text is pressed.
     */
    @OnClick({R.id.lr_cloud, R.id.lr_compliance, R.id.lr_local,R.id.tv_titlebar_right_textview})
    public void onViewClicked(View view) {
        KeyboardUtils.hideSoftInput(getActivity());
        switch (view.getId()) {
            case R.id.tv_titlebar_right_textview:
                saveNet();
                break;
            case R.id.lr_cloud:
                // Exactly one of the three icons uses icon_checked at a time, so each branch
                // resets the other two to icon_check.
                cloudType = 0;
                imgCloud.setImageDrawable(getResources().getDrawable(R.drawable.icon_checked));
                imgCompliance.setImageDrawable(getResources().getDrawable(R.drawable.icon_check));
                imgLocal.setImageDrawable(getResources().getDrawable(R.drawable.icon_check));
                break;
            case R.id.lr_compliance:
                cloudType = 1;
                imgCloud.setImageDrawable(getResources().getDrawable(R.drawable.icon_check));
                imgCompliance.setImageDrawable(getResources().getDrawable(R.drawable.icon_checked));
                imgLocal.setImageDrawable(getResources().getDrawable(R.drawable.icon_check));
                break;
            case R.id.lr_local:
                // The local row leaves cloudType unchanged and hands the choice to
                // NewLocalIPActivity. The request code 1235 is the one matched in
                // onActivityResult.
                Intent intent = new Intent(getActivity(), NewLocalIPActivity.class);
                startActivityForResult(intent, 1235);
                break;
        }
    }

    /**
     * Stores the selection and rebuilds networking. For cloudType 0 or 1 it writes cloudType with
     * UseLocalAccount false and NetConfigType 0; choosing the compliance row, for example, stores
     * cloudType 1. Any other value writes no preferences here. The toast, the custom URL call, the
     * generator resets and finish then run in every case.
     */
    private void saveNet() {
        LogUtil.getInstance().d("cloudType===" + cloudType);
        if (cloudType == 0) {
            SPNetUtil.putInt("cloudType", 0);
            SPNetUtil.putBoolean("UseLocalAccount", false);
            SPNetUtil.putInt("NetConfigType", 0);
        } else if (cloudType == 1) {
            SPNetUtil.putInt("cloudType", 1);
            SPNetUtil.putBoolean("UseLocalAccount", false);
            SPNetUtil.putInt("NetConfigType", 0);
        }
        T.s(getString(R.string.ConfigureIPActivity2));
        Utils.setCustomServerURL();
        // The same sequence of reset and zeroing calls on ServerGenerator and
        // ServerGeneratorKt.Companion is also run by ConfigureURLActivity's save action.
        ServerGenerator.resetRetrofit();
        ServerGeneratorKt.Companion.resetRetrofit();
        ServerGenerator.setPerviousTimeMile(0);
        ServerGeneratorKt.Companion.setPerviousTimeMile(0);
        finish();
    }

    /**
     * Only a result for request 1235, from the local row, is acted on. Any other result, such as
     * backing out of the local screen, keeps this screen open with its current selection.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the local screen reports success, this screen closes too
        // instead of staying behind it.
        if (resultCode == RESULT_OK && requestCode == 1235) {
            finish();
        }
    }
}
