/*
 * Loads picking-error rows through PickingErrorModel and submits either a PickingFailedParam or an
 * AfreshMatchingParam built from the rows the user selected. pickingError and matching scan the
 * passed list for rows whose isSelect flag is set, fill the parameter object, and call
 * getPickingFailed or AgainMatching, which run the request on RxJava's IO scheduler and report
 * back on the Android main thread. A response code of 100 means success; other codes and thrown
 * errors go to the view's error callbacks.
 */
package com.velrorix.presenter;

import android.text.TextUtils;

import com.velrorix.activity.CimsApplication;
import com.velrorix.app.R;
import com.velrorix.bean.CurrencyBean;
import com.velrorix.bean.PickingErrorBean;
import com.velrorix.bean.SignForDeliveryBean;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.bean.parameter.AfreshMatchingParam;
import com.velrorix.bean.parameter.BottleRMPageParam;
import com.velrorix.bean.parameter.PickingFailedParam;
import com.velrorix.contract.PickingErrorContract;
import com.velrorix.model.PickingErrorModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PickingErrorPresenter extends BasePresenter<PickingErrorContract.View>
        implements PickingErrorContract.Presenter {

    private PickingErrorContract.Model model = new PickingErrorModel();

    @Override
    public void getBottleReMatchInfo(BottleRMPageParam request) {
        // The loading indicator is hidden on both outcomes here but never shown by this method,
        // unlike AgainMatching, which shows it first.
        model.getBottleReMatch(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.<PickingErrorBean>bindAutoDispose())
                .subscribe(new Consumer<PickingErrorBean>() {
                    @Override
                    public void accept(PickingErrorBean pickingErrorBean) throws Exception {

                        if (pickingErrorBean.getCode() == 100) {
                            List<PickingErrorBean.RowsBean> resultsBeans = pickingErrorBean.getRows();
                            mView.getPickingSuccess(resultsBeans);
                        } else {
                            // Non-100 codes report the server message through onGetListError,
                            // while thrown errors use getPickingError, so this load has two
                            // separate error paths in the view.
                            mView.onGetListError(pickingErrorBean.getMessage().toString());
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.getPickingError(throwable.getMessage());
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getPickingFailed(PickingFailedParam request) {
        // No loading indicator is shown or hidden around this submit. Both failure kinds reach
        // onSubmitError; a thrown error is sent as toString(), which includes the exception class
        // name, not just its message.
        model.getPickingFailed(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.<CurrencyBean>bindAutoDispose())
                .subscribe(new Consumer<CurrencyBean>() {
                    @Override
                    public void accept(CurrencyBean pickingErrorBean) throws Exception {

                        if (pickingErrorBean.getCode() == 100) {
                            mView.onSubmitSuccess(pickingErrorBean.getMessage());
                        } else {
                            mView.onSubmitError(pickingErrorBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onSubmitError(throwable.toString());
                    }
                });
    }

    @Override
    public void AgainMatching(AfreshMatchingParam requests) {
        // Shown before subscribing and hidden first in both consumers, so the indicator is cleared
        // before the view reacts to the outcome.
        mView.showLoading();
        model.AgainMatching(requests)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.<CurrencyBean>bindAutoDispose())
                .subscribe(new Consumer<CurrencyBean>() {
                    @Override
                    public void accept(CurrencyBean pickingErrorBean) throws Exception {
                        mView.hideLoading();
                        if (pickingErrorBean.getCode() == 100) {
                            mView.onSubmitSuccess(pickingErrorBean.getMessage());
                        } else {
                            mView.onSubmitError(pickingErrorBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.onSubmitError(throwable.toString());
                    }
                });
    }

    /**
     * With no row selected, submits a failure record for the request under the current user's nick
     * name and id, with the fail string as comment; with exactly one selected row, uses that row's
     * comment, creator and organ code instead; with two or more, submits nothing and reports an
     * error. Example: rows A (selected) and B (not) give tempList [A], so A's fields fill the
     * parameter.
     */
    public void pickingError(List<PickingErrorBean.RowsBean> mList, SignForDeliveryBean.RowsBean pagerRequest) {
        PickingFailedParam parameter = new PickingFailedParam();
        List<PickingErrorBean.RowsBean> tempList = new ArrayList<PickingErrorBean.RowsBean>();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelect()) {
                tempList.add(mList.get(i));
            }
        }
        if (tempList.size() == 0) {
            // Organ code is not set in this branch; only the single-row branch copies it from a
            // row.
            parameter.setCreateUser(UseInfoBean.getNickName());
            parameter.setCreateUserId(UseInfoBean.getUserId());
            parameter.setComment(CimsApplication.getInstance().getString(R.string.fail));
            parameter.setRequestCode(pagerRequest.getRequestCode());
            getPickingFailed(parameter);
        } else if (tempList.size() == 1) {
            PickingErrorBean.RowsBean beans = tempList.get(0);
            // Null and empty comments both become "", so this branch never sends a null comment.
            if (TextUtils.isEmpty(beans.getComments())) {
                parameter.setComment("");
            } else {
                parameter.setComment(beans.getComments());
            }
            parameter.setCreateUser(beans.getCreateUser());
            // Appending "" turns the creator id into a String here, whereas matching passes
            // getCreateUserId() unchanged to AfreshMatchingParam.
            parameter.setCreateUserId(beans.getCreateUserId() + "");
            parameter.setOrganCode(beans.getOrganCode());
            parameter.setRequestCode(pagerRequest.getRequestCode());
            getPickingFailed(parameter);
        } else {
            mView.onSubmitError(CimsApplication.getInstance().getString(R.string.Please_select_one_record_to_rematch));
        }
    }

    /**
     * Unlike pickingError, requires exactly one selected row: zero or several selected rows
     * produce the same error message and no request. The row's barcode, comment, creator, creator
     * id and organ code, plus the request code from pagerRequest, fill the re-match parameter
     * before AgainMatching is called.
     */
    public void matching(List<PickingErrorBean.RowsBean> mList, SignForDeliveryBean.RowsBean pagerRequest) {

        AfreshMatchingParam parameter = new AfreshMatchingParam();
        List<PickingErrorBean.RowsBean> tempList = new ArrayList<PickingErrorBean.RowsBean>();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelect()) {
                tempList.add(mList.get(i));
            }
        }

        if (tempList.size() == 0) {
            mView.onSubmitError(CimsApplication.getInstance().getString(R.string.Please_select_one_record_to_rematch));
        } else if (tempList.size() == 1) {
            PickingErrorBean.RowsBean beans = tempList.get(0);
            parameter.setBarcode(beans.getBarcode());
            if (TextUtils.isEmpty(beans.getComments())) {
                parameter.setComment("");
            } else {
                parameter.setComment(beans.getComments());
            }
            parameter.setCreateUser(beans.getCreateUser());
            parameter.setCreateUserId(beans.getCreateUserId());
            parameter.setOrganCode(beans.getOrganCode());
            parameter.setRequestCode(pagerRequest.getRequestCode());
            AgainMatching(parameter);
        } else {
            mView.onSubmitError(CimsApplication.getInstance().getString(R.string.Please_select_one_record_to_rematch));
        }
    }
}
