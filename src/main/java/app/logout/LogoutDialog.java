/*
 * Bottom dialog that drives a logout request flow through LogoutPresenter. queryStatus fetches the
 * current state, and showState either closes the dialog or shows it with one of three panels. The
 * panel buttons go through onClick to applyLogout, cancelLogout or dismiss. Results return through
 * onApplySubmitted and onCancelSuccess, each of which posts a 50 ms delayed step that either
 * dismisses or runs logout. logout clears account data, starts LauncherActivity and ends the
 * process.
 */
package app.logout;

import android.view.Gravity;
import android.view.ViewGroup;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.util.AppUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.databinding.DialogLogoutBinding;
import com.sydarix.miwanland.ui.launcher.LauncherActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.account.AccountManager;
import app.cache.UserSession;
import app.mvp.BaseDialog;

public final class LogoutDialog extends BaseDialog<LogoutPresenter, DialogLogoutBinding> implements LogoutContract.View, View.OnClickListener {
    public LogoutDialog(@NotNull BaseActivity<?, ?> context) {
        super(context, R.style.bottom_theme);
    }

    @Override
    public void initView() {
        this.presenter = new LogoutPresenter();
        this.presenter.attachView(this);
    }

    @Override
    public void onApplySubmitted(int state) {
        // The result is acted on 50 ms later through a post on confirmLayout, not inside the
        // network callback.
        getBinding().confirmLayout.postDelayed(() -> handleApplyResult(state, this), 50L);
    }

    @Override
    public void dismiss() {
        // Every close path, including showState(-1) and the cancel buttons, therefore also runs
        // release.
        super.dismiss();
        release();
    }

    /**
     * Dismisses and clears account data before launching LauncherActivity, then kills the process
     * and calls System.exit, so nothing runs after that on success. An exception anywhere on the
     * way is only printed, and the app keeps running.
     */
    public final void logout() {
        try {
            new UserSession();
            dismiss();
            AccountManager.getInstance().clearAll();

            Intent startIntentWithFinish = new Intent(activity, LauncherActivity.class);
            startIntent(startIntentWithFinish);
            Process.killProcess(Process.myPid());
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NotNull
    @Override
    public DialogLogoutBinding createBinding() {
        return DialogLogoutBinding.inflate(getLayoutInflater());
    }

    /**
     * The dialog need not be showing here, since showState decides whether to show it.
     */
    public final void queryStatus() {
        presenter.queryLogoutStatus();
    }

    @Override
    public void onCancelSuccess() {
        // A successful cancel also ends in logout after 50 ms, just as state 1 from an apply does.
        getBinding().confirmLayout.postDelayed(() -> logoutDelayed(this), 50L);
    }

    @Override
    public void showState(int state) {
        // The presenter sends -1 for a null reply or an error. A hidden dialog is only released,
        // and a visible one is dismissed, which releases it too.
        if (state == -1) {
            if (isShowing()) {
                dismiss();
                return;
            } else {
                release();
                return;
            }
        } else if (!isShowing()) {
            show();
        }
        // 0 shows the giveUp panel, 2 the apply panel, and any other value, such as 1, the confirm
        // panel. Exactly one panel is visible afterwards.
        if (state == 0) {
            getBinding().applyLayout.setVisibility(View.GONE);
            getBinding().giveUpLayout.setVisibility(View.VISIBLE);
            getBinding().confirmLayout.setVisibility(View.GONE);
        } else if (state != 2) {
            getBinding().applyLayout.setVisibility(View.GONE);
            getBinding().giveUpLayout.setVisibility(View.GONE);
            getBinding().confirmLayout.setVisibility(View.VISIBLE);
        } else {
            getBinding().applyLayout.setVisibility(View.VISIBLE);
            getBinding().giveUpLayout.setVisibility(View.GONE);
            getBinding().confirmLayout.setVisibility(View.GONE);
        }
    }

    // State 1 means the account was logged out right away; anything else only closes the dialog.
    public static final void handleApplyResult(int result, LogoutDialog dialog) {
        if (result == 1) {
            dialog.logout();
        } else {
            dialog.dismiss();
        }
    }

    public static final void logoutDelayed(LogoutDialog dialog) {
        dialog.logout();
    }

    @Override
    public void onClick(@Nullable View v) {
        Integer viewId = v != null ? Integer.valueOf(v.getId()) : null;
        int confirmAgreementId = R.id.confirm_agreement_iv;
        // Dispatches by view id. The agreement image toggles its selection at the bottom;
        // apply_cancel and giveUp_cancel fall out to dismiss; the rest call the presenter after an
        // isFastClick check. A null view fails every match and returns.
        if (viewId == null || viewId.intValue() != confirmAgreementId) {
            if (viewId == null || viewId.intValue() != R.id.apply_cancel) {
                if (viewId == null || viewId.intValue() != R.id.giveUp_cancel) {
                    if (viewId == null || viewId.intValue() != R.id.apply_confirm) {
                        if (viewId == null || viewId.intValue() != R.id.confirm_confirm) {
                            if (viewId == null || viewId.intValue() != R.id.confirm_cancel) {
                                int giveUpConfirmId = R.id.giveUp_confirm;
                                // giveUp_confirm and confirm_cancel both go to cancelLogout.
                                if (viewId == null || viewId.intValue() != giveUpConfirmId || AppUtils.isFastClick()) {
                                    return;
                                }
                                presenter.cancelLogout();
                                return;
                            } else if (AppUtils.isFastClick()) {
                                return;
                            } else {
                                presenter.cancelLogout();
                                return;
                            }
                        } else if (getBinding().confirmAgreementImage.isSelected()) {
                            if (AppUtils.isFastClick()) {
                                return;
                            }
                            presenter.applyLogout();
                            return;
                        } else {
                            showMessageRes(R.string.logout_notice_check);
                            return;
                        }
                    } else if (AppUtils.isFastClick()) {
                        return;
                    } else {
                        presenter.applyLogout();
                        return;
                    }
                }
            }
            dismiss();
            return;
        }
        // Flips the selected flag that confirm_confirm reads.
        getBinding().confirmAgreementImage.setSelected(!getBinding().confirmAgreementImage.isSelected());
    }

    @Override 
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window == null) {
            throw new IllegalStateException("Required value was null.");
        }
        setMarginsWithoutTop(R.dimen.dimen_10dp, R.dimen.dimen_10dp, R.dimen.dimen_10dp);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        setCancelable(true);
        // Back and outside taps cancel the dialog, which goes through dismiss and so through
        // release.
        setCanceledOnTouchOutside(true);
        getBinding().confirmAgreementText.setLogoutAgreement(getString2(R.string.logout_agreement));
        // Starts unchecked on each creation.
        getBinding().confirmAgreementImage.setSelected(false);
        getBinding().applyCancelText.setOnClickListener(this);
        getBinding().applyConfirmText.setOnClickListener(this);
        getBinding().giveUpCancelText.setOnClickListener(this);
        getBinding().giveUpConfirmText.setOnClickListener(this);
        getBinding().confirmCancelText.setOnClickListener(this);
        getBinding().confirmConfirmText.setOnClickListener(this);
        // One listener serves all seven controls, and onClick tells them apart by view id.
        getBinding().confirmAgreementImage.setOnClickListener(this);
    }
}
