/*
 * Pairs the repair dialog with its presenter: the presenter delivers the option list and the
 * submit success through the view, and the view asks for both.
 */
package app.repair;

import com.sydarix.miwanland.bean.game.RepairBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.mvp.BaseView;

public final class RepairContract {

    public interface RepairViewContract extends BaseView {

        void showRepairList(@NotNull List<? extends RepairBean> list);

        void onRepairSuccess();
    }

    public interface RepairPresenterContract {

        void loadRepairList();

        void submitFeedback(@NotNull String content);
    }

}
