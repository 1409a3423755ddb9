/*
 * Backs a RecyclerView of RepairBean rows drawn with ItemRepairLaBinding, showing each row's
 * content, a check image for the selected index and, on non-zero types, an auto-repair button with
 * a seconds countdown. startCountdown starts a java.util.Timer that fires every 1000 ms; each
 * firing is posted to the adapter's Handler, where tick decrements the first type 1 row's mCurrent
 * and, if that row is visible, sends its RepairLaViewHolder back to the Handler for bindItem. The
 * bean's mCurrent and the timer field carry the state between these steps. stopCountdown cancels
 * the timer and sets the field to null, and tick calls it once the count reaches zero.
 */
package com.sydarix.miwanland.dialog.landscape.repair;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageLoader;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.game.RepairBean;
import com.sydarix.miwanland.databinding.ItemRepairLaBinding;

import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.account.LocaleUtils;

public final class RepairLaAdapter extends BaseQuickAdapter<RepairBean, RepairLaViewHolder> {

    /**
     * Tied to the Looper of the constructing thread, which must have one. Every tick and every
     * redraw runs on that thread, so the adapter belongs on the thread that owns the RecyclerView.
     */
    @NotNull
    public final Handler handler;
    /**
     * Row whose check image is ic_cb_p. It is 0 until set, so the first row starts out selected.
     */
    public int selectedPosition;
    /**
     * Set while a countdown runs and null otherwise. startCountdown refuses to start a second
     * timer while it is set, and tick returns early when it is null.
     */
    @Nullable
    public Timer timer;

    // 获取选中的内容
    @Nullable
    public final String getSelectedContent() {
        // When selectedPosition is at or past the item count, for example 5 in a list of two rows,
        // or the item is null, an empty string is returned instead of content.
        if (this.getItemCount() > this.selectedPosition) {
            RepairBean item = this.getItem(this.selectedPosition);
            if (item != null) {
                return item.content;
            }
        }

        return "";
    }

    /**
     * Stores the index without notifying the adapter, so the check images move only when the rows
     * are bound again.
     */
    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    /**
     * The synchronized check-and-create keeps concurrent callers from starting two timers. An
     * empty list starts nothing, so the caller must start again after items are added. Delay 0 and
     * period 1000 make the first tick immediate and later ones one second apart.
     */
    public final synchronized void startCountdown() {
        // 只有当没有在运行的定时器时才开始倒计时
        if (timer == null && getItemCount() > 0) {
            timer = new Timer();
            Timer newTimer = timer;
            newTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread and only posts tick to the handler, so no adapter
                    // state is touched off that thread.
                    RepairLaAdapter.this.handler.post(this::tick);
                }

                // Posted from the Timer thread, so the list and the bean are read on the handler's
                // thread, and a tick still queued after stopCountdown does nothing. The view update
                // goes through the handler as well.
                private void tick() {
                    if (RepairLaAdapter.this.timer == null) {
                        return;
                    }
                    try {
                        // Searched afresh each tick, so list changes move the countdown to
                        // whatever row is now the first with type 1.
                        int currentCountdownPosition = findCountdownPosition();
                        // Without an attached RecyclerView the bean is not touched and the timer
                        // keeps firing, so the count resumes once attached.
                        if (RepairLaAdapter.this.getRecyclerView() != null) {
                            if (currentCountdownPosition != -1) {
                                RepairBean bean = RepairLaAdapter.this.getItem(currentCountdownPosition);
                                if (bean == null) {
                                    return;
                                }

                                // -1 means not started. The first tick sets 60, and later ticks
                                // take off one each, so 60, 59, ..., 0 is reached on the 61st
                                // tick, about 60 seconds in. A count of 0 at start goes to -1 on
                                // the first tick and stops at once.
                                if (bean.mCurrent == -1) {
                                    bean.mCurrent = 60;
                                } else {
                                    bean.mCurrent--;
                                }

                                // The decrement above always happens. Only the redraw depends on a
                                // LinearLayoutManager and on the row being between the first and
                                // last visible positions; rows off screen show the value on their
                                // next bind.
                                LinearLayoutManager manager = null;
                                RecyclerView.LayoutManager layoutManager = RepairLaAdapter.this.getRecyclerView().getLayoutManager();
                                if (layoutManager instanceof LinearLayoutManager) {
                                    manager = (LinearLayoutManager) layoutManager;
                                }
                                if (manager != null) {
                                    int firstPosition = manager.findFirstVisibleItemPosition();
                                    int lastPostion = manager.findLastVisibleItemPosition();
                                    if (firstPosition <= currentCountdownPosition && currentCountdownPosition <= lastPostion) {
                                        int position = currentCountdownPosition;
                                        RepairBean bean2 = RepairLaAdapter.this.getItem(position);
                                        // May be null while a layout is pending, and then no
                                        // redraw is sent on this tick.
                                        RecyclerView.ViewHolder viewHolder = RepairLaAdapter.this.getRecyclerView().findViewHolderForAdapterPosition(position);
                                        RepairLaViewHolder repairViewHolder = null;
                                        if (viewHolder instanceof RepairLaViewHolder) {
                                            repairViewHolder = (RepairLaViewHolder) viewHolder;
                                        }

                                        if (bean2 != null && repairViewHolder != null) {
                                            // The holder and row travel in the message so that
                                            // handleMessage can check both again before drawing.
                                            Message message = new Message();
                                            message.what = 10010;
                                            message.arg1 = position;
                                            message.obj = repairViewHolder;
                                            RepairLaAdapter.this.handler.sendMessage(message);
                                        }
                                    }
                                }

                                // Timer.cancel stops later ticks, and one already queued does
                                // nothing. Nulling timer allows a new start.
                                if (bean.mCurrent <= 0) {
                                    RepairLaAdapter.this.stopCountdown();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 0, 1000);
        }
    }

    /**
     * A null timer makes this a no-op, so calling it more than once has no further effect. tick
     * calls it on the handler thread when the count runs out.
     */
    public final void stopCountdown() {
        try {
            Timer current = this.timer;
            if (current != null) {
                current.cancel();
                this.timer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NotNull RepairLaViewHolder holder, int position, @Nullable RepairBean bean) {
        if (bean != null) {
            // Type 0 hides the auto-repair button. Every other type shows it with the current
            // count, though only the first type 1 row is decremented by the timer.
            if (bean.type == 0) {
                holder.getBinding().tvRepairAuto.setVisibility(View.GONE);
            } else {  // 自动维修
                holder.getBinding().tvRepairAuto.setVisibility(View.VISIBLE);
                holder.bindItem(bean);
            }

            // 设置文本
            holder.getBinding().tvContent.setTextString(bean.content);

            // 设置选中状态
            int resId = (this.selectedPosition == position) ? R.drawable.ic_cb_p : R.drawable.ic_cb_n;
            // Rebinding is the only place the check image changes, which is how a new
            // selectedPosition becomes visible.
            ImageLoader.loadResource(holder.getBinding().ivImage, resId);
        }
    }

    @Override
    @NotNull
    public RepairLaViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        ItemRepairLaBinding binding = ItemRepairLaBinding.inflate(
                LayoutInflater.from(context), parent, false);
        return new RepairLaViewHolder(binding);
    }

    public RepairLaAdapter() {
        // Looper.myLooper binds the handler to whichever thread runs this constructor.
        Looper looper = Looper.myLooper();

        this.handler = new Handler(looper) {
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void handleMessage(@NotNull Message message) {
                super.handleMessage(message);

                try {
                    // what is ignored: arg1 is read as the row and obj as the holder for every
                    // message.
                    int position = message.arg1;
                    // Items may be removed or the holder moved to another row between send and
                    // delivery, so the position is re-checked against the current count and the
                    // holder's position.
                    if (position < RepairLaAdapter.this.getItemCount()) {
                        RepairBean bean = RepairLaAdapter.this.getItem(position);
                        boolean isRepairViewHolder = message.obj instanceof RepairLaViewHolder;
                        RepairLaViewHolder holder = null;
                        if (isRepairViewHolder) {
                            holder = (RepairLaViewHolder) message.obj;
                        }

                        // A holder recycled for a different row reports another binding position
                        // and is skipped, so the count is not drawn on the wrong row.
                        if (bean != null && holder != null && holder.getBindingAdapterPosition() == position) {
                            holder.bindItem(bean);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    // 查找需要倒计时的item的位置
    private int findCountdownPosition() {
        // Returns the index of the first type 1 row or -1. Later type 1 rows never count down
        // while an earlier one exists.
        if (this.getItemCount() > 0) {
            int size = this.getItems().size();

            for (int i = 0; i < size; ++i) {
                RepairBean item = this.getItem(i);
                // 找到第一个type为1（自动维修）的item
                if (item != null && item.type == 1) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Looks up a string resource through LocaleUtils.
     */
    private String getLocalizedString(int resId) {
        return LocaleUtils.getString(resId);
    }
}
