/*
 * Pairs the presenter action of submitting a name and id number with the view callback for a
 * successful verification.
 */
package realname;

import app.mvp.BaseView;

import org.jetbrains.annotations.NotNull;

public final class RealNameContract {
    public interface RealNamePresenter {
        void saveRealName(@NotNull String name, @NotNull String no);
    }

    public interface RealNameView extends BaseView {
        void showVerifiedState();
    }
}
