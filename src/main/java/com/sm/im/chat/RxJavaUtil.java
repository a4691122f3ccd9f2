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
        if (activity != null) flowable.a(activity.a(ActivityEvent.DESTROY));
        return flowable;
    }

    /**
     * 创建指定的可观察对象并绑定到生命周期
     */
    public static Flowable flowable(FlowableOnSubscribe subscribe,
                                    RxFragment fragment) {
        Flowable flowable = flowable(subscribe);
        if (fragment != null) flowable.a(fragment.a(FragmentEvent.DESTROY));
        return flowable;
    }

    /**
     *由指定的订阅且运行在主线程运行
     */
    public static Flowable flowable(FlowableOnSubscribe subscribe) {
        // BUFFER keeps every emitted item with no bound, so a fast producer with a slow
        // main-thread consumer grows memory.
        return Flowable.a(subscribe, BackpressureStrategy.BUFFER)
                .b(Schedulers.b())
                .a(AndroidSchedulers.a());
    }

    /**
     * 延迟发送
     */
    public static Disposable delay(long ms, RxFragmentActivity activity, Action consumer) {

        return Flowable.h().a(ms, TimeUnit.MILLISECONDS)
                .a(activity.a(ActivityEvent.DESTROY))
                .a(AndroidSchedulers.a())
                .a(consumer)
                .f();
    }

    /**
     * 延迟发送
     */
    public static Disposable delayForDialog(long ms, Action consumer) {

        return Flowable.h().a(ms, TimeUnit.MILLISECONDS)
                .a(AndroidSchedulers.a())
                .a(consumer)
                .f();
    }

    /**
     * 延迟发送
     */
    public static Disposable delay(long ms, RxFragment fragment, Action consumer) {
        return Flowable.h().a(ms, TimeUnit.MILLISECONDS)
                .a(fragment.a(FragmentEvent.STOP))
                .a(AndroidSchedulers.a())
                .a(consumer)
                .f()
                ;
    }

    /**
     * 延迟发送
     */
    public static Disposable delay(long ms, Action consumer) {
        return Flowable.h().a(ms, TimeUnit.MILLISECONDS)
                .a(AndroidSchedulers.a())
                .a(consumer)
                .f();
    }

    /**
     * 定时执行
     */
    public static Observable interval(int ms, RxFragmentActivity activity) {
        return Observable.a(ms, TimeUnit.SECONDS)
                .b(Schedulers.b())
                .a(activity.a(ActivityEvent.PAUSE))
                .a(AndroidSchedulers.a())
                ;
    }

    /**
     * 定时执行
     */
    public static Observable interval(int ms, RxFragment fragment) {
        return Observable.a(ms, TimeUnit.MILLISECONDS)
                .b(Schedulers.b())
                .a(fragment.a(FragmentEvent.STOP))
                .a(AndroidSchedulers.a())
                ;
    }
}
