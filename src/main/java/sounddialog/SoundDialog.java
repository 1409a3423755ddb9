/*
 * Lets the player switch background, game and button sound options in a dialog shown either as a
 * bottom sheet or as a right-side panel, and applies them on confirm. onCreate lays out the window
 * by type, hides the all row, and preselects each checkbox from the app config. Row taps flip a
 * checkbox's selected state and icon; confirm runs saveSettings, after checkLogin passes for
 * sound-sync games. Each flag is saved as the inverse of its checkbox, so a selected box stores 0.
 * Ordinary games write the flags to preferences, while sound-sync games turn the background and
 * game pair into one socket sound message; the listener then receives all four flags.
 */
package sounddialog;

import android.view.ViewGroup;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

import app.util.ImageLoader;
import app.util.SpUtils;
import app.util.AppUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.databinding.DialogGameSoundBinding;
import com.sydarix.miwanland.event.bus.EventBus;

import app.event.MessageBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseDialog;
import app.mvp.BasePresenter;

public final class SoundDialog extends BaseDialog<BasePresenter<?>, DialogGameSoundBinding> implements View.OnClickListener {
    /**
     * 0 gives the bottom-sheet theme and layout, any other value the right-side panel. The
     * constructor picks the theme from its argument and onCreate picks the layout from this field,
     * so setType changes only the layout, and only if called before onCreate.
     */
    public int type;

    @Nullable
    public SoundListener listener;

    public SoundDialog(int type, @NotNull BaseActivity<?, ?> mContext, @Nullable SoundListener listener) {
        super(mContext, type == 0 ? R.style.bottom_theme : R.style.right_dialog);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.type = type;
        this.listener = listener;
    }

    @NotNull
    @Override
    public DialogGameSoundBinding createBinding() {
        DialogGameSoundBinding inflate = DialogGameSoundBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void initView() {
    }

    @Nullable
    public final SoundListener getListener() {
        return this.listener;
    }

    public final void setMOnSoundListener(@Nullable SoundListener listener) {
        this.listener = listener;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void showDialog() {
        // The guard keeps a second call from showing an already open dialog again.
        if (!this.isShowing()) {
            this.show();
        }

    }

    public final boolean checkLogin() {
        App.Companion app = App.Companion;
        CharSequence uid = app.getConfig().getPlayUserId();
        // Fails when nobody plays at the seat or the player there is not this user; a message is
        // shown and nothing is saved.
        if (uid == null || uid.length() == 0 || !TextUtils.equals(app.getConfig().getPlayUserId(), app.getConfig().userId)) {
            // The caller skips saveSettings when this returns false.
            this.showMessageRes(R.string.game_restricted_use);
            return false;
        }
        return true;
    }

    /**
     * Sets the selected state and icon of allCb, which saveSettings reads back as the all flag.
     */
    public final void setBgChecked(boolean isChecked) {
        this.getBinding().allCb.setSelected(isChecked);
        ImageLoader.loadResource(this.getBinding().allCb, isChecked ? R.drawable.ic_cb1_on : R.drawable.ic_cb1_off);
    }

    /**
     * Drives bgCb, which saveSettings reads as the bg flag.
     */
    public final void setGameChecked(boolean isChecked) {
        this.getBinding().bgCb.setSelected(isChecked);
        ImageLoader.loadResource(this.getBinding().bgCb, isChecked ? R.drawable.ic_cb1_on : R.drawable.ic_cb1_off);
    }

    /**
     * Drives btnCb, which saveSettings reads as the btn flag.
     */
    public final void setBtnChecked(boolean isChecked) {
        this.getBinding().btnCb.setSelected(isChecked);
        ImageLoader.loadResource(this.getBinding().btnCb, isChecked ? R.drawable.ic_cb1_on : R.drawable.ic_cb1_off);
    }

    /**
     * Drives gameCb, which saveSettings reads as the game flag.
     */
    public final void setAllChecked(boolean isChecked) {
        this.getBinding().gameCb.setSelected(isChecked);
        ImageLoader.loadResource(this.getBinding().gameCb, isChecked ? R.drawable.ic_cb1_on : R.drawable.ic_cb1_off);
    }

    public final void saveSettings() {
        // Each flag is the inverse of its checkbox: for example, bgCb selected gives bg false,
        // which stores game_all_bg as 0.
        boolean all = this.getBinding().allCb.isSelected() ^ true;
        boolean bg = this.getBinding().bgCb.isSelected() ^ true;
        // The raw selections are kept next to their inverses to pick the sound code below.
        boolean bgSelected = this.getBinding().bgCb.isSelected();
        boolean game = this.getBinding().gameCb.isSelected() ^ true;
        boolean gameSelected = this.getBinding().gameCb.isSelected();
        boolean btn = this.getBinding().btnCb.isSelected() ^ true;
        // Where the client plays the sound (not a sound-sync game type), bg and game go to
        // preferences; otherwise one socket message to the machine is sent instead.
        if (!App.Companion.getConfig().isSpecialGameType()) {
            SpUtils.put("game_all_bg", bg ? 1 : 0);
            SpUtils.put("game_all_game", game ? 1 : 0);
        } else if (bg && game) {
            EventBus.INSTANCE.sendSocketEvent(MessageBuilder.buildSound(0));
        } else if (bgSelected && game) {
            EventBus.INSTANCE.sendSocketEvent(MessageBuilder.buildSound(1));
        } else if (bg && gameSelected) {
            EventBus.INSTANCE.sendSocketEvent(MessageBuilder.buildSound(2));
        } else if (bgSelected && gameSelected) {
            EventBus.INSTANCE.sendSocketEvent(MessageBuilder.buildSound(3));
        }

        // all and btn are stored in both modes; since allRoot is hidden and allCb starts selected,
        // all is false and saves 0 unless allCb is changed elsewhere.
        SpUtils.put("game_all_all", all ? 1 : 0);
        SpUtils.put("game_all_btn", btn ? 1 : 0);
        SoundListener soundListener = this.listener;
        if (soundListener != null) {
            // Passes the inverted flags as 0/1 ints, the same values written to preferences.
            soundListener.onSoundChanged(this, (all ? 1 : 0), (bg ? 1 : 0), (game ? 1 : 0), (btn ? 1 : 0));
        }

    }

    @Override
    public void onClick(@Nullable View view) {
        int id;
        // A null view maps to -1, which matches none of the ids below, so nothing happens.
        if (view != null) {
            id = view.getId();
        } else {
            id = -1;
        }

        int rootId = R.id.all_root;
        if (id == rootId) {
            // Each row flips its checkbox's current selection; nothing is stored until confirm.
            this.setBgChecked(this.getBinding().allCb.isSelected() ^ true);
        } else {
            rootId = R.id.bg_root;
            if (id == rootId) {
                this.setGameChecked(this.getBinding().bgCb.isSelected() ^ true);
            } else {
                rootId = R.id.game_root;
                if (id == rootId) {
                    this.setAllChecked(this.getBinding().gameCb.isSelected() ^ true);
                } else {
                    rootId = R.id.btn_root;
                    if (id == rootId) {
                        this.setBtnChecked(this.getBinding().btnCb.isSelected() ^ true);
                    } else {
                        rootId = R.id.tv_cancel;
                        if (id == rootId) {
                            // Cancel drops any toggles without writing them anywhere.
                            this.dismiss();
                        } else {
                            rootId = R.id.tv_confirm;
                            if (id == rootId) {
                                // Rapid repeat taps on confirm are dropped, so the settings are
                                // saved once.
                                if (AppUtils.isFastDoubleClick()) {
                                    return;
                                }

                                // For a sound-sync game, checkLogin must pass before anything
                                // is saved.
                                if (!App.Companion.getConfig().isSpecialGameType()) {
                                    this.saveSettings();
                                } else if (this.checkLogin()) {
                                    this.saveSettings();
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window == null) {
            throw new IllegalStateException("Required value was null.");
        } else {
            WindowManager.LayoutParams attributes;
            if (this.type == 0) {
                // Bottom sheet spanning the screen width with content height, inset by dimen_10dp
                // on every side but the top.
                this.setMarginsWithoutTop(R.dimen.dimen_10dp, R.dimen.dimen_10dp, R.dimen.dimen_10dp);
                attributes = window.getAttributes();
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.gravity = Gravity.BOTTOM;
                window.setAttributes(attributes);
            } else {
                // Right panel of full height, its width taken from AppUtils.getScreenWidth,
                // anchored to the end edge, with a dimen_10dp right margin.
                this.setRightMargin(R.dimen.dimen_10dp);
                attributes = window.getAttributes();
                attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.width = AppUtils.getScreenWidth(this.activity);
                attributes.gravity = Gravity.END;
                window.setAttributes(attributes);
            }

            this.setCancelable(true);
            this.setCanceledOnTouchOutside(true);
            // The all row is hidden and its checkbox forced to selected, so saveSettings stores
            // game_all_all as 0.
            this.getBinding().allRoot.setVisibility(View.GONE);
            this.setBgChecked(true);
            this.getBinding().allRoot.setOnClickListener(this);
            this.getBinding().bgRoot.setOnClickListener(this);
            this.getBinding().gameRoot.setOnClickListener(this);
            this.getBinding().btnRoot.setOnClickListener(this);
            this.getBinding().tvCancel.setOnClickListener(this);
            this.getBinding().tvConfirm.setOnClickListener(this);
            App.Companion app = App.Companion;
            boolean btnChecked;
            if (!app.getConfig().isSpecialGameType()) {
                // A box starts selected when its stored flag is 0, mirroring the inversion in
                // saveSettings.
                this.setGameChecked(app.getConfig().gameAllBg == 0);
                this.setAllChecked(app.getConfig().gameAllGame == 0);
                if (app.getConfig().gameAllBtn == 0) {
                    btnChecked = true;
                } else {
                    btnChecked = false;
                }

                this.setBtnChecked(btnChecked);
            } else {
                // With the live sound off (gameAllBg) ivBg starts unselected; else selected.
                if (app.getConfig().gameAllBg != 0) {
                    this.setGameChecked(false);
                } else {
                    this.setGameChecked(true);
                }

                // ivGame always starts selected for a sound-sync game.
                this.setAllChecked(true);
                if (app.getConfig().gameAllBtn == 0) {
                    btnChecked = true;
                } else {
                    btnChecked = false;
                }

                this.setBtnChecked(btnChecked);
            }

            ImageLoader.loadResource(this.getBinding().ivImage, R.drawable.gm_sound);
        }
    }
}
