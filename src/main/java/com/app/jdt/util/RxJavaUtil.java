package com.app.jdt.util;

import com.app.jdt.activity.BaseActivity;
import com.app.jdt.fragment.BaseFragment;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * The composed lifecycle binding ends the stream at the given event. After the Fragment or the
 * Activity is destroyed, nothing is emitted and the action does not run.
 */
public class RxJavaUtil {

    /**
     * 创建一个{@link Observable}，在Fragment停止时取消，并在主线程上发布结果。
     * @param delayMillis 毫秒
     * @param fragment Fragment
     * @return Observable
     */
    public static Observable timerUntilFragmentStop(int delayMillis, BaseFragment fragment) {
        // The return type is the raw Observable, so subscribers get unchecked elements.
        return Observable
                .timer(delayMillis, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .compose(fragment.bindUntilEvent(FragmentEvent.STOP))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 创建一个{@link Flowable}，延迟后在主线程上执行一个操作。
     * @param delayMillis
     * @param action
     * @return
     */
    public static Disposable runDelayed(long delayMillis, Action action) {
        // There is no lifecycle binding here. The action still runs after the screen goes away
        // unless the caller disposes the returned Disposable.
        return Flowable.empty()
                .delay(delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(action)
                .subscribe();
    }


    /**
     * 创建一个{@link Flowable}，在Fragment销毁时取消，延迟后在主线程上执行一个操作。
     * @param delayMillis 延迟毫秒
     * @param fragment Fragment
     * @param action Action动作
     * @return Disposable
     */
    public static Disposable runDelayedUntilFragmentStop(long delayMillis, BaseFragment fragment, Action action) {
        // Disposing the returned Disposable cancels the action early; the DESTROY event also
        // cancels it. A stop does not, since nothing would start the action again on resume.
        return Flowable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .compose(fragment.<Long>bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(asConsumer(action));
    }

    /**
     * 创建一个{@link Flowable}，在Activity销毁时取消，延迟后在主线程上执行一个操作。
     * @param delayMillis 延迟毫秒
     * @param activity Activity
     * @param action Action动作
     * @return Disposable
     */
    public static Disposable runDelayedUntilActivityDestroy(long delayMillis, BaseActivity activity, Action action) {
        return Flowable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .compose(activity.<Long>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(asConsumer(action));
    }

    private static Consumer<Object> asConsumer(final Action action) {
        return new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                action.run();
            }
        };
    }
}
