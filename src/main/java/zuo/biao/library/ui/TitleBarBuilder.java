/*
 * Controls a shared title bar layout: a status-bar spacer, left and right icon/text slots, a
 * middle title, an unread indicator and a bottom progress bar. A constructor finds the root by id
 * inside an Activity or a View, and instanceObjects looks up the child views and resets them to a
 * hidden, empty state. The setters return this so they can be chained. The listener setters attach
 * a listener only when their target views are already visible, so text, icons or the arrow have to
 * be set before listeners are added. The default finish listeners work only when the builder was
 * created from an Activity.
 */
package zuo.biao.library.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import zuo.biao.library.R;

/**
 * 统一设计版本的标题栏，便于统一调试和管理
 */
public class TitleBarBuilder {

	/**
	 * Set only by the Activity constructor; it stays null with the View constructor, so
	 * withLeftIconDefaultListener and withRightIconClickListener then do nothing.
	 */
	protected Activity _activity = null;
	//标题栏最外层View
	protected View mTitlebarViewRoot;
	//actionbar最外层容器
	protected RelativeLayout mRlTitleBarContainerLayout;
	// 占位高度
	protected StatusBarLayout mLlStatusBarLayout;
	//左边按钮容器
	protected View mllLeftIconRoot;
	//右边按钮容器
	protected View mllRightIconRoot;
	protected TextView mTvLeftTextView;
	protected ImageView mIvLeftDefaultArrow;//图标字体的左箭头
	protected TextView mTvLeftIconFont; //图标字体的左边图标
	protected TextView mTvRightIconFont;//图标字体的右边图标字体
	protected TextView mTvMiddleTextView;
	protected TextView mTvRightTextView;
	//底部的进度条
	protected ProgressBar mpbBottomProgressBar;
	//当前标题布局最外层id
	protected int titleBarId;

	/**
	 * Filled by instanceObjects and replaced by the setter; setRightMsgIndicatorVisiable and
	 * setRightIndicatorListener use whichever view is held at the time.
	 */
	protected ImageView mIvRightIndicatorMsg;//右边的消息小红点

	public void setIvRightIndicatorMsg(ImageView ivRightIndicatorMsg) {
		this.mIvRightIndicatorMsg = ivRightIndicatorMsg;
	}

	public ImageView getIvRightIndicatorMsg() {
		return mIvRightIndicatorMsg;
	}

	/**
	 * 传入activity实例
	 *
	 * @param activity 当前activity实例对象
	 */
	public TitleBarBuilder(Activity activity) {
		this._activity = activity;
		titleBarId = R.id.root_title_bar_builder;
		// The activity's content must contain a view with this id, because instanceObjects
		// dereferences the root without a null check.
		mTitlebarViewRoot = this._activity.findViewById(getTitleBarId());
		instanceObjects();
	}

	/**
	 * 传入view父亲的实例，建议使用这种设计思想，便于模块化管理
	 *
	 * @param titleView 根view
	 */
	public TitleBarBuilder(View titleView) {
		titleBarId = R.id.root_title_bar_builder;
		// findViewById also matches titleView itself, so the root can be the passed view or one of
		// its descendants.
		mTitlebarViewRoot = titleView.findViewById(getTitleBarId());
		instanceObjects();
	}

	/**
	 * 返回当前指定ID
	 */
	protected int getTitleBarId() {
		// The constructors call this method instead of reading the field, so a subclass that
		// overrides it changes which root is searched.
		return titleBarId;
	}

	/*********************
	 * init methods
	 */
	protected void instanceObjects() {
		// 占位高度
		mLlStatusBarLayout = mTitlebarViewRoot.findViewById(R.id.sb_titlebar_statusbar);
		// 包含文字、icon、progressbar 的容器
		mRlTitleBarContainerLayout = mTitlebarViewRoot.findViewById(R.id.rl_titlebar_relative_layout_container);

		// All lookups are made relative to the root, and every view used by the setters below must
		// exist in that layout.
		mTvLeftTextView =  mTitlebarViewRoot.findViewById(R.id.tv_titlebar_left_textview);
		mTvMiddleTextView = mTitlebarViewRoot.findViewById(R.id.tv_titlebar_middle_textview);
		mIvLeftDefaultArrow = mTitlebarViewRoot.findViewById(R.id.iv_titlebar_left_default_arrow);
		mTvLeftIconFont =  mTitlebarViewRoot.findViewById(R.id.tv_titlebar_left);

		mTvRightIconFont = mTitlebarViewRoot.findViewById(R.id.tv_titlebar_right_iconfont);
		mTvRightTextView =  mTitlebarViewRoot.findViewById(R.id.tv_titlebar_right_textview);
		mIvRightIndicatorMsg =  mTitlebarViewRoot.findViewById(R.id.iv_titlebar_right_indicator_msg);
		mllLeftIconRoot =  mTitlebarViewRoot.findViewById(R.id.ll_titlebar_left_root);
		mllRightIconRoot =  mTitlebarViewRoot.findViewById(R.id.ll_titlebar_right_root);

		mpbBottomProgressBar = mTitlebarViewRoot.findViewById(R.id.pb_titlebar_bottom_progressbar);
		//初始化状态
		mIvLeftDefaultArrow.setVisibility(View.GONE);
		// Resets the bar to a known state: container visible, arrow, icons, texts and indicator
		// hidden, and progress hidden at 0.
		setActionbarVisible(true);

		setLeftIconFont(null);
		setLeftTextView(null);
		setMiddleTitleTextView(null);
		setRightIconFont(null);
		setRightTextView(null);
		setRightMsgIndicatorVisiable(false);

		mpbBottomProgressBar.setVisibility(View.GONE);
		mpbBottomProgressBar.setProgress(0);
	}

	/**
	 * 设置标题栏容器是否可见
	 */
	public TitleBarBuilder setActionbarVisible(boolean isVisibility) {
		// Hides only the inner container; the status-bar spacer is left as it is.
		mRlTitleBarContainerLayout.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
		return this;
	}

	// 设置中间标题文字
	public TitleBarBuilder setMiddleTitleTextView(String text) {
		// Null or empty text hides the title, and the text is still set, so it is cleared as well.
		mTvMiddleTextView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
		mTvMiddleTextView.setText(text);
		return this;
	}

	/**
	 * 设置title Drawable
	 * @param drawable Drawabale
	 */
	public TitleBarBuilder setDrawableRight(Drawable drawable) {
		// Bounds start at (2,4) and end at the drawable's minimum size; for a 24x24 drawable that
		// is a 22x20 rectangle, because setCompoundDrawables uses bounds exactly as given.
		drawable.setBounds(2, 4, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		mTvMiddleTextView.setCompoundDrawables(null, null,drawable, null);
		return this;
	}

	public TitleBarBuilder setMiddleTitleTextView(int resId) {
		// A resId of 0 or less becomes null, which hides the title.
		return setMiddleTitleTextView(resId <= 0 ? null : mTitlebarViewRoot.getContext().getString(resId));
	}

	public TitleBarBuilder setLeftTextView(String text) {
		if (TextUtils.isEmpty(text)) {
			// Uses INVISIBLE, so the empty left text still takes its space, and the earlier text
			// is kept rather than cleared.
			mTvLeftTextView.setVisibility(View.INVISIBLE);
		} else {
			mTvLeftTextView.setVisibility(View.VISIBLE);
			mTvLeftTextView.setText(text);
		}
		return this;
	}

	public TitleBarBuilder setLeftTextView(int resId) {
		return setLeftTextView(resId <= 0 ? null : mTitlebarViewRoot.getContext().getString(resId));
	}

	public TitleBarBuilder setLeftIconFont(int iconResId) {
		return setLeftIconFont(iconResId <= 0 ? null : mTitlebarViewRoot.getContext().getString(iconResId));
	}

	/**
	 * 设置左边图标字体
	 */
	public TitleBarBuilder setLeftIconFont(String iconFont) {
		mTvLeftIconFont.setVisibility(TextUtils.isEmpty(iconFont) ? View.GONE : View.VISIBLE);
		mTvLeftIconFont.setText(iconFont);
		return this;
	}

	/**
	 * 设置右边图标字体
	 */
	public TitleBarBuilder setRightIconFont(int iconResId) {
		return setRightIconFont(iconResId <= 0 ? null : mTitlebarViewRoot.getContext().getString(iconResId));
	}

	/**
	 * 设置右边图标字体
	 */
	public TitleBarBuilder setRightIconFont(String iconFont) {
		mTvRightIconFont.setVisibility(TextUtils.isEmpty(iconFont) ? View.GONE : View.VISIBLE);
		mTvRightIconFont.setText(iconFont);
		return this;
	}

	// 设置右边文字
	public TitleBarBuilder setRightTextView(String text) {
		if (TextUtils.isEmpty(text)) {
			// Uses GONE, so no space is kept, and the earlier text stays in the view while it is
			// hidden.
			mTvRightTextView.setVisibility(View.GONE);
		} else {
			mTvRightTextView.setVisibility(View.VISIBLE);
			mTvRightTextView.setText(text);
		}
		return this;
	}

	// 设置右边文字
	public TitleBarBuilder setRightTextView(int resId) {
		return setRightTextView(resId <= 0 ? null : mTitlebarViewRoot.getContext().getString(resId));
	}

	// 设置右边消息状态
	public void setRightMsgIndicatorVisiable(boolean isVisi) {
		mIvRightIndicatorMsg.setVisibility(isVisi ? View.VISIBLE : View.GONE);
	}

	// 获取progress bar
	public ProgressBar getProgressBar() {
		return mpbBottomProgressBar;
	}

	// 设置左边点击事件
	public TitleBarBuilder setLeftIconListener(View.OnClickListener listener) {
		// A listener is set only when it is non-null and at least one left view is visible;
		// otherwise the call does nothing and any earlier listener stays.
		if (listener !=null && (mTvLeftIconFont.getVisibility() == View.VISIBLE
				|| mTvLeftTextView.getVisibility() == View.VISIBLE
				|| mIvLeftDefaultArrow.getVisibility() == View.VISIBLE)) {
			mllLeftIconRoot.setOnClickListener(listener);
		}
		return this;
	}

	// 设置右边事件
	public TitleBarBuilder setRightIconListener(View.OnClickListener listener) {
		// 右边事件一般是右边是图标或者文字点击会跳转下一个页面
		if (listener != null && mTvRightIconFont.getVisibility() == View.VISIBLE) {
			// The icon gets its own listener, and the right container may get the same one below,
			// so both areas respond to a click.
			mTvRightIconFont.setOnClickListener(listener);
		}
		if (listener !=null && (mTvRightIconFont.getVisibility() == View.VISIBLE
				|| mTvRightTextView.getVisibility() == View.VISIBLE)) {
			mllRightIconRoot.setOnClickListener(listener);
		}
		return this;
	}

	public TitleBarBuilder setTitleIconListener(View.OnClickListener listener) {
		// Attaches only when the title is visible, so call setMiddleTitleTextView with non-empty
		// text first.
		if (listener != null && mTvMiddleTextView.getVisibility() == View.VISIBLE) {
			mTvMiddleTextView.setOnClickListener(listener);
		}
		if (listener != null && mTvMiddleTextView.getVisibility() == View.VISIBLE) {
			mTvMiddleTextView.setOnClickListener(listener);
		}
		return this;
	}

	public TitleBarBuilder setRightIndicatorListener(View.OnClickListener listener) {
		// 右边事件一般是右边是图标或者文字点击会跳转下一个页面
		if (listener != null && mIvRightIndicatorMsg.getVisibility() == View.VISIBLE) {
			mIvRightIndicatorMsg.setOnClickListener(listener);
		}
		// The container listener is set if either the indicator or the right text is visible, and
		// it replaces any listener set by setRightIconListener.
		if (listener !=null && (mIvRightIndicatorMsg.getVisibility() == View.VISIBLE
				|| mTvRightTextView.getVisibility() == View.VISIBLE)) {
			mllRightIconRoot.setOnClickListener(listener);
		}
		return this;
	}

	//显示默认左箭头
	public TitleBarBuilder withLeftArrowShowDefault( ){
		// instanceObjects hides the arrow, so call this before setLeftIconListener or
		// withLeftIconDefaultListener if the arrow should be what enables the left listener.
		mIvLeftDefaultArrow.setVisibility(View.VISIBLE);
		return this;
	}

	/**
	 * 设置默认左边Activity 结束Activity
	 */
	public TitleBarBuilder withLeftIconDefaultListener() {
		if (this._activity != null) {
			// Only takes effect if a left view is visible when this is called, because of the
			// check in setLeftIconListener.
			setLeftIconListener(v -> _activity.finish());
		}

		return this;
	}

	/**
	 * 设置点击关闭Activity
	 */
	public TitleBarBuilder withRightIconClickListener() {
		if (this._activity != null) {
			// Only takes effect if the right icon font or the right text is visible when this is
			// called.
			setRightIconListener(v -> _activity.finish());
		}
		return this;
	}

	/**
	 * 设置ActionBar 高度
	 * @param width -1 match_parent
	 * @param height 如 SizeUtil.dp2px(45)
	 * @param resourceId 背景ID 如R.color.red
	 */
	public TitleBarBuilder setTitlebarLayout(int width,int height,int resourceId){
		// The container must sit in a LinearLayout for these params to apply, and the same
		// background resource is used for both the spacer and the container.
		mRlTitleBarContainerLayout.setLayoutParams(new LinearLayout.LayoutParams(width,height));
		mLlStatusBarLayout.setBackgroundResource(resourceId);
		mRlTitleBarContainerLayout.setBackgroundResource(resourceId);
		return this;
	}

	//设置背景透明
	public TitleBarBuilder setBackgroundTransparent() {
		return setBackgroundColor(android.R.color.transparent);
	}

	/**
	 * 设置沉浸占位背景色为黑色
	 */
	public TitleBarBuilder setStatusBarBackgroundBlack() {
		return setStatusBarBackgroundColor(android.R.color.black);
	}
	/**
	 * 设置actionbar背景色
	 * @param resourceId 传入颜色ID 如R.color.red
	 */
	public TitleBarBuilder setBackgroundColor(int resourceId) {
		// Negative ids are skipped; any other value is resolved as a color resource, so a raw
		// color value would be looked up as a resource id.
		if (resourceId >= 0) {
			mRlTitleBarContainerLayout.setBackgroundColor(mTitlebarViewRoot.getResources().getColor(resourceId));
		}
		return this;
	}

	/**
	 * 设置沉浸占位高度颜色
	 * @param resourceId 传入颜色ID 如R.color.red
	 */
	public TitleBarBuilder setStatusBarBackgroundColor(int resourceId) {
		if (resourceId >= 0) {
			// Changes only the status-bar spacer, not the container below it.
			mLlStatusBarLayout.setBackgroundColor(mTitlebarViewRoot.getResources().getColor(resourceId));
		}
		return this;
	}

}
