/*
 * Declares the view and presenter interfaces for VIP data: the presenter loads a level, then user
 * info for that level, and submits coin exchanges, while the view receives both beans together or
 * the exchanged coin.
 */
package app.deposit.ui;

import com.sydarix.miwanland.bean.activity.VipLevelBean;
import com.sydarix.miwanland.bean.user.UserInfoBean;

import org.jetbrains.annotations.NotNull;

import app.mvp.BaseView;

public final class VipContract {

    public interface VipView extends BaseView {
        void onUserInfoLoaded(boolean showFeedback, @NotNull VipLevelBean vipBean,
                              @NotNull UserInfoBean userInfoBean);

        void showCoinExchanged(@NotNull String coin);
    }

    public interface VipPresenter {
        void loadVipLevel(boolean showFeedback);

        void loadUserInfo(boolean showFeedback, @NotNull VipLevelBean vipBean);

        void getExchange(int isCache, @NotNull String coin);

    }
}
