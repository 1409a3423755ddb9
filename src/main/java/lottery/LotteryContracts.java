/*
 * Declares the view and presenter contracts for the lottery dialog. The presenter runs
 * onStartLottery, then onRealNameChecked, then onLotteryDrawn, and reports back through
 * onLotteryNumbersLoaded.
 */
package lottery;

import com.sydarix.miwanland.bean.activity.LotteryNumBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseView;

public final class LotteryContracts {

    // 抽奖Dialog
    public interface LotteryView extends BaseView {
        /**
         * Receives the draw outcome. The list is null after a failed request or when no mobile
         * number is known; an empty mobile makes the dialog prompt for a phone binding.
         */
        void onLotteryNumbersLoaded(@Nullable String mobile, @NotNull String mobileReward, boolean realName, @Nullable List<? extends LotteryNumBean> lotteryNumBeans);
    }

    // 抽奖P
    public interface ResultListener {

        // 开始抽奖
        void onStartLottery(@Nullable String mobile, @Nullable String mobileReward, boolean portrait, int count);

        // 是否实名认证
        void onRealNameChecked(@Nullable String mobile, @NotNull String mobileReward, boolean portrait, int count);

        // 开始抽奖
        void onLotteryDrawn(@Nullable String mobile, @NotNull String mobileReward, boolean realName, boolean portrait, int count);
    }
}
