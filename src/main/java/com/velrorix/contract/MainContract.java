/*
 * Declares the main screen's contract. The Model has Observable-returning requests for counts,
 * messages, barcode scans, account data, stock returns, logout and unmanned-warehouse picking. The
 * View has one success callback per kind of result, plus shared error and dialog hooks. The
 * declared Presenter covers only the version check, so the other Model calls are not part of that
 * interface.
 */
package com.velrorix.contract;

import com.velrorix.bean.AccountBean;
import com.velrorix.bean.ApkVersionBean;
import com.velrorix.bean.ApprovelCountBean;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.MessageBean;
import com.velrorix.bean.OutLoginBean;
import com.velrorix.bean.OutTimeBean;
import com.velrorix.bean.RequestBean;
import com.velrorix.bean.ResultInfo;
import com.velrorix.bean.ReturnStockParam;
import com.velrorix.bean.ScanBean;
import com.velrorix.bean.UnmanOutStorageBean;
import com.velrorix.bean.UseResponseBean;
import com.velrorix.presenter.BaseView;

import io.reactivex.Observable;

import java.util.TreeSet;

import okhttp3.ResponseBody;

public interface MainContract {
    interface Model {
        Observable<OutTimeBean> getOutTimeStockCount();
        Observable<UseResponseBean<Integer>> getApplyCarCount(String user);
        Observable<ApprovelCountBean> getApprovalCount();
        Observable<ApkVersionBean> getCheckVersion(String AppType, String versionName);
        Observable<MessageBean> getMessage(RequestBean bean);
        /**
         * Returns the raw ResponseBody rather than a typed bean, so the caller must parse the
         * message count itself.
         */
        Observable<ResponseBody> getMessageCount();
        Observable<ScanBean> scanBarCode(RequestBean bean);
        Observable<AccountBean> getAccountInfo(String user);
        Observable<CommonResultResponseBean> returnStock(ReturnStockParam param);
        /**
         * Takes a TreeSet of message ids, so the ids sent are free of duplicates and in ascending
         * order.
         */
        Observable<CommonResultResponseBean> setMessageReadRx(TreeSet<Integer> idSet);
        Observable<OutLoginBean> exit();
        Observable<CommonResultResponseBean> pickUnmanWarehouse(UnmanOutStorageBean param);
    }

    interface View extends BaseView {

        void showDialog(String msg);
        void getCheckVersionSuccess(ApkVersionBean result);
        void OutLoginSuccess(OutLoginBean result);
        void getOutTimeStockCountSuccess(OutTimeBean result);
        void scanBarCodeSuccess(ScanBean result);
        void getMessageNumSuccess(ResultInfo result);
        void getMessageSuccess(MessageBean result);
        void getApplyCarCountSouccess(UseResponseBean<Integer> result);
        void getApplCountCallSuccess(ApprovelCountBean result);
        void returnStockSuccess(CommonResultResponseBean resultResponseBean);
        void getAccountInfoSuccess(AccountBean result);
        /**
         * Carries the list position alongside the result, so the View knows which row was marked
         * read.
         */
        void setMessageReadSuccess(CommonResultResponseBean result, int position);
        void getValString(String resultVal, MessageBean.RowsBean rowsBeanList);
        void getResultError(String msg);

        void pickUnmanWarehouseSuccess(CommonResultResponseBean result);
    }

    interface Presenter {
        void getCheckVersion(String AppType,String versionName);
    }
}
