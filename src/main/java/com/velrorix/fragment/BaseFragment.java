/*
 * Base for fragments whose layout is inflated through data binding. Subclasses supply the layout
 * id and four init hooks, and onCreateView runs ARouter injection and then initView,
 * initPresenter, initData and initListener, in that order, before returning the binding's root
 * view. A single lazily created ProgressDialog is kept for subclasses to show and dismiss.
 */
package com.velrorix.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import zuo.biao.library.util.Log;
import zuo.biao.library.util.StringUtil;

public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {

    private T viewDataBinding;

    private View mContentView;
    protected ProgressDialog progressDialog = null;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (mContentView == null)
            mContentView = inflater.inflate(setLayoutResourceID(), null);
        // The binding's root replaces whatever mContentView held, so each onCreateView produces a
        // new view and binding; attachToParent is false because the fragment manager adds the
        // returned view.
        viewDataBinding = DataBindingUtil.inflate(inflater, setLayoutResourceID(), container, false);

        mContentView = viewDataBinding.getRoot();
        // Injection runs before the hooks so that fields filled by ARouter are ready when initView
        // and the later hooks run.
        ARouter.getInstance().inject(this);
        initView();
        initPresenter();
        initData();
        initListener();
        return mContentView;
    }
    /**
     * Returns null until onCreateView has run.
     */
    public T getBinding() {
        return viewDataBinding;
    }
    public void showProgressDialog(String message){
        // Any exception from the two-argument overload is caught and logged, so it never reaches
        // the caller.
        try {
            showProgressDialog(null, message);
        }catch (Exception e){
            Log.e(BaseFragment.class.getSimpleName(), "showProgressDialog  showProgressDialog(null, context.getResources().getString(stringResId));" );
        }
    }

    public void showProgressDialog(String title, String message){
        // One dialog is created on first use and then reused; if it is already showing it is
        // dismissed first, so show starts fresh.
        if (progressDialog == null){
            progressDialog = new ProgressDialog(getActivity(), ProgressDialog.THEME_HOLO_LIGHT);
        }
        if (progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        // Title and message are set only when StringUtil.isNotEmpty returns true; otherwise the
        // dialog keeps whatever value it had before.
        if (StringUtil.isNotEmpty(title, false)){
            progressDialog.setTitle(title);
        }
        if (StringUtil.isNotEmpty(message, false)){
            progressDialog.setMessage(message);
        }
        // The back key can cancel the dialog, but a touch outside it cannot.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }
    public void dismissProgressDialog(){
        // With no dialog, or one that is not showing, the call only logs a warning, so repeated
        // calls do nothing more.
        if (progressDialog == null || progressDialog.isShowing() == false) {
            Log.w(BaseFragment.class.getSimpleName(), "dismissProgressDialog  progressDialog == null || progressDialog.isShowing() == false >> return;");
            return;
        }
        progressDialog.dismiss();
    }
    protected abstract void initView();

    protected abstract void initPresenter();

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * Called twice on each onCreateView, so it must return the same id each time.
     */
    protected abstract int setLayoutResourceID();
}
