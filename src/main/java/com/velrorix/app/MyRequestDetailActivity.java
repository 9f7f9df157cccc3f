/*
 * Shows the details of one request. onCreate reads the request code and the title from intent
 * extras. It then calls its own initView1, initEvent1 and initListdata1 in that order rather than
 * the BaseActivity hooks, whose overrides here are empty. initListdata1 fetches the details on a
 * background thread, then switches to the UI thread to fill five text views and a state-history
 * list. Sending the request and parsing the JSON are left to CimsServices and JsonTools.
 */
package com.velrorix.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrorix.activity.CimsApplication;
import com.velrorix.bean.NeoApproval;
import com.velrorix.bean.NeoApprovalDetail;
import com.velrorix.bean.ResultInfo;
import com.velrorix.controls.ListItemClickHelp;
import com.velrorix.controls.SetAplPenDetailListAdapter;
import com.velrorix.net.CimsServices;
import com.velrorix.util.JsonTools;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.T;

/**
 * 我的请求详情
 */

public class MyRequestDetailActivity extends BaseActivity implements View.OnClickListener,
        ListItemClickHelp {
    CimsServices cimsService;

    CimsApplication app;
    TextView setaplsingecode;
    TextView setaplsingename;
    TextView setaplsingequantity;
    TextView setaplsingeproject;
    TextView setaplsingedate;

    NeoApproval dataapl;
    /**
     * Replaced by the "code" extra in initView1; it is the key sent in the details request.
     */
    String code = "";

    List<NeoApprovalDetail> listData;
    SetAplPenDetailListAdapter pedadapter;
    ListView listView;
    @BindView(R.id.tv_titlebar_middle_textview)
    TextView tvTitlebarMiddleTextview;

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_detail);
        // Must come after setContentView, since initView1 writes to the bound title view right
        // away.
        ButterKnife.bind(this);
        initView1();
        initEvent1();
        initListdata1();
    }

    private void initView1() {
        setaplsingecode = (TextView) findViewById(R.id.setaplsingecode);
        setaplsingename = (TextView) findViewById(R.id.setaplsingename);
        setaplsingeproject = (TextView) findViewById(R.id.setaplsingeproject);
        setaplsingequantity = (TextView) findViewById(R.id.setaplsingequantity);
        setaplsingedate = (TextView) findViewById(R.id.setaplsingedate);
        app = (CimsApplication) getApplication();
        Bundle bundle = getIntent().getExtras();
        // The extras are read without a null check, so the launching intent must carry a Bundle
        // with "code" and "name".
        code = bundle.getString("code");
        tvTitlebarMiddleTextview.setText(bundle.getString("name"));
    }

    public void initListdata1() {
        showProgressDialog(getString(R.string.loading_in_progress));
        // The request runs off the UI thread. Only the inner runUiThread block touches views and
        // the dialog, so the progress dialog stays up until a result arrives.
        runThread("Favorites", () -> {
            ResultInfo detailResult = CimsServices.RequestsDetails(code, app);
            runUiThread(() -> {
                dismissProgressDialog();
                // A null result and an unsuccessful one are handled alike: only a no-data toast is
                // shown, and the fields keep their layout defaults.
                if ((detailResult != null) && (detailResult.getIsSuccess())) {
                    dataapl = JsonTools.getNeoApproval(detailResult.getResponse());

                    setaplsingecode.setText(dataapl.getRequestCode());
                    setaplsingeproject.setText(dataapl.getProjectCode());
                    setaplsingename.setText(dataapl.getChinName());
                    setaplsingequantity.setText(dataapl.getRequestQuantity());
                    setaplsingedate.setText(dataapl.getRequestDate());
                    // The state history is read from the same response as a separate JSON value
                    // and parsed into NeoApprovalDetail rows.
                    String stateHistoryJson = JsonTools.getValue(
                            "StateHistory",
                            detailResult.getResponse());
                    listData = new ArrayList<>();
                    listData = JsonTools
                            .getNeoApprovalDetailList(stateHistoryJson);
                    // Inside these lambdas, this still refers to the activity, so both arguments
                    // are the same activity instance.
                    pedadapter = new SetAplPenDetailListAdapter(this, listData,
                            MyRequestDetailActivity.this);
                    listView = (ListView) findViewById(R.id.setmaplpedlist);
                    listView.setAdapter(pedadapter);


                } else {
                    T.s(getString(R.string.remind_no_data_now));
                }
            });
        });
    }

    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            // Only the mback id is handled; a click on any other view does nothing.
            case R.id.mback:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(View parent, View v, int position, int id) {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initTitleBar() {
        // The left arrow gets an explicit listener that calls finish.
        new TitleBarBuilder(this).setMiddleTitleTextView(getActivity().getString(R.string.dispatch_detail))
                .withLeftArrowShowDefault().setLeftIconListener(view -> finish());
    }

    private void initEvent1() {
    }

    @Override
    public void initData() {
    }
}
