/*
 * Shows a duel versus banner. The constructor inflates item_game_duel_vs, sizes itself to the
 * screen and keeps the background, head and name views. setPlayers then fills the heads and names
 * from two DuelPkBean players and makes the banner visible; getState reports whether that has
 * happened.
 */
package com.sydarix.miwanland.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.util.AppUtils;
import app.util.ImageLoader;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.duel.DuelPkBean;

public class DuelVsView extends LinearLayout {

    /**
     * 0 until setPlayers receives both players, then 1; nothing here sets it back.
     */
    public int state;
    public AppCompatImageView background;
    public CircleImageView leftHead;
    public CircleImageView rightHead;
    public RefreshView leftName;
    public RefreshView rightName;

    public DuelVsView(Context context) {
        this(context, null);
    }

    public DuelVsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DuelVsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        state = 0;

        // 加载自定义属性
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.DuelVsView, 0, 0);
        int portrait = typedArray.getInt(R.styleable.DuelVsView_dVs_portrait, 0);
        typedArray.recycle();

        // 加载布局
        LayoutInflater.from(getContext()).inflate(R.layout.item_game_duel_vs, this, true);

        // A dVs_portrait of 0 takes the screen width, and any other value takes the screen height.
        // The result is capped at dimen_528dp, so a 1080 px screen with a 1000 px cap gives 1000.
        int width = (portrait == 0 ? AppUtils.getScreenWidth(context) : AppUtils.getScreenHeight(context));
        int maxWidth = context.getResources().getDimensionPixelSize(R.dimen.dimen_528dp);

        width = Math.min(width, maxWidth);

        setLayoutParams(new LayoutParams(width, LayoutParams.WRAP_CONTENT));

        background = findViewById(R.id.duel_vs_bg);
        // The background height is 0.582 of the width, truncated: a 1000 px width gives 582 px.
        background.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int) (width * 0.582)));

        leftHead = findViewById(R.id.duel_vs_head1);
        rightHead = findViewById(R.id.duel_vs_head2);

        leftName = findViewById(R.id.duel_vs_name1);
        rightName = findViewById(R.id.duel_vs_name2);
    }

    public void setPlayers(DuelPkBean lPlayer, DuelPkBean rPlayer) {
        // If either player is null, nothing changes, not even visibility or state.
        if(background != null && lPlayer != null && rPlayer != null) {
            state = 1;

            setVisibility(VISIBLE);

            ImageLoader.loadResourceArgb8888(background, R.drawable.duel_vsv);
            // ic_head serves as both the loading image and the error image for each head.
            ImageLoader.loadUrlWithPlaceholders(leftHead, lPlayer.userImageUrl, R.drawable.ic_head, R.drawable.ic_head);
            ImageLoader.loadUrlWithPlaceholders(rightHead, rPlayer.userImageUrl, R.drawable.ic_head, R.drawable.ic_head);

            leftName.setDisplayText(lPlayer.userName);
            rightName.setDisplayText(rPlayer.userName);
        }
    }

    public int getState() {
        return state;
    }
}
