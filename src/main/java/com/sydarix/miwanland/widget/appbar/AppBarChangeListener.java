/*
 * Turns AppBarLayout offset updates into three states, EXPANDED at offset 0, COLLAPSED once the
 * offset reaches the total scroll range and IDLE in between, and calls onStateChanged only when
 * the new state differs from the stored one; onScrollOffset then receives every raw offset.
 */
package com.sydarix.miwanland.widget.appbar;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarChangeListener implements AppBarLayout.OnOffsetChangedListener {
    public State state = State.IDLE; // 记录当前的状态

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
    public void onScrollOffset(int verticalOffset){}

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset:相对于AppBarLayout的偏移量，AppBarLayout完全展开时,verticalOffset的值为0
        if (verticalOffset == 0) {
            // The check runs before state is updated, so inside onStateChanged the field still
            // holds the previous state.
            if (state != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            state = State.EXPANDED;
        }else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) { // 当verticalOffset的值等于appBarLayout的totalScrollRange时，AppBarLayout就是完全收缩状态
            if (state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            state = State.COLLAPSED;
        }else {
            if (state != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            state = State.IDLE;
        }
        onScrollOffset(verticalOffset);
    }

    // 自定义状态
    public enum State {
        EXPANDED, // 展开
        COLLAPSED, // 折叠
        IDLE // 中间状态
    }
}
