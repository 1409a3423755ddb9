/*
 * Declares both sides of the room screen's MVP pair: RoomPresenter implements Presenter's
 * requests, and RoomActivity implements View and receives their results.
 */
package com.sydarix.miwanland.ui.home.room;

import com.sydarix.miwanland.bean.user.KFBean;
import com.sydarix.miwanland.bean.user.UserInfoBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseView;

public final class RoomContract {
    public static interface Presenter {
        void getKF();

        void loadUserInfo();

        void loadDuelNum(final int i);
    }

    public static interface View extends BaseView {
        /**
         * The int is the value passed to loadDuelNum, returned unchanged; the string is the badge
         * count.
         */
        void showDuelNum(final int i, @Nullable final String str);

        void showUserInfo(@NotNull final UserInfoBean userInfoBean);

        void showKf(@NotNull final KFBean kFBean);
    }
}
