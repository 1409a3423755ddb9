/*
 * Adapts an RxJava Subscriber to underscore-prefixed hooks that subclasses override, turning any
 * error into a user-facing message and an integer code. onError decides first by network state,
 * then by exception type. It always calls _onCompleted afterwards, so that hook runs after both
 * success and failure.
 */
package com.sydarix.miwanland.http;

import app.util.AppUtils;

import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.event.bus.EventBus;

import java.net.SocketTimeoutException;

import rx.Subscriber;

import retrofit2.adapter.rxjava.HttpException;

import app.cache.UserSession;

public abstract class HttpSubscriber<T> extends Subscriber<T> {
    public void _onStart(){};
    public void _onNext(T data){};
    public void _onError(String msg){};
    /**
     * The two-argument form drops the code and calls the one-argument form, so subclasses may
     * override either one.
     */
    public void _onError(String msg, int error){
        _onError(msg);
    };
    public void _onCompleted(){};

    public  final int ERROR_DEFAULT = -1;
    public  final int ERROR_NETWORK = -4;
    public  final int ERROR_TIME_OUT = -5;
    /**
     * Compared with the code an ApiException carries, which RxHelper parses from the server's
     * response code.
     */
    public final int ERROR_TOKEN_INVALID = 100;

     @Override
     public void onStart() {
         super.onStart();
         _onStart();
     }

     @Override
     public void onCompleted() {
         _onCompleted();
     }

     @Override
     public void onError(Throwable e) {
         // Connectivity is checked before the exception type, so while offline every error, even a
         // server ApiException, is reported as ERROR_NETWORK.
         if (!AppUtils.isNetworkConnected()) {
             _onError("Network error, please check network settings", ERROR_NETWORK);
         } else if (e instanceof ApiException) {
             ApiException apiException = (ApiException)e;
             if (apiException.getCode() == ERROR_TOKEN_INVALID){  //token失效，需要重新登录
                 // The event 103 is posted only while config reports a logged-in user; the message
                 // and code reach _onError either way.
                 if (App.Companion.getConfig().isLoggedIn()) {
                     EventBus.INSTANCE.postEvent(103, new UserSession());
                 }
                 _onError("Please log in to the app again",apiException.getCode());
             }else {
                 _onError(apiException.getMessage(), ERROR_DEFAULT);
             }
         } else if (e instanceof HttpException) {
             HttpException exception = (HttpException)e;
             if (exception.code() == 500) {
                 _onError("Server exception, please try again later", ERROR_DEFAULT);
             } else {
                 _onError("Failed to connect to the server, please try again later", ERROR_DEFAULT);
             }
         } else if (e instanceof SocketTimeoutException){
             _onError("The connection to the server has timed out. Please try again later", ERROR_TIME_OUT);
         } else {
             _onError("Failed to connect to the server, please try again later", ERROR_DEFAULT);
         }
         // Runs after every error branch, so _onCompleted follows _onError as well as a normal
         // completion.
         _onCompleted();
     }

     @Override
     public void onNext(T data) {
         _onNext(data);
     }
}
