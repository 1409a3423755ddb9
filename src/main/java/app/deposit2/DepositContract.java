package app.deposit2;

import com.sydarix.miwanland.bean.deposit.DepositBase;
import com.sydarix.miwanland.bean.deposit.DepositBean;
import com.sydarix.miwanland.bean.user.UserInfoBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseView;

public final class DepositContract {

    /**
     * Each show callback may receive null when there is nothing to list. The type argument names
     * the tab the list belongs to.
     */
    public interface DepositView extends BaseView {
        void showTodayDeposits(@Nullable List<? extends DepositBean> data);

        /**
         * 显示特定类型的充值选项
         * @param type 充值类型
         * @param data 充值选项列表
         */
        void showDeposits(int type, @Nullable List<? extends DepositBean> data);

        /**
         * Rows built by grouping card options, so one row holds up to three options.
         */
        void showCardDeposits(int type, @Nullable List<? extends DepositBase> data);

        /**
         * 兑换金币成功
         * @param coinAmount 兑换的金币数量
         */
        void onExchangeSuccess(@NotNull String coinAmount);

        /**
         * 加载汇率
         * @param exchangeRate 汇率
         * @param userInfo 用户信息
         */
        void onExchangeRateLoaded(@NotNull String exchangeRate, @NotNull UserInfoBean userInfo);
    }

    /**
     * loadExchangeRate fetches user info when none is passed. loadRankRate goes on only when the
     * server returns a rank rate.
     */
    public interface DepositPresenter {
        /** 加载充值卡列表 */
        void getDepositCard();

        /** 加载今日特惠 */
        void loadTodayDeposits();

        void loadDiamondDeposits();

        void loadCoinDeposits();

        /** 加载金额特惠 */
        void loadAmountDeposits();

        /** 加载 VIP 等级后显示充值选项 */
        void loadVipDeposits(int type, @Nullable List<? extends DepositBean> existData);

        /** 兑换金币 */
        void exchangeCoin(@NotNull String coinAmount);

        /**
         * 加载汇率
         * @param exchangeRate 汇率
         * @param userInfo 用户信息
         */
        void loadExchangeRate(@NotNull String exchangeRate, @Nullable UserInfoBean userInfo);

        /** 刷新今日特惠 */
        void applyVipLevels(@Nullable List<? extends DepositBean> t);

        /**
         * 加载排名汇率
         * @param userInfo 用户信息
         */
        void loadRankRate(@Nullable UserInfoBean userInfo);
    }

}
