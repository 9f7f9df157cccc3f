/*
 * Collects the details of a reagent bottle and submits them to the server as an in-stock request,
 * pre-filling the form from an image-recognition result passed in the Intent. On create, initView
 * sets a default expiry date, copies the recognized fields, derives the hazard category string
 * value and creates the empty InStockParm. initData then fires the spec-unit, packing-unit,
 * barcode-prefix and warehouse requests, loads bottle sources, and starts the project and
 * requisitioner streams. Every Retrofit reply comes back to the single onResponse, which tells
 * them apart by comparing the Call object with the stored fields and fills the lists the option
 * pickers show. The title-bar OK button validates the form, copies it into InStockParm and posts
 * it; a success opens PrintViewActivity, and when that returns OK this screen closes.
 */
package com.velrorix.app.bluePrint;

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
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.velrorix.activity.CimsApplication;
import com.velrorix.app.R;
import com.velrorix.app.bluePrint.bean.CodeInfoBean;
import com.velrorix.app.bluePrint.bean.ImageRecognitionBean;
import com.velrorix.app.bluePrint.bean.InStockBean;
import com.velrorix.app.bluePrint.bean.InStockParm;
import com.velrorix.app.bluePrint.bean.UnitGBean;
import com.velrorix.bean.DirectUser;
import com.velrorix.bean.MaterialInfoBean;
import com.velrorix.bean.NeoLab;
import com.velrorix.bean.ProjectBean;
import com.velrorix.bean.ResultInfo;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.bean.WareHouseBean;
import com.velrorix.net.APIInterface;
import com.velrorix.net.CimsServices;
import com.velrorix.util.JsonTools;
import com.velrorix.util.SPPswUtil;
import com.velrorix.util.UnitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.DatePickerWindow;
import zuo.biao.library.ui.ItemDialog;
import zuo.biao.library.ui.StatusBarLayout;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.T;
import zuo.biao.library.util.TimeUtil;

/**
 * Implements Retrofit's raw Callback once for every request this screen enqueues, and ItemDialog's
 * listener for list picks; since this activity is the only listener for both, each handler has to
 * switch on the Call object or request code it receives.
 */
public class InStockActivity extends BaseActivity implements Callback, ItemDialog.OnDialogItemClickListener {
    @BindView(R.id.sb_titlebar_statusbar)
    StatusBarLayout sbTitlebarStatusbar;
    @BindView(R.id.ll_titlebar_left_root)
    LinearLayout llTitlebarLeftRoot;
    @BindView(R.id.iv_titlebar_left_default_arrow)
    ImageView ivTitlebarLeftDefaultArrow;
    @BindView(R.id.rl_left_switcher)
    RelativeLayout rlLeftSwitcher;
    @BindView(R.id.tv_left_switcher)
    TextView tvLeftSwitcher;
    @BindView(R.id.iv_titlebar_right_default_save)
    ImageView ivTitlebarRightDefaultSave;
    @BindView(R.id.rl_right_switcher)
    RelativeLayout rlRightSwitcher;
    @BindView(R.id.tv_right_switcher)
    TextView tvRightSwitcher;
    @BindView(R.id.iv_titlebar_right_default_search)
    ImageView ivTitlebarRightDefaultSearch;
    @BindView(R.id.et_search_input)
    EditText etSearchInput;
    @BindView(R.id.rl_actionbar_search)
    RelativeLayout rlActionbarSearch;
    @BindView(R.id.tv_titlebar_left_textview)
    TextView tvTitlebarLeftTextview;
    @BindView(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @BindView(R.id.ll_titlebar_layout_switcher)
    LinearLayout llTitlebarLayoutSwitcher;
    @BindView(R.id.tv_titlebar_middle_textview)
    TextView tvTitlebarMiddleTextview;
    @BindView(R.id.pb_titlebar_bottom_progressbar)
    ProgressBar pbTitlebarBottomProgressbar;
    @BindView(R.id.iv_titlebar_right_indicator_msg)
    ImageView ivTitlebarRightIndicatorMsg;
    @BindView(R.id.iv_titlebar_right_default_filter)
    ImageView ivTitlebarRightDefaultFilter;
    @BindView(R.id.tv_titlebar_right_textview)
    TextView tvTitlebarRightTextview;
    @BindView(R.id.tv_titlebar_right_iconfont)
    TextView tvTitlebarRightIconfont;
    @BindView(R.id.ll_titlebar_right_root)
    LinearLayout llTitlebarRightRoot;
    @BindView(R.id.rl_titlebar_relative_layout_container)
    RelativeLayout rlTitlebarRelativeLayoutContainer;
    @BindView(R.id.root_title_bar_builder)
    LinearLayout rootTitleBarBuilder;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_cas_num)
    EditText tvCasNum;
    @BindView(R.id.tv_english)
    EditText tvEnglish;
    @BindView(R.id.tv_purity)
    EditText tvPurity;
    @BindView(R.id.tv_specs)
    EditText tvSpecs;
    @BindView(R.id.tv_specs_until)
    TextView tvSpecsUntil;
    @BindView(R.id.ed_gross_weight)
    EditText edGrossWeight;
    @BindView(R.id.ll_gross_weight)
    LinearLayout llGrossWeight;
    @BindView(R.id.tv_gross_weight_unit)
    TextView tvGrossWeightUnit;
    @BindView(R.id.tv_specs_until_g)
    TextView tvSpecsUntilG;
    @BindView(R.id.tv_num)
    EditText tvNum;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.tv_name_alis)
    TextView tv_name_alis;
    @BindView(R.id.edit_orid)
    EditText edit_orid;
    @BindView(R.id.tv_procure_supplier)
    EditText tvProcureSupplier;
    @BindView(R.id.tv_procure_producer)
    EditText tvProcureProducer;
    @BindView(R.id.tv_procure_batch)
    EditText tvProcureBatch;
    @BindView(R.id.tv_procure_article)
    EditText tvProcureArticle;
    @BindView(R.id.tv_procure_num)
    EditText tvProcureNum;
    @BindView(R.id.tv_procure_remind)
    EditText tvProcureRemind;
    @BindView(R.id.tv_procure_money)
    EditText tvProcureMoney;
    @BindView(R.id.tv_requisitioner)
    TextView tvRequisitioner;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_unit_price_info)
    TextView tvUnitPriceInfo;

    /**
     * Request codes shared by the date activity result, ItemDialog picks and the option picker;
     * 101 is used separately for the print screen, so a new code here must not reuse it.
     */
    private static final int DIALOG_SET_STOCK = 2;
    private static final int DIALOG_SET_PEROID = 4;
    private static final int DIALOG_SET_UNITG = 5;
    private static final int DIALOG_SET_UNIT = 6;
    private static final int DIALOG_SET_FROM = 7;
    private static final int DIALOG_SET_PROJECT = 8;
    private static final int DIALOG_SET_USER = 9;

    /**
     * Time of the last accepted tap on the date field, used to drop taps that come within 500 ms
     * of it.
     */
    private long lastClickTime;
    /**
     * Last date picked, as year, zero-based month and day (month 0 is January); replaced whenever
     * the date activity returns at least three values.
     */
    private int[] mSelectedDate = new int[]{1971, 0, 1};
    private ArrayList<String> mUnitGList = new ArrayList<>(); // 规格单位列表
    /**
     * Row objects for mUnitGList, appended in the same loop so index i in both lists refers to the
     * same unit.
     */
    private ArrayList<UnitGBean.RowsBean> mUnitGIDList = new ArrayList<>();
    private int currentUnitGId = 0;
    private ArrayList<String> mUnitList = new ArrayList<>(); // 包装单位列表
    /**
     * Rows behind mUnitList, appended in the same order as the codes.
     */
    private List<UnitGBean.RowsBean> mUnitIDList = new ArrayList<>();
    private int currentUnitId = 0;
    private ArrayList<String> mWareHouseList = new ArrayList<>(); // 仓库列表
    /**
     * IDs matching mWareHouseList position by position; both are cleared and refilled together,
     * and a picked index is looked up here to get currentWareHouseId.
     */
    private ArrayList<Integer> mWareHouseIDList = new ArrayList<>();
    /**
     * Warehouse ID sent with the request; stays 0 until a single-result warehouse query selects
     * one automatically or the user picks one.
     */
    private int currentWareHouseId = 0;
    /**
     * Request body built up over the screen's life: the barcode prefix fields arrive with the
     * mCodeCall reply, and everything else is written by the OK handler just before posting.
     */
    private InStockParm inStockParm;
    /**
     * Comma-joined hazard category codes sent with the warehouse query, such as "3,4"; set by
     * getValue from the recognition result and recomputed by getValue2 after a CAS lookup, with
     * "2" when no flag is set. It stays empty when no recognition result was passed in and no CAS
     * lookup has answered.
     */
    private String value = "";
    ImageRecognitionBean imageRecognitionBean;
    /**
     * Each Call is kept so onResponse can identify its reply by reference; once a field is
     * reassigned, as getValue2 does with warehouseCall, replies from the earlier Call match no
     * branch.
     */
    Call<CodeInfoBean> mCodeCall;
    Call<InStockBean> mInStockCall;
    Call<WareHouseBean> warehouseCall;
    Call<WareHouseBean> mUserWareHouseCall;
    Call<UnitGBean> mUnitGCall;
    Call<UnitGBean> mUnitCall;
    Call<MaterialInfoBean> mCasInfoCall;
    /**
     * year, month and day_of_month hold today's date with a one-based month; year2 is three years
     * later and forms the default expiry date.
     */
    private int month;
    /**
     * The gross-weight filter reads this, so with 3 it lets "1.234" through but refuses a fourth
     * decimal digit.
     */
    private int mDecimalNumber = 3;//小数位
    private OptionsPickerView optionsPickerView;
    private ArrayList<String> mFromList = new ArrayList<>(); // 瓶子来源列表
    /**
     * Code of the chosen bottle source, taken from fromLabs; sent as the origin and null until a
     * source is picked.
     */
    private String fromCode;
    /**
     * NeoLab entries in the same order as mFromList, so a picker index selects the matching code.
     */
    private List<NeoLab> fromLabs = new ArrayList<>();
    private int year;
    private int day_of_month;
    private int year2;
    private Disposable subscribeProject;
    private Disposable subscribeUsers;
    /**
     * Null until the project request answers with code 100; the project click handler will not
     * open a picker while it is null or empty.
     */
    private List<ProjectBean.RowsBean> projects;
    private List<DirectUser.RowsBean> users;
    private OptionsPickerView mHobbyPickerView;
    private ProjectBean.RowsBean rowsBean;//选择的项目
    private DirectUser.RowsBean userBean;//选择的申购人
    /**
     * True when UnitUtil.isQualityUnit accepts the current spec unit; it shows the gross-weight
     * row and decides whether the OK handler checks gross weight.
     */
    private boolean qualityUnit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_stock);
        ButterKnife.bind(this);
        // initView must run first: it computes value and creates inStockParm, which initData's
        // warehouse query and the mCodeCall reply depend on.
        initView();
        initData();
    }

    @Override
    public void initTitleBar() {
        new TitleBarBuilder(this).setMiddleTitleTextView(getString(R.string.InStockActivity1))
                .withLeftArrowShowDefault().setRightTextView(getString(R.string.OK)).setRightIconListener(view -> {
            String chemName = tvName.getText().toString().trim();
            String wareHouse = tvWarehouse.getText().toString().trim();
            String expiryDate = tvDate.getText().toString().trim();
            String purity = tvPurity.getText().toString().trim();
            String tvnum = tvNum.getText().toString().trim();
            String specification = tvSpecs.getText().toString().trim();
            // Any slash in the packing unit text is removed, so "/bottle" becomes "bottle".
            String packingUnit = tvSpecsUntil.getText().toString().trim().replace("/", "");
            String unit = tvSpecsUntilG.getText().toString().trim();
            String procureOrigin = tvFrom.getText().toString().trim();
            String procurePrice = tvProcureMoney.getText().toString();
            if (StringUtil.isEmpty(chemName)) {
                T.s(getString(R.string.InStockActivity2));
                return;
            }
            // Both the spec unit and the packing unit must be set; they come from the unit lists
            // or the recognition result.
            if (StringUtil.isEmpty(unit) || StringUtil.isEmpty(packingUnit)) {
                T.s(getString(R.string.InStockActivity3));
                return;
            }
            if (StringUtil.isEmpty(wareHouse)) {
                T.s(getString(R.string.InStockActivity4));
                return;
            }
            if (StringUtil.isEmpty(expiryDate)) {
                T.s(getString(R.string.InStockActivity5));
                return;
            }
            if (StringUtil.isEmpty(purity)) {
                T.s(getString(R.string.InStockActivity6));
                return;
            }
            if (StringUtil.isEmpty(specification)) {
                T.s(getString(R.string.InStockActivity7));
                return;
            }
            if (StringUtil.isEmpty(tvnum)) {
                T.s(getString(R.string.InStockActivity8));
                return;
            }
            // The bottle count must be 1 to 50: the length test rejects three or more digits
            // before parsing, so "100" fails there, "0" and "51" fail the range test, and any
            // failure resets the field to 1.
            if (tvnum.length() > 2 || Integer.parseInt(tvnum) < 1 || Integer.parseInt(tvnum) > 50) {
                T.s(getString(R.string.InStockActivity9));
                tvNum.setText("1");
                return;
            }
            // A price above 100000000 is refused and the field reset to 0; the input filter caps
            // the text length, and this bounds the value itself.
            if (!TextUtils.isEmpty(procurePrice)) {
                if (Double.parseDouble(tvProcureMoney.getText().toString()) > 100000000) {
                    T.s(getString(R.string.InStockActivity10));
                    tvProcureMoney.setText("0");
                    return;
                }
            }
            // From here the form is copied into inStockParm; the chemical name fills both name
            // fields.
            inStockParm.setAmount(Integer.parseInt(tvnum));
            inStockParm.setBottleName(chemName);
            inStockParm.setChinName(chemName);
            inStockParm.setFromApp(true);
            // Bottle type joins spec, spec unit and packing unit, so "500", "g" and "bottle" give
            // "500g/bottle"; the spec is also parsed as the initial quantity.
            inStockParm.setBottleType(specification + unit + "/" + packingUnit);
            inStockParm.setInitialQuantity(Double.parseDouble(specification));
            inStockParm.setUnit(unit);
            inStockParm.setPackingUnit(packingUnit);
            inStockParm.setWarehouseName(wareHouse);
            inStockParm.setWarehouseId(currentWareHouseId);
            inStockParm.setPurity(purity);
            inStockParm.setExpiryDate(expiryDate);
            // The creator name and ID come from the signed-in user held by UseInfoBean, with the
            // ID parsed to int.
            inStockParm.setCreateUser(UseInfoBean.getAuthBean().getResponse().getUserInfo().getRealName());
            inStockParm.setCreateUserId(Integer.parseInt(UseInfoBean.getUserId()));
            inStockParm.setCASNumber(tvCasNum.getText().toString().trim());
            // The category code comes from a string resource, not from the hazard flags used for
            // the warehouse query.
            inStockParm.setCategoryCode(getString(R.string.huaxueshiji));
            inStockParm.setSupplier(tvProcureSupplier.getText().toString().trim());
            inStockParm.setProducer(tvProcureProducer.getText().toString().trim());
            // Project and requisitioner are optional; when none was picked, inStockParm keeps
            // whatever those fields held before.
            if (rowsBean != null) {
                inStockParm.setProjectCode(rowsBean.getProjectCode());
                inStockParm.setProjectId("" + rowsBean.getID());
            }
            if (userBean != null) {
                inStockParm.setRequisitionId("" + userBean.getAccountId());
                inStockParm.setRequisitioner(userBean.getRealName());
            }
            // The per-weight price is the figure the price watchers compute, sent only when one is
            // shown.
            if (!TextUtils.isEmpty(tvUnitPriceInfo.getText().toString())) {
                inStockParm.setPerWeightPrice(tvUnitPriceInfo.getText().toString());
            }
            // fromCode is null until a source is picked in the option picker or an ItemDialog.
            inStockParm.setOrigin(fromCode);
            inStockParm.setPONumber(tvProcureNum.getText().toString().trim());
            if (!TextUtils.isEmpty(procurePrice)) {
                inStockParm.setUnitPrice(Double.parseDouble(tvProcureMoney.getText().toString()));
            }

            inStockParm.setLotNumber(tvProcureBatch.getText().toString().trim());
            inStockParm.setCatalogNumber(tvProcureArticle.getText().toString().trim());
            inStockParm.setComments(tvProcureRemind.getText().toString().trim());
            // This preference decides whether gross weight is mandatory; it only matters for
            // quality units, since for other units the row is hidden and null is sent.
            boolean isTheGrossWeightRequired = SPPswUtil.getBoolean("isTheGrossWeightRequiredInfo", false);
            if (qualityUnit && isTheGrossWeightRequired) {
                // Required case: the weight must be present, at least 0.001 and not below the
                // spec, so a spec of 500 with a gross weight of 480 is refused.
                if (TextUtils.isEmpty(edGrossWeight.getText().toString())) {
                    T.s(getString(R.string.ReturnConfirmActivity6));
                    return;
                }
                float grossValue = Float.parseFloat(edGrossWeight.getText().toString());
                if (grossValue < 0.001f) {
                    T.s(getString(R.string.ReturnConfirmActivity7));
                    return;
                }
                if (!TextUtils.isEmpty(specification)) {
                    if (grossValue < Float.parseFloat(specification)) {
                        T.s(getString(R.string.ReturnConfirmActivity10) + specification);
                        return;
                    }
                }
                inStockParm.setGrossWeight(edGrossWeight.getText().toString());
            } else if (qualityUnit) {
                String grossWeight = edGrossWeight.getText().toString();
                if (!TextUtils.isEmpty(grossWeight)) {
                    float grossValue = Float.parseFloat(grossWeight);
                    if (grossValue < 0.001f) {
                        T.s(getString(R.string.ReturnConfirmActivity7));
                        return;
                    }
                    if (!TextUtils.isEmpty(specification)) {
                        if (grossValue < Float.parseFloat(specification)) {
                            T.s(getString(R.string.ReturnConfirmActivity10) + specification);
                            return;
                        }
                    }
                    inStockParm.setGrossWeight(edGrossWeight.getText().toString());
                } else {
                    inStockParm.setGrossWeight(null);
                }
            } else {
                inStockParm.setGrossWeight(null);
            }
            // Reached only after every check has passed; the reply arrives in onResponse under
            // mInStockCall.
            inStock(inStockParm);
        }).setLeftIconListener(view -> finish());
    }


    /**
     * Shows the loading dialog, which onResponse or onFailure dismisses, and enqueues the request
     * with this activity as callback.
     */
    private void inStock(InStockParm inStockParm) {
        showProgressDialog(getString(R.string.loading_in_progress));
        mInStockCall = APIInterface.getCimsInterface().inStock(inStockParm);
        mInStockCall.enqueue(this);
    }


    @Override
    public void initView() {
        // 默认有效期为三年后的今天
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        year2 = year + 3;
        // Calendar months start at 0, hence the +1.
        month = c.get(Calendar.MONTH) + 1;
        day_of_month = c.get(Calendar.DAY_OF_MONTH);
        String month_str = month + "";
        String day_str = day_of_month + "";
        month_str = month < 10 ? "0" + month : month_str;
        day_str = day_of_month < 10 ? "0" + day_of_month : day_str;
        // Month and day are zero-padded, so month 7 and day 5 give "-07-05" after the year.
        tvDate.setText(year2 + "-" + month_str + "-" + day_str);

        // The recognition result is optional; without it the form starts empty apart from the date
        // and units, and value stays empty until a CAS lookup answers.
        imageRecognitionBean = (ImageRecognitionBean) getIntent().getSerializableExtra("imageRecognitionBean");
        // Called here, before initData, so the first warehouse query already carries the hazard
        // codes.
        getValue();
        if (imageRecognitionBean != null) {
            edit_orid.setText(imageRecognitionBean.getResponse().getOCRWords());
            tvCasNum.setText(imageRecognitionBean.getResponse().getCASNumber());
            // Starts a CAS lookup right away; its reply may overwrite the name fields and query
            // the warehouses again.
            getCasInfo(tvCasNum.getText().toString().trim());
            tvPurity.setText(imageRecognitionBean.getResponse().getPurity());
            // Spec quantity and unit from the recognition pre-fill the form; a non-empty spec unit
            // keeps the unit list reply from replacing it.
            tvSpecs.setText(imageRecognitionBean.getResponse().getBottleTypeQuantity());
            tvSpecsUntilG.setText(imageRecognitionBean.getResponse().getBottleTypeUnit());
            tvUnitPrice.setText("元/" + imageRecognitionBean.getResponse().getBottleTypeUnit());
            tvProcureSupplier.setText(imageRecognitionBean.getResponse().getSupplier());
        }
        // Sets the gross-weight row from the unit shown now; the unit list reply and the option
        // picker can change it later.
        qualityUnit = UnitUtil.isQualityUnit(tvSpecsUntilG.getText().toString());
        if (qualityUnit) {
            llGrossWeight.setVisibility(View.VISIBLE);
            tvGrossWeightUnit.setText(tvSpecsUntilG.getText().toString());
        } else {
            llGrossWeight.setVisibility(View.GONE);
        }
        // A CAS lookup also runs whenever the CAS field loses focus with text in it.
        tvCasNum.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                if (!TextUtils.isEmpty(tvCasNum.getText().toString()))
                    getCasInfo(tvCasNum.getText().toString().trim());
            }
        });
        // Limits gross weight to mDecimalNumber digits after the point: length counts from the
        // point to the edit position, so typing at the end of "1.23" gives 3, below 4, and is
        // accepted, while at the end of "1.234" it gives 4 and the key is dropped. Edits before
        // the point give zero or less and pass.
        edGrossWeight.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String disText = dest.toString();
                // 限制小数位数
                if (disText.contains(".")) {
                    int index = disText.indexOf(".");
                    int length = dend - index;
                    if (length >= mDecimalNumber + 1) {
                        return "";
                    }
                }
                return null;
            }
        }});
        // Projects load asynchronously in getProject; until they arrive, a tap only reports that
        // there are none.
        tvProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (projects == null || projects.size() <= 0) {
                    T.s("暂无项目");
                    return;
                }
                // The picker lists project codes in the same order as projects, so the chosen
                // index maps straight back to a row.
                ArrayList<String> list = new ArrayList<>();
                for (ProjectBean.RowsBean row : projects) {
                    list.add(row.getProjectCode());
                }
                initCustomOptionPicker(list, getString(R.string.project_sel), DIALOG_SET_PROJECT);
            }
        });
        // Same pattern for requisitioners, listed by real name and mapped back by index into
        // users.
        tvRequisitioner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (users == null || users.size() <= 0) {
                    T.s("暂无申购人");
                    return;
                }
                ArrayList<String> list = new ArrayList<>();
                for (DirectUser.RowsBean row : users) {
                    list.add(row.getRealName());
                }
                initCustomOptionPicker(list, "选择申购人", DIALOG_SET_USER);
            }
        });
        // Created last in initView but before initData, so replies that write into it always find
        // an object.
        inStockParm = new InStockParm();
    }

    // 按危险品属性拼接类别编码，用于查询可入库的仓库
    private void getValue() {
        // Builds value from the recognition flags: each flag equal to 1 adds its code, so
        // dangerous and toxic give "3,4", and with no flag set value becomes "2". Without a
        // recognition result or response, value is left unchanged.
        if (imageRecognitionBean == null) {
            return;
        }
        ImageRecognitionBean.ResponseBean response = imageRecognitionBean.getResponse();
        if (response == null) {
            return;
        }
        if (response != null) {
            ArrayList<String> categoryCodeList = new ArrayList<>();
            if (response.getDangerous() == 1) {
                categoryCodeList.add("3");
            }
            if (response.getToxic() == 1) {
                categoryCodeList.add("4");
            }
            if (response.getExplosives() == 1) {
                categoryCodeList.add("5");
            }
            if (response.getPretoxic() == 1) {
                categoryCodeList.add("6");
            }
            if (response.getPsychotropic() == 1) {
                categoryCodeList.add("7");
            }
            if (response.getNarcotic() == 1) {
                categoryCodeList.add("8");
            }
            if (response.getRadioactive() == 1) {
                categoryCodeList.add("9");
            }
            StringBuilder builder = new StringBuilder();
            // Codes are joined with a trailing comma that the substring then removes, so "3,4,"
            // becomes "3,4".
            for (int i = 0; i < categoryCodeList.size(); i++) {
                String s = categoryCodeList.get(i);
                if (!TextUtils.isEmpty(s)) {
                    builder.append(s).append(",");
                }
            }
            if (!TextUtils.isEmpty(builder.toString())) {
                value = builder.toString().substring(0, builder.toString().length() - 1);
            }
            if (TextUtils.isEmpty(value)) {
                value = "2";
            }
        }
    }

    /**
     * Empty input is ignored; the reply is handled in onResponse under mCasInfoCall.
     */
    private void getCasInfo(String trim) {
        if (StringUtil.isEmpty(trim)) return;
        mCasInfoCall = APIInterface.getCimsInterface().getCASInfo(trim);
        mCasInfoCall.enqueue(this);
    }

    /**
     * Fills mFromList and fromLabs in one loop so their indexes stay aligned; on a null or
     * unsuccessful result both stay empty and the source picker opens with nothing. It runs as a
     * direct call, not through a Retrofit Call.
     */
    public void getBottleOrigin() {
        ResultInfo info = CimsServices.getBottleOrigin((CimsApplication) getApplication());
        if (info != null && info.getIsSuccess()) {
            List<NeoLab> fromLabs_work = JsonTools.getNeoListLab(info.getRows());
            for (NeoLab lab : fromLabs_work) {
                mFromList.add(lab.getName());
                fromLabs.add(lab);
            }
        }
    }

    @Override
    public void initData() {
        // The spec-unit, packing-unit, barcode-prefix and warehouse requests run concurrently and
        // may answer in any order; onResponse routes each reply.
        mUnitGCall = APIInterface.getCimsInterface().getPrintGUnits();
        mUnitGCall.enqueue(this);
        mUnitCall = APIInterface.getCimsInterface().getPrintUnits();
        mUnitCall.enqueue(this);
        mCodeCall = APIInterface.getCimsInterface().getPrintCodeInfo();
        mCodeCall.enqueue(this);
        // Uses the value that getValue computed in initView.
        warehouseCall = APIInterface.getCimsInterface().warehouse(UseInfoBean.getUserId(), value);
        warehouseCall.enqueue(this);
        getBottleOrigin();
        // Price input rules: text longer than 12 characters refuses further input, a leading 0
        // refuses another 0 key, a point typed into an empty field becomes "0.", and once two
        // digits follow the point every further insertion is refused. So "12.3" accepts one more
        // digit but "12.34" accepts none.
        tvProcureMoney.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (dest.length() > 12) return "";
                if (dest.toString().startsWith("0") && source.equals("0")) return "";
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    String substring = dest.toString().substring(index);
                    if (substring.length() == 3) {
                        return "";
                    }
                }

                return null;
            }
        }});
        // Keeps the per-unit price as price divided by spec: 120 over a spec of 500 shows "0.24".
        // If either field is empty the result is cleared; text that does not parse leaves the
        // previous result in place.
        tvProcureMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s) || TextUtils.isEmpty(tvSpecs.getText().toString())) {
                    tvUnitPriceInfo.setText("");
                } else {
                    try {
                        double a = Double.parseDouble(s.toString().trim());
                        double b = Double.parseDouble(tvSpecs.getText().toString());
                        double v = a / b;
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        String format = decimalFormat.format(v);
                        tvUnitPriceInfo.setText(format);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Same calculation triggered from the spec field, so editing either field refreshes the
        // result.
        tvSpecs.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s) || TextUtils.isEmpty(tvProcureMoney.getText().toString())) {
                    tvUnitPriceInfo.setText("");
                } else {
                    try {
                        double a = Double.parseDouble(tvProcureMoney.getText().toString().trim());
                        double b = Double.parseDouble(s.toString());
                        double v = a / b;
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        String format = decimalFormat.format(v);
                        tvUnitPriceInfo.setText(format);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Projects and requisitioners load through RxJava, apart from the Retrofit callback path.
        getProject();
        getUser_2();
    }

    private void getProject() {
        // Requests on the io scheduler and handles the result on the main thread; code 100 stores
        // the rows for the project picker, while any other code or an error reports the message
        // and leaves projects unchanged.
        subscribeProject = APIInterface.getOldCimsInterface().getProjects().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ProjectBean>() {
                    @Override
                    public void accept(ProjectBean projectBean) throws Exception {
                        int code = projectBean.getCode();
                        if (code == 100) {
                            projects = projectBean.getRows();
                        } else {
                            T.s(projectBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        T.s(throwable.getMessage());
                    }
                });
    }

    private void getUser_2() {
        // Same flow for the requisitioner list behind tvRequisitioner's picker.
        subscribeUsers = APIInterface.getOldCimsInterface().getRequisitioner().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<DirectUser>() {
                    @Override
                    public void accept(DirectUser directUser) throws Exception {
                        int code = directUser.getCode();
                        if (code == 100) {
                            users = directUser.getRows();
                        } else {
                            T.s(directUser.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        T.s(throwable.getMessage());
                    }
                });
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            if (call == mUserWareHouseCall) {
                WareHouseBean warehouseBean = (WareHouseBean) response.body();
                if (warehouseBean != null) {
                    mWareHouseList.clear();
                    mWareHouseIDList.clear();
                    List<WareHouseBean.RowsBean> rows = warehouseBean.getRows();
                    for (WareHouseBean.RowsBean rowsBean : rows) {
                        mWareHouseList.add(rowsBean.getName());
                        mWareHouseIDList.add(rowsBean.getID());
                    }
                    // A single warehouse is selected automatically together with its ID; with none
                    // or several, the text is cleared and the user must pick.
                    if (mWareHouseList.size() == 1) {
                        tvWarehouse.setText(mWareHouseList.get(0));
                        currentWareHouseId = mWareHouseIDList.get(0);
                    } else {
                        tvWarehouse.setText("");
                    }
                }
            } else if (call == mUnitGCall) {
                // Spec units are appended in response order; the first one becomes the default
                // only when the recognition left the spec unit empty, and the gross-weight row
                // then follows that unit.
                UnitGBean unitBean = (UnitGBean) response.body();
                if (unitBean != null) {
                    List<UnitGBean.RowsBean> rows = unitBean.getRows();
                    for (UnitGBean.RowsBean rowsBean : rows) {
                        mUnitGList.add(rowsBean.getCode());
                        mUnitGIDList.add(rowsBean);
                    }
                    if (mUnitGList.size() > 0) {
                        if (StringUtil.isEmpty(tvSpecsUntilG.getText().toString().trim())) {
                            tvSpecsUntilG.setText(mUnitGList.get(0));
                            tvUnitPrice.setText("元/" + mUnitGList.get(0));
                            qualityUnit = UnitUtil.isQualityUnit(mUnitGList.get(0));
                            if (qualityUnit) {
                                llGrossWeight.setVisibility(View.VISIBLE);
                                tvGrossWeightUnit.setText(mUnitGList.get(0));
                            } else {
                                llGrossWeight.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            } else if (call == mUnitCall) {
                // Packing units fill the list and the first one is shown whenever the list is
                // non-empty.
                UnitGBean unitBean = (UnitGBean) response.body();
                if (unitBean != null) {
                    List<UnitGBean.RowsBean> rows = unitBean.getRows();
                    for (UnitGBean.RowsBean rowsBean : rows) {
                        mUnitList.add(rowsBean.getCode());
                        mUnitIDList.add(rowsBean);
                    }
                    if (mUnitList.size() > 0) {
                        tvSpecsUntil.setText(mUnitList.get(0));
                    }
                }
            } else if (call == mCodeCall) {
                // Barcode prefix and rule are stored on inStockParm for the later submit.
                CodeInfoBean codeInfoBean = (CodeInfoBean) response.body();
                if (codeInfoBean != null) {
                    inStockParm.setBarcodePrefix(codeInfoBean.getResponse().getBarcodePrefix());
                    inStockParm.setBarcodePrefixRule(codeInfoBean.getResponse().getBarcodePrefixRule());
                }
            } else if (call == mInStockCall) {
                InStockBean bean = (InStockBean) response.body();
                // Code 100 means success: the result goes to PrintViewActivity under request code
                // 101, whose RESULT_OK return closes this screen in onActivityResult.
                if (bean.getCode() == 100) {
                    Intent printIntent = new Intent(getActivity(), PrintViewActivity.class);
                    printIntent.putExtra("InStockBean", bean);
                    printIntent.putExtra("flagStr", "识别入库");
                    startActivityForResult(printIntent, 101);
                } else {
                    T.s(bean.getMessage());
                }
            } else if (call == mCasInfoCall) {
                // When the CAS number is known, the name fields and alias come from the material
                // record and getValue2 queries the warehouses again for its hazard flags;
                // otherwise the recognized bottle name and alias are used if a recognition result
                // exists.
                MaterialInfoBean bean = ((MaterialInfoBean) response.body());
                if (bean != null && bean.getResponse() != null) {
                    tvName.setText(bean.getResponse().getChinName());
                    tvEnglish.setText(bean.getResponse().getChemName());
                    tv_name_alis.setText(getString(R.string.InStockActivity14) + bean.getResponse().getAlias());
                    getValue2(bean);
                } else {
                    if (imageRecognitionBean != null) {
                        tvName.setText(imageRecognitionBean.getResponse().getBottleName());
                        tv_name_alis.setText(getString(R.string.InStockActivity14) + imageRecognitionBean.getResponse().getAlias());
                    }
                }
            } else if (call == warehouseCall) {
                // Requires code 100; otherwise it reports the server message and keeps the
                // previous warehouse lists.
                WareHouseBean warehouseBean = (WareHouseBean) response.body();
                if (warehouseBean != null) {
                    if (warehouseBean.getCode() == 100) {
                        mWareHouseList.clear();
                        mWareHouseIDList.clear();
                        List<WareHouseBean.RowsBean> rows = warehouseBean.getRows();
                        for (WareHouseBean.RowsBean rowsBean : rows) {
                            mWareHouseList.add(rowsBean.getName());
                            mWareHouseIDList.add(rowsBean.getID());
                        }
                        if (mWareHouseList.size() == 1) {
                            tvWarehouse.setText(mWareHouseList.get(0));
                            currentWareHouseId = mWareHouseIDList.get(0);
                        } else {
                            tvWarehouse.setText("");
                        }
                    } else {
                        T.s(warehouseBean.getMessage());
                    }
                }
            }
        } else {
            T.s(R.string.loading_failure);
        }
        // Runs for every successful or failed HTTP reply, including those for calls that never
        // showed the dialog.
        dismissProgressDialog();
    }

    /**
     * Same encoding as getValue but from the material record, so a record with only the
     * radioactive flag gives "9"; value is reset first so codes from the recognition do not carry
     * over, and the warehouse list is then fetched again with the new value.
     */
    private void getValue2(MaterialInfoBean bean) {
        MaterialInfoBean.ResponseBean response = bean.getResponse();
        if (response == null) {
            return;
        }
        value = "";
        if (response != null) {
            ArrayList<String> categoryCodeList = new ArrayList<>();
            if (response.getDangerous() == 1) {
                categoryCodeList.add("3");
            }
            if (response.getToxic() == 1) {
                categoryCodeList.add("4");
            }
            if (response.getExplosives() == 1) {
                categoryCodeList.add("5");
            }
            if (response.getPretoxic() == 1) {
                categoryCodeList.add("6");
            }
            if (response.getPsychotropic() == 1) {
                categoryCodeList.add("7");
            }
            if (response.getNarcotic() == 1) {
                categoryCodeList.add("8");
            }
            if (response.getRadioactive() == 1) {
                categoryCodeList.add("9");
            }
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < categoryCodeList.size(); i++) {
                String s = categoryCodeList.get(i);
                if (!TextUtils.isEmpty(s)) {
                    builder.append(s).append(",");
                }
            }
            if (!TextUtils.isEmpty(builder.toString())) {
                value = builder.toString().substring(0, builder.toString().length() - 1);
            }
            if (TextUtils.isEmpty(value)) {
                value = "2";
            }
        }
        // After this reassignment only the newest warehouse query's reply is recognized in
        // onResponse.
        warehouseCall = APIInterface.getCimsInterface().warehouse(UseInfoBean.getUserId(), value);
        warehouseCall.enqueue(this);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        dismissProgressDialog();
        T.s(t.getMessage());
    }

    @Override
    public void initEvent() {

    }

    /**
     * Opens the chooser for each tappable field; the date goes through an activity result, the
     * others through initCustomOptionPicker.
     */
    @OnClick({R.id.tv_specs_until_g, R.id.tv_specs_until, R.id.tv_warehouse, R.id.tv_from, R.id.tv_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                long time = System.currentTimeMillis();
                if (time - lastClickTime < 500) {  //部分手机，快速点击或者双击可打开两次
                    return;
                }
                lastClickTime = time;
                String selDate = tvDate.getText().toString();
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");//自定义格式

                Calendar calendar = Calendar.getInstance();
                try {
                    // The current text, in yyyy-MM-dd, seeds the picker; if it cannot be parsed
                    // the calendar stays at the current time.
                    calendar.setTime(df.parse(selDate));
                    time = calendar.getTimeInMillis();
                } catch (ParseException e) {
                    e.printStackTrace();
                    time = calendar.getTimeInMillis();
                }

                // Months are zero-based, so {2100, 11, 31} is the last day of 2100, as far as the
                // date picker goes. The result comes back in onActivityResult under
                // DIALOG_SET_PEROID.
                toActivity(DatePickerWindow.createIntent(context, new int[]{1971, 0, 1}, new int[]{2100, 11, 31}, TimeUtil.getDateDetail(time)), DIALOG_SET_PEROID, true);
                break;
            case R.id.tv_warehouse:
                // If no warehouse reply has arrived yet, the picker opens with an empty list.
                initCustomOptionPicker(mWareHouseList, getString(R.string.InStockActivity15), DIALOG_SET_STOCK);
                break;
            case R.id.tv_specs_until_g:
                initCustomOptionPicker(mUnitGList, getString(R.string.InStockActivity16), DIALOG_SET_UNITG);
                break;
            case R.id.tv_specs_until:
                initCustomOptionPicker(mUnitList, getString(R.string.InStockActivity16), DIALOG_SET_UNIT);
                break;
            case R.id.tv_from:
                initCustomOptionPicker(mFromList, getString(R.string.InStockActivity17), DIALOG_SET_FROM);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case DIALOG_SET_PEROID:
                if (data != null) {
                    // The picker returns year, zero-based month and day; results with fewer than
                    // three values are ignored.
                    ArrayList<Integer> dateArray = data.getIntegerArrayListExtra("RESULT_DATE_DETAIL_LIST");
                    if (dateArray != null && dateArray.size() >= 3) {
                        mSelectedDate = new int[dateArray.size()];
                        for (int i = 0; i < dateArray.size(); i++) {
                            mSelectedDate[i] = dateArray.get(i);
                        }
                        T.s(getString(R.string.InStockActivity18) + mSelectedDate[0] + "-" + (mSelectedDate[1] + 1) + "-" + mSelectedDate[2]);
                        if (mSelectedDate[1] + 1 < 10) {
                            tvDate.setText(mSelectedDate[0] + "-0" + (mSelectedDate[1] + 1) + "-" + mSelectedDate[2]);
                        } else {
                            tvDate.setText(mSelectedDate[0] + "-" + (mSelectedDate[1] + 1) + "-" + mSelectedDate[2]);
                        }
                        // The final text pads both month and day, so a result with month 6 and day
                        // 5 becomes year-07-05.
                        String month_str = (mSelectedDate[1] + 1) + "";
                        String day_str = "" + mSelectedDate[2];
                        month_str = (mSelectedDate[1] + 1) < 10 ? "0" + (mSelectedDate[1] + 1) : month_str;
                        day_str = mSelectedDate[2] < 10 ? "0" + mSelectedDate[2] : day_str;
                        tvDate.setText(mSelectedDate[0] + "-" + month_str + "-" + day_str);
                    }
                }
                break;
            // 101 is the print screen started after a successful submit; its OK ends this
            // activity.
            case 101:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDialogItemClick(int requestCode, int position, String name) {
        switch (requestCode) {
            case DIALOG_SET_STOCK:
                tvWarehouse.setText(name);
                // position indexes the parallel ID list, so the dialog has to list mWareHouseList
                // in its own order.
                currentWareHouseId = mWareHouseIDList.get(position);
                break;
            case DIALOG_SET_UNITG:
                tvSpecsUntilG.setText(name);
                tvUnitPrice.setText("元/" + name);
                break;
            case DIALOG_SET_UNIT:
                tvSpecsUntil.setText(name);
                break;
            case DIALOG_SET_FROM:
                tvFrom.setText(name);
                fromCode = fromLabs.get(position).getCode();
                break;
            default:
                break;
        }
    }

    /**
     * Hides the soft keyboard, then shows a single-column picker over list; type selects which
     * field the chosen index writes, and the same index is used on the list that runs parallel to
     * it.
     */
    private void initCustomOptionPicker(ArrayList<String> list, String msg, final int type) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (type == DIALOG_SET_STOCK) {
                    tvWarehouse.setText(list.get(options1));
                    currentWareHouseId = mWareHouseIDList.get(options1);
                } else if (type == DIALOG_SET_UNITG) {
                    tvSpecsUntilG.setText(list.get(options1));
                    tvUnitPrice.setText("元/" + list.get(options1));
                    // Choosing a spec unit recomputes qualityUnit and shows or hides the
                    // gross-weight row to match.
                    qualityUnit = UnitUtil.isQualityUnit(list.get(options1));
                    if (qualityUnit) {
                        llGrossWeight.setVisibility(View.VISIBLE);
                        tvGrossWeightUnit.setText(list.get(options1));
                    } else {
                        llGrossWeight.setVisibility(View.GONE);
                    }
                } else if (type == DIALOG_SET_UNIT) {
                    tvSpecsUntil.setText(list.get(options1));
                } else if (type == DIALOG_SET_FROM) {
                    tvFrom.setText(list.get(options1));
                    // options1 also indexes fromLabs, which lines up because getBottleOrigin fills
                    // both lists in one loop.
                    fromCode = fromLabs.get(options1).getCode();
                } else if (type == DIALOG_SET_PROJECT) {
                    tvProject.setText(list.get(options1));
                    // The chosen row is kept so the OK handler can send its project code and ID.
                    rowsBean = projects.get(options1);
                } else if (type == DIALOG_SET_USER) {
                    tvRequisitioner.setText(list.get(options1));
                    userBean = users.get(options1);
                }
            }
        }).setTitleText(msg).setCancelText(getString(R.string.cancel)).setSubmitText(getString(R.string.sure))
                .setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        // list is shown as given, so an empty list opens an empty picker.
        pickerView.setPicker(list);
        pickerView.show();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
