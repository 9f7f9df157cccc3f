/*
 * Shows one delivery by its code: the delivery code, the deliverer, the receiver and a list of
 * issued items, and lets a receiver be typed or scanned before the delivery is completed. onCreate
 * reads the code and a finished flag from the intent extras, then sends two Retrofit requests.
 * Their results arrive in the shared onResponse, which tells them apart by comparing the call with
 * the stored fields. The title bar's right text sends a completion request through the same
 * callback; on success the screen returns RESULT_OK and closes. SimpleListItemAdapter renders the
 * item rows, taking its label strings from the outer activity.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.DeliveryBean;
import com.velrorix.bean.DeliveryDetailBean;
import com.velrorix.bean.RequestBean;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.bean.parameter.DeliveriesParam;
import com.velrorix.net.APIInterface;
import com.velrorix.util.CommonEnum;
import com.velrorix.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.T;

/**
 * ----------------------------------------------
 * 发放明细界面
 * ----------------------------------------------
 */
public class DeliveryDetailActivity extends BaseActivity implements Callback {
    @BindView(R.id.tv_delivery_list)
    TextView mTvDeliveryList;
    @BindView(R.id.tv_delivery_person)
    TextView mTvDeliveryPerson;
    @BindView(R.id.scraploctionhow)
    TextView mScraploctionhow;
    @BindView(R.id.et_delivery)
    EditText mEtDelivery;
    @BindView(R.id.ib_delivery_scan)
    ImageButton mIbDeliveryScan;
    @BindView(R.id.lv_delivery)
    ListView mLvDelivery;
    @BindView(R.id.tv_titlebar_right_textview)
    TextView mIvTitlebarRightDefaultSave;
    /**
     * Request code passed to the scanner activity; onActivityResult applies a result only when it
     * carries this same value, 1.
     */
    private static final int SCANNIN_GREQUEST_CODE = 1;

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 发放单号
     */
    String code = "";
    /**
     * Each pending call is kept so that onResponse can match a response to its request by
     * reference; a call that matches none of the fields is ignored.
     */
    Call<DeliveryBean> mDeliveryBeanCall;
    DeliveryBean mDeliveryBean;
    DeliveryDetailBean mDeliveryDetailBean;
    Call<DeliveryDetailBean> mDeliveryDetailBeanCall;
    Call<CommonResultResponseBean> mCompleteDeliveryCall;

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_detail);
        ButterKnife.bind(this);
        // initView1 must run before the parameters are built, because it fills code and
        // isFinishedDelivery, which both requests read.
        initView1();
        DeliveriesParam param = new DeliveriesParam();
        param.setPageIndex(1);
        param.setDeliveryCode(code);
        // One page of up to 100 rows is requested, but onResponse reads only the first row.
        param.setPageSize(100);
        param.setNeedKeeperAuth(true);
        // The finished flag chooses the receive-state filter: finished deliveries query the
        // completed state, open ones the distributing state.
        if (isFinishedDelivery) {
            param.setReceiveState(CommonEnum.AleadyFishState.getIndex());
        } else {
            param.setReceiveState(CommonEnum.DistributionState.getIndex());
        }
        mDeliveryBeanCall = APIInterface.getCimsInterface().getDeliveryDetailPage(param);
        mDeliveryBeanCall.enqueue(this);
        // Both requests are in flight at once and may complete in either order; each response
        // updates only its own views.
        mDeliveryDetailBeanCall = APIInterface.getCimsInterface().getDeliveryDetail(code);
        mDeliveryDetailBeanCall.enqueue(this);
    }

    public void initView1() {
        Bundle bundle = getIntent().getExtras();
        code = bundle.getString("code");
        // A missing extra means false, so the screen opens editable. When the flag is true, the
        // scan button and the right title text are hidden and the receiver field stops taking
        // focus.
        isFinishedDelivery = bundle.getBoolean("isFinishedDelivery", false);
        mIbDeliveryScan.setVisibility(isFinishedDelivery ? View.GONE : View.VISIBLE);
        mEtDelivery.setFocusable(!isFinishedDelivery);
        mEtDelivery.setFocusableInTouchMode(!isFinishedDelivery);
        mIvTitlebarRightDefaultSave.setVisibility(isFinishedDelivery ? View.GONE : View.VISIBLE);
    }

    boolean isFinishedDelivery = false;

    /**
     * 拍摄二维码后的返回值
     **/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCANNIN_GREQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // Only a successful scan with this request code is applied: the scanned "result"
                // string replaces the receiver text that the apply action later sends.
                Bundle bundle = data.getExtras();
                String strScan = bundle.getString("result");
                mEtDelivery.setText(strScan);
            }
        }
    }

    @Override
    public void initTitleBar() {
        new TitleBarBuilder(this)
                .setMiddleTitleTextView(getString(R.string.DeliveryDetailActivity1))
                .setRightTextView(getString(R.string.apply))
                .setRightIconListener(v -> {
                    // The apply action sends whatever is in the receiver field. A blank or
                    // all-whitespace value such as "  " only shows a prompt and sends nothing.
                    String receiver = mEtDelivery.getText().toString();
                    if (receiver.trim().length() == 0) {
                        T.s(getString(R.string.DeliveryDetailActivity2));
                        return;
                    }
                    RequestBean requestBean = new RequestBean();
                    // The receive time is the device's current local time, formatted with the
                    // pattern yyyy-MM-dd HH:mm:ss.
                    requestBean.setReceiveDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                    requestBean.setDeliveryCode(code);
                    requestBean.setReceiver(receiver);
                    requestBean.setCreateUser(UseInfoBean.getNickName());
                    requestBean.setCreateUserId(UseInfoBean.getUserId());
                    mCompleteDeliveryCall = APIInterface.getCimsInterface().completeDelivery(requestBean);
                    mCompleteDeliveryCall.enqueue(this);
                })
                .withLeftArrowShowDefault()
                .setLeftIconListener(v -> finish());
    }

    SimpleListItemAdapter adapter;

    @Override
    public void onResponse(Call call, Response response) {
        dismissProgressDialog();
        // The Call passed back is the same object that was stored when it was enqueued, so
        // identity comparison picks the branch.
        if (call == mDeliveryBeanCall) {
            mDeliveryBean = (DeliveryBean) response.body();
            // A null body, for example on a non-success HTTP status, leaves the header views
            // unchanged.
            if (mDeliveryBean == null) {
                return;
            }
            List<DeliveryBean.RowsBean> list = mDeliveryBean.getRows();
            // Header fields come only from the first row; an empty page shows the no-data prompt
            // instead.
            if (list.size() > 0) {
                mTvDeliveryList.setText("" + list.get(0).getDeliveryCode());
                mTvDeliveryPerson.setText(list.get(0).getDeliverer());
                mEtDelivery.setText(list.get(0).getReceiver());
            } else {
                T.s(getActivity().getString(R.string.remind_no_data_now));
            }
        } else if (call == mDeliveryDetailBeanCall) {
            mDeliveryDetailBean = (DeliveryDetailBean) response.body();
            // Code 100 marks success in these response beans. Any other code, or a missing body,
            // leaves the list without an adapter.
            if (mDeliveryDetailBean != null && mDeliveryDetailBean.getCode() == 100) {
                adapter = new SimpleListItemAdapter(DeliveryDetailActivity.this, mDeliveryDetailBean.getRows());
                mLvDelivery.setAdapter(adapter);
            }
        } else if (call == mCompleteDeliveryCall) {
            CommonResultResponseBean bean = (CommonResultResponseBean) response.body();
            // On code 100 the result is set and the activity finishes. The message toast below
            // still shows for any non-null body, whether the code means success or failure.
            if (bean != null && bean.getCode() == 100) {
                setResult(RESULT_OK);
                finish();
            }
            if (bean != null) {
                T.s(bean.getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Transport or conversion failures of any of the three calls end here and only show the
        // throwable's message.
        dismissProgressDialog();
        T.s(t.getMessage());
    }

    @OnClick(R.id.ib_delivery_scan)
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.setClass(this, MyCaptureActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
    }

    /**
     * Adapter over the detail rows. As an inner class, it uses the activity's getString and
     * getActivity for its labels.
     */
    public class SimpleListItemAdapter extends BaseAdapter {

        private List<DeliveryDetailBean.RowsBean> mList;

        private Context mContext;
        private LayoutInflater mInflater;

        public SimpleListItemAdapter(Context context, List<DeliveryDetailBean.RowsBean> rowsBeans) {
            mList = rowsBeans;
            mContext = context;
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
        public long getItemId(int position) {
            // The position doubles as the item id, so ids do not follow the data if the list is
            // replaced.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DeliveryDetailBean.RowsBean rowsBean = mList.get(position);
            SimpleViewHolder viewHolder;
            // Rows are recycled. A row is inflated and its holder stored as the view tag only when
            // there is no convertView; otherwise the holder is read back from the tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.list_simplei3tem, null);
                viewHolder = new SimpleViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (SimpleViewHolder) convertView.getTag();
            }
            // Because rows are reused, every visibility is set on both branches; otherwise a
            // recycled first row would carry its divider and requester block into a later
            // position. Example: position 0 shows both, position 3 hides both.
            viewHolder.mVDivider.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            // requester details are shown only on the first row
            if (position == 0 || mList.size() <= 1) {
                viewHolder.mTvApplyer.setVisibility(View.VISIBLE);
                viewHolder.mTvApplyerAddress.setVisibility(View.VISIBLE);
                viewHolder.mTvApplyerPhone.setVisibility(View.VISIBLE);
                viewHolder.mTvApplyerTime.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mTvApplyer.setVisibility(View.GONE);
                viewHolder.mTvApplyerAddress.setVisibility(View.GONE);
                viewHolder.mTvApplyerPhone.setVisibility(View.GONE);
                viewHolder.mTvApplyerTime.setVisibility(View.GONE);
            }
            viewHolder.mTvApplyer.setText(getActivity().getString(R.string.apply_man) + " " + rowsBean.getRequester());
            viewHolder.mTvApplyerTime.setText(getActivity().getString(R.string.receive_time) + " " + rowsBean.getRequestDate());
            viewHolder.mTvApplyerPhone.setText(getActivity().getString(R.string.call_phone) + rowsBean.getPhone());
            viewHolder.mTvApplyerAddress.setText(getActivity().getString(R.string.dispatch_address) + rowsBean.getLab());
            viewHolder.mTvCode.setText(getString(R.string.material_code) + " " + rowsBean.getBarcode());
            viewHolder.mTvName.setText(getString(R.string.material_name) + " " + rowsBean.getBottleName());
            viewHolder.mTvCas.setText(getString(R.string.cas_num) + " " + rowsBean.getCASNumber());
            viewHolder.mTvSpec.setText(getString(R.string.package_model) + " " + rowsBean.getBottleType());
            // The category decides the labels. For a chemical, the purity value is labelled as
            // purity and the CAS line is shown; otherwise the same value is labelled as a model
            // number and the CAS line is hidden.
            if (Utils.isChemical(rowsBean.getCategoryCode())) {
                viewHolder.mTvPurity.setText(getActivity().getString(R.string.purity) + " " + rowsBean.getPurity());
            } else {
                viewHolder.mTvPurity.setText(getActivity().getString(R.string.model_num) + " " + rowsBean.getPurity());
            }
            if (!Utils.isChemical(rowsBean.getCategoryCode())) {
                viewHolder.mTvCas.setVisibility(View.GONE);
            } else {
                viewHolder.mTvCas.setVisibility(View.VISIBLE);
            }
            return convertView;

        }

        class SimpleViewHolder {

            @BindView(R.id.tv_applyer)
            TextView mTvApplyer;
            @BindView(R.id.tv_applyer_time)
            TextView mTvApplyerTime;
            @BindView(R.id.tv_applyer_phone)
            TextView mTvApplyerPhone;
            @BindView(R.id.tv_applyer_address)
            TextView mTvApplyerAddress;
            @BindView(R.id.v_divider)
            View mVDivider;
            @BindView(R.id.tv_code)
            TextView mTvCode;
            @BindView(R.id.tv_name)
            TextView mTvName;
            @BindView(R.id.tv_cas)
            TextView mTvCas;
            @BindView(R.id.tv_spec)
            TextView mTvSpec;
            @BindView(R.id.tv_purity)
            TextView mTvPurity;

            SimpleViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        public void setListData(List<DeliveryDetailBean.RowsBean> data) {
            // Only replaces the backing list; nothing here tells the ListView that the data
            // changed.
            mList = data;
        }
    }
}
