/*
 * Builds and immediately shows a non-cancellable alert at construction, sized to three quarters of
 * the screen width, titled with the password-change string and carrying one of three reminder
 * texts picked by the int argument; pressing yes closes it, then runs the optional listener.
 */
package com.velrorix.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.velrorix.app.R;

import zuo.biao.library.util.ScreenUtil;

public class BaseAlertDialog {
    private TextView tv_yes, tv_cancel, title, tv_item1;
    private AlertDialog alertDialog;
    private AlertDialogClickListener alertDialogClickListener;

    public void setAlertDialogClickListener(AlertDialogClickListener alertDialogClickListener) {
        this.alertDialogClickListener = alertDialogClickListener;
    }


    interface AlertDialogClickListener {
        void DialogClickListener();
    }

    public BaseAlertDialog(Context con, int i) {
        alertDialog = new AlertDialog.Builder(con, R.style.AlertDialog).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        // AlertDialog sets up its own content on first show, so the window's size and layout are
        // applied after show() to avoid being replaced.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        //设置宽度
        int screenWidth = ScreenUtil.getScreenWidth(con);
        // Multiplying before dividing keeps integer precision: a 1080 px wide screen gives 3240 /
        // 4 = 810 px.
        window.setLayout(screenWidth * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setContentView(R.layout.dialog_list);
        tv_item1 = window.findViewById(R.id.tv_item1);
        tv_yes = window.findViewById(R.id.tv_yes);
        tv_cancel = window.findViewById(R.id.tv_cancel);
        tv_cancel.setVisibility(View.GONE);
        title = window.findViewById(R.id.tv_dialogtitle);
        title.setText(con.getString(R.string.modify_psw));

        // Any value other than 1, 2 or 3 leaves tv_item1 with whatever text the layout gives it.
        if (i == 1) {
            tv_item1.setText(con.getString(R.string.modify_psw_remind1));
        } else if (i == 2) {
            tv_item1.setText(con.getString(R.string.modify_psw_remind2));
        } else if (i == 3) {
            tv_item1.setText(con.getString(R.string.modify_psw_remind3));
        }

        tv_cancel.setOnClickListener(v->{
            alertDialog.cancel();
        });
        //是
        tv_yes.setOnClickListener(v -> {
            alertDialog.cancel();
            // The listener is read at click time, so setting it after the constructor has already
            // shown the dialog still takes effect.
            if (alertDialogClickListener != null) {
                alertDialogClickListener.DialogClickListener();
            }
        });
    }
}
