/*
 * Subclasses launch coroutines in getMainScope. onCleared cancels that scope, which stops every
 * unfinished child, so such work never outlives the ViewModel.
 */
package zuo.biao.library.model;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * ViewModel 基类：带一个运行在主线程（Dispatchers.Main）的协程作用域，ViewModel 清除时取消；
 * 页面可 lifecycle.addObserver(viewModel)
 */
public class BaseViewModel extends ViewModel implements LifecycleObserver {

    private final CoroutineScope mainScope = CoroutineScopeKt.MainScope();

    public BaseViewModel() {
    }

    public CoroutineScope getMainScope() {
        return mainScope;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // A null cause means an ordinary cancellation with no error attached.
        CoroutineScopeKt.cancel(mainScope, null);
    }
}
