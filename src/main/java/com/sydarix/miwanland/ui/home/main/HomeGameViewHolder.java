/*
 * Holds one game row's binding, fixes its image height at creation and draws the gx area from a
 * GameHallBean's gx fields. HomeGameAdapter builds it with the shared itemHeight. The adapter
 * calls bindGame both during normal binding and from its timer-driven messages.
 */
package com.sydarix.miwanland.ui.home.main;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageLoader;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.game.GameHallBean;
import com.sydarix.miwanland.databinding.ItemHomeGameBinding;

import org.jetbrains.annotations.NotNull;

public final class HomeGameViewHolder extends RecyclerView.ViewHolder {

    public final int itemHeight;

    @NotNull
    public ItemHomeGameBinding binding;

    public HomeGameViewHolder(int itemHeight, @NotNull ItemHomeGameBinding mBind) {
        super(mBind.getRoot());
        this.itemHeight = itemHeight;
        this.binding = mBind;
        View image = mBind.ivImage;

        ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
        // Without existing layout params, the image gets full width; otherwise only the height
        // changes and the width is kept.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
        } else {
            layoutParams.height = itemHeight;
        }
        image.setLayoutParams(layoutParams);
    }

    @NotNull
    public final ItemHomeGameBinding getBinding() {
        return this.binding;
    }

    public final void bindGame(@NotNull GameHallBean gameHallBean) {
        // The gx area shows only for state 2 with a non-empty name. State 0, state 1 or an empty
        // name hide it while keeping its space.
        if (gameHallBean.mGxState != 2 || TextUtils.isEmpty(gameHallBean.mGxName)) {
            this.binding.gxRoot.setVisibility(View.INVISIBLE);
        } else {
            this.binding.gxRoot.setVisibility(View.VISIBLE);
            ImageLoader.loadUrlWithPlaceholder(this.binding.gxHead, gameHallBean.mGxHead, R.drawable.home_head, R.drawable.home_head);
            this.binding.gxTip.highlightKeyword(R.color.color_CCFFFFFF, gameHallBean.mGxName, R.string.home_obtain);
            this.binding.gxTime.setDisplayText(gameHallBean.mGxTime);
        }
    }

    /**
     * itemView stays the root given to the constructor, and the image height set there is not
     * applied to a replaced binding.
     */
    public final void setBinding(@NotNull ItemHomeGameBinding itemHomeGameBinding) {
        this.binding = itemHomeGameBinding;
    }
}
