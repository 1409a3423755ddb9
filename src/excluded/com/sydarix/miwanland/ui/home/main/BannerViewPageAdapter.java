/*
 * Keeps time-dependent banner pages current. Each bean carries a banner time, and a once-a-second
 * java.util.Timer stamps every bean with the current time, then rebinds whichever pages are
 * visible. The timer does not bind views itself. It sends a Message holding a data index and a
 * holder to the handler, which binds on the looper of the thread that built the adapter.
 * startTimer and stopTimer bracket this cycle, and a cancelled timer is dropped so that the next
 * startTimer builds a fresh one.
 */
package com.sydarix.miwanland.ui.home.main;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.base.BannerBean;
import com.sydarix.miwanland.databinding.ItemBannerViewPageBinding;
import com.sydarix.miwanland.widget.bannerview.BannerViewPager;
import com.sydarix.miwanland.widget.bannerview.BaseBannerAdapter;
import com.sydarix.miwanland.widget.bannerview.BaseViewHolder;

import java.util.Iterator;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import debug.DebugUtils;

public final class BannerViewPageAdapter extends BaseBannerAdapter<BannerBean> {

    /**
     * Null while no ticking is scheduled. startTimer creates a timer only when this is null, and
     * stopTimer resets it to null, because a cancelled java.util.Timer cannot take new tasks.
     */
    @Nullable
    public Timer timer;

    /**
     * Banner view whose inner ViewPager2 each tick searches for visible page holders;
     * getViewPager2 also returns it.
     */
    @NotNull
    public final BannerViewPager<BannerBean> viewPager;
    /**
     * Bound to the looper of the constructing thread, so every rebind the tick sends runs there
     * rather than on the timer thread.
     */
    @NotNull
    public final Handler handler;

    public BannerViewPageAdapter(@NotNull BannerViewPager<BannerBean> viewPage) {

        viewPager = viewPage;
        // Looper.myLooper() returns null on a thread without a looper, and requireNonNull then
        // throws, so the adapter must be built on a looper thread such as the main one.
        Looper looper = Looper.myLooper();
        Objects.requireNonNull(looper);
        handler = new Handler(looper) {
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void handleMessage(@NotNull Message msg) {
                super.handleMessage(msg);
                try {
                    // arg1 is the data index, obj the holder to refresh
                    int arg1 = msg.arg1;
                    Object obj = msg.obj;
                    ViewBindingViewHolder viewBindingHolder = obj instanceof ViewBindingViewHolder ? (ViewBindingViewHolder) obj : null;
                    // Rechecks the index against the current list size because the list may change
                    // between sending and handling. A message without a holder is dropped as well.
                    if (arg1 >= getListSize() || viewBindingHolder == null) return;
                    BannerBean bean = getData().get(arg1);
                    // A null bean throws here and lands in the catch, so the rebind for that tick
                    // is skipped.
                    Objects.requireNonNull(bean);
                    // The tick path passes true while bindData passes false, so bindBanner
                    // receives true only for timed refreshes.
                    viewBindingHolder.bindBanner(viewBindingHolder, bean, true);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Stamps every bean with one timestamp read once before the loop, so all banners in a tick see
     * the same time. A null list stamps nothing, and any exception is printed and swallowed.
     */
    private final void updateBannerTime() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            Iterable iterable = getData();
            if (iterable != null) {
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    ((BannerBean) iterator.next()).setBannerTime(currentTimeMillis);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    @NotNull
    public BaseViewHolder<BannerBean> createViewHolder(@NotNull ViewGroup parent, @NotNull View itemView, int i) {
        // Binds the supplied itemView instead of inflating one, and wraps the binding in the
        // holder type that the handler and the tick look for.
        ItemBannerViewPageBinding binding = ItemBannerViewPageBinding.bind(itemView);
        return new ViewBindingViewHolder(binding);
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_banner_view_page;
    }


    // Once a second: refreshes the banner times and re-binds the visible pages on the handler's thread.
    @Override
    public synchronized void startTimer() {
        // Because this null check is synchronized, repeated calls are harmless: while a timer
        // exists, nothing new is scheduled.
        if (timer == null) {
            timer = new Timer();
            Objects.requireNonNull(timer);
            // With a delay of 0 and a period of 1000 ms, the first tick runs at once and each
            // later one runs a second after the previous run started.
            timer.schedule(new TimerTask() {

                @Override
                public void run() {
                    try {
                        // A null or empty list skips the whole tick, so nothing is stamped or
                        // rebound.
                        if (getData() != null && getData().size() > 0) {
                            updateBannerTime();

                            ViewPager2 pager = getViewPager2().getViewPager();
                            // Takes the first child of the ViewPager2, which must be a
                            // RecyclerView with a LinearLayoutManager; otherwise the tick ends
                            // without rebinding.
                            View child = ViewGroupKt.get(pager, 0);
                            RecyclerView childAt = child instanceof RecyclerView ? (RecyclerView) child : null;

                            RecyclerView.LayoutManager layoutManager = childAt != null ? childAt.getLayoutManager() : null;
                            LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                            if (linearLayoutManager == null) {
                                return;
                            }
                            int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                            // Adding one to the last visible position makes the loop also visit
                            // the page just past it. With first 3 and last 4, it visits 3, 4 and
                            // 5.
                            int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition() + 1;
                            if (findFirstVisibleItemPosition <= findLastVisibleItemPosition) {
                                while (true) {
                                    int nextPosition = findFirstVisibleItemPosition + 1;
                                    // Positions without a bound holder yield null and are skipped.
                                    RecyclerView.ViewHolder findViewHolderForAdapterPosition = childAt.findViewHolderForAdapterPosition(findFirstVisibleItemPosition);
                                    ViewBindingViewHolder viewBindingHolder = findViewHolderForAdapterPosition instanceof ViewBindingViewHolder ? (ViewBindingViewHolder) findViewHolderForAdapterPosition : null;
                                    if (viewBindingHolder != null) {
                                        // maps the adapter position onto an index into the data
                                        int wrapIndex = DebugUtils.wrapIndex(findFirstVisibleItemPosition, BannerViewPageAdapter.this.getListSize());
                                        // Only indices inside the list are sent, matching the
                                        // handler's own bound check.
                                        if (wrapIndex < getListSize()) {
                                            Message message = new Message();
                                            message.arg1 = wrapIndex;
                                            message.obj = viewBindingHolder;
                                            handler.sendMessage(message);
                                        }
                                    }
                                    // Advances one position at a time until it reaches the widened
                                    // upper bound, then ends the tick by returning.
                                    if (findFirstVisibleItemPosition != findLastVisibleItemPosition) {
                                        findFirstVisibleItemPosition = nextPosition;
                                    } else {
                                        return;
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 0L, 1000L);
        }
    }


    @Override
    public void stopTimer() {
        try {
            if (timer != null) {
                // Cancelling stops future ticks, but messages already sent to the handler are
                // still delivered.
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void bindData(@NotNull BaseViewHolder<BannerBean> holder, @NotNull BannerBean data, int position, int pageSize) {
        // Holders of any other type are left unbound.
        if (holder instanceof ViewBindingViewHolder) {
            ((ViewBindingViewHolder) holder).bindBanner((ViewBindingViewHolder) holder, data, false);
        }
    }

    @NotNull
    public final BannerViewPager<BannerBean> getViewPager2() {
        return viewPager;
    }

}
