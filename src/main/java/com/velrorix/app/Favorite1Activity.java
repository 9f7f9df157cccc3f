/*
 * Shows the user's favourite materials as a paged list, where each row holds an inner list of
 * bottles that can be loaded page by page and sent to the request cart. The activity is the
 * Retrofit callback for both the favourites call and the bottle call. It tells their replies apart
 * by comparing the call with mFavListBeanCall or mBottleListBeanCall, so on success only the
 * newest request of each kind is handled. Outer paging lives in mFinishedCurrentPage and
 * mFinishedTotalPage, and bottle paging in each row's pageIndex and totalSize. An expiration-days
 * value fetched once at creation decides when bottles show the near-expiry icon.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrorix.activity.CimsApplication;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.FavBean;
import com.velrorix.bean.FavSubBean;
import com.velrorix.bean.MyShoppingListResponseBean;
import com.velrorix.bean.RequestBean;
import com.velrorix.bean.RequestJoinBean;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.bean.UseResponseBean;
import com.velrorix.controls.ListItemClickHelp;
import com.velrorix.net.APIInterface;
import com.velrorix.ui.dialog.MyAlertDialog2;
import com.velrorix.util.DateUtils;
import com.velrorix.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.AutoSpreadListView;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.T;

/**
 * Implements the raw Callback so that one onResponse and onFailure pair serves two response types,
 * and each branch casts response.body() to the type its call returns.
 */
public class Favorite1Activity extends BaseActivity implements View.OnClickListener, ListItemClickHelp, Callback{
    private static final int INIT_SUB_COUNT = 5;
    /**
     * Holds the rows currently shown. A page-1 reply replaces this reference with the reply's list
     * and later pages append to it, so the adapter must be pointed at it again after a refresh.
     */
    List<FavBean.RowsBean> mFavRowBeanList = new ArrayList<>();
    @BindView(R.id.lv_request)
    ListView mLvRequest;
    @BindView(R.id.srl_reagenet_request)
    SmartRefreshLayout mSrlReagenetRequestLayout;
    /**
     * mFinishedCurrentPage is the last favourites page requested, starting at 1, and
     * mFinishedTotalPage is the page count derived from the latest reply.
     */
    int mFinishedCurrentPage = 1;
    int mFinishedTotalPage = 1;
    int mFinishedTotalSize ;
    @BindView(R.id.layout_empty)
    FrameLayout mEmptyView;

    FavListAdapter mFavListAdapter;
    FavSubBean mFavSubBean;

    /**
     * mFavListBeanCall and mBottleListBeanCall hold the latest call of their kind so that
     * onResponse can match a reply to its request by identity. Starting a new call overwrites the
     * field.
     */
    Call<FavBean> mFavListBeanCall;
    Call<FavSubBean> mBottleListBeanCall;
    Call<CommonResultResponseBean> mJoinCarCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_request);
        ButterKnife.bind(this);
        context = this;
        initView();
        // This request starts before the first list request, which onResume issues after onCreate,
        // but the two replies may arrive in either order.
        initExpirationDays();
        initData();
        initEvent();
    }

    /**
     * Reloads every time the screen returns to the foreground. mFinishedCurrentPage is reset to 1
     * here, so the reply replaces the current rows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mFinishedCurrentPage = 1;
        initListData();
    }


    private void initListData() {
        // The dialog is dismissed in onResponse or onFailure. The request asks for page
        // mFinishedCurrentPage for the current user and reports back to this activity.
        showProgressDialog(getString(R.string.loading_in_progress));
        RequestBean requestBean = new RequestBean(mFinishedCurrentPage);
        String userId= UseInfoBean.getUserId();
        requestBean.setCreateUserId(userId);
        mFavListBeanCall = APIInterface.getCimsInterface().getFavoriteData(requestBean);
        mFavListBeanCall.enqueue(this);
    }


    @Override
    public void initTitleBar() {
        new TitleBarBuilder(this)
                .setMiddleTitleTextView(this.getString(R.string.my_collect))
                .withLeftArrowShowDefault()
                .withLeftIconDefaultListener();
    }




    @Override
    public void initView() {
        // ADJUST_PAN keeps the layout size fixed when the keyboard opens and pans the window
        // instead.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // While the list adapter is empty, the ListView shows mEmptyView in its place.
        mLvRequest.setEmptyView(mEmptyView);
        mLvRequest = (ListView) this.findViewById(R.id.lv_request);
    }


    @Override
    public void initData() {
        getIntent();

    }

    @Override
    public void initEvent() {


    }


    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void onItemClick(View view, View view1, int i, int i1) {

    }


    /**
     * Days value from the server that SubListAdapter uses for the near-expiry line. It stays 0 for
     * any bottle rows drawn before the reply arrives, or when the body is null.
     */
    private Integer OfValidity = 0;
    private Call<UseResponseBean<Integer>> useResponseBeanCall;

    private void initExpirationDays() {
        useResponseBeanCall = APIInterface.getCimsInterface().getExpirationDays();
        useResponseBeanCall.enqueue(new Callback<UseResponseBean<Integer>>() {

            @Override
            public void onResponse(Call<UseResponseBean<Integer>> call, Response<UseResponseBean<Integer>> response) {
                UseResponseBean<Integer> useup = response.body();
                if (useup != null) {
                    OfValidity = useup.getResponse();
                }

            }

            @Override
            public void onFailure(Call<UseResponseBean<Integer>> call, Throwable t) {
                // A failure dismisses the progress dialog, which may belong to the list request
                // running at the same time, and shows the error text and a generic failure
                // message.
                dismissProgressDialog();
                T.s(t.getMessage());
                T.s(R.string.loading_failure);
            }
        });
    }


    int num = 1;

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // A successful reply whose call matches neither current field comes from a superseded
            // request and falls through untouched.
            if(call==mFavListBeanCall) {
                dismissProgressDialog();
                List<FavBean.RowsBean> list = ((FavBean) response.body()).getRows();
                // Page 1 (first load, onResume or pull-to-refresh) replaces the rows and ends the
                // refresh animation, while any later page appends and ends the load-more
                // animation.
                if (mFinishedCurrentPage == 1) {
                    mFavRowBeanList = list;
                    mSrlReagenetRequestLayout.finishRefresh();
                } else {
                    mFavRowBeanList.addAll(list);
                    mSrlReagenetRequestLayout.finishLoadmore();
                }
                // Pages hold ten rows each, plus one: a total of 25 gives 25 / 10 + 1 = 3 pages.
                mFinishedTotalPage = ((FavBean) response.body()).getTotal() / Integer.valueOf("10") + 1;
                mFinishedTotalSize = ((FavBean) response.body()).getTotal();

                // Pushes the new row list into the adapter, and creates the adapter on the first
                // reply.
                initFinisListdata();

                // Both listeners are set again on each successful page reply. Inside the lambdas,
                // this is still the activity, so their replies come back to this onResponse.
                mSrlReagenetRequestLayout.setOnRefreshListener(refreshLayout -> {

                    mFinishedCurrentPage = 1;
                    RequestBean requestBean = new RequestBean(mFinishedCurrentPage);
                    String userId= UseInfoBean.getUserId();
                    requestBean.setCreateUserId(userId);
                    mFavListBeanCall = APIInterface.getCimsInterface().getFavoriteData(requestBean);
                    mFavListBeanCall.enqueue(this);
                });

                mSrlReagenetRequestLayout.setOnLoadmoreListener(refreshLayout -> {
                    // More pages are requested only while the current page is below the total.
                    // Otherwise the end-of-list message is shown and load-more is closed after 500
                    // ms.
                    if (mFinishedCurrentPage < mFinishedTotalPage) {
                        mFinishedCurrentPage += 1;
                        RequestBean requestBean = new RequestBean(mFinishedCurrentPage);
                        String userId= UseInfoBean.getUserId();
                        requestBean.setCreateUserId(userId);
                        mFavListBeanCall = APIInterface.getCimsInterface().getFavoriteData(requestBean);
                        mFavListBeanCall.enqueue(this);
                    } else {
                        T.s(getString(R.string.list_footer_end));
                        refreshLayout.finishLoadmore(500);
                    }

                });
            }else if (call==mBottleListBeanCall){
                dismissProgressDialog();
                // A bottle page is matched to its favourite row by the materielId of its first
                // row, so an empty page cannot be placed and only its message is shown.
                mFavSubBean = (FavSubBean) response.body();
                if(mFavSubBean !=null&&mFavSubBean.getRows().size()>0){
                int materielId=mFavSubBean.getRows().get(0).getMaterielId();
                for(FavBean.RowsBean fb:mFavRowBeanList){
                    if(fb.getMaterielId()==materielId)
                    {
                        int pageIndex=fb.getPageIndex();
                        int totalSize=mFavSubBean.getTotal();
                        // The page count is stored in the row's totalSize field: 23 bottles give
                        // 23 / 10 + 1 = 3. If the requested pageIndex is within that count, the
                        // rows are appended to the row's own FavSubBean list, which its
                        // SubListAdapter shows after the redraw.
                        int totalPage=totalSize/10+1;
                        fb.setTotalSize(totalPage);
                        if(pageIndex<=totalPage){
                            fb.getFavSubBean().getRows().addAll(mFavSubBean.getRows());
                            mFavListAdapter.notifyDataSetChanged();
                        }else{
                            T.s(getString(R.string.list_footer_end));
                        }
                        // pageIndex moves on after every matched reply, whether or not rows were
                        // appended, so the next footer click asks for the following page.
                        pageIndex+=1;
                        fb.setPageIndex(pageIndex);
                    }
                }
                }else{
                    T.s(mFavSubBean.getMessage());
                }
            }

        } else {
            // On a non-2xx status, a current favourites call rolls its paging back through
            // failFavoriteList, and any other call only gets the failure message.
            dismissProgressDialog();
            if(call==mFavListBeanCall) {
                failFavoriteList();
            }
            T.s(R.string.loading_failure);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        dismissProgressDialog();
        T.s(t.getMessage());
        T.s(R.string.loading_failure);
        // Only a failure of the current favourites call changes paging state and the rows shown.
        if(call==mFavListBeanCall) {
            failFavoriteList();
        }
    }

    /**
     * A failed later page is stepped back so that it is asked for again; the list is then emptied,
     * as for a failed first page.
     */
    private void failFavoriteList() {
        if (mFinishedCurrentPage > 1) {
            mFinishedCurrentPage -= 1;
            mSrlReagenetRequestLayout.finishLoadmore();
        } else {
            mSrlReagenetRequestLayout.finishRefresh();
        }
        mFavRowBeanList = new ArrayList<>();
        initFinisListdata();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Returns the activity itself for ListItemClickHelp, and getView uses it to read string
     * resources.
     */
    @Override
    public Activity getActivity() {
        return this;
    }



    /**
     * Holds the seven status-filter TextViews, bound from the view passed to its constructor.
     */
    static class FilterViewHolder {

        FilterViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.tv_all)
        TextView mTvAll;
        @BindView(R.id.tv_pending_approve)
        TextView mTvPendingApprove;
        @BindView(R.id.tv_pending_sign)
        TextView mTvPendingSign;
        @BindView(R.id.tv_refused)
        TextView mTvRefused;
        @BindView(R.id.tv_signed)
        TextView mTvSigned;
        @BindView(R.id.tv_returned)
        TextView mTvReturned;
        @BindView(R.id.tv_scraped)
        TextView mTvScraped;
    }



    /**
     * The first call builds the adapter and attaches it to mLvRequest. Later calls hand over the
     * current list reference, which is needed because a page-1 reply or a failure replaces
     * mFavRowBeanList with a different list object, and then redraw.
     */
    public void initFinisListdata() {
        if (mFavListAdapter != null) {
            mFavListAdapter.setListData(mFavRowBeanList);
            mFavListAdapter.notifyDataSetChanged();
        } else {

            mFavListAdapter = new FavListAdapter(this, mFavRowBeanList);

            mLvRequest.setAdapter(mFavListAdapter);

        }


    }




    /**
     * Shows a message dialog with a single cancel button, used for bottle request results and
     * errors.
     */
    public void showMsgDialog(String msg) {
        new MyAlertDialog2(this).builder().setGone().setMsg(msg)
                .setNegativeButton(getString(R.string.cancel))
                .show();
    }


    /**
     * Adapter over favourite rows, where each row view carries hazard icons, two action buttons
     * and an inner bottle list with a header and a load-more footer.
     */
    public class FavListAdapter extends BaseAdapter{
        private Context mContext;
        private List<FavBean.RowsBean> list;
        private LayoutInflater mInflater;
        public FavListAdapter(Context cxt,List<FavBean.RowsBean> list){
            this.list=list;
            this.mContext=cxt;

            mInflater = LayoutInflater.from(cxt);
        }

        @Override
        public int getCount(){
            return list.size();
        }

        @Override
        public Object getItem(int position){
            return list.get(position);
        }

        @Override
        public long getItemId(int position){
            return position;
        }



        @Override
        public View getView(int position, View convertView, ViewGroup parent){

            // Each call inflates a fresh row and does not use convertView, so the inner list
            // starts with no header or footer and both are added below for every row drawn.
            View itemview = mInflater.inflate(R.layout.list_fav, null);
            RegRequestViewHolder holder=new RegRequestViewHolder(itemview);
            FavBean.RowsBean rowsBean = list.get(position);
            FavSubBean favSubBean=rowsBean.getFavSubBean();

            Picasso.with(CimsApplication.getInstance())
                    .load(Utils.getNewOrgPicURL(list.get(position).getPhoto()) + "?" + System.currentTimeMillis())
                    .placeholder(R.drawable.ic_default_reagent)
                    .error(R.drawable.ic_default_reagent)
                    .into(holder.mIvPic);
            // Chemicals load their picture through getNewOrgPicURL with the reagent placeholder,
            // and others through getNewMaterielPicURL with the generic one. The millisecond suffix
            // makes each URL unique, so no cached copy keyed on an earlier URL is reused.
            if(Utils.isChemical(rowsBean.getCategoryCode())){
                Picasso.with(CimsApplication.getInstance())
                        .load(Utils.getNewOrgPicURL(rowsBean.getPhoto()) + "?" + System.currentTimeMillis())
                        .placeholder(R.drawable.ic_default_reagent)
                        .error(R.drawable.ic_default_reagent)
                        .into(holder.mIvPic);
            }else{
                Picasso.with(CimsApplication.getInstance())
                        .load(Utils.getNewMaterielPicURL(rowsBean.getPhoto()) + "?" + System.currentTimeMillis())
                        .placeholder(R.drawable.ic_default_other)
                        .error(R.drawable.ic_default_other)
                        .into(holder.mIvPic);
            }

            // An empty CAS number or alias is replaced by an empty string before being joined to
            // its label below.
            String cas=StringUtil.isEmpty(rowsBean.getCASNumber())?"":rowsBean.getCASNumber();
            String alias=StringUtil.isEmpty(rowsBean.getAlias())?"":rowsBean.getAlias();

            // 是否有危险品
            if (rowsBean.getDangerous() == 0) {
                // A flag of 0 hides the icon and any other value shows it, the same rule used for
                // every hazard icon below.
                holder.iv_dg.setVisibility(View.GONE);
            }else {
                holder.iv_dg.setVisibility(View.VISIBLE);
            }

            // 是否有毒品
            if (rowsBean.getToxic() == 0) {
                holder.iv_du.setVisibility(View.GONE);
            }else {
                holder.iv_du.setVisibility(View.VISIBLE);
            }

            // The icon image is chosen by language before the flag decides its visibility, and
            // only the exact value en-US selects the English drawable.
            if (UseInfoBean.LANGUAGE.equals("en-US")) {
                holder.iv_due.setImageResource(R.drawable.icon_dg_due_en);
            }else {
                holder.iv_due.setImageResource(R.drawable.icon_dg_due);
            }
            // 是否有剧毒
            if (rowsBean.getPretoxic() == 0) {
                holder.iv_due.setVisibility(View.GONE);
            }else {
                holder.iv_due.setVisibility(View.VISIBLE);
            }

            if (rowsBean.getPsychotropic() == 0) {
                holder.mIvPsychic.setVisibility(View.GONE);
            }else {
                holder.mIvPsychic.setVisibility(View.VISIBLE);
            }

            if (rowsBean.getNarcotic() == 0) {
                holder.mIvNarcosis.setVisibility(View.GONE);
            }else {
                holder.mIvNarcosis.setVisibility(View.VISIBLE);
            }

            if (rowsBean.getRadioactive() == 0) {
                holder.mIvRadiation.setVisibility(View.GONE);
            }else {
                holder.mIvRadiation.setVisibility(View.VISIBLE);
            }

            if (rowsBean.getExplosives() == 0) {
                holder.mIvEasyDetonation.setVisibility(View.GONE);
            }else {
                holder.mIvEasyDetonation.setVisibility(View.VISIBLE);
            }

            // The name reads ChinName/ChemName, so a Chinese name X with chemical name Ethanol
            // shows X/Ethanol, and an empty chemical name leaves only the Chinese name.
            String englishName = rowsBean.getChemName();
            if (!StringUtil.isEmpty(englishName)) {
                englishName = "/" + englishName;
            } else {
                englishName = "";
            }
            holder.mTvName.setText(rowsBean.getChinName() + englishName);
            holder.mTvNo.setText(getString(R.string.wuliaobianhao)+" "+ rowsBean.getMaterielNumber());
            holder.mTvCas.setText(getString(R.string.cas_num_point)+" "+cas);
            holder.mTvCatalog.setText(getString(R.string.wuliaoleibie)+" "+ rowsBean.getCategoryCode());
            holder.mTvAlias.setText(getString(R.string.other_name_point)+" "+ alias);

            // Non-chemical materials hide the CAS line, even though its text was still set above.
            if(!Utils.isChemical(rowsBean.getCategoryCode())){
                holder.mTvCas.setVisibility(View.GONE);

            }

            holder.mBtShopping.setOnClickListener(view -> {

                // Users without the APPLY role only get a reminder.
                if (!UseInfoBean.isRole("APPLY")) {
                    T.s(getString(R.string.apply_remind));
                    return;
                }

                Intent intent = new Intent(mContext,
                        ShoppingRequestSaveActivity.class);

                Bundle mBundle = new Bundle();

                MyShoppingListResponseBean.RowsBean bean = new MyShoppingListResponseBean.RowsBean();
                // The bean is filled from mFavRowBeanList rather than from this adapter's list,
                // and initFinisListdata keeps both pointing at the same list.
                bean.setChinName(mFavRowBeanList.get(position).getChinName());
                bean.setChemName(mFavRowBeanList.get(position).getChemName());
                bean.setCASNumber(mFavRowBeanList.get(position).getCASNumber());
                bean.setCategoryCode(mFavRowBeanList.get(position).getCategoryCode());
                bean.setApproveState(Integer.parseInt("888"));
                bean.setMaterielNumber(mFavRowBeanList.get(position).getMaterielNumber());
                mBundle.putParcelable("bean", bean);
                intent.putExtras(mBundle);
                mContext.startActivity(intent);


            });


            holder.mBtHistory.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, ReagentRequestHistoyActivity.class);
                // The history screen receives the materiel id as a string under keyword.
                intent.putExtra("keyword", "" + list.get(position).getMaterielId());
                mContext.startActivity(intent);
            });
            // The sub adapter wraps the row's own bottle list, which is the same list the bottle
            // reply appends to, so later pages appear when the outer adapter redraws.
            SubListAdapter subListAdapter=new SubListAdapter(Favorite1Activity.this, favSubBean.getRows());
            holder.mLvSub.setAdapter(subListAdapter);
            if (holder.mLvSub.getHeaderViewsCount() == 0) {
                View headerView = getLayoutInflater().inflate(R.layout.list_sub_favorite_header, null);
                ListHeaderViewHolder lhvh = new ListHeaderViewHolder(headerView);
                // The header's type column reads purity for chemicals and model number otherwise.
                if(Utils.isChemical(rowsBean.getCategoryCode())){
                    lhvh.mTvTypeTitle.setText(getActivity().getString(R.string.purity));
                }else{
                    lhvh.mTvTypeTitle.setText(getActivity().getString(R.string.model_num));
                }
                holder.mLvSub.addHeaderView(headerView);
            }
            holder.mLvSub.setHeaderDividersEnabled(true);

            RelativeLayout footerMoreView = (RelativeLayout) getLayoutInflater().inflate(R.layout.list_sub_fav_footer,null);

            if (holder.mLvSub.getFooterViewsCount() == 0) {
                holder.mLvSub.addFooterView(footerMoreView);
                // A footer click asks for page pageIndex of this material's bottles, and the reply
                // is handled by the mBottleListBeanCall branch of onResponse. Because that field
                // is overwritten, a second click before the reply leaves the first reply
                // unmatched.
                footerMoreView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        RequestBean requestBean = new RequestBean(rowsBean.getPageIndex());
                        String userId= UseInfoBean.getUserId();
                        requestBean.setCreateUserId(userId);
                        requestBean.setMaterielId(String.valueOf(rowsBean.getMaterielId()));
                        mBottleListBeanCall = APIInterface.getCimsInterface().getAvaliableBottle(requestBean);
                        mBottleListBeanCall.enqueue(Favorite1Activity.this);
                        showProgressDialog(R.string.loading_in_progress);

                        // This test uses the values left by the previous reply, with totalSize
                        // holding a page count. Starting from pageIndex 1 with 15 bottles, the
                        // first reply sets totalSize to 2 and moves pageIndex to 2, and the next
                        // click requests page 2 and removes the footer.
                        if (rowsBean.getPageIndex() >= rowsBean.getTotalSize()) {
                            holder.mLvSub.removeFooterView(footerMoreView);
                            footerMoreView.setVisibility(View.GONE);
                        }



                    }
                });
            }
            holder.mLvSub.setFooterDividersEnabled(true);

            return itemview;
        }

        /**
         * Replaces the list reference only, so callers must call notifyDataSetChanged to redraw.
         */
        public void setListData(List<FavBean.RowsBean> list) {
            this.list = list;
        }

        class ListHeaderViewHolder {
            @BindView(R.id.tv_no_title)
            TextView mTvNoTitle;
            @BindView(R.id.tv_current_quaility_title)
            TextView mTvCurrentQuailityTitle;
            @BindView(R.id.tv_type_title)
            TextView mTvTypeTitle;
            @BindView(R.id.tv_position_title)
            TextView mTvPositionTitle;
            @BindView(R.id.bt_request_title)
            TextView mBtRequestTitle;

            ListHeaderViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        class RegRequestViewHolder {


            @BindView(R.id.iv_pic)
            ImageView mIvPic;
            @BindView(R.id.iv_dg)
            ImageView iv_dg;
            @BindView(R.id.iv_du)
            ImageView iv_du;
            @BindView(R.id.iv_due)
            ImageView iv_due;
            @BindView(R.id.iv_narcosis)
            ImageView mIvNarcosis;
            @BindView(R.id.iv_psychic)
            ImageView mIvPsychic;
            @BindView(R.id.iv_radiation)
            ImageView mIvRadiation;
            @BindView(R.id.iv_easy_detonation)
            ImageView mIvEasyDetonation;
            @BindView(R.id.tv_name)
            TextView mTvName;
            @BindView(R.id.tv_alias)
            TextView mTvAlias;
            @BindView(R.id.tv_no)
            TextView mTvNo;
            @BindView(R.id.tv_cas)
            TextView mTvCas;
            @BindView(R.id.tv_catalog)
            TextView mTvCatalog;
            @BindView(R.id.bt_shopping)
            Button mBtShopping;
            @BindView(R.id.bt_history)
            Button mBtHistory;
            @BindView(R.id.lv_sub)
            AutoSpreadListView mLvSub;

            RegRequestViewHolder(View intemView){
                ButterKnife.bind(this,intemView);
            }
        }
    }



    /**
     * Adapter for one favourite row's bottles. Each view shows barcode, quantity, purity and
     * location, plus an expiry icon and a request-cart button.
     */
    public class SubListAdapter extends BaseAdapter{
        List<FavSubBean.RowsBean> list;
        private LayoutInflater mInflater;

     SubListAdapter(Context cxt, List<FavSubBean.RowsBean> list){
        this.list=list;

        mInflater = LayoutInflater.from(cxt);
    }

    @Override
    public int getCount(){
        return list.size();
    }

    @Override
    public Object getItem(int position){
        return list.get(position);
    }

    @Override
    public long getItemId(int position){
        return position;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent){

        View itemview = mInflater.inflate(R.layout.list_sub_fav, null);
         RegRequestViewHolder holder=new RegRequestViewHolder(itemview);

        FavSubBean.RowsBean stockBean = list.get(position);

        holder.mTvNo.setText(stockBean.getBarcode());
        // Quantity and unit are joined with no space, so 500 and mL give 500mL.
        holder.mTvCurrentQuaility.setText(stockBean.getCurrentQuantity() + stockBean.getUnit());
        holder.mTvType.setText(stockBean.getPurity() + "");

        holder.mTvPosition.setText(stockBean.getSublocation());

        // Tapping the row opens bottle details for its barcode, with canorder set to false.
        itemview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Favorite1Activity.this, BottleDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("code", stockBean.getBarcode());
                intent.putExtra("canorder", false);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
        String effectDateStr = stockBean.getExpiryDate();
        Long effectDate = DateUtils.toLong(effectDateStr);
        Long currentDate = DateUtils.currentLong();
        long DatewarnLine = DateUtils.getDateLong(effectDateStr, OfValidity);
        // Expiry is tested first, so an expired bottle shows ic_youxiaoqi even when the warning
        // line has also passed. The warning line from DateUtils.getDateLong with OfValidity
        // selects ic_youxiaoqi_2, and otherwise the icon is INVISIBLE but keeps its space.
        if (effectDate < currentDate) {
            holder.mImgType.setVisibility(View.VISIBLE);
            holder.mImgType.setImageResource(R.drawable.ic_youxiaoqi);
        } else if (DatewarnLine < currentDate) {
            holder.mImgType.setVisibility(View.VISIBLE);
            holder.mImgType.setImageResource(R.drawable.ic_youxiaoqi_2);
        } else {
            holder.mImgType.setVisibility(View.INVISIBLE);
        }
        holder.mBtRequest.setOnClickListener(v -> {
            RequestJoinBean requestJoinBean = new RequestJoinBean();
            requestJoinBean.setFKID(stockBean.getID());
            requestJoinBean.setChinName(stockBean.getChinName());
            requestJoinBean.setCompoundId(stockBean.getCompoundId() + "");
            requestJoinBean.setRequestType(1);
            // Integer.parseInt throws NumberFormatException if the stored user id is not numeric.
            requestJoinBean.setRequesterId(Integer.parseInt(UseInfoBean.getUserId()));
            requestJoinBean.setRequester(UseInfoBean.getNickName());
            requestJoinBean.setRequestUnit(stockBean.getUnit());
            requestJoinBean.setRequestQuantity(stockBean.getCurrentQuantity());
            requestJoinBean.setBarcode(stockBean.getBarcode());
            requestJoinBean.setLab(UseInfoBean.getLabName());
            requestJoinBean.setPhone(UseInfoBean.getPhone());
            requestJoinBean.setWarehouseId(stockBean.getWarehouseId());
            requestJoinBean.setUserId(Integer.parseInt(UseInfoBean.getUserId()));

            requestJoinBean.setAmount(300f);
            requestJoinBean.setForeignKeyId(stockBean.getWarehouseId());
            requestJoinBean.setOrganCode(UseInfoBean.getToken());
            requestJoinBean.setBottleName(stockBean.getBottleName());
            requestJoinBean.setCASNumber(stockBean.getCASNumber());
            requestJoinBean.setMDLNumber(stockBean.getMDLNumber());
            requestJoinBean.setMaterielId(stockBean.getMaterielId());
            mJoinCarCall = APIInterface.getCimsInterface().joinRequestCar(requestJoinBean);
            // Code 100 counts as success: the bottle is removed from this list, which is the
            // favourite row's own bottle list, and the inner list redraws. Any other code, or a
            // failure, shows the message in a dialog.
            mJoinCarCall.enqueue(new Callback<CommonResultResponseBean>() {

                @Override
                public void onResponse(Call<CommonResultResponseBean> call, Response<CommonResultResponseBean> response) {

                    CommonResultResponseBean resultResponseBean = response.body();
                    if (resultResponseBean == null) {
                        dismissProgressDialog();
                        T.s(R.string.loading_failure);
                        return;
                    }
                    if (resultResponseBean.getCode() == 100) {
                        T.s(resultResponseBean.getMessage());
                        dismissProgressDialog();
                        list.remove(position);
                        notifyDataSetChanged();
                    } else {
                        dismissProgressDialog();
                        showMsgDialog(resultResponseBean.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<CommonResultResponseBean> call, Throwable t) {
                    dismissProgressDialog();
                    showMsgDialog(t.getMessage());
                }
            });
            // The dialog is shown after enqueue. Retrofit delivers the callback on the main
            // thread, which is busy running this click, so the dismiss cannot run before this
            // show.
            showProgressDialog(getString(R.string.loading_in_progress));

        });

        return itemview;
    }

    /**
     * Swaps the list reference without redrawing.
     */
    public void setListData(List<FavSubBean.RowsBean> list) {
        this.list = list;
    }

         /**
          * Holder for one bottle row, whose constructor binds the views by id.
          */
         class RegRequestViewHolder {
            @BindView(R.id.tv_no)
            TextView mTvNo;
            @BindView(R.id.tv_current_quaility)
            TextView mTvCurrentQuaility;
            @BindView(R.id.tv_type)
            TextView mTvType;
            @BindView(R.id.tv_position)
            TextView mTvPosition;
            @BindView(R.id.bt_request)
            ImageView mBtRequest;
            @BindView(R.id.img_type)
            ImageView mImgType;

           RegRequestViewHolder(View intemView){
                ButterKnife.bind(this,intemView);
            }
        }
    }


}
