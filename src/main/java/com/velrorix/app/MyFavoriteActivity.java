/*
 * Shows the user's favourite compounds in a paged list, where each row can be toggled as a
 * favourite, opened for details, used to start a purchase request or used to view request history.
 * onCreate loads page 1 on a worker thread and tags each item with its favourite flag through one
 * server query per item. It then builds the adapter, empty view, footer and scroll listener on the
 * UI thread. The scroll listener calls back into loadMoreData for later pages, which are appended
 * to the shared listData the adapter also holds. Row taps return through onItemClick with the
 * tapped widget's id, and favourite toggles change items in listData in place before redrawing.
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrorix.activity.CimsApplication;
import com.velrorix.bean.MyShoppingListResponseBean;
import com.velrorix.bean.NeoCompound;
import com.velrorix.bean.ResultInfo;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.controls.ComOnScrollListener;
import com.velrorix.controls.ListItemClickHelp;
import com.velrorix.net.CimsServices;
import com.velrorix.util.JsonTools;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.T;

/**
 * 我的收藏
 */
public class MyFavoriteActivity extends BaseActivity implements ListItemClickHelp, ComOnScrollListener.OnloadDataListenerCom {

    @BindView(R.id.lv_fav)
    ListView mLvFav;

    /**
     * Loading footer placed under the list; it starts hidden and is handed to the scroll listener.
     */
    View footer;
    CimsApplication app;
    CimsServices cimsService;
    /**
     * Items shown by the adapter: page 1 replaces this list, later pages are appended to it, and
     * the favourite handlers flip flags on its elements.
     */
    List<NeoCompound> listData;
    ComOnScrollListener ScrollListener;
    /**
     * Total row count reported by the server with page 1, copied into the scroll listener's
     * MaxDateNum as the paging limit; set to 0 when a page request fails.
     */
    int maxnum = 0;
    /**
     * Last page number requested; it starts at 1 because the initial load always asks for page 1,
     * and loadMoreData increments it after each further request.
     */
    int num = 1;
    String strType = "";
    /**
     * Sent as the first argument of every FavoritesPage call; nothing in this class assigns it,
     * and while it is empty a failed page load shows no toast.
     */
    String code = "";
    RegRequestListAdapter compoundadapter;
    @BindView(R.id.iv_empty_pic)
    ImageView mIvEmptyImg;
    @BindView(R.id.tv_empty_hint)
    TextView mTvEmptyTxt;
    /**
     * Set by loadMoreData and cleared by onLoadData; while it is true, row taps other than the
     * favourite button do nothing.
     */
    private boolean isload = false; //是否在加载中

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_favorite);
        ButterKnife.bind(this);
        // Must run before the list load, because every service call in this class passes app.
        initView1();
        initEvent1();
        initListdata1();
    }

    private void initView1() {
        app = (CimsApplication) getApplication();
    }

    private void initEvent1() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onItemClick(View view, View parentview, int position, int viewid) {
        // view is the whole row and viewid is the id of the tapped widget in it; values are read
        // back from the row's hidden TextViews, which getView refreshes on every bind, so position
        // is not needed.
        if (viewid == R.id.ib_fav) {
            TextView mIsCollection = (TextView) view.findViewById(R.id.regrequestcollection);
            TextView id = (TextView) view.findViewById(R.id.regrequestId);

            String strCollection =  mIsCollection.getText().toString();

            // The hidden text holds String.valueOf of the item's flag, so only the exact text
            // "true" leads to cancelling; any other text adds the favourite.
            if (mIsCollection.getText().toString().equals("true")) {
                cancelFavorites(id.getText().toString().trim());
            } else {
                favorites(id.getText().toString().trim());
            }
        } else {
            // Taps on the row body, image or more button all open details, but not while a later
            // page is loading.
            if (!isload) {
                String keyword = ((TextView) view
                        .findViewById(R.id.tv_avaliable_bottle_num)).getText()
                        .toString();

                // When the text of tv_avaliable_bottle_num is exactly "0", a hint is shown and no
                // screen is opened.
                if (keyword.equals("0")) {
                    T.s( getString(R.string.MyFavoriteActivity1));
                } else {
                    TextView mRegitemCode = (TextView) view.findViewById(R.id.regrequestId);
                    Intent intent = new Intent(MyFavoriteActivity.this, CompoundInfoActivity.class);
                    Bundle bundle = new Bundle();
                    // CompoundInfoActivity receives the row's id, not the text of regrequestcode,
                    // under the key "code".
                    bundle.putString("code", mRegitemCode.getText().toString().trim());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Order matters: the first page and its favourite flags are fetched off the UI thread, and
     * views are touched only afterwards on the UI thread. The adapter gets the list object that
     * FindRequestListByCode left in listData, so later appends to that list appear after
     * notifyDataSetChanged.
     */
    public void initListdata1() {
        showProgressDialog( getString(R.string.loading_in_progress));
        runThread("Favorites", () -> {
            // A fresh empty list stays in place when the page-1 request fails, so the adapter
            // still gets a list and the empty view shows.
            listData = new ArrayList<NeoCompound>();
            FindRequestListByCode(1);
            runUiThread(() -> {
                dismissProgressDialog();
                compoundadapter = new RegRequestListAdapter(MyFavoriteActivity.this, listData, this);
                mLvFav.setAdapter(compoundadapter);
                // layout_empty is shown whenever the adapter has no rows; its image and text are
                // filled in on the next lines.
                mLvFav.setEmptyView(findViewById(R.id.layout_empty));
                mIvEmptyImg.setImageResource(R.drawable.colloection_empty);
                mTvEmptyTxt.setText(getString(R.string.MyFavoriteActivity2));
                LayoutInflater inflater = LayoutInflater.from(MyFavoriteActivity.this);
                footer = inflater.inflate(R.layout.foot_boot, null);
                footer.setVisibility(View.GONE);
                mLvFav.addFooterView(footer);
                // The type tag "refund" given here is what onLoadData and loadMoreData switch on,
                // so the three must match.
                ScrollListener = new ComOnScrollListener(footer, listData, listData.size(), "refund", this);
                // maxnum was set by the page-1 request just above; loadMoreData stops asking for
                // pages once listData reaches this value.
                ScrollListener.MaxDateNum = maxnum;
                ScrollListener.setOnLoadDataListener(this);
                mLvFav.setOnScrollListener(ScrollListener);
            });
        });

    }

    /**
     * Runs FavoritesPage synchronously, plus one request per returned row inside getNestData. Page
     * 1 replaces listData and records the total; other pages are appended to the existing list and
     * leave the total alone.
     */
    public void FindRequestListByCode(int newpage) {
        ResultInfo result = CimsServices.FavoritesPage(code, newpage, app);
        // A null result, or one not marked successful, counts as a failure.
        if (result != null && result.getIsSuccess()) {

            if (newpage == 1) {
                listData = JsonTools.getNeoListCompound(result.getRows());
                getNestData(listData);
                maxnum = result.getTotal();
            } else {
                List<NeoCompound> listloadData = JsonTools.getNeoListCompound(result.getRows());
                getNestData(listloadData);
                listData.addAll(listloadData);
            }
        } else {
            maxnum = 0;
            // The failure message is shown only when code is not blank.
            if (code.trim().length() > 0) {
                T.s(result.getResultmessage());
            }
        }
    }

    @Override
    public void onLoadData(Object loadData, String type) {
        switch (type) {
            case "refund":
                if (compoundadapter == null) {
                    initListdata1();
                } else {
                    listData = (List<NeoCompound>) loadData;
                }
                compoundadapter.notifyDataSetChanged();
                isload = false;// 加载完成
                break;
        }
    }

    @Override
    public void loadMoreData(Object loadData, String type) {
        switch (type) {
            case "refund":
                ScrollListener.isLoading = false;
                // With MaxDateNum 25 and 10 rows per page: 10 < 25 fetches page 2, 20 < 25 fetches
                // page 3, and then 25 is not below 25, so paging stops.
                if (listData.size() < ScrollListener.MaxDateNum) {
                    isload = true;
                    // Page num + 1 is requested before num is bumped, so num names the last page
                    // requested even if that request failed.
                    FindRequestListByCode(num + 1);
                    num++;
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes this screen directly and returns false rather than passing the key on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Binds each NeoCompound to a list_regrequest_fav row. Taps on the body, image, more button
     * and favourite button are forwarded to the ListItemClickHelp callback with the widget's id;
     * the shopping and history buttons are handled here.
     */
    public static class RegRequestListAdapter extends BaseAdapter {
        private OnloadReestItemDataListener onloadReestItemDataListener;
        private Context mContext;
        private List<NeoCompound> mList;
        private LayoutInflater mInflater;

        private ListItemClickHelp callback;

        public RegRequestListAdapter(Context ctx, List<NeoCompound> aList,
                                     ListItemClickHelp aCallBack) {
            mList = aList;
            mContext = ctx;
            mInflater = LayoutInflater.from(ctx);
            callback = aCallBack;
        }

        @Override
        public int getCount() {
            // mList is the list object given to the constructor or to setListData, so rows the
            // activity appends to it appear after notifyDataSetChanged.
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
        public View getView(final int position, View convertView, final ViewGroup parent) {
            RegRequestViewHolder holder;
            // Views are looked up and the four forwarding listeners attached only when a row is
            // newly inflated; recycled rows reuse the holder kept in the tag.
            if (convertView == null) {
                holder = new RegRequestViewHolder();
                convertView = mInflater.inflate(R.layout.list_regrequest_fav, null);
                holder.mRegitemImg = (ImageView) convertView.findViewById(R.id.iv_pic);
                holder.mRegitemName = (TextView) convertView.findViewById(R.id.tv_name);
                holder.mRegitemCas = (TextView) convertView.findViewById(R.id.tv_cas_num);
                holder.mRegitemMol = (TextView) convertView.findViewById(R.id.tv_molecule_weight_num);
                holder.mRegitemFor = (TextView) convertView.findViewById(R.id.tv_molecular_formula);
                holder.mRegitemSum = (TextView) convertView.findViewById(R.id.tv_avaliable_bottle_num);
                holder.mRegitemId = (TextView) convertView.findViewById(R.id.regrequestId);
                holder.mRegitemCode = (TextView) convertView.findViewById(R.id.regrequestcode);
                holder.mShopping = (Button) convertView.findViewById(R.id.bt_shopping);
                holder.mShoppingHistory = (Button) convertView.findViewById(R.id.bt_history);
                holder.mRegitemDetail = (ImageButton) convertView.findViewById(R.id.regrequestbtnmore);
                holder.mIsCollection = (ImageButton) convertView.findViewById(R.id.ib_fav);
                holder.mCollection = (TextView) convertView.findViewById(R.id.regrequestcollection);


                // Each forwarding listener passes the whole row, so onItemClick can read that
                // row's hidden id and flag TextViews.
                RelativeLayout xCanClick = (RelativeLayout) convertView
                        .findViewById(R.id.reqitemcontent);
                final int id = xCanClick.getId();
                final View ll = convertView;
                xCanClick.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        callback.onItemClick(ll, parent, position, id);
                    }
                });
                ImageView xImageclick = (ImageView) convertView.findViewById(R.id.iv_pic);
                final int bid = xImageclick.getId();
                xImageclick.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        callback.onItemClick(ll, parent, position, bid);
                    }

                });

                ImageButton xMoreClick = (ImageButton) convertView
                        .findViewById(R.id.regrequestbtnmore);
                final int mid = xMoreClick.getId();

                xMoreClick
                        .setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                callback.onItemClick(ll, parent, position, mid);
                            }
                        });

                ImageButton xFavClick = (ImageButton) convertView
                        .findViewById(R.id.ib_fav);
                final int fid = xFavClick.getId();

                xFavClick
                        .setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                callback.onItemClick(ll, parent, position, fid);
                            }
                        });

                convertView.setTag(holder);
            } else {
                holder = (RegRequestViewHolder) convertView.getTag();
            }

            // Everything from here runs on every bind, so a recycled row always shows the current
            // item's values.
            holder.mRegitemCas.setText(mList.get(position).getCasNumber());

            holder.mRegitemDetail.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.imte_more));
            holder.mRegitemName.setText(mList.get(position).getProName());
            holder.mRegitemMol.setText(mList.get(position).getMolecula());
            holder.mRegitemFor.setText(mList.get(position).getFormula());

            // regrequestId and regrequestcollection are read back by onItemClick to learn which
            // compound was tapped and whether it is already a favourite.
            holder.mRegitemId.setText(mList.get(position).getId());
            holder.mRegitemCode.setText(mList.get(position).getProCode());

            // String.valueOf gives "true" or "false", the exact text onItemClick compares against.
            holder.mCollection.setText(String.valueOf(mList.get(position).isCollection()));

            holder.mRegitemSum.setText(mList.get(position).getSumQuantity());

            String url = mList.get(position).getNeoCompoundImgURL();
            // An empty or null URL skips Picasso; the placeholder and error image are both
            // ic_default_reagent.
            if (!TextUtils.isEmpty(url)) {
                Picasso.with(CimsApplication.getInstance()).load(url).placeholder(R.drawable.ic_default_reagent).error(R.drawable.ic_default_reagent).into(holder.mRegitemImg);
            }
            if(mList.get(position).isCollection()){
                holder.mIsCollection.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.ic_favorite));
            }else{
                holder.mIsCollection.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.ic_unfavorite));
            }
            // The shopping and history listeners are set on every bind, unlike the forwarding
            // ones, so they use the current position.
            holder.mShopping.setOnClickListener(v -> {
                // Only users with the APPLY role can continue; everyone else gets a hint and no
                // screen opens.
                if (!UseInfoBean.isRole("APPLY")) {
                    T.s( mContext.getString(R.string.apply_remind));
                    return;
                }
                Intent intent = new Intent(mContext, ShoppingRequestSaveActivity.class);
                Bundle bundle = new Bundle();
                // The purchase-request bean carries the item's two names and CAS number, with
                // approve state 888, and is passed as a Parcelable under "bean".
                MyShoppingListResponseBean.RowsBean shoppingBean = new MyShoppingListResponseBean.RowsBean();
                shoppingBean.setChinName(mList.get(position).getProName());
                shoppingBean.setChemName(mList.get(position).getProEnName());
                shoppingBean.setCASNumber(mList.get(position).getCasNumber());
                shoppingBean.setApproveState(Integer.parseInt("888"));
                bundle.putParcelable("bean", shoppingBean);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            });
            holder.mShoppingHistory.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ReagentRequestHistoyActivity.class);
                // The history screen gets the item's id as a string under "keyword".
                intent.putExtra("keyword", mList.get(position).getId() + "");
                mContext.startActivity(intent);
            });

            return convertView;
        }

        /**
         * Only swaps the list reference; the adapter redraws once notifyDataSetChanged is called.
         */
        public void setListData(List<NeoCompound> aList) {
            mList = aList;
        }

        public interface OnloadReestItemDataListener {
            void onLoadRequestData(ListView aRootView, Context aCtx);
        }

        public class RegRequestViewHolder {
            public ImageView mRegitemImg; //图片
            public TextView mRegitemCas; //CAS编号
            public TextView mRegitemMol; //分子量
            public TextView mRegitemFor; //分子式
            public TextView mRegitemSum; //可用瓶数
            public TextView mRegitemName; //名称
            public TextView mRegitemId; //编号
            public TextView mRegitemCode; //编号
            public ImageButton mRegitemDetail; //查看更多
            public Button mShopping;
            public Button mShoppingHistory; //查询历史
            public RelativeLayout mRegitemrRealList;
            public ImageButton mIsCollection; //收藏
            public ListView mRegitemListView;
            public TextView mCollection;

        }
    }

    /**
     * Sets each item's favourite flag in place by asking the server once per item, so a page of 10
     * rows costs 10 extra requests.
     */
    public void getNestData(List<NeoCompound> aListData) {
        for (NeoCompound obj : aListData) {
            boolean isCollection = getIsCollection(obj.getId());
            obj.setCollection(isCollection);
        }
    }

    /**
     * Returns true only when the response text equals "true".
     */
    public boolean getIsCollection(String mId) {
        ResultInfo rstIsFavor = CimsServices.GetlFavorites(
                mId, app);
        return rstIsFavor.getResponse().equals("true") ? true : false;
    }

    /**
     * Adds a favourite on a worker thread, then on the UI thread closes the dialog and shows the
     * server message. On success it sets the flag on the first item with that id and redraws,
     * which updates both the icon and the hidden flag text. A null result only closes the dialog.
     */
    public void favorites(final String compoundID) {

        showProgressDialog(getString(R.string.loading_in_progress));

        runThread("Favorites", new Runnable() {

            private ResultInfo result;

            @Override
            public void run() {
                result = CimsServices.Favorites(
                        compoundID, app);
                runUiThread(() -> {
                    dismissProgressDialog();
                    if (result != null && result.getIsSuccess()) {
                        T.s( result.getResultmessage());
                        for (NeoCompound obj : listData) {
                            if (obj.getId().equals(compoundID)) {
                                obj.setCollection(true);
                                break;
                            }
                        }
                        compoundadapter.notifyDataSetChanged();
                    } else if (result != null) {
                        T.s( result.getResultmessage());
                    }
                });
            }
        });


    }

    /**
     * Mirrors favorites, but calls CancelFavorites and clears the flag on success.
     */
    public void cancelFavorites(final String compoundID) {

        showProgressDialog(getString(R.string.loading_in_progress));

        runThread("deleteFavorites", new Runnable() {

            private ResultInfo result;

            @Override
            public void run() {
                result = CimsServices.CancelFavorites(
                        compoundID, app);
                runUiThread(() -> {
                    dismissProgressDialog();
                    if (result != null && result.getIsSuccess()) {
                        T.s( result.getResultmessage());
                        for (NeoCompound obj : listData) {
                            if (obj.getId().equals(compoundID)) {
                                obj.setCollection(false);
                                break;
                            }
                        }
                        compoundadapter.notifyDataSetChanged();
                    } else if (result != null) {
                        T.s( result.getResultmessage());
                    }
                });
            }
        });


    }

    @Override
    public void showText(String text) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initTitleBar() {
        // The left arrow finishes the screen, the same as the back key.
        new TitleBarBuilder(this).setMiddleTitleTextView(getString(R.string.my_collect)).
                withLeftArrowShowDefault().setLeftIconListener(view -> finish());
    }

    @Override
    public void initEvent() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
