/*
 * Shows two paged lists of bottles for returning stock: index 0 lists items awaiting stock
 * confirmation and index 1 lists items awaiting shelving. Each list is fetched from CimsServices
 * on a worker thread and then bound to a ListView on the UI thread. Scanning a code or submitting
 * a search stores the query in the shared field code and reloads that tab from page 1.
 * loadMoreData fetches further pages while a list holds fewer rows than the server total. A row
 * click opens ReturnConfirmActivity or ReturnShelvesActivity with the row's code, and an
 * EventWithdrawal refresh reloads both tabs.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrorix.activity.CimsApplication;
import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.bean.EventWithdrawal;
import com.velrorix.bean.NeoBottle;
import com.velrorix.bean.ResultInfo;
import com.velrorix.controls.ListItemClickHelp;
import com.velrorix.controls.MyOnScrollListener;
import com.velrorix.controls.RelibfirListAdapter;
import com.velrorix.controls.RelibsheListAdapter;
import com.velrorix.net.CimsServices;
import com.velrorix.util.CommonEnum;
import com.velrorix.util.JsonTools;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.T;

/**
 * 退备库
 *
 */
public class RefundStockActivity extends BaseActivity implements View.OnClickListener, ListItemClickHelp, MyOnScrollListener.OnloadDataListener {
    /**
     * The four BindView fields are assigned and cleared by RefundStockActivity_ViewBinding, which
     * writes them directly, so they must stay visible within the package.
     */
    @BindView(R.id.ll_titlebar_left_root)
    LinearLayout leftRoot;
    @BindView(R.id.tv_titlebar_middle_textview)
    TextView mTitleTextView;
    @BindView(R.id.vp_refund)
    ViewPager mViewPagerRefund;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * Request code passed to startActivityForResult in scanning and matched again in
     * onActivityResult.
     */
    private static final int SCANNIN_GREQUEST_CODE = 1;
    CimsApplication app;
    /**
     * Set by scanning to "refund" or "library" just before the scanner starts; onActivityResult
     * reads it to pick the tab that receives the scanned code.
     */
    String strType = "";
    /**
     * Query shared by both tabs; every fetch reads it, so it is written just before each search or
     * page load.
     */
    String code = "";
    TextView refundtxtCounts;
    TextView librarytxtCounts;
    SearchView mtRefundSearchView;
    TextView mtRefundSearchText;
    SearchView mtLibrarySearchView;
    TextView mtLibrarySearchText;
    ImageButton refundcodescan;
    ImageButton libraycodescan;
    ListView refundlistView;
    RelibfirListAdapter refundadapter;
    ListView librarylistView;
    RelibsheListAdapter libraryadapter;
    /**
     * refmaxnum and libmaxnum hold the total row counts the server reported on the last page-1
     * fetch; refnum and libnum hold the last page fetched, counting from 1.
     */
    int refmaxnum = 0;
    int refnum = 1;
    int libmaxnum = 0;
    int libnum = 1;
    /**
     * Replaced on a page-1 fetch or a failed fetch, and appended to on later pages.
     */
    List<NeoBottle> listRefundData;
    List<NeoBottle> listLibraryData;
    /**
     * Rebuilt on every new search so that MaxDateNum matches the latest total.
     */
    MyOnScrollListener refScrollListener;
    MyOnScrollListener sheScrollListener;
    /**
     * Footer views inflated from foot_boot; they start hidden and are handed to the scroll
     * listeners.
     */
    View footer;
    View finishfooter;

    CimsServices cimsService;
    /**
     * Page views in pager order: index 0 is the confirmation page and index 1 is the shelving
     * page; the pager adapter, initViewPage1 and onLoadData all index into this list.
     */
    private List<View> mViews = new ArrayList<>();
    private PagerAdapter mPagerAdapter;

    @Override
    public void showText(String text) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * setContentView must run before ButterKnife.bind so the bound views exist, and binding must
     * finish before reSet, because initView1 uses mTitleTextView and mViewPagerRefund. The
     * EventBus registration is undone in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_stock);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        reSet();
    }

    /**
     * initView1 creates the scan buttons and pages that initEvent1 wires up. initViewPage1 runs
     * last because its UI callback reads mViews.
     */
    private void reSet() {
        listRefundData = new ArrayList<>();
        listLibraryData = new ArrayList<>();
        initView1();
        initEvent1();
        initViewPage1();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * The BaseActivity setup hooks stay empty; the real setup happens in initView1, initEvent1 and
     * initViewPage1, which reSet calls.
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
    public void initTitleBar() {

    }

    /**
     * Builds both pages, the pager and its tab titles, then looks up each page's search field,
     * list, count label and empty view.
     */
    private void initView1() {
        app = (CimsApplication) getApplication();

        mTitleTextView.setText(getString(R.string.out_stock_up));
        leftRoot.setOnClickListener(v -> finish());

        listRefundData = new ArrayList<>();
        listLibraryData = new ArrayList<>();

        LayoutInflater mInflater = LayoutInflater.from(this);
        // The pages are inflated without a parent; the pager attaches them in instantiateItem.
        View getlayout = mInflater.inflate(R.layout.page_return_lib_confir, null);
        View orderingLayout = mInflater.inflate(R.layout.page_return_lib_shelves, null);
        refundcodescan = getlayout.findViewById(R.id.retlibbutionscan);
        libraycodescan = orderingLayout.findViewById(R.id.shelibbutionscan);

        // The order of addition fixes the page index, and it must match the order of titles below.
        mViews.add(getlayout);
        mViews.add(orderingLayout);

        //适配器
        mPagerAdapter = new PagerAdapter() {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The same view instances are reused rather than recreated, so removing one here
                // lets instantiateItem add it again later.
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
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so an identity
                // comparison is enough here.
                return view == object;
            }

        };

        // Title i selects page i, so this order must match mViews.
        List<String> titles = new ArrayList<String>();
        titles.add(getString(R.string.out_stock_sure1));
        titles.add(getString(R.string.out_stock_up));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {

                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView clipPagerTitleView = new ColorTransitionPagerTitleView(context);

                // The normal and selected colors are both black, so the title text never changes
                // color; only the line indicator marks the current tab.
                clipPagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                clipPagerTitleView.setTextSize(16);
                clipPagerTitleView.setTextColor(getResources().getColor(R.color.black));

                clipPagerTitleView.setSelectedColor(getResources().getColor(R.color.black));
                clipPagerTitleView.setText(titles.get(index));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title jumps the pager to the page with the same index.
                        mViewPagerRefund.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.actionbar_bg));
                // MODE_WRAP_CONTENT makes the indicator line as wide as the title text instead of
                // the whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper.bind forwards page scroll and selection events to the indicator so it
        // follows swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPagerRefund);
        mViewPagerRefund.setAdapter(mPagerAdapter);
        //refund
        mtRefundSearchView = (SearchView) getlayout.findViewById(R.id.retlibsearchView);
        // Looks up the framework's id for SearchView's inner text field by name, so scanned codes
        // can be written into it and paging can read it back.
        int id = mtRefundSearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        mtRefundSearchText = (TextView) mtRefundSearchView.findViewById(id);
        refundlistView = getlayout.findViewById(R.id.retlibbutionlist);
        refundtxtCounts = getlayout.findViewById(R.id.retlibbutiontxtCounts);
        // setEmptyView shows layout_empty whenever the list's adapter has no rows.
        refundlistView.setEmptyView(getlayout.findViewById(R.id.layout_empty));
        //library
        mtLibrarySearchView = (SearchView) orderingLayout.findViewById(R.id.shelibsearchView);
        int idl = mtLibrarySearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        mtLibrarySearchText = (TextView) mtLibrarySearchView.findViewById(idl);
        librarylistView = orderingLayout.findViewById(R.id.shelibbutionlist);
        librarytxtCounts = orderingLayout.findViewById(R.id.shelibbutiontxtCounts);
        librarylistView.setEmptyView(orderingLayout.findViewById(R.id.layout_empty));
    }

    /**
     * 页面数据设置
     */
    private void initViewPage1() {
        // Fetches page 1 of both tabs one after the other on a worker thread, then builds both
        // adapters on the UI thread. EventRefresh also calls this method.
        showProgressDialog(getString(R.string.loading_in_progress));
        runThread("Favorites", () -> {
            //备货确认
            findRefundnListByCode(1);
            //上架
            findRefundSheListByCode(1);
            // View and adapter work is posted to the UI thread after both fetches finish, so the
            // progress dialog stays up until both lists are filled.
            runUiThread(() -> {
                dismissProgressDialog();
                initRefundListdata(mViews.get(0));
                initLibraryListdata(mViews.get(1));
            });
        });
    }

    private void initEvent1() {
        refundcodescan.setOnClickListener(this);
        libraycodescan.setOnClickListener(this);

        mViewPagerRefund.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Both known page indices call resetImg; any other index falls through to the
                // empty default.
                switch (mViewPagerRefund.getCurrentItem()) {
                    case 0:
                        resetImg();
                        break;
                    case 1:
                        resetImg();
                        break;
                    default:

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }


    /**
     * 监听单击
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Only the two scan buttons registered in initEvent1 are handled; the flag string passed
        // on decides which tab receives the scan.
        switch (v.getId()) {
            case R.id.retlibbutionscan:
                scanning("refund");
                break;
            case R.id.shelibbutionscan:
                scanning("library");
                break;
        }
    }

    /**
     * Remembers which tab asked before launching MyCaptureActivity for a result.
     * FLAG_ACTIVITY_CLEAR_TOP reuses an instance of the scanner already in the task instead of
     * stacking a new one. The bundle carries no extras.
     */
    private void scanning(String strType) {
        Intent intent = new Intent();
        intent.setClass(this, MyCaptureActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        this.strType = strType;
        intent.putExtras(bundle);
        startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
    }

    /**
     * 扫码回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on the scanner's request code with RESULT_OK. It reads the "result" extra and
        // routes it to the tab stored in strType.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SCANNIN_GREQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    String result = bundle.getString("result");
                    if (strType == "refund") {
                        //备货确认
                        code = result;
                        // Setting the text fires onQueryTextChange, which reacts only to an empty
                        // string, so the explicit search call below is what reloads a non-empty
                        // scan.
                        mtRefundSearchText.setText(code);
                        SeracrchBottleByRefundCode();
                    } else if (strType == "library") {
                        //上架
                        code = result;
                        mtLibrarySearchText.setText(code);
                        SeracrchBottleBySheCode();
                    }
                }
                break;
        }
    }

    /**
     * Binds the confirmation list to listRefundData and fills the count label and empty view. It
     * also attaches the search listener, the footer and the scroll listener. It is called on the
     * UI thread after the first load, and again from onLoadData when a search has cleared the
     * adapter.
     */
    public void initRefundListdata(View view) {
        //列表数据
        refundadapter = new RelibfirListAdapter(this, listRefundData, this);
        refundlistView.setAdapter(refundadapter);
        //無數據
        View empty_view = view.findViewById(R.id.layout_empty);
        ((ImageView) empty_view.findViewById(R.id.iv_empty_pic)).setImageResource(R.drawable.approval_empty);
        ((TextView) empty_view.findViewById(R.id.tv_empty_hint)).setText(getString(R.string.remind_no_data_now));
        // Label built as the "all" string, the total and the "line_data" string; a total of 25
        // puts 25 between the two strings.
        refundtxtCounts.setText(getString(R.string.all) + refmaxnum + getString(R.string.line_data));
        mtRefundSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // A search is started only for non-empty text; returning false leaves the default
                // submit handling to SearchView.
                if (!TextUtils.isEmpty(s)) {
                    code = s;
                    SeracrchBottleByRefundCode();
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Only clearing the field triggers a query: code becomes "" and the unfiltered
                // first page reloads. Other edits wait for a submit.
                if (s.equals("")) {
                    code = "";
                    SeracrchBottleByRefundCode();
                }
                return false;
            }
        });
        //不自动获取焦点
        mtRefundSearchView.clearFocus();
        //默认状态下 searchview 不可获取焦点
        mtRefundSearchView.setFocusable(false);
        //取得ListView的底部View，提供给滚动读取时显示
        footer = LayoutInflater.from(this).inflate(R.layout.foot_boot, null);
        // The footer stays hidden until the scroll listener shows it.
        footer.setVisibility(View.GONE);
        refundlistView.addFooterView(footer);
        //滚动读取
        refScrollListener = new MyOnScrollListener(footer, listRefundData, "refund", this);
        // MaxDateNum is copied now, so a later change to refmaxnum only reaches paging when
        // SeracrchBottleByRefundCode builds a new listener.
        refScrollListener.MaxDateNum = refmaxnum;
        refScrollListener.setOnLoadDataListener(this);
        refundlistView.setOnScrollListener(refScrollListener);
    }

    /**
     * Mirrors initRefundListdata for the shelving page, using libmaxnum, finishfooter and the flag
     * "library".
     */
    public void initLibraryListdata(View view) {
        //列表数据
        libraryadapter = new RelibsheListAdapter(this, listLibraryData, this);
        librarylistView.setAdapter(libraryadapter);
        //無數據
        View empty_view = view.findViewById(R.id.layout_empty);
        ((ImageView) empty_view.findViewById(R.id.iv_empty_pic)).setImageResource(R.drawable.approval_empty);
        ((TextView) empty_view.findViewById(R.id.tv_empty_hint)).setText(getString(R.string.remind_no_data_now));
        librarytxtCounts.setText(getString(R.string.all) + libmaxnum + getString(R.string.line_data));
        //搜索框提交或清空时重新查询
        mtLibrarySearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                if (!TextUtils.isEmpty(s)) {
                    code = s;
                    SeracrchBottleBySheCode();
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                if (s.equals("")) {
                    code = "";
                    SeracrchBottleBySheCode();
                }
                return false;
            }
        });
        //不自动获取焦点
        mtLibrarySearchView.clearFocus();
        //默认状态下 searchview 不可获取焦点
        mtLibrarySearchView.setFocusable(false);
        //取得ListView的底部View，提供给滚动读取时显示
        finishfooter = LayoutInflater.from(this).inflate(R.layout.foot_boot, null);
        finishfooter.setVisibility(View.GONE);
        librarylistView.addFooterView(finishfooter);
        //滚动读取
        sheScrollListener = new MyOnScrollListener(finishfooter, listLibraryData, "library", this);
        sheScrollListener.MaxDateNum = libmaxnum;
        sheScrollListener.setOnLoadDataListener(this);
        librarylistView.setOnScrollListener(sheScrollListener);
    }

    /**
     * When a search has nulled the tab's adapter, the page is rebuilt through its init method;
     * otherwise the field is pointed at the given list. Either way the adapter is then notified.
     */
    @Override
    public void onLoadData(List<NeoBottle> list, String flag) {
        switch (flag) {
            case "library":
                if (libraryadapter == null) {
                    initLibraryListdata(mViews.get(1));
                } else {
                    listLibraryData = list;
                }
                libraryadapter.notifyDataSetChanged();
                break;
            case "refund":
                if (refundadapter == null) {
                    initRefundListdata(mViews.get(0));
                } else {
                    listRefundData = list;
                }
                refundadapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Clears the listener's loading flag, then fetches the next page only while fewer rows are
     * loaded than MaxDateNum. For example, with a total of 25 and 10 rows loaded at libnum 1, page
     * 2 is fetched and libnum becomes 2; at 25 rows nothing is fetched.
     */
    @Override
    public void loadMoreData(List<NeoBottle> list, String flag) {
        switch (flag) {
            case "library":
                sheScrollListener.isLoading = false;
                if (listLibraryData.size() < sheScrollListener.MaxDateNum) {
                    // The query is re-read from this tab's own search field, because code may hold
                    // the other tab's last query.
                    int id = mtLibrarySearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
                    EditText textView = (EditText) mtLibrarySearchView.findViewById(id);
                    code = textView.getText().toString();
                    int sheNum = libnum + 1;
                    findRefundSheListByCode(sheNum);
                    libnum = sheNum;
                }
                break;
            case "refund":
                refScrollListener.isLoading = false;
                if (listRefundData.size() < refScrollListener.MaxDateNum) {
                    int id = mtRefundSearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
                    EditText textView = (EditText) mtRefundSearchView.findViewById(id);
                    code = textView.getText().toString();
                    int refNum = refnum + 1;
                    findRefundnListByCode(refNum);
                    refnum = refNum;
                }
                break;
        }
    }


    /**
     * ListView Item内控件点击
     *
     * @param v
     * @param parentV
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(View v, View parentV, int position, int id) {
        switch (v.getId()) {

        }
        // The target screen depends on which list contains the row. The code is read from the
        // row's own code TextView, trimmed and passed as the "code" extra.
        switch (parentV.getId()) {
            case R.id.retlibbutionlist:
                Intent pageorderingIntent = new Intent(this, ReturnConfirmActivity.class);
                TextView firCodeView = (TextView) v.findViewById(R.id.libfircode);
                Bundle newbundle = new Bundle();
                newbundle.putString("code", firCodeView.getText().toString().trim());
                pageorderingIntent.putExtras(newbundle);
                startActivity(pageorderingIntent);
                break;
            case R.id.shelibbutionlist:
                TextView sheCodeView = (TextView) v.findViewById(R.id.libshecode);
                Intent pageforgetIntent = new Intent(this, ReturnShelvesActivity.class);
                Bundle sheIntent = new Bundle();
                sheIntent.putString("code", sheCodeView.getText().toString().trim());
                pageforgetIntent.putExtras(sheIntent);
                startActivity(pageforgetIntent);
                break;
        }
    }

    /**
     * Starts a fresh shelving search. It empties the list, refreshes and drops the old adapter,
     * and resets the page to 1. It then fetches page 1 on a worker thread and, on the UI thread,
     * updates the count and builds a new adapter and scroll listener with the new total.
     */
    public void SeracrchBottleBySheCode() {
        listLibraryData.clear();
        if (libraryadapter != null) {
            libraryadapter.notifyDataSetChanged();
        }
        libraryadapter = null;
        // A local is used so the lambda can capture the page number; libnum is set to match before
        // the fetch.
        int num = 1;
        libnum = num;
        runThread("SearchShelf", () -> {
            findRefundSheListByCode(num);
            runUiThread(() -> {
                librarytxtCounts.setText(getString(R.string.all) + libmaxnum + getString(R.string.line_data));
                //列表数据
                libraryadapter = new RelibsheListAdapter(this, listLibraryData, this);
                librarylistView.setAdapter(libraryadapter);
                //滚动读取
                sheScrollListener = new MyOnScrollListener(finishfooter, listLibraryData, "library", this);
                sheScrollListener.MaxDateNum = libmaxnum;
                sheScrollListener.setOnLoadDataListener(this);
                librarylistView.setOnScrollListener(sheScrollListener);
            });
        });
    }

    /**
     * Same sequence as SeracrchBottleBySheCode, applied to the confirmation list, refnum,
     * refmaxnum and the footer view.
     */
    public void SeracrchBottleByRefundCode() {
        listRefundData.clear();
        if (refundadapter != null) {
            refundadapter.notifyDataSetChanged();
        }
        refundadapter = null;
        int num = 1;
        refnum = num;
        runThread("SearchRefund", () -> {
            findRefundnListByCode(num);
            runUiThread(() -> {
                refundtxtCounts.setText(getString(R.string.all) + refmaxnum + getString(R.string.line_data));
                //列表数据
                refundadapter = new RelibfirListAdapter(this, listRefundData, this);
                refundlistView.setAdapter(refundadapter);
                //滚动读取
                refScrollListener = new MyOnScrollListener(footer, listRefundData, "refund", this);
                refScrollListener.MaxDateNum = refmaxnum;
                refScrollListener.setOnLoadDataListener(this);
                refundlistView.setOnScrollListener(refScrollListener);
            });
        });
    }

    /**
     * 退备库  根据确认码查询上架信息
     */
    public void findRefundSheListByCode(int num) {
        ResultInfo result = CimsServices.FindBottleBySheStateCode(code, CommonEnum.ReturnShelfState, num, app,true);
        if (result != null && result.getIsSuccess()) {
            if (num == 1) {
                listLibraryData = JsonTools.getNeoListBottleCheck(result.getRows());
                //总数据量
                libmaxnum = result.getTotal();
            } else {
                List<NeoBottle> newdata = new ArrayList<>();
                newdata = JsonTools.getNeoListBottleCheck(result.getRows());
                listLibraryData.addAll(newdata);
            }
        } else {
            listLibraryData = new ArrayList<>();
            //总数据量
            libmaxnum = 0;
            // The server message goes to T.s only when a non-empty query got a result back; a
            // failed unfiltered load with code "" stays silent.
            if (code.trim().length() > 0 && result != null) {
                T.s(result.getResultmessage());
            }
        }
    }

    /**
     * 退备库  根据确认码查询备货确认信息
     */
    public void findRefundnListByCode(int num) {
        ResultInfo result = CimsServices.FindRefundLibfirListByCode(code, num, app,true);
        if (result != null && result.getIsSuccess()) {
            if (num == 1) {
                listRefundData = JsonTools.getNeoRefundListBottle(result.getRows());
                //总数据量
                refmaxnum = result.getTotal();
            } else {
                List<NeoBottle> newdata = new ArrayList<>();
                newdata = JsonTools.getNeoRefundListBottle(result.getRows());
                listRefundData.addAll(newdata);
            }
        } else {
            listRefundData = new ArrayList<>();
            //总数据量
            refmaxnum = 0;
            if (code.trim().length() > 0 && result != null) {
                T.s(result.getResultmessage());
            }
        }
    }


    /**
     * Back closes the screen at once and returns false; every other key goes to the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                //返回键直接关闭页面
                finish();
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Runs on the main thread; when the event asks for a refresh, both tabs reload from page 1
     * through initViewPage1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventRefresh(EventWithdrawal data) {
        if (data.isRefresh()) {
            //刷新接口
            initViewPage1();
        }
    }

    /**
     * Pairs with the register call in onCreate, so this instance stops receiving EventWithdrawal
     * events once destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void resetImg() {
    }
}
