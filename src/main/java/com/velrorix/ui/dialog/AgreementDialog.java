/*
 * Shows a dialog that asks the user to tick two boxes, one for the service agreement and one for
 * the privacy policy, before accepting. Accept stores true under the agreement preference key and
 * dismisses only when both boxes are checked; otherwise it shows a toast. Cancel stores false and
 * dismisses. Each checkbox listener recolours the accept button to match the pair's state. Each
 * text label opens a web view activity on a bundled HTML page chosen by language, and onStart
 * sizes and dims the window.
 */
package com.velrorix.ui.dialog;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velrorix.app.CommonWebViewActivity;
import com.velrorix.app.R;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.util.SPPswUtil;

import zuo.biao.library.base.BaseDialog;

public class AgreementDialog extends BaseDialog {
    /**
     * The cancel handler writes the same name as a literal, so the two must stay equal for accept
     * and cancel to write one preference entry.
     */
    private String acceptKey="acceptAgreement";
    @Override
    protected void initView() {
        CheckBox selectAgreement=(CheckBox)getView().findViewById(R.id.selectAgreement);
        TextView tv_Agreement=(TextView) getView().findViewById(R.id.tv_Agreement);
        CheckBox selectPrivacy=(CheckBox)getView().findViewById(R.id.selectPrivacy);
        TextView tv_Privacy=(TextView) getView().findViewById(R.id.tv_Privacy);
        RelativeLayout btn_accept=(RelativeLayout)getView().findViewById(R.id.btn_accept);
        btn_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click rechecks both boxes itself, because the button's background only
                // signals state and never blocks clicks. For example, with agreement ticked and
                // privacy unticked, nothing is stored and the dialog stays open.
                if (selectAgreement.isChecked()&&selectPrivacy.isChecked()){
                    SPPswUtil.putBoolean(acceptKey,true);
                    dismiss();
                }else {
                    Toast.makeText(getContext(),"请勾选我已阅读并同意《labpower服务协议》和《labpower隐私政策》",Toast.LENGTH_LONG).show();
                }

            }
        });
        RelativeLayout btn_cancel=(RelativeLayout)getView().findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SPPswUtil.putBoolean("acceptAgreement",false);
                dismiss();
            }
        });
        // Each listener pairs its own new state with the other box's current state, since only the
        // box that changed fires its listener. Ticking the second box therefore switches the
        // button to the active background.
        selectAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b&&selectPrivacy.isChecked()){
                    btn_accept.setBackgroundResource(R.drawable.corners_login);
                }else {
                    btn_accept.setBackgroundResource(R.drawable.corners_login_off);
                }
            }
        });
        selectPrivacy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b&&selectAgreement.isChecked()){
                    btn_accept.setBackgroundResource(R.drawable.corners_login);
                }else {
                    btn_accept.setBackgroundResource(R.drawable.corners_login_off);
                }
            }
        });
        tv_Agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getContext(),CommonWebViewActivity.class);
                // Only the exact value "en-US" selects the English page; any other language value
                // falls back to the default page.
                if (UseInfoBean.LANGUAGE.equals("en-US")){
                    intent.putExtra("path", "file:///android_asset/agreement_page_new_en.html");
                }else {
                    intent.putExtra("path", "file:///android_asset/agreement_page_new.html");
                }
                // The path and title extras are what CommonWebViewActivity receives to load and
                // label the page.
                intent.putExtra("title",getString(R.string.AboutActivity3));
                startActivity(intent);
            }
        });
        tv_Privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getContext(),CommonWebViewActivity.class);
                if (UseInfoBean.LANGUAGE.equals("en-US")){
                    intent.putExtra("path", "file:///android_asset/agreement_privacy_en.html");
                }else {
                    intent.putExtra("path", "file:///android_asset/agreement_privacy.html");
                }
                intent.putExtra("title",getString(R.string.AboutActivity4));
                startActivity(intent);
            }
        });
    }

    /**
     * All wiring happens in initView, so there is nothing to load here.
     */
    @Override
    protected void initData() {

    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_agreement_dialog;
    }
    @Override
    public void onStart() {
        // Window settings are applied here, after super.onStart, so that they act on the dialog's
        // window on every start.
        super.onStart();
        Window window = getDialog().getWindow();
        // Touches outside the dialog do not dismiss it, so leaving goes through the accept or
        // cancel button.
        getDialog().setCanceledOnTouchOutside(false);
        // A transparent background lets the layout's own drawable set the dialog's visible shape.
        window.setBackgroundDrawable(new ColorDrawable(0));

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // A dim of 0.2 keeps the screen behind the dialog mostly visible.
        window.setDimAmount((float) 0.2);
        // The dialog spans the full window width, and its height follows its content.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height =ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
