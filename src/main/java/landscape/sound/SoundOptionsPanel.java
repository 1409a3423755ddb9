/*
 * Shows a sound-settings panel inside a LandscapeOperateDialog with four toggle rows (all,
 * background, game, button), whose selected flags serve as both the UI and the value to save.
 * onViewCreated seeds the rows from App config, row clicks flip them, and confirm runs
 * saveSoundSettings. Saving turns each row into an off flag and persists the flags through
 * SpUtils. When the config reports a special game type, the background/game pair is sent as a
 * socket event instead of being stored. The registered SoundListener, if any, receives the dialog
 * and all four flags last.
 */
package landscape.sound;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.SpUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.databinding.ModuleLaSoundBinding;
import com.sydarix.miwanland.dialog.landscape.LandscapeOperateDialog;
import com.sydarix.miwanland.event.bus.EventBus;

import app.event.MessageBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseExtraPage;
import app.mvp.BasePresenter;

import sounddialog.SoundListener;

public final class SoundOptionsPanel extends BaseExtraPage<BasePresenter<?>, ModuleLaSoundBinding, Integer> implements android.view.View.OnClickListener {
    @NotNull
    public LandscapeOperateDialog dialog;

    @Nullable
    public SoundListener listener;

    /**
     * Keeps the view's selected flag and its icon in step; saveSoundSettings reads the flag back,
     * so these setters must be used rather than setSelected alone.
     */
    private final void setGameSelected(boolean z) {
        getBinding().gameCb.setSelected(z);
        ImageLoader.loadResource(getBinding().gameCb, z ? R.drawable.ic_cb1_on : R.drawable.ic_cb1_off);
    }

    private final void setBgSelected(boolean z) {
        getBinding().bgCb.setSelected(z);
        ImageLoader.loadResource(getBinding().bgCb, z ? R.drawable.ic_cb1_on : R.drawable.ic_cb1_off);
    }

    private final void setBtnSelected(boolean z) {
        getBinding().btnCb.setSelected(z);
        ImageLoader.loadResource(getBinding().btnCb, z ? R.drawable.ic_cb1_on : R.drawable.ic_cb1_off);
    }

    private final void setAllSelected(boolean z) {
        getBinding().allCb.setSelected(z);
        ImageLoader.loadResource(getBinding().allCb, z ? R.drawable.ic_cb1_on : R.drawable.ic_cb1_off);
    }

    /**
     * Reads the rows' selected flags, so it must run after onViewCreated has bound and seeded
     * them; it does not dismiss the dialog.
     */
    private final void saveSoundSettings() {
        // Each flag is 1 when the matching sound is switched off
        int btnOff = 0;
        // The all row is hidden and preset selected in onViewCreated, so this stays 0 unless that
        // row is toggled.
        int allOff = !getBinding().allCb.isSelected() ? 1 : 0;
        int bgOff = !getBinding().bgCb.isSelected() ? 1 : 0;
        int gameOff = !getBinding().gameCb.isSelected() ? 1 : 0;
        if (!getBinding().btnCb.isSelected()) {
            btnOff = 1;
        }
        // Outside the special game type, the background and game flags are saved locally; inside
        // it, they are only sent over the socket and never written to SpUtils.
        if (!App.Companion.getConfig().isSpecialGameType()) {
            SpUtils.putInt("game_all_bg", bgOff);
            SpUtils.putInt("game_all_game", gameOff);
        } else if (bgOff == 1 && gameOff == 1) {
            EventBus.INSTANCE.sendSocketEvent(MessageBuilder.buildSound(0));
        } else if (bgOff == 0 && gameOff == 1) {
            EventBus.INSTANCE.sendSocketEvent(MessageBuilder.buildSound(1));
        } else if (bgOff == 1 && gameOff == 0) {
            EventBus.INSTANCE.sendSocketEvent(MessageBuilder.buildSound(2));
        } else if (bgOff == 0 && gameOff == 0) {
            EventBus.INSTANCE.sendSocketEvent(MessageBuilder.buildSound(3));
        }
        // The all and button flags are stored in both modes.
        SpUtils.putInt("game_all_all", allOff);
        SpUtils.putInt("game_all_btn", btnOff);
        // The listener runs after persistence, so it sees settings that are already saved; a null
        // listener is skipped.
        SoundListener soundListener = this.listener;
        if (soundListener != null) {
            soundListener.onSoundChanged(this.dialog, allOff, bgOff, gameOff, btnOff);
        }
    }

    /**
     * Static helper called by the close button's listener; it only dismisses, so unconfirmed
     * toggles are discarded.
     */
    public static final void dismissOnClick(SoundOptionsPanel this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dialog.dismiss();
    }

    @Override
    public void initView() {
    }

    @NotNull
    public final LandscapeOperateDialog getDialog() {
        return this.dialog;
    }

    /**
     * extra is boxed and passed to the base page as its extra value. dialog must be non-null,
     * since it is used for dismissal, identity checks and listener callbacks.
     */
    public SoundOptionsPanel(@NotNull LandscapeOperateDialog dialog, @NotNull BaseActivity<?, ?> context, @Nullable ViewGroup viewGroup, int extra, @Nullable SoundListener soundListener) {
        super(context, viewGroup, Integer.valueOf(extra));
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(context, "context");
        this.dialog = dialog;
        this.listener = soundListener;
    }

    @Override
    @NotNull
    public ModuleLaSoundBinding createBinding(@Nullable ViewGroup viewGroup) {
        // attachToRoot is false, so viewGroup only supplies layout parameters and the view is not
        // added to it here.
        ModuleLaSoundBinding inflateAttach = ModuleLaSoundBinding.inflate(LayoutInflater.from(this.activity), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflateAttach, "inflate(...)");
        return inflateAttach;
    }

    @Nullable
    public final SoundListener getSoundListener() {
        return this.listener;
    }

    public final void setDialog(@NotNull LandscapeOperateDialog landscapeOperateDialog) {
        Intrinsics.checkNotNullParameter(landscapeOperateDialog, "<set-?>");
        this.dialog = landscapeOperateDialog;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        getBinding().close.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SoundOptionsPanel.dismissOnClick(SoundOptionsPanel.this, view);
            }
        });
        // The all row is hidden yet still gets a click listener; it is seeded selected so its off
        // flag saves as 0.
        getBinding().allRoot.setVisibility(View.GONE);
        setAllSelected(true);
        getBinding().allRoot.setOnClickListener(this);
        getBinding().bgRoot.setOnClickListener(this);
        getBinding().gameRoot.setOnClickListener(this);
        getBinding().btnRoot.setOnClickListener(this);
        getBinding().cancel.setOnClickListener(this);
        getBinding().confirm.setOnClickListener(this);
        // A config value of 0 means on, matching the off flags that saveSoundSettings writes; for
        // example, gameAllBtn 0 shows the button row selected.
        if (!App.Companion.getConfig().isSpecialGameType()) {
            setBgSelected(App.Companion.getConfig().gameAllBg == 0);
            setGameSelected(App.Companion.getConfig().gameAllGame == 0);
            setBtnSelected(App.Companion.getConfig().gameAllBtn == 0);
            return;
        }
        // In the special game type, the game row always starts selected regardless of gameAllGame;
        // only background and button come from config.
        if (App.Companion.getConfig().gameAllBg != 0) {
            setBgSelected(false);
        } else {
            setBgSelected(true);
        }
        setGameSelected(true);
        setBtnSelected(App.Companion.getConfig().gameAllBtn == 0);
    }

    @Override
    public void onClick(@Nullable View view) {
        // A null view yields a null id, which matches no branch, so the click is ignored, as is
        // any unlisted id.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        int allRootId = R.id.sound_all_root;
        if (!(viewId != null && viewId.intValue() == allRootId)) {
            if (!(viewId != null && viewId.intValue() == R.id.sound_bg_root)) {
                if (!(viewId != null && viewId.intValue() == R.id.sound_game_root)) {
                    if (!(viewId != null && viewId.intValue() == R.id.sound_btn_root)) {
                        if (viewId != null && viewId.intValue() == R.id.sound_cancel) {
                            this.dialog.dismiss();
                            return;
                        }
                        // isFastClick drops rapid repeat presses. In the special game type, saving
                        // also requires dialog.checkUserIdentity() to return true; otherwise
                        // confirm does nothing.
                        if (viewId != null && viewId.intValue() == R.id.sound_confirm) {
                            if (AppUtils.isFastClick()) {
                                return;
                            }
                            if (!App.Companion.getConfig().isSpecialGameType()) {
                                saveSoundSettings();
                                return;
                            } else if (this.dialog.checkUserIdentity()) {
                                saveSoundSettings();
                                return;
                            } else {
                                return;
                            }
                        }
                        return;
                    }
                    // XOR with true negates the current selected flag, so each click flips the
                    // row.
                    setBtnSelected(true ^ getBinding().btnCb.isSelected());
                    return;
                }
                setGameSelected(true ^ getBinding().gameCb.isSelected());
                return;
            }
            setBgSelected(true ^ getBinding().bgCb.isSelected());
            return;
        }
        setAllSelected(true ^ getBinding().allCb.isSelected());
    }

    /**
     * Replaces the listener that saveSoundSettings calls; passing null stops the callback.
     */
    public final void setMOnSoundListener(@Nullable SoundListener soundListener) {
        this.listener = soundListener;
    }
}
