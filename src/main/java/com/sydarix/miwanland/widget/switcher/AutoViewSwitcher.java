/*
 * Switches between two child views inflated from one of three layouts, chosen by the avs_type XML
 * attribute, sliding them with linear 650 ms animations. The type is read before the switcher
 * registers itself as factory, so makeView sees it when the parent class builds its children. Both
 * animations are built once and kept in fields so chainAnimationListeners can restore them.
 */
package com.sydarix.miwanland.widget.switcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ViewSwitcher;

import com.sydarix.miwanland.R;

public class AutoViewSwitcher extends ViewSwitcher implements ViewSwitcher.ViewFactory {
    /**
     * avsType：子View布局的类型
     */
    public int avsType;
    public Context context;
    /**
     * 这是动画部分
     */
    public Animation inAnimation, outAnimation;

    /**
     * 初始化 AutoViewSwitcher
     * @param context 这是context上下文
     * @param attrs 这是属性集合
     */
    public AutoViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutoViewSwitcher);
        // Must be set before initAnimations runs, because setFactory makes the parent call
        // makeView right away. With no attribute, or with null attrs from the one-argument
        // constructor, the type is 0.
        avsType = ta.getInteger(R.styleable.AutoViewSwitcher_avs_type, 0);
        ta.recycle();
        initAnimations();
    }

    public AutoViewSwitcher(Context context) {
        this(context, null);
    }

    public int getAvsType() {
        return avsType;
    }

    /**
     * 创建动画效果
     */
    public final void initAnimations() {
        //设定 ViewSwitcher 里的子元素
        setFactory(this);
        //创建动画
        inAnimation = createInAnimation();
        outAnimation = createOutAnimation();
        setInAnimation(inAnimation);
        setOutAnimation(outAnimation);
    }

    /**
     * 取得输入动画
     * @return 输入动画
     */
    public final Animation createInAnimation() {
        Animation in = AnimationUtils.loadAnimation(getContext(), R.anim.anim_viewswitch_in);
        // The fixed duration and interpolator set here override whatever the loaded animation
        // resource declares.
        in.setDuration(650);
        // Fill-after holds the view at the animation's end state once the 650 ms run finishes
        // instead of snapping back.
        in.setFillAfter(true);
        in.setInterpolator(new LinearInterpolator());
        return in;
    }

    /**
     * 取得输出动画
     * @return 输出动画
     */
    public final Animation createOutAnimation() {
        Animation out = AnimationUtils.loadAnimation(getContext(), R.anim.anim_viewswitcher_out);
        out.setDuration(650);
        out.setFillAfter(true);
        out.setInterpolator(new LinearInterpolator());
        return out;
    }


    /**
     * 创建子View
     * @return 按类型加载的子View，未知类型返回 null
     */
    @Override
    public View makeView() {
        // Types 0, 1 and 2 map to the challenge, duel and home duel layouts. Inflating with no
        // parent means no layout params are taken from this switcher.
        if (avsType == 0) {
            //根据类型加载对应的布局
            return LayoutInflater.from(context).inflate(R.layout.switcher_challenge_layout, null, false);
        } else if (avsType == 1) {
            return LayoutInflater.from(context).inflate(R.layout.switcher_duel_layout, null, false);
        } else if (avsType == 2) {
            return LayoutInflater.from(context).inflate(R.layout.switcher_home_duel_layout, null, false);
        }
        return null;
    }

    @Override
    public View getNextView() {
        return super.getNextView();
    }

    /**
     * 重新设置进出动画，并在一方动画结束后恢复另一方的动画
     */
    public void chainAnimationListeners() {
        // The comparison is by identity, so only a replaced animation is put back. Its listener
        // then reinstalls the stored animation for the other side when it ends, so the next switch
        // uses both originals.
        if (getInAnimation() != inAnimation) {
            setInAnimation(inAnimation);
            inAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    setOutAnimation(outAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        if (getOutAnimation() != outAnimation) {
            setOutAnimation(outAnimation);
            outAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    setInAnimation(inAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }
}
