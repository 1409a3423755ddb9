/*
 * Shows a room's player avatars either as an overlapping single row or as a wrapping grid, swaps
 * them for a two-player duel panel when duel data arrives, and drives a once-per-second countdown
 * shown in those views. setAvatars feeds updateCollapseState, which picks state 0, 1 or 2 and the
 * background, and then refreshAll rebuilds both avatar containers from the same list. Clicks
 * toggle isExpanded and rerun that path, or run setExpandState while the duel panel is showing.
 * startTimer runs a java.util.Timer on a background thread that decrements currentNumber under the
 * instance lock and posts formatted text to a main-looper Handler, which writes it into the bound
 * RefreshViews and the duel time labels and reports expiry. binding supplies the external views,
 * and release cancels the timer and nulls the handler so queued ticks are ignored.
 */
package com.sydarix.miwanland.widget.gmhead;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.util.AppUtils;
import app.util.DateTimeUtils;
import app.util.ImageLoader;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.duel.DuelPkBaseBean;
import com.sydarix.miwanland.bean.duel.DuelPkBean;
import com.sydarix.miwanland.bean.game.UserGameBean;
import com.sydarix.miwanland.databinding.ItemGameDuelHeadBinding;
import com.sydarix.miwanland.event.bus.EventBus;
import com.sydarix.miwanland.widget.DuelVsView;
import com.sydarix.miwanland.widget.RefreshView;

import com.sydarix.miwanland.widget.TimeDMHSView.StopTimeListener;

import app.event.MessageBuilder;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ExpandableAvatarGroup extends LinearLayout {
    /**
     * 处理倒计时
     */
    public Timer timer;
    /**
     * 多人决斗的界面
     */
    public ItemGameDuelHeadBinding psBinding;
    /**
     * Optional external countdown display supplied through binding; the Handler writes each tick's
     * text to it only when it is non-null. dualRefreshView below is handled the same way.
     */
    private RefreshView ivDualRefreshView;
    private RefreshView dualRefreshView;
    /**
     * External versus view supplied through binding; setDuelPk fills it with both players while
     * its own state is 0, and hideDuelVsDelayed hides it.
     */
    private DuelVsView duelVsView;
    /**
     * 头像集合数据
     */
    public List<UserGameBean> avatars;
    /**
     * 当前值
     */
    public int currentNumber;
    /**
     * Read at click time by grid items in game type 11; while it is null, taps are ignored.
     */
    public OnAvatarSwitchListener avatarSwitchListener;
    /**
     * 倒计时结束时的回调
     */
    public StopTimeListener stopTimerListener;
    /**
     * 是否展开
     */
    public boolean isExpanded = true;
    /**
     * 展开状态
     */
    public int currentState = -1;
    /**
     * 一行显示的头像最大数量
     */
    public int maxAvatarInOneRow = 4;
    /**
     * 头像位移
     */
    public int offsetWidth = 30;
    /**
     * 每行显示的头像数量
     */
    public int flowAvatarNumRow = 4;
    /**
     * 倒计时最大值
     */
    public int maxTimerNumber = 60;
    /**
     * 是否阻塞状态
     */
    public boolean isBlocked = false;
    /**
     * 倒计时结束后是否停止定时器
     */
    public boolean isStopTimerWhenHidden = true;
    /**
     * 布局中配置的展开状态
     */
    public boolean viewState = false;
    /**
     * 当前界面的状态
     */
    public int state = 0;
    /**
     * 隐藏 duel_vs 的同步标记：0 无，1 已收到对战数据，2 已收到隐藏请求
     */
    public int switchState = 0;
    /**
     * 上次收到对战数据的时间
     */
    public long isSendOver = 0L;
    public int pending = 0;
    /**
     * 处理超时的
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        // Runs on the main thread. msg.obj carries the text formatted by the timer thread, while
        // expiry is judged from currentNumber as it stands when the message is handled, not from
        // the value that produced the text.
        @Override
        public void handleMessage(Message msg) {
            // These checks drop ticks still queued after stopTimer or release: stopTimer nulls
            // timer and release nulls handler, so such messages update nothing.
            if (timer != null && handler != null) {
                String dis = (String) msg.obj;
                // At 0 or below the countdown has ended. With maxTimerNumber 60, resetCurrent sets
                // 61, and the 61st tick brings it to 0, so this branch shows the final text and
                // reports the stop.
                if (currentNumber <= 0) {
                    // 超时了
                    // 判断当前是否显示
                    if (getVisibility() == View.VISIBLE) {
                        // With isStopTimerWhenHidden false the timer keeps ticking, currentNumber
                        // goes negative, and each later tick comes back here and calls onStop
                        // again.
                        if (isStopTimerWhenHidden) {
                            stopTimer();
                        }
                        if (ivDualRefreshView != null) {
                            ivDualRefreshView.setDisplayText(dis);
                        }
                        if (dualRefreshView != null) {
                            dualRefreshView.setDisplayText(dis);
                        }
                        if (psBinding != null) {
                            // 混合模式
                            psBinding.duelExTime.setDisplayText(dis);
                            psBinding.duelCpTime.setDisplayText(dis);
                            psBinding.duelLineTime.setDisplayText(dis);
                        }
                        if (stopTimerListener != null) {
                            stopTimerListener.onStop();
                        }
                    } else {
                        // A hidden group stops its timer whatever isStopTimerWhenHidden says, and
                        // the listener is not told of the expiry.
                        stopTimer();
                    }
                } else {
                    // Normal tick: the same text goes to whichever external refresh views were
                    // passed to binding and to all three duel time labels, whether or not they are
                    // visible.
                    if (ivDualRefreshView != null) {
                        ivDualRefreshView.setDisplayText(dis);
                    }
                    if (dualRefreshView != null) {
                        dualRefreshView.setDisplayText(dis);
                    }
                    if (psBinding != null) {
                        // 混合模式
                        psBinding.duelExTime.setDisplayText(dis);
                        psBinding.duelCpTime.setDisplayText(dis);
                        psBinding.duelLineTime.setDisplayText(dis);
                    }
                }
            }
        }
    };
    /**
     * 自动排队的计数
     */
    public int count = 0;
    /**
     * 布局中配置的id
     */
    public int ID;
    /**
     * 时间显示的形式  默认分秒 1  秒
     */
    public int TIME_FORMAT;
    /**
     * 收起时的头像View集合
     */
    public LinearLayout linearAvatars;
    /**
     * 展开时候的View
     */
    public FlowLayout flowAvatarP;

    /**
     * Code-created instance: delegates with no attributes, so every field keeps its declared
     * default and TIME_FORMAT stays 0, which selects the mm:ss format.
     */
    public ExpandableAvatarGroup(Context context) {
        this(context, null);
    }

    public ExpandableAvatarGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the layout attributes, then builds the children in a fixed order: the collapsed row,
     * the expanded FlowLayout, and the inflated duel panel attached last.
     */
    public ExpandableAvatarGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Each attribute falls back to the default its field declares, and ID and TIME_FORMAT
            // fall back to 0. flowAvatarNumRow has to be read before the FlowLayout below is
            // configured with it.
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableAvatarGroup);
            maxAvatarInOneRow = a.getInt(R.styleable.ExpandableAvatarGroup_eag_maxShowCount, 4);
            flowAvatarNumRow = a.getInt(R.styleable.ExpandableAvatarGroup_eag_maxColumns, 4);
            ID = a.getResourceId(R.styleable.ExpandableAvatarGroup_eag_view_id, 0);
            isStopTimerWhenHidden = a.getBoolean(R.styleable.ExpandableAvatarGroup_eag_view_stop, true);
            viewState = a.getBoolean(R.styleable.ExpandableAvatarGroup_eag_view_state, false);
            maxTimerNumber = a.getInt(R.styleable.ExpandableAvatarGroup_eag_view_max, 60);
            TIME_FORMAT = a.getInt(R.styleable.ExpandableAvatarGroup_eag_view_format, 0);
            a.recycle();
        }
        // Clears any existing children so that linearAvatars and flowAvatarP are added first and
        // the duel panel comes after them.
        if (getChildCount() > 0) {
            removeAllViews();
        }

        // Collapsed container: a horizontal row whose items overlap through the negative left
        // margins set in obtainAvatarRow.
        linearAvatars = new LinearLayout(getContext());
        linearAvatars.setOrientation(HORIZONTAL);
        linearAvatars.setGravity(Gravity.CENTER_VERTICAL);

        // Expanded container. Its per-line limit comes from eag_maxColumns (default 4) and can
        // later be raised to 5 by limitColumns. The spacing values are passed as given, with no
        // dimension conversion here.
        flowAvatarP = new FlowLayout(getContext());
        flowAvatarP.setMaxLineItemCount(flowAvatarNumRow);
        flowAvatarP.setHorizontalSpacing(16);
        flowAvatarP.setVerticalSpacing(0);

        // 添加数据
        addView(linearAvatars);
        addView(flowAvatarP);
        // Runs after both containers are added, so the duel panel becomes the third child; it
        // starts hidden.
        initBinding(context);
    }

    /**
     * 游戏类型
     *
     * @return
     */
    private int getGameType() {
        // Reads the app-wide config on each call, so the duel layout follows game-type changes
        // made elsewhere. Type 3 selects the duelLine widgets, and types 2 and 5 select a
        // different icon in setDuelPk.
        return App.Companion.getConfig().gameType;
    }

    /**
     * 收起时候的展示
     */
    public final void showCollapseView() {
        // This guard makes the method a no-op when the group is already collapsed, so the delayed
        // call scheduled by updateCollapseState does nothing if the user collapsed first.
        if (currentState != 2) {
            // 标记收起
            currentState = 2;
            // Clearing isExpanded keeps the click toggle in step: the next onAvatarGroupClick
            // flips it back to true and expands.
            isExpanded = false;
            if (flowAvatarP != null) {
                // Views change only while flowAvatarP exists. After release the state fields are
                // still updated, but no view is touched.
                playScaleAnimation();
                // 收起状态
                setBackgroundResource(R.drawable.gm_ega_off);
                if (flowAvatarP != null) {
                    flowAvatarP.setVisibility(GONE);
                }
                if (linearAvatars != null) {
                    linearAvatars.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 收起展开的状态
     *
     * @param v
     */
    public final void onAvatarGroupClick(View v) {
        // The duel panel takes priority. While its root is not GONE, a click toggles between the
        // full duel layout and the compact one.
        if (psBinding != null && psBinding.getRoot().getVisibility() != GONE) {
            // 混合模式
            isExpanded = !isExpanded;
            setExpandState();
        } else {
            // Without the duel panel, clicks toggle only when more than five avatars are set. With
            // five or fewer, the grid is always shown (state 0).
            if (avatars != null && avatars.size() > 5) {
                isExpanded = !isExpanded;
                // The state is switched before the views are rebound, so visibility and background
                // change first and both containers are then refilled from avatars.
                updateCollapseState();
                refreshAll();
            }
        }
    }

    /**
     * View Avatar集合
     */
    public final void refreshAll() {
        // Rebuilds both containers every time, including the hidden one, so a later toggle only
        // has to flip visibility. bindAvatarRow reads avatars.size() directly, so avatars must be
        // non-null here.
        bindAvatar();// 展开状态处理
        bindAvatarRow();// 收起状态处理
    }

    /**
     * 根据状态更新view
     */
    public final void updateCollapseState() {
        // currentState values: -1 means not yet laid out, 0 means five or fewer avatars in the
        // plain grid, 1 means expanded grid, and 2 means collapsed row. Any exception is printed
        // and swallowed, leaving the state as far as it got.
        try {
            int size = 0;
            if (avatars != null) {
                size = avatars.size();
            }
            // 超过5个显示
            if (size > 5) {
                // Example with 7 avatars on the first call: currentState is -1 and isExpanded is
                // true, so the grid shows without animation and a collapse is scheduled 6000 ms
                // later. Later expansions animate instead.
                if (isExpanded) {
                    // 展开
                    if (currentState != 1) {
                        // Only the very first expansion schedules the automatic collapse;
                        // expanding again after a collapse does not.
                        if (currentState == -1) {
                            // 未展开
                            // 延时6秒执行收起
                            postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    showCollapseView();
                                }
                            }, 6000);
                        }
                        // 展开
                        if (currentState == -1) {
                            // The first layout skips playScaleAnimation, so the initial display
                            // does not bounce.
                            currentState = 1;
                            if (flowAvatarP != null) {
                                // 展开状态
                                setBackgroundResource(R.drawable.gm_ega_no);
                                flowAvatarP.setVisibility(View.VISIBLE);
                                linearAvatars.setVisibility(View.GONE);
                            }
                        } else {
                            // Re-expanding after a collapse plays the shrink-and-return animation
                            // before switching containers.
                            currentState = 1;
                            if (flowAvatarP != null) {
                                playScaleAnimation();
                                // 展开状态
                                setBackgroundResource(R.drawable.gm_ega_no);
                                flowAvatarP.setVisibility(View.VISIBLE);
                                linearAvatars.setVisibility(View.GONE);
                            }
                        }
                    }
                } else if (currentState != 2) {
                    // 收起
                    currentState = 2;
                    // Collapsing swaps to the overlapping row and the gm_ega_off background. This
                    // is reached from onAvatarGroupClick once isExpanded has been flipped to
                    // false.
                    if (flowAvatarP != null) {
                        playScaleAnimation();
                        setBackgroundResource(R.drawable.gm_ega_off);
                        flowAvatarP.setVisibility(GONE);
                        linearAvatars.setVisibility(View.VISIBLE);
                    }
                }
            } else if (currentState != 0) {
                // 正常显示
                currentState = 0;
                // Five or fewer avatars get the gray background and the grid, with no toggle.
                // Leaving currentState at 0 means that if the list later grows past five, the
                // animated expand branch runs, not the first-layout one.
                if (flowAvatarP != null) {
                    setBackgroundResource(R.drawable.gm_bg_gray);
                    flowAvatarP.setVisibility(View.VISIBLE);
                    linearAvatars.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Caps the countdown at 5 without raising smaller values; for example, 42 becomes 5 and 3
     * stays 3. It holds the same lock as the timer thread's decrement, so the two cannot
     * interleave.
     */
    public synchronized void clampCurrent() {
        if (currentNumber > 5) {
            currentNumber = 5;
        }
    }

    /**
     * 点击决斗界面呼出对战界面刷新状态
     */
    public final void setExpandState() {
        // Uses the same state numbers as updateCollapseState, applied to the duel panel: 1 shows
        // the full duel layout (duelLine for game type 3, duelEx otherwise), and 2 shows only
        // duelCp.
        if (isExpanded) {
            // 展开
            if (currentState != 1) {
                // The first entry from -1 switches without animation, and setDuelPk relies on this
                // path for the first duel data. Unlike updateCollapseState, no automatic collapse
                // is scheduled here.
                if (currentState == -1) {
                    // 未展开
                    currentState = 1;
                    if (psBinding != null) {
                        // 展开状态
                        setBackgroundResource(R.drawable.gm_ega_no);
                        if (psBinding != null) {
                            if (3 == getGameType()) {
                                psBinding.duelExRoot.setVisibility(GONE);
                                psBinding.duelLineRoot.setVisibility(View.VISIBLE);
                            } else {
                                psBinding.duelExRoot.setVisibility(View.VISIBLE);
                                psBinding.duelLineRoot.setVisibility(GONE);
                            }
                            // The compact duelCp layout is hidden whenever a full layout is shown,
                            // so exactly one of the three layouts is visible.
                            psBinding.duelCpRoot.setVisibility(GONE);
                        }
                    }
                } else {
                    currentState = 1;
                    if (psBinding != null) {
                        playScaleAnimation();
                        // 展开状态
                        setBackgroundResource(R.drawable.gm_ega_no);
                        if (psBinding != null) {
                            if (3 == getGameType()) {
                                psBinding.duelExRoot.setVisibility(GONE);
                                psBinding.duelLineRoot.setVisibility(View.VISIBLE);
                            } else {
                                psBinding.duelExRoot.setVisibility(View.VISIBLE);
                                psBinding.duelLineRoot.setVisibility(GONE);
                            }
                            psBinding.duelCpRoot.setVisibility(GONE);
                        }
                    }
                }
            }
        } else if (currentState != 2) {
            // 收起
            currentState = 2;
            // Collapsing hides both full layouts and shows only the compact one, with the
            // collapsed background.
            if (psBinding != null) {
                playScaleAnimation();
                setBackgroundResource(R.drawable.gm_ega_off);
                if (psBinding != null) {
                    psBinding.duelExRoot.setVisibility(GONE);
                    psBinding.duelLineRoot.setVisibility(GONE);
                    psBinding.duelCpRoot.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 请求隐藏 duel_vs，已收到对战数据时才真正隐藏
     */
    public void requestHideDuelVs() {
        // Two-sided handshake with setDuelPk through switchState. If duel data has already arrived
        // (1), the versus view is hidden 1 s from now. Otherwise 2 is stored, and the next
        // setDuelPk that carries data performs the hide.
        if (switchState == 1) {
            switchState = 0;
            hideDuelVsDelayed();
        } else {
            // Repeated requests before any data arrives just keep the value 2, so only one hide
            // follows.
            switchState = 2;
        }
    }

    /**
     * Raises the grid to five per line when the room holds exactly five players, unless
     * eag_maxColumns was set to 2; otherwise the line limit is left as it was. Returns early after
     * release, when flowAvatarP is null.
     */
    public void limitColumns() {
        if (flowAvatarP == null) return;
        int playerNumber = App.Companion.getConfig().getRoomUserNum();
        if (playerNumber == 5 && flowAvatarNumRow != 2) {
            // 修改一行的最大数量
            flowAvatarP.setMaxLineItemCount(5);
        }
    }

    /**
     * 延时1秒隐藏 duel_vs
     */
    public final void hideDuelVsDelayed() {
        // Hides the versus view 1000 ms later through its own message queue. Does nothing when
        // binding supplied no DuelVsView.
        if (duelVsView != null) {
            duelVsView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The runnable reads the field when it runs, so it acts on whichever view
                    // binding holds at that moment and skips the hide if the field has been
                    // cleared.
                    if (duelVsView != null) {
                        duelVsView.setVisibility(GONE);
                    }
                }
            }, 1000);
        }
    }

    public void markPending() {
        pending = 1;
    }

    /**
     * Stores the current wall-clock milliseconds in isSendOver. setDuelPk calls this first, even
     * when pk is null.
     */
    public void markDuelPkTime() {
        isSendOver = System.currentTimeMillis();
    }

    /**
     * Supplies views owned by the host layout. The countdown Handler and setDuelPk write to them
     * only when they are non-null, so until this is called only the duel panel's own labels
     * receive countdown text.
     */
    public void binding(RefreshView dualRefreshView, RefreshView ivDualRefreshView, DuelVsView duelVsView) {
        this.dualRefreshView = dualRefreshView;
        this.ivDualRefreshView = ivDualRefreshView;
        this.duelVsView = duelVsView;
    }

    /**
     * 开启Timer
     */
    public synchronized void startTimer() {
        // Does nothing if a timer is already running, so repeated calls neither restart the count
        // nor add a second ticker; stopTimer has to come first for a restart.
        if (timer == null) {
            // The count starts at maxTimerNumber + 1 because the task runs at once (delay 0) and
            // decrements before showing. The first value shown is therefore the maximum itself,
            // for example 60, then 59 and so on.
            resetCurrent();
            timer = new Timer();
            // The task runs on the Timer's own thread every 1000 ms. It never touches views
            // directly and hands its text to the main-looper handler.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        // 每秒变换一次
                        if (!isBlocked) {
                            // Skipped while isBlocked is set, which freezes the number without
                            // stopping the timer; the automatic pool request below still runs.
                            if (handler != null && timer != null) {
                                // 倒计时的减法
                                int value;
                                // The decrement holds the instance lock, the same monitor used by
                                // setCurrent, resetCurrent, setCurrentPage and clampCurrent, so a
                                // value set from the main thread is not lost between the read and
                                // the write.
                                synchronized (ExpandableAvatarGroup.this) {
                                    value = --currentNumber;
                                }
                                String dis = "";
                                Message msg = new Message();
                                // TIME_FORMAT 0 passes the value in seconds, converted to
                                // milliseconds, to DateTimeUtils with the mm:ss pattern. Any other
                                // value gives the bare count with a trailing s, so 45 becomes 45s.
                                if (TIME_FORMAT == 0) {
                                    dis = DateTimeUtils.formatDate(value * 1000L, "mm:ss");
                                } else {
                                    dis = String.format("%ss", value);
                                }
                                msg.obj = dis;
                                msg.what = 0;
                                handler.sendMessage(msg);
                            }
                        }
                        // Runs every second, whether or not isBlocked is set, once the host has
                        // set state 2.
                        if (getState() == 2) {
                            count++;
                            // count runs 1, 2, 3 and is reset at 3, so the duel pool message goes
                            // out on every third tick, about every three seconds.
                            if (count == 0 || count >= 3) {
                                // 自动等待匹配
                                EventBus.INSTANCE.sendSocketEvent(MessageBuilder.buildDuelPool());
                            }
                            if (count >= 3) {
                                count = 0;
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
     * 动画特效
     */
    public void playScaleAnimation() {
        // Shrinks the whole group to 90% over 300 ms, then returns it to full size over another
        // 300 ms, 600 ms in total. The animation starts without waiting, so the background and
        // visibility changes callers make right after it happen during the shrink.
        try {
            ObjectAnimator scaleXK1 = ObjectAnimator.ofFloat(this, "scaleX", 1.0F, 0.9F);
            ObjectAnimator scaleYK1 = ObjectAnimator.ofFloat(this, "scaleY", 1.0F, 0.9F);

            ObjectAnimator scaleX1K = ObjectAnimator.ofFloat(this, "scaleX", 0.9F, 1.0F);
            ObjectAnimator scaleY1K = ObjectAnimator.ofFloat(this, "scaleY", 0.9F, 1.0F);

            AnimatorSet animSetK1 = new AnimatorSet();
            animSetK1.playTogether(scaleXK1, scaleYK1);
            animSetK1.setDuration(300);

            AnimatorSet animSet1K = new AnimatorSet();
            animSet1K.playTogether(scaleX1K, scaleY1K);
            animSet1K.setDuration(300);
            AnimatorSet s = new AnimatorSet();
            s.playSequentially(animSetK1, animSet1K);
            s.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * timer 关闭
     */
    public void stopTimer() {
        // Once timer is null, further calls do nothing. Nulling the field lets startTimer create a
        // new Timer, and makes the Handler and any still-running task ignore further ticks.
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击切换收起展开
     */
    public void enableToggleOnClick() {
        // Installs a click listener on the whole group that routes to onAvatarGroupClick. The
        // constructor does not set one, so toggling works only after this call.
        setOnClickListener(view -> onAvatarGroupClick(view));
    }

    /**
     * Returns maxTimerNumber, which setCurrentPage uses to compute the start of a page.
     */
    public int getMax() {
        return maxTimerNumber;
    }

    /**
     * 获取当前界面的状态
     */
    public int getState() {
        // Read from the timer thread on each tick; the value 2 enables the automatic pool request
        // in startTimer.
        return state;
    }

    /**
     * 非展开状态的View处理
     */
    public final void bindAvatarRow() {
        // The collapsed row shows at most maxAvatarInOneRow avatars; with 7 avatars and the
        // default 4, needSize is 4. The child count is brought to needSize by adding at the end or
        // trimming the tail, and the remaining children are reused.
        int needSize = Math.min(maxAvatarInOneRow, avatars.size());// 满足添加到显示当中的头像布局
        // 尝试添加view
        if (linearAvatars.getChildCount() == 0) {
            // 重新添加
            for (int i = 0; i < needSize; i++) {
                // 添加子布局
                AvatarItemView child = obtainAvatarRow(i);
                // 显示的数据
                if (child != null) {
                    linearAvatars.addView(child);
                }
            }
        } else {
            // 尝试增加
            int viewCount = linearAvatars.getChildCount();
            if (viewCount > needSize) {
                // 移除多余的
                int removeCount = viewCount - needSize;
                // Extra children are removed from index needSize onward; for example, 4 children
                // with needSize 2 removes the two from index 2.
                linearAvatars.removeViews(needSize, removeCount);
            } else if (viewCount < needSize) {
                // 不够 需要添加
                for (int i = viewCount; i < needSize; i++) {
                    // 添加子布局
                    AvatarItemView child = obtainAvatarRow(i);
                    // 显示的数据
                    if (child != null) {
                        linearAvatars.addView(child);
                    }
                }
            }
        }
        // 添加或者去除布局集合完毕后绑定数据
        for (int i = 0; i < linearAvatars.getChildCount(); i++) {
            // 子布局View
            AvatarItemView avatarItemView = (AvatarItemView) linearAvatars.getChildAt(i);
            // 用户数据
            UserGameBean avatar = getAvatar(i);
            // 显示数据
            if (avatarItemView != null && avatar != null) {
                // An empty userId marks an empty seat. The placeholder frame and head are shown,
                // and the own-player tag is hidden.
                if (TextUtils.isEmpty(avatar.userId)) {
                    // 取消显示
                    if (avatarItemView.getAwImage() != null) {
                        avatarItemView.getAwImage().setVisibility(INVISIBLE);
                    }
                    if (avatarItemView.getBorderImage() != null) {
                        ImageLoader.loadResource(avatarItemView.getBorderImage(), R.drawable.ovl_t1_66d36e);
                    }
                    if (avatarItemView.getHeadImage() != null) {
                        ImageLoader.loadResource(avatarItemView.getHeadImage(), R.drawable.ic_head_gm);
                    }
                } else {
                    // Occupied seat: the other frame color and the user's image, with ic_head as
                    // both placeholder and error image.
                    if (avatarItemView.getBorderImage() != null) {
                        ImageLoader.loadResource(avatarItemView.getBorderImage(), R.drawable.ovl_t1_ff4027);
                    }
                    if (avatarItemView.getHeadImage() != null) {
                        ImageLoader.loadUrlWithPlaceholder(avatarItemView.getHeadImage(),avatar.userImage, R.drawable.ic_head,R.drawable.ic_head);
                    }
                    // The tag appears only on the avatar whose userId equals the signed-in user's
                    // id from the app config.
                    if (TextUtils.equals(avatar.userId, App.Companion.getConfig().userId)) {
                        // 判断自己的ID
                        avatarItemView.getAwImage().setVisibility(View.VISIBLE);
                        if (avatarItemView.getAwImage() != null) {
                            ImageLoader.loadResource(avatarItemView.getAwImage(), R.drawable.gm_tag);
                        }
                    } else {
                        avatarItemView.getAwImage().setVisibility(INVISIBLE);
                    }
                }
            }
        }
    }

    /**
     * 展开状态的View处理
     */
    public final void bindAvatar() {
        // The expanded grid shows every avatar, so needSize is the full list size. A null list
        // gives 0, which removes all existing children.
        int needSize = 0;
        if (avatars != null) {
            needSize = avatars.size();
        }
        // 尝试添加view
        if (flowAvatarP.getChildCount() == 0) {
            // 重新添加
            for (int i = 0; i < needSize; i++) {
                // 添加子布局
                AvatarItemView child = obtainAvatar(i);
                // 显示的数据
                if (child != null) {
                    flowAvatarP.addView(child);
                }
            }
        } else {
            // 尝试增加
            int viewCount = flowAvatarP.getChildCount();
            if (viewCount > needSize) {
                // 相差的数量
                int removeCount = viewCount - needSize;
                // Children beyond the end of the list are trimmed from the end, keeping the
                // earlier views and their listeners for reuse.
                int startIndex = needSize;
                // 移除对应的数据
                flowAvatarP.removeViews(startIndex, removeCount);
            } else if (viewCount < needSize) {
                // 不够 需要添加
                for (int i = viewCount; i < needSize; i++) {
                    // 添加子布局
                    AvatarItemView child = obtainAvatar(i);
                    // 显示的数据
                    if (child != null) {
                        flowAvatarP.addView(child);
                    }
                }
            }
        }
        // 添加或者去除布局集合完毕后绑定数据
        for (int i = 0; i < flowAvatarP.getChildCount(); i++) {
            // 子布局View
            AvatarItemView avatarItemView = (AvatarItemView) flowAvatarP.getChildAt(i);
            // 用户数据
            UserGameBean avatar = getAvatar(i);
            // 显示数据
            if (avatarItemView != null && avatar != null) {
                // The seat number is stored as the view's tag. The click listener below reads it
                // back and passes it to avatarSwitchListener only when it is an Integer.
                avatarItemView.setTag(avatar.userSeat);
                if (TextUtils.isEmpty(avatar.userId)) {
                    if (avatarItemView.getBorderImage() != null) {
                        ImageLoader.loadResource(avatarItemView.getBorderImage(), R.drawable.ovl_t1_66d36e);
                    }
                    if (avatarItemView.getHeadImage() != null) {
                        ImageLoader.loadResource(avatarItemView.getHeadImage(), R.drawable.ic_head_gm);
                    }
                    if (avatarItemView.getAwImage() != null) {
                        avatarItemView.getAwImage().setVisibility(INVISIBLE);
                    }
                } else {
                    if (avatarItemView.getBorderImage() != null) {
                        ImageLoader.loadResource(avatarItemView.getBorderImage(), R.drawable.ovl_t1_ff4027);
                    }
                    if (avatarItemView.getHeadImage() != null) {
                        ImageLoader.loadUrlWithPlaceholder(avatarItemView.getHeadImage(),avatar.userImage, R.drawable.ic_head,R.drawable.ic_head);
                    }
                    if (TextUtils.equals(avatar.userId, App.Companion.getConfig().userId)) {
                        // 判断自己的ID
                        avatarItemView.getAwImage().setVisibility(View.VISIBLE);
                        if (avatarItemView.getAwImage() != null) {
                            ImageLoader.loadResource(avatarItemView.getAwImage(), R.drawable.gm_tag);
                        }
                    } else {
                        avatarItemView.getAwImage().setVisibility(INVISIBLE);
                    }
                }
                // Click-to-switch is attached only in game type 11. The listener field is read at
                // click time, so a listener set later still receives clicks.
                if (App.Companion.getConfig().getGameType() == 11) {
                    // Each rebind in game type 11 replaces the view's listener. In other game
                    // types nothing is set here, so a listener attached while type 11 was active
                    // stays on the view.
                    avatarItemView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Nothing is dispatched when AppUtils.isFastClick returns true.
                            if (!AppUtils.isFastClick()) {
                                Object object = v.getTag();
                                OnAvatarSwitchListener listener = avatarSwitchListener;
                                if (listener != null && object instanceof Integer)
                                    listener.onAvatarSwitch(((Integer) object));
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * 加载决斗界面，默认全部隐藏
     */
    public final void initBinding(Context context) {
        // Inflated with attachToRoot set to true, so the panel root is added to this group as the
        // child after the two avatar containers.
        psBinding = ItemGameDuelHeadBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
        // The root and all three layouts start GONE. setDuelPk shows the root, and setExpandState
        // picks one layout.
        psBinding.getRoot().setVisibility(GONE);
        psBinding.duelLineRoot.setVisibility(GONE);
        psBinding.duelExRoot.setVisibility(GONE);
        psBinding.duelCpRoot.setVisibility(GONE);
    }

    /**
     * 释放资源
     */
    public void release() {
        // 停止执行
        stopTimer();
        // 释放handler
        handler = null;

        // bindAvatarRow, bindAvatar, obtainAvatarRow and obtainAvatar use these containers without
        // a null check, so they need to run before this point.
        this.psBinding = null;
        this.avatars = null;
        this.flowAvatarP = null;
        this.linearAvatars = null;
    }

    /**
     * 设置头像数据
     *
     * @param avatars
     */
    public void setAvatars(List<UserGameBean> avatars) {
        // The list is kept by reference rather than copied here, so later changes to it appear on
        // the next refreshAll.
        this.avatars = avatars;
        // Records whether the duel panel was showing before it is hidden. The panel is hidden on
        // every call, including calls with a null or empty list.
        boolean duelShown = psBinding != null && psBinding.getRoot().getVisibility() != GONE;
        if (psBinding != null) {
            psBinding.getRoot().setVisibility(GONE);
        }
        // A null or empty list returns here, leaving the existing avatar views and currentState
        // untouched.
        if (this.avatars == null) {
            return;
        }
        if (this.avatars.isEmpty()) return;
        // Leaving duel mode resets currentState to -1, so updateCollapseState treats this as a
        // first layout: no animation, and with more than five avatars the 6 s automatic collapse
        // is scheduled again.
        if (duelShown) {
            currentState = -1;
        }
        // The state is set first and the views after, the same order as in onAvatarGroupClick.
        updateCollapseState();
        refreshAll();
    }

    /**
     * Pauses or resumes the countdown decrement; the timer itself keeps running.
     */
    public void setBlock(boolean state) {
        this.isBlocked = state;
    }

    /**
     * 设置当前的刷新时间
     *
     * @param current
     */
    public synchronized void setCurrent(int current) {
        // 最大值+1
        this.currentNumber = Math.min(current, this.maxTimerNumber + 1);
    }

    /**
     * 显示双方的头像和数据
     *
     * @param pk
     */
    public void setDuelPk(DuelPkBaseBean pk) {
        // The time is stamped even when pk is null.
        markDuelPkTime();
        // Applies to the first duel data only. From -1, setExpandState moves to state 1 and shows
        // the full layout, the avatar containers are hidden and the panel root is made visible.
        // Later calls skip this block and only update data, so the user's expand or collapse
        // choice is kept.
        if (currentState == -1 && psBinding != null) {
            // 未展开
            setExpandState();
            if (flowAvatarP != null) {
                flowAvatarP.setVisibility(View.GONE);
            }
            if (linearAvatars != null) {
                linearAvatars.setVisibility(View.GONE);
            }

            psBinding.getRoot().setVisibility(VISIBLE);
            // The versus icons are set only for the duelEx layout: game types 2 and 5 use
            // duel_icn, and other types except 3 use duel_icc. Type 3 uses duelLine and sets no
            // icon.
            if (3 != getGameType()) {
                if (2 == getGameType() || 5 == getGameType()) {
                    ImageLoader.loadResource(psBinding.duelExIv1,R.drawable.duel_icn);
                    ImageLoader.loadResource(psBinding.duelExIv2,R.drawable.duel_icn);
                } else {
                    ImageLoader.loadResource(psBinding.duelExIv1,R.drawable.duel_icc);
                    ImageLoader.loadResource(psBinding.duelExIv2,R.drawable.duel_icc);
                }
            }
        }
        // Players come from slots 0 and 1. A missing slot leaves that side's previous data on
        // screen.
        if (pk != null && psBinding != null) {
            DuelPkBean bean1 = pk.getPkBean(0);
            DuelPkBean bean2 = pk.getPkBean(1);
            if (bean1 != null) {
                // Game type 3 shows the pool total once, in duelLineTotal. Other types add it
                // after each side's power as /taskPool, so power 30 with a pool of 100 reads 30
                // and /100.
                if ((3 == getGameType())) {
                    ImageLoader.loadUrlWithPlaceholder(psBinding.duelLineHead1,bean1.userImageUrl, R.drawable.ic_head, R.drawable.ic_head);
                    psBinding.duelLineName1.setDisplayText(bean1.userName);
                    psBinding.duelLineNum1.setFormattedText(R.string.duel_line_num, bean1.userPower);
                    psBinding.duelLineTotal.setFormattedText(R.string.duel_line_num, pk.taskPool);
                } else {
                    ImageLoader.loadUrlWithPlaceholder(psBinding.duelExHead1,bean1.userImageUrl, R.drawable.ic_head, R.drawable.ic_head);
                    psBinding.duelExName1.setDisplayText(bean1.userName);
                    psBinding.duelExNum1.setDisplayText(bean1.userPower);
                    psBinding.duelExTotal1.setDisplayText(String.format("/%s", pk.taskPool));
                    psBinding.duelExPb1.setProgress(bean1.mProgress);
                }
                // 头像
                ImageLoader.loadUrlWithPlaceholder(psBinding.duelCpHead1,bean1.userImageUrl, R.drawable.ic_head, R.drawable.ic_head);
            }
            // The second player fills the same widgets as the first, except that no line-layout
            // total is written for this side.
            if (bean2 != null) {
                if ((3 == getGameType())) {
                    ImageLoader.loadUrlWithPlaceholder(psBinding.duelLineHead2,bean2.userImageUrl, R.drawable.ic_head, R.drawable.ic_head);
                    psBinding.duelLineName2.setDisplayText(bean2.userName);
                    psBinding.duelLineNum2.setFormattedText(R.string.duel_line_num, bean2.userPower);
                } else {
                    ImageLoader.loadUrlWithPlaceholder(psBinding.duelExHead2,bean2.userImageUrl, R.drawable.ic_head, R.drawable.ic_head);
                    psBinding.duelExName2.setDisplayText(bean2.userName);
                    psBinding.duelExNum2.setDisplayText(bean2.userPower);
                    psBinding.duelExTotal2.setDisplayText(String.format("/%s", pk.taskPool));
                    psBinding.duelExPb2.setProgress(bean2.mProgress);
                }
                // 头像
                ImageLoader.loadUrlWithPlaceholder(psBinding.duelCpHead2,bean2.userImageUrl, R.drawable.ic_head, R.drawable.ic_head);
            }
            //duel_vs处理
            if (duelVsView != null && duelVsView.getState() == 0) {
                // The versus view is filled only while its own state is 0, and either bean may be
                // null at this point.
                duelVsView.setPlayers(bean1, bean2);
            }
            // 已收到隐藏请求时隐藏 duel_vs
            if (switchState == 2) {
                // Completes the handshake with requestHideDuelVs. A pending hide request (2) is
                // carried out now. Otherwise, 1 records that data has arrived so the next request
                // hides at once. The handshake advances only when pk is non-null.
                switchState = 0;
                hideDuelVsDelayed();
            } else {
                switchState = 1;
            }
        }
    }

    /**
     * 出局
     */
    public void setExitSelected(boolean selected) {
        // Sets the whole group's selected flag to mark the player as out; isSelectedState reads
        // the same flag.
        this.setSelected(selected);
    }

    /**
     * Changing the maximum also restarts the count at max + 1, so the next tick shows the new
     * maximum.
     */
    public void setMax(int max) {
        this.maxTimerNumber = max;
        resetCurrent();
    }

    public void setOnAvatarSwitchClickListener(OnAvatarSwitchListener avatarSwitchListener) {
        this.avatarSwitchListener = avatarSwitchListener;
    }

    /**
     * 设置当前界面的状态
     */
    public void setState(int state) {
        // Within this class only the value 2 has an effect, and it is read by the timer task.
        this.state = state;
    }

    /**
     * 自己出局后的方法
     *
     * @param stopTimerListener
     */
    public void setStopTimerListener(StopTimeListener stopTimerListener) {
        // Called on the main thread when the countdown reaches 0 while the group is visible.
        this.stopTimerListener = stopTimerListener;
    }

    /**
     * 复用控件View 收起状态
     *
     * @param index
     * @return
     */
    public final AvatarItemView obtainAvatarRow(int index) {
        // Returns the existing row child at index if there is one, and otherwise a new item with
        // wrap-content LinearLayout params; the caller adds it.
        AvatarItemView view;
        // 复用
        if (index < linearAvatars.getChildCount()) {
            // 获取子View
            view = (AvatarItemView) linearAvatars.getChildAt(index);
        } else {
            // 加载布局
            view = new AvatarItemView(getContext());
            // Every item after the first gets a left margin of -offsetWidth, so items overlap by
            // that many pixels; with the default 30, each of four avatars starts 30 px inside the
            // previous one.
            view.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        // 获取偏移量
        if (index > 0) {
            // margin left为负值
            ((LayoutParams) view.getLayoutParams()).leftMargin = -offsetWidth;
        }
        return view;
    }

    /**
     * 复用控件View 展开状态
     *
     * @param index
     * @return
     */
    public final AvatarItemView obtainAvatar(int index) {
        // Grid counterpart of obtainAvatarRow without the overlap margin; placement inside the
        // grid is left to FlowLayout.
        AvatarItemView view;
        // 复用
        if (index < flowAvatarP.getChildCount()) {
            // 获取子View
            view = (AvatarItemView) flowAvatarP.getChildAt(index);
        } else {
            // 加载布局
            view = new AvatarItemView(getContext());
            view.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    /**
     * 获取用户数据
     *
     * @param index
     * @return
     */
    public final UserGameBean getAvatar(int index) {
        // Returns null for an index at or past the list size, or when the list is null, so the
        // binding loops skip views that have no data.
        if (avatars != null && avatars.size() > index) {
            return avatars.get(index);
        }
        return null;
    }

    /**
     * 重置为最大值+1
     */
    public synchronized void resetCurrent() {
        // Holds the same lock as the timer's decrement. Together with setCurrent, which caps a
        // given value at max + 1 (with max 60, 100 becomes 61 and 30 stays 30), this keeps the
        // first shown value at or below the maximum.
        this.currentNumber = this.maxTimerNumber + 1;
    }

    /**
     * 按页设置当前值：page * 最大值 + 1
     *
     * @param maxPage 页码
     */
    public synchronized void setCurrentPage(int maxPage) {
        // Starts the count at page times the maximum plus one: maxPage 2 with a maximum of 60
        // gives 121, and the next tick shows 120. Unlike setCurrent, no upper cap is applied.
        int c = maxPage * this.getMax();
        this.currentNumber = c + 1;
    }

    /**
     * 是否选中了状态
     */
    public boolean isSelectedState() {
        // Reflects setExitSelected, since both use the view's selected flag.
        return isSelected();
    }

    /**
     * 是否是三人布局的游戏类型
     */
    public final boolean isLineGameType() {
        // Game type 3 is the case in which setDuelPk and setExpandState use the duelLine widgets.
        return 3 == getGameType();
    }

    /**
     * Receives the seat number stored in a grid avatar's tag when that avatar is tapped in game
     * type 11.
     */
    public interface OnAvatarSwitchListener {
        void onAvatarSwitch(int select);
    }
}
