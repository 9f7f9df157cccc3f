/*
 * Screen for putting scanned bottles into a storage sublocation. The user scans a location and one
 * or more bottle barcodes, each barcode is looked up on the server, and the checked bottles are
 * sent in one request. Scans go out through MyCaptureActivity and come back in onActivityResult,
 * where mScanType decides whether the result fills the location field or starts a bottle lookup.
 * All three Retrofit calls report to this activity's onResponse, which matches each reply to its
 * request by comparing it with the stored call fields. A bottle with an incompatibility code other
 * than empty or "0" is added only after a second call accepts the location, and mBottleBean
 * carries the bottle between those two responses.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrorix.activity.CimsApplication;
import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.bean.BottleBean;
import com.velrorix.bean.CheckCellBean;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.InStorageRequestBean;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.net.APIInterface;
import com.velrorix.util.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.T;

public class InStorageActivity extends BaseActivity implements Callback {

    /**
     * Request code for the scanner. onActivityResult ignores results that carry any other code.
     */
    private static final int SCANNIN_GREQUEST_CODE = 1;
    @BindView(R.id.et_sublocation)
    TextView mEtSublocation;
    @BindView(R.id.ib_sublocation)
    ImageButton mIbSublocation;
    @BindView(R.id.et_code)
    TextView mEtCode;
    @BindView(R.id.ib_code)
    ImageButton mIbCode;
    @BindView(R.id.lv_instorage)
    ListView mLvInstorage;
    @BindView(R.id.tv_empty_hint)
    TextView mTvEmptyHint;
    @BindView(R.id.emptyView)
    FrameLayout mEmptyView;
    @BindView(R.id.iv_empty_pic)
    ImageView mIvEmptyPic;
    @BindView(R.id.selectAll)
    CheckBox selectAll;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    /**
     * The bottle from the latest lookup. It stays here while the location check call runs and is
     * added to the list when that check answers 100.
     */
    BottleBean mBottleBean;
    /**
     * onResponse finds the matching branch by checking identity against these call fields, so each
     * field must hold the call object that was just enqueued.
     */
    Call<BottleBean> mBottleBeanCall;
    Call<CommonResultResponseBean> mInStorageRequestBeanCall;
    SimpleListItemAdapter mSimpleListItemAdapter;
    Call<CommonResultResponseBean> mCehckCellCall;
    /**
     * Bottles shown in the list, in the order they were added. The adapter holds this same list
     * object, and onResponse refuses a barcode that is already in it.
     */
    private List<BottleBean> mBottleBeanArrayList = new ArrayList<>();

    /**
     * Says which field the pending scan fills, either "code" or "loction", as set in scanning().
     * It is saved in the instance state so a result that arrives after the activity is recreated
     * still goes to the right field.
     */
    private String mScanType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mScanType = savedInstanceState.getString("scan_type");
        }
        setContentView(R.layout.activity_in_storage);

        ButterKnife.bind(this);

        // initView1 uses the bound views, so it must run after ButterKnife.bind.
        initView1();
        initEvent1();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("scan_type", mScanType);
    }

    private void initView1() {
        mLvInstorage.setEmptyView(mEmptyView);
        mIvEmptyPic.setImageResource(R.drawable.lab_empty);
        mTvEmptyHint.setText(getString(R.string.remind_no_data_now));
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting needs at least one scanned bottle and a location. mEtCode is written
                // only when a bottle is added, so it stays empty until a lookup succeeds.
                if (mEtCode.getText().toString().trim().length() == 0 || mBottleBeanArrayList.size() == 0) {
                    T.s(getActivity().getString(R.string.code_empty_remind));
                } else {
                    if (mEtSublocation.getText().toString().trim().length() == 0) {
                        T.s(getActivity().getString(R.string.local_empty_remind));
                    } else {
                        InStorageRequestBean inStorageRequestBean = new InStorageRequestBean();
                        // Only bottles whose checked flag is set are sent. For example, three
                        // scanned bottles with two ticked send two barcodes.
                        List<String> barcodeList = new ArrayList<>(mBottleBeanArrayList.size());
                        for (BottleBean bottleBean : mBottleBeanArrayList) {
                            if(bottleBean.getResponse().isChecked()){
                                barcodeList.add(bottleBean.getResponse().getBarcode());
                            }
                        }
                        // If no row is ticked, a toast is shown and nothing is sent.
                        if(barcodeList.size()==0){
                            T.s("至少选择一条物料信息");
                            return;
                        }
                        inStorageRequestBean.setBarcodes(barcodeList);
                        inStorageRequestBean.setCreateUser(UseInfoBean.getNickName());
                        inStorageRequestBean.setOrganCode(UseInfoBean.getHead().getOrgan());
                        inStorageRequestBean.setSublocation(mEtSublocation.getText().toString());
                        // The user id is stored as a string and parsed here. A non-numeric id
                        // would throw NumberFormatException.
                        inStorageRequestBean.setCreateUserId(Integer.parseInt(UseInfoBean.getUserId()));
                        mInStorageRequestBeanCall = APIInterface.getCimsInterface().inStorage(inStorageRequestBean);
                        // The reply is handled in the mInStorageRequestBeanCall branch of
                        // onResponse, which closes the screen on code 100.
                        mInStorageRequestBeanCall.enqueue(InStorageActivity.this);

                    }
                }
            }
        });
    }

    @OnClick({R.id.ib_sublocation, R.id.ib_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_sublocation:
                scanning("loction");
                break;
            case R.id.ib_code:
                scanning("code");
                break;
            default:
                break;
        }
    }

    /**
     * The scan purpose is stored before the scanner is launched, so onActivityResult can send the
     * result to the right field.
     */
    private void scanning(String type) {
        Intent intent = new Intent();
        intent.setClass(InStorageActivity.this, MyCaptureActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        mScanType = type;
        intent.putExtras(bundle);
        startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 扫描二维码/条码回传
        if (data != null && data.getExtras() != null) {
            // Only a result from this request code that came back OK with extras is used. A
            // cancelled scan leaves everything unchanged.
            if (requestCode == SCANNIN_GREQUEST_CODE) {
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    String scanResult = bundle.getString("result");
                    // A bottle barcode starts a lookup whose answer arrives in onResponse. A
                    // location result only fills the field and is not checked here.
                    if ("code".equals(mScanType)) {
                        mBottleBeanCall = APIInterface.getCimsInterface().getBottleInfo(scanResult);
                        mBottleBeanCall.enqueue(this);
                        // The dialog is closed in onResponse or onFailure, whichever one the call
                        // reaches.
                        showProgressDialog(R.string.loading_in_progress);
                    } else if ("loction".equals(mScanType)) {
                        mEtSublocation.setText(scanResult);
                    }
                }
            }
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * The base class's initView, initData and initEvent are left empty. Setup happens in initView1
     * after the views are bound.
     */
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
    public void initTitleBar() {
        new TitleBarBuilder(this).setMiddleTitleTextView(getString(R.string.in_stock_up))
                .withLeftArrowShowDefault()
                .setRightIconListener(v -> {

                }).setLeftIconListener(v -> finish());
    }

    @Override
    public void onResponse(Call call, Response response) {
        dismissProgressDialog();
        // Identity picks the branch. Each field holds the call object that was last enqueued for
        // that request.
        if (call == mBottleBeanCall) {
            // Retrofit leaves body() null for an unsuccessful HTTP status, so the status message
            // is shown instead.
            if (response.body() == null) {
                T.s(response.message());
                return;
            }
            mBottleBean = (BottleBean) response.body();
            // Any server code other than 100 is shown as an error, and the bottle is not added.
            if (mBottleBean.getCode() != 100) {
                T.s(mBottleBean.getMessage());
                return;
            }
            // A barcode that is already in the list is refused before anything else is checked.
            if (isCodeDuplicate(mBottleBean.getResponse().getBarcode())) {
                T.s(getActivity().getString(R.string.code_scanned));
                return;
            }
            // A location must be scanned before any bottle, because the incompatibility check
            // needs it. A bottle scanned first is dropped, not queued.
            String sublocation = mEtSublocation.getText().toString().trim();
            if (StringUtil.isEmpty(sublocation)) {
                T.s(getActivity().getString(R.string.stock_location_scan));
                return;
            }
            //物料带有不相容代码时，需校验该存放地点能否存放
            String checkCellCode = mBottleBean.getResponse().getIncompatibilityCode();
            // For example, a code of "0" or an empty code adds the bottle at once. Any other code
            // goes to isCanTakeOn, and the bottle is added later in the mCehckCellCall branch.
            if (!StringUtil.isEmpty(checkCellCode) && !checkCellCode.equals("0")) {
                isCanTakeOn(mBottleBean.getResponse().getIncompatibilityCode(), sublocation);
            } else {
                mBottleBeanArrayList.add(mBottleBean);
                // The code field shows only the latest barcode. That also satisfies the non-empty
                // check in the OK handler.
                mEtCode.setText(mBottleBean.getResponse().getBarcode());
                initListData();
            }
        } else if (call == mInStorageRequestBeanCall) {
            CommonResultResponseBean commonResultResponseBean = (CommonResultResponseBean) response.body();
            if (commonResultResponseBean == null) {
                T.s(response.message());
                return;
            }
            if (commonResultResponseBean.getCode() == 100) {
                T.s(getActivity().getString(R.string.success_in_stock));
                InStorageActivity.this.finish();
            } else {
                T.s(commonResultResponseBean.getMessage());
            }
        } else if (call == mCehckCellCall) {
            CommonResultResponseBean commonResultResponseBean = (CommonResultResponseBean) response.body();
            if (commonResultResponseBean == null) {
                T.s(response.message());
                return;
            }
            if (commonResultResponseBean.getCode() == 100) {
                // mBottleBean still holds the bottle from the lookup that started this check, so
                // that bottle is the one added.
                mBottleBeanArrayList.add(mBottleBean);
                mEtCode.setText(mBottleBean.getResponse().getBarcode());
                initListData();
            } else {
                T.s(commonResultResponseBean.getMessage());
            }
        }
    }

    /**
     * 描述：初始化数据
     */
    private void initListData() {
        // The adapter is created when the first bottle is added and reused after that. It already
        // holds mBottleBeanArrayList, so setListData passes the same list again before the redraw.
        if (mSimpleListItemAdapter == null) {
            mSimpleListItemAdapter = new SimpleListItemAdapter(InStorageActivity.this, mBottleBeanArrayList);
            mLvInstorage.setAdapter(mSimpleListItemAdapter);
        } else {
            mSimpleListItemAdapter.setListData(mBottleBeanArrayList);
            mSimpleListItemAdapter.notifyDataSetChanged();
        }
        // Select-all is ticked only when every bottle is checked. For example, 3 of 3 ticks it,
        // while 2 of 3 or an empty list clears it.
        if (mBottleBeanArrayList != null && mBottleBeanArrayList.size() > 0) {
            int totalCount = 0;
            for (int i = 0; i < mBottleBeanArrayList.size(); i++) {
                if (mBottleBeanArrayList.get(i).getResponse().isChecked()) {
                    totalCount++;
                }
            }
            if (totalCount > 0 && totalCount == mBottleBeanArrayList.size()) {
                selectAll.setChecked(true);
            } else {
                selectAll.setChecked(false);
            }
        } else {
            selectAll.setChecked(false);
        }
        // Clicking select-all copies the box's new state onto every bottle, then redraws the rows.
        selectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = selectAll.isChecked();
                for (int i = 0; i < mBottleBeanArrayList.size(); i++) {
                    mBottleBeanArrayList.get(i).getResponse().setChecked(isChecked);
                }
                if (mSimpleListItemAdapter != null)
                    mSimpleListItemAdapter.notifyDataSetChanged();
            }
        });
        // Each row tap calls back here, so the select-all box follows the rows using the same
        // count as above.
        mSimpleListItemAdapter.setCheckedClickListener(new SimpleListItemAdapter.CheckedClickListener() {
            @Override
            public void itemCheckedClickListener(boolean checked) {
                if (mBottleBeanArrayList != null && mBottleBeanArrayList.size() > 0) {
                    int totalCount = 0;
                    for (int i = 0; i < mBottleBeanArrayList.size(); i++) {
                        if (mBottleBeanArrayList.get(i).getResponse().isChecked()) {
                            totalCount++;
                        }
                    }
                    if (totalCount > 0 && totalCount == mBottleBeanArrayList.size()) {
                        selectAll.setChecked(true);
                    } else {
                        selectAll.setChecked(false);
                    }
                } else {
                    selectAll.setChecked(false);
                }
            }
        });
    }


    /**
     * Shows one row per bottle from a list it keeps by reference, not by copy. Tapping a row flips
     * that bottle's checked flag, then tells the optional CheckedClickListener the new state and
     * redraws.
     */
    public static class SimpleListItemAdapter extends BaseAdapter {

        private List<BottleBean> mList;
        private LayoutInflater mInflater;
        private CheckedClickListener checkedClickListener;

        public void setCheckedClickListener(CheckedClickListener checkedClickListener) {
            this.checkedClickListener = checkedClickListener;
        }

        public interface CheckedClickListener {
            void itemCheckedClickListener(boolean isChecked);
        }

        public SimpleListItemAdapter(Context context, List<BottleBean> list) {
            mList = list;
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int i) {
            // The position itself is used as the row id.
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final BottleBean model = mList.get(position);
            SimpleViewHolder simpleViewHolder;

            // Rows are recycled. A row is inflated and its holder stored as the tag only when
            // convertView is null; otherwise the tag's holder is reused. Every field below is set
            // on each call so no value from the previous bottle remains.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.list_instorage, null);
                simpleViewHolder = new SimpleViewHolder(convertView);
                convertView.setTag(simpleViewHolder);
            } else {
                simpleViewHolder = (SimpleViewHolder) convertView.getTag();
            }
            simpleViewHolder.mTvName.setText(model.getResponse().getBottleName());
            simpleViewHolder.mTvCas.setText(CimsApplication.getInstance().getString(R.string.cas_or_num)+" " + model.getResponse().getCASNumber());
            simpleViewHolder.mCode.setText(CimsApplication.getInstance().getString(R.string.code_num)+" " + model.getResponse().getBarcode());
            simpleViewHolder.mTvSpec.setText(CimsApplication.getInstance().getString(R.string.package_model)+" " + model.getResponse().getBottleType());
            // Quantity and unit are joined with no space between them. For example, 500 and g show
            // as "500g" after the label.
            simpleViewHolder.mTvWeight.setText(CimsApplication.getInstance().getString(R.string.weight)+" "  + model.getResponse().getCurrentQuantity() + model.getResponse().getBottleWeightUnit());
            // The text is set to empty rather than skipped, so a recycled row does not keep an
            // earlier bottle's warehouse name.
            if (TextUtils.isEmpty(model.getResponse().getWarehouseName()))
                simpleViewHolder.mTvWarhouse.setText("");
            else
                simpleViewHolder.mTvWarhouse.setText(CimsApplication.getInstance().getString(R.string.warehouse)+" " + model.getResponse().getWarehouseName());
            // Chemicals show purity and the CAS line. Other categories reuse the same line with
            // the model label in front of the purity value, and hide the CAS line.
            if (Utils.isChemical(model.getResponse().getCategoryCode())) {
                simpleViewHolder.mTvPurity.setText(CimsApplication.getInstance().getString(R.string.purity)+" " + model.getResponse().getPurity());
                simpleViewHolder.mTvCas.setVisibility(View.VISIBLE);
            } else {
                simpleViewHolder.mTvPurity.setText(CimsApplication.getInstance().getString(R.string.model_num)+" " + model.getResponse().getPurity());
                simpleViewHolder.mTvCas.setVisibility(View.GONE);
            }
            if (model.getResponse().isChecked()) {
                simpleViewHolder.img_checked.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE, unlike GONE, keeps the image's space, so the row layout does not
                // shift when a bottle is unchecked.
                simpleViewHolder.img_checked.setVisibility(View.INVISIBLE);
            }
            // A new listener is set on every bind so that it refers to the bottle this recycled
            // row now shows.
            convertView.setOnClickListener(v -> {
                if (model.getResponse().isChecked()) {
                    model.getResponse().setChecked(false);
                    if (checkedClickListener != null) {
                        checkedClickListener.itemCheckedClickListener(false);
                    }
                } else {
                    model.getResponse().setChecked(true);
                    if (checkedClickListener != null) {
                        checkedClickListener.itemCheckedClickListener(true);
                    }
                }
                notifyDataSetChanged();
            });
            return convertView;
        }

        /**
         * Only the reference is replaced here. The caller must call notifyDataSetChanged
         * afterwards, as initListData does.
         */
        public void setListData(List<BottleBean> listData) {
            this.mList = listData;

        }

        class SimpleViewHolder {
            @BindView(R.id.tv_name)
            TextView mTvName;
            @BindView(R.id.tv_cas)
            TextView mTvCas;
            @BindView(R.id.code)
            TextView mCode;
            @BindView(R.id.tv_spec)
            TextView mTvSpec;
            @BindView(R.id.tv_purity)
            TextView mTvPurity;
            @BindView(R.id.tv_weight)
            TextView mTvWeight;
            @BindView(R.id.tv_warhouse)
            TextView mTvWarhouse;
            @BindView(R.id.img_checked)
            ImageView img_checked;

            SimpleViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * 判断是否已经扫描
     *
     * @param code
     * @return ture 是  false 否
     */
    private boolean isCodeDuplicate(final String code) {
        // Compares barcodes exactly, case-sensitive, against every bottle already scanned.
        for (BottleBean bottleBean: mBottleBeanArrayList) {
            if (bottleBean.getResponse().getBarcode().equals(code)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // A failure from any of the three calls ends here. It only shows the error, so no bottle
        // is added and the screen stays open.
        dismissProgressDialog();
        T.s(t.getMessage());
    }

    /**
     * 描述：校验带有该不相容代码的物料能否存放在该存放地点
     *
     * @param checkCellCode
     * @param sublocation
     */

    private void isCanTakeOn(String checkCellCode, String sublocation) {
        // Sends the bottle's incompatibility code together with the location name. The reply goes
        // to the mCehckCellCall branch of onResponse, which adds the bottle on code 100.
        showProgressDialog(getString(R.string.loading));
        CheckCellBean checkCellBean = new CheckCellBean();
        checkCellBean.setCode(checkCellCode);
        checkCellBean.setCellName(sublocation);
        mCehckCellCall = APIInterface.getCimsInterface().isCheckCell(checkCellBean);
        mCehckCellCall.enqueue(this);
    }

    private void initEvent1() {

    }
}
