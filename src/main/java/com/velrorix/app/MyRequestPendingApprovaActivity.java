/*
 * Shows a searchable, paged list of pending approval items and lets the user check rows and
 * approve or refuse them in one batch. Each search, scan result or successful submit restarts at
 * page 1: the first page is fetched on a background thread through CimsServices, then the adapter
 * and the paging scroll listener are rebuilt on the UI thread around the new list object. Later
 * pages are appended when AplOnScrollListener calls loadMoreData. Approve and refuse requests are
 * sent through Retrofit, and both use this activity as their callback. listPedingData, code,
 * pedmaxnum, pednum and the selection flags are shared by all these paths.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.velrorix.activity.CimsApplication;
import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.NeoApproval;
import com.velrorix.bean.ReagentApproveBean;
import com.velrorix.bean.ResultInfo;
import com.velrorix.bean.UseInfoBean;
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
 * The activity is its own click listener, list item callback, scroll loading listener and Retrofit
 * callback, so onResponse tells the approve and refuse calls apart by comparing the call
 * references.
 */
public class MyRequestPendingApprovaActivity extends BaseActivity implements View.OnClickListener, ListItemClickHelp, AplOnScrollListener.OnloadDataListenerApl, Callback {
    RelativeLayout btnSure, btnRefuse;
    SearchView mtPedSearchView;
    TextView pedtxtCounts;
    ImageButton pendingcodescan;
    CheckBox pedchb;
    ListView pedlistView;
    View footer;
    /**
     * Rows on screen. A page-1 fetch replaces this with a new list object and later pages are
     * appended to it; each row's checked flag decides what is submitted.
     */
    List<NeoApproval> listPedingData;
    AplPenListAdapter pedadapter;
    AplOnScrollListener pedScrollListener;
    CimsApplication app;
    /**
     * Which scan was requested, recorded by scanning before the capture screen opens and read back
     * in onActivityResult.
     */
    String strType = "";
    private static final int SCANNIN_GREQUEST_CODE = 1;
    /**
     * Search filter sent to GetApprovalListByIds; set from the search box, a scan result, or the
     * box's text when the next page loads.
     */
    String code = "";
    /**
     * Total row count from the last successful page-1 fetch; it becomes the scroll listener's
     * MaxDateNum, and a failed fetch resets it to 0.
     */
    int pedmaxnum = 0;
    /**
     * Last page number loaded; reset to 1 by a new search.
     */
    int pednum = 1;
    String sid = "";
    String fid = "";
    String lstate = "";
    String skey = "";
    CimsServices cimsService;
    /**
     * Both call references are kept so onResponse can match a completed call by identity.
     */
    Call<CommonResultResponseBean> mApproveCall;
    Call<CommonResultResponseBean> mRefuseCall;
    /**
     * True when at least one row is checked; selectColor uses it to pick the button backgrounds.
     */
    boolean isSelected = false;
    /**
     * Mirrors the header checkbox through its checked-change listener and is read by onClick.
     */
    boolean isAll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views and listeners are wired first. Page 1 is fetched off the UI thread, and only then
        // is the adapter built on the UI thread, so initPedingListdata1 sees the loaded list and
        // total.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_approval);
        initView1();
        initEvent1();
        showProgressDialog(getString(R.string.loading_in_progress));
        runThread("FindPedingListByCode", () -> {
            FindPedingListByCode(1);
            runUiThread(() -> {
                dismissProgressDialog();
                initPedingListdata1();
            });

        });
    }

    /**
     * The base-class setup hooks are left empty; setup happens in initView1 and initEvent1, which
     * onCreate calls directly.
     */
    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }


    public void initView1() {
        app = (CimsApplication) this.getApplication();
        // Created here so code that runs before the first fetch finishes, or after it fails, still
        // has a non-null list.
        listPedingData = new ArrayList<>();
        mtPedSearchView = (SearchView) findViewById(R.id.myapllibsearchView);
        pendingcodescan = (ImageButton) findViewById(R.id.setapedbutionscan);
        mtPedSearchView = (SearchView) findViewById(R.id.myapllibsearchView);
        pedtxtCounts = (TextView) findViewById(R.id.myalpbutiontxtCounts);
        pedchb = (CheckBox) findViewById(R.id.myalpchb);
        btnSure = (RelativeLayout) findViewById(R.id.myapbtnsure);
        btnRefuse = (RelativeLayout) findViewById(R.id.myapbtnrefuse);
        pedlistView = findViewById(R.id.myalplist);
        // The ListView shows this layout whenever the adapter has no rows.
        pedlistView.setEmptyView(findViewById(R.id.layout_empty));
    }

    /**
     * Must run on the UI thread after the first fetch. It binds the adapter, the count label, the
     * search listener, the hidden footer and the paging scroll listener.
     */
    public void initPedingListdata1() {
        pedadapter = new AplPenListAdapter(this, listPedingData, this);
        View viewl = findViewById(R.id.layout_empty);
        ((ImageView) viewl.findViewById(R.id.iv_empty_pic)).setImageResource(R.drawable.approval_empty);
        ((TextView) viewl.findViewById(R.id.tv_empty_hint)).setText(getString(R.string.remind_no_data_now));
        pedlistView.setAdapter(pedadapter);
        // For example, with a total of 25 the label reads the "all" text, then 25, then the
        // "line_data" text.
        pedtxtCounts.setText(getString(R.string.all) + pedmaxnum + getString(R.string.line_data));
        mtPedSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Only a non-empty submitted query replaces the filter and restarts from page 1.
                // Returning false leaves the SearchView's default handling in place.
                if (!TextUtils.isEmpty(query)) {
                    code = query;
                    SeracrchPeddingByCode();
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the box resets the filter to empty and reloads, so emptying the search
                // brings the unfiltered list back.
                if (newText.equals("")) {
                    code = "";
                    SeracrchPeddingByCode();
                }
                return false;
            }
        });

        // Removing focus keeps the keyboard from opening as soon as the screen appears.
        mtPedSearchView.clearFocus();
        mtPedSearchView.setFocusable(false);
        footer = LayoutInflater.from(this).inflate(R.layout.foot_boot, null);
        footer.setVisibility(View.GONE);
        pedlistView.addFooterView(footer);
        // The listener holds the list instance it is given. Because a page-1 fetch swaps in a new
        // list, SeracrchPeddingByCode builds a new listener after each search.
        pedScrollListener = new AplOnScrollListener(footer, listPedingData, "pending", this);
        // loadMoreData compares the row count against this total to decide whether another page
        // exists.
        pedScrollListener.MaxDateNum = pedmaxnum;
        pedScrollListener.setOnLoadDataListener(this);
        pedlistView.setOnScrollListener(pedScrollListener);
    }

    /**
     * Restarts the search: the page is reset to 1 and the old rows are cleared and redrawn at
     * once. Page 1 is then fetched in the background, and the count label, adapter and scroll
     * listener are rebuilt on the UI thread.
     */
    public void SeracrchPeddingByCode() {
        pednum = 1;
        listPedingData.clear();
        if (pedadapter != null) {
            pedadapter.notifyDataSetChanged();
        }
        runThread("Favorites", () -> {
            FindPedingListByCode(1);
            runUiThread(() -> {
                pedtxtCounts.setText(getString(R.string.all) + pedmaxnum + getString(R.string.line_data));
                // A new adapter is needed because FindPedingListByCode(1) assigned a new list
                // object, while the old adapter still points at the cleared one.
                pedadapter = new AplPenListAdapter(this, listPedingData, this);
                pedlistView.setAdapter(pedadapter);
                View viewl = findViewById(R.id.layout_empty);
                ((ImageView) viewl.findViewById(R.id.iv_empty_pic)).setImageResource(R.drawable.approval_empty);
                ((TextView) viewl.findViewById(R.id.tv_empty_hint)).setText(getString(R.string.remind_no_data_now));
                pedScrollListener = new AplOnScrollListener(footer, listPedingData, "pending", this);
                pedScrollListener.MaxDateNum = pedmaxnum;
                pedScrollListener.setOnLoadDataListener(this);
                pedlistView.setOnScrollListener(pedScrollListener);
            });
        });
    }

    /**
     * Blocking call, run from a background thread or from the scroll callback. On success, page 1
     * replaces the list and the total and any other page appends its rows. On a null or
     * unsuccessful result the buttons are disabled and the total is set to 0, and the server
     * message is shown only when a search code was entered.
     */
    public void FindPedingListByCode(int num) {
        ResultInfo res = CimsServices.GetApprovalListByIds(code, num, app);
        if (res != null && res.getIsSuccess()) {
            btnSure.setEnabled(true);
            btnRefuse.setEnabled(true);
            if (num == 1) {
                // For example, a page-1 result reporting a total of 25 sets pedmaxnum to 25, which
                // the label and the paging listener then use.
                listPedingData = JsonTools.getNeoListApproval(res.getRows());
                pedmaxnum = res.getTotal();
            } else {
                listPedingData.addAll(JsonTools.getNeoListApproval(res.getRows()));
            }
        } else {
            runUiThread(() -> {
                dismissProgressDialog();
                btnSure.setEnabled(false);
                btnRefuse.setEnabled(false);
                pedmaxnum = 0;
                if (code.trim().length() > 0 && res != null) {
                    T.s(res.getResultmessage());
                }
            });
        }
    }

    /**
     * Tapping the header checkbox toggles it first, which updates isAll through the change
     * listener, and then runs onClick. So onClick already sees the new checked state.
     */
    private void initEvent1() {
        btnSure.setOnClickListener(this);
        btnRefuse.setOnClickListener(this);
        pedchb.setOnClickListener(this);
        pendingcodescan.setOnClickListener(this);
        pedchb.setOnCheckedChangeListener((buttonView, isChecked) -> isAll = isChecked);
    }

    @Override
    public void onLoadData(List<NeoApproval> mObjects, String activityName) {
        if (pedadapter == null) {
            showProgressDialog(getString(R.string.loading_in_progress));
            runThread("Favorites", () -> {
                FindPedingListByCode(1);
                runUiThread(() -> {
                    dismissProgressDialog();
                    initPedingListdata1();
                });
            });

        } else {
            listPedingData = mObjects;

        }
        pedadapter.notifyDataSetChanged();
    }

    @Override
    public void loadMoreData(List<NeoApproval> mObjects, String activityName) {
        pedScrollListener.isLoading = false;
        if (listPedingData.size() < pedScrollListener.MaxDateNum) {
            // The platform id search_src_text finds the SearchView's inner EditText, so the next
            // page uses whatever text is currently in the box as the filter.
            int searchSrcTextId = mtPedSearchView.getContext().getResources()
                    .getIdentifier("android:id/search_src_text", null, null);
            code = ((EditText) mtPedSearchView.findViewById(searchSrcTextId)).getText().toString();
            FindPedingListByCode(pednum + 1);
            pednum++;

        }
    }

    @Override
    public void onItemClick(View convertView, View parentView, int position, int resourceId) {
        boolean goToDetail = true;
        switch (resourceId) {
            case R.id.cb_pending_select_all:
                // the checkbox only toggles selection instead of opening the details
                TextView pedID = (TextView) convertView.findViewById(R.id.aplpedpID);
                CheckBox cbSign1 = (CheckBox) convertView.findViewById(R.id.cb_pending_select_all);
                // Order matters: the row flag and isSelected are updated first, then the header
                // checkbox is synced, then the buttons are repainted from the new state.
                IsSelected(pedID.getText().toString().trim(), cbSign1.isChecked());
                IsSelectedAll();
                selectColor();
                goToDetail = false;
                break;
        }
        if (goToDetail) {
            Intent intent = new Intent(this, RequestApprovePending1Activity.class);
            TextView txtpendingNum1 = (TextView) convertView.findViewById(R.id.aplpedName);
            TextView id1 = (TextView) convertView.findViewById(R.id.aplpedpID);
            Bundle bundle2 = new Bundle();
            bundle2.putString("code", txtpendingNum1.getText().toString().trim());
            bundle2.putString("Id", id1.getText().toString().trim());
            intent.putExtras(bundle2);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.myalpchb:
                // Checks or unchecks every row to match the header box. With an empty list the
                // loop body never runs, so isSelected keeps its previous value.
                if (isAll) {
                    for (NeoApproval data : listPedingData) {
                        data.setChecked(true);
                        isSelected = true;
                    }
                } else {
                    for (NeoApproval data : listPedingData) {
                        data.setChecked(false);
                        isSelected = false;
                    }
                }
                selectColor();
                pedadapter.notifyDataSetChanged();
                break;
            case R.id.myapbtnsure:
                // One ApproveListBean is built per checked row. Integer.parseInt on the flow node
                // id and the approve state throws NumberFormatException if either is not numeric.
                // If no rows are checked, an empty list is still submitted.
                ReagentApproveBean apporveList = new ReagentApproveBean();
                apporveList.setOrganCode(UseInfoBean.getHead().getOrgan());
                List<ReagentApproveBean.ApproveListBean> list = new ArrayList<>();
                for (int i = 0; i < listPedingData.size(); i++) {
                    if (listPedingData.get(i).isChecked()) {
                        ReagentApproveBean.ApproveListBean apporveIds = new ReagentApproveBean.ApproveListBean();
                        apporveIds.setApproveResult(0);
                        apporveIds.setRemarks(getString(R.string.remarks_approved));
                        apporveIds.setApproveUser(Integer.valueOf(UseInfoBean.getUserId()));
                        apporveIds.setFlowNodeId(Integer.parseInt(listPedingData.get(i).getFlowNodeId()));
                        apporveIds.setOrderId(listPedingData.get(i).getID());
                        apporveIds.setOrderApproveStatus(Integer.parseInt(listPedingData.get(i).getApproveState()));
                        apporveIds.setOrderNumber(listPedingData.get(i).getRequestCode());
                        apporveIds.setApproveUsers(listPedingData.get(i).getApproveUsers());
                        list.add(apporveIds);
                    }
                }
                apporveList.setApproveList(list);
                submitApproveCall(apporveList);
                break;
            case R.id.myapbtnrefuse:
                // Refusal asks for a reason in a dialog. A blank reason shows a reminder and sends
                // nothing; otherwise the same entries are built with the typed reason as their
                // remarks.
                CommonUtil.showConfirmInputDialog(context, getString(R.string.approve_refuse),
                        new CommonUtil.OnDialogClickListener1() {
                            @Override
                            public void onConfirm(String content) {
                                if (StringUtil.isEmpty(content)) {
                                    T.s(getString(R.string.remind_reason));
                                    return;
                                }
                                ReagentApproveBean apporveList = new ReagentApproveBean();
                                apporveList.setOrganCode(UseInfoBean.getHead().getOrgan());
                                List<ReagentApproveBean.ApproveListBean> list = new ArrayList<>();
                                skey = "";
                                sid = "";
                                fid = "";
                                lstate = "";
                                for (int i = 0; i < listPedingData.size(); i++) {
                                    if (listPedingData.get(i).isChecked()) {
                                        ReagentApproveBean.ApproveListBean apporveIds = new ReagentApproveBean.ApproveListBean();
                                        apporveIds.setApproveResult(0);
                                        apporveIds.setRemarks(content);
                                        apporveIds.setApproveUser(Integer.valueOf(UseInfoBean.getUserId()));
                                        apporveIds.setFlowNodeId(Integer.parseInt(listPedingData.get(i).getFlowNodeId()));
                                        apporveIds.setOrderId(listPedingData.get(i).getID());
                                        apporveIds.setOrderApproveStatus(Integer.parseInt(listPedingData.get(i).getApproveState()));
                                        apporveIds.setOrderNumber(listPedingData.get(i).getRequestCode());
                                        apporveIds.setApproveUsers(listPedingData.get(i).getApproveUsers());
                                        list.add(apporveIds);
                                    }
                                }
                                apporveList.setApproveList(list);
                                submitRefuseCall(apporveList);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                break;
            case R.id.mback:
                finish();
                break;
            case R.id.setapedbutionscan:
                this.scanning("pending");
                break;

        }
    }

    /**
     * Shows progress and enqueues the call asynchronously; Retrofit on Android delivers the result
     * to onResponse or onFailure on the main thread.
     */
    private void submitApproveCall(ReagentApproveBean apporveList) {
        showProgressDialog(R.string.loading_in_progress);
        mApproveCall = APIInterface.getCimsInterface().apporveApply(apporveList);
        mApproveCall.enqueue(this);
    }

    private void submitRefuseCall(ReagentApproveBean apporveList) {
        showProgressDialog(R.string.loading_in_progress);
        mRefuseCall = APIInterface.getCimsInterface().refuseApply(apporveList);
        mRefuseCall.enqueue(this);
    }

    /**
     * Records which scan was requested and opens the capture screen with request code 1; the
     * bundle put on the intent is empty.
     */
    private void scanning(String which) {
        Intent intent = new Intent();
        intent.setClass(this, MyCaptureActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        strType = which;
        intent.putExtras(bundle);
        startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent back) {
        switch (requestCode) {
            case SCANNIN_GREQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = back.getExtras();
                    String scanResult = bundle.getString("result");
                    if (strType == "pending") {
                        code = scanResult;
                    } else if (strType == "finish") {
                        code = scanResult;
                    }
                    SeracrchPeddingByCode();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen directly and reports the key as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResponse(Call call, Response response) {
        dismissProgressDialog();
        if (call == mApproveCall) {
            CommonResultResponseBean result = (CommonResultResponseBean) response.body();
            if (result != null && result.getCode() == 100) {
                T.s(result.getMessage());
                SeracrchPeddingByCode();
                isSelected = false;
                selectColor();
            }
        } else if (call == mRefuseCall) {
            CommonResultResponseBean result = (CommonResultResponseBean) response.body();
            if (result != null && result.getCode() == 100) {
                T.s(result.getMessage());
                SeracrchPeddingByCode();
                isSelected = false;
                selectColor();
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        dismissProgressDialog();
        T.s(t.getMessage());
    }

    /**
     * Marks the first row whose ID matches, then recomputes isSelected as whether any row is
     * checked. For example, unchecking the only checked row leaves isSelected false.
     */
    public void IsSelected(String code,boolean isChecked){
        for (NeoApproval neo:listPedingData){
            if(neo.getID().equals(code)){
                neo.setChecked(isChecked);
                break;
            }
        }
        boolean flag = false;
        for (NeoApproval neo:listPedingData){
            if(neo.isChecked()){
                flag = true;
                break;
            }
        }
        isSelected = flag;
    }

    /**
     * The header box is checked only when every row is checked, and an empty list counts as all
     * checked. setChecked fires the change listener only if the state changes, so isAll then
     * becomes flag; otherwise it stays false.
     */
    public void IsSelectedAll(){
        boolean flag = true;
        isAll = false;
        for (NeoApproval neo:listPedingData){
            if(!neo.isChecked()){
                flag = false;
                break;
            }
        }
        pedchb.setChecked(flag);
    }

    /**
     * With a selection, approve and refuse get their active backgrounds; without one, both share
     * the same inactive background.
     */
    public void selectColor(){
        if (isSelected) {
            btnSure.setBackground(getResources().getDrawable(R.drawable.corners_bg3));
            btnRefuse.setBackground(getResources().getDrawable(R.drawable.corners_bg2));
        } else {
            btnSure.setBackground(getResources().getDrawable(R.drawable.corners_bg4));
            btnRefuse.setBackground(getResources().getDrawable(R.drawable.corners_bg4));
        }
    }

    @Override
    public void showText(String text) {

    }

    @Override
    public void initEvent() {

    }

    /**
     * The title bar shows the approvals title and a back arrow that closes the screen.
     */
    @Override
    public void initTitleBar() {
        new TitleBarBuilder(this)
                .setMiddleTitleTextView(getString(R.string.my_approve))
                .withLeftArrowShowDefault()
                .setLeftIconListener(v -> finish());
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
