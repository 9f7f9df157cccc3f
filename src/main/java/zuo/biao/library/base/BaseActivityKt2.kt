/*
 * Base activity that, on creation, may block screenshots, removes the title, styles the status
 * bar, binds the layout through data binding and injects router arguments before calling the
 * subclass hooks in a fixed order. Subclasses supply the layout id and the view, presenter, data
 * and listener setup. It also wraps the base context through the language utility, manages one
 * reusable progress dialog and hands out activity-scoped ViewModels.
 */
package zuo.biao.library.base

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import zuo.biao.library.R
import zuo.biao.library.util.ScreenshotConfig
import zuo.biao.library.util.StringUtil
import zuo.biao.library.util.languageLib.MultiLanguageUtil

/*
 * 基类Activity
 *
 */ abstract class BaseActivityKt2<T : ViewDataBinding> : FragmentActivity() {
    /* 数据绑定 */
    private lateinit var viewDataBinding: T

    open val binding: T
        get() = viewDataBinding

    /* 进度旋转框 */
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //截屏禁用
        if (!ScreenshotConfig.getInstance().configBean.isOpenScreenshot) {
            // FLAG_SECURE is added only when the config turns screenshots off. It blocks
            // screenshots and screen recording of this window.
            this.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // This must run before any content is set, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        ImmersionBar.with(this)
                .statusBarColor(R.color.actionbar_bg)
                .fitsSystemWindows(true)
                .init()
        // Runs after the default bar setup, so a subclass can restyle the bar.
        initImmersionBar()
        setContentView(initLayout())
        // This must be assigned before the hooks below, because reading binding earlier throws
        // UninitializedPropertyAccessException.
        viewDataBinding = DataBindingUtil.setContentView<T>(this, initLayout())
        // Injection comes before initView so router-supplied fields are set when subclass setup
        // reads them.
        ARouter.getInstance().inject(this)
        initView()
        initPresenter()
        initData()
        initListener()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase))
    }

    override fun getLifecycle(): Lifecycle {
        return super.getLifecycle()
    }

    /* 布局id */
    protected abstract fun initLayout(): Int

    /* 顶部状态处理 */
    abstract fun initImmersionBar()

    /* 初始化控件对象 */
    protected abstract fun initView()

    /* 初始化逻辑 */
    protected abstract fun initData()

    /* 初始化控件监听器 */
    protected abstract fun initListener()

    /* 初始化对应的presenter实现对象层 */
    protected abstract fun initPresenter()

    /* 显示进度框 */
    fun showProgressDialog(message: String) {
        showProgressDialog(null, message)
    }

    /**
     * One dialog instance is reused. Title and message are set only when non-empty, so a title
     * from an earlier call stays if null is passed later. Back press cancels it, but touching
     * outside does not.
     */
    fun showProgressDialog(title: String?, message: String) {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT)
        }
        if (progressDialog!!.isShowing()) {
            progressDialog!!.dismiss()
        }
        if (StringUtil.isNotEmpty(title, false)) {
            progressDialog!!.setTitle(title)
        }
        if (StringUtil.isNotEmpty(message, false)) {
            progressDialog!!.setMessage(message)
        }
        progressDialog!!.setCanceledOnTouchOutside(false)
        progressDialog!!.setCancelable(true)
        progressDialog!!.show()
    }

    /* 隐藏进度框 */
    fun dismissProgressDialog() {
        // Does nothing if no dialog was created yet or it is already hidden.
        if (progressDialog != null && progressDialog!!.isShowing()) {
            progressDialog!!.dismiss()
        }
    }

    /* 获取ViewModel对象*/
    fun <U : ViewModel> getViewModelProviders(clazz: Class<U>): U {
        // Returns the same instance per class for this activity, kept across configuration
        // changes.
        return ViewModelProvider(this).get(clazz)
    }
}
