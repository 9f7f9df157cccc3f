/*
 * Shows a paged statistics report: a header of summary figures over a ListView of bar-chart rows,
 * fetched through Retrofit and filtered by pop-up menus. Four int flags hold the user's choice:
 * time range, report kind, material category and the right menu's option. Each pop-up handler sets
 * one flag, goes back to page 1, calls fetchListData, dismisses its pop-up and calls
 * setChangeTitle. fetchListData builds a RequestBean from the flags and enqueues it with this
 * activity as callback. onResponse and onFailure store the result and call initListdata, which
 * fills the header and passes the rows to ShoppingApplyListAdapter, whose bars all share one
 * scale.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.blankj.utilcode.util.SpanUtils;
import com.velrorix.bean.RequestBean;
import com.velrorix.util.Utils;
import com.velrorix.bean.StatisticBean;
import com.velrorix.bean.StatisticBean.ResponseBean.ReportResultBean.RowsBean;
import com.velrorix.net.APIInterface;
import com.velrorix.ui.TriangleDrawable;
import com.google.common.primitives.Ints;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.ItemDialog;
import zuo.biao.library.ui.TitleBarBuilder;

/**
 * Acts as the Retrofit Callback for its own statistics call. Because the Callback type is raw,
 * onResponse has to cast the body to StatisticBean. The dialog and drag interfaces are implemented
 * with empty bodies.
 */
@SuppressWarnings({"unchecked"})
public class Report1Activity extends BaseActivity implements View.OnClickListener, Callback,
        OnBottomDragListener, AlertDialog.OnDialogButtonClickListener, ItemDialog.OnDialogItemClickListener {

    // These fields are filled by ButterKnife.bind(this) in onCreate and are null before that call;
    // initView and every later method depend on that order.
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_catalog)
    TextView mTvCatalog;
    @BindView(R.id.tv_materiel)
    TextView mTvMateriel;
    @BindView(R.id.lv_shoopping)
    ListView mLvShoopping;
    @BindView(R.id.srl_shoopping)
    SmartRefreshLayout mSrlShoopping;
    @BindView(R.id.emptyView)
    FrameLayout mEmptyView;
    @BindView(R.id.tv_empty_hint)
    TextView mTvEmptyHint;
    @BindView(R.id.tv_select)
    TextView mTvSelect;
    @BindView(R.id.iv_empty_pic)
    ImageView mIvEmptyPic;
    @BindView(R.id.tv_titlebar_middle_textview)
    TextView title;
    // Rows shown by the list. onResponse replaces this reference on page 1 and appends to it on
    // later pages, so the adapter only sees a new list once initListdata hands it over through
    // setListData.
    List<RowsBean> mListData = new ArrayList();
    private EasyPopup mCenterPop;
    private EasyPopup mLeftPop;
    private EasyPopup mMaterielPop;
    private EasyPopup mRightPop;
    // Category flag 1 to 7. Three separate switches (fetchListData, initListdata, setChangeTitle)
    // map each number to its label, and MaterielViewHolder's click handler sets the numbers, so a
    // new category must be added in all four places.
    int mStatisticMaterielFlag = 1; // 默认为化学试剂
    // The 1-based page sent with each request. Refresh and every filter change set it to 1,
    // load-more increments it, and onFailure steps it back after a later page fails.
    int mCurrentPage = 1;
    // Report kind 1 to 4, set by CenterViewHolder. It selects the sort field, the header layout,
    // the bar scale and the row layout.
    int mStatisticReportFlag = 1; // 默认为试剂统计
    // Sent as rankTime; LeftViewHolder sets it to 1, 2 or 3.
    int mRankTimeFlag = 1; // 默认为本周
    // 0 means all figures, and 1 to 3 pick one figure. The choice sets the sort field and hides
    // the other bars in each row. Changing the report kind or the category resets it to 0, because
    // the meaning of each option depends on the report kind.
    int mSelectFlag = 0; // 右侧弹出菜单的选项
    // The most recently enqueued call. Both callbacks compare the call they receive with this one
    // by identity, so a reply to a call that a newer fetch has replaced is not applied to the
    // list.
    Call<StatisticBean> mSelfListCall;
    ShoppingApplyListAdapter mShoppingApplyListAdapter;
    // The last report result. initListdata dereferences it, so each callback makes sure it is
    // non-null before calling initListdata.
    StatisticBean.ResponseBean.ReportResultBean mReportResultBean;
    // Created in initViewPage1. setChangeTitle and initListdata write into it, so it must exist
    // before either of them runs.
    ListViewHeaderViewHolder mListViewHeaderViewHolder;

    // initView must run after ButterKnife.bind because it uses the bound views; initData then
    // replaces mListData with a fresh empty list. The first fetch happens in onResume.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report1);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    // Each return to this screen, including the first start and coming back from the usage report
    // opened by the title bar, reloads page 1 with the current filters.
    @Override
    protected void onResume() {
        super.onResume();
        mCurrentPage = 1;
        fetchListData();
    }

    // The request carries the page, time range, report kind, a fixed descending sort, a sort field
    // and a category code. The sort field comes from the report kind plus mSelectFlag. For
    // example, report 2 with option 3 sorts by ScrapAmount, report 1 with option 0 or 1 sorts by
    // StockAmount, and report 3 always sorts by PurchaseCost whatever the option.
    private void fetchListData() {
        RequestBean requestBean = new RequestBean(mCurrentPage);
        requestBean.setRankTime(mRankTimeFlag);
        requestBean.setStatisticReport(mStatisticReportFlag);
        requestBean.setSort("desc");
        String desc = "";
        String categoryCode = "";
        switch (mStatisticReportFlag) {
            case 1:
                // Option 0 (all) shares its sort field with option 1, so "all" sorts by the first
                // figure.
                switch (mSelectFlag) {
                    case 0:
                    case 1:
                        desc = Reagent_StockAmount;
                        break;
                    case 2:
                        desc = Reagent_OutStockAmount;
                        break;
                }
                break;
            case 2:
                switch (mSelectFlag) {
                    case 0:
                    case 1:
                        desc = Request_RequestAmount;
                        break;
                    case 2:
                        desc = Request_ReturnStockAmount;
                        break;
                    case 3:
                        desc = Request_ScrapAmount;
                        break;
                }
                break;
            case 3:
                desc = Purchase_PurchaseCost;
                break;
            case 4:
                switch (mSelectFlag) {
                    case 0:
                    case 1:
                        desc = Project_PurchaseCost;
                        break;
                    case 2:
                        desc = Project_ReagentCost;
                        break;
                }
                break;
        }
        // The category is picked by the label that names it in the title; the server's code for
        // that label is sent.
        switch (mStatisticMaterielFlag) {
            case 1:
                categoryCode = getString(R.string.huaxueshiji);
                break;
            case 2:
                categoryCode = getString(R.string.haocai);
                break;
            case 3:
                categoryCode = getString(R.string.swsj);
                break;
            case 4:
                categoryCode = getString(R.string.yiqi);
                break;
            case 5:
                categoryCode = getString(R.string.chanwu);
                break;
            case 6:
                categoryCode = getString(R.string.customized);
                break;
            case 7:
                categoryCode = getString(R.string.customized2);
                break;
        }
        requestBean.setSortFiled(desc);
        requestBean.setCategoryCode(Utils.putCategoryCode(categoryCode));
        // The call is stored before it is enqueued so that onResponse, which Retrofit runs later
        // on the main thread, can recognise it. Each fetch replaces the previous call without
        // cancelling it.
        mSelfListCall = APIInterface.getCimsInterface().getStatistic(requestBean);
        mSelfListCall.enqueue(this);
        // Both onResponse and onFailure close the progress dialog opened here.
        showProgressDialog(getString(R.string.loading_in_progress));
    }

    // Sets up the list once. The header is inflated with the ListView as parent but not attached,
    // so its layout params are resolved. It is then added before any adapter is set, which older
    // platform versions require.
    private void initViewPage1() {
        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(
                R.layout.header_report_list, mLvShoopping, false);
        mListViewHeaderViewHolder = new ListViewHeaderViewHolder(header);
        // Passing false makes the header row unselectable.
        mLvShoopping.addHeaderView(header, null, false);
        // The ListView shows this view when the adapter has no rows.
        mLvShoopping.setEmptyView(mEmptyView);
        mIvEmptyPic.setImageResource(R.drawable.lab_empty);
        mTvEmptyHint.setText(getActivity().getString(R.string.statistic_none));
        /**
         * SmartRefreshLayout 的下拉刷新与上拉加载监听
         */
        mSrlShoopping.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh starts again at page 1; onResponse then replaces the list and calls
            // finishRefresh.
            mCurrentPage = 1;
            fetchListData();
        });
        // Load-more asks for the next page. onResponse appends the rows and calls finishLoadmore;
        // onFailure rolls the counter back so the same page is requested next time.
        mSrlShoopping.setOnLoadmoreListener(refreshLayout -> {
            mCurrentPage++;
            fetchListData();
        });
    }

    /**
     * 更新数据
     */
    public void initListdata() {
        // Redraws the header for the current report kind and then passes mListData to the adapter.
        // Kinds 1, 3 and 4 use the two-column block mLl1 and hide mLl2; kind 2 uses the
        // three-count block mLl2. Each figure is a SpanUtils span: the number is bold, enlarged to
        // size 24 and coloured, with a unit string after it. mReportResultBean must be non-null.
        switch (mStatisticReportFlag) {
            case 1:
                mListViewHeaderViewHolder.mLl1.setVisibility(View.VISIBLE);
                mListViewHeaderViewHolder.mLl2.setVisibility(View.GONE);
                mListViewHeaderViewHolder.mTvLeftTitle.setText(getString(R.string.material_all));
                // Prefixing "" turns the number into text for append; an amount of 12, for
                // example, shows as a bold 12 followed by a space and the bit unit string.
                mListViewHeaderViewHolder.mTvLeftContent.setText(new SpanUtils().append("" + mReportResultBean.getReagentAmount()).setBold()
                        .setFontSize(24, true).setForegroundColor(getResources().getColor(R.color.black))
                        .append(" " + getString(R.string.bit)).create());
                mListViewHeaderViewHolder.mTvRightTitle.setText(getActivity().getString(R.string.amount_value));
                mListViewHeaderViewHolder.mTvRightContent.setText(new SpanUtils().append("¥ ").append(mReportResultBean.getReagentCost()).setBold()
                        .setFontSize(24, true).setForegroundColor(getResources().getColor(R.color.black))
                        .create());
                break;
            case 2:
                mListViewHeaderViewHolder.mLl1.setVisibility(View.GONE);
                mListViewHeaderViewHolder.mLl2.setVisibility(View.VISIBLE);
                String s = "";
                // The same category-label mapping as in fetchListData and setChangeTitle; the
                // label is inserted into the sentence above the three counts.
                switch (mStatisticMaterielFlag) {
                    case 1:
                        s = getString(R.string.huaxueshiji);
                        break;
                    case 2:
                        s = getString(R.string.haocai);
                        break;
                    case 3:
                        s = getString(R.string.swsj);
                        break;
                    case 4:
                        s = getString(R.string.yiqi);
                        break;
                    case 5:
                        s = getString(R.string.chanwu);
                        break;
                    case 6:
                        s = getString(R.string.customized);
                        break;
                    case 7:
                        s = getString(R.string.customized2);
                        break;
                }
                mListViewHeaderViewHolder.mTvSubTitle.setText(new SpanUtils().append(getString(R.string.Report1Activity1)).append("" + mReportResultBean.getUserAmount()).setBold()
                        .setFontSize(24, true).setForegroundColor(getResources().getColor(R.color.request_puplr))
                        .append(getString(R.string.Report1Activity2) + s + getString(R.string.receive1) + getString(R.string.all)).create());
                mListViewHeaderViewHolder.mTvLeft2Content.setText(new SpanUtils().append(getString(R.string.receive1)).append("" + mReportResultBean.getRequestAmount()).setBold()
                        .setFontSize(24, true).setForegroundColor(getResources().getColor(R.color.request_puplr))
                        .append(getString(R.string.times)).create());
                mListViewHeaderViewHolder.mTvCenter2Content.setText(new SpanUtils().append(getString(R.string.return_stock)).append("" + mReportResultBean.getReturnStockAmount()).setBold()
                        .setFontSize(24, true).setForegroundColor(getResources().getColor(R.color.request_puplr))
                        .append(getString(R.string.times)).create());
                mListViewHeaderViewHolder.mTvRight2Content.setText(new SpanUtils().append(getActivity().getString(R.string.breaker)).append("" + mReportResultBean.getScrapAmount()).setBold()
                        .setFontSize(24, true).setForegroundColor(getResources().getColor(R.color.request_puplr))
                        .append(getString(R.string.times)).create());
                break;
            case 3:
                mListViewHeaderViewHolder.mLl1.setVisibility(View.VISIBLE);
                mListViewHeaderViewHolder.mLl2.setVisibility(View.GONE);
                mListViewHeaderViewHolder.mTvLeftTitle.setText(getString(R.string.Report1Activity3));
                mListViewHeaderViewHolder.mTvLeftContent.setText(new SpanUtils().append("" + mReportResultBean.getPurchaseAmount()).setBold()
                        .setFontSize(24, true).setForegroundColor(getResources().getColor(R.color.black))
                        .append(" 人").create());
                mListViewHeaderViewHolder.mTvRightTitle.setText(getString(R.string.Report1Activity4));
                mListViewHeaderViewHolder.mTvRightContent.setText(new SpanUtils().append("¥ ").append(mReportResultBean.getPurchaseCost()).setBold()
                        .setFontSize(24, true).setForegroundColor(getResources().getColor(R.color.black))
                        .create());
                break;
            case 4:
                mListViewHeaderViewHolder.mLl1.setVisibility(View.VISIBLE);
                mListViewHeaderViewHolder.mLl2.setVisibility(View.GONE);
                mListViewHeaderViewHolder.mTvLeftTitle.setText(getString(R.string.Report1Activity5));
                mListViewHeaderViewHolder.mTvLeftContent.setText(new SpanUtils().append("" + mReportResultBean.getProjectAmount()).setBold()
                        .setFontSize(24, true).setForegroundColor(getResources().getColor(R.color.black))
                        .append(" 个").create());
                mListViewHeaderViewHolder.mTvRightTitle.setText(getString(R.string.Report1Activity6));
                mListViewHeaderViewHolder.mTvRightContent.setText(new SpanUtils().append("¥ ").append(mReportResultBean.getPurchaseCost()).setBold()
                        .setFontSize(24, true).setForegroundColor(getResources().getColor(R.color.black))
                        .create());
                break;
        }
        // The adapter is created on the first result only. After that, setListData swaps in the
        // list, which after a page-1 load may be a new object, and recomputes the bar scale before
        // notifyDataSetChanged redraws the rows.
        if (mShoppingApplyListAdapter != null) {
            mShoppingApplyListAdapter.setListData(mListData);
            mShoppingApplyListAdapter.notifyDataSetChanged();
        } else {
            mShoppingApplyListAdapter = new ShoppingApplyListAdapter(this, mListData);
            mLvShoopping.setAdapter(mShoppingApplyListAdapter);
        }
    }

    // The right text opens UseageReportActivity, and the left arrow closes this screen.
    @Override
    public void initTitleBar() {
        new TitleBarBuilder(this)
                .setMiddleTitleTextView(getActivity().getString(R.string.statistic))
                .setRightTextView(getString(R.string.Report1Activity7))
                .setRightIconListener(view -> {
                    Intent intent = new Intent(this, UseageReportActivity.class);
                    toActivity(intent);
                })
                .withLeftArrowShowDefault()
                .setLeftIconListener(v -> finish());
    }

    // initViewPage1 must run first, because it creates mListViewHeaderViewHolder, which
    // setChangeTitle writes to. The right pop-up is not built here; onViewClicked rebuilds it on
    // each tap so its labels match the current report kind.
    @Override
    public void initView() {
        initViewPage1();
        setChangeTitle();
        createLeftselectPopUpMenu();
        createCenterSelectPopUpMenu();
        createMaterielSelectPopUpMenu();
    }

    // Built once and reused. The view listener binds a LeftViewHolder to the content view, and the
    // binding's click listeners keep that holder reachable even though no field stores it.
    private void createLeftselectPopUpMenu() {
        mLeftPop = EasyPopup.create()
                .setContentView(this, R.layout.layout_left_pop)
                // 弹出动画
                .setAnimationStyle(R.style.TopPopAnim)
                //是否允许点击PopupWindow之外的地方取消PopupWindow
                .setFocusAndOutsideEnable(true)
                // 允许背景变暗
                .setBackgroundDimEnable(true)
                //变暗的透明度(0-1)，0为完全透明，1完全黑暗
                .setDimValue(0.4f)
                //变暗的背景颜色
                .setDimColor(Color.BLACK)
                .setOnDismissListener(() -> {
                    // On dismiss, the date label's arrow goes back to the down triangle that
                    // onViewClicked had replaced with an up triangle. setBounds is needed because
                    // setCompoundDrawables draws a drawable at the bounds it already has.
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_down_trangle);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    mTvDate.setCompoundDrawables(null, null, drawable, null);
                })
                .setOnViewListener((contentView, popupWindow) -> {
                    LeftViewHolder leftViewHolder = new LeftViewHolder(contentView);
                    // TriangleDrawable(12, WHITE) paints the pointer of the menu; every pop-up
                    // here makes the same call on its arrow view.
                    leftViewHolder.mVArrow.setBackground(new TriangleDrawable(12, Color.WHITE));
                })
                .setFocusAndOutsideEnable(true)
                .apply();
    }

    private void createCenterSelectPopUpMenu() {
        mCenterPop = EasyPopup.create()
                .setContentView(this, R.layout.layout_center_pop)
                // 弹出动画
                .setAnimationStyle(R.style.TopPopAnim)
                //是否允许点击PopupWindow之外的地方取消PopupWindow
                .setFocusAndOutsideEnable(true)
                // 允许背景变暗
                .setBackgroundDimEnable(true)
                //变暗的透明度(0-1)，0为完全透明，1完全黑暗
                .setDimValue(0.4f)
                //变暗的背景颜色
                .setDimColor(Color.BLACK)
                .setOnDismissListener(() -> {
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_down_trangle);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    mTvCatalog.setCompoundDrawables(null, null, drawable, null);
                })
                .setOnViewListener((contentView, popupWindow) -> {
                    CenterViewHolder centerViewHolder = new CenterViewHolder(contentView);
                    centerViewHolder.mVArrowWeibo.setBackground(new TriangleDrawable(12, Color.WHITE));
                })
                .setFocusAndOutsideEnable(true)
                .apply();
    }

    // Its content holds seven options, including tv_product, for which the holder's binding sets a
    // click listener but keeps no field.
    private void createMaterielSelectPopUpMenu() {
        mMaterielPop = EasyPopup.create()
                .setContentView(this, R.layout.layout_materiel_pop)
                // 弹出动画
                .setAnimationStyle(R.style.TopPopAnim)
                //是否允许点击PopupWindow之外的地方取消PopupWindow
                .setFocusAndOutsideEnable(true)
                // 允许背景变暗
                .setBackgroundDimEnable(true)
                //变暗的透明度(0-1)，0为完全透明，1完全黑暗
                .setDimValue(0.4f)
                //变暗的背景颜色
                .setDimColor(Color.BLACK)
                .setOnDismissListener(() -> {
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_down_trangle);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    mTvMateriel.setCompoundDrawables(null, null, drawable, null);
                })
                .setOnViewListener((contentView, popupWindow) -> {
                    MaterielViewHolder materielViewHolder = new MaterielViewHolder(contentView);
                    materielViewHolder.mVArrowWeibo.setBackground(new TriangleDrawable(12, Color.WHITE));
                })
                .setFocusAndOutsideEnable(true)
                .apply();
    }

    // Builds a fresh pop-up every time it is called, because the content view's setup reads
    // mStatisticReportFlag and mSelectFlag to choose the option labels and the highlighted option.
    // It has no dismiss listener, because tv_select's icon is never changed.
    private void createRightSelectPopUpMenu() {
        mRightPop = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.layout_right_pop)
                // 弹出动画
                .setAnimationStyle(R.style.RightTop2PopAnim)
                //是否允许点击PopupWindow之外的地方取消PopupWindow
                .setFocusAndOutsideEnable(true)
                // 允许背景变暗
                .setBackgroundDimEnable(true)
                //变暗的透明度(0-1)，0为完全透明，1完全黑暗
                .setDimValue(0.4f)
                //变暗的背景颜色
                .setDimColor(Color.BLACK)
                .setOnViewListener((contentView, popupWindow) -> {
                    RightViewHolder rightViewHolder = new RightViewHolder(contentView);
                    rightViewHolder.mVArrow.setBackground(new TriangleDrawable(12, Color.WHITE));
                    // Report kind 3 has no case because setChangeTitle hides tv_select for that
                    // kind, so this menu cannot be opened then. tv4 is made visible only for kind
                    // 2, so option 3 can be chosen only there.
                    switch (mStatisticReportFlag) {
                        case 1:
                            rightViewHolder.mTv1.setText(getString(R.string.whole));
                            rightViewHolder.mTv2.setText(getString(R.string.store));
                            rightViewHolder.mTv3.setText(getString(R.string.out_stock));
                            rightViewHolder.mTv4.setVisibility(View.GONE);
                            break;
                        case 2:
                            rightViewHolder.mTv1.setText(getString(R.string.whole));
                            rightViewHolder.mTv2.setText(getString(R.string.receive1));
                            rightViewHolder.mTv3.setText(getString(R.string.return_stock));
                            rightViewHolder.mTv4.setText(getActivity().getString(R.string.breaker));
                            rightViewHolder.mTv4.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            rightViewHolder.mTv1.setText(getString(R.string.whole));
                            rightViewHolder.mTv2.setText(getString(R.string.shop1));
                            rightViewHolder.mTv3.setText(getString(R.string.pay));
                            rightViewHolder.mTv4.setVisibility(View.GONE);
                            break;
                    }
                    // All four are reset to black first so that only the current option ends up
                    // highlighted; option 2, for example, colours tv3.
                    rightViewHolder.mTv1.setTextColor(getResources().getColor(R.color.black));
                    rightViewHolder.mTv2.setTextColor(getResources().getColor(R.color.black));
                    rightViewHolder.mTv3.setTextColor(getResources().getColor(R.color.black));
                    rightViewHolder.mTv4.setTextColor(getResources().getColor(R.color.black));
                    switch (mSelectFlag) {
                        case 0:
                            rightViewHolder.mTv1.setTextColor(getResources().getColor(R.color.request_puplr));
                            break;
                        case 1:
                            rightViewHolder.mTv2.setTextColor(getResources().getColor(R.color.request_puplr));
                            break;
                        case 2:
                            rightViewHolder.mTv3.setTextColor(getResources().getColor(R.color.request_puplr));
                            break;
                        case 3:
                            rightViewHolder.mTv4.setTextColor(getResources().getColor(R.color.request_puplr));
                            break;
                    }

                })
                .setFocusAndOutsideEnable(true)
                .apply();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void initData() {
        mListData = new ArrayList<>();
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void onResponse(Call call, Response response) {
        dismissProgressDialog();
        if (response.isSuccessful()) {
            // Only the latest fetch is applied; a reply to a replaced call does nothing beyond
            // closing the dialog.
            if (call == mSelfListCall) {
                if (response.body() != null && ((StatisticBean) response.body()).getResponse().getReportResult() != null) {
                    mReportResultBean = ((StatisticBean) response.body()).getResponse().getReportResult();
                    List<RowsBean> tempList = mReportResultBean.getRows();
                    // An empty page still goes through the merge below, so a page-1 refresh with
                    // no rows clears the list and the ListView's empty view can appear.
                    if (tempList.size() == 0) {
                        zuo.biao.library.util.T.s(getActivity().getString(R.string.remind_no_data_now));
                    }
                    // Page 1 replaces the list reference, while later pages are appended in place.
                    // In both cases the matching finish call ends the refresh or load-more
                    // animation.
                    if (mCurrentPage == 1) {
                        //刷新功能
                        mListData = tempList;
                        mSrlShoopping.finishRefresh();
                    } else {
                        //加载更多
                        mListData.addAll(tempList);
                        mSrlShoopping.finishLoadmore();
                    }
                    initListdata();
                } else {
                    zuo.biao.library.util.T.s(getActivity().getString(R.string.remind_no_data_now));
                    // Builds a new ReportResultBean so that initListdata, which dereferences
                    // mReportResultBean, can still run; the rows shown become that bean's
                    // getRows().
                    mReportResultBean = new StatisticBean.ResponseBean.ReportResultBean();
                    mListData = mReportResultBean.getRows();
                    initListdata();
                }
            }
        } else {
            // An HTTP error ends both the refresh and the load-more animation, because nothing
            // records which one started the fetch. The list and header keep their previous
            // contents.
            zuo.biao.library.util.T.s(R.string.loading_failure);
            mSrlShoopping.finishRefresh();
            mSrlShoopping.finishLoadmore();
        }
        dismissProgressDialog();
    }

    // When the current call fails, a later page rolls mCurrentPage back so the next load-more asks
    // for it again: if page 3 fails the counter drops to 2, and the next load-more requests 3. A
    // failed page 1 empties the list instead.
    @Override
    public void onFailure(Call call, Throwable t) {
        dismissProgressDialog();
        zuo.biao.library.util.T.s(t.getMessage());
        if (call == mSelfListCall) {
            if (mCurrentPage > 1) {
                mCurrentPage--;
            } else {
                mListData = new ArrayList<>();
            }
            mSrlShoopping.finishRefresh();
            mSrlShoopping.finishLoadmore();
            // initListdata dereferences the result, and a failure before any response leaves it
            // null, so a new one is created here.
            if (mReportResultBean == null) {
                mReportResultBean = new StatisticBean.ResponseBean.ReportResultBean();
            }
            initListdata();
        }
        zuo.biao.library.util.T.s(R.string.loading_failure);
    }

    // Opens the pop-up anchored to the tapped label and turns that label's arrow to point up; the
    // pop-up's dismiss listener turns it back. The y offset is a quarter of the label's height,
    // for example 12 px for a 48 px label.
    @OnClick({R.id.tv_date, R.id.tv_catalog, R.id.tv_select, R.id.tv_materiel})
    public void onViewClicked(View view) {
        Drawable drawable = getResources().getDrawable(R.drawable.ic_up_trangle);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        switch (view.getId()) {
            case R.id.tv_date:
                int yOffset = mTvDate.getHeight() / 4;
                mLeftPop.showAtAnchorView(view, 2, 0, 0, yOffset);
                mTvDate.setCompoundDrawables(null, null, drawable, null);
                break;
            case R.id.tv_catalog:
                yOffset = mTvCatalog.getHeight() / 4;
                mCenterPop.showAtAnchorView(view, 2, 0, 0, yOffset);
                mTvCatalog.setCompoundDrawables(null, null, drawable, null);
                break;
            case R.id.tv_select:
                // The right menu is rebuilt before each showing so that it reflects the current
                // report kind and option. tv_select's icon is left unchanged.
                createRightSelectPopUpMenu();
                yOffset = mTvSelect.getHeight() / 4;
                mRightPop.showAtAnchorView(view, 2, 4, 0, yOffset);
                break;
            case R.id.tv_materiel:
                yOffset = mTvMateriel.getHeight() / 4;
                mMaterielPop.showAtAnchorView(view, 2, 0, 0, yOffset);
                mTvMateriel.setCompoundDrawables(null, null, drawable, null);
                break;
        }
    }

    // Relabels the three filter labels and the list header from the flags. The date text comes
    // from mRankTimeFlag and the category from mStatisticMaterielFlag. The catalog text, header
    // title, header icon and tv_select's visibility come from mStatisticReportFlag. The header
    // line joins date, category and a suffix for the report kind: rank 2, category 1 and report 1
    // give the week_last string, then huaxueshiji, then Report1Activity9.
    private void setChangeTitle() {
        String date = "";
        String catalog = "";
        String materiel = "";
        String list = "";
        String listViewHeader = "";
        // This icon is used if the report flag matches no case below.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_static_reagent);
        switch (mRankTimeFlag) {
            case 1:
                date = getString(R.string.week_this);
                break;
            case 2:
                date = getString(R.string.week_last);
                break;
            case 3:
                date = getString(R.string.month_last);
                break;
            case 4:
                date = getString(R.string.month_this);
                break;
        }
        switch (mStatisticMaterielFlag) {
            case 1:
                materiel = getString(R.string.huaxueshiji);
                break;
            case 2:
                materiel = getString(R.string.haocai);
                break;
            case 3:
                materiel = getString(R.string.swsj);
                break;
            case 4:
                materiel = getString(R.string.yiqi);
                break;
            case 5:
                materiel = getString(R.string.chanwu);
                break;
            case 6:
                materiel = getString(R.string.customized);
                break;
            case 7:
                materiel = getString(R.string.customized2);
                break;
        }
        switch (mStatisticReportFlag) {
            case 1:
                catalog = getString(R.string.material_amount);
                list = materiel + getString(R.string.amount1);
                listViewHeader = getString(R.string.Report1Activity9);
                mTvSelect.setVisibility(View.VISIBLE);
                drawable = getResources().getDrawable(R.drawable.ic_static_reagent);
                break;
            case 2:
                // For report kind 2 the catalog label follows the chosen option; option 0 and an
                // unmatched option both keep statistic_use.
                catalog = getString(R.string.statistic_use);
                switch (mSelectFlag) {
                    case 0:
                        catalog = getString(R.string.statistic_use);
                        break;
                    case 1:
                        catalog = getString(R.string.statistic_apply);
                        break;
                    case 2:
                        catalog = getString(R.string.statistic_out_stock);
                        break;
                    case 3:
                        catalog = getString(R.string.statistic_broker);
                        break;
                }
                list = catalog;
                listViewHeader = getString(R.string.Report1Activity10);
                mTvSelect.setVisibility(View.VISIBLE);
                drawable = getResources().getDrawable(R.drawable.ic_static_apply);
                break;
            case 3:
                catalog = getString(R.string.statistic_shop);
                list = catalog;
                listViewHeader = getString(R.string.Report1Activity11);
                // tv_select is hidden for kind 3, where fetchListData and the rows ignore
                // mSelectFlag.
                mTvSelect.setVisibility(View.GONE);
                drawable = getResources().getDrawable(R.drawable.ic_static_shopping);
                break;
            case 4:
                mTvSelect.setVisibility(View.VISIBLE);
                catalog = getString(R.string.statistic_project);
                list = catalog;
                listViewHeader = getString(R.string.Report1Activity12);
                drawable = getResources().getDrawable(R.drawable.ic_static_project);
                break;
        }
        // Bounds are set once for whichever icon was chosen, because setCompoundDrawables needs
        // them.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mTvDate.setText(date);
        mTvCatalog.setText(catalog);
        mTvMateriel.setText(materiel);
        mListViewHeaderViewHolder.mTvTitle.setText(list);
        mListViewHeaderViewHolder.mTvTitle.setCompoundDrawables(drawable, null, null, null);
        mListViewHeaderViewHolder.mTvListViewHeader.setText(date + materiel + listViewHeader);
    }

    // Static and holds only views; the activity fills them in setChangeTitle and initListdata.
    static class ListViewHeaderViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.v_dash)
        View mVDash;
        @BindView(R.id.tv_left_title)
        TextView mTvLeftTitle;
        @BindView(R.id.tv_left_content)
        TextView mTvLeftContent;
        @BindView(R.id.tv_right_title)
        TextView mTvRightTitle;
        @BindView(R.id.tv_right_content)
        TextView mTvRightContent;
        @BindView(R.id.ll1)
        LinearLayout mLl1;
        @BindView(R.id.tv_sub_title)
        TextView mTvSubTitle;
        @BindView(R.id.tv_left2_content)
        TextView mTvLeft2Content;
        @BindView(R.id.tv_center2_content)
        TextView mTvCenter2Content;
        @BindView(R.id.tv_right2_content)
        TextView mTvRight2Content;
        @BindView(R.id.ll2)
        LinearLayout mLl2;
        @BindView(R.id.tv_list_view_header)
        TextView mTvListViewHeader;

        ListViewHeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    // An inner, non-static class, because its handler writes the activity's flags and calls
    // fetchListData directly.
    class LeftViewHolder {
        @BindView(R.id.v_arrow)
        View mVArrow;
        @BindView(R.id.tv_this_week)
        TextView mTvThisWeek;
        @BindView(R.id.tv_pre_week)
        TextView mTvPreWeek;
        @BindView(R.id.tv_pre_month)
        TextView mTvPreMonth;

        LeftViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Sets the time flag, then runs the sequence shared by every pop-up handler: page 1,
         * fetch, dismiss, relabel. fetchListData and setChangeTitle only read the flags, so the
         * order of those two calls does not change what is sent or shown.
         */
        @OnClick({R.id.tv_this_week, R.id.tv_pre_week, R.id.tv_pre_month})
        public void onLeftPopUpViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_this_week:
                    mRankTimeFlag = 1;
                    break;
                case R.id.tv_pre_week:
                    mRankTimeFlag = 2;
                    break;
                case R.id.tv_pre_month:
                    mRankTimeFlag = 3;
                    break;
            }
            mCurrentPage = 1;
            fetchListData();
            mLeftPop.dismiss();
            setChangeTitle();
        }
    }

    class CenterViewHolder {
        @BindView(R.id.v_arrow_weibo)
        View mVArrowWeibo;
        @BindView(R.id.tv_reagent)
        TextView mTvReagent;
        @BindView(R.id.tv_apply)
        TextView mTvApply;
        @BindView(R.id.tv_shopping)
        TextView mTvShopping;
        @BindView(R.id.tv_project)
        TextView mTvProject;

        CenterViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.tv_reagent, R.id.tv_apply, R.id.tv_shopping, R.id.tv_project})
        public void onCenterPopUpViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_reagent:
                    mStatisticReportFlag = 1;
                    break;
                case R.id.tv_apply:
                    mStatisticReportFlag = 2;
                    break;
                case R.id.tv_shopping:
                    mStatisticReportFlag = 3;
                    break;
                case R.id.tv_project:
                    mStatisticReportFlag = 4;
                    break;
            }
            mCurrentPage = 1;
            // Option 0 is restored because each report kind gives the options a different meaning.
            // Keeping option 3 from kind 2, for example, would match no sort field and no row
            // section under kind 1.
            mSelectFlag = 0;
            fetchListData();
            mCenterPop.dismiss();
            setChangeTitle();
        }
    }

    class MaterielViewHolder {
        @BindView(R.id.v_arrow_weibo)
        View mVArrowWeibo;
        @BindView(R.id.tv_huaxue)
        TextView mTvHuaxue;
        @BindView(R.id.tv_shengwu)
        TextView mTvShengwu;
        @BindView(R.id.tv_haocai)
        TextView mTvHaocai;
        @BindView(R.id.tv_yiqi)
        TextView mTvYiqi;
        @BindView(R.id.tv_customized)
        TextView mCustomized;
        @BindView(R.id.tv_customized2)
        TextView mCustomized2;

        MaterielViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.tv_huaxue, R.id.tv_shengwu, R.id.tv_haocai, R.id.tv_yiqi, R.id.tv_product, R.id.tv_customized, R.id.tv_customized2})
        public void onMaterielPopUpViewClicked(View view) {
            // The flag numbers do not follow the binding order: tv_shengwu gives 3 and tv_haocai
            // gives 2, matching the switches that map 3 to swsj and 2 to haocai.
            switch (view.getId()) {
                case R.id.tv_huaxue:
                    mStatisticMaterielFlag = 1;
                    break;
                case R.id.tv_shengwu:
                    mStatisticMaterielFlag = 3;
                    break;
                case R.id.tv_haocai:
                    mStatisticMaterielFlag = 2;
                    break;
                case R.id.tv_yiqi:
                    mStatisticMaterielFlag = 4;
                    break;
                case R.id.tv_product:
                    mStatisticMaterielFlag = 5;
                    break;
                case R.id.tv_customized:
                    mStatisticMaterielFlag = 6;
                    break;
                case R.id.tv_customized2:
                    mStatisticMaterielFlag = 7;
                    break;
            }
            mCurrentPage = 1;
            // The option is reset here as well, so a category change shows all figures again.
            mSelectFlag = 0;
            fetchListData();
            mMaterielPop.dismiss();
            setChangeTitle();
        }
    }

    class RightViewHolder {
        @BindView(R.id.v_arrow)
        View mVArrow;
        @BindView(R.id.tv1)
        TextView mTv1;
        @BindView(R.id.tv2)
        TextView mTv2;
        @BindView(R.id.tv3)
        TextView mTv3;
        @BindView(R.id.tv4)
        TextView mTv4;

        RightViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * tv1 to tv4 become options 0 to 3. The report kind is left unchanged, so the new option
         * is read against the current kind's sort fields and row sections.
         */
        @OnClick({R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4})
        public void onRightPopUpViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv1:
                    mSelectFlag = 0;
                    break;
                case R.id.tv2:
                    mSelectFlag = 1;
                    break;
                case R.id.tv3:
                    mSelectFlag = 2;
                    break;
                case R.id.tv4:
                    mSelectFlag = 3;
                    break;
            }
            mCurrentPage = 1;
            fetchListData();
            mRightPop.dismiss();
            setChangeTitle();
        }
    }

    // An inner class whose getMaxValue and getView read the activity's report and option flags
    // directly. Each row draws up to three bars that share one scale, max, which is recomputed
    // whenever a list is handed in.
    public class ShoppingApplyListAdapter extends BaseAdapter {
        private List<RowsBean> mList;
        private LayoutInflater mInflater;

        /**
         * The upper bound for every bar in every row; once getMaxValue has run it is never 0.
         */
        private int max;

        public ShoppingApplyListAdapter(Context context, List<RowsBean> list) {
            mList = list;
            mInflater = LayoutInflater.from(context);
            getMaxValue();
        }

        /**
         * Collects the figures the bars will show for the current report kind, takes the largest
         * and divides it by 0.9 so that bar fills about 90% of its track. For example, values 45,
         * 90 and 30 give 90, and (int)(90 / 0.9f) = 100. Kind 2 pools all three counts of every
         * row, and kind 4 pools both costs, so the bars in a row stay comparable. Costs are
         * truncated to int first.
         */
        private void getMaxValue() {
            List list = new ArrayList();
            switch (mStatisticReportFlag) {
                case 1:
                    for (RowsBean bean : mList) {
                        list.add(bean.getStockAmount());
                    }
                    break;
                case 2:
                    for (RowsBean bean : mList) {
                        list.add(bean.getRequestAmount());
                        list.add(bean.getReturnStockAmount());
                        list.add(bean.getScrapAmount());
                    }
                    break;
                case 3:
                    for (RowsBean bean : mList) {
                        list.add((int) bean.getPurchaseCostByFloat());
                    }
                    break;
                case 4:
                    for (RowsBean bean : mList) {
                        list.add((int) bean.getPurchaseCostByFloat());
                        list.add((int) bean.getReagentCostByFloat());
                    }
                    break;
            }
            // Ints.max throws on an empty array, hence the size check. With no values, max keeps
            // the value it already held, and a 0 becomes 100 on the next line.
            if (list.size() > 0) {
                max = Ints.max(ArrayUtils.toPrimitive((Integer[]) list.toArray(new Integer[]{}))); // 0.9占比
                max = (int) (max / 0.9f);
            }
            if (max == 0) max = 100;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int i) {
            return mList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ShoppingListViewHolder holder;
            // Row views are recycled: the holder is created once per inflated view and kept in the
            // view's tag.
            if (view == null) {
                // 加载子项布局
                view = mInflater.inflate(R.layout.item_report1, null);
                holder = new ShoppingListViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ShoppingListViewHolder) view.getTag();
            }
            RowsBean temp = mList.get(i);
            // Reset on every bind because kind 3 hides mTv2, and a recycled row may still be
            // hidden from that.
            holder.mTv2.setVisibility(View.VISIBLE);
            switch (mStatisticReportFlag) {
                case 1:
                    holder.mTv1.setText(getString(R.string.warehouse) + " " + temp.getWarehouseName());
                    // The option decides which sections show: 0 shows all of them, and n shows
                    // only section n. For example, kind 2 with option 2 leaves only mLl2, the
                    // return-stock bar, visible.
                    if (mSelectFlag == 0 || mSelectFlag == 1) {
                        holder.mLl1.setVisibility(View.VISIBLE);
                    } else {
                        holder.mLl1.setVisibility(View.GONE);
                    }
                    holder.mTv2.setText(getString(R.string.store));
                    holder.mPb2.setMax(max);
                    holder.mPb2.setProgressColor(getResources().getColor(R.color.reagent_stock));
                    holder.mPb2.setProgress(temp.getStockAmount());
                    holder.mTv22.setText(temp.getStockAmount() + getString(R.string.bit));
                    holder.mTv22.setTextColor(getResources().getColor(R.color.request_black));

                    if (mSelectFlag == 0 || mSelectFlag == 2) {
                        holder.mLl2.setVisibility(View.VISIBLE);
                    } else {
                        holder.mLl2.setVisibility(View.GONE);
                    }
                    holder.mTv3.setText(getString(R.string.out_stock));
                    holder.mPb3.setMax(max);
                    holder.mPb3.setProgressColor(getResources().getColor(R.color.reagent_out));
                    holder.mPb3.setProgress(temp.getOutStockAmount());
                    holder.mTv32.setText(temp.getOutStockAmount() + getString(R.string.bit));
                    holder.mTv32.setTextColor(getResources().getColor(R.color.request_black));
                    // Kind 1 has only two figures, so the third section is always hidden.
                    holder.mLl3.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.mTv1.setText(temp.getRequester());
                    if (mSelectFlag == 0 || mSelectFlag == 1) {
                        holder.mLl1.setVisibility(View.VISIBLE);
                    } else {
                        holder.mLl1.setVisibility(View.GONE);
                    }
                    holder.mTv2.setText(getString(R.string.receive1));
                    holder.mPb2.setMax(max);
                    holder.mPb2.setProgressColor(getResources().getColor(R.color.apply_apply));
                    holder.mPb2.setProgress(temp.getRequestAmount());
                    holder.mTv22.setText(temp.getRequestAmount() + getString(R.string.times));
                    holder.mTv22.setTextColor(getResources().getColor(R.color.request_black));

                    if (mSelectFlag == 0 || mSelectFlag == 2) {
                        holder.mLl2.setVisibility(View.VISIBLE);
                    } else {
                        holder.mLl2.setVisibility(View.GONE);
                    }
                    holder.mTv3.setText(getString(R.string.return_stock));
                    holder.mPb3.setMax(max);
                    holder.mPb3.setProgressColor(getResources().getColor(R.color.apply_refunk));
                    holder.mPb3.setProgress(temp.getReturnStockAmount());
                    holder.mTv32.setText(temp.getReturnStockAmount() + getString(R.string.times));
                    holder.mTv32.setTextColor(getResources().getColor(R.color.request_black));

                    if (mSelectFlag == 0 || mSelectFlag == 3) {
                        holder.mLl3.setVisibility(View.VISIBLE);
                    } else {
                        holder.mLl3.setVisibility(View.GONE);
                    }
                    holder.mTv4.setText(getActivity().getString(R.string.breaker));
                    holder.mPb4.setMax(max);
                    holder.mPb4.setProgressColor(getResources().getColor(R.color.apply_scrap));
                    holder.mPb4.setProgress(temp.getScrapAmount());
                    holder.mTv42.setText(temp.getScrapAmount() + getString(R.string.times));
                    holder.mTv42.setTextColor(getResources().getColor(R.color.request_black));
                    break;
                case 3:
                    // Kind 3 ignores the option and shows a single cost bar without a label, with
                    // the other sections hidden.
                    holder.mTv1.setText(temp.getApplicant());
                    holder.mLl1.setVisibility(View.VISIBLE);
                    holder.mLl2.setVisibility(View.GONE);
                    holder.mLl3.setVisibility(View.GONE);
                    holder.mTv2.setVisibility(View.GONE);
                    holder.mPb2.setMax(max);
                    holder.mPb2.setProgressColor(getResources().getColor(R.color.shopping_shopping));
                    holder.mPb2.setProgress(temp.getPurchaseCostByFloat());
                    holder.mTv22.setText("¥ " + temp.getPurchaseCostByFloat());
                    holder.mTv22.setTextColor(getResources().getColor(R.color.request_black));
                    break;
                case 4:
                    holder.mTv1.setText(getActivity().getString(R.string.project1) + " " + temp.getProjectCode());
                    if (mSelectFlag == 0 || mSelectFlag == 1) {
                        holder.mLl1.setVisibility(View.VISIBLE);
                    } else {
                        holder.mLl1.setVisibility(View.GONE);
                    }
                    holder.mTv2.setText(getString(R.string.shop1));
                    holder.mPb2.setMax(max);
                    holder.mPb2.setProgressColor(getResources().getColor(R.color.project_shopping));
                    holder.mPb2.setProgress(temp.getPurchaseCostByFloat());
                    holder.mTv22.setText(temp.getPurchaseCostByFloat() + getString(R.string.yuan));
                    holder.mTv22.setTextColor(getResources().getColor(R.color.request_black));

                    if (mSelectFlag == 0 || mSelectFlag == 2) {
                        holder.mLl2.setVisibility(View.VISIBLE);
                    } else {
                        holder.mLl2.setVisibility(View.GONE);
                    }
                    holder.mTv3.setText(getString(R.string.pay));
                    holder.mPb3.setMax(max);
                    holder.mPb3.setProgressColor(getResources().getColor(R.color.project_cost));
                    holder.mPb3.setProgress(temp.getReagentCostByFloat());
                    holder.mTv32.setText(temp.getReagentCostByFloat() + getString(R.string.yuan));
                    holder.mTv32.setTextColor(getResources().getColor(R.color.request_black));
                    holder.mLl3.setVisibility(View.GONE);
                    break;
            }
            return view;
        }

        /**
         * The list must be handed in through this method so that the scale is recomputed; the
         * caller still has to call notifyDataSetChanged.
         */
        public void setListData(List<RowsBean> listData) {
            mList = listData;
            getMaxValue();
        }

        class ShoppingListViewHolder {
            @BindView(R.id.tv1)
            TextView mTv1;
            @BindView(R.id.tv2)
            TextView mTv2;
            @BindView(R.id.pb2)
            RoundCornerProgressBar mPb2;
            @BindView(R.id.tv22)
            TextView mTv22;
            @BindView(R.id.ll1)
            LinearLayout mLl1;
            @BindView(R.id.tv3)
            TextView mTv3;
            @BindView(R.id.pb3)
            RoundCornerProgressBar mPb3;
            @BindView(R.id.tv32)
            TextView mTv32;
            @BindView(R.id.ll2)
            LinearLayout mLl2;
            @BindView(R.id.tv4)
            TextView mTv4;
            @BindView(R.id.pb4)
            RoundCornerProgressBar mPb4;
            @BindView(R.id.tv42)
            TextView mTv42;
            @BindView(R.id.ll3)
            LinearLayout mLl3;

            ShoppingListViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    // Returns this activity, so getActivity().getString(...) and getString(...) are the same call
    // here.
    @Override
    public Activity getActivity() {
        return this;
    }

    // Sort-field values sent through setSortFiled; fetchListData picks one from the report kind
    // and the option. The two PurchaseCost constants hold the same value, so purchase reports and
    // project options 0 and 1 sort on the same field name.
    final String Request_RequestAmount = "RequestAmount"; // 领用次数
    final String Request_ReturnStockAmount = "ReturnStockAmount"; // 退库次数
    final String Request_ScrapAmount = "ScrapAmount"; // 损耗次数
    final String Reagent_StockAmount = "StockAmount"; // 库存数量
    final String Reagent_OutStockAmount = "OutStockAmount"; // 出库数量
    final String Purchase_PurchaseCost = "PurchaseCost"; // 采购金额
    final String Project_PurchaseCost = "PurchaseCost"; // 采购金额
    final String Project_ReagentCost = "ReagentCost"; // 耗材金额

    @Override
    public void onDragBottom(boolean rightToLeft) {
    }

    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
    }

    @Override
    public void onDialogItemClick(int requestCode, int position, String item) {
    }
}
