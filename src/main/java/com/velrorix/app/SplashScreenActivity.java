/*
 * Shows a splash screen whose background depends on the language, then after about one second
 * opens the introduction screen on first run, or the login screen with auto-login on later runs.
 * onCreate ends at once when the intent only brings an existing task to the front. Otherwise it
 * sets up the bars and background and starts a two-tick RxJava timer. The timer's second tick
 * reads and updates the first_pref preference and navigates. The timer is tied to the activity
 * lifecycle, so a splash destroyed before that tick never navigates.
 */
package com.velrorix.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.velrorix.bean.UseInfoBean;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import zuo.biao.library.util.languageLib.MultiLanguageUtil;

public class SplashScreenActivity extends AppCompatActivity implements LifecycleOwner {
    /**
     * 是否第一次使用应用
     */
    boolean isFirstIn = false;

    /**
     * 程序Guide启动页面
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 如果是被带回前台的已有任务，直接结束
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // When the intent only brings an existing task forward, no timer starts and no screen
            // opens.
            finish();
            return;
        }
        ImmersionBar.with(this)
                .transparentBar()
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.activity_splash_screen);
        // 设置背景图
        if (UseInfoBean.LANGUAGE.contains("zh-CN")) {
            // Any language value not containing zh-CN gets the alternate background.
            findViewById(R.id.ll).setBackgroundResource(R.drawable.bg_splash);
        }else {
            findViewById(R.id.ll).setBackgroundResource(R.drawable.bg_splash_us);
        }
        //任务1秒后启动
        Observable.interval(0, 1, TimeUnit.SECONDS)
                //设置开始执行的时间，0为立即执行
                .take(2)//只取前两次
                .subscribeOn(Schedulers.io())//在IO线程进行定时变换
                .observeOn(AndroidSchedulers.mainThread())//任务在主线程中执行
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event
                        .ON_DESTROY)))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The interval emits 0 at once and 1 after a second, and take(2) stops it
                        // there, so only the second tick acts; AutoDispose ends the timer on
                        // ON_DESTROY.
                        if (aLong == 1) {
                            SharedPreferences preferences = getSharedPreferences("first_pref",
                                    MODE_PRIVATE);
                            // A missing key counts as first run; writing false right after means
                            // the introduction shows only once.
                            isFirstIn = preferences.getBoolean("isFirstIn", true);

                            Intent intent;
                            if (isFirstIn) {
                                intent = new Intent(
                                        SplashScreenActivity.this,
                                        IntroduceActivity.class);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putBoolean("isFirstIn", false);
                                editor.apply();
                            } else {
                                intent = new Intent(SplashScreenActivity.this, LoginActivity.class);
                                intent.putExtra("AUTO_LOGIN", true);
                            }
                            startActivity(intent);
                            // Finishing removes the splash, so back navigation does not return to
                            // it.
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped by MultiLanguageUtil before the activity loads any
        // resources.
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }
}
