/*
 * Builds its whole view in code during onCreate: a white column with an optional title, the
 * message and a right-aligned row of cancel and OK buttons. Constructor values are fixed for the
 * dialog's life. Either button passes requestCode and which button was pressed to the listener
 * when one is set, then dismisses. This lets one listener serve several dialogs, telling them
 * apart by requestCode.
 */
package zuo.biao.library.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提示对话框：标题、内容、确定和（可选的）取消按钮，点击按钮后回调并关闭
 */
public class AlertDialog extends Dialog {

	/**
	 * 对话框按钮点击回调
	 */
	public interface OnDialogButtonClickListener {
		/**
		 * @param requestCode 创建对话框时传入的请求码
		 * @param isPositive 点击的是否为确定按钮
		 */
		void onDialogButtonClick(int requestCode, boolean isPositive);
	}

	private final String title;
	private final String message;
	private final boolean showNegativeButton;
	private final int requestCode;
	private final OnDialogButtonClickListener listener;

	public AlertDialog(Context context, String title, String message, boolean showNegativeButton,
					   int requestCode, OnDialogButtonClickListener listener) {
		super(context);
		this.title = title;
		this.message = message;
		this.showNegativeButton = showNegativeButton;
		this.requestCode = requestCode;
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView at the end of this method, or the title feature cannot
		// be changed.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		Context context = getContext();
		// 16 dp converted to pixels, e.g. 32 px at density 2.0; the int cast drops any fraction.
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
				context.getResources().getDisplayMetrics());

		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		root.setPadding(padding, padding, padding, padding);

		TextView tvTitle = new TextView(context);
		tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		tvTitle.setTextColor(Color.BLACK);
		tvTitle.setText(title);
		// A null or empty title is hidden, so no blank line is left above the message.
		tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
		root.addView(tvTitle);

		TextView tvMessage = new TextView(context);
		tvMessage.setPadding(0, padding, 0, padding);
		tvMessage.setText(message);
		root.addView(tvMessage);

		LinearLayout buttons = new LinearLayout(context);
		buttons.setOrientation(LinearLayout.HORIZONTAL);
		// END puts the buttons on the right in left-to-right layouts.
		buttons.setGravity(Gravity.END);

		Button btnNegative = new Button(context);
		btnNegative.setText(android.R.string.cancel);
		// GONE rather than INVISIBLE, so OK alone sits at the end with no gap.
		btnNegative.setVisibility(showNegativeButton ? View.VISIBLE : View.GONE);
		btnNegative.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onDialogButtonClick(requestCode, false);
				}
				// The listener runs first, while the dialog is still showing, and dismissal
				// follows either way.
				dismiss();
			}
		});
		buttons.addView(btnNegative);

		Button btnPositive = new Button(context);
		btnPositive.setText(android.R.string.ok);
		btnPositive.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onDialogButtonClick(requestCode, true);
				}
				// Same order as cancel, but reports true.
				dismiss();
			}
		});
		buttons.addView(btnPositive);

		root.addView(buttons, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		setContentView(root);
	}
}
