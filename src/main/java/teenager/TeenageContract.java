/*
 * Pairs the request that sends a password with a numeric mode, and the view callbacks for a wrong
 * password or a changed mode.
 */
package teenager;

import org.jetbrains.annotations.NotNull;

import app.mvp.BaseView;

public final class TeenageContract {
    public interface PasswordCallback {
        void getTeenager(@NotNull String password, int mode);
    }

    public interface TeenageView extends BaseView {
        void onPasswordError();

        void onModeChanged(boolean isOpened);
    }
}
