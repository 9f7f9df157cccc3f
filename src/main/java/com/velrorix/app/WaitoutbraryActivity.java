/*
 * Lists bottles in the CommonEnum.PickingFinishState state and lets the user check rows or scan a
 * code, then sends the chosen codes to CimsServices.OutStock. Rows are fetched page by page
 * through FindBottleByStateCode, which replaces listData for page 1 and appends for later pages.
 * MyOnScrollListener calls back into loadMoreData to fetch the next page using the current search
 * text. A search, a cleared search and a successful out-stock each restart at page 1 and install a
 * new adapter. Codes are sent as quoted strings, joined by commas when several rows are checked.
 */
package com.velrorix.app;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.velrorix.activity.CimsApplication;
import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.bean.NeoBottle;
import com.velrorix.bean.ResultInfo;
import com.velrorix.controls.ListItemClickHelp;
import com.velrorix.controls.MyOnScrollListener;
import com.velrorix.controls.SimpleListItemAdapter;
import com.velrorix.net.CimsServices;
import com.velrorix.util.CommonEnum;
import com.velrorix.util.JsonTools;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.T;
import zuo.biao.library.util.languageLib.MultiLanguageUtil;

public class WaitoutbraryActivity extends Activity implements View.OnClickListener, MyOnScrollListener.OnloadDataListener, ListItemClickHelp {
    // 回调参数
    private static final int SCANNIN_GREQUEST_CODE = 1;
    /**
     * Loading footer under the list. It is hidden at first and handed to the scroll listener.
     */
    View footer;
    /**
     * Number of the last page fetched. Each new search resets it to 1.
     */
    int num = 1;
    /**
     * Set from the launching intent. When true, the passed code is also written into the search
     * box, so later paging uses it.
     */
    boolean home = false;
    /**
     * Total row count the server reported with page 1 of the current query. It is shown in the
     * count label and used as the paging limit.
     */
    int maxnum = 0;
    ActionBar actionBar;
    TextView mtitle;
    ListView listView;
    ImageButton mback;
    /**
     * Rows shown in the list. Every page-1 fetch replaces this with a new list object, which is
     * why each new query also creates a new adapter.
     */
    List<NeoBottle> listData;
    CheckBox waitoutchb;
    RelativeLayout waitoutlibrary;
    ImageButton msave;
    CimsApplication app;
    CimsServices cimsService;
    SimpleListItemAdapter adapter;
    SearchView mWatiSearchView;
    MyOnScrollListener onScrollListener;
    ImageButton scan;
    TextView waitouttxtCounts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_out_storage);
        initView();
        initEvent();
        // onCreate expects extras with a code string and a home flag. The code filters the first
        // fetch.
        Bundle mbundle = getIntent().getExtras();
        String code = mbundle.getString("code");
        home = mbundle.getBoolean("home");
        // Must run before the branch below, because mWatiSearchView is looked up inside it.
        initListdata(code);
        if (home) {
            // The text field inside SearchView has no public id, so it is found by the platform
            // identifier name.
            int id = mWatiSearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
            TextView textView = mWatiSearchView.findViewById(id);
            // Setting the text fires onQueryTextChange, which only reacts to empty text, so no
            // second search starts.
            textView.setText(code);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
    }

    /**
     * Replaces the action bar with a custom layout that holds a back button, a save button and a
     * title. The save button is made INVISIBLE rather than GONE, so it keeps its space in the
     * layout.
     */
    public void initView() {
        actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        View view = LayoutInflater.from(this).inflate(R.layout.action_bar, null);
        actionBar.setCustomView(view);
        mback = view.findViewById(R.id.mback);
        msave = view.findViewById(R.id.msave);
        msave.setVisibility(View.INVISIBLE);
        mtitle = view.findViewById(R.id.title);
        mtitle.setText(getString(R.string.out_stock));

        // 扫描图标
        scan = findViewById(R.id.waitoutscan);
        waitoutchb = findViewById(R.id.waitoutchb);
        waitoutlibrary = findViewById(R.id.woutibrarybtn);
        // Application object passed to every CimsServices call.
        app = (CimsApplication) this.getApplication();
    }

    public void initEvent() {
        mback.setOnClickListener(this);
        waitoutlibrary.setOnClickListener(this);
        scan.setOnClickListener(this);
        // Checking or unchecking the select-all box sets that same state on every row currently in
        // listData, then redraws the list.
        waitoutchb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                for (NeoBottle tb : listData) {
                    tb.setChecked(true);
                }
            } else {
                for (NeoBottle tb : listData) {
                    tb.setChecked(false);
                }
            }

            adapter.notifyDataSetChanged();
        });
    }

    /**
     * 调用照相机扫描二维码
     */
    private void scanning() {
        // Opens MyCaptureActivity for a result under SCANNIN_GREQUEST_CODE, so the scanned text
        // comes back through onActivityResult.
        Intent intent = new Intent();
        intent.setClass(this, MyCaptureActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        //跳转
        startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // Only a successful scan result is handled. A cancelled scan or any other request code
        // does nothing.
        switch (requestCode) {
            case SCANNIN_GREQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    // 对扫描到的内容出库
                    String code = bundle.getString("result");
                    // The scanned text is trimmed and wrapped in double quotes, the same format
                    // one checked row gets in onClick. A scanned ABC is sent as "ABC" with the
                    // quotes included.
                    code = code.trim();
                    code = "\"" + code + "\"";
                    OutStock(code);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the list for a query. It fetches page 1, creates the adapter on the list that fetch
     * produced, shows the total, wires the search box, and attaches the paging footer and scroll
     * listener. The fetch must come first because a successful page-1 fetch replaces listData with
     * a new list.
     */
    public void initListdata(String code) {
        mWatiSearchView = findViewById(R.id.waitoutsearchView);
        // Empty starting list, which stays empty if the fetch does not succeed.
        listData = new ArrayList<>();

        //根据状态获取瓶信息

        FindBottleByStateCode(code, 1);
        adapter = new SimpleListItemAdapter(this, listData, this);
        listView = findViewById(R.id.plv_waitoutlist);
        waitouttxtCounts = findViewById(R.id.waitoutxtCounts);
        listView.setAdapter(adapter);
        waitouttxtCounts.setText(getString(R.string.all) + maxnum + getString(R.string.line_data));
        mWatiSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting non-empty text restarts the list for that text. Returning false
                // leaves SearchView's default submit handling in place.
                if (!TextUtils.isEmpty(s)) {
                    SeracrchBottleByStateCode(s);
                }

                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Only a fully cleared box triggers a reload, which fetches the unfiltered list.
                // Typing alone starts no search until submit.
                if (s.equals("")) {
                    SeracrchBottleByStateCode("");
                }
                return false;
            }
        });
        mWatiSearchView.clearFocus();
        mWatiSearchView.setFocusable(false);
        footer = LayoutInflater.from(this).inflate(R.layout.foot_boot, null);
        footer.setVisibility(View.GONE);
        listView.addFooterView(footer);
        // The listener gets the footer, the current list and this activity. MaxDateNum is also the
        // limit that loadMoreData checks before fetching another page.
        onScrollListener = new MyOnScrollListener(footer, listData, "ch", this);
        onScrollListener.MaxDateNum = maxnum;
        onScrollListener.setOnLoadDataListener(this);
        listView.setOnScrollListener(onScrollListener);
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen, the scan icon opens the scanner, and the out-stock button
        // collects the codes of every checked row.
        switch (v.getId()) {
            case R.id.mback:
                finish();
                break;
            //跳转到扫描页面
            case R.id.waitoutscan:
                scanning();
                break;
            case R.id.woutibrarybtn:
                StringBuilder ids = new StringBuilder();
                for (int i = 0; i < listData.size(); i++) {
                    if (listData.get(i).isChecked()) {
                        // The first checked code starts the string, and each later one is appended
                        // after a comma, every code in double quotes. Checked rows A and C give
                        // "A","C".
                        if (ids.toString().trim().length() == 0) {
                            ids = new StringBuilder("\"" + listData.get(i).getCode() + "\"");
                        } else {
                            ids.append(",").append("\"").append(listData.get(i).getCode()).append("\"");
                        }
                    }
                }
                // With nothing checked, a toast is shown and no request is made.
                if (ids.toString().trim().length() > 0) {
                    OutStock(ids.toString());
                } else {
                    T.s(getString(R.string.WaitoutbraryActivity1));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(View v, View button, int position, int type) {

    }

    @Override
    public void showText(String code) {
    }

    /**
     * Called by the scroll listener with a list. Before any adapter exists it builds the list from
     * scratch with an empty query; otherwise it makes result the current list and refreshes the
     * adapter.
     */
    @Override
    public void onLoadData(List<NeoBottle> result, String mt) {

        if (adapter == null) {
            initListdata("");
        } else {
            listData = result;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the listener's loading flag. While fewer rows are held than the total, it fetches the
     * next page using the text now in the search box. With num at 1 and 45 rows in total but fewer
     * held, page 2 is requested and num becomes 2.
     */
    @Override
    public void loadMoreData(List<NeoBottle> result, String mt) {
        onScrollListener.isLoading = false;
        if (listData.size() < onScrollListener.MaxDateNum) {
            int id = mWatiSearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
            EditText textView = mWatiSearchView.findViewById(id);
            String query = textView.getText().toString();
            FindBottleByStateCode(query, num + 1);
            num++;
        }
    }

    /**
     * Starts a query over from page 1. It clears the rows, resets num, fetches, updates the count
     * label and the paging limit, and installs a new adapter because the fetch replaces listData.
     */
    private void SeracrchBottleByStateCode(String query) {
        listData.clear();
        num = 1;
        FindBottleByStateCode(query, 1);
        waitouttxtCounts.setText(getString(R.string.all) + maxnum + getString(R.string.line_data));
        adapter = new SimpleListItemAdapter(WaitoutbraryActivity.this, listData, WaitoutbraryActivity.this);
        listView.setAdapter(adapter);
        onScrollListener.MaxDateNum = maxnum;
    }

    /**
     * Fetches one page of bottles in the PickingFinishState state that match FuzzyCondition. Page
     * 1 replaces listData and sets maxnum from the server total, and later pages are appended to
     * listData. When the result is null or unsuccessful nothing changes, so maxnum keeps its
     * previous value.
     */
    private void FindBottleByStateCode(String FuzzyCondition, int index) {
        List<NeoBottle> listcheck;
        ResultInfo info = CimsServices.FindRequestListByStateCode(FuzzyCondition, CommonEnum.PickingFinishState, index, app);
        if (info != null && info.getIsSuccess()) {
            if (index == 1) {
                this.listData = JsonTools.getNeoListBottleCheck(info.getRows());
                maxnum = info.getTotal();
            } else {
                listcheck = new ArrayList<>();
                listcheck = JsonTools.getNeoListBottleCheck(info.getRows());
                this.listData.addAll(listcheck);
            }
        }
    }

    /**
     * Sends one or more quoted, comma-separated codes to be moved out of stock. On success it
     * reloads the list from page 1 with an empty query. On failure it shows the server's message,
     * or only the prefix when no result came back.
     */
    public void OutStock(String code) {
        ResultInfo info = CimsServices.OutStock(code, app);
        if (info != null && info.getIsSuccess()) {
            T.s(this.getApplication().getString(R.string.out_stock_success));
            SeracrchBottleByStateCode("");
        } else {
            T.s(getString(R.string.out_stock) + getString(R.string.search_fail_reason) + (info != null ? info.getResultmessage() : ""));
        }
    }
}
