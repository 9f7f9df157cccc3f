/*
 * Lets a user file a scrap request for one item passed in the launching intent under "data". The
 * item's fields fill read-only views, and the scrap-reason list is fetched from the server at
 * start. Tapping the preview image starts a select-then-crop picture flow through
 * onActivityResult; the cropped picture is shown with Glide and compressed with Luban, and
 * isCompressFinished tracks that compression. The title-bar apply action validates input, builds
 * an UnattendScrapRequestBean and submits it. The activity is the Retrofit callback for both
 * calls, and onResponse tells them apart by comparing the call with the stored Call fields.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velrorix.activity.SelectPictureActivity;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.ScrapReasonResponseBean;
import com.velrorix.bean.UnattendScrapRequestBean;
import com.velrorix.bean.UnmanWareHouseListResponseBean;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.net.APIInterface;
import com.velrorix.util.HttpUtils;
import com.velrorix.util.RequestCode;
import com.velrorix.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.CutPictureActivity;
import zuo.biao.library.ui.ItemDialog;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.BitmapUtils;
import zuo.biao.library.util.DataKeeper;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.T;

public class SelfScrapActivity extends BaseActivity implements Callback, OnBottomDragListener,
    AlertDialog.OnDialogButtonClickListener, ItemDialog.OnDialogItemClickListener {
  /**
   * Request codes for the two-step picture flow; onActivityResult routes on them, so they must
   * differ from each other.
   */
  private static final int REQUEST_TO_SELECT_PICTURE = 0X14;
  private static final int REQUEST_TO_CUT_PICTURE = 0X15;
  /**
   * Request code passed to ItemDialog and checked in onDialogItemClick to recognise the reason
   * picker.
   */
  private static final int DIALOG_SET_SCRAP_REASON = 3;
  @BindView(R.id.tv_scrap_good_code)
  TextView mTvScrapGoodCode;
  @BindView(R.id.tv_scrap_good_name)
  TextView mTvScrapGoodName;
  /**
   * Label whose text switches between purity and model number depending on the item's category,
   * set in onCreate.
   */
  @BindView(R.id.ccc)
  TextView mTvCCC;
  @BindView(R.id.tv_scrap_good_spec)
  TextView mTvScrapGoodSpec;
  @BindView(R.id.tv_scrap_good_purity)
  TextView mTvScrapGoodPurity;
  /**
   * Shows the requested quantity; it is disabled in onCreate, yet the apply action still rejects
   * an empty value.
   */
  @BindView(R.id.et_scrap_good_current_quaility)
  EditText mEtScrapGoodCurrentQuaility;

  @BindView(R.id.tv_scrap_good_reason)
  TextView mTvScrapGoodReason;
  /**
   * Handling mode typed by the user; it is required before submitting and is sent as the scrap
   * mode.
   */
  @BindView(R.id.tv_scrap_good_handle)
  EditText mTvScrapGoodHandle;
  @BindView(R.id.iv_scrap_good_preview)
  ImageView mIvScrapGoodPreview;

  /**
   * Reason names from the last successful reason fetch. Being static, the array is shared by all
   * instances and outlives one launch; before any response arrives it is empty, so the picker then
   * shows no items.
   */
  private static String[] sScrapReasonList = {};
  /**
   * Path of the cropped picture; a non-empty value means a photo is attached and must finish
   * compressing before submission.
   */
  private String mPhotoPath;
  UnmanWareHouseListResponseBean.RowsBean mRowsBean;
  Call<ScrapReasonResponseBean> mScrapReasonResponseBeanCall;
  Call<CommonResultResponseBean> mSubmitCall;

  ScrapReasonResponseBean mScrapReasonBean;
  /**
   * Set false when Luban starts and true on success or on error, so a failed compression does not
   * block submission.
   */
  private boolean isCompressFinished = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_self_scrap);
    ButterKnife.bind(this);

    // The item must arrive as a Parcelable extra named "data"; its getters are called below
    // without a null check.
    mRowsBean = getIntent().getParcelableExtra("data");
    mTvScrapGoodCode.setText(mRowsBean.getBarcode());
    mTvScrapGoodName.setText(mRowsBean.getBottleName());
    mTvScrapGoodSpec.setText(mRowsBean.getBottleType());
    // Concatenating with "" turns the value into text for setText.
    mTvScrapGoodPurity.setText(mRowsBean.getPurity() + "");
    mEtScrapGoodCurrentQuaility.setText(mRowsBean.getRequestQuantity() + "");
    mEtScrapGoodCurrentQuaility.setEnabled(false);

    // Categories that Utils.isChemical accepts label the field as purity; all others label it as
    // model number.
    if (Utils.isChemical(mRowsBean.getCategoryCode())) {
      mTvCCC.setText(getActivity().getString(R.string.purity));
    } else {
      mTvCCC.setText(getActivity().getString(R.string.model_num));
    }

    mEtScrapGoodCurrentQuaility.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      // Prefixes a leading dot with zero, so ".5" becomes "0.5". The setText call fires this
      // watcher again, but the new text starts with "0", so the recursion stops after one pass.
      @Override
      public void afterTextChanged(Editable s) {
        String umountdata = mEtScrapGoodCurrentQuaility.getText().toString();
        if (umountdata.startsWith(".")) {
          mEtScrapGoodCurrentQuaility.setText("0" + umountdata);
        }

      }
    });

    // Posted to run after the current UI pass, placing the cursor after the prefilled quantity.
    mEtScrapGoodCurrentQuaility.post(() ->

        mEtScrapGoodCurrentQuaility.setSelection(
            mEtScrapGoodCurrentQuaility.getText().length()));

    // The dialog is dismissed in onResponse or onFailure when the reason request completes.
    showProgressDialog(getString(R.string.loading_in_progress));
    mScrapReasonResponseBeanCall = APIInterface.getCimsInterface().getScrapReason();
    mScrapReasonResponseBeanCall.enqueue(this);
  }

  /**
   * Crops only an existing file. The output is written under DataKeeper.imagePath as "photo" plus
   * the current milliseconds, so each crop gets a new name, and the result returns under
   * REQUEST_TO_CUT_PICTURE.
   */
  private void cutPicture(String picturePath) {
    if (StringUtil.isFilePath(picturePath) == false) {
      T.s(getString(R.string.can_not_find_pic));
      return;
    }

    toActivity(
        CutPictureActivity.createIntent(context, picturePath, DataKeeper.imagePath, "photo"
            + System.currentTimeMillis(), 200), REQUEST_TO_CUT_PICTURE);
  }

  /**
   * Final step of the picture flow: shows the crop in the preview, records its path and starts
   * Luban compression, which skips files below the ignoreBy threshold.
   */
  private void setPicture(String picturePath) {
    if (StringUtil.isFilePath(picturePath) == false) {
      T.s(getString(R.string.can_not_find_pic));
      return;
    }
    Glide.with(context).load(picturePath).into(mIvScrapGoodPreview);

    // Once this is set, the apply action refuses to submit while isCompressFinished is false.
    this.mPhotoPath = picturePath;
    Luban.with(this)

        .load(picturePath)                                  // 传入要压缩的图片
        .ignoreBy(100)                                  // 忽略不压缩图片的大小
        .setTargetDir(picturePath)                        // 设置压缩后文件存储位置
        .setCompressListener(new OnCompressListener() { //设置回调
          @Override
          public void onStart() {
            // 压缩开始前调用
            isCompressFinished = false;
          }

          @Override
          public void onSuccess(File file) {
            // 压缩成功后调用，返回压缩后的图片文件
            isCompressFinished = true;
            T.s(getString(R.string.ScrapActivity3));
          }

          @Override
          public void onError(Throwable e) {
            // 当压缩过程出现问题时调用
            T.s(getString(R.string.ScrapActivity4));
            T.s(e.getMessage());
            // Marks compression as finished even on failure, so the user can still submit; the
            // request reads the photo from mPhotoPath either way.
            isCompressFinished = true;
          }
        }).

        launch();    //启动压缩
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled results from either picture step are ignored, leaving any earlier photo in place.
    if (resultCode != RESULT_OK) {
      return;
    }
    switch (requestCode) {
      // A selected picture goes on to cropping; the cropped one is then previewed and compressed.
      case REQUEST_TO_SELECT_PICTURE:
        if (data != null) {
          cutPicture(data.getStringExtra("RESULT_PICTURE_PATH"));
        }
        break;

      case REQUEST_TO_CUT_PICTURE:
        if (data != null) {
          setPicture(data.getStringExtra("RESULT_PICTURE_PATH"));
        }
        break;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  public Activity getActivity() {
    return this;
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

  /**
   * In the title bar, the right action submits and the left arrow closes the screen without
   * setting a result.
   */
  @Override
  public void initTitleBar() {
    new TitleBarBuilder(this).setMiddleTitleTextView(getString(R.string.breaker_self))
        .setRightTextView(getString(R.string.apply)).setRightIconListener(v -> {
      // Checks run in order: a photo still compressing, an empty handling mode, then an empty
      // quantity; the first failure shows a message and stops the submission.
      if (isCompressFinished == false && TextUtils.isEmpty(mPhotoPath) == false) {
        T.s(getString(R.string.ScrapActivity2));
        return;
      }
      if (TextUtils.isEmpty(mTvScrapGoodHandle.getText().toString())) {
        T.s(getString(R.string.input_empty));
        return;
      }

      if (TextUtils.isEmpty(mEtScrapGoodCurrentQuaility.getText().toString().trim())) {
        T.s(getString(R.string.ReturnConfirmActivity2));
        return;
      }

      UnattendScrapRequestBean requestBean = new UnattendScrapRequestBean();
      // The selected reason text is sent as the comments field.
      requestBean.setComments(mTvScrapGoodReason.getText().toString());
      requestBean.setOrganCode(UseInfoBean.getOrganCode());
      requestBean.setRequestCode(mRowsBean.getRequestCode() + "");
      // The photo is optional; when present it is read from mPhotoPath as a bitmap and sent as a
      // Base64 string.
      if (TextUtils.isEmpty(mPhotoPath) == false) {

        requestBean.setScrapFile(HttpUtils.bitmapToBase64(BitmapUtils.getBitMapFromPath(mPhotoPath)));
      }

      requestBean.setScrapMode(mTvScrapGoodHandle.getText().toString());
      requestBean.setUserId(UseInfoBean.getUserId() + "");
      requestBean.setUserName(UseInfoBean.getNickName());
      // Stored so onResponse can recognise this call by reference.
      mSubmitCall = APIInterface.getCimsInterface().scrapUnmanWarehouse(requestBean);
      mSubmitCall.enqueue(this);
      showProgressDialog(R.string.loading_in_progress);
    }).withLeftArrowShowDefault().setLeftIconListener(v -> finish());
  }

  @Override
  public void onResponse(Call call, Response response) {
    // Closes the progress dialog for whichever call finished, whether or not it succeeded.
    dismissProgressDialog();
    if (response.isSuccessful()) {
      // Reference comparison picks the handler; a call matching neither field does nothing beyond
      // closing the dialog.
      if (call == mScrapReasonResponseBeanCall) {
        mScrapReasonBean = (ScrapReasonResponseBean) response.body();
        List<ScrapReasonResponseBean.RowsBean> scrapReasons = mScrapReasonBean.getRows();
        List<String> list = new ArrayList<>();

        // Only names are kept; their order sets the picker order, and the first name becomes the
        // default reason.
        for (ScrapReasonResponseBean.RowsBean bean : scrapReasons) {
          list.add(bean.getName());
        }
        sScrapReasonList = list.toArray(new String[list.size()]);

        if (sScrapReasonList.length > 0) {
          mTvScrapGoodReason.setText(sScrapReasonList[0]);
        }
      } else if (call == mSubmitCall) {
        CommonResultResponseBean responseBean = (CommonResultResponseBean) response.body();
        T.s(responseBean.getMessage());
        // Only a body code of 100 sets the result code from RequestCode and closes the screen; any
        // other code shows the server message and leaves the form open.
        if (responseBean.getCode() == 100) {
          setResult(RequestCode.Companion.getResultCode());
          finish();
        }
      }
    } else {
      // HTTP error statuses for either call show a generic error; onFailure does the same when a
      // call fails outright.
      T.s(getString(R.string.action_error));
    }
  }

  @Override
  public void onFailure(Call call, Throwable t) {
    dismissProgressDialog();
    T.s(getString(R.string.action_error));
  }

  @OnClick({R.id.tv_scrap_good_reason, R.id.iv_scrap_good_preview})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_scrap_good_reason:
        // Passes the static reason list as it stands at the moment of the tap.
        new ItemDialog(context, sScrapReasonList, getActivity().getString(R.string.breaker_reason_select), DIALOG_SET_SCRAP_REASON, this).show();
        break;
      case R.id.iv_scrap_good_preview:
        selectPicture();
        break;
    }
  }

  /**
   * The picker's result comes back through onActivityResult under REQUEST_TO_SELECT_PICTURE.
   */
  private void selectPicture() {
    toActivity(SelectPictureActivity.createIntent(context), REQUEST_TO_SELECT_PICTURE, false);
  }

  @Override
  public void onDialogButtonClick(int requestCode, boolean isPositive) {

  }

  /**
   * Only the reason picker is handled; the chosen name replaces the reason text, which the
   * submission sends as comments.
   */
  @Override
  public void onDialogItemClick(int requestCode, int position, String name) {
    switch (requestCode) {

      case DIALOG_SET_SCRAP_REASON:
        mTvScrapGoodReason.setText(name);
        break;

    }
  }

  @Override
  public void onDragBottom(boolean rightToLeft) {

  }
}
