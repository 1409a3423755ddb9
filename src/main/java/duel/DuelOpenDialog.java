/*
 * Shows a dialog for opening a duel, with a row of game-type tabs, a row of games, the selected
 * game's figures and a row of targets. setDuelData or a tab click asks DuelOpenPresenter for the
 * games of one type, and the presenter answers through showGames, which fills the lists and binds
 * the selected game. The Open button sends the selected game, tab type, main game id and target to
 * the presenter. Its success callback posts a bus event and closes the dialog. A type of 0 lays
 * the dialog out as a full-width bottom sheet; any other value gives a fixed-size centered box.
 */
package duel;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.BaseDialog;
import app.util.AppUtils;
import app.util.ImageLoader;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.bean.duel.DuelGameBean;
import com.sydarix.miwanland.databinding.DialogDuelOpenBinding;
import com.sydarix.miwanland.event.bus.BusEvent;
import com.sydarix.miwanland.event.bus.EventBus;
import com.sydarix.miwanland.ui.duel.main.adapter.TelbeNexOpenAdapter;
import com.sydarix.miwanland.ui.duel.main.adapter.DuelTabOpenAdapter;
import com.sydarix.miwanland.ui.duel.main.adapter.DuelTargetAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Acts as the presenter's view; the three adapters exist only after onCreate, so every use of them
 * checks for null first.
 */
public final class DuelOpenDialog extends BaseDialog<DuelOpenPresenter, DialogDuelOpenBinding> implements View.OnClickListener, DuelContract.View {

    @Nullable
    public TelbeNexOpenAdapter starAdapter;
    @Nullable
    public DuelTabOpenAdapter tabAdapter;
    @Nullable
    public DuelTargetAdapter targetAdapter;
    /**
     * 0 selects the bottom-sheet style and layout; any other value selects the centered style and
     * layout, both in the constructor and in onCreate.
     */
    public int type;
    /**
     * Set by setDuelData and passed to createDuel when the Open button is pressed.
     */
    @Nullable
    public String mainGameId;
    @Nullable
    public String subGameId;
    /**
     * Filled by bindGame from the selected game and shown as a toast when the freeze icon is
     * tapped.
     */
    @Nullable
    public String freezeDesc;

    /**
     * The style is chosen here from type, before the window exists; onCreate later sizes the
     * window by the same value.
     */
    public DuelOpenDialog(@NotNull BaseActivity<?, ?> mContext, int type) {
        super(mContext, type == 0 ? R.style.bottom_theme : R.style.center_dialog);
        this.type = type;
        mainGameId = "";
        subGameId = "";
        freezeDesc = "";
    }

    /**
     * Moves the game selection and refreshes every row between the old and new positions,
     * inclusive, so both highlights update.
     */
    public static final void onStarItemClick(DuelOpenDialog dialog, BaseQuickAdapter adapter, View view, int position) {
        TelbeNexOpenAdapter mAdapter = dialog.starAdapter;
        if (mAdapter == null) {
            return;
        }
        // A click on the game that is already selected does nothing and does not rebind it.
        if (position != mAdapter.getSelectedPosition()) {
            int mSelectedPosition = mAdapter.getSelectedPosition();
            mAdapter.setSelectedPosition(position);
            // For example, moving from 5 to 2 refreshes 4 rows starting at 2 (rows 2 to 5); moving
            // from 2 to 5 refreshes the same range starting at the old position.
            if (mSelectedPosition > mAdapter.getSelectedPosition()) {
                mAdapter.notifyItemRangeChanged(mAdapter.getSelectedPosition(), (mSelectedPosition - mAdapter.getSelectedPosition()) + 1);
            } else {
                mAdapter.notifyItemRangeChanged(mSelectedPosition, (mAdapter.getSelectedPosition() - mSelectedPosition) + 1);
            }
            // The details panel and target list follow the newly selected game through bindGame.
            DuelGameBean item = (DuelGameBean) adapter.getItem(mAdapter.getSelectedPosition());
            if (item == null) {
                return;
            }
            dialog.bindGame(item);
        }
    }

    /**
     * Only marks the tapped target; the choice is read back when the Open button is pressed.
     */
    public static final void onTargetItemClick(DuelOpenDialog dialog, BaseQuickAdapter adapter, View view, int position) {
        DuelTargetAdapter mAdapter = dialog.targetAdapter;
        if (mAdapter == null) {
            return;
        }
        mAdapter.selectPosition(position);
    }

    /**
     * Switches tabs by reloading games for the tapped tab's type, with init true so the dialog is
     * not shown or released from here.
     */
    public static final void onTabItemClick(DuelOpenDialog dialog, BaseQuickAdapter adapter, View view, int position) {
        DuelTabOpenAdapter mAdapter = dialog.tabAdapter;
        if (mAdapter == null) {
            return;
        }
        int itemType = mAdapter.getItemType(position);
        // Tapping the current tab, a position whose type is -1, or tapping too quickly is ignored,
        // which avoids duplicate requests.
        if (((position == mAdapter.getSelectedPosition()) || itemType == -1 || AppUtils.isFastClick())) {
            return;
        }
        // The adapter's current tabs are handed back so the presenter can return the same tab list
        // with the new selection.
        dialog.presenter.loadGames(position, true, itemType, mAdapter.getItems());
    }

    @Override
    public void initView() {
        // The presenter is created and attached here, before any loadGames or createDuel call goes
        // through it.
        presenter = new DuelOpenPresenter();
        presenter.attachView(this);
    }

    @Override
    public void dismiss() {
        // release runs after the dialog is dismissed, on every dismiss, including the one after a
        // successful create.
        super.dismiss();
        release();
    }

    public final void initStarList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        starAdapter = new TelbeNexOpenAdapter();
        recyclerView.setAdapter(starAdapter);
        TelbeNexOpenAdapter telbeNexOpenAdapter = starAdapter;
        if (telbeNexOpenAdapter == null) {
            return;
        }
        // Star clicks go through onStarItemClick, which needs starAdapter set, as it is just
        // above.
        telbeNexOpenAdapter.setOnItemClickListener((adapter, view, position) -> onStarItemClick(this, adapter, view, position));
    }

    @Override
    public void onCreateSuccess() {
        // Other screens are told through the event bus that a duel was created before this dialog
        // closes.
        EventBus.INSTANCE.postBusEvent(new BusEvent(2004));
        dismiss();
    }

    @NotNull
    @Override
    public DialogDuelOpenBinding createBinding() {
        DialogDuelOpenBinding binding = DialogDuelOpenBinding.inflate(getLayoutInflater());
        return binding;
    }

    public final int getType() {
        return type;
    }

    /**
     * Entry point for the first load: stores the channel ids and requests games with selectedIndex
     * -1 and init false. The presenter then picks the tab matching gameType, and showGames shows
     * the dialog only if games come back.
     */
    public final void setDuelData(int gameType, @Nullable String channelMainId,
                                  @Nullable String channelSubId,
                                  @NotNull List<? extends DuelGameBean> list) {
        mainGameId = channelMainId;
        subGameId = channelSubId;
        presenter.loadGames(-1, false, gameType, list);
    }

    /**
     * Copies the game's figures into the detail views; mWinReward and mFreezeDesc come from the
     * presenter's reward calculation, so they stay unset when that calculation was skipped.
     */
    public final void bindGame(DuelGameBean game) {
        freezeDesc = game.mFreezeDesc;
        getBinding().tvGame.setTextValue(game.gameName);
        ImageLoader.loadResource(getBinding().ivCard, R.drawable.ic_card);
        getBinding().tvCard.setTextValue(String.valueOf(game.daraCard));
        getBinding().tvTime.setTextFormat(R.string.duel_minute, game.daraTime);
        ImageLoader.loadResource(getBinding().ivConsume, R.drawable.ic_gold);
        getBinding().tvConsume.setTextValue(game.daraCoin);
        ImageLoader.loadResource(getBinding().ivFreeze, R.drawable.ic_gold);
        getBinding().tvFreeze.setTextValue(game.daraFreeze);
        ImageLoader.loadResource(getBinding().ivReward, R.drawable.ic_gold);
        getBinding().tvReward.setTextValue(game.mWinReward);
        DuelTargetAdapter duelTargetAdapter = targetAdapter;
        if (duelTargetAdapter == null) {
            return;
        }
        // Hands the game's task list and target id to the target row, replacing any earlier
        // selection source.
        duelTargetAdapter.submitData(game.mTaskList, game.mTargetId);
    }

    public final void setType(int i) {
        type = i;
    }

    /**
     * Dispatches on the clicked view's id; a null view matches no branch and does nothing.
     */
    @Override
    public void onClick(@Nullable View v) {
        Integer s;
        if (v != null) {
            s = Integer.valueOf(v.getId());
        } else {
            s = null;
        }
        if (s != null && s == R.id.tv_cancel) {
            dismiss();
        } else if (s != null && s == R.id.iv_freeze_num) {
            showToast(1, freezeDesc);
        } else {
            // Open needs a selected game, a tab type other than -1 and a selected target; if any
            // is missing, or the click is too fast or the activity is gone, no request is sent.
            if (s != null && s == R.id.tv_open) {
                if (starAdapter == null) {
                    return;
                }
                DuelGameBean s2 = starAdapter.getSelectedGame();
                if (s2 != null) {
                    if (tabAdapter == null) {
                        return;
                    }
                    // The tab type is read with -1 as the argument rather than a position; a
                    // result of -1 blocks the create request.
                    int i2 = tabAdapter.getItemType(-1);
                    if (targetAdapter == null) {
                        return;
                    }
                    String s3 = targetAdapter.getSelectedItem();
                    if (((s3 != null) && !AppUtils.isFastClick() && i2 != -1) && isActivityAlive()) {
                        // The selected game id, tab type, stored main game id and selected target
                        // go to the presenter, which shows loading and calls onCreateSuccess when
                        // the server accepts.
                        presenter.createDuel(s2.id, i2, mainGameId, s3);
                    }
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        Window window1 = getWindow();
        // getWindow can be null for a dialog, and the layout below cannot proceed without one.
        if (window1 == null) {
            throw new IllegalStateException("Required value was null.");
        }
        WindowManager.LayoutParams params = window1.getAttributes();
        // The bottom sheet keeps side and bottom margins and spans the full width with its height
        // following the content.
        if (type == 0) {
            setMarginsWithoutTop(R.dimen.dimen_10dp, R.dimen.dimen_10dp, R.dimen.dimen_16dp);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            window1.setAttributes(params);
        } else {
            // The centered box has a fixed height and is as wide as 300dp, or the screen width if
            // that is smaller; for example, a 720px screen with 300dp equal to 900px gives 720px.
            params.height = getDimen(R.dimen.dimen_565dp);
            params.width = Math.min(AppUtils.getScreenWidth(activity), getDimen(R.dimen.dimen_300dp));
            params.gravity = Gravity.CENTER;
            window1.setAttributes(params);
        }
        // Tabs and targets are horizontal lists created here, so adapters are null until onCreate
        // has run.
        getBinding().rvTab.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new DuelTabOpenAdapter();
        getBinding().rvTab.setAdapter(tabAdapter);
        getBinding().rvTarget.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        targetAdapter = new DuelTargetAdapter();
        getBinding().rvTarget.setAdapter(targetAdapter);
        DuelTargetAdapter duelTargetAdapter = targetAdapter;
        if (duelTargetAdapter != null) {
            duelTargetAdapter.setOnItemClickListener((adapter, view, position) -> {
                onTargetItemClick(this, adapter, view, position);
            });
        }
        RecyclerView recyclerView = getBinding().rvStar;
        initStarList(recyclerView);
        // The freeze icon, Cancel and Open all route through onClick, which tells them apart by
        // view id.
        getBinding().ivFreezeNum.setOnClickListener(this);
        getBinding().tvCancel.setOnClickListener(this);
        getBinding().tvOpen.setOnClickListener(this);
        DuelTabOpenAdapter duelTabOpenAdapter = tabAdapter;
        if (duelTabOpenAdapter == null) {
            return;
        }
        duelTabOpenAdapter.setOnItemClickListener((adapter, view, position) -> {
            onTabItemClick(this, adapter, view, position);
        });
    }

    @Override
    public void showGames(boolean init, int currentTabPosition, @Nullable List<? extends DuelGameBean> games,
                          @NotNull List<? extends DuelGameBean> tabList) {
        // Proceeds when games came back or when the call comes from a tab switch. An empty or
        // failed first load (init false) instead closes or releases the dialog below.
        if (((games != null) && !games.isEmpty()) || init) {
            // The dialog is first shown here, and only on a first load that returned games; tab
            // switches never call show.
            if (!isShowing() && !init) {
                show();
            }
            if (games != null) {
                if ((!games.isEmpty())) {
                    if (tabAdapter != null) {
                        // On the first fill the selection is set before the data is submitted so
                        // the tabs render already selected; later calls only move the selection.
                        if (tabAdapter.getItemCount() <= 0) {
                            tabAdapter.setSelectedPosition(currentTabPosition);
                            tabAdapter.submitData(tabList);
                        } else {
                            tabAdapter.selectPosition(currentTabPosition);
                        }
                    }
                    if (starAdapter == null) {
                        return;
                    }
                    starAdapter.submitData(games);
                    // The game at the star adapter's current selected position is bound after new
                    // data arrives, and nothing is bound if no item is found there.
                    DuelGameBean item = starAdapter.getItem(starAdapter.getSelectedPosition());
                    if (item == null) {
                        return;
                    } else {
                        bindGame(item);
                    }
                }
            }
        } else {
            // With no games on a first load, a showing dialog is dismissed, which also releases
            // it; a dialog never shown is only released.
            if (isShowing()) {
                dismiss();
            } else {
                release();
            }
        }
    }
}
