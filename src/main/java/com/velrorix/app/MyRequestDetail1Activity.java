/*
 * Shows the detail of one request. The request code and a display state code come in as intent
 * extras, and initData sends one Retrofit call. onResponse then fills the name and code views,
 * maps the state code to a step on a six-mark progress bar, and lists the state history. The
 * activity is its own Retrofit callback, so the response handler checks which call answered.
 * MessageListAdapter renders each history entry as a date, a time and a comment, reusing rows
 * through a ButterKnife-bound ViewHolder.
 */
package com.velrorix.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrorix.activity.CimsApplication;
import com.velrorix.bean.MyRequestDetailBean;
import com.velrorix.net.APIInterface;
import com.velrorix.net.CimsServices;
import com.xw.repo.BubbleSeekBar;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.T;

/**
 * 领用申请
 */

public class MyRequestDetail1Activity extends BaseActivity implements retrofit2.Callback {
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_request_code)
    TextView mTvRequestCode;
    @BindView(R.id.lv_content)
    ListView mLvContent;
    @BindView(R.id.bsb_progress)
    BubbleSeekBar mBubbleSeekBar;
    MessageListAdapter mMessageListAdapter;
    CimsApplication app;
    CimsServices cimsService;
    /**
     * requestCode is the key sent to the detail endpoint. mShowStateCode only chooses the progress
     * step and labels; it must not be null, because switching on a null String throws.
     */
    String requestCode, mShowStateCode;
    MyRequestDetailBean mMyRequestDetailBean;
    /**
     * Kept so onResponse can tell this call apart from any other call routed to the same callback.
     */
    Call<MyRequestDetailBean> mMyRequestDetailCall;


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_detail);
        // Binding must follow setContentView, since the bound views are looked up in the window's
        // decor view.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initTitleBar() {
        new TitleBarBuilder(this).setMiddleTitleTextView(getActivity().getString(R.string.receive_detail))
                .withLeftArrowShowDefault().withLeftIconDefaultListener();
    }

    @Override
    public void initView() {
        app = (CimsApplication) getApplication();
        Bundle bundle = getIntent().getExtras();
        // Both extras are read without null checks, so the launching intent must carry a Bundle
        // that supplies them.
        requestCode = bundle.getString("INTENT_EXTRA_TAG");
        mShowStateCode = bundle.getString("INTENT_EXTRA_TAG_1");
    }

    @Override
    public void initData() {
        // Retrofit's enqueue runs the request asynchronously and delivers onResponse or onFailure
        // on the main thread, so those methods update views directly.
        mMyRequestDetailCall = APIInterface.getCimsInterface().getMyRequestDetail(requestCode);
        mMyRequestDetailCall.enqueue(this);
        // The dialog is opened after enqueue, and both callbacks dismiss it first.
        showProgressDialog(R.string.loading_in_progress);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onResponse(Call call, Response response) {
        dismissProgressDialog();
        // isSuccessful is true only for 2xx statuses. Any other status shows the loading-failure
        // toast and leaves the views unchanged.
        if (response.isSuccessful()) {
            if (call == mMyRequestDetailCall) {
                // The raw Callback type gives an untyped body, hence the cast. getResponse() is
                // read directly, so a successful reply must carry a body with a response object.
                mMyRequestDetailBean = (MyRequestDetailBean) response.body();
                mTvName.setText(mMyRequestDetailBean.getResponse().getBottleName());
                mTvRequestCode.setText(getActivity().getString(R.string.receive_list_num_point) + mMyRequestDetailBean.getResponse().getRequestCode());
                int progress;
                // Holds six labels for the six marks, 0 to 5, of the progress bar; the switch
                // below may relabel some of them for the current state.
                String[] sectionArray = new String[6];
                sectionArray[0] = getString(R.string.receive1);
                sectionArray[1] = getString(R.string.approve);
                sectionArray[2] = getString(R.string.pick_product);
                sectionArray[3] = getString(R.string.out_stock);
                sectionArray[4] = getString(R.string.get_self);
                sectionArray[5] = getString(R.string.finish);
                // Maps the display state code to the mark reached. For example, R_STA_DCK_TXT
                // gives progress 3, which puts the thumb on the out_stock label at index 3. Codes
                // not listed fall to 0, the first mark.
                switch (mShowStateCode) {//前台显示状态代码
                    case "R_STA_DSP_TXT":
                        progress = 1;
                        break;
                    // This code and R_STA_PSZ_TXT relabel mark 4 with the dispatch string and stop
                    // on it. R_STA_DZQ_TXT writes the get_self label there again.
                    case "R_STA_DPS_TXT":
                        sectionArray[4] = getString(R.string.dispatch);
                        progress = 4;
                        break;
                    case "R_STA_DJH_TXT":
                        progress = 2;
                        break;
                    case "R_STA_JHZ_TXT":
                        progress = 2;
                        break;
                    case "R_STA_DCK_TXT":
                        progress = 3;
                        break;
                    case "R_STA_PSZ_TXT":
                        sectionArray[4] = getString(R.string.dispatch);
                        progress = 4;
                        break;
                    case "R_STA_DZQ_TXT":
                        sectionArray[4] = getString(R.string.get_self);
                        progress = 4;
                        break;
                    // The refusal case keeps only marks 0 and 1, relabels mark 1 with the refuse
                    // string, blanks marks 2 to 5, and places the thumb on mark 1.
                    case "R_STA_YJJ_TXT":
                        sectionArray[1] = getString(R.string.refuse);
                        sectionArray[2] = "";
                        sectionArray[3] = "";
                        sectionArray[4] = "";
                        sectionArray[5] = "";
                        progress = 1;
                        break;
                    // These five codes share progress 5, the last mark, labeled finish.
                    case "R_STA_YQS_TXT":
                    case "R_STA_TKZ_TXT":
                    case "R_STA_BFZ_TXT":
                    case "R_STA_YTC_TXT":
                    case "R_STA_YBF_TXT":
                        progress = 5;
                        break;
                    case "R_STA_DQS_TXT":
                        progress = 3;
                        break;
                    default:
                        progress = 0;
                        break;
                }
                setRequestProgressBar(progress, sectionArray);

                // The history list is filled after the header views, from the same response body.
                initListData();
            }
        } else {
            T.s(R.string.loading_failure);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        dismissProgressDialog();
        T.s(t.getMessage());
        T.s(R.string.loading_failure);
    }

    /**
     * Configures the BubbleSeekBar as a step indicator. With min 0, max 5 and sectionCount 5, each
     * section spans one unit, giving six marks that line up with the six entries of sectionArray.
     */
    private void setRequestProgressBar(int progress, String[] sectionArray) {
        mBubbleSeekBar.getConfigBuilder()
                .min(0)
                .max(5)
                .progress(progress)
                .sectionCount(5)
                .trackColor(ContextCompat.getColor(this, R.color.progress_bar2))
                .secondTrackColor(ContextCompat.getColor(this, R.color.progress_bar1))
                .thumbColor(ContextCompat.getColor(this, R.color.progress_bar1))
                .showSectionText()
                .sectionTextColor(ContextCompat.getColor(this, R.color.main_text_black1))
                .sectionTextSize(12)
                .showThumbText()
                .thumbTextColor(ContextCompat.getColor(this, R.color.progress_bar2))
                .thumbTextSize(18)
                .showSectionMark()
                .hideBubble()
                .seekBySection()
                .autoAdjustSectionMark()
                .sectionTextPosition(BubbleSeekBar.TextPosition.BELOW_SECTION_MARK)
                .build();
        // Replaces the numeric mark labels with sectionArray, indexed by mark. The array is
        // cleared first so no default label remains.
        mBubbleSeekBar.setCustomSectionTextArray((sectionCount, array) -> {
            array.clear();
            array.put(0, sectionArray[0]);
            array.put(1, sectionArray[1]);
            array.put(2, sectionArray[2]);
            array.put(3, sectionArray[3]);
            array.put(4, sectionArray[4]);
            array.put(5, sectionArray[5]);
            return array;
        });
        // the progress bar is display-only
        mBubbleSeekBar.setOnTouchListener((view, event) -> true);
    }

    private void initListData() {
        // The first response creates the adapter and attaches it. Later responses swap the list
        // into the existing adapter and notify it, so the ListView keeps one adapter.
        if (mMessageListAdapter != null) {
            mMessageListAdapter.setListData(mMyRequestDetailBean.getResponse().getStateHistory());
            mMessageListAdapter.notifyDataSetChanged();
        } else {
            mMessageListAdapter = new MessageListAdapter(this, mMyRequestDetailBean.getResponse().getStateHistory());
            mLvContent.setAdapter(mMessageListAdapter);
        }
    }

    /**
     * This is an inner class so that getView can call the activity's getResources for row colors.
     */
    public class MessageListAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        /**
         * Replaced wholesale by setListData. getCount reads its size, so the history list from the
         * response must not be null.
         */
        private List<MyRequestDetailBean.ResponseBean.StateHistoryBean> mList;

        MessageListAdapter(Context context, List<MyRequestDetailBean.ResponseBean.StateHistoryBean> mlist) {
            mList = mlist;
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
        public long getItemId(int id) {
            // Returns the position as the id, since history entries carry no id here.
            return id;
        }

        @Override
        public View getView(final int pos, View view, ViewGroup parent) {
            ViewHolder holder;
            MyRequestDetailBean.ResponseBean.StateHistoryBean mBean = mList.get(pos);
            // A new row is inflated, and its ViewHolder stored as the view tag, only when the
            // ListView offers no view to reuse; otherwise the holder is read back from the tag.
            if (view == null) {
                view = mInflater.inflate(R.layout.item_my_request_detail, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // A CreateTime in yyyy-MM-dd HH:mm:ss form is parsed once and formatted twice, giving
            // the yyyy-MM-dd part for the date view and the HH:mm:ss part for the time view. An
            // empty value, or one that fails to parse, leaves both views untouched.
            if (!TextUtils.isEmpty(mBean.getCreateTime())) {
                String dateSource = mBean.getCreateTime();
                @SuppressLint("SimpleDateFormat") DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dete;
                try {
                    dete = sdf.parse(dateSource);
                    String date = new SimpleDateFormat("yyyy-MM-dd").format(dete);
                    holder.mTvDate.setText(date);
                    String time = new SimpleDateFormat("HH:mm:ss").format(dete);
                    holder.mTvTime.setText(time);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            holder.mTvContent.setText(mBean.getComment());
            // The divider is hidden only under the last row. Both branches set visibility because
            // a recycled row may carry either state.
            if (pos == mList.size() - 1) {
                holder.mVDivider.setVisibility(View.GONE);
            } else {
                holder.mVDivider.setVisibility(View.VISIBLE);
            }
            // Row 0 gets main_text_color and every other row gets main_text_color_ala; both
            // branches are set for recycled rows.
            if (pos == 0) {
                holder.mTvContent.setTextColor(getResources().getColor(R.color.main_text_color));
                holder.mTvTime.setTextColor(getResources().getColor(R.color.main_text_color));
                holder.mTvDate.setTextColor(getResources().getColor(R.color.main_text_color));
            } else {
                holder.mTvContent.setTextColor(getResources().getColor(R.color.main_text_color_ala));
                holder.mTvTime.setTextColor(getResources().getColor(R.color.main_text_color_ala));
                holder.mTvDate.setTextColor(getResources().getColor(R.color.main_text_color_ala));
            }
            return view;
        }

        /**
         * Only swaps the list reference, so callers must call notifyDataSetChanged afterwards, as
         * initListData does.
         */
        public void setListData(List<MyRequestDetailBean.ResponseBean.StateHistoryBean> mlist) {
            mList = mlist;
        }

        /**
         * Keeps the row's views so getView avoids repeated lookups; ButterKnife fills the fields
         * in the constructor.
         */
        class ViewHolder {
            @BindView(R.id.tv_time)
            TextView mTvTime;
            @BindView(R.id.tv_date)
            TextView mTvDate;
            @BindView(R.id.v_divider)
            View mVDivider;
            @BindView(R.id.tv_content)
            TextView mTvContent;
            @BindView(R.id.setmessage)
            LinearLayout mSetmessage;

            ViewHolder(View itemview) {
                ButterKnife.bind(this, itemview);
            }
        }
    }
}
