/*
 * Handles the return of an issued stock item. It takes the item row from the launching intent,
 * fills the form from it, and sends Retrofit calls whose replies all come back to this activity's
 * single onResponse. At start it requests the warehouses allowed for the item's material and the
 * item's current quantity and gross weight; each resume also reloads the return reasons. The usage
 * and gross-weight fields recompute each other through text watchers that are attached only while
 * their own field has focus. Saving either submits at once or, when the row has a taboo code other
 * than 0, first asks the server to check the storage cell and submits from that reply; a reply
 * code of 100 sets a result and closes the screen.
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
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.bean.CheckCellBean;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.ForMaterielsBean;
import com.velrorix.bean.ForMaterielsParam;
import com.velrorix.bean.ReturnReasonBean;
import com.velrorix.bean.ReturnStockCurrentBean;
import com.velrorix.bean.ShelveBean;
import com.velrorix.bean.UnattendReturnStockRequestBean;
import com.velrorix.bean.UnmanWareHouseListResponseBean;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.bean.WareHouseListBean;
import com.velrorix.net.APIInterface;
import com.velrorix.util.RequestCode;
import com.velrorix.util.SystemUtil;
import com.velrorix.util.UnitUtil;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.DatePickerWindow;
import zuo.biao.library.ui.ItemDialog;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.KeyboardUtils;
import zuo.biao.library.util.LogUtil;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.T;
import zuo.biao.library.util.TimeUtil;
import zuo.biao.library.util.ToastUtils;

/**
 * The activity is itself the Retrofit callback, so every enqueued call ends in onResponse or
 * onFailure, and onResponse tells the calls apart by comparing the call object with the stored
 * call fields.
 */
public class SelfReturnStockActivity extends BaseActivity
        implements Callback, OnBottomDragListener, AlertDialog.OnDialogButtonClickListener , ItemDialog.OnDialogItemClickListener {
    /**
     * Request code for the scanner. It shares the value 1 with DIALOG_SET_WAREHOUSE without
     * clashing, because request codes go to onActivityResult while dialog flags go to
     * onDialogItemClick.
     */
    private static final int SCANNIN_GREQUEST_CODE = 1;
    private static final int DIALOG_SET_WAREHOUSE = 1;
    private static final int DIALOG_SET_SHELEVE = 2;
    private static final int DIALOG_SET_RETURN_REASON = 3;
    /**
     * Serves as a dialog flag and also as the request code for the date picker activity, whose
     * result is handled in onActivityResult.
     */
    private static final int DIALOG_SET_PEROID = 4;
    /**
     * Number of digits allowed after the decimal point by the input filters on the usage and
     * gross-weight fields.
     */
    private int mDecimalNumber=3;
    /**
     * These lists are static, so they live as long as the process, and a new instance shows the
     * previous screen's lists until its own replies replace them. They start empty, so a dialog
     * opened before a reply arrives has nothing to offer.
     */
    private static String[] sWareHouseList = {};
    private static String[] sSheleveList = {};
    private static String[] sReturnReasonList = {};
    WareHouseListBean mWareHouseListBean;
    ShelveBean mShelveBean;
    UnmanWareHouseListResponseBean.RowsBean mRowsBean;
    ReturnReasonBean mReturnReasonBean;

    /**
     * Each call is kept in a field so onResponse can match a reply to its request by reference.
     * Assigning a new call to a field means a late reply from the older call matches no branch,
     * and its only effect is the dismissed progress dialog.
     */
    Call<WareHouseListBean> mWareHouseListBeanCall;
    Call<ShelveBean> mShelveBeanCall;
    Call<ReturnReasonBean> mReturnReasonBeanCall;
    Call<CommonResultResponseBean> mSubmitCall;
    Call<CommonResultResponseBean> mCehckCellCall;
    Call<ReturnStockCurrentBean> mGetCurrentCall;

    @BindView(R.id.tv_return_good_name)
    TextView mTvReturnGoodName;
    @BindView(R.id.tv_return_good_code)
    TextView mTvReturnGoodCode;
    @BindView(R.id.tv_return_good_set_warehouse)
    TextView mTvReturnGoodSetWarehouse;
    @BindView(R.id.tv_return_good_set_reason)
    TextView mTvReturnGoodSetReason;
    @BindView(R.id.tv_return_good_warehouse)
    TextView mTvReturnGoodWarehouse;
    @BindView(R.id.tv_return_good_position)
    TextView mTvReturnGoodPosition;
    @BindView(R.id.tv_return_good_set_position)
    TextView mTvReturnGoodSetPosition;
    @BindView(R.id.tv_return_good_set_current_quanility)
    TextView mEtReturnGoodSetCurrentQuanility;
    @BindView(R.id.employ_quantity)
    EditText mTvEmployQuantity;
    @BindView(R.id.tv_return_good_set_current_quanility_until)
    TextView mTvReturnGoodSetCurrentQuanilityUntil;
    @BindView(R.id.tv_return_good_weight)
    TextView mTvReturnGoodWeight;
    @BindView(R.id.tv_return_set_good_peroid)
    TextView mTvReturnSetGoodPeroid;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ed_gross_weight_info)
    EditText edGrossWeightInfo;
    @BindView(R.id.tv_gross_weight_info_unit)
    TextView tvGrossWeightInfoUnit;
    @BindView(R.id.layout_gross_weight)
    LinearLayout layoutGrossWeight;

    /**
     * Id sent with the submission. It starts as the row's warehouse id and is replaced when a
     * warehouse is picked in the dialog.
     */
    String mWareHouseId;
    /**
     * Last scanned cell code. It is written back to the cell field when a scan-triggered cell
     * check passes.
     */
    String mScanCode;

    /**
     * Year, zero-based month and day from the date picker, replaced by onActivityResult.
     */
    private int[] mSelectedDate = {1971, 0, 1};
    /**
     * Set true only when the current-value reply carries a gross weight for a quality unit. It
     * turns on the gross-weight field, the watcher arithmetic and the gross-weight checks on save.
     */
    private boolean isGrossWeight;
    /**
     * Gross weight from the server reply. The watchers recompute only while it is above zero, and
     * a newly entered gross weight may not exceed it.
     */
    private float lastTimeGrossWeight = 0f;
    private float mCurrentQuantity = 0f;
    //剩余毛重
    private float remainGrossWeight = 0f;
    private Call<ForMaterielsBean> wareHouseCall;
    /**
     * Reply of the warehouses-for-material call. The warehouse dialog reads ids from it, so picks
     * are ignored until it arrives.
     */
    ForMaterielsBean  warehousesBean;
    /**
     * Warehouse name from the incoming row, kept so the warehouse lists can be checked for it.
     */
    private String warehouseName;
    @Override
    public Activity getActivity() {
        // Returns this activity; the listeners below pass it to the keyboard helpers.
        return this;
    }

    /**
     * Comma-separated hazard codes built by getValue.
     */
    private String value = "";
    /**
     * Watcher on the usage field. A new one is created on each focus gain and removed on focus
     * loss.
     */
    private TextWatcher usageWatcher;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_return_stock);
        // Binds the annotated views; none of the view fields can be used before this line.
        ButterKnife.bind(this);
        // Every later step reads this row, so the launching intent is expected to carry it under
        // the key data.
        mRowsBean = getIntent().getParcelableExtra("data");
        warehouseName=mRowsBean.getWarehouseName();
        mWareHouseId=String.valueOf(mRowsBean.getWarehouseId());
        // Builds a one-element material list for the warehouse query. A missing id is sent as 0,
        // and a missing number or CAS number is sent as an empty string.
        ForMaterielsParam forMaterielsBean=new ForMaterielsParam();
        List<ForMaterielsParam.MaterielsDTO> materiels=new ArrayList<>();
        String materielId = mRowsBean.getMaterielId();
        String materielsNumber = mRowsBean.getMaterielNumber();
        String caSNumber =mRowsBean.getCASNumber();
        ForMaterielsParam.MaterielsDTO materielsDTO=new ForMaterielsParam.MaterielsDTO();
        if(TextUtils.isEmpty(materielId)){
            materielsDTO.setMaterielId(0);
        }else {
            // A non-numeric material id throws NumberFormatException here and stops onCreate.
            materielsDTO.setMaterielId(Integer.parseInt(materielId));
        }
        if(TextUtils.isEmpty(materielsNumber)){
            materielsDTO.setMaterielNumber("");
        }else {
            materielsDTO.setMaterielNumber(materielsNumber);
        }if(TextUtils.isEmpty(caSNumber)){
            materielsDTO.setCASNumber("");
        }else {
            materielsDTO.setCASNumber(caSNumber);
        }
        materiels.add(materielsDTO);
        forMaterielsBean.setMateriels(materiels);
        // The reply lands in the wareHouseCall branch of onResponse, which fills the warehouse
        // list and keeps or clears the row's warehouse.
        wareHouseCall = APIInterface.getCimsInterface().getWarehousesForMateriels(forMaterielsBean);
        wareHouseCall.enqueue(this);
        mTvReturnGoodSetPosition.setText(mRowsBean.getSublocation());
        // Shows the initial quantity until the current-value reply replaces it.
        mEtReturnGoodSetCurrentQuanility.setText(mRowsBean.getInitialQuantity() + "");
        // Usage starts at 0. The watcher is attached only on focus gain, so this setText triggers
        // no recompute.
        mTvEmployQuantity.setText("0");
        // Rejects a keystroke once the edit position is more than three places past the decimal
        // point. With 12.345 in the field the dot is at index 2, and typing at the end gives dend
        // 6; 6 - 2 = 4 reaches mDecimalNumber + 1, so the key is dropped. At 12.34, dend is 5,
        // which gives 3, so the key is kept. Returning null leaves the input unchanged.
        mTvEmployQuantity.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String string = dest.toString();
                if (string.contains(".")) {
                    int num = dend - string.indexOf(".");
                    if (num >= mDecimalNumber + 1) {
                        return "";
                    }
                }
                return null;
            }
        }});
        // Applies the same three-decimal limit to the gross-weight field.
        edGrossWeightInfo.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String string = dest.toString();
                if (string.contains(".")) {
                    int num = dend - string.indexOf(".");
                    if (num >= mDecimalNumber + 1) {
                        return "";
                    }
                }
                return null;
            }
        }});
        // Each field's watcher writes into the other field. Attaching a watcher only while its own
        // field has focus stops the setText on the other field from firing a second watcher and
        // looping back.
        mTvEmployQuantity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    usageAddTextChangedListener();
                } else {
                    //手动移除监听
                    mTvEmployQuantity.removeTextChangedListener(usageWatcher);

                }
            }
        });
        edGrossWeightInfo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    weightAddTextChangedListener();
                } else {
                    //手动移除监听
                    edGrossWeightInfo.removeTextChangedListener(weightWatcher);

                }
            }
        });
        // Posted to the view's message queue so the cursor is placed at the end of the text after
        // the pending UI work.
        mTvEmployQuantity.post(() -> mTvEmployQuantity.setSelection(mTvEmployQuantity.getText().length()));
        // The expiry date is expected as yyyy-MM-dd HH:mm:ss and shown as yyyy-MM-dd. Text that
        // fails to parse is shown as it came.
        if (!TextUtils.isEmpty(mRowsBean.getExpiryDate())) {
            String expiryDate = mRowsBean.getExpiryDate();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = null;
            try {
                date = sdf.parse(expiryDate);
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
                String newDateStr = sdf2.format(date);
                mTvReturnSetGoodPeroid.setText(newDateStr);
            } catch (ParseException e) {
                e.printStackTrace();
                mTvReturnSetGoodPeroid.setText(expiryDate);
            }
        }
        // Cleared here; the return-reason reply fills it with the first reason.
        mTvReturnGoodSetReason.setText("");
        mTvReturnGoodName.setText(mRowsBean.getBottleName());
        mTvReturnGoodCode.setText(mRowsBean.getBarcode());
        mTvReturnGoodWarehouse.setText(mRowsBean.getWarehouseName());
        mTvReturnGoodPosition.setText(mRowsBean.getSublocation());
        // Quantity and unit are joined with no space between them.
        mTvReturnGoodWeight.setText(mRowsBean.getRequestQuantity() + mRowsBean.getRequestUnit());
        // Tapping the unit label focuses the usage field, which also attaches its watcher, and
        // opens the keyboard.
        mTvCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTvEmployQuantity.requestFocus();
                SystemUtil.openKeyboard(mTvEmployQuantity, getActivity());
            }
        });
        // Returning false lets the scroll view still handle the touch after the keyboard is
        // hidden.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideSoftInput(getActivity(), mTvEmployQuantity);
                return false;
            }
        });
        // Asks for the item's current quantity and gross weight by barcode. The reply sets the
        // units and decides whether the gross-weight layout shows.
        getCurrentValur();
    }
    /**
     * Attaches a watcher that sets usage to the last gross weight minus the typed gross weight,
     * but only while gross weight is tracked and the last gross weight is above zero. With a last
     * weight of 120.5 and 100 typed, usage becomes 20.500. A value that starts with a dot is
     * cleared instead. Called from the focus listener, so each focus gain creates a fresh watcher.
     */
    public void weightAddTextChangedListener() {
        weightWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    if (s.toString().startsWith(".")) {
                        // Clearing the text re-enters this watcher with empty text, and the
                        // watcher does nothing with empty text.
                        edGrossWeightInfo.setText("");
                    } else {
                        if (isGrossWeight) {
                            if (lastTimeGrossWeight > 0) {
                                if (isDouble(s.toString())) {
                                    float v = Float.parseFloat(s.toString());
                                    float remain = lastTimeGrossWeight - v;
                                    // The 0.000 pattern always prints three decimals. The result
                                    // is negative when the typed weight exceeds the last one.
                                    DecimalFormat df1 = new DecimalFormat("0.000");
                                    String p4 = df1.format(remain);
                                    mTvEmployQuantity.setText(p4);
                                }

                            }

                        }

                    }
                }

            }
        };

        edGrossWeightInfo.addTextChangedListener(weightWatcher);
    }

    /**
     * Accepts an optional leading + or - followed by any run of digits and dots, so 12.5 and -3
     * pass while 12a fails. Null and the empty string return false.
     */
    private  boolean isDouble(String str) {
        if (null == str || "".equals(str)) {
            return false;
        }
        Pattern pattern = Pattern.compile("^[-\\+]?[.\\d]*$");
        return pattern.matcher(str).matches();
    }

    /**
     * Current gross-weight watcher, removed when the field loses focus.
     */
    private TextWatcher weightWatcher;

    /**
     * Attaches a watcher that turns typed usage into a remaining quantity through
     * getCurrentQuanility. A leading dot clears the field.
     */
    public void usageAddTextChangedListener() {
        usageWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    if (s.toString().startsWith(".")) {
                        mTvEmployQuantity.setText("");
                    } else {
                        float v = Float.parseFloat(s.toString());
                        getCurrentQuanility(v);
                    }
                } else {
                    // An emptied usage field counts as nothing used, so the full requested
                    // quantity is shown again.
                    float quantity = mRowsBean.getRequestQuantity();
                    mEtReturnGoodSetCurrentQuanility.setText(quantity + "");
                }

            }
        };

        mTvEmployQuantity.addTextChangedListener(usageWatcher);
    }
    /**
     * Maps each hazard flag equal to 1 to a code from 3 to 9 and joins the codes with commas, so
     * dangerous plus toxic gives 3,4. When value is still empty after that, it becomes 2.
     */
    private void getValue() {
        if (null != mRowsBean) {
            List<String> stringList = new ArrayList<>();
            if (mRowsBean.getDangerous() == 1) {
                stringList.add("3");
            }
            if (mRowsBean.getToxic() == 1) {
                stringList.add("4");
            }
            if (mRowsBean.getExplosives() == 1) {
                stringList.add("5");
            }
            if (mRowsBean.getPretoxic() == 1) {
                stringList.add("6");
            }
            if (mRowsBean.getPsychotropic() == 1) {
                stringList.add("7");
            }
            if (mRowsBean.getNarcotic() == 1) {
                stringList.add("8");
            }
            if (mRowsBean.getRadioactive() == 1) {
                stringList.add("9");
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < stringList.size(); i++) {
                String s = stringList.get(i);
                if (!TextUtils.isEmpty(s)) {
                    sb.append(s).append(",");
                }
            }
            if (!TextUtils.isEmpty(sb.toString())) {
                // Drops the trailing comma left by the loop.
                value = sb.toString().substring(0, sb.toString().length() - 1);
                LogUtil.getInstance().d("value===" + value);
            }
            if (TextUtils.isEmpty(value)) {
                value = "2";
            }

        }
    }
    /**
     * Shows requested minus used, or the full requested amount when usage is larger: with 10
     * requested, a usage of 2.5 shows 7.5 and a usage of 12 shows 10. When gross weight is
     * tracked, it also writes the last gross weight minus usage into the gross field, so 120.5 and
     * 2.5 give 118.000.
     */
    private void getCurrentQuanility(float usage) {
        float requestQuantity = mRowsBean.getRequestQuantity();
        if (usage <= requestQuantity) {
            float v = requestQuantity - usage;
            mEtReturnGoodSetCurrentQuanility.setText(v + "");
        } else {
            mEtReturnGoodSetCurrentQuanility.setText(requestQuantity + "");
        }
        if (isGrossWeight) {
            if (lastTimeGrossWeight > 0) {
                float v = lastTimeGrossWeight - usage;
                DecimalFormat df1 = new DecimalFormat("0.000");
                String p4 = df1.format(v);
                edGrossWeightInfo.setText(p4);
            }

        }

    }

    /**
     * Reloads the return reasons on every resume, including the return from the scanner or the
     * date picker. That reply sets the reason field back to the first reason.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showProgressDialog(getString(R.string.loading_in_progress));
        mReturnReasonBeanCall = APIInterface.getCimsInterface().getReturnStockReason();
        mReturnReasonBeanCall.enqueue(this);

    }

    @Override
    public void initTitleBar() {
        // The right title-bar button saves. It submits directly when the row's taboo code is empty
        // or 0. Otherwise it hands the cell to isCanTakeOn, and the check's reply does the
        // submitting.
        new TitleBarBuilder(this).setMiddleTitleTextView(getString(R.string.out_stock_self)).setRightTextView(getActivity().getString(R.string.save_horn))
                .setRightIconListener(v -> {
                    float requestQuantity = mRowsBean.getRequestQuantity();
                    String string = mTvEmployQuantity.getText().toString();
                    // Checks run in order, and each one stops the save with its own message: empty
                    // usage, empty cell, then usage above the requested quantity.
                    if (TextUtils.isEmpty(string)) {
                        ToastUtils.showLongToast(getString(R.string.without_usage));
                        return;
                    }
                    if (TextUtils.isEmpty(mTvReturnGoodSetPosition.getText().toString())) {
                        ToastUtils.showLongToast(getString(R.string.stock_location_empty_remind));
                        return;
                    }
                    float usage = Float.parseFloat(string);
                    if (usage > requestQuantity) {
                        ToastUtils.showLongToast(getString(R.string.usage_can_not_great_than_amount));
                    } else {
                        String s = mTvReturnGoodSetPosition.getText().toString();
                        // With an empty or 0 taboo code no cell check is made, so the request is
                        // built and sent here.
                        if (StringUtil.isEmpty(s) || StringUtil.isEmpty(mRowsBean.getTabooCode())|| mRowsBean.getTabooCode().equals("0")) {
                            if(TextUtils.isEmpty(mWareHouseId)|| TextUtils.isEmpty(mTvReturnGoodSetWarehouse.getText().toString())){
                                T.s(getString(R.string.please_select_warehouse));
                                return;
                            }
                            // The request carries the texts as shown on screen, including the
                            // expiry date in whichever format it was last set. It also carries the
                            // user id, the nick name and the organ code from UseInfoBean.
                            UnattendReturnStockRequestBean unattendReturnStockRequestBean = new UnattendReturnStockRequestBean();
                            unattendReturnStockRequestBean.setRequestCode(mRowsBean.getRequestCode() + "");
                            unattendReturnStockRequestBean.setComments(mTvReturnGoodSetReason.getText().toString());
                            unattendReturnStockRequestBean.setWarehouseId(mWareHouseId);
                            unattendReturnStockRequestBean.setWarehouseName(mTvReturnGoodSetWarehouse.getText().toString());
                            unattendReturnStockRequestBean.setSublocation(s);
                            unattendReturnStockRequestBean.setConsumeQuantity(string);
                            unattendReturnStockRequestBean.setExpiryDate(mTvReturnSetGoodPeroid.getText().toString());
                            unattendReturnStockRequestBean.setUserId(UseInfoBean.getUserId() + "");
                            unattendReturnStockRequestBean.setUserName(UseInfoBean.getNickName());
                            unattendReturnStockRequestBean.setOrganCode(UseInfoBean.getHead().getOrgan());
                            // Gross-weight checks run in order: empty, non-numeric, not above
                            // zero, not above 0.001, then above the last gross weight. With a last
                            // weight of 50, entering 0.001 stops at the fourth check and 60 stops
                            // at the last one.
                            if (isGrossWeight) {
                                String gross = edGrossWeightInfo.getText().toString();
                                if (gross.trim().length() == 0) {
                                    T.s(getString(R.string.ReturnConfirmActivity6));
                                    return;
                                }
                                if (!isDouble(gross)) {
                                    T.s(getString(R.string.ReturnConfirmActivity8));
                                    return;
                                }
                                float grossWeight = Float.parseFloat(gross);
                                if (grossWeight <= 0) {
                                    T.s(getString(R.string.ReturnConfirmActivity6));
                                    return;
                                }
                                if (grossWeight <= 0.001f) {
                                    T.s(getString(R.string.ReturnConfirmActivity7));
                                    return;
                                }
                                if (grossWeight > lastTimeGrossWeight) {
                                    T.s(getString(R.string.ReturnConfirmActivity9));
                                    return;
                                }
                                unattendReturnStockRequestBean.setGrossWeight(grossWeight);
                            }
                            mSubmitCall = APIInterface.getCimsInterface().returnStockUnmanWarehouse(unattendReturnStockRequestBean);
                            mSubmitCall.enqueue(this);
                            // The progress dialog is dismissed at the start of onResponse or
                            // onFailure, whichever call the reply belongs to.
                            showProgressDialog(R.string.loading_in_progress);
                        } else {
                            // Setting isSave to true tells the cell-check reply to go on and
                            // submit, rather than only keep a scanned cell.
                            isSave=true;
                            isCanTakeOn(s);
                        }

                    }
                }).withLeftArrowShowDefault().setLeftIconListener(v -> {
            finish();
        });
    }
    private boolean isSave=true;
    @Override
    public void onResponse(Call call, Response response) {
        dismissProgressDialog();
        if (response.isSuccessful()) {
            if (call == mWareHouseListBeanCall) {
                mWareHouseListBean = (WareHouseListBean) response.body();
                List<String> strings = new ArrayList<>();
                boolean isSame=false;
                // Offers the returned names in the warehouse dialog and keeps the row's warehouse
                // only if its name is among them. Otherwise both the warehouse and the cell are
                // cleared, so the user must choose again.
                for (WareHouseListBean.RowsBean rowsBean : mWareHouseListBean.getRows()) {
                    strings.add(rowsBean.getName());
                }
                sWareHouseList = strings.toArray(new String[strings.size()]);
                if(strings.size()>0){
                    for(int i=0;i<strings.size();i++){
                        String s = strings.get(i);
                        if(s.equals(warehouseName)){
                            isSame=true;
                            break;
                        }

                    }
                    if(!isSame){
                        mTvReturnGoodSetWarehouse.setText("");
                        mTvReturnGoodSetPosition.setText("");
                    }else {
                        mTvReturnGoodSetWarehouse.setText(warehouseName);
                    }

                }
                // An empty list clears the warehouse and shows a warning.
                if (sWareHouseList.length < 1) {
                    mTvReturnGoodSetWarehouse.setText("");
                    T.s(getString(R.string.no_warehouse));
                }
            } else if (call == mShelveBeanCall) {
                mShelveBean = (ShelveBean) response.body();
                List<String> strings = new ArrayList<>();
                // Cell names from all shelves are flattened into one list for the cell dialog.
                if (mShelveBean.getRows().size() > 0) {
                    for (ShelveBean.RowsBean rowsBean : mShelveBean.getRows()) {
                        for (ShelveBean.RowsBean.CellsBean cellsBean : rowsBean.getCells()) {
                            strings.add(cellsBean.getCellName());
                        }
                    }
                }
                sSheleveList = strings.toArray(new String[strings.size()]);
                if (sSheleveList.length < 1) {
                    mTvReturnGoodSetPosition.setText("");
                    T.s(getString(R.string.no_shelve));
                }
            } else if (call == mReturnReasonBeanCall) {
                mReturnReasonBean = (ReturnReasonBean) response.body();
                List<String> strings = new ArrayList<>();
                for (ReturnReasonBean.RowsBean rowsBean : mReturnReasonBean.getRows()) {
                    strings.add(rowsBean.getName());
                }
                sReturnReasonList = strings.toArray(new String[strings.size()]);
                // The first reason becomes the default shown in the form.
                if (sReturnReasonList.length > 0) {
                    mTvReturnGoodSetReason.setText(sReturnReasonList[0]);
                }
            } else if (call == mSubmitCall) {
                CommonResultResponseBean commonResultResponseBean = (CommonResultResponseBean) response.body();
                T.s(commonResultResponseBean.getMessage());
                // The server message is shown in every case. Only code 100 sets the result and
                // closes the screen; any other code leaves the form open for another try.
                if (commonResultResponseBean.getCode() == 100) {
                    setResult(RequestCode.Companion.getResultCode());
                    finish();
                }
            } else if (call == mGetCurrentCall) {
                ReturnStockCurrentBean currentBean = (ReturnStockCurrentBean) response.body();
                // Units are set before the null check, so they show even when the server returns
                // no current record.
                mTvReturnGoodSetCurrentQuanilityUntil.setText(mRowsBean.getRequestUnit());
                mTvCompany.setText(mRowsBean.getRequestUnit());
                if (currentBean.getResponse() == null) {
                    return;
                }
                // Gross weight is tracked only for a quality unit whose reply includes a gross
                // weight. In every other case the layout is hidden and isGrossWeight is reset.
                if (UnitUtil.isQualityUnit(mRowsBean.getRequestUnit())) {
                    if (null != currentBean.getResponse().getGrossWeight()) {
                        layoutGrossWeight.setVisibility(View.VISIBLE);
                        lastTimeGrossWeight = currentBean.getResponse().getGrossWeight();
                        tvGrossWeightInfoUnit.setText(mRowsBean.getRequestUnit());
                        edGrossWeightInfo.setText(currentBean.getResponse().getGrossWeight() + "");
                        isGrossWeight = true;
                    } else {
                        layoutGrossWeight.setVisibility(View.GONE);
                        isGrossWeight = false;
                    }
                } else {
                    layoutGrossWeight.setVisibility(View.GONE);
                    isGrossWeight = false;
                }
                // Replaces the initial quantity shown in onCreate with the server's current
                // quantity.
                mEtReturnGoodSetCurrentQuanility.setText(currentBean.getResponse().getCurrentQuantity() + "");
                if (TextUtils.isEmpty(currentBean.getResponse().getCurrentQuantity() + "")) {
                    mCurrentQuantity = Float.parseFloat(currentBean.getResponse().getCurrentQuantity() + "");
                }
                mTvEmployQuantity.post(() -> mTvEmployQuantity.setSelection(mTvEmployQuantity.getText().length()));
            } else if (call == mCehckCellCall) {
                CommonResultResponseBean commonResultResponseBean=(CommonResultResponseBean)response.body();
                // Code 100 means the cell was accepted. isSave tells whether the check came from
                // the save button or from a scan.
                if (commonResultResponseBean.getCode() == 100){
                    if(isSave){
                        float quantity = mRowsBean.getRequestQuantity();
                        String  string = mTvEmployQuantity.getText().toString();
                        float usage = Float.parseFloat(string);
                        if(TextUtils.isEmpty(mWareHouseId)|| TextUtils.isEmpty(mTvReturnGoodSetWarehouse.getText().toString())){
                            T.s(getString(R.string.please_select_warehouse));
                            return;
                        }
                        UnattendReturnStockRequestBean unattendReturnStockRequestBean = new UnattendReturnStockRequestBean();
                    unattendReturnStockRequestBean.setRequestCode(mRowsBean.getRequestCode() + "");
                    unattendReturnStockRequestBean.setComments(mTvReturnGoodSetReason.getText().toString());
                    unattendReturnStockRequestBean.setWarehouseId(mWareHouseId);
                    unattendReturnStockRequestBean.setWarehouseName(mTvReturnGoodSetWarehouse.getText().toString());
                    unattendReturnStockRequestBean.setSublocation(mTvReturnGoodSetPosition.getText().toString());
                    unattendReturnStockRequestBean.setConsumeQuantity(string);
                    unattendReturnStockRequestBean.setExpiryDate(mTvReturnSetGoodPeroid.getText().toString());
                    unattendReturnStockRequestBean.setUserId(UseInfoBean.getUserId()+"");
                    unattendReturnStockRequestBean.setUserName(UseInfoBean.getNickName());
                    unattendReturnStockRequestBean.setOrganCode(UseInfoBean.getHead().getOrgan());
                        // Runs the same gross-weight checks, in the same order, as the direct save
                        // path.
                        if (isGrossWeight) {
                            String gross = edGrossWeightInfo.getText().toString();
                            if (gross.trim().length() == 0) {
                                T.s(getString(R.string.ReturnConfirmActivity6));
                                return;
                            }
                            if (!isDouble(gross)) {
                                T.s(getString(R.string.ReturnConfirmActivity8));
                                return;
                            }
                            float grossWeight = Float.parseFloat(gross);
                            if (grossWeight <= 0) {
                                T.s(getString(R.string.ReturnConfirmActivity6));
                                return;
                            }
                            if (grossWeight <= 0.001f) {
                                T.s(getString(R.string.ReturnConfirmActivity7));
                                return;
                            }
                            if (grossWeight > lastTimeGrossWeight) {
                                T.s(getString(R.string.ReturnConfirmActivity9));
                                return;
                            }
                            unattendReturnStockRequestBean.setGrossWeight(grossWeight);
                        }
                        mSubmitCall = APIInterface.getCimsInterface().returnStockUnmanWarehouse(unattendReturnStockRequestBean);
                    mSubmitCall.enqueue(this);
                        showProgressDialog(R.string.loading_in_progress);
                }else {
                        // After a scan, the accepted code is shown in the cell field.
                        mTvReturnGoodSetPosition.setText(mScanCode);
                    }


                }else {
                    // A rejected cell shows the server message. The scanned code already written
                    // to the field stays there.
                    LogUtil.getInstance().d( "mCehckCellCall" );
                    T.s(commonResultResponseBean.getMessage());
                }
            }else if(call==wareHouseCall){
                // Flattens warehouse names across every response entry. It then applies the same
                // keep-or-clear rule for the row's warehouse as the other warehouse branch.
                warehousesBean = (ForMaterielsBean) response.body();
                boolean isSame=false;
                if(null!=warehousesBean){
                    if(null!=warehousesBean.getResponse()){
                        List<String> strings = new ArrayList<>();
                        for (ForMaterielsBean.ResponseDTO responseDTO : warehousesBean.getResponse()) {
                            if(null!=responseDTO.getWarehouses()){
                                for (int i=0;i<responseDTO.getWarehouses().size();i++){
                                    String name = responseDTO.getWarehouses().get(i).getName();
                                    strings.add(name);

                                }

                            }
                        }

                        sWareHouseList = strings.toArray(new String[strings.size()]);
                        if(strings.size()>0){
                            for(int i=0;i<strings.size();i++){
                                String s = strings.get(i);
                                if(s.equals(warehouseName)){
                                    isSame=true;
                                    break;
                                }

                            }
                            if(!isSame){
                                mTvReturnGoodSetWarehouse.setText("");
                                mTvReturnGoodSetPosition.setText("");
                            }else {
                                mTvReturnGoodSetWarehouse.setText(warehouseName);
                            }

                        }
                        if (sWareHouseList.length < 1) {
                            mTvReturnGoodSetWarehouse.setText("");
                            T.s(getString(R.string.no_warehouse));
                        }
                    }
                }
            }

        } else {
            T.s(getString(R.string.action_error));
        }

    }

    @Override
    public void onFailure(Call call, Throwable t) {
        dismissProgressDialog();
        T.s(t.getMessage());
    }

    @Override
    public void onDragBottom(boolean rightToLeft) {

    }

    @OnClick({R.id.tv_return_good_set_warehouse, R.id.tv_return_good_set_reason, R.id.tv_return_good_set_position, R.id.tv_return_set_good_peroid, R.id.tv_return_confrim_return})
    public void onViewClicked(View view) {
        KeyboardUtils.hideSoftInput(getActivity(),mTvEmployQuantity);
        switch (view.getId()) {
            case R.id.tv_return_good_set_warehouse:
                // The dialog gets whatever the static array holds at that moment, which is empty
                // until the matching reply has arrived.
                ItemDialog itemDialog = new ItemDialog(context, sWareHouseList, getString(R.string.warehouse_sel), DIALOG_SET_WAREHOUSE, this);
                itemDialog.show();
                break;
            case R.id.tv_return_good_set_reason:
                ItemDialog itemDialog2 = new ItemDialog(context, sReturnReasonList, getString(R.string.reason_sel), DIALOG_SET_RETURN_REASON, this);
                itemDialog2.show();
                break;
            case R.id.tv_return_good_set_position:
                scanning();
                break;
            case R.id.tv_return_set_good_peroid:
                // Picker limits are year 1971 to 2100, as far as the date picker goes, with months
                // counted from 0, so 11 is December.
                int[] minToday = {1971, 0, 1};
                int[] maxToday = {2100, 11, 31};
                // Today's date is passed as the picker's initial selection.
                int[] todayTimeDetail = TimeUtil.getDateDetail(System.currentTimeMillis());
                toActivity(DatePickerWindow.createIntent(context, minToday, maxToday, todayTimeDetail)
                        , DIALOG_SET_PEROID, true);
                break;
            case R.id.tv_return_confrim_return:

                break;
            default:
                break;
        }
    }

    /**
     * Opens the capture screen. Its result arrives in onActivityResult under
     * SCANNIN_GREQUEST_CODE, with the code in the extra named result.
     */
    private void scanning() {
        Intent intent = new Intent();
        intent.setClass(SelfReturnStockActivity.this, MyCaptureActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, SCANNIN_GREQUEST_CODE);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled scan or picker changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {

            case SCANNIN_GREQUEST_CODE:
                mScanCode = intent.getExtras().getString("result");
                if (!TextUtils.isEmpty(mScanCode)) {
                    // Marks the next cell check as scan-triggered, so a passing reply only keeps
                    // the code instead of submitting.
                    isSave=false;
                    LogUtil.getInstance().d("mScanCode===" + mScanCode);
                    // The code is shown before the check runs. isCanTakeOn sends no request when
                    // the taboo code is null or 0, so in that case the code is simply kept.
                    mTvReturnGoodSetPosition.setText(mScanCode);
                    isCanTakeOn(mScanCode);

                }
                break;
            case DIALOG_SET_PEROID:
                if (intent == null) {
                    break;
                }
                ArrayList<Integer> selectionDetail = intent.getIntegerArrayListExtra("RESULT_DATE_DETAIL_LIST");
                // The picker's list holds year, zero-based month and day. The month is shown plus
                // one and no part is zero-padded, so month index 0 with day 5 shows as 1 and 5.
                if (selectionDetail != null && selectionDetail.size() >= 3) {
                    mSelectedDate = new int[selectionDetail.size()];
                    for (int i = 0; i < selectionDetail.size(); i++) {
                        mSelectedDate[i] = selectionDetail.get(i);
                    }
                    T.s(getString(R.string.SelfReturnStockActivity2)+ mSelectedDate[0] + "-" + (mSelectedDate[1] + 1) + "-" + mSelectedDate[2]);
                    mTvReturnSetGoodPeroid.setText(mSelectedDate[0] + "-" + (mSelectedDate[1] + 1) + "-" + mSelectedDate[2]);
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onDialogItemClick(int dialogFlag, int which, String item) {
        // A negative index is clamped to 0.
        if (which < 0) {
            which = 0;
        }
        switch (dialogFlag) {
            case DIALOG_SET_WAREHOUSE:
                // Warehouse picks are ignored until the warehouses-for-material reply has arrived.
                if (warehousesBean == null || warehousesBean.getResponse() == null) {
                    break;
                }
                mTvReturnGoodSetWarehouse.setText(item);
                // Looks up the id at the picked position in the first response entry's warehouse
                // list and keeps it as text.
                mWareHouseId=warehousesBean.getResponse().get(0).getWarehouses().get(which).getID()+"";
                break;
            case DIALOG_SET_SHELEVE:
                mTvReturnGoodSetPosition.setText(item);
                break;
            case DIALOG_SET_RETURN_REASON:
                mTvReturnGoodSetReason.setText(item);
                break;
            default:
                break;
        }
    }
    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {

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
   private void getCurrentValur(){
       // Queries the current quantity and gross weight by the row's barcode; the reply is handled
       // in the mGetCurrentCall branch.
       mGetCurrentCall = APIInterface.getCimsInterface().getReturnStockvalue(mRowsBean.getBarcode());
       mGetCurrentCall.enqueue(this);

   }

    private void isCanTakeOn(String scanCode) {
        // Asks the server whether the given cell may hold an item with this taboo code, and the
        // answer arrives in the mCehckCellCall branch of onResponse. A null or 0 code sends no
        // request, so no reply follows.
        if (null == mRowsBean.getTabooCode()) {
            return;
        }
        String tabooCode=mRowsBean.getTabooCode();
        if(!tabooCode.equals("0")){
            CheckCellBean cellBean = new CheckCellBean();
            cellBean.setCode(tabooCode);
            cellBean.setCellName(scanCode);
            mCehckCellCall = APIInterface.getCimsInterface().isCheckCell(cellBean);
            mCehckCellCall.enqueue(this);
        }
    }

}
