/*
 * Lets each row slide left to reveal a trailing menu. A row can slide when it is a ViewGroup with
 * exactly two children, and the second child's width is how far it may scroll.
 * onInterceptTouchEvent records the touch-down point and row, and claims the gesture once
 * horizontal travel or velocity beats vertical. onTouchEvent then moves the row by finger deltas
 * and, on release, animates it open or closed with the shared Scroller, which computeScroll steps
 * frame by frame. When canScroll is false, every event passes straight to RecyclerView.
 */
package com.sydarix.miwanland.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @Description: 处理侧滑的RecyclerView
 *          控制自己的滑动事件
 *
 */
public class SlideRecyclerView extends RecyclerView {

    /**
     * Duration in ms for smoothCloseItem only; release animations use their distance in pixels as
     * the duration, so 120px takes 120ms.
     */
    public static final int SCROLL_DURATION = 500;
    /**
     * Set on each ACTION_DOWN seen by onInterceptTouchEvent; null when the touch misses every row.
     */
    public ViewGroup touchedContainer;  //当前touch作用到的container
    /**
     * Assigned only when a drag is released; smoothCloseItem, resetOpenItem and computeScroll act
     * on it.
     */
    public ViewGroup openItem;  //当前展开的item
    public Scroller scroller;   //控制动画滑动的类

    public VelocityTracker velocityTracker; //速度跟踪器

    public int touchSlop;  //判定为拖动的最小移动像素值
    public boolean dragging;
    /**
     * -1 when the touched row does not have exactly two children, and the drag checks require a
     * value above 0.
     */
    public int maxScrollWidth;  //侧滑菜单的宽度（item第二个子View的宽度）
    /**
     * Pixel coordinates relative to this view.
     */
    public int downX, downY, lastX;  //downX, downY记录移动是判断是否存在临界点用；lastX用于控制拖动滑动
    public boolean canScroll=true;   //是否允许侧滑

    public SlideRecyclerView(Context context) {
        super(context);
        initView();
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Distance in pixels, scaled for the screen density.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();   //获得最小拖动值的极限值
        scroller = new Scroller(getContext());
    }

    /**
     * 添加或者创建velocityTracker
     */
    public final void addVelocityMovement(MotionEvent e) {
        // A tracker is obtained on the first event after each recycle, so every gesture starts
        // with empty history.
        if (velocityTracker == null)
            velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(e);
    }

    /**
     * 平滑关闭展开的item
     */
    public void smoothCloseItem() {
        // Animates from the current scrollX back to 0 over SCROLL_DURATION; invalidate leads to
        // computeScroll, which applies each step. openItem must be non-null, and both callers
        // check that first.
        scroller.startScroll(openItem.getScrollX(), 0, -openItem.getScrollX(), 0, SCROLL_DURATION);
        invalidate();
    }

    /**
     * 重置item状态
     */
    public void resetOpenItem() {
        // Jumps back to 0 without animation; the scroller is aborted first so computeScroll does
        // not move the row again.
        if (openItem != null && openItem.getScrollX() != 0) {
            scroller.abortAnimation();
            openItem.scrollTo(0, 0);
        }
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset stays true while the animation runs; each frame moves openItem and
        // invalidates to request the next frame.
        if (scroller.computeScrollOffset()) {
            if (isItemVisible(openItem)) {  //处理item不断的移动界面
                openItem.scrollTo(scroller.getCurrX(), 0);
                invalidate();
            } else {
                scroller.abortAnimation();  //停止动画
                openItem.scrollTo(scroller.getFinalX(), 0);  //!!! 隐藏情况下，应该移动到正确的最终位置，不然可能会越界
            }
        }
    }

    public boolean isCanScroll() {
        return canScroll;
    }

    //当前是否处于可动显示状态
    public final boolean isItemVisible(View view) {
        // Only a LinearLayoutManager is checked against the visible position range; with any other
        // layout manager the row counts as visible.
        if (getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
            int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
            int position = manager.getPosition(view);
            return position >= firstVisibleItemPosition && position <= lastVisibleItemPosition;
        }
        return true;
    }

    //清除速度跟踪器
    public final void recycleVelocityTracker() {
        // The field is set to null after recycle so addVelocityMovement obtains a fresh tracker
        // next time.
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {

        if (!isCanScroll()) {
            // With sliding disabled, no velocity is tracked and no drag can start.
            return super.onInterceptTouchEvent(e);
        }

        int x = (int) e.getX();
        int y = (int) e.getY();
        addVelocityMovement(e);    //添加速度跟踪器

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //若当前滚动未结束，则强制结束
                if (!scroller.isFinished()) {
                    // Stops the running animation; the row is not moved to its end point here.
                    scroller.abortAnimation();
                }
                downX = x;
                downY = y;
                lastX = x;

                //点击的item
                touchedContainer = (ViewGroup) findChildViewUnder(x, y);

                //openItem切换时关闭展开的item
                if (openItem != null && openItem != touchedContainer && openItem.getScrollX() != 0) {
                    // Touching any other row starts closing the open one at once.
                    smoothCloseItem();
                }


                // A row with content plus a 160px button gives maxScrollWidth 160.
                if (touchedContainer != null && touchedContainer.getChildCount() == 2) {    //ROOT+Button:
                    maxScrollWidth = touchedContainer.getChildAt(1).getWidth();
                } else {
                    maxScrollWidth = -1;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Velocity is in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);   //计算当前速度,传入1000为计算1秒内的位移，由于本次需要的是水平方向的速度，使用getXVelocity
                int xVelocity = (int) Math.abs(velocityTracker.getXVelocity()); //获得x方向的滑动速度
                int yVelocity = (int) Math.abs(velocityTracker.getYVelocity());
                int hDelta = Math.abs(x - downX);
                int vDelta = Math.abs(y - downY);
                // Claims the gesture on a horizontal fling of at least 500 px/s that is faster
                // than the vertical one, or when horizontal travel passes touchSlop and exceeds
                // vertical travel: dx 30, dy 10, slop 16 qualifies. The row must also be slideable
                // and the list idle. Returning true sends the rest of the gesture to onTouchEvent.
                if (((Math.abs(xVelocity) >= 500 && xVelocity > yVelocity) || (hDelta > vDelta && hDelta > touchSlop))
                        && maxScrollWidth > 0 && getScrollState() == SCROLL_STATE_IDLE) {
                    dragging = true;
                    return true;    //拦截掉事件
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A tap that never became a drag snaps any open row straight to 0 through
                // resetOpenItem, cutting short a close animation started on ACTION_DOWN.
                recycleVelocityTracker();
                resetOpenItem();    //滑动过程被取消，重置为stop状态
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    /**
     * @Description: 处理侧滑拖动，以及松手后展开或关闭item
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {

        if (!isCanScroll()) {
            return super.onTouchEvent(e);
        }

        int x = (int) e.getX();
        int y = (int) e.getY();
        addVelocityMovement(e);    //添加速度跟踪器

        // delt is lastX - x, so a finger moving left gives a positive value that scrolls the row
        // left and reveals the menu.
        int delt = 0;
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:

                if (dragging) {   //只负责控制滑动接口
                    delt = lastX - x;
                    // The move happens only if the result stays within 0..maxScrollWidth. With
                    // scrollX 150, max 160 and delt 20, the step is skipped rather than clamped to
                    // 160.
                    if ((touchedContainer.getScrollX() + delt >= 0) && (touchedContainer.getScrollX() + delt <= maxScrollWidth)) {
                        touchedContainer.scrollBy(delt, 0);
                    }
                    lastX = x;
                    return true;
                } else {
                    velocityTracker.computeCurrentVelocity(1000);   //计算当前速度,传入1000为计算1秒内的位移，由于本次需要的是水平方向的速度，使用getXVelocity
                    int xVelocity = (int) Math.abs(velocityTracker.getXVelocity()); //获得x方向的滑动速度
                    int yVelocity = (int) Math.abs(velocityTracker.getYVelocity());
                    int hDelta = Math.abs(x - downX);
                    int vDelta = Math.abs(y - downY);
                    // Same test as in onInterceptTouchEvent, for moves that reach this handler
                    // without having been intercepted.
                    if (((Math.abs(xVelocity) >= 500 && xVelocity > yVelocity) || (hDelta > vDelta && hDelta > touchSlop))
                            && maxScrollWidth > 0 && getScrollState() == SCROLL_STATE_IDLE) { //最后一个判断是处于稳定的情况下，不让拖动动效继续触发

                        //拖动过程，需要拦截事件
                        delt = lastX - x;
                        if ((touchedContainer.getScrollX() + delt >= 0) && (touchedContainer.getScrollX() + delt <= maxScrollWidth)) {
                            touchedContainer.scrollBy(delt, 0);
                        }
                        lastX = x;
                        dragging = true;
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {

                    if (!scroller.isFinished()) {
                        scroller.abortAnimation();
                        // A still-running animation on the previous row is finished at its end
                        // point before openItem switches.
                        openItem.scrollTo(scroller.getFinalX(), 0);
                    }

                    dragging = false;

                    //展开下一个item
                    openItem = touchedContainer;
                    //计算滑动速度,传入1000为计算1秒内的位移
                    velocityTracker.computeCurrentVelocity(1000);
                    // Positive X velocity means the finger moved right. A fast move either way
                    // decides open or closed, and the duration equals the distance in pixels.
                    int scrollX = openItem.getScrollX();
                    if (velocityTracker.getXVelocity() >= 500) {
                        //手指向右快速移动时关闭菜单
                        scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                    } else if (velocityTracker.getXVelocity() <= -500) {
                        //手指向左快速移动时展开按钮
                        delt = maxScrollWidth - scrollX;
                        scroller.startScroll(scrollX, 0, delt, 0, Math.abs(delt));
                    } else {
                        //滑动距离大于按钮宽度的一半时展开按钮，反之关闭
                        if (scrollX > maxScrollWidth / 2) {
                            // Slow releases snap to the nearer end: with max 160, a release at 90
                            // opens by 70, and one at 80 closes, since 80 is not above 80.
                            delt = maxScrollWidth - scrollX;
                            scroller.startScroll(scrollX, 0, delt, 0, Math.abs(delt));
                        } else {
                            scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                        }
                    }
                    invalidate();
                } else {
                    // A tap that was not a drag closes the open row smoothly.
                    if (openItem != null && openItem.getScrollX() != 0) {
                        smoothCloseItem();
                    }
                }

                // The tracker is recycled here as well as in onInterceptTouchEvent, so the next
                // gesture obtains a new one.
                recycleVelocityTracker();   //up后回收掉
                break;
        }

        // Events not consumed above still reach RecyclerView, which keeps normal list scrolling
        // and flings working.
        return super.onTouchEvent(e);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }
}
