/*
 * Shows the current user's label-print records in a pull-to-refresh list, lets the user tick rows,
 * and hands the ticked rows to the print screen. Refresh and load-more both store a request in
 * mListBeanCall and enqueue it with this activity as the callback. onResponse and onFailure use
 * mFinishedCurrentPage to tell a first-page reload from an appended page. The rows sit in one list
 * shared by reference with the inner adapter, so ticks from row taps, from the select-all button
 * and from new pages all act on the same objects. Printing opens the print screen for a result and
 * closes this screen when it returns OK.
 */
package com.velrorix.app.bluePrint;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrorix.app.R;
import com.velrorix.app.bluePrint.bean.InStockBean;
import com.velrorix.app.bluePrint.bean.PrintInfosBean;
import com.velrorix.bean.NewRequestBean;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.listener.OnItemMyClickListener;
import com.velrorix.net.APIInterface;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.StatusBarLayout;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.T;

public class CodePrintActivity extends BaseActivity implements Callback {

  @BindView(R.id.iv_titlebar_left_default_arrow)
  ImageView ivTitlebarLeftDefaultArrow;
  @BindView(R.id.tv_titlebar_left)
  TextView tvTitlebarLeft;
  @BindView(R.id.ll_titlebar_left_root)
  LinearLayout llTitlebarLeftRoot;
  @BindView(R.id.tv_left_switcher)
  TextView tvLeftSwitcher;
  @BindView(R.id.rl_left_switcher)
  RelativeLayout rlLeftSwitcher;
  @BindView(R.id.tv_titlebar_left_textview)
  TextView tvTitlebarLeftTextview;
  @BindView(R.id.iv_titlebar_right_default_search)
  ImageView ivTitlebarRightDefaultSearch;
  @BindView(R.id.iv_titlebar_right_default_save)
  ImageView ivTitlebarRightDefaultSave;
  @BindView(R.id.iv_titlebar_right_default_filter)
  ImageView ivTitlebarRightDefaultFilter;
  @BindView(R.id.iv_titlebar_right_indicator_msg)
  ImageView ivTitlebarRightIndicatorMsg;
  @BindView(R.id.tv_titlebar_right_iconfont)
  TextView tvTitlebarRightIconfont;
  @BindView(R.id.ll_titlebar_right_root)
  LinearLayout llTitlebarRightRoot;
  @BindView(R.id.tv_right_switcher)
  TextView tvRightSwitcher;
  @BindView(R.id.rl_right_switcher)
  RelativeLayout rlRightSwitcher;
  @BindView(R.id.tv_titlebar_right_textview)
  TextView tvTitlebarRightTextview;
  @BindView(R.id.rl_actionbar_search)
  RelativeLayout rlActionbarSearch;
  @BindView(R.id.tv_titlebar_middle_textview)
  TextView tvTitlebarMiddleTextview;
  @BindView(R.id.ll_titlebar_layout_switcher)
  LinearLayout llTitlebarLayoutSwitcher;
  @BindView(R.id.et_search_input)
  EditText etSearchInput;
  @BindView(R.id.rl_titlebar_relative_layout_container)
  RelativeLayout rlTitlebarRelativeLayoutContainer;
  @BindView(R.id.pb_titlebar_bottom_progressbar)
  ProgressBar pbTitlebarBottomProgressbar;
  @BindView(R.id.root_title_bar_builder)
  LinearLayout rootTitleBarBuilder;
  @BindView(R.id.sb_titlebar_statusbar)
  StatusBarLayout sbTitlebarStatusbar;
  @BindView(R.id.tv_all)
  TextView tvAll;
  @BindView(R.id.tv_print)
  TextView tvPrint;
  @BindView(R.id.tv_add)
  TextView tvAdd;
  @BindView(R.id.lv)
  ListView lv;
  @BindView(R.id.iv_empty_pic)
  ImageView ivEmptyPic;
  @BindView(R.id.tv_empty_hint)
  TextView tvEmptyHint;
  @BindView(R.id.emptyView)
  FrameLayout emptyView;
  @BindView(R.id.srl_info)
  SmartRefreshLayout srlInfo;

  /**
   * Latest list request; onResponse and endListRequestOnError act only on a call that is this same
   * object.
   */
  private Call<PrintInfosBean> mListBeanCall;
  private int mFinishedTotalSize;
  /**
   * Whether tv_all currently means clear-all. The button flips it, row taps recompute it, and a
   * response that brings an unticked row resets it to false.
   */
  private boolean isSelectAll = false;
  private PrintInfoAdapter printInfoAdapter;
  /**
   * Page of the request in flight or last loaded; 1 marks a refresh, any higher value an appended
   * page.
   */
  private int mFinishedCurrentPage = 1;

  /**
   * Starts at 1, so a load-more before any data only shows the end-of-list message; after that it
   * comes from the total in each non-empty response.
   */
  private int mFinishedTotalPage = 1;

  /**
   * Backing rows for the list. The adapter keeps this same list, so the list changes by clearing
   * or adding here and then notifying the adapter.
   */
  private List<PrintInfosBean.RowsBean> neoBottles = new ArrayList<>();
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_code_print);
    // Binding must come before initData, which uses the bound refresh layout, list and button.
    ButterKnife.bind(this);
    initData();
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public void initView() {

  }

  @Override
  public void initEvent() {

  }

  @Override
  public void initTitleBar() {
    new TitleBarBuilder(this).setMiddleTitleTextView(getString(R.string.BluePrint2)).withLeftArrowShowDefault()
        .setLeftIconListener(view -> finish());
  }

  @Override
  public void initData() {
    //刷新监听事件
    srlInfo.setOnRefreshListener(refreshLayout -> {
      // Reset first so that onResponse treats the reply as page one and replaces the rows instead
      // of appending.
      mFinishedCurrentPage = 1;
      NewRequestBean newRequestBean = new NewRequestBean(1, 100);
      newRequestBean.setCreateUserId(UseInfoBean.getUserId());
      newRequestBean.setNeedKeeperAuth(true);
      //请求第一页数据
      mListBeanCall = APIInterface.getCimsInterface().codePrintInfo(newRequestBean);
      mListBeanCall.enqueue(this);
    });

    //加载更多监听事件
    srlInfo.setOnLoadmoreListener(refreshLayout -> {
      // Example: with mFinishedTotalPage 3 and page 2 loaded, one request for page 3 goes out; at
      // page 3 the end message shows and the footer closes after 500 ms.
      if (mFinishedCurrentPage < mFinishedTotalPage){
        mFinishedCurrentPage += 1;
        //根据更新的页码进行网络请求
        NewRequestBean newRequestBean1 = new NewRequestBean(mFinishedCurrentPage, 100);
        newRequestBean1.setCreateUserId(UseInfoBean.getUserId());
        newRequestBean1.setNeedKeeperAuth(true);
        //请求更多
        mListBeanCall = APIInterface.getCimsInterface().codePrintInfo(newRequestBean1);
        mListBeanCall.enqueue(this);
      } else {
        T.s(getString(R.string.list_footer_end));
        refreshLayout.finishLoadmore(500);
      }
    });

    //首次加载为空
    lv.setEmptyView(emptyView);
    printInfoAdapter = new PrintInfoAdapter(getActivity(), neoBottles);
    printInfoAdapter.setOnItemMyClickListener(new OnItemMyClickListener() {
      @Override
      public void onItemClick(int position) {
        // Runs after the adapter has toggled one row, and counts unticked rows to set the
        // select-all label and flag. Example with three rows and one ticked: 2 unticked is neither
        // 0 nor 3, so the label returns to CodePrintActivity1 and the flag to false.
        int unChecked = 0;
        for (int i = 0; i < neoBottles.size(); i++) {
          if (!neoBottles.get(i).isChecked()) {
            unChecked += 1;
          }
        }
        // An empty list also lands here, because 0 unticked equals size 0, so the all-ticked
        // branch is never reached for it.
        if (unChecked == neoBottles.size()) {
          tvAll.setText(R.string.CodePrintActivity1);
          for (int i = 0; i < neoBottles.size(); i++) {
            neoBottles.get(i).setChecked(false);
          }
          printInfoAdapter.notifyDataSetChanged();
          isSelectAll = false;
        } else if (unChecked == 0) {
          tvAll.setText(R.string.CodePrintActivity3);
          for (int i = 0; i < neoBottles.size(); i++) {
            neoBottles.get(i).setChecked(true);
          }
          printInfoAdapter.notifyDataSetChanged();
          isSelectAll = true;
        } else {
          tvAll.setText(R.string.CodePrintActivity1);
          isSelectAll = false;
        }
      }
    });

    lv.setAdapter(printInfoAdapter);

    //进入此界面，自动刷新
    srlInfo.autoRefresh();
  }

  @Override
  public void onResponse(Call call, Response response) {
    // The progress dialog is dismissed for every reply, including replies to a call that is no
    // longer the latest.
    dismissProgressDialog();
    if (response.isSuccessful()) {
      if (call == mListBeanCall) {
        //如果是下拉得到的值
        if (mFinishedCurrentPage == 1){
          // Clearing only on page one makes a pull-down replace the rows while load-more appends
          // to them.
          neoBottles.clear();
          srlInfo.finishRefresh();
        } else {
          srlInfo.finishLoadmore();
        }
        PrintInfosBean printInfosBean = (PrintInfosBean) response.body();
        // A missing or empty body leaves the list as it is. For page one it was just cleared, so
        // the empty view appears; for a later page the page counter stays advanced.
        if ( printInfosBean != null && printInfosBean.getRows().size() > 0) {
          // The total sets the page limit that the load-more listener checks.
          mFinishedTotalSize = printInfosBean.getTotal();
          mFinishedTotalPage = mFinishedTotalSize / Integer.valueOf("10") + 1;
          neoBottles.addAll(printInfosBean.getRows());
          printInfoAdapter.notifyDataSetChanged();
          // The first unticked row resets tv_all to its select-all label and returns. If every row
          // is ticked, the label and flag stay as they were.
          for (int i = 0; i < neoBottles.size(); i++) {
            if (!neoBottles.get(i).isChecked()) {
              tvAll.setText(R.string.CodePrintActivity1);
              printInfoAdapter.notifyDataSetChanged();
              isSelectAll = false;
              return;
            }
          }
        } else {
          T.s(getString(R.string.BluePrint3));
        }
      }
    } else {
      // A reply with a non-2xx status takes the same route as a network failure.
      endListRequestOnError(call);
      T.s(R.string.loading_failure);
    }

  }

  /**
   * Ends the refresh or load-more indicator for a failed list request and rolls back the page
   * counter that load-more advanced.
   */
  private void endListRequestOnError(Call call) {
    // A reply to a call that is no longer the latest must not close the indicator or change the
    // page.
    if (call != mListBeanCall) {
      return;
    }
    if (mFinishedCurrentPage == 1) {
      srlInfo.finishRefresh();
    } else {
      // Undoing the increment lets the next load-more ask for the same page again.
      mFinishedCurrentPage -= 1;
      srlInfo.finishLoadmore();
    }
  }

  @Override
  public void onFailure(Call call, Throwable t) {
    dismissProgressDialog();
    endListRequestOnError(call);
    T.s(R.string.loading_failure);
  }

  @OnClick({R.id.tv_all, R.id.tv_print})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_all:
        // Sets every row to the opposite of the flag. After a mixed selection the flag is false,
        // so a press ticks all rows.
        if (!isSelectAll) {
          tvAll.setText(R.string.CodePrintActivity3);
          for (int i = 0; i < neoBottles.size(); i++) {
            neoBottles.get(i).setChecked(true);
          }
          printInfoAdapter.notifyDataSetChanged();
          isSelectAll = true;
        } else {
          tvAll.setText(R.string.CodePrintActivity1);
          for (int i = 0; i < neoBottles.size(); i++) {
            neoBottles.get(i).setChecked(false);
          }
          printInfoAdapter.notifyDataSetChanged();
          isSelectAll = false;
        }
        break;
      case R.id.tv_print:
        // Copies six fields of each ticked row into the print bean type that the print screen
        // receives.
        List<InStockBean.ResponseBean.PrintInfoBean> mPrintInfosBeans = new ArrayList<>();
        for (PrintInfosBean.RowsBean bean : neoBottles) {
          if (bean.isChecked()) {
            InStockBean.ResponseBean.PrintInfoBean printInfoBean = new InStockBean.ResponseBean.PrintInfoBean();
            printInfoBean.setBarcode(bean.getBarcode());
            printInfoBean.setBottleName(bean.getBottleName());
            printInfoBean.setChinName(bean.getChinName());
            printInfoBean.setCASNumber(bean.getCASNumber());
            printInfoBean.setMaterielNumber(bean.getMaterielNumber());
            printInfoBean.setPurity(bean.getPurity());
            mPrintInfosBeans.add(printInfoBean);
          }
        }
        // With nothing ticked, a toast shows and no screen is started.
        if (mPrintInfosBeans.size() == 0){
          T.s(getString(R.string.BluePrint4));
          return;
        }
        // The rows are nested as the response's print info inside an InStockBean and passed under
        // the "InStockBean" extra. Request code 101 is matched in onActivityResult.
        InStockBean inStocks = new InStockBean();
        InStockBean.ResponseBean responseBean = new InStockBean.ResponseBean();
        responseBean.setPrintInfo(mPrintInfosBeans);
        inStocks.setResponse(responseBean);
        //跳转到打印界面
        startActivityForResult(new Intent(getActivity(), PrintViewActivity.class)
                .putExtra("InStockBean", inStocks)
                .putExtra("flagStr", "\u6807\u7b7e\u6253\u5370"), 101);
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only an OK result for request 101 closes this screen; any other result returns here with the
    // ticks kept.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 101:
          finish();
          break;
      }
    }
  }

  /**
   * Renders rows from the activity's list and toggles a row's tick when it is tapped. As an inner
   * class, it reads strings and drawables through the activity.
   */
  public class PrintInfoAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<PrintInfosBean.RowsBean> mList;
    private OnItemMyClickListener onItemMyClickListener;

    /**
     * The listener runs after the row's tick has flipped and before the adapter redraws.
     */
    public void setOnItemMyClickListener(OnItemMyClickListener onItemMyClickListener) {
      this.onItemMyClickListener = onItemMyClickListener;
    }

    public PrintInfoAdapter(Context context, List<PrintInfosBean.RowsBean> list) {

      this.mList = list;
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
      ViewHolder holder;
      // Recycled rows reuse the holder stored in their tag, so view lookups happen only when a row
      // is inflated.
      if (convertView == null) {
        convertView = mInflater.inflate(R.layout.item_code_print, null);
        holder = new ViewHolder(convertView);
        convertView.setTag(holder);
      } else {
        holder = (ViewHolder) convertView.getTag();
      }
      // Rows whose category code equals the huaxueshiji string get the purity label, and all
      // others get the model-number label; tv_puty shows the purity value either way.
      if (mList.get(position).getCategoryCode().equals(getString(R.string.huaxueshiji))) {
        holder.tv_name_puty.setText(getString(R.string.purity_point));
      } else {
        holder.tv_name_puty.setText(getString(R.string.model_num_point));
      }
      holder.tvName.setText(mList.get(position).getBottleName());
      holder.tvCode.setText(mList.get(position).getBarcode());
      holder.tvModel.setText(mList.get(position).getBottleType());
      holder.tvPuty.setText(mList.get(position).getPurity());
      holder.tvCoumster.setText(mList.get(position).getSupplier());
      if (mList.get(position).isChecked()) {
        holder.ivCheck.setImageDrawable(getResources().getDrawable(R.drawable.icon_checked_more));
      } else {
        holder.ivCheck.setImageDrawable(getResources().getDrawable(R.drawable.icon_unchecked_more));
      }
      // The listener is reassigned on every bind, so a recycled row's tap acts on its current
      // position, not the one it was inflated for.
      convertView.setOnClickListener(v -> {
        if (mList.get(position).isChecked()) {
          mList.get(position).setChecked(false);
        } else {
          mList.get(position).setChecked(true);
        }
        if (onItemMyClickListener != null) {
          onItemMyClickListener.onItemClick(position);
        }
        // Redraws so that the check icon shows the new state, including after the mixed case where
        // the listener does not notify.
        PrintInfoAdapter.this.notifyDataSetChanged();
      });
      return convertView;
    }

    class ViewHolder {
      @BindView(R.id.tv_name)
      TextView tvName;
      @BindView(R.id.iv_check)
      ImageView ivCheck;
      @BindView(R.id.tv_code)
      TextView tvCode;
      @BindView(R.id.tv_model)
      TextView tvModel;
      @BindView(R.id.tv_name_puty)
      TextView tv_name_puty;
      @BindView(R.id.tv_puty)
      TextView tvPuty;
      @BindView(R.id.tv_coumster)
      TextView tvCoumster;

      /**
       * Fills these fields from the row view through the matching binding class.
       */
      ViewHolder(View view) {
        ButterKnife.bind(this, view);
      }
    }
  }
}
