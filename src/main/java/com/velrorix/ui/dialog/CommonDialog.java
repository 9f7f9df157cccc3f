/*
 * Shows a yes/no question as a dialog whose views are built in code in onCreateView, then filled
 * and wired in initView. The texts come from the arguments bundle set by the three-argument
 * constructor. Without arguments it uses a built-in message and the app's cancel and OK strings. A
 * click goes to the optional OnCommonDialogClickListener before the dialog closes itself. onStart
 * sizes the window to the screen width with a transparent background, so only the rounded card
 * shows.
 */
package com.velrorix.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.velrorix.app.R;

import zuo.biao.library.base.BaseDialog;

/**
 * Centred question dialog with a message and two buttons (cancel / confirm). Each button tells
 * the listener and then closes the dialog. Built without arguments it asks whether to go on with
 * a selection that mixes items to repack and items ready to take out.
 */
public class CommonDialog extends BaseDialog {
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_CANCEL = "cancel";
    private static final String KEY_CONFIRM = "confirm";
    private static final String DEFAULT_MESSAGE =
            "Some of the selected items will be repacked and the others taken out of stock. Continue?";

    /**
     * May stay null; both click handlers check it before calling.
     */
    private OnCommonDialogClickListener onCommonDialogClickListener;
    /**
     * These three views are null until onCreateView runs, so initView only works after it.
     */
    private TextView tvMessage;
    private TextView tvCancel;
    private TextView tvOk;

    public interface OnCommonDialogClickListener {
        void onCancel();

        void onConfirm();
    }

    public CommonDialog() {
    }

    /**
     * The texts go into the arguments bundle rather than fields, and the fragment framework keeps
     * that bundle when it re-creates the dialog. A null text leaves its view empty.
     */
    public CommonDialog(String message, String cancelText, String confirmText) {
        Bundle args = new Bundle();
        args.putString(KEY_MESSAGE, message);
        args.putString(KEY_CANCEL, cancelText);
        args.putString(KEY_CONFIRM, confirmText);
        setArguments(args);
    }

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener onCommonDialogClickListener) {
        this.onCommonDialogClickListener = onCommonDialogClickListener;
    }

    /**
     * Not used: the views are built in onCreateView.
     */
    @Override
    public int setUpLayoutId() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            // The title feature has to be turned off before the window gets its content; otherwise
            // a title bar would take space above the card.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        FrameLayout frame = new FrameLayout(requireContext());
        // The card spans the full-width window, so this side padding is what leaves a gap to the
        // screen edges. At density 3 it is 108 px on each side.
        int margin = dp(36);
        frame.setPadding(margin, 0, margin, 0);

        LinearLayout card = new LinearLayout(requireContext());
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        card.setBackground(bg);

        tvMessage = new TextView(requireContext());
        tvMessage.setGravity(Gravity.CENTER);
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvMessage.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_text_color));
        tvMessage.setPadding(dp(16), dp(24), dp(16), dp(24));
        // The vertical padding, together with the 1 px grey rule below, separates the message from
        // the button row.
        card.addView(tvMessage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(requireContext());
        line.setBackgroundColor(Color.rgb(0xDD, 0xDD, 0xDD));
        card.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(requireContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        tvCancel = button(R.color.gray_deep);
        buttons.addView(tvCancel);
        View divider = new View(requireContext());
        divider.setBackgroundColor(Color.rgb(0xDD, 0xDD, 0xDD));
        // A 1 px vertical divider between the two equally weighted buttons.
        buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        tvOk = button(R.color.actionbar_bg);
        buttons.addView(tvOk);
        card.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        frame.addView(card, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return frame;
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        // Without arguments, as after the no-argument constructor, the default question about a
        // selection that mixes items to repack with items to take out is shown.
        if (args != null) {
            tvMessage.setText(args.getString(KEY_MESSAGE));
            tvCancel.setText(args.getString(KEY_CANCEL));
            tvOk.setText(args.getString(KEY_CONFIRM));
        } else {
            tvMessage.setText(DEFAULT_MESSAGE);
            tvCancel.setText(getString(R.string.cancel));
            tvOk.setText(getString(R.string.OK));
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called first, and the dialog closes whether or not one is set.
                if (onCommonDialogClickListener != null) {
                    onCommonDialogClickListener.onCancel();
                }
                dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCommonDialogClickListener != null) {
                    onCommonDialogClickListener.onConfirm();
                }
                dismiss();
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * Full width with a transparent window, centred, dimming what is behind it.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Window changes are applied here, after super.onStart, once the dialog and its window
        // exist.
        Window window = getDialog().getWindow();
        // A transparent window background lets the card's rounded corners show instead of a plain
        // rectangle.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Dims the content behind the dialog lightly, at 0.2 on the 0 to 1 scale.
        window.setDimAmount(0.2f);
    }

    private TextView button(int colorRes) {
        TextView tv = new TextView(requireContext());
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(ContextCompat.getColor(requireContext(), colorRes));
        tv.setPadding(0, dp(12), 0, dp(12));
        // Zero width with weight 1 makes the two buttons share the row equally, whatever the
        // length of their text.
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }

    private int dp(float dp) {
        // Converts dp to pixels with rounding; for example, 36 dp at density 2.75 gives 99 px.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
