/*
 * Declares both sides of the repair page: the view shows the option list and reacts to a
 * successful submit, and the presenter loads the options and submits the chosen text.
 */
package repair;

import com.sydarix.miwanland.bean.game.RepairBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.mvp.BaseView;

public final class RepairContract {
    public interface RepairView extends BaseView {
        void showRepairList(@NotNull List<? extends RepairBean> list);
        void onRepairSuccess();
    }

    public interface Presenter {
        void loadRepairItems();
        void submitFeedback(@NotNull String content);
    }
}
