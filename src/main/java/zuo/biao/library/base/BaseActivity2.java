/*
 * Base activity that inflates its layout through data binding and drives a fixed start-up sequence
 * for subclasses. onCreate sets up the window: it removes the title, adds FLAG_SECURE unless the
 * screenshot config allows screenshots, and applies an immersive status bar. It then binds the
 * layout from initLayout, runs ARouter injection and calls initView, initPresenter, initData and
 * initListener in that order. attachBaseContext routes the base context through MultiLanguageUtil.
 * The progress helpers share one lazily created ProgressDialog, so showProgressDialog and
 * dismissProgressDialog act on the same instance.
 */
package zuo.biao.library.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;

import zuo.biao.library.R;
import zuo.biao.library.util.Log;
import zuo.biao.library.util.ScreenshotConfig;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.languageLib.MultiLanguageUtil;

/**Activity总基类,使用DataBinding绑定布局
 */

public abstract class BaseActivity2<T extends ViewDataBinding> extends FragmentActivity {


    private T viewDataBinding;
    /**
     * Stays null until the first showProgressDialog call and is reused after that, so a title or
     * message set earlier carries over when a later call passes an empty one.
     */
    protected ProgressDialog progressDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //未开启截屏时禁止截屏
        if (!ScreenshotConfig.getInstance().getConfigBean().isOpenScreenshot())
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        //设置默认沉浸
        ImmersionBar.with(this).statusBarColor(R.color.actionbar_bg).fitsSystemWindows(true).init();
        // The title feature and window flags above are applied before any content is set, because
        // requestWindowFeature has to run before setContentView.
        setContentView(initLayout());
        // Inflates the layout from the same initLayout id as a binding and keeps it for
        // getBinding, so subclass hooks can use the binding from initView onward.
        viewDataBinding = DataBindingUtil.setContentView(this, initLayout());
        // Injection runs after the layout is bound and before the hooks, so routed fields are
        // already filled when initView and initData read them.
        ARouter.getInstance().inject(this);
        // The hooks run in a fixed order: views, then presenter, then data, then listeners, so
        // initData can rely on the presenter that initPresenter created.
        initView();
        initPresenter();
        initData();
        initListener();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context returned by MultiLanguageUtil replaces newBase, so resource lookups in this
        // activity go through it.
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
    }

    /**
     * Returns null if called before onCreate has reached the binding step.
     */
    public T getBinding(){
        return viewDataBinding;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /******************************** 初始化控件 抽象方法 *************************************/

    protected abstract int initLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    /******************************** 数据处理   *************************************/

    protected abstract void initPresenter();

    /**
     * 显示进度弹窗
     * @param progressBarMessage 提示的文字内容
     */
    public void showProgressDialog(String progressBarMessage) {
        // Any exception from the two-argument overload is logged here rather than thrown to the
        // caller.
        try {
            showProgressDialog(null, progressBarMessage);
        } catch (Exception e) {
            Log.e(BaseActivity2.class.getSimpleName(), "showProgressDialog  "
                    + "showProgressDialog(null, context.getResources().getString(stringResId));");
        }
    }
    public void showProgressDialog(String title,String progressBarMessage) {
        // Created only on the first call and reused after that.
        if (progressDialog == null) {
            //常用的进度条对话框
            progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
        }

        // A dialog that is already visible is closed and shown again with the new title and
        // message.
        if (progressDialog.isShowing()) {// 若已经显示，则先关闭
            progressDialog.dismiss();
        }
        // An empty title is skipped rather than cleared, so the reused dialog keeps whatever title
        // it had before.
        if (StringUtil.isNotEmpty(title, false)) {
            progressDialog.setTitle(title);
        }
        if (StringUtil.isNotEmpty(progressBarMessage, false)) {
            progressDialog.setMessage(progressBarMessage);//设置内容
        }
        //点击外部不可取消
        progressDialog.setCanceledOnTouchOutside(false);
        // The back key can cancel the dialog, but a touch outside it cannot.
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    /**
     * 隐藏进度条
     */
    public void dismissProgressDialog() {
        // progressDialog可能为null，从而导致挂掉
        if (progressDialog != null && progressDialog.isShowing()) {
            // Dismisses only when the dialog exists and is showing; otherwise the call only logs a
            // warning.
            progressDialog.dismiss();
        } else {
            Log.w(BaseActivity2.class.getSimpleName(), "dismissProgressDialog  progressDialog == null " +
                    "|| progressDialog.isShowing() == false >> return;");
        }
    }


}
