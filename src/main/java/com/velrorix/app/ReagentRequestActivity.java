/*
 * Lists materials with their stock bottles page by page, filters them, and lets the user favorite
 * a material, add a bottle to the request car, open bottle details or a shopping request, and act
 * on scanned codes. Many Retrofit calls share the activity as Callback, and onResponse tells them
 * apart by comparing the finished Call with the field that holds the latest call of that kind.
 * Search state sits in fields (page, keyword, filters, search type) that getList, refreshData and
 * load-more copy into a new RequestBean. A stock entry's item state decides whether its row offers
 * joining the car or viewing history; car joins, bottle-detail results and EventBus events change
 * it.
 */
package com.velrorix.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrorix.activity.CimsApplication;
import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.app.sub.SubActivity;
import com.velrorix.bean.BarcodeBottleInfoBean;
import com.velrorix.bean.BatchReturnStockBean;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.CompoundFavoriteListResponseBean;
import com.velrorix.bean.CompoundIdListResqestBean;
import com.velrorix.bean.CompoundQuailityListResponseBean;
import com.velrorix.bean.DepartmentBean;
import com.velrorix.bean.EventCollect;
import com.velrorix.bean.EventCollectKt;
import com.velrorix.bean.MaterialSearchBean;
import com.velrorix.bean.MyShoppingListResponseBean;
import com.velrorix.bean.NeoBottle;
import com.velrorix.bean.Projects;
import com.velrorix.bean.ReagentCarBean;
import com.velrorix.bean.RequestBean;
import com.velrorix.bean.RequestJoinBean;
import com.velrorix.bean.ReturnReasonBean;
import com.velrorix.bean.ReturnStockParam;
import com.velrorix.bean.ScanBean;
import com.velrorix.bean.UnmanDirectOutStorageBean;
import com.velrorix.bean.UnmanOutStorageBean;
import com.velrorix.bean.UnmanWareHouseListResponseBean;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.bean.UseResponseBean;
import com.velrorix.bean.WareHouseBean;
import com.velrorix.controls.ListItemClickHelp;
import com.velrorix.listener.OnItemMyClickListener;
import com.velrorix.net.APIInterface;
import com.velrorix.ui.dialog.MessageDialog;
import com.velrorix.ui.dialog.MyAlertDialog2;
import com.velrorix.ui.dialog.ProjectItemDialog;
import com.velrorix.ui.dialog.StockReasonDialog;
import com.velrorix.util.DateUtils;
import com.velrorix.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.AutoSpreadGridView;
import zuo.biao.library.ui.AutoSpreadListView;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.GlideUtil;
import zuo.biao.library.util.ScreenUtil;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.T;
import zuo.biao.library.util.ToastUtils;

/**
 * 试剂列表
 */
public class ReagentRequestActivity extends BaseActivity implements View.OnClickListener, ListItemClickHelp, Callback {

    @BindView(R.id.lv_request)
    ListView mLvRequest;
    @BindView(R.id.ib_car)
    ImageButton mIbCar;
    @BindView(R.id.tv_titlebar_right_textview)
    TextView mTvTitlebarRightTextview;
    @BindView(R.id.v_mask)
    View mVMask;
    @BindView(R.id.emptyView1)
    FrameLayout mEmptyView1;
    @BindView(R.id.emptyView2)
    FrameLayout mEmptyView2;
    @BindView(R.id.rl_actionbar_search)
    RelativeLayout mRlActionbarSearch;
    @BindView(R.id.srl_reagenet_request)
    SmartRefreshLayout mSrlReagenetRequestLayout;
    UseResponseBean<Integer> mApplyCarReponseBean;
    private int currentPosition;
    Call<CompoundQuailityListResponseBean> mCompundQuailityResponseBeanCall;
    CompoundQuailityListResponseBean mCompoundQuailityListResponseBean;


    private MessageDialog messageDialog;
    /**
     * Request code for every BottleDetailActivity launch here; onActivityResult reacts to it only
     * together with result code 88, marking the returned stock entry so its row switches to the
     * history button.
     */
    private int requestCode = 200;
    int mFinishedTotalSize;
    private RequestBean mRequestBean;
    QBadgeView mQBadgeViewCar;
    /**
     * Latest car count call. The clone field below holds the copy sent by the car button, so
     * onResponse can tell a badge update from a request to open the car screen.
     */
    Call<UseResponseBean<Integer>> mApplyCarCountCall;
    Call<UseResponseBean<Integer>> mApplyCarCountCloneCall;
    Call<MaterialSearchBean> mCompoundListResponseBeanCall;
    Call<CompoundFavoriteListResponseBean> mFavoriteResponseBeanCall;
    MaterialSearchBean mMaterialSearchBean;
    CompoundFavoriteListResponseBean mlistFavoriteListData;
    RegRequestListAdapter mCompoundadapter;
    Call<CommonResultResponseBean> mAddFavoriteCall;
    Call<CommonResultResponseBean> mDeleteFavoriteCall;
    Call<CommonResultResponseBean> mManReturnStockCall;
    Call<CommonResultResponseBean> mJoinCarCall;

    /**
     * Warehouse list request for the current user; its response fills mWareHouseBean, which the
     * filter dialog reads for its warehouse entries.
     */
    Call<WareHouseBean> mUserWareHouseCall;

    WareHouseBean mWareHouseBean;

    @BindView(R.id.ib_scan)
    ImageButton mIbTop;
    /**
     * Last decoded text from the capture screen. Later dialog choices, direct pickup and
     * barcodeBottleRequestInfo all read it, so a new scan replaces the code they act on.
     */
    String mScanCode;
    ScanBean mScanBean;

    Call<ScanBean> mScanBarCall;
    private static final int SCANNIN_GREQUEST_CODE = 1;//照相的序列号
    @BindView(R.id.et_search_input)
    EditText mEtActionbarSearch;
    /**
     * One-based page of the material search. Refresh, filter OK, history search and a
     * search-screen result reset it to 1 before fetching; the load-more listener raises it by one
     * before building its request.
     */
    int mFinishedCurrentPage = 1;
    /**
     * Page count derived in onResponse from the total; load-more stops asking once
     * mFinishedCurrentPage reaches it.
     */
    int mFinishedTotalPage = 1;
    /**
     * Car count from the latest count response; it feeds the badge on mIbCar, and zero switches
     * the car icon and keeps the car screen from opening.
     */
    int num = 1;
    String strType = "";
    String mKeyWord = "";
    /**
     * Value of the 'type' extra returned by the search screen. It is passed back to the search
     * screen on the next search and read by the title bar back button; it stays empty until the
     * first search result.
     */
    String jumpCode = "";
    final int FILTER_WAREHOUSE_TYPE = 4;
    /**
     * Rows shown by the outer adapter. Page 1 replaces the contents, later pages append, and a
     * failed search swaps in a new empty list that initFinisListdata hands to the adapter.
     */
    List<MaterialSearchBean.RowsBean> mMListRowsBeanList = new ArrayList<>();
    /**
     * Material IDs of loaded rows as text, sent when asking for favorite state. It is only added
     * to and never cleared in this class, so the favorites request covers every row loaded since
     * the activity was created.
     */
    Set<String> mIdSet = new HashSet<>();
    final int FILTER_CONDITION_TYPE = 1;
    final int FILTER_CATALOG_TYPE = 2;
    final int FILTER_SUPPLER_TYPE = 3;
    /**
     * Text of the chosen condition entry; on OK it is compared with the show_store string to set
     * mOnlyShowHaveStock. Unlike the three selections below, closing the dialog without OK does
     * not restore it.
     */
    String mConditionSelect = "";
    /**
     * The catalog, supplier and warehouse selections hold the tapped entry's display text, which
     * is what the RequestBean carries; an empty string means no filter on that field.
     */
    String mCatalogSelect = "";
    /**
     * 1 for the normal search and 2 after the history search button. It picks the empty view and,
     * at 2, turns each stock row's button into a shopping action. No code here sets it back to 1.
     */
    int mSearchType = 1;
    String mSupplerSelect = "";
    String mWareHouseSelect = "";
    /**
     * Filter dialog built once in initView; showFilterDialog replaces its content each time it
     * opens.
     */
    Dialog mDialog;
    /**
     * Stock-only flag sent with every search; it changes only when the filter dialog's OK is
     * pressed.
     */
    private boolean mOnlyShowHaveStock = false;
    /**
     * Tells onActivityResult which scan flow started the capture screen; only "home", set by the
     * scan button, is handled.
     */
    String scantype = "";
    /**
     * First non-empty supplier list returned by a search. showFilterDialog shows it instead of the
     * latest list when a supplier is selected and neither a catalog nor a warehouse filter is.
     */
    private List<String> allSupplerStringList = new ArrayList<>();
    /**
     * Supplier list the filter dialog showed last time, reused when the latest search was a
     * load-more page.
     */
    private List<String> lastSupplerStringList = new ArrayList<>();
    private ArrayList<String> mProjectCodeList = new ArrayList<>();

    private List<Integer> mProId = new ArrayList<>();

    /**
     * True after a load-more request and false after getList or refreshData. showFilterDialog uses
     * it to keep the supplier list from the last full search instead of reading
     * mMaterialSearchBean, which then holds a later page's response.
     */
    private boolean isLoadMoreForSupplier = false;

    /**
     * Day count from initExpirationDays, passed to DateUtils.getDateLong for the second expiry
     * icon; it stays 0 until that response arrives.
     */
    private Integer OfValidity = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reagent_request);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.actionbar_bg)
                .fitsSystemWindows(true)
                .init();
        context = this;
        // Registered before any request is sent so eventCollect and eventCollectKt can receive
        // events while this activity exists; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Order matters: initView wires the list, dialog and refresh layout; initData may preload
        // the keyword from the launching intent before initEvent attaches the text watcher;
        // initListData then sends the first search with that keyword.
        initExpirationDays();
        initView();
        initData();
        initEvent();
        initListData();
        tintManager.setStatusBarTintResource(R.color.gray22);//通知栏所需颜色
        setAndroidNativeLightStatusBar(getActivity(), true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so at launch the car count and warehouse
        // requests go out twice. The fields keep only the newer calls, and the older responses
        // fall through onResponse without matching a branch.
        showProgressDialog(getString(R.string.loading_in_progress));
        mApplyCarCountCall = APIInterface.getCimsInterface().getApplyCarCount();
        mApplyCarCountCall.enqueue(this);
        mUserWareHouseCall = APIInterface.getCimsInterface().getWareHouse(UseInfoBean.getHead().getUid(), "");
        mUserWareHouseCall.enqueue(this);
    }

    private Call<UseResponseBean<Integer>> useResponseBeanCall;

    /**
     * Fetches the expiry day count with its own callback, outside the shared onResponse dispatch.
     * A null body leaves OfValidity unchanged; a network failure only hides the progress dialog
     * and shows two toasts.
     */
    private void initExpirationDays() {
        useResponseBeanCall = APIInterface.getCimsInterface().getExpirationDays();
        useResponseBeanCall.enqueue(new Callback<UseResponseBean<Integer>>() {
            @Override
            public void onResponse(Call<UseResponseBean<Integer>> call, Response<UseResponseBean<Integer>> response) {
                UseResponseBean<Integer> bean = response.body();
                if (bean != null) {
                    OfValidity = bean.getResponse();
                }
            }

            @Override
            public void onFailure(Call<UseResponseBean<Integer>> call, Throwable t) {
                dismissProgressDialog();
                T.s(t.getMessage());
                T.s(R.string.loading_failure);
            }
        });
    }

    /**
     * Shows the progress dialog, then sends the search, car count and warehouse requests together;
     * whichever of the list, count or favorites responses is handled first hides the dialog.
     */
    private void initListData() {
        showProgressDialog(getString(R.string.loading_in_progress));
        getList();
        getApplyCarCount();
        mUserWareHouseCall = APIInterface.getCimsInterface().getWareHouse(UseInfoBean.getHead().getUid(), "");
        mUserWareHouseCall.enqueue(this);
    }

    /**
     * Also called after a bottle joins the car so the badge shows the new count; the response
     * lands in the count branch of onResponse.
     */
    public void getApplyCarCount() {
        mApplyCarCountCall = APIInterface.getCimsInterface().getApplyCarCount();
        mApplyCarCountCall.enqueue(this);
    }

    /**
     * Builds the search from the current fields for page mFinishedCurrentPage, so callers set the
     * page and filters first. It clears the load-more flag because the response will be a full
     * search.
     */
    private void getList() {
        isLoadMoreForSupplier = false;
        mRequestBean = new RequestBean(mFinishedCurrentPage);
        mRequestBean.setText(mKeyWord);
        mRequestBean.setShowStock(mOnlyShowHaveStock);
        mRequestBean.setCategoryCode(mCatalogSelect);
        mRequestBean.setSearchType(mSearchType);
        mRequestBean.setWarehouse(mWareHouseSelect);
        mRequestBean.setSupplier(mSupplerSelect);
        mRequestBean.setApp(true);
        mCompoundListResponseBeanCall = APIInterface.getCimsInterface().searchMateriel(mRequestBean);
        mCompoundListResponseBeanCall.enqueue(this);
    }

    /**
     * Dispatches by identity: each branch compares call with the field holding the latest request
     * of that kind, so a stale call whose field has since been reassigned matches nothing.
     * Successful responses reach their branch; unsuccessful ones hide the dialog, empty the list
     * for a failed search and show a failure toast.
     */
    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            if (call == mCompoundListResponseBeanCall) {
                dismissProgressDialog();
                // The whole bean is kept because showFilterDialog reads its response field as the
                // supplier list.
                mMaterialSearchBean = (MaterialSearchBean) response.body();
                List<MaterialSearchBean.RowsBean> mMListRowsBeanListOut = mMaterialSearchBean.getRows();

                // Page 1 replaces the rows and ends the pull-to-refresh; any other page appends
                // and ends the load-more spinner.
                if (mFinishedCurrentPage == 1) {
                    mMListRowsBeanList.clear();
                    mMListRowsBeanList.addAll(mMListRowsBeanListOut);
                    mSrlReagenetRequestLayout.finishRefresh();
                } else {
                    mMListRowsBeanList.addAll(mMListRowsBeanListOut);
                    mSrlReagenetRequestLayout.finishLoadmore();
                }


                // Page size is fixed at 10 and the count is total / 10 + 1 in integer math: a
                // total of 25 gives 2 + 1 = 3 pages, a total of 7 gives 0 + 1 = 1.
                mFinishedTotalSize = ((MaterialSearchBean) response.body()).getTotal();
                int pagerNum = Integer.valueOf("10");
                mFinishedTotalPage = mFinishedTotalSize / pagerNum + 1;
                // The adapter is rebound before favorites arrive; rows first draw with whatever
                // favorite map is held, and the favorites branch redraws them.
                initFinisListdata();
                for (MaterialSearchBean.RowsBean row : mMListRowsBeanList) {
                    mIdSet.add("" + row.getMateriel().getID());
                }
                // Favorite state is requested only when at least one ID is known; with an empty
                // set no favorites call is made.
                if (!mIdSet.isEmpty()) {
                    mFavoriteResponseBeanCall = APIInterface.getCimsInterface().getFavoriteData(new CompoundIdListResqestBean(UseInfoBean.getUserId(), new ArrayList<>(mIdSet)));
                    mFavoriteResponseBeanCall.enqueue(this);
                }

                // Picks the empty view for the search type when nothing was found; a type other
                // than 1 or 2 keeps the current one.
                if (mMListRowsBeanList.size() == 0) {
                    if (mSearchType == 1) {
                        mLvRequest.setEmptyView(mEmptyView1);
                    } else if (mSearchType == 2) {
                        mLvRequest.setEmptyView(mEmptyView2);
                    }
                }

            } else if (call == mApplyCarCountCall) {
                // A positive count swaps the car icon for the filled variant; the number also goes
                // to the badge.
                dismissProgressDialog();
                mApplyCarReponseBean = (UseResponseBean<Integer>) response.body();
                num = mApplyCarReponseBean.getResponse();
                mQBadgeViewCar.setBadgeNumber(num);
                if (num > 0) {
                    mIbCar.setImageDrawable(getResources().getDrawable(R.drawable.ic_request_car_ooo));
                } else {
                    mIbCar.setImageDrawable(getResources().getDrawable(R.drawable.ic_request_car));
                }

            } else if (call == mUserWareHouseCall) {
                // Kept only to build the warehouse entries of the filter dialog; this branch does
                // not hide the progress dialog.
                mWareHouseBean = (WareHouseBean) response.body();
            } else if (call == mFavoriteResponseBeanCall) {
                dismissProgressDialog();
                // Replaces the favorite map read by isCollection and redraws the rows so favorite
                // buttons change color.
                mlistFavoriteListData = (CompoundFavoriteListResponseBean) response.body();
                if (mCompoundadapter != null) {
                    mCompoundadapter.notifyDataSetChanged();
                }

            } else if (call == mApplyCarCountCloneCall) {
                // Response of the car button's cloned count request: an empty car shows a toast,
                // otherwise the user needs the REQUEST role before the car screen opens.
                dismissProgressDialog();
                mApplyCarReponseBean = (UseResponseBean<Integer>) response.body();
                num = mApplyCarReponseBean.getResponse();
                if (num == 0) {
                    T.s(getActivity().getString(R.string.CompoundInfoActivity1));
                } else {
                    if (!UseInfoBean.isRole("REQUEST")) {
                        T.s(getString(R.string.apply_remind));
                        return;
                    }
                    startActivity(new Intent(this, NewReagentRequestCarActivity.class));
                }
            } else if (call == mAddFavoriteCall) {
                // After adding or removing a favorite, the progress dialog stays up and the
                // favorite map is fetched again for all known IDs; that response hides the dialog
                // and redraws the rows.
                showProgressDialog(R.string.loading_in_progress);
                CommonResultResponseBean bean = (CommonResultResponseBean) response.body();
                T.s(bean.getMessage());
                mFavoriteResponseBeanCall = APIInterface.getCimsInterface().getFavoriteData(new CompoundIdListResqestBean(UseInfoBean.getUserId(), new ArrayList<>(mIdSet)));
                mFavoriteResponseBeanCall.enqueue(this);
            } else if (call == mDeleteFavoriteCall) {
                showProgressDialog(R.string.loading_in_progress);
                CommonResultResponseBean bean = (CommonResultResponseBean) response.body();
                T.s(bean.getMessage());
                mFavoriteResponseBeanCall = APIInterface.getCimsInterface().getFavoriteData(new CompoundIdListResqestBean(UseInfoBean.getUserId(), new ArrayList<>(mIdSet)));
                mFavoriteResponseBeanCall.enqueue(this);
            } else if (call == mManReturnStockCall) {
                dismissProgressDialog();
                CommonResultResponseBean bean = (CommonResultResponseBean) response.body();
                if (bean != null && bean.getMessage() != null) {
                    T.s(bean.getMessage());
                }
            } else if (call == mScanBarCall) {
                // Scan lookups go to handleScanResult, which reads the body and picks the
                // follow-up flow.
                handleScanResult(response);
            } else if (call == mSelfOutStorageCall) {
                // Result of the whole-bottle pickup offered in handleScanResult; only the server
                // message is shown.
                CommonResultResponseBean bean = (CommonResultResponseBean) response.body();
                T.s(bean.getMessage());
            }
        } else {
            // For unsuccessful responses the dialog is hidden whatever the call; only a failed
            // search also replaces the rows with an empty list.
            dismissProgressDialog();
            if (call == mCompundQuailityResponseBeanCall) {
            } else if (call == mApplyCarCountCall) {

            } else if (call == mFavoriteResponseBeanCall) {
                dismissProgressDialog();
            } else if (call == mCompoundListResponseBeanCall) {
                mMListRowsBeanList = new ArrayList<>();
                initFinisListdata();
            }
            T.s(R.string.loading_failure);
        }
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // The search screen answers request 100 with result 200. The page resets to 1; a non-null
        // keyword updates the field and mKeyWord and reloads, and a returned type replaces
        // jumpCode.
        if (reqCode == 100 && resultCode == 200) {
            mFinishedCurrentPage = 1;
            String keyword = data.getStringExtra("keyword");
            String type = data.getStringExtra("type");
            if (keyword != null) {
                mKeyWord = keyword;
                mEtActionbarSearch.setText(keyword);
                initListData();
            }
            if (type != null) {
                jumpCode = type;
            }
        }

        // Capture screen result: the decoded text is read from the 'result' extra and, for the
        // home scan, sent to scanBarCode; handleScanResult receives the answer through onResponse.
        if (reqCode == SCANNIN_GREQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                mScanCode = data.getExtras().getString("result");
                switch (scantype) {
                    case "home":
                        RequestBean requestBean = new RequestBean();
                        requestBean.setCode(mScanCode);
                        mScanBarCall = APIInterface.getCimsInterface().scanBarCode(requestBean);
                        mScanBarCall.enqueue(this);
                        break;
                }

            }
        }
        // Bottle detail returns 88 with the material ID and stock ID; the matching stock entry
        // gets item state 10, which the sub adapter draws with the history button. When nothing
        // matches the rows are unchanged, but the adapter is rebound either way.
        if (reqCode == requestCode && resultCode == 88) {
            if (data != null && data.getExtras() != null) {
                Bundle bundle = data.getExtras();
                int id = bundle.getInt("id");
                int stockBeanId = bundle.getInt("stockBeanId");
                if (mMListRowsBeanList != null) {
                    for (int i = 0; i < mMListRowsBeanList.size(); i++) {
                        MaterialSearchBean.RowsBean item = mMListRowsBeanList.get(i);
                        if (item.getMateriel().getID() == id) {
                            List<MaterialSearchBean.RowsBean.StockBean> list = item.getStock();
                            if (list != null) {
                                for (int j = 0; j < list.size(); j++) {
                                    MaterialSearchBean.RowsBean.StockBean stockBean = list.get(j);
                                    if (stockBean.getID() == stockBeanId) {
                                        stockBean.setItemState(10);
                                        list.set(j, stockBean);
                                    }
                                }
                            }
                            item.setStock(list);
                            mMListRowsBeanList.set(i, item);
                        }
                    }
                    initFinisListdata();
                }
            }
        }
    }


    /**
     * Opens the capture screen with CLEAR_TOP under SCANNIN_GREQUEST_CODE so onActivityResult can
     * tell its result from the others.
     */
    private void scanning() {
        Intent openCameraIntent = new Intent();
        openCameraIntent.setClass(ReagentRequestActivity.this, MyCaptureActivity.class);
        openCameraIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(openCameraIntent, SCANNIN_GREQUEST_CODE);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        dismissProgressDialog();
        T.s(t.getMessage());
        T.s(R.string.loading_failure);
        if (call == mCompoundListResponseBeanCall) {
            mMListRowsBeanList = new ArrayList<>();
            initFinisListdata();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * The first call creates the adapter over mMListRowsBeanList; later calls point it at the
     * current list object, which matters after a failure replaces that list, and then redraw.
     */
    public void initFinisListdata() {
        if (mCompoundadapter != null) {
            mCompoundadapter.setListData(mMListRowsBeanList);
            mCompoundadapter.notifyDataSetChanged();
        } else {
            mCompoundadapter = new RegRequestListAdapter(this, mMListRowsBeanList);
            mLvRequest.setAdapter(mCompoundadapter);
        }
    }

    @Override
    public void initTitleBar() {
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.BottleDetailActivity4));
        LinearLayout titlebarLeftIv = (LinearLayout) findViewById(R.id.ll_titlebar_left_root);
        titlebarLeftIv.setOnClickListener(view -> {
            Intent intent = new Intent();
            if (jumpCode.equals("1") || jumpCode.equals("")) {
                finish();
            } else if (jumpCode.equals("2")) {
                finish();
            } else if (jumpCode.equals("3")) {
                if (!UseInfoBean.isRole("REQUEST")) {
                    T.s(getString(R.string.apply_remind));
                    return;
                }
                startActivity(new Intent(ReagentRequestActivity.this, NewReagentRequestCarActivity.class));
                finish();
            } else if (jumpCode.equals("4")) {
                finish();
            }
        });
    }

    /**
     * Styles the filter label: purple text and icon while the dialog is open, black otherwise; the
     * icon is 20 dp square, drawn right of the text with 2 dp padding.
     */
    private void setRightTextStatue(boolean isShowDialog) {
        mTvTitlebarRightTextview.setText(getString(R.string.filter));
        mTvTitlebarRightTextview.setTextSize(14);
        mTvTitlebarRightTextview.setTextColor(getResources().getColor(isShowDialog ? R.color.request_puplr2 : R.color.request_black));
        Drawable drawable = getResources().getDrawable(isShowDialog ? R.drawable.ic_filter_purpl : R.drawable.ic_filter);
        drawable.setBounds(0, 0, ScreenUtil.dp2px(20), ScreenUtil.dp2px(20));
        mTvTitlebarRightTextview.setCompoundDrawables(null, null, drawable, null);
        mTvTitlebarRightTextview.setCompoundDrawablePadding(ScreenUtil.dp2px(2));
    }

    @Override
    public void initView() {
        // ADJUST_PAN pans the window instead of resizing the layout when the keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mRlActionbarSearch.setVisibility(View.VISIBLE);
        mLvRequest.setEmptyView(mEmptyView1);
        mConditionSelect = getActivity().getString(R.string.show_whole);
        mEtActionbarSearch.setHint(getActivity().getString(R.string.reagentSearch2));
        mEtActionbarSearch.setEllipsize(TextUtils.TruncateAt.END);
        mEtActionbarSearch.setTextSize(16);
        // The listener opens the search screen under request 100, passing jumpCode as 'type'. The
        // field is then made non-focusable, so its text changes only through setText calls.
        mEtActionbarSearch.setOnClickListener(view -> {
            Intent intent = new Intent(ReagentRequestActivity.this, ReagentListSearchActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("type", jumpCode);
            intent.putExtras(bundle);
            startActivityForResult(intent, 100);
        });
        mEtActionbarSearch.setClickable(false);
        mEtActionbarSearch.setFocusable(false);

        mLvRequest = findViewById(R.id.lv_request);
        // The badge is attached to the car button; the count branch of onResponse sets its number.
        mQBadgeViewCar = new QBadgeView(this);
        mQBadgeViewCar.setBadgePadding(2, true);
        mQBadgeViewCar.bindTarget(mIbCar);
        mTvTitlebarRightTextview.setVisibility(View.VISIBLE);
        mTvTitlebarRightTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterDialog();
            }
        });
        setRightTextStatue(false);
        // The filter dialog sits at the top, 44 dp down, 310 dp tall and screen-wide, with no
        // dimming; mVMask is shown while it is open and hidden when it closes.
        mDialog = new Dialog(this, R.style.eye_slide_dialog1);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.TOP;
        lp.y = ScreenUtil.dp2px(44);
        lp.height = ScreenUtil.dp2px(310);
        lp.width = ScreenUtil.getScreenWidth(CimsApplication.getInstance());
        dialogWindow.setAttributes(lp);
        mDialog.getWindow().setDimAmount(0);
        mDialog.setCancelable(true);
        mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                setRightTextStatue(true);
                mVMask.setVisibility(View.VISIBLE);
            }
        });

        // Closing without OK restores catalog, supplier and warehouse from mRequestBean, the last
        // request sent, so unconfirmed taps are dropped. OK sets isClickOk before dismissing, so
        // its selections survive, and the flag is reset here for the next opening.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                setRightTextStatue(false);
                mVMask.setVisibility(View.GONE);
                if (!isClickOk) {
                    mCatalogSelect = mRequestBean.getCategoryCode();
                    mSupplerSelect = mRequestBean.getSupplier();
                    mWareHouseSelect = mRequestBean.getWarehouse();
                } else {
                    isClickOk = false;
                }

            }
        });

        // Pull-to-refresh reloads page 1 with the current keyword and filters, without the
        // progress dialog.
        mSrlReagenetRequestLayout.setOnRefreshListener(refreshLayout -> {
            refreshData();
        });

        // Load-more fetches the next page while pages remain and marks the load for the supplier
        // list; at the last page it shows the end-of-list toast and closes the spinner after 500
        // ms. Example: with 3 pages, pulls load page 2 and then 3, and the next pull shows the
        // toast.
        mSrlReagenetRequestLayout.setOnLoadmoreListener(refreshLayout -> {
            if (mFinishedCurrentPage < mFinishedTotalPage) {
                isLoadMoreForSupplier = true;
                mFinishedCurrentPage += 1;
                mRequestBean = null;
                mRequestBean = new RequestBean(mFinishedCurrentPage);
                mRequestBean.setText(mKeyWord);
                mRequestBean.setShowStock(mOnlyShowHaveStock);
                mRequestBean.setCategoryCode(mCatalogSelect);
                mRequestBean.setSearchType(mSearchType);
                mRequestBean.setWarehouse(mWareHouseSelect);
                mRequestBean.setSupplier(mSupplerSelect);
                mRequestBean.setApp(true);
                mCompoundListResponseBeanCall = APIInterface.getCimsInterface().searchMateriel(mRequestBean);
                mCompoundListResponseBeanCall.enqueue(this);
            } else {
                T.s(getString(R.string.list_footer_end));
                refreshLayout.finishLoadmore(500);
            }
        });
    }

    /**
     * Same request as getList but forced to page 1; neither shows the progress dialog, so
     * pull-to-refresh relies on the refresh header.
     */
    public void refreshData() {
        isLoadMoreForSupplier = false;
        mFinishedCurrentPage = 1;
        mRequestBean = null;
        mRequestBean = new RequestBean(mFinishedCurrentPage);
        mRequestBean.setText(mKeyWord);
        mRequestBean.setShowStock(mOnlyShowHaveStock);
        mRequestBean.setCategoryCode(mCatalogSelect);
        mRequestBean.setSearchType(mSearchType);
        mRequestBean.setWarehouse(mWareHouseSelect);
        mRequestBean.setSupplier(mSupplerSelect);
        mRequestBean.setApp(true);
        mCompoundListResponseBeanCall = APIInterface.getCimsInterface().searchMateriel(mRequestBean);
        mCompoundListResponseBeanCall.enqueue(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            String type = intent.getStringExtra("type");
            String code = intent.getStringExtra("code");
            if (!TextUtils.isEmpty(type) && type.equals("2")) {
                mKeyWord = code;
                mEtActionbarSearch.setText(code);
            }
        }
    }

    @Override
    public void initEvent() {
        // Copies typed or set text into mKeyWord, but empty text is ignored, so clearing the field
        // keeps the previous keyword for the next search.
        mEtActionbarSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString();
                if (!TextUtils.isEmpty(keyword)) {
                    mKeyWord = keyword;

                }
            }
        });
    }


    @OnClick({R.id.bt_history_search, R.id.ib_car, R.id.bt_shopping, R.id.bt_shopping2, R.id.ib_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_scan:
                scantype = "home";
                scanning();
                break;
            case R.id.bt_shopping:
            case R.id.bt_shopping2:
                if (!UseInfoBean.isRole("APPLY")) {
                    T.s(getString(R.string.apply_remind));
                    return;
                }
                startActivity(new Intent(ReagentRequestActivity.this, ShoppingRequestSaveActivity.class));
                break;
            case R.id.bt_history_search:
                // History search switches to search type 2 and reloads from page 1 with the same
                // filters and keyword.
                mSearchType = 2;
                mFinishedCurrentPage = 1;
                initListData();
                break;
            case R.id.ib_car:
                showProgressDialog(getString(R.string.loading_in_progress));
                // A Retrofit Call can run only once, so the car button clones the latest count
                // call to send the same request again; the clone's response decides whether the
                // car screen opens. onResume and initListData set the call being cloned.
                mApplyCarCountCloneCall = mApplyCarCountCall.clone();
                mApplyCarCountCloneCall.enqueue(this);
                break;
        }
    }


    /**
     * Outer adapter: one row per material with its details, hazard icons, favorite, shopping and
     * history buttons, and a nested list of stock bottles fed by a new SubListAdapter on each
     * bind.
     */
    public class RegRequestListAdapter extends BaseAdapter {
        private List<MaterialSearchBean.RowsBean> list;
        private Context mContext;
        private LayoutInflater mInflater;
        private OnItemMyClickListener onItemMyClickListener;

        class RegRequestViewHolder {
            @BindView(R.id.iv_pic)
            ImageView mIvPic;
            @BindView(R.id.tv_catalog)
            TextView mTvCatalog;
            @BindView(R.id.tv_name)
            TextView mTvName;
            @BindView(R.id.tv_no)
            TextView mTvNo;
            @BindView(R.id.tv_cas)
            TextView mTvCas;
            @BindView(R.id.tv_alias)
            TextView mTvAlias;
            @BindView(R.id.bt_fav)
            Button mBtFav;
            @BindView(R.id.bt_shopping)
            Button mBtShopping;
            @BindView(R.id.bt_history)
            Button mBtHistory;
            @BindView(R.id.lv_sub)
            AutoSpreadListView mLvSub;
            @BindView(R.id.iv_dg)
            ImageView iv_dg;
            @BindView(R.id.iv_due)
            ImageView iv_due;
            @BindView(R.id.iv_du)
            ImageView iv_du;
            @BindView(R.id.iv_easy_detonation)
            ImageView mIvEasyDetonation;
            @BindView(R.id.iv_narcosis)
            ImageView mIvNarcosis;
            @BindView(R.id.iv_radiation)
            ImageView mIvRadiation;
            @BindView(R.id.iv_psychic)
            ImageView mIvPsychic;

            RegRequestViewHolder(View v) {
                ButterKnife.bind(this, v);
            }

        }

        public void setOnItemMyClickListener(OnItemMyClickListener onItemMyClickListener) {
            this.onItemMyClickListener = onItemMyClickListener;
        }

        public RegRequestListAdapter(Context con, List<MaterialSearchBean.RowsBean> list) {
            this.list = list;
            mContext = con;
            mInflater = LayoutInflater.from(con);
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Holds the sub adapter of the row bound most recently, because getView overwrites it on
         * every call; MyNotifyDataSetChanged therefore redraws only that row's stock list.
         */
        private SubListAdapter mSubAdapter;

        public void MyNotifyDataSetChanged() {
            if (mSubAdapter != null) {
                mSubAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            RegRequestViewHolder holder = null;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.list_regrequest, null);
                holder = new RegRequestViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (RegRequestViewHolder) convertView.getTag();
            }
            MaterialSearchBean.RowsBean.MaterielBean item = list.get(position).getMateriel();
            if (item == null) {
                return convertView;
            }
            // Chemical categories load the photo through Utils.getNewOrgPicURL with the reagent
            // placeholder, other categories through Utils.getNewMaterielPicURL; the timestamp
            // query changes the URL on each bind, so Glide's URL-keyed cache does not serve an old
            // image. Rows without a category keep the recycled image and catalog text.
            if (!TextUtils.isEmpty(item.getCategoryCode())) {
                if (Utils.isChemical(item.getCategoryCode())) {
                    GlideUtil.loadImage(Utils.getNewOrgPicURL(item.getPhoto()) + "?" + System.currentTimeMillis(),
                            holder.mIvPic,
                            R.drawable.ic_default_reagent,
                            R.drawable.ic_default_reagent);
                } else {
                    GlideUtil.loadImage(Utils.getNewMaterielPicURL(item.getPhoto()) + "?" + System.currentTimeMillis(),
                            holder.mIvPic,
                            R.drawable.ic_default_other,
                            R.drawable.ic_default_other);
                }
                holder.mTvCatalog.setText(getString(R.string.wuliaoleibie) + " " + list.get(position).getMateriel().getCategoryCode());

            }
            // Each hazard icon is shown when its flag is non-zero and hidden at 0; every flag is
            // set on each bind because holders are recycled.
            if (item.getDangerous() == 0) {
                holder.iv_dg.setVisibility(View.GONE);
            } else {
                holder.iv_dg.setVisibility(View.VISIBLE);
            }
            if (item.getToxic() == 0) {
                holder.iv_du.setVisibility(View.GONE);
            } else {
                holder.iv_du.setVisibility(View.VISIBLE);
            }
            // The iv_due image has an English variant, chosen when UseInfoBean.LANGUAGE equals
            // "en-US" exactly.
            if (UseInfoBean.LANGUAGE.equals("en-US")) {
                holder.iv_due.setImageResource(R.drawable.icon_dg_due_en);
            } else {
                holder.iv_due.setImageResource(R.drawable.icon_dg_due);
            }
            if (item.getPretoxic() == 0) {
                holder.iv_due.setVisibility(View.GONE);
            } else {
                holder.iv_due.setVisibility(View.VISIBLE);
            }
            if (item.getPsychotropic() == 0) {
                holder.mIvPsychic.setVisibility(View.GONE);
            } else {
                holder.mIvPsychic.setVisibility(View.VISIBLE);
            }
            if (item.getNarcotic() == 0) {
                holder.mIvNarcosis.setVisibility(View.GONE);
            } else {
                holder.mIvNarcosis.setVisibility(View.VISIBLE);
            }
            if (item.getRadioactive() == 0) {
                holder.mIvRadiation.setVisibility(View.GONE);
            } else {
                holder.mIvRadiation.setVisibility(View.VISIBLE);
            }
            if (item.getExplosives() == 0) {
                holder.mIvEasyDetonation.setVisibility(View.GONE);
            } else {
                holder.mIvEasyDetonation.setVisibility(View.VISIBLE);
            }
            // An empty alias or chemical name prints as nothing; a chemical name is appended after
            // a slash, so name A with chemical name B shows "A/B".
            String alias = list.get(position).getMateriel().getAlias();
            if (StringUtil.isEmpty(alias)) {
                alias = "";
            }
            String chemName = list.get(position).getMateriel().getChemName();
            if (StringUtil.isEmpty(chemName)) {
                chemName = "";
            } else {
                chemName = "/" + chemName;
            }
            holder.mTvName.setText(list.get(position).getMateriel().getChinName() + chemName);
            holder.mTvNo.setText(getActivity().getString(R.string.material_num_point) + " " + list.get(position).getMateriel().getMaterielNumber());
            // Without a CAS number only the label is shown.
            if (StringUtil.isEmpty(list.get(position).getMateriel().getCASNumber())) {
                holder.mTvCas.setText("" + getActivity().getString(R.string.cas_num_point));
            } else
                holder.mTvCas.setText(getActivity().getString(R.string.cas_num_point) + " " + list.get(position).getMateriel().getCASNumber());

            holder.mTvAlias.setText(getActivity().getString(R.string.other_name_point) + " " + alias);

            // Each bind makes a new SubListAdapter for the row's stock, passing the row position
            // so its click handlers can find the material in mMListRowsBeanList.
            List<MaterialSearchBean.RowsBean.StockBean> subList = list.get(position).getStock();
            mSubAdapter = new SubListAdapter(ReagentRequestActivity.this, position, subList);
            holder.mLvSub.setAdapter(mSubAdapter);
            // The header is added only when the nested list has none, so a recycled row keeps the
            // header made for the first material bound to it; the column title reads purity for
            // chemicals and model number otherwise.
            if (holder.mLvSub.getHeaderViewsCount() == 0) {
                View layout = getLayoutInflater().inflate(R.layout.list_sub_regreques_header, null);
                ListHeaderViewHolder headerViewHolder = new ListHeaderViewHolder(layout);
                if (Utils.isChemical(item.getCategoryCode())) {
                    headerViewHolder.mTvTypeTitle.setText(getActivity().getString(R.string.purity));
                } else {
                    headerViewHolder.mTvTypeTitle.setText(getActivity().getString(R.string.model_num));
                }
                holder.mLvSub.addHeaderView(layout);
            }
            holder.mLvSub.setHeaderDividersEnabled(true);


            // The favorite tap toggles: a material marked as favorite is removed, any other is
            // added; both paths end by refetching the favorite map.
            holder.mBtFav.setOnClickListener(v -> {
                int materielId = mMListRowsBeanList.get(position).getMateriel().getID();
                boolean colleted = isCollection(materielId);
                if (colleted) {
                    deleteFavorites(String.valueOf(list.get(position).getMateriel().getID()));
                } else {
                    addfavorites(String.valueOf(list.get(position).getMateriel().getID()));
                }
            });

            // Orange outline and text mark a favorite; grey marks the rest.
            if (isCollection(mMListRowsBeanList.get(position).getMateriel().getID())) {
                holder.mBtFav.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_corners_btn_stroke_orange_grey));
                holder.mBtFav.setTextColor(getResources().getColor(R.color.orange1));
            } else {
                holder.mBtFav.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_corners_btn_stroke_drak_grey));
                holder.mBtFav.setTextColor(getResources().getColor(R.color.main_text_color_ala));
            }
            // Opens the shopping request screen with a bean prefilled from this material,
            // including a fixed approve state; users without the APPLY role get a toast instead.
            holder.mBtShopping.setOnClickListener(v -> {
                if (!UseInfoBean.isRole("APPLY")) {
                    T.s(getString(R.string.apply_remind));
                    return;
                }
                Intent intent = new Intent(mContext, ShoppingRequestSaveActivity.class);
                Bundle bundle = new Bundle();
                MyShoppingListResponseBean.RowsBean bean = new MyShoppingListResponseBean.RowsBean();
                bean.setChinName(mMListRowsBeanList.get(position).getMateriel().getChinName());
                bean.setChemName(mMListRowsBeanList.get(position).getMateriel().getChemName());
                bean.setCASNumber(mMListRowsBeanList.get(position).getMateriel().getCASNumber());
                bean.setApproveState(Integer.parseInt("888"));
                bean.setCategoryCode(mMListRowsBeanList.get(position).getMateriel().getCategoryCode());
                bean.setMaterielNumber(mMListRowsBeanList.get(position).getMateriel().getMaterielNumber());
                bundle.putParcelable("bean", bean);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            });
            // Opens request history with the material ID as its 'keyword' extra.
            holder.mBtHistory.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ReagentRequestHistoyActivity.class);
                intent.putExtra("keyword", list.get(position).getMateriel().getID() + "");
                mContext.startActivity(intent);
            });
            return convertView;
        }

        /**
         * Only swaps the list reference; callers must call notifyDataSetChanged, as
         * initFinisListdata does.
         */
        public void setListData(List<MaterialSearchBean.RowsBean> finlist) {
            this.list = finlist;
        }

        /**
         * Holds the sub-list header's column titles; getView changes only the type column text.
         */
        class ListHeaderViewHolder {
            @BindView(R.id.tv_no_title)
            TextView mTvNoTitle;
            @BindView(R.id.bt_request_title)
            TextView mBtRequestTitle;
            @BindView(R.id.tv_position_title)
            TextView mTvPositionTitle;
            @BindView(R.id.tv_type_title)
            TextView mTvTypeTitle;
            @BindView(R.id.tv_current_quaility_title)
            TextView mTvCurrentQuailityTitle;

            ListHeaderViewHolder(View v) {
                ButterKnife.bind(this, v);

            }
        }

    }

    /**
     * Nested adapter for one material's stock bottles: each row shows barcode, quantity with unit,
     * purity and sublocation, an expiry marker, and a button that either adds the bottle to the
     * request car or opens its history.
     */
    public class SubListAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        private OnItemMyClickListener onItemMyClickListener;
        private List<MaterialSearchBean.RowsBean.StockBean> list;
        /**
         * Position of the parent row, used in click handlers to read the material from
         * mMListRowsBeanList.
         */
        private int curParPos;

        class RegRequestViewHolder {
            @BindView(R.id.tv_no)
            TextView mTvNo;
            @BindView(R.id.tv_current_quaility)
            TextView mTvCurrentQuaility;
            @BindView(R.id.tv_position)
            TextView mTvPosition;
            @BindView(R.id.bt_request)
            Button mBtRequest;
            @BindView(R.id.tv_type)
            TextView mTvType;
            @BindView(R.id.history_bg)
            RelativeLayout historyBg;
            @BindView(R.id.img_request)
            ImageView mImgBtRequest;
            @BindView(R.id.img_type)
            ImageView mImgType;

            RegRequestViewHolder(View v) {
                ButterKnife.bind(this, v);
            }
        }

        public void setOnItemMyClickListener(OnItemMyClickListener onItemMyClickListener) {
            this.onItemMyClickListener = onItemMyClickListener;
        }

        SubListAdapter(Context con, int curParPos, List<MaterialSearchBean.RowsBean.StockBean> list) {
            this.list = list;
            this.curParPos = curParPos;
            mInflater = LayoutInflater.from(con);

        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RegRequestViewHolder holder = null;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.list_sub_regrequest, null);
                holder = new RegRequestViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (RegRequestViewHolder) convertView.getTag();
            }
            MaterialSearchBean.RowsBean.StockBean stockBean = list.get(position);
            holder.mTvNo.setText(stockBean.getBarcode());
            // Quantity and unit are joined without a space, so "500" and "mL" show as "500mL".
            holder.mTvCurrentQuaility.setText(stockBean.getCurrentQuantity() + stockBean.getUnit());
            holder.mTvType.setText(stockBean.getPurity() + "");
            holder.mTvPosition.setText(stockBean.getSublocation());

            // A positive item state (10 after a car join or a bottle-detail result 88) shows the
            // history style, whose button opens CollectHistoryActivity with the stock bean; 0 or
            // below shows the join style.
            if (stockBean.getItemState() > 0) {
                holder.historyBg.setBackgroundResource(R.drawable.shape_btn_lishi);
                holder.mImgBtRequest.setImageResource(R.drawable.ic_lylishi);
                holder.mImgBtRequest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(ReagentRequestActivity.this, CollectHistoryActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("stockBean", stockBean);
                        intent.putExtras(bundle);
                        startActivity(intent);

                    }
                });
            } else {
                holder.historyBg.setBackgroundResource(R.drawable.shape_btn_lishi_yes);
                holder.mImgBtRequest.setImageResource(R.drawable.ic_lingyon);
                holder.mImgBtRequest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds the car entry from the stock bean and user data, requesting the
                        // bottle's whole current quantity. The user ID and quantity strings are
                        // parsed, so text that is not a number throws before any request is sent.
                        RequestJoinBean bean = new RequestJoinBean();
                        bean.setFKID(stockBean.getID());
                        bean.setChinName(stockBean.getChinName());
                        bean.setCompoundId(stockBean.getCompoundId() + "");
                        bean.setRequestType(1);
                        bean.setRequesterId(Integer.parseInt(UseInfoBean.getUserId()));
                        bean.setRequester(UseInfoBean.getNickName());
                        bean.setRequestUnit(stockBean.getUnit());
                        bean.setRequestQuantity(Float.parseFloat(stockBean.getCurrentQuantity()));
                        bean.setBarcode(stockBean.getBarcode());
                        bean.setLab(UseInfoBean.getLabName());
                        bean.setPhone(UseInfoBean.getPhone());
                        bean.setWarehouseId(stockBean.getWarehouseId());
                        bean.setUserId(Integer.parseInt(UseInfoBean.getUserId()));
                        bean.setAmount(300f);
                        bean.setForeignKeyId(stockBean.getWarehouseId());
                        bean.setOrganCode(UseInfoBean.getToken());
                        bean.setBottleName(stockBean.getBottleName());
                        bean.setCASNumber(stockBean.getCASNumber());
                        bean.setMDLNumber(stockBean.getMDLNumber());
                        bean.setMaterielId(stockBean.getMaterielId());
                        showProgressDialog(getString(R.string.loading_in_progress));
                        mJoinCarCall = APIInterface.getCimsInterface().joinRequestCar(bean);
                        mJoinCarCall.enqueue(new Callback<CommonResultResponseBean>() {
                            @Override
                            public void onResponse(Call<CommonResultResponseBean> call, Response<CommonResultResponseBean> response) {
                                CommonResultResponseBean bean = response.body();
                                dismissProgressDialog();
                                if (bean == null) {
                                    T.s(R.string.loading_failure);
                                    return;
                                }
                                // Code 100 counts as success: the entry gets item state 10 so this
                                // row redraws with the history button, and the car count is
                                // refetched for the badge. Another code or a network failure shows
                                // a message dialog; a null body shows a failure toast.
                                if (bean.getCode() == 100) {
                                    T.s(bean.getMessage());
                                    stockBean.setItemState(10);
                                    list.set(position, stockBean);
                                    getApplyCarCount();
                                    notifyDataSetChanged();
                                } else {
                                    showMsgDialog(bean.getMessage());
                                }
                            }

                            @Override
                            public void onFailure(Call<CommonResultResponseBean> call, Throwable t) {
                                dismissProgressDialog();
                                showMsgDialog(t.getMessage());
                            }
                        });
                    }
                });
            }

            // Expiry marker: an expiry date before now shows the expired icon; otherwise the
            // second icon appears when DateUtils.getDateLong of the expiry and OfValidity lies
            // before now; otherwise the marker is invisible but keeps its space.
            String reqDate = stockBean.getExpiryDate();
            Long reqLong = DateUtils.toLong(reqDate);
            Long currentTimeLong = DateUtils.currentLong();
            long today = DateUtils.getDateLong(reqDate, OfValidity);
            if (reqLong < currentTimeLong) {
                holder.mImgType.setVisibility(View.VISIBLE);
                holder.mImgType.setImageResource(R.drawable.ic_youxiaoqi);
            } else if (today < currentTimeLong) {
                holder.mImgType.setVisibility(View.VISIBLE);
                holder.mImgType.setImageResource(R.drawable.ic_youxiaoqi_2);
            } else {
                holder.mImgType.setVisibility(View.INVISIBLE);
            }

            // Tapping the bottle row opens bottle detail with barcode, material ID and stock ID
            // under requestCode, so a result 88 can mark this entry in onActivityResult.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Intent intent = new Intent(ReagentRequestActivity.this, BottleDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("code", stockBean.getBarcode());
                    bundle.putInt("id", (mMListRowsBeanList.get(curParPos).getMateriel().getID()));
                    bundle.putInt("stockBeanId", stockBean.getID());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, requestCode);
                }
            });

            // In history search mode the request button becomes a shopping action for the parent
            // material, guarded by the APPLY role.
            if (mSearchType == 2) {
                holder.mBtRequest.setText(getString(R.string.shop));
                holder.mBtRequest.setOnClickListener(v -> {
                    if (!UseInfoBean.isRole("APPLY")) {
                        T.s(getString(R.string.apply_remind));
                        return;
                    }
                    Intent intent = new Intent(getActivity(), ShoppingRequestSaveActivity.class);
                    Bundle bundle = new Bundle();
                    MyShoppingListResponseBean.RowsBean bean = new MyShoppingListResponseBean.RowsBean();
                    bean.setChinName(mMListRowsBeanList.get(curParPos).getMateriel().getChinName());
                    bean.setChemName(mMListRowsBeanList.get(curParPos).getMateriel().getChemName());
                    bean.setCASNumber(mMListRowsBeanList.get(curParPos).getMateriel().getCASNumber());
                    bean.setApproveState(Integer.parseInt("888"));
                    bean.setCategoryCode(mMListRowsBeanList.get(curParPos).getMateriel().getCategoryCode());
                    bean.setMaterielNumber(mMListRowsBeanList.get(curParPos).getMateriel().getMaterielNumber());
                    bundle.putParcelable("bean", bean);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                });
            }

            return convertView;
        }

        public void setListData(List<MaterialSearchBean.RowsBean.StockBean> finlist) {
            this.list = finlist;
        }

    }

    private void setListViewPos(int pos) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            mLvRequest.smoothScrollToPosition(pos);
        } else {
            mLvRequest.setSelection(pos);
        }
    }


    @Override
    public void onItemClick(View view, View v, int p, int type) {
    }

    Call<CommonResultResponseBean> mSelfOutStorageCall;

    /**
     * Reads the favorite map keyed by material ID as text; with no map yet or a missing key the
     * material counts as not favorite.
     */
    private boolean isCollection(int materielId) {
        if (mlistFavoriteListData == null) {
            return false;
        }

        if (mlistFavoriteListData.getResponse().containsKey("" + materielId)) {
            return mlistFavoriteListData.getResponse().get("" + materielId);
        } else {
            return false;
        }
    }

    /**
     * Sends the favorite add for one material with the user ID and getOrganCode value; the add
     * branch of onResponse shows the message and refetches favorites.
     */
    public void addfavorites(String materielId) {
        showProgressDialog(getString(R.string.loading_in_progress));
        RequestBean bean = new RequestBean(1);
        bean.setMaterielId(materielId);
        bean.setCreateUserId(UseInfoBean.getUserId());
        bean.setOrganCode(UseInfoBean.getOrganCode());
        mAddFavoriteCall = APIInterface.getCimsInterface().addFavorite(bean);
        mAddFavoriteCall.enqueue(this);

    }

    /**
     * Removes a favorite by material ID; the delete branch of onResponse handles the reply the
     * same way as the add branch.
     */
    public void deleteFavorites(String materielId) {
        showProgressDialog(getString(R.string.loading_in_progress));
        mDeleteFavoriteCall = APIInterface.getCimsInterface().deleteFavorite(materielId);
        mDeleteFavoriteCall.enqueue(this);
    }

    /**
     * Builds fresh filter content on each call, then either closes the dialog if it is already
     * open or shows the new content. The four grids hold condition, catalog, supplier and
     * warehouse entries, each highlighting the entry stored in its selection field.
     */
    private void showFilterDialog() {

        LinearLayout mLinearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_request_filter, null);
        NestedScrollView scrollView = mLinearLayout.findViewById(R.id.nsv_filter);
        AutoSpreadGridView gvHomeRequest = (AutoSpreadGridView) mLinearLayout.findViewById(R.id.gv_main_home_request);
        AutoSpreadGridView gvHome = (AutoSpreadGridView) mLinearLayout.findViewById(R.id.gv_main_home_manager);
        AutoSpreadGridView gvHome1 = (AutoSpreadGridView) mLinearLayout.findViewById(R.id.gv_main_home_bottom);
        AutoSpreadGridView gvHome2 = (AutoSpreadGridView) mLinearLayout.findViewById(R.id.gv_main_home_bottom1);
        TextView okView = mLinearLayout.findViewById(R.id.tv_ok);
        TextView clearView = mLinearLayout.findViewById(R.id.tv_clear);

        List<String> conditionStringList = new ArrayList<>();
        List<String> catalogStringList = new ArrayList<>();
        List<String> SupplerStringList = new ArrayList<>();
        List<String> finalWareHouseStringList = new ArrayList<>();

        // Condition has two fixed entries, all and in stock; catalog has seven fixed string
        // resources.
        conditionStringList.add(getActivity().getString(R.string.show_whole));
        conditionStringList.add(getString(R.string.show_store));

        catalogStringList.add(getString(R.string.swsj));
        catalogStringList.add(getString(R.string.huaxueshiji));
        catalogStringList.add(getString(R.string.yiqi));
        catalogStringList.add(getString(R.string.haocai));
        catalogStringList.add(getString(R.string.chanwu));
        catalogStringList.add(getString(R.string.customized));
        catalogStringList.add(getString(R.string.customized2));

        // Supplier entries come from the latest full search's response when it has code 100, and
        // the first non-empty list is also kept as the complete list. With a supplier chosen and
        // neither catalog nor warehouse, the complete list is shown instead. A search without a
        // usable response clears the supplier choice.
        if (!isLoadMoreForSupplier) {
            if (mMaterialSearchBean != null && mMaterialSearchBean.getResponse() != null && mMaterialSearchBean.getCode() == 100) {
                SupplerStringList = (List<String>) mMaterialSearchBean.getResponse();
                if (allSupplerStringList.size() == 0) {
                    allSupplerStringList = (List<String>) mMaterialSearchBean.getResponse();
                }
                if (mSupplerSelect.length() > 0 && mCatalogSelect.length() == 0 && mWareHouseSelect.length() == 0) {
                    SupplerStringList = allSupplerStringList;
                }
            } else {
                mSupplerSelect = "";
            }
        } else {
            // After a load-more, the list shown last time is reused, with the same complete-list
            // rule.
            SupplerStringList = lastSupplerStringList;
            if (mSupplerSelect.length() > 0 && mCatalogSelect.length() == 0 && mWareHouseSelect.length() == 0) {
                SupplerStringList = allSupplerStringList;
            }
        }
        // Remembered for the next opening after a load-more.
        lastSupplerStringList = SupplerStringList;

        // Warehouse entries are the names from the warehouse response; without one the grid stays
        // empty.
        if (mWareHouseBean != null) {
            List<WareHouseBean.RowsBean> rows = mWareHouseBean.getRows();
            for (WareHouseBean.RowsBean rowsBean : rows) {
                finalWareHouseStringList.add(rowsBean.getName());
            }
        }

        // Copy for the supplier click listener, because SupplerStringList is reassigned above and
        // an anonymous class can only capture effectively final locals.
        List<String> finalSupplerStringList = SupplerStringList;
        final FilterAdapter griadConditionAdapter = new FilterAdapter(this, conditionStringList, FILTER_CONDITION_TYPE);
        final FilterAdapter griadCatalogAdapter = new FilterAdapter(this, catalogStringList, FILTER_CATALOG_TYPE);
        final FilterAdapter griadSupplerAdapter = new FilterAdapter(this, SupplerStringList, FILTER_SUPPLER_TYPE);
        final FilterAdapter griadWareHouseAdapter = new FilterAdapter(this, finalWareHouseStringList, FILTER_WAREHOUSE_TYPE);
        gvHomeRequest.setAdapter(griadConditionAdapter);
        gvHome.setAdapter(griadCatalogAdapter);
        gvHome1.setAdapter(griadSupplerAdapter);
        gvHome2.setAdapter(griadWareHouseAdapter);
        // A condition tap selects its entry and never clears it; the grid redraws to move the
        // highlight.
        gvHomeRequest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                mConditionSelect = conditionStringList.get(position);
                griadConditionAdapter.notifyDataSetChanged();
            }
        });

        // Tapping the selected catalog entry clears it and tapping another selects it, so two taps
        // on the same entry leave no catalog filter. The supplier and warehouse grids below follow
        // the same rule.
        gvHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                String key = catalogStringList.get(position);
                if (mCatalogSelect.equals(key)) {
                    mCatalogSelect = "";
                } else {
                    mCatalogSelect = key;
                }
                griadCatalogAdapter.notifyDataSetChanged();
            }
        });

        gvHome1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                String key = finalSupplerStringList.get(position);
                if (mSupplerSelect.equals(key)) {
                    mSupplerSelect = "";
                } else {
                    mSupplerSelect = key;
                }
                griadSupplerAdapter.notifyDataSetChanged();
            }
        });

        gvHome2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                String key = finalWareHouseStringList.get(position);
                if (mWareHouseSelect.equals(key)) {
                    mWareHouseSelect = "";
                } else {
                    mWareHouseSelect = key;
                }
                griadWareHouseAdapter.notifyDataSetChanged();
            }
        });

        // OK sets isClickOk before dismissing so the dismiss listener keeps the new selections,
        // then reloads page 1; the request built by getList becomes what later cancellations
        // restore.
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isClickOk = true;
                mDialog.dismiss();
                mFinishedCurrentPage = 1;
                mOnlyShowHaveStock = mConditionSelect.equals(getString(R.string.show_store));
                initListData();
            }
        });


        // Clear resets the selections on screen but sends nothing; the reset takes effect only if
        // OK follows. Closing instead restores catalog, supplier and warehouse from the last
        // request, while the condition stays at all.
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mConditionSelect = getActivity().getString(R.string.show_whole);
                mCatalogSelect = "";
                mSupplerSelect = "";
                mWareHouseSelect = "";
                griadConditionAdapter.notifyDataSetChanged();
                griadCatalogAdapter.notifyDataSetChanged();
                griadSupplerAdapter.notifyDataSetChanged();
                griadWareHouseAdapter.notifyDataSetChanged();

            }
        });


        // A tap while the dialog is open just closes it, dropping the content built above.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();

            return;
        }

        ViewGroup.LayoutParams mViewLayoutParams = new ViewGroup.LayoutParams(ScreenUtil.getScreenWidth(this), ScreenUtil.dp2px(310));
        mDialog.setContentView(mLinearLayout, mViewLayoutParams);
        mDialog.show();
    }


    /**
     * Grid adapter shared by the four filter groups; filterTpye decides which selection field an
     * entry is compared with.
     */
    public class FilterAdapter extends BaseAdapter {
        private List<String> mList;
        private Context mContext;
        private LayoutInflater mInflater;
        private int filterTpye;


        public FilterAdapter(Context con, List<String> list, int filterTpye) {
            this.mList = list;
            this.mContext = con;
            this.filterTpye = filterTpye;
            mInflater = LayoutInflater.from(con);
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
            GridHomeViewHolder holder = new GridHomeViewHolder();
            convertView = mInflater.inflate(R.layout.item_filter_text, null);
            holder.mHomeText = (TextView) convertView.findViewById(R.id.tv_condition);
            holder.mRlGridItem = (RelativeLayout) convertView.findViewById(R.id.rl_grid_item);
            convertView.setTag(holder);
            String key = mList.get(position);
            holder.mHomeText.setText(key);

            switch (filterTpye) {
                case FILTER_CONDITION_TYPE:
                    if (mConditionSelect.equals(key)) {
                        holder.mHomeText.setTextColor(getResources().getColor(R.color.request_puplr2));
                        holder.mRlGridItem.setBackgroundColor(getResources().getColor(R.color.request_puplr3));
                    }
                    break;
                case FILTER_CATALOG_TYPE:
                    if (mCatalogSelect.equals(key)) {
                        holder.mHomeText.setTextColor(getResources().getColor(R.color.request_puplr2));
                        holder.mRlGridItem.setBackgroundColor(getResources().getColor(R.color.request_puplr3));
                    }
                    break;
                case FILTER_SUPPLER_TYPE:
                    if (mSupplerSelect.equals(key)) {
                        holder.mHomeText.setTextColor(getResources().getColor(R.color.request_puplr2));
                        holder.mRlGridItem.setBackgroundColor(getResources().getColor(R.color.request_puplr3));
                    }
                    break;
                case FILTER_WAREHOUSE_TYPE:
                    if (mWareHouseSelect.equals(key)) {
                        holder.mHomeText.setTextColor(getResources().getColor(R.color.request_puplr2));
                        holder.mRlGridItem.setBackgroundColor(getResources().getColor(R.color.request_puplr3));
                    }
                    break;
            }
            int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            int columnWidth = (screenWidth - 3) / 3;
            AbsListView.LayoutParams param = new AbsListView.LayoutParams(
                    columnWidth, 272);
            return convertView;
        }

        public class GridHomeViewHolder {
            public TextView mHomeText;
            public RelativeLayout mRlGridItem;
        }
    }

    static class FilterViewHolder {
        @BindView(R.id.tv_all)
        TextView mTvAll;
        @BindView(R.id.tv_pending_sign)
        TextView mTvPendingSign;
        @BindView(R.id.tv_signed)
        TextView mTvSigned;
        @BindView(R.id.tv_returned)
        TextView mTvReturned;
        @BindView(R.id.tv_pending_approve)
        TextView mTvPendingApprove;
        @BindView(R.id.tv_refused)
        TextView mTvRefused;
        @BindView(R.id.tv_scraped)
        TextView mTvScraped;

        FilterViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shows a reason picker for the rows of bean; choosing one returns the bottle when type is
     * "Stock" and scraps it for any other type, both using the request code from the scan
     * response. Null rows show nothing.
     */
    private void showStockReasonDialog(ReturnReasonBean bean, ScanBean.ResponseBean response, String type) {

        List<ReturnReasonBean.RowsBean> rows = bean.getRows();
        if (rows == null) {
            return;
        }
        StockReasonDialog dialog = new StockReasonDialog();
        dialog.show(fragmentManager);
        dialog.addData(bean.getRows());
        dialog.setProjectItemDialogClickListener(new StockReasonDialog.StockReasonItemDialogClickListener() {
            @Override
            public void onItemClickListener(Object o, int pos) {
                ReturnReasonBean.RowsBean rowsBean = rows.get(pos);
                if (type.equals("Stock")) {
                    returnStock(rowsBean, response);
                } else {
                    scrapStock(rowsBean, response);
                }
            }
        });
    }

    Call<ReturnReasonBean> mReturnReasonBeanCall;

    /**
     * Scraps the bottle's request: applicant is the user's nickname, comments the reason name or
     * empty, and the request code list holds the single code from the scan response. Only the
     * server message or error text is shown.
     */
    private void scrapStock(ReturnReasonBean.RowsBean bean, ScanBean.ResponseBean response) {
        RequestBean requestBean = new RequestBean();
        requestBean.setApplicant(UseInfoBean.getNickName());
        if (!TextUtils.isEmpty(bean.getName())) {
            requestBean.setComments(bean.getName());
        } else {
            requestBean.setComments("");
        }
        ArrayList<String> requestCodes = new ArrayList<>();
        requestCodes.add(response.getRequestCode());
        requestBean.setRequestCodes(requestCodes);
        APIInterface.getCimsInterface().scrapStock(requestBean).enqueue(new Callback<CommonResultResponseBean>() {
            @Override
            public void onResponse(Call<CommonResultResponseBean> call, Response<CommonResultResponseBean> response) {
                if (response != null && response.body() != null) {
                    ToastUtils.showLongToast(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<CommonResultResponseBean> call, Throwable t) {
                ToastUtils.showLongToast(t.getMessage());
            }
        });
    }

    /**
     * Returns the bottle as a one-entry batch with the scan's request code and the reason name, or
     * an empty comment; the outcome is only shown as a toast.
     */
    private void returnStock(ReturnReasonBean.RowsBean bean, ScanBean.ResponseBean response) {
        ArrayList<BatchReturnStockBean> beans = new ArrayList<>();
        BatchReturnStockBean batchReturnStockBean = new BatchReturnStockBean();
        batchReturnStockBean.setRequestCode(response.getRequestCode());
        if (!TextUtils.isEmpty(bean.getName())) {
            batchReturnStockBean.setComments(bean.getName());
        } else {
            batchReturnStockBean.setComments("");
        }
        beans.add(batchReturnStockBean);
        ReturnStockParam param = new ReturnStockParam(UseInfoBean.getNickName(), beans);
        APIInterface.getCimsInterface().returnStock(param).enqueue(new Callback<CommonResultResponseBean>() {
            @Override
            public void onResponse(Call<CommonResultResponseBean> call, Response<CommonResultResponseBean> response) {
                if (response != null && response.body() != null) {
                    ToastUtils.showLongToast(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<CommonResultResponseBean> call, Throwable t) {
                ToastUtils.showLongToast(t.getMessage());
            }
        });
    }

    /**
     * Branches on the scanned code's type. A location with bottles opens SheleveActivity. A
     * barcode branches on the warehouse kind and on what the server allows: request, out-stock,
     * return or scrap, or only viewing. Dialog choices lead to bottle detail, SubActivity, direct
     * pickup, or return and scrap flows.
     */
    private void handleScanResult(Response response) {
        mScanBean = (ScanBean) response.body();
        ScanBean.ResponseBean responseBean = mScanBean.getResponse();
        if (responseBean.getCodeType() == ScanBean.TYPE_LOCATION) {
            // A null bottle list shows the server message; an empty one shows the no-material
            // toast.
            if (responseBean.getCellBottles() == null) {
                T.s(mScanBean.getMessage());
                return;
            }
            if (responseBean.getCellBottles().size() == 0) {
                T.s(getActivity().getString(R.string.stock_location_no_material));
                return;
            }
            Intent intent = new Intent(ReagentRequestActivity.this, SheleveActivity.class);
            intent.putExtra("INTENT_EXTRA_TAG", responseBean);
            startActivity(intent);
        } else if (responseBean.getCodeType() == ScanBean.TYPE_BARCODE) {
            // TYPE_UNMAN_WAREHOUSE with request permission: confirm runs the project lookup and
            // direct pickup, the second button opens SubActivity with the code, and cancel opens
            // bottle detail with canorder false. This branch has no return, so it also reaches the
            // final code check.
            if (responseBean.getWarehousesOperationType() == ScanBean.TYPE_UNMAN_WAREHOUSE) {//是自助柜
                if (responseBean.isCanRequest()) {
                    CommonUtil.showConfirmDialog3NoDismiss2(context, getString(R.string.Hint), getString(R.string.out_stock_sure),
                            getString(R.string.material_detail), "整瓶出库", "分装出库", new CommonUtil.OnDialogClickListener4() {
                                @Override
                                public void onConfirm() {
                                    getProjectList();
                                }

                                @Override
                                public void onConfirmSub() {
                                    Intent intent = new Intent(ReagentRequestActivity.this, SubActivity.class);
                                    intent.putExtra("code", mScanCode);
                                    startActivity(intent);
                                }

                                @Override
                                public void onCancel() {
                                    Intent intent = new Intent(ReagentRequestActivity.this, BottleDetailActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("code", mScanCode);
                                    intent.putExtra("canorder", false);
                                    intent.putExtras(bundle);
                                    startActivityForResult(intent, requestCode);
                                }
                            });
                } else {
                    // Without request permission: out-stock permission offers whole-bottle pickup
                    // of the scan's request ID through pickUnmanWarehouse, answered in onResponse;
                    // return or scrap permission offers those flows; otherwise the server message
                    // is shown, in a single-button dialog when it contains a fixed Chinese phrase.
                    if (responseBean.isCanOutStock()) {
                        CommonUtil.showConfirmDialog3NoDismiss2(context, getString(R.string.Hint), getString(R.string.out_stock_sure),
                                getString(R.string.material_detail), "整瓶出库", "分装出库", new CommonUtil.OnDialogClickListener4() {
                                    @Override
                                    public void onConfirm() {
                                        UnmanOutStorageBean bean = new UnmanOutStorageBean(UseInfoBean.getUserId(),
                                                UseInfoBean.getNickName(), UseInfoBean.getOrganCode(), null);
                                        ArrayList<String> requestIds = new ArrayList<>();
                                        requestIds.add(responseBean.getRequestId() + "");
                                        bean.setRequestIds(requestIds);
                                        mSelfOutStorageCall = APIInterface.getCimsInterface().pickUnmanWarehouse(bean);
                                        mSelfOutStorageCall.enqueue(ReagentRequestActivity.this);
                                    }

                                    @Override
                                    public void onConfirmSub() {
                                        Intent intent = new Intent(ReagentRequestActivity.this, SubActivity.class);
                                        intent.putExtra("code", mScanCode);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onCancel() {
                                        Intent intent = new Intent(ReagentRequestActivity.this, BottleDetailActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("code", mScanCode);
                                        intent.putExtra("canorder", false);
                                        intent.putExtras(bundle);
                                        startActivityForResult(intent, requestCode);
                                    }
                                });
                    } else if (responseBean.isCanReturnOrScrap()) {
                        CommonUtil.showConfirmDialog4(context, getString(R.string.Hint), getString(R.string.breaker_out_remind),
                                getString(R.string.return_stock), getString(R.string.breaker), getString(R.string.material_detail),
                                new CommonUtil.OnListClickListener() {
                                    @Override
                                    public void onList1() {
                                        // Return and scrap here go through
                                        // barcodeBottleRequestInfo, which opens
                                        // SelfReturnStockActivity or SelfScrapActivity rather than
                                        // a reason dialog.
                                        barcodeBottleRequestInfo(responseBean, "Stock");
                                    }

                                    @Override
                                    public void onList2() {
                                        barcodeBottleRequestInfo(responseBean, "Scrap");
                                    }

                                    @Override
                                    public void onList3() {
                                        Intent intent = new Intent(ReagentRequestActivity.this, BottleDetailActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("code", mScanCode);
                                        intent.putExtras(bundle);
                                        intent.putExtra("canorder", false);
                                        startActivityForResult(intent, requestCode);
                                    }

                                    @Override
                                    public void onList4() {

                                    }
                                });
                    } else if (!TextUtils.isEmpty(mScanBean.getMessage()) && mScanBean.getMessage().contains("无权访问")) {
                        CommonUtil.showSingleConfirmDialog(context, getString(R.string.Hint), mScanBean.getMessage(), getString(R.string.OK), new CommonUtil.OnDialogClickListener() {
                            @Override
                            public void onConfirm() {
                                return;
                            }

                            @Override
                            public void onCancel() {
                                return;
                            }
                        });
                    } else {
                        CommonUtil.showConfirmDialog2NoDismiss(context, getString(R.string.Hint), mScanBean.getMessage(),
                                getString(R.string.material_detail), getString(R.string.OK), new CommonUtil.OnDialogClickListener() {
                                    @Override
                                    public void onConfirm() {
                                    }

                                    @Override
                                    public void onCancel() {
                                        Intent intent = new Intent(ReagentRequestActivity.this, BottleDetailActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("code", mScanCode);
                                        intent.putExtra("canorder", false);
                                        intent.putExtras(bundle);
                                        startActivityForResult(intent, requestCode);
                                    }
                                });
                    }
                    // Returns so the final code check below is skipped for these cases.
                    return;
                }
            } else if (responseBean.getWarehousesOperationType() == ScanBean.TYPE_NORMAL_WARHOUSE) {
                // TYPE_NORMAL_WARHOUSE with request permission: both dialog buttons open bottle
                // detail, but only cancel passes canorder false.
                if (responseBean.isCanRequest()) {
                    CommonUtil.showConfirmDialog2NoDismiss(context, getString(R.string.Hint), mScanBean.getMessage(),
                            getString(R.string.material_detail), getString(R.string.OK), new CommonUtil.OnDialogClickListener() {
                                @Override
                                public void onConfirm() {
                                    Intent intent = new Intent(ReagentRequestActivity.this, BottleDetailActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("code", mScanCode);
                                    intent.putExtras(bundle);
                                    startActivityForResult(intent, requestCode);
                                }

                                @Override
                                public void onCancel() {
                                    Intent intent = new Intent(ReagentRequestActivity.this, BottleDetailActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("code", mScanCode);
                                    intent.putExtra("canorder", false);
                                    intent.putExtras(bundle);
                                    startActivityForResult(intent, requestCode);
                                }
                            });
                } else if (responseBean.isCanReturnOrScrap()) {
                    CommonUtil.showConfirmDialog4(context, getString(R.string.Hint), getString(R.string.breaker_out_remind),
                            getString(R.string.return_stock), getString(R.string.breaker), getString(R.string.material_detail),
                            new CommonUtil.OnListClickListener() {
                                @Override
                                public void onList1() {
                                    // Return asks the server for return reasons and scrap for
                                    // scrap reasons; a code-100 answer opens the reason picker
                                    // with the matching type, anything else shows the message or a
                                    // failure toast.
                                    mReturnReasonBeanCall = APIInterface.getCimsInterface().getReturnStockReason();
                                    mReturnReasonBeanCall.enqueue(new Callback<ReturnReasonBean>() {
                                        @Override
                                        public void onResponse(Call<ReturnReasonBean> call, Response<ReturnReasonBean> response) {
                                            if (response != null && response.body() != null && response.body().getCode() == 100) {
                                                showStockReasonDialog(response.body(), responseBean, "Stock");
                                            } else {
                                                ToastUtils.showLongToast(response.body() != null ? response.body().getMessage() : getString(R.string.loading_failure));
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<ReturnReasonBean> call, Throwable t) {
                                            ToastUtils.showLongToast(t.getMessage());
                                        }
                                    });
                                }

                                @Override
                                public void onList2() {
                                    APIInterface.getCimsInterface().getReason().enqueue(new Callback<ReturnReasonBean>() {
                                        @Override
                                        public void onResponse(Call<ReturnReasonBean> call, Response<ReturnReasonBean> response) {
                                            if (response != null && response.body() != null && response.body().getCode() == 100) {
                                                ReturnReasonBean bean = response.body();
                                                showStockReasonDialog(bean, responseBean, "Scrap");
                                            } else {
                                                ToastUtils.showLongToast(response.body() != null ? response.body().getMessage() : getString(R.string.loading_failure));
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<ReturnReasonBean> call, Throwable t) {
                                            ToastUtils.showLongToast(t.getMessage());
                                        }
                                    });
                                }

                                @Override
                                public void onList3() {
                                    Intent intent = new Intent(ReagentRequestActivity.this, BottleDetailActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("code", mScanCode);
                                    intent.putExtras(bundle);
                                    intent.putExtra("canorder", false);
                                    startActivityForResult(intent, requestCode);
                                }

                                @Override
                                public void onList4() {

                                }
                            });

                } else {
                    // Without permissions, the phrase check and the two dialogs match the
                    // TYPE_UNMAN_WAREHOUSE branch.
                    if (!TextUtils.isEmpty(mScanBean.getMessage()) && mScanBean.getMessage().contains("无权访问")) {
                        CommonUtil.showSingleConfirmDialog(context, getString(R.string.Hint), mScanBean.getMessage(), getString(R.string.OK), new CommonUtil.OnDialogClickListener() {
                            @Override
                            public void onConfirm() {
                                return;
                            }

                            @Override
                            public void onCancel() {
                                return;
                            }
                        });
                    } else {
                        CommonUtil.showConfirmDialog2NoDismiss(context, getString(R.string.Hint), mScanBean.getMessage(),
                                getString(R.string.material_detail), getString(R.string.OK), new CommonUtil.OnDialogClickListener() {
                                    @Override
                                    public void onConfirm() {
                                    }

                                    @Override
                                    public void onCancel() {
                                        Intent intent = new Intent(ReagentRequestActivity.this, BottleDetailActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("code", mScanCode);
                                        intent.putExtra("canorder", false);
                                        intent.putExtras(bundle);
                                        startActivityForResult(intent, requestCode);
                                    }
                                });
                    }
                }
                // Returns so the code check is reached only by location scans,
                // TYPE_UNMAN_WAREHOUSE scans with request permission and other code types.
                return;
            }
        }
        // Shows the server message for any code other than 100 on the paths that reach here.
        if (mScanBean.getCode() != 100) {
            zuo.biao.library.util.T.s(mScanBean.getMessage());
        }
    }

    /**
     * Loads the user's projects for direct pickup. Code 100 converts the response into typed
     * project entries and passes them on; code 200 shows the no-project toast and other codes the
     * server message, each hiding the progress dialog.
     */
    private void getProjectList() {
        APIInterface.getCimsInterface().getMyProjectList().enqueue(new Callback<DepartmentBean>() {
            @Override
            public void onResponse(Call<DepartmentBean> call, Response<DepartmentBean> response) {
                if (response != null && response.body() != null) {
                    DepartmentBean departmentBean = response.body();
                    int code = departmentBean.getCode();
                    if (code == 100) {
                        // The response is serialized and parsed back with a TypeToken so Gson
                        // builds a typed List<DepartmentBean.ResponseBean> from it.
                        Gson gson = new Gson();
                        String json = gson.toJson(departmentBean.getResponse());
                        List<DepartmentBean.ResponseBean> responseBean =
                                gson.fromJson(json, new TypeToken<List<DepartmentBean.ResponseBean>>() {
                                }.getType());
                        if (responseBean != null) {
                            projectCodeData(responseBean);
                        }
                    } else if (code == 200) {
                        dismissProgressDialog();
                        if (response.body() != null)
                            zuo.biao.library.util.T.s(getString(R.string.no_project_dispense_denied));
                    } else {
                        dismissProgressDialog();
                        if (response.body() != null)
                            zuo.biao.library.util.T.s(response.body().getMessage());
                    }
                } else {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<DepartmentBean> call, Throwable t) {
                dismissProgressDialog();
                zuo.biao.library.util.T.s(t.getMessage());
            }
        });
    }

    /**
     * Fills the parallel code and ID lists, then: no projects shows a toast, one project picks up
     * directly with it, several open a picker. Example: projects A (ID 5) and B (ID 9) open the
     * picker, and choosing position 1 sends code B with ID 9.
     */
    private void projectCodeData(List<DepartmentBean.ResponseBean> responseBean) {
        mProjectCodeList.clear();
        mProId.clear();
        for (DepartmentBean.ResponseBean item : responseBean) {
            mProjectCodeList.add(item.getProjectCode());
            mProId.add(item.getID());
        }
        int size = mProjectCodeList.size();
        if (size == 0) {
            zuo.biao.library.util.T.s(getString(R.string.remind_no_data_now));
        } else if (size == 1) {
            makeDirectOutCall(mProjectCodeList.get(0), mProId.get(0), true);
        } else {
            ProjectItemDialog dialog = new ProjectItemDialog();
            List<Projects.Response> list = new ArrayList<>();
            for (int i = 0; i < responseBean.size(); i++) {
                DepartmentBean.ResponseBean map = responseBean.get(i);
                int id = map.getID();
                String code = map.getProjectCode();
                String name = map.getProjectName();
                Projects.Response response = new Projects.Response(id, code, name);
                list.add(response);
            }
            dialog.addData(list);
            dialog.show(getSupportFragmentManager());
            dialog.setProjectItemDialogClickListener(new ProjectItemDialog.ProjectItemDialogClickListener() {
                @Override
                public void onItemClickListener(Object o, int pos) {
                    Projects.Response response = list.get(pos);
                    String projectCode = response.getProjectCode();
                    // mProId is filled in the same order as list, so pos indexes both.
                    int proId = mProId.get(pos);
                    makeDirectOutCall(projectCode, proId, true);
                }
            });

        }
    }

    /**
     * Direct pickup of the scanned barcode for the chosen project, with organ code, user, phone,
     * lab and department from UseInfoBean; the user ID parse throws on text that is not a number.
     * Only the server message or error text is shown.
     */
    private void makeDirectOutCall(String projectCode, int proId, boolean isCanOutStock) {
        showProgressDialog(getString(R.string.loading_in_progress));
        ArrayList<String> barcode = new ArrayList<>();
        barcode.add(mScanCode);
        UnmanDirectOutStorageBean bean = new UnmanDirectOutStorageBean();
        bean.setOrganCode(UseInfoBean.getOrganCode());
        bean.setUserId(Integer.parseInt(UseInfoBean.getUserId()));
        bean.setUserName(UseInfoBean.getNickName());
        bean.setPhone(UseInfoBean.getPhone());
        bean.setLab(UseInfoBean.getLabName());
        bean.setProjectId(proId + "");
        bean.setProjectCode(projectCode);
        bean.setBarcodes(barcode);
        bean.setDeptId(UseInfoBean.getDeptId());
        APIInterface.getCimsInterface().unManWareHouseDirectPick(bean).enqueue(new Callback<CommonResultResponseBean>() {
            @Override
            public void onResponse(Call<CommonResultResponseBean> call, Response<CommonResultResponseBean> response) {
                if (response != null && response.body() != null) {
                    zuo.biao.library.util.T.s(response.body().getMessage());
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<CommonResultResponseBean> call, Throwable t) {
                dismissProgressDialog();
                zuo.biao.library.util.T.s(t.getMessage());
            }
        });
    }

    //从扫码那里过来的数据，转换为自助柜的数据，再次调用接口
    public void barcodeBottleRequestInfo(ScanBean.ResponseBean responseBean, String type) {
        // Does nothing without a scanned code. Otherwise fetches bottle and request info for it,
        // converts them with rowsToSelfHelpBean, and opens SelfReturnStockActivity for "Stock" or
        // SelfScrapActivity for any other type; a non-100 code or empty response opens nothing.
        if (!TextUtils.isEmpty(mScanCode)) {
            APIInterface.getCimsInterface().barcodeBottleRequestInfo(mScanCode)
                    .enqueue(new Callback<BarcodeBottleInfoBean>() {
                        @Override
                        public void onResponse(Call<BarcodeBottleInfoBean> call, Response<BarcodeBottleInfoBean> response) {
                            if (response != null) {
                                BarcodeBottleInfoBean bean = response.body();
                                if (bean != null && bean.getCode() == 100 && bean.getResponse() != null) {
                                    UnmanWareHouseListResponseBean.RowsBean rowsBean = rowsToSelfHelpBean(bean.getResponse(), responseBean);
                                    if (type.equals("Stock")) {
                                        Intent intent = new Intent(ReagentRequestActivity.this, SelfReturnStockActivity.class);
                                        intent.putExtra("data", (Parcelable) rowsBean);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(ReagentRequestActivity.this, SelfScrapActivity.class);
                                        intent.putExtra("data", (Parcelable) rowsBean);
                                        startActivity(intent);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<BarcodeBottleInfoBean> call, Throwable t) {
                            dismissProgressDialog();
                            zuo.biao.library.util.T.s(t.getMessage());
                        }
                    });
        }
    }

    /**
     * Merges bottle info, request info and the scan's request code into the row type that
     * SelfReturnStockActivity and SelfScrapActivity receive. If either info part is missing, the
     * row comes back with no fields set.
     */
    private UnmanWareHouseListResponseBean.RowsBean rowsToSelfHelpBean(BarcodeBottleInfoBean.ResponseDTO response,
                                                                       ScanBean.ResponseBean scanResponse) {
        UnmanWareHouseListResponseBean.RowsBean rowsBean = new UnmanWareHouseListResponseBean.RowsBean();
        BarcodeBottleInfoBean.ResponseDTO.BottleInfoDTO bottleInfo = response.getBottleInfo();
        BarcodeBottleInfoBean.ResponseDTO.RequestInfoDTO requestInfo = response.getRequestInfo();
        if (bottleInfo == null) {
            return rowsBean;
        }
        if (requestInfo == null) {
            return rowsBean;
        }
        rowsBean.setWarehouseId(bottleInfo.getWarehouseId());
        rowsBean.setRequestCode(scanResponse.getRequestCode());
        rowsBean.setTabooCode(bottleInfo.getTabooCode());
        rowsBean.setRequestUnit(requestInfo.getRequestUnit());
        rowsBean.setBarcode(bottleInfo.getBarcode());
        rowsBean.setBottleName(bottleInfo.getBottleName());
        rowsBean.setWarehouseName(bottleInfo.getWarehouseName());
        rowsBean.setSublocation(bottleInfo.getSublocation());
        rowsBean.setInitialQuantity(bottleInfo.getInitialQuantity());
        rowsBean.setRequestQuantity(requestInfo.getRequestQuantity());
        rowsBean.setExpiryDate(bottleInfo.getExpiryDate());
        rowsBean.setBottleType(bottleInfo.getBottleType());
        rowsBean.setPurity(bottleInfo.getPurity());
        rowsBean.setCategoryCode(bottleInfo.getCategoryCode());
        rowsBean.setMaterielId(bottleInfo.getMaterielId() + "");
        rowsBean.setMaterielNumber(bottleInfo.getMaterielNumber());
        return rowsBean;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCollect(EventCollect entity) {
        if (entity == null || entity.getListData() == null || mMListRowsBeanList == null) {
            return;
        }

        List<NeoBottle> neoBottles = entity.getListData();

        for (int i = 0; i < neoBottles.size(); i++) {
            NeoBottle neoBottle = neoBottles.get(i);
            String materielId = neoBottle.getMaterielId();
            String fkId = neoBottle.getFKID();
            for (int j = 0; j < mMListRowsBeanList.size(); j++) {
                MaterialSearchBean.RowsBean rowsBean = mMListRowsBeanList.get(j);
                if (materielId.equals(rowsBean.getMateriel().getID() + "")) {

                    List<MaterialSearchBean.RowsBean.StockBean> stockBeans = rowsBean.getStock();
                    if (stockBeans != null) {
                        for (int k = 0; k < stockBeans.size(); k++) {
                            MaterialSearchBean.RowsBean.StockBean stockBean = stockBeans.get(k);
                            if (stockBean.getID() == Utils.stringToInt(fkId)) {
                                stockBean.setItemState(0);
                                stockBeans.set(k, stockBean);
                            }
                        }
                    }
                    rowsBean.setStock(stockBeans);
                    mMListRowsBeanList.set(j, rowsBean);
                }
            }
        }
        initFinisListdata();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCollectKt(EventCollectKt entity) {
        if (entity == null || entity.getListData() == null || mMListRowsBeanList == null) {
            return;
        }

        List<ReagentCarBean.Row> reagentCarBeanList = entity.getListData();

        for (int i = 0; i < reagentCarBeanList.size(); i++) {
            ReagentCarBean.Row reagentCarBean = reagentCarBeanList.get(i);
            String materielId = reagentCarBean.getMaterielId() + "";
            String fkId = reagentCarBean.getFKID() + "";
            for (int j = 0; j < mMListRowsBeanList.size(); j++) {
                MaterialSearchBean.RowsBean rowsBean = mMListRowsBeanList.get(j);
                if (materielId.equals(rowsBean.getMateriel().getID() + "")) {

                    List<MaterialSearchBean.RowsBean.StockBean> stockBeans = rowsBean.getStock();
                    if (stockBeans != null) {
                        for (int k = 0; k < stockBeans.size(); k++) {
                            MaterialSearchBean.RowsBean.StockBean stockBean = stockBeans.get(k);
                            if (stockBean.getID() == Utils.stringToInt(fkId)) {
                                stockBean.setItemState(0);
                                stockBeans.set(k, stockBean);
                            }
                        }
                    }
                    rowsBean.setStock(stockBeans);
                    mMListRowsBeanList.set(j, rowsBean);
                }
            }
        }
        initFinisListdata();
    }

    /**
     * Shows a message dialog with only a cancel button; car-join errors use it.
     */
    public void showMsgDialog(String message) {
        new MyAlertDialog2(this).builder()
                .setGone().setMsg(message)
                .setNegativeButton(getString(R.string.cancel))
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void SubListUpData() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Set by the filter dialog's OK just before dismiss and cleared by the dismiss listener, which
     * reads it to decide whether to keep or revert the selections.
     */
    boolean isClickOk = false;
}
