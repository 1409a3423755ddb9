/*
 * An AppBarLayout with a public state field, starting at IDLE, for callers to read and set; this
 * class never changes it, and its three constructors pass straight through to AppBarLayout.
 */
package com.sydarix.miwanland.widget.appbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarStateLayout extends AppBarLayout {

    public AppBarChangeListener.State state = AppBarChangeListener.State.IDLE; // 记录当前的状态

    public AppBarStateLayout(@NonNull Context context) {
        super(context);
    }

    public AppBarStateLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AppBarStateLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
