/*
 * Shows game rooms from DeviceBean items and, while a Timer runs, refreshes the visible rows every
 * 5 seconds. The Timer thread only posts tick to handler, so tick reads the RecyclerView and items
 * on the handler's looper thread. For each visible row, tick flips the reward state and sends one
 * message, and handleMessage then rebinds that row's heads if the holder is still at that
 * position. refreshCount carries over between ticks and decides when gameRefreshListener fires.
 * startTimer does nothing while the list is empty or a timer exists, and cancelTimer stops the
 * cycle and clears the timer so it can start again.
 */
package com.sydarix.miwanland.ui.home.room.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.util.ImageLoader;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.game.DeviceBean;
import com.sydarix.miwanland.databinding.ItemHomeRoomGameBinding;

import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import listener.OnGameRefreshListener;

public final class RoomGameAdapter extends BaseQuickAdapter<DeviceBean, RoomGameViewHolder> {

    /**
     * Set by startTimer and cleared by cancelTimer. startTimer only creates a timer while this is
     * null, so repeated calls do not stack schedules.
     */
    @Nullable
    public Timer timer;
    /**
     * Width in pixels handed to every holder made in onCreateViewHolder. It is computed once in
     * the constructor from the screen width.
     */
    public int itemWidth;
    /**
     * Both the posted ticks and handleMessage run on this handler's looper, so they never run at
     * the same time as each other.
     */
    @NotNull
    public final Handler handler;
    /**
     * Tick counter shared across timer runs. It starts at -1, so the first tick makes it 0.
     * cancelTimer does not reset it, so a restarted timer continues the count.
     */
    public int refreshCount;
    /**
     * May be null. In that case the count still resets on schedule and nothing is called.
     */
    @Nullable
    public OnGameRefreshListener gameRefreshListener;

    public RoomGameAdapter(@NotNull Context context) {
        super();
        // Roughly a third of the screen width, truncated to an int. For example, a 1080-pixel
        // screen gives 1080 × 0.3379 = 364.93, which is stored as 364.
        this.itemWidth = (int) ((double) AppUtils.getScreenWidth(context) * 0.3379);
        // The looper of the thread that builds the adapter. Posted ticks and messages all run on
        // that thread.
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
                    RoomGameViewHolder viewHolder = null;
                    if (msg.obj instanceof RoomGameViewHolder) {
                        viewHolder = (RoomGameViewHolder) msg.obj;
                    }

                    // The index was captured when the message was sent, and the list may have shrunk
                    // or the holder moved to another row before this runs, so it is checked against
                    // the current count and the holder's position.
                    if (index < getItemCount() &&  viewHolder != null && viewHolder.getBindingAdapterPosition() == index) {
                        // The item is read when the message is handled, not when it was sent, so
                        // the rebind sees the reward state tick just left on it.
                        DeviceBean data = getItems().get(index);
                        viewHolder.bindHeadsMinimal(data.roomUserNum, data);
                    }
                } catch (Exception e) {
                    // A failure here is printed and dropped, so one bad row does not stop the
                    // messages for other rows.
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
     * 把 xml 里头像的 viewId 按房间人数映射为 1..N 的 index，匹配不到返回 -1
     * - 纯计算，不遍历 root(不会 findViewById/getChildAt)
     */
    public final int resolveHeadIndex(@IdRes int viewId, int roomUserNum) {
        // Room sizes other than 3, 4, 5, 6 and 8 have no mapping, so every id returns -1 for them.
        // Within a size, head_b ids are numbered before head_t ids.
        switch (roomUserNum) {
            // Three seats use only head_b1, head_b2 and head_b5, so head_b5 becomes 3.
            case 3:
                if(viewId == R.id.head_b1){
                    return  1;
                }else if(viewId == R.id.head_b2){
                    return  2;
                }else if(viewId == R.id.head_b5){
                    return  3;
                }
                return -1;

            case 4:
                if(viewId == R.id.head_b1){
                    return  1;
                }else if(viewId == R.id.head_b2){
                    return  2;
                }else if(viewId == R.id.head_b4){
                    return  3;
                }else if(viewId == R.id.head_b5){
                    return  4;
                }
                return  -1;

            // For six seats, head_t2 falls past the head_b checks and returns 5, while head_b4
            // matches nothing and returns -1.
            case 6:
                if(viewId == R.id.head_b1){
                    return  1;
                }else if(viewId == R.id.head_b2){
                    return  2;
                }else if(viewId == R.id.head_b5){
                    return  3;
                }


                if(viewId == R.id.head_t1){
                    return  4;
                }else if(viewId == R.id.head_t2){
                    return  5;
                }else if(viewId == R.id.head_t5){
                    return  6;
                }
                return  -1;

            // Eight seats use every head_b and head_t id except the two ending in 3. For example,
            // head_t4 returns 7.
            case 8:
                if(viewId == R.id.head_b1){
                    return  1;
                }else if(viewId == R.id.head_b2){
                    return  2;
                }else if(viewId == R.id.head_b4){
                    return  3;
                }else if(viewId == R.id.head_b5){
                    return  4;
                }


                if(viewId == R.id.head_t1){
                    return  5;
                }else if(viewId == R.id.head_t2){
                    return  6;
                }else if(viewId == R.id.head_t4){
                    return  7;
                }else if(viewId == R.id.head_t5){
                    return  8;
                }
                return  -1;

            // Five seats use head_b1 to head_b5 in order and no head_t id.
            case 5:
                if(viewId == R.id.head_b1){
                    return  1;
                }else if(viewId == R.id.head_b2){
                    return  2;
                }else if(viewId == R.id.head_b3){
                    return  3;
                }else if(viewId == R.id.head_b4){
                    return  4;
                }else if(viewId == R.id.head_b5){
                    return  5;
                }
                return  -1;

            default:
                return -1;
        }
    }

    @Override
    public void onBindViewHolder(@NotNull RoomGameViewHolder holder, int position, @Nullable DeviceBean data) {
       // A null item leaves the holder untouched, so a recycled holder keeps whatever the previous
       // item put there.
       if(data != null){
           holder.getBinding().roomName.setDisplayText(data.gameName);
           holder.getBinding().roomCoinTv.setDisplayText(data.score);
           ImageLoader.loadResource(holder.getBinding().roomCoinIv, R.drawable.ic_gold);
           ImageLoader.loadResource(holder.getBinding().roomIv, R.drawable.home_room);
           ImageLoader.loadUrlWithPlaceholder(holder.getBinding().iconImage, data.gameImage, R.drawable.ic_empty, R.drawable.ic_empty);
           holder.bindPrizeLabels(data);
           // handleMessage later calls bindHeadsMinimal instead of repeating this full bind.
           holder.bindHeads(data.roomUserNum, data);
       }
    }

    @Override
    @NotNull
    public RoomGameViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        RoomGameViewHolder holder = new RoomGameViewHolder(this.itemWidth, ItemHomeRoomGameBinding.inflate(LayoutInflater.from(context), parent, false));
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
                // the handler's thread. It only changes item data and posts messages; it never
                // binds views directly.
                private void tick() {
                    try {

                        // The counter advances before anything else, so it moves even when no
                        // RecyclerView or LinearLayoutManager is attached.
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
                                // visible rows 2 to 5 give the loop range 2 to 6.
                                int end = linearLayoutManager.findLastVisibleItemPosition() + 1;
                                if (start <= end) {

                                    for (int i = start; i <= end; ++i) {
                                        DeviceBean data = getItem(i);
                                        RoomGameViewHolder viewHolder = null;

                                        //1为中奖 0为未中奖
                                        RecyclerView.ViewHolder foundHolder = getRecyclerView().findViewHolderForAdapterPosition(i);
                                        if (foundHolder instanceof RoomGameViewHolder) {
                                            viewHolder = (RoomGameViewHolder) foundHolder;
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
                                                        // reward strings are emptied, so a reward seen on
                                                        // one tick is cleared on the next, about 5 seconds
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
                                                    // data, whether or not its state changed.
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
                        // counter 0, 1 and 2. The third tick therefore resets it to 0 and calls
                        // the listener, and after that it fires on every second tick, that is
                        // every 10 seconds. Being in finally, this runs even when the scan threw.
                        if(refreshCount>=2 || refreshCount==-1) {
                            refreshCount = 0;
                            if(gameRefreshListener!=null){
                                // Called on the handler's thread, like the scan above.
                                gameRefreshListener.onGameRefresh();
                            }
                        }
                    }
                }
            }, 0L, 5000L);
        }

    }
}
