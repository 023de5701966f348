/*
 * Reusable Transformer that screens apply with compose before subscribing, so their callbacks may
 * update views.
 */
package com.lormeno.beita.common.transform;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述：请求在 io 线程，结果回到主线程
 */
public class SchedulerTransformer<T> implements Observable.Transformer<T, T> {
    @Override
    public Observable<T> call(Observable<T> observable) {
        // observeOn decides where the subscriber's callbacks run, so it puts them on the main
        // thread; where subscribeOn sits in the chain does not change the io scheduler it picks.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
