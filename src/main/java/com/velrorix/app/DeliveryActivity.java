/*
 * Shows a two-tab delivery screen whose ViewPager holds a pending list (page 0) and a finished
 * list (page 1), both loaded page by page from CimsServices. onCreate builds the pages, fetches
 * page one of each list on a worker thread, and then builds adapters, empty views and scroll
 * footers on the UI thread. Search boxes and scan results put a query into the shared code field
 * and restart one list at page one. Scrolling calls loadMoreData, which appends the next page. The
 * tab header is restyled by resetImg and then a highlight from the pager listener, the header
 * clicks and onNewIntent. Returning with RESULT_OK from a pending item's detail reloads both
 * lists.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.velrorix.bean.NeoBottle;
import com.velrorix.bean.ResultInfo;
import com.velrorix.controls.DistriListAdapter;
import com.velrorix.controls.ListItemClickHelp;
import com.velrorix.controls.MyOnScrollListener;
import com.velrorix.net.CimsServices;
import com.velrorix.util.CommonEnum;
import com.velrorix.util.JsonTools;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.T;

public class DeliveryActivity extends BaseActivity implements ListItemClickHelp, MyOnScrollListener.OnloadDataListener {

    /**
     * Pending-list adapter; each pending search replaces it with a new one after its fetch.
     */
    DistriListAdapter disadapter;
    DistriListAdapter alfinishadapter;
    /**
     * A page-one fetch assigns a new list object here, so an adapter sees the new rows only if it
     * is built after the fetch; that is why the search methods make a fresh adapter.
     */
    List<NeoBottle> mDisListData;
    List<NeoBottle> mFinishedListData;
    CimsApplication app;
    /**
     * Inner text field of the pending SearchView, found in initPendingListData; it is null until
     * that has run.
     */
    TextView mDisSearchText;
    /**
     * Records which tab opened the scanner so that onActivityResult searches the matching list.
     */
    int mCurrentScanCode = 0;
    TextView mAlfinishSearchText;
    /**
     * Pending-list scroll listener; its tag "dis" routes its callbacks to the pending branches.
     */
    MyOnScrollListener onScrollListener;
    MyOnScrollListener alfinishonScrollListener;
    /**
     * Loading footer of the pending ListView, handed to its scroll listener.
     */
    View footer;
    View finishfooter;
    /**
     * Request code of the scanner; the detail screen uses 1230. SCAN_CODE_FINISHED has the same
     * value but tags a tab, not a request.
     */
    private static final int SCANNIN_GREQUEST_CODE = 1;
    private static final int SCAN_CODE_PENDING = 0;
    private static final int SCAN_CODE_FINISHED = 1;

    //当前扫描产品的编号
    String code = "";

    //最大条数
    int dismaxnum = 0;

    //当前页数
    int disnum = 1;

    /**
     * Total finished rows the server reported for the current query; it feeds the count label and
     * the scroll listener's limit.
     */
    int finishmaxnum = 0;
    /**
     * Finished page counter, passed only as pageNumber to choose between replacing and appending;
     * the request itself sends completePageIndex.
     */
    int finishnum = 1;

    /**
     * Pending page number sent to the server. Searches and the 1230 reload set it back to 1, and
     * loadMoreData raises it with each extra page.
     */
    private int pageIndex = 1;
    /**
     * Finished counterpart of pageIndex, sent as the page number of finished queries.
     */
    private int completePageIndex = 1;

    /**
     * Title-bar switcher whose left half selects the pending tab and right half the finished tab.
     */
    @BindView(R.id.ll_titlebar_layout_switcher)
    LinearLayout mLlTitlebarLayoutSwitcher;
    @BindView(R.id.tv_left_switcher)
    TextView mTvLeftSwitcher;
    @BindView(R.id.rl_left_switcher)
    RelativeLayout mRlLeftSwitcher;
    @BindView(R.id.tv_right_switcher)
    TextView mTvRightSwitcher;
    @BindView(R.id.rl_right_switcher)
    RelativeLayout mRlRightSwitcher;

    @BindView(R.id.vp_delivery)
    ViewPager mVpDelivery;

    /**
     * Index 0 is the pending page and index 1 the finished page; the pager adapter and the reload
     * code rely on this order.
     */
    private List<View> mViews = new ArrayList<>();
    ViewHolderPendingPage mViewHolderPendingPage;
    ViewHolderFinishedPage mViewHolderFinishedPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery);
        // Binding must come before initView1, which uses the bound title-bar views.
        ButterKnife.bind(this);
        // Empty lists keep later code from meeting null before the first fetch returns.
        mDisListData = new ArrayList<>();
        mFinishedListData = new ArrayList<>();

        initView1();
        initViewPage1();
        initEvent1();

        showProgressDialog(getString(R.string.loading_in_progress));
        // Both fetches run one after the other off the UI thread; the lists are built only after
        // both finish, because the fetches replace the list objects the adapters must wrap.
        runThread("delevery", () -> {
            findDistributionListByDistributionCode(1);
            findDistributionListByCompleteCode(1);
            runUiThread(() -> {
                dismissProgressDialog();
                initPendingListData(mViews.get(0));
                initFinishListdata(mViews.get(1));
            });
        });
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    /**
     * Selects a tab from the "currentpage" extra by its last character. For example "page1" ends
     * in "1" and shows the finished tab, while other endings or a missing extra leave the tab
     * unchanged.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String currentpage = intent.getStringExtra("currentpage");
        if (currentpage != null) {
            if (currentpage.endsWith("0")) {
                mVpDelivery.setCurrentItem(0);
                resetImg();
                mRlLeftSwitcher.setBackgroundDrawable(getResources().getDrawable(R.drawable.lectanglec));
                mTvLeftSwitcher.setTextColor(getResources().getColor(R.color.lightblue));
            } else if (currentpage.endsWith("1")) {
                mVpDelivery.setCurrentItem(1);
                resetImg();
                mRlRightSwitcher.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectanglec));
                mTvRightSwitcher.setTextColor(getResources().getColor(R.color.lightblue));
            }
        }
    }

    private void initView1() {
        // The application object is passed to every CimsServices request.
        app = (CimsApplication) getApplication();

        mLlTitlebarLayoutSwitcher.setVisibility(View.VISIBLE);
        mTvLeftSwitcher.setText(getString(R.string.DeliveryActivity1));
        mTvRightSwitcher.setText(getString(R.string.DeliveryActivity2));
    }

    /**
     * Inflates both pages without a parent, binds each to its holder and puts them in mViews for a
     * pager adapter that only attaches and detaches these fixed views.
     */
    private void initViewPage1() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view1 = inflater.inflate(R.layout.page_delivery_pending, null);
        View view2 = inflater.inflate(R.layout.page_delivery_finished, null);

        mViewHolderPendingPage = new ViewHolderPendingPage(view1);
        mViewHolderFinishedPage = new ViewHolderFinishedPage(view2);

        mViews.add(view1);
        mViews.add(view2);

        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages are only detached, never recreated, so list contents and search text
                // survive leaving the page.
                container.removeView(mViews.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = mViews.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // Identity works here because instantiateItem returns the page view itself as the
                // key.
                return arg0 == arg1;
            }
        };


        mVpDelivery.setAdapter(pagerAdapter);
    }

    private void initEvent1() {
        mVpDelivery.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reading the pager's current item gives the same index as position once the page
                // is selected.
                int p = mVpDelivery.getCurrentItem();
                switch (p) {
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
            public void onPageScrollStateChanged(int state) {

            }
        });

//        待配送选项卡页面
        mViewHolderPendingPage.mSvPendingNum.setOnQueryTextListener
                (new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String newText) {
                        // A submit with text runs a filtered search; an empty submit is ignored.
                        if (!TextUtils.isEmpty(newText)) {
                            code = newText;
                            SeracrchBottleByDistributionCode();
                        }
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Clearing the box resets the query to empty and reloads the unfiltered
                        // pending list.
                        if (newText.equals("")) {
                            code = "";
                            SeracrchBottleByDistributionCode();
                        }
                        return false;
                    }
                });
    }

    /**
     * 扫描
     *
     * @param scanCode 扫描标记
     */
    private void scanning(int scanCode) {
        // Opens the scanner for a result under SCANNIN_GREQUEST_CODE; the bundle it attaches
        // carries no entries.
        Intent intent = new Intent();
        intent.setClass(this, MyCaptureActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        // Set before the scanner starts, so the result can be sent to the tab that asked.
        mCurrentScanCode = scanCode;
        intent.putExtras(bundle);
        startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SCANNIN_GREQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                // The scanned text arrives in the "result" extra of a RESULT_OK reply.
                String scanResult = bundle.getString("result");
                if (mCurrentScanCode == SCAN_CODE_PENDING) {
                    code = scanResult;
                    // Putting the scan into the search box matters because loadMoreData reads the
                    // box, so later pages keep the scanned query.
                    mDisSearchText.setText(scanResult);
                    SeracrchBottleByDistributionCode();
                } else if (mCurrentScanCode == SCAN_CODE_FINISHED) {
                    code = scanResult;
                    mAlfinishSearchText.setText(scanResult);
                    SeracrchBottleByCompleteCode();
                }
            }
        } else {
            // 1230 is the request onItemClick uses for a pending item's detail. RESULT_OK there
            // starts a full reload of both lists.
            if (requestCode == 1230) {
                if (resultCode == RESULT_OK) {
                    // New lists and counters at 1 make both fetches below start again from page
                    // one.
                    mDisListData = new ArrayList<>();
                    mFinishedListData = new ArrayList<>();
                    disnum = 1;
                    finishnum = 1;
                    pageIndex = 1;
                    completePageIndex = 1;
                    showProgressDialog(getString(R.string.loading_in_progress));
                    runThread("delevery", () -> {
                        findDistributionListByDistributionCode(1);
                        findDistributionListByCompleteCode(1);
                        runUiThread(() -> {
                            dismissProgressDialog();
                            // The pages are rebuilt only after both fetches, so the new adapters
                            // wrap the fresh lists.
                            initPendingListData(mViews.get(0));
                            initFinishListdata(mViews.get(1));
                        });
                    });

                }
            }
        }
    }

    /**
     * Builds the pending adapter over the current list, finds the search text field, sets up the
     * empty view and count label, and adds a loading footer with a scroll listener limited to
     * dismaxnum.
     */
    public void initPendingListData(View view) {

        disadapter = new DistriListAdapter(this, mDisListData, this);

        // Looks up the platform id of the SearchView's internal text field by resource name.
        int pendingSearchComponentId = mViewHolderPendingPage.mSvPendingNum.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        mDisSearchText = (TextView) mViewHolderPendingPage.mSvPendingNum.findViewById(pendingSearchComponentId);

        // The ListView shows layout_empty while its adapter has no rows.
        mViewHolderPendingPage.mLvPending.setEmptyView(view.findViewById(R.id.layout_empty));
        View emptyView = view.findViewById(R.id.layout_empty);
        ImageView imageView = (ImageView) emptyView.findViewById(R.id.iv_empty_pic);
        imageView.setImageResource(R.drawable.distribution_empty);

        TextView textView = (TextView) emptyView.findViewById(R.id.tv_empty_hint);
        textView.setText(getString(R.string.remind_no_data_now));

        mViewHolderPendingPage.mLvPending.setAdapter(disadapter);

        // The label joins the "all" string, the total and the "line_data" string; with a total of
        // 25 it reads all + "25" + line_data.
        mViewHolderPendingPage.mTvPendingCount.setText(getActivity().getString(R.string.all) + dismaxnum + getActivity().getString(R.string.line_data));
        //取消搜索栏聚焦
        mViewHolderPendingPage.mSvPendingNum.clearFocus();
        // Making the box unfocusable as well keeps it from taking focus when the page opens.
        mViewHolderPendingPage.mSvPendingNum.setFocusable(false);


        footer = LayoutInflater.from(this).inflate(R.layout.foot_boot, null);
        footer.setVisibility(View.GONE);
        mViewHolderPendingPage.mLvPending.addFooterView(footer);


        // The tag "dis" comes back in loadMoreData and onLoadData to choose the pending branch.
        onScrollListener = new MyOnScrollListener(footer, mDisListData, "dis", DeliveryActivity.this);
        // loadMoreData compares the loaded row count with this limit to stop paging.
        onScrollListener.MaxDateNum = dismaxnum;
        onScrollListener.setOnLoadDataListener(this);
        mViewHolderPendingPage.mLvPending.setOnScrollListener(onScrollListener);
    }


    /**
     * Does the same setup for the finished page and also registers the finished search listener,
     * so each rebuild registers it again.
     */
    public void initFinishListdata(View view) {

        /*
        初始化已完成搜索栏
         */
        int finishSearchComponentId = mViewHolderFinishedPage.mSvFinishedNum.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        mAlfinishSearchText = (TextView) mViewHolderFinishedPage.mSvFinishedNum.findViewById(finishSearchComponentId);

        alfinishadapter = new DistriListAdapter(this, mFinishedListData, this);
        mViewHolderFinishedPage.mLvFinished.setEmptyView(view.findViewById(R.id.layout_empty));
        View emptyView = view.findViewById(R.id.layout_empty);
        ImageView imageView = (ImageView) emptyView.findViewById(R.id.iv_empty_pic);
        imageView.setImageResource(R.drawable.distribution_empty);

        TextView textView = (TextView) emptyView.findViewById(R.id.tv_empty_hint);
        textView.setText(getActivity().getString(R.string.remind_no_data_now));


        // Looks up the count label again in the given page view, replacing the reference bound by
        // the holder.
        mViewHolderFinishedPage.mTvFinishedCount = (TextView) view.findViewById(R.id.tv_finished_count);
        mViewHolderFinishedPage.mLvFinished.setAdapter(alfinishadapter);
        mViewHolderFinishedPage.mTvFinishedCount.setText(getActivity().getString(R.string.all) + finishmaxnum + getActivity().getString(R.string.line_data));

        mViewHolderFinishedPage.mSvFinishedNum.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                // A submit with text runs a filtered finished search; an empty submit is ignored.
                if (!TextUtils.isEmpty(newText)) {
                    code = newText;
                    SeracrchBottleByCompleteCode();
                }

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the box resets the query and reloads the unfiltered finished list.
                if (newText.equals("")) {
                    code = "";
                    SeracrchBottleByCompleteCode();
                }
                return false;
            }
        });
        //取消搜索栏聚焦
        mViewHolderFinishedPage.mSvFinishedNum.clearFocus();
        mViewHolderFinishedPage.mSvFinishedNum.setFocusable(false);


        finishfooter = LayoutInflater.from(this).inflate(R.layout.foot_boot, null);
        finishfooter.setVisibility(View.GONE);
        mViewHolderFinishedPage.mLvFinished.addFooterView(finishfooter);
        // The tag "alfinish" sends scroll callbacks to the finished branches.
        alfinishonScrollListener = new MyOnScrollListener(finishfooter, mFinishedListData, "alfinish", DeliveryActivity.this);

        alfinishonScrollListener.MaxDateNum = finishmaxnum;
        alfinishonScrollListener.setOnLoadDataListener(this);
        mViewHolderFinishedPage.mLvFinished.setOnScrollListener(alfinishonScrollListener);
    }


    /**
     * Puts both header halves in the unselected style; every caller then highlights one half.
     */
    private void resetImg() {
        mRlLeftSwitcher.setBackgroundDrawable(getResources().getDrawable(R.drawable.lectangle));
        mTvLeftSwitcher.setTextColor(getResources().getColor(R.color.bg));
        mRlRightSwitcher.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
        mTvRightSwitcher.setTextColor(getResources().getColor(R.color.bg));
    }

    @Override
    public void onItemClick(View view, View view1, int position, int id) {

        Intent inte = null;

        if (view1.getId() == R.id.lv_pending) {
            inte = new Intent(DeliveryActivity.this, DeliveryDetailActivity.class);
            TextView distriItemCode = (TextView) view.findViewById(R.id.distriItemCode);
            Bundle bd = new Bundle();
            // The detail screen gets the row's trimmed distriItemCode text as "code".
            bd.putString("code", distriItemCode.getText().toString().trim());
            bd.putBoolean("isFinishedDelivery", false);
            inte.putExtras(bd);
            // Only pending details are started for a result, so that finishing them with RESULT_OK
            // reloads both lists.
            startActivityForResult(inte, 1230);
        } else if (view1.getId() == R.id.lv_finished) {
            inte = new Intent(this, DeliveryDetailActivity.class);
            TextView distriItemCode = (TextView) view.findViewById(R.id.distriItemCode);
            Bundle bd = new Bundle();
            bd.putString("code", distriItemCode.getText().toString().trim());
            bd.putBoolean("isFinishedDelivery", true);
            inte.putExtras(bd);
            // Finished details open without a result, so nothing reloads when they close.
            startActivity(inte);
        }
    }


    @Override
    public void loadMoreData(List<NeoBottle> neobot, String tag) {

        switch (tag) {
            case "dis":

                // The flag is cleared before the check so that the listener can ask again.
                onScrollListener.isLoading = false;

                if (mDisListData.size() < onScrollListener.MaxDateNum) {

                    int pendingSearchComponentId = mViewHolderPendingPage.mSvPendingNum.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
                    EditText search = (EditText) mViewHolderPendingPage.mSvPendingNum.findViewById(pendingSearchComponentId);
                    // The query is taken from this tab's box because code is shared with the other
                    // tab and may hold that tab's query.
                    code = search.getText().toString();
                    pageIndex++;
                    findDistributionListByDistributionCode(disnum + 1);
                    disnum++;
                }


                break;
            case "alfinish":
                // Same flow for the finished list, using completePageIndex and finishnum.
                alfinishonScrollListener.isLoading = false;

                if (mFinishedListData.size() < alfinishonScrollListener.MaxDateNum) {
                    int finishSearchComponentId = mViewHolderFinishedPage.mSvFinishedNum.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
                    EditText search = (EditText) mViewHolderFinishedPage.mSvFinishedNum.findViewById(finishSearchComponentId);
                    code = search.getText().toString();
                    completePageIndex++;
                    findDistributionListByCompleteCode(finishnum + 1);
                    finishnum++;
                }

        }
    }

    @Override
    public void onLoadData(List<NeoBottle> neoListBottle, String tag) {
        switch (tag) {
            case "dis":
                //刷新待配送
                if (disadapter == null)
                    initPendingListData(mViews.get(0));

                else {
                    mDisListData = neoListBottle;

                }

                disadapter.notifyDataSetChanged();
                break;
            case "alfinish":
                //刷新已完成
                if (alfinishadapter == null)
                    initFinishListdata(mViews.get(1));
                else {
                    mFinishedListData = neoListBottle;

                }

                alfinishadapter.notifyDataSetChanged();
        }
    }

    /*
    待配送查询
    pageNumber 当前页数
     */
    public void findDistributionListByDistributionCode(int pageNumber) {
        // Sends the shared code, the pending state and pageIndex. pageNumber only decides between
        // replacing and appending. On a null or failed reply, page one empties the list and sets
        // the total to 0, while a later page leaves the list as it was.
        ResultInfo resultInfo = CimsServices.FindDistributionListByStateCode(code, CommonEnum.DistributionState, pageIndex, app);
        if (resultInfo != null && resultInfo.getIsSuccess()) {
            if (pageNumber == 1) {
                mDisListData = JsonTools.getNeoListBottle(resultInfo.getRows());
                dismaxnum = resultInfo.getTotal();
            } else {
                mDisListData.addAll(JsonTools.getNeoListBottle(resultInfo.getRows()));
            }
        } else if (pageNumber == 1) {

            mDisListData = new ArrayList<>();
            dismaxnum = 0;
        }
    }

    /*
    待配送选项卡搜索
    */
    private void SeracrchBottleByDistributionCode() {
        // Needs initPendingListData to have run, since it uses disadapter and onScrollListener.
        pageIndex = 1;
        mDisListData.clear();
        // Emptying the list and refreshing at once clears the old rows while the fetch runs.
        disadapter.notifyDataSetChanged();
        runThread("deliverySearch", () -> {
            findDistributionListByDistributionCode(1);
            runUiThread(() -> {
                mViewHolderPendingPage.mTvPendingCount.setText(getActivity().getString(R.string.all) + dismaxnum + getActivity().getString(R.string.line_data));

                // A new adapter is needed because the fetch replaced the list object that the old
                // adapter wraps.
                disadapter = new DistriListAdapter(this, mDisListData, this);
                mViewHolderPendingPage.mLvPending.setAdapter(disadapter);
                // The new total caps paging for the new query.
                onScrollListener.MaxDateNum = dismaxnum;
            });
        });
    }


    /*
     * 已完成配送查询
     * pageNumber 当前页数
     */
    public void findDistributionListByCompleteCode(int pageNumber) {
        // Same replace-or-append rules as the pending fetch, but it sends the finished state and
        // completePageIndex. A reply that arrives but fails also shows the server's message, only
        // while the query is not blank.
        ResultInfo resultInfo = CimsServices.FindDistributionListByStateCode(code, CommonEnum.AleadyFishState, completePageIndex, app);
        if (resultInfo != null) {
            if (resultInfo.getIsSuccess()) {
                if (pageNumber == 1) {
                    mFinishedListData = JsonTools.getNeoListBottle(resultInfo.getRows());
                    finishmaxnum = resultInfo.getTotal();
                } else {
                    mFinishedListData.addAll(JsonTools.getNeoListBottle(resultInfo.getRows()));
                }
            }
            else{
                if (pageNumber == 1) {
                    mFinishedListData = new ArrayList<>();
                    finishmaxnum = 0;
                }
                if (code.trim().length() > 0) {
                    T.s(resultInfo.getResultmessage());
                }
            }
        } else if (pageNumber == 1) {
            mFinishedListData = new ArrayList<>();
            finishmaxnum = 0;
        }
    }

    /*
    已完成选项卡搜索
     */
    private void SeracrchBottleByCompleteCode() {
        // Needs initFinishListdata to have run, since it uses alfinishadapter and
        // alfinishonScrollListener.
        completePageIndex = 1;
        mFinishedListData.clear();
        alfinishadapter.notifyDataSetChanged();
        runThread("deliveryCompleteSearch", () -> {
            findDistributionListByCompleteCode(1);
            runUiThread(() -> {
                mViewHolderFinishedPage.mTvFinishedCount.setText(getActivity().getString(R.string.all) + finishmaxnum + getActivity().getString(R.string.line_data));

                // A new adapter is needed because the fetch replaced the finished list object.
                alfinishadapter = new DistriListAdapter(this, mFinishedListData, this);
                mViewHolderFinishedPage.mLvFinished.setAdapter(alfinishadapter);
                alfinishonScrollListener.MaxDateNum = finishmaxnum;
            });
        });
    }

    /**
     * Empty; the setup is done by initView1, initViewPage1 and initEvent1, called from onCreate.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity, and the key is still passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public void showText(String text) {

    }

    /**
     * Shows the title and a left arrow that finishes the activity.
     */
    @Override
    public void initTitleBar() {
        //动态设置标题栏
        new TitleBarBuilder(this)
                .setMiddleTitleTextView(getString(R.string.my_msg))
                .withLeftArrowShowDefault()
                .setLeftIconListener((View v) -> finish());
    }

    /**
     * Holds the pending page's views. ButterKnife.bind fills them through
     * DeliveryActivity$ViewHolderPendingPage_ViewBinding, and the scan button opens the scanner
     * for this tab.
     */
    class ViewHolderPendingPage {

        @BindView(R.id.sv_pending_num)
        SearchView mSvPendingNum;
        @BindView(R.id.tv_pending_count)
        TextView mTvPendingCount;
        @BindView(R.id.distribution_linear1)
        LinearLayout mDistributionLinear1;
        @BindView(R.id.lv_pending)
        ListView mLvPending;
        @BindView(R.id.iv_empty_pic)
        ImageView mIvEmptyPic;
        @BindView(R.id.tv_empty_hint)
        TextView mTvEmptyHint;


        ViewHolderPendingPage(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.ib_pending_scan)
        public void onPendingScanClicked() {
            scanning(SCAN_CODE_PENDING);
        }
    }

    /**
     * Holds the finished page's views. ButterKnife.bind fills them through
     * DeliveryActivity$ViewHolderFinishedPage_ViewBinding, and the scan button opens the scanner
     * for this tab.
     */
    class ViewHolderFinishedPage {

        @BindView(R.id.sv_finished_num)
        SearchView mSvFinishedNum;
        @BindView(R.id.tv_finished_count)
        TextView mTvFinishedCount;
        @BindView(R.id.lv_finished)
        ListView mLvFinished;
        @BindView(R.id.iv_empty_pic)
        ImageView mIvEmptyPic;
        @BindView(R.id.tv_empty_hint)
        TextView mTvEmptyHint;
        @BindView(R.id.tv_add)
        TextView mTvAdd;


        ViewHolderFinishedPage(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.ib_finished_scan)
        public void onFinishedScanClicked() {
            scanning(SCAN_CODE_FINISHED);
        }
    }

    @OnClick({R.id.rl_left_switcher, R.id.rl_right_switcher})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left_switcher:
                mVpDelivery.setCurrentItem(0);
                resetImg();
                mRlLeftSwitcher.setBackgroundDrawable(getResources().getDrawable(R.drawable.lectanglec));
                mTvLeftSwitcher.setTextColor(getResources().getColor(R.color.lightblue));
                break;
            case R.id.rl_right_switcher:
                mVpDelivery.setCurrentItem(1);
                resetImg();
                mRlRightSwitcher.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectanglec));
                mTvRightSwitcher.setTextColor(getResources().getColor(R.color.lightblue));
                break;
        }

    }
}
