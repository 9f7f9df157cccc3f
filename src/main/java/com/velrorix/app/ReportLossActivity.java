/*
 * Lists bottles from the report-loss endpoint one page at a time, and lets the user filter them by
 * a typed or scanned barcode. getData builds a request from the shared fields PageIndex, PageSize
 * and Barcode and enqueues it. Its callback replaces listData and the total for page 1, or appends
 * rows for later pages. The scroll listener calls loadMoreData, which raises PageIndex and fetches
 * again while fewer rows than the total are loaded. Searching, clearing the search, scanning, and
 * a RESULT_OK return from the operation screen all reset PageIndex to 1 before fetching.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.velrorix.activity.CimsApplication;
import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.bean.NeoBottle;
import com.velrorix.bean.ReportLossRequest;
import com.velrorix.bean.ResultInfo;
import com.velrorix.controls.ListItemClickHelp;
import com.velrorix.controls.MyOnScrollListener;
import com.velrorix.controls.RegLosListAdapter;
import com.velrorix.net.APIInterface;
import com.velrorix.net.CimsServices;
import com.velrorix.util.CommonEnum;
import com.velrorix.util.JsonTools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.LogUtil;
import zuo.biao.library.util.T;

public class ReportLossActivity extends BaseActivity implements ListItemClickHelp, MyOnScrollListener.OnloadDataListener, View.OnClickListener {
    /**
     * Request code for the scanner screen; onActivityResult uses it to tell scan results apart
     * from the operation screen's code 1395.
     */
    private static final int SCANNIN_GREQUEST_CODE = 1;
    ListView reglistView;
    RegLosListAdapter reglossadapter;
    MyOnScrollListener regScrollListener;
    CimsApplication app;
    /**
     * Rows shown by the list. A page-1 response replaces the object, while later pages and
     * searches change it in place.
     */
    List<NeoBottle> listData;
    SearchView mReglossSearchView;
    TextView mReglossSearchText,reglosstxtCounts;
    View footer;
    /**
     * Last submitted or scanned text; the search method copies it into Barcode, which is what
     * getData sends.
     */
    String code = "";
    String strType = "";
    /**
     * Total row count reported by the server, shown in the count text and used as the scroll
     * listener's limit.
     */
    int regmaxnum = 0;
    int regnum = 1;
    CimsServices cimsService;
    ImageButton reglosscodescan;
    private String Barcode;
    /**
     * Page number sent with each request, starting at 1. PageSize 10 means each response adds at
     * most ten rows.
     */
    private int PageIndex = 1;
    private int PageSize = 10;
    private Call<ResponseBody> reportLossListCall;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_loss);
        // Order matters: initView1 creates listData and the scan button before initEvent1 attaches
        // to it. initInitListdata1 finds the list and count views that the response callback
        // writes to.
        initView1();
        initEvent1();
        initInitListdata1();
        showProgressDialog(getString(R.string.loading_in_progress));
        getData();

    }



    /**
     * Fetches the page given by PageIndex, filtered by Barcode, asynchronously; the callback runs
     * after onCreate has finished.
     */
    private void getData() {

        ReportLossRequest requestData = new ReportLossRequest();
        requestData.setState("500");
        requestData.setPageIndex(PageIndex);
        requestData.setPageSize(PageSize);
        // Barcode is null on the first load, holds the search text after a search, and is empty
        // after a return from the operation screen.
        requestData.setBarcode(Barcode);
        requestData.setNeedKeeperAuth(true);
        reportLossListCall = APIInterface.getCimsInterface().reportLossList(requestData);
        reportLossListCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {

                // A non-2xx response leaves the list unchanged and only closes the progress
                // dialog.
                if (response.isSuccessful()) {
                    try {
                        // The body is read once as a string; a read failure is caught below and
                        // the list stays as it was.
                        String data = response.body().string();


                        ResultInfo ri = JsonTools.getResultCommonInfo(data);
                        if (PageIndex == 1) {
                            listData = JsonTools.getNeoListBottle(ri.getRows());
                            // The total comes only from page 1, so later pages never change the
                            // count or the scroll limit.
                            regmaxnum = ri.getTotal();

                        } else {
                            List<NeoBottle> listNB = new ArrayList<NeoBottle>();
                            listNB = JsonTools.getNeoListBottle(ri.getRows());
                            // Example with total 23: pages 1, 2 and 3 leave 10, 20 and 23 rows in
                            // listData.
                            listData.addAll(listNB);
                        }

                        // Page 1 builds a new adapter and scroll listener on the new listData and
                        // total; a later page was added to that same list, so it is only redrawn.
                        if (PageIndex == 1) {
                            setAdapterData();
                        } else {
                            reglossadapter.notifyDataSetChanged();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }


                }
                // Runs after both successful and unsuccessful HTTP responses, including when
                // reading the body threw.
                dismissProgressDialog();


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport or conversion failure: the dialog closes and the throwable's message
                // is passed to T.s.
                dismissProgressDialog();
                T.s(t.getMessage());
            }
        });
    }

    /**
     * Binds a new adapter and scroll listener to the current listData. It is called for each
     * page-1 response because that response replaces the list object.
     */
    public void setAdapterData() {

        reglossadapter = new RegLosListAdapter(this, listData, this);
        reglistView.setAdapter(reglossadapter);

        // Count text is the "all" string, then the total, then the line_data string; a total of 23
        // puts 23 between them.
        reglosstxtCounts.setText(getString(R.string.all) + regmaxnum + getString(R.string.line_data));

        // The listener shares listData and carries the tag "regloss", which onLoadData and
        // loadMoreData switch on.
        regScrollListener = new MyOnScrollListener(footer, listData, "regloss", this);
        // loadMoreData compares listData's size against this limit to decide whether another page
        // exists.
        regScrollListener.MaxDateNum = regmaxnum;
        regScrollListener.setOnLoadDataListener(this);
        reglistView.setOnScrollListener(regScrollListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView1() {

        reglosscodescan = (ImageButton) this.findViewById(R.id.reglobutionscan);
        app = (CimsApplication) this.getApplication();
        // The list must exist before any search clears it, which can happen before the first
        // response arrives.
        this.listData = new ArrayList<NeoBottle>();

    }

    private void initEvent1() {
        //扫描
        reglosscodescan.setOnClickListener(this);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reglobutionscan:
                scanning("regloss");
                break;

        }
    }

    public void initInitListdata1() {

        mReglossSearchView = (SearchView) this.findViewById(R.id.reglosearchView);


        // Looks up the SearchView's internal text field by its platform resource name. Scan
        // results are written into it, and loadMoreData reads it.
        int id = mReglossSearchView
                .getContext()
                .getResources()
                .getIdentifier("android:id/search_src_text", null, null);


        mReglossSearchText = (TextView) mReglossSearchView.findViewById(id);

        mReglossSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty submit is ignored; clearing the filter is handled by the text-change
                // branch instead.
                if (!TextUtils.isEmpty(query)) {
                    code = query;
                    SeracrchBottleByRegentLossCode();
                }
                // Returning false leaves SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Emptying the box resets the filter and reloads the unfiltered first page.
                if (newText.equals("")) {
                    code = "";
                    SeracrchBottleByRegentLossCode();
                }
                return false;
            }
        });

        // Keeps the search box from holding focus when the screen opens.
        mReglossSearchView.clearFocus();
        mReglossSearchView.setFocusable(false);

        reglistView = (ListView) findViewById(R.id.reglobutionlist);

        footer = LayoutInflater.from(this).inflate(R.layout.foot_boot, null);
        // Hidden until the scroll listener shows it while a page loads.
        footer.setVisibility(View.GONE);

        // The footer is added here, before setAdapterData gives the list its adapter.
        reglistView.addFooterView(footer);
        // When the adapter has no rows, the list shows the empty layout with the loss image and
        // the no-data hint.
        reglistView.setEmptyView(findViewById(R.id.layout_empty));
        View view = findViewById(R.id.layout_empty);
        ImageView iv = (ImageView) view.findViewById(R.id.iv_empty_pic);
        iv.setImageResource(R.drawable.loss_empty);
        TextView tv_hint = (TextView) view.findViewById(R.id.tv_empty_hint);
        tv_hint.setText(getString(R.string.remind_no_data_now));

        reglosstxtCounts = (TextView) this.findViewById(R.id.reglobutiontxtCounts);

    }

    /**
     * reglossadapter exists only after a response has called setAdapterData; before that only
     * listData is cleared.
     */
    public void SeracrchBottleByRegentLossCode() {
        // The current code value becomes the filter for this and all following page requests.
        Barcode = code;
        //显示当前数据
        PageIndex = 1;
        // Clearing the list in place makes the old rows disappear at once, before the new response
        // arrives.
        listData.clear();
        if (reglossadapter != null) {
            reglossadapter.notifyDataSetChanged();
        }
        getData();

    }

    /**
     * Synchronous lookup by code in the ReagentLoss state. It fills listData and regmaxnum like
     * the response callback does, but never touches the adapter.
     */
    public void FindRegListByCode(int pageIndex) {
        ResultInfo info = CimsServices.FindBottleBySheStateCode(code, CommonEnum.ReagentLoss, pageIndex, app, true);
        if (info != null && info.getIsSuccess()) {
            if (pageIndex == 1) {
                listData = JsonTools.getNeoListBottle(info.getRows());
                regmaxnum = info.getTotal();
            } else {
                List<NeoBottle> listNB = new ArrayList<NeoBottle>();
                listNB = JsonTools.getNeoListBottle(info.getRows());
                listData.addAll(listNB);
            }

        } else {
            // On failure the total drops to 0, and the server's message is shown only when a code
            // was entered.
            regmaxnum = 0;
            if (code.trim().length() > 0) {
                T.s(info.getResultmessage());
            }
        }
    }

    @Override
    public void onItemClick(View convertView, View v, int position, int id) {
        // Reacts only when the reported view is the list itself.
        if (v.getId() == R.id.reglobutionlist) {
            Intent intent = new Intent(ReportLossActivity.this, ReglossOperationActivity.class);
            TextView textCode = (TextView) convertView.findViewById(R.id.reglositemcode);

            Bundle bundle = new Bundle();
            bundle.putString("code", textCode.getText().toString().trim());
            intent.putExtras(bundle);
            // Opens the operation screen for the clicked row's trimmed code; the 1395 branch of
            // onActivityResult reloads when it returns RESULT_OK.
            startActivityForResult(intent, 1395);
        }
    }

    @Override
    public void onLoadData(List<NeoBottle> data, String listviewTag) {
        switch (listviewTag) {
            case "regloss": {

                // With no adapter yet, the list views are set up again; otherwise the list adopts
                // the listener's data and redraws.
                if (reglossadapter == null) {
                    //数据初始化
                    initInitListdata1();
                } else {
                    listData = data;
                    reglossadapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }


    @Override
    public void loadMoreData(List<NeoBottle> data, String listviewTag) {
        switch (listviewTag) {
            case "regloss": {
                // The loading flag is cleared first, so the listener can ask for another page
                // later.
                regScrollListener.isLoading = false;
                // Example: with total 23 and 20 rows loaded, page 3 is requested; at 23 rows
                // nothing more is fetched.
                if (listData.size() < regScrollListener.MaxDateNum) {
                    int id = mReglossSearchView
                            .getContext()
                            .getResources()
                            .getIdentifier("android:id/search_src_text", null, null);
                    EditText text = (EditText) mReglossSearchView.findViewById(id);
                    // code is refreshed from the box, but getData sends Barcode, so the next page
                    // keeps the filter of the last search.
                    code = text.getText().toString();
                    PageIndex += 1;
                    getData();

                }
                break;
            }
        }
    }

    private void scanning(String type) {
        Intent intent = new Intent();
        intent.setClass(ReportLossActivity.this, MyCaptureActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        // strType records which caller started the scan, for onActivityResult to branch on.
        strType = type;
        intent.putExtras(bundle);
        startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
    }

    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent theIntent) {
        switch (requestCode) {
            case SCANNIN_GREQUEST_CODE: {
                if (resultCode == RESULT_OK) {
                    Bundle b = theIntent.getExtras();
                    // The scanner returns its text in the "result" extra; a null value is ignored.
                    String code = b.getString("result");

                    if (code != null) {
                        if (strType == ("regloss")) {
                            this.code = code;

                            // Puts the scanned code into the search box so the visible text
                            // matches the filter that is searched next.
                            mReglossSearchText.setText(code);
                            SeracrchBottleByRegentLossCode();
                        } else if (strType == ("library")) {
                            this.code = code;
                        }
                    }
                }
                break;
            }
            // Return from the operation screen: with RESULT_OK the unfiltered first page is
            // reloaded.
            case 1395: {
                if (resultCode == RESULT_OK) {
                    LogUtil.getInstance().d("刷新数据了 ");
                    showProgressDialog(getString(R.string.loading_in_progress));
                    Barcode = "";
                    PageIndex = 1;
                    // With the adapter null, a search during the reload skips the redraw, and the
                    // page-1 response builds a new adapter anyway.
                    reglossadapter = null;
                    getData();
                }
            }
        }
    }

    @Override
    public void showText(String text) {

    }

    /**
     * The base-class setup hooks stay empty, because onCreate does the setup through the methods
     * ending in 1.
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
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initTitleBar() {
        // Sets the title and makes the back arrow finish the activity.
        new TitleBarBuilder(this).setMiddleTitleTextView(getString(R.string.report_break_restore)).withLeftArrowShowDefault().setLeftIconListener(v -> {
            finish();//自定义返回操作
        });
    }

}
