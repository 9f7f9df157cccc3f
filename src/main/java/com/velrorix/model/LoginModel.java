/*
 * Login-related network calls for the login contract. loginNew sends the credential form to the
 * old-CIMS login endpoint, hashing the password through getMd5 first. modify instead runs a
 * blocking login through CimsServices and saves the returned password info in preferences. The
 * other methods each return one Observable for the version check, the gross-weight setting, the
 * unmanned-warehouse authorisation or the login authorisation.
 */
package com.velrorix.model;

import com.velrorix.activity.CimsApplication;
import com.velrorix.bean.ApkVersionBean;
import com.velrorix.bean.AuthorBean;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.ResultInfo;
import com.velrorix.bean.isGrossWeightRequiredBean;
import com.velrorix.contract.LoginContract;
import com.velrorix.net.APIInterface;
import com.velrorix.net.CimsServices;
import com.velrorix.util.SPNetUtil;
import com.velrorix.util.SPPswUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

import zuo.biao.library.util.MD5Util;

public class LoginModel implements LoginContract.Model {

    /**
     * All the parameters are ignored; the Observable comes only from the unmanned-warehouse
     * authorisation request.
     */
    @Override
    public Observable<CommonResultResponseBean> login(String account, String password, String sid, CimsApplication context, ResultInfo resultInfo) {

        return APIInterface.getCimsInterface().hasUnmanWarehouseAuthRx();
    }


    /**
     * Runs synchronously and returns whatever IsLogin gives back, null included. PwdInfo is saved
     * only when the result is non-null and successful.
     */
    @Override
    public ResultInfo modify(String account, String password, String sid, CimsApplication context) {
        ResultInfo resultInfo = null;
        resultInfo = CimsServices.IsLogin(account, password, sid, context);
        if (resultInfo != null && resultInfo.getIsSuccess()) {
            SPPswUtil.putObject("PwdInfo", resultInfo.getLoginResponse().getPwdInfo());
            if (resultInfo.getLoginResponse().getPwdInfo() != null && resultInfo.getLoginResponse().getPwdInfo().isIsModify()) {

            }
        }
        return resultInfo;
    }

    /**
     * The password goes through getMd5, so it is sent unhashed when the local-account preference
     * is on. ProductType and LoginClient are fixed values.
     */
    @Override
    public Observable<ResponseBody> loginNew(String account, String password, String sid, CimsApplication context) {
        HashMap<String, String> map2 = new HashMap<>();
        map2.put("Account", account);
        map2.put("Password", getMd5(password));
        map2.put("ProductType", "CIMS");
        map2.put("SID", sid);
        map2.put("LoginClient", "Android");
        return APIInterface.getOldCimsInterfaceRx().loginOld(map2);
    }

    @Override
    public Observable<isGrossWeightRequiredBean> isTheGrossWeightRequiredInfo() {
        return APIInterface.getCimsInterface().isTheGrossWeightRequired();
    }


    /**
     * Neither argument is used; the request body always carries platform "cims".
     */
    @Override
    public Observable<ResponseBody> getLoginAuthorRaw(CommonResultResponseBean resultResponse, ResultInfo resultInfo) {
        AuthorBean authorBean = new AuthorBean();
        authorBean.setPlatform("cims");
        return APIInterface.getCimsInterface().getLoginAuthorRawRx(authorBean);
    }

    @Override
    public Observable<ApkVersionBean> getCheckVersion(String productType, String sid) {
        return APIInterface.getUcAPIInterface().checkVersionRx(productType, sid);
    }


    /**
     * The stored "UseLocalAccount" flag defaults to false when unset, so the MD5 digest is used
     * unless that flag was saved as true.
     */
    public String getMd5(String password) {
        //MD5
        if (SPNetUtil.getBoolean("UseLocalAccount", false)) {
            return password;
        } else {
            return MD5Util.getMd5(password);
        }
    }

}
