/*
 * Shows the user's shopping-approval requests in three tabs (pending, finished, refused), paged
 * with pull-to-refresh and load-more, and lets pending rows be checked and approved or refused in
 * bulk. A tab click goes through resetTextColor, which sets mTabFlag and mApplyStatus, and then
 * initListData or the refresh listeners fetch page 1. Every network call reports back to this
 * activity as the Retrofit Callback, and onResponse and onFailure tell calls apart by comparing
 * them with mPendingListCall, mApproveCall and mRefuseCall. Rows live in mListData, which is
 * shared by the adapter, the select-all box and the request builders, and initFinisListdata must
 * run after each change to it.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrorix.adapter.ControlAdapter;
import com.velrorix.bean.ApproveReviewResponseBean;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.ControlBean;
import com.velrorix.bean.ReagentApproveBean;
import com.velrorix.bean.RequestBean;
import com.velrorix.bean.ShoppingApproveListResponseBean;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.net.APIInterface;
import com.velrorix.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.CommonOperationUtil;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.T;

public class ShoppingApprovel1Activity extends BaseActivity implements View.OnClickListener, Callback {

    @BindView(R.id.tv_switcher_self_get)
    TextView mTvSwitcherSelfGet;
    @BindView(R.id.tv_switcher_self_out)
    TextView mTvSwitcherSelfOut;
    @BindView(R.id.tv_switcher_return)
    TextView mTvSwitcherReturn;
    @BindView(R.id.cb_all)
    CheckBox mCbAll;
    @BindView(R.id.tv_selectall)
    TextView mTvSelectAll;
    @BindView(R.id.lv_shoopping)
    ListView mLvShoopping;
    @BindView(R.id.srl_shoopping)
    SmartRefreshLayout mSrlShoopping;
    @BindView(R.id.ll_banner)
    LinearLayout mLlBanner;
    @BindView(R.id.bt_ok)
    Button mBtOk;
    @BindView(R.id.bt_refuse)
    Button mBtRefuse;
    @BindView(R.id.ll_bottom_bar)
    LinearLayout mLlBottomBar;
    @BindView(R.id.iv_empty_pic)
    ImageView mIvEmptyPic;
    @BindView(R.id.tv_empty_hint)
    TextView mTvEmptyHint;
    @BindView(R.id.emptyView)
    FrameLayout mEmptyView;
    @BindView(R.id.tv_count)
    TextView mTvCount;

    /**
     * Sent as the request state by refresh and load-more and passed through Integer.parseInt, so
     * it must stay numeric; resetTextColor sets it only for the finished and refused tabs.
     */
    String mApplyStatus = "19";
    String mCodeString;
    /**
     * Page last requested; onResponse replaces the rows when this is 1 and appends them otherwise,
     * and failPendingList steps it back when a later page fails.
     */
    int mCurrentPage = 1;
    /**
     * Derived in onResponse from the total; load-more stops asking once mCurrentPage reaches it.
     */
    int mTotalPage = 1;
    int mTotalSize;


    /**
     * View id of the chosen tab, stored by resetTextColor and restored by onCreate and
     * onActivityResult from mTabFlag.
     */
    int currentSelectedPageId;
    public static final int TAB_SELF_GET = 0;
    public static final int TAB_SELF_OUT = 1;
    public static final int TAB_SELF_RETURN = 2;
    /**
     * Chooses which list endpoint is called, whether row check boxes and the bottom bar show, and
     * what a row click opens.
     */
    int mTabFlag = TAB_SELF_GET;

    //列表
    boolean mIsItemSelected = false;
    /**
     * Responses are matched by identity against these fields, so only the call stored last in each
     * field is handled; a response from a call that has since been replaced falls through every
     * branch and only dismisses the progress dialog.
     */
    Call<ShoppingApproveListResponseBean> mPendingListCall;
    Call<CommonResultResponseBean> mApproveCall;
    Call<CommonResultResponseBean> mRefuseCall;

    RegRequestCarListAdapter mRegRequestCarListAdapter;
    /**
     * Used together in onResponse: when the flag is set, a finished list load replays
     * onActivityResult with request code 1 and this code as "result".
     */
    String mScanCode = "";
    boolean mShouldLoadListFirst = false;
    /**
     * Replaced, not cleared, on page 1 and on failure, so the adapter must receive the new
     * reference through initFinisListdata.
     */
    List<ShoppingApproveListResponseBean.RowsBean> mListData = new ArrayList<>();

    String sid = "";
    String fid = "";
    String lstate = "";
    String skey = "";
    /**
     * Sent with refresh and load-more requests, but initListData leaves it out.
     */
    private String mApproveSearchCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_approvel1);
        // Binding must come first because initViewPage1 attaches listeners to the bound views.
        ButterKnife.bind(this);
        mListData = new ArrayList<>();
        initViewPage1();
        mTvCount.setVisibility(View.INVISIBLE);
        switch (mTabFlag) {
            case TAB_SELF_GET:
                currentSelectedPageId = mTvSwitcherSelfGet.getId();
                break;
            case TAB_SELF_OUT:
                currentSelectedPageId = mTvSwitcherSelfOut.getId();
                break;
            case TAB_SELF_RETURN:
                currentSelectedPageId = mTvSwitcherReturn.getId();
                break;
        }
        // Must run before initListData, since it sets mTabFlag, which picks the endpoint.
        resetTextColor(currentSelectedPageId);
        initListData();
    }

    /**
     * Reloads page 1 for the current tab behind a progress dialog that onResponse or onFailure
     * dismisses. Unlike the refresh listener, it sends only the page number and approver id.
     */
    private void initListData() {
        mCurrentPage = 1;
        showProgressDialog(getString(R.string.loading_in_progress));
        RequestBean mRequestBean = new RequestBean(1);
        // Integer.parseInt throws NumberFormatException if the stored user id is not numeric.
        mRequestBean.setApproverId(Integer.parseInt(UseInfoBean.getUserId()));
        switch (mTabFlag) {
            case TAB_SELF_GET:
                mPendingListCall = APIInterface.getCimsInterface().getShoppingApprovePendingListData(mRequestBean);
                mPendingListCall.enqueue(this);
                break;
            case TAB_SELF_OUT:
                mPendingListCall = APIInterface.getCimsInterface().getShoppingApproveFinishedListData(mRequestBean);
                mPendingListCall.enqueue(this);
                break;
            case TAB_SELF_RETURN:
                mPendingListCall = APIInterface.getCimsInterface().getShoppingApproveRefuseListData(mRequestBean);
                mPendingListCall.enqueue(this);
                break;

        }
    }

    //恢复颜色及可见度，并切换到所选标签页
    private void resetTextColor(int tabId) {
        // Every label is reset to black and the bottom bar hidden first, so each branch only
        // restyles its own tab; an id matching no case leaves all three black but is still stored.
        mTvSwitcherSelfOut.setTextColor(CommonOperationUtil.getColor(R.color.request_black));
        mTvSwitcherSelfGet.setTextColor(CommonOperationUtil.getColor(R.color.request_black));
        mTvSwitcherReturn.setTextColor(CommonOperationUtil.getColor(R.color.request_black));
        mLlBottomBar.setVisibility(View.GONE);
        switch (tabId) {
            case R.id.tv_switcher_return:
                mTvSwitcherReturn.setTextColor(CommonOperationUtil.getColor(R.color.request_puplr4));
                mCbAll.setVisibility(View.GONE);
                mLlBottomBar.setVisibility(View.GONE);
                mApplyStatus = "500";
                mTabFlag = TAB_SELF_RETURN;
                mIvEmptyPic.setImageResource(R.drawable.empty_self_return);
                break;
            case R.id.tv_switcher_self_get:
                mTvSwitcherSelfGet.setTextColor(CommonOperationUtil.getColor(R.color.request_puplr4));
                // This branch leaves mApplyStatus untouched, so it keeps the previous tab's value,
                // for example "500" after a visit to the refused tab.
                mTabFlag = TAB_SELF_GET;
                mLlBottomBar.setVisibility(View.VISIBLE);
                mCbAll.setVisibility(View.VISIBLE);
                mTvSelectAll.setVisibility(View.VISIBLE);
                mIvEmptyPic.setImageResource(R.drawable.empty_direct_get);
                break;
            case R.id.tv_switcher_self_out:
                mTvSwitcherSelfOut.setTextColor(CommonOperationUtil.getColor(R.color.request_puplr4));
                mApplyStatus = "19";
                mTabFlag = TAB_SELF_OUT;
                mCbAll.setVisibility(View.GONE);
                mLlBottomBar.setVisibility(View.GONE);
                mTvSelectAll.setVisibility(View.GONE);
                mIvEmptyPic.setImageResource(R.drawable.empty_self_out);
                break;
        }
        currentSelectedPageId = tabId;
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

    /**
     * 初始化列表，包含下拉刷新、加载更多及全选
     */
    private void initViewPage1() {
        // The ListView shows this frame whenever the adapter has no rows.
        mLvShoopping.setEmptyView(mEmptyView);
        mIvEmptyPic.setImageResource(R.drawable.approval_empty);
        // Pull-to-refresh restarts at page 1 for the current tab and also sends mApproveSearchCode
        // and the numeric status; onResponse ends the refresh animation.
        mSrlShoopping.setOnRefreshListener(refreshlayout -> {
            mCurrentPage = 1;
            RequestBean mRequestBean = new RequestBean(mApproveSearchCode, mApplyStatus, 1);
            mRequestBean.setRequestUnattendedOperationState(Integer.parseInt(mApplyStatus));
            switch (mTabFlag) {
                case TAB_SELF_GET:
                    mPendingListCall = APIInterface.getCimsInterface().getShoppingApprovePendingListData(mRequestBean);
                    mPendingListCall.enqueue(this);
                    break;
                case TAB_SELF_OUT:
                    mPendingListCall = APIInterface.getCimsInterface().getShoppingApproveFinishedListData(mRequestBean);
                    mPendingListCall.enqueue(this);
                    break;
                case TAB_SELF_RETURN:
                    mPendingListCall = APIInterface.getCimsInterface().getShoppingApproveRefuseListData(mRequestBean);
                    mPendingListCall.enqueue(this);
                    break;
            }
        });
        mSrlShoopping.setOnLoadmoreListener(refreshlayout -> {
            // With 25 rows in total, mTotalPage is 3, so pages 2 and 3 load and the next pull
            // shows the end-of-list toast and closes the footer after 500 ms.
            if (mCurrentPage < mTotalPage) {
                ++mCurrentPage;
                RequestBean mRequestBean = new RequestBean(mApproveSearchCode, mApplyStatus, mCurrentPage);
                mRequestBean.setRequestUnattendedOperationState(Integer.parseInt(mApplyStatus));
                switch (mTabFlag) {
                    case TAB_SELF_GET:
                        mPendingListCall = APIInterface.getCimsInterface().getShoppingApprovePendingListData(mRequestBean);
                        mPendingListCall.enqueue(this);
                        break;
                    case TAB_SELF_OUT:
                        mPendingListCall = APIInterface.getCimsInterface().getShoppingApproveFinishedListData(mRequestBean);
                        mPendingListCall.enqueue(this);
                        break;
                    case TAB_SELF_RETURN:
                        mPendingListCall = APIInterface.getCimsInterface().getShoppingApproveRefuseListData(mRequestBean);
                        mPendingListCall.enqueue(this);
                        break;
                }
            } else {
                T.s(getString(R.string.list_footer_end));
                refreshlayout.finishLoadmore(500);
            }
        });
        // Copies the box's new state onto every loaded row, then initFinisListdata recomputes the
        // buttons and redraws the list.
        mCbAll.setOnClickListener(v -> {
            boolean b = mCbAll.isChecked();
            for (ShoppingApproveListResponseBean.RowsBean bean : mListData) {
                bean.setChecked(b);
            }
            initFinisListdata();
        });
    }

    @Override
    public void initTitleBar() {
        new TitleBarBuilder(this)
                .setMiddleTitleTextView(getString(R.string.shop_apply))
                .withLeftArrowShowDefault()
                .setLeftIconListener(v -> finish());
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onFailure(Call call, Throwable t) {
        dismissProgressDialog();
        T.s(t.getMessage());
        // Only a list load rolls back paging; a failed approve or refuse just shows toasts.
        if (call == mPendingListCall) {
            failPendingList();
        }
        T.s(R.string.loading_failure);
    }

    /**
     * A failed later page is stepped back and the rows are kept. A failed page 1 ends the refresh
     * as failed and empties the list.
     */
    private void failPendingList() {
        if (mCurrentPage > 1) {
            --mCurrentPage;
            mSrlShoopping.finishLoadmore(false);
        } else {
            mSrlShoopping.finishRefresh(false);
            // A new list rather than clear(), which is why initFinisListdata must pass it to the
            // adapter.
            mListData = new ArrayList<>();
            mTotalSize = 0;
            initFinisListdata();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pending tab reloads, and only for request code 1530, which the row click uses,
        // with RESULT_OK; the other tabs just restore currentSelectedPageId.
        switch (mTabFlag) {
            case TAB_SELF_GET:
                currentSelectedPageId = mTvSwitcherSelfGet.getId();
                if (requestCode == 1530 && resultCode == RESULT_OK) {
                    resetTextColor(currentSelectedPageId);
                    initListData();
                }
                break;
            case TAB_SELF_OUT:
                currentSelectedPageId = mTvSwitcherSelfOut.getId();
                break;
            case TAB_SELF_RETURN:
                currentSelectedPageId = mTvSwitcherReturn.getId();
                break;
        }
    }

    /**
     * Syncs the select-all box, refreshes the button state on the pending tab only, and then
     * either hands the current list to the existing adapter or creates it on first use.
     */
    public void initFinisListdata() {
        checkAllCheckBoxShow();
        if (mTabFlag == TAB_SELF_GET) {
            checkOutPageIsCheckBoxSelected();
        }
        if (mRegRequestCarListAdapter != null) {
            mRegRequestCarListAdapter.setListData(mListData);
            mRegRequestCarListAdapter.notifyDataSetChanged();
        } else {
            mRegRequestCarListAdapter = new RegRequestCarListAdapter(ShoppingApprovel1Activity.this, mListData);
            mLvShoopping.setAdapter(mRegRequestCarListAdapter);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        dismissProgressDialog();
        if (response.isSuccessful()) {
            if (call == mPendingListCall) {
                // Assumes a non-null body with a non-null rows list on success.
                ShoppingApproveListResponseBean shoppingApporveListResponse = (ShoppingApproveListResponseBean) response.body();
                List<ShoppingApproveListResponseBean.RowsBean> tmpOrderList = shoppingApporveListResponse.getRows();
                // Page 1 replaces the list reference; later pages append to the existing one and
                // close the load-more footer instead of the refresh header.
                if (mCurrentPage == 1) {
                    mListData = tmpOrderList;
                    mSrlShoopping.finishRefresh();
                } else {
                    mListData.addAll(tmpOrderList);
                    mSrlShoopping.finishLoadmore();
                }
                mTotalSize = ((ShoppingApproveListResponseBean) response.body()).getTotal();
                // Integer division plus one page: a total of 25 gives 25 / 10 + 1 = 3.
                mTotalPage = mTotalSize / Integer.valueOf("10") + 1;//超过mTotalPage就不加载了
                initFinisListdata();
                if (mShouldLoadListFirst) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("result", mScanCode);
                    Intent mIntent = new Intent();
                    mIntent.putExtras(mBundle);
                    onActivityResult(1, Activity.RESULT_OK, mIntent);
                }
            } else if (call == mApproveCall) {
                CommonResultResponseBean bean = (CommonResultResponseBean) response.body();
                // Only a body with code 100 counts as done: the toast shows the server message,
                // selection state resets to grey buttons, and page 1 reloads; any other code is
                // ignored silently.
                if (bean != null && bean.getCode() == 100) {
                    T.s(bean.getMessage());
                    mIsItemSelected = false;
                    mBtOk.setBackgroundColor(Color.LTGRAY);
                    mBtRefuse.setBackgroundColor(Color.LTGRAY);
                    initListData();
                }
            } else if (call == mRefuseCall) {
                CommonResultResponseBean bean = (CommonResultResponseBean) response.body();
                if (bean != null && bean.getCode() == 100) {
                    T.s(bean.getMessage());
                    mIsItemSelected = false;
                    mBtOk.setBackgroundColor(Color.LTGRAY);
                    mBtRefuse.setBackgroundColor(Color.LTGRAY);
                    initListData();
                }
            }
        } else {
            // A non-2xx list response is handled like a network failure, with the same page
            // rollback or list reset.
            if (call == mPendingListCall) {
                failPendingList();
            }
            T.s(R.string.loading_failure);
        }
        dismissProgressDialog();
    }

    @OnClick({R.id.tv_switcher_self_get, R.id.tv_switcher_self_out, R.id.tv_switcher_return, R.id.bt_ok, R.id.bt_refuse})

    public void onViewClicked(View view) {
        // Approve acts only on the pending tab with at least one checked row, which
        // mIsItemSelected tracks.
        if (view.getId() == R.id.bt_ok) {
            if (mTabFlag == TAB_SELF_GET) {
                if (!mIsItemSelected) {
                    return;
                }
                orderFlowApprove();
            }
        } else if (view.getId() == R.id.bt_refuse) {
            if (mTabFlag == TAB_SELF_GET) {
                if (!mIsItemSelected) {
                    return;
                }

            } else {
                return;
            }
            // Refuse first asks for a reason, and orderFlowRefuse then rejects an empty one;
            // cancelling does nothing.
            CommonUtil.showConfirmInputDialog(context, getString(R.string.approve_refuse), new CommonUtil.OnDialogClickListener1() {
                @Override
                public void onConfirm(String content) {
                    orderFlowRefuse(content);

                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            // Any other bound id is a tab label: restyle the tabs, then reload page 1 for the new
            // tab.
            resetTextColor(view.getId());
            initListData();
        }

    }

    /**
     * 购物申请批准接口
     */
    public void orderFlowApprove() {
        // Builds one approval entry for each checked row and skips unchecked ones; with none
        // checked, the list sent is empty. Each entry carries the row's order identifiers, the
        // current user, result "0" and a fixed remark.
        showProgressDialog(getString(R.string.loading_in_progress));
        ApproveReviewResponseBean approveReviewRequestBean = new ApproveReviewResponseBean();
        List<ApproveReviewResponseBean.ApproveListBean> list = new ArrayList<ApproveReviewResponseBean.ApproveListBean>();
        for (ShoppingApproveListResponseBean.RowsBean shoppingApporveRowsBean : mListData) {
            if (!shoppingApporveRowsBean.isChecked()) {
                continue;
            }
            ApproveReviewResponseBean.ApproveListBean approveListBean = new ApproveReviewResponseBean.ApproveListBean();
            approveListBean.setOrderNumber(shoppingApporveRowsBean.getPurchaseCode());
            approveListBean.setOrderId(shoppingApporveRowsBean.getID() + "");
            approveListBean.setFlowNodeId(shoppingApporveRowsBean.getFlowNodeId() + "");
            approveListBean.setApproveUser(UseInfoBean.getUserId());
            approveListBean.setApproveResult("0");
            approveListBean.setRemarks(getString(R.string.remarks_approved));
            approveListBean.setApproveUsers(shoppingApporveRowsBean.getApproveUsers());
            approveListBean.setOrderApproveStatus(String.valueOf(shoppingApporveRowsBean.getApproveState()));
            approveListBean.setOrganCode(shoppingApporveRowsBean.getOrganCode());
            list.add(approveListBean);
        }
        approveReviewRequestBean.setApproveList(list);
        approveReviewRequestBean.setOrganCode(UseInfoBean.getHead().getOrgan());
        mApproveCall = APIInterface.getCimsInterface().setShoppingApproveConfirm(approveReviewRequestBean);
        mApproveCall.enqueue(this);
    }

    /**
     * 购物申请拒绝接口
     */
    public void orderFlowRefuse(String mRefuseReason) {
        // An empty reason stops here with a toast, before any dialog or request.
        if (StringUtil.isEmpty(mRefuseReason)) {
            T.s(getString(R.string.remind_reason));
            return;
        }
        showProgressDialog(getString(R.string.loading_in_progress));
        ApproveReviewResponseBean approveReviewRequestBean = new ApproveReviewResponseBean();
        List<ApproveReviewResponseBean.ApproveListBean> list = new ArrayList<ApproveReviewResponseBean.ApproveListBean>();
        for (ShoppingApproveListResponseBean.RowsBean shoppingApporveRowsBean : mListData) {
            if (!shoppingApporveRowsBean.isChecked()) {
                continue;
            }
            ApproveReviewResponseBean.ApproveListBean approveListBean = new ApproveReviewResponseBean.ApproveListBean();
            approveListBean.setOrderNumber(shoppingApporveRowsBean.getPurchaseCode());
            approveListBean.setOrderId(shoppingApporveRowsBean.getID() + "");
            approveListBean.setFlowNodeId(shoppingApporveRowsBean.getFlowNodeId() + "");
            approveListBean.setApproveUser(UseInfoBean.getUserId());
            approveListBean.setApproveResult("0");
            // Same entry fields as orderFlowApprove; only the remark differs, carrying the entered
            // reason.
            approveListBean.setRemarks(mRefuseReason);
            approveListBean.setApproveUsers(shoppingApporveRowsBean.getApproveUsers());
            approveListBean.setOrderApproveStatus(String.valueOf(shoppingApporveRowsBean.getApproveState()));
            approveListBean.setOrganCode(shoppingApporveRowsBean.getOrganCode());
            list.add(approveListBean);
        }
        approveReviewRequestBean.setApproveList(list);
        approveReviewRequestBean.setOrganCode(UseInfoBean.getHead().getOrgan());
        mRefuseCall = APIInterface.getCimsInterface().setShoppingApproveRefuse(approveReviewRequestBean);
        mRefuseCall.enqueue(this);
    }

    /**
     * Keeps its own reference to the row list, so after setListData the caller must call
     * notifyDataSetChanged, as initFinisListdata does.
     */
    public class RegRequestCarListAdapter extends BaseAdapter {
        private List<ShoppingApproveListResponseBean.RowsBean> mList;
        private LayoutInflater mInflater;

        RegRequestCarListAdapter(Context context, List<ShoppingApproveListResponseBean.RowsBean> list) {
            this.mList = list;
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        public void setListData(List<ShoppingApproveListResponseBean.RowsBean> list) {
            this.mList = list;
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            RegRequestCarListAdapter.RegCarViewHolder holder = null;
            if (convertView == null) {
                holder = new RegRequestCarListAdapter.RegCarViewHolder(convertView = mInflater.inflate(R.layout.item_shopping_approvel, null));
                convertView.setTag(holder);
            } else {
                holder = (RegRequestCarListAdapter.RegCarViewHolder) convertView.getTag();
            }
            ShoppingApproveListResponseBean.RowsBean rowBean = mList.get(position);
            // The hazard strip is hidden when the row has no flagged types; otherwise each bind
            // gives it a new horizontal ControlAdapter.
            ArrayList<ControlBean> controlList = getControlType(rowBean);
            if (controlList == null) {
                holder.layoutControlType.setVisibility(View.GONE);
            } else {
                holder.layoutControlType.setVisibility(View.VISIBLE);
                ControlAdapter adapter = new ControlAdapter(R.layout.control_item, controlList);
                holder.control_RecyclerView.setLayoutManager(new LinearLayoutManager(
                        ShoppingApprovel1Activity.this.context, LinearLayoutManager.HORIZONTAL, false));
                holder.control_RecyclerView.setAdapter(adapter);
            }
            holder.mRvNo.setText(rowBean.getPurchaseCode());
            holder.mTvSpec.setText(rowBean.getCategoryCode());//规格编号
            holder.mTvMaterialName.setText(rowBean.getChinName());//物品名称
            holder.mTvCas.setText(rowBean.getCASNumber());//CAS号
            holder.mTvPerson.setText(rowBean.getApplicant());//申请人
            holder.mTvProject.setText(rowBean.getProjectCode());//项目
            holder.mTvNum.setText(rowBean.getNumber() + "");//数量
            holder.mTvPrice.setText("￥ " + df.format(new BigDecimal(rowBean.getTotalPrice())));
            holder.remarksText.setText(rowBean.getComment());
            // The CAS line shows only when Utils.isChemical accepts the row's category code.
            if (!Utils.isChemical(rowBean.getCategoryCode())) {
                holder.mLLCas.setVisibility(View.GONE);
            } else {
                holder.mLLCas.setVisibility(View.VISIBLE);
            }
            // INVISIBLE rather than GONE keeps the row layout the same across tabs.
            if (mTabFlag == TAB_SELF_GET) {
                holder.mCbSelect.setVisibility(View.VISIBLE);
            } else {
                holder.mCbSelect.setVisibility(View.INVISIBLE);
            }
            // Set before the listener, and the listener reacts to clicks rather than state
            // changes, so restoring a recycled box does not toggle the row.
            holder.mCbSelect.setChecked(rowBean.isChecked());
            holder.mCbSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the row's own flag, then updates the action buttons and select-all
                    // box before redrawing.
                    rowBean.setChecked(!rowBean.isChecked());
                    checkOutPageIsCheckBoxSelected();
                    checkAllCheckBoxShow();
                    notifyDataSetChanged();

                }
            });
            holder.mIvDate.setText(rowBean.getApplyTime());
            convertView.setOnClickListener(v -> {
                // Refused rows do nothing; pending rows open their detail with request code 1530
                // so a result reloads the list, and finished rows open without waiting for a
                // result.
                if (mTabFlag == TAB_SELF_RETURN) {
                    return;
                }
                if (mTabFlag == ShoppingApprovel1Activity.TAB_SELF_GET) {
                    Intent intent = new Intent(ShoppingApprovel1Activity.this, ShoppingApprovePendingActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("code", mList.get(position).getPurchaseCode());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1530);
                }
                if (mTabFlag == ShoppingApprovel1Activity.TAB_SELF_OUT) {
                    Intent intent = new Intent(ShoppingApprovel1Activity.this, ShoppingApporveFinishedActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("code", mList.get(position).getPurchaseCode());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }


            });
            return convertView;
        }

        /**
         * Adds one ControlBean for each flag equal to 1, in a fixed order; for example, dangerous
         * = 1 and toxic = 1 give two beans. With no flag set it returns null, which getView uses
         * to hide the strip.
         */
        private ArrayList<ControlBean> getControlType(ShoppingApproveListResponseBean.RowsBean rowBean) {
            ArrayList<ControlBean> list = new ArrayList<>();
            if (rowBean.getDangerous() == 1) {
                ControlBean bean = new ControlBean();
                bean.setDangerous(true);
                list.add(bean);
            }
            if (rowBean.getToxic() == 1) {
                ControlBean bean = new ControlBean();
                bean.setToxic(true);
                list.add(bean);
            }
            if (rowBean.getPretoxic() == 1) {
                ControlBean bean = new ControlBean();
                bean.setPretoxic(true);
                list.add(bean);
            }
            if (rowBean.getExplosives() == 1) {
                ControlBean bean = new ControlBean();
                bean.setExplosives(true);
                list.add(bean);
            }
            if (rowBean.getPsychotropic() == 1) {
                ControlBean bean = new ControlBean();
                bean.setPsychotropic(true);
                list.add(bean);
            }
            if (rowBean.getRadioactive() == 1) {
                ControlBean bean = new ControlBean();
                bean.setRadioactive(true);
                list.add(bean);
            }
            if (rowBean.getNarcotic() == 1) {
                ControlBean bean = new ControlBean();
                bean.setNarcotic(true);
                list.add(bean);
            }
            if (list.size() == 0) {
                return null;
            }
            return list;
        }

        /**
         * Filled by ButterKnife in the constructor with views from one inflated row, and kept as
         * that row's tag.
         */
        class RegCarViewHolder {


            @BindView(R.id.cb_select)
            CheckBox mCbSelect;
            @BindView(R.id.rv_no)
            TextView mRvNo;
            @BindView(R.id.iv_date)
            TextView mIvDate;
            @BindView(R.id.tv_spec)
            TextView mTvSpec;
            @BindView(R.id.tv_cas)
            TextView mTvCas;
            @BindView(R.id.ll_cas)
            LinearLayout mLLCas;
            @BindView(R.id.tv_material_name)
            TextView mTvMaterialName;
            @BindView(R.id.tv_project)
            TextView mTvProject;
            @BindView(R.id.tv_person)
            TextView mTvPerson;
            @BindView(R.id.tv_num)
            TextView mTvNum;
            @BindView(R.id.tv_price)
            TextView mTvPrice;
            @BindView(R.id.remarksText)
            TextView remarksText;
            @BindView(R.id.layout_control_type)
            LinearLayout layoutControlType;
            @BindView(R.id.control_recyclerView)
            RecyclerView control_RecyclerView;

            RegCarViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }


    }

    /**
     * Checks select-all only when every row is checked; an empty list leaves it checked, since the
     * loop finds nothing unchecked.
     */
    private void checkAllCheckBoxShow() {
        for (ShoppingApproveListResponseBean.RowsBean shopBean : mListData) {
            if (!shopBean.isChecked()) {
                mCbAll.setChecked(false);
                return;
            }
        }
        mCbAll.setChecked(true);
    }

    /**
     * One checked row is enough to enable approve and refuse and color both buttons; with none,
     * they turn grey and onViewClicked ignores presses.
     */
    private void checkOutPageIsCheckBoxSelected() {
        for (ShoppingApproveListResponseBean.RowsBean shopBean : mListData) {
            if (shopBean.isChecked()) {
                mIsItemSelected = true;
                mBtOk.setBackgroundColor(CommonOperationUtil.getColor(R.color.color111));
                mBtRefuse.setBackgroundColor(CommonOperationUtil.getColor(R.color.color222));
                return;
            }
        }
        mIsItemSelected = false;
        mBtOk.setBackgroundColor(Color.LTGRAY);
        mBtRefuse.setBackgroundColor(Color.LTGRAY);
    }

    /**
     * 审批
     *
     * @param requestBean 审批请求
     */
    private void submitApproveCall(ReagentApproveBean requestBean) {
        // Stores the call in mApproveCall so onResponse treats its result like the one from
        // orderFlowApprove.
        showProgressDialog(R.string.loading_in_progress);
        mApproveCall = APIInterface.getCimsInterface().apporveApply(requestBean);
        mApproveCall.enqueue(this);
    }

    /**
     * 拒绝
     *
     * @param requestBean 拒绝请求
     */
    private void submitRefuseCall(ReagentApproveBean requestBean) {
        // Stores the call in mRefuseCall so onResponse handles it like the refusal from
        // orderFlowRefuse.
        showProgressDialog(R.string.loading_in_progress);
        mRefuseCall = APIInterface.getCimsInterface().refuseApply(requestBean);
        mRefuseCall.enqueue(this);
    }
}
