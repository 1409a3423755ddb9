package com.sydarix.miwanland.http;

import androidx.annotation.NonNull;

import com.sydarix.miwanland.bean.base.BaseResponse;

import md.g_2;

import pd.a_2;

import rd.o_2;

import rx.Observable;
import rx.subjects.PublishSubject;

public class RxHelper {


    public static Observable justData(Object data) {
        return createData(data);

    }

    private static <T> Observable<T> createData(final T data) {
        return Observable.i1(new Observable.OnSubscribe<T>() {
            @Override
            public void call(g_2<? super T> subscriber) {
                try {
                    subscriber.onNext(data);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }


    public static <ResponseBody> Observable.Transformer<ResponseBody, ResponseBody> handleDownloadResult(final ActivityLifeCycleEvent event, final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject) {
        return new Observable.Transformer<ResponseBody, ResponseBody>() {
            @Override
            public Observable<ResponseBody> call(Observable<ResponseBody> responseObservable) {
                Observable e = lifecycleSubject.D5(new o_2<ActivityLifeCycleEvent, Boolean>() {
                    @Override
                    public Boolean call(ActivityLifeCycleEvent lifecycleEvent) {
                        return lifecycleEvent.equals(event);
                    }
                });

                return  responseObservable.Z1( new o_2<ResponseBody,Observable<ResponseBody>>(){
                    @Override
                    public Observable<ResponseBody> call(ResponseBody data) {
                        return justData(data);
                    }
                }).P5(e).t5(ce.c_2.e())
                        .F3(a_2.c()).H6(ce.c_2.e())
                        .t5(a_2.c());

            }
        };
    }


    public static <T> Observable.Transformer<BaseResponse<T>, T> handleResult(final ActivityLifeCycleEvent event, final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject) {   //统一返回结果处理
        return new Observable.Transformer<BaseResponse<T>, T>() {
            @Override
            public Observable<T> call(Observable<BaseResponse<T>> httpResponseObservable) {

                Observable e = lifecycleSubject.D5(new o_2<ActivityLifeCycleEvent, Boolean>() {
                    @Override
                    public Boolean call(ActivityLifeCycleEvent lifecycleEvent) {
                        return lifecycleEvent.equals(event);
                    }
                });


                return httpResponseObservable.Z1(new o_2<BaseResponse<T>, Observable<T>>() {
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
                }).P5(e).t5(ce.c_2.e())
                        .F3(a_2.c()).H6(ce.c_2.e())
                        .t5(a_2.c());
            }
        };
    }

    public static <T> Observable.Transformer<BaseResponse<T>, T> handleResultThread(final ActivityLifeCycleEvent event, final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject) {   //统一返回结果处理
        return new Observable.Transformer<BaseResponse<T>, T>() {
            @Override
            public Observable<T> call(Observable<BaseResponse<T>> httpResponseObservable) {

                Observable e = lifecycleSubject.D5(new o_2<ActivityLifeCycleEvent, Boolean>() {
                    @Override
                    public Boolean call(ActivityLifeCycleEvent lifecycleEvent) {
                        return lifecycleEvent.equals(event);
                    }
                });


                return httpResponseObservable.Z1(new o_2<BaseResponse<T>, Observable<T>>() {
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
                }).P5(e).t5(ce.c_2.e())
                        .F3(ce.c_2.e()).H6(ce.c_2.e())
                        .t5(ce.c_2.e());
            }
        };
    }


    public static <T> Observable.Transformer<T, T> handleSimplyResult(final ActivityLifeCycleEvent event, final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject) {   //统一返回结果处理
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> httpResponseObservable) {
                Observable e = lifecycleSubject.D5(new o_2<ActivityLifeCycleEvent, Boolean>() {
                    @Override
                    public Boolean call(ActivityLifeCycleEvent lifecycleEvent) {
                        return lifecycleEvent.equals(event);
                    }
                });
                return httpResponseObservable.Z1(new o_2<T, Observable<T>>() {
                    @Override
                    public Observable<T> call(T data) {
                        return justData(data);
                    }
                }).P5(e).t5(ce.c_2.e())
                        .F3(a_2.c()).H6(ce.c_2.e())
                        .t5(a_2.c());

            }
        };
    }


    public static <T> Observable.Transformer<BaseResponse<T>, T> handleSimplyResult_2() {   //统一返回结果处理
        return new Observable.Transformer<BaseResponse<T>, T>() {
            @Override
            public Observable<T> call(Observable<BaseResponse<T>> httpResponseObservable) {
                return httpResponseObservable.Z1(new o_2<BaseResponse<T>, Observable<T>>() {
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
                }).t5(ce.c_2.e())
                        .F3(a_2.c()).H6(ce.c_2.e())
                        .t5(a_2.c());
            }
        };
    }

    @NonNull
    public <T> Observable.Transformer<T, T> bindUntilEvent(@NonNull final ActivityLifeCycleEvent event, final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> source) {
                return source.P5(lifecycleSubject.D5(new o_2<ActivityLifeCycleEvent, Boolean>() {
                    @Override
                    public Boolean call(ActivityLifeCycleEvent lifecycleEvent) {
                        return lifecycleEvent.equals(event);
                    }
                }));
            }
        };
    }

}
