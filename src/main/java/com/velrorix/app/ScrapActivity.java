/*
 * Scraps one bottle: it looks the bottle up by barcode, collects a scrap reason and an optional
 * photo, and sends them together. onCreate asks for storage permission through the generated
 * ScrapActivityPermissionsDispatcher, wires the views and starts an asynchronous fetch of scrap
 * reasons into mScrapReasonList for the picker. A barcode from the intent (when "home" is true),
 * from a scan or from the Enter key runs FindBottle, which fills the detail fields and sets
 * isSelect. A picked picture is cropped, shown and compressed with Luban, and isCompressFinished
 * tracks that work. The OK button checks the reason, isSelect and the compression state before
 * SingleScrap encodes the photo and submits on a worker thread.
 */
package com.velrorix.app;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velrorix.activity.CimsApplication;
import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.activity.SelectPictureActivity;
import com.velrorix.bean.NeoBottle;
import com.velrorix.bean.ResultInfo;
import com.velrorix.bean.ScrapReasonResponseBean;
import com.velrorix.bean.parameter.FindBottleByStateCodeParam;
import com.velrorix.net.APIInterface;
import com.velrorix.net.CimsServices;
import com.velrorix.ui.dialog.StringItemDialog;
import com.velrorix.util.CommonEnum;
import com.velrorix.util.HttpUtils;
import com.velrorix.util.JsonTools;
import com.velrorix.util.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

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
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.DataKeeper;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.T;

/**
 * 报废瓶
 */
@RuntimePermissions
public class ScrapActivity extends BaseActivity implements retrofit2.Callback, View.OnClickListener
        , OnBottomDragListener, AlertDialog.OnDialogButtonClickListener, ItemDialog.OnDialogItemClickListener {


    private static final int DIALOG_SET_SCRAP_REASON = 3;
    private static final int SCANNIN_GREQUEST_CODE = 1;
    private final static String PHOTO_FILE_NAME = "temp_photo.jpg";//照片名称
    private static final int PHOTO_REQUEST_CAREMA = 1;// 拍照
    private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
    private static final int PHOTO_REQUEST_CUT = 3;// 裁剪
    /**
     * REQUEST_TO_SELECT_PICTURE and REQUEST_TO_CUT_PICTURE send picker and cropper results to
     * their branches in onActivityResult.
     */
    private static final int REQUEST_TO_SELECT_PICTURE = 20;//跳转到选择图片的返回码
    private static final int REQUEST_TO_CUT_PICTURE = 21;//跳转到截图的返回码

    TextView scrapgradeshow;
    EditText scrapsremark1;
    /**
     * Set to "scan" only by the scan button; onActivityResult handles a scan result only when it
     * holds that value.
     */
    String type = "";
    String code;
    EditText srcapecode;
    /**
     * Kept so that the shared onResponse can tell, by reference identity, which call answered.
     */
    Call<ScrapReasonResponseBean> mScrapReasonResponseBeanCall;
    ScrapReasonResponseBean mScrapReasonBean;
    TextView scrapspecification;
    TextView scrapgrade;
    TextView scrapquantity;
    TextView scrapwarehouse;
    TextView scraploction;
    TextView srcapename;
    ImageButton scrapphotograph1, scrapscan;
    /**
     * True only while the latest FindBottle returned at least one bottle; an empty list or an
     * error resets it, and OK refuses to submit while it is false.
     */
    Boolean isSelect = false;
    boolean home = false;
    CimsApplication app;

    CimsServices cimsService;
    /**
     * The reason chosen in the picker; it stays null until an item is tapped, which OK treats as
     * no reason.
     */
    private String itemString;

    /**
     * Path of the cropped picture; when it is empty, SingleScrap sends an empty photo string.
     */
    private String mPhotoPath;
    /**
     * False while Luban is compressing; OK is refused while a photo is set and this flag is false.
     */
    private boolean isCompressFinished = false;
    private static String[] sScrapReasonList = new String[]{
    };


    private StringItemDialog stringItemDialog;
    private TextView tvTips;
    TextView mSpnResaon;
    TextView tvUnit;
    Context context;
    //报废原因下啦列表
    List<String> mScrapReasonList = new ArrayList<String>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrap);
        context = this;
        // The permission check runs before the views and the reason fetch are set up.
        ScrapActivityPermissionsDispatcher.showStoragePermissionWithCheck(this);
        initView();
        initEvent();
        // The intent must carry extras; when "home" is true, the passed code fills the barcode
        // field and is looked up at once.
        Bundle bundle = getIntent().getExtras();
        String code = bundle.getString("code");
        home = bundle.getBoolean("home");
        if (home) {
            srcapecode.setText(code);
            FindBottle(code.trim());
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        dismissProgressDialog();
        if (response.isSuccessful()) {
            if (call == mScrapReasonResponseBeanCall) {
                mScrapReasonBean = (ScrapReasonResponseBean) response.body();
                if (mScrapReasonBean == null) {
                    zuo.biao.library.util.T.s(getActivity().getString(R.string.breaker_reason_none));
                    return;
                } else {
                    // Cleared first so that a repeated response replaces the reasons rather than
                    // appending to them.
                    mScrapReasonList.clear();
                    if (mScrapReasonBean.getRows() != null) {
                        for (ScrapReasonResponseBean.RowsBean rowsBean : mScrapReasonBean.getRows()) {
                            mScrapReasonList.add(rowsBean.getName());
                        }
                    }
                }
            }
        } else {
            zuo.biao.library.util.T.s(getString(R.string.action_error));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        dismissProgressDialog();
        zuo.biao.library.util.T.s(getString(R.string.action_error));
    }


    @Override
    public void initTitleBar() {

        // OK checks run in this order: no reason, the "select" placeholder, bottle not found,
        // blank reason, and photo still compressing. Example: with a bottle found but itemString
        // equal to the breaker_reason text, the reason is blanked and then rejected by the length
        // check.
        new TitleBarBuilder(this).setMiddleTitleTextView(getActivity().getString(R.string.breaker)).withLeftArrowShowDefault()
                .setRightTextView(getString(R.string.OK))
                .setRightIconListener(view -> {
                    String waresString = itemString;
                    if (TextUtils.isEmpty(waresString)) {
                        T.s(getActivity().getString(R.string.breaker_reason_write));
                        return;
                    }
                    // This comparison trims itemString, but the emptiness check above does not; a
                    // whitespace-only reason passes here and is caught by the length check below.
                    if (itemString.trim().equals(getString(R.string.breaker_reason_select))) {
                        T.s(getActivity().getString(R.string.breaker_reason_write));
                        return;
                    }
                    if (waresString.trim().equals(getString(R.string.breaker_reason))) {
                        waresString = "";
                    }
                    if (!isSelect) {
                        T.s(getActivity().getString(R.string.ScrapActivity1));
                        return;
                    }
                    if (waresString.trim().length() == 0) {

                        T.s(getActivity().getString(R.string.breaker_reason_write));
                        return;
                    }
                    // The compression wait applies only when a photo was chosen; with no photo,
                    // the submit goes straight on.
                    if (!isCompressFinished && !TextUtils.isEmpty(mPhotoPath)) {
                        T.s(getActivity().getString(R.string.ScrapActivity2));
                        return;
                    }
                    SingleScrap();

        }).setLeftIconListener(view -> finish());

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        srcapecode = (EditText) findViewById(R.id.srcapecode1);
        scrapspecification = (TextView) findViewById(R.id.scrapspecification);
        scrapgrade = (TextView) findViewById(R.id.scrapgrade);
        scrapquantity = (TextView) findViewById(R.id.scrapquantity);

        scrapgradeshow = (TextView) findViewById(R.id.scrapgradeshow);
        scrapwarehouse = (TextView) findViewById(R.id.scrapwarehouse);
        scraploction = (TextView) findViewById(R.id.scraploction);
        srcapename = (TextView) findViewById(R.id.srcapename);
        scrapsremark1 = (EditText) findViewById(R.id.scrapsremark1);
        scrapphotograph1 = (ImageButton) findViewById(R.id.scrapphotograph1);

        scrapscan = (ImageButton) findViewById(R.id.srcapcodescan1);

        app = (CimsApplication) getApplication();
        scrapeascrapphotoImage = (RelativeLayout) findViewById(R.id.scrapeascrapphotoImage1);
        scrapImg1 = (ImageView) findViewById(R.id.scrapImg1);

        mSpnResaon = (TextView) findViewById(R.id.scrapreson);

        tvUnit = (TextView) findViewById(R.id.tv_unit);

        // The dialog is rebuilt from the current list on every tap, so reasons that arrive after
        // the first open appear the next time it is opened.
        mSpnResaon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stringItemDialog != null) {
                    stringItemDialog.dismiss();
                    stringItemDialog = null;
                }
                stringItemDialog = new StringItemDialog(mScrapReasonList);
                stringItemDialog.show(getSupportFragmentManager());
                stringItemDialog.setItemDialogClickListener(new StringItemDialog.ItemDialogClickListener() {
                    @Override
                    public void onItemClickListener(String obj, int position) {
                        itemString = obj;
                        mSpnResaon.setText(itemString);
                        stringItemDialog.dismiss();
                        stringItemDialog = null;
                    }
                });

            }
        });
        // The reason fetch starts from initView, so it runs once for each time the activity is
        // created; onResponse gets the result on Retrofit's callback.
        mScrapReasonResponseBeanCall = APIInterface.getCimsInterface().getScrapReason();
        mScrapReasonResponseBeanCall.enqueue(this);
    }

    @Override
    public void initData() {


    }

    @Override
    public void initEvent() {
        scrapphotograph1.setOnClickListener(this);
        scrapscan.setOnClickListener(this);
        // Keeps the remark field showing the breaker_reason_write text while it is empty and
        // unfocused, and clears that text when the field gains focus.
        scrapsremark1.setOnFocusChangeListener((v, hasFocus) -> {
            String content = scrapsremark1.getText().toString().trim();
            if (hasFocus) {
                // 此处为得到焦点时的处理内容
                if (content.equals(getString(R.string.breaker_reason_write))) {
                    scrapsremark1.setText("");
                }
            } else {
                // 此处为失去焦点时的处理内容
                if (content.length() == 0) {
                    scrapsremark1.setText(getString(R.string.breaker_reason_write));
                }
            }
        });
        // Enter runs a lookup with the trimmed barcode text and consumes the key; other keys fall
        // through to the default handling.
        srcapecode.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                FindBottle(srcapecode.getText().toString().trim());
                return true;
            }
            return false;
        });
    }


    @Override
    protected void onResume() {

        super.onResume();
    }

    /**
     * 点击扫描跳转的调用的代碼
     */
    private void scanning() {
        Intent intent = new Intent();
        intent.setClass(ScrapActivity.this, MyCaptureActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        startActivityForResult(intent, SCANNIN_GREQUEST_CODE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every non-OK result, including a cancelled scan or a cancelled picker, is dropped before
        // the request codes are examined.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case SCANNIN_GREQUEST_CODE:
                if (type.equals("scan")) {
                    // 处理扫描结果（在界面上显示）
                    String result = data.getExtras().getString("result");
                    srcapecode.setText(result);
                    FindBottle(result.trim());
                }
                break;
            case REQUEST_TO_SELECT_PICTURE:
                // The picker returns its path under "RESULT_PICTURE_PATH"; that path goes to the
                // cropper, and the cropper's result comes back to the branch below.
                if (data != null) {
                    String picturePath = data.getStringExtra("RESULT_PICTURE_PATH");
                    cutPicture(picturePath);
                }
                break;
            case REQUEST_TO_CUT_PICTURE:
                if (data != null) {
                    setPicture(data.getStringExtra("RESULT_PICTURE_PATH"));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.scrapphotograph1:
                selectPicture();
                break;
            case R.id.srcapcodescan1:
                type = "scan";
                scanning();
                break;
            case R.id.mback:
                finish();
                break;
        }
    }

    public void FindBottle(String barcode) {

        // Queries page 1 with 10 rows, in the library state with keeper authorisation on; only the
        // first returned bottle is used.
        FindBottleByStateCodeParam findBottleByStateCodeParam = new FindBottleByStateCodeParam();
        findBottleByStateCodeParam.setBarcode(barcode);
        findBottleByStateCodeParam.setRequestState(CommonEnum.LibraryState.getIndex() + "");
        findBottleByStateCodeParam.setPageIndex(1);
        findBottleByStateCodeParam.setPageSize(Integer.parseInt("10"));
        findBottleByStateCodeParam.setNeedKeeperAuth(true);


        // The request runs on the io scheduler and its results are delivered on the main thread,
        // so the consumers can write to views directly.
        APIInterface.getCimsInterface()
                .findBottleByStateCode(findBottleByStateCodeParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {

                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        ResultInfo resultCommonInfo = JsonTools.getResultCommonInfo(responseBody.string());
                        List<NeoBottle> listBookPre = new ArrayList<>();
                        listBookPre = JsonTools.getNeoListBottle(resultCommonInfo.getRows());
                        // When no rows come back, the server message is shown, isSelect turns
                        // false and the fields keep whatever the previous lookup wrote.
                        if (listBookPre.size() > 0) {
                            srcapename.setText(listBookPre.get(0).getProName());
                            scrapspecification.setText(listBookPre.get(0).getSpecification());
                            scrapgrade.setText(listBookPre.get(0).getPurity());
                            scrapquantity.setText(listBookPre.get(0).getCurrentQuantity());
                            scrapwarehouse.setText(listBookPre.get(0).getWarehouse());
                            scraploction.setText(listBookPre.get(0).getSublocation());// 库位
                            tvUnit.setText(listBookPre.get(0).getUnit());
                            // The label beside the grade switches between "purity" and "model
                            // number" depending on what Utils.isChemical says about the category
                            // code.
                            if (Utils.isChemical(listBookPre.get(0).getCategoryCode())) {
                                scrapgradeshow.setText(getActivity().getString(R.string.purity));
                            } else {
                                scrapgradeshow.setText(getActivity().getString(R.string.model_num));
                            }

                            isSelect = true;
                        } else {
                            T.s(resultCommonInfo.getResultmessage());
                            isSelect = false;
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A request or parse error shows its message and blocks OK by clearing
                        // isSelect.
                        T.s(throwable.getMessage());
                        isSelect = false;
                    }
                });
    }

    public void SingleScrap() {

        String remark = scrapsremark1.getText().toString();
        String reason = itemString;

        String barCode = srcapecode.getText().toString();

        // A reason that equals the breaker_reason_write text is sent as an empty string.
        if (reason.trim().equals(getString(R.string.breaker_reason_write))) {
            reason = "";
        }

        // reason is reassigned above, so it is not effectively final; this copy lets the lambda
        // capture it.
        String sentReason = reason;
        showProgressDialog(R.string.loading_in_progress);
        // The photo is encoded and the scrap sent on their own thread; the result is handled back
        // on the main thread.
        runThread("SingleScrap", () -> {
            String photo = "";
            // Decoding the bitmap and Base64-encoding it run on the worker thread, away from the
            // UI.
            if (!TextUtils.isEmpty(mPhotoPath)) {
                Bitmap bitMapFromPath = BitmapUtils.getBitMapFromPath(mPhotoPath);
                photo = HttpUtils.bitmapToBase64(bitMapFromPath);
            }
            final ResultInfo result = CimsServices.SingleScrapApp(barCode, sentReason, photo, app);
            runUiThread(() -> {
                dismissProgressDialog();
                // On success the fields are cleared and the screen closes; on failure every input
                // stays, so the user can retry.
                if (result != null && result.getIsSuccess()) {
                    zuo.biao.library.util.T.s(result.getResultmessage());
                    scrapsremark1.setText("");
                    srcapecode.setText("");
                    srcapename.setText("");
                    scrapspecification.setText("");
                    scrapgrade.setText("");
                    scrapquantity.setText("");
                    scrapwarehouse.setText("");
                    scraploction.setText("");
                    finish();
                } else {
                    zuo.biao.library.util.T.s(result != null ? result.getResultmessage() : getString(R.string.action_error));
                }
            });
        });
    }


    /**
     * 裁剪图片
     */
    private void cutPicture(String picturePath) {
        // A path that is not a file path stops here with a toast; otherwise the cropper writes
        // into DataKeeper.imagePath under a name stamped with the current time.
        if (!StringUtil.isFilePath(picturePath)) {
            zuo.biao.library.util.T.s(getString(R.string.can_not_find_pic));
            return;
        }
        toActivity(CutPictureActivity.createIntent(context, picturePath, DataKeeper.imagePath,
                "photo" + System.currentTimeMillis(), 200), REQUEST_TO_CUT_PICTURE);
    }

    /**
     * 设置照片
     */
    private void setPicture(String picturePath) {

        if (!StringUtil.isFilePath(picturePath)) {
            zuo.biao.library.util.T.s(getString(R.string.can_not_find_pic));
            return;
        }


        // mPhotoPath is set before compression starts, and onStart resets isCompressFinished, so
        // OK waits for compression of the new photo.
        Glide.with(context).load(picturePath).into(scrapImg1);
        mPhotoPath = picturePath;
        // SingleScrap later encodes mPhotoPath, the cropped file, and does not use the file passed
        // to onSuccess.
        Luban.with(this).load(picturePath).ignoreBy(100).setTargetDir(picturePath).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                isCompressFinished = false;
            }

            @Override
            public void onSuccess(File file) {
                isCompressFinished = true;
                T.s(getActivity().getString(R.string.ScrapActivity3));

            }

            @Override
            public void onError(Throwable e) {
                T.s(getActivity().getString(R.string.ScrapActivity4));
                T.s(e.getMessage());
                // The flag is set even on error, so a failed compression does not block OK; the
                // uncompressed photo is sent.
                isCompressFinished = true;
            }
        }).launch();
        // The photo area is revealed only after the path is known to be a valid file path.
        scrapeascrapphotoImage.setVisibility(View.VISIBLE);
    }

    /**
     * 打开系统的相册去选择图片
     */

    private void selectPicture() {

        toActivity(SelectPictureActivity.createIntent(context), REQUEST_TO_SELECT_PICTURE, false);

    }

    /**
     * Empty implementations of the drag and dialog listener interfaces; nothing in this class
     * depends on them.
     */
    @Override
    public void onDragBottom(boolean rightToLeft) {

    }

    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {

    }

    @Override
    public void onDialogItemClick(int requestCode, int position, String item) {

    }

    ImageView scrapImg1;
    RelativeLayout scrapeascrapphotoImage;

    //动态获取读写SD卡权限

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showStoragePermission() {
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showDeniedForStorage() {
        T.s(getString(R.string.permission_remind4));
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showNeverAskForStorage() {
        T.s(getString(R.string.permission_remind4));
    }

    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationaleForStorage(final PermissionRequest request) {
        //处理拒绝权限

        CommonUtil.showConfirmDialog((Activity) context, getString(R.string.permission_remind3), new CommonUtil.OnDialogClickListener() {
            @Override
            public void onCancel() {
                request.cancel();
            }

            @Override
            public void onConfirm() {
                request.proceed();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the permission results to the generated dispatcher, which routes them to the
        // annotated methods above.
        ScrapActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

}
