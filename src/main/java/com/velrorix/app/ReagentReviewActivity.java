/*
 * Looks up a bottle by a scanned or typed code and fills a detail form with the server's answer.
 * The lab code and name come from the launching intent's "code" and "name" extras. onCreate finds
 * the views, wires the scan button and the search field, then sends a request with an empty code.
 * Codes from a search submit or from a scan result go through FindVerification, which shows a
 * progress dialog and stores the call so onResponse only fills the form for the latest one.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.velrorix.activity.CimsApplication;
import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.bean.VerifyBean;
import com.velrorix.net.APIInterface;
import com.velrorix.net.CimsServices;
import com.velrorix.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.CommonOperationUtil;
import zuo.biao.library.util.T;

/**
 * 试剂复核
 */
public class ReagentReviewActivity extends BaseActivity implements View.OnClickListener, Callback {
    CimsServices cimsService;        //api接口
    /**
     * Last response body received; it is replaced on every answer to the latest request.
     */
    VerifyBean mVerifyBean;
    CimsApplication app;
    SearchView mSearchView;
    ImageButton scan;
    TextView regrevname, regrevno, regrevcas, regrevspecification, regrevcode, regrevclaim, regrevapplydate,
            collectionAmountInfo, regrevproject, regrevlabname, regrevlabcode, regrevcata;
    /**
     * Request code for the scan screen, checked again in onActivityResult to tell its result
     * apart.
     */
    private static final int SCANNIN_GREQUEST_CODE = 1;

    /**
     * Row holding the CAS field, shown or hidden per response by category.
     */
    RelativeLayout mRLCas;

    /**
     * Latest verify request; onResponse ignores bodies from any other call.
     */
    Call<VerifyBean> verifyCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reagent_review);
        initView1();
        initEvent1();
        // The form is first filled from a request made with an empty code, and that response's
        // message is shown as a toast.
        FindVerification("");
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.regrevscan) {
            scanning();
        }
    }

    public void initView1() {
        mSearchView = findViewById(R.id.regrevsearchView);
        scan = findViewById(R.id.regrevscan);
        mRLCas = findView(R.id.regrevrealrkcas);

        regrevname = findViewById(R.id.regrevname);
        regrevcata = findViewById(R.id.regrevcatalog);
        regrevno = findViewById(R.id.regrevno);
        regrevname = findViewById(R.id.regrevname);
        regrevcas = findViewById(R.id.regrevcas);
        regrevspecification = findViewById(R.id.regrevspecification);
        regrevcode = findViewById(R.id.regrevcode);
        regrevclaim = findViewById(R.id.regrevclaim);
        regrevapplydate = findViewById(R.id.regrevapplydate);
        collectionAmountInfo = findViewById(R.id.tv_collection_amount_info);

        regrevproject = findViewById(R.id.regrevproject);
        regrevlabname = findViewById(R.id.regrevlabname);
        regrevlabcode = findViewById(R.id.regrevlabcode);
        // The launching intent must carry extras; getExtras returns null without them and the next
        // line would then throw.
        Bundle bundle = this.getIntent().getExtras();
        String labcode = bundle.getString("code");
        String labname = bundle.getString("name");
        regrevlabcode.setText(labcode);
        // This lab name is later overwritten by the lab value in a response.
        regrevlabname.setText(labname);
        app = (CimsApplication) getApplication();
    }

    public void initEvent1() {
        scan.setOnClickListener(this);
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Empty submits send nothing; returning false leaves SearchView to carry out its
                // default submit handling.
                if (!TextUtils.isEmpty(query)) {
                    FindVerification(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText.equals("")) {
                }
                return false;
            }
        });
        // Keeps the search field from holding focus when the screen opens.
        mSearchView.clearFocus();
        mSearchView.setFocusable(false);
    }

    private void scanning() {
        Intent openCameraIntent = new Intent(); //意图对象
        openCameraIntent.setClass(this, MyCaptureActivity.class); // 打开的 Activity 类
        openCameraIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // 清除栈中位于其上的 Activity
        startActivityForResult(openCameraIntent, SCANNIN_GREQUEST_CODE); // 开启 Activity
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful scan sends a request; a cancelled scan leaves the form unchanged, and
        // the code is read from the "result" extra.
        if (requestCode == SCANNIN_GREQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                String codeIdentification = bundle.getString("result");

                FindVerification(codeIdentification);
            }
        }
    }

    /**
     * Each call replaces verifyCall, so the reply to any earlier pending request is then dropped
     * by onResponse.
     */
    public void FindVerification(String codeIdentification) {
        showProgressDialog(getString(R.string.loading_in_progress));
        verifyCall = APIInterface.getCimsInterface().verifyBottle(codeIdentification);
        verifyCall.enqueue(this);
    }


    @Override
    public void initTitleBar() {
        new TitleBarBuilder(this)
                .setMiddleTitleTextView(getString(R.string.ReagentReviewActivity1))
                .withLeftArrowShowDefault()
                .setLeftIconListener(view -> finish());
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Dismissed first, so a stale or empty answer still closes the dialog.
        dismissProgressDialog();
        if (call == verifyCall) {
            mVerifyBean = (VerifyBean) response.body();
            // A missing body, as Retrofit gives for an unsuccessful HTTP status, leaves the form
            // as it was without any message.
            if (mVerifyBean == null) {
                return;
            }
            // The server message is shown whenever a body arrives, even when it carries no bottle
            // data.
            T.s(mVerifyBean.getMessage());
            if (mVerifyBean.getResponse() == null) {
                return;
            }

            VerifyBean.ResponseBean responseBean = mVerifyBean.getResponse();
            regrevname.setText(responseBean.getBottleName());
            regrevcata.setText(responseBean.getCategoryCode());
            regrevno.setText(responseBean.getMaterielNumber());
            regrevcas.setText(responseBean.getCASNumber());
            regrevspecification.setText(responseBean.getPurity());
            regrevcode.setText(responseBean.getBarcode());
            // The CAS row is hidden for non-chemical categories and shown for the others.
            if (!Utils.isChemical(responseBean.getCategoryCode())) {
                mRLCas.setVisibility(View.GONE);
            } else {
                mRLCas.setVisibility(View.VISIBLE);
            }
            // Replaces the lab name taken from the intent with the one the server reports for this
            // bottle.
            regrevlabname.setText(responseBean.getLab());
            // Shows quantity with unit when both exist, and quantity alone when the unit is empty.
            // With no quantity, the text is cleared.
            if (!TextUtils.isEmpty(responseBean.getRequestQuantity()) && !TextUtils.isEmpty(responseBean.getRequestUnit())) {
                collectionAmountInfo.setText(responseBean.getRequestQuantity() + responseBean.getRequestUnit());
            } else {
                if (!TextUtils.isEmpty(responseBean.getRequestQuantity())) {
                    collectionAmountInfo.setText(responseBean.getRequestQuantity());
                } else {
                    collectionAmountInfo.setText("");
                }
            }
            regrevclaim.setText(CommonOperationUtil.filterNull(responseBean.getRequester()));
            // The placeholder date "0001-01-01" is shown as an empty field; any other value,
            // including null, goes through filterNull.
            if (!TextUtils.isEmpty(responseBean.getRequestDate()) && responseBean.getRequestDate().equals("0001-01-01")) {
                regrevapplydate.setText("");
            } else {
                regrevapplydate.setText(CommonOperationUtil.filterNull(responseBean.getRequestDate()));
            }
            regrevproject.setText(CommonOperationUtil.filterNull(responseBean.getProjectCode()));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        dismissProgressDialog();
        T.s(t.getMessage());
    }

    @Override
    public Activity getActivity() {
        return this;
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
}
