/*
 * Shows one pending purchase request and lets the current user approve or refuse it. onCreate
 * reads the request code from the launch intent, and every onResume fetches the detail again. This
 * activity is the Callback for every Retrofit call it makes, and onResponse tells the calls apart
 * by comparing each against the stored call fields. A detail response fills the form, the
 * control-type badges and the approval history, then starts the inventory and pending-arrival
 * queries. Approve and refuse build their requests from that stored detail. Their outcome decides
 * whether to open the approval list or close, and onBackPressed reports RESULT_OK only after the
 * list was opened.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrorix.activity.CimsApplication;
import com.velrorix.adapter.ControlAdapter;
import com.velrorix.bean.ApproveReviewResponseBean;
import com.velrorix.bean.ArrivedPendingBean;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.ControlBean;
import com.velrorix.bean.InventoryBean;
import com.velrorix.bean.RequestBean;
import com.velrorix.bean.ShoppingApproveDetailResponseBean;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.net.APIInterface;
import com.velrorix.net.CimsServices;
import com.velrorix.util.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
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
 * @description 采购待审核详情
 */
public class ShoppingApprovePendingActivity extends BaseActivity implements Callback {

    CimsApplication app;
    CimsServices cimsService;
    /**
     * Each call field keeps the latest request of its kind, so that onResponse can match an
     * incoming response by reference.
     */
    Call<CommonResultResponseBean> mShoppingApproveConfirmCall;
    Call<CommonResultResponseBean> mShoppingApproveRefuseCall;
    Call<ShoppingApproveDetailResponseBean> mShoppingApprovePendingDetailBeanCall;
    /**
     * This is the last loaded detail. Approve, refuse, the approver check and the similar-items
     * screen all read it, so none of them can run before a detail response has arrived.
     */
    ShoppingApproveDetailResponseBean mShoppingApproveDetailBean;
    Call<InventoryBean> mInventoryCall;
    InventoryBean mInventoryBean;
    Call<ArrivedPendingBean> mPendingApprovedCall;
    ArrivedPendingBean mArrivedPendingBean;
    /**
     * This holds the request code taken from the intent extras. It is sent as the key of the
     * detail query on each resume.
     */
    String mCode = "";
    String flag = "";

    @BindView(R.id.tv_apply_number)
    TextView mTvApplyNumber;
    @BindView(R.id.tv_apply_chinese_name)
    TextView mTvApplyChineseName;
    @BindView(R.id.tv_apply_english_name)
    TextView mTvApplyEnglishName;
    @BindView(R.id.tv_apply_amount)
    TextView mTvApplyAmount;
    @BindView(R.id.tv_apply_person)
    TextView mTvApplyPerson;
    @BindView(R.id.tv_apply_time)
    TextView mTvApplyTime;
    @BindView(R.id.tv_apply_price)
    TextView mTvApplyPrice;
    @BindView(R.id.tv_apply_total_price)
    TextView mTvApplyTotalPrice;
    @BindView(R.id.tv_apply_peroid)
    TextView mTvApplyPeroid;
    @BindView(R.id.tv_apply_cas)
    TextView mTvApplyCas;
    @BindView(R.id.tv_apply_vendor)
    TextView mTvApplyVendor;
    @BindView(R.id.tv_apply_spec)
    TextView mTvApplySpec;
    @BindView(R.id.tv_apply_purity)
    TextView mTvApplyPurity;
    @BindView(R.id.tv_apply_project_code)
    TextView mTvApplyProjectCode;
    @BindView(R.id.tv_apply_code)
    TextView mTvApplyCode;
    @BindView(R.id.tv_apply_no)
    TextView mTvApplyNo;
    @BindView(R.id.tv_apply_type)
    TextView mTvApplyType;
    @BindView(R.id.tv_titlebar_middle_textview)
    TextView mTvTitlebarMiddleTextview;
    @BindView(R.id.tv_apply_count_author)
    TextView mTvApplyCountAuthor;
    @BindView(R.id.tv_apply_current_count)
    TextView mTvApplyCurrentCount;
    @BindView(R.id.lv_approved)
    AutoSpreadListView mLvApproved;
    @BindView(R.id.rl_refuse)
    RelativeLayout mRlRefuse;
    @BindView(R.id.rl_ok)
    RelativeLayout mRlOk;
    @BindView(R.id.ll_approve_bar)
    LinearLayout mLLApproveBar;
    @BindView(R.id.ll_cas)
    LinearLayout mLLShoppingCas;
    @BindView(R.id.tv_apply_count_unauthor)
    TextView mTvApplyCountUnauthor;
    @BindView(R.id.remarksText)
    TextView remarksText;

    /**
     * This is read from INTENT_EXTRA_TAG_1. When true, the approve bar stays visible only if the
     * current user is one of the listed approvers.
     */
    boolean mShouldCheckAuth = false;
    /**
     * This is set true in onCreate whenever getIntent returns non-null. After approve or refuse,
     * it chooses between opening the approval list and simply closing.
     */
    boolean mShouldBackToList = false;
    @BindView(R.id.control_recyclerView)
    RecyclerView controlRecyclerView;
    @BindView(R.id.layout_control_type)
    LinearLayout layoutControlType;
    /**
     * This label switches between purity and model-number text depending on whether the category
     * is chemical.
     */
    @BindView(R.id.ccc)
    TextView mPP;

    /**
     * This becomes true only when an approve or refuse returned code 100 and opened the list.
     * onBackPressed then returns RESULT_OK.
     */
    private boolean isModify = false;//是否操作过

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_approve_pending);
        // The views must be bound before any response handler writes to them.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            // The flag defaults to false, so the approve bar is left as laid out unless the caller
            // asks for the check.
            mShouldCheckAuth = intent.getBooleanExtra("INTENT_EXTRA_TAG_1", false);
            mShouldBackToList = true;
        }
        // onCreate always precedes onResume, so mCode is set before the first detail query uses
        // it.
        initView1();
        initEvent1();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including a return from the similar-items screen, so the page
        // reloads fresh detail each time. The dialog is closed in onResponse or onFailure.
        showProgressDialog(getString(R.string.loading_in_progress));
        mShoppingApprovePendingDetailBeanCall = APIInterface.getCimsInterface().getShoppingApproveDetail(mCode);
        mShoppingApprovePendingDetailBeanCall.enqueue(this);
    }

    private void initView1() {
        app = (CimsApplication) getApplication();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The launching intent must carry extras. A missing code entry leaves mCode null for the
        // query.
        mCode = bundle.getString("code");
    }

    /**
     * Builds a one-entry approval batch from the loaded purchase detail plus the current user,
     * with the fixed approved remark, and posts it to the confirm endpoint. Numeric ids become
     * strings by appending an empty string, for example id 42 becomes "42".
     */
    public void orderFlowApprove() {
        showProgressDialog(getString(R.string.loading_in_progress));
        ApproveReviewResponseBean approveReviewResponseBean = new ApproveReviewResponseBean();
        ApproveReviewResponseBean.ApproveListBean approveListBean = new ApproveReviewResponseBean.ApproveListBean();
        approveListBean.setOrderNumber(mShoppingApproveDetailBean.getResponse().getPurchaseDetail().getPurchaseCode());
        approveListBean.setOrderId(mShoppingApproveDetailBean.getResponse().getPurchaseDetail().getID() + "");
        approveListBean.setFlowNodeId(mShoppingApproveDetailBean.getResponse().getPurchaseDetail().getFlowNodeId() + "");
        approveListBean.setApproveUser(UseInfoBean.getUserId());
        approveListBean.setApproveResult("0");
        approveListBean.setRemarks(getString(R.string.remarks_approved));
        approveListBean.setApproveUsers(mShoppingApproveDetailBean.getResponse().getPurchaseDetail().getApproveUsers());
        approveListBean.setOrderApproveStatus(mShoppingApproveDetailBean.getResponse().getPurchaseDetail().getApproveState() + "");
        approveListBean.setOrganCode(mShoppingApproveDetailBean.getResponse().getPurchaseDetail().getOrganCode());
        List<ApproveReviewResponseBean.ApproveListBean> mApproveListBeanList = new ArrayList<>();
        mApproveListBeanList.add(approveListBean);
        approveReviewResponseBean.setApproveList(mApproveListBeanList);
        // The batch-level organ code comes from the logged-in user's header, while the entry
        // itself carries the request's own organ code.
        approveReviewResponseBean.setOrganCode(UseInfoBean.getHead().getOrgan());

        mShoppingApproveConfirmCall = APIInterface.getCimsInterface().setShoppingApproveConfirm(approveReviewResponseBean);
        mShoppingApproveConfirmCall.enqueue(this);
    }

    /**
     * An empty or missing reason only shows a reminder and sends nothing. Otherwise the request is
     * built the same way as in orderFlowApprove, but carries the typed reason as remarks and goes
     * to the refuse endpoint.
     */
    public void orderFlowRefuse(String remarks) {
        if (StringUtil.isEmpty(remarks)) {
            T.s(getString(R.string.remind_reason));
            return;
        }
        showProgressDialog(getString(R.string.loading_in_progress));
        ApproveReviewResponseBean approveReviewResponseBean = new ApproveReviewResponseBean();
        ApproveReviewResponseBean.ApproveListBean approveListBean = new ApproveReviewResponseBean.ApproveListBean();
        approveListBean.setOrderNumber(mShoppingApproveDetailBean.getResponse().getPurchaseDetail().getPurchaseCode());
        approveListBean.setOrderId(mShoppingApproveDetailBean.getResponse().getPurchaseDetail().getID() + "");
        approveListBean.setFlowNodeId(mShoppingApproveDetailBean.getResponse().getPurchaseDetail().getFlowNodeId() + "");
        approveListBean.setApproveUser(UseInfoBean.getUserId());
        approveListBean.setApproveResult("0");
        approveListBean.setRemarks(remarks);
        approveListBean.setApproveUsers(mShoppingApproveDetailBean.getResponse().getPurchaseDetail().getApproveUsers());
        approveListBean.setOrderApproveStatus(mShoppingApproveDetailBean.getResponse().getPurchaseDetail().getApproveState() + "");
        approveListBean.setOrganCode(mShoppingApproveDetailBean.getResponse().getPurchaseDetail().getOrganCode());
        List<ApproveReviewResponseBean.ApproveListBean> mApproveListBeanList = new ArrayList<>();
        mApproveListBeanList.add(approveListBean);
        approveReviewResponseBean.setApproveList(mApproveListBeanList);
        approveReviewResponseBean.setOrganCode(UseInfoBean.getHead().getOrgan());

        mShoppingApproveRefuseCall = APIInterface.getCimsInterface().setShoppingApproveRefuse(approveReviewResponseBean);
        mShoppingApproveRefuseCall.enqueue(this);
    }

    private void initEvent1() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initTitleBar() {
        // The back arrow goes through onBackPressed, so the RESULT_OK rule also applies when
        // leaving by the title bar.
        new TitleBarBuilder(this).setMiddleTitleTextView(getString(R.string.apply_detail)).withLeftArrowShowDefault().setLeftIconListener(v -> onBackPressed());
    }

    @Override
    public void onResponse(Call call, Response response) {
        dismissProgressDialog();
        if (!response.isSuccessful()) {
            T.s(getString(R.string.action_error));
            return;
        }
        if (call == mShoppingApprovePendingDetailBeanCall) {
            // The body is used without a null check, so a successful response must carry a detail
            // with a purchase-detail section.
            mShoppingApproveDetailBean = (ShoppingApproveDetailResponseBean) response.body();
            ShoppingApproveDetailResponseBean.ResponseBean.PurchaseDetailBean purchaseDetailBean = mShoppingApproveDetailBean.getResponse().getPurchaseDetail();
            //页面数据绑定
            mTvApplyCode.setText(purchaseDetailBean.getPurchaseCode());
            mTvApplyType.setText(purchaseDetailBean.getCategoryCode());
            mTvApplyNo.setText(purchaseDetailBean.getMaterielNumber());
            mTvApplyProjectCode.setText(purchaseDetailBean.getProjectCode());
            mTvApplyChineseName.setText(purchaseDetailBean.getChinName());
            mTvApplyAmount.setText(purchaseDetailBean.getNumber() + "");
            mTvApplyCas.setText(purchaseDetailBean.getCASNumber());
            mTvApplyPerson.setText(purchaseDetailBean.getApplicant());
            mTvApplyTime.setText(purchaseDetailBean.getApplyTime());
            mTvApplyEnglishName.setText(purchaseDetailBean.getChemName());
            // Prices arrive as strings, are parsed with BigDecimal and are formatted with df. A
            // non-numeric string makes the BigDecimal constructor throw.
            mTvApplyPrice.setText("￥" + df.format(new BigDecimal(purchaseDetailBean.getPrice())));
            mTvApplyTotalPrice.setText("￥" + df.format(new BigDecimal(purchaseDetailBean.getTotalPrice())));
            mTvApplyPeroid.setText(purchaseDetailBean.getExpectationPeriod());
            mTvApplyVendor.setText(purchaseDetailBean.getSupplier());
            mTvApplySpec.setText(purchaseDetailBean.getSpecifications());
            mTvApplyPurity.setText(purchaseDetailBean.getPurity());
            remarksText.setText(purchaseDetailBean.getComment());

            // Chemical categories label the field as purity; all other categories label it as
            // model number.
            if (Utils.isChemical(purchaseDetailBean.getCategoryCode())) {
                mPP.setText(getActivity().getString(R.string.purity_point));
            } else {
                mPP.setText(getActivity().getString(R.string.model_num_point));
            }

            getControlType(purchaseDetailBean);

            //绑定流程
            mLvApproved.setAdapter(new ApprovelListAdapter(this, mShoppingApproveDetailBean.getResponse().getApprovalHistory()));

            if (!Utils.isChemical(purchaseDetailBean.getCategoryCode())) {
                // The CAS row is hidden for non-chemical categories and is never made visible
                // again here.
                mLLShoppingCas.setVisibility(View.GONE);
            }

            String casNumber = purchaseDetailBean.getCASNumber();
            // The inventory query is keyed on CAS number, applicant, organ code and material
            // number. Its reply fills the three stock counts.
            RequestBean requestBean = new RequestBean();
            requestBean.setCASNumber(casNumber);
            requestBean.setPurchaserId(purchaseDetailBean.getApplicantId());
            requestBean.setOrganCode(purchaseDetailBean.getOrganCode());
            requestBean.setMaterielNumber(purchaseDetailBean.getMaterielNumber());
            mInventoryCall = APIInterface.getCimsInterface().getInventory(requestBean);
            mInventoryCall.enqueue(this);

            // This asks for requests of the same material number that are pending arrival. The
            // size of the reply fills mTvApplyNumber, and that number opens the similar-items
            // screen when tapped.
            RequestBean mPendingRequestBean = new RequestBean(1);
            mPendingRequestBean.setMaterielNumber(purchaseDetailBean.getMaterielNumber() + "");
            mPendingApprovedCall = APIInterface.getCimsInterface().getPendingArrived(mPendingRequestBean);
            mPendingApprovedCall.enqueue(this);
            if (mShouldCheckAuth) {
                // This must run after mShoppingApproveDetailBean is assigned, because it reads the
                // approver list from it.
                checkHasAuthorToApprove();
            }

            // If no history step is still waiting, both buttons are greyed out and made
            // unclickable. This code never re-enables them.
            if (!checkCanApproval(mShoppingApproveDetailBean.getResponse().getApprovalHistory())) {
                mRlOk.setBackgroundColor(getResources().getColor(R.color.gray_deep));
                mRlRefuse.setBackgroundColor(getResources().getColor(R.color.gray_deep));
                mRlOk.setClickable(false);
                mRlRefuse.setClickable(false);
            }

        } else if (call == mInventoryCall) {
            mInventoryBean = (InventoryBean) response.body();
            // A missing body, response or summary list leaves the stock counts as laid out.
            if (mInventoryBean == null || mInventoryBean.getResponse() == null || mInventoryBean.getResponse().getSummaryList() == null) {
                return;
            }
            int totalCount = mInventoryBean.getResponse().getTotalAmount();
            int noAuthor = mInventoryBean.getResponse().getNoPowerAmount();
            int hasAuthor = mInventoryBean.getResponse().getHavePowerAmount();
            // For example, totals 10, 7 with permission and 3 without show "10", "（7）" and "（3）",
            // each followed by the unit string.
            mTvApplyCurrentCount.setText(totalCount + getString(R.string.bit));
            mTvApplyCountAuthor.setText("（" + hasAuthor + "）" + getString(R.string.bit));
            mTvApplyCountUnauthor.setText("（" + noAuthor + "）" + getString(R.string.bit));
        } else if (call == mPendingApprovedCall) {
            mArrivedPendingBean = (ArrivedPendingBean) response.body();
            // For example, a reply with 4 rows shows "4" followed by the unit string.
            mTvApplyNumber.setText(mArrivedPendingBean.getRows().size() + getString(R.string.bit));
        } else if (call == mShoppingApproveConfirmCall) {
            CommonResultResponseBean commonResultResponseBean = (CommonResultResponseBean) response.body();
            T.s(commonResultResponseBean.getMessage());
            // When mShouldBackToList is true and the code is 100, the approval list is opened and
            // isModify is set. Any other code closes this screen. When the flag is false, the
            // screen always closes.
            if (mShouldBackToList) {//从列表进来,成功后需返回待办列表
                if (commonResultResponseBean.getCode() == 100) {
                    startActivity(new Intent(this, ShoppingApproveActivity.class));
                    isModify = true;
                } else {
                    onBackPressed();
                }
            } else {
                onBackPressed();
            }

        } else if (call == mShoppingApproveRefuseCall) {
            CommonResultResponseBean commonResultResponseBean = (CommonResultResponseBean) response.body();
            // Refuse results are handled exactly like confirm results: the server message is
            // shown, then the list is opened on code 100 or the screen closes.
            T.s(commonResultResponseBean.getMessage());
            if (mShouldBackToList) {//从列表进来,成功后需返回待办列表
                if (commonResultResponseBean.getCode() == 100) {
                    startActivity(new Intent(this, ShoppingApproveActivity.class));
                    isModify = true;
                } else {
                    onBackPressed();
                }
            } else {
                onBackPressed();
            }

        }
    }

    //审批流  判断审批状态
    private boolean checkCanApproval(List<ShoppingApproveDetailResponseBean.ResponseBean.ApprovalHistoryBean> beanList) {
        // Returns true as soon as one history entry has an empty approve time, which marks a step
        // still waiting. For example, times [set, set, empty] give true, while all-set, empty or
        // null lists give false.
        if (beanList != null && beanList.size() > 0) {
            for (ShoppingApproveDetailResponseBean.ResponseBean.ApprovalHistoryBean bean : beanList) {
                if (TextUtils.isEmpty(bean.getApproveTime())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Hides the approve bar, then shows it only if the user id equals one entry of the
     * comma-separated approver list exactly. For example, "u1,u2" with user u2 shows the bar, but
     * "u1, u2" does not, because the entry keeps its leading space.
     */
    private void checkHasAuthorToApprove() {
        ShoppingApproveDetailResponseBean.ResponseBean.PurchaseDetailBean purchaseDetailBean = mShoppingApproveDetailBean.getResponse().getPurchaseDetail();
        mLLApproveBar.setVisibility(View.GONE);
        String mApproveUsers = purchaseDetailBean.getApproveUsers();
        if (!TextUtils.isEmpty(mApproveUsers)) {
            String[] mApproveUserList = mApproveUsers.split(",");
            for (String approverId : mApproveUserList) {
                if (approverId.equals(UseInfoBean.getUserId())) {
                    mLLApproveBar.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        dismissProgressDialog();
        T.s(getString(R.string.action_error));
    }

    @OnClick({R.id.rl_ok, R.id.rl_refuse, R.id.tv_apply_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_ok:
                orderFlowApprove();
                break;
            case R.id.rl_refuse:
                // Refuse first asks for a reason in an input dialog. Cancelling it sends nothing.
                CommonUtil.showConfirmInputDialog(context, getString(R.string.approve_refuse), new CommonUtil.OnDialogClickListener1() {
                    @Override
                    public void onConfirm(String input) {
                        orderFlowRefuse(input);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;

            case R.id.tv_apply_number:
                // The null check covers taps made before the pending-arrival reply arrives.
                if (mArrivedPendingBean == null || mArrivedPendingBean.getRows().size() == 0) {
                    T.s(getString(R.string.list_empty));
                } else {
                    Intent intent = new Intent(this, ShoppingPendingSimilarActivity.class);
                    intent.putExtra("bean", mShoppingApproveDetailBean);
                    // Request code 88 pairs with result code 99 in onActivityResult, which then
                    // closes this screen too.
                    startActivityForResult(intent, 88); // requestCode 88
                }
                break;
        }

    }

    /**
     * purchaseDetailBean中的字段决定哪些控制类型被显示
     */
    private void getControlType(ShoppingApproveDetailResponseBean.ResponseBean.PurchaseDetailBean purchaseDetailBean) {
        // Adds one badge per control flag that equals exactly 1, in the order the checks appear.
        // For example, toxic 1 and narcotic 1 give two badges, toxic then narcotic; a flag of 0 or
        // 2 adds nothing.
        ArrayList<ControlBean> controlBeanList = new ArrayList<ControlBean>();
        if (purchaseDetailBean.getDangerous() == 1) {
            ControlBean controlBean = new ControlBean();
            controlBean.setDangerous(true);
            controlBeanList.add(controlBean);
        }
        if (purchaseDetailBean.getToxic() == 1) {
            ControlBean controlBean = new ControlBean();
            controlBean.setToxic(true);
            controlBeanList.add(controlBean);
        }
        if (purchaseDetailBean.getPretoxic() == 1) {
            ControlBean controlBean = new ControlBean();
            controlBean.setPretoxic(true);
            controlBeanList.add(controlBean);
        }
        if (purchaseDetailBean.getExplosives() == 1) {
            ControlBean controlBean = new ControlBean();
            controlBean.setExplosives(true);
            controlBeanList.add(controlBean);
        }
        if (purchaseDetailBean.getPsychotropic() == 1) {
            ControlBean controlBean = new ControlBean();
            controlBean.setPsychotropic(true);
            controlBeanList.add(controlBean);
        }
        if (purchaseDetailBean.getRadioactive() == 1) {
            ControlBean controlBean = new ControlBean();
            controlBean.setRadioactive(true);
            controlBeanList.add(controlBean);
        }
        if (purchaseDetailBean.getNarcotic() == 1) {
            ControlBean controlBean = new ControlBean();
            controlBean.setNarcotic(true);
            controlBeanList.add(controlBean);
        }


        // With no flags set, the whole control-type section is hidden instead of showing an empty
        // row.
        if (controlBeanList.size() == 0) {
            layoutControlType.setVisibility(View.GONE);
        } else {
            layoutControlType.setVisibility(View.VISIBLE);
            ControlAdapter controlAdapter = new ControlAdapter(R.layout.control_item, controlBeanList);
            // The badges scroll horizontally in a single row.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            controlRecyclerView.setLayoutManager(layoutManager);
            controlRecyclerView.setAdapter(controlAdapter);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public class ApprovelListAdapter extends BaseAdapter {
        /**
         * This is the history list as passed in. It must be non-null, because getCount reads its
         * size directly.
         */
        private List<ShoppingApproveDetailResponseBean.ResponseBean.ApprovalHistoryBean> mApprovalHistoryBeanList;
        private LayoutInflater mInflater;

        ApprovelListAdapter(Context context, List<ShoppingApproveDetailResponseBean.ResponseBean.ApprovalHistoryBean> mApprovalHistoryBeanList) {
            this.mApprovalHistoryBeanList = mApprovalHistoryBeanList;
            mInflater = LayoutInflater.from(context);
        }


        @Override
        public int getCount() {
            return mApprovalHistoryBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            return mApprovalHistoryBeanList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the row id, so ids carry no meaning beyond order.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A fresh row and holder are inflated on every call, and convertView is not reused.
            convertView = mInflater.inflate(R.layout.item_shopping_approve_pending_arrive, null);
            ShoppingListViewHolder holder = new ShoppingListViewHolder(convertView);
            holder.mTvApproveRank.setText((position + 1) + "");
            // Only the first step gets the highlighted round background and colour; later steps
            // share the plain style.
            holder.mTvApproveRank.setBackground(getResources().getDrawable(position == 0 ? R.drawable.shape_dash_round_color : R.drawable.shape_dash_round));
            holder.mTvApproveRank.setTextColor(getResources().getColor(position == 0 ? R.color.request_puplr : R.color.request_black_ala));
            holder.mTvApproveName.setText(mApprovalHistoryBeanList.get(position).getApproveUser());
            holder.mTvApproveStatus.setText(mApprovalHistoryBeanList.get(position).getApproveStateName());
            // A status turns green once its step has an approve time and stays dark while that
            // time is empty.
            holder.mTvApproveStatus.setTextColor(getResources().getColor(TextUtils.isEmpty(mApprovalHistoryBeanList.get(position).getApproveTime()) ? R.color.request_black_ala : R.color.green_text));
            holder.mTvApproveTime.setText(mApprovalHistoryBeanList.get(position).getApproveTime());
            return convertView;
        }

        /**
         * This holds the four row text views, bound by id from the inflated row.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code 99 returned for request code 88 closes this screen. Any other
        // result leaves it open, and it reloads on resume.
        if (requestCode == 88 && resultCode == 99) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        if (isModify) {
            setResult(RESULT_OK);
        }
        finish();
    }
}
