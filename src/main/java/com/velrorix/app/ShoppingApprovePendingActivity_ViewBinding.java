/*
 * Wires ShoppingApprovePendingActivity's view fields to views in its layout, sends clicks on three
 * views to the activity's single onViewClicked method, and undoes all of it on unbind. The
 * constructor looks up each view by id under a root view and assigns it into the activity's
 * fields. For the apply-number text and the ok and refuse rows it also installs a debouncing click
 * listener that calls back into the activity. Those three views are kept in this object's own
 * fields so that unbind can detach their listeners later. unbind may run only once per binding; it
 * nulls the activity's fields and removes the listeners so the views no longer reach the activity.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zuo.biao.library.ui.AutoSpreadListView;

public class ShoppingApprovePendingActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks a binding that has already been released, which unbind
     * uses to reject a second call.
     */
    private ShoppingApprovePendingActivity target;

    /**
     * Kept only so unbind can remove the listeners installed on these views; the activity's own
     * fields are cleared separately.
     */
    private View viewApplyNumber;
    private View viewRefuse;
    private View viewOk;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set; otherwise the first required lookup fails.
     */
    public ShoppingApprovePendingActivity_ViewBinding(ShoppingApprovePendingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of another class throws, and the quoted
     * field text names the field in the message. A layout change that drops or retypes any of
     * these ids therefore breaks construction instead of leaving a null field.
     */
    public ShoppingApprovePendingActivity_ViewBinding(final ShoppingApprovePendingActivity target, View source) {
        this.target = target;

        View view;
        target.mTvApplyCode = Utils.findRequiredViewAsType(source, R.id.tv_apply_code, "field 'mTvApplyCode'", TextView.class);
        target.mTvApplyType = Utils.findRequiredViewAsType(source, R.id.tv_apply_type, "field 'mTvApplyType'", TextView.class);
        target.mTvApplyNo = Utils.findRequiredViewAsType(source, R.id.tv_apply_no, "field 'mTvApplyNo'", TextView.class);
        target.mTvApplyProjectCode = Utils.findRequiredViewAsType(source, R.id.tv_apply_project_code, "field 'mTvApplyProjectCode'", TextView.class);
        target.mTvApplyChineseName = Utils.findRequiredViewAsType(source, R.id.tv_apply_chinese_name, "field 'mTvApplyChineseName'", TextView.class);
        target.mTvApplyAmount = Utils.findRequiredViewAsType(source, R.id.tv_apply_amount, "field 'mTvApplyAmount'", TextView.class);
        target.mTvApplyCas = Utils.findRequiredViewAsType(source, R.id.tv_apply_cas, "field 'mTvApplyCas'", TextView.class);
        target.mTvApplyPerson = Utils.findRequiredViewAsType(source, R.id.tv_apply_person, "field 'mTvApplyPerson'", TextView.class);
        target.mTvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'mTvApplyTime'", TextView.class);
        target.remarksText = Utils.findRequiredViewAsType(source, R.id.remarksText, "field 'remarksText'", TextView.class);
        target.mPP =  Utils.findRequiredViewAsType(source, R.id.ccc, "field 'mPP'", TextView.class);
        target.mLLShoppingCas = Utils.findRequiredViewAsType(source, R.id.ll_cas, "field 'mLLShoppingCas'", LinearLayout.class);
        target.mLLApproveBar = Utils.findRequiredViewAsType(source, R.id.ll_approve_bar, "field 'mLLApproveBar'", LinearLayout.class);
        target.mTvApplyEnglishName = Utils.findRequiredViewAsType(source, R.id.tv_apply_english_name, "field 'mTvApplyEnglishName'", TextView.class);
        target.mTvApplyPrice = Utils.findRequiredViewAsType(source, R.id.tv_apply_price, "field 'mTvApplyPrice'", TextView.class);
        target.mTvApplyTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_apply_total_price, "field 'mTvApplyTotalPrice'", TextView.class);
        target.mTvApplyPeroid =  Utils.findRequiredViewAsType(source, R.id.tv_apply_peroid, "field 'mTvApplyPeroid'", TextView.class);
        target.mTvApplyVendor = Utils.findRequiredViewAsType(source, R.id.tv_apply_vendor, "field 'mTvApplyVendor'", TextView.class);
        target.mTvApplySpec = Utils.findRequiredViewAsType(source, R.id.tv_apply_spec, "field 'mTvApplySpec'", TextView.class);
        target.mTvApplyPurity = Utils.findRequiredViewAsType(source, R.id.tv_apply_purity, "field 'mTvApplyPurity'", TextView.class);
        // Looked up untyped first because the same view both fills a field and gets a listener;
        // castView then checks its class, so a Button at tv_apply_number would still pass because
        // Button extends TextView.
        view = Utils.findRequiredView(source, R.id.tv_apply_number, "field 'mTvApplyNumber' and method 'onViewClicked'");
        target.mTvApplyNumber = Utils.castView(view, R.id.tv_apply_number, "field 'mTvApplyNumber'", TextView.class);
        viewApplyNumber = view;
        // The debouncing listener drops a rapid second tap, so onViewClicked does not run twice
        // for one burst of presses; the listener captures target, which is why unbind must remove
        // it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three clickable views call the same method, so the activity must tell them
                // apart by the id of v.
                target.onViewClicked(v);
            }
        });
        target.mLvApproved = Utils.findRequiredViewAsType(source, R.id.lv_approved, "field 'mLvApproved'", AutoSpreadListView.class);
        target.mTvApplyCurrentCount = Utils.findRequiredViewAsType(source, R.id.tv_apply_current_count, "field 'mTvApplyCurrentCount'", TextView.class);
        target.mTvApplyCountAuthor = Utils.findRequiredViewAsType(source, R.id.tv_apply_count_author, "field 'mTvApplyCountAuthor'", TextView.class);
        target.mTvApplyCountUnauthor = Utils.findRequiredViewAsType(source, R.id.tv_apply_count_unauthor, "field 'mTvApplyCountUnauthor'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_ok, "field 'mRlOk' and method 'onViewClicked'");
        target.mRlOk = Utils.castView(view, R.id.rl_ok, "field 'mRlOk'", RelativeLayout.class);
        viewOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_refuse, "field 'mRlRefuse' and method 'onViewClicked'");
        target.mRlRefuse = Utils.castView(view, R.id.rl_refuse, "field 'mRlRefuse'", RelativeLayout.class);
        viewRefuse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvTitlebarMiddleTextview = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_middle_textview, "field 'mTvTitlebarMiddleTextview'", TextView.class);
        target.layoutControlType = Utils.findRequiredViewAsType(source, R.id.layout_control_type, "field 'layoutControlType'", LinearLayout.class);
        target.controlRecyclerView = Utils.findRequiredViewAsType(source, R.id.control_recyclerView, "field 'controlRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local before nulling the field so the remaining statements can still
        // clear the activity's views; the throw makes a second unbind an error instead of a silent
        // no-op.
        ShoppingApprovePendingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvApplyCode = null;
        target.mTvApplyType = null;
        target.mTvApplyNo = null;
        target.mTvApplyProjectCode = null;
        target.mTvApplyChineseName = null;
        target.mTvApplyAmount = null;
        target.mTvApplyCas = null;
        target.mTvApplyPerson = null;
        target.mTvApplyTime = null;
        target.remarksText = null;
        target.mPP = null;
        target.mLLShoppingCas = null;
        target.mLLApproveBar = null;
        target.mTvApplyEnglishName = null;
        target.mTvApplyPrice = null;
        target.mTvApplyTotalPrice =  null;
        target.mTvApplyPeroid = null;
        target.mTvApplyVendor = null;
        target.mTvApplySpec = null;
        target.mTvApplyPurity = null;
        target.mTvApplyNumber = null;
        target.mLvApproved = null;
        target.mTvApplyCurrentCount = null;
        target.mTvApplyCountAuthor = null;
        target.mTvApplyCountUnauthor = null;
        target.mRlOk = null;
        target.mRlRefuse = null;
        target.mTvTitlebarMiddleTextview = null;
        target.layoutControlType = null;
        target.controlRecyclerView = null;

        // Removing the listeners drops the anonymous callbacks that hold the activity, so views
        // that outlive the binding no longer keep it reachable; the view fields are nulled
        // afterwards for the same reason.
        viewApplyNumber.setOnClickListener(null);
        viewApplyNumber = null;
        viewOk.setOnClickListener(null);
        viewOk = null;
        viewRefuse.setOnClickListener(null);
        viewRefuse = null;
    }
}
