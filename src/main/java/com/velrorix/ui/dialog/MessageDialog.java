/*
 * Builds a one-message alert entirely in the constructor: a white rounded column holding the
 * message and an OK row, set as content at four fifths of the screen width. The OK row only
 * dismisses the dialog, and nothing is reported back to the caller.
 */
package com.velrorix.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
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
 * Centred dialog that shows one message and an OK button that closes it.
 */
public class MessageDialog extends Dialog {

    public MessageDialog(Context context, String message) {
        super(context, R.style.Dialog);
        // Must run before setContentView below, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // 16 dp in pixels, used on all four sides of the message; density 2 gives 32 px.
        int pad = Math.round(16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);

        TextView tvMessage = new TextView(context);
        tvMessage.setText(message);
        tvMessage.setGravity(Gravity.CENTER);
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvMessage.setTextColor(ContextCompat.getColor(context, R.color.main_text_color));
        tvMessage.setPadding(pad, pad, pad, pad);
        root.addView(tvMessage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tvOk = new TextView(context);
        tvOk.setText(context.getString(R.string.OK));
        tvOk.setGravity(Gravity.CENTER);
        tvOk.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvOk.setTextColor(ContextCompat.getColor(context, R.color.actionbar_bg));
        tvOk.setPadding(0, Math.round(12 * density), 0, Math.round(12 * density));
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(tvOk, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The width is computed in integer pixels, multiplying before dividing, so a 1080 px
        // screen gives 864 px; the height follows the content.
        setContentView(root, new ViewGroup.LayoutParams(
                context.getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Transparent, so only the rounded white background shows and not the window's rectangle.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
