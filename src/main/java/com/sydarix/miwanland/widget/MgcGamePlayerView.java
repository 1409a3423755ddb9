package com.sydarix.miwanland.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Holder of the Mgc game's video picture.
 */
public class MgcGamePlayerView extends FrameLayout {

    public MgcGamePlayerView(Context context) {
        super(context);
    }

    public MgcGamePlayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MgcGamePlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
