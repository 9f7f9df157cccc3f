/*
 * Base DialogFragment that inflates the subclass layout in a window without a title, then calls
 * initView and initData in that order once the view exists. show uses the class name as the tag.
 * showSingle does nothing when this instance is already added or another fragment holds the tag,
 * so repeated taps open one dialog.
 */
package zuo.biao.library.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**DialogFragment基类：子类给出布局id，
 * 视图创建后依次调用initView、initData
 */
public abstract class BaseDialog extends DialogFragment {

	/**
	 * 布局id
	 */
	public abstract int setUpLayoutId();

	/**
	 * 初始化控件，此时getView()已可用
	 */
	protected abstract void initView();

	/**
	 * 初始化数据，在initView之后调用
	 */
	protected abstract void initData();

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		if (getDialog() != null) {
			// The layout draws its own header, so the window gets no title.
			getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
		// attachToRoot is false because the fragment machinery attaches the returned view itself.
		return inflater.inflate(setUpLayoutId(), container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Called here rather than in onCreateView, so getView() already returns the inflated
		// layout.
		initView();
		initData();
	}

	/**
	 * 用类名作tag显示
	 */
	public void show(FragmentManager manager) {
		show(manager, getClass().getSimpleName());
	}

	/**
	 * 只显示一个：同一tag的对话框已在显示时不再添加
	 */
	public void showSingle(FragmentManager manager, String tag) {
		// isAdded covers this same instance; the tag lookup covers a different instance already
		// shown.
		if (isAdded() || manager.findFragmentByTag(tag) != null) {
			return;
		}
		show(manager, tag);
	}
}
