package duel;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.bean.duel.DuelCmdBean;
import com.sydarix.miwanland.bean.duel.DuelHallBean;
import com.sydarix.miwanland.bean.game.DeviceBean;
import com.sydarix.miwanland.event.bus.BusEvent;
import com.sydarix.miwanland.event.bus.BusEventForwarderB;
import com.sydarix.miwanland.ui.home.main.HomeFragment;

import app.duel.DuelPresenter;
import app.duel.DuelWindowBase;
import app.duel.RoomCallbacks;
import app.util.ImageLoader;
import listener.GameScoreListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The live-duel window every BaseActivity hosts in its floating container. It listens to the duel
 * bus codes: 2000 (the pending duel the duel check found) and 2001 (duelPop) show the duel, 2002
 * (duelStart) opens the duel game on the machine the server gave, and 2003 (kickPop) closes it.
 */
public final class FloatingDuelWindow extends DuelWindowBase<DuelPresenter> implements RoomCallbacks.RoomView, GameScoreListener {

    /**
     * The duel on show; null while the window is hidden.
     */
    @Nullable
    public DuelHallBean duel;

    /**
     * The duel a kick was sent for. The server re-sends the duel (duelPop) as the kick leaves it,
     * and that may arrive before the kick's answer.
     */
    @Nullable
    private DuelHallBean kicked;

    public FloatingDuelWindow(@Nullable BaseActivity<?, ?> activity, @Nullable FrameLayout container) {
        super(activity, container);
        if (activity != null && container != null) {
            page = new DuelPresenter();
            page.attachView(this);
            // Unregistered, and the presenter detached, by releaseResources.
            listener = new BusEventForwarderB(activity, this);
            listener.register();
            enableDragging();
        }
    }

    @Override
    public void onBusEvent(@Nullable BusEvent busEvent) {
        if (busEvent == null) {
            return;
        }
        switch (busEvent.code) {
            case 2000:
                showDuel(busEvent.payload instanceof DuelHallBean ? (DuelHallBean) busEvent.payload : null);
                break;
            case 2001:
                showDuel(busEvent.payload instanceof DuelCmdBean ? ((DuelCmdBean) busEvent.payload).popInfo : null);
                break;
            case 2002:
                // Every open activity hosts a window; only the one on screen starts the game.
                if (busEvent.payload instanceof DeviceBean && activity != null && !activity.isPaused() && page != null) {
                    device = (DeviceBean) busEvent.payload;
                    // As for a challenge machine: the seat's values go to its seat slot.
                    device.setSpliceBaseData(device);
                    slotIndex = device.seat;
                    hideDuelWindow();
                    page.onDeviceAdded(slotIndex, device);
                } else {
                    hideDuelWindow();
                }
                break;
            case 2003:
                onRoomReset();
                break;
            default:
                break;
        }
    }

    /**
     * Shows bean's players, game and target. The opener can cancel, kick a joined player and start;
     * a joined player can leave. A null bean or one without a room hides the window.
     */
    public final void showDuel(@Nullable DuelHallBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.roomId) || binding == null || container == null) {
            onRoomReset();
            return;
        }
        duel = bean;
        boolean opener = isCurrentUser(bean.userId);
        boolean joined = !TextUtils.isEmpty(bean.oneUserId);
        bean.setTargetId();

        binding.duelExpandedGame1.setDisplayText(bean.gameName);
        binding.duelExpandedState.setFormattedText(bean.mTargetId, bean.daraTask);
        binding.duelCollapsedState.setFormattedText(bean.mTargetId, bean.daraTask);
        binding.duelExpandedTeamTime.setFormattedText(R.string.duel_num_coin, bean.gameCoin);
        binding.duelCollapsedTime.setFormattedText(R.string.duel_num_coin, bean.gameCoin);
        binding.duelExpandedStar.setStartAdapter(bean.rankLevel);

        ImageLoader.loadUrlWithPlaceholder(binding.duelExpandedHead1, bean.userImageUrl, R.drawable.ic_head, R.drawable.ic_head);
        ImageLoader.loadUrlWithPlaceholder(binding.duelCollapsedHead1, bean.userImageUrl, R.drawable.ic_head, R.drawable.ic_head);
        ImageLoader.loadUrlWithPlaceholder(binding.duelExpandedLevel1, bean.smallImageUrl, R.drawable.ic_empty, R.drawable.ic_empty);
        binding.duelExpandedName1.setDisplayText(bean.userName);
        if (joined) {
            ImageLoader.loadUrlWithPlaceholder(binding.duelExpandedHead2, bean.oneUserImageUrl, R.drawable.ic_head, R.drawable.ic_head);
            ImageLoader.loadUrlWithPlaceholder(binding.duelCollapsedHead2, bean.oneUserImageUrl, R.drawable.ic_head, R.drawable.ic_head);
            ImageLoader.loadUrlWithPlaceholder(binding.duelExpandedLevel2, bean.oneSmallImageUrl, R.drawable.ic_empty, R.drawable.ic_empty);
        } else {
            ImageLoader.loadResource(binding.duelCollapsedHead2, R.drawable.duel_seat);
        }
        binding.duelExpandedName2.setDisplayText(joined ? bean.oneUserName : "");
        binding.duelExpandedHead2.setVisibility(joined ? View.VISIBLE : View.INVISIBLE);
        binding.duelExpandedHead2Seat.setVisibility(joined ? View.GONE : View.VISIBLE);
        binding.duelExpandedLevel2.setVisibility(joined ? View.VISIBLE : View.INVISIBLE);

        binding.duelExpandedBtn1.setVisibility(opener ? View.VISIBLE : View.GONE);
        binding.duelExpandedBtn2.setVisibility(opener && joined ? View.VISIBLE : View.GONE);
        binding.duelExpandedDel.setVisibility(opener && joined ? View.VISIBLE : View.GONE);
        binding.duelExpandedTeam.setVisibility(opener ? View.GONE : View.VISIBLE);

        ready = true;
        binding.getRoot().setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);
    }

    /**
     * The opener cancels the duel; a joined player leaves it.
     */
    private void leaveDuel() {
        DuelHallBean bean = duel;
        if (bean == null || page == null) {
            return;
        }
        if (isCurrentUser(bean.userId)) {
            page.getRoomCancel(bean.gameType, bean.roomId);
        } else {
            page.getRoomExit(bean.gameType, bean.roomId);
        }
    }

    @Override
    public void onRoomAction() {
        DuelHallBean bean = duel;
        if (bean != null && page != null) {
            kicked = bean;
            page.getKickUser(bean.oneUserId, bean.gameType, bean.roomId);
        }
    }

    @Override
    public void onLeaveAction() {
        leaveDuel();
    }

    @Override
    public void onKickAction() {
        leaveDuel();
    }

    @Override
    public void onEnterAction() {
        DuelHallBean bean = duel;
        if (bean != null && page != null) {
            page.onRoomJoined(bean.gameType, bean.roomId, bean.gameCoin);
        }
    }

    /**
     * The presenter has the score for the duel machine: open its game in duel state (2).
     */
    @Override
    public void onDeviceUpdated(int index, @NotNull DeviceBean device) {
        DuelHallBean bean = duel;
        String coin = bean == null || bean.gameCoin == null ? "" : bean.gameCoin;
        String task = bean == null || bean.daraTask == null ? "" : bean.daraTask;
        if (activity != null) {
            HomeFragment.Companion.getInstance().launchGameActivity(activity, device, index, 1, 2, 0, coin, task, "");
        }
        onRoomReset();
    }

    @Override
    public void onRoomClosed() {
        onRoomReset();
        showCancelDialog();
    }

    /**
     * After a kick, cancel or exit the server re-sends the duel (duelPop) if it is still open.
     */
    @Override
    public void onRoomReset() {
        boolean resent = kicked != null && duel != null && duel != kicked;
        kicked = null;
        if (resent) {
            return;
        }
        duel = null;
        ready = false;
        hideDuelWindow();
    }
}
