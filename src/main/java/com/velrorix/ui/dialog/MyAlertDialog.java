/*
 * Builder-style confirm dialog. builder() creates all views and the Dialog once and hides
 * everything. The chained setters then fill in and reveal the parts they touch, and show()
 * displays the result. The horizontal rule appears as soon as any button is set; the vertical
 * divider appears only while both buttons are visible. Each button click runs the caller's
 * listener, if any, and then dismisses. Every method except the constructor uses fields that
 * builder() creates, so builder() must come first.
 */
package com.velrorix.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velrorix.app.R;

/**
 * Centred confirm dialog: title, message and up to two buttons, each shown once it is set.
 * Use: new MyAlertDialog(ctx).builder().setGone().setTitle(..).setMsg(..)
 * .setNegativeButton(..).setPositiveButton(..).show(). A button runs its listener and then
 * closes the dialog.
 */
public class MyAlertDialog {
    private final Context context;
    /**
     * Created by builder() and null before it, so show() and dismiss() need builder() first.
     */
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private TextView btnNeg;
    private TextView btnPos;
    /**
     * Vertical divider between the buttons, shown only when both are visible; buttonsLine below is
     * the rule above the button row, shown once any button is set.
     */
    private View btnLine;
    private View buttonsLine;

    public MyAlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Builds the dialog views; must be called before the other methods.
     */
    public MyAlertDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        txtTitle = new TextView(context);
        txtTitle.setGravity(Gravity.CENTER);
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        txtTitle.setTextColor(ContextCompat.getColor(context, R.color.main_text_color));
        txtTitle.setPadding(dp(16), dp(16), dp(16), 0);
        root.addView(txtTitle, matchWrap());

        txtMsg = new TextView(context);
        txtMsg.setGravity(Gravity.CENTER);
        txtMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtMsg.setTextColor(ContextCompat.getColor(context, R.color.main_text_color));
        txtMsg.setPadding(dp(16), dp(20), dp(16), dp(20));
        root.addView(txtMsg, matchWrap());

        buttonsLine = new View(context);
        buttonsLine.setBackgroundColor(Color.rgb(0xDD, 0xDD, 0xDD));
        root.addView(buttonsLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // Both buttons use zero width and weight 1. A lone visible button fills the row, because a
        // GONE sibling takes no space, and two visible buttons split it evenly.
        btnNeg = button(ContextCompat.getColor(context, R.color.gray_deep));
        buttons.addView(btnNeg);
        btnLine = new View(context);
        btnLine.setBackgroundColor(Color.rgb(0xDD, 0xDD, 0xDD));
        buttons.addView(btnLine, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        btnPos = button(ContextCompat.getColor(context, R.color.actionbar_bg));
        buttons.addView(btnPos);
        root.addView(buttons, matchWrap());

        dialog = new Dialog(context, R.style.Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The content width is fixed at four fifths of the screen, for example 864 px on a 1080 px
        // screen; the height follows the content.
        dialog.setContentView(root, new ViewGroup.LayoutParams(
                context.getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Starts with every part hidden, so a dialog shown straight after builder() shows nothing
        // until a setter reveals a part.
        setGone();
        return this;
    }

    /**
     * Hides every part; the setters show again the parts they fill.
     */
    public MyAlertDialog setGone() {
        // Calling this after a setter hides that setter's part again, so it belongs right after
        // builder(). It leaves texts and listeners as they were.
        txtTitle.setVisibility(View.GONE);
        txtMsg.setVisibility(View.GONE);
        btnNeg.setVisibility(View.GONE);
        btnPos.setVisibility(View.GONE);
        btnLine.setVisibility(View.GONE);
        buttonsLine.setVisibility(View.GONE);
        return this;
    }

    /**
     * An empty title leaves the title hidden.
     */
    public MyAlertDialog setTitle(String title) {
        txtTitle.setText(title);
        // Null or "" hides the title through TextUtils.isEmpty; any other text shows it.
        txtTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public MyAlertDialog setMsg(String msg) {
        txtMsg.setText(msg);
        // Unlike setTitle, this shows the message even when it is empty.
        txtMsg.setVisibility(View.VISIBLE);
        return this;
    }

    public MyAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        setButton(btnPos, text, listener);
        return this;
    }

    public MyAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        setButton(btnNeg, text, listener);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private void setButton(TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        // Each call replaces the button's previous click listener, so setting the same button
        // twice keeps only the last listener.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // Dismisses after the listener has run, and also when the listener is null.
                dialog.dismiss();
            }
        });
        buttonsLine.setVisibility(View.VISIBLE);
        // Read after this button has been made visible. For example, with setNegativeButton then
        // setPositiveButton, the first call finds the positive button hidden and keeps the divider
        // gone; the second finds both visible and shows it.
        boolean both = btnNeg.getVisibility() == View.VISIBLE && btnPos.getVisibility() == View.VISIBLE;
        btnLine.setVisibility(both ? View.VISIBLE : View.GONE);
    }

    private TextView button(int color) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(color);
        tv.setPadding(0, dp(12), 0, dp(12));
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }

    private LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int dp(float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
