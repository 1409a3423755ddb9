package duel;

import android.widget.FrameLayout;

import com.sydarix.miwanland.base.BaseActivity;

import app.duel.DuelPresenter;
import app.duel.DuelWindowBase;

import org.jetbrains.annotations.Nullable;

/**
 * The duel window every BaseActivity hosts in its floating container. All of its behaviour is in
 * DuelWindowBase.
 */
public final class FloatingDuelWindow extends DuelWindowBase<DuelPresenter> {

    public FloatingDuelWindow(@Nullable BaseActivity<?, ?> activity, @Nullable FrameLayout container) {
        super(activity, container);
    }
}
