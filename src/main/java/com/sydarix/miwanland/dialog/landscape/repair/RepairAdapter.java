/*
 * Feeds a RecyclerView with RepairBean rows, each showing its content text, a check image for the
 * selected row and, for rows whose type is not 0, an auto-repair control that can count down in
 * seconds. startCountdown runs a java.util.Timer that posts a tick every 1000 ms onto the
 * adapter's Handler. Each tick counts down the first row with type 1 and, when that row is on
 * screen, sends its view holder back through the same Handler, which redraws it with bindItem if
 * the holder still shows that row. The bean's mCurrent field and the timer field are the state
 * shared between these steps, and stopCountdown clears timer so that a later startCountdown can
 * begin again.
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
import com.sydarix.miwanland.databinding.ItemRepairBinding;

import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.account.LocaleUtils;

public final class RepairAdapter extends BaseQuickAdapter<RepairBean, RepairViewHolder> {

    /**
     * Built on the Looper of the thread that runs the constructor, and that thread must have one.
     * Both the countdown ticks and the row redraws run on it, so the adapter has to be created on
     * the thread that owns the RecyclerView.
     */
    @NotNull
    public final Handler handler;
    /**
     * Index of the row whose check image is ic_cb_p; every other row gets ic_cb_n. It defaults to
     * 0, so the first row counts as selected until a position is set.
     */
    public int selectedPosition;
    /**
     * Non-null only while a countdown runs. Both startCountdown and tick test it, and
     * stopCountdown sets it back to null.
     */
    @Nullable
    public Timer timer;

    public RepairAdapter() {
        Looper looper = Looper.myLooper();

        this.handler = new Handler(looper) {
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void handleMessage(@NotNull Message message) {
                super.handleMessage(message);

                try {
                    // Every message is handled the same way: what is not read, only arg1 as the
                    // row and obj as the holder.
                    int position = message.arg1;
                    // The list can shrink, or the holder move to another row, between posting and
                    // handling, so the position is checked again before use.
                    if(position < RepairAdapter.this.getItemCount()){
                        RepairBean bean                = RepairAdapter.this.getItem(position);
                        boolean    isRepairViewHolder = message.obj instanceof RepairViewHolder;
                        RepairViewHolder repairViewHolder = null;
                        if (isRepairViewHolder) {
                            repairViewHolder = (RepairViewHolder) message.obj;
                        }

                        // A holder recycled for another row between send and delivery reports a
                        // different binding position, so it is skipped and one row's countdown is
                        // not drawn into another row.
                        if (bean != null && repairViewHolder != null && repairViewHolder.getBindingAdapterPosition() == position){
                            repairViewHolder.bindItem(bean);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Only stores the index and redraws nothing. The check images change on the rows' next bind,
     * for example after the caller notifies the adapter.
     */
    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    /**
     * synchronized stops two concurrent calls from each creating a Timer. With an empty list
     * nothing starts, so the call has to be repeated once items are set. The delay of 0 makes the
     * first tick run right away.
     */
    public final synchronized void startCountdown() {
        // 只有当没有在运行的定时器时才开始倒计时
        if (this.timer == null && this.getItemCount() > 0) {
            this.timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // run executes on the Timer's own thread; it does no work there and only hands
                    // tick to the handler.
                    RepairAdapter.this.handler.post(this::tick);
                }

                // Posted from the Timer thread, so the list and the bean are read on the handler's
                // thread, and a tick still queued after stopCountdown does nothing. The view update
                // goes to the handler as well.
                private void tick() {
                    if (RepairAdapter.this.timer == null) {
                        return;
                    }
                    try {
                        // Looked up again on every tick, so if the rows change, the countdown
                        // follows whichever row is now the first with type 1.
                        int currentCountdownPosition = RepairAdapter.this.findCountdownPosition();

                        // While no RecyclerView is attached, mCurrent is left alone but the timer
                        // keeps firing, so the countdown pauses until the adapter is attached
                        // again.
                        if (RepairAdapter.this.getRecyclerView() != null && currentCountdownPosition != -1) {
                            RepairBean bean = RepairAdapter.this.getItem(currentCountdownPosition);
                            if (bean == null) {
                                return;
                            }

                            // -1 marks a countdown not yet begun: the first tick sets 60 and each
                            // later tick subtracts one. Starting from -1, the value reaches 0 on
                            // the 61st tick, about 60 seconds after start. A value of 0 at start
                            // becomes -1 on the first tick and stops the timer at once.
                            if(bean.mCurrent == -1){
                                bean.mCurrent = 60;
                            } else {
                                bean.mCurrent--;
                            }

                            // mCurrent has already changed whether or not the row is visible. Only
                            // the redraw is limited to rows visible in a LinearLayoutManager, and
                            // off-screen rows show the new value when onBindViewHolder runs for
                            // them.
                            LinearLayoutManager manager = null;
                            RecyclerView.LayoutManager layoutManager = RepairAdapter.this.getRecyclerView().getLayoutManager();
                            if (layoutManager instanceof LinearLayoutManager) {
                                manager = (LinearLayoutManager) layoutManager;
                            }
                            if(manager != null){
                                int firstPosition = manager.findFirstVisibleItemPosition();
                                int lastPostion = manager.findLastVisibleItemPosition();
                                if(firstPosition <= currentCountdownPosition && currentCountdownPosition <= lastPostion){
                                    int position = currentCountdownPosition;
                                    RepairBean bean2                = RepairAdapter.this.getItem(position);
                                    // Returns null while a layout is pending; in that case this
                                    // tick sends nothing, and the row shows the value on a later
                                    // tick or bind.
                                    RecyclerView.ViewHolder viewHolder = RepairAdapter.this.getRecyclerView().findViewHolderForAdapterPosition(position);
                                    RepairViewHolder repairViewHolder = null;
                                    if (viewHolder instanceof RepairViewHolder) {
                                        repairViewHolder = (RepairViewHolder) viewHolder;
                                    }

                                    if (bean2 != null && repairViewHolder != null){
                                        // The redraw is queued on the handler instead of being
                                        // done here, and it is checked again on delivery against
                                        // the current item count and the holder's position.
                                        Message message = new Message();
                                        message.what = 10010;
                                        message.arg1 = position;
                                        message.obj = repairViewHolder;
                                        RepairAdapter.this.handler.sendMessage(message);
                                    }
                                }
                            }

                            // Cancelling here stops later ticks, and one already queued does
                            // nothing. Clearing timer lets startCountdown run again.
                            if(bean.mCurrent <= 0){
                                RepairAdapter.this.stopCountdown();
                            }
                        }
                    } catch(Exception e){
                        e.printStackTrace();
                    }
                }
            }, 0, 1000);
        }
    }

    /**
     * Does nothing when timer is already null, so repeated calls have no further effect. It is
     * called from tick on the handler thread as well as by outside callers.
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

    // 获取选中的内容
    @Nullable
    public final String getSelectedContent() {
        // Returns the selected row's content, or an empty string when selectedPosition is at or
        // past the item count (for example 3 with three rows) or when the item is null.
        if (this.getItemCount() > this.selectedPosition) {
            RepairBean item = this.getItem(this.selectedPosition);
            if (item != null) {
                return item.content;
            }
        }

        return "";
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    // 查找需要倒计时的item的位置
    public final int findCountdownPosition() {
        // Only the first row with type 1 is returned, so any later type 1 rows keep their mCurrent
        // unchanged.
        if (this.getItemCount() > 0) {
            int size = this.getItems().size();

            for(int i = 0; i < size; ++i) {
                RepairBean item = this.getItem(i);
                // 找到第一个type为1（自动维修）的item
                if (item != null && item.type == 1) {
                    return i;
                }
            }
        }

        return -1;
    }

    @Override
    public void onBindViewHolder(@NotNull RepairViewHolder holder, int position, @Nullable RepairBean bean) {
        if (bean != null) {
            // Type 0 hides the auto-repair control. Any other type shows it and draws the current
            // mCurrent, but the timer only counts down the first type 1 row.
            if (bean.type == 0) {
                holder.getBinding().tvRepairAuto.setVisibility(View.GONE);
            } else {  // 自动维修
                holder.getBinding().tvRepairAuto.setVisibility(View.VISIBLE);
                holder.bindItem(bean);
            }

            // 设置文本
            holder.getBinding().tvContent.setTextString(bean.content);

            // 设置选中状态
            int resId = (selectedPosition == position) ? R.drawable.ic_cb_p : R.drawable.ic_cb_n;
            ImageLoader.loadResource(holder.getBinding().ivImage, resId);
        }
    }

    @Override
    @NotNull
    public RepairViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ItemRepairBinding binding = ItemRepairBinding.inflate(
                LayoutInflater.from(context), parent, false);
        return new RepairViewHolder(binding);
    }

    /**
     * Reads a string resource through LocaleUtils.
     */
    private String getLocalizedString(int resId) {
        return LocaleUtils.getString(resId);
    }
}
