/*
 * Binds ShoppingApprovel1Activity's list, refresh layout, empty-state, selection and bottom-bar
 * views from its layout, and sends clicks on five views to the activity's onViewClicked: the three
 * switcher texts and the ok and refuse buttons. Construction does all lookups and listener setup
 * in one pass under a root view. The five clickable views are also stored here so unbind can
 * detach their listeners. unbind nulls the activity's bound fields, removes those listeners, and
 * throws if called again.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingApprovel1Activity_ViewBinding implements Unbinder {
    /**
     * Nulled by the first unbind; a second unbind sees null and throws.
     */
    private ShoppingApprovel1Activity target;

    /**
     * Only views that received a click listener are kept, because unbind needs them to clear that
     * listener; the other fields live only on the activity.
     */
    private View viewSwitcherSelfGet;
    private View viewSwitcherSelfOut;
    private View viewSwitcherReturn;
    private View viewOk;
    private View viewRefuse;

    /**
     * Searches the whole window through the decor view, so setContentView must have run before
     * this binding is created.
     */
    public ShoppingApprovel1Activity_ViewBinding(ShoppingApprovel1Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any missing id or wrong view class throws during construction, with the quoted field text in
     * the message. For example, a layout whose srl_shoopping is not a SmartRefreshLayout fails
     * here, not at first use.
     */
    public ShoppingApprovel1Activity_ViewBinding(final ShoppingApprovel1Activity target, View source) {
        this.target = target;

        View view;
        target.mLlBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'mLlBanner'", LinearLayout.class);
        target.mLvShoopping = Utils.findRequiredViewAsType(source, R.id.lv_shoopping, "field 'mLvShoopping'", ListView.class);
        target.mSrlShoopping = Utils.findRequiredViewAsType(source, R.id.srl_shoopping, "field 'mSrlShoopping'", SmartRefreshLayout.class);
        target.mIvEmptyPic = Utils.findRequiredViewAsType(source, R.id.iv_empty_pic, "field 'mIvEmptyPic'", ImageView.class);
        target.mTvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'mTvEmptyHint'", TextView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", FrameLayout.class);
        target.mCbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'mCbAll'", CheckBox.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        // The switcher views are fetched untyped so one reference can be cast into the field and
        // also given a listener; castView requires a TextView or a subclass.
        view = Utils.findRequiredView(source, R.id.tv_switcher_self_get, "field 'mTvSwitcherSelfGet' and method 'onViewClicked'");
        target.mTvSwitcherSelfGet = Utils.castView(view, R.id.tv_switcher_self_get, "field 'mTvSwitcherSelfGet'", TextView.class);
        viewSwitcherSelfGet = view;
        // All five listeners call the same onViewClicked, so the activity must branch on the id of
        // v to tell, for example, the return switcher from the ok button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_switcher_self_out, "field 'mTvSwitcherSelfOut' and method 'onViewClicked'");
        target.mTvSwitcherSelfOut = Utils.castView(view, R.id.tv_switcher_self_out, "field 'mTvSwitcherSelfOut'", TextView.class);
        viewSwitcherSelfOut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_switcher_return, "field 'mTvSwitcherReturn' and method 'onViewClicked'");
        target.mTvSwitcherReturn = Utils.castView(view, R.id.tv_switcher_return, "field 'mTvSwitcherReturn'", TextView.class);
        viewSwitcherReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_selectall, "field 'mTvSelectAll'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_ok, "field 'mBtOk' and method 'onViewClicked'");
        target.mBtOk = Utils.castView(view, R.id.bt_ok, "field 'mBtOk'", Button.class);
        viewOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_refuse, "field 'mBtRefuse' and method 'onViewClicked'");
        target.mBtRefuse = Utils.castView(view, R.id.bt_refuse, "field 'mBtRefuse'", Button.class);
        viewRefuse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'mLlBottomBar'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps the activity reachable for the field clears after this.target is
        // nulled.
        ShoppingApprovel1Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlBanner = null;
        target.mLvShoopping = null;
        target.mSrlShoopping = null;
        target.mIvEmptyPic = null;
        target.mTvEmptyHint = null;
        target.mEmptyView = null;
        target.mCbAll = null;
        target.mTvCount = null;
        target.mTvSwitcherSelfGet = null;
        target.mTvSwitcherSelfOut = null;
        target.mTvSwitcherReturn = null;
        target.mTvSelectAll = null;
        target.mBtOk = null;
        target.mBtRefuse = null;
        target.mLlBottomBar = null;

        // Removing each listener releases the anonymous callback that captures the activity, so a
        // view that outlives this binding does not keep the activity alive.
        viewSwitcherSelfGet.setOnClickListener(null);
        viewSwitcherSelfGet = null;
        viewSwitcherSelfOut.setOnClickListener(null);
        viewSwitcherSelfOut = null;
        viewSwitcherReturn.setOnClickListener(null);
        viewSwitcherReturn = null;
        viewOk.setOnClickListener(null);
        viewOk = null;
        viewRefuse.setOnClickListener(null);
        viewRefuse = null;
    }
}
