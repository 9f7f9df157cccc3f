/*
 * Shows a searchable, paged list of finished approval records, fetched with
 * CimsServices.GeApprovalHistoryById. onCreate builds a custom action bar and wires the back and
 * scan buttons. It then calls initFinisListdata, which loads page 1 synchronously and attaches the
 * adapter, empty view, footer and scroll listener. Submitting a search, or clearing the search
 * text, restarts from page 1 through SeracrchFinishByCode. The scroll listener calls back into
 * loadMoreData to append the next page. The fields code, finnum and finmaxnum carry the query, the
 * last page fetched and the total count between these methods.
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.velrorix.activity.CimsApplication;
import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.bean.NeoApproval;
import com.velrorix.bean.ResultInfo;
import com.velrorix.controls.AplFinListAdapter;
import com.velrorix.controls.AplOnScrollListener;
import com.velrorix.controls.ListItemClickHelp;
import com.velrorix.net.CimsServices;
import com.velrorix.util.JsonTools;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.T;
import zuo.biao.library.util.languageLib.MultiLanguageUtil;

public class SetingApprovehisActivity extends Activity implements View.OnClickListener,
        ListItemClickHelp, AplOnScrollListener.OnloadDataListenerApl {
    ImageButton mback, msave;
    TextView mtitle;
    ActionBar actionBar;
    View finishfooter;
    // 申请单列表
    List<NeoApproval> listFinishData;
    AplFinListAdapter finadapter;
    ListView finlistView;
    TextView finishtxtCounts;
    SearchView mFinishSearchView;
    ImageButton finishcodescan;
    /**
     * Set by scanning and compared in onActivityResult against the same string literals, so the
     * comparison by reference matches.
     */
    String strType = "";
    private static final int SCANNIN_GREQUEST_CODE = 1;

    /**
     * Query passed to the history service. It is set by a search, by a scan result, or by reading
     * the search box back when loading more.
     */
    String code = "";
    // 最大记录条数
    int finmaxnum = 0;
    // 服务层
    CimsServices cimsService;

    /**
     * Rebuilt on every new search so that its list and MaxDateNum match the latest page-1 fetch.
     */
    AplOnScrollListener finScrollListener;

    CimsApplication app;

    /**
     * Number of the last page fetched. It is reset to 1 by each new search and increased by
     * loadMoreData after it fetches the next page.
     */
    int finnum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: initView assigns mback, finishcodescan and app, which initEvent and the
        // first fetch in initFinisListdata then use.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seting_approvehis);
        initView();
        initEvent();
        initFinisListdata();
    }

    /**
     * 多语言切换
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
    }

    /**
     * The action bar shows only the inflated custom view. The save button is INVISIBLE, so it
     * keeps its space in the layout.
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
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.action_bar, null);
        actionBar.setCustomView(v);
        mback = (ImageButton) v.findViewById(R.id.mback);
        msave = (ImageButton) v.findViewById(R.id.msave);
        msave.setVisibility(View.INVISIBLE);
        mtitle = (TextView) v.findViewById(R.id.title);
        mtitle.setText(getString(R.string.SetingApprovehisActivity1));
        // app must be assigned before any fetch, because FindFinishListByCode passes it to the
        // service.
        app = (CimsApplication) getApplication();
        mFinishSearchView = (SearchView) findViewById(R.id.setlibsearchhisView);
        finishcodescan = (ImageButton) findViewById(R.id.setapedbutionhisscan);
    }

    public void initEvent() {
        mback.setOnClickListener(this);
        finishcodescan.setOnClickListener(this);

    }

    // 点击扫描
    private void scanning(String type) {
        // The bundle is empty, so only the request code and strType identify the scan when its
        // result comes back.
        Intent in = new Intent();
        in.setClass(SetingApprovehisActivity.this, MyCaptureActivity.class);
        in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        strType = type;
        in.putExtras(bundle);
        startActivityForResult(in, SCANNIN_GREQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent in) {
        // A scan result is read only on RESULT_OK. It is stored in code for a later fetch, and the
        // list is not reloaded here.
        switch (requestCode) {
            case SCANNIN_GREQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = in.getExtras();
                    String scanResult = bundle.getString("result");
                    if (strType == "pending") {
                        code = scanResult;
                    } else if (strType == "finish") {
                        code = scanResult;
                    }
                }
                break;
        }
    }

    /**
     * Page 1 is fetched before the adapter is built, so the adapter receives the list object that
     * fetch produced. The count text uses the finmaxnum set by that same fetch.
     */
    public void initFinisListdata() {
        mFinishSearchView = (SearchView) findViewById(R.id.setlibsearchhisView);
        listFinishData = new ArrayList<>();
        FindFinishListByCode(1);
        finadapter = new AplFinListAdapter(SetingApprovehisActivity.this,
                listFinishData, this);
        finlistView = (ListView) findViewById(R.id.setpedhislist);
        finishtxtCounts = (TextView) findViewById(R.id.setpedbutionhistxtCounts);
        finlistView.setAdapter(finadapter);
        finlistView.setEmptyView(findViewById(R.id.layout_empty));
        View view = findViewById(R.id.layout_empty);
        ImageView ivEmptyPic = (ImageView) view.findViewById(R.id.iv_empty_pic);
        ivEmptyPic.setImageResource(R.drawable.approval_empty);
        TextView tvEmptyHint = (TextView) view.findViewById(R.id.tv_empty_hint);
        tvEmptyHint.setText(getString(R.string.remind_no_data_now));
        finishtxtCounts.setText(getString(R.string.all) + finmaxnum
                + getString(R.string.line_data));
        // Submitting non-empty text searches by it, and emptying the box reruns the search with an
        // empty code. Other edits do nothing, and returning false keeps SearchView's default
        // handling.
        mFinishSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String strQuery) {
                if (!TextUtils.isEmpty(strQuery)) {
                    code = strQuery;
                    SeracrchFinishByCode();
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText.equals("")) {
                    code = "";
                    SeracrchFinishByCode();
                }
                return false;
            }
        });
        // Keeps the search box from taking focus when the screen opens.
        mFinishSearchView.clearFocus();
        mFinishSearchView.setFocusable(false);
        // The footer is added hidden and passed to the scroll listener together with the current
        // list.
        finishfooter = LayoutInflater.from(SetingApprovehisActivity.this).inflate(
                R.layout.foot_boot, null);
        finishfooter.setVisibility(View.GONE);
        finlistView.addFooterView(finishfooter);
        finScrollListener = new AplOnScrollListener(finishfooter, listFinishData,
                "finish", this);
        // MaxDateNum is a copy of finmaxnum, so it has to be set again whenever the total changes,
        // as SeracrchFinishByCode does.
        finScrollListener.MaxDateNum = finmaxnum;
        finScrollListener.setOnLoadDataListener(SetingApprovehisActivity.this);
        finlistView.setOnScrollListener(finScrollListener);

    }

    public void FindFinishListByCode(int pageIndex) {
        // On failure, finmaxnum becomes 0 and the list is left unchanged. A message is shown only
        // when code is non-blank and a result object came back. Page 1 replaces both the list and
        // the total. Later pages append their rows and keep the total.
        ResultInfo resultInfo = CimsServices.GeApprovalHistoryById(code, pageIndex, app);
        if (resultInfo == null || !resultInfo.getIsSuccess()) {
            finmaxnum = 0;
            if (code.trim().length() > 0 && resultInfo != null) {
                T.s(resultInfo.getResultmessage());
            }
        } else {
            if (pageIndex == 1) {
                listFinishData = JsonTools.getNeoListApproval(resultInfo.getRows());
                finmaxnum = resultInfo.getTotal();
            } else {
                List<NeoApproval> neoapprovals = new ArrayList<NeoApproval>();
                neoapprovals = JsonTools.getNeoListApproval(resultInfo.getRows());
                listFinishData.addAll(neoapprovals);
            }
        }

    }

    public void SeracrchFinishByCode() {
        // Clears the old rows, then rebuilds the adapter and scroll listener so both refer to the
        // list and total from the fresh page-1 fetch.
        listFinishData.clear();
        finnum = 1;
        finadapter = null;
        FindFinishListByCode(1);
        finishtxtCounts.setText(getString(R.string.all) + finmaxnum
                + getString(R.string.line_data));
        finadapter = new AplFinListAdapter(SetingApprovehisActivity.this,
                listFinishData, this);
        finlistView.setAdapter(finadapter);
        finScrollListener = new AplOnScrollListener(finishfooter, listFinishData,
                "finish", this);
        finScrollListener.MaxDateNum = finmaxnum;
        finScrollListener.setOnLoadDataListener(SetingApprovehisActivity.this);
        finlistView.setOnScrollListener(finScrollListener);
    }

    @Override
    public void showText(String msg) {
    }

    @Override
    public void onLoadData(List<NeoApproval> data, String type) {
        // With no adapter yet, this runs the full list setup. Otherwise it only stores data as
        // listFinishData and then asks the adapter to redraw.
        if (finadapter == null) {
            initFinisListdata();
        } else {
            listFinishData = data;
        }
        finadapter.notifyDataSetChanged();
    }

    @Override
    public void loadMoreData(List<NeoApproval> data, String type) {
        // The loading flag is cleared first, and a fetch happens only while fewer rows are held
        // than MaxDateNum. For example, with 20 rows, MaxDateNum 35 and finnum 2, page 3 is
        // fetched and finnum becomes 3.
        finScrollListener.isLoading = false;
        if (listFinishData.size() < finScrollListener.MaxDateNum) {
            // The query is read back from SearchView's inner text field, found through the
            // framework id search_src_text, so paging uses whatever text is typed now.
            int searchSrcTextId = mFinishSearchView.getContext().getResources()
                    .getIdentifier("android:id/search_src_text", null, null);
            EditText searchEditText = (EditText) mFinishSearchView
                    .findViewById(searchSrcTextId);
            code = searchEditText.getText().toString();
            FindFinishListByCode(finnum + 1);
            finnum++;
        }
    }

    @Override
    public void onItemClick(View view, View v, int position, int id) {
        // Opens RequestApproveFinishedActivity with the row's trimmed aplfinName text passed as
        // "code".
        TextView txtId = (TextView) view.findViewById(R.id.aplfinName);
        Intent login = new Intent(SetingApprovehisActivity.this,
                RequestApproveFinishedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("code", txtId.getText().toString().trim());
        login.putExtras(bundle);
        startActivity(login);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {

            // 返回
            case R.id.mback:
                finish();
                break;
            case R.id.setapedbutionhisscan:
                // The scan button always starts a scan of type "pending".
                scanning("pending");
                break;
        }
    }
}
