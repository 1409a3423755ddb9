/*
 * Shows a card reward made of an icon, an "x" count and a Lottie effect, and hides itself when the
 * effect finishes. onFinishInflate looks up the three children by id and wires the animation, so
 * the layout must supply anim_lottie, anim_image and anim_num. The view starts GONE. canShow
 * accepts a card only while the view is GONE. setGameCard makes it VISIBLE and plays the effect,
 * and the effect's end or cancel returns it to GONE.
 */
package com.sydarix.miwanland.widget;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.ImageLoader;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.game.GameCardBean;

public class GameCardAnimView extends ConstraintLayout {
    public AppCompatImageView iconView;
    public RefreshView numView;
    public LottieAnimationView animView;

    public GameCardAnimView(@NonNull Context context) {
        this(context, null);
    }

    public GameCardAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameCardAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts hidden so canShow can accept the first card.
        setVisibility(GONE);
    }

    public final void setupAnimation() {
        try {
            //configure lottie animation
            animView.setMinAndMaxProgress(.7f, 1);
            animView.setRenderMode(RenderMode.HARDWARE);//AUTOMATIC,HARDWARE,SOFTWARE
            // LottieAnimationView loads this file by name from the app's assets.
            animView.setAnimation("anim_gx.json");
            animView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationStart(Animator animation, boolean isReverse) {
                    Animator.AnimatorListener.super.onAnimationStart(animation, isReverse);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // hide sets GONE before cancelling, so the cancel callback this triggers only
                    // repeats GONE.
                    hide();
                }

                @Override
                public void onAnimationEnd(Animator animation, boolean isReverse) {
                    Animator.AnimatorListener.super.onAnimationEnd(animation, isReverse);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    setVisibility(GONE);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rejects a card while one is on screen, when the icon id is 0, or when either count is 0 or
     * negative.
     */
    public boolean canShow(GameCardBean gameCardBean) {
        if (getVisibility() == GONE && gameCardBean.mIcon != 0 && gameCardBean.recoveryNum > 0
                && gameCardBean.lotteryNum > 0) {
            return true;
        }
        return false;
    }

    public void hide() {
        // When already hidden this does nothing, so the animation is not cancelled twice.
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
            animView.cancelAnimation();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        animView = findViewById(R.id.anim_lottie);
        iconView = findViewById(R.id.anim_image);
        numView = findViewById(R.id.anim_num);
        setupAnimation();
    }

    public void setGameCard(GameCardBean bean) {
        // Becomes VISIBLE before playing, so canShow refuses other cards until the effect ends. A
        // recoveryNum of 5 is shown as "x5".
        setVisibility(VISIBLE);

        //显示数字
        numView.setDisplayText(String.format("x%s", bean.recoveryNum));

        //显示图标
        ImageLoader.loadResource(iconView, bean.mIcon);

        //显示动画
        animView.playAnimation();
    }

    public boolean canShowCard(GameCardBean gameCardBean) { return canShow(gameCardBean); }
}
