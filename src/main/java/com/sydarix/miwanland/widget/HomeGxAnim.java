/*
 * Slides one GxBean at a time across the screen as a banner. enqueueBeans appends batches to
 * beanQueue and starts a Timer if none is running. Each tick drops the bean already shown, flags
 * the next one with mAnim and posts it to the main-thread handler, which fills the views and calls
 * startSlide. The animator shows the view for one pass and hides it again at the end. beanQueue
 * and timer are shared with the Timer thread, and the shown code touches them only under the
 * instance lock.
 */
package com.sydarix.miwanland.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.util.AppUtils;
import app.util.ImageLoader;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.activity.GxBean;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class HomeGxAnim extends FrameLayout {

    public View itemView;
    public ObjectAnimator translateAnimator;
    public CircleImageView headView;
    public RefreshView nicknameView, nameView, vipTextView, roomView;
    public AppCompatImageView vipIcon;
    public View vipRoot;
    /**
     * Beans in display order; the head entry is on screen once its mAnim flag is set, and it is
     * removed on the next tick.
     */
    public ArrayList<GxBean> beanQueue;
    public Timer timer;

    public HomeGxAnim(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeGxAnim(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        itemView = inflater.inflate(R.layout.item_home_gx_anim, this);
        headView = itemView.findViewById(R.id.anim_gx_head);
        nicknameView = itemView.findViewById(R.id.anim_gx_nickname);
        vipRoot = itemView.findViewById(R.id.anim_gx_vip_root);
        vipIcon = itemView.findViewById(R.id.anim_gx_vip_iv);
        vipTextView = itemView.findViewById(R.id.anim_gx_vip_tv);
        roomView = itemView.findViewById(R.id.anim_gx_room);
        nameView = itemView.findViewById(R.id.anim_gx_name);
        initAnimator();
    }

    /**
     * Bound to the main looper so view updates and the animator start run on the UI thread, even
     * though messages are sent from the Timer thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10010) {
                GxBean model = (GxBean) msg.obj;
                ImageLoader.loadUrlWithPlaceholder(headView, model.userPic, R.drawable.ic_head, R.drawable.ic_head);
                nicknameView.setDisplayText(model.nickName);
                // A null or empty rankName hides the whole VIP badge rather than showing an empty
                // label.
                if (TextUtils.isEmpty(model.rankName)) {
                    vipRoot.setVisibility(GONE);
                } else {
                    vipRoot.setVisibility(VISIBLE);
                    ImageLoader.loadResource(vipIcon, R.drawable.home_vip);
                    vipTextView.setDisplayText(model.rankName);
                }
                roomView.setFormattedText(R.string.home_gx_room, model.gameName);
                nameView.setDisplayText(model.soulTypeName);
                startSlide();
            }
        }
    };

    public final void initAnimator() {
        if (translateAnimator == null && itemView != null) {
            int width = AppUtils.getScreenWidth(getContext());
            // The path spans two screen widths: with a width of 1080 px the view moves from 1080
            // to -1080, entering at the right edge and leaving past the left.
            translateAnimator = ObjectAnimator.ofFloat(itemView, "translationX", new float[]{width, -width});
            // At 5000 ms with a linear interpolator that is 432 px per second on a 1080 px screen;
            // the 5300 ms tick period leaves 300 ms between slides.
            translateAnimator.setDuration(5000L);
            translateAnimator.setInterpolator(new LinearInterpolator());
            translateAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Hiding at the end is what lets startSlide accept the next bean.
                    setVisibility(GONE);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    setVisibility(VISIBLE);
                }
            });
        }
    }

    /**
     * The first non-empty batch becomes the queue object itself, and later batches are appended to
     * it. A null or empty batch still starts the timer if it is stopped, and that timer finds
     * nothing to show and stops itself.
     */
    public synchronized void enqueueBeans(ArrayList<GxBean> beans) {
        if (beans != null && !beans.isEmpty()) {
            if (beanQueue == null) {
                beanQueue = beans;
            } else {
                beanQueue.addAll(beans);
            }
        }
        if (timer == null) {
            timer = new Timer();
            // The first tick runs at once, then every 5300 ms. With beans A and B queued: tick 0
            // marks and shows A, tick 5300 removes A and shows B, and tick 10600 removes B, finds
            // the queue empty and stops the timer.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    synchronized (HomeGxAnim.this) {
                    if (beanQueue == null || beanQueue.isEmpty()) {
                        stopTimer();
                        return;
                    }
                    // mAnim means the head was already shown on an earlier tick, so it is
                    // discarded before the next one is picked.
                    if (beanQueue.get(0).mAnim) {
                        beanQueue.remove(0);
                    }
                    if (!beanQueue.isEmpty()) {
                        GxBean bean = beanQueue.get(0);
                        bean.mAnim = true;
                        Message msg = new Message();
                        msg.what = 10010;
                        msg.obj = bean;
                        handler.sendMessage(msg);
                    } else {
                        stopTimer();
                    }
                    }
                }
            }, 0, 5300);
        }
    }

    public final void startSlide() {
        // 仅当动画需要重新开始时才启动，防止重复
        if (getVisibility() == View.GONE && translateAnimator != null) {
            translateAnimator.start();
        }
    }

    /**
     * Timer.cancel lets a task that is already running finish, so the tick may call this on
     * itself; the lock is reentrant on that path.
     */
    public synchronized void stopTimer() {
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // The names callers use for enqueueBeans and stopTimer.

    public void setData(ArrayList<GxBean> beans) { enqueueBeans(beans); }
    public void stopScroll() { stopTimer(); }
}
