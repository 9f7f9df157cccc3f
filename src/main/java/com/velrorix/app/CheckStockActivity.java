/*
 * Runs a stock count: the user scans a sublocation code, the items stored there are fetched from
 * the server and listed, and scanning item barcodes sets each matched item's status to 0. Scanner
 * results arrive in onActivityResult, where mScanType says whether a sublocation or a barcode was
 * scanned. Server replies arrive in onResponse and are matched to their request by comparing the
 * call with the stored Call fields. Before each new sublocation scan and on submit,
 * saveCurrentResult copies every item whose status is not 0 into that sublocation's ResultsBean
 * inside mSubmitBean, which submitReport sends to the server.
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
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.bean.CheckStockSubmitBean;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.RequestBean;
import com.velrorix.bean.SubLocationReagentBean;
import com.velrorix.controls.ListItemClickHelp;
import com.velrorix.net.APIInterface;
import com.velrorix.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.T;

/**
 * 盘库
 *
 */
public class CheckStockActivity extends BaseActivity implements Callback {
    /**
     * 用于传递一些反馈结果
     */
    private static final int SCANNIN_GREQUEST_CODE = 1;
    /* 用来标识请求照相功能的activity */
    private static final int PHOTO_REQUEST_CAREMA = 1;
    /* 用来标识请求gallery的activity */
    private static final int PHOTO_REQUEST_GALLERY = 2;
    /* 用来标识请求裁剪图片后的activity */
    private static final int PHOTO_REQUEST_CUT = 3;
    /* 存储拍摄图片的照片名称 */
    private static final String PHOTO_FILE_NAME = "temp_photo.jpg";
    /**
     * onViewClicked sets mScanType to one of these two values before the scanner opens, and the
     * value is read when the result comes back; mScanType starts empty, so a result that arrives
     * before either button was pressed matches neither branch.
     */
    private final String SCAN_SUBLOCATION = "sublocaiton";
    private final String SCAN_CODE = "code";
    /**
     * Status codes as this class compares them: a barcode scan sets 0, the list shows one label
     * for 1 and another for any other value, and saveCurrentResult reports every status other than
     * 0.
     */
    private final int STATUS_NORMAL = 0;
    private final int STATUS_LOSS = 1;
    private final int STATUS_ADD = 2;
    @BindView(R.id.lv_sublocation)
    ListView mLvSublocation;

    /**
     * Last reply for the current sublocation; its response list is the working copy of item
     * statuses that barcode scans update and that saveCurrentResult reads.
     */
    SubLocationReagentBean mSubLocationReagentBean;
    Call<SubLocationReagentBean> mSubLocationReagentBeanCall;

    Call<CommonResultResponseBean> mCheckStockSubmitBeanCall;
    /**
     * Holds one ResultsBean per scanned sublocation and is the request body that submitReport
     * sends.
     */
    CheckStockSubmitBean mSubmitBean = CheckStockSubmitBean.generateCheckStockSubmitBean();
    SimpleListItemAdapter mSimpleListItemAdapter;

    /**
     * Result entry of the sublocation being counted; it is looked up or created each time a
     * sublocation is scanned or saved.
     */
    CheckStockSubmitBean.ResultsBean mResultsBean = CheckStockSubmitBean.generateCheckStockResultBean();

    private String mScanType = "";

    /**
     * Set from a sublocation scan and reset to an empty string when its item list cannot be
     * loaded; while empty, barcode scanning is refused and saveCurrentResult does nothing.
     */
    private String mCurrentSublocaiton;//当前点击扫排的位置

    /**
     * Becomes true after the first barcode that matches a listed item and is never reset, so
     * submitReport will not send until at least one match has been made.
     */
    private boolean haveScanedCode = false;//是否扫码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_stock);
        ButterKnife.bind(this);
    }

    /**
     * 扫码
     */
    private void scanning() {
        // The scanner activity returns its text under the extra key "result", which
        // onActivityResult reads; the bundle put in here is empty.
        Intent intent = new Intent();
        intent.setClass(CheckStockActivity.this, MyCaptureActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCANNIN_GREQUEST_CODE) {
            // A scan that returns no Intent ends here without changing any state.
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("result");
            // Starts the asynchronous item request and, without waiting for its reply, makes sure
            // mSubmitBean holds one ResultsBean for this sublocation; an existing entry is reused,
            // so scanning the same sublocation again adds no duplicate.
            if (mScanType.equals(SCAN_SUBLOCATION)) {
                //Sublocation
                mCurrentSublocaiton = scanResult;
                RequestBean requestBean = new RequestBean();
                requestBean.setSublocation(mCurrentSublocaiton);
                mSubLocationReagentBeanCall = APIInterface.getCimsInterface().getSublocationReagent(requestBean);
                mSubLocationReagentBeanCall.enqueue(this);

                mResultsBean = getResultBean(mCurrentSublocaiton);
                if (mResultsBean == null){
                    mResultsBean = CheckStockSubmitBean.generateCheckStockResultBean();
                    mResultsBean.setSublocation(scanResult);
                    mSubmitBean.getResults().add(mResultsBean);
                }
            } else if (mScanType.equals(SCAN_CODE)) {
                //条形码扫排
                if (mSubLocationReagentBean == null || mSubLocationReagentBean.getResponse() == null || mSubLocationReagentBean.getCode() != 100) {
                    T.s(getString(R.string.stock_location_scan));
                } else {
                    //找到 并且赋值
                    Gson gson = new Gson();
                    // Barcode scans are refused unless the last sublocation reply had code 100 and
                    // a response. The Gson round trip turns that response into a typed list of new
                    // ResponseBean objects, so the changes below reach mSubLocationReagentBean
                    // only through the later setResponse call.
                    List<SubLocationReagentBean.ResponseBean> list = gson.fromJson(gson.toJson(mSubLocationReagentBean.getResponse()), new TypeToken<List<SubLocationReagentBean.ResponseBean>>() {
                    }.getType());
                    boolean find = false;
                    // Only the first item whose barcode equals the scanned text is marked; e.g.
                    // items A(1) and B(1) become A(1) and B(0) when B is scanned. Each item's
                    // barcode must be non-null for equals to be called on it.
                    for (SubLocationReagentBean.ResponseBean bean : list) {
                        if (bean.getBarcode().equals(scanResult)) {
                            //选中
                            bean.setBottleStatus(STATUS_NORMAL);
                            find = true;
                            break;
                        }
                    }

                    // An unknown barcode leaves the list, the stored reply and haveScanedCode
                    // unchanged.
                    if (!find) {
                        T.s(getString(R.string.CheckStockActivity8) + scanResult + getString(R.string.CheckStockActivity1));
                        return;
                    }
                    //刷新数据展示
                    if (mSimpleListItemAdapter != null) {
                        mSimpleListItemAdapter.setListData(list);
                        mSimpleListItemAdapter.notifyDataSetChanged();
                    }
                    // The found status is kept in the reply that saveCurrentResult reads.
                    mSubLocationReagentBean.setResponse(list);
                    haveScanedCode = true;
                }

            }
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

    @Override
    public void initTitleBar() {
        // The right-hand text submits the count; the back arrow opens a dialog in which onConfirm
        // closes the screen without sending, onCancel2 submits, and onCancel only dismisses the
        // dialog.
        new TitleBarBuilder(this)
                .setMiddleTitleTextView(getString(R.string.CheckStockActivity2))
                .withLeftArrowShowDefault()
                .setRightTextView(getString(R.string.Completed))
                .setRightIconListener((View view) -> submitReport())
                .setLeftIconListener((View view) -> {
                    CommonUtil.showConfirmDialog(context, getString(R.string.sure_you_want_to_quit), getString(R.string.save_stocktaking), getString(R.string.cancel), new CommonUtil.OnDialogClickListener2() {
                        @Override
                        public void onCancel2() {
                            submitReport();
                        }

                        @Override
                        public void onConfirm() {
                            finish();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                });
    }

    /**
     * 提交盘库单
     */
    void submitReport() {
        // Checks run in this order: at least one sublocation scanned, at least one barcode
        // matched, then the current sublocation's statuses are saved before the code decides
        // whether anything is left to send.
        if (mSubmitBean.getResults().size() == 0) {
            T.s(getString(R.string.list_empty));
            return;
        }

        if (!haveScanedCode) {
            T.s(getString(R.string.scan_code_remind));
            return;
        }

        //最后一个结果保存进提交Bean
        saveCurrentResult();

        //判断是否结果为空
        if (isSubmitResultEmpty()) {
            T.s(getString(R.string.CheckStockActivity5));
            finish();
        } else {
            // The report is sent only when some sublocation has at least one detail entry; with
            // none, the screen closes after the toast. The reply returns to onResponse, and the
            // progress dialog is closed there or in onFailure.
            showProgressDialog(R.string.loading_in_progress);
            mCheckStockSubmitBeanCall = APIInterface.getCimsInterface().saveCheckStockReport(mSubmitBean);
            mCheckStockSubmitBeanCall.enqueue(this);
        }
    }

    /**
     * Returns true when every ResultsBean has an empty details list, which includes the case of no
     * results at all; it stops at the first non-empty list.
     */
    private boolean isSubmitResultEmpty() {
        boolean empty = true;
        List<CheckStockSubmitBean.ResultsBean> results = mSubmitBean.getResults();
        for (CheckStockSubmitBean.ResultsBean bean : results) {
            List<?> list = bean.getDetails();
            if (list.size() > 0) {
                empty = false;
                break;
            }
        }
        return empty;
    }

    /**
     * Linear search on exact sublocation text; it returns null when the sublocation has no entry
     * yet, and callers use that null to decide whether to create one.
     */
    private CheckStockSubmitBean.ResultsBean getResultBean(String sublocation) {
        for (CheckStockSubmitBean.ResultsBean bean : mSubmitBean.getResults()) {
            if (bean.getSublocation().equals(sublocation)) {
                return bean;
            }
        }
        return null;
    }

    @Override
    public void onResponse(Call call, Response response) {
        dismissProgressDialog();
        // Each new sublocation scan replaces mSubLocationReagentBeanCall, so a late reply to an
        // older request matches neither branch and only closes the dialog.
        if (call == mSubLocationReagentBeanCall) {
            mSubLocationReagentBean = (SubLocationReagentBean) response.body();
            // A reply whose code is not 100 only shows the server message; it is still stored, so
            // later barcode scans get the location-scan prompt.
            if (mSubLocationReagentBean != null && mSubLocationReagentBean.getCode() != 100) {
                T.s(mSubLocationReagentBean.getMessage());
            } else {
                //显示试剂信息
                if (mSubLocationReagentBean == null || mSubLocationReagentBean.getResponse() == null || mSubLocationReagentBean.getCode() != 100) {
                    // A missing body or a null response clears mCurrentSublocaiton, which blocks
                    // barcode scans until another sublocation is scanned; the ResultsBean already
                    // added for that sublocation stays in mSubmitBean.
                    T.s(getString(R.string.list_empty));
                    mCurrentSublocaiton = "";
                } else {
                    Gson gson = new Gson();
                    List<SubLocationReagentBean.ResponseBean> list = gson.fromJson(gson.toJson(mSubLocationReagentBean.getResponse()), new TypeToken<List<SubLocationReagentBean.ResponseBean>>() {
                    }.getType());
                    // An empty list keeps whatever adapter was set before; a non-empty one
                    // replaces it with an adapter built on this reply's copy of the list.
                    if (list.size() != 0) {
                        mSimpleListItemAdapter = new SimpleListItemAdapter(this, list);
                        mLvSublocation.setAdapter(mSimpleListItemAdapter);
                    }
                }
            }
        } else if (call == mCheckStockSubmitBeanCall) {
            CommonResultResponseBean commonResultResponseBean = (CommonResultResponseBean) response.body();
            if (commonResultResponseBean == null) {
                T.s(response.message());
                return;
            }
            // Code 100 closes the screen; the server message is shown in both cases.
            if (commonResultResponseBean.getCode() == 100) {
                //成功 退出
                finish();
            }
            T.s(commonResultResponseBean.getMessage());
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // A failed item request clears the current sublocation in the same way as an empty reply;
        // a failed submit only closes the dialog and leaves mSubmitBean as it was for another
        // attempt.
        if (call == mSubLocationReagentBeanCall) {
            T.s(getString(R.string.list_empty));
            mCurrentSublocaiton = "";
        }
        dismissProgressDialog();
    }

    /**
     * Shows one row per item in the list it holds; setListData swaps that list without notifying,
     * so callers follow it with notifyDataSetChanged.
     */
    public class SimpleListItemAdapter extends BaseAdapter {

        private Context mContext;
        private List<SubLocationReagentBean.ResponseBean> mList;
        private LayoutInflater mInflater;

        private ListItemClickHelp callback;


        public SimpleListItemAdapter(Context context, List<SubLocationReagentBean.ResponseBean> list) {
            super();
            mList = list;
            mContext = context;
            this.mInflater = LayoutInflater.from(context);
            this.callback = callback;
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
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position,
                            View convertView, ViewGroup parent) {
            final SubLocationReagentBean.ResponseBean bean = mList.get(position);
            SimpleViewHolder holder;
            // Rows are recycled: a new row view gets a holder stored as its tag, and a reused view
            // takes its holder back from the tag, so the id lookups run once per row view.
            if (convertView == null) {
                convertView = this.mInflater.inflate(R.layout.list_check_stock,
                        null);
                holder = new SimpleViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (SimpleViewHolder) convertView.getTag();
            }
            holder.mTvName.setText(bean.getChinName());

            //状态
            String statusStr;
            // Status 1 gets one label, and every other value, 0 and 2 included, gets the other.
            if (bean.getBottleStatus() == STATUS_LOSS) {
                statusStr = getString(R.string.CheckStockActivity6);
            } else {
                statusStr = getString(R.string.CheckStockActivity7);
            }
            holder.mTvStatue.setText(statusStr);

            //表格剩余内容
            holder.mTvApplyerCode.setText(getString(R.string.CheckStockActivity8) + ": " + bean.getBarcode());
            holder.mTvApplyerOuttime.setText(getString(R.string.CheckStockActivity9) + ": " + bean.getExpiryDate());
            holder.mTvApplyerSpec.setText(getString(R.string.CheckStockActivity10) + ": " + bean.getBottleType());
            holder.mTvApplyerUnit.setText(getString(R.string.unit) + " " + bean.getUnit());
            String categoryCode = bean.getCategoryCode();
            // Utils.isChemical on the category code decides which label is placed before the
            // purity value.
            if (Utils.isChemical(categoryCode)) {//Chemical
                holder.mTvApplyerPurity.setText(getString(R.string.CheckStockActivity13) + ": " + bean.getPurity());
            } else {
                holder.mTvApplyerPurity.setText(getString(R.string.CheckStockActivity14) + ": " + bean.getPurity());
            }

            return convertView;
        }

        public void setListData(List<SubLocationReagentBean.ResponseBean> list) {
            this.mList = list;
        }

        /**
         * ButterKnife.bind fills these fields by looking up each id in the row view passed to the
         * constructor.
         */
        class SimpleViewHolder {

            @BindView(R.id.tv_name)
            TextView mTvName;
            @BindView(R.id.tv_statue)
            TextView mTvStatue;
            @BindView(R.id.tv_applyer_code)
            TextView mTvApplyerCode;
            @BindView(R.id.tv_applyer_outtime)
            TextView mTvApplyerOuttime;
            @BindView(R.id.tv_applyer_spec)
            TextView mTvApplyerSpec;
            @BindView(R.id.tv_applyer_purity)
            TextView mTvApplyerPurity;
            @BindView(R.id.tv_applyer_unit)
            TextView mTvApplyerUnit;

            SimpleViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * The sublocation button first saves the statuses of the sublocation being left and then
     * scans; the barcode button needs a current sublocation.
     */
    @OnClick({R.id.bt_sublocation_scan, R.id.bt_code_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_sublocation_scan:
                mScanType = SCAN_SUBLOCATION;
                //保存当前的结果
                saveCurrentResult();
                scanning();
                break;
            case R.id.bt_code_scan:
                if (TextUtils.isEmpty(mCurrentSublocaiton)) {
                    T.s(getString(R.string.CheckStockActivity12));
                    return;
                }
                mScanType = SCAN_CODE;
                scanning();
                break;
        }
    }

    /**
     * Writes the current sublocation's item statuses into its ResultsBean, adding one detail for
     * each item whose status is not 0; e.g. items X(0), Y(1) and Z(2) give details for Y and Z. An
     * existing entry has its details cleared and rebuilt only when the last reply has code 100 and
     * a response; otherwise it keeps its earlier details.
     */
    private void saveCurrentResult() {
        if (TextUtils.isEmpty(mCurrentSublocaiton)) {
            //do nothing
        } else {
            mResultsBean = getResultBean(mCurrentSublocaiton);
            if (mResultsBean == null){
                mResultsBean = CheckStockSubmitBean.generateCheckStockResultBean();
                mResultsBean.setSublocation(mCurrentSublocaiton);
                //重新获取最新数据
                Gson gson = new Gson();
                // When a new entry is built here, the stored reply is read without checks, so
                // mSubLocationReagentBean and its response must already be set.
                List<SubLocationReagentBean.ResponseBean> newList = gson.fromJson(gson.toJson(mSubLocationReagentBean.getResponse()), new TypeToken<List<SubLocationReagentBean.ResponseBean>>() {
                }.getType());
                //赋值新结果
                for (SubLocationReagentBean.ResponseBean bean : newList) {
                    if (bean.getBottleStatus() != STATUS_NORMAL) {
                        mResultsBean.getDetails().add(CheckStockSubmitBean.generateCheckStockDetailBean(bean.getBarcode(), bean.getBottleStatus()));
                    }
                }
                mSubmitBean.getResults().add(mResultsBean);
            } else {
                //更新提交数据
                if (mSubLocationReagentBean != null && mSubLocationReagentBean.getResponse() != null && mSubLocationReagentBean.getCode() == 100) {
                    mResultsBean.getDetails().clear();
                    Gson gson = new Gson();
                    List<SubLocationReagentBean.ResponseBean> newList = gson.fromJson(gson.toJson(mSubLocationReagentBean.getResponse()), new TypeToken<List<SubLocationReagentBean.ResponseBean>>() {
                    }.getType());
                    //赋值新结果
                    for (SubLocationReagentBean.ResponseBean bean : newList) {
                        if (bean.getBottleStatus() != STATUS_NORMAL) {
                            mResultsBean.getDetails().add(CheckStockSubmitBean.generateCheckStockDetailBean(bean.getBarcode(), bean.getBottleStatus()));
                        }
                    }
                }
            }
        }
    }

}
