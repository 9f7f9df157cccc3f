/*
 * Shows one bottle record found by the "code" extra and reports it as broken with a location and
 * an optional remark. Setup runs in a fixed order in onCreate. The screen is secured if
 * screenshots are off, then the custom action bar supplies the back and save buttons, listeners
 * are attached, and the record is loaded with CommonEnum.LibraryState. Loading stores the record's
 * Id, which SingleBreaking later uses on a separate thread; a successful report opens
 * ReportLossActivity and closes this screen. Back returns to MainActivity or RefundStockActivity,
 * depending on the "home" extra.
 */
package com.velrorix.app;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.velrorix.activity.CimsApplication;
import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.bean.NeoBottle;
import com.velrorix.bean.ResultInfo;
import com.velrorix.net.CimsServices;
import com.velrorix.ui.ScrapDialog;
import com.velrorix.util.CommonEnum;
import com.velrorix.util.JsonTools;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.ScreenshotConfig;
import zuo.biao.library.util.T;
import zuo.biao.library.util.languageLib.MultiLanguageUtil;

public class ReglossSingleActivity extends Activity implements View.OnClickListener {

	private static final int SCANNIN_GREQUEST_CODE = 1;
	TextView regoptname;
	TextView regoptcode;
	TextView regoptware;
	ImageButton regoptlocationscan;
	EditText regoptremark;
	EditText reglossoptocation;
	ImageButton mback;
	ImageButton msave;
	ActionBar actionBar;
	TextView mtitle;
	CimsApplication app;
	CimsServices cimsService;
	String code = "";
	boolean home = false;

	String Id = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When ScreenshotConfig does not allow screenshots, FLAG_SECURE blocks screen captures and
		// recent-apps previews. It is set before the content view is shown.
		if(ScreenshotConfig.getInstance().getConfigBean().isOpenScreenshot() == false) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		}
		setContentView(R.layout.activity_regloss_single);
		initView();
		initEvent();
		initListdata();
	}

	private void initView() {
		actionBar = getActionBar();
		// Only the custom view is displayed. The action_bar layout inflated below supplies the
		// back and save buttons and the title, which initEvent needs before it can attach
		// listeners.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setDisplayUseLogoEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayShowCustomEnabled(true);
		LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater.inflate(R.layout.action_bar, null);
		actionBar.setCustomView(view);
		mback = (ImageButton) view.findViewById(R.id.mback);
		msave = (ImageButton) view.findViewById(R.id.msave);
		mtitle = (TextView) view.findViewById(R.id.title);
		mtitle.setText(getString(R.string.report_break));
		app = (CimsApplication) getApplication();
		regoptname = (TextView) findViewById(R.id.regsingleoptlame);
		regoptcode = (TextView) findViewById(R.id.regsingleoptlcode);
		regoptware = (TextView) findViewById(R.id.regsingleoptware);
		regoptlocationscan = (ImageButton) findViewById(R.id.regsingleoptlocationscan);
		regoptremark = (EditText) findViewById(R.id.regsingleoptlremarkname);
		reglossoptocation = (EditText) findViewById(R.id.regsingleoptocation);
		// The "code" extra is both displayed and used as the lookup key in FindRegLossListById.
		// The "home" extra chooses the back destination.
		Bundle extras = getIntent().getExtras();
		code = extras.getString("code");
		home = extras.getBoolean("home");
		regoptcode.setText(code);

	}

	private void initEvent() {
		mback.setOnClickListener(this);
		msave.setOnClickListener(this);
		regoptlocationscan.setOnClickListener(this);
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// Wrapping the base context through MultiLanguageUtil makes getString resolve in the
		// language chosen in the app.
		super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.mback:
				new Intent();

				// When home is true, back opens MainActivity; otherwise it opens
				// RefundStockActivity. This activity finishes in both cases.
				if (home) {

					startActivity(new Intent(this, MainActivity.class));
				} else {

					startActivity(new Intent(this, RefundStockActivity.class));
				}
				finish();
				break;
			case R.id.msave:


				String mName = reglossoptocation.getText().toString();
				String mRemark = regoptremark.getText().toString();
				// Only the location must be non-blank here. The remark may be empty and is sent as
				// typed.
				if (mName.trim().length() == 0) {
					T.s(getString(R.string.stock_location_empty_remind));
					return;
				}
				ScrapDialog.Builder builder = new ScrapDialog.Builder(
						ReglossSingleActivity.this);
				builder.setMessage(getString(R.string.ReglossSingleActivity1));
				builder.setTitle(getString(R.string.Hint));
				builder.setPositiveButton(getString(R.string.OK),
						(dialog, which) -> {
							dialog.dismiss();

							RegLoss(reglossoptocation.getText().toString(), regoptremark.getText().toString());
						});
				builder.setNegativeButton(getString(R.string.Cancel),
						(dialog, which) -> dialog.dismiss());
				builder.create().show();
				break;
			case R.id.regsingleoptlocationscan:

				scanning();
				break;
			default:
				break;
		}
	}

	private void scanning() {
		Intent intent = new Intent();
		intent.setClass(ReglossSingleActivity.this, MyCaptureActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Bundle bundle = new Bundle();
		intent.putExtras(bundle);
		startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		switch (requestCode) {
			case SCANNIN_GREQUEST_CODE:
				if (resultCode == RESULT_OK) {
					Bundle bundle = data.getExtras();
					String scanResult = bundle.getString("result");
					// Unlike the restore screen, a scan is written to the location field without
					// any server check, and the field stays editable by hand.
					reglossoptocation.setText(scanResult);
				}
				break;
		}
	}

	public void initListdata() {

		FindRegLossListById();

	}

	// 根据试剂绑定列表
	public void FindRegLossListById() {

		// Runs on the calling thread, here the UI thread during onCreate, so the screen waits for
		// the service before it finishes setting up.
		ResultInfo resultInfo = CimsServices.FindBottleBySheStateCode(code,
				CommonEnum.LibraryState, 1, app, true);
		if (resultInfo != null && resultInfo.getIsSuccess()) {
			List<NeoBottle> bottleList = new ArrayList<>();
			bottleList = JsonTools.getNeoListBottleCheck(resultInfo.getRows());
			// An empty list shows the no-data hint and leaves Id as an empty string. Only the
			// first bottle fills the views.
			if (bottleList.isEmpty()) {
				T.s(getString(R.string.remind_no_data_now));
				return;
			}
			regoptname.setText(bottleList.get(0).getProName());
			regoptware.setText(bottleList.get(0).getWarehouse());
			reglossoptocation.setText(bottleList.get(0).getSublocation());
			Id = bottleList.get(0).getId();
		} else {

			T.s(getString(R.string.remind_no_data_now));
		}

	}

	public void RegLoss(String mName, String mRemark) {
		// SingleBreaking runs on a thread named "RegLoss", and its result is handled back on the
		// UI thread. Success opens ReportLossActivity and finishes. A failed result shows the
		// server message, and a null result shows nothing.
		new Thread(() -> {
			ResultInfo resultInfo = CimsServices.SingleBreaking(Id, mName, mRemark,
					app);
			runOnUiThread(() -> {
				if (resultInfo != null && resultInfo.getIsSuccess()) {
					T.s(resultInfo.getResultmessage());
					startActivity(new Intent(this, ReportLossActivity.class));
					finish();
				} else if (resultInfo != null) {
					T.s(resultInfo.getResultmessage());
				}
			});
		}, "RegLoss").start();
	}

}
