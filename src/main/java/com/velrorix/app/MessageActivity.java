/*
 * Shows the messages addressed to UseInfoBean.getUserId() as a paged pull-to-refresh list of 30
 * rows per request, with an all/unread/read filter, and lets the user mark one message or all
 * messages read. initListData enqueues a list request with this activity as the callback.
 * onResponse tells the three request kinds apart by comparing the call with the stored call
 * fields, then replaces or extends mRowsBeanList and hands it to MessageListAdapter. The page
 * counters, the filter value and currentPos are state shared by the refresh, load-more, item-click
 * and filter handlers and by the two callbacks. Tapping a row marks it read and opens a screen
 * chosen by its message code.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrorix.activity.CimsApplication;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.MessageBean;
import com.velrorix.bean.RequestMsgBean;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.net.APIInterface;
import com.velrorix.ui.dialog.MessageTypeTipsDialog;
import com.velrorix.ui.listener.MessageTypeListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.T;

/**
 * A single Callback instance serves the list, mark-one and mark-all requests, so both callback
 * methods must branch on which call they received.
 */
public class MessageActivity extends BaseActivity implements Callback {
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
    /**
     * After initFinisListData the adapter holds this same list object. In-place changes such as
     * addAll or setMessageStatus are therefore visible to it, but a reassignment has to be passed
     * on with setListData.
     */
    List<MessageBean.RowsBean> mRowsBeanList = new ArrayList<>();
    MessageListAdapter mMessageListAdapter;
    Call<MessageBean> mMessageBeanCall;
    Call<CommonResultResponseBean> mSetAsReadCall;
    Call<CommonResultResponseBean> mSetAsReadAllCall;
    /**
     * The 1-based page last requested. Load-more raises it by one, and a failed later page lowers
     * it again.
     */
    int mFinishedCurrentPage = 1;
    /**
     * Starts at 1, so load-more shows the end-of-list toast until a response sets the real page
     * count.
     */
    int mFinishedTotalPage = 1;
    int mFinishedTotalSize;
    private TitleBarBuilder titleBarBuilder;
    private MessageTypeTipsDialog messageTypeTipsDialog;
    /**
     * The filter sent with every list request: 0 for all, 1 for unread and 2 for read, as set by
     * the filter dialog handlers.
     */
    private int MessageStatusSearch = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_message);
        // Binding must come before initViewPage1, which uses the bound list, refresh layout and
        // empty-view fields.
        ButterKnife.bind(this);

        initViewPage1();
        initListData();
        // The request is already enqueued, but its callback arrives later, so this dialog is still
        // dismissed by onResponse or onFailure.
        showProgressDialog(getString(R.string.loading_in_progress));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Requests page mFinishedCurrentPage with the current filter, so callers set the page first.
     * The page size of 30 must match the divisor in onResponse. The call is stored so onResponse
     * can recognise it, and so back or the left arrow can cancel it.
     */
    private void initListData() {
        RequestMsgBean requestMsgBean = new RequestMsgBean();
        requestMsgBean.setPageIndex(mFinishedCurrentPage);
        requestMsgBean.setPageSize(30);
        requestMsgBean.setReceiverId(UseInfoBean.getUserId());
        requestMsgBean.setMessageStatusSearch(MessageStatusSearch);
        mMessageBeanCall = APIInterface.getCimsInterface().getMessage(requestMsgBean);
        mMessageBeanCall.enqueue(this);
    }

    @Override
    public boolean onKeyDown(int keyCoder, KeyEvent event) {
        if (keyCoder == KeyEvent.KEYCODE_BACK) {
            // Back cancels any pending list request before finishing, the same as the title-bar
            // left arrow.
            if (mMessageBeanCall != null) {
                mMessageBeanCall.cancel();
            }
            finish();
            return false;
        }
        return super.onKeyDown(keyCoder, event);
    }

    private void initViewPage1() {
        mLvCompoundWikiInfo.setEmptyView(mEmptyView);
        mTvEmptyHint.setText(getString(R.string.remind_no_data_now));
        mSrlCompoundWikiInfo.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 1 makes onResponse replace the rows instead of appending to them.
            mFinishedCurrentPage = 1;
            initListData();
        });
        mSrlCompoundWikiInfo.setOnLoadmoreListener(refreshLayout -> {
            // With a total of 45 there are 2 pages: on page 1 this loads page 2, and on page 2 it
            // shows the end toast instead.
            if (mFinishedCurrentPage < mFinishedTotalPage) {
                // Moves exactly one page forward before the request is built from it.
                mFinishedCurrentPage = ++mFinishedCurrentPage;
                initListData();
            } else {
                T.s(getString(R.string.list_footer_end));
                // No request is made on this path, so no callback would close the footer; this
                // closes it after 500 ms.
                refreshLayout.finishLoadmore(500);
            }
        });
        mLvCompoundWikiInfo.setOnItemClickListener((parent, view, position, id) -> {
            // The click position is used directly as an index into mRowsBeanList.
            MessageBean.RowsBean rowsBean = mRowsBeanList.get(position);
            if (rowsBean == null) {
                T.s(getString(R.string.empty_msg));
            } else {
                // Remembered so that the mark-read response updates this row.
                currentPos = position;
                int messageId = rowsBean.getID();
                TreeSet<Integer> treeSetId = new TreeSet<>();
                treeSetId.add(messageId);
                // The mark-read request goes out for every non-null row before any navigation,
                // whatever its message code.
                mSetAsReadCall = APIInterface.getCimsInterface().setMessageRead(treeSetId);//设为已读
                mSetAsReadCall.enqueue(this);
                showProgressDialog(R.string.loading_in_progress);


                String link = rowsBean.getMessageLink();
                String messageTitle = rowsBean.getMessageTitle();

                int messageCode = rowsBean.getMessageCode();
                // for code 8 only the part before '|' is the link
                if (messageCode == 8 && link != null && link.contains("|")) {
                    link = link.split("\\|")[0];
                }

                // the last segment after '=' or '/' is the id passed on as "code"
                String deciceId = "";
                // String.split drops trailing empty parts, so a link of just "=" or "/" gives an
                // empty array, which is why the length is checked. For example "a/b?id=7" gives
                // "7", and "x/y/12" gives "12".
                if (!TextUtils.isEmpty(link)) {
                    if (link.contains("=")) {
                        String[] strings = link.split("=");
                        deciceId = strings.length > 0 ? strings[strings.length - 1] : "";
                    } else {
                        String[] strings = link.split("/");
                        deciceId = strings.length > 0 ? strings[strings.length - 1] : "";
                    }
                }
                Intent intent = null;
                Bundle bundle = null;
                // Codes 2, 4 and 5 open the same screen, and codes 7 and 8 share a screen with a
                // different "name" extra. Codes 1 and 6 also pass INTENT_EXTRA_TAG_1 as true.
                if (messageCode == 2 || messageCode == 5 || messageCode == 4) {
                    //采购订单，包含出货，报废
                    intent = new Intent(this, ShoppingApporveFinishedActivity.class);
                    bundle = new Bundle();
                    bundle.putString("code", deciceId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (messageCode == 7) {
                    //订单接受报告被退回
                    intent = new Intent(this, MyRequestDetailActivity.class);
                    bundle = new Bundle();
                    bundle.putString("code", deciceId);
                    bundle.putString("name", getActivity().getString(R.string.receive_detail));
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (messageCode == 1) {
                    //采购申请审核
                    intent = new Intent(this, ShoppingApprovePendingActivity.class);
                    bundle = new Bundle();
                    bundle.putString("code", deciceId);
                    bundle.putBoolean("INTENT_EXTRA_TAG_1", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (messageCode == 6) {
                    //订单补领申请申核

                    intent = new Intent(this, RequestApprovePending1Activity.class);
                    bundle = new Bundle();
                    bundle.putString("code", deciceId);
                    bundle.putBoolean("INTENT_EXTRA_TAG_1", true);
                    intent.putExtras(bundle);
                    // Code 6 is the only branch that goes through the base class's toActivity
                    // instead of startActivity.
                    toActivity(intent);
                } else if (messageCode == 8) {
                    //订单发货申请退回
                    intent = new Intent(this, MyRequestDetailActivity.class);
                    bundle = new Bundle();
                    bundle.putString("code", deciceId);
                    bundle.putString("name", getActivity().getString(R.string.dispatch_detail));
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (messageCode == 9 || messageCode == 3) {
                    // Codes 9 and 3 only show a toast, and any code not listed gets nothing beyond
                    // the mark-read request.
                    T.s(getString(R.string.notice_app_no));
                }
            }
        });
    }

    /**
     * The first call creates the adapter and attaches it to the list. Later calls give the adapter
     * the current list object, since mRowsBeanList may have been replaced, and then redraw.
     */
    public void initFinisListData() {
        if (mMessageListAdapter != null) {
            mMessageListAdapter.setListData(mRowsBeanList);
            mMessageListAdapter.notifyDataSetChanged();
        } else {
            mMessageListAdapter = new MessageListAdapter(this, mRowsBeanList);
            mLvCompoundWikiInfo.setAdapter(mMessageListAdapter);
        }
    }

    @Override
    public void
    initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initTitleBar() {
        // Tapping the title opens the filter dialog, the right text marks all messages read, and
        // the left arrow cancels any list request and finishes. requireNonNull throws here if the
        // drop-down drawable cannot be loaded.
        titleBarBuilder = new TitleBarBuilder(this)
                .setMiddleTitleTextView(getString(R.string.all_notification))
                .setDrawableRight(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.xiala_icon)))
                .setTitleIconListener(view -> {
                    getListMessageType();
                })
                .withLeftArrowShowDefault()
                .setRightTextView(getActivity().getString(R.string.whole_read))
                .setRightIconListener(view -> {
                    mSetAsReadAllCall = APIInterface.getCimsInterface().setAllMessageRead();//设为已读
                    mSetAsReadAllCall.enqueue(this);
                    showProgressDialog(R.string.loading_in_progress);

                })
                .setLeftIconListener(view -> {
                    if (mMessageBeanCall != null) {
                        mMessageBeanCall.cancel();
                    }
                    finish();
                });
    }

    private void getListMessageType() {
        // Any earlier dialog is dismissed so that only one filter dialog is showing.
        if (messageTypeTipsDialog != null) {
            messageTypeTipsDialog.dismiss();
        }
        messageTypeTipsDialog = new MessageTypeTipsDialog();
        messageTypeTipsDialog.show(getSupportFragmentManager());
        messageTypeTipsDialog.setOnMessageTypeListener(new MessageTypeListener() {
            @Override
            public void onUnread() {
                // Each filter choice starts again at page 1 with its status value, retitles the
                // bar to match and reloads.
                mFinishedCurrentPage = 1;
                MessageStatusSearch = 1;
                titleBarBuilder.setMiddleTitleTextView(getString(R.string.un_Read_notification));
                showProgressDialog(getString(R.string.loading_in_progress));
                initListData();
            }

            @Override
            public void onRead() {
                mFinishedCurrentPage = 1;
                MessageStatusSearch = 2;
                titleBarBuilder.setMiddleTitleTextView(getString(R.string.readed_notification));
                showProgressDialog(getString(R.string.loading_in_progress));
                initListData();
            }

            @Override
            public void onAll() {
                mFinishedCurrentPage = 1;
                MessageStatusSearch = 0;
                titleBarBuilder.setMiddleTitleTextView(getString(R.string.all_notification));
                showProgressDialog(getString(R.string.loading_in_progress));
                initListData();
            }
        });
    }

    /**
     * Defaults to row 0 until a row has been tapped.
     */
    private int currentPos=0;

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            if (call == mMessageBeanCall) {
                if (response.body() != null) {
                    MessageBean messageBean = (MessageBean) response.body();
                    List<MessageBean.RowsBean> rowsBeanList = messageBean.getRows();
                    // An empty page still goes on through the steps below, so page 1 with no rows
                    // clears the list and shows the empty view.
                    if (rowsBeanList.size() == 0) {
                        T.s(getActivity().getString(R.string.remind_no_data_now));
                    }
                    // Page 1 replaces the list object, while later pages append to the list the
                    // adapter already shares.
                    if (mFinishedCurrentPage == 1) {
                        mRowsBeanList = rowsBeanList;
                        mSrlCompoundWikiInfo.finishRefresh();
                    } else {
                        mRowsBeanList.addAll(rowsBeanList);
                        mSrlCompoundWikiInfo.finishLoadmore();
                    }
                    mFinishedTotalSize = messageBean.getTotal();
                    // Pages of the 30 rows initListData asks for: a total of 45 gives 2 pages, and
                    // a total of 60 also gives 2.
                    mFinishedTotalPage = (mFinishedTotalSize + 29) / Integer.parseInt("30");
                    initFinisListData();
                }
            } else if (call == mSetAsReadCall) {
                CommonResultResponseBean commonResultResponseBean = (CommonResultResponseBean) response.body();
                // Code 100 counts as success. Status 1 is shown as read by getView, which treats
                // only 0 as unread.
                if (commonResultResponseBean != null && commonResultResponseBean.getCode() == 100) {
                    mRowsBeanList.get(currentPos).setMessageStatus(1);
                    mMessageListAdapter.notifyDataSetChanged();
                } else {
                    T.s(commonResultResponseBean != null ? commonResultResponseBean.getMessage() : "");
                }
            } else if (call == mSetAsReadAllCall) {
                CommonResultResponseBean commonResultResponseBean = (CommonResultResponseBean) response.body();
                if (commonResultResponseBean != null && commonResultResponseBean.getCode() == 100) {
                    // The adapter marks each row it holds, and these are the same row objects as
                    // in mRowsBeanList.
                    mMessageListAdapter.setAllRead();
                } else {
                    T.s(commonResultResponseBean != null ? commonResultResponseBean.getMessage() : "");
                }
            }
        } else {
            // A failed first-page list response clears the rows so the empty view shows.
            if (call == mMessageBeanCall) {
                if (mFinishedCurrentPage == 1) {
                    mSrlCompoundWikiInfo.finishRefresh(false);
                    mRowsBeanList = new ArrayList<>();
                    mFinishedTotalSize = 0;
                    initFinisListData();
                } else {
                    // Stepping the page back makes the next load-more ask for the same page again,
                    // and the rows already loaded are kept.
                    mFinishedCurrentPage--;
                    mSrlCompoundWikiInfo.finishLoadmore(false);
                }
            }
            // Shown for every unsuccessful response, including one whose call matches none of the
            // stored fields.
            T.s(R.string.loading_failure);
        }
        // Runs on every branch, so each request shown with a progress dialog closes it here.
        dismissProgressDialog();
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // For a failed list call, both refresh and load-more are closed as failed, because the
        // page that was requested is not checked.
        dismissProgressDialog();
        T.s(t.getMessage());
        if (call == mMessageBeanCall) {
            mSrlCompoundWikiInfo.finishRefresh(false);
            mSrlCompoundWikiInfo.finishLoadmore(false);
            // Unlike the unsuccessful-response branch, this clears every row whatever page was
            // requested; the page counter is left as it is.
            mRowsBeanList = new ArrayList<>();
            mFinishedTotalSize = 0;
            initFinisListData();
        }
        T.s(R.string.loading_failure);
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    /**
     * Renders rows from a list it shares with the activity, so it changes row objects in place
     * rather than copying them.
     */
    public class MessageListAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        private List<MessageBean.RowsBean> mList;

        public MessageListAdapter(Context context, List<MessageBean.RowsBean> fragmentList) {
            mList = fragmentList;
            mInflater = LayoutInflater.from(context);
        }

        /**
         * Sets status 1 on each row in place and redraws; the activity sees the same change
         * because the row objects are shared.
         */
        public void setAllRead(){
            for (int i=0;i<mList.size();i++){
                mList.get(i).setMessageStatus(1);
            }
            notifyDataSetChanged();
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
            // The id is just the position, matching the position-based lookup in the item click
            // handler.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            MessageBean.RowsBean rowsBean = mList.get(position);
            ViewHolder viewHolder = null;
            // A new row view is inflated and its holder stored as the tag only when there is none
            // to reuse. Otherwise the tagged holder is reused, so every field below must be set on
            // each call.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_message, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.mTvMessageData.setText(rowsBean.getCreateTime());
            viewHolder.mTvMessageContent.setText(rowsBean.getMessageDetail());
            viewHolder.mTvMessageTitle.setText(rowsBean.getMessageTitle());
            // Only status 0 is shown as unread; any other value gets the read text, colour and
            // background.
            if (rowsBean.getMessageStatus() == 0) {
                viewHolder.mTvMessageStatus.setText(getString(R.string.un_read));
                viewHolder.mTvMessageStatus.setTextColor(CimsApplication.getInstance().getResources().getColor(R.color.aaa));
                viewHolder.mLMsg.setBackground(ContextCompat.getDrawable(MessageActivity.this, R.drawable.shape_unread_solid_corner));
            } else {
                viewHolder.mTvMessageStatus.setText(getString(R.string.readed));
                viewHolder.mTvMessageStatus.setTextColor(CimsApplication.getInstance().getResources().getColor(R.color.bbb));
                viewHolder.mLMsg.setBackground(ContextCompat.getDrawable(MessageActivity.this, R.drawable.shape_read_solid_corner));
            }
            int messageCode = rowsBean.getMessageCode();
            // Codes 1, 2, 4 and 5 share one icon, 6 and 7 share another, 8 has its own, and every
            // other code gets the default.
            if (messageCode == 1 || messageCode == 2 || messageCode == 4 || messageCode == 5) {
                viewHolder.mIvIcon.setImageResource(R.drawable.ic_main_teacher_shopping_approve);
            } else if (messageCode == 6 || messageCode == 7) {
                viewHolder.mIvIcon.setImageResource(R.drawable.ic_main_teacher_requst_approve);
            } else if (messageCode == 8) {
                viewHolder.mIvIcon.setImageResource(R.drawable.ic_main_teacher_patch);
            } else {
                viewHolder.mIvIcon.setImageResource(R.drawable.ic_main_teacher_default);
            }
            return convertView;
        }

        /**
         * Only swaps the list reference; callers must call notifyDataSetChanged themselves.
         */
        public void setListData(List<MessageBean.RowsBean> list) {
            mList = list;
        }

        class ViewHolder {
            @BindView(R.id.tv_message_content)
            TextView mTvMessageContent;
            @BindView(R.id.tv_mesage_data)
            TextView mTvMessageData;
            @BindView(R.id.tv_message_status)
            TextView mTvMessageStatus;
            @BindView(R.id.tv_message_title)
            TextView mTvMessageTitle;
            @BindView(R.id.ll_msg)
            LinearLayout mLMsg;
            @BindView(R.id.iv_message)
            ImageView mIvIcon;
            ViewHolder(View view){
                // ButterKnife fills these fields through the generated row binding class, which
                // throws if the row layout lacks one of the ids.
                ButterKnife.bind(this, view);
            }
        }
    }

}
