/*
 * Drives the main screen: each request method asks MainModel for data, runs the call on RxJava's
 * IO scheduler, switches back to the Android main thread and hands the result, or the throwable's
 * message, to the bound view. The model instance is the only state held here. The view comes from
 * BasePresenter as mView, and every chain dereferences it while being built, so the view has to be
 * attached before any request method runs. Two methods make no network call: getValCodeString
 * parses a message link locally and getCheckIsNewUserRole inspects cached login data.
 */
package com.velrorix.presenter;

import android.text.TextUtils;

import com.velrorix.activity.CimsApplication;
import com.velrorix.app.R;
import com.velrorix.bean.AccountBean;
import com.velrorix.bean.ApkVersionBean;
import com.velrorix.bean.ApprovelCountBean;
import com.velrorix.bean.AuthBean;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.MessageBean;
import com.velrorix.bean.OutLoginBean;
import com.velrorix.bean.OutTimeBean;
import com.velrorix.bean.RequestBean;
import com.velrorix.bean.ResultInfo;
import com.velrorix.bean.ReturnStockParam;
import com.velrorix.bean.ScanBean;
import com.velrorix.bean.UnmanOutStorageBean;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.bean.UseResponseBean;
import com.velrorix.contract.MainContract;
import com.velrorix.model.MainModel;
import com.velrorix.util.JsonTools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeSet;

import okhttp3.ResponseBody;

import zuo.biao.library.util.LogUtil;

public class MainPresenter extends BasePresenter<MainContract.View>
        implements MainContract.Presenter {
    /**
     * Created with the presenter and used by every request method below; nothing here replaces it.
     */
    private MainContract.Model model = new MainModel();

    @Override
    public void getCheckVersion(String currentVersion, String appType) {
        // Pattern repeated by every request method here: subscribeOn(io) moves the model call off
        // the UI thread, observeOn(mainThread) makes both consumers run where the view may be
        // touched, and as(...) passes the stream through the view's auto-dispose converter before
        // subscribing.
        model.getCheckVersion(currentVersion, appType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.<ApkVersionBean>bindAutoDispose())
                .subscribe(new Consumer<ApkVersionBean>() {
                    @Override
                    public void accept(final ApkVersionBean bean) {
                        LogUtil.getInstance().d("=========" + bean.getMessage());
                        // No result code is checked here, unlike setMessageRead and exit, so the
                        // view receives the bean whatever the server answered.
                        mView.getCheckVersionSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.getInstance().d("=========" + throwable.getMessage());
                        // Network and parse failures all collapse into the shared getResultError
                        // callback, carrying only the throwable's message, which can be null.
                        mView.getResultError(throwable.getMessage());
                    }
                });
    }

    /**
     * Fetches account details for the given user id and forwards the bean as-is; failures go to
     * getResultError.
     */
    public void getAccountInfo(String UserId) {
        model.getAccountInfo(UserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.<AccountBean>bindAutoDispose())
                .subscribe(new Consumer<AccountBean>() {
                    @Override
                    public void accept(AccountBean bean) throws Exception {
                        LogUtil.getInstance().d("=========" + bean.getMessage());
                        mView.getAccountInfoSuccess(bean);
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.getResultError(throwable.getMessage());
                    }

                });
    }

    /**
     * Extracts the trailing value from a message's link and passes it, with the original bean, to
     * getValString. For message code 8 only the part before the first '|' is used. Then, if an '='
     * is present, the last piece of a split on '=' is taken, otherwise the last '/'-separated
     * segment. Example: code 8 with link "page?id=42|extra" becomes "page?id=42", split on '='
     * gives ["page?id", "42"], so the value is "42"; link "orders/17" gives "17".
     */
    public void getValCodeString(MessageBean.RowsBean bean) {
        String string = bean.getMessageLink();
        if (bean.getMessageCode() == 8 && string != null && string.contains("|")) {
            String[] parts = string.split("\\|");
            // split drops trailing empty strings, so "abc|" still yields "abc", while a link
            // starting with '|' yields an empty first part and ends as an empty value.
            string = parts.length > 0 ? parts[0] : "";
        }
        // Stays empty when the link is null or empty, so the view always receives a non-null
        // string.
        String val = "";
        if (!TextUtils.isEmpty(string)) {
            if (string.contains("=")) {
                String[] parmeters = string.split("=");
                if (parmeters.length > 0) {
                    // Because split discards trailing empty pieces, "id=" yields "id" here rather
                    // than an empty value, and a bare "=" gives an empty array, which the length
                    // check leaves as "".
                    val = parmeters[parmeters.length - 1];
                }
            } else {
                // A link ending in '/', such as "orders/17/", still gives "17" for the same
                // reason.
                String[] parmeters = string.split("/");
                if (parmeters.length > 0) {
                    val = parmeters[parmeters.length - 1];
                }
            }
        }
        mView.getValString(val, bean);
    }

    /**
     * The Integer-wrapping response is forwarded untouched; no result-code check is done here.
     */
    public void getApplyCarCount(final String UserId) {
        model.getApplyCarCount(UserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.<UseResponseBean<Integer>>bindAutoDispose())
                .subscribe(new Consumer<UseResponseBean<Integer>>() {
                    @Override
                    public void accept(UseResponseBean<Integer> bean) throws Exception {
                        mView.getApplyCarCountSouccess(bean);
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.getInstance().d("getApplyCarCount===" + throwable.getMessage());
                        mView.getResultError(throwable.getMessage());
                    }

                });

    }

    //查询用户消息信息记录
    public void getMessage(RequestBean requestBean) {
        // Query driven entirely by the caller's RequestBean; the bean goes to getMessageSuccess
        // unchanged.
        model.getMessage(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.<MessageBean>bindAutoDispose())
                .subscribe(new Consumer<MessageBean>() {
                    @Override
                    public void accept(MessageBean bean) throws Exception {
                        mView.getMessageSuccess(bean);
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.getResultError(throwable.getMessage());
                    }

                });
    }

    //库存有效期检测
    public void getOutTimeStockCount() {
        model.getOutTimeStockCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.<OutTimeBean>bindAutoDispose())
                .subscribe(new Consumer<OutTimeBean>() {
                    @Override
                    public void accept(OutTimeBean bean) throws Exception {
                        LogUtil.getInstance().d("=========" + bean.getMessage());
                        mView.getOutTimeStockCountSuccess(bean);
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Logged under its own tag so failures of this check can be told apart,
                        // since the view callback is the generic getResultError shared with every
                        // other request.
                        LogUtil.getInstance().d("getOutTimeStockCountError===" + throwable.getMessage());
                        mView.getResultError(throwable.getMessage());
                    }

                });
    }

    //获取审批页面计数
    public void getApprovalCount() {
        model.getApprovalCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.<ApprovelCountBean>bindAutoDispose())
                .subscribe(new Consumer<ApprovelCountBean>() {
                    @Override
                    public void accept(ApprovelCountBean o) throws Exception {
                        mView.getApplCountCallSuccess(o);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.getResultError(throwable.getMessage());
                    }

                });
    }

    public void getMessageCount() {
        // Receives the raw ResponseBody instead of a mapped bean and parses it here with JsonTools
        // into a ResultInfo.
        model.getMessageCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.<ResponseBody>bindAutoDispose())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody o) throws Exception {
                        // ResponseBody.string() reads the whole body and can be consumed only
                        // once, so the text goes straight to the parser.
                        ResultInfo info = JsonTools.getResultCommonInfo(o.string());
                        mView.getMessageNumSuccess(info);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.getInstance().d("getMessageCount===" + throwable.getMessage());
                        mView.getResultError(throwable.getMessage());
                    }

                });
    }


    /**
     * Sends the scanned code wrapped in a RequestBean; the reply's message is logged and the
     * ScanBean passed on without a code check.
     */
    public void scanBarCode(RequestBean guid) {
        model.scanBarCode(guid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.mView.<ScanBean>bindAutoDispose())
                .subscribe(new Consumer<ScanBean>() {
                    @Override
                    public void accept(ScanBean requestBean) throws Exception {
                        LogUtil.getInstance().d("=========" + requestBean.getMessage());
                        mView.scanBarCodeSuccess(requestBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.getResultError(throwable.getMessage());
                    }

                });
    }

    /**
     * Submits a stock return; as with scanBarCode, the response reaches returnStockSuccess
     * whatever its code.
     */
    public void returnStock(ReturnStockParam params) {
        model.returnStock(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.<CommonResultResponseBean>bindAutoDispose())
                .subscribe(new Consumer<CommonResultResponseBean>() {
                    @Override
                    public void accept(CommonResultResponseBean requestBean) throws Exception {
                        LogUtil.getInstance().d("=========" + requestBean.getMessage());
                        mView.returnStockSuccess(requestBean);
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.getResultError(throwable.getMessage());
                    }

                });
    }

    /**
     * Marks the given message ids as read; the TreeSet keeps them sorted and free of duplicates.
     * position is not sent to the model; it is only handed back to the view with the success
     * result. Only code 100 counts as success, and any other code sends the server's message to
     * getResultError.
     */
    public void setMessageRead(TreeSet<Integer> id, final int position) {
        model.setMessageReadRx(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.<CommonResultResponseBean>bindAutoDispose())
                .subscribe(new Consumer<CommonResultResponseBean>() {
                    @Override
                    public void accept(CommonResultResponseBean requestBean) throws Exception {
                        if (requestBean.getCode() == 100) {
                            mView.setMessageReadSuccess(requestBean, position);
                        } else {
                            mView.getResultError(requestBean.getMessage());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.getResultError(throwable.getMessage());
                    }

                });
    }

    /**
     * Logs out; like setMessageRead, treats code 100 as success and reports any other code's
     * message through getResultError.
     */
    public void exit() {
        model.exit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.<OutLoginBean>bindAutoDispose())
                .subscribe(new Consumer<OutLoginBean>() {
                    @Override
                    public void accept(OutLoginBean bean) throws Exception {
                        if (bean.getCode() == 100) {
                            mView.OutLoginSuccess(bean);
                        } else {
                            mView.getResultError(bean.getMessage());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.getResultError(throwable.getMessage());
                    }

                });
    }

    //用户自提
    public void pickUnmanWarehouse(UnmanOutStorageBean barCodeSet) {
        // The response, whatever its code, is logged and handed to pickUnmanWarehouseSuccess.
        model.pickUnmanWarehouse(barCodeSet)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.<CommonResultResponseBean>bindAutoDispose())
                .subscribe(new Consumer<CommonResultResponseBean>() {
                    @Override
                    public void accept(CommonResultResponseBean bean) throws Exception {
                        LogUtil.getInstance().d("=========" + bean.getMessage());
                        mView.pickUnmanWarehouseSuccess(bean);
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.getResultError(throwable.getMessage());
                    }

                });
    }

    /**
     * Checks cached login data, not the server: it reports the HomeActivity2 string as an error
     * only when an auth bean exists, its role-code map is non-null and empty, and the auth message
     * contains the HomeActivity1 string. In every other case, including a missing auth bean or
     * null role codes, it does nothing and the view gets no callback.
     */
    public void getCheckIsNewUserRole() {

        AuthBean authBean = UseInfoBean.getAuthBean();
        if (authBean != null) {
            if (authBean.getResponse().getRoleCodes() != null) {
                Map<String, String> map = authBean.getResponse().getRoleCodes();
                if (authBean.getMessage().contains(CimsApplication.getInstance().getString(R.string.HomeActivity1))) {
                    if (map.size() == 0) {
                        mView.getResultError(CimsApplication.getInstance().getString(R.string.HomeActivity2));
                    }
                }
            }
        }

    }
}
