/*
 * Fetches one page of a user's records per tab type, deletes records, and forwards each result to
 * the attached View. Every fetchTabN calls getUserRecord with the year, the tab type N, the page
 * and a page size of 10, then hands the list back with the requested page; the View's hasMore
 * check relies on that size of 10. Before they reach the View, tab-4 results have a
 * comma-separated chargeShow split into three coin fields. deleteRecord shows a loading state
 * while the request runs and reports either success or the error message.
 */
package com.sydarix.miwanland.ui.user.record;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonNull;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.user.UserRecordBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import java.util.List;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BasePresenter;

public class RecordQueryPresenter extends BasePresenter<RecordQueryContract.View> implements RecordQueryContract.Presenter {

    /**
     * page is final because the subscriber's callback reads it later to tell the View which page
     * it received.
     */
    @Override
    public void fetchTab0Records(@NotNull String dataYear, final int page) {
        Intrinsics.checkNotNullParameter(dataYear, "dataYear");
        subscribeResult(HttpManager.getApi().getUserRecord(dataYear, 0, page, 10), new HttpSubscriber<List<? extends UserRecordBean>>() {
            @Override
            public void _onNext(@Nullable List<? extends UserRecordBean> list) {
                super._onNext(list);
                ((RecordQueryContract.View)RecordQueryPresenter.this.view).showTab0Records(page, list);
            }
        });
    }

    @Override
    public void fetchTab1Records(@NotNull String dataYear, final int page) {
        Intrinsics.checkNotNullParameter(dataYear, "dataYear");
        subscribeResult(HttpManager.getApi().getUserRecord(dataYear, 1, page, 10), new HttpSubscriber<List<? extends UserRecordBean>>() {
            @Override
            public void _onNext(@Nullable List<? extends UserRecordBean> list) {
                super._onNext(list);
                ((RecordQueryContract.View)RecordQueryPresenter.this.view).showTab1Records(page, list);
            }
        });
    }

    @Override
    public void fetchTab2Records(@NotNull String dataYear, final int page) {
        Intrinsics.checkNotNullParameter(dataYear, "dataYear");
        subscribeResult(HttpManager.getApi().getUserRecord(dataYear, 2, page, 10), new HttpSubscriber<List<? extends UserRecordBean>>() {
            @Override
            public void _onNext(@Nullable List<? extends UserRecordBean> list) {
                super._onNext(list);
                ((RecordQueryContract.View)RecordQueryPresenter.this.view).showTab2Records(page, list);
            }
        });
    }

    @Override
    public void fetchTab3Records(@NotNull String dataYear, final int page) {
        Intrinsics.checkNotNullParameter(dataYear, "dataYear");
        subscribeResult(HttpManager.getApi().getUserRecord(dataYear, 3, page, 10), new HttpSubscriber<List<? extends UserRecordBean>>() {
            @Override
            public void _onNext(@Nullable List<? extends UserRecordBean> list) {
                super._onNext(list);
                ((RecordQueryContract.View)RecordQueryPresenter.this.view).showTab3Records(page, list);
            }
        });
    }

    @Override
    public void fetchTab4Records(@NotNull String dataYear, final int page) {
        Intrinsics.checkNotNullParameter(dataYear, "dataYear");
        subscribeResult(HttpManager.getApi().getUserRecord(dataYear, 4, page, 10), new HttpSubscriber<List<? extends UserRecordBean>>() {
            @Override
            public void _onNext(@Nullable List<? extends UserRecordBean> list) {
                super._onNext(list);
                if (list != null && !list.isEmpty()) {
                    // Records are updated in place, so the View receives the same list objects
                    // with the coin fields filled in.
                    for (UserRecordBean userRecordBean : list) {
                        try {
                            // Only records with scoreDirection 2 and a non-empty chargeShow are
                            // split; others pass through unchanged.
                            if (userRecordBean.scoreDirection == 2 && userRecordBean.chargeShow != null && userRecordBean.chargeShow.length() != 0) {
                                String chargeShow = userRecordBean.chargeShow;
                                Intrinsics.checkNotNullExpressionValue(chargeShow, "chargeShow");
                                // Kotlin split with limit 0 keeps every piece; pieces after the
                                // third are ignored.
                                List<String> parts = StringsKt.split(chargeShow, new String[]{","}, false, 0);
                                // Fields are filled in order, so a short value such as "5,3" sets
                                // mRewardCoin and mFreezeCoin before parts.get(2) throws into the
                                // catch, leaving only mRevokeCoin unset.
                                userRecordBean.mRewardCoin = parts.get(0);
                                userRecordBean.mFreezeCoin = parts.get(1);
                                userRecordBean.mRevokeCoin = parts.get(2);
                            }
                        } catch (Exception unused) {
                            // a malformed chargeShow leaves the coin fields unset
                        }
                    }
                }
                ((RecordQueryContract.View)RecordQueryPresenter.this.view).showTab4Records(page, list);
            }
        });
    }

    /**
     * position is not sent with the request; it is only carried to onRecordDeleted so the View
     * knows which row to remove.
     */
    @Override
    public void deleteRecord(@NotNull String delId, final int position) {
        Intrinsics.checkNotNullParameter(delId, "delId");
        subscribeResult(HttpManager.getApi().getUserRecordDel(1, delId), new HttpSubscriber<JsonNull>() {
            // On failure the loading state is cleared and the server message is shown; the row
            // stays in the list.
            @Override
            public void _onError(@Nullable String msg, int code) {
                super._onError(msg, code);
                ((RecordQueryContract.View)RecordQueryPresenter.this.view).dismissLoading();
                ((RecordQueryContract.View)RecordQueryPresenter.this.view).showMessage(msg);
            }

            // Loading is shown when the request starts, before any result arrives.
            @Override
            public void _onStart() {
                super._onStart();
                ((RecordQueryContract.View)RecordQueryPresenter.this.view).showLoading();
            }

            // On success the loading state is cleared and the confirmation message shown, and only
            // then is the row at the captured position removed.
            @Override
            public void _onNext(@Nullable JsonNull jn) {
                super._onNext(jn);
                ((RecordQueryContract.View)RecordQueryPresenter.this.view).dismissLoading();
                ((RecordQueryContract.View)RecordQueryPresenter.this.view).showMessageRes(R.string.user_record_del);
                ((RecordQueryContract.View)RecordQueryPresenter.this.view).onRecordDeleted(position);
            }
        });
    }
}
