/*
 * An AppBarLayout that stores its latest vertical offset in mVerticalOffset once addOffsetListener
 * has been called, and carries a state field that starts at EXPANDED for callers to use.
 */
package com.sydarix.miwanland.widget.appbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;

public class MyAppBarLayout extends AppBarLayout {

    public AppBarChangeListener.State state = AppBarChangeListener.State.EXPANDED; // 记录当前的状态
    public int mVerticalOffset;

    public MyAppBarLayout(@NonNull Context context) {
        super(context);
    }

    public MyAppBarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyAppBarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Until this is called, getVerticalOffset returns 0; each call registers one more listener,
     * and all of them write the same value.
     */
    public void addOffsetListener() {
        this.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::updateVerticalOffset);
    }

    public final void updateVerticalOffset(AppBarLayout appBarLayout, int verticalOffset) {
        mVerticalOffset = verticalOffset;
    }

    public int getVerticalOffset() {
        return mVerticalOffset;
    }
}
