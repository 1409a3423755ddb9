package com.sydarix.miwanland.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.util.ImageLoader;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.game.UserGameBaseBean;
import com.sydarix.miwanland.bean.game.UserGameBean;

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

    /**
     * The head of the player at the current seat, added on the first player update.
     */
    public CircleImageView headView;

    /**
     * Shows the head of the player at the current seat, and hides the view while the seat is
     * empty.
     */
    public void setPlayerUser(UserGameBaseBean bean) {
        UserGameBean player = bean == null ? null : bean.getPlayUser(App.Companion.getConfig().getSeat());
        if (player == null) {
            setVisibility(INVISIBLE);
            return;
        }
        if (headView == null) {
            headView = new CircleImageView(getContext());
            addView(headView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        setVisibility(VISIBLE);
        ImageLoader.loadUrlWithPlaceholder(headView, player.userImage, R.drawable.ic_head, R.drawable.ic_head);
    }
}
