/*
 * MVP pair for renaming: the presenter sends the new name and the view is told it was saved.
 */
package com.sydarix.miwanland.ui.user.name;

import app.mvp.BaseView;

import org.jetbrains.annotations.NotNull;

public final class UserNameContract {

    public interface Presenter {
        void updateName(@NotNull String name);
    }

    public interface View extends BaseView {
        void onNameSaved(@NotNull String name);
    }
}
