/*
 * Runs the login flow for the login screen and passes each outcome to the view. The first login
 * call returns raw JSON. upDataResultInfo parses it into a ResultInfo holding a LoginResponse, and
 * requestPermissions then makes a second login call. That call's result is saved locally by
 * putLocalData and fed through flatMap into an authorization request. Authorization data goes into
 * the static UseInfoBean fields and the role list. Then the user row is written to SQLite, the
 * gross-weight flag is fetched and the view gets onSuccess. Every Rx chain does its work on the io
 * scheduler, delivers on the main thread and is tied to the view through bindAutoDispose, so
 * results arriving after the view is gone are dropped.
 */
package com.velrorix.presenter;

import com.velrorix.SQLite.SQLHelper;
import com.velrorix.SQLite.UseInfo;
import com.velrorix.activity.CimsApplication;
import com.velrorix.app.R;
import com.velrorix.bean.ApkVersionBean;
import com.velrorix.bean.AuthBaseBean;
import com.velrorix.bean.AuthBean;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.LogInResultInfo;
import com.velrorix.bean.LoginResponse;
import com.velrorix.bean.NeoRoleInfo;
import com.velrorix.bean.ResultInfo;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.bean.isGrossWeightRequiredBean;
import com.velrorix.contract.LoginContract;
import com.velrorix.model.LoginModel;
import com.velrorix.net.ServerGenerator;
import com.velrorix.util.JsonTools;
import com.velrorix.util.SPNetUtil;
import com.velrorix.util.SPPswUtil;
import com.velrorix.util.SharedPreferencesUtils;
import com.velrorix.util.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import zuo.biao.library.util.AESUtils;
import zuo.biao.library.util.CommonConstant;
import zuo.biao.library.util.LogUtil;
import zuo.biao.library.util.languageLib.MultiLanguageUtil;

/**
 * Presenter for LoginContract; it keeps no login state of its own and writes results to static
 * UseInfoBean fields and to preference stores.
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * Single model instance through which every network and local request of this presenter goes.
     */
    private LoginContract.Model model = new LoginModel();

    /**
     * Supplies the key passed to AESUtils.encrypt when the password is saved; the body is native,
     * so the value cannot be seen from Java.
     */
    public native String getAESKey();

    @Override
    public void login(String username, String password, String deviceId, CimsApplication cimsApplication) {
        // The loading indicator shown here is hidden again on each failure path, or by
        // requestPermissions once the later steps finish.
        mView.showLoading();
        model.loginNew(username, password, deviceId, cimsApplication)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        // ResponseBody.string() reads and consumes the whole body, so it is read
                        // once and the JSON text is reused below.
                        String json = responseBody.string();
                        ResultInfo commonInfo = JsonTools.getResultCommonInfo(json);
                        // upDataResultInfo attaches a parsed LoginResponse only when the common
                        // result reports success.
                        ResultInfo info = upDataResultInfo(commonInfo, json, username, cimsApplication);
                        if (null != info && info.getIsSuccess()) {
                            // Loading stays visible here because requestPermissions continues the
                            // flow and hides it itself.
                            requestPermissions(username, password, deviceId, cimsApplication, info);
                        } else {
                            mView.hideLoading();
                            mView.showTost(info.getResultmessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Transport or parsing errors from the first login call end the flow with
                        // the throwable's message.
                        mView.hideLoading();
                        mView.showTost(throwable.getMessage());
                    }
                });

    }

    @Override
    public void isTheGrossWeightRequired() {
        // Stores the server's gross-weight requirement as a boolean preference. Only code 100 with
        // response "1" stores true. Any other code or value stores false, and so does an error.
        // Example: code 100 with response "0" stores false.
        model.isTheGrossWeightRequiredInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<isGrossWeightRequiredBean>() {
                    @Override
                    public void accept(isGrossWeightRequiredBean response) throws Exception {
                        // A null response writes nothing, so the previously stored flag is kept.
                        if (null != response) {
                            if (response.getCode() == 100) {
                                if ("1".equals(response.getResponse())) {
                                    SPPswUtil.putBoolean("isTheGrossWeightRequiredInfo", true);
                                } else {
                                    SPPswUtil.putBoolean("isTheGrossWeightRequiredInfo", false);
                                }
                            } else {
                                SPPswUtil.putBoolean("isTheGrossWeightRequiredInfo", false);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SPPswUtil.putBoolean("isTheGrossWeightRequiredInfo", false);
                    }
                });
    }


    /**
     * Records the logged-in user name with the token currently held in UseInfoBean as a row in the
     * SQLite helper, then starts the gross-weight query. It runs only after authorization
     * succeeded.
     */
    private void initDB(String username,String password){
        UseInfo useInfo =new UseInfo();
        useInfo.setUserName(username);
        useInfo.setToken(UseInfoBean.getToken());
        SQLHelper.getInstance().addData(useInfo);
        isTheGrossWeightRequired();
    }

    /**
     * On success this method does three things. It hands the raw "response" JSON field to
     * JsonTools.getCimsWorkAppliction together with the account and application. It switches the
     * app language: "en-US" selects 1 and any other value selects 2. It parses the response into a
     * LoginResponse. On failure the info is returned unchanged.
     */
    private ResultInfo upDataResultInfo(ResultInfo info, String json, String loginAccount, CimsApplication cimsApplication) {
        if (info.getIsSuccess()) {
            String appliction = JsonTools.getValue("response", json);
            JsonTools.getCimsWorkAppliction(appliction, loginAccount, cimsApplication);
            // The constant is on the left of equals, so a null LANGUAGE throws here rather than
            // picking a language.
            if (UseInfoBean.LANGUAGE.equals("en-US")) {
                MultiLanguageUtil.getInstance().updateLanguage(1);
            }else {
                MultiLanguageUtil.getInstance().updateLanguage(2);
            }
            LoginResponse loginResponse = new Gson().fromJson(info.getResponse(), LoginResponse.class);
            // A missing department is replaced by id 0 and an empty name. This lets the
            // authorization callback call getDeptInfo().getDeptId() without a null check. With
            // this default UseInfoBean gets deptId "0" and deptName "".
            if (null == loginResponse.getDeptInfo()) {
                LoginResponse.DeptInfoBean deptInfoBean = new LoginResponse.DeptInfoBean();
                deptInfoBean.setDeptId(0);
                deptInfoBean.setDeptName("");
                loginResponse.setDeptInfo(deptInfoBean);
            }
            info.setLoginResponse(loginResponse);
        }
        return info;
    }

    /**
     * Same flow as requestPermissions, but the first result comes from model.modify called
     * directly. On a non-100 authorization code it does not clear the login flag, and it writes no
     * SQLite user row.
     */
    private void oldMethods(String loginAccount, String loginPassword, String registrationId, CimsApplication cimsApplication) {
        ResultInfo result = model.modify(loginAccount, loginPassword, registrationId, cimsApplication);
        LogUtil.getInstance().d("result==" + result.getIsSuccess());
        if (null != result && result.getIsSuccess()) {
            // PwdInfo is saved before the branch, so it is stored even when the user must change
            // the password.
            SPPswUtil.putObject("PwdInfo", result.getLoginResponse().getPwdInfo());
            if (result.getLoginResponse().getPwdInfo() != null && result.getLoginResponse().getPwdInfo().isIsModify()) {
                mView.hideLoading();
                mView.showLoadingInfo(result.getLoginResponse().getPwdInfo().getReason());
            } else {
                // Second login call. flatMap runs putLocalData and then subscribes to the
                // authorization request built from the login response and the first result.
                model.login(loginAccount, loginPassword, registrationId, cimsApplication, result).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(new Function<CommonResultResponseBean, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<ResponseBody> apply(CommonResultResponseBean response) throws Exception {
                                putLocalData(response, loginAccount, loginPassword);
                                return model.getLoginAuthorRaw(response, result).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread());
                            }
                        })
                        .as(mView.bindAutoDispose())
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object response) {
                                try {
                                    ResponseBody responseBody = (ResponseBody) response;
                                    if (null != responseBody) {
                                        String jsonBean = responseBody.string();
                                        Gson gson = new GsonBuilder().create();
                                        AuthBaseBean baseBean = gson.fromJson(jsonBean, AuthBaseBean.class);
                                        // Code 100 is the success code used for every server
                                        // response in this presenter.
                                        if (baseBean.getCode() == 100) {
                                            AuthBean authBean = gson.fromJson(jsonBean, AuthBean.class);
                                            // Login completes only with back-office or web
                                            // authority; without either, a string resource is
                                            // shown and onSuccess is not reached.
                                            if (authBean.getResponse().isHasBackAuth() || authBean.getResponse().isHasWebAuth()) {
                                                UseInfoBean.setLab(authBean.getResponse().getUserInfo().getLabId() + "");
                                                UseInfoBean.setLabName(authBean.getResponse().getUserInfo().getLabName() + "");
                                                UseInfoBean.setDeptId(result.getLoginResponse().getDeptInfo().getDeptId() + "");
                                                UseInfoBean.setDeptName(result.getLoginResponse().getDeptInfo().getDeptName() + "");
                                                UseInfoBean.setAuthBean(authBean);
                                                setRole();
                                            } else {
                                                mView.hideLoading();
                                                mView.showTost(CimsApplication.getInstance().getResources().getString(R.string.about));
                                                return;
                                            }
                                        } else {
                                            // Resets the timestamp kept by ServerGenerator to 0
                                            // when authorization is refused.
                                            ServerGenerator.setPerviousTimeMile(0L);
                                            mView.hideLoading();
                                            mView.showTost(baseBean.getMessage());
                                            return;
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    mView.hideLoading();
                                    mView.showTost(e.getMessage());
                                }
                                mView.hideLoading();
                                mView.onSuccess();
                            }
                        });
            }
        } else {
            mView.hideLoading();
            mView.showTost(result.getResultmessage());
        }
    }

    /**
     * Continues a successful first login. A required password change stops the flow and shows the
     * reason. Otherwise it runs the second login, saves data locally, requests authorization,
     * fills UseInfoBean and the roles, writes the user row and reports success.
     */
    private void requestPermissions(String loginAccount, String loginPassword, String registrationId, CimsApplication cimsApplication, ResultInfo result) {
        if (null != result && result.getIsSuccess()) {
            SPPswUtil.putObject("PwdInfo", result.getLoginResponse().getPwdInfo());
            // Password modification is checked only when PwdInfo is present; isIsModify true stops
            // the flow, leaving the view to handle the reason.
            if (result.getLoginResponse().getPwdInfo() != null && result.getLoginResponse().getPwdInfo().isIsModify()) {
                mView.hideLoading();
                mView.showLoadingInfo(result.getLoginResponse().getPwdInfo().getReason());
            } else {
                // The chain switches to the main thread before flatMap, so putLocalData and the
                // creation of the authorization request run on the main thread, while each request
                // subscribes on io.
                model.login(loginAccount, loginPassword, registrationId, cimsApplication, result).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(new Function<CommonResultResponseBean, ObservableSource<ResponseBody>>() {
                            @Override
                            public ObservableSource<ResponseBody> apply(CommonResultResponseBean response) throws Exception {
                                // Credentials and login time are saved before authorization is
                                // known, so they stay stored even if authorization is then
                                // refused.
                                putLocalData(response, loginAccount, loginPassword);
                                return model.getLoginAuthorRaw(response, result).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread());
                            }
                        })
                        .as(mView.bindAutoDispose())
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object response) {
                                try {
                                    ResponseBody responseBody = (ResponseBody) response;
                                    if (null != responseBody) {
                                        String jsonBean = responseBody.string();
                                        Gson gson = new GsonBuilder().create();
                                        AuthBaseBean baseBean = gson.fromJson(jsonBean, AuthBaseBean.class);
                                        // A non-100 code is read from the base bean before the
                                        // full AuthBean is parsed, so an error payload is never
                                        // parsed as AuthBean.
                                        if (baseBean.getCode() == 100) {
                                            AuthBean authBean = gson.fromJson(jsonBean, AuthBean.class);
                                            if (authBean.getResponse().isHasBackAuth() || authBean.getResponse().isHasWebAuth()) {

                                                UseInfoBean.setLab(authBean.getResponse().getUserInfo().getLabId() + "");
                                                UseInfoBean.setLabName(authBean.getResponse().getUserInfo().getLabName() + "");
                                                // deptInfo is not null here because upDataResultInfo
                                                // fills in a default department when the server
                                                // sends none.
                                                UseInfoBean.setDeptId(result.getLoginResponse().getDeptInfo().getDeptId() + "");
                                                UseInfoBean.setDeptName(result.getLoginResponse().getDeptInfo().getDeptName() + "");
                                                UseInfoBean.setAuthBean(authBean);
                                                // setRole reads the AuthBean back from UseInfoBean,
                                                // so it must run after setAuthBean.
                                                setRole();
                                            } else {
                                                mView.hideLoading();
                                                mView.showTost(CimsApplication.getInstance().getResources().getString(R.string.about));
                                                return;
                                            }
                                        } else {
                                            // Marks the user as not logged in when the server
                                            // rejects authorization.
                                            UseInfoBean.setIsLogin(false);
                                            ServerGenerator.setPerviousTimeMile(0L);
                                            mView.hideLoading();
                                            mView.showTost(baseBean.getMessage());
                                            return;
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    LogUtil.getInstance().d(result.getResultmessage());
                                    mView.hideLoading();
                                    mView.showTost(e.getMessage());
                                    // Returning here skips the success steps below, so onSuccess
                                    // is reached only after a full authorization with UseInfoBean
                                    // filled.
                                    return;
                                }
                                mView.hideLoading();
                                // initDB runs before onSuccess, so the user row and the
                                // gross-weight request start before the view moves on.
                                initDB(loginAccount,loginPassword);
                                mView.onSuccess();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LogUtil.getInstance().d(result.getResultmessage());
                                mView.hideLoading();
                                mView.showTost(throwable.getMessage());
                            }
                        });
            }
        } else {
            // Reached when the first login result is null or unsuccessful; the server's result
            // message is logged and shown.
            LogUtil.getInstance().d(result.getResultmessage());
            mView.hideLoading();
            mView.showTost(result.getResultmessage());
        }
    }

    private ResultInfo logInResultInfoToResultInfo(LogInResultInfo logInResultInfo) {
        ResultInfo info = new ResultInfo();
        return info;
    }

    /**
     * Saves login data locally and turns on auto-login. The unattended flag comes from parsing the
     * response as text: "true" in any letter case gives true. Any other value gives false,
     * including null, which becomes the text "null".
     */
    public void putLocalData(CommonResultResponseBean response, String loginAccount, String loginPassword) {
        UseInfoBean.setHasUnattended(Boolean.parseBoolean(response.getResponse() + ""));
        SharedPreferencesUtils.getInstance().putString("USER_NAME", loginAccount);
        try {
            boolean isUseLocalAccount = SPNetUtil.getBoolean("UseLocalAccount", false);
            if (isUseLocalAccount) {
                // The password is stored AES-encrypted with the native key. If encryption throws,
                // the exception is only printed, the stored PASSWORD is left as it was and the
                // remaining steps still run.
                SharedPreferencesUtils.getInstance().putString("PASSWORD", AESUtils.encrypt(getAESKey(), loginPassword));
            }else {
                SharedPreferencesUtils.getInstance().putString("PASSWORD", AESUtils.encrypt(getAESKey(), loginPassword));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Date date = new Date();
        // The pattern gives the local time in 24-hour form with seconds, in a fixed-width string
        // such as yyyy-MM-dd HH:mm:ss.
        SimpleDateFormat sdf = new SimpleDateFormat(("yyyy-MM-dd HH:mm:ss"));
        String dateString = sdf.format(date);
        SharedPreferencesUtils.getInstance().putString("LoginTime", dateString);
        Utils.setAutoLogin(true);
    }

    /**
     * Builds the user's role list from the server's roleCodes map, following the order of
     * CommonConstant.ROLE.ALL_ROLE. Codes not in ALL_ROLE are dropped. Example: ALL_ROLE [A, B, C]
     * and map {C: x, A: y, Z: z} give [A:y, C:x]. An empty map still replaces the stored roles
     * with an empty list.
     */
    public void setRole(){
        List<NeoRoleInfo> neoRoleInfos = new ArrayList<>();
        AuthBean.ResponseBean responseBean = UseInfoBean.getAuthBean().getResponse();
        // roleCodes must not be null, since size() is called on it before anything else.
        if(responseBean.getRoleCodes().size()>0) {
            Map<String, String> map = responseBean.getRoleCodes();
            for (String code : CommonConstant.ROLE.ALL_ROLE) {
                if (map.containsKey(code)) {
                    NeoRoleInfo neoRoleInfo = new NeoRoleInfo();
                    neoRoleInfo.setRoleCode(code);
                    neoRoleInfo.setRoleName(map.get(code));
                    neoRoleInfos.add(neoRoleInfo);
                }
            }
        }
        UseInfoBean.setUserRoles(neoRoleInfos);
    }

    /**
     * Passes the version check result or the error message straight to the view, and does not show
     * or hide loading.
     */
    public void checkVersion(String userName,String token){
        model.getCheckVersion(userName,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApkVersionBean>() {
                    @Override
                    public void accept(ApkVersionBean versionBean) throws Exception {
                        mView.onCheckVersionSuccess(versionBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onCheckVersionError(throwable.getMessage());
                    }
                });
    }
}
