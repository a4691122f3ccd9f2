/*
 * Helpers that build RxJava 2 streams which do work off the main thread and deliver results,
 * delayed actions or periodic ticks on the Android main thread. Some variants end the stream at an
 * activity or fragment lifecycle event through RxLifecycle.
 */
package com.sm.im.chat;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RxJavaUtil {

    /**
     * 创建指定的可观察对象并绑定到生命周期
     */
    public static Flowable flowable(FlowableOnSubscribe subscribe,
                                    RxFragmentActivity activity) {
        Flowable flowable = flowable(subscribe);
        // A null activity gives the same unbound stream as flowable(subscribe).
        if (activity != null) flowable = flowable.compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        return flowable;
    }

    /**
     * 创建指定的可观察对象并绑定到生命周期
     */
    public static Flowable flowable(FlowableOnSubscribe subscribe,
                                    RxFragment fragment) {
        Flowable flowable = flowable(subscribe);
        if (fragment != null) flowable = flowable.compose(fragment.bindUntilEvent(FragmentEvent.DESTROY));
        return flowable;
    }

    /**
     *由指定的订阅且运行在主线程运行
     */
    public static Flowable flowable(FlowableOnSubscribe subscribe) {
        // BUFFER keeps every emitted item in an unbounded queue when the subscriber lags; the
        // emitter code runs on the io scheduler and items arrive on the main thread.
        return Flowable.create(subscribe, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 延迟发送
     */
    public static Disposable delay(long ms, RxFragmentActivity activity, Action consumer) {

        // An empty Flowable only completes, and delay postpones that completion by ms, so the
        // Action runs once on the main thread after the wait. Disposing the returned Disposable
        // first prevents it. This stream is bound to the activity's DESTROY event.
        return Flowable.empty().delay(ms, TimeUnit.MILLISECONDS)
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(consumer)
                .subscribe();
    }

    /**
     * 延迟发送
     */
    public static Disposable delayForDialog(long ms, Action consumer) {

        // Behaves like delay(ms, consumer): nothing ties it to a lifecycle, so only disposal
        // prevents the action.
        return Flowable.empty().delay(ms, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(consumer)
                .subscribe();
    }

    /**
     * 延迟发送
     */
    public static Disposable delay(long ms, RxFragment fragment, Action consumer) {
        // Bound to the fragment's STOP event rather than DESTROY as in the activity variant.
        return Flowable.empty().delay(ms, TimeUnit.MILLISECONDS)
                .compose(fragment.bindUntilEvent(FragmentEvent.STOP))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(consumer)
                .subscribe()
                ;
    }

    /**
     * 延迟发送
     */
    public static Disposable delay(long ms, Action consumer) {
        return Flowable.empty().delay(ms, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(consumer)
                .subscribe();
    }

    /**
     * 定时执行
     */
    public static Observable interval(int ms, RxFragmentActivity activity) {
        // Emits 0, 1, 2 and so on, the first after ms milliseconds and then one every ms
        // milliseconds, until the activity pauses.
        return Observable.interval(ms, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .compose(activity.bindUntilEvent(ActivityEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    /**
     * 定时执行
     */
    public static Observable interval(int ms, RxFragment fragment) {
        // The fragment variant ends on STOP instead of PAUSE.
        return Observable.interval(ms, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .compose(fragment.bindUntilEvent(FragmentEvent.STOP))
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }
}
