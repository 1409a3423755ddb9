/*
 * Interfaces that pair the challenge confirmation dialog with its presenter: the presenter runs
 * its steps as a chain of requests and ends by calling the view's showRealNameDialog or enterGame.
 */
package challenge.confirm;

import com.sydarix.miwanland.bean.game.DeviceBean;

import app.mvp.BaseView;

import org.jetbrains.annotations.NotNull;

/**
 * 挑战确认契约类:管理View和Presenter的行为
 */
public final class ChallengeConfirmContract {

    /**
     * 界面行为
     */
    public interface View extends BaseView {
        void showRealNameDialog();

        void enterGame(int seat, @NotNull DeviceBean item);
    }

    /**
     * 逻辑行为
     */
    public interface Presenter {
        /**
         * Entry point for the start button; each later presenter method is reached from the one
         * before it.
         */
        void checkRankAndStart(int gameType, @NotNull String coin);

        void loadChallengeDevice(int gameType, @NotNull String coin, @NotNull String rankId);

        void checkRealName(int seat, @NotNull DeviceBean item);

        void enterRoom(int seat, @NotNull DeviceBean item);

        void loadGameScore(int seat, @NotNull DeviceBean item);

    }


}
