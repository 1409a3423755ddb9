/*
 * Declares the feedback screen's view callbacks and presenter actions: in FeedbackPresenter an
 * image upload reports its URL through showUploadSuccess, and a submission of phone, text and
 * pictures ends in showSubmitSuccess.
 */
package com.sydarix.miwanland.ui.user.feedback;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import app.mvp.BaseView;

/**
 * feedback页面接口
 *
 * @className FeedbackContract
 */
public final class FeedbackContract {
    /**
     * 视图接口
     */
    public interface View extends BaseView {
        void showSubmitSuccess();

        void showUploadSuccess(@NotNull String url);
    }


    /**
     * FeedbackPresenter接口
     */
    public interface Presenter {
        void submitFeedback(@NotNull String phone, @NotNull String content, @NotNull String pics);

        void uploadFile(@NotNull File file);
    }
}
