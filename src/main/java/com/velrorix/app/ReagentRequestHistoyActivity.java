/*
 * Shows the paged request history for one item id, which arrives in the "keyword" intent extra,
 * loading pages over Retrofit into a pull-to-refresh, load-more list. onCreate binds the views,
 * rejects a missing id, wires the refresh and load-more listeners, then requests page 1. Every
 * request is stored in mReagentApplyBeanCall and answered by this activity's onResponse or
 * onFailure, which act only on the latest call. Page 1 replaces the list and later pages append to
 * it, and the result is then handed to the adapter. The page counter, the total page count and the
 * list are state shared by the listeners and both callbacks.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrorix.bean.ReagentApplyBean;
import com.velrorix.bean.RequestBean;
import com.velrorix.net.APIInterface;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.CommonOperationUtil;
import zuo.biao.library.util.T;

public class ReagentRequestHistoyActivity extends BaseActivity implements Callback {
    @BindView(R.id.tv_empty_hint)
    TextView mTvEmptyHint;
    @BindView(R.id.emptyView)
    FrameLayout mEmptyView;
    @BindView(R.id.iv_empty_pic)
    ImageView mIvEmptyPic;
    @BindView(R.id.lv_reagent_history_info)
    ListView mLvReagentHistoryInfo;
    @BindView(R.id.srl_reagent_history_info)
    SmartRefreshLayout mSrlReagentHistoryInfo;

    LayoutInflater mLayoutInflater;

    /**
     * Latest request sent; the callbacks compare against it by identity, so a response to an older
     * request does not touch the list.
     */
    Call<ReagentApplyBean> mReagentApplyBeanCall;
    ShoppingApplyListAdapter mShoppingApplyListAdapter;
    /**
     * List the adapter shows; page 1 replaces this reference with the response's own list, so the
     * adapter must be given it again each time.
     */
    List<ReagentApplyBean.RowsBean> mlistFinishListData = new ArrayList<>();
    /**
     * Page last requested; a load-more raises it before the response arrives, and an error
     * response lowers it again.
     */
    int mFinishedCurrentPage = 1;
    int mFinishedTotalSize;
    /**
     * Starts at 1 so load-more does nothing until the first response sets the real page count.
     */
    int mFinishedTotalPage = 1;
    String mCompoundId = "";

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reagent_request_history);
        ButterKnife.bind(this);
        // The item id sent with every page request; it is read once and never changes on this
        // screen.
        mCompoundId = getIntent().getStringExtra("keyword");

        // A null or empty id ends the screen with an exception instead of sending a request
        // without an item id.
        if (TextUtils.isEmpty(mCompoundId)) {
            throw new UnsupportedOperationException("keyword为空");
        }

        mLayoutInflater = LayoutInflater.from(this);

        // Listeners and the empty view are set up before the first request is sent, so the reply
        // finds them ready.
        initViewPage1();
        initListData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    /**
     * Only this first load shows the progress dialog; pull-to-refresh relies on the layout's own
     * header, and both callbacks dismiss the dialog either way.
     */
    private void initListData() {
        mFinishedCurrentPage = 1;
        RequestBean requestBean = new RequestBean(mFinishedCurrentPage);
        requestBean.setMaterielId(mCompoundId);
        mReagentApplyBeanCall = APIInterface.getCimsInterface().getCompoundApplyInfo(requestBean);
        mReagentApplyBeanCall.enqueue(this);
        showProgressDialog(getString(R.string.loading_in_progress));
    }

    private void initViewPage1() {
        mLvReagentHistoryInfo.setEmptyView(mEmptyView);
        mIvEmptyPic.setImageResource(R.drawable.lab_empty);
        mTvEmptyHint.setText(getString(R.string.remind_no_data_now));

        // Pull-to-refresh goes back to page 1, so the response replaces the whole list rather than
        // appending to it.
        mSrlReagentHistoryInfo.setOnRefreshListener(refreshLayout -> {
            mFinishedCurrentPage = 1;
            RequestBean requestBean = new RequestBean(mFinishedCurrentPage);
            requestBean.setMaterielId(mCompoundId);
            mReagentApplyBeanCall = APIInterface.getCimsInterface().getCompoundApplyInfo(requestBean);
            mReagentApplyBeanCall.enqueue(ReagentRequestHistoyActivity.this);
        });

        mSrlReagentHistoryInfo.setOnLoadmoreListener(refreshLayout -> {
            // Example: with 25 records the page count is 3, so load-more requests pages 2 and 3
            // and then shows the end-of-list toast.
            if (mFinishedCurrentPage < mFinishedTotalPage) {
                mFinishedCurrentPage++;
                RequestBean requestBean = new RequestBean(mFinishedCurrentPage);
                requestBean.setMaterielId(mCompoundId);
                mReagentApplyBeanCall = APIInterface.getCimsInterface().getCompoundApplyInfo(requestBean);
                mReagentApplyBeanCall.enqueue(ReagentRequestHistoyActivity.this);
            } else {
                T.s(getString(R.string.list_footer_end));
                // Closes the load-more footer after a 500 ms delay, since no request is sent that
                // would close it.
                refreshLayout.finishLoadmore(500);
            }
        });
    }

    /**
     * Creates the adapter on the first result only; later results hand over the current list
     * reference and notify, because page 1 may have swapped in a new list object.
     */
    public void initFinisListdata() {
        if (mShoppingApplyListAdapter != null) {
            mShoppingApplyListAdapter.setListData(mlistFinishListData);
            mShoppingApplyListAdapter.notifyDataSetChanged();
        } else {
            mShoppingApplyListAdapter = new ShoppingApplyListAdapter(this, mlistFinishListData);
            mLvReagentHistoryInfo.setAdapter(mShoppingApplyListAdapter);
        }
    }

    @Override
    public void initTitleBar() {
        new TitleBarBuilder(this)
                .setMiddleTitleTextView(getString(R.string.receive_history))
                .withLeftArrowShowDefault()
                .setLeftIconListener(v -> finish());
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            List<ReagentApplyBean.RowsBean> rowsBeanList;
            // Responses to any call but the latest are skipped here, though they still reach the
            // error toast and the dialog dismissal below.
            if (call == mReagentApplyBeanCall) {
                rowsBeanList = ((ReagentApplyBean) response.body()).getRows();
                if (rowsBeanList.size() == 0) {
                    T.s(getString(R.string.remind_no_data_now));
                }

                // Page 1 takes the response list as is, so later pages append to that same object.
                if (mFinishedCurrentPage == 1) {
                    mlistFinishListData = rowsBeanList;
                    mSrlReagentHistoryInfo.finishRefresh();
                } else {
                    mlistFinishListData.addAll(rowsBeanList);
                    mSrlReagentHistoryInfo.finishLoadmore();
                }
                mFinishedTotalSize = ((ReagentApplyBean) response.body()).getTotal();
                // The page count is the total divided by 10, plus one; for example, 25 gives 25 /
                // 10 + 1 = 3 and 20 gives 3.
                mFinishedTotalPage = mFinishedTotalSize / Integer.valueOf("10") + 1;
                initFinisListdata();
            }
        } else {
            // For the latest call, both indicators close as failed and the list and total are
            // cleared; the page count stays as it was.
            if (call == mReagentApplyBeanCall) {
                mSrlReagentHistoryInfo.finishRefresh(false);
                mSrlReagentHistoryInfo.finishLoadmore(false);
                // Undoes the increment made by load-more before sending, so the same page is asked
                // for again next time; page 1 is never lowered.
                if (mFinishedCurrentPage > 1) {
                    mFinishedCurrentPage--;
                }
                mlistFinishListData = new ArrayList<>();
                mFinishedTotalSize = 0;
                initFinisListdata();
            }
            T.s(R.string.loading_failure);
        }

        // Runs for successful, failed and stale responses alike, so the dialog from the first load
        // always closes.
        dismissProgressDialog();
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        dismissProgressDialog();
        T.s(t.getMessage());
        if (call == mReagentApplyBeanCall) {
            mSrlReagentHistoryInfo.finishRefresh(false);
            mSrlReagentHistoryInfo.finishLoadmore(false);
            mlistFinishListData = new ArrayList<>();
            mFinishedTotalSize = 0;
            initFinisListdata();
        }
        T.s(R.string.loading_failure);
    }

    /**
     * List adapter that reads rows straight from the activity's list and reuses row views through
     * a holder kept in each view's tag.
     */
    public class ShoppingApplyListAdapter extends BaseAdapter {
        /**
         * The same list object the activity holds, not a copy, so appends made by the activity
         * show after notifyDataSetChanged.
         */
        private List<ReagentApplyBean.RowsBean> mList;
        private LayoutInflater mInflater;

        public ShoppingApplyListAdapter(Context context, List<ReagentApplyBean.RowsBean> list) {
            mList = list;
            mInflater = LayoutInflater.from(context);
        }

        public int getCount() {
            return mList.size();
        }

        public Object getItem(int position) {
            return mList.get(position);
        }

        public long getItemId(int position) {
            // Row ids are simply positions, so they change whenever the list is replaced.
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            ReagentApplyBean.RowsBean hazBean = mList.get(position);
            // A new row view is inflated and bound only when none is offered for reuse; a recycled
            // view brings its holder back from its tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_reagent_request_info, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Every field is set on each call, since a recycled row still shows the values of its
            // previous record.
            viewHolder.tvName.setText(hazBean.getBottleName());
            viewHolder.mTvItemReagentHistoryCode.setText(hazBean.getBarcode());
            viewHolder.mTvItemReagentHistoryApplyer.setText(CommonOperationUtil.filterNull(hazBean.getRequester()));
            viewHolder.mTvItemReagentHistoryPhone.setText(hazBean.getPhone());
            viewHolder.mTvItemReagentHistoryLab.setText(hazBean.getLab());
            viewHolder.mTvItemReagentHistoryTime.setText(hazBean.getRequestDate());
            viewHolder.mTvItemReagentHistoryAvaliable.setText(hazBean.getRequestQuantity() + hazBean.getRequestUnit());
            // The requested and the estimated amounts are each followed directly by the request
            // unit, with no separator.
            viewHolder.mTvItemReagentHistoryExpect.setText(hazBean.getEstimatedAmount() + hazBean.getRequestUnit());
            viewHolder.tvStatus.setText(hazBean.getRequestStateText());
            return convertView;
        }

        /**
         * Only swaps the reference; the caller must call notifyDataSetChanged for the list to
         * redraw.
         */
        public void setListData(List<ReagentApplyBean.RowsBean> listData) {
            mList = listData;
        }

        /**
         * Holds a row's text views; the constructor fills them, and since the returned unbinder is
         * dropped they stay set for the row view's lifetime.
         */
        class ViewHolder {
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.tv_item_reagent_history_code)
            TextView mTvItemReagentHistoryCode;
            @BindView(R.id.tv_item_reagent_history_applyer)
            TextView mTvItemReagentHistoryApplyer;
            @BindView(R.id.tv_item_reagent_history_phone)
            TextView mTvItemReagentHistoryPhone;
            @BindView(R.id.tv_item_reagent_history_lab)
            TextView mTvItemReagentHistoryLab;
            @BindView(R.id.tv_item_reagent_history_time)
            TextView mTvItemReagentHistoryTime;
            @BindView(R.id.tv_item_reagent_history_avaliable)
            TextView mTvItemReagentHistoryAvaliable;
            @BindView(R.id.tv_item_reagent_history_expect)
            TextView mTvItemReagentHistoryExpect;
            @BindView(R.id.tv_status)
            TextView tvStatus;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
