/*
 * A date picker activity whose layout is built entirely in code. createIntent packs three int
 * arrays, and onCreate unpacks them to set the allowed range and the start date. The OK button
 * reads the picker back into a year, month, day list returned with RESULT_OK; Cancel returns
 * RESULT_CANCELED with no data. Months stay 0-based in both directions, as in Calendar and
 * DatePicker. onCreate indexes all three arrays directly, so each array must be present and hold
 * at least three values.
 */
package zuo.biao.library.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 日期选择窗口。日期都是 {年, 月(0-11), 日}；
 * 确定后以 RESULT_DATE_DETAIL_LIST（ArrayList<Integer>，同样格式）返回
 */
public class DatePickerWindow extends Activity {

	public static final String INTENT_MIN_DATE = "INTENT_MIN_DATE";
	public static final String INTENT_MAX_DATE = "INTENT_MAX_DATE";
	public static final String INTENT_DEFAULT_SELECTED_DATE = "INTENT_DEFAULT_SELECTED_DATE";

	public static final String RESULT_DATE_DETAIL_LIST = "RESULT_DATE_DETAIL_LIST";

	/**
	 * @param limitMinDate 可选的最早日期 {年, 月(0-11), 日}
	 * @param limitMaxDate 可选的最晚日期
	 * @param defaultSelectedDate 初始选中的日期（至少前三项为年、月(0-11)、日）
	 */
	public static Intent createIntent(Context context, int[] limitMinDate, int[] limitMaxDate,
									  int[] defaultSelectedDate) {
		return new Intent(context, DatePickerWindow.class)
				.putExtra(INTENT_MIN_DATE, limitMinDate)
				.putExtra(INTENT_MAX_DATE, limitMaxDate)
				.putExtra(INTENT_DEFAULT_SELECTED_DATE, defaultSelectedDate);
	}

	/**
	 * Kept in a field so the OK listener can read the chosen date after onCreate has returned.
	 */
	private DatePicker datePicker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		int[] minDate = intent.getIntArrayExtra(INTENT_MIN_DATE);
		int[] maxDate = intent.getIntArrayExtra(INTENT_MAX_DATE);
		int[] selectedDate = intent.getIntArrayExtra(INTENT_DEFAULT_SELECTED_DATE);

		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);

		datePicker = new DatePicker(this);
		// Each bound is midnight at the start of that day in the device time zone, as computed by
		// toMillis.
		datePicker.setMinDate(toMillis(minDate));
		datePicker.setMaxDate(toMillis(maxDate));
		// The month is passed unchanged, so 0 selects January and 11 selects December.
		datePicker.updateDate(selectedDate[0], selectedDate[1], selectedDate[2]);
		root.addView(datePicker, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		LinearLayout buttons = new LinearLayout(this);
		buttons.setOrientation(LinearLayout.HORIZONTAL);
		// Gravity.END packs Cancel and then OK against the trailing edge.
		buttons.setGravity(Gravity.END);

		Button btnCancel = new Button(this);
		btnCancel.setText(android.R.string.cancel);
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(RESULT_CANCELED);
				finish();
			}
		});
		buttons.addView(btnCancel);

		Button btnOk = new Button(this);
		btnOk.setText(android.R.string.ok);
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Built in the same year, month, day order as the input arrays, so
				// CommonOperationUtil.convertIntegers can turn it back into an int[] for the next
				// launch.
				ArrayList<Integer> detail = new ArrayList<>();
				detail.add(datePicker.getYear());
				detail.add(datePicker.getMonth());
				detail.add(datePicker.getDayOfMonth());
				setResult(RESULT_OK, new Intent().putIntegerArrayListExtra(RESULT_DATE_DETAIL_LIST, detail));
				finish();
			}
		});
		buttons.addView(btnOk);

		root.addView(buttons, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		setContentView(root);
	}

	private static long toMillis(int[] date) {
		Calendar calendar = Calendar.getInstance();
		// clear() removes the current time of day, so the result is 00:00:00.000 of the given day
		// rather than that day at the present hour.
		calendar.clear();
		// Calendar is lenient by default, so out-of-range values roll over; for example, month 12
		// becomes January of the following year.
		calendar.set(date[0], date[1], date[2]);
		return calendar.getTimeInMillis();
	}
}
