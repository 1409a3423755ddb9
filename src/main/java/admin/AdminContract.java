/*
 * Declares how the admin dialog and its presenter talk to each other. The presenter builds the
 * seat and game lists and sends admin requests. The view shows those lists and learns when a
 * request succeeds.
 */
package admin;

import com.sydarix.miwanland.bean.game.GameAdminBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseView;

public final class AdminContract {

    public interface View extends BaseView {
        void onOperationSuccess();

        void showSeats(@NotNull List<? extends GameAdminBean> list);

        void showNames(@NotNull List<? extends GameAdminBean> list);
    }

    public interface Presenter {
        void loadSeats();

        /**
         * type is an operation code. seat, gameId and extra are strings whose content depends on
         * that code, as the dialog's click handler fills them.
         */
        void sendAdminOperation(@Nullable String userId, int type, @Nullable String seat,
                                @Nullable String gameId, @Nullable String extra);

        @Nullable
        String getGamePackage(int game);

        void getRestart(@Nullable String token, @Nullable String machineId, @NotNull String gamePackage);

        void loadGameNames();
    }
}
