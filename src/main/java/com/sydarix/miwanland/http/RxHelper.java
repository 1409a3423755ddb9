/*
 * Provides RxJava 1 transformers for Retrofit observables. They unwrap BaseResponse envelopes into
 * their data or into an ApiException error, stop the stream when a chosen lifecycle event appears
 * on a PublishSubject, and set threads. Each lifecycle-bound transformer builds a takeFirst stream
 * matching the event and passes it to takeUntil, so the first matching event ends the stream.
 * handleResult, handleResultThread and the no-argument handleResult share the same unwrapping
 * logic; they differ only in lifecycle binding and the thread results arrive on.
 */
package com.sydarix.miwanland.http;

import androidx.annotation.NonNull;

import com.sydarix.miwanland.bean.base.BaseResponse;

import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;

import rx.functions.Func1;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class RxHelper {


    /**
     * Returns a raw Observable, so the element type is lost and callers receive it unchecked.
     */
    public static Observable justData(Object data) {
        return createData(data);

    }

    /**
     * Each subscription emits the same value once and then completes. A null data is emitted as a
     * null item, and an exception thrown by the subscriber's onNext or onCompleted is passed to
     * its onError.
     */
    private static <T> Observable<T> createData(final T data) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                try {
                    subscriber.onNext(data);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }


    /**
     * ResponseBody here is a type variable, not an OkHttp class, so any item type passes through
     * unchanged.
     */
    public static <ResponseBody> Observable.Transformer<ResponseBody, ResponseBody> handleDownloadResult(final ActivityLifeCycleEvent event, final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject) {
        return new Observable.Transformer<ResponseBody, ResponseBody>() {
            @Override
            public Observable<ResponseBody> call(Observable<ResponseBody> responseObservable) {
                // takeFirst emits the first event equal to the given one and then completes. A
                // PublishSubject delivers only events sent after subscription, so an event sent
                // earlier does not stop this stream.
                Observable e = lifecycleSubject.takeFirst(new Func1<ActivityLifeCycleEvent, Boolean>() {
                    @Override
                    public Boolean call(ActivityLifeCycleEvent lifecycleEvent) {
                        return lifecycleEvent.equals(event);
                    }
                });

                // The flatMap only re-emits each item through justData. In RxJava 1, the
                // subscribeOn nearest the source decides the subscription thread, so upstream runs
                // on io and the later subscribeOn(mainThread) does not change it; observeOn
                // delivers items on the main thread.
                return  responseObservable.flatMap( new Func1<ResponseBody,Observable<ResponseBody>>(){
                    @Override
                    public Observable<ResponseBody> call(ResponseBody data) {
                        return justData(data);
                    }
                }).takeUntil(e).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io())
                        .subscribeOn(AndroidSchedulers.mainThread());

            }
        };
    }


    public static <T> Observable.Transformer<BaseResponse<T>, T> handleResult(final ActivityLifeCycleEvent event, final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject) {   //统一返回结果处理
        return new Observable.Transformer<BaseResponse<T>, T>() {
            @Override
            public Observable<T> call(Observable<BaseResponse<T>> httpResponseObservable) {

                Observable e = lifecycleSubject.takeFirst(new Func1<ActivityLifeCycleEvent, Boolean>() {
                    @Override
                    public Boolean call(ActivityLifeCycleEvent lifecycleEvent) {
                        return lifecycleEvent.equals(event);
                    }
                });


                return httpResponseObservable.flatMap(new Func1<BaseResponse<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(BaseResponse<T> response) {
                        // On failure, an empty code yields an ApiException carrying only the
                        // message. Otherwise the code is parsed, so "100" becomes code 100, which
                        // HttpSubscriber treats as an invalid token; a non-numeric code makes
                        // parseInt throw inside flatMap, and RxJava passes that to onError.
                        if (response.success()) {
                            return justData(response.data);
                        }
                        if (response.isCodeEmpty()) {
                            return Observable.error(new ApiException(response.info));
                        }else {
                            return Observable.error(new ApiException(response.info, Integer.parseInt(response.code)));
                        }
                    }
                }).takeUntil(e).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io())
                        .subscribeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Same unwrapping and lifecycle binding as handleResult, but observeOn(io) delivers data and
     * errors on an io thread instead of the main thread.
     */
    public static <T> Observable.Transformer<BaseResponse<T>, T> handleResultThread(final ActivityLifeCycleEvent event, final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject) {   //统一返回结果处理
        return new Observable.Transformer<BaseResponse<T>, T>() {
            @Override
            public Observable<T> call(Observable<BaseResponse<T>> httpResponseObservable) {

                Observable e = lifecycleSubject.takeFirst(new Func1<ActivityLifeCycleEvent, Boolean>() {
                    @Override
                    public Boolean call(ActivityLifeCycleEvent lifecycleEvent) {
                        return lifecycleEvent.equals(event);
                    }
                });


                return httpResponseObservable.flatMap(new Func1<BaseResponse<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(BaseResponse<T> response) {
                        if (response.success()) {
                            return justData(response.data);
                        }
                        if (response.isCodeEmpty()) {
                            return Observable.error(new ApiException(response.info));
                        }else {
                            return Observable.error(new ApiException(response.info, Integer.parseInt(response.code)));
                        }
                    }
                }).takeUntil(e).subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io());
            }
        };
    }


    /**
     * No envelope unwrapping: items pass through unchanged, with only lifecycle binding and
     * main-thread delivery.
     */
    public static <T> Observable.Transformer<T, T> handleSimplyResult(final ActivityLifeCycleEvent event, final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject) {   //统一返回结果处理
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> httpResponseObservable) {
                Observable e = lifecycleSubject.takeFirst(new Func1<ActivityLifeCycleEvent, Boolean>() {
                    @Override
                    public Boolean call(ActivityLifeCycleEvent lifecycleEvent) {
                        return lifecycleEvent.equals(event);
                    }
                });
                return httpResponseObservable.flatMap(new Func1<T, Observable<T>>() {
                    @Override
                    public Observable<T> call(T data) {
                        return justData(data);
                    }
                }).takeUntil(e).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io())
                        .subscribeOn(AndroidSchedulers.mainThread());

            }
        };
    }


    /**
     * Without a lifecycle subject, the stream runs until it completes, fails, or the caller
     * unsubscribes.
     */
    public static <T> Observable.Transformer<BaseResponse<T>, T> handleResult() {   //统一返回结果处理
        return new Observable.Transformer<BaseResponse<T>, T>() {
            @Override
            public Observable<T> call(Observable<BaseResponse<T>> httpResponseObservable) {
                return httpResponseObservable.flatMap(new Func1<BaseResponse<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(BaseResponse<T> response) {
                        if (response.success()) {
                            return justData(response.data);
                        }
                        if (response.isCodeEmpty()) {
                            return Observable.error(new ApiException(response.info));
                        }else {
                            return Observable.error(new ApiException(response.info, Integer.parseInt(response.code)));
                        }
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io())
                        .subscribeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Unlike the other factories this is an instance method, so it needs an RxHelper object; it
     * adds only lifecycle binding and leaves threads as they are.
     */
    @NonNull
    public <T> Observable.Transformer<T, T> bindUntilEvent(@NonNull final ActivityLifeCycleEvent event, final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> source) {
                // When the matching event arrives, takeUntil completes the downstream and
                // unsubscribes from the source.
                return source.takeUntil(lifecycleSubject.takeFirst(new Func1<ActivityLifeCycleEvent, Boolean>() {
                    @Override
                    public Boolean call(ActivityLifeCycleEvent lifecycleEvent) {
                        return lifecycleEvent.equals(event);
                    }
                }));
            }
        };
    }

}
