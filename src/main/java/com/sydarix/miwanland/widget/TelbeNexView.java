/*
 * Lays out a horizontal, vertically centered row of star images, each itemWidth by itemHeight with
 * left and right margins taken from the dStar attributes. setStartAdapter grows or trims the
 * children to the requested count, using getOrCreateStar for new items, then loads imageRes into
 * every star.
 */
package com.sydarix.miwanland.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.util.ImageLoader;

import com.sydarix.miwanland.R;

public class TelbeNexView extends LinearLayout {

    public int itemWidth;
    public int itemHeight;
    public int marginLeft;
    public int marginRight;
    public int imageRes;

    public TelbeNexView(Context context) {
        this(context, null);
    }

    public TelbeNexView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TelbeNexView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 加载自定义属性
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TelbeNexView, 0, 0);
        itemWidth = typedArray.getDimensionPixelSize(R.styleable.TelbeNexView_dStar_width, 0);
        itemHeight = typedArray.getDimensionPixelSize(R.styleable.TelbeNexView_dStar_height, 0);

        marginLeft = typedArray.getDimensionPixelSize(R.styleable.TelbeNexView_dStar_left, 0);
        marginRight = typedArray.getDimensionPixelSize(R.styleable.TelbeNexView_dStar_right, 0);

        imageRes = typedArray.getResourceId(R.styleable.TelbeNexView_dStar_image, 0);

        typedArray.recycle();
        setOrientation(HORIZONTAL);

        setGravity(Gravity.CENTER_VERTICAL);
    }

    public final AppCompatImageView getOrCreateStar(int index) {
        // An index below the child count returns the existing child, which is already attached.
        // Otherwise it returns a new, unattached image that the caller must add.
        if (index < getChildCount()) {
            // 使用已存在的子视图
            return (AppCompatImageView) getChildAt(index);
        } else {
            // 创建新的 AppCompatImageView
            AppCompatImageView starImage = new AppCompatImageView(getContext());
            LayoutParams params = new LayoutParams(itemWidth, itemHeight);
            params.setMargins(marginLeft, 0, marginRight, 0);
            starImage.setLayoutParams(params);
            return starImage;
        }
    }

    /**
     * 设置段位星级图标
     *
     * @param danStar 段位星点
     */
    public void setStartAdapter(int danStar) {
        // A count of 0 returns at once and leaves any existing stars in place.
        if (danStar == 0) return;

        if (getChildCount() == 0) {
            // 如果没有子视图，创建并添加所有星星
            for (int i = 0; i < danStar; i++) {
                // Each pass calls getOrCreateStar with i equal to the current child count, so it
                // always builds a new star.
                AppCompatImageView starImage = getOrCreateStar(i);
                if (starImage != null) {
                    addView(starImage);
                }
            }
        } else {
            // 调整现有的子视图数量
            int currentChildCount = getChildCount();
            if (currentChildCount > danStar) {
                // Keeps the first danStar stars: with 5 children and a danStar of 3, it removes
                // the 2 stars from index 3 on.
                removeViews(danStar, currentChildCount - danStar);
            } else if (currentChildCount < danStar) {
                // Appends only the missing stars: with 2 children and a danStar of 4, it adds
                // indices 2 and 3.
                for (int i = currentChildCount; i < danStar; i++) {
                    AppCompatImageView starImage = getOrCreateStar(i);
                    if (starImage != null) {
                        addView(starImage);
                    }
                }
            }
        }

        // 更新所有星星的资源
        for (int i = 0; i < getChildCount(); i++) {
            AppCompatImageView starImage = (AppCompatImageView) getChildAt(i);
            // With no dStar_image set, the stars keep whatever drawable they already had.
            if (starImage != null && imageRes != 0) {
                ImageLoader.loadResource(starImage, imageRes);
            }
        }
    }
}
