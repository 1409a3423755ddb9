/*
 * Drives a ViewPager2 of home banners through a BaseQuickAdapter. Items are bound when a page is
 * created or rebound, and a once-a-second java.util.Timer then stamps every item with the current
 * time and rebinds only the current page. The timer thread posts each tick to a main-looper
 * handler. That tick then sends a Message with the position and holder, which the same handler
 * binds on a later pass of the main loop. startTimer and stopTimer start and end this cycle.
 */
package com.sydarix.miwanland.ui.home.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.bean.activity.HomeBannerBase;
import com.sydarix.miwanland.databinding.ItemHomeBannerBinding;

import java.util.Iterator;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeBannerAdapter extends BaseQuickAdapter<HomeBannerBase, HomeBannerViewHolder> {

    /**
     * Tied to the main looper, so both the posted ticks and the rebind messages run on the main
     * thread, whichever thread built the adapter.
     */
    @NotNull
    public final Handler mHandler;


    /**
     * Holds the running Timer. Null means stopped, and startTimer schedules only when it is null.
     */
    @Nullable
    public Timer mActivity;

    /**
     * The pager whose current item each tick rebinds. It can be replaced through setMViewPager2,
     * and each tick reads it fresh.
     */
    @NotNull
    public ViewPager2 mViewPager2;

    public HomeBannerAdapter(@NotNull ViewPager2 viewPage) {
        mViewPager2 = viewPage;
        Looper mainLooper = Looper.getMainLooper();
        mHandler = new Handler(mainLooper) {
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void handleMessage(@NotNull Message msg) {

                super.handleMessage(msg);
                try {
                    // arg1 is the item position, obj the holder to refresh
                    int arg1 = msg.arg1;
                    Object obj = msg.obj;
                    HomeBannerViewHolder itemHolder = obj instanceof HomeBannerViewHolder ? (HomeBannerViewHolder) obj : null;
                    // Position and holder are rechecked on the main thread because the item list
                    // can change after the message is sent.
                    if (arg1 >= getItemCount() || itemHolder == null) return;

                    HomeBannerBase checkInBean = getItems().get(arg1);
                    // The timed path passes false here while onBindViewHolder passes true, so
                    // bindItem can tell which path called it.
                    itemHolder.bindItem(false, checkInBean, itemHolder);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
    }

    /**
     * All items share one timestamp read once per call. A null list stamps nothing, and an
     * exception stops the stamping and is only printed.
     */
    public final void updateBannerTime() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            Iterable iterable = getItems();
            if (iterable != null) {
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    ((HomeBannerBase) iterator.next()).setBannerTime(currentTimeMillis);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NotNull
    public final ViewPager2 getMViewPager2() {
        return this.mViewPager2;
    }

    public final void setMViewPager2(@NotNull ViewPager2 viewPager2) {
        this.mViewPager2 = viewPager2;
    }

    // Once a second: refreshes the banner times and re-binds the current page on the main thread.
    public final synchronized void startTimer() {
        // Because this null check is synchronized, further calls schedule nothing while a timer
        // exists.
        if (mActivity == null) {
            mActivity = new Timer();
            Objects.requireNonNull(mActivity);
            mActivity.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Posting moves the tick onto the main thread, so the item stamping, the
                    // current-item read and the holder lookup all happen there.
                    mHandler.post(() -> {
                    try {
                        if (getItemCount() > 0) {
                            updateBannerTime();
                            ViewPager2 pager = getMViewPager2();
                            HomeBannerViewHolder itemHolder = null;
                            Integer currentItem = pager != null ? pager.getCurrentItem() : null;
                            if (currentItem != null) {
                                // A page that is off screen or not yet bound yields null, and then
                                // no message is sent.
                                RecyclerView.ViewHolder findViewHolderForAdapterPosition = getRecyclerView().findViewHolderForAdapterPosition(currentItem);
                                if (findViewHolderForAdapterPosition instanceof HomeBannerViewHolder) {
                                    itemHolder = (HomeBannerViewHolder) findViewHolderForAdapterPosition;
                                }
                                if (itemHolder != null && currentItem.intValue() < getItemCount()) {
                                    Message message = new Message();
                                    message.arg1 = currentItem;
                                    message.obj = itemHolder;
                                    mHandler.sendMessage(message);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    });
                }
            }, 0L, 1000L);
        }
    }

    public interface PositionCallback {
        void onItemSelected(int position);
    }

    @Override
    @NotNull
    public HomeBannerViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int i) {


        // attachToParent is false because the RecyclerView adds the item view itself.
        ItemHomeBannerBinding binding = ItemHomeBannerBinding.inflate(LayoutInflater.from(context), parent, false);
        return new HomeBannerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull HomeBannerViewHolder holder, int position, @Nullable HomeBannerBase item) {

        // A null item leaves the holder as it was.
        if (item != null) {
            holder.bindItem(true, item, holder);
        }
    }

    public final void stopTimer() {
        try {
            if (this.mActivity != null) {
                // Ticks already posted to the handler still run after cancel. Nulling the field
                // lets startTimer create a new Timer, since a cancelled one cannot schedule again.
                mActivity.cancel();
                mActivity = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
