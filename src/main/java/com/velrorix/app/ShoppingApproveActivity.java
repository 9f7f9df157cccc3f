/*
 * Shows purchase requests awaiting approval and already handled ones on two ViewPager pages, loads
 * each list page by page from the server, and lets the user check pending rows and approve or
 * refuse them in one batch. Every Retrofit call is enqueued with this activity as its callback.
 * onResponse and onFailure tell requests apart by comparing the returned call with the four stored
 * Call fields, so each request is stored in its field before it is enqueued. Each list keeps a
 * working list, shown by its adapter, and an unfiltered base saved after each load; typed or
 * scanned search text narrows the working list locally from that base. The checked flags of the
 * pending rows drive isAllSelected, isSelectedMode, the select-all box and the button colors, and
 * isSelectedMode gates the approve and refuse buttons.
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
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrorix.activity.CimsApplication;
import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.bean.ApproveReviewResponseBean;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.RequestBean;
import com.velrorix.bean.ShoppingApproveListResponseBean;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.controls.ListItemClickHelp;
import com.velrorix.net.APIInterface;
import com.velrorix.net.CimsServices;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.T;

public class ShoppingApproveActivity extends BaseActivity implements View.OnClickListener, ListItemClickHelp, Callback {
    ImageButton pendingcodescan, finishcodescan;
    LayoutInflater mLayoutInflater;
    RelativeLayout btnSure, btnRefuse;
    CimsApplication app;
    SearchView mtPedSearchView, mFinishSearchView;
    /**
     * Request code passed to startActivityForResult in scanning and matched again in
     * onActivityResult.
     */
    private static final int SCANNIN_GREQUEST_CODE = 1;
    /**
     * Records which tab started the last scan ("pending" or "finish"), so onActivityResult knows
     * which list to filter.
     */
    String strType = "";
    ListView pedlistView, finlistView;
    TextView pedtxtCounts, finishtxtCounts;
    CheckBox mCbPendingSelectedAll;
    /**
     * These views are filled by ButterKnife.bind in onCreate and are null until that call.
     */
    @BindView(R.id.ll_titlebar_layout_switcher)
    LinearLayout mLlTitlebarLayoutSwitcher;
    @BindView(R.id.rl_left_switcher)
    RelativeLayout mRlLeftSwitcher;
    @BindView(R.id.tv_left_switcher)
    TextView mTvLeftSwitcher;
    @BindView(R.id.rl_right_switcher)
    RelativeLayout mRlRightSwitcher;
    @BindView(R.id.tv_right_switcher)
    TextView mTvRightSwitcher;
    @BindView(R.id.vp_approve)
    ViewPager mVpApprove;
    /**
     * The four Call fields below hold the latest request of each kind; onResponse matches a
     * finished call against them by identity, so a response from a call that a newer request of
     * the same kind has replaced matches no branch.
     */
    CimsServices cimsService;
    Call<ShoppingApproveListResponseBean> mShoppingApprovePendingListBeanCall;
    Call<ShoppingApproveListResponseBean> mShoppingApproveFinishedListBeanCall;
    Call<CommonResultResponseBean> mShoppingApproveConfirmCall;
    Call<CommonResultResponseBean> mShoppingApproveRefuseCall;
    //申购审批页面下拉刷新和上拉加载



    RefreshLayout mPendingRefreshLayout;
    /**
     * Pull-to-refresh containers of the two pages, used to end the refresh or load-more animation
     * when a response or failure arrives.
     */
    RefreshLayout mFinishedRefreshLayout;


    ShoppingPendingListAdapter mShoppingPendingListAdapter;

    ShoppingListFinishedAdapter mShoppingListFinishedAdapter;


    /**
     * Search text shared by both tabs: it is sent in every list RequestBean and used as the
     * substring filter on purchase codes.
     */
    String mApproveSearchCode = "";

    /**
     * Working lists that the adapters display. They are replaced by new list objects on page-1
     * loads, on failures and on filtering, which is why the adapters need setListData.
     */
    List<ShoppingApproveListResponseBean.RowsBean> mlistPedingListData = new ArrayList<>();
    List<ShoppingApproveListResponseBean.RowsBean> mlistFinishListData = new ArrayList<>();

    /**
     * Unfiltered bases, set only after list responses, that the search methods restart from, so
     * clearing a search brings back every loaded row.
     */
    List<ShoppingApproveListResponseBean.RowsBean> mOriginlistPedingListData;
    List<ShoppingApproveListResponseBean.RowsBean> mOriginlistFinishListData;

    /**
     * isAllSelected mirrors the select-all box; isSelectedMode must be true for the approve and
     * refuse buttons to act and picks their colors in setBottomColor.
     */
    boolean isAllSelected = false;
    boolean isSelectedMode = false;

    //申购审批页面下拉刷新和上拉加载需要的参数 开始

    int mPendingCurrentPage = 1;
    /**
     * Current page of each list, starting at 1; load-more raises it and a failed load-more lowers
     * it back.
     */
    int mFinishedCurrentPage = 1;

    int mPendingTotalSize;
    /**
     * Total row counts reported by the server, shown in the count labels and used to derive the
     * page totals.
     */
    int mFinishedTotalSize;

    int mPendingTotalPage = 1;
    /**
     * Last page number of each list, computed in onResponse; load-more stops when the current page
     * reaches it.
     */
    int mFinishedTotalPage = 1;
    //申购审批页面下拉刷新和上拉加载需要的参数 结束


    private PagerAdapter mPagerAdapter;
    /**
     * Holds the two page views in order, pending first and finished second; the code reads them as
     * mViews.get(0) and mViews.get(1).
     */
    private List<View> mViews = new ArrayList<View>();

    /**
     * Binds the views first because initView1 uses the bound switcher views, then builds the pages
     * before initEvent1 attaches listeners to the views found in those pages. The lists themselves
     * are loaded in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_approve);
        ButterKnife.bind(this);
        app = (CimsApplication) getApplication();
        mLayoutInflater = LayoutInflater.from(this);
        mlistPedingListData = new ArrayList<>();
        mlistFinishListData = new ArrayList<>();
        initView1();
        initViewPage1();
        initEvent1();
    }

    /**
     * Reloads both lists from page 1 every time the screen returns to the front, for example after
     * returning from a detail screen, keeping the current search code.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initListData();
    }

    /**
     * Switches tabs when the activity is brought back with a "currentpage" extra: a value ending
     * in "0" selects the pending page and one ending in "1" the finished page, e.g. "page1"
     * selects page 1. Missing or other values leave the tab as it is.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String currentpage = intent.getStringExtra("currentpage");
        if (currentpage != null) {
            if (currentpage.endsWith("0")) {
                mVpApprove.setCurrentItem(0);
                resetImg();
                mRlLeftSwitcher.setBackgroundDrawable(getResources().getDrawable(R.drawable.lectanglec));
                mTvLeftSwitcher.setTextColor(getResources().getColor(R.color.lightblue));
            } else if (currentpage.endsWith("1")) {
                mVpApprove.setCurrentItem(1);
                resetImg();
                mRlRightSwitcher.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectanglec));
                mTvRightSwitcher.setTextColor(getResources().getColor(R.color.lightblue));
            }
        }

    }

    /**
     * Shows the two-part switcher in the title bar and labels its halves for the pending and
     * finished pages.
     */
    private void initView1() {
        mLlTitlebarLayoutSwitcher.setVisibility(View.VISIBLE);
        mTvLeftSwitcher.setText(getActivity().getString(R.string.wait_apply));
        mTvRightSwitcher.setText(getActivity().getString(R.string.have_apply));
    }

    /**
     * Inflates both pages, finds their controls, wires pull-to-refresh and load-more for each
     * list, and installs a pager adapter over the two prebuilt views.
     */
    private void initViewPage1() {
        View pendingview = mLayoutInflater.inflate(R.layout.page_shopping_pending, null);
        View finishview = mLayoutInflater.inflate(R.layout.page_shopping_finish, null);
        btnSure = (RelativeLayout) pendingview.findViewById(R.id.rl_approve);
        btnRefuse = (RelativeLayout) pendingview.findViewById(R.id.rl_refuse);
        mtPedSearchView = (SearchView) pendingview.findViewById(R.id.apllibsearchView);
        pendingcodescan = (ImageButton) pendingview.findViewById(R.id.ib_page_approve_pending);
        pedlistView = (ListView) pendingview.findViewById(R.id.aplpedlist);
        pedtxtCounts = (TextView) pendingview.findViewById(R.id.aplpedbutiontxtCounts);
        mCbPendingSelectedAll = (CheckBox) pendingview.findViewById(R.id.cb_pending_select_all);
        pedlistView.setEmptyView(pendingview.findViewById(R.id.layout_empty));

        //启用待审批页的下拉刷新和上拉加载 开始
        //下拉刷新
        mPendingRefreshLayout = (RefreshLayout) pendingview.findViewById(R.id.srl_pending);
        // Pull-down restarts the pending list at page 1; the response replaces the list instead of
        // appending because the page is 1.
        mPendingRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPendingCurrentPage = 1;
            mShoppingApprovePendingListBeanCall = APIInterface.getCimsInterface().getShoppingApprovePendingListData(new RequestBean(mApproveSearchCode, mPendingCurrentPage));
            mShoppingApprovePendingListBeanCall.enqueue(this);
        });
        //上拉加载
        mPendingRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            // Load-more either reports the end of the list and closes the footer, with 500 passed
            // as the delay, or asks for the next page. The page number is raised before the
            // request so that onResponse appends the rows; a failure lowers it again.
            if (mPendingCurrentPage >= mPendingTotalPage) {
                T.s(getString(R.string.list_footer_end));
                refreshLayout.finishLoadmore(500);
            } else {
                mPendingCurrentPage = mPendingCurrentPage + 1;
                mShoppingApprovePendingListBeanCall = APIInterface.getCimsInterface().getShoppingApprovePendingListData(new RequestBean(mApproveSearchCode, mPendingCurrentPage));
                mShoppingApprovePendingListBeanCall.enqueue(this);
            }
        });
        //启用待审批页的下拉刷新和上拉加载 结束


        finishcodescan = (ImageButton) finishview.findViewById(R.id.aplfiinbutionscan);
        // Controls of the finished page, which has no selection controls or approve and refuse
        // buttons.
        finishtxtCounts = (TextView) finishview.findViewById(R.id.aplfiinbutiontxtCounts);
        mFinishSearchView = (SearchView) finishview.findViewById(R.id.aplfiinsearchView);
        finlistView = (ListView) finishview.findViewById(R.id.aplfiinList);
        finlistView.setEmptyView(finishview.findViewById(R.id.layout_empty));

        //启用已审批页的下拉刷新和上拉加载 开始
        //下拉刷新
        mFinishedRefreshLayout = (RefreshLayout) finishview.findViewById(R.id.srl_finished);
        // Same refresh and load-more scheme as the pending page, using the finished page counters
        // and call field.
        mFinishedRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mFinishedCurrentPage = 1;
            mShoppingApproveFinishedListBeanCall = APIInterface.getCimsInterface().getShoppingApproveFinishedListData(new RequestBean(mApproveSearchCode, mFinishedCurrentPage));
            mShoppingApproveFinishedListBeanCall.enqueue(this);
        });
        //上拉加载
        mFinishedRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            if (mFinishedCurrentPage >= mFinishedTotalPage) {
                T.s(getString(R.string.list_footer_end));
                refreshLayout.finishLoadmore(500);
            } else {
                mFinishedCurrentPage = mFinishedCurrentPage + 1;
                mShoppingApproveFinishedListBeanCall = APIInterface.getCimsInterface().getShoppingApproveFinishedListData(new RequestBean(mApproveSearchCode, mFinishedCurrentPage));
                mShoppingApproveFinishedListBeanCall.enqueue(this);
            }
        });
        //启用已审批页的下拉刷新和上拉加载 结束

        mViews.add(pendingview);
        // The order of adds sets the page indices: 0 is pending and 1 is finished, matching the
        // switcher and onNewIntent.
        mViews.add(finishview);

        // 定义pageradapter适配器
        mPagerAdapter = new PagerAdapter() {

            // 删除view
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages are created once and reused, so destroying a page only detaches its view
                // from the pager and keeps it in mViews.
                container.removeView(mViews.get(position));
            }

            // 返回页面数量
            @Override
            public int getCount() {
                return mViews.size();
            }

            // 初始化view
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Attaches the prebuilt view and returns the view itself as the page key, which
                // lets isViewFromObject compare by identity.
                View rootView = mViews.get(position);
                container.addView(rootView);
                return rootView;
            }

            // 判断是否将要加载的view 和已经有的View相同
            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {

                return arg0 == arg1;
            }
        };
        mVpApprove.setAdapter(mPagerAdapter);
    }

    /**
     * Resets both lists to page 1 and requests them together under one progress dialog. Both calls
     * share the callback, so the first response to arrive dismisses the dialog.
     */
    private void initListData() {
        mPendingCurrentPage = 1;
        mFinishedCurrentPage = 1;
        mShoppingApprovePendingListBeanCall = APIInterface.getCimsInterface().getShoppingApprovePendingListData(new RequestBean(mApproveSearchCode, mPendingCurrentPage));

        mShoppingApproveFinishedListBeanCall = APIInterface.getCimsInterface().getShoppingApproveFinishedListData(new RequestBean(mApproveSearchCode, mFinishedCurrentPage));


        showProgressDialog(getString(R.string.loading_in_progress));
        mShoppingApprovePendingListBeanCall.enqueue(this);
        mShoppingApproveFinishedListBeanCall.enqueue(this);
    }

    /**
     * ListItemClickHelp callback. It picks the target screen by the id of the list that was
     * clicked and passes the text shown in the row's name and id views as the "code" and "Id"
     * extras; the finished list passes only "code".
     */
    @Override
    public void onItemClick(View view, View parentView, int position, int id) {

        if (parentView.getId() == R.id.aplpedlist) {
            Intent i = new Intent(this, RequestApprovePending1Activity.class);
            TextView tv = (TextView) view.findViewById(R.id.aplpedName);
            TextView tvId = (TextView) view.findViewById(R.id.aplpedpID);
            Bundle bundle = new Bundle();
            bundle.putString("code", tv.getText().toString().trim());
            bundle.putString("Id", tvId.getText().toString().trim());
            i.putExtras(bundle);
            startActivity(i);

        } else if (parentView.getId() == R.id.aplfiinList) {
            TextView tv = (TextView) view.findViewById(R.id.aplfinName);
            Intent i = new Intent(this, ShoppingApporveFinishedActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("code", tv.getText().toString().trim());
            i.putExtras(bundle);
            startActivity(i);
        }
    }

    /**
     * Routes the scan buttons, the approve and refuse buttons and the select-all box to onClick,
     * and keeps the switcher highlight in step with pager swipes.
     */
    private void initEvent1() {
        pendingcodescan.setOnClickListener(this);
        finishcodescan.setOnClickListener(this);
        btnSure.setOnClickListener(this);
        btnRefuse.setOnClickListener(this);
        mCbPendingSelectedAll.setOnClickListener(this);
        // Any change of the select-all box, including setChecked calls made in
        // getAllPendingDataCheckBoxStatus, copies its state into isSelectedMode; code that must
        // set isSelectedMode from the rows does so afterwards.
        mCbPendingSelectedAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isSelectedMode = isChecked;
        });
        mVpApprove.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
                // Reads the pager's current item instead of the argument; both halves are reset
                // first, then only the active one is highlighted.
                switch (mVpApprove.getCurrentItem()) {
                    case 0:
                        resetImg();
                        mRlLeftSwitcher.setBackgroundDrawable(getResources().getDrawable(R.drawable.lectanglec));
                        mTvLeftSwitcher.setTextColor(getResources().getColor(R.color.lightblue));
                        break;
                    case 1:
                        resetImg();
                        mRlRightSwitcher.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectanglec));
                        mTvRightSwitcher.setTextColor(getResources().getColor(R.color.lightblue));
                        break;
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    /**
     * Sends one approve request holding an entry for each checked pending row, in list order, with
     * the current user as approver and a fixed remark from resources; if no row is checked, the
     * list is empty. The organ code of the request comes from the logged-in user's header, while
     * each entry carries its row's own organ code.
     */
    public void orderFlowApprove() {
        showProgressDialog(getString(R.string.loading_in_progress));
        ApproveReviewResponseBean approveReviewResponseBean = new ApproveReviewResponseBean();
        List<ApproveReviewResponseBean.ApproveListBean> approveListBeans = new ArrayList<>();
        // Walks the working list, so rows hidden by the current search filter are not included
        // even if they were checked earlier.
        for (ShoppingApproveListResponseBean.RowsBean bean : mlistPedingListData) {
            if (bean.isChecked()) {
                ApproveReviewResponseBean.ApproveListBean approveListBean = new ApproveReviewResponseBean.ApproveListBean();
                approveListBean.setOrderNumber(bean.getPurchaseCode());
                approveListBean.setOrderId(bean.getID() + "");
                approveListBean.setFlowNodeId(bean.getFlowNodeId() + "");
                approveListBean.setApproveUser(UseInfoBean.getUserId());
                approveListBean.setApproveResult("0");
                approveListBean.setRemarks(getString(R.string.remarks_approved));
                approveListBean.setApproveUsers(bean.getApproveUsers());
                approveListBean.setOrderApproveStatus(String.valueOf(bean.getApproveState()));
                approveListBean.setOrganCode(bean.getOrganCode());
                approveListBeans.add(approveListBean);
            }
        }
        approveReviewResponseBean.setApproveList(approveListBeans);
        approveReviewResponseBean.setOrganCode(UseInfoBean.getHead().getOrgan());
        mShoppingApproveConfirmCall = APIInterface.getCimsInterface().setShoppingApproveConfirm(approveReviewResponseBean);
        mShoppingApproveConfirmCall.enqueue(this);
    }

    /**
     * Builds the same per-row entries as orderFlowApprove, except that the remarks are the text
     * typed in the refuse dialog, and sends them to the refuse endpoint.
     */
    public void orderFlowRefuse(String remarks) {
        showProgressDialog(getString(R.string.loading_in_progress));
        ApproveReviewResponseBean approveReviewResponseBean = new ApproveReviewResponseBean();
        List<ApproveReviewResponseBean.ApproveListBean> approveListBeans = new ArrayList<>();
        for (ShoppingApproveListResponseBean.RowsBean bean : mlistPedingListData) {
            if (bean.isChecked()) {
                ApproveReviewResponseBean.ApproveListBean approveListBean = new ApproveReviewResponseBean.ApproveListBean();
                approveListBean.setOrderNumber(bean.getPurchaseCode());
                approveListBean.setOrderId(bean.getID() + "");
                approveListBean.setFlowNodeId(bean.getFlowNodeId() + "");
                approveListBean.setApproveUser(UseInfoBean.getUserId());
                approveListBean.setApproveResult("0");
                approveListBean.setRemarks(remarks);
                approveListBean.setApproveUsers(bean.getApproveUsers());
                approveListBean.setOrderApproveStatus(String.valueOf(bean.getApproveState()));
                approveListBean.setOrganCode(bean.getOrganCode());
                approveListBeans.add(approveListBean);
            }
        }
        approveReviewResponseBean.setApproveList(approveListBeans);
        approveReviewResponseBean.setOrganCode(UseInfoBean.getHead().getOrgan());
        mShoppingApproveRefuseCall = APIInterface.getCimsInterface().setShoppingApproveRefuse(approveReviewResponseBean);
        mShoppingApproveRefuseCall.enqueue(this);
    }

    /**
     * Central click handler for the views registered in initEvent1; the approve and refuse buttons
     * do nothing unless isSelectedMode is true.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_page_approve_pending:
                scanning("pending");
                break;
            case R.id.aplfiinbutionscan:
                scanning("finish");
                break;
            case R.id.rl_approve:
                if (!isSelectedMode) {
                    return;
                }
                orderFlowApprove();

                break;
            case R.id.rl_refuse:
                if (!isSelectedMode) {
                    return;
                }
                // The refuse request is sent only after the user confirms the input dialog, with
                // the typed text as the remarks; cancelling sends nothing.
                CommonUtil.showConfirmInputDialog(context, getString(R.string.approve_refuse), new CommonUtil.OnDialogClickListener1() {
                    @Override
                    public void onConfirm(String remarks) {
                        orderFlowRefuse(remarks);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.cb_pending_select_all:
                // With no pending rows the handler returns before flipping isAllSelected, so an
                // empty list leaves the selection state unchanged.
                if (mlistPedingListData.size() == 0) {
                    return;
                }
                // Toggles every row to the same state and sets isSelectedMode to match, so
                // select-all enables the buttons and a second tap disables them.
                isAllSelected = !isAllSelected;
                isSelectedMode = isAllSelected;
                for (ShoppingApproveListResponseBean.RowsBean bean : mlistPedingListData) {
                    bean.setChecked(isAllSelected);
                }
                setBottomColor();
                mShoppingPendingListAdapter.notifyDataSetChanged();
                break;
        }

    }

    /**
     * Sets isAllSelected and the select-all box to true only when every pending row is checked,
     * stopping at the first unchecked row. Because setChecked triggers the box's change listener,
     * this call also overwrites isSelectedMode, which is why setSelectedMode runs after it.
     */
    private void getAllPendingDataCheckBoxStatus() {
        for (ShoppingApproveListResponseBean.RowsBean bean : mlistPedingListData) {
            if (!bean.isChecked()) {
                isAllSelected = false;
                mCbPendingSelectedAll.setChecked(isAllSelected);
                return;
            }
        }
        isAllSelected = true;
        mCbPendingSelectedAll.setChecked(isAllSelected);
    }

    /**
     * Sets isSelectedMode to true if at least one pending row is checked, otherwise false.
     * Example: one of three rows checked gives true even though isAllSelected is false.
     */
    private void setSelectedMode() {
        for (ShoppingApproveListResponseBean.RowsBean bean : mlistPedingListData) {
            if (bean.isChecked()) {
                isSelectedMode = true;
                return;
            }
        }
        isSelectedMode = false;
    }

    /**
     * Paints both switcher halves with their default background and text color; callers then
     * repaint the half that matches the current page.
     */
    private void resetImg() {
        mRlLeftSwitcher.setBackgroundDrawable(getResources().getDrawable(R.drawable.lectangle));
        mTvLeftSwitcher.setTextColor(getResources().getColor(R.color.bg));
        mRlRightSwitcher.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
        mTvRightSwitcher.setTextColor(getResources().getColor(R.color.bg));
    }

    /**
     * Parses code as an int and sets the checked flag of the first pending row with that ID; a
     * code that is not a number throws NumberFormatException from Integer.valueOf.
     */
    public void IsSelected(String code, boolean ischecked) {
        for (ShoppingApproveListResponseBean.RowsBean bean : mlistPedingListData) {
            if (bean.getID() == Integer.valueOf(code).intValue()) {
                bean.setChecked(ischecked);
                break;
            }
        }
        // After this loop, isAllSelected ends true when at least one pending row is checked.
        isAllSelected = false;
        for (ShoppingApproveListResponseBean.RowsBean bean : mlistPedingListData) {
            if (bean.isChecked()) {
                isAllSelected = true;
                break;
            }
        }
    }

    /**
     * Adapter for the pending page. It keeps a reference to a list rather than a copy, so the
     * activity hands it each new working list through setListData before notifying it.
     */
    public class ShoppingPendingListAdapter extends BaseAdapter {
        private List<ShoppingApproveListResponseBean.RowsBean> mList;
        private LayoutInflater mInflater;

        public ShoppingPendingListAdapter(Context context, List<ShoppingApproveListResponseBean.RowsBean> list, ListItemClickHelp callback) {
            this.mList = list;
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mList.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            final ShoppingListViewHolder holder;
            // The row bean is captured for the lambdas, so each rebound listener acts on the row
            // currently shown in this view.
            final ShoppingApproveListResponseBean.RowsBean bean = mList.get(position);
            // Standard view-holder reuse: text views are looked up once per inflated row and kept
            // in the tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_shopping_approve, null);
                holder = new ShoppingListViewHolder();
                holder.mApplyCode = (TextView) convertView.findViewById(R.id.tv_apply_code);
                holder.mApplyName = (TextView) convertView.findViewById(R.id.tv_apply_name);
                holder.mApplyDate = (TextView) convertView.findViewById(R.id.tv_apply_time);
                holder.mApplyRequester = (TextView) convertView.findViewById(R.id.tv_apply_person);
                holder.mApplyID = (TextView) convertView.findViewById(R.id.aplpedpID);
                convertView.setTag(holder);
            } else {
                holder = (ShoppingListViewHolder) convertView.getTag();
            }
            // The checkbox is looked up on every bind and set before its listener is replaced. The
            // code uses a click listener, so setting the state of a recycled checkbox does not
            // fire the handler of a previous row.
            CheckBox selecteCb = (CheckBox) convertView.findViewById(R.id.cb_apply_selected);
            selecteCb.setChecked(bean.isChecked());
            // Toggling a row flips its flag, recomputes select-all first and isSelectedMode second
            // (the order matters, see getAllPendingDataCheckBoxStatus), repaints the buttons and
            // redraws the list.
            selecteCb.setOnClickListener(v -> {
                bean.setChecked(!bean.isChecked());
                getAllPendingDataCheckBoxStatus();
                setSelectedMode();
                setBottomColor();
                ShoppingApproveActivity.this.mShoppingPendingListAdapter.notifyDataSetChanged();
            });
            // Tapping the row outside the checkbox opens the pending detail screen for that row's
            // purchase code.
            convertView.setOnClickListener(view -> {
                Intent i = new Intent(ShoppingApproveActivity.this, ShoppingApprovePendingActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("code", mList.get(position).getPurchaseCode());
                i.putExtras(bundle);
                ShoppingApproveActivity.this.startActivity(i);
            });
            holder.mApplyCode.setText(mList.get(position).getPurchaseCode());
            holder.mApplyName.setText(mList.get(position).getChinName());
            holder.mApplyDate.setText(mList.get(position).getApplyTime());
            holder.mApplyRequester.setText(mList.get(position).getApplicant());
            holder.mApplyID.setText(mList.get(position).getID() + "");

            return convertView;
        }

        /**
         * Replaces the list the adapter reads; the caller must call notifyDataSetChanged
         * afterwards.
         */
        public void setListData(List<ShoppingApproveListResponseBean.RowsBean> shoppingApproveListBean) {
            mList = shoppingApproveListBean;
        }

    }

    /**
     * Adapter for the finished page. It uses the same row layout as the pending adapter but hides
     * the checkbox, and a row tap opens the finished detail screen with the row's purchase code.
     */
    public class ShoppingListFinishedAdapter extends BaseAdapter {
        private List<ShoppingApproveListResponseBean.RowsBean> mList;
        private LayoutInflater mInflater;

        public ShoppingListFinishedAdapter(Context context, List<ShoppingApproveListResponseBean.RowsBean> list, ListItemClickHelp callback) {
            this.mList = list;
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mList.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            final ShoppingListViewHolder holder;
            final ShoppingApproveListResponseBean.RowsBean bean = mList.get(position);
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_shopping_approve, null);
                holder = new ShoppingListViewHolder();
                holder.mApplyCode = (TextView) convertView.findViewById(R.id.tv_apply_code);
                holder.mApplyName = (TextView) convertView.findViewById(R.id.tv_apply_name);
                holder.mApplyDate = (TextView) convertView.findViewById(R.id.tv_apply_time);
                holder.mApplyRequester = (TextView) convertView.findViewById(R.id.tv_apply_person);
                holder.mApplyID = (TextView) convertView.findViewById(R.id.aplpedpID);
                convertView.setTag(holder);
            } else {
                holder = (ShoppingListViewHolder) convertView.getTag();
            }
            CheckBox selecteCb = (CheckBox) convertView.findViewById(R.id.cb_apply_selected);
            // Hidden on every bind because rows are recycled; finished items cannot be selected.
            selecteCb.setVisibility(View.GONE);
            convertView.setOnClickListener(view -> {
                Intent i = new Intent(ShoppingApproveActivity.this, ShoppingApporveFinishedActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("code", mList.get(position).getPurchaseCode());
                i.putExtras(bundle);
                ShoppingApproveActivity.this.startActivity(i);
            });
            holder.mApplyCode.setText(mList.get(position).getPurchaseCode());
            holder.mApplyName.setText(mList.get(position).getChinName());
            holder.mApplyDate.setText(mList.get(position).getApplyTime());
            holder.mApplyRequester.setText(mList.get(position).getApplicant());
            holder.mApplyID.setText(mList.get(position).getID() + "");

            return convertView;
        }

        public void setListData(List<ShoppingApproveListResponseBean.RowsBean> shoppingApproveListBean) {
            mList = shoppingApproveListBean;
        }

    }

    /**
     * Starts the capture screen for a result and remembers which tab asked, since the result only
     * carries the scanned text. The bundle attached to the intent is empty.
     */
    private void scanning(String strType) {
        Intent intent = new Intent();
        intent.setClass(ShoppingApproveActivity.this, MyCaptureActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        this.strType = strType;
        intent.putExtras(bundle);
        startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
    }

    /**
     * A successful scan reads the "result" extra, makes it the shared search code and filters the
     * tab recorded in strType. Cancelled scans and other request codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case SCANNIN_GREQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    //显示扫描到的内容
                    Bundle bundle = data.getExtras();
                    String result1 = bundle.getString("result");
                    if (strType == "pending") {
                        mApproveSearchCode = result1;
                        seracrchPeddingByCode();
                    } else if (strType.equals("finish")) {
                        mApproveSearchCode = result1;
                        seracrchFinishByCode();
                    }
                }
                break;
        }
    }

    /**
     * Refreshes the pending page after its data changes: sets the empty-state image and text,
     * shows the server total and points the adapter at the current working list.
     */
    public void initPendingListdata(View pedlistview) {
        View view = pedlistview.findViewById(R.id.layout_empty);
        ImageView emptyImg = (ImageView) view.findViewById(R.id.iv_empty_pic);
        emptyImg.setImageResource(R.drawable.approval_empty);
        TextView emptyTv = (TextView) view.findViewById(R.id.tv_empty_hint);
        emptyTv.setText(getActivity().getString(R.string.remind_no_data_now));
        // The count label shows mPendingTotalSize from the server, not the number of rows
        // currently shown, so it does not shrink while a search filter is active.
        pedtxtCounts.setText(getActivity().getString(R.string.all) + mPendingTotalSize + getActivity().getString(R.string.line_data));
        // After the first call the adapter exists and the method returns here, so the adapter is
        // created and the search listener registered only once.
        if (mShoppingPendingListAdapter != null) {
            mShoppingPendingListAdapter.setListData(mlistPedingListData);
            mShoppingPendingListAdapter.notifyDataSetChanged();
            return;
        } else {
            mShoppingPendingListAdapter = new ShoppingPendingListAdapter(this, mlistPedingListData, this);
            pedlistView.setAdapter(mShoppingPendingListAdapter);
        }

        // Submitting non-empty text filters the loaded rows; clearing the text restores the whole
        // loaded list. Both return false, so the SearchView's default handling still runs.
        mtPedSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                if (!TextUtils.isEmpty(newText)) {
                    mApproveSearchCode = newText;
                    seracrchPeddingByCode();
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText.equals("")) {
                    mApproveSearchCode = "";
                    seracrchPeddingByCode();
                }
                return false;
            }
        });
        // Removes focus from the search box so it does not take focus when the page is shown.
        mtPedSearchView.clearFocus();
        mtPedSearchView.setFocusable(false);
    }

    /**
     * Same as initPendingListdata for the finished page, using its counts, adapter and search box.
     */
    public void initFinisListdata(View finilistview) {
        View view = finilistview.findViewById(R.id.layout_empty);
        ImageView emptyImg = (ImageView) view.findViewById(R.id.iv_empty_pic);
        emptyImg.setImageResource(R.drawable.approval_empty);
        TextView emptyTv = (TextView) view.findViewById(R.id.tv_empty_hint);
        emptyTv.setText(getActivity().getString(R.string.remind_no_data_now));
        finishtxtCounts.setText(getActivity().getString(R.string.all) + mFinishedTotalSize + getActivity().getString(R.string.line_data));
        if (mShoppingListFinishedAdapter != null) {
            mShoppingListFinishedAdapter.setListData(mlistFinishListData);
            mShoppingListFinishedAdapter.notifyDataSetChanged();
            return;
        } else {
            mShoppingListFinishedAdapter = new ShoppingListFinishedAdapter(this, mlistFinishListData, this);
            finlistView.setAdapter(mShoppingListFinishedAdapter);
        }

        mFinishSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                if (!TextUtils.isEmpty(newText)) {
                    mApproveSearchCode = newText;
                    seracrchFinishByCode();
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText.equals("")) {
                    mApproveSearchCode = "";
                    seracrchFinishByCode();
                }
                return false;
            }
        });
        mFinishSearchView.clearFocus();
        mFinishSearchView.setFocusable(false);
    }

    /**
     * Rebuilds the finished working list from the unfiltered base, keeping rows whose purchase
     * code contains mApproveSearchCode. Example: "PO12" keeps "PO123" and "XPO12" but not "PO21".
     * An empty code keeps the base as is. It expects the base to have been set by an earlier list
     * response.
     */
    public void seracrchFinishByCode() {
        mlistFinishListData = mOriginlistFinishListData;
        if (!TextUtils.isEmpty(mApproveSearchCode)) {
            List<ShoppingApproveListResponseBean.RowsBean> listBeans = new ArrayList<>();
            for (ShoppingApproveListResponseBean.RowsBean bean : mlistFinishListData) {
                if (bean.getPurchaseCode().contains(mApproveSearchCode)) {
                    listBeans.add(bean);
                }
            }
            mlistFinishListData = listBeans;
        }
        initFinisListdata(mViews.get(1));
    }

    /**
     * Pending counterpart of seracrchFinishByCode, with the same substring rule and the same need
     * for a loaded base. The matching rows are kept in a new list, so filtering does not change
     * the base.
     */
    public void seracrchPeddingByCode() {
        mlistPedingListData = mOriginlistPedingListData;
        if (!TextUtils.isEmpty(mApproveSearchCode)) {
            List<ShoppingApproveListResponseBean.RowsBean> listBeans = new ArrayList<>();
            for (ShoppingApproveListResponseBean.RowsBean bean : mlistPedingListData) {
                if (bean.getPurchaseCode().contains(mApproveSearchCode)) {
                    listBeans.add(bean);
                }
            }
            mlistPedingListData = listBeans;
        }
        initPendingListdata(mViews.get(0));
    }

    /**
     * Holds the text views of one inflated row so that recycled rows skip findViewById for them.
     */
    public static class ShoppingListViewHolder {
        public TextView mApplyID;
        public TextView mApplyCode;
        public TextView mApplyName;
        public TextView mApplyDate;
        public TextView mApplyRequester;
    }

    /**
     * These hooks are left empty; setup happens in onCreate through initView1, initViewPage1 and
     * initEvent1.
     */
    @Override
    public void initView() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
    }

    /**
     * Returns this activity; the page setup code uses it to read string resources.
     */
    @Override
    public Activity getActivity() {
        return ShoppingApproveActivity.this;
    }

    /**
     * Title bar with an empty middle title and a back arrow that closes the screen.
     */
    @Override
    public void initTitleBar() {
        new TitleBarBuilder(this)
                .setMiddleTitleTextView("")
                .withLeftArrowShowDefault()
                .setLeftIconListener(v -> finish());
    }

    /**
     * Tapping a switcher half selects its page and highlights that half.
     */
    @OnClick({R.id.rl_left_switcher, R.id.rl_right_switcher})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left_switcher:
                mVpApprove.setCurrentItem(0);
                resetImg();
                mRlLeftSwitcher.setBackgroundDrawable(getResources().getDrawable(R.drawable.lectanglec));
                mTvLeftSwitcher.setTextColor(getResources().getColor(R.color.lightblue));
                break;
            case R.id.rl_right_switcher:
                mVpApprove.setCurrentItem(1);
                resetImg();
                mRlRightSwitcher.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectanglec));
                mTvRightSwitcher.setTextColor(getResources().getColor(R.color.lightblue));
                break;
        }
    }

    /**
     * Shared Retrofit callback for every request. It branches by which stored call finished,
     * updates lists, paging and buttons, and always dismisses the progress dialog at the end.
     */
    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // Page 1 replaces the working list and ends the refresh; later pages append to the
            // current working list and end the load-more.
            if (call == mShoppingApprovePendingListBeanCall) {
                ShoppingApproveListResponseBean shoppingApproveListResponseBean = (ShoppingApproveListResponseBean) response.body();
                List<ShoppingApproveListResponseBean.RowsBean> pendingListData = shoppingApproveListResponseBean.getRows();
                if (mPendingCurrentPage == 1) {
                    mlistPedingListData = pendingListData;
                    mPendingRefreshLayout.finishRefresh();
                } else {
                    mlistPedingListData.addAll(pendingListData);
                    mPendingRefreshLayout.finishLoadmore();
                }
                mPendingTotalSize = ((ShoppingApproveListResponseBean) response.body()).getTotal();
                // Assumes 10 rows per page: total / 10 + 1. Example: a total of 25 gives 25 / 10 =
                // 2, plus 1, so 3 pages, and load-more stops once page 3 is loaded.
                mPendingTotalPage = mPendingTotalSize / Integer.valueOf("10").intValue() + 1;
                // Stores what CommonUtil.clone returns for the merged list as the base that later
                // search filtering starts from.
                mOriginlistPedingListData = CommonUtil.clone(mlistPedingListData);
                initPendingListdata(mViews.get(0));
            } else if (call == mShoppingApproveFinishedListBeanCall) {

                List<ShoppingApproveListResponseBean.RowsBean> finishedListData = ((ShoppingApproveListResponseBean) response.body()).getRows();
                if (mFinishedCurrentPage == 1) {
                    mlistFinishListData = finishedListData;
                    mFinishedRefreshLayout.finishRefresh();
                } else {
                    mlistFinishListData.addAll(finishedListData);
                    mFinishedRefreshLayout.finishLoadmore();
                }
                mFinishedTotalSize = ((ShoppingApproveListResponseBean) response.body()).getTotal();
                mFinishedTotalPage = mFinishedTotalSize / Integer.valueOf("10").intValue() + 1;
                mOriginlistFinishListData = CommonUtil.clone(mlistFinishListData);
                initFinisListdata(mViews.get(1));

            } else if (call == mShoppingApproveConfirmCall) {
                // After an approve or refuse response, the message from the response body is
                // passed to T.s, both lists reload from page 1, and selection mode is turned off
                // so the buttons go back to their inactive look.
                CommonResultResponseBean commonResultResponseBean = ((CommonResultResponseBean) response.body());
                T.s(commonResultResponseBean.getMessage());
                initListData();
                isSelectedMode = false;
                setBottomColor();
            } else if (call == mShoppingApproveRefuseCall) {
                CommonResultResponseBean commonResultResponseBean = ((CommonResultResponseBean) response.body());
                T.s(commonResultResponseBean.getMessage());
                initListData();
                isSelectedMode = false;
                setBottomColor();
            }
            // Any successful response re-enables the approve and refuse buttons, undoing a disable
            // from an earlier failed request.
            btnSure.setEnabled(true);
            btnRefuse.setEnabled(true);
        } else {
            // On an HTTP error response, a failed load-more lowers the page number, so the next
            // load-more asks for the same page again (e.g. a failed request for page 3 leaves page
            // 2 as current). A failed first page only closes the refresh.
            if (call == mShoppingApprovePendingListBeanCall) {
                if (mPendingCurrentPage > 1) {
                    mPendingCurrentPage = mPendingCurrentPage - 1;
                    mPendingRefreshLayout.finishLoadmore(false);
                } else {
                    mPendingRefreshLayout.finishRefresh(false);
                }
                // The failed list is emptied and its base reset, so the page shows its empty view
                // with a count of 0.
                mPendingTotalSize = 0;
                mlistPedingListData = new ArrayList<>();
                mOriginlistPedingListData = CommonUtil.clone(mlistPedingListData);
                initPendingListdata(mViews.get(0));
            } else if (call == mShoppingApproveFinishedListBeanCall) {
                if (mFinishedCurrentPage > 1) {
                    mFinishedCurrentPage = mFinishedCurrentPage - 1;
                    mFinishedRefreshLayout.finishLoadmore(false);
                } else {
                    mFinishedRefreshLayout.finishRefresh(false);
                }
                mFinishedTotalSize = 0;
                mlistFinishListData = new ArrayList<>();
                mOriginlistFinishListData = CommonUtil.clone(mlistFinishListData);
                initFinisListdata(mViews.get(1));

            }
            T.s(R.string.loading_failure);
            // Any error response disables both buttons until a later successful response turns
            // them on again.
            btnSure.setEnabled(false);
            btnRefuse.setEnabled(false);
        }
        dismissProgressDialog();
    }

    /**
     * Network-level failure: passes the exception message and a generic failure string to T.s,
     * rolls back the page number of a failed load-more, empties the failed list and disables the
     * buttons. The unfiltered base is left as it was.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        dismissProgressDialog();
        T.s(t.getMessage());
        // 加载失败
        if (call == mShoppingApprovePendingListBeanCall) {
            if (mPendingCurrentPage > 1) {
                mPendingCurrentPage = mPendingCurrentPage - 1;
                mPendingRefreshLayout.finishLoadmore();
            } else {
                mPendingRefreshLayout.finishRefresh(false);
            }
            mlistPedingListData = new ArrayList<>();
            mPendingTotalSize = 0;
            initPendingListdata(mViews.get(0));
        } else if (call == mShoppingApproveFinishedListBeanCall) {
            if (mFinishedCurrentPage > 1) {
                mFinishedCurrentPage = mFinishedCurrentPage - 1;
                mFinishedRefreshLayout.finishLoadmore();
            } else {
                mFinishedRefreshLayout.finishRefresh(false);
            }
            mlistFinishListData = new ArrayList<>();
            mFinishedTotalSize = 0;
            initFinisListdata(mViews.get(1));
        }
        T.s(R.string.loading_failure);
        btnSure.setEnabled(false);
        btnRefuse.setEnabled(false);
    }

    /**
     * Returns true when no pending row is unchecked; an empty list therefore gives true. It checks
     * every row without stopping early.
     */
    public boolean isSelectedAll() {
        boolean isSelected = true;
        for (ShoppingApproveListResponseBean.RowsBean bean : mlistPedingListData) {
            if (!bean.isChecked()) {
                isSelected = false;
            }
        }
        return isSelected;
    }

    /**
     * Switches the approve and refuse buttons between their active drawables and one shared
     * inactive drawable according to isSelectedMode; callers run it after any change to that flag.
     */
    public void setBottomColor() {
        if (isSelectedMode) {
            btnSure.setBackground(getResources().getDrawable(R.drawable.corners_bg3));
            btnRefuse.setBackground(getResources().getDrawable(R.drawable.corners_bg2));
        } else {
            btnSure.setBackground(getResources().getDrawable(R.drawable.corners_bg4));
            btnRefuse.setBackground(getResources().getDrawable(R.drawable.corners_bg4));
        }
    }
}
