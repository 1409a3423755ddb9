/*
 * Pairs the duel-opening dialog's callbacks with its presenter. The presenter loads games for a
 * tab type or creates a duel, and reports back through showGames or, after a successful create,
 * onCreateSuccess.
 */
package duel;

import app.mvp.BaseView;

import com.sydarix.miwanland.bean.duel.DuelGameBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DuelContract {

    public interface View extends BaseView {
        /**
         * 展示开场游戏和类型tab
         */
        void showGames(boolean init, int currentTabPosition, @Nullable List<? extends DuelGameBean> list, @NotNull List<? extends DuelGameBean> tabList);


        void onCreateSuccess();
    }

    public interface Presenter {
        /**
         * A selectedIndex of -1 makes the presenter pick the tab whose game type equals gameType;
         * any other value is used as the tab position directly.
         */
        void loadGames(int selectedIndex, boolean init, int gameType, @NotNull List<? extends DuelGameBean> tabList);

        void createDuel(@Nullable String gameId, int gameType,
                        @Nullable String mainGameId, @Nullable String targetId);
    }
}
