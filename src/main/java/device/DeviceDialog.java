/*
 * A centered dialog that offers to resume a machine the user still holds. showWithDevice stores
 * the seat and device and shows the dialog, and the Resume button passes them to a
 * ChallengeConfirmPresenter through enterRoom. The presenter answers through the view callbacks:
 * showRealNameDialog opens a RealNameDialog, and enterGame launches the game through the home
 * fragment and closes this dialog. Every dismissal also releases the dialog.
 */
package device;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import app.mvp.BaseDialog;
import app.util.AppUtils;

import challenge.confirm.ChallengeConfirmContract;
import challenge.confirm.ChallengeConfirmPresenter;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.bean.game.DeviceBean;
import com.sydarix.miwanland.databinding.DialogResumeGameBinding;
import com.sydarix.miwanland.ui.home.main.HomeFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import realname.RealNameDialog;

/**
 * "Resume unfinished game" dialog: shows the machine the user still holds (getResumeGame). Resume
 * runs the same room setup as a challenge (SFU config, then score) and opens the game screen for
 * that seat as a plain game.
 */
public final class DeviceDialog extends BaseDialog<ChallengeConfirmPresenter, DialogResumeGameBinding> implements ChallengeConfirmContract.View {
    /**
     * Set by showWithDevice and read when Resume is tapped; device stays null until the first
     * showWithDevice, and the click handler checks for that.
     */
    public int seat;
    @Nullable
    public DeviceBean device;

    public DeviceDialog(@NotNull BaseActivity<?, ?> mContext) {
        super(mContext, R.style.center_dialog);
    }

    @Override
    public void initView() {
        presenter = new ChallengeConfirmPresenter();
        presenter.attachView(this);
    }

    @NotNull
    @Override
    public DialogResumeGameBinding createBinding() {
        return DialogResumeGameBinding.inflate(getLayoutInflater());
    }

    public final void showWithDevice(int seat, @NotNull DeviceBean device) {
        // The Resume handler reads these fields at tap time, so a later call with another device
        // changes what Resume enters.
        this.seat = seat;
        this.device = device;
        // The first show() runs onCreate, so the binding exists below.
        if (!isShowing()) {
            show();
        }
        getBinding().tvContent.setDisplayText(device.getGameName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The window gets a fixed width from dimen_307dp and wrap-content height; this step is
            // skipped when the dialog has no window.
            params.width = getDimen(R.dimen.dimen_307dp);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
        setCancelable(true);
        // Back can cancel the dialog, but a tap outside it does not.
        setCanceledOnTouchOutside(false);
        getBinding().tvTitle.setDisplayTextRes(R.string.game_resume_game_tip);
        getBinding().tvResume.setDisplayTextRes(R.string.duel_continue);
        getBinding().tvResume.setOnClickListener(v -> {
            if (!AppUtils.isFastClick() && device != null) {
                // showLoading shows the loading dialog; the presenter dismisses it at each end.
                showLoading();
                presenter.enterRoom(seat, device);
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // release runs after the base dismiss each time, including the dismiss that enterGame
        // triggers.
        release();
    }

    @Override
    public void showRealNameDialog() {
        new RealNameDialog(activity, 0).setStatus(1);
    }

    @Override
    public void enterGame(int seat, @NotNull DeviceBean item) {
        // This uses the seat the presenter passes back, not the stored field; the dialog closes
        // after the launch.
        HomeFragment.Companion.getInstance().launchGame(activity, item, seat);
        dismiss();
    }
}
