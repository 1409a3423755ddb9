/*
 * Presenter that issues duel record requests and adapts responses before handing them to the
 * attached view. loadRecords fetches one page quietly. loadInitialRecords shows loading, prepends
 * an "all" tab entry, and on error reports a null bundle. loadRecordDetail fetches one record by
 * room id. It copies the caller's logo state onto the result and converts its creation time before
 * opening it. Every list path runs setRecordData on each record before the view sees it.
 */
package app.ui.duel;

import app.mvp.BasePresenter;

import app.util.DateTimeUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.duel.DuelGameBean;
import com.sydarix.miwanland.bean.duel.DuelRecordBase;
import com.sydarix.miwanland.bean.duel.DuelRecordBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.http.HttpSubscriber;

import java.util.Collections;

import org.jetbrains.annotations.Nullable;

public class DuelRecordPresenter extends BasePresenter<DuelRecordContract.RecordView> implements DuelRecordContract.RecordPresenter {
    @Override
    public void loadRecords(int type, int page, int logoState) {
        // Type 0 is sent as an empty string, while any other type is sent as its decimal text.
        subscribeResult(HttpManager.getApi().getDuelRecord(type == 0 ? "" : String.valueOf(type), page, logoState),
                new HttpSubscriber<DuelRecordBase>() {
            @Override
            public void _onNext(@Nullable DuelRecordBase duelRecordBase) {
                super._onNext(duelRecordBase);
                view.dismissLoading();
                // Null or empty lists iterate an empty list, so only real records get
                // setRecordData.
                for(var record : duelRecordBase == null || duelRecordBase.duelRecordList == null || duelRecordBase.duelRecordList.isEmpty() ? Collections.<DuelRecordBean>emptyList() : duelRecordBase.duelRecordList){
                    record.setRecordData();
                }
                // Echoes the requested type and page so the view can discard stale replies and
                // track paging.
                view.showRecords(type, page, duelRecordBase == null ? null : duelRecordBase.duelRecordList);
            }
        });
    }

    @Override
    public void loadInitialRecords(int type, int page, int logoState) {
        subscribeResult(HttpManager.getApi().getDuelRecord(type == 0 ? "" : String.valueOf(type), page, logoState),
                new HttpSubscriber<DuelRecordBase>() {
            @Override
            public void _onStart() {
                super._onStart();
                // Only the initial and detail loads show a loading indicator; page loads do not.
                view.showLoading();
            }

            @Override
            public void _onError(@Nullable String e, int type) {
                super._onError(e, type);
                view.dismissLoading();
                view.showMessage(e);

                // Reporting a null bundle makes the view dismiss or release itself after a failed
                // first load.
                view.showRecordData(1, null);
            }

            @Override
            public void _onNext(@Nullable DuelRecordBase duelRecordBase) {
                super._onNext(duelRecordBase);
                view.dismissLoading();

                //添加全部条目
                if (duelRecordBase != null && duelRecordBase.configList != null && !duelRecordBase.configList.isEmpty()) {
                    // Inserts a type 0 "all" tab at index 0, matching the empty-string type filter
                    // used for type 0 requests. It is added only when the server returned at least
                    // one tab.
                    duelRecordBase.configList.add(0, new DuelGameBean(0, view.getResString(R.string.duel_all)));
                }

                for(var record : duelRecordBase == null || duelRecordBase.duelRecordList == null || duelRecordBase.duelRecordList.isEmpty() ? Collections.<DuelRecordBean>emptyList() : duelRecordBase.duelRecordList){
                    record.setRecordData();
                }
                view.showRecordData(1, duelRecordBase);
            }
        });
    }

    @Override
    public void loadRecordDetail(int myLogoState, @Nullable String roomId) {
        subscribeResult(HttpManager.getApi().getDuelRecordDetails(roomId), new HttpSubscriber<DuelRecordBean>() {
            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onError(@Nullable String e, int type) {
                super._onError(e, type);
                view.dismissLoading();
                view.showMessage(e);
            }

            @Override
            public void _onNext(@Nullable DuelRecordBean duelRecordBean) {
                super._onNext(duelRecordBean);
                view.dismissLoading();
                if(duelRecordBean != null){
                    // Copies the logo state from the tapped list item onto the fetched bean.
                    duelRecordBean.mMyLogoState = myLogoState;

                    duelRecordBean.setTargetId();

                    // Multiplies createTime by 1000, e.g. 1,000 becomes 1,000,000, before
                    // formatting it as a date string.
                    duelRecordBean.createTime *= 1000L;
                    duelRecordBean.endTime = DateTimeUtils.formatDate(duelRecordBean.createTime, "yyyy-MM-dd HH:mm:ss");
                    view.openRecordDetail(duelRecordBean);
                }
            }
        });
    }
}
