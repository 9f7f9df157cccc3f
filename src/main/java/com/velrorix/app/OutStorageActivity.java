/*
 * Two swipeable pages, a pick-list page and an out-stock page, each show a searchable ListView
 * filled page by page from CimsServices on a worker thread. onCreate binds views and builds both
 * pages and the pager. initViewPage then loads page 1 of both lists off the UI thread, and only
 * afterwards attaches adapters, search listeners, scroll listeners and click handlers. Shared
 * fields carry state between callbacks: `code` is the single search filter read by both requests,
 * Invnum/num hold the last page loaded, and Invmaxnum/maxnum hold the server totals. Checked
 * out-stock rows are sent to CimsServices.OutStock, after which that list reloads from page 1.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.velrorix.bean.NeoPick;
import com.velrorix.bean.ResultInfo;
import com.velrorix.controls.ListItemClickHelp;
import com.velrorix.controls.MyOnScrollListener;
import com.velrorix.controls.PickMyOnScrollListener;
import com.velrorix.controls.SimpleListItemAdapter;
import com.velrorix.net.CimsServices;
import com.velrorix.util.CommonEnum;
import com.velrorix.util.JsonTools;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.T;

/**
 * 出库管理
 */

public class OutStorageActivity extends BaseActivity implements View.OnClickListener, ListItemClickHelp, PickMyOnScrollListener.PickOnloadDataListener, MyOnScrollListener.OnloadDataListener {

    /**
     * Request code for the scanner activity; onActivityResult matches on it, and strType tells
     * which page started the scan.
     */
    private static final int SCANNIN_GREQUEST_CODE = 1;

    /**
     * Fields bound by ButterKnife.bind in onCreate; they are null until that call has run.
     */
    @BindView(R.id.ll_titlebar_layout_switcher)
    LinearLayout mLlTitlebarLayoutSwitcher;
    @BindView(R.id.rl_left_switcher)
    RelativeLayout mRlLeftSwitcher;
    @BindView(R.id.tv_left_switcher)
    TextView mTvLeftSwitcher;
    @BindView(R.id.rl_right_switcher)
    RelativeLayout mRlRightSwitcher;
    @BindView(R.id.tv_right_switcher)
    TextView mTvRightSwitcher;
    @BindView(R.id.vp_out_storage)
    ViewPager mVpOutStorage;


    CimsApplication app;
    SearchView mInvSearchView, mWatiSearchView;
    TextView mInvSearchText, mWatiSearchText;
    ListView listInvkView, listView;
    TextView picktxtCounts, waitouttxtCounts;
    CheckBox waitoutchb, waitoutchb1;
    RelativeLayout btnSure_o, btnAll_o, waitoutlibrary;
    SimpleListItemAdapter adapter_o;
    ImageButton pickodescan, outcodescan;
    MyOnScrollListener onScrollListener;
    PickMyOnScrollListener onInvScrollListener;
    /**
     * Footers are inflated in the two init*Listdata methods and handed to the scroll listeners,
     * which show them while a page loads.
     */
    View footer, Invfooter;
    /**
     * strType is set by scanning to "pick" or "out". The single `code` filter is read by both
     * resquestPickingData and getOutStockData, so a filter set on one page also applies to the
     * other page's next request.
     */
    String strType = "", code = "";
    /**
     * Invnum is the last pick-list page requested, starting at 1; Invmaxnum is the total the
     * server reported for page 1.
     */
    int Invnum = 1, Invmaxnum = 0;
    /**
     * Same pair for the out-stock list: last page requested and the server total.
     */
    int num = 1, maxnum = 0;
    /**
     * isSelected decides the confirm button colour in selectColor_o. isAll mirrors the select-all
     * box, because its checked-change listener runs when CompoundButton toggles, before the click
     * listener reads it.
     */
    boolean isSelected = false, isAll = false;
    PickListAdapter invAdapter;

    /**
     * Both lists are replaced by new list objects on a page-1 load, so any adapter built over an
     * older list must be rebuilt to show the new rows.
     */
    List<NeoPick> mPickListData;
    List<NeoBottle> mOutStorageListData;

    /**
     * Index 0 is the pick-list page and index 1 the out-stock page; the pager adapter and the
     * reload code both rely on this order.
     */
    private List<View> mViews_o = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the bound ids resolve. initView1 must
        // run before initViewPage, whose UI callback uses the list views found there.
        setContentView(R.layout.activity_out_storage);

        ButterKnife.bind(this);
        initView1();
        initViewPage();
    }

    private void initView1() {

        // app is passed to every CimsServices call made by this activity.
        app = (CimsApplication) getApplication();
        mLlTitlebarLayoutSwitcher.setVisibility(View.VISIBLE);
        mTvLeftSwitcher.setText(getString(R.string.pick_product_list));
        mTvRightSwitcher.setText(getString(R.string.out_stock));

        mPickListData = new ArrayList<>();
        mOutStorageListData = new ArrayList<>();
        LayoutInflater mInflater = LayoutInflater.from(this);
        // Inflated with no parent because the pager attaches them later in instantiateItem.
        View pickView = mInflater.inflate(R.layout.page_pickinglist, null);
        View wtView = mInflater.inflate(R.layout.page_out_storage, null);

        pickodescan = pickView.findViewById(R.id.picklistscan);
        outcodescan = wtView.findViewById(R.id.waitoutscan);

        mViews_o.add(pickView);
        mViews_o.add(wtView);

        // Returns the same pre-inflated views on every call instead of creating new ones;
        // destroyItem only detaches them, so a page keeps its state when swiped away and back.
        PagerAdapter mAdapter = new PagerAdapter() {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(mViews_o.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = mViews_o.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public int getCount() {
                return mViews_o.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                // instantiateItem returns the view itself, so an identity check is enough.
                return view == o;
            }
        };
        mVpOutStorage.setAdapter(mAdapter);
        // These only look up child views; binding data waits until the background load finishes.
        initPickingListView(pickView);
        initOutStorageListView(wtView);

    }

    private void initViewPage() {
        // The dialog stays up until both requests have finished and the UI callback runs.
        showProgressDialog(getString(R.string.loading_in_progress));
        // Both requests run one after the other on the same worker thread; getOutStockData also
        // posts button visibility changes to the UI thread.
        runThread("outStorage", () -> {
            resquestPickingData(1);
            getOutStockData(1);
            runUiThread(() -> {
                dismissProgressDialog();
                // Runs on the UI thread after both loads, so the new adapters wrap the lists the
                // requests have just assigned.
                initPickingListdata(mViews_o.get(0));
                initOutStorageListdata(mViews_o.get(1));

                // Listeners are attached only now because the select-all listener calls adapter_o,
                // which exists only after initOutStorageListdata. Until then, scan buttons and
                // checkboxes do nothing.
                initEvent1();

            });
        });

    }

    private void initEvent1() {
        pickodescan.setOnClickListener(this);
        outcodescan.setOnClickListener(this);
        // onPageSelected repeats the tab highlighting of onViewClicked, so swiping and tapping a
        // header give the same look.
        mVpOutStorage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                int currentItem = mVpOutStorage.getCurrentItem();
                switch (currentItem) {
                    case 0:
                        resetImg_o();
                        mRlLeftSwitcher.setBackgroundDrawable(getResources().getDrawable(R.drawable.lectanglec));
                        mTvLeftSwitcher.setTextColor(getResources().getColor(R.color.lightblue));
                        break;
                    case 1:
                        resetImg_o();
                        mRlRightSwitcher.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectanglec));
                        mTvRightSwitcher.setTextColor(getResources().getColor(R.color.lightblue));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The button with id woutibrarybtn shares a case with the confirm button in onClick, so
        // both submit the checked rows.
        waitoutlibrary.setOnClickListener(this);

        // 详情全选
        waitoutchb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                for (NeoBottle data : mOutStorageListData) {
                    data.setChecked(true);
                }
            } else {
                for (NeoBottle data : mOutStorageListData) {
                    data.setChecked(false);
                }
            }
            //刷新数据
            adapter_o.notifyDataSetChanged();
        });
        // 出库
        btnSure_o.setOnClickListener(this);

        // 列表
        waitoutchb1.setOnClickListener(this);
        // Keeps isAll in step with the box so the onClick case for waitoutchb1 sees the new state.
        waitoutchb1.setOnCheckedChangeListener((compoundButton, b) -> isAll = b);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Puts both header tabs into the unselected style before the caller highlights one of them.
     */
    private void resetImg_o() {
        mRlLeftSwitcher.setBackgroundDrawable(getResources().getDrawable(R.drawable.lectangle));
        mTvLeftSwitcher.setTextColor(getResources().getColor(R.color.bg));
        mRlRightSwitcher.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
        mTvRightSwitcher.setTextColor(getResources().getColor(R.color.bg));
    }

    /**
     * The page that asked for the scan is kept in strType, because the result only comes back
     * later in onActivityResult. The bundle attached here is empty.
     */
    private void scanning(String state) {
        Intent intent = new Intent();
        intent.setClass(OutStorageActivity.this, MyCaptureActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        strType = state;
        intent.putExtras(bundle);
        startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case SCANNIN_GREQUEST_CODE:

                if (resultCode == RESULT_OK) {
                    // The scanner returns its text under the "result" extra.
                    String code = data.getExtras().getString("result");
                    if (strType.equals("pick")) {
                        // The scanned text becomes the shared filter and is shown in the search
                        // box, then the pick list reloads from page 1 with it.
                        this.code = code;
                        mInvSearchText.setText(code);
                        reloadPickingList();
                    } else if (strType.equals("out")) {
                        this.code = code;
                        mWatiSearchText.setText(code);
                        getOutStockList(this.code);
                    }

                }
                break;
            // Request code used when a pick-list row opens OutStorageDetailActivity. On RESULT_OK
            // both lists reload from page 1 with the current filter, and the listeners are
            // attached again.
            case 1035:
                if (resultCode == RESULT_OK) {
                    Invnum = 1;
                    num = 1;
                    // Page counters and lists start over so the reload behaves like the first load
                    // in initViewPage.
                    mPickListData = new ArrayList<>();
                    mOutStorageListData = new ArrayList<>();
                    showProgressDialog(getString(R.string.loading_in_progress));
                    runThread("outStorage", () -> {
                        resquestPickingData(1);
                        getOutStockData(1);
                        runUiThread(() -> {
                            dismissProgressDialog();
                            initPickingListdata(mViews_o.get(0));
                            initOutStorageListdata(mViews_o.get(1));
                            initEvent1();
                        });
                    });

                }

                break;
        }

    }


    /**
     * Adapter for pick-list rows. Taps on a row's details text or its whole area are passed to the
     * callback (this activity's onItemClick) together with the row, the parent ListView and the
     * tapped child id.
     */
    public class PickListAdapter extends BaseAdapter {
        private Context mContext;
        private List<NeoPick> mList;
        private LayoutInflater mInflater;
        private ListItemClickHelp callback;

        public PickListAdapter(Context context, List<NeoPick> list, ListItemClickHelp callback) {
            this.mList = list;
            this.mContext = context;
            this.mInflater = LayoutInflater.from(context);
            this.callback = callback;
        }

        public int getCount() {
            return mList.size();
        }

        public Object getItem(int position) {
            return mList.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /* ListView每一行的视图 */
        public View getView(final int position, View convertView, final ViewGroup parent) {
            final PickViewHolder holder;
            final View view;
            // Inflation and click listeners happen only when no recycled row is passed in; a
            // recycled row reuses its holder from the tag.
            if (convertView == null) {
                holder = new PickViewHolder();
                NeoPick map = mList.get(position);
                view = mInflater.inflate(R.layout.list_pickitem, null);
                holder.mSitemName = (TextView) view.findViewById(R.id.pickItemCode);
                holder.mSitemPerson = (TextView) view.findViewById(R.id.pickName);
                holder.mSitemDate = (TextView) view.findViewById(R.id.pickDate);
                TextView detailsView = (TextView) view.findViewById(R.id.pickDetails);
                int detailsId = detailsView.getId();
                detailsView.setOnClickListener(v -> {
                    // The parent is the pick ListView, so onItemClick's switch on picklistlist
                    // opens the detail screen for either tap.
                    callback.onItemClick(view, parent, position, detailsId);
                });
                RelativeLayout all = (RelativeLayout) view.findViewById(R.id.pickItemall);
                int allId = all.getId();
                all.setOnClickListener(v -> {
                    callback.onItemClick(view, parent, position, allId);
                });
                view.setTag(holder);

            } else {
                view = convertView;
                holder = (PickViewHolder) view.getTag();
            }

            holder.mSitemName.setText(mList.get(position).getPickCode());
            holder.mSitemPerson.setText(mList.get(position).getPickPerson());
            // Only the first ten characters of the date are shown; a date string shorter than ten
            // characters makes substring throw.
            holder.mSitemDate.setText(mList.get(position).getPickDate().substring(0, 10));

            return view;
        }

        public class PickViewHolder {
            public TextView mSitemName, mSitemPerson, mSitemDate;
        }

        // dip/dp和设备的像素密度有关 dip/dp = px / (像素密度/160)
        public int dp2px(int dp) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext
                    .getResources().getDisplayMetrics());
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 移动端扫码--拣货单
            case R.id.picklistscan:
                scanning("pick");
                break;
            // 移动端扫码--出库
            case R.id.waitoutscan:
                scanning("out");
                break;
            case R.id.waitoutchb1:
                // isAll has already been updated by the checked-change listener. Every loaded row
                // gets the new state; with an empty list, isSelected keeps its previous value.
                if (isAll) {

                    for (NeoBottle data : mOutStorageListData) {
                        data.setChecked(true);
                        isSelected = true;
                    }
                } else {
                    for (NeoBottle data : mOutStorageListData) {
                        data.setChecked(false);
                        isSelected = false;
                    }
                }
                //点亮出库确认按钮
                selectColor_o();
                //刷新数据
                adapter_o.notifyDataSetChanged();
                break;
            // 出库详情列表
            case R.id.woutibrarybtn:
            case R.id.waitoutbutionsure:
                // Builds a comma-separated list of the quoted codes of checked rows; for example,
                // checked rows A and C give "A","C" with the quotes included. Nothing is sent when
                // no row is checked.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < mOutStorageListData.size(); i++) {
                    if (mOutStorageListData.get(i).isChecked() == true) {
                        // The first checked code starts the builder, and each later one is
                        // appended after a comma.
                        if (sb.toString().trim().length() == 0) {
                            sb = new StringBuilder("\"" + mOutStorageListData.get(i).getCode() + "\"");
                        } else {
                            sb.append(",\"");
                            sb.append(mOutStorageListData.get(i).getCode()).append("\"");
                        }
                    }
                }
                if (sb.toString().trim().length() > 0) {
                    outStock_o(sb.toString());
                }
                break;
        }
    }

    /**
     * 拣货单加载数据后的监听方法
     */
    @Override
    public void onLoadDataPick(List<NeoPick> listData, String type) {
        // Only the "ch" tag is handled. With no adapter yet, one is built over mPickListData;
        // otherwise the field is reassigned, while the existing adapter keeps the list reference
        // it was built with.
        switch (type) {
            case "ch":
                if (invAdapter == null) {
                    initPickingListdata(mViews_o.get(0));
                } else {
                    mPickListData = listData;
                }
                invAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void loadMoreDataPick(List<NeoPick> morelistData, String type) {
        switch (type) {
            case "ch":
                // The loading flag is cleared first. The next page is requested only while fewer
                // rows are loaded than the server total; for example, 20 loaded of 45 requests
                // page Invnum+1 = 2.
                onInvScrollListener.isLoading = false;
                if (mPickListData.size() < onInvScrollListener.MaxDateNum) {
                    //id得到输入框对象
                    int id = mInvSearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
                    EditText text_input = (EditText) mInvSearchView.findViewById(id);
                    code = text_input.getText().toString();
                    // The page is requested before the counter is bumped. A failed request empties
                    // the list, but Invnum still advances.
                    resquestPickingData(Invnum + 1);
                    Invnum++;
                }
                break;
        }
    }

    /**
     * 拣货单和出库检出全选列表的监听方法
     */
    @Override
    public void onItemClick(View view, View parent, int position, int id) {
        // The first switch, on the parent list, opens pick details. The second switch, on the
        // tapped child id, handles out-stock row checkboxes. The two are independent and both are
        // evaluated.
        switch (parent.getId()) {
            case R.id.picklistlist:
                Intent in = new Intent(this, OutStorageDetailActivity.class);
                TextView sitemid = (TextView) view.findViewById(R.id.pickItemCode);
                Bundle b = new Bundle();
                // Passes the code shown in the row; the 1035 result then triggers a full reload.
                b.putString("code", sitemid.getText().toString().trim());
                in.putExtras(b);
                startActivityForResult(in, 1035);
                break;
        }
        switch (id) {
            case R.id.schb:
                TextView sitemCode = (TextView) view.findViewById(R.id.sitemcode);
                CheckBox schb = (CheckBox) view.findViewById(R.id.schb);
                // Copies the box state into the matching row by code, then recomputes the
                // select-all box and the button colour.
                IsSelected(sitemCode.getText().toString().trim(), schb.isChecked());
                IsSelectedAll();
                selectColor_o();
                break;
        }
    }

    /**
     * 拣货单中的绑定数据和监听事件
     */
    public void initPickingListdata(View v) {

        // A new adapter is built each time because resquestPickingData may have replaced the list
        // object.
        invAdapter = new PickListAdapter(this, mPickListData, this);
        listInvkView.setAdapter(invAdapter);
        // The count text is the "all" string, then the server total, then the "line_data" string.
        picktxtCounts.setText(getActivity().getString(R.string.all) + Invmaxnum + getActivity().getString(R.string.line_data));
        mInvSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String text) {
                // Clearing the box resets the filter and reloads; non-empty typing does nothing
                // until submit.
                if (text.equals("")) {
                    code = "";
                    reloadPickingList();
                }
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String text) {
                if (!TextUtils.isEmpty(text)) {
                    code = text;
                    reloadPickingList();

                }

                return false;
            }

        });
        // Dropping focus and focusability stops the search box from grabbing focus and opening the
        // keyboard when the page appears.
        mInvSearchView.clearFocus();
        mInvSearchView.setFocusable(false);
        // The footer starts hidden; the scroll listener shows it while the next page loads.
        Invfooter = LayoutInflater.from(this).inflate(R.layout.foot_boot, null);
        Invfooter.setVisibility(View.GONE);
        listInvkView.addFooterView(Invfooter);
        // The listener gets the footer, the current list, the tag "ch" and this as callback.
        // MaxDateNum is set to the total so paging can stop at the end.
        onInvScrollListener = new PickMyOnScrollListener(Invfooter, mPickListData, "ch", this);
        onInvScrollListener.MaxDateNum = Invmaxnum;
        onInvScrollListener.setOnLoadDataListener(this);
        listInvkView.setOnScrollListener(onInvScrollListener);
    }

    /**
     * 拣货单的切换页面的View
     */
    private void initPickingListView(View v) {
        mInvSearchView = (SearchView) v.findViewById(R.id.picklistsearchView);
        // Looks up the SearchView's inner text field through the framework id, so scans can write
        // into the box.
        int id = mInvSearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        mInvSearchText = (TextView) mInvSearchView.findViewById(id);
        listInvkView = (ListView) v.findViewById(R.id.picklistlist);
        picktxtCounts = (TextView) v.findViewById(R.id.picklisttxtCounts);
        // ListView shows this layout whenever its adapter has no rows.
        listInvkView.setEmptyView(v.findViewById(R.id.layout_empty));
        View layout = v.findViewById(R.id.layout_empty);
        ImageView iv_pic = layout.findViewById(R.id.iv_empty_pic);
        TextView tv_hint = layout.findViewById(R.id.tv_empty_hint);
        iv_pic.setImageResource(R.drawable.pick_empty);
        tv_hint.setText(getString(R.string.remind_no_data_now));
    }

    /**
     * Empties the visible list at once, then reloads page 1 in the background. The request filters
     * by the `code` field, which every caller sets before calling.
     */
    private void getOutStockList(String code) {
        mOutStorageListData.clear();
        adapter_o.notifyDataSetChanged();
        num = 1;
        runThread("outStorage", () -> {
            getOutStockData(1);
            runUiThread(() -> {
                // The adapter and scroll listener are rebuilt because getOutStockData replaced
                // mOutStorageListData with a new list object.
                adapter_o = null;
                onScrollListener = null;
                waitouttxtCounts.setText(getActivity().getString(R.string.all) + maxnum + getActivity().getString(R.string.line_data));
                adapter_o = new SimpleListItemAdapter(this, mOutStorageListData, this);
                listView.setAdapter(adapter_o);
                onScrollListener = new MyOnScrollListener(footer, mOutStorageListData, "out", this);
                onScrollListener.MaxDateNum = maxnum;
                onScrollListener.setOnLoadDataListener(this);
                listView.setOnScrollListener(onScrollListener);
            });
        });
    }


    /**
     * Resets the page counter, then reloads page 1 in the background and rebinds on the UI thread.
     */
    private void reloadPickingList() {
        Invnum = 1;
        runThread("outStorage", () -> {
            resquestPickingData(1);
            runUiThread(() -> initPickingListdata(mViews_o.get(0)));
        });
    }

    /*请求拣货单数据*/
    public void resquestPickingData(int page) {
        // Performs network I/O, so callers run it on a worker thread; it filters by the shared
        // `code`.
        ResultInfo result1 = CimsServices.ResquestPickings(code, page, app);
        if (result1 != null && result1.getIsSuccess()) {
            // Page 1 replaces the list and the total, later pages append to the current list, and
            // a failure on any page empties the list and zeroes the total.
            if (page == 1) {
                mPickListData = JsonTools.getNeoListPick(result1.getRows());
                Invmaxnum = result1.getTotal();
            } else {
                List<NeoPick> NeoPickList = new ArrayList<>();
                NeoPickList = JsonTools.getNeoListPick(result1.getRows());
                mPickListData.addAll(NeoPickList);
            }

        } else {
            mPickListData = new ArrayList<>();
            Invmaxnum = 0;
        }
    }

    /**
     * 出库列表中的绑定数据和监听事件
     */
    public void initOutStorageListdata(View v) {
        // The adapter wraps the list object current at this moment; later replacements of the
        // field need a new adapter.
        adapter_o = new SimpleListItemAdapter(this, mOutStorageListData, this);
        listView.setAdapter(adapter_o);

        // ListView shows this layout when the out-stock adapter has no rows.
        listView.setEmptyView(v.findViewById(R.id.layout_empty));
        waitouttxtCounts.setText(getString(R.string.all) + maxnum + getActivity().getString(R.string.line_data));
        // Same behaviour as the pick search: clearing the box reloads unfiltered, and submitting
        // non-empty text reloads with it as the filter.
        mWatiSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String text) {
                if (text.equals("")) {
                    code = "";
                    getOutStockList("");
                }
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String text) {
                if (!TextUtils.isEmpty(text)) {
                    code = text;
                    getOutStockList(code);
                }
                return false;
            }
        });
        mWatiSearchView.clearFocus();
        mWatiSearchView.setFocusable(false);
        // The footer starts hidden and is toggled by the scroll listener during paging.
        footer = LayoutInflater.from(this).inflate(R.layout.foot_boot, null);
        footer.setVisibility(View.GONE);
        listView.addFooterView(footer);
        // Tag "out" routes the listener's callbacks to the "out" cases of onLoadData and
        // loadMoreData.
        onScrollListener = new MyOnScrollListener(footer, mOutStorageListData, "out", this);
        onScrollListener.MaxDateNum = maxnum;
        onScrollListener.setOnLoadDataListener(this);
        listView.setOnScrollListener(onScrollListener);
    }

    /**
     * 切换出库的View
     */
    private void initOutStorageListView(View v) {
        mWatiSearchView = (SearchView) v.findViewById(R.id.waitoutsearchView);
        int id = mWatiSearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        mWatiSearchText = (TextView) mWatiSearchView.findViewById(id);
        waitoutchb = (CheckBox) v.findViewById(R.id.waitoutchb);
        waitoutchb1 = (CheckBox) v.findViewById(R.id.waitoutchb1);
        waitoutlibrary = (RelativeLayout) v.findViewById(R.id.woutibrarybtn);

        btnSure_o = (RelativeLayout) v.findViewById(R.id.waitoutbutionsure);
        btnAll_o = (RelativeLayout) v.findViewById(R.id.waitoutbutionsall);
        listView = (ListView) v.findViewById(R.id.plv_waitoutlist);
        waitouttxtCounts = (TextView) v.findViewById(R.id.waitoutxtCounts);
        View layout = v.findViewById(R.id.layout_empty);
        ImageView iv_pic = layout.findViewById(R.id.iv_empty_pic);
        TextView tv_hint = layout.findViewById(R.id.tv_empty_hint);
        iv_pic.setImageResource(R.drawable.pick_empty);
        tv_hint.setText(getString(R.string.remind_no_data_now));
    }


    /**
     * 获取待出库的数据和更改出库按钮显示状态
     */
    private void getOutStockData(int page) {
        // Fetches requests in the PickingFinishState state, filtered by `code` and paged by page.
        ResultInfo result = CimsServices.FindRequestListByStateCode(code, CommonEnum.PickingFinishState, page, app);
        if (result != null && result.getIsSuccess()) {
            if (page == 1) {
                mOutStorageListData = JsonTools.getNeoListBottleCheck(result.getRows());
                maxnum = result.getTotal();
            } else {
                List<NeoBottle> NeoBottleList = new ArrayList<>();
                NeoBottleList = JsonTools.getNeoListBottleCheck(result.getRows());
                mOutStorageListData.addAll(NeoBottleList);
            }
            //设置确定出库按钮可用并显示
            runUiThread(() -> {
                btnSure_o.setEnabled(true);
                btnSure_o.setVisibility(View.VISIBLE);
                btnAll_o.setVisibility(View.VISIBLE);
            });
        } else {
            //当前数据为空，则设置button不可用
            if (page == 1) {
                mOutStorageListData = new ArrayList<>();
                maxnum = 0;
            }
            // The server message goes to T.s only when a filter is set and a result object came
            // back.
            if (result != null && code.trim().length() > 0) {
                T.s(result.getResultmessage());
            }
            runUiThread(() -> {
                btnSure_o.setEnabled(false);
                btnSure_o.setVisibility(View.GONE);
                btnAll_o.setVisibility(View.GONE);
            });
        }
    }


    /*提交出库*/
public void outStock_o(String codes) {
    // Sends the quoted, comma-separated codes on a worker thread and handles the reply on the UI
    // thread.
    showProgressDialog(getString(R.string.loading));
    runThread("outStock", () -> {
        ResultInfo resultInfo = CimsServices.OutStock(codes, app);
        runUiThread(() -> {
            dismissProgressDialog();
            // On success the filter and the search box are cleared, the list reloads from page 1
            // unfiltered, and the button returns to grey.
            if (resultInfo != null && resultInfo.getIsSuccess()) {
                T.s(getActivity().getString(R.string.out_stock_success));
                code = "";
                mWatiSearchText.setText("");
                getOutStockList("");
                isSelected = false;
                //点灭出库确认按钮
                selectColor_o();
            } else {
                // The failure text joins the out_stock and search_fail_reason strings with the
                // server message, or an empty string when no result came back.
                T.s(getActivity().getString(R.string.out_stock) + getActivity().getString(R.string.search_fail_reason) + (resultInfo != null ? resultInfo.getResultmessage() : ""));
            }
        });
    });
}

    /**
     * 对所有的拣货完成的数据加载进行刷新
     */
    @Override
    public void onLoadData(List<NeoBottle> listData, String type) {
        // Only the "out" tag is handled; with no adapter yet, one is built, otherwise the field is
        // reassigned and the adapter is notified.
        switch (type) {
            case "out":
                if (adapter_o == null) {
                    initOutStorageListdata(mViews_o.get(1));
                } else {
                    mOutStorageListData = listData;
                    adapter_o.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * 对加载更多的拣货完成的数据加载刷新
     */
    @Override
    public void loadMoreData(List<NeoBottle> morelistData, String type) {
        switch (type) {
            case "out":
                // Same paging rule as the pick list: clear the loading flag, then request page
                // num+1 only while loaded rows are fewer than MaxDateNum.
                onScrollListener.isLoading = false;
                if (mOutStorageListData.size() < onScrollListener.MaxDateNum) {
                    //id得到输入框对象
                    int id = mWatiSearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
                    EditText text_input = (EditText) mWatiSearchView.findViewById(id);
                    text_input.getText().toString();
                    // The next page is filtered by the current `code` field; num advances after
                    // the request.
                    getOutStockData(num + 1);
                    num++;
                }
                break;
        }
    }

    /**
     * 根据选择待出货数据改变出库按钮的状态
     */
    public void IsSelected(String itemcode, boolean ischeck) {
        // The first row whose code matches takes the checkbox state; later duplicates with the
        // same code are not changed.
        for (NeoBottle data : mOutStorageListData) {
            if (data.getCode().equals(itemcode)) {
                data.setChecked(ischeck);
                break;
            }
        }
        // A second pass sets isSelected to true if any loaded row is checked.
        isSelected = false;
        for (NeoBottle data : mOutStorageListData) {
            if (data.isChecked()) {
                isSelected = true;
                break;
            }
        }
    }

    /**
     * isAll is reset to false, then setChecked fires the change listener only if the box changes,
     * and that listener sets isAll to the new state.
     */
    public void IsSelectedAll() {
        isAll = false;
        // allcheck stays true for an empty list, so the select-all box gets checked when no rows
        // are loaded.
        boolean allcheck = true;
        for (NeoBottle data : mOutStorageListData) {
            if (!data.isChecked()) {
                allcheck = false;
                break;
            }
        }
        waitoutchb1.setChecked(allcheck);
    }

    /**
     * 点亮出库按钮
     */
    public void selectColor_o() {
        // Blue when at least one row is selected, light grey otherwise.
        if (isSelected) {
            btnSure_o.setBackgroundColor(getResources().getColor(R.color.main_blue_bg));
        } else {
            btnSure_o.setBackgroundColor(Color.LTGRAY);
        }
    }

    /**
     * Setup happens in onCreate through initView1 and initViewPage, so these overrides of the base
     * hooks stay empty.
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

    /**
     * Title bar with the my_msg title and a back arrow that finishes the activity.
     */
    @Override
    public void initTitleBar() {
        new TitleBarBuilder(this).setMiddleTitleTextView(getString(R.string.my_msg))
                .withLeftArrowShowDefault()
                .setLeftIconListener(view -> finish());
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showText(String text) {

    }

    /**
     * Tapping a header switches the pager page and highlights that header; onPageSelected applies
     * the same highlighting when the page changes.
     */
    @OnClick({R.id.rl_left_switcher, R.id.rl_right_switcher})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left_switcher:
                mVpOutStorage.setCurrentItem(0);
                resetImg_o();
                mRlLeftSwitcher.setBackgroundDrawable(getResources().getDrawable(R.drawable.lectanglec));
                mTvLeftSwitcher.setTextColor(getResources().getColor(R.color.lightblue));
                break;
            case R.id.rl_right_switcher:
                mVpOutStorage.setCurrentItem(1);
                resetImg_o();
                mRlRightSwitcher.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectanglec));
                mTvRightSwitcher.setTextColor(getResources().getColor(R.color.lightblue));
                break;
        }
    }
}
