/*
 * A dialog that lists strings and closes as soon as one is tapped. The constructors only store the
 * items, title, request code and main listener. The views are built in onCreate, which Dialog runs
 * on the first show, so setOnItemClickListener works any time before a tap. A tap notifies the
 * position-only listener first, then the main listener with the request code and the item text,
 * and then dismisses the dialog.
 */
package zuo.biao.library.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

/**
 * 选项列表对话框：点击一项后回调并关闭
 */
public class ItemDialog extends Dialog {

	/**
	 * 对话框选项点击回调
	 */
	public interface OnDialogItemClickListener {
		/**
		 * @param requestCode 创建对话框时传入的请求码，用于区分同一页面的多个对话框
		 * @param position 被点击项的位置
		 * @param item 被点击项的文字
		 */
		void onDialogItemClick(int requestCode, int position, String item);
	}

	/**
	 * 额外的选项点击回调，只给出位置
	 */
	public interface OnItemClickListener {
		void onItemClick(int index);
	}

	/**
	 * A null or empty title hides the title row entirely.
	 */
	private final String title;
	private final List<String> items;
	/**
	 * Passed back unchanged, so one listener can tell apart several dialogs on the same screen.
	 */
	private final int requestCode;
	private final OnDialogItemClickListener listener;
	private OnItemClickListener onItemClickListener;

	public ItemDialog(Context context, String[] items, String title, int requestCode,
					  OnDialogItemClickListener listener) {
		// Arrays.asList wraps the array without copying it, so later writes to the array show
		// through the list.
		this(context, Arrays.asList(items), title, requestCode, listener);
	}

	public ItemDialog(Context context, List<String> items, String title, int requestCode,
					  OnDialogItemClickListener listener) {
		super(context);
		// The list is stored by reference, not copied.
		this.items = items;
		this.title = title;
		this.requestCode = requestCode;
		this.listener = listener;
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, which is why it comes first here.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		Context context = getContext();
		// 16dp converted to pixels once and used on all four sides of the title; at density 2 this
		// is 32 px.
		int padding = dp(context, 16);

		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);

		TextView tvTitle = new TextView(context);
		tvTitle.setPadding(padding, padding, padding, padding);
		tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		tvTitle.setTextColor(Color.BLACK);
		tvTitle.setText(title);
		tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
		root.addView(tvTitle, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		ListView listView = new ListView(context);
		// Each string fills one row of the platform's single-line list item layout.
		listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (onItemClickListener != null) {
					onItemClickListener.onItemClick(position);
				}
				if (listener != null) {
					// The item text is read from the list at tap time, at the same position the
					// adapter showed.
					listener.onDialogItemClick(requestCode, position, items.get(position));
				}
				// The dialog is dismissed only after both callbacks have run, so a callback that
				// shows another dialog does so while this one is still open.
				dismiss();
			}
		});
		root.addView(listView, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		setContentView(root);
		// An outside tap cancels the dialog without calling either listener.
		setCanceledOnTouchOutside(true);
	}

	private static int dp(Context context, float dp) {
		// applyDimension returns a float and the cast truncates it; 16dp at density 1.33 gives
		// 21.28, which becomes 21.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				context.getResources().getDisplayMetrics());
	}
}
