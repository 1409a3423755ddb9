/*
 * Builds its three children in code, stacked in a FrameLayout and all centred. The head image sits
 * 2dp inside a 36dp square border image, and the tag image is pinned to the bottom centre. Callers
 * reach each child through its getter to set pictures or visibility.
 */
package com.sydarix.miwanland.widget.gmhead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.sydarix.miwanland.widget.CircleImageView;

/**
 * One player avatar of ExpandableAvatarGroup: the round head picture, a ring image over it and a
 * small tag image at its bottom.
 */
public class AvatarItemView extends FrameLayout {
    private final CircleImageView headImage;
    private final AppCompatImageView borderImage;
    private final AppCompatImageView awImage;

    public AvatarItemView(Context context) {
        this(context, null);
    }

    public AvatarItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are in pixels derived from dp. At density 3, size is 108px and inset is 6px, so
        // the head is 96px square and leaves a 6px ring inside the border.
        int size = (int) (36 * density);
        int inset = (int) (2 * density);
        headImage = new CircleImageView(context);
        LayoutParams headParams = new LayoutParams(size - 2 * inset, size - 2 * inset, Gravity.CENTER);
        addView(headImage, headParams);
        borderImage = new AppCompatImageView(context);
        borderImage.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(borderImage, new LayoutParams(size, size, Gravity.CENTER));
        awImage = new AppCompatImageView(context);
        // INVISIBLE rather than GONE, so the tag keeps its layout slot until a caller shows it
        // through getAwImage.
        awImage.setVisibility(INVISIBLE);
        // The tag is half the avatar wide and a quarter high, for example 54 by 27 px at density
        // 3.
        addView(awImage, new LayoutParams(size / 2, size / 4, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public CircleImageView getHeadImage() {
        return headImage;
    }

    public AppCompatImageView getBorderImage() {
        return borderImage;
    }

    public AppCompatImageView getAwImage() {
        return awImage;
    }
}
