/*
 * Lists LuckCodeBean rows through the WelfareCodeH and WelfareCodeV delegates, chosen by mType,
 * and can refresh the visible rows once a second. startTimer starts a Timer whose task posts work
 * to handler. That work walks the visible positions of a LinearLayoutManager, calls setHMS on each
 * unexpired item whose exchangeType is not 0, and sends a message carrying the position and its
 * holder. handleMessage checks that the message still matches the bound row and then rebinds the
 * holder with the item. The Timer keeps running until stopTimer is called.
 */
package com.sydarix.miwanland.dialog.goodluck;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.sydarix.miwanland.bean.activity.LuckCodeBean;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WelfareCodeAdapter extends BaseMultiItemAdapter<LuckCodeBean> {
    public WelfareCodeAdapter() {
        super();
        // An mType of 0 selects the H delegate and 1 selects the V delegate; handleMessage and the
        // timer task repeat this split.
        onItemViewType((i, list) -> list.get(i).mType);
        addItemType(0, new WelfareCodeHDelegate());
        addItemType(1, new WelfareCodeVDelegate());
    }

    /**
     * The handler is bound to the looper of the thread that builds the adapter. requireNonNull
     * throws during construction if that thread has no looper. All timer-driven rebinding runs on
     * this looper.
     */
    @NotNull
    public final Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper())) {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void handleMessage(@NotNull Message msg) {
            super.handleMessage(msg);
            try {
                // arg1 carries the adapter position and obj carries the holder that was found for
                // it.
                int position = msg.arg1;
                // The position came from an earlier timer tick and the list may have shrunk since,
                // or the holder may now show another row, so such a message is dropped.
                LuckCodeBean item = position < getItemCount() && msg.obj instanceof RecyclerView.ViewHolder
                        && ((RecyclerView.ViewHolder) msg.obj).getBindingAdapterPosition() == position ? getItem(position) : null;
                if (item != null) {
                    // The holder must also match the item's type, so an H item is never bound into
                    // a V holder.
                    if (item.mType == 0) {
                        WelfareCodeHViewHolder viewHolder = msg.obj instanceof WelfareCodeHViewHolder
                                ? (WelfareCodeHViewHolder) msg.obj : null;
                        if (viewHolder != null) {
                            viewHolder.bind(item);
                        }
                    } else {
                        WelfareCodeVViewHolder viewHolder = msg.obj instanceof WelfareCodeVViewHolder
                                ? (WelfareCodeVViewHolder) msg.obj : null;
                        if (viewHolder != null) {
                            viewHolder.bind(item);
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception is printed and swallowed rather than thrown out of the handler.
                e.printStackTrace();
            }
        }
    };

    /**
     * The field is non-null only while a timer is running; startTimer sets it and stopTimer clears
     * it.
     */
    @Nullable
    public Timer timer;

    /**
     * Being synchronized, together with the null check, keeps two startTimer calls from both
     * creating a Timer; a call made while one is running does nothing. An empty list starts no
     * timer, and rows added later do not start one without another call.
     */
    public synchronized void startTimer() {
        if (timer == null && getItemCount() > 0) {
            timer = new Timer();
            // Once a second, update the times of the visible timed items and rebind them through the handler
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(() -> {
                    try {
                        // The Timer thread only posts this work to the handler, so it runs on the
                        // adapter's looper; the rebinding is then posted to the handler as well.
                        if (getRecyclerView() != null) {
                            RecyclerView.LayoutManager lm = getRecyclerView().getLayoutManager();
                            LinearLayoutManager linearLayoutManager = lm instanceof LinearLayoutManager ? (LinearLayoutManager) lm : null;
                            if (linearLayoutManager != null) {
                                // Only the rows between the first and last visible positions are
                                // refreshed; setHMS is not called here for off-screen items.
                                int firstPos = linearLayoutManager.findFirstVisibleItemPosition();
                                int lastPos = linearLayoutManager.findLastVisibleItemPosition();
                                for (int pos = firstPos; pos <= lastPos; pos++) {
                                    LuckCodeBean item = getItem(pos);
                                    // Expired items and items with exchangeType 0 are skipped and
                                    // keep their last bound state.
                                    if (item != null && !item.expireFlag && item.exchangeType != 0) {
                                        if (item.mType == 0) {
                                            // If no holder of the matching type is found for pos,
                                            // setHMS is not called either, so that item's values
                                            // stay as they were for this tick.
                                            RecyclerView.ViewHolder vh = getRecyclerView().findViewHolderForAdapterPosition(pos);
                                            WelfareCodeHViewHolder viewHolder = vh instanceof WelfareCodeHViewHolder
                                                    ? (WelfareCodeHViewHolder) vh : null;
                                            if (viewHolder != null) {
                                                item.setHMS();
                                                // Rebinding goes through a queued message rather
                                                // than happening here, so handleMessage can recheck
                                                // that the holder still shows pos when the message
                                                // is handled.
                                                Message msg = new Message();
                                                msg.arg1 = pos;
                                                msg.obj = viewHolder;
                                                handler.sendMessage(msg);
                                            }
                                        } else {
                                            RecyclerView.ViewHolder vh = getRecyclerView().findViewHolderForAdapterPosition(pos);
                                            WelfareCodeVViewHolder viewHolder = vh instanceof WelfareCodeVViewHolder
                                                    ? (WelfareCodeVViewHolder) vh : null;
                                            if (viewHolder != null) {
                                                item.setHMS();
                                                Message msg = new Message();
                                                msg.arg1 = pos;
                                                msg.obj = viewHolder;
                                                handler.sendMessage(msg);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    });
                }
            }, 0, 1000);
        }
    }

    /**
     * Cancels the timer and clears the field so a later startTimer can create a new one. cancel
     * does not stop a run already in progress, and work already posted to handler still runs.
     */
    public void stopTimer() {
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
