/*
 * Contract for the duel record screen. The presenter fetches record pages, an initial bundle of
 * tab config plus first page, or a single record's details. It reports back through the view's
 * three callbacks.
 */
package app.ui.duel;

import app.mvp.BaseView;

import com.sydarix.miwanland.bean.duel.DuelRecordBase;
import com.sydarix.miwanland.bean.duel.DuelRecordBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DuelRecordContract {
    public interface RecordView extends BaseView {
        void showRecords(int type, int page, @Nullable List<? extends DuelRecordBean> beanList);
        /**
         * A null or tab-less bundle here tells the view there is nothing to show.
         */
        void showRecordData(int page, @Nullable DuelRecordBase duelRecordBase);
        void openRecordDetail(@NotNull DuelRecordBean recordBean);
    }

    public interface RecordPresenter {
        void loadRecords(int type, int page, int logoState);
        void loadInitialRecords(int type, int page, int logoState);
        void loadRecordDetail(int myLogoState, @Nullable String roomId);
    }
}
