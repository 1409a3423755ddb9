/*
 * Declares the deposit screen's view and presenter contracts. The presenter loads deposit data and
 * a VIP rank, and the view receives them through showVipRank or showDepositResult.
 */
package app.deposit;

import com.sydarix.miwanland.bean.deposit.BrireTorBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseView;

public final class DepositContract {

    public interface DepositView extends BaseView {
        void showVipRank(@Nullable String levelName, @NotNull BrireTorBase bean);

        /**
         * In the implementation, isError is true only for an empty response body; failed requests
         * pass false after showing a message.
         */
        void showDepositResult(int type, @Nullable String vipRankName, @Nullable BrireTorBase bean, boolean isError);
    }

    public interface DepositPresenter {
        void showVipInfo(@NotNull BrireTorBase deposit);

        void loadBrireTor(int payType);

        void loadInitialDeposit();

        void showDepositDetails(int type, @NotNull BrireTorBase bean);
    }

}
