/*
 * Shows one bottle record found by the "code" extra and submits a break-restore for it with a
 * chosen location and remark. On creation the record is looked up through
 * CimsServices.FindBottleBySheStateCode with CommonEnum.ReagentLoss. That lookup fills the name,
 * warehouse and location views and stores the record's Id, taboo code and taboo name for later
 * steps. A location is chosen by scanning. When the record has a taboo code other than empty or
 * "0", the scanned location is first checked with the server's isCheckCell call and accepted only
 * on code 100. The title bar's OK button checks the inputs, asks for confirmation, then calls
 * SingleBreakingRestore with the stored Id and returns RESULT_OK on success.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrorix.activity.CimsApplication;
import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.bean.CheckCellBean;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.NeoBottle;
import com.velrorix.bean.ResultInfo;
import com.velrorix.net.APIInterface;
import com.velrorix.net.CimsServices;
import com.velrorix.ui.ScrapDialog;
import com.velrorix.util.CommonEnum;
import com.velrorix.util.JsonTools;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.T;

public class ReglossOperationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code passed to startActivityForResult and matched in onActivityResult to pick out
     * the scanner's reply.
     */
    private static final int SCANNIN_GREQUEST_CODE = 1;
    TextView regoptname;
    TextView regoptcode;
    TextView regoptware;
    ImageButton regoptlocationscan;
    EditText regoptremark;
    EditText reglossoptocation;
    CimsApplication app;
    CimsServices cimsService;
    String code = "";
    boolean home = false;
    String Id = "";
    String tabooCode = "";
    String tabooName = "";

    Call<CommonResultResponseBean> mCehckCellCall;//入Cell前校验
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regloss_operation);
        ButterKnife.bind(this);
        // initView1 must run before the lookup, because it reads the "code" extra that
        // findRegLossListById uses as its key.
        initView1();
        initEvent1();
        findRegLossListById();
    }

    private void initView1() {
        app = (CimsApplication) getApplication();
        regoptname = (TextView) findViewById(R.id.reglossoptlame);
        regoptcode = (TextView) findViewById(R.id.reglossoptlcode);
        regoptware = (TextView) findViewById(R.id.reglossoptware);
        regoptlocationscan = (ImageButton) findViewById(R.id.reglossoptlocationscan);
        regoptremark = (EditText) findViewById(R.id.reglossoptlremarkname);
        reglossoptocation = (EditText) findViewById(R.id.reglossoptocation);
        // The location field is disabled, so it only changes through the loaded record or an
        // accepted scan.
        reglossoptocation.setEnabled(false);
        Bundle extras = getIntent().getExtras();
        code = extras.getString("code");
        home = extras.getBoolean("home");
        regoptcode.setText(code);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    private void initEvent1() {
        regoptlocationscan.setOnClickListener(this);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.reglossoptlocationscan) {
            scanning();
        }
    }

    private void scanning() {
        Intent intent = new Intent();
        intent.setClass(ReglossOperationActivity.this, MyCaptureActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing scanner activity in the task, clearing
        // anything above it, instead of stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        switch (requestCode) {
            case SCANNIN_GREQUEST_CODE:
                // A cancelled scan (any result other than RESULT_OK) leaves the location field
                // unchanged.
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    String scanResult = bundle.getString("result");
                    //有禁忌码时先校验扫描的库位
                    if(StringUtil.isEmpty(tabooCode)||tabooCode.equals("0")){
                        reglossoptocation.setText(scanResult);
                    }else {
                        isCanTakeOn(scanResult);
                    }

                }
                break;
        }
    }


    public void initListdata1() {

    }

    /**
     * 根据试剂获取数据
     */
    public void findRegLossListById() {
        showProgressDialog(getString(R.string.loading_in_progress));
        // The service call is passed to runThread, and the view updates are passed to runUiThread,
        // where the progress dialog is also dismissed.
        runThread("findRegLossListById", () -> {
            ResultInfo resultInfo = CimsServices.FindBottleBySheStateCode(code, CommonEnum.ReagentLoss, 1, app, true);
            runUiThread(() -> {
                dismissProgressDialog();
                if (resultInfo != null && resultInfo.getIsSuccess()) {
                    List<NeoBottle> bottleList = new ArrayList<>();
                    bottleList = JsonTools.getNeoListBottleCheck(resultInfo.getRows());
                    // A null list and an empty list both show the no-data hint. In that case Id
                    // and tabooCode keep their previous values, which start as empty strings.
                    if (bottleList == null || bottleList.isEmpty()) {
                        T.s(getString(R.string.remind_no_data_now));
                        return;
                    }
                    // Only the first bottle of the returned list is used. Any further rows are
                    // ignored.
                    regoptname.setText(bottleList.get(0).getProName());
                    regoptware.setText(bottleList.get(0).getWarehouse());
                    reglossoptocation.setText(bottleList.get(0).getSublocation());
                    Id = bottleList.get(0).getId();
                    // Stored so that onActivityResult can decide whether a scanned location needs
                    // the server check.
                    tabooCode = bottleList.get(0).getTabooCode();
                    tabooName = bottleList.get(0).getTabooName();
                } else {
                    T.s(getString(R.string.remind_no_data_now));
                }
            });
        });

    }


    /**
     * mName is the location text, not a product name. On success the activity sets RESULT_OK for
     * its caller and finishes. A failed result shows the server message, and a null result shows
     * nothing. No progress dialog is shown during this call.
     */
    public void regLoss(String mName, String mRemark) {
        runThread("regLoss", () -> {
            ResultInfo resultInfo = CimsServices.SingleBreakingRestore(Id, mName, mRemark, app);
            runUiThread(() -> {
                if (resultInfo != null && resultInfo.getIsSuccess()) {
                    T.s(resultInfo.getResultmessage());
                    setResult(RESULT_OK);
                    finish();
                } else if (resultInfo != null) {
                    T.s(resultInfo.getResultmessage());
                }
            });
        });

    }

    @Override
    public void initTitleBar() {
        new TitleBarBuilder(this).setMiddleTitleTextView(getString(R.string.report_break_restore))
                .setRightTextView(getActivity().getString(R.string.OK)).setRightIconListener(v -> {
            String mName = reglossoptocation.getText().toString();
            String mRemark = regoptremark.getText().toString();
            // The location is checked before the remark, and both must be non-blank after trimming
            // before the confirmation dialog opens.
            if (mName.trim().length() == 0) {
                T.s(getString(R.string.stock_location_empty_remind));
                return;
            }
            if (mRemark.trim().length() == 0) {
                T.s(getString(R.string.reason_restore_write));
                return;
            }
            ScrapDialog.Builder builder = new ScrapDialog.Builder(ReglossOperationActivity.this);
            builder.setMessage(getString(R.string.report_break_restore_remind));
            builder.setTitle(getString(R.string.Hint));
            builder.setPositiveButton(getString(R.string.OK),
                    (dialog, which) -> {
                        dialog.dismiss();

                        // The fields are read again when OK is pressed, so the submitted values
                        // are the ones on screen at confirmation time.
                        regLoss(reglossoptocation.getText().toString(), regoptremark.getText().toString());
                    });
            builder.setNegativeButton(getString(R.string.Cancel),
                    (dialog, which) -> dialog.dismiss());
            builder.create().show();
        }).withLeftArrowShowDefault().setLeftIconListener(view -> finish());
    }

    /**
     * 入柜操作前数据校验
     */
    private void isCanTakeOn(String mScanCode){
        // Sends the stored taboo code together with the scanned cell name. Code 100 writes the
        // scan into the location field. Any other code shows the server message and leaves the
        // field as it was. A null body only closes the dialog.
        showProgressDialog(getString(R.string.loading));
        CheckCellBean checkCellBean=new CheckCellBean();
        checkCellBean.setCode(tabooCode);
        checkCellBean.setCellName(mScanCode);
        mCehckCellCall=APIInterface.getCimsInterface().isCheckCell(checkCellBean);
        // The anonymous callback keeps this check separate from other requests. Each scan replaces
        // mCehckCellCall with the newest request.
        mCehckCellCall.enqueue(new Callback<CommonResultResponseBean>() {
            @Override
            public void onResponse(Call<CommonResultResponseBean> call, Response<CommonResultResponseBean> response) {
                dismissProgressDialog();
                CommonResultResponseBean commonResultResponseBean=response.body();
                if(commonResultResponseBean==null){
                    return;
                }
                if(commonResultResponseBean.getCode()==100){
                    reglossoptocation.setText(mScanCode);
                }else {
                    T.s(commonResultResponseBean.getMessage());
                }
            }

            @Override
            public void onFailure(Call<CommonResultResponseBean> call, Throwable t) {
                dismissProgressDialog();
                T.s(t.getMessage());
            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
