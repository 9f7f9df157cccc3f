/*
 * Lists pick orders (NeoPick) from CimsServices.ResquestPickings, with a search box, a barcode
 * scan that feeds the same search, and scroll-triggered paging through PickMyOnScrollListener.
 * onCreate runs initView, initEvent and initListdata in that order, since initEvent wires buttons
 * found by initView and initListdata makes the first request. listData, num and maxnum are shared
 * by the request method, the search and the paging callbacks. A successful request points listData
 * at a new list, so the search rebuilds the adapter and load-more merges the new page into the old
 * list.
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
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.velrorix.activity.CimsApplication;
import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.bean.NeoPick;
import com.velrorix.bean.ResultInfo;
import com.velrorix.controls.ListItemClickHelp;
import com.velrorix.controls.PickListAdapter;
import com.velrorix.controls.PickMyOnScrollListener;
import com.velrorix.net.CimsServices;
import com.velrorix.util.JsonTools;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.T;
import zuo.biao.library.util.languageLib.MultiLanguageUtil;

public class PickinglistActivity extends Activity implements View.OnClickListener, ListItemClickHelp, PickMyOnScrollListener.PickOnloadDataListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_pickinglist);
        initView();
        initEvent();
        initListdata();
    }

    ImageButton mback;

    ImageButton msave;

    TextView mtitle;

    ImageButton scan;

    ListView listView;
    SearchView mInvSearchView;
    List<NeoPick> listData;
    PickListAdapter adapter;

    View footer;
    PickMyOnScrollListener onScrollListener;
    /**
     * Current one-based page: reset to 1 by each search, raised by loadMoreDataPick.
     */
    int num = 1;
    /**
     * Server total from the last successful request, copied into onScrollListener.MaxDateNum, the
     * bound loadMoreDataPick checks num against.
     */
    int maxnum = 0;
    TextView picktxtCounts;
    ActionBar actionBar;
    CimsServices cimsService;
    CimsApplication app;


    public void initView() {
        //绑定布局文件
        actionBar = this.getActionBar();
        // 设置此属性，自定义布局文件才能顶部填充 非常重要
        actionBar.setDisplayOptions(actionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);//隐藏Home图标
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        // 顶部自定义布局文件
        View v = LayoutInflater.from(this).inflate(R.layout.action_bar, null);
        actionBar.setCustomView(v);
        mback = (ImageButton) v.findViewById(R.id.mback);
        msave = (ImageButton) v.findViewById(R.id.msave);
        // Hidden, and onClick has no branch for it, so its listener does nothing.
        msave.setVisibility(View.INVISIBLE);
        mtitle = (TextView) v.findViewById(R.id.title);
        mtitle.setText(getString(R.string.pick_product));
        // Found in the activity layout, not in the action bar view.
        scan = (ImageButton) findViewById(R.id.picklistscan);
        //获取CiMSApplication
        app = (CimsApplication) getApplication();


    }

    public void initEvent() {
        mback.setOnClickListener(this);
        msave.setOnClickListener(this);
        scan.setOnClickListener(this);
    }

    public void initListdata() {

        mInvSearchView = (SearchView) findViewById(R.id.picklistsearchView);
        listData = new ArrayList<NeoPick>();

        // The first request runs before the adapter is built, so on success the fetched list is
        // the one handed to the adapter and counted below.
        ResquestPickings("", 1);

        //绑定拣货单列表
        listView = (ListView) findViewById(R.id.picklistlist);
        picktxtCounts = (TextView) findViewById(R.id.picklisttxtCounts);
        adapter = new PickListAdapter(PickinglistActivity.this, listData, this);
        listView.setAdapter(adapter);
        // Example: 8 fetched rows give the all text, then 8, then the line_data text.
        picktxtCounts.setText(getString(R.string.all) + listData.size() + getString(R.string.line_data));


        mInvSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String arg0) {

                // Blank submissions are ignored; returning false lets the SearchView perform its
                // default action.
                if (!TextUtils.isEmpty(arg0)) {
                    //搜索方法调用
                    SeracrchBottleByStateCode(arg0);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String arg0) {
                // Clearing the box reloads the unfiltered list with an empty keyword.
                if (arg0.equals("")) {
                    //搜索方法调用
                    SeracrchBottleByStateCode("");
                }
                return false;
            }
        });
        mInvSearchView.clearFocus();
        mInvSearchView.setFocusable(false);


        //绑定延迟加载
        footer = LayoutInflater.from(this).inflate(R.layout.foot_boot, null);

        footer.setVisibility(View.GONE);

        listView.addFooterView(footer);// 为ListView添加底部视图
        // 创建OnScrollListener对象
        onScrollListener = new PickMyOnScrollListener(footer, listData, "ch", this);
        // Seeds the paging bound with the total from the first request.
        onScrollListener.MaxDateNum = maxnum;
        onScrollListener.setOnLoadDataListener(PickinglistActivity.this);
        // 绑定滑动事件
        listView.setOnScrollListener(onScrollListener);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
    }

    //列表项点击监听
    @Override
    public void onItemClick(View v, View parent, int position, int action) {

        // Only the details action is handled: it opens OutStorageDetailActivity with the item's
        // trimmed code under "code".
        switch (action) {
            case R.id.pickDetails:
                Intent intent = new Intent(PickinglistActivity.this, OutStorageDetailActivity.class);
                TextView itemcode = (TextView) v.findViewById(R.id.pickItemCode);
                Bundle bundle1 = new Bundle();
                bundle1.putString("code", itemcode.getText().toString().trim());
                intent.putExtras(bundle1);
                startActivity(intent);
                break;
        }

    }

    // 扫描
    private void scanning() {
        // 跳至扫描页面
        Intent intent = new Intent();
        intent.setClass(PickinglistActivity.this, MyCaptureActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, PickinglistActivity.SCANNIN_GREQUEST_CODE);
    }

    private static final int SCANNIN_GREQUEST_CODE = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // A successful scan uses the "result" extra as a search keyword, which reloads from
            // page 1.
            case SCANNIN_GREQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
//						编码
                    String str = bundle.getString("result");
                    SeracrchBottleByStateCode(str);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mback) {
            finish();
        } else if (id == R.id.picklistscan) {
            scanning();
        }
    }


    /**
     * 通过搜索框搜索拣货单
     *
     * @param keyWord 搜索关键字
     */
    private void SeracrchBottleByStateCode(String keyWord) {
        // Clearing empties the list the current adapter holds; on success listData then points to
        // the new list, on failure it stays empty, so the count shows 0.
        listData.clear();
        num = 1;
        ResquestPickings(keyWord, 1);
        // The count shows the size of listData.
        picktxtCounts.setText((getString(R.string.all) + listData.size() + getString(R.string.line_data)));
        // A new adapter is built because listData may now be a different list object.
        adapter = new PickListAdapter(PickinglistActivity.this, listData, this);
        listView.setAdapter(adapter);
        onScrollListener.MaxDateNum = maxnum;
    }

    public void ResquestPickings(String searchtext, int page) {

        // The service returns its result directly; a null result leaves listData and maxnum
        // unchanged.
        ResultInfo result = CimsServices.ResquestPickings(searchtext, page, app);
        if (result != null) {
            if (result.getIsSuccess()) {
                // On success the listData field points to a new list and maxnum takes the server
                // total. On failure a message is shown only when the search text is not blank.
                listData = JsonTools.getNeoListPick(result.getRows());
                maxnum = result.getTotal();
            } else {
                // Failures for an empty or blank search stay silent.
                if (searchtext.trim().length() > 0)
                    T.s(result.getResultmessage());
            }

        }
    }

    @Override
    public void onLoadDataPick(List<NeoPick> listData, String url) {
        // With no adapter yet the whole list setup runs again; otherwise the passed list becomes
        // listData and the adapter is told to redraw.
        if (adapter == null) {
            initListdata();
        } else {
            this.listData = listData;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoreDataPick(List<NeoPick> lisNeoBottles, String url) {
        // Reset before the bound check, so it is cleared even when no page is fetched.
        onScrollListener.isLoading = false;
        // Example: with MaxDateNum 3 and num 1, two more calls fetch pages 2 and 3, then the check
        // fails and nothing is requested.
        if (num < onScrollListener.MaxDateNum) {
            // Reads the SearchView's inner text field by the platform id search_src_text so the
            // next page uses the query currently typed.
            int searchSrcTextId = mInvSearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
            EditText searchEditText = (EditText) mInvSearchView.findViewById(searchSrcTextId);
            String qCodeKey = searchEditText.getText().toString();
            num = num + 1;
            // The request replaces listData on success, so the old list, normally the one the
            // adapter was built with, is kept and the new page appended to it: 10 rows plus 10
            // give 20. On failure listData is unchanged and nothing is appended.
            List<NeoPick> previous = listData;
            ResquestPickings(qCodeKey, num);
            if (listData != previous) {
                previous.addAll(listData);
                listData = previous;
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showText(String url) {

    }
}
