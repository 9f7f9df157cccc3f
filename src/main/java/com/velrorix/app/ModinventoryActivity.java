/*
 * Lists stock bottles in one library state, lets the user search them by code or by scanning, and
 * opens CheckStockActivity for a chosen bottle. Every load goes through FindBottleByStateCode,
 * which reads the service result directly. For page 1 it replaces listData and records the total
 * in maxnum; for later pages it appends. SearchData reloads page 1 and builds a new adapter.
 * loadMoreData, called by MyOnScrollListener, fetches page num+1 using the current search text.
 * listData, adapter, num and maxnum are shared by these paths.
 */
package com.velrorix.app;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.velrorix.activity.CimsApplication;
import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.bean.NeoBottle;
import com.velrorix.bean.ResultInfo;
import com.velrorix.controls.IntricateListItemAdapter;
import com.velrorix.controls.ListItemClickHelp;
import com.velrorix.controls.MyOnScrollListener;
import com.velrorix.net.CimsServices;
import com.velrorix.util.CommonEnum;
import com.velrorix.util.JsonTools;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.T;
import zuo.biao.library.util.languageLib.MultiLanguageUtil;

/**
 * 库存修改
 */
public class ModinventoryActivity extends Activity implements View.OnClickListener, ListItemClickHelp, MyOnScrollListener.OnloadDataListener {
    ImageButton scan;
    ListView listView;
    List<NeoBottle> listData;
    IntricateListItemAdapter adapter;
    ActionBar actionBar;
    /**
     * Request code that links the scanner launch to its result in onActivityResult.
     */
    private static final int SCANNIN_GREQUEST_CODE = 1;
    ImageButton mback;
    ImageButton msave;
    TextView mtitle;

    CimsServices cimsService;
    CimsApplication app;
    TextView invtxtCounts;
    View footer;
    SearchView mInvSearchView;
    /**
     * The last page fetched; it starts at 1 and only loadMoreData increments it.
     */
    int num = 1;
    /**
     * Total row count from the last page-1 load.
     */
    int maxnum = 0;
    MyOnScrollListener onScrollListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modinventory);
        initView();
        initEvent();
        initListdata();


    }

    /**
     * 页面初始化
     */
    public void initView() {

        //設定自製actionBar顯示
        actionBar = getActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayUseLogoEnabled(true);//顯示系統的icon為false時，優先用icon來顯示
        actionBar.setDisplayShowTitleEnabled(false);//系統的Title顯示


        actionBar.setDisplayShowHomeEnabled(false);//ICON為false時，顯示系統的ICON
        actionBar.setDisplayHomeAsUpEnabled(false);//指定系統ICON的狀態
        actionBar.setHomeButtonEnabled(true);//icon button, true: "<" ; false:no button


        actionBar.setDisplayShowCustomEnabled(true);//是否顯示自製的actopmBar cindtron
        View mactionBarView = LayoutInflater.from(ModinventoryActivity.this).inflate(R.layout.action_bar, null);
        actionBar.setCustomView(mactionBarView);
        mback = (ImageButton) mactionBarView.findViewById(R.id.mback);
        msave = (ImageButton) mactionBarView.findViewById(R.id.msave);
        msave.setVisibility(View.INVISIBLE);
        mtitle = (TextView) mactionBarView.findViewById(R.id.title);
        mtitle.setText(getString(R.string.ModinventoryActivity1));


        scan = (ImageButton) this.findViewById(R.id.invscan);

        app = (CimsApplication) this.getApplication();


    }
    /*按当前语言设置包装Context*/
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
    }
    /**
     * 添加事件
     */
    public void initEvent() {
        mback.setOnClickListener(this);
        msave.setOnClickListener(this);
        scan.setOnClickListener(this);
    }

    /**
     * 加载列表
     */
    public void initListdata() {
        mInvSearchView = (SearchView) this.findViewById(R.id.invsearchView);
        listData = new ArrayList<NeoBottle>();

        // Runs before the list and adapter exist, because page 1 replaces listData with a new list
        // and the adapter below must be built on that list.
        FindBottleByStateCode("", 1);

        listView = (ListView) this.findViewById(R.id.invlist);

        invtxtCounts = (TextView) findViewById(R.id.invtxtCounts);

        //NeoBottle  Context  控件
        adapter = new IntricateListItemAdapter(ModinventoryActivity.this, listData, this);

        listView.setAdapter(adapter);

        // For example, 25 loaded rows give the "all" string, then 25, then the "line_data" string.
        invtxtCounts.setText(getString(R.string.all) + listData.size() + getString(R.string.line_data));

        mInvSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                SearchData(query.trim());
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the box reloads with "##" as the search; FindBottleByStateCode
                // suppresses its not-found toast for that value.
                if (newText.equals("")) {
                    SearchData("##");
                }

                return false;
            }

        });
        mInvSearchView.clearFocus();//去掉焦点
        mInvSearchView.setFocusable(false);//不获取焦点

        // The footer starts hidden and is given to MyOnScrollListener together with listData.
        footer = LayoutInflater.from(this).inflate(R.layout.foot_boot, null);
        footer.setVisibility(View.GONE);
        listView.addFooterView(footer);

        /**
         * 刷新
         */
        onScrollListener = new MyOnScrollListener(footer, listData, "ch", ModinventoryActivity.this);
        // maxnum is copied once here, so the listener keeps the total from the initial load.
        onScrollListener.MaxDateNum = maxnum;
        onScrollListener.setOnLoadDataListener(this);
        listView.setOnScrollListener(onScrollListener);


    }

    /**
     * 列表按钮跳转事件
     */
    @Override
    public void onItemClick(View v, View v2, int position, int buttonid) {
        switch (buttonid) {


            // position indexes listData, the same list the current adapter was built over.
            case R.id.intrImageBtnPd://列表跳转盘点

                Intent intent = new Intent(ModinventoryActivity.this, CheckStockActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("code", listData.get(position).getCode());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.invscan:
                scanning();
                break;
        }

    }

    /**
     * 掃一掃使用
     */
    private void scanning() {
        Intent intent = new Intent();
        intent.setClass(ModinventoryActivity.this, MyCaptureActivity.class); // 打開掃瞄介面
        // CLEAR_TOP removes activities above an existing scanner instance before it is shown.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
    }

    /**
     * 将上面跳转过的界面返回数据获取
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {

            case SCANNIN_GREQUEST_CODE:
                // On RESULT_OK the scanned "result" string is searched. Jump runs only if that
                // search left at least one bottle in listData.
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    String code = bundle.getString("result");
                    SearchData(code.trim());
                    if (listData.size() > 0) {
                        Jump(code);
                    }
                }

                break;
        }
    }

    /**
     * 输入框跳转页面
     */
    public void Jump(String code) {
        Intent intent = new Intent(ModinventoryActivity.this, CheckStockActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 点击返回，完成等按钮
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mback:
                finish();
                break;
            case R.id.msave:
                // With no break, a save click shows the toast and then also opens the scanner.
                T.s("save");
                // 继续执行扫描
            case R.id.invscan:
                scanning();
                break;
        }
    }

    /**
     * 输入框模糊查询
     */
    public List<NeoBottle> LikeString(String actiName, List dataList) {
        //去掉编码不包含查询内容的列表数据
        for (int i = dataList.size() - 1; i >= 0; i--) {
            if (!(((NeoBottle) dataList.get(i)).getCode().contains(actiName))) {
                dataList.remove(i);
            }

        }
        return dataList;
    }

    /**
     * 输入框查找数据源
     */
    public void SearchData(String acti) {
        // A new adapter is created because page 1 can replace listData with a different list
        // object than the old adapter holds.
        listData.clear();
        FindBottleByStateCode(acti, 1);
        adapter = new IntricateListItemAdapter(ModinventoryActivity.this, listData, this);

        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        invtxtCounts.setText(getString(R.string.all) + listData.size() + getString(R.string.line_data));
    }

    /**
     * 调取接口展示数据
     */
    public void FindBottleByStateCode(String search, int num) {

        // CommonEnum.LibraryState limits results to that state; num selects the page.
        ResultInfo result = CimsServices.FindBottleByStateCode(search, CommonEnum.LibraryState, num, app, true);

        // On a null or failed result, listData keeps what it held, which after SearchData is the
        // cleared list.
        if (result != null && result.getIsSuccess()) {

            if (num == 1) {
                listData = JsonTools.getNeoListBottle(result.getRows());

                maxnum = result.getTotal();
            } else {
                listData.addAll(JsonTools.getNeoListBottle(result.getRows()));


            }
        } else {
            // The toast puts the failed search term between the two string resources.
            if (!(search.equals("##"))) {
                T.s(getString(R.string.ModinventoryActivity2)+ search +getString(R.string.ModinventoryActivity3));
            }
        }
    }

    /**
     * 返回键点击事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            // Back finishes the screen directly and reports the key as not consumed.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * 返回刷新后的数据
     */
    @Override
    public void onLoadData(List<NeoBottle> currentList, String condition) {
        // Before any adapter exists, this runs the full list setup. Otherwise it points listData
        // at the given list and refreshes the existing adapter.
        if (adapter == null) {
            initListdata();

        } else {
            listData = currentList;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showText(String text) {
    }

    /**
     * 刷新事件
     */
    @Override
    public void loadMoreData(List<NeoBottle> currentList, String condition) {
        // isLoading is reset first so the scroll listener can start another load.
        onScrollListener.isLoading = false;
        //未加载完全部数据时继续加载下一页
        if (listData.size() < onScrollListener.MaxDateNum) {
            // The SearchView's inner text field is found by the framework id
            // "android:id/search_src_text", so paging uses the query shown in the box.
            int searchSrcTextId = mInvSearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
            EditText searchEditText = (EditText) mInvSearchView.findViewById(searchSrcTextId);

            String searchaction = searchEditText.getText().toString();
            // For example, with 20 of 45 rows loaded and num at 1, page 2 is requested and
            // appended, and num becomes 2.
            FindBottleByStateCode(searchaction, num + 1);
            num = num + 1;
        }


    }
}
