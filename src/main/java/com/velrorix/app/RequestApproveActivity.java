/*
 * Shows the user's pending and finished approval lists as two pages of a ViewPager, switched by
 * the title-bar tabs, and lets the user check pending items and approve or refuse them in one
 * request. On each resume both lists are fetched at page 1 on a background thread through the
 * blocking CimsServices calls. The UI thread then builds the adapters, empty views, counts, search
 * listeners and paging scroll listeners. The field code is the shared search term: a search
 * submit, cleared search text or a QR scan result sets it and rebuilds one list, and the
 * loadMoreData callback reuses it for the next page. Check marks live on the NeoApproval items,
 * and the flags isSelected and isAll derived from them gate the approve and refuse buttons and
 * drive the select-all box; a successful Retrofit reply to either request reloads the pending
 * list.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrorix.activity.CimsApplication;
import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.NeoApproval;
import com.velrorix.bean.ReagentApproveBean;
import com.velrorix.bean.ResultInfo;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.controls.AplFinListAdapter;
import com.velrorix.controls.AplOnScrollListener;
import com.velrorix.controls.AplPenListAdapter;
import com.velrorix.controls.ListItemClickHelp;
import com.velrorix.net.APIInterface;
import com.velrorix.net.CimsServices;
import com.velrorix.util.JsonTools;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.T;

/**
 * Acts as its own listener in four roles: click listener for buttons and the select-all box,
 * ListItemClickHelp for row clicks from both adapters, load-data listener for the paging scroll
 * listeners, and Retrofit callback for both approve and refuse calls.
 */
public class RequestApproveActivity extends BaseActivity implements View.OnClickListener, ListItemClickHelp, AplOnScrollListener.OnloadDataListenerApl, Callback<CommonResultResponseBean> {
    /**
     * Both adapters are replaced with new instances after every search and every resume, so code
     * holding an older instance stops updating the list.
     */
    AplFinListAdapter finadapter;
    AplPenListAdapter pedadapter;
    /**
     * 已办页面 脚部布局
     */
    View finishfooter;
    /**
     * 扫描二维码
     */
    ImageButton finishcodescan;
    /**
     * 总记录数
     */
    TextView finishtxtCounts;
    /**
     * 已办列表
     */
    ListView finlistView;
    SearchView mFinishSearchView;

    /**
     * Select-all box on the pending page; row checkboxes in the pending adapter share its id,
     * which is how onItemClick tells a checkbox tap from a row tap.
     */
    CheckBox pedchb;
    ListView pedlistView;
    TextView pedtxtCounts;
    SearchView mtPedSearchView;
    ImageButton pendingcodescan;
    /**
     * 待审批页面 脚部布局
     */
    View footer;
    CimsServices cimsService;
    CimsApplication app;
    /**
     * Page that started the last QR scan, "pending" or "finish"; onActivityResult reads it to
     * decide which list the scanned text searches.
     */
    String strType = "";
    private static final int SCANNIN_GREQUEST_CODE = 1;
    /**
     * Search term shared by both fetch methods; an empty string requests the unfiltered list, and
     * the same value is used for the first page and every later page.
     */
    String code = "";
    LayoutInflater mLayoutInflater;

    //待办分页
    int pedmaxnum = 0, pednum = 1;
    //已办分页
    int finmaxnum = 0, finnum = 1;
    /**
     * getPedingListByCode swaps this reference for a new list on page 1 and on failure, and
     * appends to it on later pages. Adapters and scroll listeners keep the reference they were
     * built with, which is why the search methods rebuild them after fetching.
     */
    List<NeoApproval> listPedingData;
    List<NeoApproval> listFinishData;

    /**
     * Recreated with each list rebuild; MaxDateNum is set from the server total so loadMoreData
     * can stop once all rows are loaded.
     */
    AplOnScrollListener pedScrollListener, finScrollListener;

    /**
     * Fixed pages served by the pager adapter: index 0 is the pending page and index 1 the
     * finished page.
     */
    private List<View> mViews = new ArrayList<>();
    RelativeLayout btnSure, btnRefuse;
    /**
     * Kept so onResponse can tell by identity which of the two requests a reply belongs to.
     */
    Call<CommonResultResponseBean> mApproveCall, mRefuseCall;
    String sid = "", fid = "", lstate = "", skey = "";
    /**
     * isSelected is true while at least one pending item is checked and gates approve and refuse;
     * isAll follows the select-all box through its checked-change listener.
     */
    boolean isSelected = false, isAll = true;
    private PagerAdapter mPagerAdapter;
    /**
     * Filled by ButterKnife.bind in onCreate, which must run after setContentView so the ids
     * exist.
     */
    @BindView(R.id.rl_left_switcher)
    RelativeLayout mRlLeftSwitcher;
    @BindView(R.id.tv_left_switcher)
    TextView mTvLeftSwitcher;
    @BindView(R.id.rl_right_switcher)
    RelativeLayout mRlRightSwitcher;
    @BindView(R.id.tv_right_switcher)
    TextView mTvRightSwitcher;
    @BindView(R.id.ll_titlebar_layout_switcher)
    LinearLayout mLlTitlebarLayoutSwitcher;
    @BindView(R.id.vp_approve)
    ViewPager mVpApprove;

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {

    }

    /**
     * Only builds views and listeners here; list data is loaded in onResume, so it is fetched
     * again each time the screen returns from a detail activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve);
        ButterKnife.bind(this);
        app = (CimsApplication) getApplication();
        mLayoutInflater = LayoutInflater.from(this);
        // The lists must exist before initViewPage1 and initEvent1, since the pages and the
        // select-all handler read them.
        listPedingData = new ArrayList<>();
        listFinishData = new ArrayList<>();
        // initViewPage1 must precede initEvent1, because the listeners attach to buttons found
        // inside the inflated pages.
        initView1();
        initViewPage1();
        initEvent1();
    }

    /**
     * Chooses the page from the "currentpage" extra by its last character: "...0" shows pending
     * and "...1" shows finished; any other value or a missing extra leaves the page unchanged.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String currentPage = intent.getStringExtra("currentpage");
        if (currentPage != null) {
            if (currentPage.endsWith("0")) {
                mVpApprove.setCurrentItem(0);
                resetImg();
                mRlLeftSwitcher.setBackgroundDrawable(getResources().getDrawable(R.drawable.lectanglec));
                mTvLeftSwitcher.setTextColor(getResources().getColor(R.color.lightblue));
            } else if (currentPage.endsWith("1")) {
                mVpApprove.setCurrentItem(1);
                resetImg();
                mRlRightSwitcher.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectanglec));
                mTvRightSwitcher.setTextColor(getResources().getColor(R.color.lightblue));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initListData();
    }

    private void initView1() {
        mLlTitlebarLayoutSwitcher.setVisibility(View.VISIBLE);
        mTvLeftSwitcher.setText(getActivity().getString(R.string.wait_apply));
        mTvRightSwitcher.setText(getActivity().getString(R.string.have_apply));
    }

    /**
     * Inflates both pages without a parent, since the pager attaches them later, and keeps
     * references to their controls for the rest of the activity.
     */
    private void initViewPage1() {
        View v1 = mLayoutInflater.inflate(R.layout.page_approve_pending, null);
        View v2 = mLayoutInflater.inflate(R.layout.page_approve_finish, null);
        btnSure = (RelativeLayout) v1.findViewById(R.id.rl_approve);
        btnRefuse = v1.findViewById(R.id.rl_refuse);
        mtPedSearchView = (SearchView) v1.findViewById(R.id.apllibsearchView);
        pendingcodescan = (ImageButton) v1.findViewById(R.id.ib_page_approve_pending);
        pedlistView = (ListView) v1.findViewById(R.id.aplpedlist);
        pedtxtCounts = (TextView) v1.findViewById(R.id.aplpedbutiontxtCounts);
        pedchb = v1.findViewById(R.id.cb_pending_select_all);
        pedlistView.setEmptyView(v1.findViewById(R.id.layout_empty));

        finishcodescan = (ImageButton) v2.findViewById(R.id.aplfiinbutionscan);
        finishtxtCounts = (TextView) v2.findViewById(R.id.aplfiinbutiontxtCounts);
        mFinishSearchView = (SearchView) v2.findViewById(R.id.aplfiinsearchView);
        finlistView = (ListView) v2.findViewById(R.id.aplfiinList);
        finlistView.setEmptyView(v2.findViewById(R.id.layout_empty));

        mViews.add(v1);
        mViews.add(v2);

        // Serves the two prebuilt views: instantiateItem adds the stored view to the container and
        // returns it as the page key, destroyItem removes that same view, and isViewFromObject
        // therefore compares by identity.
        mPagerAdapter = new PagerAdapter() {
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(mViews.get(position));
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = mViews.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return (view == o);
            }
        };
        mVpApprove.setAdapter(mPagerAdapter);
    }

    @Override
    public void showText(String text) {

    }

    /**
     * Fetches page 1 of both lists one after the other on one worker thread, then, on the UI
     * thread, closes the progress dialog and rebuilds both pages from the fetched lists.
     */
    private void initListData() {
        showProgressDialog(getString(R.string.loading_in_progress));
        runThread("loadApprovalLists", () -> {
            getPedingListByCode(1);
            getFinishListByCode(1);
            runUiThread(() -> {
                dismissProgressDialog();
                initPendingListdata(mViews.get(0));
                initFinisListdata(mViews.get(1));
            });
        });
    }

    /**
     * Scroll-listener callback keyed by "pending" or "finish"; with an adapter present it adopts
     * the list passed in and refreshes the rows, and any other key is ignored.
     */
    @Override
    public void onLoadData(List<NeoApproval> result, String key) {
        switch (key) {
            case "pending":
                if (pedadapter == null) {
                    getPedingListByCode(1);
                    initPendingListdata(mViews.get(0));
                } else {
                    listPedingData = result;
                }
                pedadapter.notifyDataSetChanged();
                break;
            case "finish":
                if (finadapter == null) {
                    getFinishListByCode(1);
                    initFinisListdata(mViews.get(1));
                } else {
                    listFinishData = result;
                }
                finadapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Releases the listener's loading flag, then fetches the next page only while fewer rows are
     * loaded than the server total. The search text is re-read from the SearchView's inner
     * EditText, found by the platform id android:id/search_src_text, so paging keeps the current
     * filter. Example: with 20 of 45 rows loaded and pednum 2, page 3 is requested and pednum
     * becomes 3.
     */
    @Override
    public void loadMoreData(List<NeoApproval> result, String key) {
        switch (key) {
            case "pending":
                pedScrollListener.isLoading = false; //释放清闲
                if (listPedingData.size() < pedScrollListener.MaxDateNum) {
                    int mSearchTextViewId = mtPedSearchView.getContext().getResources().
                            getIdentifier("android:id/search_src_text", null, null);
                    EditText taskEdit = (EditText) mtPedSearchView.findViewById(mSearchTextViewId);
                    code = taskEdit.getText().toString();
                    getPedingListByCode(pednum + 1);
                    pednum++;
                }
                break;
            case "finish":
                finScrollListener.isLoading = false; //释放清闲
                if (listFinishData.size() < finScrollListener.MaxDateNum) {
                    int search_src_text = mFinishSearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
                    EditText taskEdit = (EditText) mFinishSearchView.findViewById(search_src_text);
                    code = taskEdit.getText().toString();
                    getFinishListByCode(finnum + 1);
                    finnum++;
                }
                break;
            default:
                break;
        }
    }

    /**
     * A tap on a row checkbox updates that item's check mark, the button colours and the
     * select-all box, and clears onchecked so the tap does not also open the detail screen. Any
     * other pending-row tap opens the pending detail, and a finished-row tap opens the finished
     * detail; each passes the row's name text as "code".
     */
    @Override
    public void onItemClick(View adapterView, View view, int position, int id) {
        boolean onchecked = true;
        if (id == R.id.cb_pending_select_all) {
            onchecked = false;
            TextView pID = (TextView) adapterView.findViewById(R.id.aplpedpID);
            CheckBox cb = adapterView.findViewById(R.id.cb_pending_select_all);
            IsSelected(pID.getText().toString().trim(), cb.isChecked());
            selectColor();
            IsSelectedAll();
        }
        if (view.getId() == R.id.aplpedlist && onchecked) {
            Intent intent = new Intent(this, RequestApprovePending1Activity.class);
            TextView pID = (TextView) adapterView.findViewById(R.id.aplpedName);
            TextView code = (TextView) adapterView.findViewById(R.id.aplpedpID);
            Bundle bundle = new Bundle();
            bundle.putString("code", pID.getText().toString().trim());
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (view.getId() == R.id.aplfiinList) {
            TextView sName = (TextView) adapterView.findViewById(R.id.aplfinName);
            Intent intent = new Intent(this, RequestApproveFinishedActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("code", sName.getText().toString().trim());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Clicking the CheckBox toggles it and fires the checked-change listener before the click
     * listener runs, so isAll already holds the new state when onClick reads it.
     */
    private void initEvent1() {
        pendingcodescan.setOnClickListener(this);
        finishcodescan.setOnClickListener(this);
        btnSure.setOnClickListener(this);
        btnRefuse.setOnClickListener(this);
        pedchb.setOnClickListener(this);
        pedchb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isAll = isChecked;
        });
        mVpApprove.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Restyles the tab switcher whenever the page changes, including changes made by
            // swiping.
            @Override
            public void onPageSelected(int position) {
                //在新的位置存在页面切换结束后调用, position: 新的位置;
                int i = mVpApprove.getCurrentItem();
                switch (i) {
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
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.aplfiinbutionscan:
                scanning("finish");
                break;
            // Checks or unchecks every pending item according to isAll. isSelected is set inside
            // the loop, so an empty list leaves it as it was.
            case R.id.cb_pending_select_all:
                //全选 / 取消全选
                if (isAll) {
                    for (NeoApproval approval : listPedingData) {
                        approval.setChecked(true);
                        isSelected = true;
                    }
                } else {
                    for (NeoApproval approval : listPedingData) {
                        approval.setChecked(false);
                        isSelected = false;
                    }
                }
                selectColor();
                pedadapter.notifyDataSetChanged();
                break;
            case R.id.ib_page_approve_pending:
                scanning("pending");
                break;
            // Does nothing unless at least one item is checked. One ApproveListBean is built per
            // checked pending item with result 0, the approved remark and the current user; the
            // flow node id and approve state strings must be numeric or Integer.parseInt throws
            // NumberFormatException.
            case R.id.rl_approve:
                if (!isSelected)
                    return;
                //申请人同意
                ReagentApproveBean approveBean = new ReagentApproveBean();
                approveBean.setOrganCode(UseInfoBean.getHead().getOrgan());
                List<ReagentApproveBean.ApproveListBean> approveList = new ArrayList<>();
                sid = "";
                fid = "";
                lstate = "";
                skey = "";
                for (int i = 0; i < listPedingData.size(); i++) {
                    if (listPedingData.get(i).isChecked()) {
                        ReagentApproveBean.ApproveListBean approveListBean = new ReagentApproveBean.ApproveListBean();
                        approveListBean.setApproveResult(0);
                        approveListBean.setRemarks(getString(R.string.remarks_approved));
                        approveListBean.setApproveUser(Integer.valueOf(UseInfoBean.getUserId()));
                        approveListBean.setFlowNodeId(Integer.parseInt(listPedingData.get(i).getFlowNodeId()));
                        approveListBean.setOrderId(listPedingData.get(i).getID());
                        approveListBean.setOrderApproveStatus(Integer.parseInt(listPedingData.get(i).getApproveState()));
                        approveListBean.setOrderNumber(listPedingData.get(i).getRequestCode());
                        approveListBean.setApproveUsers(listPedingData.get(i).getApproveUsers());
                        approveList.add(approveListBean);
                    }
                }
                approveBean.setApproveList(approveList);
                submitApproveCall(approveBean);
                break;
            // Asks for a reason first; an empty reason shows a reminder and sends nothing.
            // Otherwise the checked items are packed as for approval, with the typed reason as
            // remark, and sent through the refuse call.
            case R.id.rl_refuse:
                if (!isSelected)
                    return;
                //申请人拒绝
                CommonUtil.showConfirmInputDialog(context, getString(R.string.approve_refuse), new CommonUtil.OnDialogClickListener1() {
                    @Override
                    public void onConfirm(String text) {
                        if (StringUtil.isEmpty(text)) {
                            T.s(getString(R.string.remind_reason));
                            return;
                        }
                        ReagentApproveBean approveBean = new ReagentApproveBean();
                        approveBean.setOrganCode(UseInfoBean.getHead().getOrgan());
                        List<ReagentApproveBean.ApproveListBean> approveList = new ArrayList<>();
                        skey = "";
                        sid = "";
                        fid = "";
                        lstate = "";
                        for (int i = 0; i < listPedingData.size(); i++) {
                            if (listPedingData.get(i).isChecked()) {
                                ReagentApproveBean.ApproveListBean approveListBean = new ReagentApproveBean.ApproveListBean();
                                approveListBean.setApproveResult(0);
                                approveListBean.setRemarks(text);
                                approveListBean.setApproveUser(Integer.valueOf(UseInfoBean.getUserId()));
                                approveListBean.setFlowNodeId(Integer.parseInt(listPedingData.get(i).getFlowNodeId()));
                                approveListBean.setOrderId(listPedingData.get(i).getID());
                                approveListBean.setOrderApproveStatus(Integer.parseInt(listPedingData.get(i).getApproveState()));
                                approveListBean.setOrderNumber(listPedingData.get(i).getRequestCode());
                                approveListBean.setApproveUsers(listPedingData.get(i).getApproveUsers());
                                approveList.add(approveListBean);
                            }
                        }

                        approveBean.setApproveList(approveList);

                        submitRefuseCall(approveBean);//接口调用
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Puts both tabs into the unselected style; each caller then highlights the chosen tab.
     */
    private void resetImg() {
        mRlLeftSwitcher.setBackgroundDrawable(getResources().getDrawable(R.drawable.lectangle));
        mTvLeftSwitcher.setTextColor(getResources().getColor(R.color.bg));
        mRlRightSwitcher.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
        mTvRightSwitcher.setTextColor(getResources().getColor(R.color.bg));
    }

    /**
     * 启动二维码扫描
     */
    private void scanning(String type) {

        // Records which page asked for the scan and starts the capture screen for a result under
        // SCANNIN_GREQUEST_CODE; the bundle added here carries no extras.
        Intent intent = new Intent();
        intent.setClass(this, MyCaptureActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        strType = type;
        intent.putExtras(bundle);
        startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
    }

    /**
     * 二维码扫描回调
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results for the scan request are handled: the "result" extra becomes the
        // search term, and the list of the page stored in strType is searched again.
        switch (requestCode) {
            // 处理扫描结果（在界面上显示）
            case SCANNIN_GREQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    String scanResult = bundle.getString("result");
                    if (strType == "pending") {
                        code = scanResult;
                        SeracrchPeddingByCode();
                    } else if (strType.equals("finish")) {
                        code = scanResult;
                        SeracrchFinishByCode();
                    }
                }
                break;
        }
    }

    /**
     * 初始化待办界面列表
     */
    public void initPendingListdata(View view) {
        // Binds a new adapter over the current pending list, fills the empty view and the "all N
        // rows" count from pedmaxnum, and wires search and paging.
        pedadapter = new AplPenListAdapter(this, listPedingData, this);
        pedlistView.setAdapter(pedadapter);
        //页面无数据时展示图片
        View emptyView = view.findViewById(R.id.layout_empty);
        ImageView iv = emptyView.findViewById(R.id.iv_empty_pic);
        iv.setImageResource(R.drawable.approval_empty);
        TextView tv = emptyView.findViewById(R.id.tv_empty_hint);
        tv.setText(getActivity().getString(R.string.remind_no_data_now));
        pedtxtCounts.setText(getActivity().getString(R.string.all) + pedmaxnum + getActivity().getString(R.string.line_data));

        //搜索框事件
        mtPedSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submitted non-empty query becomes the search term and reloads page 1;
                // returning false leaves the SearchView's default submit handling in place.
                if (!TextUtils.isEmpty(query)) {
                    code = query;
                    SeracrchPeddingByCode();
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Clearing the box resets the term to empty and reloads, so the unfiltered list
                // comes back without a submit.
                if (s.equals("")) {
                    code = "";
                    SeracrchPeddingByCode();
                }
                return false;
            }
        });

        // Drops focus so the keyboard does not open when the page is shown.
        mtPedSearchView.clearFocus();
        mtPedSearchView.setFocusable(false);
        //脚部布局
        footer = LayoutInflater.from(this).inflate(R.layout.foot_boot, null);
        footer.setVisibility(View.GONE);
        //将“正在加载”布局添加到列表底部
        pedlistView.addFooterView(footer);
        pedScrollListener = new AplOnScrollListener(footer, listPedingData, "pending", this);
        pedScrollListener.MaxDateNum = pedmaxnum;
        pedScrollListener.setOnLoadDataListener(this);
        pedlistView.setOnScrollListener(pedScrollListener);
    }

    /**
     * 初始化已办列表
     */
    public void initFinisListdata(View view) {
        // Same setup as the pending page, using the finished list, finmaxnum and the finished
        // search box; this page has no checkboxes or buttons.
        finadapter = new AplFinListAdapter(this, listFinishData, this);
        finlistView.setAdapter(finadapter);

        //页面无数据时展示图片
        View emptyView = view.findViewById(R.id.layout_empty);
        ImageView iv = emptyView.findViewById(R.id.iv_empty_pic);
        iv.setImageResource(R.drawable.approval_empty);
        TextView tv = emptyView.findViewById(R.id.tv_empty_hint);
        tv.setText(getActivity().getString(R.string.remind_no_data_now));
        finishtxtCounts.setText(getString(R.string.all) + finmaxnum + getActivity().getString(R.string.line_data));
        //设置查询事件
        mFinishSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                if (!TextUtils.isEmpty(s)) {
                    code = s;
                    SeracrchFinishByCode();
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                if (s.equals("")) {
                    code = "";
                    SeracrchFinishByCode();
                }
                return false;
            }
        });
        mFinishSearchView.clearFocus();
        mFinishSearchView.setFocusable(false);
        finishfooter = LayoutInflater.from(this).inflate(R.layout.foot_boot, null);
        finishfooter.setVisibility(View.GONE);
        finlistView.addFooterView(finishfooter);
        finScrollListener = new AplOnScrollListener(finishfooter, listFinishData, "finish", this);
        finScrollListener.MaxDateNum = finmaxnum;
        finScrollListener.setOnLoadDataListener(this);
        finlistView.setOnScrollListener(finScrollListener);
    }

    /**
     * 已办界面的查询事件
     */
    public void SeracrchFinishByCode() {
        // Empties the finished list and refreshes the old adapter at once so stale rows disappear,
        // then fetches page 1 with the current term off the UI thread.
        listFinishData.clear();
        if (finadapter != null) finadapter.notifyDataSetChanged();
        finadapter = null;
        runThread("SearchFinishList", () -> {
            getFinishListByCode(1);
            runUiThread(() -> {
                finishtxtCounts.setText(getActivity().getString(R.string.all) + finmaxnum + getActivity().getString(R.string.line_data));
                // Inside a lambda, this still refers to the activity, so both arguments name the
                // same object.
                finadapter = new AplFinListAdapter(RequestApproveActivity.this, listFinishData, this);
                finlistView.setAdapter(finadapter);
                finScrollListener = new AplOnScrollListener(finishfooter, listFinishData, "finish", this);
                finScrollListener.MaxDateNum = finmaxnum;
                finScrollListener.setOnLoadDataListener(RequestApproveActivity.this);
                finlistView.setOnScrollListener(finScrollListener);
            });
        });

    }

    /**
     * 待办界面的查询事件
     */
    public void SeracrchPeddingByCode() {
        // Same flow as SeracrchFinishByCode for the pending page; the rebuilt adapter and scroll
        // listener use the list reference produced by the fetch.
        listPedingData.clear();
        if (pedadapter != null) pedadapter.notifyDataSetChanged();
        runThread("SearchPendingList", () -> {
            getPedingListByCode(1);
            runUiThread(() -> {
                pedtxtCounts.setText(getActivity().getString(R.string.all) + pedmaxnum + getActivity().getString(R.string.line_data));

                pedadapter = new AplPenListAdapter(RequestApproveActivity.this, listPedingData, this);
                pedlistView.setAdapter(pedadapter);
                pedScrollListener = new AplOnScrollListener(footer, listPedingData, "pending", this);
                pedScrollListener.MaxDateNum = pedmaxnum;
                pedScrollListener.setOnLoadDataListener(RequestApproveActivity.this);
                pedlistView.setOnScrollListener(pedScrollListener);
            });
        });
    }

    /**
     * 综合查询待办列表
     */
    public void getPedingListByCode(int pendingnum) {
        // Blocking service call for one page of pending items filtered by code. On a null or
        // failed result the list becomes a new empty list, the total becomes 0, and the server
        // message is shown only when a search term was given. Page 1 replaces the list, stores the
        // total and resets pednum; later pages append. Button states go through runUiThread
        // because this runs on worker threads.
        ResultInfo reusltinfo = CimsServices.GetApprovalListByIds(code, pendingnum, app);
        if (reusltinfo == null || !reusltinfo.getIsSuccess()) {
            listPedingData = new ArrayList<>();
            pedmaxnum = 0;
            if (code.trim().length() > 0 && reusltinfo != null) {
                T.s(reusltinfo.getResultmessage());
            }
            runUiThread(() -> {
                btnSure.setEnabled(false);
                btnRefuse.setEnabled(false);
            });
        } else {
            if (pendingnum == 1) {
                listPedingData = JsonTools.getNeoListApproval(reusltinfo.getRows());
                pedmaxnum = reusltinfo.getTotal();
                pednum = 1;
            } else {
                List<NeoApproval> listBs = new ArrayList<>();
                listBs = JsonTools.getNeoListApproval(reusltinfo.getRows());
                listPedingData.addAll(listBs);
            }
            runUiThread(() -> {
                btnSure.setEnabled(true);
                btnRefuse.setEnabled(true);
            });
        }
    }

    /**
     * 综合查询已办列表
     */
    public void getFinishListByCode(int finishnum) {
        // Same paging rules as getPedingListByCode for finished items, without touching the
        // approve and refuse buttons.
        ResultInfo reusltinfo = CimsServices.GeApprovalHistoryById(code, finishnum, app);
        if (reusltinfo == null || !reusltinfo.getIsSuccess()) {
            listFinishData = new ArrayList<>();
            finmaxnum = 0;
            if (code.trim().length() > 0 && reusltinfo != null) {
                T.s(reusltinfo.getResultmessage());
            }
        } else {
            if (finishnum == 1) {
                listFinishData = JsonTools.getNeoListApproval(reusltinfo.getRows());
                finmaxnum = reusltinfo.getTotal();
                finnum = 1;
            } else {
                List<NeoApproval> listBs = new ArrayList<>();
                listBs = JsonTools.getNeoListApproval(reusltinfo.getRows());
                listFinishData.addAll(listBs);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is the Android back key; it closes the screen without calling the superclass
        // handler.
        if (keyCode == 4) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sets the check mark on the first item whose ID equals skey, then recomputes isSelected as
     * "any item checked". Example: if the only checked item is unchecked, no item matches and
     * isSelected becomes false.
     */
    public void IsSelected(String skey, boolean choosed) {
        for (NeoApproval approval : listPedingData) {
            if (approval.getID().equals(skey)) {
                approval.setChecked(choosed);
                break;
            }
        }
        isSelected = false;
        for (NeoApproval approval : listPedingData) {
            if (approval.isChecked()) {
                isSelected = true;
                break;
            }
        }
    }

    /**
     * isAll is cleared first; setChecked restores it through the change listener only when the box
     * state actually changes. An empty list counts as all checked, so the box is ticked.
     */
    public void IsSelectedAll() {
        isAll = false;
        boolean allChecked = true;
        for (NeoApproval approval : listPedingData) {
            if (!approval.isChecked()) {
                allChecked = false;
                break;
            }
        }
        pedchb.setChecked(allChecked);
    }

    /**
     * Active backgrounds while something is checked, the same neutral background on both buttons
     * otherwise.
     */
    public void selectColor() {
        if (isSelected) {
            btnSure.setBackground(getResources().getDrawable(R.drawable.corners_bg3));
            btnRefuse.setBackground(getResources().getDrawable(R.drawable.corners_bg2));
        } else {
            btnSure.setBackground(getResources().getDrawable(R.drawable.corners_bg4));
            btnRefuse.setBackground(getResources().getDrawable(R.drawable.corners_bg4));
        }
    }


    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    /**
     * The title bar shows an empty title and a back arrow that closes the screen.
     */
    @Override
    public void initTitleBar() {
        new TitleBarBuilder(this)
                .setMiddleTitleTextView("")
                .withLeftArrowShowDefault()
                .setLeftIconListener((view) -> {
                    finish();
                });
    }

    /**
     * Tab taps move the pager and restyle the switcher the same way onNewIntent does.
     */
    @OnClick({R.id.rl_left_switcher, R.id.rl_right_switcher})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left_switcher:
                mVpApprove.setCurrentItem(0);
                resetImg();
                mRlLeftSwitcher.setBackgroundDrawable(getResources().getDrawable(R.drawable.lectanglec));
                mTvLeftSwitcher.setTextColor(getResources().getColor(R.color.lightblue));
                break;
            case R.id.rl_right_switcher:
                mVpApprove.setCurrentItem(1);
                resetImg();
                mRlRightSwitcher.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectanglec));
                mTvRightSwitcher.setTextColor(getResources().getColor(R.color.lightblue));
                break;
        }
    }

    /**
     * Shows the progress dialog, which onResponse or onFailure dismisses, and keeps the call so
     * the reply can be matched by identity.
     */
    private void submitApproveCall(ReagentApproveBean approveBean) {
        showProgressDialog(R.string.loading_in_progress);
        mApproveCall = APIInterface.getCimsInterface().apporveApply(approveBean);
        mApproveCall.enqueue(this);
    }

    private void submitRefuseCall(ReagentApproveBean approveBean) {
        showProgressDialog(R.string.loading_in_progress);
        mRefuseCall = APIInterface.getCimsInterface().refuseApply(approveBean);
        mRefuseCall.enqueue(this);
    }

    //region ==================================================Retrofit======================================================================
    @Override
    public void onResponse(@NonNull Call<CommonResultResponseBean> call, @NonNull Response<CommonResultResponseBean> response) {
        // The dialog is dismissed first for every reply. Both branches act only on a non-null body
        // whose code is 100: they show its message, reload the pending list and reset selection
        // and button colours; any other reply leaves the list and selection as they were.
        dismissProgressDialog();
        if (call == mApproveCall) {
            CommonResultResponseBean listBeans = response.body();
            if (listBeans != null && listBeans.getCode() == 100) {
                T.s(listBeans.getMessage());
                SeracrchPeddingByCode();
                isSelected = false;
                selectColor();
            }
        } else if (call == mRefuseCall) {
            CommonResultResponseBean listBeans = response.body();
            if (listBeans != null && listBeans.getCode() == 100) {
                T.s(listBeans.getMessage());
                SeracrchPeddingByCode();
                isSelected = false;
                selectColor();
            }
        }

    }

    @Override
    public void onFailure(@NonNull Call<CommonResultResponseBean> call, @NonNull Throwable t) {
        // Network or conversion errors close the dialog and show the throwable's message; the list
        // and selection are unchanged.
        dismissProgressDialog();
        T.s(t.getMessage());
    }
    //endregion
}
