/*
 * Builder stores the texts and listeners, and create() builds the dialog's views in code: a white
 * rounded panel holding an optional title, an optional message and a row of buttons that share the
 * width equally, with the negative button first. Each button passes its click to its listener with
 * the dialog and its button id; without a listener, a click only dismisses the dialog. The panel
 * is sized to four fifths of the screen width, with its height following the content.
 */
package com.velrorix.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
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
 * Confirmation dialog for loss reports: a title, a message and Cancel / OK buttons. Built with
 * Builder; each button calls its listener with this dialog and leaves dismissing to it.
 */
public class ScrapDialog extends Dialog {

    public ScrapDialog(Context context) {
        super(context);
    }

    public ScrapDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Builds the dialog views; a button whose text was not set is left out.
         */
        public ScrapDialog create() {
            // Uses the app's Dialog style; FEATURE_NO_TITLE must be requested before
            // setContentView, which comes at the end of create.
            final ScrapDialog dialog = new ScrapDialog(context, R.style.Dialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            // 16 dp at density 2.0 is 32 px, and at 2.75 it is 44 px.
            int pad = dp(16);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(dp(8));
            root.setBackground(bg);

            if (title != null) {
                TextView tvTitle = new TextView(context);
                tvTitle.setText(title);
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.main_text_color));
                tvTitle.setGravity(Gravity.CENTER);
                // No bottom padding: the message's top padding provides the gap, so without a
                // message the title sits directly on the buttons.
                tvTitle.setPadding(pad, pad, pad, 0);
                root.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            if (message != null) {
                TextView tvMessage = new TextView(context);
                tvMessage.setText(message);
                tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tvMessage.setTextColor(ContextCompat.getColor(context, R.color.main_text_color));
                tvMessage.setGravity(Gravity.CENTER);
                tvMessage.setPadding(pad, pad, pad, pad);
                root.addView(tvMessage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            // The negative button is added before the positive one, so it appears on the left;
            // with neither text set, the button row is empty and the dialog can only be left by
            // cancelling it.
            if (negativeButtonText != null) {
                buttons.addView(button(dialog, negativeButtonText, R.color.gray_deep,
                        negativeButtonClickListener, DialogInterface.BUTTON_NEGATIVE));
            }
            if (positiveButtonText != null) {
                buttons.addView(button(dialog, positiveButtonText, R.color.actionbar_bg,
                        positiveButtonClickListener, DialogInterface.BUTTON_POSITIVE));
            }
            root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Width is four fifths of the screen width in integer pixels: 1080 px gives 864.
            dialog.setContentView(root, new ViewGroup.LayoutParams(
                    context.getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }

        /**
         * Rounds to the nearest whole pixel after scaling by the display density.
         */
        private int dp(float dp) {
            return Math.round(dp * context.getResources().getDisplayMetrics().density);
        }

        private TextView button(final ScrapDialog dialog, String text, int colorRes,
                                final DialogInterface.OnClickListener listener, final int which) {
            TextView tv = new TextView(context);
            tv.setText(text);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setTextColor(ContextCompat.getColor(context, colorRes));
            tv.setGravity(Gravity.CENTER);
            int pad = dp(12);
            tv.setPadding(0, pad, 0, pad);
            // Width 0 with weight 1 makes the buttons split the row equally, whether one or two
            // are present.
            tv.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A supplied listener takes over dismissal entirely and must call dismiss
                    // itself, or the dialog stays open; which is BUTTON_NEGATIVE or
                    // BUTTON_POSITIVE, fixed when the button was built.
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            return tv;
        }
    }
}
