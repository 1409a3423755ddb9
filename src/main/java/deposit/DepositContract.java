/*
 * Declares the two halves of the deposit screen's contract. The presenter interface lists the
 * requests the screen can trigger, and the view interface lists the callbacks through which
 * results come back. Several view callbacks carry an int type, which tells the view which deposit
 * category or calling action a result belongs to.
 */
package deposit;

import com.sydarix.miwanland.bean.deposit.DepositBase;
import com.sydarix.miwanland.bean.deposit.DepositBean;
import com.sydarix.miwanland.bean.user.UserInfoBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseView;

public final class DepositContract {

    public interface DepositViewContract extends BaseView {

        void showDepositBases(int type, @Nullable List<? extends DepositBase> depositBeans);

        void showDepositList(int type, @Nullable List<? extends DepositBean> depositBeans);

        void showUserInfo(int type, @NotNull UserInfoBean userInfoBean);

        void showVipDeposits(@Nullable List<? extends DepositBean> depositBeans);

        void showRateExchange(@NotNull String rate, @NotNull UserInfoBean userInfoBean);

        void onExchangeSuccess(@NotNull String coin);
    }

    public interface DepositPresenterContract {

        void getDepositCard();

        void loadPackageDeposits();

        void loadDiamondDeposits();

        void loadDiscountDeposits();

        void loadVipLevelDeposits(int type, @Nullable List<? extends DepositBean> depositBeans);

        void loadTodayDeposits();

        void loadVipDeposits(@Nullable List<? extends DepositBean> depositBeans);

        void getUserInfo(int type);

        void exchangeCoin(@NotNull String coin);

        /**
         * A null user info is accepted here, and the implementation then fetches it itself before
         * showing the rate.
         */
        void loadExchangeRate(@Nullable UserInfoBean userInfoBean);

        void exchangeByRate(@NotNull String rate, @Nullable UserInfoBean userInfoBean);
    }

}
