/*
 * Shows the duel hall as an Android dialog, either a bottom sheet or a centered window chosen by
 * dialogType, and serves as the view for DuelHallPresenter. updateDuelInfo loads the horizontal
 * game-type and rank lists, resets both to position 0, then loads the hall list of open duels.
 * List taps, pull-to-refresh, the refresh button and the closing of child dialogs all lead to
 * confirmSelection, which sends the chosen type index and rank to the presenter. Each
 * view-contract show method opens a child dialog when isInRoom is true and the room tip otherwise.
 */
package app.duel.dialog;

import android.view.Gravity;
import android.view.ViewGroup;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.bean.duel.DuelBean;
import com.sydarix.miwanland.bean.duel.DuelGameBean;
import com.sydarix.miwanland.bean.duel.DuelHallBaseBean;
import com.sydarix.miwanland.bean.duel.DuelHallBean;
import com.sydarix.miwanland.databinding.DialogDuelBinding;
import com.sydarix.miwanland.event.bus.BusEvent;
import com.sydarix.miwanland.event.bus.BusEventForwarderB;
import com.sydarix.miwanland.ui.duel.main.adapter.DuelAdapter;
import com.sydarix.miwanland.ui.duel.main.adapter.TelbeNexAdapter;
import com.sydarix.miwanland.ui.duel.main.adapter.DuelTabMainAdapter;
import com.sydarix.miwanland.widget.RefreshView;

import duel.challenge.DuelChallengeDialog;

import app.duel2.DuelAcceptDialog;

import duel.DuelOpenDialog;

import realname.RealNameDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseDialog;

import listener.GameScoreListener;

public final class DuelHallDialog extends BaseDialog<DuelHallPresenter, DialogDuelBinding> implements DuelDialogContracts.DuelHallView, GameScoreListener, View.OnClickListener {
    /**
     * 0 gives the bottom-sheet theme and layout; any other value gives the centered ones. The
     * constructor and onCreate both branch on it.
     */
    public int dialogType;
    /**
     * Starts as an empty string and is overwritten by updateDuelInfo. It is passed to the accept
     * and open child dialogs together with smallImageUrl.
     */
    @Nullable
    public String imageUrl;
    @Nullable
    public String smallImageUrl;
    /**
     * Holds the horizontal rank list. updateDuelInfo fills it from rankLevelList, and its selected
     * item is the rank that confirmSelection sends.
     */
    @Nullable
    public TelbeNexAdapter starAdapter;
    /**
     * Holds the horizontal game-type list filled from configList. A type index of -1 from this
     * adapter blocks accept, open and confirm actions.
     */
    @Nullable
    public DuelTabMainAdapter tabAdapter;

    @Nullable
    public BusEventForwarderB busForwarder;
    @Nullable
    public DuelAdapter duelAdapter;
    /**
     * Built lazily by getRefreshAnimation. release sets it to null so the next call builds a new
     * one.
     */
    @Nullable
    public RotateAnimation refreshAnimation;

    public DuelHallDialog(@NotNull BaseActivity<?, ?> mContext, int dialogType) {
        // The theme has to be fixed here, before onCreate runs, so it is chosen from the same
        // dialogType test that onCreate uses for the window size.
        super(mContext, dialogType == 0 ? R.style.bottom_theme : R.style.center_dialog);
        this.dialogType = dialogType;
        this.smallImageUrl = "";
        this.imageUrl = "";
    }

    /**
     * Static accessor that the anonymous accept-click listener in onCreate uses to read
     * tabAdapter.
     */
    public static final DuelTabMainAdapter getTabAdapter(DuelHallDialog dialog) {
        return dialog.tabAdapter;
    }

    /**
     * Runs when the accept dialog closes. The isShowing check stops a reload from being requested
     * after the hall itself has been dismissed.
     */
    public static final void onTeamDialogDismissed(DuelHallDialog this$0, DialogInterface dialogInterface) {
        if (this$0.isShowing()) {
            this$0.confirmSelection();
        }
    }

    public static final void onStarDialogDismissed(DuelHallDialog this$0, DialogInterface dialogInterface) {
        if (this$0.isShowing()) {
            this$0.confirmSelection();
        }
    }

    /**
     * Marks the tapped type as selected before confirmSelection reads it. Reversing these two
     * steps would send the old selection.
     */
    public static final void onTabItemClick(DuelHallDialog this$0, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        DuelTabMainAdapter duelTabMainAdapter = this$0.tabAdapter;
        if (duelTabMainAdapter != null) {
            duelTabMainAdapter.selectPosition(i);
        }
        this$0.confirmSelection();
    }

    public static final void onStarItemClick(DuelHallDialog this$0, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        TelbeNexAdapter telbeNexAdapter = this$0.starAdapter;
        if (telbeNexAdapter != null) {
            telbeNexAdapter.selectPosition(i);
        }
        this$0.confirmSelection();
    }

    /**
     * Ends the pull-to-refresh spinner as soon as the request has been handed to the presenter; it
     * does not wait for the list to arrive.
     */
    public static final void onRefreshRequested(DuelHallDialog this$0, RefreshLayout it) {
        this$0.confirmSelection();
        this$0.getBinding().root.finishRefresh();
    }

    @Override
    public void showChallengeDialog(boolean isInRoom, int typeIndex) {
        // Here typeIndex is used as a row position in the hall list, not as a game type. The
        // method returns without doing anything if that row is missing or no game type is
        // selected.
        if (isInRoom) {
            DuelAdapter adapter = this.duelAdapter;
            if (adapter == null) {
                return;
            }
            DuelHallBean item = adapter.getItem(typeIndex);
            if (item == null) {
                return;
            }

            // -1 means no game type is selected
            DuelTabMainAdapter duelTabMainAdapter = this.tabAdapter;
            if (duelTabMainAdapter == null || duelTabMainAdapter.getTypeSkippingHeader(false) == -1) {
                return;
            }

            BaseActivity baseActivity = this.activity;
            DuelAcceptDialog duelAcceptDialog = new DuelAcceptDialog(baseActivity, 0);
            DuelHallDialog dialog = this;
            duelAcceptDialog.setOnDismissListener(di -> onTeamDialogDismissed(dialog, di));
            // The accept dialog receives the row's user and room ids and the image URLs stored by
            // updateDuelInfo.
            duelAcceptDialog.loadDuelAccept(item.userId, item.roomId, this.smallImageUrl, this.imageUrl);
            return;
        }
        openRoomTipDialog();
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void updateHallList(@Nullable DuelHallBaseBean bean) {
        RefreshView refreshView = getBinding().emptyTv;
        // Show the empty view only when there are no hall entries
        List<DuelHallBean> list = bean != null ? bean.resultList : null;
        // View.VISIBLE (0) when the list is null or empty, otherwise View.GONE (8).
        int i = (list == null || list.isEmpty()) ? 0 : 8;
        refreshView.setVisibility(i);

        // The tab list is redrawn in full, because the selection it shows may have changed
        // alongside the hall data.
        RecyclerView.Adapter<?> adapter = this.tabAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        BaseQuickAdapter<DuelHallBean, ?> baseQuickAdapter = this.duelAdapter;
        if (baseQuickAdapter != null) {
            // Hands over the bean's list as it is; a null bean submits null.
            baseQuickAdapter.submitList(bean != null ? bean.resultList : null);
        }
    }

    @Override
    public void showRechargeDialog(boolean isInRoom) {
        if (isInRoom) {
            BaseActivity baseActivity = this.activity;
            // Only the challenge dialog is created here; isInRoom decides between it and the room
            // tip.
            new DuelChallengeDialog(baseActivity).requestChallengeUser();
        } else {
            openRoomTipDialog();
        }
    }

    @Override
    public void showRankDialog(boolean isInRoom) {
        if (isInRoom) {
            DuelTabMainAdapter duelTabMainAdapter = this.tabAdapter;
            if (duelTabMainAdapter != null) {
                // The game-type index must not be -1 and the type list must not be null; otherwise
                // nothing opens. The open dialog gets the index, both image URLs and the complete
                // type list.
                int typeIndex = duelTabMainAdapter.getTypeSkippingHeader(true);
                BaseQuickAdapter<DuelGameBean, ?> baseQuickAdapter = this.tabAdapter;
                if (baseQuickAdapter != null) {
                    List<DuelGameBean> list = baseQuickAdapter.getItems();
                    if (list == null) {
                        return;
                    }

                    if (typeIndex != -1) {
                        BaseActivity baseActivity = this.activity;
                        DuelOpenDialog duelOpenDialog = new DuelOpenDialog(baseActivity, 0);
                        DuelHallDialog duelHallDialog = this;
                        // When the open dialog closes, the current selection is confirmed again so
                        // the hall list reloads.
                        duelOpenDialog.setOnDismissListener(dialogInterface -> onStarDialogDismissed(duelHallDialog, dialogInterface));
                        duelOpenDialog.setDuelData(typeIndex, this.smallImageUrl, this.imageUrl, list);
                    }
                    return;
                }
            }
            return;
        }
        openRoomTipDialog();
    }

    @Override
    public void initView() {
        this.presenter = new DuelHallPresenter();
        // The presenter must be attached here, before onCreate, because the click and refresh
        // handlers set up there call it.
        this.presenter.attachView(this);
    }

    @Override
    public void release() {
        BusEventForwarderB busEventForwarderB = this.busForwarder;
        if (busEventForwarderB != null) {
            // Unregisters the forwarder that onCreate registered, so bus events stop arriving once
            // the dialog is released.
            busEventForwarderB.unregister();
        }
        this.refreshAnimation = null;
        super.release();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops a refresh spin that is still running, so the icon is not left mid-turn the next
        // time the dialog is shown.
        getBinding().refreshIv.clearAnimation();
    }

    @Override
    public void updateDuelInfo(int initialTab, int initialTeam, @Nullable DuelHallBaseBean bean, @NotNull DuelBean duelBean) {
        // The URLs are stored before show() so the child dialogs opened later receive the current
        // images.
        this.smallImageUrl = duelBean.smallImageUrl;
        this.imageUrl = duelBean.imageUrl;
        if (!isShowing()) {
            show();
        }

        DuelTabMainAdapter duelTabMainAdapter = this.tabAdapter;
        if (duelTabMainAdapter != null) {
            // Both adapters are reset to their first item before their new data arrives. That way
            // confirmSelection never reads a position left over from an earlier, possibly longer
            // list.
            duelTabMainAdapter.setSelectedPosition(0);
            duelTabMainAdapter.submitData(duelBean.configList);
        }

        TelbeNexAdapter telbeNexAdapter = this.starAdapter;
        if (telbeNexAdapter != null) {
            telbeNexAdapter.setSelectedPosition(0);
            telbeNexAdapter.submitData(duelBean.rankLevelList);
        }

        updateHallList(bean);
    }

    public final void openRoomTipDialog() {
        BaseActivity baseActivity = this.activity;
        // Passes status 1 to RealNameDialog; the meaning of that value is defined inside
        // RealNameDialog.
        new RealNameDialog(baseActivity, 0).setStatus(1);
    }

    public final RotateAnimation getRefreshAnimation() {
        if (this.refreshAnimation == null) {
            // One full turn around the view's own center: pivot type 1 is
            // Animation.RELATIVE_TO_SELF, placed at 0.5, 0.5. It runs once, linearly, over 1000
            // ms, and does not keep its end state.
            RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
            this.refreshAnimation = rotateAnimation;
            rotateAnimation.setInterpolator(new LinearInterpolator());

            RotateAnimation rotateAnimation2 = this.refreshAnimation;
            rotateAnimation2.setRepeatCount(0);

            RotateAnimation rotateAnimation3 = this.refreshAnimation;
            rotateAnimation3.setFillAfter(false);

            RotateAnimation rotateAnimation4 = this.refreshAnimation;
            rotateAnimation4.setDuration(1000);

            RotateAnimation rotateAnimation5 = this.refreshAnimation;
            rotateAnimation5.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(@NotNull Animation animation) {
                }

                @Override
                public void onAnimationEnd(@NotNull Animation animation) {
                    // Clears the finished animation from the icon, so the same instance can be
                    // started again on the next refresh click.
                    getBinding().refreshIv.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(@NotNull Animation animation) {
                }
            });
        }

        RotateAnimation rotateAnimation6 = this.refreshAnimation;
        return rotateAnimation6;
    }

    public final void confirmSelection() {
        DuelTabMainAdapter duelTabMainAdapter = this.tabAdapter;
        if (duelTabMainAdapter != null) {
            // Does nothing when no game type is selected (-1). The rank may be null if starAdapter
            // does not exist, and the presenter still receives it.
            int index = duelTabMainAdapter.getTypeSkippingHeader(false);
            TelbeNexAdapter telbeNexAdapter = this.starAdapter;
            String selectedItem = telbeNexAdapter != null ? telbeNexAdapter.getSelectedItem() : null;
            if (index != -1) {
                this.presenter.onSelectionConfirmed(index, selectedItem);
            }
        }
    }

    @Override
    @NotNull
    public DialogDuelBinding createBinding() {
        return DialogDuelBinding.inflate(this.getLayoutInflater());
    }

    public final int getDialogType() {
        return this.dialogType;
    }

    public final void setDialogType(int i) {
        this.dialogType = i;
    }

    public final void onRankPicked(int i) {
        this.presenter.onRankSelected(i);
    }

    @Override
    public void onClick(@Nullable View view) {
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        // Fast repeat taps and taps while the host activity is paused are dropped before any view
        // id is checked.
        if (AppUtils.isFastClick() || activity.paused) return;

        int i = R.id.iv_close;
        if (viewId != null && viewId.intValue() == i) {
            dismiss();
        } else if (!(viewId != null && viewId.intValue() == R.id.refresh_root)) {
            if (viewId != null && viewId.intValue() == R.id.tv_duel_open) {
                DuelTabMainAdapter duelTabMainAdapter = this.tabAdapter;
                if (duelTabMainAdapter == null) {
                    return;
                }

                // Opening a duel needs a selected game type; tapping the challenge button has no
                // such check.
                if (duelTabMainAdapter.getTypeSkippingHeader(true) != -1) {
                    this.presenter.onOpenDuelClicked();
                }
            } else if (viewId != null && viewId.intValue() == R.id.tv_challenge_open) {
                this.presenter.onOpenChallengeClicked();
            }
        } else if (!AppUtils.isNetworkAvailable()) {
            showMessageRes(R.string.network_error);
        } else {
            confirmSelection();
            getBinding().refreshIv.startAnimation(getRefreshAnimation());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window == null) {
            // Window sizing below needs the window, so a dialog without one fails immediately
            // instead of partway through setup.
            throw new IllegalStateException("Required value was null.");
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (this.dialogType == 0) {
            setMarginsWithoutTop(R.dimen.dimen_10dp, R.dimen.dimen_10dp, R.dimen.dimen_10dp);
            // Bottom sheet: full width, with a height of 70% of AppUtils.getScreenSize. For
            // example, 2000 gives (int)(2000 × 0.7) = 1400 px. The side and bottom margins are set
            // first.
            attributes.height = (int) (AppUtils.getScreenSize(this.activity) * 0.7d);
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.gravity = Gravity.BOTTOM;
            window.setAttributes(attributes);
        } else {
            attributes.height = getDimen(R.dimen.dimen_565dp);
            // Centered: fixed height, and width limited to the smaller of the screen size and
            // 300dp. A screen size of 720 with 300dp = 900 px gives a width of 720.
            attributes.width = Math.min(AppUtils.getScreenSize(this.activity), getDimen(R.dimen.dimen_300dp));
            attributes.gravity = Gravity.CENTER;
            window.setAttributes(attributes);
        }

        RecyclerView recyclerView = getBinding().rvTab;
        BaseActivity baseActivity = this.activity;
        recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false));
        this.tabAdapter = new DuelTabMainAdapter();
        getBinding().rvTab.setAdapter(this.tabAdapter);

        RecyclerView recyclerView2 = getBinding().rvStar;
        BaseActivity baseActivity2 = this.activity;
        recyclerView2.setLayoutManager(new LinearLayoutManager(baseActivity2, LinearLayoutManager.HORIZONTAL, false));
        this.starAdapter = new TelbeNexAdapter();
        getBinding().rvStar.setAdapter(this.starAdapter);

        // Stays hidden until updateHallList has checked whether the list is empty.
        getBinding().emptyTv.setVisibility(View.GONE);
        RecyclerView rvDuel = getBinding().rv;
        BaseActivity baseActivity3 = this.activity;
        rvDuel.setLayoutManager(new LinearLayoutManager(baseActivity3));
        this.duelAdapter = new DuelAdapter();
        getBinding().rv.setAdapter(this.duelAdapter);

        BaseQuickAdapter<DuelGameBean, ?> baseQuickAdapter = this.tabAdapter;
        if (baseQuickAdapter != null) {
            baseQuickAdapter.setOnItemClickListener((baseQuickAdapter2, view, i) -> {
                onTabItemClick(this, baseQuickAdapter2, view, i);
            });
        }

        BaseQuickAdapter baseQuickAdapter2 = this.starAdapter;
        if (baseQuickAdapter2 != null) {
            baseQuickAdapter2.setOnItemClickListener((adapter, view, i) -> {
                onStarItemClick(this, adapter, view, i);
            });
        }

        BaseQuickAdapter<DuelHallBean, ?> baseQuickAdapter3 = this.duelAdapter;
        if (baseQuickAdapter3 != null) {
            baseQuickAdapter3.addOnItemChildClickListener(R.id.tv_accept, new BaseQuickAdapter.OnItemChildClickListener<DuelHallBean>() {
                @Override
                public void onItemClick(@NotNull BaseQuickAdapter<DuelHallBean, ?> adapter, @NotNull View view, int i) {
                    DuelTabMainAdapter access$getTabAdapter = DuelHallDialog.getTabAdapter(DuelHallDialog.this);
                    if (access$getTabAdapter == null) {
                        return;
                    }

                    // An accept tap reaches the presenter only if a game type is selected and the
                    // tap passes the fast-click check. The presenter gets the hall row position.
                    int index = access$getTabAdapter.getTypeSkippingHeader(true);
                    if (!AppUtils.isFastClick() && index != -1) {
                        presenter.onAcceptDuel(i);
                    }

                }
            });
        }
        getBinding().root.setOnRefreshListener((refreshLayout) -> {
            onRefreshRequested(this, refreshLayout);
        });

        BaseActivity baseActivity4 = this.activity;
        // The forwarder passes bus events to onBusEvent. release unregisters it.
        BusEventForwarderB busEventForwarderB = new BusEventForwarderB(baseActivity4, this);
        this.busForwarder = busEventForwarderB;
        busEventForwarderB.register();

        getBinding().ivClose.setOnClickListener(this);
        getBinding().refreshRoot.setOnClickListener(this);
        getBinding().tvDuelOpen.setOnClickListener(this);
        getBinding().tvChallengeOpen.setOnClickListener(this);
    }

    @Override
    public void onBusEvent(@Nullable BusEvent busEvent) {
        // Only codes of 2000 and above are considered, and only while the dialog is showing. Among
        // them, only code 2004 acts, and it dismisses the hall.
        if (busEvent != null && busEvent.code >= 2000 && isShowing()) {
            if (busEvent.code == 2004 && isShowing()) {
                dismiss();
            }
        }
    }

    @Override
    @Nullable
    public List<DuelGameBean> getGameList() {
        BaseQuickAdapter<DuelGameBean, ?> baseQuickAdapter = this.tabAdapter;
        // These are the items of the type list, which updateDuelInfo fills from configList. The
        // method returns null before onCreate has created the adapter.
        return baseQuickAdapter != null ? baseQuickAdapter.getItems() : null;
    }
}
