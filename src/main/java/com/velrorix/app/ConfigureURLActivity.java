/*
 * Lets the user enter a server address either as four dot-separated parts or as a single free-text
 * value, chosen with two radio buttons. initView1 reads the configUrl SharedPreferences: isCloud
 * picks the radio, localValue is split back into the four boxes and cloudValue fills the single
 * field. The title-bar save action rebuilds both strings, stores them together with the chosen one
 * as custom_base_url, resets the same server generators that ConfigureIPActivity resets, and
 * closes. changeRadio keeps the two radios and isCloud in step.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.velrorix.net.ServerGenerator;
import com.velrorix.net.ServerGeneratorKt;
import com.velrorix.util.Utils;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.T;

/**
 * IP设置页面
 */
public class ConfigureURLActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Four boxes for the dot-separated parts of the https address. They are saved together as
     * localValue.
     */
    private EditText loginConfigleft, loginConfigmid, loginConfigmid1, loginConfigright;
    /**
     * A free-text value, saved as cloudValue and used as custom_base_url when isCloud is true.
     */
    private EditText serviceConfigleft;
    private SharedPreferences sp;
    /**
     * True when the cloud radio is selected. It stays true when no choice has been stored.
     */
    boolean isCloud = true;

    RadioButton radlocal,radcloud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configure_url);
        ButterKnife.bind(this);
        // Views are found by id in initView1, not through bound fields, so it must run before
        // initEvent1 sets listeners on the radios.
        initView1();
        initEvent1();


    }

    private void initEvent1(){
        radlocal.setOnClickListener(this);
        radcloud.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
             case R.id.radcloudplatform:
                  changeRadio(true);
                 break;
            case R.id.radlocalplatform:
                changeRadio(false);
                break;
            default:
                break;
        }

    }

    private void initView1() {
        loginConfigleft = (EditText) findViewById(R.id.configloginleft);
        loginConfigmid = (EditText) findViewById(R.id.configloginmid);
        loginConfigmid1 = (EditText) findViewById(R.id.configloginmid1);
        loginConfigright = (EditText) findViewById(R.id.configloginright);

        serviceConfigleft = (EditText) findViewById(R.id.configserverleft);

        radlocal = (RadioButton) findViewById(R.id.radlocalplatform);
        radcloud = (RadioButton) findViewById(R.id.radcloudplatform);
        sp = getSharedPreferences("configUrl", Context.MODE_PRIVATE);
        // Radios and text boxes are restored only when isCloud was stored. The save action writes
        // all three keys together.
        if (sp.contains("isCloud")) {
            if (Boolean.valueOf(sp.getBoolean("isCloud", false))) {
                radlocal.setChecked(false);
                radcloud.setChecked(true);
                isCloud = true;
            } else {
                radlocal.setChecked(true);
                radcloud.setChecked(false);
                isCloud = false;
            }
            if (sp.contains("localValue")) {
                String localvalue = sp.getString("localValue", "");
                String localvalue1 = localvalue.replace("https://", "");
                if(localvalue1.trim().length()>0){
                    String[] arrvalue = localvalue1.split("\\.");
                    if(arrvalue.length==4){
                        loginConfigleft.setText(arrvalue[0]);
                        loginConfigmid.setText(arrvalue[1]);
                        loginConfigmid1.setText(arrvalue[2]);
                        loginConfigright.setText(arrvalue[3]);
                    }
                }

            }
            if (sp.contains("cloudValue")) {
                String cloudvalue = sp.getString("cloudValue", "");
                serviceConfigleft.setText(cloudvalue);
            }
        }else{
            radlocal.setChecked(false);
            radcloud.setChecked(true);
        }
        // Puts the cursor at the end of any restored text. The keyboard's next action walks the
        // four parts in order and then moves to the single field.
        loginConfigleft.setSelection(loginConfigleft.getText().length());
        loginConfigleft.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        loginConfigleft.setNextFocusForwardId(R.id.configloginmid);

        loginConfigmid.setSelection(loginConfigmid.getText().length());
        loginConfigmid.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        loginConfigmid.setNextFocusForwardId(R.id.configloginmid1);

        loginConfigmid1.setSelection(loginConfigmid1.getText().length());
        loginConfigmid1.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        loginConfigmid1.setNextFocusForwardId(R.id.configloginright);

        loginConfigright.setSelection(loginConfigright.getText().length());
        loginConfigright.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        loginConfigright.setNextFocusForwardId(R.id.configserverleft);
        serviceConfigleft.setSelection(serviceConfigleft.getText().length());
    }

    /**
     * Checks exactly one radio and mirrors the choice in isCloud, which the save action reads.
     */
    public void changeRadio(boolean flag) {
        if (flag) {
            radlocal.setChecked(false);
            radcloud.setChecked(true);
            isCloud = true;
        } else {
            radlocal.setChecked(true);
            radcloud.setChecked(false);
            isCloud = false;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initTitleBar() {
        new TitleBarBuilder(this)
                //中间部分
                .setMiddleTitleTextView(getString(R.string.ConfigureIPActivity3))
                .setRightTextView(getActivity().getString(R.string.save_horn))
                .setRightIconListener(v -> {
                    String baseServiceURLCloud1 = "https://" + loginConfigleft.getText().toString() + "." + loginConfigmid.getText().toString() + "." + loginConfigmid1.getText().toString() + "." + loginConfigright.getText().toString();
                    String baseServiceURLCloud2 = serviceConfigleft.getText().toString();
                    String newurl = isCloud ? baseServiceURLCloud2 : baseServiceURLCloud1;
                    SharedPreferences.Editor sharedata = sp.edit();
                    sharedata.putString("localValue", baseServiceURLCloud1);
                    sharedata.putString("cloudValue", baseServiceURLCloud2);
                    sharedata.putBoolean("isCloud", isCloud);
                    sharedata.putString("custom_base_url", newurl);
                    // commit writes synchronously, so custom_base_url is already stored when
                    // setCustomServerURL and the generator resets below run.
                    sharedata.commit();
                    T.s(getString(R.string.ConfigureIPActivity2));
                    Utils.setCustomServerURL();
                    ServerGenerator.resetRetrofit();
                    ServerGeneratorKt.Companion.resetRetrofit();
                    ServerGenerator.setPerviousTimeMile(0);
                    ServerGeneratorKt.Companion.setPerviousTimeMile(0);
                    finish();
                })
                .withLeftArrowShowDefault()
                .setLeftIconListener(v -> finish());
    }

}
