/*
 * Shows the paged results of one compound search, driven either by a keyword or by a molfile
 * carried in the start intent. Every request (the first load, pull-to-refresh and load-more)
 * builds a RequestBean for one page, prefers the keyword over the molfile, stores the call in
 * mCompoundWikiBeanCall and enqueues it with the activity as callback. onResponse and onFailure
 * act only on the call still held in that field, so replies to superseded requests are dropped.
 * Page 1 replaces mlistFinishListData, later pages append to it, and initFinisListdata pushes the
 * list into the adapter.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrorix.activity.CimsApplication;
import com.velrorix.bean.CompoundMolBean;
import com.velrorix.bean.RequestBean;
import com.velrorix.net.APIInterface;
import com.velrorix.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.CommonOperationUtil;
import zuo.biao.library.util.T;

// 该Activity作用：
// 1. 对于接收到的关键字进行材料名称关键字搜索。
// 2. 对于接收到的molfile进行结构判断化学物质检索。
// 3. 接收到数据后，判断是否为空，支持下拉刷新、上拉加载，以及onItemClick跳转至CompoundDetailActivity中查看化学物质详细信息。
public class CompoundWikiSearchListActivity extends BaseActivity implements Callback {

    @BindView(R.id.tv_empty_hint)
    TextView mTvEmptyHint;

    @BindView(R.id.emptyView)
    FrameLayout mEmptyView;

    @BindView(R.id.iv_empty_pic)
    ImageView mIvEmptyPic;

    @BindView(R.id.lv_compound_wiki_info)
    ListView mLvCompoundWikiInfo;

    @BindView(R.id.srl_compound_wiki_info)
    SmartRefreshLayout mSrlCompoundWikiInfo;
    LayoutInflater mLayoutInflater;
    ShoppingApplyListAdapter mShoppingApplyListAdapter;

    /**
     * Rows currently shown. It is replaced on page 1 or on failure and appended to on later pages,
     * and item clicks index into it by position.
     */
    List<CompoundMolBean.RowsBean> mlistFinishListData = new ArrayList<>();

    /**
     * Page last requested, starting at 1. Load-more raises it before asking, and an empty or
     * failed later page steps it back so that page is requested again next time.
     */
    int mFinishedCurrentPage = 1;
    String mMoFile = "";
    String mSearchValue = "";
    String mMolfile = "";

    /**
     * Holds only the most recent request; the callbacks compare against it by identity to ignore
     * older replies.
     */
    Call<CompoundMolBean> mCompoundWikiBeanCall;

    // 重写onCreate(Bundle savedInstanceState)方法
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compound_wiki_searchlist);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mSearchValue = intent.getStringExtra("keyword"); // 来源于CompoundWikiActivity的关键字搜索
        mMolfile = intent.getStringExtra("molfile");  // 结构绘制的molfile数据

        // With neither extra there is nothing to search, so start-up stops with an exception
        // instead of showing an empty list.
        if (TextUtils.isEmpty(mSearchValue) && TextUtils.isEmpty(mMolfile)) {
            throw new UnsupportedOperationException("keyword mSearchValue为空");
        }

        // 获取LayoutInflater
        mLayoutInflater = LayoutInflater.from(this);
        // Sets up the empty view, the refresh listeners and the click listener before initListData
        // sends the first request.
        initViewPage1();
        initListData();
    }

    // 重写onResume()方法
    @Override
    protected void onResume() {
        super.onResume();
    }

    // initListData()方法
    private void initListData() {
        // Resets to page 1 so the reply is handled as a fresh list rather than appended.
        mFinishedCurrentPage = 1;
        RequestBean requestBean = new RequestBean(1);
        // 这里支持了mSearchValue和mMolfile的两套方式完成检索方法
        if (!TextUtils.isEmpty(mSearchValue)) {
            requestBean.setSearchValue(mSearchValue);
        } else if (!TextUtils.isEmpty(mMolfile)) {
            requestBean.setMolFile(mMolfile);
        }
        // 进入加载环节
        mCompoundWikiBeanCall = APIInterface.getMolAPIInterface().getCompoundByMolFile(requestBean);
        mCompoundWikiBeanCall.enqueue(this);
        // The progress dialog appears only for this first load, and both callbacks dismiss it on
        // every reply.
        showProgressDialog(getString(R.string.loading_in_progress));

        // 结构搜索时给出提示
        if(!TextUtils.isEmpty(mMolfile))
            T.s(getString(R.string.CompoundWikiSearchListActivity1));
    }

    // 重写方法，这里返回false，表示不继续这个事件了
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key cancels any pending request, then finishes without passing the key to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 若在请求中则取消请求并finish当前Activity
            if (mCompoundWikiBeanCall != null) {
                mCompoundWikiBeanCall.cancel();
            }
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    // initViewPage1()方法——初始化空视图、SmartRefreshLayout的下拉刷新/上拉加载以及列表点击事件
    private void initViewPage1() {
        mLvCompoundWikiInfo.setEmptyView(mEmptyView);
        mIvEmptyPic.setImageResource(R.drawable.lab_empty);
        mTvEmptyHint.setText(getString(R.string.remind_no_data_now));
        // Refresh repeats the first-load request for page 1, without the progress dialog; its
        // reply replaces the list.
        mSrlCompoundWikiInfo.setOnRefreshListener(refreshLayout -> {
            mFinishedCurrentPage = 1;
            RequestBean requestBean = new RequestBean(1);
            if (!TextUtils.isEmpty(mSearchValue)) {
                requestBean.setSearchValue(mSearchValue);
            } else if (!TextUtils.isEmpty(mMolfile)) {
                requestBean.setMolFile(mMolfile);
            }
            mCompoundWikiBeanCall = APIInterface.getMolAPIInterface().getCompoundByMolFile(requestBean);
            mCompoundWikiBeanCall.enqueue(this);
        });
        mSrlCompoundWikiInfo.setOnLoadmoreListener(refreshLayout -> {
            // The page is raised before the request, e.g. from 2 to 3. If page 3 comes back empty,
            // onResponse steps it back to 2, and failCompoundList does the same on failure.
            mFinishedCurrentPage += 1;
            RequestBean requestBean = new RequestBean(mFinishedCurrentPage);
            if (!TextUtils.isEmpty(mSearchValue)) {
                requestBean.setSearchValue(mSearchValue);
            } else if (!TextUtils.isEmpty(mMolfile)) {
                requestBean.setMolFile(mMolfile);
            }
            mCompoundWikiBeanCall = APIInterface.getMolAPIInterface().getCompoundByMolFile(requestBean);
            mCompoundWikiBeanCall.enqueue(this);
        });
        mLvCompoundWikiInfo.setOnItemClickListener((parent, convertView, position, id) -> {
            Intent intent = new Intent(CompoundWikiSearchListActivity.this, CompoundDetailActivity.class);
            // The detail screen receives the row ID as a string extra named "id".
            intent.putExtra("id", mlistFinishListData.get(position).getID() + "");
            startActivity(intent);
        });

        // 禁用edt编辑操作
        EditText edt = (EditText) findView(R.id.edt);
        // The edt view in this layout is disabled, so no new search can be typed on this screen.
        edt.setEnabled(false);
    }

    // initFinisListdata()方法
    public void initFinisListdata() {
        // The adapter is created once and afterwards only handed the current list reference. This
        // is needed because page 1 and failures assign a new list object to mlistFinishListData,
        // which the adapter would otherwise not see.
        if (mShoppingApplyListAdapter != null) {
            mShoppingApplyListAdapter.setListData(mlistFinishListData);
            mShoppingApplyListAdapter.notifyDataSetChanged();
        } else {
            mShoppingApplyListAdapter = new ShoppingApplyListAdapter(CompoundWikiSearchListActivity.this, mlistFinishListData);
            mLvCompoundWikiInfo.setAdapter(mShoppingApplyListAdapter);
        }
    }

    // initTitleBar()方法
    @Override
    public void initTitleBar() {
        new TitleBarBuilder(this).setMiddleTitleTextView(getString(R.string.find_result))
                .withLeftArrowShowDefault()
                .setLeftIconListener(view -> {
                    // Same as the back key: cancel the pending request, then finish.
                    if (mCompoundWikiBeanCall != null) {
                        mCompoundWikiBeanCall.cancel();
                    }
                    finish();
                });
    }

    // initView()方法
    @Override
    public void initView() {
    }

    // initData()方法
    @Override
    public void initData() {
    }

    // initEvent()方法
    @Override
    public void initEvent() {
    }

    // getActivity()方法
    @Override
    public Activity getActivity() {
        return this;
    }

    // 重写onResponse(Call call, Response response)方法——只处理当前请求的响应
    @Override
    public void onResponse(Call call, Response response) {
        // Dismissed before any check, so stale and unsuccessful replies also close the dialog.
        dismissProgressDialog();
        if (response.isSuccessful()) {
            // Replies from a call that a newer refresh or load-more has replaced are ignored here.
            if (call == mCompoundWikiBeanCall) {
                CompoundMolBean bean = (CompoundMolBean) response.body();
                // For any code other than 100, the server message is shown and the running
                // indicator is ended; the shown rows are left unchanged.
                if(bean.getCode() != 100) {
                    T.s(bean.getMessage());
                    if (mFinishedCurrentPage == 1) {
                        mSrlCompoundWikiInfo.finishRefresh();
                    } else {
                        mSrlCompoundWikiInfo.finishLoadmore();
                    }
                    return;
                }
                List<CompoundMolBean.RowsBean> list = ((CompoundMolBean) response.body()).getRows();
                // An empty later page, e.g. page 3, steps the counter back to 2, shows the
                // end-of-list toast and keeps the current rows. An empty page 1 only shows a hint
                // and then falls through, which clears the list.
                if (list.size() == 0) {
                    if (mFinishedCurrentPage > 1) {
                        mFinishedCurrentPage = mFinishedCurrentPage - 1;
                        T.s(getString(R.string.list_footer_end));
                        mSrlCompoundWikiInfo.finishLoadmore();
                        return;
                    } else {
                        T.s(getString(R.string.CompoundWikiSearchListActivity2));
                    }
                }
                if (mFinishedCurrentPage == 1) {
                    // Page 1 keeps the returned list object itself, and later pages append to that
                    // same object.
                    mlistFinishListData = list;
                    mSrlCompoundWikiInfo.finishRefresh();
                } else {
                    mlistFinishListData.addAll(list);
                    mSrlCompoundWikiInfo.finishLoadmore();
                }
                initFinisListdata();
            }
        } else {
            // A reply with a non-success status is handled like a network failure, again only for
            // the current call.
            if (call == mCompoundWikiBeanCall) {
                failCompoundList();
            }
        }
    }

    // 重写onFailure(Call call, Throwable t)方法——当前请求失败时清空列表
    @Override
    public void onFailure(Call call, Throwable t) {
        dismissProgressDialog();
        if (call == mCompoundWikiBeanCall) {
            failCompoundList();
        }
    }

    /**
     * Ends the indicator of the failed page, steps a failed later page back so that it is asked
     * for again, and empties the list.
     */
    private void failCompoundList() {
        if (mFinishedCurrentPage == 1) {
            mSrlCompoundWikiInfo.finishRefresh(false);
        } else {
            // For example, a failed page 4 sets the counter back to 3, so the next load-more asks
            // for page 4 again.
            mFinishedCurrentPage = mFinishedCurrentPage - 1;
            mSrlCompoundWikiInfo.finishLoadmore(false);
        }
        mlistFinishListData = new ArrayList<>();
        initFinisListdata();
    }

    // ListView适配器
    public class ShoppingApplyListAdapter extends BaseAdapter {
        /**
         * The list the rows are drawn from; setListData swaps this reference.
         */
        private List<CompoundMolBean.RowsBean> mList;
        private LayoutInflater mInflater;

        public ShoppingApplyListAdapter(Context context, List<CompoundMolBean.RowsBean> list) {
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
            // The row id is just the position, which is also what the activity's click handler
            // indexes by.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            CompoundMolBean.RowsBean data = mList.get(position);
            // A row is inflated and its holder bound only when there is no recycled view; a
            // recycled row reuses the holder stored in its tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_compound_wiki_info, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.mIvItemCompoundWikiInfPic.setVisibility(View.VISIBLE);
            // The relative structure path is turned into a full URL; the default reagent drawable
            // shows while the image loads and if it fails.
            String picUrl = Utils.concatMainPicURL(data.getRelativeStructureImagePath());
            Picasso.with(CimsApplication.getInstance())
                    .load(picUrl)
                    .placeholder(R.drawable.ic_default_reagent)
                    .error(R.drawable.ic_default_reagent)
                    .into(viewHolder.mIvItemCompoundWikiInfPic);
            // Each text line is its label, a colon, and the field value passed through
            // CommonOperationUtil.filterNull.
            viewHolder.mTvItemCompoundWikiInfoChineseName.setText(getActivity().getString(R.string.material_name) + ": " + CommonOperationUtil.filterNull(data.getChinName()));
            viewHolder.mTvItemCompoundWikiInfoAlias.setText(getActivity().getString(R.string.other_name) + ": " + CommonOperationUtil.filterNull(data.getAlias()));
            viewHolder.mTvItemCompoundWikiInfoChimealName.setText(getActivity().getString(R.string.chemistry_name) + ": " + CommonOperationUtil.filterNull(data.getChemName()));
            viewHolder.mTvItemCompoundWikiInfoCas.setText(getActivity().getString(R.string.cas_num) + ": " + CommonOperationUtil.filterNull(data.getCASNumber()));
            int mRadioactive = data.getRadioactive();
            int mPretoxic = data.getPretoxic();
            int mExplosives = data.getExplosives();
            int mPsychotropic = data.getPsychotropic();
            int mNarcotic = data.getNarcotic();
            int mToxic = data.getToxic();
            int mDangerous = data.getDangerous();
            // Each hazard icon is shown for any nonzero flag and set to GONE for 0. Both branches
            // are needed because a recycled row keeps the previous row's visibility.
            if (mRadioactive == 0) {
                viewHolder.mImgRadioactive.setVisibility(View.GONE);
            } else {
                viewHolder.mImgRadioactive.setVisibility(View.VISIBLE);
            }
            if (mPretoxic == 0) {
                viewHolder.mImgPreToxic.setVisibility(View.GONE);
            } else {
                viewHolder.mImgPreToxic.setVisibility(View.VISIBLE);
            }
            if (mExplosives == 0) {
                viewHolder.mImgExplosives.setVisibility(View.GONE);
            } else {
                viewHolder.mImgExplosives.setVisibility(View.VISIBLE);
            }
            if (mPsychotropic == 0) {
                viewHolder.mImgPsychotropic.setVisibility(View.GONE);
            } else {
                viewHolder.mImgPsychotropic.setVisibility(View.VISIBLE);
            }
            if (mNarcotic == 0) {
                viewHolder.mImgNarcotic.setVisibility(View.GONE);
            } else {
                viewHolder.mImgNarcotic.setVisibility(View.VISIBLE);
            }
            if (mToxic == 0) {
                viewHolder.mImgToxic.setVisibility(View.GONE);
            } else {
                viewHolder.mImgToxic.setVisibility(View.VISIBLE);
            }
            if (mDangerous == 0) {
                viewHolder.mImgDangerous.setVisibility(View.GONE);
            } else {
                viewHolder.mImgDangerous.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        /**
         * Only replaces the reference, so the caller must call notifyDataSetChanged afterwards, as
         * initFinisListdata does.
         */
        public void setListData(List<CompoundMolBean.RowsBean> listData) {
            mList = listData;
        }

        /**
         * The constructor fills these fields through ButterKnife.bind, looking them up in the row
         * view.
         */
        class ViewHolder {
            @BindView(R.id.iv_item_compound_wiki_info_pic)
            ImageView mIvItemCompoundWikiInfPic;

            @BindView(R.id.tv_item_compound_wiki_info_chinese_name)
            TextView mTvItemCompoundWikiInfoChineseName;

            @BindView(R.id.tv_item_compound_wiki_info_alias)
            TextView mTvItemCompoundWikiInfoAlias;

            @BindView(R.id.tv_item_compound_wiki_info_chimeal_name)
            TextView mTvItemCompoundWikiInfoChimealName;

            @BindView(R.id.img_radioactive)
            ImageView mImgRadioactive;

            @BindView(R.id.img_pretoxic)
            ImageView mImgPreToxic;

            @BindView(R.id.img_explosives)
            ImageView mImgExplosives;

            @BindView(R.id.img_psychotropic)
            ImageView mImgPsychotropic;

            @BindView(R.id.img_narcotic)
            ImageView mImgNarcotic;

            @BindView(R.id.img_toxic)
            ImageView mImgToxic;

            @BindView(R.id.img_dangerous)
            ImageView mImgDangerous;

            @BindView(R.id.tv_item_compound_wiki_info_cas)
            TextView mTvItemCompoundWikiInfoCas;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
