/*
 * Declares the login screen's Model, View and Presenter. The Model exposes version checking, two
 * login requests, a modify call, a gross-weight-required query and an authorization request built
 * from an earlier login result. The View reports progress, errors and version-check outcomes back
 * to the user.
 */
package com.velrorix.contract;

import com.velrorix.activity.CimsApplication;
import com.velrorix.bean.ApkVersionBean;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.ResultInfo;
import com.velrorix.bean.isGrossWeightRequiredBean;
import com.velrorix.presenter.BaseView;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface LoginContract {
    //model接口  定义请求数据方法
    interface Model{
        Observable<ApkVersionBean> getCheckVersion(String AppType,String version);

        Observable<CommonResultResponseBean> login(String username, String password, String grant_type, CimsApplication app, ResultInfo resultInfo);

        Observable<isGrossWeightRequiredBean> isTheGrossWeightRequiredInfo();

        Observable<ResponseBody> loginNew(String username, String password, String grant_type, CimsApplication app);

        /**
         * Unlike the other Model methods, this returns a ResultInfo directly rather than through
         * an Observable, so callers get the result without subscribing.
         */
        ResultInfo modify(String username, String password, String grant_type, CimsApplication app);

        /**
         * Needs the CommonResultResponseBean from an earlier login call together with a
         * ResultInfo, so it can only be issued after a login has produced that bean.
         */
        Observable<ResponseBody> getLoginAuthorRaw(CommonResultResponseBean resultbean, ResultInfo info);

    }
    //view接口 定义界面所有操作方法
    interface View extends BaseView {

        void onSuccess();
        //显示错误信息
        void showTost(String msg);
        //显示加载
        void showLoading();
        //隐藏加载
        void hideLoading();
        //显示加载内容
        void showLoadingInfo(int info);

        void onCheckVersionSuccess(ApkVersionBean respone);

        void onCheckVersionError(String error);
    }
    //Presenter 连接model view 通过View接口反馈数据
    interface Presenter{
        void isTheGrossWeightRequired();

        void login(String username, String password, String grant_type, CimsApplication app);
    }


}
