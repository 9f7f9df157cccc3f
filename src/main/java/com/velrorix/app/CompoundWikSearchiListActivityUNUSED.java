/*
 * Shows a paged list of compound search results fetched from the server, searched either by a
 * keyword or by a molfile from the starting intent. onCreate binds the views, sets up the refresh,
 * load-more and item-click listeners, then requests page 1. Every request is a RequestBean
 * enqueued through Retrofit, with this activity as its Callback. The callbacks act only on the
 * call held in mCompoundWikiBeanCall: they replace the list on page 1, append on later pages, and
 * push the list into the adapter.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrorix.bean.CompoundWikiBean;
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

/**
 * 化合物wik查询
 */

public class CompoundWikSearchiListActivityUNUSED extends BaseActivity implements Callback {

    @BindView(R.id.iv_empty_pic)
    ImageView mIvEmptyPic;
    @BindView(R.id.tv_empty_hint)
    TextView mTvEmptyHint;
    @BindView(R.id.emptyView)
    FrameLayout mEmptyView;
    @BindView(R.id.lv_compound_wiki_info)
    ListView mLvCompoundWikiInfo;
    @BindView(R.id.srl_compound_wiki_info)
    SmartRefreshLayout mSrlCompoundWikiInfo;
    ShoppingApplyListAdapter mShoppingApplyListAdapter;
    LayoutInflater mLayoutInflater;

    /**
     * The most recently enqueued request. Replies are compared with it by reference, so a reply to
     * a superseded call leaves the list unchanged.
     */
    Call<CompoundWikiBean> mCompoundWikiBeanCall;
    /**
     * The rows the adapter shows. Page 1 replaces this reference with the response's own list, and
     * later pages append to it.
     */
    List<CompoundWikiBean.RowsBean> mlistFinishListData = new ArrayList<>();
    /**
     * The page last requested. onResponse reads it to choose between replacing and appending, so
     * it is set before each request is enqueued.
     */
    int mFinishedCurrentPage = 1;
    /**
     * Recomputed from the total in each successful reply. Load-more stops requesting once the
     * current page reaches it.
     */
    int mFinishedTotalPage = 1;
    int mFinishedTotalSize;

    /**
     * Only one of these two values is sent per request; the keyword wins when both are present.
     */
    String mSearchValue = "";
    String mMolfile = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compound_wiki_search_list);
        // Must run before initViewPage1, which uses the bound list, empty view and refresh layout.
        ButterKnife.bind(this);//必须调用,绑定初始化

        Intent intent = getIntent();
        mSearchValue = intent.getStringExtra("keyword");
        mMolfile = intent.getStringExtra("molfile");
        // At least one search term is required. With neither extra, the activity fails at start
        // rather than sending an empty query.
        if (TextUtils.isEmpty(mSearchValue) && TextUtils.isEmpty(mMolfile)) {
            throw new UnsupportedOperationException("keyword mSearchValue为空");
        }

        mLayoutInflater = LayoutInflater.from(this);

        initViewPage1();
        initListData();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Sends the page-1 request and shows a progress dialog, which onResponse or onFailure
     * dismisses.
     */
    private void initListData() {
        // 查询结果
        mFinishedCurrentPage = 1;
        RequestBean requestBeanDealerList = new RequestBean(1);
        if (!TextUtils.isEmpty(this.mSearchValue)) {
            requestBeanDealerList.setSearchValue(mSearchValue);
        } else if (!TextUtils.isEmpty(this.mMolfile)) {
            requestBeanDealerList.setMolFile(mMolfile);
        }
        mCompoundWikiBeanCall = APIInterface.getCimsInterface().getCompoundWiki(requestBeanDealerList);
        mCompoundWikiBeanCall.enqueue(this);
        showProgressDialog(getString(R.string.loading_in_progress));
    }

    private void initViewPage1() {
        mLvCompoundWikiInfo.setEmptyView(mEmptyView);
        mIvEmptyPic.setImageResource(R.drawable.lab_empty);
        mTvEmptyHint.setText(getString(R.string.remind_no_data_now));

        // Pull-to-refresh repeats the page-1 request without a progress dialog. Resetting the page
        // makes onResponse replace the list and call finishRefresh.
        mSrlCompoundWikiInfo.setOnRefreshListener(refreshlayout -> {
            mFinishedCurrentPage=1;
            RequestBean requestBeanDealerList=new RequestBean(1);
            if (!TextUtils.isEmpty(mSearchValue)) {
                requestBeanDealerList.setSearchValue(mSearchValue);
            } else if (!TextUtils.isEmpty(mMolfile)) {
                requestBeanDealerList.setMolFile(mMolfile);
            }
            mCompoundWikiBeanCall = APIInterface.getCimsInterface().getCompoundWiki(requestBeanDealerList);
            mCompoundWikiBeanCall.enqueue(this);
        });

        // Requests the next page only while pages remain. For example, 25 results give 3 pages, so
        // pages 2 and 3 are fetched, and a further pull shows the end-of-list toast.
        mSrlCompoundWikiInfo.setOnLoadmoreListener(refreshlayout -> {
            if (mFinishedCurrentPage < mFinishedTotalPage) {
                mFinishedCurrentPage++;
                RequestBean requestBeanDealerList=new RequestBean(mFinishedCurrentPage);
                if (!TextUtils.isEmpty(mSearchValue)) {
                    requestBeanDealerList.setSearchValue(mSearchValue);
                } else if (!TextUtils.isEmpty(mMolfile)) {
                    requestBeanDealerList.setMolFile(mMolfile);
                }
                mCompoundWikiBeanCall = APIInterface.getCimsInterface().getCompoundWiki(requestBeanDealerList);
                mCompoundWikiBeanCall.enqueue(this);
            } else {
                T.s(getString(R.string.list_footer_end));
                // No request is sent in this branch, so the footer is closed here, after a 500 ms
                // delay.
                refreshlayout.finishLoadmore(500);
            }
        });
        // The position indexes the same list the adapter shows. The compound ID goes to the detail
        // screen as a string extra under the key id.
        mLvCompoundWikiInfo.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(CompoundWikSearchiListActivityUNUSED.this, CompoundDetailActivity.class);
            intent.putExtra("id", "" + mlistFinishListData.get(position).getID());
            startActivity(intent);
        });
    }

    /**
     * Creates the adapter on the first reply. After that it hands the adapter the current list
     * reference before notifying it, because page 1 replaces that reference rather than refilling
     * the old list.
     */
    public void initFinisListdata() {
        if (mShoppingApplyListAdapter != null) {
            mShoppingApplyListAdapter.setListData(mlistFinishListData);
            mShoppingApplyListAdapter.notifyDataSetChanged();
        } else {
            mShoppingApplyListAdapter = new ShoppingApplyListAdapter(this, mlistFinishListData);
            mLvCompoundWikiInfo.setAdapter(mShoppingApplyListAdapter);
        }

    }

    @Override
    public void initTitleBar() {
        new TitleBarBuilder(this).setMiddleTitleTextView(getString(R.string.find_result))
                .withLeftArrowShowDefault().setLeftIconListener(v -> {
            finish();
        });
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
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // Only the latest request updates the list, but the progress dialog is dismissed below
            // for any reply.
            if (call == mCompoundWikiBeanCall) {
                List<CompoundWikiBean.RowsBean> rows =
                        ((CompoundWikiBean) response.body()).getRows();
                if (rows.size() == 0) {
                        T.s(getString(R.string.CompoundWikiSearchListActivity2));
                }
                if (mFinishedCurrentPage == 1) {
                    mlistFinishListData = rows;
                    mSrlCompoundWikiInfo.finishRefresh();
                } else {
                    mlistFinishListData.addAll(rows);
                    mSrlCompoundWikiInfo.finishLoadmore();
                }

                mFinishedTotalSize = ((CompoundWikiBean) response.body()).getTotal();
                // Ten rows per page: a total of 25 gives 25 / 10 + 1 = 3 pages, and a total of 0
                // gives 1.
                mFinishedTotalPage = (mFinishedTotalSize / Integer.valueOf("10")) + 1;
                initFinisListdata();
            }

        } else {
            if (call == mCompoundWikiBeanCall) {
                // Marks the refresh as failed, ends any load-more and clears the list, so the
                // ListView shows its empty view.
                mSrlCompoundWikiInfo.finishRefresh(false);
                mSrlCompoundWikiInfo.finishLoadmore();
                mlistFinishListData = new ArrayList<>();
                mFinishedTotalSize = 0;
                initFinisListdata();
            }
            T.s(R.string.loading_failure);
        }
        dismissProgressDialog();

    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // A transport failure shows the exception message and then the generic failure text. As in
        // onResponse, only the current call clears the list and ends the refresh and load-more
        // states.
        dismissProgressDialog();
        T.s(t.getMessage());

        if (call == mCompoundWikiBeanCall) {
            mSrlCompoundWikiInfo.finishRefresh(false);
            mSrlCompoundWikiInfo.finishLoadmore();
            mlistFinishListData = new ArrayList<>();
            mFinishedTotalSize = 0;
            initFinisListdata();
        }
        T.s(R.string.loading_failure);
    }

    /**
     * Row adapter over the activity's result list. It keeps whichever list reference it was last
     * given.
     */
    public class ShoppingApplyListAdapter extends  BaseAdapter{
        private List<CompoundWikiBean.RowsBean> mList;
        private LayoutInflater mInflater;

        public ShoppingApplyListAdapter(Context context, List<CompoundWikiBean.RowsBean> list) {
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
            ViewHolder viewholder;
            final CompoundWikiBean.RowsBean item = mList.get(position);
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_compound_wiki_info, null);
                viewholder = new ViewHolder(convertView);
                convertView.setTag(viewholder);//通过setTag将ViewHolder对象存储在View中
            } else {
                viewholder = (ViewHolder) convertView.getTag();//重获取viewholder
            }

            // Each line is a localized label, a space and the row's value; only the alias passes
            // through CommonOperationUtil.filterNull.
            viewholder.mTvItemCompoundWikiInfoChineseName.setText(getActivity().getString(R.string.chinese) + " " + item.getChinName());
            viewholder.mTvItemCompoundWikiInfoAlias.setText(getActivity().getString(R.string.other_name) + " " + CommonOperationUtil.filterNull(item.getAlias()));
            viewholder.mTvItemCompoundWikiInfoChimealName.setText(getActivity().getString(R.string.chemistry_name) + " " + item.getChemName());
            viewholder.mTvItemCompoundWikiInfoCas.setText(getActivity().getString(R.string.cas_num) + " " + item.getCASNumber());
            return convertView;
        }

        /**
         * Only swaps the reference; the caller must notify the adapter before the ListView
         * redraws.
         */
        public void setListData(List<CompoundWikiBean.RowsBean> mList) {
            this.mList = mList;
        }

        class ViewHolder {
            @BindView(R.id.tv_item_compound_wiki_info_chinese_name)
            TextView mTvItemCompoundWikiInfoChineseName;
            @BindView(R.id.tv_item_compound_wiki_info_alias)
            TextView mTvItemCompoundWikiInfoAlias;
            @BindView(R.id.tv_item_compound_wiki_info_chimeal_name)
            TextView mTvItemCompoundWikiInfoChimealName;
            @BindView(R.id.tv_item_compound_wiki_info_cas)
            TextView mTvItemCompoundWikiInfoCas;

            /**
             * Fills the four fields from the row view, and throws if any of their ids is missing.
             */
            ViewHolder(View v) {
                ButterKnife.bind(this, v);
            }
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
