/*
 * Shows the signed-in user's material requests as a paged, pull-to-refresh list filtered by one
 * request status. From a row, the user can return or scrap an item or start a new purchase
 * request. A status flag string picks both the server list endpoint in fetchListData and the
 * title; it comes from the launching intent and is changed by the top filter dialog. All Retrofit
 * calls report to this activity's onResponse and onFailure, which tell them apart by comparing the
 * call object with the stored call fields. Return and scrap actions store the row's request code,
 * open a reason picker and, once the server answers with a message, reload page 1.
 */
package com.velrorix.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.velrorix.activity.CimsApplication;
import com.velrorix.bean.BatchReturnStockBean;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.MyRequestBean;
import com.velrorix.bean.MyShoppingListResponseBean;
import com.velrorix.bean.RequestBean;
import com.velrorix.bean.ReturnReasonBean;
import com.velrorix.bean.ReturnStockParam;
import com.velrorix.bean.ScrapReasonResponseBean;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.net.APIInterface;
import com.velrorix.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.ItemDialog;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.ScreenUtil;
import zuo.biao.library.util.T;

/**
 * Acts as its own Retrofit callback, confirm-dialog listener and reason-picker listener, so every
 * network result and every picker choice comes back to the methods of this class.
 */
public class MyRequest1Activity extends BaseActivity implements Callback, AlertDialog.OnDialogButtonClickListener, ItemDialog.OnDialogItemClickListener {
    /**
     * Only the call object stored here is treated as a list result by onResponse and onFailure;
     * each new fetch overwrites it.
     */
    Call<MyRequestBean> mMyRequestListCall;
    /**
     * Status key read by fetchListData, the title, the filter highlight and getView. onCreate sets
     * it from the intent extra or falls back to apply_all, and the filter dialog sets it to one of
     * seven keys.
     */
    String mRequestStatusFlag = "";
    /**
     * Rows shown so far. A page-1 result replaces this reference with the server's list, later
     * pages append to it, and initFinisListdata hands the current reference to the adapter.
     */
    List<MyRequestBean.RowsBean> mRowsBeanList = new ArrayList<>();
    @BindView(R.id.lv_compound_wiki_info)
    ListView mLvCompoundWikiInfo;
    @BindView(R.id.tv_empty_hint)
    TextView mTvEmptyHint;
    @BindView(R.id.iv_empty_pic)
    ImageView mIvEmptyPic;
    @BindView(R.id.emptyView)
    FrameLayout mEmptyView;
    @BindView(R.id.srl_compound_wiki_info)
    SmartRefreshLayout mSrlCompoundWikiInfo;
    @BindView(R.id.iv_titlebar_right_default_filter)
    ImageView mIvTitlebarRightDefaultFilter;
    @BindView(R.id.iv_titlebar_right_default_search)
    ImageView mIvTitlebarRightDefaultSearch;
    @BindView(R.id.et_request_search_input)
    EditText mEtRequestSearchInput;
    @BindView(R.id.ll_search)
    LinearLayout mLLSearch;
    @BindView(R.id.bt_search)
    Button mBtSearch;
    TitleBarBuilder titleBarBuilder;
    LayoutInflater mLayoutInflater;
    /**
     * Request code of the row whose return or scrap button was tapped last. onDialogItemClick
     * sends it once a reason is chosen, so only one pending action is tracked at a time.
     */
    String mCurrentRequestCode = "";
    RequestListAdapter mRequestListAdapter;
    /**
     * mCurrentPage is the page last requested, and mTotalPage is derived from mTotalSize in
     * onResponse. The load-more handler compares the two to decide whether another page exists.
     */
    int mCurrentPage = 1, mTotalPage = 1, mTotalSize;
    Call<ReturnReasonBean> mReturnReasonBeanCall;
    Call<CommonResultResponseBean> mManReturnStockCall;
    Call<ScrapReasonResponseBean> mScrapReasonResponseBeanCall;
    Call<CommonResultResponseBean> mManScrapStockCall;

    ReturnReasonBean mReturnReasonBean;
    /**
     * Reason names for the return picker, filled from the reason response. The array is static, so
     * it is shared by every instance and stays empty until the first reason response has arrived.
     */
    private static String[] sReturnReasonList = new String[]{};
    ScrapReasonResponseBean mScrapReasonBean;
    /**
     * Scrap reason names, filled and shared in the same way as the return reasons.
     */
    private static String[] sScrapReasonList = new String[]{};
    /**
     * Request codes passed to ItemDialog so onDialogItemClick can tell which picker a choice came
     * from.
     */
    private static final int DIALOG_SET_RETURN_REASON = 3;
    private static final int DIALOG_SET_SCRAP_REASON = 4;
    /**
     * Filter popup, kept in a field so the option listeners and a second tap on the filter icon
     * can dismiss it.
     */
    Dialog mDialog;


    /**
     * Views must be bound before initView, which touches the bound fields. The status flag must be
     * set before initView and initData because the title and the first list request both read it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_request_1);
        ButterKnife.bind(this);
        mLayoutInflater = LayoutInflater.from(this);

        // An absent or empty apply_status_flag extra falls back to apply_all, the unfiltered list.
        if (getIntent() != null) {
            mRequestStatusFlag = getIntent().getStringExtra("apply_status_flag");
            if (TextUtils.isEmpty(mRequestStatusFlag)) {
                mRequestStatusFlag = "apply_all";
            }
        } else {
            mRequestStatusFlag = "apply_all";

        }
        // initData starts the first list fetch plus the two reason lookups; initEvent then wires
        // the search input and button.
        initView();
        initData();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Adds the search code and requester id to requestBean, picks the list endpoint matching
     * mRequestStatusFlag, enqueues it with this activity as callback and shows the progress
     * dialog, which onResponse or onFailure dismisses. Callers set mCurrentPage beforehand because
     * onResponse uses it to choose between replacing and appending.
     */
    private void fetchListData(RequestBean requestBean) {
        // The search text only narrows the list while the search bar is visible; text left in a
        // hidden bar is ignored.
        if (mLLSearch.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(mEtRequestSearchInput.getText())) {
            requestBean.setRequestCode(mEtRequestSearchInput.getText().toString());
        }
        requestBean.setRequesterId(UseInfoBean.getUserId());
        // Example: flag Refuse selects getMyRequestRefusedList. Each listed case stores its call
        // in mMyRequestListCall so the response can be recognised later.
        switch (mRequestStatusFlag) {
            case "apply_all":
                mMyRequestListCall = APIInterface.getCimsInterface().getMyRequestAllList(requestBean);
                break;
            case "MApprove":
                mMyRequestListCall = APIInterface.getCimsInterface().getMyRequestApprovePendingList(requestBean);
                break;
            case "Sign":
                mMyRequestListCall = APIInterface.getCimsInterface().getMyRequestAcceptPendingList(requestBean);
                break;
            case "Refuse":
                mMyRequestListCall = APIInterface.getCimsInterface().getMyRequestRefusedList(requestBean);
                break;
            case "YSign":
                mMyRequestListCall = APIInterface.getCimsInterface().getMyRequestAccedptedList(requestBean);
                break;
            case "RETURNSign":
                mMyRequestListCall = APIInterface.getCimsInterface().getMyRequestReturnList(requestBean);
                break;
            case "SCRAP_SIGN":
                mMyRequestListCall = APIInterface.getCimsInterface().getMyRequestScrapList(requestBean);
                break;
            default:
                break;
        }
        // Retrofit delivers the callback later on the main thread, so the progress dialog shown
        // next is already up before onResponse or onFailure dismisses it.
        mMyRequestListCall.enqueue(this);
        showProgressDialog(R.string.loading_in_progress);

    }

    /**
     * Pushes mRowsBeanList into the list view. The first call creates and attaches the adapter;
     * later calls hand the adapter the current reference and redraw. Passing the reference again
     * is needed because a page-1 result or a failure assigns a new list object to mRowsBeanList.
     */
    public void initFinisListdata() {
        if (mRequestListAdapter != null) {
            mRequestListAdapter.setListData(mRowsBeanList);
            mRequestListAdapter.notifyDataSetChanged();
        } else {
            mRequestListAdapter = new RequestListAdapter(this, mRowsBeanList);
            mLvCompoundWikiInfo.setAdapter(mRequestListAdapter);
        }
    }

    /**
     * Creates the title bar builder that initView writes the title into, so this must have run
     * before initView. The left arrow closes the activity.
     */
    @Override
    public void initTitleBar() {

        titleBarBuilder = new TitleBarBuilder(this).withLeftArrowShowDefault().setLeftIconListener(v -> {
            finish();
        });
    }

    /**
     * Sets the status title and empty hint, shows the filter and search icons, and attaches the
     * refresh, load-more and row-click handlers. The empty view registered on the list appears
     * whenever the adapter has no rows, including after a failed load clears the list.
     */
    @Override
    public void initView() {
        titleBarBuilder.setMiddleTitleTextView(getTitleStringByStatus());
        mIvTitlebarRightDefaultFilter.setVisibility(View.VISIBLE);
        mIvTitlebarRightDefaultSearch.setVisibility(View.VISIBLE);
        mLvCompoundWikiInfo.setEmptyView(mEmptyView);
        mTvEmptyHint.setText(getEmptyHintStringByStatus());
        // Pull to refresh restarts at page 1, so onResponse replaces the list rather than
        // appending.
        mSrlCompoundWikiInfo.setOnRefreshListener(refreshLayout -> {
            mCurrentPage = 1;
            fetchListData(new RequestBean(1));
        });
        // Load-more only fetches while pages remain. Example: 25 rows in total gives mTotalPage 3,
        // so starting from page 1, two more pulls fetch pages 2 and 3, and a fourth pull just ends
        // the footer after 500 ms.
        mSrlCompoundWikiInfo.setOnLoadmoreListener(refreshLayout -> {
            if (mCurrentPage < mTotalPage) {
                mCurrentPage++;
                fetchListData(new RequestBean(mCurrentPage));
            } else {
                T.s(getString(R.string.list_footer_end));
                refreshLayout.finishLoadmore(500);
            }
        });
        // Row taps open the bottle detail for the row's barcode with ordering disabled. position
        // indexes mRowsBeanList, the same list the adapter was last given.
        mLvCompoundWikiInfo.setOnItemClickListener((parent, view, position, id) -> {
            MyRequestBean.RowsBean rowsBean = mRowsBeanList.get(position);
            Intent intent = new Intent(this, BottleDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("code", rowsBean.getBarcode());
            bundle.putBoolean("canorder", false);
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    /**
     * Loads page 1 of the current status and requests both reason lists. Until those responses
     * arrive the reason arrays stay empty, so a return or scrap picker opened earlier has no
     * items.
     */
    @Override
    public void initData() {
        mCurrentPage = 1;
        fetchListData(new RequestBean(1));
        mReturnReasonBeanCall = APIInterface.getCimsInterface().getReturnStockReason();
        mReturnReasonBeanCall.enqueue(this);
        mScrapReasonResponseBeanCall = APIInterface.getCimsInterface().getScrapReason();
        mScrapReasonResponseBeanCall.enqueue(this);
    }

    @Override
    public void initEvent() {
        mEtRequestSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button reads Search while the field has text and Cancel while it is empty.
                if (mEtRequestSearchInput.getText().length() > 0) {
                    mBtSearch.setText(getString(R.string.search));
                } else {
                    mBtSearch.setText(getString(R.string.Cancel));
                }
            }
        });
        // Matching that label, an empty field hides the search bar; otherwise page 1 is reloaded,
        // and fetchListData picks up the typed code because the bar is visible.
        mBtSearch.setOnClickListener(v -> {
            if (TextUtils.isEmpty(String.valueOf(mEtRequestSearchInput.getText()))) {
                mLLSearch.setVisibility(View.GONE);
            } else {
                mCurrentPage = 1;
                fetchListData(new RequestBean(1));
            }
        });
    }

    /**
     * Maps the status flag to the title string. An unknown flag keeps the initial my_receive
     * title, the same as apply_all.
     */
    private String getTitleStringByStatus() {
        String statusString = getActivity().getString(R.string.my_receive);
        switch (mRequestStatusFlag) {
            case "apply_all":
                statusString = getActivity().getString(R.string.my_receive);
                break;
            case "MApprove":
                statusString = getActivity().getString(R.string.wait_apply_receive);
                break;
            case "Sign":
                statusString = getActivity().getString(R.string.wait_accept_receive);
                break;
            case "Refuse":
                statusString = getActivity().getString(R.string.have_refuse_receive);
                break;
            case "YSign":
                statusString = getActivity().getString(R.string.have_accepted_receive);
                break;
            case "RETURNSign":
                statusString = getActivity().getString(R.string.have_out_stock_receive);
                break;
            case "SCRAP_SIGN":
                statusString = getActivity().getString(R.string.have_break_receive);
                break;
            default:
                break;
        }
        return statusString;
    }

    private String getEmptyHintStringByStatus() {
        return getActivity().getString(R.string.remind_no_data_now);
    }

    /**
     * Dispatches every Retrofit result by the identity of its call object. List responses fill or
     * extend mRowsBeanList and recompute paging, reason responses rebuild the static name arrays,
     * and return or scrap results show the server message and reload page 1. A result whose call
     * matches none of the stored fields only dismisses the progress dialog, which happens at the
     * end on both the successful and the unsuccessful path.
     */
    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            if (call == mMyRequestListCall) {
                // A successful list response must carry a body with rows. An empty page still
                // takes the path below, so page 1 with zero rows clears the list.
                List<MyRequestBean.RowsBean> rowsBeans = ((MyRequestBean) response.body()).getRows();
                if (rowsBeans.size() == 0) {
                    T.s(getActivity().getString(R.string.remind_no_data_now));
                }
                // mCurrentPage, set before the request, decides replace versus append. Page 1 also
                // ends the refresh animation; later pages end the load-more footer.
                if (mCurrentPage == 1) {
                    this.mRowsBeanList = rowsBeans;
                    mSrlCompoundWikiInfo.finishRefresh();
                } else {
                    // Appending extends the list object returned for page 1 in place.
                    mRowsBeanList.addAll(rowsBeans);
                    mSrlCompoundWikiInfo.finishLoadmore();
                }
                mTotalSize = ((MyRequestBean) response.body()).getTotal();
                // Pages are counted as the total divided by ten, plus one. Example: a total of 25
                // gives 25 / 10 + 1 = 3; a total of 0 gives 1, so load-more stops at once.
                mTotalPage = mTotalSize / Integer.valueOf("10").intValue() + 1;
                initFinisListdata();
            } else if (call == mReturnReasonBeanCall) {
                mReturnReasonBean = (ReturnReasonBean) response.body();
                // Collects reason names in response order, so the index the picker reports in
                // onDialogItemClick points back to the same name.
                List list = new ArrayList<String>();
                for (ReturnReasonBean.RowsBean bean : mReturnReasonBean.getRows()) {
                    list.add(bean.getName());
                }
                // The typed toArray call gives a String[] sized to the names; with no rows it is
                // empty.
                sReturnReasonList = (String[]) list.toArray((new String[list.size()]));
            } else if (call == mScrapReasonResponseBeanCall) {
                mScrapReasonBean = (ScrapReasonResponseBean) response.body();

                List list = new ArrayList<String>();
                for (ScrapReasonResponseBean.RowsBean bean : mScrapReasonBean.getRows()) {
                    list.add(bean.getName());
                }
                sScrapReasonList = (String[]) list.toArray((new String[list.size()]));

            } else if (call == mManReturnStockCall) {
                // The list is reloaded only when the server returned a message; a null body or a
                // null message leaves the list as it is.
                CommonResultResponseBean commonResultResponseBean = (CommonResultResponseBean) response.body();
                if (commonResultResponseBean != null && commonResultResponseBean.getMessage() != null) {
                    T.s(commonResultResponseBean.getMessage());
                    mCurrentPage = 1;
                    fetchListData(new RequestBean(1));
                }
            } else if (call == mManScrapStockCall) {
                CommonResultResponseBean commonResultResponseBean = (CommonResultResponseBean) response.body();
                // Scrap results follow the same rule as return results.
                if (commonResultResponseBean != null && commonResultResponseBean.getMessage() != null) {
                    T.s(commonResultResponseBean.getMessage());
                    mCurrentPage = 1;
                    fetchListData(new RequestBean(1));
                }
            }
        } else {
            // A failed list load ends both animations, empties the list and redraws so the empty
            // view shows. Failed reason, return or scrap calls only report the failure.
            if (call == mMyRequestListCall) {
                mSrlCompoundWikiInfo.finishRefresh(false);
                mSrlCompoundWikiInfo.finishLoadmore();
                mRowsBeanList = new ArrayList<>();
                mTotalSize = 0;
                initFinisListdata();
            }
            T.s(R.string.loading_failure);

        }
        dismissProgressDialog();
    }

    /**
     * Called when a call ends with an exception instead of a response. The dialog is dismissed
     * first, then the exception message and the loading-failure text are reported. A failed list
     * load empties the list the same way as an unsuccessful response.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        dismissProgressDialog();
        T.s(t.getMessage());

        if (call == mMyRequestListCall) {
            mSrlCompoundWikiInfo.finishRefresh(false);
            mSrlCompoundWikiInfo.finishLoadmore();
            mRowsBeanList = new ArrayList<>();
            mTotalSize = 0;
            initFinisListdata();
        }
        T.s(R.string.loading_failure);
    }

    @OnClick({R.id.iv_titlebar_right_default_filter, R.id.iv_titlebar_right_default_search, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The search icon clears the input and toggles the bar; clearing first means a
            // reopened bar never carries an old query.
            case R.id.iv_titlebar_right_default_search:
                mEtRequestSearchInput.setText("");
                if (mLLSearch.getVisibility() == View.VISIBLE) {
                    mLLSearch.setVisibility(View.GONE);
                } else {
                    mLLSearch.setVisibility(View.VISIBLE);
                }
                break;
            // The close icon drops the query and reloads page 1 unfiltered while the bar itself
            // stays visible.
            case R.id.iv_close:
                mEtRequestSearchInput.setText("");
                mCurrentPage = 1;
                fetchListData(new RequestBean(1));
                break;
            case R.id.iv_titlebar_right_default_filter:
                showFilterDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Holds the seven status options of the filter popup; showFilterDialog maps each one to a
     * status flag.
     */
    static class FilterViewHolder {
        @BindView(R.id.tv_all)
        TextView mTvAll;
        @BindView(R.id.tv_pending_approve)
        TextView mTvPendingApprove;
        @BindView(R.id.tv_pending_sign)
        TextView mTvPendingSign;
        @BindView(R.id.tv_refused)
        TextView mTvRefused;
        @BindView(R.id.tv_signed)
        TextView mTvSigned;
        @BindView(R.id.tv_returned)
        TextView mTvReturned;
        @BindView(R.id.tv_scraped)
        TextView mTvScraped;


        FilterViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Builds the filter popup. Each option sets the status flag, updates the title, reloads page 1
     * and closes the dialog, and the option for the current flag is drawn in the highlight color.
     * A tap while the dialog is showing only dismisses it; otherwise a new dialog is created at
     * full screen width near the top of the window and shown.
     */
    private void showFilterDialog() {
        LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_my_request_select, null); // 自定义的布局文件
        FilterViewHolder mViewHolder = new FilterViewHolder(linearLayout);

        // All seven listeners use mDialog, which is assigned further down before the dialog is
        // shown, so it is set whenever an option can be tapped.
        mViewHolder.mTvAll.setOnClickListener(view -> {
            mRequestStatusFlag = "apply_all";
            titleBarBuilder.setMiddleTitleTextView(getTitleStringByStatus());
            mCurrentPage = 1;
            fetchListData(new RequestBean(1));
            mDialog.dismiss();
        });

        mViewHolder.mTvPendingApprove.setOnClickListener(view -> {
            mRequestStatusFlag = "MApprove";
            titleBarBuilder.setMiddleTitleTextView(getTitleStringByStatus());
            mCurrentPage = 1;
            fetchListData(new RequestBean(1));
            mDialog.dismiss();
        });

        mViewHolder.mTvPendingSign.setOnClickListener(view -> {
            mRequestStatusFlag = "Sign";
            titleBarBuilder.setMiddleTitleTextView(getTitleStringByStatus());
            mCurrentPage = 1;
            fetchListData(new RequestBean(1));
            mDialog.dismiss();
        });

        mViewHolder.mTvRefused.setOnClickListener(view -> {
            mRequestStatusFlag = "Refuse";
            titleBarBuilder.setMiddleTitleTextView(getTitleStringByStatus());
            mCurrentPage = 1;
            fetchListData(new RequestBean(1));
            mDialog.dismiss();
        });

        mViewHolder.mTvSigned.setOnClickListener(view -> {
            mRequestStatusFlag = "YSign";
            titleBarBuilder.setMiddleTitleTextView(getTitleStringByStatus());
            mCurrentPage = 1;
            fetchListData(new RequestBean(1));
            mDialog.dismiss();
        });

        mViewHolder.mTvReturned.setOnClickListener(view -> {
            mRequestStatusFlag = "RETURNSign";
            titleBarBuilder.setMiddleTitleTextView(getTitleStringByStatus());
            mCurrentPage = 1;
            fetchListData(new RequestBean(1));
            mDialog.dismiss();
        });

        mViewHolder.mTvScraped.setOnClickListener(view -> {
            mRequestStatusFlag = "SCRAP_SIGN";
            titleBarBuilder.setMiddleTitleTextView(getTitleStringByStatus());
            mCurrentPage = 1;
            fetchListData(new RequestBean(1));
            mDialog.dismiss();
        });

        // Only the active option is recolored. The popup layout is inflated fresh on each call, so
        // no earlier highlight remains.
        switch (mRequestStatusFlag) {
            case "apply_all":
                mViewHolder.mTvAll.setTextColor(getResources().getColor(R.color.actionbar_bg));
                break;
            case "MApprove":
                mViewHolder.mTvPendingApprove.setTextColor(getResources().getColor(R.color.actionbar_bg));
                break;
            case "Sign":
                mViewHolder.mTvPendingSign.setTextColor(getResources().getColor(R.color.actionbar_bg));
                break;
            case "Refuse":
                mViewHolder.mTvRefused.setTextColor(getResources().getColor(R.color.actionbar_bg));
                break;
            case "YSign":
                mViewHolder.mTvSigned.setTextColor(getResources().getColor(R.color.actionbar_bg));
                break;
            case "RETURNSign":
                mViewHolder.mTvReturned.setTextColor(getResources().getColor(R.color.actionbar_bg));
                break;
            case "SCRAP_SIGN":
                mViewHolder.mTvScraped.setTextColor(getResources().getColor(R.color.actionbar_bg));
                break;
            default:
                break;
        }

        // On the dismiss path the layout just inflated is discarded, and the next tap builds a new
        // dialog.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        } else {
            mDialog = new Dialog(this, R.style.eye_slide_dialog1);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            //点击弹窗外部消失
            mDialog.setCanceledOnTouchOutside(true);
            Window window = mDialog.getWindow();
//设置弹出位置
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP;
            // The window sits 46 dp from the top with a height of 210 dp, and the content view
            // uses the same 210 dp so the options fill the window.
            params.y = ScreenUtil.dp2px(46);

            params.height = ScreenUtil.dp2px(210);
            params.width = ScreenUtil.getScreenWidth(CimsApplication.getInstance());
//将属性设置给窗体
            window.setAttributes(params);
            ViewGroup.LayoutParams mLayoutParams = new ViewGroup.LayoutParams(
                    ScreenUtil.getScreenWidth(this), ScreenUtil.dp2px(210));
            mDialog.setContentView(linearLayout, mLayoutParams);
            mDialog.getWindow().setDimAmount(0.3f);
            mDialog.setCancelable(true);
            mDialog.show();
        }


    }

    /**
     * Renders each MyRequestBean row, choosing labels, colors, extra lines and the return, scrap
     * and purchase buttons from the row's show-state code, the activity's status flag and the
     * category. It reads mCurrentRequestCode, the reason arrays, mRowsBeanList and the status flag
     * of the enclosing activity.
     */
    public class RequestListAdapter extends BaseAdapter {
        private List<MyRequestBean.RowsBean> mList;
        private LayoutInflater mInflater;

        RequestListAdapter(Context context, List<MyRequestBean.RowsBean> list) {
            mList = list;
            mInflater = LayoutInflater.from(context);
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

        /**
         * Inflates a new row on every call and does not reuse convertView, so no text, color,
         * listener or visibility carries over from an earlier row. What a row shows depends only
         * on its bean and mRequestStatusFlag.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MyRequestBean.RowsBean bean = mList.get(position);
            convertView = mInflater.inflate(R.layout.item_my_request1, null);
            ViewHolder viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
            viewHolder.mTvStatus.setText(bean.getShowState());
            // Tapping the status opens the request detail with the request code and show-state
            // code of the row at this position in mRowsBeanList.
            viewHolder.mTvStatus.setOnClickListener(v -> {
                MyRequestBean.RowsBean rowsBean = mRowsBeanList.get(position);
                Intent intent = new Intent(MyRequest1Activity.this, MyRequestDetail1Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("INTENT_EXTRA_TAG", rowsBean.getRequestCode());
                bundle.putString("INTENT_EXTRA_TAG_1", rowsBean.getShowStateCode());

                intent.putExtras(bundle);
                startActivity(intent);
            });
            viewHolder.mTvName.setText(bean.getBottleName());
            // A missing category or material number shows -- after the label, while a null CAS,
            // project, time or notes value shows nothing.
            if (!TextUtils.isEmpty(bean.getCategoryCode())) {
                viewHolder.mTvCatalog.setText(new SpanUtils()
                        .append(getString(R.string.wuliaoleibie)).setForegroundColor(getResources().getColor(R.color.request_black_ala))
                        .append(bean.getCategoryCode()).setForegroundColor(getResources().getColor(R.color.request_black))
                        .create());
            } else {
                viewHolder.mTvCatalog.setText(new SpanUtils()
                        .append(getString(R.string.wuliaoleibie)).setForegroundColor(getResources().getColor(R.color.request_black_ala))
                        .append("--").setForegroundColor(getResources().getColor(R.color.request_black))
                        .create());
            }

            if (!TextUtils.isEmpty(bean.getMaterielNumber())) {
                viewHolder.mTvMaterielNo.setText(new SpanUtils()
                        .append(getString(R.string.wuliaobianhao)).setForegroundColor(getResources().getColor(R.color.request_black_ala))
                        .append(bean.getMaterielNumber()).setForegroundColor(getResources().getColor(R.color.request_black))
                        .create());
            } else {
                viewHolder.mTvMaterielNo.setText(new SpanUtils()
                        .append(getString(R.string.wuliaobianhao)).setForegroundColor(getResources().getColor(R.color.request_black_ala))
                        .append("--").setForegroundColor(getResources().getColor(R.color.request_black))
                        .create());

            }

            // A null CAS number is replaced by an empty string so the label still renders alone.
            String casNumber = bean.getCASNumber();
            viewHolder.mTvCas.setText(new SpanUtils()
                    .append(getString(R.string.cas_num_point)).setForegroundColor(getResources().getColor(R.color.request_black_ala))
                    .append(null == casNumber ? "" : casNumber).setForegroundColor(getResources().getColor(R.color.request_black))
                    .create());
            viewHolder.mTvCode.setText(new SpanUtils()
                    .append(getActivity().getString(R.string.material_code_point)).setForegroundColor(getResources().getColor(R.color.request_black_ala))
                    .append(bean.getBarcode()).setForegroundColor(getResources().getColor(R.color.request_black))
                    .create());
            // Amount and unit are joined with no separator between them.
            viewHolder.mTvUseage.setText(new SpanUtils()
                    .append(getString(R.string.pre_quantity_point) + " ").setForegroundColor(getResources().getColor(R.color.request_black_ala))
                    .append(bean.getEstimatedAmount() + bean.getRequestUnit()).setForegroundColor(getResources().getColor(R.color.request_black))
                    .create());

            viewHolder.mTvRequestQuanility.setText(new SpanUtils()
                    .append(getActivity().getString(R.string.receive_quantity_point)).setForegroundColor(getResources().getColor(R.color.request_black_ala))
                    .append(bean.getRequestQuantity() + bean.getRequestUnit()).setForegroundColor(getResources().getColor(R.color.request_black))
                    .create());
            viewHolder.mTvProject.setText(new SpanUtils()
                    .append(getActivity().getString(R.string.project_belong_point)).setForegroundColor(getResources().getColor(R.color.request_black_ala))
                    .append(bean.getProjectCode() == null ? "" : bean.getProjectCode()).setForegroundColor(getResources().getColor(R.color.request_black))
                    .create());
            viewHolder.mTvTime.setText(new SpanUtils()
                    .append(getActivity().getString(R.string.receive_time_point)).setForegroundColor(getResources().getColor(R.color.request_black_ala))
                    .append(bean.getRequestDate() == null ? "" : bean.getRequestDate()).setForegroundColor(getResources().getColor(R.color.request_black))
                    .create());

            viewHolder.mTvNotes.setText(new SpanUtils()
                    .append(getActivity().getString(R.string.notes_text)).setForegroundColor(getResources().getColor(R.color.request_black_ala))
                    .append(null == bean.getComment() ? "" : bean.getComment()).setForegroundColor(getResources().getColor(R.color.request_black))
                    .create());

            // All three action buttons start invisible. Only the signed branch below reveals any
            // of them, and the final check collapses the bar when none is visible.
            viewHolder.mTvReturn.setVisibility(View.INVISIBLE);
            viewHolder.mTvScarp.setVisibility(View.INVISIBLE);
            viewHolder.mTvShopping.setVisibility(View.INVISIBLE);
            // The purchase button requires the APPLY role. It copies the row's names, CAS,
            // category, material number and barcode into a shopping-list row with approve state
            // 888 and passes that row to the purchase request screen.
            viewHolder.mTvShopping.setOnClickListener(v -> {
                if (!UseInfoBean.isRole("APPLY")) {
                    T.s(getString(R.string.apply_remind));
                    return;
                }
                Intent intent = new Intent(MyRequest1Activity.this, ShoppingRequestSaveActivity.class);
                Bundle bundle = new Bundle();
                MyShoppingListResponseBean.RowsBean rowsBean = new MyShoppingListResponseBean.RowsBean();
                rowsBean.setChinName(bean.getChinName());
                rowsBean.setChemName(bean.getBottleName());
                rowsBean.setCASNumber(bean.getCASNumber());
                rowsBean.setCategoryCode(bean.getCategoryCode());

                rowsBean.setMaterielNumber(bean.getMaterielNumber());
                rowsBean.setBarcode(bean.getBarcode());
                rowsBean.setApproveState(Integer.parseInt("888"));

                bundle.putParcelable("bean", rowsBean);
                intent.putExtras(bundle);
                startActivity(intent);

            });

            // The show-state code chooses the status color and the extra lines. Codes not listed
            // here leave the default color and hidden action buttons.
            switch (bean.getShowStateCode()) {
                case "R_STA_DSP_TXT":
                    viewHolder.mTvStatus.setTextColor(getResources().getColor(R.color.yello_text));
                    // Shows the approvers' names on the first extra line, or nothing when there
                    // are none.
                    viewHolder.mTvVerbose1.setText(new SpanUtils()
                            .append(getString(R.string.approve_man_point)).setForegroundColor(getResources().getColor(R.color.request_black_ala))
                            .append(!TextUtils.isEmpty(bean.getApproveUsersNames()) ? bean.getApproveUsersNames() : "").setForegroundColor(getResources().getColor(R.color.request_black))

                            .create());
                    viewHolder.mTvVerbose1.setVisibility(View.VISIBLE);
                    break;
                // Refused rows show the approve time and reason on the two extra lines, with empty
                // text for missing values.
                case "R_STA_YJJ_TXT":// 已拒绝
                    viewHolder.mTvStatus.setTextColor(getResources().getColor(R.color.red_text_1));
                    viewHolder.mTvVerbose1.setText(new SpanUtils()
                            .append(getString(R.string.refuse_time) + " ").setForegroundColor(getResources().getColor(R.color.request_black_ala))
                            .append(null == bean.getApproveTime() ? "" : bean.getApproveTime()).setForegroundColor(getResources().getColor(R.color.request_black))
                            .create());
                    viewHolder.mTvVerbose2.setText(new SpanUtils()
                            .append(getString(R.string.refuse_reason) + " ").setForegroundColor(getResources().getColor(R.color.request_black_ala))
                            .append(null != bean.getApproveReason() ? bean.getApproveReason() : "").setForegroundColor(getResources().getColor(R.color.request_black))
                            .create());
                    viewHolder.mTvVerbose1.setVisibility(View.VISIBLE);
                    viewHolder.mTvVerbose2.setVisibility(View.VISIBLE);
                    break;
                // These codes only color the status yellow and add no extra line.
                case "R_STA_DQS_TXT":// 待签收
                case "R_STA_DJH_TXT":
                case "R_STA_DPS_TXT":
                case "R_STA_PSZ_TXT": //配送中
                case "R_STA_JHZ_TXT":
                case "R_STA_DCK_TXT": //待出库
                case "R_STA_DZQ_TXT":
                    viewHolder.mTvStatus.setTextColor(getResources().getColor(R.color.yello_text));
                    break;
                case "R_STA_TKZ_TXT":// 退库中
                case "R_STA_BFZ_TXT":// 报废中
                // Signed rows and rows being returned or scrapped share one branch. The sign time
                // comes from the self-receive date when the delivery flag is 1 and from the
                // receive date when it is 2; otherwise it stays empty.
                case "R_STA_YQS_TXT":// 已签收
                    viewHolder.mTvStatus.setTextColor(getResources().getColor(R.color.green_text));
                    String signString = "";
                    if (bean.getDeliveryFlag() == 1) {
                        signString = bean.getSelfReceiveDate() == null ? "" : bean.getSelfReceiveDate();
                    } else if (bean.getDeliveryFlag() == 2) {
                        signString = bean.getReceiveDate() == null ? "" : bean.getReceiveDate();
                    }
                    viewHolder.mTvVerbose1.setText(new SpanUtils()
                            .append(getString(R.string.sign_time) + " ").setForegroundColor(getResources().getColor(R.color.request_black_ala))
                            .append(signString).setForegroundColor(getResources().getColor(R.color.request_black))
                            .create());
                    // Only rows with code R_STA_YQS_TXT show the sign-time line.
                    if (bean.getShowStateCode().equals("R_STA_YQS_TXT")) {
                        viewHolder.mTvVerbose1.setVisibility(View.VISIBLE);
                    }
                    viewHolder.mLlOperationBar.setVisibility(View.VISIBLE);
                    // Return and scrap taps store this row's request code before opening the
                    // reason picker, whose choice then arrives in onDialogItemClick.
                    viewHolder.mTvReturn.setOnClickListener(v -> {
                        mCurrentRequestCode = bean.getRequestCode();
                        new ItemDialog(MyRequest1Activity.this, sReturnReasonList, getString(R.string.return_stock_select) , DIALOG_SET_RETURN_REASON, MyRequest1Activity.this).show();

                    });
                    viewHolder.mTvScarp.setOnClickListener(v -> {
                        mCurrentRequestCode = bean.getRequestCode();
                        new ItemDialog(MyRequest1Activity.this, sScrapReasonList, getActivity().getString(R.string.breaker_reason_select), DIALOG_SET_SCRAP_REASON, MyRequest1Activity.this).show();

                    });
                    // Return is offered only for state 300 or 301 together with request state 500,
                    // while scrap and purchase are shown for every row in this branch before the
                    // override below.
                    if ((bean.getState() == 300 || bean.getState() == 301)
                            && bean.getRequestState() == 500) {
                        viewHolder.mTvReturn.setVisibility(View.VISIBLE);
                    }
                    viewHolder.mTvScarp.setVisibility(View.VISIBLE);
                    viewHolder.mTvShopping.setVisibility(View.VISIBLE);
                    // Rows with code R_STA_TKZ_TXT or R_STA_BFZ_TXT lose return and scrap again
                    // and turn yellow, keeping only the purchase button. This must follow the
                    // lines above so it overrides them.
                    if (bean.getShowStateCode().equals("R_STA_TKZ_TXT") || bean.getShowStateCode().equals("R_STA_BFZ_TXT")) {
                        viewHolder.mTvReturn.setVisibility(View.INVISIBLE);
                        viewHolder.mTvScarp.setVisibility(View.INVISIBLE);
                        viewHolder.mTvShopping.setVisibility(View.VISIBLE);
                        viewHolder.mTvStatus.setTextColor(getResources().getColor(R.color.yello_text));
                    }
                    break;
                // Rows with code R_STA_YTC_TXT or R_STA_YBF_TXT show the completion time and the
                // getComments text as the reason.
                case "R_STA_YTC_TXT"://已退库
                    viewHolder.mTvStatus.setTextColor(getResources().getColor(R.color.green_text));
                    viewHolder.mTvVerbose1.setText(new SpanUtils()
                            .append(getActivity().getString(R.string.return_stock_time) + ": ").setForegroundColor(getResources().getColor(R.color.request_black_ala))
                            .append(null == bean.getCompleteTime() ? "" : bean.getCompleteTime()).setForegroundColor(getResources().getColor(R.color.request_black))
                            .create());
                    viewHolder.mTvVerbose2.setText(new SpanUtils()
                            .append(getString(R.string.return_stock_reason) + " ").setForegroundColor(getResources().getColor(R.color.request_black_ala))
                            .append(null != bean.getComments() ? bean.getComments() : "").setForegroundColor(getResources().getColor(R.color.request_black))
                            .create());
                    viewHolder.mTvVerbose1.setVisibility(View.VISIBLE);
                    viewHolder.mTvVerbose2.setVisibility(View.VISIBLE);
                    break;
                case "R_STA_YBF_TXT"://已报废
                    viewHolder.mTvStatus.setTextColor(getResources().getColor(R.color.green_text));
                    viewHolder.mTvVerbose1.setText(new SpanUtils()
                            .append(getActivity().getString(R.string.breaker_time_point)).setForegroundColor(getResources().getColor(R.color.request_black_ala))
                            .append(null == bean.getCompleteTime() ? "" : bean.getCompleteTime()).setForegroundColor(getResources().getColor(R.color.request_black))
                            .create());
                    viewHolder.mTvVerbose2.setText(new SpanUtils()
                            .append(getActivity().getString(R.string.breaker_reason_point)).setForegroundColor(getResources().getColor(R.color.request_black_ala))
                            .append(null != bean.getComments() ? bean.getComments() : "").setForegroundColor(getResources().getColor(R.color.request_black))
                            .create());
                    viewHolder.mTvVerbose1.setVisibility(View.VISIBLE);
                    viewHolder.mTvVerbose2.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }

            // The unfiltered list hides both extra lines even when a status branch above showed
            // them, so this check has to come after the switch.
            if (mRequestStatusFlag.equals("apply_all")) {
                viewHolder.mTvCas.setVisibility(View.VISIBLE);
                viewHolder.mTvProject.setVisibility(View.VISIBLE);
                viewHolder.mTvVerbose1.setVisibility(View.GONE);
                viewHolder.mTvVerbose2.setVisibility(View.GONE);
            }
            // A non-empty category that Utils.isChemical rejects hides CAS and labels purity as
            // the model number. An empty category takes the chemical layout.
            if (!TextUtils.isEmpty(bean.getCategoryCode()) && !Utils.isChemical(bean.getCategoryCode())) {
                viewHolder.mTvCas.setVisibility(View.GONE);
                viewHolder.mTvPurity.setText(new SpanUtils()
                        .append(getActivity().getString(R.string.model_num_point)).setForegroundColor(getResources().getColor(R.color.request_black_ala))
                        .append(bean.getPurity()).setForegroundColor(getResources().getColor(R.color.request_black))
                        .create());
            } else {
                viewHolder.mTvCas.setVisibility(View.VISIBLE);
                viewHolder.mTvPurity.setText(new SpanUtils()
                        .append(getActivity().getString(R.string.purity_point)).setForegroundColor(getResources().getColor(R.color.request_black_ala))
                        .append(bean.getPurity()).setForegroundColor(getResources().getColor(R.color.request_black))
                        .create());
            }

            // Example: a row with code R_STA_DSP_TXT reveals no button, so the whole bar is
            // removed; a row with code R_STA_TKZ_TXT keeps the purchase button visible, so its bar
            // stays.
            if (viewHolder.mTvScarp.getVisibility() == View.INVISIBLE &&
                    viewHolder.mTvReturn.getVisibility() == View.INVISIBLE &&
                    viewHolder.mTvShopping.getVisibility() == View.INVISIBLE) {
                viewHolder.mLlOperationBar.setVisibility(View.GONE);
            }
            return convertView;
        }

        /**
         * Only swaps the reference; callers must then call notifyDataSetChanged, as
         * initFinisListdata does.
         */
        public void setListData(List<MyRequestBean.RowsBean> list) {
            mList = list;
        }

        class ViewHolder {
            @BindView(R.id.tv_status)
            TextView mTvStatus;
            @BindView(R.id.tv_name)
            TextView mTvName;
            @BindView(R.id.tv_cas)
            TextView mTvCas;
            @BindView(R.id.tv_catalog)
            TextView mTvCatalog;
            @BindView(R.id.tv_material_no)
            TextView mTvMaterielNo;
            @BindView(R.id.tv_code)
            TextView mTvCode;
            @BindView(R.id.tv_useage)
            TextView mTvUseage;
            @BindView(R.id.tv_purity)
            TextView mTvPurity;
            @BindView(R.id.tv_request_quanility)
            TextView mTvRequestQuanility;
            @BindView(R.id.tv_project)
            TextView mTvProject;
            @BindView(R.id.tv_time)
            TextView mTvTime;
            @BindView(R.id.tv_verbose_1)
            TextView mTvVerbose1;
            @BindView(R.id.tv_verbose_2)
            TextView mTvVerbose2;
            @BindView(R.id.tv_return)
            TextView mTvReturn;
            @BindView(R.id.tv_scarp)
            TextView mTvScarp;
            @BindView(R.id.tv_shopping)
            TextView mTvShopping;
            @BindView(R.id.tv_notes)
            TextView mTvNotes;
            @BindView(R.id.ll_operation_bar)
            LinearLayout mLlOperationBar;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
    }

    /**
     * Sends the chosen reason for the row stored in mCurrentRequestCode. A return becomes a
     * one-item batch with the user's nick name, and a scrap becomes a RequestBean listing that
     * single code. Both results reach onResponse, which reloads page 1 when the server answers
     * with a message.
     */
    @Override
    public void onDialogItemClick(int requestCode, int position, String itemText) {
        // A negative position is read as the first reason, so the array index below is never
        // negative; the reason array must still hold at least one entry.
        if (position < 0) {
            position = 0;
        }
        switch (requestCode) {
            case DIALOG_SET_RETURN_REASON: {
                ArrayList<BatchReturnStockBean> requestList = new ArrayList<>();
                BatchReturnStockBean mBatchReturnStockBean = new BatchReturnStockBean();
                mBatchReturnStockBean.setRequestCode(mCurrentRequestCode);
                if (!TextUtils.isEmpty(sReturnReasonList[position])) {
                    mBatchReturnStockBean.setComments(sReturnReasonList[position]);
                } else {
                    mBatchReturnStockBean.setComments("");

                }
                requestList.add(mBatchReturnStockBean);
                ReturnStockParam mRetrunStockParam = new ReturnStockParam(UseInfoBean.getNickName(), requestList);

                // Storing the call lets onResponse recognise the return result.
                mManReturnStockCall = APIInterface.getCimsInterface().returnStock(mRetrunStockParam);
                mManReturnStockCall.enqueue(this);
                break;
            }
            case DIALOG_SET_SCRAP_REASON: {
                // Scrap passes the reason name through setComments unchanged, whereas the return
                // branch turns an empty name into an empty comment.
                RequestBean bean = new RequestBean();
                bean.setApplicant(UseInfoBean.getNickName());
                bean.setComments(sScrapReasonList[position]);
                ArrayList<String> requestCodes = new ArrayList<>();
                requestCodes.add(mCurrentRequestCode);
                bean.setRequestCodes(requestCodes);
                mManScrapStockCall = APIInterface.getCimsInterface().scrapStock(bean);
                mManScrapStockCall.enqueue(this);
                break;
            }
        }
    }

    /**
     * Returns this activity, which the string lookups in this class and its adapter go through.
     */
    @Override
    public Activity getActivity() {
        return MyRequest1Activity.this;
    }

}
