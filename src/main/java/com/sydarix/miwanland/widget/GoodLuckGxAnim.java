/*
 * Slides a challenge reward banner across the screen and reports reward-button taps with the
 * banner's message id and coin amount. The constructor inflates the layout, reads the duration and
 * orientation attributes and builds one slide animator. That animator makes the view VISIBLE when
 * it starts and GONE when it ends. show fills in the avatar, nickname and reward text, and starts
 * the slide only while the view is GONE. The close button hides the banner and cancels the slide.
 */
package com.sydarix.miwanland.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.AppUtils;
import app.util.ImageLoader;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.game.ChallengeMsgBean;

public class GoodLuckGxAnim extends FrameLayout {
    public View root;
    public CircleImageView headView;
    public RefreshView nameView, tzView;
    public ObjectAnimator slideAnimator;
    public GoodLuckListener listener;
    /**
     * msgId and randCoin keep the values of the last shown bean after the banner hides.
     */
    public String msgId;
    public String randCoin;

    public GoodLuckGxAnim(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodLuckGxAnim(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.GoodLuckGxAnim);
        // Defaults to a 5000 ms slide and portrait 0.
        int duration = ta.getInt(R.styleable.GoodLuckGxAnim_goodLuck_time, 5000);
        int portrait = ta.getInt(R.styleable.GoodLuckGxAnim_goodLuck_portrait, 0);
        ta.recycle();

        // Inflated with this view as parent and attached, so root is this view itself and
        // translationX moves the whole banner.
        root = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.item_good_luck_anim, this);

        headView = root.findViewById(R.id.good_luck_head);
        nameView = root.findViewById(R.id.good_luck_name);
        tzView = root.findViewById(R.id.good_luck_tz);
        ImageView kinView = root.findViewById(R.id.good_luck_iv);
        ImageLoader.loadResource(kinView, R.drawable.gl_crown);

        setupSlide(duration, portrait);

        root.findViewById(R.id.good_luck_close).setOnClickListener(this::onCloseClick);
        root.findViewById(R.id.good_luck_btn).setOnClickListener(this::onButtonClick);
    }

    public final void setupSlide(int duration, int portrait) {
        // Builds the animator only once; later calls keep the existing one.
        if (null == slideAnimator && null != root) {
            int screenWidth = AppUtils.getScreenWidth(getContext());
            // The slide starts at the screen width and ends at minus the width when portrait is 0,
            // otherwise at minus the height. With width 1080 and height 1920, portrait 1 runs from
            // 1080 to -1920.
            float transX = portrait == 0 ? screenWidth :
                    AppUtils.getScreenHeight(getContext());
            slideAnimator = ObjectAnimator.ofFloat(root, "translationX", screenWidth, -transX);
            slideAnimator.setDuration(duration);
            slideAnimator.setInterpolator(new LinearInterpolator());
            slideAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // Visibility follows the animator, and since show needs GONE, a slide already
                    // running is not restarted.
                    setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    setVisibility(GONE);
                }
            });
        }
    }

    public final void onCloseClick(View v) {
        if (null != slideAnimator) {
            // Cancelling an ObjectAnimator also fires onAnimationEnd, which sets GONE again.
            setVisibility(GONE);
            slideAnimator.cancel();
        }
    }

    public final void onButtonClick(View v) {
        // Needs a listener, non-empty msgId and randCoin, and AppUtils.isFastClick returning
        // false.
        if (null != listener && !TextUtils.isEmpty(msgId) && !TextUtils.isEmpty(randCoin)
                && !AppUtils.isFastClick()) {
            listener.onReward(msgId, randCoin);
        }
    }

    public synchronized void show(ChallengeMsgBean bean) {
        // Beans that arrive while a slide is running are dropped, not queued.
        if (getVisibility() == GONE && null != slideAnimator) {
            this.msgId = bean.msgId;
            this.randCoin = bean.randCoin;
            ImageLoader.loadUrlWithPlaceholder(headView, bean.userImage, R.drawable.ic_head,
                    R.drawable.ic_head);
            nameView.setDisplayText(bean.userNick);
            tzView.setKeywordOrDefault(R.color.color_FF4027, R.string.gl_reward_tz,
                    bean.daraCoin);
            slideAnimator.start();
        }
    }

    public void setOnGoodLuckBtnListener(GoodLuckListener listener) {
        this.listener = listener;
    }

    /**
     * onReward gets msgId as its first argument and randCoin as its second.
     */
    public interface GoodLuckListener {
        void onReward(String pc, String coin);
    }
}
