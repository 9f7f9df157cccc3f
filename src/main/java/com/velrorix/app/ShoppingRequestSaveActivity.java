/*
 * Collects, saves and optionally submits a purchase request for one material on an Android screen.
 * onCreate binds the views, runs initView, initData and initEvent, then fires Retrofit calls for
 * purity, project, catalog and unit lists. Every response lands in the single onResponse, which
 * tells calls apart by comparing the call object with the stored Call fields. List responses fill
 * parallel code and ID lists that back the ItemDialog pickers; lookup responses fill and lock form
 * fields and build the control-flag badges. The form is prefilled when an existing or a refused
 * request arrives as an intent extra, and the save buttons lead to saveShoppingRequest, which
 * validates and posts a ShoppingRequestAddBean.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrorix.adapter.ControlAdapter;
import com.velrorix.app.bluePrint.bean.UnitGBean;
import com.velrorix.bean.BottleDetailBean;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.CompoundSourceBean;
import com.velrorix.bean.ControlBean;
import com.velrorix.bean.DepartmentBean;
import com.velrorix.bean.MaterialCatalogBean;
import com.velrorix.bean.MaterialInfoBean;
import com.velrorix.bean.MyShoppingListResponseBean;
import com.velrorix.bean.MyShoppingRefuseListResponseBean;
import com.velrorix.bean.PurityBean;
import com.velrorix.bean.RequestBean;
import com.velrorix.bean.ShoppingRequestAddBean;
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
import zuo.biao.library.ui.ItemDialog;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.CommonOperationUtil;
import zuo.biao.library.util.LogUtil;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.T;

/**
 * 申请信息保存和提交页面
 */
public class ShoppingRequestSaveActivity  extends BaseActivity implements Callback
        , OnBottomDragListener, AlertDialog.OnDialogButtonClickListener, ItemDialog.OnDialogItemClickListener {
    /**
     * Request codes handed to ItemDialog and matched again in onDialogItemClick. They must stay
     * distinct, because a shared value would be a duplicate case label there. Worked out, they are
     * 1, 2, 3, 4, 5 and 21.
     */
    private static final int DIALOG_SET_PURITY = 1;

    private static final int DIALOG_SET_UNIT = DIALOG_SET_PURITY + 1;
    private static final int DIALOG_SET_PROJECT = 3;
    private static final int DIALOG_SET_PEROID = 4;
    private static final int DIALOG_SET_CATALOG = DIALOG_SET_PEROID+1;
    private static final int DIALOG_SET_PACK = DIALOG_SET_CATALOG+16;

    @BindView(R.id.tv_approve_projcet)EditText            mEtApproveProjcet;
    @BindView(R.id.tv_approve_unit)EditText               mEtApproveUnit;
    @BindView(R.id.tv_approve_pack)EditText               mEtApprovePack;
    @BindView(R.id.tv_approve_single_price)EditText       mEtApproveSinglePrice;
    @BindView(R.id.tv_approve_expect_peroid)EditText      mEtApproveExpectPeroid;
    @BindView(R.id.tv_approve_total_price)EditText        mEtApproveTotalPrice;
    @BindView(R.id.tv_approve_num)EditText                mEtApproveNum;
    @BindView(R.id.et_shopping_material_no)EditText       mEtShoppingMaterialNo;
    @BindView(R.id.et_shopping_name)EditText              mEtShoppingName;
    @BindView(R.id.et_shopping_cas)EditText               mEtShoppingCas;
    @BindView(R.id.et_shopping_chinese_name)EditText      mEtShoppingChineseName;
    @BindView(R.id.et_shopping_material_catalog)EditText  mEtShoppingCatalog;
    @BindView(R.id.tv_approve_vendor)EditText             mEtApproveVendor;
    @BindView(R.id.tv_approve_amount)EditText             mEtApproveAmount;
    @BindView(R.id.et_shopping_spec)EditText              mEtShoppingSpec;
    @BindView(R.id.ll_cas)LinearLayout             mLLCas;
    @BindView(R.id.arrow_catalog)ImageView                arrowCatalog;
    @BindView(R.id.point_catalog)TextView                 pointCatalog;
    @BindView(R.id.point_name)TextView                    pointName;
    @BindView(R.id.tv_save) TextView                      tvSave;
    @BindView(R.id.tv_save_commit) TextView               tvSaveCommit;
    @BindView(R.id.tv_titlebar_right_textview)TextView    mTvTitlebarRightTextview;
    @BindView(R.id.lr_number) LinearLayout                lrNumber;
    @BindView(R.id.editRemarksInput) EditText             editRemarksInput;
    @BindView(R.id.tv_shopping_pure_title)TextView        mTvShoppingPureTitle;
    @BindView(R.id.et_shopping_pure)       EditText           mEtShoppingPure;

    /**
     * mUnitGCall's rows fill mUnitList for the unit picker, and mUnitCall's rows fill mPackList
     * for the packing picker, although both calls return UnitGBean.
     */
    Call<UnitGBean> mUnitGCall;
    Call<UnitGBean>         mUnitCall;
    CompoundSourceBean mCompoundSourceBean;
    MaterialCatalogBean mMaterialCatalogBean;
    /**
     * Holds the latest reply from either the material-number lookup or the CAS lookup, because
     * both branches of onResponse write to it.
     */
    MaterialInfoBean mMaterialInfoBean;
    private BottleDetailBean mBottleDetailBean;

    @BindView(R.id.control_layout) LinearLayout          controlLayout;
    @BindView(R.id.control_recyclerView) RecyclerView   controlRecyclerView;
    /**
     * Rebuilt in setControl and setMaterialControl each time at least one control flag is found.
     * Until then it may be null, so every notifyDataSetChanged call is guarded.
     */
    private ControlAdapter adapter;
    /**
     * Control flags for the current material, one ControlBean per flag. It is shared by
     * getControlType, both set*Control methods and the CAS focus listener, and it is cleared
     * before each rebuild.
     */
    private ArrayList<ControlBean> list = new ArrayList<>();
    /**
     * Maximum digits allowed after the decimal point in the unit price field, enforced by the
     * InputFilter in initEvent.
     */
    private int mDecimalNumber = 2;
    private int[] mSelectedDate = new int[]{1971, 0, 1};
    /**
     * Parallel lists: for each response, the code list and the ID list are filled in the same
     * loop, so the same index refers to the same entry in both.
     */
    private ArrayList<String> mPurityList = new ArrayList<>();
    private ArrayList<String> mPurityIdList = new ArrayList<>();
    private ArrayList<String> mProjectIdList = new ArrayList<>();
    private ArrayList<String> mProjectCodeList = new ArrayList<>();
    private ArrayList<String> mUnitList = new ArrayList<>();
    private ArrayList<String> mPackList = new ArrayList<>();
    private ArrayList<String> mCatalogIdList = new ArrayList<>();
    private ArrayList<String> mCatalogCodeList = new ArrayList<>();

    /**
     * A non-null value means an existing request is being edited. initData then locks the identity
     * fields and sets isNewRequest to false.
     */
    MyShoppingListResponseBean.RowsBean mShoppingApplyListResponseBeanRowsBean;
    /**
     * Read from the "INTENT_EXTRA_TAG_1" extra for a refused request. initData fills the form from
     * it and locks nearly every field.
     */
    MyShoppingRefuseListResponseBean.RowsBean mShoppingRefuseApplyListResponseBeanRowsBean;
    List<DepartmentBean.ResponseBean> mDepartmentBeanListResponseBean;
    List<PurityBean.RowsBean>         mPurityBeanRowsListBean;


    /**
     * Each call is kept in a field so onResponse can identify its reply by reference. A lookup
     * that is started again replaces its field, so a reply to the older call matches no branch and
     * is ignored.
     */
    Call<PurityBean>             mPurityBeanCall;
    Call<DepartmentBean>         mDepartmentBeanCall;
    Call<CompoundSourceBean>     mCompoundSourceBeanCall;
    Call<MaterialInfoBean>       mMaterialInfoCall;
    Call<MaterialInfoBean>              mCasInfoCall;
    Call<CommonResultResponseBean> mShoppingSaveCall;
    Call<MaterialCatalogBean>        mMaterialCatalogCall;
    /**
     * Cleared when an existing request is being edited. A failed compound-source lookup clears the
     * control badges and shows its message only while this is true.
     */
    boolean isNewRequest = true;
    Call<BottleDetailBean> bottleDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and ButterKnife bound before initView and initData touch any
        // bound view, or those fields would still be null.
        setContentView(R.layout.activity_shopping_request_save);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
        mPurityBeanCall      = APIInterface.getCimsInterface().getCompoundPurity();
        mPurityBeanCall.enqueue(this);
        mDepartmentBeanCall  = APIInterface.getCimsInterface().getMyProjectList();
        mDepartmentBeanCall.enqueue(this);
        RequestBean bean =  new RequestBean();
        bean.setCategoryCode("");
        mMaterialCatalogCall = APIInterface.getCimsInterface().getMaterialCatalog(bean);
        mMaterialCatalogCall.enqueue(this);

        // A CAS passed in as "SearchCas" is put in the field and looked up at once, the same way
        // as when the field loses focus.
        String cas = getIntent().getStringExtra("SearchCas");
        searchCas = cas;
        if( !StringUtil.isEmpty(cas)) {
            mEtShoppingCas.setText(cas);
            mCasInfoCall    = APIInterface.getCimsInterface().getCASExist(cas);
            mCasInfoCall.enqueue(this);
        }
    }
    private String searchCas="";
    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void initView() {
        mEtShoppingChineseName.setEnabled(true);
        mEtShoppingName.setEnabled(true);
        // The total is never typed. The watchers in initEvent derive it from unit price and
        // number.
        mEtApproveTotalPrice.setEnabled(false);
        // Not focusable, so the keyboard does not open; a tap reaches onViewClicked, which opens
        // the catalog picker.
        mEtShoppingCatalog.setFocusable(false);
        // The control-flag badges scroll horizontally in a single row.
        controlRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void initEvent() {
        // Recomputes the total whenever the number changes. For example, price 12.5 and number 3
        // give 37.50. If the price is empty the total becomes "0.00". If only the number is empty,
        // the total is left unchanged.
        mEtApproveNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //unit price * number
                String priceStr = mEtApproveSinglePrice.getText().toString();
                String numberStr = mEtApproveNum.getText().toString();
                if (!TextUtils.isEmpty(priceStr) && !TextUtils.isEmpty(numberStr)) {
                    BigDecimal unitPrice = new BigDecimal(priceStr);
                    BigDecimal num = new BigDecimal(numberStr);
                    // The scale is fixed at two places with HALF_UP rounding, so price 0.125 and
                    // number 3 give 0.375, which becomes 0.38.
                    BigDecimal totalPrice = unitPrice.multiply(num).setScale(2, RoundingMode.HALF_UP);
                    mEtApproveTotalPrice.setText(totalPrice +"");
                } else if (TextUtils.isEmpty(priceStr)) {
                    mEtApproveTotalPrice.setText("0.00");
                }
            }
        });

        // Limits the unit price to mDecimalNumber decimals by insertion position: returning ""
        // rejects the edit and null accepts it. With dest "12.34", the dot is at index 2, and
        // typing at the end (dend 5) gives 5 - 2 = 3 ≥ 3, so the edit is rejected. Typing before
        // the dot gives a negative difference and is allowed. Deleting the last digit is also
        // rejected, but its replacement is "", so the deletion still happens.
        mEtApproveSinglePrice.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String temp = dest.toString();
                if(temp.contains(".")){
                    int index = temp.indexOf(".");
                    if(dend - index >= mDecimalNumber + 1){
                        return "";
                    }
                }
                return  null;
            }
        }});

        // Same total calculation as the number watcher, but it first normalises a price that
        // begins with a dot.
        mEtApproveSinglePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //editText不能首字符是'.'
                String string = mEtApproveSinglePrice.getText().toString();
                // A leading dot gets a "0" in front, so ".5" becomes "0.5". setText re-enters this
                // watcher, and that nested pass computes the total. The return stops a second
                // calculation, and the posted setSelection moves the cursor back to the end after
                // the text is replaced.
                if (string.startsWith(".")) {
                    mEtApproveSinglePrice.setText("0" + string);
                    mEtApproveSinglePrice.post(() -> {
                        mEtApproveSinglePrice.setSelection(mEtApproveSinglePrice.getText().length());
                    });
                    return;
                }
                //unit price * number
                String priceStr = mEtApproveSinglePrice.getText().toString();
                String numberStr = mEtApproveNum.getText().toString();
                if (!TextUtils.isEmpty(priceStr) && !TextUtils.isEmpty(numberStr)) {
                    BigDecimal unitPrice = new BigDecimal(priceStr);
                    BigDecimal num = new BigDecimal(numberStr);
                    BigDecimal totalPrice = unitPrice.multiply(num).setScale(2, RoundingMode.HALF_UP);
                    mEtApproveTotalPrice.setText(totalPrice + "");
                } else if (TextUtils.isEmpty(priceStr)) {
                    mEtApproveTotalPrice.setText("0.00");
                }
            }
        });

        //CAS搜索
        mEtShoppingCas.setOnFocusChangeListener((v, hasFocus) -> {
            if(!hasFocus && !TextUtils.isEmpty(mEtShoppingCas.getText().toString())) {
                mCasInfoCall    = APIInterface.getCimsInterface().getCASExist(mEtShoppingCas.getText().toString());
                mCasInfoCall.enqueue(this);
            }
            else if(TextUtils.isEmpty(mEtShoppingCas.getText().toString())){
                list.clear();
                if( adapter!=null){
                    adapter.notifyDataSetChanged();
                }
                controlLayout.setVisibility(View.GONE);
            }
        });

        //物料编号搜索
        mEtShoppingMaterialNo.setOnFocusChangeListener((v, hasFocus) -> {
            if(!hasFocus && !TextUtils.isEmpty(mEtShoppingMaterialNo.getText().toString())) {
                mMaterialInfoCall    = APIInterface.getCimsInterface().getMaterielInfo(mEtShoppingMaterialNo.getText().toString());
                mMaterialInfoCall.enqueue(this);
            }
        });

        // Both buttons run the same validation and save path; only the second marks the request as
        // committed.
        tvSave.setOnClickListener(v -> {
            saveShoppingRequest(false);
        });
        tvSaveCommit.setOnClickListener(v -> {
            saveShoppingRequest(true);
        });
    }

    @Override
    public void initTitleBar() {
        new TitleBarBuilder(this)
                .setMiddleTitleTextView(getString(R.string.shop))
                .withLeftArrowShowDefault()
                .setLeftIconListener(view -> finish());

    }

    @Override
    public void initData() {
        // The unit and packing lists are requested on every open, before the intent is read.
        mUnitGCall = APIInterface.getCimsInterface().getPrintGUnits();
        mUnitGCall.enqueue(this);
        mUnitCall = APIInterface.getCimsInterface().getPrintUnits();
        mUnitCall.enqueue(this);
        Intent intent = getIntent();
        mShoppingApplyListResponseBeanRowsBean   = intent.getParcelableExtra("bean");
        // A bottle detail is fetched only when the edited request has a non-empty barcode. Its
        // reply replaces the chemical name shown and stored on the bean.
        if( mShoppingApplyListResponseBeanRowsBean!=null && !TextUtils.isEmpty(mShoppingApplyListResponseBeanRowsBean.getBarcode()) ){
            RequestBean requestBean = new RequestBean();
            requestBean.setBarcode(mShoppingApplyListResponseBeanRowsBean.getBarcode());
            bottleDetail = APIInterface.getCimsInterface().getBottleDetail(requestBean);
            bottleDetail.enqueue(this);
        }
        // Edit mode: the number row is shown, the required-field markers and the catalog arrow are
        // hidden, and CAS, catalog, material number and both names become read-only.
        if(mShoppingApplyListResponseBeanRowsBean != null) {
            lrNumber.setVisibility(View.VISIBLE);
            pointCatalog.setVisibility(View.INVISIBLE);
            pointName.setVisibility(View.INVISIBLE);
            arrowCatalog.setVisibility(View.GONE);
            mEtShoppingCas.setEnabled(false);
            mEtShoppingCatalog.setEnabled(false);
            mEtShoppingMaterialNo.setEnabled(false);
            mEtShoppingChineseName.setEnabled(false);
            mEtShoppingName.setEnabled(false);
            mEtShoppingName.setHint("");
            mEtShoppingChineseName.setHint("");
            mEtShoppingMaterialNo.setHint("");
            isNewRequest = false;
            mEtShoppingSpec.setText(mShoppingApplyListResponseBeanRowsBean.getSpecifications());
            mEtShoppingPure.setText(mShoppingApplyListResponseBeanRowsBean.getPurity());
            mEtShoppingChineseName.setText(mShoppingApplyListResponseBeanRowsBean.getChinName());
            mEtShoppingName.setText(mShoppingApplyListResponseBeanRowsBean.getChemName());
            mEtShoppingCas.setText(mShoppingApplyListResponseBeanRowsBean.getCASNumber());
            mEtShoppingCatalog.setText(mShoppingApplyListResponseBeanRowsBean.getCategoryCode());
            mEtShoppingMaterialNo.setText(mShoppingApplyListResponseBeanRowsBean.getMaterielNumber());
            // The number is set before the price. Its watcher sees an empty price and writes
            // "0.00", and the price watcher then recomputes price × number. The stored total
            // written after both replaces that computed value.
            mEtApproveNum.setText(mShoppingApplyListResponseBeanRowsBean.getNumber()+"");
            mEtApproveUnit.setText(mShoppingApplyListResponseBeanRowsBean.getUnit());
            mEtApproveSinglePrice.setText(df.format(new BigDecimal(mShoppingApplyListResponseBeanRowsBean.getPrice())));
            mEtApproveTotalPrice.setText(df.format(new BigDecimal(mShoppingApplyListResponseBeanRowsBean.getTotalPrice())));

            if( !StringUtil.isEmpty(mShoppingApplyListResponseBeanRowsBean.getProjectCode()))
                mEtApproveProjcet.setText(mShoppingApplyListResponseBeanRowsBean.getProjectCode());
            else
                mEtApproveProjcet.setText("");

            mEtApproveVendor.setText(CommonOperationUtil.filterNull(mShoppingApplyListResponseBeanRowsBean.getPurchaser()));
            // With a CAS present, the compound source is fetched so that names and control badges
            // come from the server.
            if (!TextUtils.isEmpty(mShoppingApplyListResponseBeanRowsBean.getCASNumber())) {
                mCompoundSourceBeanCall = APIInterface.getCimsInterface().getCompoundSource(mShoppingApplyListResponseBeanRowsBean.getCASNumber());
                mCompoundSourceBeanCall.enqueue(this);
            }
            // Chemical categories show the CAS row and label the extra field as purity; any other
            // category hides CAS and labels it as model number. The same switch is repeated for
            // refused requests, lookups and catalog picks.
            if (Utils.isChemical(mShoppingApplyListResponseBeanRowsBean.getCategoryCode())) {
                mLLCas.setVisibility(View.VISIBLE);
                mTvShoppingPureTitle.setText(getActivity().getString(R.string.purity));
                mEtShoppingPure.setHint(getActivity().getString(R.string.purity_input));
            }
            else{
                mTvShoppingPureTitle.setText(getActivity().getString(R.string.model_num));
                mEtShoppingPure.setHint(getActivity().getString(R.string.input_model_num));
                mLLCas.setVisibility(View.GONE);
            }
        }
        else{
            // New request: the catalog starts as the chemical-reagent string, so the CAS row and
            // purity label are shown and the number row is hidden.
            mEtShoppingCatalog.setText(getString(R.string.huaxueshiji));
            {
                mLLCas.setVisibility(View.VISIBLE);
                mTvShoppingPureTitle.setText(getActivity().getString(R.string.purity));
                mEtShoppingPure.setHint(getActivity().getString(R.string.purity_input));
            }
            lrNumber.setVisibility(View.GONE);
        }

        // Checked after the edit branch, so when both extras are present the refused request's
        // values overwrite the edited ones. Price, number, period and supplier are locked as well.
        mShoppingRefuseApplyListResponseBeanRowsBean =  intent.getParcelableExtra("INTENT_EXTRA_TAG_1");
        if( mShoppingRefuseApplyListResponseBeanRowsBean!=null ){
            pointCatalog.setVisibility(View.INVISIBLE);
            pointName.setVisibility(View.INVISIBLE);
            arrowCatalog.setVisibility(View.GONE);
            mEtShoppingSpec.setEnabled(false);
            mEtShoppingChineseName.setEnabled(false);
            mEtShoppingName.setEnabled(false);
            mEtShoppingCas.setEnabled(false);
            mEtApproveNum.setEnabled(false);
            mEtApproveUnit.setEnabled(false);
            mEtApproveSinglePrice.setEnabled(false);
            mEtApproveTotalPrice.setEnabled(false);
            mEtApproveExpectPeroid.setEnabled(false);
            mEtApproveVendor.setEnabled(false);

            mEtShoppingCas.setText(mShoppingRefuseApplyListResponseBeanRowsBean.getCASNumber());
            mEtShoppingName.setText(mShoppingRefuseApplyListResponseBeanRowsBean.getChemName());
            mEtShoppingChineseName.setText(mShoppingRefuseApplyListResponseBeanRowsBean.getChinName());
            mEtShoppingSpec.setText(mShoppingRefuseApplyListResponseBeanRowsBean.getSpecifications());
            mEtShoppingCatalog.setText(mShoppingRefuseApplyListResponseBeanRowsBean.getCategoryCode());
            mEtShoppingMaterialNo.setText(mShoppingRefuseApplyListResponseBeanRowsBean.getMaterielNumber());
            mEtApproveNum.setText(mShoppingRefuseApplyListResponseBeanRowsBean.getNumber()+"");
            mEtApproveUnit.setText(mShoppingRefuseApplyListResponseBeanRowsBean.getUnit());
            mEtApproveSinglePrice.setText(df.format(new BigDecimal(mShoppingRefuseApplyListResponseBeanRowsBean.getPrice())));
            if( !TextUtils.isEmpty(mShoppingRefuseApplyListResponseBeanRowsBean.getExpectationPeriod()) ){
                String str = mShoppingRefuseApplyListResponseBeanRowsBean.getExpectationPeriod();
                mEtApproveExpectPeroid.setText(str);
            }
            mEtApproveTotalPrice.setText(df.format(new BigDecimal(mShoppingRefuseApplyListResponseBeanRowsBean.getTotalPrice())));
            mEtApproveVendor.setText(CommonOperationUtil.filterNull(mShoppingRefuseApplyListResponseBeanRowsBean.getSupplier()));
            if (Utils.isChemical(mShoppingRefuseApplyListResponseBeanRowsBean.getCategoryCode())) {
                mLLCas.setVisibility(View.VISIBLE);
                mTvShoppingPureTitle.setText(getActivity().getString(R.string.purity));
                mEtShoppingPure.setHint(getActivity().getString(R.string.purity_input));
            }
            else{
                mTvShoppingPureTitle.setText(getActivity().getString(R.string.model_num));
                mEtShoppingPure.setHint(getActivity().getString(R.string.input_model_num));
                mLLCas.setVisibility(View.GONE);
            }
        }
        // Only the exact text "0" becomes "1", which keeps a stored zero from failing the 1–50
        // check on save. "0.0" would stay as it is.
        if(mEtApproveNum.getText().toString().equals("0")){
            mEtApproveNum.setText("1");
        }
    }

    /**
     * 保存申请信息
     */
    public void saveShoppingRequest(boolean commit) {
        // Checks run in order and the first failure shows a toast and stops: the number must be
        // present and between 1 and 50 inclusive, parsed as a double, so 0.5 and 50.5 both fail.
        // Catalog and Chinese name must then be non-empty.
        if (TextUtils.isEmpty(mEtApproveNum.getText().toString())) {
            T.s(getActivity().getString(R.string.shopping_num_input));
        }else if(Double.valueOf(mEtApproveNum.getText().toString()) < 1 || Double.valueOf(mEtApproveNum.getText().toString()) > 50){
            T.s(getActivity().getString(R.string.shopping_num_wrong));
        }
        else if (TextUtils.isEmpty(mEtShoppingCatalog.getText().toString())) {
            T.s(getActivity().getString(R.string.material_type_empty_remind));
        }else if (TextUtils.isEmpty(mEtShoppingChineseName.getText().toString())) {
            T.s(getActivity().getString(R.string.material_name_empty_remind));
        } else if (TextUtils.isEmpty(mEtApproveNum.getText().toString())) {
            T.s(getActivity().getString(R.string.num_empty_remind));
        }
        else{
            // The CAS format is checked only for a new request with the CAS row visible, and only
            // when a CAS was typed. An empty CAS passes.
            if (mLLCas.getVisibility() == View.VISIBLE && null == mShoppingApplyListResponseBeanRowsBean) {//不完整的申请，可以不写CAS号
                String cas = mEtShoppingCas.getText().toString();
                if (!TextUtils.isEmpty(cas)) {
                    if (!Utils.checkCAS(cas)) {
                        T.s(getActivity().getString(R.string.cas_num_no_rule));
                        return;
                    }
                }
            }
            ShoppingRequestAddBean shoppingApproveBean = new ShoppingRequestAddBean();
            // Applicant and department come from UseInfoBean, not from the form.
            shoppingApproveBean.setApplicant(UseInfoBean.getNickName());
            shoppingApproveBean.setCASNumber(mEtShoppingCas.getText().toString());
            shoppingApproveBean.setChemName(mEtShoppingName.getText().toString());
            shoppingApproveBean.setChinName(mEtShoppingChineseName.getText().toString());
            shoppingApproveBean.setDepartmentId(UseInfoBean.getDeptId());
            shoppingApproveBean.setExpectationPeriod(mEtApproveExpectPeroid.getText().toString());
            shoppingApproveBean.setNumber(mEtApproveNum.getText().toString());
            // Initial quantity is sent only when the amount is present and not numerically zero,
            // so "0" and "0.00" are both left out.
            if(!TextUtils.isEmpty(mEtApproveAmount.getText().toString()) && Double.parseDouble(mEtApproveAmount.getText().toString())!=0.0)
                shoppingApproveBean.setInitialQuantity(mEtApproveAmount.getText().toString());
            // Amount, unit and packing are all or none: if any one is filled, all three must be,
            // and the amount must not be zero. Amount "500" with unit "g" and an empty packing is
            // refused.
            if(!StringUtil.isEmpty(mEtApproveAmount.getText().toString())
                    || !StringUtil.isEmpty(mEtApproveUnit.getText().toString())
                    || !StringUtil.isEmpty(mEtApprovePack.getText().toString())) {
                if (StringUtil.isEmpty(mEtApproveAmount.getText().toString())
                        || StringUtil.isEmpty(mEtApproveUnit.getText().toString())
                        || StringUtil.isEmpty(mEtApprovePack.getText().toString())) {
                    T.s(getString(R.string.package_model_not_completely));
                    return;
                }
                else{
                    if( Double.parseDouble(mEtApproveAmount.getText().toString())==0.0){
                        T.s(getString(R.string.package_model_remind));
                        return;
                    }
                }
            }
            shoppingApproveBean.setUnit(mEtApproveUnit.getText().toString());
            shoppingApproveBean.setPackingUnit(mEtApprovePack.getText().toString());
            String priceStr = mEtApproveSinglePrice.getText().toString();
            // An empty unit price is sent as "0".
            if (TextUtils.isEmpty(priceStr)) {
                shoppingApproveBean.setPrice("0");
            } else {
                shoppingApproveBean.setPrice(priceStr);
            }

            // The project code is turned into its ID by index. mProjectCodeList and mProjectIdList
            // are filled in the same loop, so the same index points to the same project. An empty
            // field, an empty list or a code not in the list blocks the save.
            if(!TextUtils.isEmpty(mEtApproveProjcet.getText().toString())
                    && mProjectCodeList.size() != 0) {
                int i = mProjectCodeList.indexOf(mEtApproveProjcet.getText().toString());
                if (i < 0) {
                    T.s(getString(R.string.project_can_not_empty));
                    return;
                }
                shoppingApproveBean.setProjectsId(mProjectIdList.get(i));
            }
            else{
                T.s(getString(R.string.project_can_not_empty));
                return;
            }
            shoppingApproveBean.setPurchaseType("10");
            shoppingApproveBean.setPurity(mEtShoppingPure.getText().toString());
            if(!TextUtils.isEmpty(mEtApproveAmount.getText().toString())
                    && !TextUtils.isEmpty(mEtApproveUnit.getText()) && !TextUtils.isEmpty(mEtApprovePack.getText())){
                // Specification is amount, unit, "/" and packing joined, so "500", "g" and "box"
                // give "500g/box". Otherwise it is sent as an empty string.
                shoppingApproveBean.setSpecifications(mEtApproveAmount.getText().toString() + mEtApproveUnit.getText() +"/" +mEtApprovePack.getText());
            }
            else{
                shoppingApproveBean.setSpecifications("");
            }
            shoppingApproveBean.setSupplier(mEtApproveVendor.getText().toString());
            shoppingApproveBean.setTotalPrice(mEtApproveTotalPrice.getText().toString());
            shoppingApproveBean.setCategoryCode(mEtShoppingCatalog.getText().toString());
            shoppingApproveBean.setMaterielNumber(mEtShoppingMaterialNo.getText().toString());
            // The commit flag is set only for save-and-commit. A plain save leaves it at the
            // bean's default.
            if(commit){
                shoppingApproveBean.setCommit(true);
            }
            shoppingApproveBean.setComment(editRemarksInput.getText().toString());
            mShoppingSaveCall = APIInterface.getCimsInterface().addShoppingApprove(shoppingApproveBean);
            mShoppingSaveCall.enqueue(this);
            // The progress dialog is shown after the call is queued. onResponse and onFailure
            // dismiss it on any reply, including replies to lookups still running.
            showProgressDialog(getString(R.string.loading_in_progress));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Every reply, whichever call it belongs to, dismisses the progress dialog first. A reply
        // with a non-2xx HTTP status only shows the generic error toast.
        dismissProgressDialog();
        if (response.isSuccessful()) {
            // Code 100 closes the screen. The server message is shown whether the save succeeded
            // or not.
            if (call == mShoppingSaveCall) {
                //申请信息
                CommonResultResponseBean responseBean = (CommonResultResponseBean) response.body();
                if (responseBean.getCode()== 100) {//成功
                    finish();
                }
                T.s(responseBean.getMessage());
            }
            else if (call == mCompoundSourceBeanCall) { //化合物信息
                // On code 100 the names and CAS are replaced with the server's values and the
                // control badges are rebuilt. Otherwise, only for a new request, the badges are
                // hidden and the server message is shown.
                if(response.body()!=null){
                    mCompoundSourceBean = (CompoundSourceBean) response.body();
                    if(mCompoundSourceBean.getCode()== 100) {
                        mEtShoppingChineseName.setText(mCompoundSourceBean.getResponse().getChinName());
                        mEtShoppingName.setText(mCompoundSourceBean.getResponse().getChemName());
                        mEtShoppingCas.setText(mCompoundSourceBean.getResponse().getCASNumber());
                        getControlType(mCompoundSourceBean);
                    }
                    else {
                        if( isNewRequest) {
                            controlLayout.setVisibility(View.GONE);
                            list.clear();
                            T.s(mCompoundSourceBean.getMessage());
                        }
                    }
                }
            }
            else if (call == mPurityBeanCall) { // 纯度
                // Both lists are cleared before filling, so a repeated reply does not duplicate
                // entries.
                mPurityList.clear();
                mPurityIdList.clear();
                mPurityBeanRowsListBean = ((PurityBean) response.body()).getRows();
                for( PurityBean.RowsBean rowsBean: mPurityBeanRowsListBean){
                    mPurityList.add(rowsBean.getName());
                    mPurityIdList.add(rowsBean.getCode()+"");
                }
            }
            else if (call == mMaterialCatalogCall) { // 种类
                mCatalogCodeList.clear();
                mCatalogIdList.clear();
                mMaterialCatalogBean = (MaterialCatalogBean) response.body();
                for( MaterialCatalogBean.ResponseBean  responseBean: mMaterialCatalogBean.getResponse()){
                    mCatalogCodeList.add(responseBean.getCategoryCode());
                    mCatalogIdList.add(""+responseBean.getID());
                }
            }
            else if (call == mDepartmentBeanCall) { // 所属项目
                DepartmentBean bean = (DepartmentBean) response.body();
                if(bean!=null && bean.getCode()== 100) {
                    mProjectCodeList.clear();
                    mProjectIdList.clear();
                    Gson gson=new Gson();
                    // The response is serialised and parsed again with Gson to obtain a typed List
                    // of DepartmentBean.ResponseBean.
                    mDepartmentBeanListResponseBean = gson.fromJson(gson.toJson(bean.getResponse()),new TypeToken<List<DepartmentBean.ResponseBean>>(){}.getType());
                    if( mDepartmentBeanListResponseBean!=null){
                        for( DepartmentBean.ResponseBean departmentBean: mDepartmentBeanListResponseBean){
                            mProjectCodeList.add(departmentBean.getProjectCode());
                            mProjectIdList.add(""+departmentBean.getID());
                        }
                        //自动更新成第一个
                        if( mProjectCodeList.size()!=0) {
                            if(!StringUtil.isEmpty(mProjectCodeList.get(0)))
                                mEtApproveProjcet.setText(mProjectCodeList.get(0));
                            else
                                mEtApproveProjcet.setText("");
                        }
                    }
                }
            }
            else if (call == mMaterialInfoCall) { // 物料编号
                mMaterialInfoBean = (MaterialInfoBean) response.body();
                // A found material locks CAS and catalog, and copies catalog and names from the
                // material entity. The CAS is copied only for chemical categories; for others the
                // CAS row is hidden.
                if(mMaterialInfoBean!=null && mMaterialInfoBean.getResponse()!=null) {
                    mEtShoppingCas.setEnabled(false);
                    mEtShoppingCatalog.setEnabled(false); //搜索有了结果，就不能再更改
                    mEtShoppingCatalog.setText(mMaterialInfoBean.getResponse().getMaterielEntity().getCategoryCode());
                    mEtShoppingChineseName.setText(mMaterialInfoBean.getResponse().getMaterielEntity().getChinName());
                    mEtShoppingName.setText(mMaterialInfoBean.getResponse().getMaterielEntity().getChemName());

                    if (!Utils.isChemical(mMaterialInfoBean.getResponse().getMaterielEntity().getCategoryCode())) {
                        mLLCas.setVisibility(View.GONE);
                        mTvShoppingPureTitle.setText(getActivity().getString(R.string.model_num));
                        mEtShoppingPure.setHint(getActivity().getString(R.string.input_model_num));
                    } else {
                        mLLCas.setVisibility(View.VISIBLE);
                        mTvShoppingPureTitle.setText(getActivity().getString(R.string.purity));
                        mEtShoppingPure.setHint(getActivity().getString(R.string.purity_input));
                        mEtShoppingCas.setText(mMaterialInfoBean.getResponse().getMaterielEntity().getCASNumber());
                    }
                    T.s(mMaterialInfoBean.getMessage());
                }
            }
            else if(call == bottleDetail){
                mBottleDetailBean = (BottleDetailBean) response.body();
                // Each link down to the compound info is checked so that a partial reply leaves
                // the name unchanged. The edit bean is updated too, so later reads see the new
                // name.
                if(mBottleDetailBean!=null && mBottleDetailBean.getCode()== 100 && mBottleDetailBean.getResponse()!=null && mBottleDetailBean.getResponse().getCompoundInfo() != null) {
                    String chemName = mBottleDetailBean.getResponse().getCompoundInfo().getChemName();
                    mShoppingApplyListResponseBeanRowsBean.setChemName(chemName);
                    LogUtil.getInstance().d("ChemName===" + chemName);
                    mEtShoppingName.setText(mShoppingApplyListResponseBeanRowsBean.getChemName());
                }
            }
            else if(call == mCasInfoCall){ //CAS搜索的结果
                // On code 100 the catalog is forced to the chemical-reagent string and the names
                // are filled. A material number that differs from one already typed triggers a
                // warning before it is overwritten. The badges are rebuilt, a compound-source
                // lookup is chained, and CAS and catalog are locked. Otherwise the compound-source
                // lookup still runs on the typed CAS and nothing is locked.
                mMaterialInfoBean = (MaterialInfoBean) response.body();
                if(mMaterialInfoBean!=null && mMaterialInfoBean.getResponse()!=null
                        && mMaterialInfoBean.getCode() == 100) {
                    mEtShoppingCatalog.setText(getString(R.string.huaxueshiji));//化学试剂
                    mEtShoppingChineseName.setText(mMaterialInfoBean.getResponse().getChinName());
                    mEtShoppingName.setText(mMaterialInfoBean.getResponse().getChemName());
                    String num = mEtShoppingMaterialNo.getText().toString();
                    //cas会修改物料编号
                    if (!StringUtil.isEmpty(num) && !num.equals(mMaterialInfoBean.getResponse().getMaterielNumber())) {
                        T.s(getString(R.string.ShoppingRequestSaveActivity1));
                    }
                    mEtShoppingMaterialNo.setText(mMaterialInfoBean.getResponse().getMaterielNumber());
                    getControlType(mMaterialInfoBean);
                    if( adapter!=null)
                        adapter.notifyDataSetChanged();
                    //compoundSource
                    mCompoundSourceBeanCall = APIInterface.getCimsInterface().getCompoundSource(mEtShoppingCas.getText().toString().trim());
                    mCompoundSourceBeanCall.enqueue(this);
                    mEtShoppingCas.setEnabled(false); //锁定CAS
                    mEtShoppingCatalog.setEnabled(false);//锁定类别
                }
                else{
                    //查不到信息的时候，不锁定CAS
                    if(!TextUtils.isEmpty(mEtShoppingCas.getText().toString().trim())) {
                        mCompoundSourceBeanCall = APIInterface.getCimsInterface().getCompoundSource(mEtShoppingCas.getText().toString().trim());
                        mCompoundSourceBeanCall.enqueue(this);
                    }
                }

            }
            else if( call==mUnitGCall){

                UnitGBean bean = (UnitGBean)response.body();
                // Unlike the other list replies, unit codes are appended without clearing first,
                // so a second reply adds its codes again.
                if( response!=null &&  bean!=null && bean.getCode() == 100 && bean!= null){
                    List<UnitGBean.RowsBean> rows = bean.getRows();
                    if(rows!=null){
                        for( UnitGBean.RowsBean rowsBean: rows){
                            String code = rowsBean.getCode();
                            mUnitList.add(code);
                        }
                    }
                }
            }
            else if( call==mUnitCall){

                UnitGBean bean = (UnitGBean)response.body();
                if( bean!=null){
                    for( UnitGBean.RowsBean rowsBean: bean.getRows()){
                        String code = rowsBean.getCode();
                        mPackList.add(code);
                    }
                }
            }
        } else {
            T.s(getString(R.string.action_error));
        }
    }

    /**
     * Empties the shared badge list, then dispatches on the reply's runtime type. A reply with no
     * response body hides the badge row and refreshes any existing adapter so the old badges
     * disappear.
     */
    private void getControlType(Object object) {
        list.clear();
        if( object instanceof CompoundSourceBean){
            CompoundSourceBean.ResponseBean  responseBean  = ((CompoundSourceBean) object).getResponse();
            if( responseBean==null) {
                if( adapter!=null)
                    adapter.notifyDataSetChanged();
                controlLayout.setVisibility(View.GONE);
                return;
            }
            setControl(responseBean);
        }
        else if( object instanceof MaterialInfoBean){
            MaterialInfoBean.ResponseBean  responseBean  = ((MaterialInfoBean) object).getResponse();
            if( responseBean==null) {
                if( adapter!=null)
                    adapter.notifyDataSetChanged();
                controlLayout.setVisibility(View.GONE);
                return;
            }
            setMaterialControl(responseBean);
        }
    }

    /**
     * Adds one ControlBean for each flag equal to 1, in the order dangerous, toxic, pretoxic,
     * explosives, psychotropic, radioactive, narcotic. For example, toxic = 1 and narcotic = 1
     * give two badges. Any non-empty result gets a fresh adapter; an empty one hides the row.
     */
    private void setMaterialControl(MaterialInfoBean.ResponseBean responseBean){
        if (responseBean.getDangerous() == 1) {
            ControlBean temp = new ControlBean();
            temp.setDangerous(true);
            list.add(temp);
        }

        if (responseBean.getToxic() == 1) {
            ControlBean temp = new ControlBean();
            temp.setToxic(true);
            list.add(temp);
        }

        if (responseBean.getPretoxic() == 1) {
            ControlBean temp = new ControlBean();
            temp.setPretoxic(true);
            list.add(temp);
        }

        if (responseBean.getExplosives() == 1) {
            ControlBean temp = new ControlBean();
            temp.setExplosives(true);
            list.add(temp);
        }

        if (responseBean.getPsychotropic() == 1) {
            ControlBean temp = new ControlBean();
            temp.setPsychotropic(true);
            list.add(temp);
        }

        if (responseBean.getRadioactive() == 1) {
            ControlBean temp = new ControlBean();
            temp.setRadioactive(true);
            list.add(temp);
        }
        if( responseBean.getNarcotic() == 1){
            ControlBean temp = new ControlBean();
            temp.setNarcotic(true);
            list.add(temp);
        }
        if (list != null && list.size() > 0) {
            controlLayout.setVisibility(View.VISIBLE);
            adapter = new ControlAdapter(R.layout.control_item, list);
            controlRecyclerView.setAdapter(adapter);
        }
        else{
            controlLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Same flag-to-badge mapping as setMaterialControl, but read from a compound-source reply.
     */
    private void setControl(CompoundSourceBean.ResponseBean responseBean){
        if (responseBean.getDangerous() == 1) {
            ControlBean temp = new ControlBean();
            temp.setDangerous(true);
            list.add(temp);
        }

        if (responseBean.getToxic() == 1) {
            ControlBean temp = new ControlBean();
            temp.setToxic(true);
            list.add(temp);
        }

        if (responseBean.getPretoxic() == 1) {
            ControlBean temp = new ControlBean();
            temp.setPretoxic(true);
            list.add(temp);
        }

        if (responseBean.getExplosives() == 1) {
            ControlBean temp = new ControlBean();
            temp.setExplosives(true);
            list.add(temp);
        }

        if (responseBean.getPsychotropic() == 1) {
            ControlBean temp = new ControlBean();
            temp.setPsychotropic(true);
            list.add(temp);
        }

        if (responseBean.getRadioactive() == 1) {
            ControlBean temp = new ControlBean();
            temp.setRadioactive(true);
            list.add(temp);
        }
        if( responseBean.getNarcotic() == 1){
            ControlBean temp = new ControlBean();
            temp.setNarcotic(true);
            list.add(temp);
        }
        if (list != null && list.size() > 0) {
            controlLayout.setVisibility(View.VISIBLE);
            adapter = new ControlAdapter(R.layout.control_item, list);
            controlRecyclerView.setAdapter(adapter);
        }
        else{
            controlLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // A network failure dismisses the dialog and shows a toast, except for the project-list
        // call, which fails without a message.
        dismissProgressDialog();
        if( mDepartmentBeanCall !=call)
            T.s(R.string.loading_failure);
    }


    @Override
    public void onDragBottom(boolean isBottom) {
    }

    @OnClick({R.id.et_shopping_material_catalog, 2131296777, R.id.tv_approve_unit, R.id.tv_approve_projcet,
            R.id.tv_approve_pack})
    public void onViewClicked(View view){
        // Catalog and project pickers refuse to open on an empty list with a toast. The unit and
        // packing pickers open even when their lists are empty.
        switch (view.getId()){
            case R.id.et_shopping_material_catalog:
                if (mCatalogCodeList.size() == 0) {
                    T.s(getString(R.string.list_empty));
                    return;
                }
                new ItemDialog(context, mCatalogCodeList, getString(R.string.type_sel), DIALOG_SET_CATALOG
                        , this)
                        .show();
                break;
            case R.id.tv_approve_unit:
                new ItemDialog(context, mUnitList, getString(R.string.unit_sel), DIALOG_SET_UNIT
                        , this)
                        .show();
                break;
            case R.id.tv_approve_pack:
                new ItemDialog(context, mPackList, getString(R.string.package_sel), DIALOG_SET_PACK
                        , this)
                        .show();
                break;
            case R.id.tv_approve_projcet:
                if (mProjectCodeList.size() == 0) {
                    T.s(getString(R.string.list_empty));
                    return;
                }
                new ItemDialog(context, mProjectCodeList, getString(R.string.project_sel), DIALOG_SET_PROJECT
                        , this)
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
    }

    @Override
    public void onDialogItemClick(final int requestCode, int position, String name) {
        // The request code chooses which field receives the picked text. A catalog pick also
        // switches between the CAS and purity layout and the model-number layout, and a purity
        // pick changes nothing.
        switch (requestCode) {
            case DIALOG_SET_PURITY:
                break;
            case DIALOG_SET_UNIT:
                mEtApproveUnit.setText(name);
                break;
            case DIALOG_SET_PROJECT:
                mEtApproveProjcet.setText(name);
                break;
            case DIALOG_SET_CATALOG:
                mEtShoppingCatalog.setText(name);
                if (Utils.isChemical(name)) {
                    mLLCas.setVisibility(View.VISIBLE);
                    mTvShoppingPureTitle.setText(getActivity().getString(R.string.purity));
                    mEtShoppingPure.setHint(getActivity().getString(R.string.purity_input));
                }
                else {
                    mTvShoppingPureTitle.setText(getActivity().getString(R.string.model_num));
                    mEtShoppingPure.setHint(getActivity().getString(R.string.input_model_num));
                    mLLCas.setVisibility(View.GONE);
                }

                break;
            case DIALOG_SET_PACK:
                mEtApprovePack.setText(name);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Activity getActivity() {
        // BaseActivity callers receive this activity as their Activity instance.
        return this;
    }

}
