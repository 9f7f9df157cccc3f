/*
 * Supplies one ObservableTransformer for compose(), so any RxJava 2 chain gets the same scheduler
 * pair with a single call and no repeated subscribeOn/observeOn lines.
 */
package zuo.biao.library.util;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava 工具
 */
public class RxTools {

    /**
     * 线程切换：上游在 io 线程执行，下游在主线程接收
     */
    public static class CustomTransfer {

        public static <T> ObservableTransformer<T, T> applySchedulersComp_2x() {
            return upstream -> upstream
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }
}
