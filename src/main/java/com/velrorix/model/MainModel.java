/*
 * Network calls behind the main screen, grouped here for the main contract. Each method returns
 * the Observable from one endpoint on the UC or CIMS interface, covering version and account info,
 * counts and messages, barcode scans, stock returns, unmanned-warehouse picking and logout.
 */
package com.velrorix.model;

import com.velrorix.bean.AccountBean;
import com.velrorix.bean.ApkVersionBean;
import com.velrorix.bean.ApprovelCountBean;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.MessageBean;
import com.velrorix.bean.OutLoginBean;
import com.velrorix.bean.OutTimeBean;
import com.velrorix.bean.RequestBean;
import com.velrorix.bean.ReturnStockParam;
import com.velrorix.bean.ScanBean;
import com.velrorix.bean.UnmanOutStorageBean;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.bean.UseResponseBean;
import com.velrorix.contract.MainContract;
import com.velrorix.net.APIInterface;

import io.reactivex.Observable;

import java.util.TreeSet;

import okhttp3.ResponseBody;

public class MainModel implements MainContract.Model {
    @Override
    public Observable<ApkVersionBean> getCheckVersion(String productType, String sid) {
        return APIInterface.getUcAPIInterface().checkVersionRx(productType, sid);
    }

    @Override
    public Observable<AccountBean> getAccountInfo(String sid) {
        return APIInterface.getUcAPIInterface().getAccountInfoRx(sid);
    }

    /**
     * The sid argument is not passed on; the endpoint is called with no parameters.
     */
    @Override
    public Observable<UseResponseBean<Integer>> getApplyCarCount(String sid) {
        return APIInterface.getCimsInterface().getApplyCarCountRx();
    }

    @Override
    public Observable<MessageBean> getMessage(RequestBean requestBean) {
        return APIInterface.getCimsInterface().getMessageRx(requestBean);
    }

    @Override
    public Observable<OutTimeBean> getOutTimeStockCount() {
        return APIInterface.getCimsInterface().getOutTimeStockCountRx();
    }

    @Override
    public Observable<ApprovelCountBean> getApprovalCount() {
        return APIInterface.getCimsInterface().getApprovalCountRx();
    }

    /**
     * The user id comes from the static UseInfoBean value rather than from a parameter, and the
     * second argument is always an empty string.
     */
    @Override
    public Observable<ResponseBody> getMessageCount() {
        return APIInterface.getOldCimsInterface().getMessageCount(UseInfoBean.getUserId(), "");
    }

    @Override
    public Observable<ScanBean> scanBarCode(RequestBean requestBean) {
        return APIInterface.getCimsInterface().scanBarCodeRx(requestBean);
    }

    @Override
    public Observable<CommonResultResponseBean> returnStock(ReturnStockParam param) {
        return APIInterface.getCimsInterface().returnStockRx(param);
    }

    /**
     * A TreeSet holds no duplicates and keeps the ids in ascending order, so each message id is
     * sent once, in sorted order.
     */
    @Override
    public Observable<CommonResultResponseBean> setMessageReadRx(TreeSet<Integer> messageIds) {
        return APIInterface.getCimsInterface().setMessageReadRx(messageIds);
    }

    @Override
    public Observable<OutLoginBean> exit() {
        return APIInterface.getUcAPIInterface().exitRx();
    }

    @Override
    public Observable<CommonResultResponseBean> pickUnmanWarehouse(UnmanOutStorageBean param) {
        return APIInterface.getCimsInterface().pickUnmanWarehouseRx(param);
    }
}
