/*
 * Drives the login screen. On creation it attaches a LoginPresenter, asks it for a version check,
 * restores the saved account and password into the form, and wires the click and checkbox
 * listeners. Every version-check outcome (success, error, or the update dialog closing) ends in
 * userLogin. userLogin first requires the stored agreement flag, then calls logOn when auto-login
 * is on and both fields are filled. logOn validates the values and passes them with the JPush
 * device id to the presenter, whose callbacks show progress, toasts, the change-password dialog,
 * or on success open the next screen and finish this one.
 */
package com.velrorix.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;

import cn.jpush.android.api.JPushInterface;

import com.velrorix.activity.CimsApplication;
import com.velrorix.bean.ApkVersionBean;
import com.velrorix.contract.LoginContract;
import com.velrorix.net.CimsServices;
import com.velrorix.presenter.LoginPresenter;
import com.velrorix.ui.dialog.AgreementDialog;
import com.velrorix.util.SPNetUtil;
import com.velrorix.util.SPPswUtil;
import com.velrorix.util.UpdateOperationUtil;
import com.velrorix.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.AESUtils;
import zuo.biao.library.util.CommonConstant;
import zuo.biao.library.util.CommonOperationUtil;
import zuo.biao.library.util.Log;
import zuo.biao.library.util.ScreenUtil;
import zuo.biao.library.util.ScreenshotConfig;
import zuo.biao.library.util.T;

/**
 * 登陆界面
 */

public class LoginActivity extends BaseActivity implements View.OnClickListener, LoginContract.View {

    ImageView loginaccout;
    ImageView loginpassword;
    RelativeLayout btnlogin;//登录按钮
	/**
	 * Holds whether the password is shown as plain text; the loginswitch click flips it, and it
	 * starts false, matching the masked field.
	 */
	boolean isSelect = false;
    CheckBox rem_pw;//记住密码
    private CimsApplication app;
	private SharedPreferences mSharedPreferences;

    EditText userName;//用户名称
    EditText password;//用户密码

    ImageView btnswitch;//登陆界面密码文本显示/隐藏开关

    private TextView forgetpassword;//忘记密码

    TextView loginregist;//注册

    private String userNameValue;
    private String passwordValue;
    public AlertDialog alertDialog = null;
    RelativeLayout btnconfig;

	/**
	 * Read once in initEvent from Utils.getAutoLogin; userLogin checks it, so it stays false until
	 * initEvent has run.
	 */
	private boolean mIsAutoLogin = false;
    private LoginPresenter loginPresenter;

    TextView tvTest;
    FrameLayout flTxt;

    /**
     * Time of the last tap on tv_test in milliseconds, with 0 meaning no sequence is in progress;
     * mClickNum counts the quick follow-up taps.
     */
    private long mTempTime;//截图开启
    int mClickNum = 0;//截图开启
    private AgreementDialog agreementDialog;
    static {
        // Runs when the class loads, so the native getAESKey is available before initView decrypts
        // the saved password.
        System.loadLibrary("hello-jni");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A relaunch carrying FLAG_ACTIVITY_BROUGHT_TO_FRONT finishes at once, before any layout,
        // presenter or version request is created, and leaves the existing task in front.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0
                ) {
            finish();
            return;
        }
        setContentView(R.layout.activity_login);
        Utils.setCustomServerURL();
        initPresenter();
        // Needs loginPresenter, so initPresenter must come first; initView then fills the fields
        // that userLogin reads once the version check answers.
        getCheckVersion();
        initView();
        initData();
        initEvent();
    }

    private void initPresenter() {
        loginPresenter = new LoginPresenter();
        loginPresenter.attachView(this);
    }

    /**
     *app版本监测接口的引入
     */
    private void getCheckVersion() {
        // Sent with "Android" as the application name and platform for the version query.
        String applicationName = "CIMS";
        //版本监测
        loginPresenter.checkVersion(applicationName, "Android");
    }

    @Override
    public void initTitleBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    public void initView() {

        //---------用户名----相关-----------------

        int default_width = 50;
        int default_height = 80;

        loginaccout = findViewById(R.id.loginaccout);//账号
        loginpassword = findViewById(R.id.loginpassword);//密码
        btnswitch = findViewById(R.id.loginswitch);
        tvTest = findViewById(R.id.tv_test);
        // Layout params are in pixels, so both icons get a fixed 50 by 80 pixel box whatever the
        // screen density.
        loginpassword.getLayoutParams().width = default_width;
        loginpassword.getLayoutParams().height = default_height;
        loginaccout.getLayoutParams().width = default_width;
        loginaccout.getLayoutParams().height = default_height;

        btnlogin = findViewById(R.id.btn_login);//登录
        btnconfig = findViewById(R.id.rl_config);
        flTxt = findViewById(R.id.fl_txt);
        // Enlarges the config button's touch area by 10 dp converted to pixels, making the small
        // icon easier to hit.
        ScreenUtil.expandTouchAreaInDp(btnconfig, ScreenUtil.dp2px(10.0f));
        userName = findViewById(R.id.et_accout);
        // Gives the account field a numeric keyboard while keeping its normal text transformation.
        userName.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        password = findViewById(R.id.et_pwd);
        rem_pw = findViewById(R.id.cb_mima);
        app = (CimsApplication) getApplication();
        forgetpassword = (TextView) findViewById(R.id.tv_forgetpwd);
        loginregist = (TextView) findViewById(R.id.tv_register);

        mSharedPreferences = getSharedPreferences("userInfo", Context.MODE_PRIVATE);

        // A missing "type" extra becomes "", so the saved password is restored only when the
        // screen is opened without that extra.
        String sfrom = getIntent().getStringExtra("type");
        if (sfrom == null) {
            sfrom = "";
        }
        if (mSharedPreferences.contains("USER_NAME")) {
            //将获取过来的值放入文本框内
            String acc = mSharedPreferences.getString("USER_NAME", "");
            userName.setText(acc);
        }

        // When a "type" extra is present, the saved PASSWORD is overwritten with "" so it cannot
        // be restored later. Otherwise it is decrypted with the native key, and any decryption
        // exception leaves the field empty.
        if(mSharedPreferences.contains("PASSWORD") && sfrom.equals("")){
            String upwd = null;
            try {
                if (SPNetUtil.getBoolean("UseLocalAccount", false)){
                    upwd = AESUtils.decrypt(getAESKey(), mSharedPreferences.getString("PASSWORD", ""));
                } else {
                    upwd = AESUtils.decrypt(getAESKey(), mSharedPreferences.getString("PASSWORD", ""));
                }
            } catch (Exception e) {
                e.printStackTrace();
                upwd = "";
            }
            // Logs only whether a password was recovered, as "***", never its text.
            Log.d("TAG", "upwd===" + (TextUtils.isEmpty(upwd) ? "" : "***"));

            password.setText(upwd);
        }else{
            SharedPreferences.Editor editor =  mSharedPreferences.edit();
            editor.putString("PASSWORD", "");
            editor.apply();
        }

        // ISCHECK is written by the checkbox listener in initEvent, so the box reopens in the
        // state the user last left it.
        if (mSharedPreferences.getBoolean("ISCHECK", false)) {
            //设置默认是记录密码状态
            rem_pw.setChecked(true);
            userName.setText(mSharedPreferences.getString("USER_NAME", ""));
            //判断自动登陆多选框状态
            if (mSharedPreferences.getBoolean("AUTO_ISCHECK", false)) {
                //设置默认是自动登录状态
                rem_pw.setChecked(true);
            }
        }

        // A non-empty "pswStr" fills the password and starts a login straight away. It is cleared
        // before logOn so the next launch does not repeat it; logOn may still stop at the
        // agreement dialog.
        String str = SPPswUtil.getString("pswStr", "");
        if (!str.equals("")){
            password.setText(str);
            passwordValue = str;
            userNameValue = userName.getText().toString();

            SPPswUtil.putString("pswStr", "");//过期成功进行直接登录
            logOn();
        }    

        // A stored authentication error is shown once and then blanked, so it does not reappear on
        // the next launch.
        String authError = SPNetUtil.getString("show_auth_str", "");
        if (!authError.equals("")){                 //如果存在 登录验证错误的情况
            T.s(SPNetUtil.getString("show_auth_str"));        //那么toast打印后台返回的信息
            SPNetUtil.putString("show_auth_str", "");         //然后设置空
        }
        // Screenshots are turned off each time the form is built; only the tap sequence on tv_test
        // turns them back on.
        ScreenshotConfig.getInstance().getConfigBean().setOpenScreenshot(false);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a cloudType changed on the config screen applies on return. A
        // value of 0 shows the register row and a phone-number hint; any other value hides
        // registration and asks for an account.
        if (SPNetUtil.getInt("cloudType", 0)==0){
            findView(R.id.lr_register).setVisibility(View.VISIBLE);
            userName.setHint(getString(R.string.enter_cell_phone));
        }else {
            findView(R.id.lr_register).setVisibility(View.GONE);
            userName.setHint(getString(R.string.enter_account));
        }
    }
    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

        btnlogin.setOnClickListener(this);
        forgetpassword.setOnClickListener(this);
        loginregist.setOnClickListener(this);
        btnconfig.setOnClickListener(this);
        userName.setOnClickListener(this);
        btnswitch.setOnClickListener(this);
        tvTest.setOnClickListener(this);

        // When the account field loses focus, its current text is copied into userNameValue.
        userName.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                userName = findViewById(v.getId());
                userNameValue = userName.getText().toString();
                int length = userNameValue.trim().length();
            }
        });

        // Writes the checkbox state to ISCHECK immediately rather than waiting for a successful
        // login.
        rem_pw.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (rem_pw.isChecked()) {
                mSharedPreferences.edit().putBoolean("ISCHECK", true).apply();
            } else {
                mSharedPreferences.edit().putBoolean("ISCHECK", false).apply();
            }
        });

        //本地保存的自动登录
        mIsAutoLogin = Utils.getAutoLogin();
        // Only fills the cached values here; the automatic login itself starts later from
        // userLogin, after the version check.
        if (mIsAutoLogin && !TextUtils.isEmpty(userName.getText().toString()) && !TextUtils.isEmpty(password.getText().toString())) {
            userNameValue = userName.getText().toString();
            passwordValue = password.getText().toString();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.et_accout:
                userName.setText("");
                break;

          //登录时判断用户名和密码
            case R.id.btn_login:

                // Proceeds only when isFastClick returns true. All spaces are removed, so "138
                // 0000" is sent as "1380000".
                if (CimsServices.isFastClick()) {
                    userNameValue = userName.getText().toString().replaceAll(" ", "");
                    passwordValue = password.getText().toString().replaceAll(" ", "");
                    logOn();
                }
                break;

            //密码隐藏开关
            case R.id.loginswitch:

                // The assignment flips isSelect before the test, so the first tap makes it true
                // and shows the password as plain text.
                if (isSelect = !isSelect) {
                    btnswitch.setImageDrawable(getResources().getDrawable(R.drawable.lg_open));
                    //可见文本
                    password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    btnswitch.setImageDrawable(getResources().getDrawable(R.drawable.lg_close));
                    //不可见文本
                    password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                break;

                //IP配置页面
            case R.id.rl_config:

              toActivity(new Intent(this, ConfigureIPActivity.class));
                break;

                //忘记密码跳转
            case R.id.tv_forgetpwd:
                toActivity(new Intent(this, ForgetPasswordActivity.class));
                break;

                //注册用户
            case R.id.tv_register:

                toActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_test://截图开启
                // Trace: the first tap only records the time. Each later tap within 2000 ms raises
                // mClickNum, and the fifth quick tap reaches 4, clears FLAG_SECURE and enables
                // screenshots. A gap over 2000 ms resets the count and restarts timing from that
                // tap.
                long curTime = System.currentTimeMillis();
                if (mTempTime == 0) {
                    mTempTime = curTime;
                    break;
                }
                if (curTime-mTempTime > 2000) {
                    mTempTime = curTime;
                    mClickNum = 0;
                    break;
                }
                ++mClickNum;
                mTempTime = curTime;
                if (mClickNum == 4) {
                    Toast.makeText(this, "打开截图配置", Toast.LENGTH_SHORT).show();
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    ScreenshotConfig.getInstance().getConfigBean().setOpenScreenshot(true);
                    mTempTime = 0;
                    mClickNum = 0;
                }
                break;
        }
    }

    private void logOn() {

       // Until the agreement is accepted, any earlier agreement dialog is dismissed, a fresh one
       // is shown and no login request is made.
       if (!SPPswUtil.getBoolean("acceptAgreement", false)){
              if (agreementDialog != null) {
                  agreementDialog.dismiss();
              }
              agreementDialog = new AgreementDialog();
              agreementDialog.show(getSupportFragmentManager());
       return;
      }

        // The JPush device id goes with the credentials; an empty account or password stops with a
        // prompt before the presenter is called.
        String udidStr = JPushInterface.getUdid(context);
        if (TextUtils.isEmpty(userNameValue)) {
            T.s(getString(R.string.enter_account));
            return;
        }
        if (TextUtils.isEmpty(passwordValue)) {
            T.s(getString(R.string.enter_password));
            return;
        }
        loginPresenter.login(userNameValue, passwordValue, udidStr, app);
    }

    /**
     * 返回键回到桌面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch(keyCode){
            case KeyEvent.KEYCODE_BACK:
                // Back opens the home screen in a new task and returns true, so this activity is
                // not finished and stays on the back stack.
                Intent home=new Intent(Intent.ACTION_MAIN);
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                home.addCategory(Intent.CATEGORY_HOME);
                toActivity(home);
                return  true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    //提示选择修改密码
    public void showMyDialog(int resID) {
        // The dialog cannot be dismissed by tapping outside or by back; only the confirm button
        // closes it. Its width is three quarters of the screen, for example 810 px on a 1080 px
        // display.
        alertDialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialog).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setLayout(ScreenUtil.getScreenWidth(getActivity()) * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setContentView(R.layout.dialog_list);
        TextView item1 = (TextView) window.findViewById(R.id.tv_item1);
        TextView tvYes = (TextView) window.findViewById(R.id.tv_yes);
        TextView cancel = (TextView) window.findViewById(R.id.tv_cancel);
        TextView title = (TextView) window.findViewById(R.id.tv_dialogtitle);
        cancel.setVisibility(View.GONE);
        title.setText(getString(R.string.modify_psw));
        // Values 1 to 3 pick the reminder text; any other value leaves the item text as the layout
        // defines it.
        if (resID == 1) {
        item1.setText(getString(R.string.modify_psw_remind1));
        } else if (resID == 2) {
        item1.setText(getString(R.string.modify_psw_remind2));
        } else if (resID == 3) {
        item1.setText(getString(R.string.modify_psw_remind3));
        }
        cancel.setOnClickListener(view -> alertDialog.cancel());
        // Confirming closes the dialog and opens ModifyPasswordActivity on top, leaving the login
        // screen in place underneath.
        tvYes.setOnClickListener(view -> {
            alertDialog.cancel();
            startActivity(new Intent(getActivity(), ModifyPasswordActivity.class));
        });
    }

    @Override
        public void showLoading() {
        showProgressDialog(getString(R.string.logining));
    }

    @Override
        public void showLoadingInfo(int resID) {
        showMyDialog(resID);
    }

    @Override
        public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
        public void showTost(String result) {
        // Closes the progress dialog first, so an error message is not left behind a spinner.
        dismissProgressDialog();
        zuo.biao.library.util.T.s(result);
    }

    @Override
        public <X> AutoDisposeConverter<X> bindAutoDispose() {
        // Subscriptions converted with this are disposed at ON_DESTROY, so presenter callbacks
        // cannot reach a destroyed activity.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
        public void onSuccess() {
        //推送别名所用
        String udidStr = JPushInterface.getUdid(context);
        Utils.setUserRoles();

        //启动推送SDK
        if (JPushInterface.isPushStopped(getApplicationContext())) {
        JPushInterface.resumePush(getApplicationContext());
    }

        if (SPNetUtil.getInt("cloudType", 0)==0){
        JPushInterface.init(getApplicationContext());
        JPushInterface.setAlias(getApplicationContext(), 1, udidStr);
    }
        // Warehouse managers go to HomeActivity and every other role to MainActivity; the login
        // screen then finishes.
        if (Utils.getShowedRoles()==CommonConstant.USER_ROLE.WAREHOUSE_MANAGER){
        toActivity(new Intent(this, HomeActivity.class), true);
    }else {
        toActivity(new Intent(this, MainActivity.class), true);
    }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        finish();
        dismissProgressDialog();
    }

    @Override
        public void onCheckVersionSuccess(ApkVersionBean apkVersionBean) {
        // With no usable response, or when the server version is not newer than the local one,
        // login continues at once. Otherwise the update dialog is shown first, with the forced
        // flag from the server.
        if (apkVersionBean == null || apkVersionBean.getResponse() == null) {
        userLogin();
        return;
    }
        String localVersion = Utils.getVersion(this);
        String serverVersion = apkVersionBean.getResponse().getLatestVersionNumber();
        if (!CommonOperationUtil.shouldUpdate(serverVersion, localVersion)) {
        userLogin();
        return;
    }
        UpdateOperationUtil.getInstance().fetchUpdateInfo(this,
        apkVersionBean.getResponse().getLatestVersionNumber(),
        apkVersionBean.getResponse().getRemark(),
        apkVersionBean.getResponse().getDownloadLinks(),
        false,
        apkVersionBean.getResponse().isForceUpgrade());
        // The listener is kept by a singleton, so onDestroy clears it. Login resumes only after
        // the last update dialog closes.
        UpdateOperationUtil.getInstance().setFinalDialogListener(new UpdateOperationUtil.FinalDialogListener() {
        @Override
                public void FinalDialogDismiss() {
        userLogin();
    }
    });
    }

    private void userLogin() {
        // Unlike logOn, this keeps a single dialog instance and shows it only while the activity
        // is not finishing and the dialog is not already showing, so repeated callbacks do not
        // stack dialogs.
        if (!SPPswUtil.getBoolean("acceptAgreement", false)){
        if (!isFinishing()){
            if (agreementDialog == null) {
                agreementDialog = new AgreementDialog();
            }
            if (agreementDialog.getDialog() == null
                    || !agreementDialog.getDialog().isShowing()) {
                agreementDialog.show(getSupportFragmentManager(), AgreementDialog.class.getSimpleName());
            }
        }
        return;
    }

        // Auto-login needs the flag and both fields non-empty; otherwise the screen waits for the
        // login button.
        if (mIsAutoLogin && !TextUtils.isEmpty(userName.getText().toString())
                && !TextUtils.isEmpty(password.getText().toString())) {
            userNameValue = userName.getText().toString();
            passwordValue = password.getText().toString();
            logOn();
        }
    }

    @Override
    public void onCheckVersionError(String msg) {
        // A failed version check does not block login; it follows the same path as having no
        // update.
        userLogin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the singleton's reference to this activity's listener and detaches the view, so
        // late presenter or update callbacks do not touch this screen.
        UpdateOperationUtil.getInstance().setFinalDialogListener(null);
        if (loginPresenter != null) {
            loginPresenter.detachView();
        }
    }

    /**
     * Supplies the key used to decrypt the saved PASSWORD in initView; it comes from the library
     * loaded in the static block.
     */
    public native String getAESKey();

}
