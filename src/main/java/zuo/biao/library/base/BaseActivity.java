/*
 * Base screen that shares state set up in onCreate and applies the chosen language in
 * attachBaseContext, before any resources load. It blocks screenshots unless ScreenshotConfig
 * allows them and colours the status bar through ImmersionBar. It runs initTitleBar inside
 * setContentView, so title views are ready straight after a layout is set. It also offers helpers
 * for one reusable progress dialog, for starting activities with or without a result and a fade,
 * and for running work on the UI or a new thread. initView, initData and initEvent are declared
 * but not called here, so each subclass calls them itself.
 */
package zuo.biao.library.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.ImmersionBar;

import java.text.DecimalFormat;

import zuo.biao.library.R;
import zuo.biao.library.util.Log;
import zuo.biao.library.util.ScreenshotConfig;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.languageLib.MultiLanguageUtil;

/**Activity基类，布局由子类在onCreate里setContentView，
 * 标题栏在setContentView之后由initTitleBar设置
 */
public abstract class BaseActivity extends AppCompatActivity {
	private static final String TAG = "BaseActivity";

	/**
	 * 当前Activity，onCreate里赋值
	 */
	protected Activity context = null;
	/**
	 * 子类跳转时复用的Intent
	 */
	protected Intent intent = null;
	/**
	 * 用于显示DialogFragment
	 */
	protected FragmentManager fragmentManager = null;

	protected ProgressDialog progressDialog = null;
	/**
	 * 价格等金额显示格式，两位小数
	 */
	protected DecimalFormat df = new DecimalFormat("0.00");
	/**
	 * 状态栏着色
	 */
	protected StatusBarTintManager tintManager = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		fragmentManager = getSupportFragmentManager();
		tintManager = new StatusBarTintManager(this);
		//未开启截屏时禁止截屏
		if (!ScreenshotConfig.getInstance().getConfigBean().isOpenScreenshot()) {
			// FLAG_SECURE keeps the window out of screenshots and screen recordings.
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		}
		//设置默认沉浸，子类可再覆盖
		ImmersionBar.with(this).statusBarColor(R.color.actionbar_bg).fitsSystemWindows(true).init();
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// This runs before onCreate, so every resource this activity loads already resolves in the
		// chosen language.
		super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
	}

	/**
	 * The title bar views only exist once the layout is set, so initTitleBar runs right here,
	 * before the subclass goes on with its onCreate.
	 */
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		initTitleBar();
	}

	/******************************** 状态栏 *************************************/

	/**
	 * 状态栏文字图标用深色（dark为true）或浅色，其它系统栏标志保持不变
	 */
	public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
		View decor = activity.getWindow().getDecorView();
		// Read-modify-write: only the light-status-bar bit changes. When set, the status bar draws
		// dark icons for a light background.
		int flags = decor.getSystemUiVisibility();
		if (dark) {
			flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
		} else {
			flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
		}
		decor.setSystemUiVisibility(flags);
	}

	/**
	 * Colours the status bar of one activity through ImmersionBar.
	 */
	public static class StatusBarTintManager {
		private final Activity activity;

		public StatusBarTintManager(Activity activity) {
			this.activity = activity;
		}

		public void setStatusBarTintResource(int colorResId) {
			// Each call re-runs ImmersionBar init for this activity, so it replaces the colour set
			// in onCreate.
			ImmersionBar.with(activity).statusBarColor(colorResId).init();
		}
	}

	/******************************** 子类实现 *************************************/

	/**
	 * 返回当前Activity
	 */
	public abstract Activity getActivity();

	/**
	 * 初始化标题栏，setContentView后自动调用；无标题栏的页面不用重写
	 */
	public void initTitleBar() {
	}

	public abstract void initView();

	public abstract void initData();

	public abstract void initEvent();

	/******************************** 视图 *************************************/

	@SuppressWarnings("unchecked")
	public <V extends View> V findView(int id) {
		// The cast is unchecked, so a wrong V fails with ClassCastException where the result is
		// assigned.
		return (V) findViewById(id);
	}

	/******************************** 进度框 *************************************/

	public void showProgressDialog(int stringResId) {
		showProgressDialog(getString(stringResId));
	}

	/**
	 * One dialog is created lazily and reused; an empty message keeps the previous text.
	 */
	public void showProgressDialog(String message) {
		if (progressDialog == null) {
			// Created once and bound to this activity; later calls reuse it.
			progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
		}
		if (progressDialog.isShowing()) {
			// A dialog already showing is dismissed first, so every call ends in a fresh show()
			// with the current settings.
			progressDialog.dismiss();
		}
		if (StringUtil.isNotEmpty(message, false)) {
			progressDialog.setMessage(message);
		}
		progressDialog.setCanceledOnTouchOutside(false);
		// Back cancels the dialog, but a touch outside it does not.
		progressDialog.setCancelable(true);
		progressDialog.show();
	}

	public void dismissProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		} else {
			// Calling without a showing dialog is harmless; it only logs a warning.
			Log.w(TAG, "dismissProgressDialog  progressDialog == null || !isShowing() >> return;");
		}
	}

	/******************************** 跳转 *************************************/

	public void toActivity(Intent intent) {
		toActivity(intent, true);
	}

	public void toActivity(Intent intent, boolean showAnimation) {
		// -1 selects the plain startActivity path below.
		toActivity(intent, -1, showAnimation);
	}

	public void toActivity(Intent intent, int requestCode) {
		toActivity(intent, requestCode, true);
	}

	/**
	 * A negative requestCode starts without waiting for a result.
	 */
	public void toActivity(Intent intent, int requestCode, boolean showAnimation) {
		if (intent == null) {
			return;
		}
		if (requestCode < 0) {
			startActivity(intent);
		} else {
			startActivityForResult(intent, requestCode);
		}
		if (showAnimation) {
			// A system fade plays for both the incoming and the outgoing screen.
			overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		} else {
			// Zero resources turn the transition animation off.
			overridePendingTransition(0, 0);
		}
	}

	/******************************** 线程 *************************************/

	public void runUiThread(Runnable action) {
		runOnUiThread(action);
	}

	/**
	 * Runs the action on a new background thread with the given name.
	 */
	public void runThread(String name, Runnable action) {
		// The thread is started and not kept, so nothing here joins or stops it; the name shows in
		// thread dumps.
		new Thread(action, name).start();
	}
}
