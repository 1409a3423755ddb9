/*
 * Declares the two sides of the record screen: the Presenter issues fetches and deletes, and the
 * View receives the results. Each fetchTabNRecords is answered by the showTabNRecords with the
 * same N and the same page, and a successful deleteRecord ends in onRecordDeleted with the
 * position it was given.
 */
package com.sydarix.miwanland.ui.user.record;

import com.sydarix.miwanland.bean.user.UserRecordBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseView;

public final class RecordQueryContract {

    public interface View extends BaseView {
        void onRecordDeleted(int position);

        /**
         * list may be null; page is the page number that was requested.
         */
        void showTab0Records(int page, @Nullable List<? extends UserRecordBean> list);

        void showTab1Records(int page, @Nullable List<? extends UserRecordBean> list);

        void showTab2Records(int page, @Nullable List<? extends UserRecordBean> list);

        void showTab3Records(int page, @Nullable List<? extends UserRecordBean> list);

        void showTab4Records(int page, @Nullable List<? extends UserRecordBean> list);
    }

    public interface Presenter {
        void deleteRecord(@NotNull String delId, int position);

        void fetchTab0Records(@NotNull String dataYear, int page);

        void fetchTab1Records(@NotNull String dataYear, int page);

        void fetchTab2Records(@NotNull String dataYear, int page);

        void fetchTab3Records(@NotNull String dataYear, int page);

        void fetchTab4Records(@NotNull String dataYear, int page);
    }
}
