/*
 * Shows one return-to-shelf sheet named by the "code" extra and lets the user scan a storage
 * location for it, then submits that location. The sheet is loaded on a worker thread, and its
 * first bottle fills the header and sets tabooCode. The scan handler reads tabooCode: a non-empty
 * value other than "0" sends the scanned cell to the server for a check, and any other value shows
 * the scan at once. The title bar's save button sends the shown location through returnStock. A
 * scan made before the load finishes still sees an empty tabooCode and skips the check.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrorix.activity.CimsApplication;
import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.bean.CheckCellBean;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.EventWithdrawal;
import com.velrorix.bean.NeoBottle;
import com.velrorix.bean.ResultInfo;
import com.velrorix.net.APIInterface;
import com.velrorix.net.CimsServices;
import com.velrorix.util.CommonEnum;
import com.velrorix.util.JsonTools;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.T;

/**
 * 需求：退库上架
 */

public class ReturnShelvesActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Pairs scanning() with onActivityResult; results carrying any other request code are ignored.
     */
    private static final int SCANNIN_GREQUEST_CODE = 1;
    TextView refundshename;
    TextView refundshecode;
    TextView refundsheware;
    TextView refundshedate;
    ImageButton refundlocationscan;
    TextView refundlocation;
    String code = "";
    String Id = "";
    /**
     * Empty until the sheet load succeeds; both "" and "0" mean the scanned cell is not checked.
     */
    String tabooCode = "";
    String tabooName = "";

    CimsApplication app;

    CimsServices cimsService;
    Call<CommonResultResponseBean> mCehckCellCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_shelves);
        ButterKnife.bind(this);


        // initView1 must run first: it reads the "code" extra that the query sends, and it assigns
        // the views that the load callback writes to.
        initView1();
        initEvent1();
        FindRefundLibSheListById();
    }

    /**
     * The base-class hooks initView, initData and initEvent stay empty; setup runs in initView1
     * and initEvent1, which onCreate calls itself.
     */
    @Override
    public void initView() {

    }

    private void initView1() {
        refundshename = (TextView) findViewById(R.id.refundshename);
        refundshecode = (TextView) findViewById(R.id.refundshecode);
        refundsheware = (TextView) findViewById(R.id.refundsheware);
        refundshedate = (TextView) findViewById(R.id.refundshedate);
        refundlocationscan = (ImageButton) findViewById(R.id.refundlocationscan);
        refundlocation = (TextView) findViewById(R.id.refundlocation);

        app = (CimsApplication) getApplication();
        Bundle bundle = getIntent().getExtras();

        // The intent must carry extras, because getExtras() is dereferenced directly here.
        code = bundle.getString("code");
        Id = bundle.getString("Id");
        refundshecode.setText(code);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
    }

    private void initEvent1() {
        refundlocationscan.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.refundlocationscan:
                scanning();
                break;
        }
    }

    /**
     * 点击扫描跳转的调用的代碼
     */
    private void scanning() {
        Intent intent = new Intent();
        intent.setClass(ReturnShelvesActivity.this, MyCaptureActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled scans and results for other requests return here before the intent data is
        // read.
        if (requestCode != SCANNIN_GREQUEST_CODE || resultCode != RESULT_OK) return;
        // 处理扫描结果（在界面上显示）
        String result = data.getExtras().getString("result");
        // Example: with tabooCode "3" the scan goes to isCanTakeOn; with "0" or "" it is written
        // straight into refundlocation.
        if (!StringUtil.isEmpty(tabooCode) && !tabooCode.equals("0")) {
            isCanTakeOn(result);
        } else {
            refundlocation.setText(result);
        }
    }

    /**
     * Repeats the load that onCreate starts, re-reading the sheet and tabooCode.
     */
    public void initListdata1() {

        FindRefundLibSheListById();
    }

    public void FindRefundLibSheListById() {
        showProgressDialog(getString(R.string.loading_in_progress));
        runThread("findRefundLibSheList", () -> {
            // Blocking call on the worker thread; the UI is touched only inside runUiThread.
            final ResultInfo result = CimsServices.FindBottleBySheStateCode(code, CommonEnum.ReturnShelfState, 1, app, true);
            runUiThread(() -> {
                dismissProgressDialog();
                if (result != null && result.getIsSuccess()) {
                    // Only the first row feeds the header and the restriction fields; an empty
                    // list shows the no-data toast and leaves them unchanged.
                    List<NeoBottle> neoListBottleCheck = JsonTools.getNeoListBottleCheck(result.getRows());
                    if (neoListBottleCheck.isEmpty()) {
                        zuo.biao.library.util.T.s(getString(R.string.remind_no_data_now));
                        return;
                    }
                    refundshename.setText(neoListBottleCheck.get(0).getProName());
                    refundsheware.setText(neoListBottleCheck.get(0).getWarehouse());
                    refundshedate.setText(neoListBottleCheck.get(0).getStorageTime());
                    tabooCode = neoListBottleCheck.get(0).getTabooCode();
                    tabooName = neoListBottleCheck.get(0).getTabooName();
                } else {
                    zuo.biao.library.util.T.s(getString(R.string.remind_no_data_now));
                }
            });
        });
    }

    /**
     * 退库
     */
    public void returnStock(String locationCode) {
        // No progress dialog is shown here, unlike the load, so the save button stays usable while
        // the request runs.
        runThread("returnStock", () -> {
            final ResultInfo resultInfo = CimsServices.ReturnStock(code, locationCode, app);

            runUiThread(() -> {
                if (resultInfo != null && resultInfo.getIsSuccess()) {
                    zuo.biao.library.util.T.s(resultInfo.getResultmessage());
                    EventWithdrawal eventWithdrawal = new EventWithdrawal();
                    eventWithdrawal.setRefresh(true);
                    // Listeners are told to refresh before this screen opens RefundStockActivity
                    // and finishes.
                    EventBus.getDefault().post(eventWithdrawal);
                    Intent intent = new Intent(ReturnShelvesActivity.this, RefundStockActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    zuo.biao.library.util.T.s(resultInfo != null ? resultInfo.getResultmessage() : getString(R.string.action_error));
                }
            });
        });
    }

    @Override
    public void initTitleBar() {
        new TitleBarBuilder(this).setMiddleTitleTextView(getString(R.string.out_stock_up)).setRightTextView(getActivity().getString(R.string.save_horn))
                .setRightIconListener(view -> {
                    String code = refundlocation.getText().toString();
                    // A blank or whitespace-only location stops the submit; otherwise the
                    // untrimmed text is sent.
                    if (code.trim().length() == 0) {
                        T.s(getString(R.string.stock_location_empty_remind));
                        return;
                    } else {
                        returnStock(code);
                    }
                }).withLeftArrowShowDefault().setLeftIconListener(view -> finish());
    }

    private void isCanTakeOn(String mScanCode) {
        showProgressDialog(getString(R.string.loading));
        final CheckCellBean checkCellBean = new CheckCellBean();
        checkCellBean.setCode(tabooCode);
        checkCellBean.setCellName(mScanCode);
        // The call is kept in mCehckCellCall; the result arrives on Retrofit's callback.
        mCehckCellCall = APIInterface.getCimsInterface().isCheckCell(checkCellBean);
        mCehckCellCall.enqueue(new Callback<CommonResultResponseBean>() {
            @Override
            public void onResponse(Call<CommonResultResponseBean> call, Response<CommonResultResponseBean> response) {
                dismissProgressDialog();
                CommonResultResponseBean body = response.body();
                if (body == null) {
                    T.s(getString(R.string.action_error));
                    return;
                }
                // Only code 100 accepts the cell; any other code shows the server message and
                // keeps the previous location.
                if (body.getCode() == 100) {
                    refundlocation.setText(mScanCode);
                } else {
                    T.s(body.getMessage());
                }

            }

            @Override
            public void onFailure(Call<CommonResultResponseBean> call, Throwable t) {
                dismissProgressDialog();
                // A network failure shows the throwable's message, and the location is left
                // unchanged.
                T.s(t.getMessage());
            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
