/*
 * Shows one pending reagent request with its approval history and lets the signed-in user approve
 * or refuse it. onCreate reads the request code from the intent and enqueues one Retrofit detail
 * call, with this activity as the callback. onResponse tells the detail reply apart from the
 * approve and refuse replies by comparing the call against the stored call fields. The detail
 * reply fills the text views, the history list, the approve bar's visibility and the buttons'
 * state. It is kept in mRequestPendingDetailBean, which the click handler reads to build the
 * approve or refuse payload; a reply with code 100 returns RESULT_OK and closes the screen.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrorix.activity.CimsApplication;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.ReagentApproveBean;
import com.velrorix.bean.RequestPendingDetailBean;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.net.APIInterface;
import com.velrorix.net.CimsServices;
import com.velrorix.util.Utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.AutoSpreadListView;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.T;

/**
 * 审批 已审批
 * 待审批页面进入   需要隐藏审批bar  判断登录人是否在审批人列表里面  在为true   否则为false
 * 待审批详情页面  审批完成后回到列表页
 */
public class RequestApprovePending1Activity extends BaseActivity implements Callback {

    @BindView(R.id.v_divider)
    View mVDivider;
    @BindView(R.id.tv_apply_english_name)
    TextView mTvApplyEnglishName;
    @BindView(R.id.tv_apply_project_code)
    TextView mTvApplyProjectCode;
    @BindView(R.id.tv_apply_product_no)
    TextView mTvApplyProductNo;
    @BindView(R.id.tv_apply_vendor)
    TextView mTvApplyVendor;
    @BindView(R.id.tv_apply_code)
    TextView mTvApplyCode;
    @BindView(R.id.tv_apply_type)
    TextView mTvApplyType;
    @BindView(R.id.tv_apply_no)
    TextView mTvApplyNo;
    @BindView(R.id.tv_apply_chinese_name)
    TextView mTvApplyChineseName;
    @BindView(R.id.tv_apply_cas)
    TextView mTvApplyCas;
    @BindView(R.id.tv_apply_spec)
    TextView mTvApplySpec;
    @BindView(R.id.tv_apply_purity)
    TextView mTvApplyPurity;
    @BindView(R.id.tv_apply_rquest_amount)
    TextView mTvApplyRquestAmount;
    @BindView(R.id.tv_apply_estimate_amount)
    TextView mTvApplyEstimateAmount;
    @BindView(R.id.tv_apply_lab)
    TextView mTvApplyLab;
    @BindView(R.id.tv_apply_person)
    TextView mTvApplyPerson;
    @BindView(R.id.tv_apply_time)
    TextView mTvApplyTime;
    @BindView(R.id.lv_approved)
    AutoSpreadListView mLvApproved;
    @BindView(R.id.rl_ok)
    RelativeLayout mRlOk;
    @BindView(R.id.rl_refuse)
    RelativeLayout mRlRefuse;
    @BindView(R.id.ll_approve_bar)
    LinearLayout mLLApproveBar;
    @BindView(R.id.tv_titlebar_middle_textview)
    TextView mTvTitlebarMiddleTextview;
    @BindView(R.id.ccc)
    LinearLayout ccc;
    /**
     * All three requests share this activity as their callback, so these references are how
     * onResponse knows which reply it got. A new submit replaces the stored call, so only the
     * latest call of each kind is matched.
     */
    Call<RequestPendingDetailBean> mApproveDetailCall;
    Call<CommonResultResponseBean> mApproveCall, mRefuseCall;

    /**
     * Taken from the "code" extra in initView1, which throws if it is null or empty, so the detail
     * request is never built without it.
     */
    String mRequestCode;
    CimsApplication app;

    String code = "";
    CimsServices cimsService;

    /**
     * Read from the boolean extra "INTENT_EXTRA_TAG_1", false when absent; only when true is the
     * approve bar's visibility decided by the approver list.
     */
    boolean mShouldCheckAuth = false; //待审批页面进入  判断是否有权限审批
    boolean mBackToList = false;

    String flag = "";

    /**
     * Order matters: views must be bound before initView1 may set the title text, and initView1
     * must set mRequestCode before the detail call is built. The progress dialog shown here is
     * dismissed in onResponse or onFailure.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approvel_pending1);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            mShouldCheckAuth = intent.getBooleanExtra("INTENT_EXTRA_TAG_1", false);
            mBackToList = true;
        }

        initView1();

        showProgressDialog(R.string.loading_in_progress);
        mApproveDetailCall = APIInterface.getCimsInterface().getRequestApproveDetail(mRequestCode);
        mApproveDetailCall.enqueue(this);

    }

    /**
     * Reads the intent extras. An empty or missing request code throws
     * UnsupportedOperationException, which aborts onCreate before any request is sent.
     */
    private void initView1() {
        app = (CimsApplication) getApplication();
        Intent intent = getIntent();
        mRequestCode = intent.getStringExtra("code");
        if (TextUtils.isEmpty(mRequestCode)) {
            throw new UnsupportedOperationException("errorrrrrrrrr");
        }

        flag = intent.getStringExtra("flag");
        // The isEmpty test runs first, so a missing "flag" extra (null) skips the equals call;
        // only the exact value "1" switches the title to the apply-history text.
        if (!TextUtils.isEmpty(flag) && flag.equals("1")) {
            mTvTitlebarMiddleTextview.setText(getString(R.string.apply_history));
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * These BaseActivity hooks are left empty; all setup for this screen happens in onCreate and
     * initView1.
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
     * The reply arrives in onResponse, which recognizes it because mApproveCall is set before
     * enqueue.
     */
    private void submitApproveCall(ReagentApproveBean reagentApproveBean) {
        showProgressDialog(R.string.loading_in_progress);
        mApproveCall = APIInterface.getCimsInterface().apporveApply(reagentApproveBean);
        mApproveCall.enqueue(this);
    }


    private void submitRefuseCall(ReagentApproveBean reagentApproveBean) {
        showProgressDialog(R.string.loading_in_progress);
        mRefuseCall = APIInterface.getCimsInterface().refuseApply(reagentApproveBean);
        mRefuseCall.enqueue(this);
    }

    @Override
    public void onResponse(Call call, Response response) {
        dismissProgressDialog();
        if (call == mApproveCall) {
            CommonResultResponseBean bean = (CommonResultResponseBean) response.body();
            // Only result code 100 counts as success: the server message is toasted, RESULT_OK is
            // returned to the caller and the screen closes. Any other code, or a null body such as
            // an HTTP error, leaves the screen open with no message.
            if (bean != null && bean.getCode() == 100) {
                T.s(bean.getMessage());
                setResult(RESULT_OK);
                finish();
            }

        } else if (call == mRefuseCall) {

            CommonResultResponseBean bean = (CommonResultResponseBean) response.body();
            if (bean != null && bean.getCode() == 100) {
                T.s(bean.getMessage());
                setResult(RESULT_OK);
                finish();
            }

        } else if (call == mApproveDetailCall) {
            // Stored in the field so the click handler and checkHasAuthorToApprove can read it
            // later. If the body or its response part is null, the method returns with the views
            // empty, and taps on the buttons are then ignored.
            mRequestPendingDetailBean = (RequestPendingDetailBean) response.body();
            if (mRequestPendingDetailBean == null || mRequestPendingDetailBean.getResponse() == null) return;
            mTvApplyEnglishName.setText(mRequestPendingDetailBean.getResponse().getChemName());
            mTvApplyProjectCode.setText(mRequestPendingDetailBean.getResponse().getProjectCode());
            mTvApplyProductNo.setText(mRequestPendingDetailBean.getResponse().getCatalogNumber());
            mTvApplyVendor.setText(mRequestPendingDetailBean.getResponse().getSupplier());
            mTvApplyCode.setText(mRequestPendingDetailBean.getResponse().getRequestCode());
            mTvApplyType.setText(mRequestPendingDetailBean.getResponse().getCategoryCode());    //试剂种类
            mTvApplyNo.setText(mRequestPendingDetailBean.getResponse().getMaterielNumber());
            mTvApplyChineseName.setText(mRequestPendingDetailBean.getResponse().getChinName());
            mTvApplyCas.setText(mRequestPendingDetailBean.getResponse().getCASNumber());
            mTvApplySpec.setText(mRequestPendingDetailBean.getResponse().getBottleType());
            mTvApplyPurity.setText(mRequestPendingDetailBean.getResponse().getPurity());
            // Quantity and unit are joined with no separator, so 500 with unit "mL" shows as
            // "500mL". The estimate on the next line uses the same unit.
            mTvApplyRquestAmount.setText(mRequestPendingDetailBean.getResponse().getRequestQuantity() + mRequestPendingDetailBean.getResponse().getRequestUnit());
            mTvApplyEstimateAmount.setText(mRequestPendingDetailBean.getResponse().getEstimatedAmount() + mRequestPendingDetailBean.getResponse().getRequestUnit());
            mTvApplyLab.setText(mRequestPendingDetailBean.getResponse().getLab());
            mTvApplyPerson.setText(mRequestPendingDetailBean.getResponse().getRequester());
            mTvApplyTime.setText(mRequestPendingDetailBean.getResponse().getRequestDate());

            // With no history entries there is nothing under the divider, so it is hidden.
            if (mRequestPendingDetailBean.getResponse().getApprovalHistory().size() == 0)
                mVDivider.setVisibility(View.GONE);

            // The extra section is shown only for categories Utils.isChemical accepts; otherwise
            // it is removed from layout.
            if (Utils.isChemical(mRequestPendingDetailBean.getResponse().getCategoryCode())) {
                ccc.setVisibility(View.VISIBLE);
            } else {
                ccc.setVisibility(View.GONE);
            }

            // The adapter keeps this same history list and reads it on every row render.
            mLvApproved.setAdapter(new ApprovelListAdapter(this, mRequestPendingDetailBean.getResponse().getApprovalHistory()));

            //只有待审批的页面需要判断是否显示审批的bar
            if (mShouldCheckAuth) checkHasAuthorToApprove();

            // The buttons are grayed and made unclickable unless some history entry still lacks an
            // approve time. For example, with one entry timed and one untimed the check returns
            // true and the buttons keep their laid-out look. This path only disables the buttons
            // and never re-enables them.
            if (!checkCanApproval(mRequestPendingDetailBean.getResponse().getApprovalHistory())
                    ) {
                //不能审批  灰化审批的按钮
                mRlOk.setBackgroundColor(getResources().getColor(R.color.gray_deep));
                mRlRefuse.setBackgroundColor(getResources().getColor(R.color.gray_deep));
                // Turning off clickability after ButterKnife attached its click listeners stops
                // taps from reaching onViewClicked.
                mRlOk.setClickable(false);
                mRlRefuse.setClickable(false);
            }
        }
    }

    /**
     * Returns true at the first entry whose approve time is null or empty, meaning an approval
     * step is still open. A null or empty list returns false, so the buttons get disabled.
     */
    private boolean checkCanApproval(List<RequestPendingDetailBean.ResponseBean.ApprovalHistoryBean> approvalHistoryBeans) {
        if (approvalHistoryBeans != null && approvalHistoryBeans.size() > 0) {
            for (RequestPendingDetailBean.ResponseBean.ApprovalHistoryBean bean : approvalHistoryBeans) {
                if (TextUtils.isEmpty(bean.getApproveTime())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        dismissProgressDialog();
        T.s(t.getMessage());
    }

    //判断是否有权限审批
    private void checkHasAuthorToApprove() {
        // The bar is hidden first and made visible only on a match, so a blank approver list keeps
        // it hidden.
        mLLApproveBar.setVisibility(View.GONE);
        String approveUsers = mRequestPendingDetailBean.getResponse().getApproveUsers();
        if (!TextUtils.isEmpty(approveUsers)) {
            // The approver field is split on commas and each part compared exactly to the current
            // user id. With "12,34" and user "34" the bar shows; a part " 34" with a space would
            // not match, since nothing is trimmed.
            String[] strings = approveUsers.split(",");
            for (String str : strings) {
                if (str.equals(UseInfoBean.getUserId())) {
                    mLLApproveBar.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }
    }

    /**
     * Null until a detail reply with a non-null body arrives.
     */
    RequestPendingDetailBean mRequestPendingDetailBean;

    @Override
    public void initTitleBar() {
        // The back arrow just finishes, so the caller gets no RESULT_OK.
        new TitleBarBuilder(this).setMiddleTitleTextView(getString(R.string.apply_detail))
                .withLeftArrowShowDefault()
                .setLeftIconListener(view -> finish());
    }


    /**
     * Both handlers read mRequestPendingDetailBean, so taps are ignored until the detail has loaded. The user
     * id must be numeric text, or Integer.valueOf throws NumberFormatException.
     */
    @OnClick({R.id.rl_ok, R.id.rl_refuse})
    public void onViewClicked(View view) {
        if (mRequestPendingDetailBean == null || mRequestPendingDetailBean.getResponse() == null) return;
        switch (view.getId()) {
            case R.id.rl_ok:
                ReagentApproveBean reagentApproveBean = new ReagentApproveBean();

                // Approve and refuse build the same payload: organ code, one list entry carrying
                // the current user, the flow node, the order id, status, number and the unchanged
                // approver list. They differ in remarks and in which endpoint is called.
                reagentApproveBean.setOrganCode(UseInfoBean.getHead().getOrgan());
                List<ReagentApproveBean.ApproveListBean> approveListBeans = new ArrayList<>();

                ReagentApproveBean.ApproveListBean bean = new ReagentApproveBean.ApproveListBean();
                bean.setApproveResult(0);
                // An approval sends the fixed approved-remarks string; the refuse path sends the
                // reason the user typed instead.
                bean.setRemarks(getString(R.string.remarks_approved));
                bean.setApproveUser(Integer.valueOf(UseInfoBean.getUserId()));
                // The value is turned to text and parsed back to int. Text that is not an integer,
                // including "null" from a null value, throws NumberFormatException.
                bean.setFlowNodeId(Integer.parseInt(String.valueOf(mRequestPendingDetailBean.getResponse().getFlowNodeId())));  //流程节点id
                // The numeric request id is sent as text for the order id.
                bean.setOrderId(String.valueOf(mRequestPendingDetailBean.getResponse().getRequestId()));
                bean.setOrderApproveStatus(Integer.parseInt(String.valueOf(mRequestPendingDetailBean.getResponse().getApproveState())));
                bean.setOrderNumber(mRequestPendingDetailBean.getResponse().getRequestCode());

                bean.setApproveUsers(mRequestPendingDetailBean.getResponse().getApproveUsers());
                approveListBeans.add(bean);
                reagentApproveBean.setApproveList(approveListBeans);
                submitApproveCall(reagentApproveBean);
                break;
            case R.id.rl_refuse:
                // Nothing is sent when refuse is tapped; the request goes out only after the user
                // confirms the dialog with a reason.
                CommonUtil.showConfirmInputDialog(context, getString(R.string.approve_refuse), new CommonUtil.OnDialogClickListener1() {
                    @Override
                    public void onConfirm(String str) {
                        // An empty reason shows the prompt toast and returns without submitting.
                        if (StringUtil.isEmpty(str)) {
                            T.s(getString(R.string.refuse_reason));
                            return;
                        }
                        // Same fields as the approve path, with the typed reason as remarks and
                        // submitRefuseCall as the target.
                        ReagentApproveBean reagentApproveBean1 = new ReagentApproveBean();

                        reagentApproveBean1.setOrganCode(UseInfoBean.getHead().getOrgan());

                        List<ReagentApproveBean.ApproveListBean> approveListBeans1 = new ArrayList<>();

                        ReagentApproveBean.ApproveListBean bean1 = new ReagentApproveBean.ApproveListBean();
                        bean1.setApproveResult(0);
                        bean1.setRemarks(str);
                        bean1.setApproveUser(Integer.valueOf(UseInfoBean.getUserId()));
                        bean1.setFlowNodeId(Integer.parseInt(String.valueOf(mRequestPendingDetailBean.getResponse().getFlowNodeId())));  //流程节点id
                        bean1.setOrderId(String.valueOf(mRequestPendingDetailBean.getResponse().getRequestId()));
                        bean1.setOrderApproveStatus(Integer.parseInt(String.valueOf(mRequestPendingDetailBean.getResponse().getApproveState())));
                        bean1.setOrderNumber(mRequestPendingDetailBean.getResponse().getRequestCode());

                        bean1.setApproveUsers(mRequestPendingDetailBean.getResponse().getApproveUsers());
                        approveListBeans1.add(bean1);
                        reagentApproveBean1.setApproveList(approveListBeans1);
                        submitRefuseCall(reagentApproveBean1);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }

    /**
     * Renders the approval history as numbered rows in list order, highlighting the first row and
     * coloring each status by whether an approve time is set.
     */
    public class ApprovelListAdapter extends BaseAdapter {


        private LayoutInflater mInflater;
        private List<RequestPendingDetailBean.ResponseBean.ApprovalHistoryBean> mApprovalHistoryBeanList;

        ApprovelListAdapter(Context mContext, List<RequestPendingDetailBean.ResponseBean.ApprovalHistoryBean> approvalHistoryBeans) {
            mApprovalHistoryBeanList = approvalHistoryBeans;
            mInflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            // The list passed in must not be null, or getCount throws.
            return mApprovalHistoryBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            return mApprovalHistoryBeanList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions; no stable ids are offered.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on each call and convertView is never reused, so every row
            // gets its own new holder and binding.
            convertView = mInflater.inflate(R.layout.item_request_approve_pending_arrive, null);
            ShoppingListViewHolder holder = new ShoppingListViewHolder(convertView);

            // The int addition runs before the string concatenation, so position 2 shows "3", not
            // "21".
            holder.mTvApproveRank.setText(position + 1 + "");
            // Only the first row gets the colored badge and text color; all others use the plain
            // style.
            holder.mTvApproveRank.setBackground(getResources().getDrawable(position == 0 ? R.drawable.shape_dash_round_color : R.drawable.shape_dash_round));
            holder.mTvApproveRank.setTextColor(getResources().getColor(position == 0 ? R.color.request_puplr : R.color.request_black_ala));
            holder.mTvApproveName.setText(mApprovalHistoryBeanList.get(position).getApproveUser());

            //状态用名称
            holder.mTvApproveStatus.setText(mApprovalHistoryBeanList.get(position).getApproveStateName() + "");
            // The status turns green once the entry has an approve time, and stays black while the
            // step is still open.
            holder.mTvApproveStatus.setTextColor(getResources().getColor(TextUtils.isEmpty(mApprovalHistoryBeanList.get(position).getApproveTime()) ? R.color.request_black_ala : R.color.green_text));

            // The time view is filled only when an approve time exists; otherwise it keeps
            // whatever the row layout sets.
            if (!TextUtils.isEmpty(mApprovalHistoryBeanList.get(position).getApproveTime())) {
                //展示的是审批时间，格式需要修改
                //时间格式的转化
                String strTime = mApprovalHistoryBeanList.get(position).getApproveTime();
                // Parses the "yyyy-MM-dd HH:mm:ss" text and shows only its "yyyy-MM-dd" part. Text
                // that does not parse is shown unchanged by the catch block.
                DateFormat fmt1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date;
                try {
                    date = fmt1.parse(strTime);
                    SimpleDateFormat fmt2 = new SimpleDateFormat("yyyy-MM-dd");
                    String strRet = fmt2.format(date);
                    holder.mTvApproveTime.setText(strRet);
                } catch (ParseException e) {
                    e.printStackTrace();
                    holder.mTvApproveTime.setText(strTime);
                }

            }
            return convertView;
        }


        /**
         * Holds one row's four text views. They are filled by the generated ViewBinding, and the
         * returned Unbinder is never kept.
         */
        class ShoppingListViewHolder {

            @BindView(R.id.tv_approve_rank)
            TextView mTvApproveRank;
            @BindView(R.id.tv_approve_name)
            TextView mTvApproveName;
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
