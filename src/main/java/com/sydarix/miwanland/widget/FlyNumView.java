/*
 * Spawns short text labels that rise and fade from the bottom of this RelativeLayout, and reuses
 * labels whose last animation has run its course. showText asks getTvView for a label, stamps it
 * with the current time as its tag, then runs floatUp and fadeOut together. getTvView treats that
 * tag as a busy marker and frees a label once more than duration milliseconds have passed.
 * createView builds each new label from the attributes read in the constructor. wobble, scaleUp
 * and shakeX build further animators that showText does not use.
 */
package com.sydarix.miwanland.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.CycleInterpolator;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.util.AppUtils;

import com.sydarix.miwanland.R;

import java.util.ArrayList;
import java.util.List;

public class FlyNumView extends RelativeLayout {
    /**
     * Length in milliseconds of every animator built here, and also the age after which a label
     * counts as free for reuse.
     */
    public long duration = 3000L;
    public int textColor;
    public float textSize;
    public boolean bold;
    public int textWidth, textHeight;
    public List<RefreshView> views;
    /**
     * Palette used when fly_text_color is unset; createView picks one entry at random for each new
     * label.
     */
    public int[] colors = {-52045, -6632142, -7077677, -1140224, -18751, -2461482, -7667573, -11861886, -12042869,
            -14774017, -16728065, -16711809};

    public FlyNumView(Context context) {
        this(context, null);
    }

    public FlyNumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlyNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // A text color or size of 0 counts as not set, so createView keeps RefreshView's own size
        // or picks a random palette color.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlyNumView,
                0, 0);
        textColor = typedArray.getColor(R.styleable.FlyNumView_fly_text_color, 0);
        textSize = typedArray.getDimension(R.styleable.FlyNumView_fly_text_size, 0);
        bold = typedArray.getBoolean(R.styleable.FlyNumView_fly_text_bold, false);
        textWidth = typedArray.getDimensionPixelSize(R.styleable.FlyNumView_fly_text_width, 0);
        textHeight = typedArray.getDimensionPixelSize(R.styleable.FlyNumView_fly_text_height, 0);
        typedArray.recycle();

        views = new ArrayList<>();
    }

    public final Animator wobble(View target) {
        // Rotates from 0 toward a random angle under 25 degrees; the CycleInterpolator with up to
        // 6 cycles swings it both ways instead of settling.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(target, "rotation", 0f,
                (float) (25 * Math.random()));
        rotation.setDuration(duration);
        rotation.setInterpolator(new CycleInterpolator((float) (3 * 2 * Math.random())));
        return rotation;
    }

    public final Animator fadeOut(View target) {
        // Ends at alpha 0.1, not 0; the accelerating curve keeps the label readable early and
        // fades it hardest near the end.
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(target, "alpha", 1f, .1f);
        fadeOut.setDuration(duration);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        return fadeOut;
    }

    public final Animator scaleUp(View target) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", 1f, 1.5f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", 1f, 1.5f);
        // The set's duration and interpolator are applied to both child animators, so the X and Y
        // scales grow by half in lockstep.
        AnimatorSet scaleUp = new AnimatorSet();
        scaleUp.setDuration(duration);
        scaleUp.setInterpolator(new AccelerateInterpolator());
        scaleUp.play(scaleX).with(scaleY);
        return scaleUp;
    }

    public final Animator shakeX(View target) {
        // Offset is up to a quarter of textWidth, e.g. at most 50 px when textWidth is 200; up to
        // 3 cycles sway it left and right.
        ObjectAnimator transX = ObjectAnimator.ofFloat(target, "translationX",
                0f, (float) (textWidth * Math.random() / 4));
        transX.setDuration(duration);
        transX.setInterpolator(new CycleInterpolator((float) (3 * Math.random())));
        return transX;
    }

    public final Animator floatUp(View target) {
        // Moves 1000 px up from its laid-out spot at the bottom, speeding up over duration.
        ObjectAnimator transY = ObjectAnimator.ofFloat(target, "translationY", 0f, -1000f);
        transY.setDuration(duration);
        transY.setInterpolator(new AccelerateInterpolator());
        return transY;
    }

    public final RefreshView createView() {
        RefreshView tv = new RefreshView(getContext());
        tv.setRevStrokeWidth(getContext().getResources().getDimensionPixelSize(R.dimen.dimen_1dp));
        tv.setRevStrokeColor(ContextCompat.getColor(getContext(), R.color.color_000000));
        // The star icon is 23 dp square, converted to pixels through AppUtils.dp2px.
        int drawableSize = (int) AppUtils.dp2px(getContext(), 23);
        tv.setLeftDrawableSized(R.drawable.ic_star, drawableSize, drawableSize);
        tv.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelSize(R.dimen.dimen_1dp));

        // Every label gets the same fly_text_width by fly_text_height box pinned to the bottom
        // edge, so only the translation animators move labels apart.
        RelativeLayout.LayoutParams lp = new LayoutParams(textWidth, textHeight);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        tv.setLayoutParams(lp);
        tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        // Pixel units because getDimension already returned the attribute in pixels.
        if (0 != textSize) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        if (0 != textColor) {
            tv.setTextColor(textColor);
        } else {
            // Math.random() stays below 1, so the index runs from 0 to length - 1; with 12 colors,
            // 0.99 gives index 11.
            tv.setTextColor(ColorStateList.valueOf(colors[(int) (colors.length * Math.random())]));
        }
        tv.setFakeBoldText(bold);
        return tv;
    }

    /**
     * Returns the first pooled label whose timestamp tag is older than duration, or else creates
     * one and adds it both to the pool and as a child. A label with a null tag is skipped.
     */
    private RefreshView getTvView() {
        RefreshView tv;
        if (views.isEmpty()) {
            tv = createView();
            views.add(tv);
            addView(tv);
            return tv;
        }

        //复用
        for (RefreshView status : views) {
            Object tag = status.getTag();
            if (null == tag) {
                continue;
            }
            // With duration 3000, a label stamped 3500 ms ago is freed and returned, while one
            // stamped 2000 ms ago is left running.
            long sim = System.currentTimeMillis() - (long) tag;
            if (sim > duration) {
                status.setTag(null);
                return status;
            }
        }

        tv = createView();
        views.add(tv);
        addView(tv);
        return tv;
    }

    /**
     * Only the pool list is cleared and dropped; the labels stay attached as child views.
     */
    public void release() {
        try {
            if (null != views) {
                views.clear();
                views = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized on this view, so two callers cannot both take the same free label before either
     * stamps it.
     */
    public synchronized void showText(String text) {
        RefreshView tv = getTvView();
        tv.setDisplayText(text);
        // This timestamp is what getTvView later compares against duration to decide reuse.
        tv.setTag(System.currentTimeMillis());

        AnimatorSet animators = new AnimatorSet();
        // Both animators have explicit start values, so a reused label snaps back to the bottom at
        // full opacity before rising again.
        animators.play(floatUp(tv)).with(fadeOut(tv));
        animators.start();
    }
}
