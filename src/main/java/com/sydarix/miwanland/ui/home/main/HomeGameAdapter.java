/*
 * Shows game hall entries in a list and, while a timer runs, cycles a per-item gx state and
 * redraws the gx area of visible rows. The scan that startGxTimer schedules updates mGxState on
 * the beans and sends one message per row. The handler checks that the holder still sits at that
 * position before calling bindGame. Row image height is computed once in the constructor and
 * shared by every holder.
 */
package com.sydarix.miwanland.ui.home.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageLoader;
import app.util.NetworkUtils;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.game.GameHallBean;
import com.sydarix.miwanland.databinding.ItemHomeGameBinding;

import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeGameAdapter extends BaseQuickAdapter<GameHallBean, HomeGameViewHolder> {

    /**
     * Null means no timer is running; startGxTimer and stopGxTimer rely on this to start at most
     * one timer and to stop it.
     */
    @Nullable
    public Timer refreshTimer;

    public int itemHeight;

    @NotNull
    public final Handler handler;

    public HomeGameAdapter(@NotNull Context context) {
        super();
        // Takes half the width left after the 54dp dimension and scales it by 0.8876. With a 1080
        // px screen and 162 px for the dimension: (1080 - 162) / 2 = 459, times 0.8876 ≈ 407.4,
        // cast to 407.
        this.itemHeight = (int) ((NetworkUtils.getScreenWidth(context) - context.getResources().getDimensionPixelSize(R.dimen.dimen_54dp)) / 2 * 0.8876d);
        // The handler runs on the looper of the thread that builds the adapter, so both the posted
        // scans and the rebind messages are handled there.
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper) {
            // msg.arg1 holds the adapter position and msg.obj the holder. The rebind happens only
            // when the position is still below the item count and the holder is still bound to
            // that same position. A holder recycled to another row between send and handling is
            // therefore left alone.
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void handleMessage(@NotNull Message msg) {
                super.handleMessage(msg);
                try {
                    int i = msg.arg1;
                    HomeGameViewHolder homeGameViewHolder = null;
                    Object obj = msg.obj;
                    if (obj instanceof HomeGameViewHolder) {
                        homeGameViewHolder = (HomeGameViewHolder) obj;
                    }
                    if (i < HomeGameAdapter.this.getItemCount() && homeGameViewHolder != null
                            && homeGameViewHolder.getBindingAdapterPosition() == i) {
                        GameHallBean item = HomeGameAdapter.this.getItem(i);
                        if (item != null) {
                            homeGameViewHolder.bindGame(item);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    @Override
    // com.chad.library.adapter4.BaseQuickAdapter
    public void onBindViewHolder(@NotNull HomeGameViewHolder holder, int position, @Nullable GameHallBean item) {
        // A null item leaves the recycled holder's views as they were.
        if (item != null) {
            ImageLoader.loadUrlWithPlaceholder(holder.getBinding().ivImage, item.gameImage, R.drawable.ic_empty, R.drawable.ic_empty);
            ImageLoader.loadResource(holder.getBinding().sumIv, R.drawable.home_sum);
            ImageLoader.loadResource(holder.getBinding().sumRenIv, R.drawable.home_head);
            holder.getBinding().sumTv.setDisplayText(item.onlineNum);
            // bindGame also sets the gx area, so a freshly bound row shows whatever gx state the
            // bean holds right now.
            holder.bindGame(item);
            holder.getBinding().tvCertificate.setDisplayText(item.documentReviewNum);
        }
    }

    @Override
    // com.chad.library.adapter4.BaseQuickAdapter
    @NotNull
    public HomeGameViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        // Every holder receives the same itemHeight, which fixes the image height for all rows.
        HomeGameViewHolder homeTestGameViewHolder = new HomeGameViewHolder(this.itemHeight, ItemHomeGameBinding.inflate(
                LayoutInflater.from(context), parent, false));
        return homeTestGameViewHolder;
    }

    // Every 5 seconds advances the gx state of the visible items and refreshes them on the handler's thread
    public final synchronized void startGxTimer() {
        // The method is synchronized and checks the field, so repeated or concurrent calls start a
        // single timer. With an empty list no timer starts, and a later call is needed once items
        // exist.
        if (this.refreshTimer == null && getItemCount() > 0) {
            this.refreshTimer = new Timer();
            Timer timer = this.refreshTimer;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The timer thread only posts. Views are read on the handler's thread.
                    HomeGameAdapter.this.handler.post(this::refreshVisibleItems);
                }

                private void refreshVisibleItems() {
                    LinearLayoutManager linearLayoutManager;
                    try {
                        // This runs on the handler's thread. Only the holder is looked up here, and
                        // view changes are posted to the handler.
                        if (HomeGameAdapter.this.getRecyclerView() != null) {
                            RecyclerView.LayoutManager layoutManager = HomeGameAdapter.this.getRecyclerView().getLayoutManager();
                            if (layoutManager instanceof LinearLayoutManager) {
                                linearLayoutManager = (LinearLayoutManager) layoutManager;
                            } else {
                                linearLayoutManager = null;
                            }
                            LinearLayoutManager manager = linearLayoutManager;
                            if (manager != null) {
                                int first = manager.findFirstVisibleItemPosition();
                                // The +1 extends the scan one position past the last visible row.
                                // A position whose item or holder comes back null is skipped by
                                // the checks below.
                                int last = manager.findLastVisibleItemPosition() + 1;
                                if (first <= last) {
                                    int i = first;
                                    while (true) {
                                        GameHallBean item = HomeGameAdapter.this.getItem(i);
                                        RecyclerView.ViewHolder findViewHolderForAdapterPosition =
                                                HomeGameAdapter.this.getRecyclerView().findViewHolderForAdapterPosition(i);
                                        HomeGameViewHolder homeGameViewHolder = null;
                                        if (findViewHolderForAdapterPosition instanceof HomeGameViewHolder) {
                                            homeGameViewHolder = (HomeGameViewHolder) findViewHolderForAdapterPosition;
                                        }
                                        if (homeGameViewHolder != null && last > first && item != null) {
                                            // State 1 becomes 2, state 2 becomes 0, and any other
                                            // value is kept. A bean at 1 is shown on this tick and
                                            // hidden on the next, five seconds later. After that
                                            // it stays at 0 as far as this loop is concerned.
                                            if (item.mGxState == 1) {
                                                item.mGxState = 2;
                                            } else if (item.mGxState == 2) {
                                                item.mGxState = 0;
                                            }
                                            // The bean is changed here, and rebinding happens
                                            // in a later message on the handler thread.
                                            Message message = new Message();
                                            message.arg1 = i;
                                            message.obj = homeGameViewHolder;
                                            HomeGameAdapter.this.handler.sendMessage(message);
                                        }
                                        // The check comes after the body, so position last itself
                                        // is processed before the loop ends.
                                        if (i == last) {
                                            return;
                                        }
                                        i++;
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 0L, 5000L);
        }
    }

    /**
     * Clearing the field after cancel matters because a cancelled java.util.Timer accepts no new
     * tasks, so the next startGxTimer builds a fresh one. With no timer running, this does
     * nothing.
     */
    public final void stopGxTimer() {
        try {
            if (this.refreshTimer != null) {
                Timer timer = this.refreshTimer;
                timer.cancel();
                this.refreshTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
