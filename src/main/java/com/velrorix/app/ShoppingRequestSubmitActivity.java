/*
 * Shows one purchase request passed in through the intent, as either a pending item that may be
 * edited or revoked, or a refused item that is read-only. onCreate binds the views, then initView
 * fills the fields and starts the detail and catalog requests, initData loads unit, pack, purity
 * and project lists, and initEvent adds the price and quantity watchers. Every Retrofit call
 * enqueues this Activity as its callback, and onResponse tells them apart by comparing the call to
 * the stored field. The title-bar action either revokes the request or validates the form and runs
 * modifyApply, whose success chains into commitApply. Picker dialogs report back through
 * onDialogItemClick, keyed by the dialog id constants.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrorix.adapter.ControlAdapter;
import com.velrorix.app.bluePrint.bean.UnitGBean;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.CompoundSourceBean;
import com.velrorix.bean.ControlBean;
import com.velrorix.bean.DepartmentBean;
import com.velrorix.bean.MaterialCatalogBean;
import com.velrorix.bean.MyShoppingListResponseBean;
import com.velrorix.bean.MyShoppingRefuseListResponseBean;
import com.velrorix.bean.PurityBean;
import com.velrorix.bean.RequestBean;
import com.velrorix.bean.ShoppingRequestAddBean;
import com.velrorix.bean.ShoppingRequestCommitBean;
import com.velrorix.bean.ShoppingSingleHistoryBean;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.net.APIInterface;
import com.velrorix.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.AutoSpreadListView;
import zuo.biao.library.ui.ItemDialog;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.CommonOperationUtil;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.T;

/**
 * The Activity is the callback for every request it starts and the listener for its own item
 * dialogs; the bottom-drag and alert-button callbacks have empty bodies.
 */
public class ShoppingRequestSubmitActivity extends BaseActivity implements Callback, OnBottomDragListener, AlertDialog.OnDialogButtonClickListener, ItemDialog.OnDialogItemClickListener {
    @BindView(R.id.et_shopping_pure)
    EditText mEtShoppingPure;
    @BindView(R.id.tv_shopping_pure_title)
    TextView mTvShoppingPureTitle;
    /**
     * the shopping apply list response list
     */
    MyShoppingListResponseBean.RowsBean mShoppingApplyListResponseBeanRowsBean;
    /**
     * Row from the refused list (extra INTENT_EXTRA_TAG_1); when present, every field is disabled
     * and the title action is hidden.
     */
    MyShoppingRefuseListResponseBean.RowsBean mShoppingRefuseApplyListResponseBeanRowsBean;
    @BindView(R.id.et_shopping_material_no)
    EditText mEtShoppingMaterialNo;
    @BindView(R.id.et_shopping_cas)
    EditText mEtShoppingCas;
    @BindView(R.id.et_shopping_material_catalog)
    EditText mEtShoppingCatalog;
    @BindView(R.id.et_shopping_chinese_name)
    EditText mEtShoppingChineseName;
    @BindView(R.id.et_shopping_name)
    EditText mEtShoppingName;
    @BindView(R.id.layout_en)
    LinearLayout layoutEn;
    @BindView(R.id.et_shopping_spec)
    EditText mEtShoppingSpec;
    /**
     * Quantity field; the title action and modifyApply both accept only values from 1 to 50.
     */
    @BindView(R.id.tv_approve_num)
    EditText mEtApproveNum;
    @BindView(R.id.tv_approve_unit)
    EditText mEtApproveUnit;
    @BindView(R.id.tv_approve_amount)
    EditText mEtApproveAmount;
    @BindView(R.id.tv_approve_pack)
    EditText mEtApprovePack;
    @BindView(R.id.tv_approve_projcet)
    EditText mEtApproveProjcet;
    @BindView(R.id.tv_approve_single_price)
    EditText mEtApproveSinglePrice;
    /**
     * Total price, rewritten by the watchers as unit price × quantity rounded half-up to two
     * decimals, and sent as-is in both the modify and commit bodies.
     */
    @BindView(R.id.tv_approve_total_price)
    EditText mEtApproveTotalPrice;
    @BindView(R.id.tv_approve_expect_peroid)
    EditText mEtApproveExpectPeroid;
    @BindView(R.id.editRemarksInput)
    EditText editRemarksInput;
    @BindView(R.id.tv_approve_vendor)
    EditText mEtApproveVendor;
    @BindView(R.id.control_recyclerView)
    RecyclerView controlRecyclerView;
    @BindView(R.id.control_layout)
    LinearLayout controlLayout;
    @BindView(R.id.ll_cas)
    LinearLayout mLLCas;
    /**
     * Lists the lifecycle operate-info entries from the detail response, one row per entry.
     */
    @BindView(R.id.lv_order_status)
    AutoSpreadListView lvOrderStatus;
    @BindView(R.id.tvTag)
    TextView tvTag;
    @BindView(R.id.tvTag2)
    TextView tvTag2;
    /**
     * Right title text; initView sets its label or hides it according to the shop status.
     */
    @BindView(R.id.tv_titlebar_right_textview)
    TextView mTvTitlebarRightTextview;
    /**
     * Each successful detail response appends " (showState)" to this text.
     */
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    /**
     * Rebuilt on every detail response and handed to a new ApprovelListAdapter.
     */
    private List<ShoppingSingleHistoryBean.ResponseBean.LifecycleBean.OperateInfoBean> mOrderListData;
    private ControlAdapter adapter;
    /**
     * One ControlBean per control flag equal to 1, filled by initAdapter.
     */
    private ArrayList<ControlBean> list = new ArrayList<>();
    /**
     * the shopping apply single history response
     */
    ShoppingSingleHistoryBean mShoppingSingleHistoryBean;
    /**
     * call of getting shopping single history
     */
    Call<ShoppingSingleHistoryBean> mShoppingSingleHistoryBeanCall;
    /**
     * call of modifying a certain shopping apply
     */
    Call<CommonResultResponseBean> mModifyShoppingSingleHistoryBeanCall;
    /**
     * call of submitting shopping apply
     */
    Call<CommonResultResponseBean> mShoppingSubmitCall;
    /**
     * call of  revoking the request
     */
    Call<CommonResultResponseBean> mRevokeRequestCall;
    /**
     * Number of digits allowed after the decimal point in the unit-price field, checked by the
     * input filter.
     */
    private int mDecimalNumber = 2;
    /**
     * the call of compound source
     */
    Call<CompoundSourceBean> mCompoundSourceBeanCall;
    /**
     * the compound source response bean
     */
    CompoundSourceBean mCompoundSourceBean;
    /**
     * Set only when the pending item has shop status 1. initData reads it to decide on loading
     * purity and project lists, and onViewClicked ignores clicks while it is false, so initView
     * must run before initData.
     */
    boolean mIsUnCommitMode = false;
    /**
     * Dialog ids given to ItemDialog and returned in onDialogItemClick; they must stay distinct
     * from 3, 5, 0x2 and 0xD4.
     */
    private static final int DIALOG_SET_PEROID = 4;
    //设置时间戳
    private int[] mSelectedDate = {1971, 0, 1};

    private static final int DIALOG_SET_PROJECT = 3;

    private static final int DIALOG_SET_CATALOG = 5;

    Call<MaterialCatalogBean> mMaterialCatalogCall;

    /**
     * the material catalog response bean
     */
    MaterialCatalogBean mMaterialCatalogBean;

    /**
     * the purity list data
     */
    private ArrayList<String> mPurityList = new ArrayList<>();
    /**
     * the purity code list
     */
    private ArrayList<String> mPurityIdList = new ArrayList<>();

    /**
     * the purity response bean
     */
    List<PurityBean.RowsBean> mPurityBeanRowsListBean;

    /**
     * the purity call
     */
    Call<PurityBean> mPurityBeanCall;
    /**
     * Project list call, made only in edit mode; onFailure shows no toast when this call fails.
     */
    Call<DepartmentBean> mDepartmentBeanCall;
    /**
     * Typed list obtained by passing the project response through Gson; codes and ids are copied
     * from it into two parallel lists.
     */
    List<DepartmentBean.ResponseBean> mDepartmentBeanListResponseBean;
    /**
     * the project id list
     */
    private ArrayList<String> mProjectIdList = new ArrayList<>();
    /**
     * the project code list
     */
    private ArrayList<String> mProjectCodeList = new ArrayList<>();

    /**
     * the call for the package units
     */
    Call<UnitGBean> mUnitCall;

    /**
     * the call for the get g unit
     */
    Call<UnitGBean> mUnitGCall;
    /**
     * The order matters: the views are bound before initView uses them, initView sets
     * mIsUnCommitMode before initData reads it, and the watchers are added only after initView has
     * filled the fields, so the first fill does not recompute the total.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_request_submit);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Right action for status 2 opens a dialog that asks for a reason and revokes the request. For
     * any other status it runs a chain of checks, shows a toast for the first one that fails, and
     * calls modifyApply when all of them pass.
     */
    @Override
    public void initTitleBar() {
        new TitleBarBuilder(this).setMiddleTitleTextView(getString(R.string.purchase_list)).
                setRightTextView(getString(R.string.apply)).
                setRightIconListener(v -> {
                    if (Utils.getShopStatus(mShoppingApplyListResponseBeanRowsBean.getProcurementScheduleStatus(), mShoppingApplyListResponseBeanRowsBean.getApproveState()) == 2) {
                        CommonUtil.showConfirmInputDialog(context, getString(R.string.re_back), getString(R.string.back_reason_empty_hint), new CommonUtil.OnDialogClickListener1() {
                            @Override
                            public void onConfirm(String content) {
                                // An empty reason only shows a toast, and no request is sent.
                                if (StringUtil.isEmpty(content)) {
                                    T.s(getString(R.string.back_reason_empty_remind));
                                } else {
                                    // The revoke body holds a list of purchase ids, here holding
                                    // only this item's id, together with the reason.
                                    List<Integer> purchaseIds = new ArrayList<>();
                                    purchaseIds.add(mShoppingApplyListResponseBeanRowsBean.getID());
                                    RequestBean requestBean = new RequestBean();
                                    requestBean.setReason(content);
                                    requestBean.setPurchaseIds(purchaseIds);
                                    mRevokeRequestCall = APIInterface.getCimsInterface().revokeShoppingRequest(requestBean);
                                    mRevokeRequestCall.enqueue(ShoppingRequestSubmitActivity.this);
                                    // The progress dialog is dismissed in onResponse or onFailure
                                    // when the revoke call ends.
                                    showProgressDialog(R.string.loading_in_progress);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        return;
                    }
                    if (TextUtils.isEmpty(mEtApproveNum.getText().toString())) {
                        T.s(getActivity().getString(R.string.shopping_num_input));
                        return;
                    }
                    // Accepts whole numbers from 1 to 50, so "0" and "51" are rejected.
                    if (Integer.valueOf(mEtApproveNum.getText().toString()) < 1 || Integer.valueOf(mEtApproveNum.getText().toString()) > 50) {
                        T.s(getActivity().getString(R.string.shopping_num_wrong));
                        return;
                    }
                    // CAS is checked only while its row is visible and only when it is not empty,
                    // so an empty CAS passes.
                    if (mLLCas.getVisibility() == View.VISIBLE) {
                        String case_number = mEtShoppingCas.getText().toString();
                        if (!TextUtils.isEmpty(case_number) && !Utils.checkCAS(case_number)) {
                            T.s(getActivity().getString(R.string.cas_num_no_rule));
                            return;
                        }
                    }

                    // The else-if chain stops at the first failure, so at most one message is
                    // shown.
                    boolean isOK = true;

                    // 申报产品类别
                    if (TextUtils.isEmpty(mEtShoppingCatalog.getText().toString())) {
                        T.s(getActivity().getString(R.string.material_type_empty_remind));
                        isOK = false;

                        // 申报产物中文
                    } else if (TextUtils.isEmpty(mEtShoppingChineseName.getText().toString())) {
                        T.s(getActivity().getString(R.string.material_name_empty_remind));
                        isOK = false;

                        // 申报产物数量
                    } else if (TextUtils.isEmpty(mEtApproveNum.getText().toString())) {
                        T.s(getActivity().getString(R.string.num_empty_remind));
                        isOK = false;

                        // 申报产物单价
                    } else if (TextUtils.isEmpty(mEtApproveSinglePrice.getText().toString())) {
                        T.s(getActivity().getString(R.string.price_empty_remind));
                        isOK = false;

                        // 包装规格
                    } else if (!StringUtil.isEmpty(mEtApproveAmount.getText().toString())
                            || !StringUtil.isEmpty(mEtApproveUnit.getText().toString())
                            || !StringUtil.isEmpty(mEtApprovePack.getText().toString())) {
                        if (StringUtil.isEmpty(mEtApproveAmount.getText().toString())
                                || StringUtil.isEmpty(mEtApproveUnit.getText().toString())
                                || StringUtil.isEmpty(mEtApprovePack.getText().toString())) {
                            T.s(getString(R.string.package_model_not_completely));
                            isOK = false;
                        } else if (Double.parseDouble(mEtApproveAmount.getText().toString()) == 0) {
                            T.s(getString(R.string.package_model_remind));
                            isOK = false;
                        }
                    }
                    // modifyApply checks the quantity again before building the request.
                    if (isOK) {
                        modifyApply();
                    }
                }).withLeftArrowShowDefault()
                .setLeftIconListener(v -> finish());
    }

    /**
     * change the view by the shopping status
     * for the data is created,edited
     */
    @Override
    public void initView() {
        Intent mIntent = getIntent();
        // Material number and CAS start disabled in every mode; later branches only disable them
        // again.
        mEtShoppingMaterialNo.setEnabled(false);
        mEtShoppingMaterialNo.setHint("");
        mEtShoppingCatalog.setClickable(false);
        mEtShoppingCas.setEnabled(false);
        controlRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Pending row (extra INTENT_EXTRA_TAG); the control flags, edit mode, title label and
        // detail request depend on it.
        mShoppingApplyListResponseBeanRowsBean = mIntent.getParcelableExtra("INTENT_EXTRA_TAG");
        if (mShoppingApplyListResponseBeanRowsBean != null) {
            initAdapter();
            // 初始化编辑
            if (Utils.getShopStatus(mShoppingApplyListResponseBeanRowsBean.getProcurementScheduleStatus(), mShoppingApplyListResponseBeanRowsBean.getApproveState()) == 1) {
                mIsUnCommitMode = true;
                mEtShoppingChineseName.setEnabled(false);
                mEtShoppingName.setEnabled(false);
                mEtShoppingSpec.setEnabled(false);
                mEtShoppingCas.setEnabled(false);
                mEtShoppingCatalog.setEnabled(false);
                mEtShoppingPure.setEnabled(true);
                mEtApproveNum.setEnabled(true);
                tvTag.setVisibility(View.VISIBLE);
                tvTag2.setVisibility(View.VISIBLE);
                mEtApproveUnit.setEnabled(true);
                mEtApproveSinglePrice.setEnabled(true);
                mEtApproveTotalPrice.setEnabled(true);
                mEtApproveExpectPeroid.setEnabled(true);
                editRemarksInput.setEnabled(true);
                mEtApproveVendor.setEnabled(true);
            }
            // 查看，无法编辑
            else {
                mEtShoppingCas.setEnabled(false);
                mEtShoppingCatalog.setEnabled(false);
                mEtShoppingChineseName.setEnabled(false);
                mEtShoppingName.setEnabled(false);

                mEtShoppingSpec.setEnabled(false);
                mEtShoppingPure.setEnabled(false);
                mEtApproveAmount.setEnabled(false);
                mEtApproveNum.setEnabled(false);
                tvTag.setVisibility(View.INVISIBLE);
                mEtApproveUnit.setEnabled(false);
                mEtApproveProjcet.setEnabled(false);
                tvTag2.setVisibility(View.INVISIBLE);
                mEtApproveSinglePrice.setEnabled(false);
                mEtApproveTotalPrice.setEnabled(false);
                mEtApprovePack.setEnabled(false);
                mEtApproveExpectPeroid.setEnabled(false);
                mEtApproveVendor.setEnabled(false);
                editRemarksInput.setEnabled(false);

                mEtShoppingCas.setHint("");
                mEtShoppingCatalog.setHint("");
                mEtShoppingChineseName.setHint("");
                mEtShoppingName.setHint("");

                mEtShoppingSpec.setHint("");
                mEtShoppingPure.setHint("");
                mEtApproveAmount.setHint("");
                mEtApproveNum.setHint("");
                mEtApproveUnit.setHint("");

                mEtApproveProjcet.setHint("");
                mEtApproveSinglePrice.setHint("");
                mEtApproveTotalPrice.setHint("");
                mEtApprovePack.setHint("");
                mEtApproveExpectPeroid.setHint("");

                mEtApproveVendor.setHint("");
                editRemarksInput.setHint("");
            }
            // A non-chemical category hides the CAS row. For a chemical category the row keeps the
            // visibility set in the layout.
            if (!Utils.isChemical(mShoppingApplyListResponseBeanRowsBean.getCategoryCode())) {
                //非化学试剂类 无CAS号码
                mLLCas.setVisibility(View.GONE);
            }
            if (Utils.isChemical(mShoppingApplyListResponseBeanRowsBean.getCategoryCode())) {
                mTvShoppingPureTitle.setText(getActivity().getString(R.string.purity));
            } else {
                mTvShoppingPureTitle.setText(getActivity().getString(R.string.model_num));
            }

            mEtShoppingCas.setText(mShoppingApplyListResponseBeanRowsBean.getCASNumber());

            mEtShoppingCatalog.setText(mShoppingApplyListResponseBeanRowsBean.getCategoryCode());
            mEtShoppingMaterialNo.setText(mShoppingApplyListResponseBeanRowsBean.getMaterielNumber());

            // The English-name row is shown only when the item has a chemical name.
            if (!TextUtils.isEmpty(mShoppingApplyListResponseBeanRowsBean.getChemName())) {
                layoutEn.setVisibility(View.VISIBLE);
                mEtShoppingName.setText(mShoppingApplyListResponseBeanRowsBean.getChemName());
            } else {
                layoutEn.setVisibility(View.GONE);
            }
            mEtShoppingChineseName.setText(mShoppingApplyListResponseBeanRowsBean.getChinName());

            mEtShoppingPure.setText(mShoppingApplyListResponseBeanRowsBean.getPurity());
            mEtShoppingSpec.setText(mShoppingApplyListResponseBeanRowsBean.getSpecifications());
            mEtApproveNum.setText(mShoppingApplyListResponseBeanRowsBean.getNumber() + "");
            editRemarksInput.setText(mShoppingApplyListResponseBeanRowsBean.getComment());
            if(!StringUtil.isEmpty(mShoppingApplyListResponseBeanRowsBean.getProjectCode())) {
                mEtApproveProjcet.setText(mShoppingApplyListResponseBeanRowsBean.getProjectCode());
            }else{
                mEtApproveProjcet.setText("");
            }

            // The price is formatted by df after being wrapped in BigDecimal; the total on the
            // next lines is handled the same way.
            mEtApproveSinglePrice.setText(df.format(new BigDecimal(mShoppingApplyListResponseBeanRowsBean.getPrice())));
            mEtApproveExpectPeroid.setText(mShoppingApplyListResponseBeanRowsBean.getExpectationPeriod() + "");
            mEtApproveTotalPrice.setText(df.format(new BigDecimal(mShoppingApplyListResponseBeanRowsBean.getTotalPrice())));

            mEtApproveVendor.setText(CommonOperationUtil.filterNull(mShoppingApplyListResponseBeanRowsBean.getSupplier()));

            // 从初始数据提取
            double d = Double.parseDouble(mShoppingApplyListResponseBeanRowsBean.getInitialQuantity());
            if (d != 0) {
                mEtApproveAmount.setText(d + "");
            } else {
                mEtApproveAmount.setText("");
            }
            mEtApproveUnit.setText(mShoppingApplyListResponseBeanRowsBean.getUnit());
            mEtApprovePack.setText(mShoppingApplyListResponseBeanRowsBean.getPackingUnit());
            // Status 1 labels the action "apply" (validate and modify), status 2 labels it
            // "re_back" (revoke), and any other status hides it; the title-bar handler branches on
            // the same statuses.
            if (Utils.getShopStatus(mShoppingApplyListResponseBeanRowsBean.getProcurementScheduleStatus(), mShoppingApplyListResponseBeanRowsBean.getApproveState()) == 1) {
                mTvTitlebarRightTextview.setVisibility(View.VISIBLE);
                mTvTitlebarRightTextview.setText(getString(R.string.apply));
            } else if (Utils.getShopStatus(mShoppingApplyListResponseBeanRowsBean.getProcurementScheduleStatus(), mShoppingApplyListResponseBeanRowsBean.getApproveState()) == 2) {
                mTvTitlebarRightTextview.setVisibility(View.VISIBLE);
                mTvTitlebarRightTextview.setText(getString(R.string.re_back));

            } else {
                mTvTitlebarRightTextview.setVisibility(View.GONE);
            }


            // The detail response supplies the project code and the approval history shown in the
            // list.
            mShoppingSingleHistoryBeanCall = APIInterface.getCimsInterface().getShoppingApproveDetail(mShoppingApplyListResponseBeanRowsBean.getID());
            mShoppingSingleHistoryBeanCall.enqueue(this);
        }
        // This extra is checked separately from the pending row.
        mShoppingRefuseApplyListResponseBeanRowsBean = mIntent.getParcelableExtra("INTENT_EXTRA_TAG_1");
        if (mShoppingRefuseApplyListResponseBeanRowsBean != null) {

            //查看，无法编辑
            mEtShoppingCas.setEnabled(false);
            mEtShoppingCatalog.setEnabled(false);
            mEtShoppingChineseName.setEnabled(false);
            mEtShoppingName.setEnabled(false);
            mEtShoppingSpec.setEnabled(false);
            mEtShoppingPure.setEnabled(false);
            mEtApproveAmount.setEnabled(false);
            mEtApproveNum.setEnabled(false);
            tvTag.setVisibility(View.INVISIBLE);
            mEtApproveUnit.setEnabled(false);
            mEtApproveProjcet.setEnabled(false);
            tvTag2.setVisibility(View.INVISIBLE);
            mEtApproveSinglePrice.setEnabled(false);
            mEtApproveTotalPrice.setEnabled(false);
            mEtApproveExpectPeroid.setEnabled(false);
            editRemarksInput.setEnabled(false);
            mEtApproveVendor.setEnabled(false);

            mEtShoppingCas.setText(mShoppingRefuseApplyListResponseBeanRowsBean.getCASNumber());

            //化学试剂类
            if (!TextUtils.isEmpty(mShoppingRefuseApplyListResponseBeanRowsBean.getChemName())) {
                layoutEn.setVisibility(View.VISIBLE);
                mEtShoppingName.setText(mShoppingRefuseApplyListResponseBeanRowsBean.getChemName());
            } else {
                layoutEn.setVisibility(View.GONE);
            }

            mEtShoppingCatalog.setText(mShoppingRefuseApplyListResponseBeanRowsBean.getCategoryCode());
            mEtShoppingMaterialNo.setText(mShoppingRefuseApplyListResponseBeanRowsBean.getMaterielNumber());
            mEtShoppingChineseName.setText(mShoppingRefuseApplyListResponseBeanRowsBean.getChinName());

            mEtShoppingPure.setText(mShoppingRefuseApplyListResponseBeanRowsBean.getPurity());
            mEtShoppingSpec.setText(mShoppingRefuseApplyListResponseBeanRowsBean.getSpecifications());
            mEtApproveNum.setText(mShoppingRefuseApplyListResponseBeanRowsBean.getNumber() + "");
            if(!StringUtil.isEmpty(mShoppingRefuseApplyListResponseBeanRowsBean.getProjectCode())) {
                mEtApproveProjcet.setText(mShoppingRefuseApplyListResponseBeanRowsBean.getProjectCode());
            }else{
                mEtApproveProjcet.setText("");
            }

            mEtApproveSinglePrice.setText(df.format(new BigDecimal(mShoppingRefuseApplyListResponseBeanRowsBean.getPrice())));
            mEtApproveExpectPeroid.setText(mShoppingRefuseApplyListResponseBeanRowsBean.getExpectationPeriod() + "");
            mEtApproveTotalPrice.setText(df.format(new BigDecimal(mShoppingRefuseApplyListResponseBeanRowsBean.getTotalPrice())));

            mEtApproveVendor.setText(CommonOperationUtil.filterNull(mShoppingRefuseApplyListResponseBeanRowsBean.getSupplier()));

            //从初始数据提取
            double d = Double.parseDouble(mShoppingRefuseApplyListResponseBeanRowsBean.getInitialQuantity());
            if (d != 0) {
                mEtApproveAmount.setText(d + "");
            } else {
                mEtApproveAmount.setText("");
            }
            mEtApproveUnit.setText(mShoppingRefuseApplyListResponseBeanRowsBean.getUnit());
            mEtApprovePack.setText(mShoppingRefuseApplyListResponseBeanRowsBean.getPackingUnit());
            // Refused items have no title action.
            mTvTitlebarRightTextview.setVisibility(View.GONE);

            if (Utils.isChemical(mShoppingRefuseApplyListResponseBeanRowsBean.getCategoryCode())) {
                mTvShoppingPureTitle.setText(getActivity().getString(R.string.purity));
            } else {
                mTvShoppingPureTitle.setText(getActivity().getString(R.string.model_num));
            }
            editRemarksInput.setText(mShoppingRefuseApplyListResponseBeanRowsBean.getComment());

            // The refused item also gets its approval history from the same detail call.
            mShoppingSingleHistoryBeanCall = APIInterface.getCimsInterface().getShoppingApproveDetail(mShoppingRefuseApplyListResponseBeanRowsBean.getID());
            mShoppingSingleHistoryBeanCall.enqueue(this);

        }

        // The catalog is always requested with an empty category code; its response fills the
        // codes for the category picker.
        RequestBean mRequestBean = new RequestBean();
        mRequestBean.setCategoryCode("");
        mMaterialCatalogCall = APIInterface.getCimsInterface().getMaterialCatalog(mRequestBean);
        mMaterialCatalogCall.enqueue(this);
    }

    private void initAdapter() {
        // Each of the seven flags equal to 1 adds one ControlBean, in this fixed order.
        if (mShoppingApplyListResponseBeanRowsBean.getDangerous() == 1) {// 危险品
            ControlBean controlBean = new ControlBean();
            controlBean.setDangerous(true);
            list.add(controlBean);
        }
        if (mShoppingApplyListResponseBeanRowsBean.getToxic() == 1) {// 剧毒
            ControlBean controlBean = new ControlBean();
            controlBean.setToxic(true);
            list.add(controlBean);
        }
        if (mShoppingApplyListResponseBeanRowsBean.getPretoxic() == 1) {// 易制毒
            ControlBean controlBean = new ControlBean();
            controlBean.setPretoxic(true);
            list.add(controlBean);
        }
        if (mShoppingApplyListResponseBeanRowsBean.getExplosives() == 1) {// 易制爆
            ControlBean controlBean = new ControlBean();
            controlBean.setExplosives(true);
            list.add(controlBean);
        }

        if (mShoppingApplyListResponseBeanRowsBean.getPsychotropic() == 1) {// 精神药品
            ControlBean controlBean = new ControlBean();
            controlBean.setPsychotropic(true);
            list.add(controlBean);
        }

        if (mShoppingApplyListResponseBeanRowsBean.getRadioactive() == 1) {// 放射性物品
            ControlBean controlBean = new ControlBean();
            controlBean.setRadioactive(true);
            list.add(controlBean);
        }

        if (mShoppingApplyListResponseBeanRowsBean.getNarcotic() == 1) {// 麻醉品
            ControlBean controlBean = new ControlBean();
            controlBean.setNarcotic(true);
            list.add(controlBean);
        }
        // With no flags set, the control row is hidden and no adapter is created.
        if (list.size() == 0) {
            controlLayout.setVisibility(View.GONE);
        } else {
            controlLayout.setVisibility(View.VISIBLE);
            adapter = new ControlAdapter(R.layout.control_item, list);
            controlRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void initData() {
        // G units fill mUnitList for the unit picker, and print units fill mPackList for the pack
        // picker.
        mUnitGCall = APIInterface.getCimsInterface().getPrintGUnits();
        mUnitGCall.enqueue(this);

        mUnitCall = APIInterface.getCimsInterface().getPrintUnits();
        mUnitCall.enqueue(this);
        // Purity and project lists are needed only while editing.
        if (mIsUnCommitMode) {
            mPurityBeanCall = APIInterface.getCimsInterface().getCompoundPurity();
            mPurityBeanCall.enqueue(this);
            mDepartmentBeanCall = APIInterface.getCimsInterface().getMyProjectList();
            mDepartmentBeanCall.enqueue(this);
        }
    }

    @Override
    public void initEvent() {
        // Recomputes the total whenever the quantity changes, but only while both fields are
        // non-empty. For example, price "12.5" and quantity "3" give 37.50.
        mEtApproveNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String single_price = mEtApproveSinglePrice.getText().toString();
                String num = mEtApproveNum.getText().toString();

                if (!TextUtils.isEmpty(single_price) && !TextUtils.isEmpty(num)) {
                    BigDecimal total = new BigDecimal(single_price).multiply(new BigDecimal(num)).setScale(2, RoundingMode.HALF_UP);
                    mEtApproveTotalPrice.setText(total + "");
                }
            }
        });
        // 限制单价的小数位数
        mEtApproveSinglePrice.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Rejects a typed character once the text has a dot and the edit position is two
                // or more places after it. For "12.34" typing at the end (dend 5, index 3) returns
                // "" and is dropped; in "12.3" (dend 4) the input is kept. Edits before the dot
                // always pass, and returning null keeps the source unchanged.
                String text = dest.toString();
                int index = text.contains(".") ? text.indexOf(".") + 1 : 0;
                if (index != 0 && dend - index >= mDecimalNumber) {
                    return "";
                } else {
                    return null;
                }
            }
        }});
        mEtApproveSinglePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String single_price = mEtApproveSinglePrice.getText().toString();
                // A leading dot becomes "0." followed by the digits, so ".5" shows as "0.5". The
                // setText call fires this watcher again, which then computes the total, and the
                // posted call moves the cursor to the end.
                if (single_price.startsWith(".")) {
                    mEtApproveSinglePrice.setText("0" + single_price);
                    mEtApproveSinglePrice.post(() -> mEtApproveSinglePrice.setSelection(mEtApproveSinglePrice.getText().length()));
                    return;
                }

                String num = mEtApproveNum.getText().toString();

                if (!TextUtils.isEmpty(single_price) && !TextUtils.isEmpty(num)) {
                    BigDecimal total = new BigDecimal(single_price).multiply(new BigDecimal(num)).setScale(2, RoundingMode.HALF_UP);
                    mEtApproveTotalPrice.setText(total + "");
                }
            }
        });

        // cas失去焦点时查询化合物信息
        mEtShoppingCas.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (!TextUtils.isEmpty(mEtShoppingCas.getText().toString())) {
                    mCompoundSourceBeanCall = APIInterface.getCimsInterface().getCompoundSource(mEtShoppingCas.getText().toString());
                    mCompoundSourceBeanCall.enqueue(this);
                }
            }
        });
    }

    /**
     * modify the certain apply
     */
    public void modifyApply() {
        if (TextUtils.isEmpty(mEtApproveNum.getText().toString())) {
            T.s(getActivity().getString(R.string.shopping_num_input));
            return;
        }

        // Checks the range again as a double, so "50" passes and "50.5" or "0.5" are rejected.
        if (Double.valueOf(mEtApproveNum.getText().toString()) < 1 || Double.valueOf(mEtApproveNum.getText().toString()) > 50) {
            T.s(getActivity().getString(R.string.shopping_num_wrong));
            return;
        }

        ShoppingRequestAddBean mShoppingRequestAddBean = new ShoppingRequestAddBean();
        // The applicant name and department id come from the logged-in user, not from the form.
        mShoppingRequestAddBean.setApplicant(UseInfoBean.getNickName());
        mShoppingRequestAddBean.setCASNumber(mEtShoppingCas.getText().toString());
        // 产品类别
        mShoppingRequestAddBean.setCategoryCode(mEtShoppingCatalog.getText().toString());
        // 物料编号
        mShoppingRequestAddBean.setMaterielNumber(mEtShoppingMaterialNo.getText().toString());
        // 英文名称
        mShoppingRequestAddBean.setChemName(mEtShoppingName.getText().toString());
        // 中文名称
        mShoppingRequestAddBean.setChinName(mEtShoppingChineseName.getText().toString());
        mShoppingRequestAddBean.setDepartmentId(UseInfoBean.getDeptId());
        // 预计到货时间
        mShoppingRequestAddBean.setExpectationPeriod(mEtApproveExpectPeroid.getText().toString());
        mShoppingRequestAddBean.setNumber(mEtApproveNum.getText().toString());
        mShoppingRequestAddBean.setPrice(mEtApproveSinglePrice.getText().toString());
        // 备注
        mShoppingRequestAddBean.setComment(editRemarksInput.getText().toString());

        // The initial quantity is set only when the amount is non-empty and nonzero; otherwise the
        // bean field is left unset.
        if (!TextUtils.isEmpty(mEtApproveAmount.getText().toString()) && Double.parseDouble(mEtApproveAmount.getText().toString()) != 0)
            mShoppingRequestAddBean.setInitialQuantity(mEtApproveAmount.getText().toString());

        mShoppingRequestAddBean.setUnit(mEtApproveUnit.getText().toString());
        mShoppingRequestAddBean.setPackingUnit(mEtApprovePack.getText().toString());

        // A project is required, and the loaded project list must contain it so the code can be
        // mapped to its id by index.
        if (!TextUtils.isEmpty(mEtApproveProjcet.getText().toString()) && mProjectCodeList.size() != 0 && mProjectCodeList.contains(mEtApproveProjcet.getText().toString())) {
            // The project code's index in mProjectCodeList selects the id at the same index in
            // mProjectIdList; both lists are filled together in the project response.
            int mIndex = mProjectCodeList.indexOf(mEtApproveProjcet.getText().toString());
            mShoppingRequestAddBean.setProjectsId(mProjectIdList.get(mIndex));
            // 采购类型，10-新建
            mShoppingRequestAddBean.setPurchaseType("10");
            //   纯度（型号）
            mShoppingRequestAddBean.setPurity(mEtShoppingPure.getText().toString());
            // The specification joins amount, unit and pack, so "500", "g" and "bottle" give
            // "500g/bottle". Empty fields give just "/".
            mShoppingRequestAddBean.setSpecifications(mEtApproveAmount.getText().toString() + mEtApproveUnit.getText() + "/" + mEtApprovePack.getText());
            mShoppingRequestAddBean.setSupplier(mEtApproveVendor.getText().toString());
            // 总价   单价*数量
            mShoppingRequestAddBean.setTotalPrice(mEtApproveTotalPrice.getText().toString());

            // A successful modify response with code 100 triggers commitApply.
            mModifyShoppingSingleHistoryBeanCall = APIInterface.getCimsInterface().modifyShoppingApproveDetail(mShoppingApplyListResponseBeanRowsBean.getID(), mShoppingRequestAddBean);
            mModifyShoppingSingleHistoryBeanCall.enqueue(this);
            showProgressDialog(getString(R.string.loading_in_progress));
        } else {
            T.s(getString(R.string.project_can_not_empty));
        }
    }

    /**
     * update the  shopping progress status
     * must modify the apply first
     */
    public void commitApply() {
        // Sends a commit holding this single item's id, quantity and total, plus the organization
        // code and uid from the user header. The response shows its message and closes the screen.
        showProgressDialog(getString(R.string.loading_in_progress));
        ShoppingRequestCommitBean mShoppingRequestCommitBean = new ShoppingRequestCommitBean();
        List<ShoppingRequestCommitBean.PurchasesCommitListBean> mPurchasesCommitListBean = new ArrayList<>();
        ShoppingRequestCommitBean.PurchasesCommitListBean mItemPurchasesCommitListBean = new ShoppingRequestCommitBean.PurchasesCommitListBean();
        mItemPurchasesCommitListBean.setPurchaseId(mShoppingApplyListResponseBeanRowsBean.getID());
        mItemPurchasesCommitListBean.setNumber(mEtApproveNum.getText().toString());

        mItemPurchasesCommitListBean.setTotalPrice(mEtApproveTotalPrice.getText().toString());
        mPurchasesCommitListBean.add(mItemPurchasesCommitListBean);

        mShoppingRequestCommitBean.setPurchasesCommitList(mPurchasesCommitListBean);
        // 机构代码
        mShoppingRequestCommitBean.setOrganCode(UseInfoBean.getHead().getOrgan());
        // 当前权限人id
        mShoppingRequestCommitBean.setUid(UseInfoBean.getHead().getUid());

        mShoppingSubmitCall = APIInterface.getCimsInterface().commitShoppingApprove(mShoppingRequestCommitBean);
        mShoppingSubmitCall.enqueue(this);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The progress dialog is dismissed for every response, including the background list
        // loads.
        dismissProgressDialog();
        if (response.isSuccessful()) {

            // Code 100 chains into commitApply, which shows the progress dialog again. The server
            // message is shown as a toast either way.
            if (call == mModifyShoppingSingleHistoryBeanCall) {
                CommonResultResponseBean commonResultResponseBean = (CommonResultResponseBean) response.body();
                if (commonResultResponseBean.getCode() == 100) {
                    commitApply();
                }
                T.s(commonResultResponseBean.getMessage());
            } else if (call == mShoppingSubmitCall) {
                CommonResultResponseBean item = (CommonResultResponseBean) response.body();
                T.s(item.getMessage());
                finish();
            } else if (call == mShoppingSingleHistoryBeanCall) {
                mShoppingSingleHistoryBean = (ShoppingSingleHistoryBean) response.body();
                // The project code from the detail replaces the value taken from the intent. In
                // edit mode the project-list response also sets this field, so whichever of the
                // two arrives last decides what is shown.
                if (mShoppingSingleHistoryBean != null && mShoppingSingleHistoryBean.getResponse() != null) {
                    if(!StringUtil.isEmpty(mShoppingSingleHistoryBean.getResponse().getProjectCode())) {
                        mEtApproveProjcet.setText(mShoppingSingleHistoryBean.getResponse().getProjectCode());
                    }
                    else{
                        mEtApproveProjcet.setText("");
                    }
                    mOrderListData = new ArrayList<>();
                    if (mShoppingSingleHistoryBean.getResponse().getLifecycle() != null) {
                        mOrderListData.addAll(mShoppingSingleHistoryBean.getResponse().getLifecycle().getOperateInfo());
                    }
                    // append, not setText, so each detail response adds another suffix.
                    tvOrderStatus.append(" (" + mShoppingSingleHistoryBean.getResponse().getShowState() + ")");
                    lvOrderStatus.setAdapter(new ApprovelListAdapter(getActivity(), mOrderListData));
                }
            } else if (call == mRevokeRequestCall) {
                CommonResultResponseBean item = (CommonResultResponseBean) response.body();
                T.s(item.getMessage());
                finish();
            } else if (call == mMaterialCatalogCall) {
                // The catalog lists are cleared first, so codes are not duplicated; the id list
                // stays parallel to the code list.
                mCatalogCodeList.clear();
                mCatalogIdList.clear();
                mMaterialCatalogBean = (MaterialCatalogBean) response.body();
                for (MaterialCatalogBean.ResponseBean mResponseBean : mMaterialCatalogBean.getResponse()) {
                    mCatalogCodeList.add(mResponseBean.getCategoryCode());
                    mCatalogIdList.add(mResponseBean.getID() + "");
                }
            } else if (call == mCompoundSourceBeanCall) {
                if (response.body() != null) {
                    mCompoundSourceBean = (CompoundSourceBean) response.body();
                    // Code 100 fills the names and replaces the CAS with the server's value; any
                    // other code shows the server message.
                    if (mCompoundSourceBean.getCode() == 100) {
                        mEtShoppingChineseName.setText(mCompoundSourceBean.getResponse().getChinName());

                        if (!TextUtils.isEmpty(mCompoundSourceBean.getResponse().getChemName())) {
                            layoutEn.setVisibility(View.VISIBLE);
                            mEtShoppingName.setText(mCompoundSourceBean.getResponse().getChemName());
                        } else {
                            layoutEn.setVisibility(View.GONE);
                        }

                        mEtShoppingCas.setText(mCompoundSourceBean.getResponse().getCASNumber());
                    } else {
                        T.s(mCompoundSourceBean.getMessage());
                    }
                }
            } else if (call == mPurityBeanCall) {
                // Purity names and codes are kept in two parallel lists, both cleared before
                // refilling.
                mPurityList.clear();
                mPurityIdList.clear();
                mPurityBeanRowsListBean = ((PurityBean) response.body()).getRows();
                for (PurityBean.RowsBean mRowsBean : mPurityBeanRowsListBean) {
                    mPurityList.add(mRowsBean.getName());
                    mPurityIdList.add(mRowsBean.getCode() + "");
                }
            } else if (call == mDepartmentBeanCall) {
                DepartmentBean mDepartmentBean = (DepartmentBean) response.body();
                if (mDepartmentBean != null && mDepartmentBean.getCode() == 100) {
                    mProjectCodeList.clear();
                    mProjectIdList.clear();
                    Gson mGson = new Gson();
                    // getResponse() is converted to JSON and parsed back with a TypeToken to get a
                    // typed List<DepartmentBean.ResponseBean>.
                    mDepartmentBeanListResponseBean = mGson.fromJson(mGson.toJson(mDepartmentBean.getResponse()), new TypeToken<List<DepartmentBean.ResponseBean>>() {
                    }.getType());
                    if (mDepartmentBeanListResponseBean != null) {
                        for (DepartmentBean.ResponseBean mResponseBean : mDepartmentBeanListResponseBean) {
                            mProjectCodeList.add(mResponseBean.getProjectCode());
                            mProjectIdList.add(mResponseBean.getID() + "");
                        }

                        // The first project code is preset in the field, which modifyApply then
                        // accepts as a member of the list.
                        if (mProjectCodeList.size() != 0) {
                            if (!StringUtil.isEmpty(mProjectCodeList.get(0))) {
                                mEtApproveProjcet.setText(mProjectCodeList.get(0));
                            } else {
                                mEtApproveProjcet.setText("");
                            }
                        }
                    }
                }
            } else if (call == mUnitGCall) {
                UnitGBean printUnitsBean = (UnitGBean) response.body();
                if (null != response && printUnitsBean != null) {
                    if (printUnitsBean.getCode() == 100) {
                        List<UnitGBean.RowsBean> unitGlist = printUnitsBean.getRows();
                        if (unitGlist != null && printUnitsBean != null) {
                            for (UnitGBean.RowsBean itemRowsBean : unitGlist) {
                                String code = itemRowsBean.getCode();
                                mUnitList.add(code);
                            }
                        }
                    }
                }
            } else if (call == mUnitCall) {
                // Pack units are appended to mPackList, which the pack picker shows.
                UnitGBean printUnitsBean = (UnitGBean) response.body();
                if (printUnitsBean != null) {
                    for (UnitGBean.RowsBean itemRowsBean : printUnitsBean.getRows()) {
                        String code = itemRowsBean.getCode();
                        mPackList.add(code);
                    }
                }
            }

        } else {
            // Any non-2xx response shows one generic error for every call type.
            T.s(getString(R.string.action_error));
        }
    }


    @Override
    public void onFailure(Call call, Throwable t) {
        dismissProgressDialog();
        if (mDepartmentBeanCall != call) {
            T.s(R.string.loading_failure);
        }

    }

    @OnClick({2131296774, 2131296777, 2131298195, 2131298201, 2131298193})
    public void onViewClicked(View mView) {
        // Nothing opens unless the item is in edit mode.
        if (!mIsUnCommitMode) {
            return;
        }
        switch (mView.getId()) {
            // 产品类别
            case R.id.et_shopping_material_catalog:
                // The category and project pickers refuse to open on an empty list; the unit and
                // pack pickers open even when empty.
                if (mCatalogCodeList.size() == 0) {
                    T.s(getString(R.string.list_empty));
                    return;
                }
                new ItemDialog(context, mCatalogCodeList, getString(R.string.type_sel), DIALOG_SET_CATALOG, this).show();
                break;
            //  单位
            case R.id.tv_approve_unit:
                new ItemDialog(context, mUnitList, getString(R.string.unit_sel), DIALOG_SET_UNIT, this).show();
                break;
            // 包装单位
            case R.id.tv_approve_pack:
                new ItemDialog(context, mPackList, getString(R.string.package_sel), DIALOG_SET_PACK, this).show();
                break;
            // 项目
            case R.id.tv_approve_projcet:
                if (mProjectCodeList.size() == 0) {
                    T.s(getString(R.string.list_empty));
                    return;
                }
                new ItemDialog(context, mProjectCodeList, getString(R.string.project_sel), DIALOG_SET_PROJECT, this).show();
            // The project case has no break and falls into default, which only breaks.
            default:
                break;
        }

    }

    /**
     * set the unit the product material unit
     */
    private static final int DIALOG_SET_UNIT = 0x2;

    /**
     * set the unit the product material package unit
     */
    private static final int DIALOG_SET_PACK = 0xD4;


    /**
     * the unit list
     */
    private ArrayList<String> mUnitList = new ArrayList<>();
    /**
     * the pack list
     */
    private ArrayList<String> mPackList = new ArrayList<>();
    /**
     * the material code list
     */
    private ArrayList<String> mCatalogCodeList = new ArrayList<>();
    /**
     * the material code id list
     */
    private ArrayList<String> mCatalogIdList = new ArrayList<>();

    /**
     * face the dialog item select
     */
    @Override
    public void onDialogItemClick(int dialogId, int position, String item) {
        // Each case writes the chosen item to the field that belongs to its dialog id.
        switch (dialogId) {
            // 产品类别
            case DIALOG_SET_CATALOG:
                mEtShoppingCatalog.setText(item);
                // A chemical category shows the CAS row with purity labels; any other category
                // hides the CAS row and uses model-number labels.
                if (Utils.isChemical(item)) {
                    mLLCas.setVisibility(View.VISIBLE);
                    mTvShoppingPureTitle.setText(getActivity().getString(R.string.purity));
                    mEtShoppingPure.setHint(getActivity().getString(R.string.purity_input));
                } else {
                    mTvShoppingPureTitle.setText(getActivity().getString(R.string.model_num));
                    mEtShoppingPure.setHint(getActivity().getString(R.string.input_model_num));
                    mLLCas.setVisibility(View.GONE);
                }
                // The material number, CAS, names and purity belonged to the previous category, so
                // they are cleared.
                mEtShoppingMaterialNo.setText("");
                mEtShoppingCas.setText("");
                mEtShoppingChineseName.setText("");
                mEtShoppingName.setText("");
                mEtShoppingPure.setText("");
                break;
            // 项目
            case DIALOG_SET_PROJECT:
                mEtApproveProjcet.setText(item);
                break;

            // 单位
            case DIALOG_SET_UNIT:

                mEtApproveUnit.setText(item);
                break;
            // 包装
            case DIALOG_SET_PACK:

                mEtApprovePack.setText(item);
                break;
        }
    }

    @Override
    public void onDragBottom(boolean isBottom) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Gives BaseActivity helpers this Activity as their context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
    }


    /**
     * Shows the lifecycle operate-info entries as numbered rows; the list is read directly from
     * the constructor argument, not copied.
     */
    public class ApprovelListAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        private List<ShoppingSingleHistoryBean.ResponseBean.LifecycleBean.OperateInfoBean> mApprovalHistoryBeanList;

        ApprovelListAdapter(Context context, List<ShoppingSingleHistoryBean.ResponseBean.LifecycleBean.OperateInfoBean> data) {
            this.mApprovalHistoryBeanList = data;
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mApprovalHistoryBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            return mApprovalHistoryBeanList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            OrderListViewHolder mOrderListViewHolder;
            // A new row is inflated and its holder is stored in the tag; a recycled row reuses the
            // holder from its tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_order_approve_pending_arrive, null);
                mOrderListViewHolder = new ApprovelListAdapter.OrderListViewHolder(convertView);
                convertView.setTag(mOrderListViewHolder);
            } else {
                mOrderListViewHolder = (ApprovelListAdapter.OrderListViewHolder) convertView.getTag();
            }

            // Ranks count from 1, and only the first row gets the colored shape and text color.
            mOrderListViewHolder.mTvApproveRank.setText((position + 1) + "");
            mOrderListViewHolder.mTvApproveRank.setBackground(ShoppingRequestSubmitActivity.this.getResources().getDrawable(position == 0 ? R.drawable.shape_dash_round_color : R.drawable.shape_dash_round));
            mOrderListViewHolder.mTvApproveRank.setTextColor(ShoppingRequestSubmitActivity.this.getResources().getColor(position == 0 ? R.color.request_puplr : R.color.request_black_ala));
            mOrderListViewHolder.mTvApproveName.setText(mApprovalHistoryBeanList.get(position).getOperator());
            mOrderListViewHolder.mTvApproveStatus.setText(mApprovalHistoryBeanList.get(position).getOperateState());
            // fontColor must be a string Color.parseColor accepts, such as "#RRGGBB"; otherwise
            // parseColor throws IllegalArgumentException.
            mOrderListViewHolder.mTvApproveStatus.setTextColor(Color.parseColor(mApprovalHistoryBeanList.get(position).getFontColor()));
            mOrderListViewHolder.mTvApproveTime.setText(mApprovalHistoryBeanList.get(position).getOperateTime());
            return convertView;
        }

        /**
         * ButterKnife.bind assigns the four text fields through the matching _ViewBinding class.
         */
        class OrderListViewHolder {
            @BindView(R.id.tv_approve_rank)
            TextView mTvApproveRank;
            @BindView(R.id.tv_approve_name)
            TextView mTvApproveName;
            @BindView(R.id.tv_approve_status)
            TextView mTvApproveStatus;
            @BindView(R.id.tv_approve_time)
            TextView mTvApproveTime;

            OrderListViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }
}
