/*
 * Declares the apply, cancel and status-query logout calls and the view callbacks that report
 * their results.
 */
package app.logout;

import app.mvp.BaseView;

public final class LogoutContract {

    public interface Presenter {
        void applyLogout();

        void cancelLogout();

        void queryLogoutStatus();
    }

    public interface View extends BaseView {
        void onApplySubmitted(int state);

        void onCancelSuccess();

        void showState(int state);
    }
}
