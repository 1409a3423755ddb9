/*
 * Builds a constraint layout that reads dan icon and star sizes from its DuelDanView attributes,
 * recycles the attribute array, then inflates item_game_duel_vs into itself as its children.
 */
package com.sydarix.miwanland.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sydarix.miwanland.R;

public class DuelDanView extends ConstraintLayout {

    public DuelDanView(Context context) {
        this(context, null);
    }

    public DuelDanView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DuelDanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 加载自定义属性
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.DuelDanView, 0, 0);
        // Sizes are in pixels and fall back to 0 when an attribute is missing; they are held only
        // in these locals during construction.
        int danIconWidth = typedArray.getDimensionPixelSize(R.styleable.DuelDanView_dan_width, 0);
        int danIconHeight = typedArray.getDimensionPixelSize(R.styleable.DuelDanView_dan_height, 0);

        int starWidth = typedArray.getDimensionPixelSize(R.styleable.DuelDanView_dan_starWidth, 0);
        int starHeight = typedArray.getDimensionPixelSize(R.styleable.DuelDanView_dan_starHeight, 0);
        typedArray.recycle();

        // 加载布局
        LayoutInflater.from(getContext()).inflate(R.layout.item_game_duel_vs, this, true);
    }
}
