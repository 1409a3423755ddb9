/*
 * Holds two nullable suppliers and four interaction flags as mutable public fields. The accessors
 * read and write those fields directly, with no validation or notification, so field access and
 * accessor calls always see the same value.
 */
package app.state;

import app.provider.LabelSupplier;
import app.provider.StringSupplier;

import org.jetbrains.annotations.Nullable;

public final class ViewState {

    @Nullable
    public LabelSupplier presenter;

    @Nullable
    public StringSupplier listener;

    /**
     * pending starts false, while enabled, clickable and focusable start true, so a new instance
     * begins interactive and not pending.
     */
    public boolean pending, enabled = true, clickable = true, focusable = true;

    public final boolean getEnabled() {
        return enabled;
    }

    @Nullable
    public final StringSupplier getListener() {
        return listener;
    }

    @Nullable
    public final LabelSupplier getPresenter() {
        return presenter;
    }

    public final boolean getPending() {
        return pending;
    }

    public final boolean getFocusable() {
        return focusable;
    }

    public final boolean getClickable() {
        return clickable;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setListener(@Nullable StringSupplier stringSupplier) {
        this.listener = stringSupplier;
    }

    public final void setPresenter(@Nullable LabelSupplier labelSupplier) {
        this.presenter = labelSupplier;
    }

    public final void setPending(boolean pending) {
        this.pending = pending;
    }

    public final void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public final void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

}
