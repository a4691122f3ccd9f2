/*
 * Turns progress updates from any thread into onProgress calls on the Android main thread. The
 * constructor subscribes an RxJava Flowable straight away and keeps its emitter. publishProgress
 * pushes each progress and max pair into that emitter, and the subscriber unpacks the pair on the
 * main thread. Subclasses implement onProgress.
 */
package com.app.jdt.okhttp;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 进度监听器
 */
public abstract class ProgressListener {
    /**
     * Set during construction, and publishProgress relies on it being set.
     */
    private FlowableEmitter<long[]> emitter;

    /**
     * The emitter is set when the Flowable is subscribed, which happens on the constructing thread,
     * so it is available before the constructor returns.
     */
    public ProgressListener() {
        try {
            Flowable.create(new FlowableOnSubscribe<long[]>() {
                @Override
                public void subscribe(@NonNull FlowableEmitter<long[]> e) {
                    emitter = e;
                }
            }, BackpressureStrategy.BUFFER)
                    .subscribeOn(Schedulers.trampoline())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<long[]>() {
                        @Override
                        public void accept(@NonNull long[] values) {
                            // Index 0 holds the progress and index 1 the max, matching how
                            // publishProgress fills the array.
                            onProgress(values[0], values[1]);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发布进度
     *
     * @param progress 当前进度
     * @param max      总量
     */
    public void publishProgress(long progress, long max) {
        long[] values = new long[2];
        values[0] = progress;
        values[1] = max;
        // With BUFFER backpressure, pairs queue up when the main thread falls behind, so none are
        // dropped.
        emitter.onNext(values);
    }

    protected abstract void onProgress(long progress, long max);
}
