/*
 * Shows a paged, pull-to-refresh list of the user's shopping applications, filtered by four status
 * tabs. A tab click, and every onResume, calls resetTextColor to highlight a tab and set
 * mApplyStatus, then initListData requests page 1. The refresh and load-more listeners request
 * further pages with the same filter. Every request is stored in mShoppingApplyListBeanCall and
 * enqueued with the activity as its Retrofit callback, so onResponse and onFailure change the list
 * only for the latest call. Results replace or extend mlistFinishListData, which initFinisListdata
 * hands to the inner adapter; row taps open other activities only when UseInfoBean.isRole("APPLY")
 * holds.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrorix.bean.MyShoppingListResponseBean;
import com.velrorix.bean.RequestBean;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.controls.ListItemClickHelp;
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

public class MyShoppingActivity extends BaseActivity implements View.OnClickListener, ListItemClickHelp,Callback {

    @BindView(R.id.tv_switcher_all)
    TextView mTvSwitcherAll;
    @BindView(R.id.tv_switcher_waiting_submit)
    TextView mTvSwitcherWaitingSubmit;
    @BindView(R.id.tv_switcher_in_storage)
    TextView mTvSwitcherInStorage;
    @BindView(R.id.tv_switcher_refuse)
    TextView mTvSwitcherRefuse;
    @BindView(R.id.ll_banner)
    LinearLayout mLlBanner;
    @BindView(R.id.lv_shoopping)
    ListView mLvShoopping;
    @BindView(R.id.srl_shoopping)
    SmartRefreshLayout mSrlShoopping;
    @BindView(R.id.iv_empty_pic)
    ImageView mIvEmptyPic;
    @BindView(R.id.tv_empty_hint)
    TextView mTvEmptyHint;
    @BindView(R.id.emptyView)
    FrameLayout mEmptyView;
    /**
     * Holds the latest list request. The callbacks compare the incoming call with this reference
     * by identity, so a response to a superseded request leaves the list alone.
     */
    Call<MyShoppingListResponseBean> mShoppingApplyListBeanCall;
    /**
     * Sent as the first RequestBean argument of every request; nothing in this class reassigns it.
     */
    String mApproveSearchCode = "";
    /**
     * Holds the page last requested, starting at 1. Load-more increments it before the call, and
     * finishPendingLoad steps it back if that page fails.
     */
    int mFinishedCurrentPage = 1;
    /**
     * Recomputed from the total in each successful response; load-more stops requesting once
     * mFinishedCurrentPage reaches it.
     */
    int mFinishedTotalPage = 1;
    /**
     * Holds the rows on screen. Page-1 results replace this object and later pages are appended to
     * it; the adapter only sees it through initFinisListdata.
     */
    List<MyShoppingListResponseBean.RowsBean> mlistFinishListData = new ArrayList<>();
    ShoppingApplyListAdapter mShoppingApplyListAdapter;
    int mFinishedTotalSize;
    /**
     * The status filter sent with every request, chosen by resetTextColor from the selected tab.
     */
    String mApplyStatus = "";
    LayoutInflater mLayoutInflater;
    /**
     * Id of the highlighted tab view, which resetTextColor writes and onResume resets.
     */
    int currentSelectePageId;


    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * ButterKnife.bind must follow setContentView because it finds views in the content view, and
     * initViewPage1 needs the bound fields. The list is not loaded here; onResume, which runs
     * after onCreate, does it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shopping);
        ButterKnife.bind(this);
        mLayoutInflater = LayoutInflater.from(this);
        mlistFinishListData = new ArrayList<MyShoppingListResponseBean.RowsBean>();
        initViewPage1();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume switches back to the "all" tab and reloads page 1, so a chosen filter is not
        // kept after returning from another activity.
        resetTextColor(currentSelectePageId = mTvSwitcherAll.getId());
        initListData();
    }

    @Override
    public void initView() {

    }

    /**
     * Always requests page 1: the literal 1 in RequestBean matches the reset counter. The progress
     * dialog shown here is dismissed in onResponse or onFailure.
     */
    private void initListData() {
        mFinishedCurrentPage = 1;
        mShoppingApplyListBeanCall = APIInterface.getCimsInterface().getShoppingApplyData(new RequestBean(
                mApproveSearchCode, mApplyStatus, 1));
        this.showProgressDialog(getString(R.string.loading_in_progress));
        mShoppingApplyListBeanCall.enqueue(this);
    }

    /**
     * Greys all four tabs, then whitens the chosen one and maps it to a status string: all to "",
     * waiting submit to "0", in storage to "50", refuse to "-1". An unknown id leaves every tab
     * grey and keeps the previous mApplyStatus.
     */
    private void resetTextColor(int currentSelectePageId) {
        mTvSwitcherAll.setTextColor(CommonOperationUtil.getColor(R.color.black_slight));
        mTvSwitcherWaitingSubmit.setTextColor(CommonOperationUtil.getColor(R.color.black_slight));
        mTvSwitcherInStorage.setTextColor(CommonOperationUtil.getColor(R.color.black_slight));
        mTvSwitcherRefuse.setTextColor(CommonOperationUtil.getColor(R.color.black_slight));
        switch (currentSelectePageId) {
            case R.id.tv_switcher_all: {
                mTvSwitcherAll.setTextColor(CommonOperationUtil.getColor(R.color.white));
                mApplyStatus = "";
                break;
            }
            case R.id.tv_switcher_waiting_submit: {
                mTvSwitcherWaitingSubmit.setTextColor(CommonOperationUtil.getColor(R.color.white));
                mApplyStatus = "0";
                break;
            }
            case R.id.tv_switcher_in_storage: {
                mTvSwitcherInStorage.setTextColor(CommonOperationUtil.getColor(R.color.white));
                mApplyStatus = "50";
                break;
            }
            case R.id.tv_switcher_refuse: {
                mTvSwitcherRefuse.setTextColor(CommonOperationUtil.getColor(R.color.white));
                mApplyStatus = "-1";
                break;
            }
            default:
                break;
        }
        // The parameter hides the field of the same name, so the chosen id is stored explicitly
        // here.
        this.currentSelectePageId = currentSelectePageId;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }


    /**
     * The ListView shows mEmptyView whenever its adapter has no items. Pull-to-refresh restarts at
     * page 1 without the progress dialog, relying on the layout's own indicator.
     */
    private void initViewPage1() {
        mLvShoopping.setEmptyView(mEmptyView);
        mIvEmptyPic.setImageResource(R.drawable.approval_empty);
        mTvEmptyHint.setText(getString(R.string.remind_no_data_now));
        mSrlShoopping.setOnRefreshListener(refreshLayout -> {
            mFinishedCurrentPage = 1;
            mShoppingApplyListBeanCall = APIInterface.getCimsInterface().getShoppingApplyData(new RequestBean(
                    mApproveSearchCode, mApplyStatus, mFinishedCurrentPage));
            mShoppingApplyListBeanCall.enqueue(this);
        });
        mSrlShoopping.setOnLoadmoreListener(refreshlayout -> {
            // Example: a total of 25 gives 3 pages, so load-more from page 3 shows the end hint
            // and closes the footer after 500 ms without a request.
            if (mFinishedCurrentPage < mFinishedTotalPage) {
                mFinishedCurrentPage++;
                mShoppingApplyListBeanCall = APIInterface.getCimsInterface()
                        .getShoppingApplyData(new RequestBean(mApproveSearchCode, mApplyStatus, mFinishedCurrentPage));
                mShoppingApplyListBeanCall.enqueue(this);
            } else {
                T.s(getString(R.string.list_footer_end));
                refreshlayout.finishLoadmore(500);
            }
        });
    }


    @Override
    public void initTitleBar() {
        // The back arrow only finishes the activity; the next screen's state is not touched.
        new TitleBarBuilder(this).setMiddleTitleTextView(getString(R.string.my_shop)).withLeftArrowShowDefault()
                .setLeftIconListener(view -> {
                    finish();
                });
    }


    @Override
    public void onItemClick(View parent, View v, int position, int whichButton) {
    }

    /**
     * The adapter calls this to load its label strings.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Creates the adapter on the first result. Afterwards it must be given the current list
     * reference, because page-1 results and errors replace mlistFinishListData with a new object
     * and the adapter's old reference would be stale.
     */
    public void initFinisListdata() {
        if (mShoppingApplyListAdapter != null) {
            mShoppingApplyListAdapter.setListData(mlistFinishListData);
            mShoppingApplyListAdapter.notifyDataSetChanged();
        } else {
            mShoppingApplyListAdapter = new ShoppingApplyListAdapter(this, mlistFinishListData, this);
            mLvShoopping.setAdapter(mShoppingApplyListAdapter);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            if (call == mShoppingApplyListBeanCall) {
                // On page 1 the response's own list becomes mlistFinishListData, and later pages
                // are added into that same object.
                List<MyShoppingListResponseBean.RowsBean> tempFinishList = ((MyShoppingListResponseBean) response.body()).getRows();
                if (mFinishedCurrentPage == 1) {
                    mlistFinishListData = tempFinishList;
                    mSrlShoopping.finishRefresh();
                } else {
                    mlistFinishListData.addAll(tempFinishList);
                    mSrlShoopping.finishLoadmore();
                }
                mFinishedTotalSize = ((MyShoppingListResponseBean) response.body()).getTotal();
                // Divides the total by 10 with integer division and adds one page: a total of 25
                // gives 3, and a total of 0 gives 1.
                mFinishedTotalPage = mFinishedTotalSize / (Integer.valueOf("10")) + 1;
                initFinisListdata();
            }
        } else {
            // For an HTTP error on the current call, the pending indicator is closed as failed and
            // the list is emptied so the empty view appears. The failure toast shows for any call.
            if (call == mShoppingApplyListBeanCall) {
                finishPendingLoad();
                mlistFinishListData = new ArrayList<>();
                mFinishedTotalSize = 0;
                initFinisListdata();
            }
            T.s(R.string.loading_failure);
        }
        // The dialog is dismissed for every response, including ones from superseded calls.
        this.dismissProgressDialog();
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        this.dismissProgressDialog();
        T.s(t.getMessage());
        if (call == mShoppingApplyListBeanCall) {
            finishPendingLoad();
            mlistFinishListData = new ArrayList<>();
            mFinishedTotalSize = 0;
            initFinisListdata();
        }
        T.s(R.string.loading_failure);
    }

    /**
     * Closes whichever indicator is running as unsuccessful. On a later page it also steps the
     * counter back so the next load-more retries the same page; for example, a failed page 2
     * leaves the counter at 1.
     */
    private void finishPendingLoad() {
        if (mFinishedCurrentPage == 1) {
            mSrlShoopping.finishRefresh(false);
        } else {
            mFinishedCurrentPage--;
            mSrlShoopping.finishLoadmore(false);
        }
    }

    /**
     * Wired to the four tabs through MyShoppingActivity_ViewBinding; a click reselects the tab and
     * reloads from page 1.
     */
    @OnClick({R.id.tv_switcher_all, R.id.tv_switcher_refuse, R.id.tv_switcher_waiting_submit, R.id.tv_switcher_in_storage})
    public void onViewClicked(View view) {
        resetTextColor(view.getId());
        initListData();
    }


    /**
     * Holds its own list reference, which changes only through setListData, and builds each row
     * through ShoppingListViewHolder.
     */
    public class ShoppingApplyListAdapter extends BaseAdapter {

        private List<MyShoppingListResponseBean.RowsBean> mList;
        private LayoutInflater mInflater;

        public ShoppingApplyListAdapter(Context context, List<MyShoppingListResponseBean.RowsBean> list,
                                        final ListItemClickHelp callBack) {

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
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled convertView keeps its holder in the tag. Both listeners are set again on
            // every call because a recycled row may now show a different bean.
            ShoppingListViewHolder holder = null;
            final MyShoppingListResponseBean.RowsBean bean = mList.get(position);
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_shopping_apply, null);
                holder = new ShoppingListViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ShoppingListViewHolder) convertView.getTag();
            }
            // Tapping the row opens ShoppingRequestSubmitActivity with the row's bean under
            // "INTENT_EXTRA_TAG", but only for the APPLY role; otherwise a hint is shown.
            convertView.setOnClickListener(view -> {
                if (UseInfoBean.isRole("APPLY")) {
                    Intent intent = new Intent(MyShoppingActivity.this, ShoppingRequestSubmitActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("INTENT_EXTRA_TAG", bean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    T.s(MyShoppingActivity.this.getString(R.string.apply_remind));
                }
            });
            holder.mTvShoppingApplyChineseName.setText(MyShoppingActivity.this.getActivity().
                    getString(R.string.name_chinese) + ": " + mList.get(position).getChinName());
            holder.mTvShoppingApplyStatus.setText(MyShoppingActivity.this.getActivity().
                    getString(R.string.status_shop_point) + " " + mList.get(position).getShowState());
            holder.mTvShoppingApplyTime.setText(mList.get(position).getApplyTime());
            // The button opens ShoppingRequestSaveActivity with the bean under "bean". The bean is
            // the list's own element, so the approve state set below also stays on that row.
            holder.mBtnShopping.setOnClickListener(v -> {
                if (UseInfoBean.isRole("APPLY")) {
                    Intent intent = new Intent(MyShoppingActivity.this, ShoppingRequestSaveActivity.class);
                    Bundle bundle = new Bundle();
                    bean.setApproveState(Integer.parseInt("888"));//ApproveState "888" marks that this button was clicked
                    bundle.putParcelable("bean", bean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    T.s(MyShoppingActivity.this.getString(R.string.apply_remind));
                }
            });
            return convertView;
        }



        /**
         * Replaces only the reference; the caller must call notifyDataSetChanged afterwards, as
         * initFinisListdata does.
         */
        public void setListData(List<MyShoppingListResponseBean.RowsBean> list) {
            mList = list;
        }

        /**
         * ButterKnife.bind(this, view) fills these fields through the holder binding class and
         * throws if the row layout lacks any of the ids.
         */
        class ShoppingListViewHolder {

            @BindView(R.id.tv_shopping_apply_chinese_name)
            TextView mTvShoppingApplyChineseName;
            @BindView(R.id.tv_shopping_apply_status)
            TextView mTvShoppingApplyStatus;
            @BindView(R.id.tv_shopping_apply_time)
            TextView mTvShoppingApplyTime;
            @BindView(R.id.bt_shopping)
            Button mBtnShopping;

            ShoppingListViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
