/*
 * Displays a read-only list of bottle entries taken from the ScanBean.ResponseBean passed in the
 * starting intent under "INTENT_EXTRA_TAG". onCreate binds views with ButterKnife, sets up the
 * empty view and the refresh layout, and hands the bottle list to initFinisListdata. That method
 * either creates the inner adapter or swaps its list. Each row shows barcode, name, quantity with
 * unit and package type, plus purity or model number depending on the category. Tapping a row
 * opens BottleDetailActivity for that barcode. The Retrofit callbacks only dismiss the progress
 * dialog.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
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

import com.velrorix.bean.ScanBean;
import com.velrorix.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.CommonOperationUtil;

public class SheleveActivity extends BaseActivity implements Callback {

  @BindView(R.id.lv_compound_wiki_info)
  ListView mLvCompoundWikiInfo;

  @BindView(R.id.srl_compound_wiki_info)
  SmartRefreshLayout mSrlCompoundWikiInfo;

  @BindView(R.id.iv_empty_pic)
  ImageView mIvEmptyPic;

  @BindView(R.id.tv_empty_hint)
  TextView mTvEmptyHint;

  @BindView(R.id.emptyView)
  FrameLayout mEmptyView;

  List<ScanBean.ResponseBean.CellBottlesBean> mlistFinishListData;

  ShoppingApplyListAdapter mShoppingApplyListAdapter;
  /**
   * 结束列表，当前是第几页
   */
  int mFinishedCurrentPage = 1;
  /**
   * 结束列表，总共多少页
   */
  int mFinishedTotalPage = 1;
  /**
   * 结束列表，总共多少条数据
   */
  int mFinishedTotalSize;

  LayoutInflater mLayoutInflater;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_shelve);
    // Binding must follow setContentView so the annotated fields are found. The setup calls below
    // depend on them.
    ButterKnife.bind(this);
    Intent intent = getIntent();
    ScanBean.ResponseBean data = intent.getParcelableExtra("INTENT_EXTRA_TAG");
    mLayoutInflater = LayoutInflater.from(this);
    initViewPage1();
    // getCellBottles is called on the extra directly, so the activity must be started with that
    // extra present.
    initFinisListdata(data.getCellBottles());
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back finishes the activity directly and returns false, so super does not handle the back
    // key.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      finish();
      return false;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }

  @Override
  public void initView() {
  }

  @Override
  public void initData() {
  }

  @Override
  public void initEvent() {
  }

  private void initViewPage1() {
    mLvCompoundWikiInfo.setEmptyView(mEmptyView);
    mIvEmptyPic.setImageResource(R.drawable.lab_empty);
    mTvEmptyHint.setText(getString(R.string.remind_no_data_now));
    // The refresh listener only ends the refresh and the load-more listener does nothing, because
    // the list only comes from the intent.
    mSrlCompoundWikiInfo.setOnRefreshListener(refreshLayout -> {
      refreshLayout.finishRefresh();
    });

    mSrlCompoundWikiInfo.setOnLoadmoreListener(refreshLayout -> {
    });

    //不让加载更多
    mSrlCompoundWikiInfo.setEnableLoadmore(false);

    mSrlCompoundWikiInfo.setLoadmoreFinished(false);
  }

  /**
   * 结束的列表
   */
  public void initFinisListdata(List<ScanBean.ResponseBean.CellBottlesBean> mlistFinishListData) {
    // The first call creates the adapter and attaches it to the list view. Later calls replace the
    // adapter's list reference and redraw. The list is used as given, not copied.
    if (mShoppingApplyListAdapter != null) {
      mShoppingApplyListAdapter.setListData(mlistFinishListData);
      mShoppingApplyListAdapter.notifyDataSetChanged();
    } else {
      mShoppingApplyListAdapter =
          new ShoppingApplyListAdapter(this, mlistFinishListData);
      mLvCompoundWikiInfo.setAdapter(mShoppingApplyListAdapter);
    }
  }

  /**
   * Keeps a reference to the caller's list and uses the position as the item id.
   */
  public class ShoppingApplyListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<ScanBean.ResponseBean.CellBottlesBean> mList;

    public ShoppingApplyListAdapter(Context context,
        List<ScanBean.ResponseBean.CellBottlesBean> list) {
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

    public void setListData(List<ScanBean.ResponseBean.CellBottlesBean> list) {
      this.mList = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      // A recycled convertView brings its ViewHolder in its tag. A new row is inflated from
      // item_sheleve and tagged with a fresh holder, so every tag read here is a ViewHolder.
      View view = null;
      ViewHolder viewHolder = null;
      ScanBean.ResponseBean.CellBottlesBean compoundInfoBean = mList.get(position);
      if (convertView == null) {
        view = mInflater.inflate(R.layout.item_sheleve, null);
        viewHolder = new ViewHolder(view);
        view.setTag(viewHolder);
      } else {
        view = convertView;
        viewHolder = (ViewHolder) view.getTag();
      }
      viewHolder.mTvBarcode.setText(
          SheleveActivity.this.getString(R.string.code_num) + " " + compoundInfoBean.getBarcode());
      viewHolder.mTvCurrentSum.setText(
          SheleveActivity.this.getString(R.string.current_quantity)
              + " "
              + compoundInfoBean.getCurrentQuantity()
              + compoundInfoBean.getUnit());
      viewHolder.mTvName.setText(compoundInfoBean.getBottleName());

      // This purity text is always overwritten by one of the two branches below.
      viewHolder.mTvPurity.setText(
          getActivity().getString(R.string.purity) + " " + compoundInfoBean.getPurity());
      viewHolder.mTvSpec.setText(getActivity().getString(R.string.package_model)
          + " "
          + compoundInfoBean.getBottleType());

      // Chemical categories get the purity label with filterNull applied to the value. Other
      // categories get the model number label with the raw purity value.
      if (Utils.isChemical(compoundInfoBean.getCategoryCode())) {
        viewHolder.mTvPurity.setText(
            getActivity().getString(R.string.purity)
                + " "
                + CommonOperationUtil.filterNull(compoundInfoBean.getPurity()));
      } else {
        viewHolder.mTvPurity.setText(
            getActivity().getString(R.string.model_num) + " " + compoundInfoBean.getPurity());
      }

      // The listener is set each time a row is drawn, so a recycled view opens the barcode at its
      // current position.
      view.setOnClickListener(v -> {
        Intent in = new Intent(SheleveActivity.this, BottleDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("code", mList.get(position).getBarcode());
        in.putExtras(bundle);
        startActivityForResult(in, 102);
      });

      return view;
    }

    class ViewHolder {
      @BindView(R.id.tv_barcode)
      TextView mTvBarcode;
      @BindView(R.id.tv_name)
      TextView mTvName;
      @BindView(R.id.tv_current_sum)
      TextView mTvCurrentSum;
      @BindView(R.id.tv_spec)
      TextView mTvSpec;
      @BindView(R.id.tv_purity)
      TextView mTvPurity;

      ViewHolder(View view) {
        // Fills the five fields from the row view through the generated ViewHolder binding.
        ButterKnife.bind(this, view);
      }
    }
  }

  @Override
  public void initTitleBar() {
    // Sets the middle title and shows the default left arrow with its default listener.
    new TitleBarBuilder(this).setMiddleTitleTextView(SheleveActivity.this.getString(R.string.SheleveActivity1)).withLeftArrowShowDefault().withLeftIconDefaultListener();
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public void onResponse(Call call, Response response) {
    // Neither callback reads the response. Both only dismiss the progress dialog.
    response.isSuccessful();
    dismissProgressDialog();
  }

  @Override
  public void onFailure(Call call, Throwable t) {
    dismissProgressDialog();
  }
}
