/*
 * Shows challenge cards, each with a rotating ticker of recent successes. Binding fills the card's
 * fixed fields and advances that holder's ticker once. startTimer starts a java.util.Timer whose
 * task posts tick to the main-thread handler every 3200 ms. tick walks the visible positions and
 * sends one Message per holder, carrying the position and the holder. SuccessListHandler checks
 * the holder is still at that position before calling showNextAutoItem. stopTimer cancels the
 * timer and clears the field so that startTimer can create a new one.
 */
package com.sydarix.miwanland.ui.event.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.activity.ChallengeBean;
import com.sydarix.miwanland.databinding.ItemEventChallengeBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ImageLoader;
import app.account.LocaleUtils;

public final class ChallengeAdapter extends BaseQuickAdapter<ChallengeBean, ChallengeViewHolder> {
    /**
     * Null while no ticker runs. startTimer only creates a timer when this is null, so at most one
     * runs until stopTimer clears it.
     */
    @Nullable
    public Timer timer;
    /**
     * Bound to the main looper, so handleMessage and tick run on the UI thread even though the
     * Timer fires on its own thread.
     */
    @NotNull
    public final Handler handler;

    public ChallengeAdapter() {
        super();
        this.handler = new SuccessListHandler(Looper.getMainLooper());
    }

    @NotNull
    public final String getFormattedString(int stringResId, @Nullable String param) {
        // Fills the single parameter into a localized resource string, for example event_coin_room
        // with an item's mGameCoin1.
        String string = LocaleUtils.getStringFormatted(stringResId, param);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public void onBindViewHolder(@NotNull ChallengeViewHolder holder, int position, @Nullable ChallengeBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (item == null) {
            return;
        }
        ImageLoader.loadWithPlaceholder(holder.getBinding().ivImage, item.imageUrl, R.drawable.ic_empty, R.drawable.ic_empty);
        holder.getBinding().tvGameName.setContent(item.gameName);
        ImageLoader.load(holder.getBinding().oneCoinIv, R.drawable.ic_gold);
        ImageLoader.load(holder.getBinding().twoCoinIv, R.drawable.ic_gold);
        ImageLoader.load(holder.getBinding().threeCoinIv, R.drawable.ic_gold);
        ImageLoader.load(holder.getBinding().coinIv, R.drawable.ic_gold);
        ImageLoader.load(holder.getBinding().cardIv, R.drawable.ic_card);
        ImageLoader.load(holder.getBinding().scoreIv, item.mIcon);
        holder.getBinding().oneCoinTv.setContent(getFormattedString(R.string.event_coin_room, item.mGameCoin1));
        holder.getBinding().twoCoinTv.setContent(getFormattedString(R.string.event_coin_room, item.mGameCoin2));
        holder.getBinding().threeCoinTv.setContent(getFormattedString(R.string.event_coin_room, item.mGameCoin3));
        holder.getBinding().scoreTv.setContent(item.getMDareTask());
        // dareTime is turned into a String because getFormattedString takes a String parameter.
        holder.getBinding().timeTv.setContent(getFormattedString(R.string.event_minute, String.valueOf(item.dareTime)));
        holder.getBinding().coinTv.setContent(item.getMDareReward());
        holder.getBinding().cardTv.setContent(item.getMDareCard());
        // mType picks which of the three coin boxes is selected: 0 selects the first, 1 the
        // second, and any other value the third. All three are set each time, so a recycled card
        // never keeps an old selection.
        int type = item.mType;
        if (type != 0) {
            if (type == 1) {
                holder.getBinding().oneCoinRoot.setSelected(false);
                holder.getBinding().twoCoinRoot.setSelected(true);
                holder.getBinding().threeCoinRoot.setSelected(false);
            } else {
                holder.getBinding().oneCoinRoot.setSelected(false);
                holder.getBinding().twoCoinRoot.setSelected(false);
                holder.getBinding().threeCoinRoot.setSelected(true);
            }
        } else {
            holder.getBinding().oneCoinRoot.setSelected(true);
            holder.getBinding().twoCoinRoot.setSelected(false);
            holder.getBinding().threeCoinRoot.setSelected(false);
        }
        // Each bind moves this holder's ticker one step, so any rebind, not only a timer tick,
        // also advances it.
        holder.showNextAutoItem(item.successList);
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    @NotNull
    public ChallengeViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemEventChallengeBinding binding = ItemEventChallengeBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ChallengeViewHolder(binding);
    }

    // Advances the success list of the holder carried in the message, on the main thread.
    private final class SuccessListHandler extends Handler {
        public SuccessListHandler(@NotNull Looper looper) {
            super(looper);
        }

        @Override // android.os.Handler
        @SuppressLint({"NotifyDataSetChanged"})
        public void handleMessage(@NotNull Message msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            super.handleMessage(msg);
            try {
                // arg1 holds the adapter position read by tick, and obj holds the holder it found
                // there.
                int index = msg.arg1;
                Object filedObject = msg.obj;
                ChallengeViewHolder viewHolder = null;
                if (filedObject instanceof ChallengeViewHolder) {
                    viewHolder = (ChallengeViewHolder) filedObject;
                }
                // The position was read when the message was sent, and the list can shrink or the
                // holder move to another row before this message runs, so it is checked here
                // against the current count and the holder's position.
                if (index < ChallengeAdapter.this.getItemCount() && viewHolder != null && viewHolder.getBindingAdapterPosition() == index) {
                    ChallengeBean item = ChallengeAdapter.this.getItem(index);
                    // If the item is null, nothing is shown and the holder's ticker does not move.
                    if (item != null) {
                        viewHolder.showNextAutoItem(item.successList);
                        return;
                    }
                    return;
                }
                return;
            } catch (Exception e) {
                // Any exception is printed and the message is dropped, so one bad message does not
                // stop later ticks.
                e.printStackTrace();
                return;
            }
        }
    }

    // Every 3.2 s, hands each visible holder to the handler so its success list moves on.
    public final synchronized void startTimer() {
        // Being synchronized with a null check makes a second call while a timer runs do nothing.
        // With zero items no timer is made, so startTimer has to be called again once data
        // arrives.
        if (this.timer == null && getItemCount() > 0) {
            Timer timer = new Timer();
            this.timer = timer;
            Intrinsics.checkNotNull(timer);
            timer.schedule(new TimerTask() {
                @Override // java.util.TimerTask, java.lang.Runnable
                public void run() {
                    // run executes on the Timer thread. Posting tick to the handler keeps every
                    // RecyclerView and item read on the main thread.
                    ChallengeAdapter.this.handler.post(this::tick);
                }

                // Posted from the Timer thread, once straight away and then every 3200 ms; this
                // runs on the main thread, where the list view and items may be read.
                private void tick() {
                    LinearLayoutManager linearLayoutManager;
                    try {
                        // When the adapter is not attached to a RecyclerView, tick does nothing.
                        if (ChallengeAdapter.this.getRecyclerView() != null) {
                            RecyclerView.LayoutManager layoutManager = ChallengeAdapter.this.getRecyclerView().getLayoutManager();
                            // Only a LinearLayoutManager, or a subclass of it, is handled. Any
                            // other layout manager makes tick a no-op.
                            if (layoutManager instanceof LinearLayoutManager) {
                                linearLayoutManager = (LinearLayoutManager) layoutManager;
                            } else {
                                linearLayoutManager = null;
                            }
                            if (linearLayoutManager != null) {
                                int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                                // endPosition is one past the last visible row, and the loop
                                // visits positions up to and including it. With rows 2 to 4
                                // visible, endPosition is 5 and positions 2, 3, 4 and 5 are tried.
                                int endPosition = linearLayoutManager.findLastVisibleItemPosition() + 1;
                                if (firstVisibleItem <= endPosition) {
                                    int position = firstVisibleItem;
                                    while (true) {
                                        ChallengeBean item = ChallengeAdapter.this.getItem(position);
                                        RecyclerView.ViewHolder sv = ChallengeAdapter.this.getRecyclerView().findViewHolderForAdapterPosition(position);
                                        ChallengeViewHolder holder = null;
                                        if (sv instanceof ChallengeViewHolder) {
                                            holder = (ChallengeViewHolder) sv;
                                        }
                                        // A message is sent only where a ChallengeViewHolder is
                                        // bound at that position and the item is non-null.
                                        if (holder != null && endPosition > firstVisibleItem && item != null) {
                                            Message msg = new Message();
                                            msg.arg1 = position;
                                            msg.obj = holder;
                                            // The holder is not advanced here but sent through the
                                            // handler, which checks the position again when the
                                            // message runs.
                                            ChallengeAdapter.getHandler(ChallengeAdapter.this).sendMessage(msg);
                                        }
                                        // Reaching endPosition is the only way the loop ends.
                                        if (position == endPosition) {
                                            return;
                                        }
                                        position++;
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 0L, 3200L);
        }
    }

    /**
     * Cancelling stops future runs only. tick runnables and messages already posted to the handler
     * are not removed, so they may still run once.
     */
    public final void stopTimer() {
        try {
            Timer timer = this.timer;
            if (timer != null) {
                timer.cancel();
                // Clearing the field lets startTimer build a fresh Timer, since a cancelled
                // java.util.Timer cannot schedule new tasks.
                this.timer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static accessor that the timer task uses to reach the handler.
     */
    public static final Handler getHandler(ChallengeAdapter challengeAdapter) {
        return challengeAdapter.handler;
    }
}
