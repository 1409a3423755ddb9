/*
 * Sends feedback and uploads images for the feedback screen, turning each request's lifecycle into
 * view calls. Each request shows loading when it starts and dismisses it on success or error, and
 * an error shows the server's message. An upload reports success only with a non-empty URL, which
 * the view receives through showUploadSuccess.
 */
package com.sydarix.miwanland.ui.user.feedback;

import com.google.gson.JsonNull;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import app.mvp.BasePresenter;

public class FeedbackPresenter extends BasePresenter<FeedbackContract.View> implements FeedbackContract.Presenter {
    @Override
    public void submitFeedback(@NotNull String phone, @NotNull String content, @NotNull String pics) {
        // The API takes the content and pictures before the phone, unlike this method's parameter
        // order.
        subscribeResult(HttpManager.getApi().feedback(1, content, pics, phone), new HttpSubscriber<JsonNull>() {
            @Override
            public void _onError(String msg, int code) {
                super._onError(msg, code);
                FeedbackPresenter.this.view.dismissLoading();
                FeedbackPresenter.this.view.showMessage(msg);
            }

            @Override
            public void _onStart() {
                super._onStart();
                FeedbackPresenter.this.view.showLoading();
            }

            @Override
            public void _onNext(JsonNull jsonNull) {
                super._onNext(jsonNull);
                FeedbackPresenter.this.view.dismissLoading();
                FeedbackPresenter.this.view.showSubmitSuccess();
            }
        });
    }

    @Override
    public void uploadFile(@NotNull File file) {
        try {
            // The form holds a single part named "file" that carries the file's name, so part(0)
            // is that part.
            MultipartBody.Part part = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file)).build().part(0);
            subscribeResult(HttpManager.getApi().uploadFile(2, part), new HttpSubscriber<String>() {
                @Override
                public void _onError(String msg, int code) {
                    super._onError(msg, code);
                    FeedbackPresenter.this.view.dismissLoading();
                    FeedbackPresenter.this.view.showMessage(msg);
                }

                @Override
                public void _onStart() {
                    super._onStart();
                    FeedbackPresenter.this.view.showLoading();
                }

                @Override
                public void _onNext(String str) {
                    super._onNext(str);
                    FeedbackPresenter.this.view.dismissLoading();
                    // A null or empty URL still dismisses loading but sends neither a success call
                    // nor a message.
                    if (str != null && !(str.length() == 0)) {
                        FeedbackPresenter.this.view.showUploadSuccess(str);
                    }
                }
            });
        } catch (Exception e) {
            // Any exception while building the part or subscribing is only printed, and the view
            // gets no message.
            e.printStackTrace();
        }
    }
}
