/*
 * Shows one distribution order, keyed by the "code" intent extra, and lets the user record who
 * received it. onCreate finds the views and wires the scan button. It then fetches the order
 * header and its bottle list on a worker thread, and fills the two text views and the list on the
 * UI thread. The scan button opens MyCaptureActivity, whose result text lands in the receiver
 * field. The title bar's save action sends the code and receiver to CompleteDeliver and, on
 * success, opens DeliveryActivity and finishes.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrorix.activity.CimsApplication;
import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.bean.NeoBottle;
import com.velrorix.bean.NeoDistribution;
import com.velrorix.bean.ResultInfo;
import com.velrorix.controls.ListItemClickHelp;
import com.velrorix.controls.SimpleListItemAdapter;
import com.velrorix.net.CimsServices;
import com.velrorix.util.CommonEnum;
import com.velrorix.util.JsonTools;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.T;

public class DistributionDetailActivity extends BaseActivity implements View.OnClickListener, ListItemClickHelp {

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Request code that onActivityResult matches to accept a scan result.
     */
    private static final int SCANNIN_GREQUEST_CODE = 1;
    ImageButton scan;
    TextView distridetailcode;
    TextView distridetaillocation;
    EditText distriperson;
    ListView listView;
    /**
     * Filled on the worker thread by findDistributionByDistributionCode, then read on the UI
     * thread when the adapter is built.
     */
    List<NeoBottle> listData;
    CimsApplication app;
    CimsServices cimsService;
    String code = "";
    SimpleListItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distributiondetail);
        ButterKnife.bind(this);
        // initView1 must run first: it sets app and code, which the loads in initListdata1 use.
        initView1();
        initEvent1();
        initListdata1();
    }

    public void initView1() {
        app = (CimsApplication) getApplication();
        scan = (ImageButton) findViewById(R.id.distridetailscan);
        distridetailcode = (TextView) findViewById(R.id.distridetailcode);
        distridetaillocation = (TextView) findViewById(R.id.distridetaillocation);
        distriperson = (EditText) findViewById(R.id.distriperson);
        // The starting intent must carry extras. This code keys both lookups and the save.
        code = this.getIntent().getExtras().getString("code");
    }

    public void initEvent1() {
        scan.setOnClickListener(this);
    }

    /**
     * 扫描二维码
     */
    private void scanning() {
        Intent intent = new Intent();
        intent.setClass(DistributionDetailActivity.this, MyCaptureActivity.class);
        // CLEAR_TOP finishes any activities above an existing MyCaptureActivity in the task
        // instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
    }

    public void initListdata1() {
        showProgressDialog(getString(R.string.loading_in_progress));
        // Both service calls run in sequence on this thread, and the UI is updated once, after
        // both return.
        runThread("loadDistribution", () -> {
            ResultInfo listResult = findDistributionListByStateCode();
            findDistributionByDistributionCode();
            runUiThread(() -> {
                dismissProgressDialog();
                // Shows the first order parsed from the rows. A failed call, a null result or an
                // empty list all lead to the no-data toast instead.
                if (listResult != null && listResult.getIsSuccess()
                        && !JsonTools.getNeoListDistribution(listResult.getRows()).isEmpty()) {
                    NeoDistribution node = JsonTools.getNeoListDistribution(listResult.getRows())
                            .get(0);
                    distridetailcode.setText(node.getDisOrderNo());
                    //配送接收人
                    distridetaillocation.setText(node.getDisOrderPerson());
                } else {
                    T.s(getString(R.string.remind_no_data_now));
                }
                // If the bottle lookup failed, listData stays null, so an empty list is supplied
                // for the adapter.
                if (listData == null) {
                    listData = new ArrayList<>();
                }
                adapter = new SimpleListItemAdapter(this, listData, this);
                listView = (ListView) findViewById(R.id.distridetaillist);
                listView.setAdapter(adapter);
            });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        switch (requestCode) {
            case SCANNIN_GREQUEST_CODE:
                // Cancelled scans are ignored. On success the "result" string replaces whatever
                // receiver text was typed and becomes what saveData sends.
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    String medicineCode = bundle.getString("result");
                    distriperson.setText(medicineCode);
                }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.distridetailscan:
                scanning();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {

    }

    public ResultInfo findDistributionListByStateCode() {
        int currentPage = 1;
        // Always asks for the first page, with the distribution state from CommonEnum.
        return CimsServices.FindDistributionListByStateCode(code, CommonEnum.DistributionState, currentPage, app);
    }


    public void findDistributionByDistributionCode() {
        ResultInfo result = CimsServices.FindDistributionByDistributionCode(code, app);
        if (result != null && result.getIsSuccess()) {
            // Replaces the list wholesale. On failure the previous value, null on first load, is
            // kept.
            listData = JsonTools.getNeoListBottle(result.getRows());
        } else {
            T.s(getString(R.string.remind_no_data_now));
        }
    }

    /**
     * 保存数据
     */
    private void saveData() {
        String person = distriperson.getText().toString();
        // Whitespace-only input counts as empty: "  " trims to length 0, so a toast is shown and
        // no request is sent. A non-blank value is sent as typed, untrimmed.
        if (person.trim().length() == 0) {
            T.s(getString(R.string.DeliveryDetailActivity2));
            return;
        }
        // 保存
        runThread("saveData", () -> {
            ResultInfo result = CimsServices.CompleteDeliver(code, person, app);
            runUiThread(() -> {
                // On success it shows the server message, opens DeliveryActivity on page "0" and
                // closes this screen. A failure shows the message; a null result shows nothing.
                if (result != null && result.getIsSuccess()) {
                    T.s(result.getResultmessage());
                    Intent intent = new Intent(DistributionDetailActivity.this, DeliveryActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("currentpage", "0");
                    intent.putExtras(bundle);
                    startActivity(intent);

                    finish();
                } else if (result != null) {
                    T.s(result.getResultmessage());
                }
            });
        });
    }

    /**
     * List item taps are passed to this listener but do nothing.
     */
    @Override
    public void onItemClick(View parent, View view, int position, int id) {

    }

    @Override
    public void initTitleBar() {
        // The right-hand text is the save trigger, and the left arrow closes the screen without
        // saving.
        new TitleBarBuilder(this).setMiddleTitleTextView(getString(R.string.DeliveryDetailActivity1))
                .setRightTextView(getActivity().getString(R.string.save_horn))
                .setRightIconListener(view -> {
                    saveData();
                })
                .withLeftArrowShowDefault()
                .setLeftIconListener(view -> {
                    finish();
                });
    }
}
