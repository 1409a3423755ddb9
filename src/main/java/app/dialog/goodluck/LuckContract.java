/*
 * Declares the view and presenter interfaces for luck cards: loading them, switching a card type
 * on or off, and exchanging a token for a reward.
 */
package app.dialog.goodluck;

import com.sydarix.miwanland.bean.activity.LuckBaseBean;

import org.jetbrains.annotations.NotNull;

import app.mvp.BaseView;

/**
 * 功    能：福卡Contract
 */
public final class LuckContract {

    public interface Presenter {
        /**
         * 请求福卡
         */
        void requestLuck(int luckType, boolean isShowLoading);

        /**
         * 幸运卡开关
         */
        void getLuckSwitch(int switchType);

        /**
         * 兑换福卡
         */
        void getExchangeReward(@NotNull String token);

    }

    public interface View extends BaseView {

        /**
         * Receives the same isShowLoading flag that was given to requestLuck, along with the
         * loaded data.
         */
        void showLuck(boolean isShowLoading, @NotNull LuckBaseBean luckBean);

        /**
         * 幸运卡/任务卡 开关
         */
        void onLuckSwitched(int switchType);

        void showExchangeResult(@NotNull String amount);

    }
}
