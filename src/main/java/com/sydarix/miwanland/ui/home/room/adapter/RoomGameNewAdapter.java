/*
 * Shows game rooms from DeviceBean items in one of two layouts: a four-seat one, and a shared one
 * for every other size. While a Timer runs, it refreshes the visible rows every 5 seconds. The
 * Timer thread only posts tick to handler, so tick reads the RecyclerView and items on the
 * handler's looper thread. For each visible row, tick flips the reward state and sends a message,
 * and handleMessage then calls bindItem if the holder still sits at that position. refreshCount
 * carries over between ticks and decides when gameRefreshListener fires. startTimer needs a
 * non-empty list and no running timer, and cancelTimer stops and clears the timer.
 */
package com.sydarix.miwanland.ui.home.room.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageLoader;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.game.DeviceBean;
import com.sydarix.miwanland.databinding.ItemHomeRoomGameNewBinding;

import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import listener.OnGameRefreshListener;

public final class RoomGameNewAdapter extends BaseQuickAdapter<DeviceBean, RoomGameNewViewHolder> {
    /**
     * Set by startTimer and cleared by cancelTimer. startTimer only creates a timer while this is
     * null, so repeated calls do not stack schedules.
     */
    @Nullable
    public Timer timer;
    /**
     * Posted ticks and handleMessage both run on this handler's looper, so they never run at the
     * same time as each other.
     */
    @NotNull
    public final Handler handler;
    /**
     * Tick counter shared across timer runs. It starts at -1, so the first tick makes it 0, and
     * cancelTimer does not reset it.
     */
    public int refreshCount;
    /**
     * May be null. In that case the counter still resets on schedule and nothing is called.
     */
    @Nullable
    public OnGameRefreshListener gameRefreshListener;

    public RoomGameNewAdapter() {
        super();
        // The looper of the thread that builds the adapter. Posted ticks and messages run on that
        // thread.
        Looper myLooper = Looper.myLooper();
        this.handler = new Handler(myLooper) {
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void handleMessage(@NotNull Message msg) {
                super.handleMessage(msg);

                try {
                    // When tick sent the message, arg1 held the adapter position and obj held the
                    // holder found at it.
                    int index = msg.arg1;
                    RoomGameNewViewHolder viewHolder = null;
                    if (msg.obj instanceof RoomGameNewViewHolder) {
                        viewHolder = (RoomGameNewViewHolder) msg.obj;
                    }

                    // The position was captured when the message was sent, and items may have been
                    // removed or the holder moved to another row before this message is handled, so
                    // it is checked against the current count and the holder's position.
                    if (index < getItemCount() &&  viewHolder != null && viewHolder.getBindingAdapterPosition() == index) {
                        // The item is read when the message is handled, so bindItem sees the
                        // reward state tick just left on it.
                        DeviceBean data = getItems().get(index);
                        if(viewHolder != null){
                            viewHolder.bindItem(data);
                        }
                    }
                } catch (Exception e) {
                    // A failure here is printed and dropped, so later messages are still handled.
                    e.printStackTrace();
                }

            }
        };
        this.refreshCount = -1;
    }


    // 取消定时器
    public final void cancelTimer() {
        // Timer.cancel stops future runs, but a tick already posted to handler can still run once
        // afterwards.
        try {
            Timer currentTimer = this.timer;
            if (currentTimer != null) {
                currentTimer.cancel();
            }

            // Clearing the field lets a later startTimer create a new timer, because it only
            // starts one while timer is null.
            this.timer = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setOnGameRefreshListener(@Nullable OnGameRefreshListener gameRefreshListener) {
        this.gameRefreshListener = gameRefreshListener;
    }

    /**
     * 把 xml 里头像的 viewId 按房间人数映射为 index，匹配不到返回 -1
     * - 纯计算，不遍历 root(不会 findViewById/getChildAt)
     */
    public final int resolveHeadIndex(@IdRes int viewId, int roomUserNum) {
        // Room sizes other than 3, 4, 5, 6 and 8 have no mapping, so every id returns -1 for them.
        switch (roomUserNum) {
            // Three seats are numbered against the id order: head7_root is 1, head6_root is 2 and
            // head5_root is 3.
            case 3:
                if(viewId == R.id.head5_root){
                    return  3;
                }else if(viewId == R.id.head6_root){
                    return  2;
                }else if(viewId == R.id.head7_root){
                    return  1;
                }
                return -1;

            // Four seats use their own four*_head_root ids, which match the separate four-seat
            // layout that onBindViewHolder shows for this size.
            case 4:
                if(viewId == R.id.four1_head_root){
                    return  1;
                }else if(viewId == R.id.four2_head_root){
                    return  2;
                }else if(viewId == R.id.four3_head_root){
                    return  3;
                }else if(viewId == R.id.four4_head_root){
                    return  4;
                }
                return  -1;

            // Six seats skip head4_root and head8_root. head1 to head3 give 1 to 3, and head5 to
            // head7 give 4 to 6, so head6_root returns 5.
            case 6:
                if(viewId == R.id.head1_root){
                    return  1;
                }else if(viewId == R.id.head2_root){
                    return  2;
                }else if(viewId == R.id.head3_root){
                    return  3;
                }


                if(viewId == R.id.head5_root){
                    return  4;
                }else if(viewId == R.id.head6_root){
                    return  5;
                }else if(viewId == R.id.head7_root){
                    return  6;
                }
                return  -1;

            // Eight seats map head1_root through head8_root directly to 1 through 8.
            case 8:
                if(viewId == R.id.head1_root){
                    return  1;
                }else if(viewId == R.id.head2_root){
                    return  2;
                }else if(viewId == R.id.head3_root){
                    return  3;
                }else if(viewId == R.id.head4_root){
                    return  4;
                }


                if(viewId == R.id.head5_root){
                    return  5;
                }else if(viewId == R.id.head6_root){
                    return  6;
                }else if(viewId == R.id.head7_root){
                    return  7;
                }else if(viewId == R.id.head8_root){
                    return  8;
                }
                return  -1;

            // Five seats start at head4_root, so the index is the head number minus 3. For
            // example, head6_root returns 3.
            case 5:
                if(viewId == R.id.head4_root){
                    return  1;
                }else if(viewId == R.id.head5_root){
                    return  2;
                }else if(viewId == R.id.head6_root){
                    return  3;
                }else if(viewId == R.id.head7_root){
                    return  4;
                }else if(viewId == R.id.head8_root){
                    return  5;
                }
                return  -1;

            default:
                return -1;
        }
    }

    @Override
    public void onBindViewHolder(@NotNull RoomGameNewViewHolder holder, int position, @Nullable DeviceBean data) {
       // A null item leaves the holder untouched, so a recycled holder keeps whatever the previous
       // item put there.
       if(data != null){
           // Both roots get their visibility set on every bind because holders are recycled across
           // room sizes. A holder last used for a four-seat room would otherwise keep fourRoot
           // showing when bound to a six-seat room.
           if(data.roomUserNum== 4 ){//四个玩家的房间
               holder.getBinding().fourRoot.setVisibility(View.VISIBLE);
               holder.getBinding().otherRoot.setVisibility(View.GONE);
               holder.getBinding().fourCoinName.setDisplayText(data.getGameName());
               holder.getBinding().fourCoinTv.setDisplayText(data.getScore());

               ImageLoader.loadResource(holder.getBinding().fourCoinIv, R.drawable.ic_gold);
               ImageLoader.loadUrlWithPlaceholder(holder.getBinding().fourImage, data.getGameImage(), R.drawable.ic_empty, R.drawable.ic_empty);
           }else{//3,6,8,5人房间
               holder.getBinding().fourRoot.setVisibility(View.GONE);
               holder.getBinding().otherRoot.setVisibility(View.VISIBLE);
               holder.getBinding().coinName.setDisplayText(data.getGameName());
               holder.getBinding().coinTv.setDisplayText(data.getScore());

               ImageLoader.loadResource(holder.getBinding().coinIv, R.drawable.ic_gold);
               ImageLoader.loadUrlWithPlaceholder(holder.getBinding().ivImage, data.getGameImage(), R.drawable.ic_empty, R.drawable.ic_empty);
           }
           // bindItem runs for both layouts and is also what handleMessage calls on each tick.
           // Name, score and images are set only here on a full bind.
           holder.bindItem(data);
       }
    }

    @Override
    @NotNull
    public RoomGameNewViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        RoomGameNewViewHolder holder = new RoomGameNewViewHolder(ItemHomeRoomGameNewBinding.inflate(LayoutInflater.from(context), parent, false));
        return holder;
    }


    // 启动定时器
    public final synchronized void startTimer() {
        // With an empty list no timer is created, so startTimer has to be called again once items
        // arrive. A call made while a timer exists does nothing.
        if (this.timer == null && this.getItemCount() > 0) {
            this.timer = new Timer();
            Timer currentTimer = this.timer;
            // Fixed-delay schedule: the first run happens immediately, then each later run starts
            // 5000 ms after the previous one.
            currentTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The Timer thread itself touches nothing in the adapter. All the work happens
                    // in tick on handler's thread.
                    handler.post(this::tick);
                }

                // Posted from the Timer thread, so the list, its holders and items are read on
                // the handler's thread. Views are updated through a later handler message.
                private void tick() {
                    try {

                        // The counter advances first, so it moves even when no RecyclerView or
                        // LinearLayoutManager is attached.
                        refreshCount++;
                        if (getRecyclerView() != null) {
                            RecyclerView.LayoutManager layoutManager = getRecyclerView().getLayoutManager();
                            LinearLayoutManager linearLayoutManager = null;
                            if (layoutManager instanceof LinearLayoutManager) {
                                linearLayoutManager = (LinearLayoutManager) layoutManager;
                            }

                            if (linearLayoutManager != null) {
                                int start = linearLayoutManager.findFirstVisibleItemPosition();
                                // end is one past the last visible position, so a bound holder
                                // just below the visible rows is refreshed too. For example,
                                // visible rows 0 to 3 give the loop range 0 to 4.
                                int end = linearLayoutManager.findLastVisibleItemPosition() + 1;
                                if (start <= end) {

                                    for (int i = start; i <= end; ++i) {
                                        DeviceBean data = getItem(i);
                                        RoomGameNewViewHolder viewHolder = null;

                                        //1为中奖 0为未中奖
                                        RecyclerView.ViewHolder foundHolder = getRecyclerView().findViewHolderForAdapterPosition(i);
                                        if (foundHolder instanceof RoomGameNewViewHolder) {
                                            viewHolder = (RoomGameNewViewHolder) foundHolder;
                                        }

                                        if(viewHolder != null) {
                                            if (end > start) {
                                                if(data != null){
                                                    // A row in state 0 moves to 1 only if at least one
                                                    // of the eight getUserReward slots holds text.
                                                    // Otherwise it stays at 0.
                                                    if(data.mStateReward == 0){
                                                        if(!TextUtils.isEmpty(data.getUserReward(1)) ||
                                                                !TextUtils.isEmpty(data.getUserReward(2)) ||
                                                                !TextUtils.isEmpty(data.getUserReward(3)) ||
                                                                !TextUtils.isEmpty(data.getUserReward(4)) ||
                                                                !TextUtils.isEmpty(data.getUserReward(5)) ||
                                                                !TextUtils.isEmpty(data.getUserReward(6)) ||
                                                                !TextUtils.isEmpty(data.getUserReward(7)) ||
                                                                !TextUtils.isEmpty(data.getUserReward(8))){
                                                            data.mStateReward = 1;
                                                        }
                                                    }else if(data.mStateReward == 1){
                                                        // A row in state 1 goes back to 0 and all eight
                                                        // reward strings are emptied, so a reward shown on
                                                        // one tick is gone on the next, about 5 seconds
                                                        // later.
                                                        data.mStateReward = 0;
                                                        data.mUserReward1 = "";
                                                        data.mUserReward2 = "";
                                                        data.mUserReward3 = "";
                                                        data.mUserReward4 = "";
                                                        data.mUserReward5 = "";
                                                        data.mUserReward6 = "";
                                                        data.mUserReward7 = "";
                                                        data.mUserReward8 = "";
                                                    }

                                                    // A message goes out for every visible row that has
                                                    // data, whether or not its state changed, so each
                                                    // such row gets bindItem once per tick.
                                                    Message msg = new Message();
                                                    msg.arg1 = i;
                                                    msg.obj = viewHolder;
                                                    handler.sendMessage(msg);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }finally {
                        // Starting from the constructor's -1, ticks at 0 s, 5 s and 10 s make the
                        // counter 0, 1 and 2. The third tick therefore resets it and calls the
                        // listener, and after that it fires every second tick, that is every 10
                        // seconds. Being in finally, this runs even when the scan threw.
                        if(refreshCount>=2 || refreshCount==-1) {
                            refreshCount = 0;
                            if(gameRefreshListener!=null){
                                // Invoked on the handler's thread, like the scan above.
                                gameRefreshListener.onGameRefresh();
                            }
                        }
                    }
                }
            }, 0L, 5000L);
        }

    }
}
