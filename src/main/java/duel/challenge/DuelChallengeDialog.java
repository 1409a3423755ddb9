/*
 * Bottom-sheet dialog that lists challenge tiers per game as horizontal tabs, offers three coin
 * options for the selected tab, and hands the chosen tier to a confirmation dialog. A caller runs
 * requestChallengeUser. The presenter attached in initView fetches the configs and calls back
 * onChallengeDataLoaded, which shows the dialog only when at least one config came back and
 * otherwise releases it. The adapter's selected item is the shared state: tab clicks change it,
 * the coin buttons write its mType, and bindChallenge redraws every field from it. Every dismiss
 * also runs release.
 */
package duel.challenge;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.TipDialog;
import app.mvp.BaseDialog;
import app.util.AppUtils;
import app.util.ImageLoader;

import challenge.confirm.ChallengeConfirmDialog;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.bean.activity.ChallengeBaseBean;
import com.sydarix.miwanland.bean.activity.ChallengeBean;
import com.sydarix.miwanland.databinding.DialogDuelChallengeBinding;
import com.sydarix.miwanland.ui.duel.main.adapter.DuelTabChallengeAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 对决挑战
 */
public final class DuelChallengeDialog extends BaseDialog<DuelChallengePresenter, DialogDuelChallengeBinding> implements ChallengeContract.ChallengeView {

    /**
     * Created in onCreate, so it is null until the dialog is first shown; onChallengeDataLoaded
     * shows the dialog before it touches this field.
     */
    public DuelTabChallengeAdapter adapter;
    /**
     * Message from the last loaded data. Null or empty means the user may go on to confirmation;
     * any other text is shown by checkRankLevel instead.
     */
    @Nullable
    public String rankLevel;

    public DuelChallengeDialog(@NotNull BaseActivity<?, ?> mContext) {
        super(mContext, R.style.bottom_theme);
    }

    @Override
    public void initView() {
        presenter = new DuelChallengePresenter();
        presenter.attachView(this);
    }

    /**
     * Cancel, a successful confirm and empty data all close through here, so each of those paths
     * ends in release.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        release();
    }

    @NotNull
    @Override
    public DialogDuelChallengeBinding createBinding() {
        return DialogDuelChallengeBinding.inflate(getLayoutInflater());
    }

    /**
     * 请求挑战用户
     */
    public void requestChallengeUser() {
        // Only starts the request; the dialog becomes visible when the result arrives in
        // onChallengeDataLoaded, not here.
        presenter.getChallengeUser();
    }

    /**
     * Returns true when rankLevel is null or empty. Otherwise it pops a TipDialog with that text
     * and returns false, which stops the tvNow click before the confirmation dialog is built.
     */
    public boolean checkRankLevel() {
        if (rankLevel == null || rankLevel.length() == 0) {
            return true;
        }
        TipDialog tipDialog = new TipDialog(activity, 3);
        tipDialog.showContent(rankLevel);
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The attributes below set the dialog's size and position, so onCreate cannot go on
        // without a window.
        if (window == null) {
            throw new IllegalStateException("Required value was null.");
        }
        setMarginsWithoutTop(R.dimen.dimen_10dp, R.dimen.dimen_10dp, R.dimen.dimen_10dp);
        // Full width, height of the content, pinned to the bottom of the screen.
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        // The three coin buttons write choice 0, 1 or 2 into the selected bean's mType, so the
        // choice stays with that tab when the user switches tabs and back. A click on the already
        // active choice, or with nothing selected, does nothing.
        getBinding().oneCoinRoot.setOnClickListener(v -> {
            ChallengeBean item = adapter.getSelectedItem();
            if (item == null || item.mType == 0) {
                return;
            }
            item.mType = 0;
            bindChallenge(item);
        });
        getBinding().twoCoinRoot.setOnClickListener(v -> {
            ChallengeBean item = adapter.getSelectedItem();
            if (item == null || item.mType == 1) {
                return;
            }
            item.mType = 1;
            bindChallenge(item);
        });
        getBinding().threeCoinRoot.setOnClickListener(v -> {
            ChallengeBean item = adapter.getSelectedItem();
            if (item == null || item.mType == 2) {
                return;
            }
            item.mType = 2;
            bindChallenge(item);
        });
        getBinding().rvTab.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        adapter = new DuelTabChallengeAdapter(0);
        getBinding().rvTab.setAdapter(adapter);
        // The lambda parameter named adapter shadows the field, so this.adapter is the dialog's
        // adapter. The refresh covers every row between the old and new selection, inclusive.
        // Moving from 4 to 1 refreshes rows 1 to 4 (count 4 - 1 + 1 = 4), and moving from 1 to 4
        // refreshes the same rows from the other side.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == this.adapter.getSelectedPosition()) {
                return;
            }
            int previousPosition = this.adapter.getSelectedPosition();
            this.adapter.setSelectedPosition(position);
            if (previousPosition > this.adapter.getSelectedPosition()) {
                this.adapter.notifyItemRangeChanged(this.adapter.getSelectedPosition(), previousPosition - this.adapter.getSelectedPosition() + 1);
            } else {
                this.adapter.notifyItemRangeChanged(previousPosition, this.adapter.getSelectedPosition() - previousPosition + 1);
            }
            // Read through the listener's own adapter argument. If no item is found, the previous
            // details stay on screen.
            ChallengeBean item = (ChallengeBean) adapter.getItem(this.adapter.getSelectedPosition());
            if (item == null) return;
            bindChallenge(item);
        });
        getBinding().tvCancel.setOnClickListener(v -> dismiss());
        // Proceeds only when a tier is selected, the click is outside the fast-click window and
        // the activity is resumed; checkRankLevel shows the server's message (with the way to the
        // deposit page) instead. This dialog closes once the confirmation is bound.
        getBinding().tvNow.setOnClickListener(v -> {
            ChallengeBean challenge = this.adapter.getSelectedItem();
            if (challenge != null && !AppUtils.isFastClick() && isActivityAlive() && checkRankLevel()) {
                // 显示挑战确认
                ChallengeConfirmDialog confirmDialog = new ChallengeConfirmDialog(activity);
                confirmDialog.bindChallenge(challenge);
                dismiss();
            }
        });
    }

    /**
     * The default label sits on case 2, so any value other than 0 or 1 highlights the third coin
     * button.
     */
    public void updateTypeSelection(int position) {
        switch (position) {
            case 0:
                getBinding().oneCoinRoot.setSelected(true);
                getBinding().twoCoinRoot.setSelected(false);
                getBinding().threeCoinRoot.setSelected(false);
                break;
            case 1:
                getBinding().oneCoinRoot.setSelected(false);
                getBinding().twoCoinRoot.setSelected(true);
                getBinding().threeCoinRoot.setSelected(false);
                break;
            default:
            case 2:
                getBinding().oneCoinRoot.setSelected(false);
                getBinding().twoCoinRoot.setSelected(false);
                getBinding().threeCoinRoot.setSelected(true);
                break;
        }
    }

    /**
     * Redraws all detail views from one bean: the three coin amounts, rank, task count with the
     * icon the presenter picked, duration, reward and card. It then sets the coin highlight from
     * the bean's mType.
     */
    public void bindChallenge(ChallengeBean challenge) {
        ImageLoader.loadResource(getBinding().oneCoinIv, R.drawable.ic_gold);
        ImageLoader.loadResource(getBinding().twoCoinIv, R.drawable.ic_gold);
        ImageLoader.loadResource(getBinding().threeCoinIv, R.drawable.ic_gold);

        getBinding().oneCoinTv.setFormattedText(R.string.event_coin_room, challenge.mGameCoin1);
        getBinding().twoCoinTv.setFormattedText(R.string.event_coin_room, challenge.mGameCoin2);
        getBinding().threeCoinTv.setFormattedText(R.string.event_coin_room, challenge.mGameCoin3);

        ImageLoader.loadResource(getBinding().ivStar, R.drawable.duel_star_p);
        getBinding().tvStarNum.setText("x" + challenge.getMRankLevel());

        ImageLoader.loadResource(getBinding().ivTaskIcon, challenge.mIcon);
        getBinding().tvTaskNum.setText("x" + challenge.getMDareTask());

        getBinding().tvTime.setFormattedText(R.string.duel_minute, challenge.dareTime);
        getBinding().tvReward.setText(challenge.getMDareReward());
        ImageLoader.loadResource(getBinding().ivReward, R.drawable.ic_gold);
        getBinding().tvCard.setText(challenge.getMDareCard());
        ImageLoader.loadResource(getBinding().ivCard, R.drawable.ic_card);
        updateTypeSelection(challenge.mType);
    }


    @Override
    public void onChallengeDataLoaded(@Nullable ChallengeBaseBean data) {
        // A null result, a null list and an empty list all count as nothing to show. The dialog is
        // dismissed if visible and released directly if not, so release runs on either path.
        if (data == null
                || data.macConfigs == null
                || data.macConfigs.isEmpty()) {
            // 没有可挑战的配置，不展示对决页
            if (isShowing()) {
                dismiss();
            } else {
                release();
            }
            return;
        }
        // show must come first: on the first call it runs onCreate, which creates the adapter used
        // on the next lines.
        if (!isShowing()) {
            show();
        }
        rankLevel = data.userRankLevel;
        adapter.submitData(data.macConfigs);
        // After the new list is submitted, the item at the adapter's selected position is bound;
        // if there is none, the views keep their old content.
        ChallengeBean item = (ChallengeBean) adapter.getItem(adapter.getSelectedPosition());
        if (item == null) return;
        bindChallenge(item);
    }
}
