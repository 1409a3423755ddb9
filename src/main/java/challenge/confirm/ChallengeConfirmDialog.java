/*
 * Bottom sheet that shows a challenge's rules and card cost, offers three coin options, and starts
 * the challenge. bindChallenge copies values from a ChallengeBean into public fields, shows the
 * dialog and fills its views. Taps then change the selected option or hand the start request to
 * ChallengeConfirmPresenter, which initView creates. The presenter calls back showRealNameDialog
 * or enterGame, and enterGame launches the game with the selected coin and closes the dialog.
 */
package challenge.confirm;

import android.text.TextUtils;
import android.view.View;

import app.util.ImageLoader;
import app.util.AppUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.bean.activity.ChallengeBean;
import com.sydarix.miwanland.bean.game.DeviceBean;
import com.sydarix.miwanland.databinding.DialogChallengeConfirmBinding;
import com.sydarix.miwanland.ui.home.main.HomeFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseDialog;
import realname.RealNameDialog;

/**
 * 挑战确认弹窗
 */
public final class ChallengeConfirmDialog extends BaseDialog<ChallengeConfirmPresenter, DialogChallengeConfirmBinding> implements ChallengeConfirmContract.View, View.OnClickListener {


    /**
     * Filled by bindChallenge; until then gameType and dareTime stay 0 and the strings stay empty.
     */
    public int gameType = 0;
    public int dareTime = 0;
    /**
     * Sent to the presenter as the coin when the start button passes its checks, whichever option
     * is selected.
     */
    @NotNull
    public String gameCoin = "";
    /**
     * Amounts for options 0 to 2, taken from getMDareCoin; getSelectedCoin returns one of them.
     */
    @NotNull
    public String firstCoin = "";
    @NotNull
    public String secondCoin = "";
    @NotNull
    public String thirdCoin = "";
    /**
     * Task text used in both rule lines and passed on to the game launch.
     */
    @NotNull
    public String dareTask = "";

    public ChallengeConfirmDialog(@NotNull BaseActivity<?, ?> mContext) {
        super(mContext, R.style.bottom_theme);
    }

    @Override
    public void initView() {
        presenter = new ChallengeConfirmPresenter();
        // Attaching lets the presenter's request callbacks reach this dialog's loading, message
        // and navigation methods.
        presenter.attachView(this);
    }

    /**
     * Checks the first two option roots in order and falls back to thirdCoin, so it returns the
     * third amount even when no option is selected.
     */
    public final String getSelectedCoin() {
        if (getBinding().oneCoinRoot.isSelected()) {
            return firstCoin;
        }
        if (getBinding().twoCoinRoot.isSelected()) {
            return secondCoin;
        }
        return thirdCoin;
    }

    @Override
    @NotNull
    public DialogChallengeConfirmBinding createBinding() {
        return DialogChallengeConfirmBinding.inflate(getLayoutInflater());
    }

    /**
     * Fields are set first because later clicks and enterGame read them. show() runs before the
     * views are filled, and Android's Dialog calls onCreate on its first show, which is where the
     * click listeners get wired.
     */
    public final void bindChallenge(@NotNull ChallengeBean bean) {
        dareTask = bean.getMDareTask();
        gameType = bean.gameType;
        dareTime = bean.dareTime;
        gameCoin = bean.getMGameCoin();
        firstCoin = bean.getMDareCoin(0);
        secondCoin = bean.getMDareCoin(1);
        thirdCoin = bean.getMDareCoin(2);
        if (!isShowing()) {
            show();
        }
        // The card count gets an x prefix: "3" is shown as "x3".
        getBinding().useCardText.setDisplayText(String.format("x%s", bean.getMDareCard()));
        getBinding().rule2Text.setFormattedText(R.string.event_challenge_rule2, bean.dareTime, dareTask, bean.getMDareReward());
        getBinding().rule3Text.setFormattedText(R.string.event_challenge_rule3, bean.dareTime, dareTask);
        getBinding().oneCoinText.setFormattedText(R.string.game_coin, firstCoin);
        getBinding().twoCoinText.setFormattedText(R.string.game_coin, secondCoin);
        getBinding().threeCoinText.setFormattedText(R.string.game_coin, thirdCoin);
        // The bean's mType picks which option starts out selected.
        selectCoinOption(bean.mType);
    }

    @Override
    public void dismiss() {
        // Every close, whether from cancel or from enterGame, runs release() after the base
        // dismiss.
        super.dismiss();
        release();
    }

    /**
     * Leaves exactly one option root selected: 0 picks the first, 1 the second, and any other
     * value, such as 2 or 5, the third.
     */
    public final void selectCoinOption(int coinOptionType) {
        switch (coinOptionType) {
            case 0: {
                getBinding().oneCoinRoot.setSelected(true);
                getBinding().twoCoinRoot.setSelected(false);
                getBinding().threeCoinRoot.setSelected(false);
                break;
            }
            case 1: {
                getBinding().oneCoinRoot.setSelected(false);
                getBinding().twoCoinRoot.setSelected(true);
                getBinding().threeCoinRoot.setSelected(false);
                break;
            }
            default: {
                getBinding().oneCoinRoot.setSelected(false);
                getBinding().twoCoinRoot.setSelected(false);
                getBinding().threeCoinRoot.setSelected(true);
            }
        }
    }


    @Override
    public void onClick(@Nullable View v) {
        // A null view leaves id null, so none of the branches below run.
        Integer id = null;
        if (v != null) {
            id = v.getId();
        }

        if (id != null && id == R.id.one_coin_root) {
            selectCoinOption(0);
            return;
        }
        if (id != null && id == R.id.two_coin_root) {
            selectCoinOption(1);
            return;
        }
        if (id != null && id == R.id.three_coin_root) {
            selectCoinOption(2);
            return;
        }

        if (id != null && id == R.id.tv_cancel) {
            dismiss();
            return;
        }

        // Start needs a click that isFastClick does not flag and a non-empty selected amount. The
        // request sends gameCoin; the selected amount is read again only in enterGame.
        if (id != null && id == R.id.tv_start && !AppUtils.isFastClick()
                && !TextUtils.isEmpty(getSelectedCoin())) {
            presenter.checkRankAndStart(gameType, gameCoin);
        }
    }

    @Override
    public void onCreate(@Nullable android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.view.Window dialogWindow = getWindow();
        // Window attributes can't be set without a window, so a missing one fails at once with an
        // exception.
        if (dialogWindow == null) {
            throw new IllegalStateException("Required value was null.");
        }
        setMarginsWithoutTop(R.dimen.dimen_10dp, R.dimen.dimen_10dp, R.dimen.dimen_10dp);
        // Full width, content height, pinned to the bottom edge.
        android.view.WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = android.view.Gravity.BOTTOM;
        dialogWindow.setAttributes(params);
        // Listeners are set once here, so a later bindChallenge call refills the views without
        // wiring them again.
        getBinding().oneCoinRoot.setOnClickListener(this);
        getBinding().twoCoinRoot.setOnClickListener(this);
        getBinding().threeCoinRoot.setOnClickListener(this);
        getBinding().cancelText.setOnClickListener(this);
        getBinding().startText.setOnClickListener(this);
        ImageLoader.load(getBinding().oneCoinIcon, R.drawable.ic_gold);
        ImageLoader.load(getBinding().twoCoinIcon, R.drawable.ic_gold);
        ImageLoader.load(getBinding().threeCoinIcon, R.drawable.ic_gold);
    }


    @Override
    public void showRealNameDialog() {
        // A real-name result that arrives after the dialog has closed opens nothing.
        if (isShowing()) {
            new RealNameDialog(activity, 0).setStatus(1);
        }
    }

    @Override
    public void enterGame(int seat, @NotNull DeviceBean item) {
        // Launches with the selected amount, dareTime and dareTask from this dialog, then closes
        // it.
        HomeFragment.Companion.getInstance().launchGameActivity(activity, item, seat, 1, 1, dareTime, getSelectedCoin(), dareTask, "");
        dismiss();
    }
}
