/*
 * Shows the user's purchase applications in a ListView fed by paged Retrofit calls. The content
 * view is built in code and its views are bound by ButterKnife. The filter and search controls set
 * mApplyStatus and mSearchCode and reload from page 1, while pull-to-refresh and load-more call
 * loadPage directly. Every reply comes back to onResponse or onFailure here, which drop replies to
 * superseded calls, then replace or extend mListData and work out the page count. Tapping a row or
 * its shop-again button checks the APPLY role before opening the submit or save screen.
 */
package com.velrorix.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrorix.bean.MyShoppingListResponseBean;
import com.velrorix.bean.MyShoppingRefuseListResponseBean;
import com.velrorix.bean.RequestBean;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.net.APIInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.T;
import zuo.biao.library.view.TitleLayout;

/**
 * The user's purchase applications, filtered by state (all, waiting to submit, in storage,
 * refused) and by a search code, paged by pull-to-refresh and load-more. Refused applications come
 * from their own list call and open read-only. The activity is the Retrofit callback of every
 * list request.
 */
public class MyShoppingHistoryActivity extends BaseActivity implements Callback {

    /** The states of the filter: server value and label, in the same order. */
    private static final String[] STATES = {"", "0", "50", "-1"};
    /**
     * Indexes line up with STATES, so index 3 is both the label Refused and the value -1, and the
     * empty value goes with All.
     */
    private static final String[] STATE_LABELS = {"All", "Waiting to submit", "In storage", "Refused"};
    /**
     * Switches loadPage to the refused-list call, whose replies carry their own row type.
     */
    private static final String STATE_REFUSED = "-1";
    /**
     * Not sent with the request; it only turns the reply's total into a page count, so the count
     * is right only when the server also pages by 30.
     */
    private static final int PAGE_SIZE = 30;

    /**
     * Filled by ButterKnife.bind from the ids set in buildContentView; null until onCreate binds
     * them.
     */
    ListView mLvShoopping;
    SmartRefreshLayout mSrlShoopping;
    ImageView mIvEmptyPic;
    TextView mTvEmptyHint;
    FrameLayout mEmptyView;
    FrameLayout mFlSelect;
    TextView mTvSelect;
    TextView tvSx;
    TextView tvSearch;
    LinearLayout lrSearch;
    LinearLayout lrSx;
    View mVMask;
    LinearLayout lrSearchDo;
    EditText mEtSearch;
    TextView tvSearchCancel;
    ImageView tvRightImg;

    /** Only the latest list request; replies to older ones are ignored. */
    Call mListCall;
    /**
     * Sent trimmed, as typed; the cancel button resets it to empty.
     */
    String mSearchCode = "";
    String mApplyStatus = "";
    /**
     * The page last asked for, set before its reply arrives; failPage steps it back when a later
     * page fails.
     */
    int mCurrentPage = 1;
    /**
     * Derived from each reply's total; load-more stops asking once mCurrentPage reaches it.
     */
    int mTotalPage = 1;
    /** Rows of MyShoppingListResponseBean, or of MyShoppingRefuseListResponseBean when refused. */
    List<Parcelable> mListData = new ArrayList<>();
    HistoryListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(buildContentView());
        // Binding must follow setContentView, because the views it looks up only exist once the
        // built tree is attached.
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the submit or save screens shows fresh rows.
        loadPage(1);
        showProgressDialog(getString(R.string.loading_in_progress));
    }

    @Override
    public void initView() {
        mAdapter = new HistoryListAdapter();
        mLvShoopping.setAdapter(mAdapter);
        mLvShoopping.setEmptyView(mEmptyView);
        mIvEmptyPic.setImageResource(R.drawable.approval_empty);
        mTvEmptyHint.setText(getString(R.string.remind_no_data_now));
        tvSx.setText(getString(R.string.filter));
        mTvSelect.setText(STATE_LABELS[0]);
        tvSearch.setText(getString(R.string.search));
        tvSearchCancel.setText(getString(R.string.cancel));
        lrSearch.setVisibility(View.GONE);
        mVMask.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        // Pull-to-refresh reloads without the progress dialog; the refresh layout's own indicator
        // shows instead.
        mSrlShoopping.setOnRefreshListener(refreshLayout -> loadPage(1));
        mSrlShoopping.setOnLoadmoreListener(refreshlayout -> {
            // With 65 rows in all there are 3 pages, so load-more from page 3 only shows the end
            // message.
            if (mCurrentPage < mTotalPage) {
                loadPage(mCurrentPage + 1);
            } else {
                T.s(getString(R.string.list_footer_end));
                refreshlayout.finishLoadmore(500);
            }
        });
        lrSx.setOnClickListener(v -> showStateFilter());
        // Only opens the search bar; nothing reloads until a search is run.
        tvRightImg.setOnClickListener(v -> lrSearch.setVisibility(View.VISIBLE));
        lrSearchDo.setOnClickListener(v -> search());
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        tvSearchCancel.setOnClickListener(v -> {
            mEtSearch.setText("");
            lrSearch.setVisibility(View.GONE);
            // Reloads only when a search code was in force, so closing an unused bar costs no
            // request.
            if (!mSearchCode.isEmpty()) {
                mSearchCode = "";
                reload();
            }
        });
    }

    @Override
    public void initTitleBar() {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    private void search() {
        mSearchCode = mEtSearch.getText().toString().trim();
        reload();
    }

    /** The state list; while it shows, the mask shades the list. */
    private void showStateFilter() {
        // Finds the current state's index so the dialog opens with it ticked; mApplyStatus only
        // ever takes values from STATES, so the default 0 is just a fallback.
        int checked = 0;
        for (int i = 0; i < STATES.length; i++) {
            if (STATES[i].equals(mApplyStatus)) {
                checked = i;
            }
        }
        mVMask.setVisibility(View.VISIBLE);
        // The dismiss listener hides the mask however the dialog closes: by a choice, by Back or
        // by a tap outside.
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(STATE_LABELS, checked, (dialog, which) -> {
                    mApplyStatus = STATES[which];
                    mTvSelect.setText(STATE_LABELS[which]);
                    dialog.dismiss();
                    // Reloads even when the same state is chosen again.
                    reload();
                })
                .setOnDismissListener(dialog -> mVMask.setVisibility(View.GONE))
                .show();
    }

    private void reload() {
        showProgressDialog(getString(R.string.loading_in_progress));
        loadPage(1);
    }

    /** Refused applications have their own list call; the other states share one. */
    private void loadPage(int page) {
        // Recorded before enqueueing so onResponse and failPage know whether this reply replaces
        // the list or extends it.
        mCurrentPage = page;
        RequestBean requestBean = new RequestBean(mSearchCode, mApplyStatus, page);
        // The two calls return different body types, and onResponse tells them apart by the body's
        // class.
        if (STATE_REFUSED.equals(mApplyStatus)) {
            mListCall = APIInterface.getCimsInterface().getShoppingRefusedApplyData(requestBean);
        } else {
            mListCall = APIInterface.getCimsInterface().getShoppingApplyData(requestBean);
        }
        // The previous call is not cancelled; it just stops matching mListCall, so its reply is
        // dropped.
        mListCall.enqueue(this);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // A reply to a superseded request is ignored so it cannot mix old rows into the new list,
        // for example page 2 arriving after a new search has started page 1.
        if (call != mListCall) {
            return;
        }
        dismissProgressDialog();
        // An HTTP error or an empty body counts as a failed page.
        if (!response.isSuccessful() || response.body() == null) {
            failPage();
            T.s(R.string.loading_failure);
            return;
        }
        List<? extends Parcelable> rows;
        int total;
        if (response.body() instanceof MyShoppingRefuseListResponseBean) {
            MyShoppingRefuseListResponseBean body = (MyShoppingRefuseListResponseBean) response.body();
            rows = body.getRows();
            total = body.getTotal();
        } else {
            MyShoppingListResponseBean body = (MyShoppingListResponseBean) response.body();
            rows = body.getRows();
            total = body.getTotal();
        }
        // Page 1 replaces the list with a fresh one; the adapter reads mListData on each call, so
        // it sees the new object.
        if (mCurrentPage == 1) {
            mListData = new ArrayList<>();
            mSrlShoopping.finishRefresh();
        } else {
            mSrlShoopping.finishLoadmore();
        }
        // A reply without rows adds nothing but still updates the page count.
        if (rows != null) {
            mListData.addAll(rows);
        }
        // Ceiling division with at least one page: total 0 gives 1, total 30 gives 1, total 31
        // gives 2.
        mTotalPage = Math.max(1, (total + PAGE_SIZE - 1) / PAGE_SIZE);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (call != mListCall) {
            return;
        }
        dismissProgressDialog();
        failPage();
        T.s(t.getMessage());
        T.s(R.string.loading_failure);
    }

    /** A failed page 1 empties the list; a failed later page keeps the rows and is asked for again. */
    private void failPage() {
        if (mCurrentPage == 1) {
            mSrlShoopping.finishRefresh(false);
            mListData = new ArrayList<>();
        } else {
            mSrlShoopping.finishLoadmore(false);
            // Example: page 3 fails, mCurrentPage falls back to 2, and the next load-more asks for
            // page 3 again.
            mCurrentPage--;
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Only the APPLY role opens an application: a refused one read-only (INTENT_EXTRA_TAG_1), any
     * other in the submit screen (INTENT_EXTRA_TAG).
     */
    private void openRow(Parcelable row) {
        if (!UseInfoBean.isRole("APPLY")) {
            T.s(getString(R.string.apply_remind));
            return;
        }
        Intent intent = new Intent(this, ShoppingRequestSubmitActivity.class);
        // The extra key tells the submit screen which row type it receives.
        intent.putExtra(row instanceof MyShoppingRefuseListResponseBean.RowsBean ? "INTENT_EXTRA_TAG_1" : "INTENT_EXTRA_TAG", row);
        startActivity(intent);
    }

    /** Buys the same again: the save screen starts from this application (ApproveState 888). */
    private void shopAgain(MyShoppingListResponseBean.RowsBean row) {
        if (!UseInfoBean.isRole("APPLY")) {
            T.s(getString(R.string.apply_remind));
            return;
        }
        // Set on the listed row object itself; the list is reloaded from page 1 when this screen
        // resumes.
        row.setApproveState(888);
        Intent intent = new Intent(this, ShoppingRequestSaveActivity.class);
        intent.putExtra("bean", row);
        startActivity(intent);
    }

    class HistoryListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mListData.size();
        }

        @Override
        public Object getItem(int position) {
            return mListData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows recycle their views, so the shop-again visibility and both click listeners are
            // set again on every bind.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping_apply, parent, false);
            }
            TextView name = convertView.findViewById(R.id.tv_shopping_apply_chinese_name);
            TextView status = convertView.findViewById(R.id.tv_shopping_apply_status);
            TextView time = convertView.findViewById(R.id.tv_shopping_apply_time);
            Button shopAgain = convertView.findViewById(R.id.bt_shopping);
            Parcelable row = mListData.get(position);
            String chinName, showState, applyTime;
            if (row instanceof MyShoppingRefuseListResponseBean.RowsBean) {
                MyShoppingRefuseListResponseBean.RowsBean refused = (MyShoppingRefuseListResponseBean.RowsBean) row;
                chinName = refused.getChinName();
                showState = refused.getShowState();
                applyTime = refused.getApplyTime();
                shopAgain.setVisibility(View.GONE);
            } else {
                MyShoppingListResponseBean.RowsBean apply = (MyShoppingListResponseBean.RowsBean) row;
                chinName = apply.getChinName();
                showState = apply.getShowState();
                applyTime = apply.getApplyTime();
                shopAgain.setVisibility(View.VISIBLE);
                shopAgain.setOnClickListener(v -> shopAgain(apply));
            }
            name.setText(getString(R.string.name_chinese) + ": " + chinName);
            status.setText(getString(R.string.status_shop_point) + " " + showState);
            time.setText(applyTime);
            convertView.setOnClickListener(v -> openRow(row));
            return convertView;
        }
    }

    /**
     * The screen has no layout resource, so its views are built here with the ids that
     * MyShoppingHistoryActivity_ViewBinding looks up.
     */
    private View buildContentView() {
        // Vertical stack: title, search bar, filter row, then a content frame that takes the
        // remaining height.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TitleLayout titleLayout = new TitleLayout(this, null);
        titleLayout.setActivity(this);
        titleLayout.setTitle(getString(R.string.shop_apply));
        // setTitle keeps the layout's tab switcher; this screen shows only its title.
        titleLayout.findViewById(R.id.ll_titlebar_layout_switcher).setVisibility(View.GONE);
        root.addView(titleLayout, matchWrap());

        LinearLayout search = new LinearLayout(this);
        search.setId(R.id.lr_search);
        search.setGravity(Gravity.CENTER_VERTICAL);
        EditText editText = new EditText(this);
        editText.setId(R.id.et_search);
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Weight 1 with zero width lets the field take the space the search and cancel views leave
        // in the row.
        search.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout searchDo = new LinearLayout(this);
        searchDo.setId(R.id.lr_search_do);
        searchDo.addView(textView(R.id.tv_search));
        search.addView(searchDo);
        search.addView(textView(R.id.tv_search_cancel));
        root.addView(search, matchWrap());

        LinearLayout filter = new LinearLayout(this);
        filter.setId(R.id.lr_sx);
        filter.setGravity(Gravity.CENTER_VERTICAL);
        filter.addView(textView(R.id.tv_sx));
        FrameLayout select = new FrameLayout(this);
        select.setId(R.id.fl_select);
        select.addView(textView(R.id.tv_select));
        filter.addView(select, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(filter, matchWrap());

        // The list, the empty view and the mask are stacked in one frame, so the mask covers the
        // list while the filter dialog is open.
        FrameLayout content = new FrameLayout(this);
        SmartRefreshLayout refreshLayout = new SmartRefreshLayout(this);
        refreshLayout.setId(R.id.srl_shoopping);
        ListView listView = new ListView(this);
        listView.setId(R.id.lv_shoopping);
        refreshLayout.addView(listView, matchMatch());
        content.addView(refreshLayout, matchMatch());
        FrameLayout empty = new FrameLayout(this);
        // setEmptyView in initView shows this frame only while the adapter has no rows.
        empty.setId(R.id.emptyView);
        ImageView emptyPic = new ImageView(this);
        emptyPic.setId(R.id.iv_empty_pic);
        empty.addView(emptyPic, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView emptyHint = textView(R.id.tv_empty_hint);
        empty.addView(emptyHint, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        content.addView(empty, matchMatch());
        View mask = new View(this);
        mask.setId(R.id.v_mask);
        // ARGB colour with alpha 0x66, a translucent black shade; initView hides the mask at
        // start.
        mask.setBackgroundColor(Color.parseColor("#66000000"));
        content.addView(mask, matchMatch());
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    private TextView textView(int id) {
        TextView textView = new TextView(this);
        textView.setId(id);
        // Padding is in pixels, not dp, so it looks smaller on denser screens.
        textView.setPadding(24, 24, 24, 24);
        return textView;
    }

    private static LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Each call returns a new params object, so no two views share one.
     */
    private static ViewGroup.LayoutParams matchMatch() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
