/*
 * Shows a ranking list with three tabs, whose values 1 to 3 are sent as the rank time of a
 * request. Choosing a tab runs resetTextColor, which highlights the tab and sets mTabFlag, and
 * then initListData, which sends the request for that flag; onCreate starts with the first tab.
 * Pull-to-refresh resends the same request. onResponse and onFailure act only on the call held in
 * mSelfListCall and pass its rows to initFinisListdata, which pins the current user's row at the
 * top and records mRank. The adapter then draws medal images or rank numbers from mRank and each
 * row's position.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrorix.activity.CimsApplication;
import com.velrorix.bean.RankBean;
import com.velrorix.bean.RequestBean;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.net.APIInterface;
import com.velrorix.ui.CircleImageView;
import com.velrorix.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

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
import zuo.biao.library.util.T;

public class ReportActivity extends BaseActivity implements View.OnClickListener, Callback, OnBottomDragListener, AlertDialog.OnDialogButtonClickListener, ItemDialog.OnDialogItemClickListener {
    /**
     * Each tab value is sent as rankTime in a RequestBean and also decides which tab
     * resetTextColor highlights.
     */
    private static final int TAB_SELF_GET = 1;
    private static final int TAB_SELF_OUT = 2;
    private static final int TAB_SELF_RETURN = 3;
    /**
     * View id of the highlighted tab. onCreate sets it from mTabFlag, and after that
     * resetTextColor sets it.
     */
    int currentSelectedPageId;
    @BindView(R.id.emptyView)
    FrameLayout mEmptyView;
    @BindView(R.id.iv_empty_pic)
    ImageView mIvEmptyPic;
    /**
     * The adapter holds the same list instance and reads it on each getView. After a load it holds
     * the response rows plus the pinned row.
     */
    List<RankBean.RowsBean> mListData;
    @BindView(R.id.ll_banner)
    LinearLayout mLlBanner;
    @BindView(R.id.lv_shoopping)
    ListView mLvShoopping;
    /**
     * The latest ranking call. The callbacks compare calls by identity, so a reply to a call that
     * a later tab switch or refresh has replaced is not shown.
     */
    Call<RankBean> mSelfListCall;
    ShoppingApplyListAdapter mShoppingApplyListAdapter;
    @BindView(R.id.srl_shoopping)
    SmartRefreshLayout mSrlShoopping;
    @BindView(R.id.tv_empty_hint)
    TextView mTvEmptyHint;
    @BindView(R.id.tv_switcher_return)
    TextView mTvSwitcherReturn;
    @BindView(R.id.tv_switcher_self_get)
    TextView mTvSwitcherSelfGet;
    @BindView(R.id.tv_switcher_self_out)
    TextView mTvSwitcherSelfOut;
    /**
     * Both request paths read this value, so resetTextColor must set it before a request is sent.
     */
    int mTabFlag = TAB_SELF_GET;
    /**
     * The 1-based position of the current user's row in the last response. For example, if the
     * user is third, this is 3. If no row matches, it is 0.
     */
    int mRank = 0;

    public void onClick(View view) {
    }

    public Activity getActivity() {
        return this;
    }

    public void initView() {
    }

    public void initEvent() {
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);
        // Starts empty so the list has a value before the first response arrives.
        this.mListData = new ArrayList();
        initViewPage1();
        // mTabFlag still holds its initial value here, so the self-get tab is chosen;
        // resetTextColor then maps that id back to the same flag.
        switch (this.mTabFlag) {
            case TAB_SELF_GET:
                this.currentSelectedPageId = this.mTvSwitcherSelfGet.getId();
                break;
            case TAB_SELF_OUT:
                this.currentSelectedPageId = this.mTvSwitcherSelfOut.getId();
                break;
            case TAB_SELF_RETURN:
                this.currentSelectedPageId = this.mTvSwitcherReturn.getId();
                break;
        }
        resetTextColor(this.currentSelectedPageId);
        // The request is sent only after the tab and flag are set, because it reads mTabFlag.
        initListData();
    }

    private void initListData() {
        RequestBean requestBean = new RequestBean();
        // For example, with the self-out tab chosen, rankTime is 2.
        requestBean.setRankTime(this.mTabFlag);
        showProgressDialog(getString(R.string.loading_in_progress));
        // The new call replaces mSelfListCall before it is enqueued, so an earlier call still in
        // flight no longer matches in the callbacks.
        this.mSelfListCall = APIInterface.getCimsInterface().getRequestRank(requestBean);
        this.mSelfListCall.enqueue(this);
    }

    /**
     * All three tabs are first reset to the plain color so that only the chosen one ends up white.
     */
    private void resetTextColor(int i) {
        int color = CommonOperationUtil.getColor(R.color.black_slight);
        int color2 = CommonOperationUtil.getColor(R.color.white);
        this.mTvSwitcherSelfOut.setTextColor(color);
        this.mTvSwitcherSelfGet.setTextColor(color);
        this.mTvSwitcherReturn.setTextColor(color);
        // An id outside the three tabs leaves every tab plain and mTabFlag unchanged, but the id
        // is still stored below.
        switch (i) {
            case R.id.tv_switcher_return:
                this.mTvSwitcherReturn.setTextColor(color2);
                this.mTabFlag = TAB_SELF_RETURN;
                this.mIvEmptyPic.setImageResource(R.drawable.empty_self_return);
                break;
            case R.id.tv_switcher_self_get:
                this.mTvSwitcherSelfGet.setTextColor(color2);
                this.mTabFlag = TAB_SELF_GET;
                this.mIvEmptyPic.setImageResource(R.drawable.empty_direct_get);
                break;
            case R.id.tv_switcher_self_out:
                this.mTvSwitcherSelfOut.setTextColor(color2);
                this.mTabFlag = TAB_SELF_OUT;
                this.mIvEmptyPic.setImageResource(R.drawable.empty_self_out);
                break;
        }
        this.currentSelectedPageId = i;
    }

    private void initViewPage1() {
        // With no rows the list shows mEmptyView, whose picture resetTextColor later swaps for
        // each tab.
        this.mLvShoopping.setEmptyView(this.mEmptyView);
        this.mIvEmptyPic.setImageResource(R.drawable.empty_direct_get);
        // Load-more is off, so pull-to-refresh is the only gesture that reloads the list.
        this.mSrlShoopping.setEnableLoadmore(false);
        // Unlike initListData, this shows no progress dialog. The callbacks end the refresh with
        // finishRefresh.
        this.mSrlShoopping.setOnRefreshListener(refreshLayout -> {
            RequestBean requestBean = new RequestBean();
            requestBean.setRankTime(this.mTabFlag);
            this.mSelfListCall = APIInterface.getCimsInterface().getRequestRank(requestBean);
            this.mSelfListCall.enqueue(this);
        });
    }

    public void initFinisListdata() {
        // Counting restarts on each load, because mListData has been replaced before this runs.
        this.mRank = 0;
        RankBean.RowsBean rowsBean = null;
        // The current user's row is repeated at the top; mRank ends at its position in the list
        for (RankBean.RowsBean next : this.mListData) {
            // For example, rows [A, B, Me, C] stop the loop at Me with mRank 3, and the list
            // becomes [Me, A, B, Me, C].
            this.mRank++;
            // Each row's real name is compared with the stored nickname, and the first match wins.
            if (next.getRealName().equals(UseInfoBean.getNickName())) {
                rowsBean = next;
                break;
            }
        }

        if (rowsBean != null) {
            this.mListData.add(0, rowsBean);
        } else {
            // Without a match the loop has counted every row, so the count is discarded to signal
            // that there is no pinned row.
            this.mRank = 0;
        }
        // The adapter is created only once. Later loads swap its list and notify it, so the
        // ListView keeps the same adapter.
        if (this.mShoppingApplyListAdapter != null) {
            this.mShoppingApplyListAdapter.setListData(this.mListData);
            this.mShoppingApplyListAdapter.notifyDataSetChanged();
            return;
        }
        this.mShoppingApplyListAdapter = new ShoppingApplyListAdapter(this, this.mListData);
        this.mLvShoopping.setAdapter(this.mShoppingApplyListAdapter);
    }

    public void initData() {
    }

    public void initTitleBar() {
        // The right icon opens UseageReportActivity, and the left arrow closes this screen.
        new TitleBarBuilder(this).setMiddleTitleTextView(getActivity().getString(R.string.statistic)).setRightTextView(getString(R.string.ReportActivity1)).setRightIconListener(view -> toActivity(new Intent(this, UseageReportActivity.class))).withLeftArrowShowDefault().setLeftIconListener(view -> finish());
    }

    public void onDragBottom(boolean z) {
    }

    public void onDialogButtonClick(int i, boolean z) {
    }

    public void onDialogItemClick(int i, int i2, String str) {
    }

    public void onResponse(Call call, Response response) {
        // The dialog is dismissed for every reply, even one for a replaced call.
        dismissProgressDialog();
        if (response.isSuccessful()) {
            // Replies to a replaced call are dropped here, so an earlier tab's rows cannot
            // overwrite the current tab's rows.
            if (call == this.mSelfListCall) {
                this.mListData = ((RankBean) response.body()).getRows();
                this.mSrlShoopping.finishRefresh();
                initFinisListdata();
            }
        } else {
            // An unsuccessful status leaves the current rows in place. It only ends the refresh
            // and shows an error.
            if (call == this.mSelfListCall) {
                this.mSrlShoopping.finishRefresh();
            }
            T.s(R.string.loading_failure);
        }
        dismissProgressDialog();
    }

    public void onFailure(Call call, Throwable th) {
        dismissProgressDialog();
        // The throwable's message is shown first, and then a generic failure toast.
        T.s(th.getMessage());
        if (call == this.mSelfListCall) {
            this.mSrlShoopping.finishRefresh();
            // A failure of the current call clears the list, so initFinisListdata sets mRank to 0
            // and the empty view appears.
            this.mListData = new ArrayList();
            initFinisListdata();
        }

        T.s(R.string.loading_failure);
    }

    @OnClick({R.id.tv_switcher_self_get, R.id.tv_switcher_self_out, R.id.tv_switcher_return})
    public void onViewClicked(View view) {
        // The clicked tab's id sets the new flag, and the request then uses that flag.
        resetTextColor(view.getId());
        initListData();
    }

    /**
     * When mRank is set, row 0 is the pinned row of the current user, with a divider and its rank
     * taken from mRank. Ranks 1 to 3 show medal images, and later rows show their rank as text.
     */
    public class ShoppingApplyListAdapter extends BaseAdapter {
        private List<RankBean.RowsBean> mList;
        private LayoutInflater mInflater;

        public ShoppingApplyListAdapter(Context context, List<RankBean.RowsBean> list) {
            // Holds the caller's list instance itself. When the activity replaces its list,
            // setListData must be given the new one.
            this.mList = list;
            this.mInflater = LayoutInflater.from(context);
        }

        public void setListData(List<RankBean.RowsBean> list) {
            this.mList = list;
        }

        public int getCount() {
            return this.mList.size();
        }

        public Object getItem(int i) {
            return this.mList.get(i);
        }

        public long getItemId(int i) {
            // The row position serves as the id.
            return (long) i;
        }

        public View getView(int i, View view, ViewGroup viewGroup) {
            // Each call inflates a new row and binds a new holder, so no state carries over
            // between rows.
            View inflate = this.mInflater.inflate(R.layout.item_report, (ViewGroup) null);
            ShoppingListViewHolder shoppingListViewHolder = new ShoppingListViewHolder(inflate);
            Drawable drawable = null;
            // For example, with mRank 3, row 0 gives pos 0 (the pinned row) and row 1 gives pos 1.
            // With mRank 0 there is no pinned row, so row 0 gives pos 1 and gets the first medal.
            int pos = ReportActivity.this.mRank > 0 ? i : i + 1;
            // 8 is View.GONE, so only the pinned row 0 shows the divider.
            shoppingListViewHolder.mVDivider.setVisibility(8);
            if (pos == 0) {
                shoppingListViewHolder.mVDivider.setVisibility(View.VISIBLE);
            } else if (pos == 1) {
                drawable = ReportActivity.this.getResources().getDrawable(R.drawable.ic_rank1);
            } else if (pos == 2) {
                drawable = ReportActivity.this.getResources().getDrawable(R.drawable.ic_rank2);
            } else if (pos == 3) {
                drawable = ReportActivity.this.getResources().getDrawable(R.drawable.ic_rank3);
            }

            if (drawable != null) {
                shoppingListViewHolder.mIvRank.setVisibility(View.VISIBLE);
                shoppingListViewHolder.mIvRank.setImageDrawable(drawable);
                shoppingListViewHolder.mTvRank.setVisibility(View.GONE);
            } else {
                // Rows with no medal get a text rank. Appending "" below makes it a String,
                // because setText with a bare int would look up a string resource.
                shoppingListViewHolder.mTvRank.setVisibility(View.VISIBLE);
                // The pinned row shows the user's real position. Other rows show their rank, which
                // is their index when a pinned row moves each entry down by one.
                shoppingListViewHolder.mTvRank.setText((pos == 0 ? ReportActivity.this.mRank : pos) + "");
                shoppingListViewHolder.mIvRank.setVisibility(View.GONE);
            }

            // Every row loads the same picture from Utils.getHeadPic, without reading or storing
            // Picasso's memory and disk caches. login_user is shown while loading and on error.
            Picasso.with(CimsApplication.getInstance()).load(Utils.getHeadPic("null")).placeholder(R.drawable.login_user)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                    .error(R.drawable.login_user).into(shoppingListViewHolder.mCivMePhoto);

            // Name and count come from the row at i, not at pos, so the pinned row repeats the
            // user's own values.
            shoppingListViewHolder.mTvName.setText(this.mList.get(i).getRealName());
            shoppingListViewHolder.mTvCount.setText(this.mList.get(i).getCount() + "");
            return inflate;
        }

        class ShoppingListViewHolder {
            @BindView(R.id.civ_me_photo)
            CircleImageView mCivMePhoto;
            @BindView(R.id.iv_rank)
            ImageView mIvRank;
            @BindView(R.id.tv_count)
            TextView mTvCount;
            @BindView(R.id.tv_name)
            TextView mTvName;
            @BindView(R.id.tv_rank)
            TextView mTvRank;
            @BindView(R.id.v_divider)
            View mVDivider;

            ShoppingListViewHolder(View view) {
                // ButterKnife fills the six fields from the row view through the matching
                // ViewBinding class.
                ButterKnife.bind(this, view);
            }
        }
    }
}
