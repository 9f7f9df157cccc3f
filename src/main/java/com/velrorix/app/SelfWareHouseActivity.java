/*
 * Drives a four-tab screen for an unattended stock room: direct pick of scanned codes, checkout of
 * listed items, and opening return or scrap forms for listed items. Most requests use the activity
 * itself as callback and are stored in fields, and onResponse tells them apart by comparing the
 * call object, so a reply from a call that has since been replaced matches no branch. The current
 * tab lives in mTabFlag, currentSelectedPageId and mApplyStatus, which resetTextColor keeps in
 * step before initListData fetches page one. The adapter shows either the scanned-code list or the
 * fetched rows, and its row actions feed back into initFinisListdata to refresh buttons and
 * checkboxes. Camera scans, typed codes, and return or scrap codes passed in the launching intent
 * all enter through onActivityResult under the SCAN request code.
 */
package com.velrorix.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.DepartmentBean;
import com.velrorix.bean.RequestBean;
import com.velrorix.bean.UnmanDirectOutStorageBean;
import com.velrorix.bean.UnmanOutStorageBean;
import com.velrorix.bean.UnmanWareHouseListResponseBean;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.bean.UseResponseBean;
import com.velrorix.net.APIInterface;
import com.velrorix.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.ItemDialog;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.CommonOperationUtil;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.T;

/**
 * 自助库所有界面
 */
public class SelfWareHouseActivity extends BaseActivity
        implements View.OnClickListener, Callback, OnBottomDragListener, AlertDialog.OnDialogButtonClickListener, ItemDialog.OnDialogItemClickListener {

    /**
     * Request type given to the project ItemDialog and checked in onDialogItemClick, so a pick
     * starts from that dialog only.
     */
    private static final int DIALOG_SET_PROJECT = 1;

    @BindView(R.id.bt_get)
    Button mBtGet;
    @BindView(R.id.cb_all)
    CheckBox mCbAll;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.srl_shoopping)
    SmartRefreshLayout mSrlShoopping;
    @BindView(R.id.lv_shoopping)
    ListView mLvShoopping;
    @BindView(R.id.tv_empty_hint)
    TextView mTvEmptyHint;
    @BindView(R.id.iv_empty_pic)
    ImageView mIvEmptyPic;
    @BindView(R.id.emptyView)
    FrameLayout mEmptyView;
    @BindView(R.id.ll_banner)
    LinearLayout mLlBanner;
    @BindView(R.id.rl_bottom_bar)
    RelativeLayout mRlBottomBar;

    /**
     * Tab switchers; their view ids are what currentSelectedPageId holds and what resetTextColor
     * switches on.
     */
    @BindView(R.id.tv_switcher_self_get)
    TextView mTvSwitcherSelfGet;
    @BindView(R.id.tv_switcher_self_out)
    TextView mTvSwitcherSelfOut;
    @BindView(R.id.tv_switcher_return)
    TextView mTvSwitcherReturn;
    @BindView(R.id.tv_selectall)
    TextView mTvSelectAll;
    @BindView(R.id.tv_switcher_scrap)
    TextView mTvSwitcherScrap;

    /**
     * Rows of the server list for the out, return and scrap tabs. Page 1 replaces the list and
     * later pages append to it. The row checked flags are stored on these beans.
     */
    List<UnmanWareHouseListResponseBean.RowsBean> mListData = new ArrayList<>();    //ListView列表数据
    /**
     * Sent both as text and, through Integer.parseInt, as a number, so it must stay numeric. The
     * out tab uses "19" and the return and scrap tabs use "500", while the get tab leaves it
     * unchanged.
     */
    String mApplyStatus = "19";  //查询类型

    /**
     * Paging state; mTotalPage is recomputed from mTotalSize on each list reply, and load-more
     * stops once mCurrentPage reaches it.
     */
    int mCurrentPage = 1; //当前的页码
    int mTotalSize;   // 总个数
    int mTotalPage = 1;   //总页码

    /**
     * Values of mTabFlag, also read from the launching intent under INTENT_EXTRA_TAG.
     */
    public static final int TAB_SELF_GET = 0;
    public static final int TAB_SELF_OUT = 1;
    public static final int TAB_SELF_RETURN = 2;
    public static final int TAB_SELF_SCRAP = 3;

    int mTabFlag = TAB_SELF_GET;    //当前标签页标识
    /**
     * Holds the view id of the selected switcher; onActivityResult recomputes it from mTabFlag
     * before routing by it.
     */
    int currentSelectedPageId; //当前点击的页面(领取、退库)

    private String mApproveSearchCode = "";

    /**
     * Project codes and ids are filled in the same loop, so a position chosen in the project
     * dialog indexes both lists.
     */
    private ArrayList<String> mProjectCodeList = new ArrayList<>(); //项目编号集合

    private List<Integer> mProId = new ArrayList<>();//项目ID

    /**
     * Codes gathered on the get tab. This same list object is handed to the adapter in add mode
     * and sent as the barcodes by makeDirectOutCall.
     */
    private ArrayList<String> mScanCodeList = new ArrayList<>(); //扫描到的标签集合

    List<DepartmentBean.ResponseBean> mDepartmentBeanListResponseBean; //我的项目集合

    /**
     * Kept so onResponse and onFailure can recognise the project list reply.
     */
    Call<DepartmentBean> mDepartmentBeanCall;

    /**
     * Order matters here. processIntent may set mTabFlag and replay a code before the list
     * listeners exist. Then the selected tab is derived from mTabFlag, the project list needed for
     * direct pick is requested, and page one of the list is fetched.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_warehouse);
        ButterKnife.bind(this);
        processIntent();
        // Starts from an empty list so the helpers that loop over it have one before the first
        // reply arrives.
        mListData = new ArrayList<>();
        initViewPage1();
        // Maps the tab flag to its switcher id. An unknown flag from the intent leaves
        // currentSelectedPageId at 0, which matches no case in resetTextColor.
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
            case TAB_SELF_SCRAP:
                currentSelectedPageId = mTvSwitcherScrap.getId();
                break;
        }

        resetTextColor(currentSelectedPageId);
        mDepartmentBeanCall = APIInterface.getCimsInterface().getMyProjectList();
        mDepartmentBeanCall.enqueue(this);

        showProgressDialog(R.string.loading_in_progress);
        // With a return or scrap code passed in, mEtSearch already holds it, so this request
        // carries that barcode under the tab's status. Because it replaces mSelfListCall, only its
        // reply is handled as the list result.
        initListData();

    }

    /**
     * A tag of -1, meaning absent, is a normal start. Any other tag marks the start as coming from
     * a scan, so a successful pick or checkout finishes the activity. The code in INTENT_EXTRA_1
     * is queued for direct pick on the get tab, or replayed as a scan on the return and scrap
     * tabs; the out tab takes no code here.
     */
    private void processIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            int flagTemp = intent.getIntExtra("INTENT_EXTRA_TAG", -1);
            if (flagTemp != -1) {
                mIsStartFromScan = true;
                mTabFlag = flagTemp;
                if (mTabFlag == TAB_SELF_GET) {
                    String temp = intent.getStringExtra("INTENT_EXTRA_1");
                    jumpDirectOut(temp);
                } else if (mTabFlag == TAB_SELF_RETURN) {
                    String temp = intent.getStringExtra("INTENT_EXTRA_1");
                    jumpReturn(temp);
                } else if (mTabFlag == TAB_SELF_SCRAP) {
                    String temp = intent.getStringExtra("INTENT_EXTRA_1");
                    jumpScrap(temp);
                }
            }
        }
    }

    /**
     * Always resets to page 1 and sends the current search text as barcode, so a typed or scanned
     * code filters the list. The reply lands in the mSelfListCall branch of onResponse.
     */
    private void initListData() {
        mCurrentPage = 1;

        RequestBean requestBean = new RequestBean(mApproveSearchCode, mApplyStatus, mCurrentPage);
        requestBean.setRequestUnattendedOperationState(Integer.parseInt(mApplyStatus));
        String codeTemp = mEtSearch.getText().toString().trim();
        requestBean.setBarcode(codeTemp);
        showProgressDialog(getString(R.string.loading_in_progress));
        mSelfListCall = APIInterface.getCimsInterface().getShoppingUnmanWarehouseData(requestBean);
        mSelfListCall.enqueue(this);
    }

    /**
     * Greys all switchers and hides the bottom bar first, then highlights the chosen tab and sets
     * its flag, status, button text and empty picture. Return and scrap keep the bar hidden. The
     * get tab hides select-all because it works on scanned codes rather than rows. An id matching
     * no case leaves everything grey and mTabFlag unchanged, but the id is still stored.
     */
    private void resetTextColor(int currentSelectedPageId) {
        mTvSwitcherSelfOut.setTextColor(CommonOperationUtil.getColor(R.color.color_no_person));
        mTvSwitcherSelfGet.setTextColor(CommonOperationUtil.getColor(R.color.color_no_person));
        mTvSwitcherReturn.setTextColor(CommonOperationUtil.getColor(R.color.color_no_person));
        mTvSwitcherScrap.setTextColor(CommonOperationUtil.getColor(R.color.color_no_person));
        mRlBottomBar.setVisibility(View.GONE);
        switch (currentSelectedPageId) {
            case R.id.tv_switcher_self_get:  //自助领取
                mTvSwitcherSelfGet.setTextColor(CommonOperationUtil.getColor(R.color.white));
                mTabFlag = TAB_SELF_GET;
                mRlBottomBar.setVisibility(View.VISIBLE);
                mCbAll.setVisibility(View.GONE);
                mTvSelectAll.setVisibility(View.GONE);
                mBtGet.setText(getString(R.string.receive1));
                mIvEmptyPic.setImageResource(R.drawable.empty_direct_get);
                break;
            case R.id.tv_switcher_self_out: //自助出库
                mTvSwitcherSelfOut.setTextColor(CommonOperationUtil.getColor(R.color.white));
                mApplyStatus = "19";
                mTabFlag = TAB_SELF_OUT;
                mRlBottomBar.setVisibility(View.VISIBLE);
                mCbAll.setVisibility(View.VISIBLE);
                mTvSelectAll.setVisibility(View.VISIBLE);
                mBtGet.setText(getString(R.string.out_stock));
                mIvEmptyPic.setImageResource(R.drawable.empty_self_out);
                break;
            case R.id.tv_switcher_return: //自助退库
                mTvSwitcherReturn.setTextColor(CommonOperationUtil.getColor(R.color.white));
                mApplyStatus = "500";
                mTabFlag = TAB_SELF_RETURN;
                mIvEmptyPic.setImageResource(R.drawable.empty_self_return);
                break;
            case R.id.tv_switcher_scrap:   //自助报废
                mTvSwitcherScrap.setTextColor(CommonOperationUtil.getColor(R.color.white));
                mApplyStatus = "500";
                mTabFlag = TAB_SELF_SCRAP;
                mIvEmptyPic.setImageResource(R.drawable.empty_self_scarp);
                break;

        }
        this.currentSelectedPageId = currentSelectedPageId;
    }


    /**
     * Wires the empty view, pull to refresh, load more, select-all and the search box's done
     * action.
     */
    private void initViewPage1() {
        mLvShoopping.setEmptyView(mEmptyView);
        mIvEmptyPic.setImageResource(R.drawable.empty_direct_get);
        //初始化上拉和下拉刷新
        mSrlShoopping.setOnRefreshListener(refreshlayout -> {
            mCurrentPage = 1;

            RequestBean requestBean = new RequestBean(mApproveSearchCode, mApplyStatus, mCurrentPage);
            requestBean.setRequestUnattendedOperationState(Integer.parseInt(mApplyStatus));
            String codeTemp = mEtSearch.getText().toString().trim();
            requestBean.setBarcode(codeTemp);

            mSelfListCall = APIInterface.getCimsInterface().getShoppingUnmanWarehouseData(requestBean);
            mSelfListCall.enqueue(this);
        });
        mSrlShoopping.setOnLoadmoreListener(refreshlayout -> {
            // Example: with total 25, mTotalPage is 3, so loading runs for pages 2 and 3. A
            // further pull only shows the end toast and closes the footer after 500 ms.
            if (mCurrentPage < mTotalPage) {
                mCurrentPage++;
                RequestBean requestBean = new RequestBean(mApproveSearchCode, mApplyStatus, mCurrentPage);
                requestBean.setRequestUnattendedOperationState(Integer.parseInt(mApplyStatus));
                String codeTemp = mEtSearch.getText().toString().trim();
                requestBean.setBarcode(codeTemp);

                mSelfListCall = APIInterface.getCimsInterface().getShoppingUnmanWarehouseData(requestBean);
                mSelfListCall.enqueue(this);
            } else {
                T.s(getString(R.string.list_footer_end));
                refreshlayout.finishLoadmore(500);
            }
        });

        // Copies select-all's new state onto every row, then initFinisListdata redraws the rows
        // and the button colour.
        mCbAll.setOnClickListener(v -> {
            boolean isSelected = mCbAll.isChecked();
            for (UnmanWareHouseListResponseBean.RowsBean moedl : mListData) {
                moedl.setChecked(isSelected);
            }
            initFinisListdata();
        });

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing done treats the typed text as a scan by calling onActivityResult with
                // SCAN and RESULT_OK. Returning false does not consume the action.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Bundle bundle = new Bundle();
                    bundle.putString("result", mEtSearch.getText().toString().trim());
                    Intent resultIntent = new Intent();
                    resultIntent.putExtras(bundle);
                    onActivityResult(SCAN, Activity.RESULT_OK, resultIntent);
                }
                return false;
            }
        });
    }


    /**
     * Single refresh point after any data change. It syncs select-all, colours the action button
     * for the current tab, then points the adapter at mScanCodeList on the get tab or mListData
     * elsewhere, creating the adapter on first use.
     */
    public void initFinisListdata() {
        checkAllCheckBoxShow();
        if (mTabFlag == TAB_SELF_GET) {
            checkGetPageIsCheckBoxSelected();
        }
        if (mTabFlag == TAB_SELF_OUT) {
            checkOutPageIsCheckBoxSelected();
        }

        if (mTabFlag == TAB_SELF_GET) {
            if (mShoppingApplyListAdapter != null) {
                mShoppingApplyListAdapter.setListData(mScanCodeList, true);
                mShoppingApplyListAdapter.notifyDataSetChanged();
            } else {
                mShoppingApplyListAdapter = new ShoppingApplyListAdapter(SelfWareHouseActivity.this, mScanCodeList, true);
                mLvShoopping.setAdapter(mShoppingApplyListAdapter);
            }
        } else {
            if (mShoppingApplyListAdapter != null) {
                mShoppingApplyListAdapter.setListData(mListData);
                mShoppingApplyListAdapter.notifyDataSetChanged();
            } else {
                mShoppingApplyListAdapter = new ShoppingApplyListAdapter(SelfWareHouseActivity.this, mListData);
                mLvShoopping.setAdapter(mShoppingApplyListAdapter);
            }
        }
    }

    /**
     * Created lazily by initFinisListdata and reused after that.
     */
    ShoppingApplyListAdapter mShoppingApplyListAdapter;


    /**
     * Title bar with a back arrow that finishes the activity.
     */
    @Override
    public void initTitleBar() {

        TitleBarBuilder titleBarBuilder = new TitleBarBuilder(this);
        titleBarBuilder.setMiddleTitleTextView(getActivity().getString(R.string.no_person_stock))
                .withLeftArrowShowDefault()
                .setLeftIconListener(view -> finish());
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * mIsItemSelected mirrors whether any row is checked on the out tab. mIsStartFromScan makes a
     * successful pick or checkout finish the screen. mShowDirectOutDialog defers the project
     * choice until the project list arrives. mShouldLoadListFirst makes the screen finish after it
     * opens a return or scrap form for a passed-in code.
     */
    boolean mIsItemSelected = false;
    boolean mIsStartFromScan = false;
    boolean mShowDirectOutDialog = false;
    boolean mShouldLoadListFirst = false;


    /**
     * Each request is kept so onResponse can tell replies apart by identity; a newer request of
     * the same kind replaces the field.
     */
    Call<UnmanWareHouseListResponseBean> mSelfListCall;
    Call<CommonResultResponseBean> mSelfOutStorageCall;
    Call<UseResponseBean> mCheckDirectGetCall;
    Call<CommonResultResponseBean> mDirectGetCall;

    /**
     * On the get tab, the action button opens the project chooser that leads to a direct pick. On
     * the out tab, it sends the checked row ids for checkout. Scan opens the camera. Any other
     * click, including the action button on return and scrap, goes to resetTextColor with the
     * clicked id and reloads page one.
     */
    @OnClick({R.id.tv_switcher_return, R.id.tv_switcher_self_out, R.id.tv_switcher_self_get,
            R.id.tv_switcher_scrap, R.id.iv_scan, R.id.bt_get})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bt_get) {  //领取、出库
            if (mTabFlag == TAB_SELF_GET) {     //自助领取
                // Nothing queued, so the project dialog is not shown.
                if (mScanCodeList.size() == 0) {
                    T.s(getString(R.string.no_receive_scan_add));
                    return;
                }
                new ItemDialog(context, mProjectCodeList, getString(R.string.project_sel), DIALOG_SET_PROJECT, this).show();
                return;
            }

            if (mTabFlag == TAB_SELF_OUT) {   //自助出库
                UnmanOutStorageBean bean = new UnmanOutStorageBean(UseInfoBean.getUserId(), UseInfoBean.getNickName(), UseInfoBean.getOrganCode(), null);

                ArrayList<String> list = new ArrayList<>();
                // Row ids are sent as strings; with no row checked the call is not made.
                for (UnmanWareHouseListResponseBean.RowsBean moedl : mListData) {
                    if (moedl.isChecked()) {
                        list.add(moedl.getID() + "");
                    }
                }
                bean.setRequestIds(list);
                if (list.size() == 0) {
                    T.s(getString(R.string.list_empty));
                    return;
                }
                showProgressDialog(getString(R.string.loading_in_progress));

                mSelfOutStorageCall = APIInterface.getCimsInterface().pickUnmanWarehouse(bean);
                mSelfOutStorageCall.enqueue(this);
                return;
            }
        }

        if (view.getId() == R.id.iv_scan) {  //扫描
            scanning();
            return;
        }

        resetTextColor(view.getId());
        initListData();
    }

    /**
     * Replays a passed-in code as a scan result. mShouldLoadListFirst then makes the list reply
     * open the return form for the first match and close this screen.
     */
    private void jumpReturn(String ID) {
        mShouldLoadListFirst = true;
        Bundle bundle = new Bundle();
        bundle.putString("result", ID);
        Intent resultIntent = new Intent();
        resultIntent.putExtras(bundle);
        onActivityResult(SCAN, Activity.RESULT_OK, resultIntent);
    }

    /**
     * Same path as jumpReturn, but the list reply opens the scrap form.
     */
    private void jumpScrap(String id) {
        mShouldLoadListFirst = true;
        Bundle bundle = new Bundle();
        bundle.putString("result", id);
        Intent resultIntent = new Intent();
        resultIntent.putExtras(bundle);
        onActivityResult(SCAN, Activity.RESULT_OK, resultIntent);
    }


    /**
     * Queues the passed-in code as the only scanned code, without the server check used for camera
     * scans. The pick waits for the project list reply, which reads mShowDirectOutDialog.
     */
    private void jumpDirectOut(String id) {
        mScanCodeList.clear();
        mScanCodeList.add(id);
        mShowDirectOutDialog = true;
    }

    /**
     * Select-all ends checked only when no row is unchecked, so an empty list leaves it checked.
     */
    private void checkAllCheckBoxShow() {
        for (UnmanWareHouseListResponseBean.RowsBean moedl : mListData) {
            if (!moedl.isChecked()) {
                mCbAll.setChecked(false);
                return;
            }
        }
        mCbAll.setChecked(true);
    }

    /**
     * On the get tab the button is blue while at least one code is queued, grey otherwise.
     */
    private void checkGetPageIsCheckBoxSelected() {
        if (mScanCodeList.size() > 0) {
            mBtGet.setBackgroundColor(CommonOperationUtil.getColor(R.color.btn_blue_bg));
        } else {
            mBtGet.setBackgroundColor(Color.LTGRAY);
        }
    }

    /**
     * Stops at the first checked row; an empty list or no checked row gives grey and
     * mIsItemSelected false.
     */
    private void checkOutPageIsCheckBoxSelected() {
        for (UnmanWareHouseListResponseBean.RowsBean moedl : mListData) {
            if (moedl.isChecked()) {
                mIsItemSelected = true;
                mBtGet.setBackgroundColor(CommonOperationUtil.getColor(R.color.btn_blue_bg));
                return;
            }
        }
        mIsItemSelected = false;
        mBtGet.setBackgroundColor(Color.LTGRAY);
    }

    /**
     * A successful HTTP reply is handled per call, and the pick, check and checkout branches treat
     * body code 100 as success. An unsuccessful HTTP reply empties the list if it came from the
     * list call, and always shows the failure toast.
     */
    @Override
    public void onResponse(Call call, Response response) {
        dismissProgressDialog();
        if (response.isSuccessful()) {
            if (call == mSelfListCall) {              //获取到无人库列表
                // Page 1 replaces mListData with the reply's own list object; later pages append
                // to it and close the load-more footer.
                List<UnmanWareHouseListResponseBean.RowsBean> list = ((UnmanWareHouseListResponseBean) response.body()).getRows();

                if (mCurrentPage == 1) {
                    mListData = list;
                    mSrlShoopping.finishRefresh();
                } else {
                    mListData.addAll(list);
                    mSrlShoopping.finishLoadmore();
                }
                mTotalSize = ((UnmanWareHouseListResponseBean) response.body()).getTotal();
                // Ten rows per page: total 25 gives 25/10+1 = 3 pages, and total 0 gives 1.
                mTotalPage = mTotalSize / Integer.valueOf("10") + 1;
                initFinisListdata();

                // Search text means a typed or scanned lookup. No rows shows a toast; on return or
                // scrap the first row opens its form, and a screen started with a passed-in code
                // closes behind it. The text is then cleared so the next refresh is unfiltered.
                if (!StringUtil.isEmpty(mEtSearch.getText().toString().trim())) {
                    if (mListData.size() == 0) {
                        T.s(getActivity().getString(R.string.code_num_none));
                    } else {
                        if (currentSelectedPageId == mTvSwitcherReturn.getId()) {
                            Intent mIntent = new Intent(this, SelfReturnStockActivity.class);
                            mIntent.putExtra("data", (Parcelable) mListData.get(0));
                            startActivityForResult(mIntent, CODE_FOR_RETURN);
                            if (mShouldLoadListFirst) {
                                finish();
                            }
                        } else if (currentSelectedPageId == mTvSwitcherScrap.getId()) {

                            Intent mIntent = new Intent(this, SelfScrapActivity.class);
                            mIntent.putExtra("data", (Parcelable) mListData.get(0));
                            startActivityForResult(mIntent, CODE_FOR_RETURN);
                            if (mShouldLoadListFirst) {
                                finish();
                            }
                        }
                    }
                    mEtSearch.setText("");
                }

            } else if (call == mCheckDirectGetCall) {  //查询扫码的标签是否能直接领取
                UseResponseBean responseBean = (UseResponseBean) response.body();
                // Only code 100 is acted on. A true response adds mCodeString unless it is already
                // queued, and false shows the server's message; any other code shows nothing.
                if (responseBean.getCode() == 100) {
                    if ((Boolean) responseBean.getResponse()) {
                        if (mScanCodeList.contains(mCodeString)) {
                            T.s(getActivity().getString(R.string.code_scanned));
                            return;
                        }
                        mScanCodeList.add(mCodeString);
                        initFinisListdata();
                    } else {
                        T.s(responseBean.getMessage());
                    }
                    return;
                }
            } else if (call == mDirectGetCall) {   // 执行扫码标签直接领取
                CommonResultResponseBean responseBean = (CommonResultResponseBean) response.body();
                // On success the queue and search text are cleared and the list reloaded; the
                // server message is shown either way.
                if (responseBean.getCode() == 100) {
                    /**
                     * 领取成功
                     */
                    mScanCodeList.clear();
                    mEtSearch.setText("");
                    initListData();
                    if (mIsStartFromScan) {
                        finish();
                    }
                }
                T.s(responseBean.getMessage());
            } else if (call == mDepartmentBeanCall) {           // 部门列表返回
                // A missing body keeps the previous codes, and a missing response list leaves them
                // empty.
                if (response.body() != null) {
                    mProjectCodeList.clear();
                    mDepartmentBeanListResponseBean = ((DepartmentBean) response.body()).getResponse();
                    if (mDepartmentBeanListResponseBean != null) {
                        for (DepartmentBean.ResponseBean responseBean : mDepartmentBeanListResponseBean) {
                            mProjectCodeList.add(responseBean.getProjectCode());
                            mProId.add(responseBean.getID());
                        }
                    }
                }
                // Runs the pick deferred by jumpDirectOut once projects are known. No project
                // shows a toast, exactly one picks with it directly, and several open the chooser.
                // The flag is cleared in all three cases.
                if (mShowDirectOutDialog) {
                    int size = mProjectCodeList.size();
                    if (size == 0) {
                        T.s(getString(R.string.remind_no_data_now));
                    } else if (size == 1) {
                        makeDirectOutCall(mProjectCodeList.get(0), mProId.get(0), true);
                    } else {
                        new ItemDialog(context, mProjectCodeList, getString(R.string.project_sel), DIALOG_SET_PROJECT, this).show();
                    }
                    mShowDirectOutDialog = false;
                }
            } else if (call == mSelfOutStorageCall) {  //自助出库执行结果
                CommonResultResponseBean result = (CommonResultResponseBean) response.body();
                // Success reloads page one and closes a screen started from a scan; the message is
                // shown either way.
                if (result.getCode() == 100) {
                    /**
                     * 出库成功
                     */
                    initListData();
                    if (mIsStartFromScan) {
                        finish();
                    }
                }
                T.s(result.getMessage());
            }
        } else {

            if (call == mSelfListCall) {
                mSrlShoopping.finishRefresh(false);
                mListData = new ArrayList<>();
                mTotalSize = 0;
                initFinisListdata();
            }
            T.s(R.string.loading_failure);
        }
        dismissProgressDialog();
    }

    /**
     * A transport failure on the list call closes both footers and shows an empty list. A failed
     * project list is silent, and any other call shows the failure toast.
     */
    @Override
    public void onFailure(Call call, Throwable throwable) {
        dismissProgressDialog();
        if (call == mSelfListCall) {
            mSrlShoopping.finishRefresh(false);
            mSrlShoopping.finishLoadmore(false);
            mListData = new ArrayList<>();
            mTotalSize = 0;
            initFinisListdata();
        } else if (mDepartmentBeanCall != call) {
            T.s(R.string.loading_failure);
        }
    }

    /**
     * SCAN serves both the camera and replayed or typed codes; CODE_FOR_RETURN is shared by the
     * return and scrap forms.
     */
    private static final int SCAN = 1;
    private static final int CODE_FOR_RETURN = 101;
    /**
     * Last scanned or typed code, read when the pick check reply returns.
     */
    String mCodeString;

    /**
     * Opens the capture screen with an empty bundle. Its result returns through onActivityResult
     * under SCAN, with the code in the "result" extra.
     */
    private void scanning() {
        Intent intent = new Intent();
        intent.setClass(SelfWareHouseActivity.this, MyCaptureActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        startActivityForResult(intent, SCAN);
    }

    /**
     * Rederives the selected switcher from mTabFlag so that replays made during processIntent,
     * before onCreate sets it, still route by tab.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
            case TAB_SELF_SCRAP:
                currentSelectedPageId = mTvSwitcherScrap.getId();
                break;
        }

        switch (requestCode) {
            case SCAN:
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    //显示扫描到的内容
                    mCodeString = bundle.getString("result");
                    // Putting the code in the search box also makes it the barcode filter of the
                    // next list request.
                    mEtSearch.setText("" + mCodeString);

                    // On the get tab the code is checked with the server first, and the reply
                    // decides whether it joins mScanCodeList.
                    if (currentSelectedPageId == mTvSwitcherSelfGet.getId()) {   //自助领取
                        mCheckDirectGetCall = APIInterface.getCimsInterface().unManWareHouseCheckCanDirectPick(mCodeString);
                        showProgressDialog(getString(R.string.loading_in_progress));
                        mCheckDirectGetCall.enqueue(this);
                        return;
                    } else if (currentSelectedPageId == mTvSwitcherSelfOut.getId()) {   //自助出库
                        initListData();
                        return;
                    } else if (currentSelectedPageId == mTvSwitcherReturn.getId()) { //自助退库
                        initListData();
                        return;
                    } else if (currentSelectedPageId == mTvSwitcherScrap.getId()) { //自助报废
                        initListData();
                        return;
                    }
                }
                break;
            // Back from a return or scrap form with any result code: restores the tab's look and
            // reloads page one.
            case CODE_FOR_RETURN:
                resetTextColor(currentSelectedPageId);
                initListData();
                break;
        }
    }

    @Override
    public void onDragBottom(boolean atBottom) {

    }

    /**
     * Serves two modes over one ListView. Add mode lists scanned code strings with a delete
     * action. Row mode lists fetched rows with a checkbox and a click that depends on the tab. It
     * holds the activity's own list objects, so edits here change activity state.
     */
    public class ShoppingApplyListAdapter extends BaseAdapter {

        private List<String> mCodeStringList;  //一维码标签集合
        private List<UnmanWareHouseListResponseBean.RowsBean> mList;
        private LayoutInflater mInflater;
        private boolean mAddMode = false;

        public ShoppingApplyListAdapter(Context context, List<UnmanWareHouseListResponseBean.RowsBean> list1) {
            mList = list1;
            mInflater = LayoutInflater.from(context);
            mAddMode = false;
        }

        public ShoppingApplyListAdapter(Context context, List<String> list, boolean addMode) {
            mCodeStringList = list;
            mInflater = LayoutInflater.from(context);
            mAddMode = addMode;
        }

        @Override
        public int getCount() {
            // The mode decides which list is counted; only the list for the current mode needs to
            // be set.
            return mAddMode ? mCodeStringList.size() : mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mAddMode ? mCodeStringList.get(position) : mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a fresh row and overwrites convertView, so row views and holders
            // are not reused.
            if (mAddMode) {
                final String code = mCodeStringList.get(position);
                convertView = mInflater.inflate(R.layout.item_self_warehouse1, null);
                ShoppingListViewHolder1 holder = new ShoppingListViewHolder1(convertView);
                holder.mTvUnmanWarhouseCode.setText(getActivity().getString(R.string.code_num_point) + " " + code);
                holder.mTvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtil.showConfirmDeleteDialog(getActivity(), new CommonUtil.OnDialogClickListener() {
                            @Override
                            public void onConfirm() {
                                // mCodeStringList is the same object as mScanCodeList when set
                                // from initFinisListdata, so each remove call takes out one
                                // occurrence of the code before the button is recoloured and the
                                // list redrawn.
                                mScanCodeList.remove(code);
                                mCodeStringList.remove(code);
                                if (mTabFlag == TAB_SELF_GET) {
                                    checkGetPageIsCheckBoxSelected();
                                }
                                notifyDataSetChanged();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    }
                });
                return convertView;
            }

            UnmanWareHouseListResponseBean.RowsBean model = mList.get(position);
            convertView = mInflater.inflate(R.layout.item_self_warehouse, null);
            ShoppingListViewHolder holder = new ShoppingListViewHolder(convertView);
            holder.mTvUnmanWarhouseChineseName.setText(getString(R.string.material_name_point) + model.getBottleName());
            holder.mTvUnmanWarhousePosition.setText(getString(R.string.stock_location_point) + model.getSublocation());
            holder.mTvUnmanWarhouseCode.setText(getString(R.string.code_num_point) + model.getBarcode());
            holder.mTvUnmanWarhouseSpec.setText(getString(R.string.package_model_point) + model.getBottleType());
            holder.mTvUnmanWarhouseRetailer.setText(getString(R.string.supplier_point) + CommonOperationUtil.filterNull(model.getSupplier() + ""));

            // The checkbox shows only while the status is "19", the out tab's status.
            holder.mCbUnmanWarhouseSelecete.setVisibility(mApplyStatus.equals("19") ? View.VISIBLE : View.GONE);
            holder.mCbUnmanWarhouseSelecete.setChecked(model.isChecked());
            //化学试剂显示纯度，其它显示型号
            if (Utils.isChemical(model.getCategoryCode())) {
                holder.mTvUnmanWarhousePurity.setText(getActivity().getString(R.string.purity_point) + model.getPurity());
            } else {
                holder.mTvUnmanWarhousePurity.setText(getActivity().getString(R.string.model_num_point) + model.getPurity());
            }


            // Toggling writes the flag onto the bean, then initFinisListdata redraws the list,
            // select-all and button state.
            holder.mCbUnmanWarhouseSelecete.setOnClickListener(v -> {
                model.setChecked(!model.isChecked());
                mListData = mList;

                initFinisListdata();
            });
            // On the out tab a row click toggles the row. On the return and scrap tabs it opens
            // the matching form with the row as a Parcelable. Other tabs do nothing.
            convertView.setOnClickListener(v -> {
                switch (mTabFlag) {
                    case TAB_SELF_OUT:
                        model.setChecked(!model.isChecked());
                        mListData = mList;
                        initFinisListdata();
                        break;
                    case TAB_SELF_RETURN:
                        Intent mIntent1 = new Intent(SelfWareHouseActivity.this, SelfReturnStockActivity.class);
                        // Reads mListData by position, which is the list the adapter was last
                        // given by initFinisListdata.
                        mIntent1.putExtra("data", (Parcelable) mListData.get(position));
                        startActivityForResult(mIntent1, CODE_FOR_RETURN);
                        break;
                    case TAB_SELF_SCRAP:
                        Intent mIntent2 = new Intent(SelfWareHouseActivity.this, SelfScrapActivity.class);
                        mIntent2.putExtra("data", (Parcelable) mListData.get(position));
                        startActivityForResult(mIntent2, CODE_FOR_RETURN);
                        break;
                }
            });
            return convertView;
        }

        /**
         * Switching lists also switches mode; initFinisListdata calls notifyDataSetChanged
         * afterwards.
         */
        public void setListData(List<UnmanWareHouseListResponseBean.RowsBean> list) {
            mList = list;
            mAddMode = false;
        }

        public void setListData(List<String> list, boolean addMode) {
            mCodeStringList = list;
            mAddMode = addMode;
        }

        /**
         * Holder for a scanned-code row: the code text and its delete button.
         */
        class ShoppingListViewHolder1 {

            @BindView(R.id.tv_unman_warhouse_code)
            TextView mTvUnmanWarhouseCode;
            @BindView(R.id.tv_delete)
            TextView mTvDelete;

            ShoppingListViewHolder1(View view) {
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Holder for a stock row: the select checkbox and six text fields.
         */
        class ShoppingListViewHolder {

            @BindView(R.id.cb_unman_warhouse_check)
            CheckBox mCbUnmanWarhouseSelecete;
            @BindView(R.id.tv_unman_warhouse_chinese_name)
            TextView mTvUnmanWarhouseChineseName;
            @BindView(R.id.tv_unman_warhouse_position)
            TextView mTvUnmanWarhousePosition;
            @BindView(R.id.tv_unman_warhouse_code)
            TextView mTvUnmanWarhouseCode;
            @BindView(R.id.tv_unman_warhouse_spec)
            TextView mTvUnmanWarhouseSpec;
            @BindView(R.id.tv_unman_warhouse_purity)
            TextView mTvUnmanWarhousePurity;
            @BindView(R.id.tv_unman_warhouse_retailer)
            TextView mTvUnmanWarhouseRetailer;

            ShoppingListViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }


    }


    /**
     * The position indexes mProId in step with the codes shown in the dialog. The pick reply goes
     * to the activity's own onResponse.
     */
    @Override
    public void onDialogItemClick(int type, int position, String name) {
        if (type == DIALOG_SET_PROJECT) {
            makeDirectOutCall(name, mProId.get(position), false);
        }
    }

    /**
     * Builds the pick request from the signed-in user's details, the chosen project and every
     * queued code; an empty queue only shows a toast. With useProgressCallback the reply goes to
     * an inner callback that uses mDialo and treats a missing body as failure. Otherwise it goes
     * to onResponse's mDirectGetCall branch, which also clears the search text.
     */
    private void makeDirectOutCall(String projectCode, int projectId, boolean useProgressCallback) {
        //确定项目
        UnmanDirectOutStorageBean unmanDirectOutStorageBean = new UnmanDirectOutStorageBean();
        unmanDirectOutStorageBean.setOrganCode(UseInfoBean.getOrganCode());
        // The user id is stored as text and must parse as an integer here.
        unmanDirectOutStorageBean.setUserId(Integer.parseInt(UseInfoBean.getUserId()));
        unmanDirectOutStorageBean.setUserName(UseInfoBean.getNickName());
        unmanDirectOutStorageBean.setPhone(UseInfoBean.getPhone());
        unmanDirectOutStorageBean.setLab(UseInfoBean.getLabName());
        unmanDirectOutStorageBean.setProjectId(projectId + "");
        unmanDirectOutStorageBean.setProjectCode(projectCode);
        unmanDirectOutStorageBean.setBarcodes(mScanCodeList);
        unmanDirectOutStorageBean.setDeptId(UseInfoBean.getDeptId());

        if (mScanCodeList.size() == 0) {      //判断列表是否为空
            T.s(getString(R.string.list_empty));
            return;
        }
        mDirectGetCall = APIInterface.getCimsInterface().unManWareHouseDirectPick(unmanDirectOutStorageBean);
        if (useProgressCallback) {
            showProgress(getString(R.string.loading));
            mDirectGetCall.enqueue(new Callback<CommonResultResponseBean>() {
                @Override
                public void onResponse(Call<CommonResultResponseBean> call, Response<CommonResultResponseBean> response) {
                    dismissProgress();
                    CommonResultResponseBean responseBean = response.body();
                    if (responseBean == null) {
                        T.s(R.string.loading_failure);
                        return;
                    }
                    if (responseBean.getCode() == 100) {
                        /**
                         * 领取成功
                         */
                        mScanCodeList.clear();
                        initListData();
                        // As in the onResponse branch, success reloads the list and closes a
                        // screen started from a scan.
                        if (mIsStartFromScan) {
                            finish();
                        }
                    }
                    T.s(responseBean.getMessage());
                }

                @Override
                public void onFailure(Call<CommonResultResponseBean> call, Throwable t) {
                    dismissProgress();
                    T.s(t.getMessage());
                }
            });

        } else {
            showProgressDialog(getString(R.string.loading_in_progress));
            mDirectGetCall.enqueue(this);
        }
    }

    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {

    }

    /**
     * Does nothing when the activity is finishing. The dialog and its message are set only when
     * none exists; dismissProgress drops it, so the next call builds one with the new message.
     */
    private void showProgress(String msg) {
        if (getActivity().isFinishing()) return;
        if (mDialo == null) {
            mDialo = new ProgressDialog(getActivity());
            mDialo.setMessage(msg);
            mDialo.setCancelable(false);
            mDialo.setCanceledOnTouchOutside(false);
        }
        mDialo.show();
    }

    private ProgressDialog mDialo;

    /**
     * Drops the dialog only if it is showing; one created but not shown is kept and reused by
     * showProgress.
     */
    private void dismissProgress() {
        if (mDialo != null && mDialo.isShowing()) {
            mDialo.dismiss();
            mDialo = null;
        }
    }
}
