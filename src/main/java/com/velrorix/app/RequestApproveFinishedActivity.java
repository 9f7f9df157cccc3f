/*
 * Shows one request's approval details, and its approval steps, for the code passed in the intent
 * extras. On create, a background thread fetches the details and builds the step list. The UI
 * thread then fills the header and binds the list. FindHisListByCode merges flow nodes with
 * recorded approval history by position, so node i takes history entry i if one exists and is
 * otherwise shown as pending with its approvers. On scroll, loadMoreData asks for further pages
 * and adds their rows to the same list the adapter holds.
 */
package com.velrorix.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velrorix.activity.CimsApplication;
import com.velrorix.bean.NeoApproval;
import com.velrorix.bean.NeoFolow;
import com.velrorix.bean.ResultInfo;
import com.velrorix.controls.AplHisListAdapter;
import com.velrorix.controls.AplOnScrollListener;
import com.velrorix.controls.ListItemClickHelp;
import com.velrorix.net.CimsServices;
import com.velrorix.util.JsonTools;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.T;

/**
 * 请领审批表
 */

public class RequestApproveFinishedActivity extends BaseActivity implements ListItemClickHelp, AplOnScrollListener.OnloadDataListenerApl, View.OnClickListener {
    TextView apldetailcode, apldetailename, apldetailquantity, apldetailperson, mtitle;
    CimsApplication app;
    CimsServices cimsService;
    /**
     * Rows the adapter displays. The scroll listener holds this same list, and FindHisListByCode
     * appends to it.
     */
    List<NeoApproval> listHisData;
    List<NeoFolow> listFlowData;
    /**
     * Recorded approval history, matched to flow nodes by index.
     */
    List<NeoApproval> listFinishData;
    NeoApproval dataapl;
    ListView hislistView;
    AplOnScrollListener hisScrollListener;
    AplHisListAdapter hisadapter;
    View footer;

    /**
     * Number of flow nodes; the scroll listener uses it as the row limit.
     */
    int hismaxnum = 0;
    /**
     * Last page requested by loadMoreData.
     */
    int hisnum = 1;
    String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approvel_finished);
        initView1();
        initEvent1();
        showProgressDialog(getString(R.string.loading_in_progress));
        // Both service calls run off the UI thread. FindHisListByCode fills listHisData and
        // hismaxnum before the list is bound.
        runThread("loadApprovalDetails", () -> {

            ResultInfo info = CimsServices.FindApprovalDetailsByCode(code, app);
            FindHisListByCode(1);
            // Views are touched only here, on the UI thread, after the data is ready.
            runUiThread(() -> {
                dismissProgressDialog();
                initSourcedata1(info);
                initInitListdata1();
            });
        });

    }


    private void initView1() {
        listHisData = new ArrayList<NeoApproval>();
        listFinishData = new ArrayList<NeoApproval>();
        listFlowData = new ArrayList<NeoFolow>();
        apldetailcode = (TextView) this.findViewById(R.id.apldetailcode);
        apldetailename = (TextView) this.findViewById(R.id.apldetailename);
        apldetailquantity = (TextView) this.findViewById(R.id.apldetailquantity);
        apldetailperson = (TextView) this.findViewById(R.id.apldetailperson);

        app = (CimsApplication) this.getApplication();
        Bundle bundle = getIntent().getExtras();
        // The starting intent must carry extras containing "code"; every lookup uses it.
        code = bundle.getString("code");
    }
    private void initEvent1(){

    }

    public void initSourcedata1(ResultInfo info) {
        // A null info is treated as a failed request.
        if (info != null && info.getIsSuccess()) {
            // Maps the response to an approval and copies its code, name, quantity and requester
            // into the header views.
            dataapl = JsonTools.getNeoApproval(info.getResponse());
            apldetailcode.setText(dataapl.getRequestCode());
            apldetailename.setText(dataapl.getChinName());
            apldetailquantity.setText(dataapl.getRequestQuantity());
            apldetailperson.setText(dataapl.getRequester());
        } else {
            // Failed or missing details show the no-data string.
            T.s(getString(R.string.remind_no_data_now));
        }

    }

    public void initInitListdata1() {
        hisadapter = new AplHisListAdapter(this, listHisData, this);
        hislistView = (ListView) this.findViewById(R.id.apldetailList);
        hislistView.setAdapter(hisadapter);
        // 加载更多数据
        footer = LayoutInflater.from(this).inflate(R.layout.foot_boot, null);
        footer.setVisibility(View.GONE);

        hislistView.addFooterView(footer);
        hisScrollListener = new AplOnScrollListener(footer, listHisData, "his", this);
        // Set after FindHisListByCode(1), so the limit is already the flow-node count.
        hisScrollListener.MaxDateNum = hismaxnum;
        hisScrollListener.setOnLoadDataListener(this);
        hislistView.setOnScrollListener(hisScrollListener);

    }


    @Override
    public void onLoadData(List<NeoApproval> data, String listviewTag) {
        switch (listviewTag) {
            case "his": {

                // With no adapter yet, page 1 is loaded synchronously and the list is bound;
                // otherwise the list adopts the listener's data.
                if (hisadapter == null) {
                    //数据初始化
                    FindHisListByCode(1);
                    initInitListdata1();
                } else {
                    listHisData = data;

                }
                hisadapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void loadMoreData(List<NeoApproval> data, String listviewTag) {
        switch (listviewTag) {
            case "his": {
                // The loading flag is cleared first, so the listener can ask again later.
                hisScrollListener.isLoading = false;
                // Example: 4 flow nodes with 4 rows loaded requests nothing more.
                if (listHisData.size() < hisScrollListener.MaxDateNum) {
                    // The page is fixed before the thread starts, and hisnum moves on at once, so
                    // the next scroll asks for the page after it.
                    final int page = hisnum + 1;
                    hisnum = page;
                    runThread("loadMoreHis", () -> {
                        FindHisListByCode(page);
                        // Redraws on the UI thread after the rows have been added.
                        runUiThread(() -> hisadapter.notifyDataSetChanged());
                    });

                }
                break;
            }
        }
    }

    public void FindHisListByCode(int pageIndex) {
        ResultInfo info = CimsServices.OrderFlowFlowNodeByCode(code, app);
        if (info != null && info.getIsSuccess()) {
            if (pageIndex == 1) {
                listFlowData = JsonTools.getNeoListFolow(info.getResponse());
                // The total is the number of flow nodes, not a server row count.
                hismaxnum = listFlowData.size();
                ResultInfo infoHis = CimsServices.FindApprovalDetailsByCode(code, app);
                if (infoHis != null && infoHis.getIsSuccess()) {
                    // History entries are parsed from the approval-history part of the details
                    // response.
                    listFinishData = JsonTools.getNeoListApproval(JsonTools.getResultApprovalHistory(infoHis.getResponse()).getApprovalHistory());
                }

                String userNamesList = "";
                // Example: 3 nodes and 1 history entry give row 0 from history, and rows 1 and 2
                // pending with their approvers.
                for (int i = 0; i < listFlowData.size(); i++) {
                    NeoApproval apl = new NeoApproval();
                    //数据列表
                    if (i < listFinishData.size()) {
                        apl.setApproveDate(listFinishData.get(i).getApproveDate());
                        apl.setApproveStateName(listFinishData.get(i).getApproveStateName());
                        apl.setApproveUserName(listFinishData.get(i).getApproveUserName());
                    } else {
                        // Comma-separated approvers are joined with spaces: "a,b,c" becomes "a b
                        // c". Leading empty pieces are dropped, so ",a" becomes "a".
                        if (listFlowData.get(i).getApproveUsersNames().contains(",")) {
                            String[] str = listFlowData.get(i).getApproveUsersNames().split(",");
                            userNamesList = "";
                            for (String aStr : str) {
                                if (userNamesList.trim().length() == 0) {
                                    userNamesList = aStr;
                                } else {
                                    userNamesList = userNamesList + " " + aStr;
                                }
                            }
                        } else {
                            userNamesList = listFlowData.get(i).getApproveUsersNames();
                        }
                        apl.setApproveUserName(userNamesList);
                        apl.setApproveDate("");
                        // Pending rows get an empty date and a fixed not-yet-approved state text.
                        apl.setApproveStateName("未审批");

                    }

                    listHisData.add(apl);
                }


            } else {
                // Later pages add rows from the flow-node response's rows field.
                List<NeoApproval> listRD = new ArrayList<NeoApproval>();
                listRD = JsonTools.getNeoListApproval(info.getRows());
                listHisData.addAll(listRD);
            }
        } else {
            // Failure sets the limit to 0, so loadMoreData requests no further pages.
            hismaxnum = 0;
            if (code.trim().length() > 0) {
            }
        }
    }

    /**
     * Returns the user name from the lookup's response, or an empty string when the lookup fails
     * or returns null.
     */
    public String GetUser(String id) {
        String getName = "";
        ResultInfo qq = CimsServices.FindUserNameByUserid(id, app);
        if (qq != null && qq.getIsSuccess()) {
            getName = qq.getResponse();
        }
        return getName;
    }


    @Override
    public void onItemClick(View convertView, View v, int position, int id) {

    }

    @Override
    public void showText(String text) {

    }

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
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the mback id is handled, and it closes the screen.
            case R.id.mback:
                this.finish();
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initTitleBar() {
        // Sets the history title and makes the back arrow finish the activity.
        new TitleBarBuilder(this).setMiddleTitleTextView(getString(R.string.apply_history)).withLeftArrowShowDefault().setLeftIconListener(v -> {
            finish();//自定义返回操作
        });
    }
}
