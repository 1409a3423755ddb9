/*
 * Shows the lottery wheel dialog, starts draws of one or ten through LotteryPresenter, animates
 * the wheel and then opens a result dialog. A click passes canSpin and a fast-click check before
 * calling presenter.onStartLottery. The presenter answers through onLotteryNumbersLoaded, which
 * opens BindPhoneDialog when no mobile is known and otherwise starts the spin. The spin posts
 * delayedRunnable to the main-thread handler, and that runnable picks the list or single result
 * dialog and dismisses this one. isSpinning blocks new draws and the close button until the
 * runnable clears it.
 */
package lottery;

import android.view.ViewGroup;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import app.util.AppUtils;
import app.util.ImageLoader;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.bean.activity.LotteryNumBean;
import com.sydarix.miwanland.databinding.DialogLotteryBinding;

import java.util.List;
import java.util.Timer;

import bindphone.BindPhoneDialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseDialog;

/**
 * 抽奖弹窗
 */
public final class LotteryDialog extends BaseDialog<LotteryPresenter, DialogLotteryBinding> implements LotteryContracts.LotteryView, View.OnClickListener {
    /**
     * Set from the activity's orientation in onCreate. It picks the visible button pair and is
     * passed to the presenter and to the list result dialog.
     */
    public boolean isPortrait = true;
    /**
     * True from the start of a spin until delayedRunnable runs; while true, canSpin refuses new
     * draws and the close button.
     */
    public boolean isSpinning;
    public String mobileNumber;
    public String mobileReward;
    public List<? extends LotteryNumBean> lotteryNumbers;
    public RotateAnimation spinAnimation;

    public Timer timer;
    public Handler handler;
    /**
     * Runs 3000 ms after the spin starts, which is 200 ms before the 3200 ms animation ends. More
     * than one result opens the list dialog, and exactly one opens the single dialog. A null or
     * empty list returns early without dismissing, so the dialog stays open.
     */
    public Runnable delayedRunnable = () -> {
        isSpinning = false;
        if (lotteryNumbers == null || lotteryNumbers.isEmpty()) {
            return;
        }
        if (lotteryNumbers.size() > 1) {
            showMultiResult();
        } else {
            showSingleResult();
        }
        dismiss();
    };

    public LotteryDialog(@NotNull BaseActivity<?, ?> mContext) {
        super(mContext, R.style.center_dialog);
    }

    @Override
    public void onLotteryNumbersLoaded(@Nullable String mobile, @NotNull String mobileReward, boolean realName, @Nullable List<? extends LotteryNumBean> lotteryNumBeans) {
        if (!isShowing()) {
            return;
        }
        mobileNumber = mobile;
        this.mobileReward = mobileReward;
        lotteryNumbers = lotteryNumBeans;
        // With no mobile number, this hands off to BindPhoneDialog instead of spinning; the
        // presenter sends a null list in that case.
        if (mobile == null || mobile.length() == 0) {
            new BindPhoneDialog(activity).setCoinParams(false, mobileReward, realName);
            return;
        }
        // A null list, as sent after a failed request, leaves the wheel still and isSpinning
        // false; an empty list still spins.
        if (lotteryNumbers != null) {
            if (isShowing()) {
                startSpinAnimation();
            }
        }
    }

    @Override
    public void initView() {
        presenter = new LotteryPresenter();
        presenter.attachView(this);
    }

    @Override
    public void release() {
        super.release();
        // With these cleared, a later startSpinAnimation posts nothing. dismiss calls release, so
        // this happens on every close.
        handler = null;
        delayedRunnable = null;
    }

    @Override
    public @NotNull DialogLotteryBinding createBinding() {
        return DialogLotteryBinding.inflate(getLayoutInflater());
    }

    public final void showResultBean(@NotNull LotteryNumBean bean) {
        // Shows one stored result without spinning. Clearing the list makes any pending
        // delayedRunnable return early, and resetting isSpinning lets clicks through again.
        this.lotteryNumbers = null;
        this.isSpinning = false;
        show();
        getBinding().tvNum.setDisplayText(String.format(getString2(R.string.lottery_num), bean.userNum));
        ImageLoader.loadUrl(getBinding().ivImage, bean.turntableImg);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        try {
            // Stops the pointer animation and removes the pending result runnable, so no result
            // dialog opens after a close.
            this.getBinding().ivPointer.clearAnimation();
            if (this.handler != null && this.delayedRunnable != null) {
                this.handler.removeCallbacks(this.delayedRunnable);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        if (timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
        this.release();
    }


    /**
     * Returns false and shows the in-progress message while spinning. The close button also checks
     * this, so the button cannot close the dialog mid-spin.
     */
    public final boolean canSpin() {
        if (isSpinning) {
            showMessageRes(R.string.lottery_in_the);
            return false;
        }
        return true;
    }

    public final synchronized void showRuleDialog() {
        new LotteryTipDialog(activity).show();
    }


    public final synchronized void showMultiResult() {
        new LotteryReceiveListDialog(activity, isPortrait).showList(lotteryNumbers);
    }

    public final synchronized void showSingleResult() {
        new LotteryReceiveOneDialog(activity).showReward(lotteryNumbers.get(0));
    }

    public final synchronized void startSpinAnimation() {
        try {
            isSpinning = true;
            // Only the wheel image rotates; any pointer animation is cleared first.
            getBinding().ivPointer.clearAnimation();
            getBinding().ivImage.startAnimation(spinAnimation);
            if (handler != null && delayedRunnable != null) {
                handler.postDelayed(delayedRunnable, 3000L);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    @Override
    public void onClick(@Nullable View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            if (canSpin()) {
                dismiss();
            }
            return;
        }
        if (id == R.id.tv_rule) {
            // A tap for which isFastClick returns true is ignored.
            if (!AppUtils.isFastClick()) {
                showRuleDialog();
                return;
            }
            return;
        }

        if (id == R.id.btn_v1 || id == R.id.btn_h1) {
            if (!canSpin()) {
                return;
            }

            if (AppUtils.isFastClick()) {
                return;
            }
            // The single-draw buttons pass a count of 1 and the ten-draw buttons below pass 10;
            // both orientations share the same handling.
            presenter.onStartLottery(mobileNumber, mobileReward, isPortrait, 1);
            return;
        }

        if ( id == R.id.btn_v10 || id == R.id.btn_h10) {
            if (!canSpin()) {
                return;
            }

            if (AppUtils.isFastClick()) {
                return;
            }
            presenter.onStartLottery(mobileNumber, mobileReward, isPortrait, 10);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window == null) {
            // onCreate cannot size the dialog without a window, so a missing one fails at once.
            throw new IllegalStateException("Required value was null.");
        }

        this.isPortrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        WindowManager.LayoutParams windowAttributes = window.getAttributes();
        windowAttributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        windowAttributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowAttributes.gravity = Gravity.CENTER;
        window.setAttributes(windowAttributes);
        // Back presses and outside touches do nothing, so the user closes the dialog through the
        // close button, which canSpin guards.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        // Only one button pair is shown, chosen by orientation; onClick handles both pairs alike.
        if (isPortrait) {
            this.getBinding().btnV1.setVisibility(View.VISIBLE);
            this.getBinding().btnV10.setVisibility(View.VISIBLE);
            this.getBinding().btnH1.setVisibility(View.GONE);
            this.getBinding().btnH10.setVisibility(View.GONE);

            this.getBinding().btnV1.setBackgroundResource(R.drawable.lottery_btn);
            this.getBinding().btnV10.setBackgroundResource(R.drawable.lottery_btn);
        } else {
            this.getBinding().btnV1.setVisibility(View.GONE);
            this.getBinding().btnV10.setVisibility(View.GONE);
            this.getBinding().btnH1.setVisibility(View.VISIBLE);
            this.getBinding().btnH10.setVisibility(View.VISIBLE);

            this.getBinding().btnH1.setBackgroundResource(R.drawable.lottery_btn);
            this.getBinding().btnH10.setBackgroundResource(R.drawable.lottery_btn);
        }

        this.getBinding().tvRule.getPaint().setFlags(8);
        this.getBinding().tvRule.getPaint().setAntiAlias(true);

        this.getBinding().ivClose.setOnClickListener(this);
        this.getBinding().btnV1.setOnClickListener(this);
        this.getBinding().btnV10.setOnClickListener(this);
        this.getBinding().btnH1.setOnClickListener(this);
        this.getBinding().btnH10.setOnClickListener(this);
        this.getBinding().tvRule.setOnClickListener(this);
        // Rotates from 0 to 1080 degrees, three full turns, over 3200 ms, speeding up throughout;
        // fill-after keeps the wheel at its end angle instead of snapping back.
        this.spinAnimation = new RotateAnimation(0.0F, 1080.0F, 1, 0.5F, 1, 0.5F);
        this.spinAnimation.setRepeatCount(0);
        this.spinAnimation.setRepeatMode(Animation.RESTART);
        this.spinAnimation.setDuration(3200L);
        this.spinAnimation.setFillAfter(true);
        this.spinAnimation.setInterpolator(new AccelerateInterpolator());

        ImageLoader.loadResource(this.getBinding().ivPointer, R.drawable.lottery_pointer);
        ImageLoader.loadResource(this.getBinding().ivBottom, R.drawable.lottery_bottom);

        // Uses the main looper so that delayedRunnable touches views and opens dialogs on the UI
        // thread.
        this.handler = new Handler(Looper.getMainLooper());
    }
}
