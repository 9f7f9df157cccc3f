/*
 * Shows a searchable, paged material list loaded from getMatlerList, with a category filter dialog
 * and row taps that open a shopping-request screen. Refresh and load-more listeners build a
 * RequestBean from the page number, search text and mCatalogSelect, keep the call in
 * mCompoundListResponseBeanCall and enqueue it with the activity as callback. onResponse and
 * onFailure change mMListRowsBeanList only for that kept call, replacing it on page 1 and
 * appending on later pages, then pass it to RegRequestListAdapter via initFinisListdata. The
 * dialog is built once in initView and refilled by each showFilterDialog; its OK button starts a
 * refresh.
 */
package com.velrorix.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrorix.activity.CimsApplication;
import com.velrorix.bean.ChMatlerBean;
import com.velrorix.bean.MyShoppingListResponseBean;
import com.velrorix.bean.RequestBean;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.bean.WareHouseBean;
import com.velrorix.controls.ListItemClickHelp;
import com.velrorix.net.APIInterface;
import com.velrorix.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.AutoSpreadGridView;
import zuo.biao.library.ui.StatusBarLayout;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.KeyboardUtils;
import zuo.biao.library.util.ScreenUtil;
import zuo.biao.library.util.StringUtil;

/**
 * Serves as the Retrofit callback for its own requests with the raw Callback type, so onResponse
 * and onFailure receive untyped calls and tell the list request apart by comparing the call
 * reference with mCompoundListResponseBeanCall.
 */
public class ChMatlerActivity extends BaseActivity implements OnClickListener, ListItemClickHelp, Callback {
    private final static int SCANNIN_GREQUEST_CODE = 1;
    @BindView(R.id.lv_request)
    ListView mLvRequest;
    @BindView(R.id.rl_titlebar_relative_layout_container)
    RelativeLayout mRlTitlebarRelativeLayoutContainer;
    /**
     * Created on the first result by initFinisListdata and reused afterwards; it holds the same
     * list object as mMListRowsBeanList.
     */
    RegRequestListAdapter mCompoundadapter;
    @BindView(R.id.et_search_input)
    EditText mEtActionbarSearch;
    @BindView(R.id.sb_titlebar_statusbar)
    StatusBarLayout mSbTitlebarStatusbar;
    @BindView(R.id.iv_titlebar_left_default_arrow)
    ImageView mIvTitlebarLeftDefaultArrow;
    @BindView(R.id.v_mask)
    View mVMask;
    @BindView(R.id.tv_titlebar_right_textview)
    TextView mTvTitlebarRightTextview;
    @BindView(R.id.bt_shopping2)
    Button btShopping2;
    @BindView(R.id.emptyView2)
    FrameLayout mEmptyView2;
    private boolean mOnlyShowHaveStock = false;
    @BindView(R.id.rl_actionbar_search)
    RelativeLayout mRlActionbarSearch;
    /**
     * Body of the last successful list response.
     */
    ChMatlerBean mMaterialSearchBean;
    @BindView(R.id.srl_reagenet_request)
    SmartRefreshLayout mSrlReagenetRequestLayout;
    /**
     * The newest list request; each refresh or load-more overwrites it, so a successful reply to
     * an earlier call no longer matches and leaves the list alone.
     */
    Call<ChMatlerBean> mCompoundListResponseBeanCall;
    /**
     * 1-based page of the latest request; load-more raises it before asking, refresh resets it to
     * 1, and onResponse and finishLoadIndicator use it to tell a refresh from a load-more.
     */
    int mFinishedCurrentPage = 1;
    int mFinishedTotalSize;
    /**
     * Page count derived in onResponse from the server total; load-more stops asking once
     * mFinishedCurrentPage reaches it.
     */
    int mFinishedTotalPage = 1;
    int num=1;
    String strType ="";
    /**
     * Set from the "type" extra returned to onActivityResult; the title bar's back arrow branches
     * on it, and the initial empty value simply finishes.
     */
    String jumpCode ="";
    /**
     * Built once in initView with its position, size and show/dismiss listeners; showFilterDialog
     * only swaps its content view.
     */
    Dialog mDialog;
    /**
     * Final with a literal initializer, so it is a compile-time constant that FilterAdapter can
     * use as a case label; the same holds for the three filter types declared further down.
     */
    final int FILTER_WAREHOUSE_TYPE = 4;
    WareHouseBean mWareHouseBean;
    /**
     * Shared with the adapter and read by position in the row click handler; onResponse replaces
     * it on page 1 and appends to it on later pages.
     */
    List<ChMatlerBean.RowsBean> mMListRowsBeanList =new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ch_matler);
        // Binding must happen before initView, which configures the bound views.
        ButterKnife.bind(this);
        context = this;
        initView();
        // initData runs after initView and before autoRefresh, so a code prefilled from the intent
        // is already in the search box when the refresh listener reads it.
        initData();
        initEvent();
        // Works here because initView has already registered the refresh listener, which sends the
        // first page request.
        mSrlReagenetRequestLayout.autoRefresh();
        tintManager.setStatusBarTintResource(R.color.gray22);
        setAndroidNativeLightStatusBar(getActivity(), true);
    }


    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // Only the currently kept list call updates the list; a successful reply to any other
            // call is dropped.
            if (call == mCompoundListResponseBeanCall) {
                dismissProgressDialog();
                mMaterialSearchBean=(ChMatlerBean)response.body();
                List<ChMatlerBean.RowsBean> mDataList = ((ChMatlerBean) response.body()).getRows();
                // Page 1 comes from a refresh, so the result replaces the list; any later page is
                // appended to what is shown.
                if(mFinishedCurrentPage == 1) {
                    // The list object from the response becomes the shared list, so later appends
                    // mutate it in place.
                    mMListRowsBeanList = mDataList;
                    mSrlReagenetRequestLayout.finishRefresh();
                } else {
                    mMListRowsBeanList.addAll(mDataList);
                    mSrlReagenetRequestLayout.finishLoadmore();
                }
                mFinishedTotalSize = ((ChMatlerBean) response.body()).getTotal();
                // Assumes ten rows per page: a total of 25 gives 25 / 10 + 1 = 3 pages, and a
                // total of 0 gives 1, which stops load-more at once.
                mFinishedTotalPage = mFinishedTotalSize / Integer.valueOf("10") + 1;
                initFinisListdata();
                // An empty result shows mEmptyView2 in place of the list.
                if (mMListRowsBeanList.size() == 0) {
                    mLvRequest.setEmptyView(mEmptyView2);
                }
            }
        } else {
            // A non-2xx reply clears the list and stops whichever indicator was running when it
            // belongs to the current call; the failure toast appears for any call.
            dismissProgressDialog();
            if (call == mCompoundListResponseBeanCall) {
                mMListRowsBeanList = new ArrayList<>();
                initFinisListdata();
                finishLoadIndicator();
            }
            zuo.biao.library.util.T.s(R.string.loading_failure);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 with result code 200 carries a new search keyword and jump type back;
        // other codes are ignored.
        switch (requestCode) {
            case 100:
                if (resultCode == 200) {
                    // Only the page is reset and the search text replaced; the list reloads on the
                    // next refresh, such as the editor action or the filter's OK.
                    mFinishedCurrentPage = 1;
                    String extra1 = data.getStringExtra("keyword");
                    String type = data.getStringExtra("type");
                    if (extra1 != null) {
                        mEtActionbarSearch.setText(extra1);
                    }
                    if (type != null) {
                        jumpCode = type;
                    }
                }
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    public void initFinisListdata() {
        // The first call creates the adapter and attaches it to the ListView; later calls hand the
        // adapter the current list and redraw it.
        if (mCompoundadapter != null) {
            mCompoundadapter.setListData(mMListRowsBeanList);
            mCompoundadapter.notifyDataSetChanged();
        } else {
            mCompoundadapter = new RegRequestListAdapter(this, mMListRowsBeanList);
            mLvRequest.setAdapter(mCompoundadapter);
        }
    }

    @Override
    public void onItemClick(View parent, View v, int position, int id) {
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public void initTitleBar() {

        // The back arrow depends on jumpCode: "1", "2", "4" and the empty default finish; "3"
        // opens the reagent request car screen and finishes if the user holds the REQUEST role,
        // otherwise shows a reminder and stays; any other value does nothing.
        new TitleBarBuilder(this).setMiddleTitleTextView("").withLeftArrowShowDefault().setLeftIconListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                if (jumpCode.equals("1")||jumpCode.equals("")) {
                    finish();
                } else if (jumpCode.equals("2")) {
                    finish();
                } else if (jumpCode.equals("3")) {
                    if (!UseInfoBean.isRole("REQUEST")) {
                        zuo.biao.library.util.T.s(getString(R.string.apply_remind));
                        return;
                    }
                    startActivity(new Intent(getActivity(), NewReagentRequestCarActivity.class));
                    finish();
                } else if (jumpCode.equals("4")) {
                    finish();
                }
            }

        });
    }

    /**
     * Styles the filter label purple with the purple icon while the dialog is open, black with the
     * plain icon when closed; the icon gets 20 dp bounds because setCompoundDrawables draws a
     * drawable at the bounds it already has.
     */
    private void setRightTextStatue(boolean isShow) {
        mTvTitlebarRightTextview.setText(getString(R.string.filter));
        mTvTitlebarRightTextview.setTextSize(14);
        mTvTitlebarRightTextview.setTextColor(getResources().getColor(isShow ? R.color.request_puplr2 : R.color.black));
        Drawable drawable = getResources().getDrawable(isShow ? R.drawable.ic_filter_purpl : R.drawable.ic_filter);
        drawable.setBounds(0, 0, ScreenUtil.dp2px(20), ScreenUtil.dp2px(20));
        mTvTitlebarRightTextview.setCompoundDrawables(null, null, drawable, null);
        mTvTitlebarRightTextview.setCompoundDrawablePadding(ScreenUtil.dp2px(2));
    }

    @Override
    public void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mRlActionbarSearch.setVisibility(View.VISIBLE);
        mSbTitlebarStatusbar.setBackgroundColor(getResources().getColor(R.color.gray22));
        mRlTitlebarRelativeLayoutContainer.setBackgroundColor(getResources().getColor(R.color.gray22));
        mIvTitlebarLeftDefaultArrow.setImageDrawable(getResources().getDrawable(R.drawable.arrow_left_black));
        // The ListView shows this view whenever it has no adapter or no rows, including before the
        // first response.
        mLvRequest.setEmptyView(mEmptyView2);
        // Initial selections: the localized "whole" catalog label means no category filter, and
        // the refresh listeners send an empty category code for it.
        mConditionSelect =getActivity().getString(R.string.show_whole);
        mCatalogSelect =getActivity().getString(R.string.whole);
        mEtActionbarSearch.setHint(getString(R.string.reagentSearch2));
        mEtActionbarSearch.setEllipsize(TextUtils.TruncateAt.END);
        mEtActionbarSearch.setTextSize(16);
        mEtActionbarSearch.setFocusable(true);
        mEtActionbarSearch.setFocusableInTouchMode(true);
        mLvRequest = (ListView) findViewById(R.id.lv_request);
        mTvTitlebarRightTextview.setVisibility(View.VISIBLE);
        mTvTitlebarRightTextview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(getActivity());
                showFilterDialog();
            }
        });
        setRightTextStatue(false);

        // One dialog holds the filter panel: placed at the top of the window, shifted down 44 dp,
        // as wide as the screen and with no dimming, since mVMask is shown behind it instead.
        mDialog = new Dialog(this, R.style.eye_slide_dialog1);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.TOP;
        lp.y = ScreenUtil.dp2px(44);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = ScreenUtil.getScreenWidth(CimsApplication.getInstance());
        window.setAttributes(lp);

        mDialog.getWindow().setDimAmount(0f);
        mDialog.setCancelable(true);
        // These listeners keep the filter label and the mask in step with the dialog however it
        // opens or closes, including outside taps and the back key.
        mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                setRightTextStatue(true);
                mVMask.setVisibility(View.VISIBLE);
            }
        });

        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setRightTextStatue(false);
                mVMask.setVisibility(View.GONE);
            }
        });

        // Refresh asks for page 1 with the trimmed search text and the chosen catalog; the reply
        // replaces the list in onResponse.
        mSrlReagenetRequestLayout.setOnRefreshListener(ref -> {
            mFinishedCurrentPage = 1;
            RequestBean params = new RequestBean(mFinishedCurrentPage);

            params.setSearchText(mEtActionbarSearch.getText().toString().trim());
            // The filter stores the displayed label, so the "whole" label is compared here and
            // turned into an empty category code; any other label is sent as the code itself.
            if(mCatalogSelect.equals(getString(R.string.whole))){
                params.setCategoryCode("");
            }else{
                params.setCategoryCode(mCatalogSelect);
            }
            mCompoundListResponseBeanCall = APIInterface.getCimsInterface().getMatlerList( params );
            // Passing this routes the reply to onResponse or onFailure on this activity.
            mCompoundListResponseBeanCall.enqueue(this);
        });

        // Load-more asks for the next page only while pages remain; at the last page it shows the
        // end-of-list toast and ends the load-more indicator with a 500 ms delay, sending no
        // request.
        mSrlReagenetRequestLayout.setOnLoadmoreListener(ref -> {
            if (mFinishedCurrentPage < mFinishedTotalPage) {
                mFinishedCurrentPage++;
                RequestBean params = new RequestBean(mFinishedCurrentPage);

                params.setSearchText(mEtActionbarSearch.getText().toString().trim());
                if(mCatalogSelect.equals(getString(R.string.whole))){
                    params.setCategoryCode("");
                }else{
                    params.setCategoryCode(mCatalogSelect);
                }
                mCompoundListResponseBeanCall = APIInterface.getCimsInterface().getMatlerList( params );
                mCompoundListResponseBeanCall.enqueue(this);
            } else {
                zuo.biao.library.util.T.s(getString(R.string.list_footer_end));
                ref.finishLoadmore(500);
            }
        });

    }

    @Override
    public void initData() {
        // When started with type "2", the "code" extra goes into the search box and the first
        // refresh searches for it; any other type leaves the box unchanged.
        Intent intent = getIntent();
        if (intent != null) {
            String type = intent.getStringExtra("type");
            String code = intent.getStringExtra("code");
            if (!TextUtils.isEmpty(type)) {
                if (type.equals("2")) {
                    mEtActionbarSearch.setText(code);
                }
            }
        }

    }

    @Override
    public void initEvent() {
        // Any editor action on the search box starts a refresh with the typed text; returning
        // false lets the keyboard's default handling go on.
        mEtActionbarSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
                mSrlReagenetRequestLayout.autoRefresh();
                return false;
            }
        });

        // Opens ShoppingRequestSaveActivity without extras, only for users with the APPLY role;
        // others get a reminder toast.
        btShopping2.setOnClickListener(v -> {
            if (!UseInfoBean.isRole("APPLY")) {
                zuo.biao.library.util.T.s(getString(R.string.apply_remind));
                return;
            }
            startActivity(new Intent(getActivity(), ShoppingRequestSaveActivity.class));
        });
        // Touching the refresh layout or the list hides the keyboard; returning false lets the
        // touch still scroll and click.
        mSrlReagenetRequestLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideSoftInput(getActivity());
                return false;
            }
        });
        mLvRequest.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideSoftInput(getActivity());
                return false;
            }
        });

    }

    @Override
    public void onFailure(Call call, Throwable t) {
        dismissProgressDialog();
        zuo.biao.library.util.T.s(t.getMessage());
        zuo.biao.library.util.T.s(R.string.loading_failure);
        if (call == mCompoundListResponseBeanCall) {
            mMListRowsBeanList = new ArrayList<>();
            initFinisListdata();
            finishLoadIndicator();
        }
    }

    /** Ends the refresh or the load-more indicator, whichever the page asked for started. */
    private void finishLoadIndicator() {
        if (mFinishedCurrentPage == 1) {
            mSrlReagenetRequestLayout.finishRefresh();
        } else {
            mSrlReagenetRequestLayout.finishLoadmore();
        }
    }

    /**
     * Filter kinds passed to FilterAdapter to pick which selection field marks the highlighted
     * cell.
     */
    final int FILTER_CONDITION_TYPE = 1;
    final int FILTER_CATALOG_TYPE = 2;
    final int FILTER_SUPPLER_TYPE = 3;

    /**
     * Current filter choices, stored as displayed labels and compared with grid cell text in
     * FilterAdapter; of these, only mCatalogSelect feeds the request.
     */
    String mConditionSelect = "";
    String mCatalogSelect = "";
    int mSearchType = 1;
    String mSupplerSelect = "";
    String mWareHouseSelect = "";

    /**
     * Toggles the filter panel: each call inflates a fresh popup with eight catalog options, then
     * closes the dialog if it is already open, or installs the popup and shows it.
     */
    private void showFilterDialog() {

        LinearLayout view = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_matler, null);
        NestedScrollView nestedScrollView = view.findViewById(R.id.nsv_filter);

        AutoSpreadGridView gvCatalog = view.findViewById(R.id.gv_main_home_manager);


        TextView mTvOk = view.findViewById(R.id.tv_ok);
        TextView mTvEmpty = view.findViewById(R.id.tv_clear);

        List<String> catalogStringList = new ArrayList<>();
        catalogStringList.add(getString(R.string.whole));
        catalogStringList.add(getString(R.string.swsj));
        catalogStringList.add(getString(R.string.huaxueshiji));
        catalogStringList.add(getString(R.string.yiqi));
        catalogStringList.add(getString(R.string.haocai));
        catalogStringList.add(getString(R.string.chanwu));
        catalogStringList.add(getString(R.string.customized));
        catalogStringList.add(getString(R.string.customized2));
        FilterAdapter griadCatalogAdapter = new FilterAdapter(this, catalogStringList, FILTER_CATALOG_TYPE);
        gvCatalog.setAdapter(griadCatalogAdapter);
        gvCatalog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap only records the label and redraws the grid so the highlight moves; no
                // request runs until OK.
                mCatalogSelect = catalogStringList.get(position);
                griadCatalogAdapter.notifyDataSetChanged();
            }
        });

        mTvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing resets the label and mask through the dismiss listener, and
                // autoRefresh then runs the refresh listener from page 1 with the new
                // mCatalogSelect.
                mDialog.dismiss();
                mSrlReagenetRequestLayout.autoRefresh();
            }
        });
        mTvEmpty.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear restores the default selections and closes the panel without a refresh, so
                // the shown list keeps the previous filter until the next refresh.
                mConditionSelect = getString(R.string.ChMatlerActivity1);
                mCatalogSelect = getString(R.string.whole);
                mSupplerSelect = "";
                mWareHouseSelect = "";
                mDialog.dismiss();
            }
        });

        // Tapping the label while the panel is open closes it instead of reopening it.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            return;
        }

        android.view.ViewGroup.LayoutParams windowParams = new android.view.ViewGroup.LayoutParams(ScreenUtil.getScreenWidth(this), ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.setContentView(view, windowParams);
        mDialog.show();

    }


    /**
     * Adapter over a list of material rows; as an inner class it reads mMListRowsBeanList and the
     * activity's strings, and its list is replaced through setListData before each redraw.
     */
    public class RegRequestListAdapter extends BaseAdapter {

        private Context mContext;
        private List<ChMatlerBean.RowsBean> list;
        private LayoutInflater mInflater;

        public RegRequestListAdapter(Context context, List<ChMatlerBean.RowsBean> list) {
            this.list = list;
            this.mContext = context;
            this.mInflater = LayoutInflater.from(mContext);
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
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Every call inflates a new row and binds a new holder, ignoring convertView, so no
            // state such as a hidden CAS line carries over from another row.
            convertView = mInflater.inflate(R.layout.list_matler, null);
            RegRequestViewHolder mHolder = new RegRequestViewHolder(convertView);

            ChMatlerBean.RowsBean matlerSearchBean = list.get(position);
            // A null entry yields the freshly inflated row with its layout defaults and no click
            // handler.
            if (matlerSearchBean == null) return convertView;

            // The category code picks the picture source: chemical categories load from the org
            // picture URL with the reagent placeholder, others from the material picture URL with
            // the generic one; rows without a code keep the layout's image and category text.
            if (!TextUtils.isEmpty(matlerSearchBean.getCategoryCode())) {
                if (Utils.isChemical(matlerSearchBean.getCategoryCode())) {
                    // The current time appended as a query makes the URL differ on each bind, so
                    // Picasso fetches anew instead of reusing an image cached under an earlier
                    // URL.
                    Picasso.with(CimsApplication.getInstance())
                            .load(Utils.getNewOrgPicURL(matlerSearchBean.getPhoto())+ "?" + System.currentTimeMillis())
                            .placeholder(R.drawable.ic_default_reagent)
                            .error(R.drawable.ic_default_reagent)
                            .into(mHolder.mIvPic);
                } else {
                    Picasso.with(CimsApplication.getInstance())
                            .load(Utils.getNewMaterielPicURL(matlerSearchBean.getPhoto())+ "?" + System.currentTimeMillis())
                            .placeholder(R.drawable.ic_default_other)
                            .error(R.drawable.ic_default_other)
                            .into(mHolder.mIvPic);
                }


                mHolder.mTvCatalog.setText(getString(R.string.wuliaoleibie)+" " + list.get(position).getCategoryCode());
                // Non-chemical rows hide the CAS line.
                if (!Utils.isChemical(list.get(position).getCategoryCode())) {
                    mHolder.mTvCas.setVisibility(View.GONE);
                }

            }
            // The chemical name is appended after a slash when present, e.g. names "A" and "B"
            // show "A/B", and "A" alone when the chemical name is empty.
            String chemName = list.get(position).getChemName();
            if (StringUtil.isEmpty(chemName)) {
                chemName = "";
            }else{
                chemName="/"+chemName;
            }


                mHolder.mTvName.setText(list.get(position).getChinName()+ chemName);
                mHolder.mTvNo.setText(getString(R.string.wuliaobianhao)+" " + list.get(position).getMaterielNumber());
                // An empty CAS number leaves the line blank rather than showing the bare label.
                if (StringUtil.isEmpty(list.get(position).getCASNumber())){
                    mHolder.mTvCas.setText("");
                }else{
                    mHolder.mTvCas.setText(getString(R.string.cas_num)+" " + list.get(position).getCASNumber());
                }



            // Needs the APPLY role; the row's names, CAS number, category and material number are
            // copied into a MyShoppingListResponseBean.RowsBean passed as the Parcelable "bean"
            // extra. It reads mMListRowsBeanList at the captured position, which matches the
            // adapter's list once initFinisListdata has handed it over.
            mHolder.aaa.setOnClickListener(v -> {
                if (!UseInfoBean.isRole("APPLY")) {
                    zuo.biao.library.util.T.s(getString(R.string.apply_remind));
                    return;
                }
                Intent intent = new Intent(mContext, ShoppingRequestSaveActivity.class);
                Bundle bundle = new Bundle();
                MyShoppingListResponseBean.RowsBean rowsBean=new MyShoppingListResponseBean.RowsBean();
                rowsBean.setChinName(mMListRowsBeanList.get(position).getChinName());
                rowsBean.setChemName(mMListRowsBeanList.get(position).getChemName());
                rowsBean.setCASNumber(mMListRowsBeanList.get(position).getCASNumber());
                rowsBean.setApproveState(Integer.parseInt("888"));
                rowsBean.setCategoryCode(mMListRowsBeanList.get(position).getCategoryCode());
                rowsBean.setMaterielNumber(mMListRowsBeanList.get(position).getMaterielNumber());
                bundle.putParcelable("bean",rowsBean);
                intent.putExtras(bundle);
                mContext.startActivity(intent);

            });
            return convertView;
        }

        class RegRequestViewHolder {

            @BindView(R.id.iv_pic)
            ImageView mIvPic;
            @BindView(R.id.tv_name)
            TextView mTvName;
            @BindView(R.id.tv_no)
            TextView mTvNo;
            @BindView(R.id.tv_cas)
            TextView mTvCas;
            @BindView(R.id.tv_catalog)
            TextView mTvCatalog;
            @BindView(R.id.aaa)
            LinearLayout aaa;

            RegRequestViewHolder(View view) {
                ButterKnife.bind(this, view);

            }
        }

        /**
         * Only swaps the reference; the caller must then call notifyDataSetChanged, as
         * initFinisListdata does.
         */
        public void setListData( List<ChMatlerBean.RowsBean> mfinishedList) {
            list = mfinishedList;
        }

        class ListHeaderViewHolder {
            @BindView(R.id.tv_no_title)
            TextView mTvNoTitle;
            @BindView(R.id.tv_current_quaility_title)
            TextView mTvCurrentQuailityTitle;
            @BindView(R.id.tv_type_title)
            TextView mTvTypeTitle;
            @BindView(R.id.tv_position_title)
            TextView mTvPositionTitle;
            @BindView(R.id.bt_request_title)
            TextView mBtRequestTitle;


            ListHeaderViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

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
     * Text-cell adapter for the filter grids; filterTpye selects which of the activity's selection
     * fields decides the highlighted cell.
     */
    public class FilterAdapter extends BaseAdapter {

        private List<String> mList;
        private Context mContext;
        private LayoutInflater mInflater;
        private int filterTpye;

        public FilterAdapter(Context context, List<String> list, int filterTpye) {
            this.mList = list;
            this.mContext = context;
            this.filterTpye = filterTpye;
            this.mInflater = LayoutInflater.from(mContext);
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Each cell is inflated new, so only the matching cell is recolored and the rest keep
            // the layout's default colors.
            GridHomeViewHolder mHolder = new GridHomeViewHolder();
            convertView = mInflater.inflate(R.layout.item_filter_text, null);
            mHolder.mHomeText = (TextView) convertView.findViewById(R.id.tv_condition);
            mHolder.mRlGridItem = (RelativeLayout) convertView.findViewById(R.id.rl_grid_item);
            convertView.setTag(mHolder);
            String contentStr = mList.get(position);
            mHolder.mHomeText.setText(contentStr);
            // The cell whose text equals the current selection for this filter type gets the
            // purple text and background.
            switch (filterTpye) {
                case FILTER_CONDITION_TYPE:
                    if (mConditionSelect.equals(contentStr)) {
                        mHolder.mHomeText.setTextColor(mContext.getResources().getColor(R.color.request_puplr2));
                        mHolder.mRlGridItem.setBackgroundColor(mContext.getResources().getColor(R.color.request_puplr3));
                    }
                    break;
                case FILTER_CATALOG_TYPE:
                    if (mCatalogSelect.equals(contentStr)) {
                        mHolder.mHomeText.setTextColor(mContext.getResources().getColor(R.color.request_puplr2));
                        mHolder.mRlGridItem.setBackgroundColor(mContext.getResources().getColor(R.color.request_puplr3));
                    }
                    break;
                case FILTER_SUPPLER_TYPE:
                    if (mSupplerSelect.equals(contentStr)) {
                        mHolder.mHomeText.setTextColor(mContext.getResources().getColor(R.color.request_puplr2));
                        mHolder.mRlGridItem.setBackgroundColor(mContext.getResources().getColor(R.color.request_puplr3));
                    }
                    break;
                case FILTER_WAREHOUSE_TYPE:
                    if (mWareHouseSelect.equals(contentStr)) {
                        mHolder.mHomeText.setTextColor(mContext.getResources().getColor(R.color.request_puplr2));
                        mHolder.mRlGridItem.setBackgroundColor(mContext.getResources().getColor(R.color.request_puplr3));
                    }
                    break;
            }
            int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            int itemWidth = (screenWidth - 3) / 3;
            new AbsListView.LayoutParams(itemWidth, 272);
            return convertView;
        }

        public class GridHomeViewHolder {

            public TextView mHomeText;
            public RelativeLayout mRlGridItem;
        }
    }


}
