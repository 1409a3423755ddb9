/*
 * Shows a short-lived feed of users, each with nickname and rank, and drops each entry once its
 * mTime is 3 seconds or more in the past. refreshList submits a list and restarts a
 * java.util.Timer that ticks at once and then every 2 seconds on its own thread. Each tick builds
 * a pruned copy, posts the swap to the main thread and then sends a message. That message's
 * handler redraws the list, hides the RecyclerView and stops the timer when no items remain, or
 * shows it otherwise. release stops the timer and drops the handler.
 */
package com.sydarix.miwanland.ui.game.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.game.UserGameBean;
import com.sydarix.miwanland.databinding.ItemGameEnterMsgBinding;

import app.util.ImageLoader;

import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 功能：游戏进入消息流适配器
 */
public final class GameEnterMsgAdapter extends BaseQuickAdapter<UserGameBean, GameEnterMsgViewHolder> {
    /**
     * Non-null only while a timer is scheduled; startTimer checks it so repeated calls never
     * schedule a second timer.
     */
    @Nullable
    public Timer timer;
    @Nullable
    public Handler handler;

    public GameEnterMsgAdapter() {
        super();
        final Looper mainLooper = Looper.getMainLooper();
        // Bound to the main looper so the redraw and visibility changes run on the UI thread even
        // though the timer ticks elsewhere.
        this.handler = new Handler(mainLooper) {
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void handleMessage(@NotNull Message message) {
                notifyDataSetChanged();
                // Once the feed is empty the timer stops, and only another refreshList or
                // startTimer call brings it back.
                if (getItemCount() == 0) {
                    stopTimer();
                    if (getRecyclerView() != null) {
                        getRecyclerView().setVisibility(View.INVISIBLE);
                    }
                } else if (getRecyclerView() != null) {
                    getRecyclerView().setVisibility(View.VISIBLE);
                }

            }
        };
    }

    /**
     * Stopping before submitting and starting after gives the new list a fresh timer whose first
     * tick runs at once.
     */
    public final void refreshList(@Nullable List<? extends UserGameBean> list) {
        stopTimer();
        submitList(list);
        startTimer();
    }

    @Override
    public void onBindViewHolder(@NotNull GameEnterMsgViewHolder holder, int i, @Nullable UserGameBean listBean) {
        if (listBean != null) {
            // Every row gets the same drawable; only the level and name texts come from the item.
            ImageLoader.loadResource(holder.getBinding().ivImage, R.drawable.home_vip);
            holder.getBinding().tvLevel.setDisplayText(listBean.rankId);
            holder.getBinding().tvName.setDisplayText(listBean.userNick);

        }
    }

    @Override
    @NotNull
    public GameEnterMsgViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int i) {
        final ItemGameEnterMsgBinding inflate = ItemGameEnterMsgBinding.inflate(LayoutInflater.from(context), parent, false);
        return new GameEnterMsgViewHolder(inflate);
    }

    /**
     * Ticks read the handler at their start and skip posting and messaging when it is null.
     */
    public final void release() {
        this.stopTimer();
        try {
            this.handler = null;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized so two callers cannot both see a null timer and each create one.
     */
    public final synchronized void startTimer() {
        if (this.timer == null) {
            final Timer timer = new Timer();
            this.timer = timer;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        final Handler handler = GameEnterMsgAdapter.this.handler;
                        if (!getItems().isEmpty()) {
                            // Items are removed from the list returned by getItems, which goes to setItems
                            // only if at least one item was removed.
                            final List<UserGameBean> source = getItems();
                            final List list = CollectionsKt.toMutableList(source);
                            boolean removed = false;
                            final Iterator<UserGameBean> iterator = list.iterator();
                            while (iterator.hasNext()) {
                                final UserGameBean userGameBean = iterator.next();

                                // 移除显示超过 3 秒的消息
                                if (System.currentTimeMillis() - userGameBean.mTime >= 3000L) {
                                    iterator.remove();
                                    removed = true;
                                }
                            }
                            // The list is swapped on the main thread, where the RecyclerView
                            // reads it, before the redraw message below.
                            if (removed && handler != null) {
                                handler.post(() -> {
                                    // If the list was replaced, for example by refreshList, after
                                    // the copy was made, the stale pruned copy is dropped instead
                                    // of overwriting the newer list.
                                    if (getItems() == source) {
                                        setItems(list);
                                    }
                                });
                            }
                        }

                        if (handler != null) {
                            // Sent on every tick, even when nothing was removed, so the list
                            // redraws and its visibility is rechecked every 2 seconds.
                            handler.sendEmptyMessage(0);
                        }
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, 0L, 2000L);
        }
    }

    /**
     * cancel drops future ticks, and clearing the field lets the next startTimer build a new
     * Timer.
     */
    public final void stopTimer() {
        try {
            if (this.timer != null) {
                this.timer.cancel();
                this.timer = null;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
