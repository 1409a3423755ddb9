package com.sydarix.miwanland.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The app's pull-to-refresh / load-more container; it also tells whether pull-to-refresh is on.
 */
public class FixRefreshLayout extends SmartRefreshLayout {

    public FixRefreshLayout(Context context) {
        super(context);
    }

    public FixRefreshLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isEnableRefresh() {
        return mEnableRefresh;
    }
}
