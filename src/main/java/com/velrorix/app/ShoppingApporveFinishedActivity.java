/*
 * Shows one finished shopping approval. It reads a request code from the launching intent, fetches
 * the detail from the server each time the screen resumes, and fills four text fields plus a list
 * of approval-history entries. The activity is the Retrofit callback for every request, and
 * onResponse tells requests apart by comparing the call with the stored call fields. The inner
 * adapter draws each history entry into a row whose views are bound through a holder.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrorix.activity.CimsApplication;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.ShoppingApproveDetailResponseBean;
import com.velrorix.net.APIInterface;
import com.velrorix.net.CimsServices;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.ScreenUtil;
import zuo.biao.library.util.T;

/**
 * Implements the raw Callback type so one handler serves calls with different body types, which is
 * why onResponse casts each body.
 */
public class ShoppingApporveFinishedActivity extends BaseActivity implements Callback {
    CimsServices cimsService;
    CimsApplication app;
    /**
     * Replaced in initView1 by the "code" extra; it is the key sent with the detail request.
     */
    String code = "";
    /**
     * Calls are kept in fields so onResponse can match a response to its request by reference.
     */
    Call<ShoppingApproveDetailResponseBean> mShoppingApprovePendingDetailBeanCall;
    Call<CommonResultResponseBean> mShoppingApproveConfirmCall;
    Call<CommonResultResponseBean> mShoppingApproveRefuseCall;
    @BindView(R.id.tv_apply_code)
    TextView mTvApplyCode;
    @BindView(R.id.tv_apply_chinese_name)
    TextView mTvApplyChineseName;
    @BindView(R.id.tv_apply_price)
    TextView mTvApplyPrice;
    @BindView(R.id.tv_apply_person)
    TextView mTvApplyPerson;
    @BindView(R.id.lv_approvel)
    ListView mLvApprovel;
    ShoppingApproveDetailResponseBean mShoppingApproveDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_approve_finished);
        // Binding must follow setContentView because the lookup searches the window's views;
        // initView1 then sets the code that onResume needs.
        ButterKnife.bind(this);
        initView1();
        initEvent1();
    }

    /**
     * 数据重置并显示
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the detail reloads
        // whenever the user comes back; onResponse or onFailure dismisses the dialog.
        showProgressDialog(getString(R.string.loading_in_progress));
        mShoppingApprovePendingDetailBeanCall = APIInterface.getCimsInterface().getShoppingApproveDetail(code);
        mShoppingApprovePendingDetailBeanCall.enqueue(this);
    }

    private void initView1() {
        app = (CimsApplication)getApplication();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The launching intent must carry extras with a "code" entry, which this screen uses as
        // the purchase key.
        code = bundle.getString("code");
    }

    private void initEvent1() {

    }

    @Override
    public void initTitleBar() {
        new TitleBarBuilder(this)
                .setMiddleTitleTextView(getString(R.string.apply_history))
                .withLeftArrowShowDefault()
                .setLeftIconListener(v -> ShoppingApporveFinishedActivity.this.finish());
    }

    @Override
    public void onResponse(Call call, Response response) {
        dismissProgressDialog();
        // A non-successful HTTP status shows the same generic error toast, whichever request it
        // answers.
        if(response.isSuccessful()){
            if (call == mShoppingApprovePendingDetailBeanCall){
                mShoppingApproveDetailBean = (ShoppingApproveDetailResponseBean) response.body();
                mTvApplyCode.setText(mShoppingApproveDetailBean.getResponse().getPurchaseDetail().getPurchaseCode());
                mTvApplyChineseName.setText(mShoppingApproveDetailBean.getResponse().getPurchaseDetail().getChinName());
                // Appending "" turns the price into a String, so setText shows it as text whatever
                // its type.
                mTvApplyPrice.setText(mShoppingApproveDetailBean.getResponse().getPurchaseDetail().getTotalPrice()+"");
                mTvApplyPerson.setText(mShoppingApproveDetailBean.getResponse().getPurchaseDetail().getApplicant());
                // A new adapter is built on each successful load and replaces the earlier rows.
                mLvApprovel.setAdapter(new ApprovelListAdapter(ShoppingApporveFinishedActivity.this, mShoppingApproveDetailBean.getResponse().getApprovalHistory()));
                // dp2px turns 20 dp into pixels for the screen density, e.g. 40 px at density 2.
                mLvApprovel.setDividerHeight(ScreenUtil.dp2px(20));
            } else if (call == mShoppingApproveConfirmCall){
                T.s(((CommonResultResponseBean)response.body()).getMessage());
                finish();
            } else if (call == mShoppingApproveRefuseCall){
                T.s(((CommonResultResponseBean)response.body()).getMessage());
                finish();
            }

        }
        else
            T.s(getString(R.string.action_error));
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Failures from the network or from parsing also dismiss the dialog, so it does not stay
        // open.
        dismissProgressDialog();
        T.s(getString(R.string.action_error));
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * These BaseActivity hooks stay empty because setup runs in initView1 and initEvent1, which
     * onCreate calls.
     */
    @Override
    public void initView() {
    }
    @Override
    public void initData() {
    }
    @Override
    public void initEvent() {
    }

    /**
     * A non-static inner class that keeps the list it was given and reads rows by position.
     */
    public class ApprovelListAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        private List<ShoppingApproveDetailResponseBean.ResponseBean.ApprovalHistoryBean> mApprovalHistoryBeanList;
        ApprovelListAdapter(Context context, List<ShoppingApproveDetailResponseBean.ResponseBean.ApprovalHistoryBean> approvalHistoryBeanList) {
            mApprovalHistoryBeanList = approvalHistoryBeanList;
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // The row count follows the list size, so an empty history shows no rows.
            return mApprovalHistoryBeanList.size();
        }

        @Override
        public Object getItem(int i) {
            return mApprovalHistoryBeanList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position serves as the id, so ids move when the list changes.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Each call inflates a new row with no parent and binds a new holder to it.
            view = mInflater.inflate(R.layout.item_shopping_approve_detail, null);
            ShoppingListViewHolder holder = new ShoppingListViewHolder(view);
            holder.mTvApprovePerson.setText(mApprovalHistoryBeanList.get(i).getApproveUser());
            holder.mTvApproveStatus.setText(mApprovalHistoryBeanList.get(i).getApproveStateName());
            holder.mTvApproveTime.setText(mApprovalHistoryBeanList.get(i).getApproveTime());
            return view;
        }

        /**
         * Holds the three text views of one row; ButterKnife.bind(this, view) fills them from that
         * row.
         */
        class ShoppingListViewHolder {
            @BindView(R.id.tv_approve_person)
            TextView mTvApprovePerson;
            @BindView(R.id.tv_approve_status)
            TextView mTvApproveStatus;
            @BindView(R.id.tv_approve_time)
            TextView mTvApproveTime;

            ShoppingListViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }

}
