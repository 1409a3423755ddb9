/*
 * Keeps the binding of one challenge card and drives its success ticker, awsSwitcher, which flips
 * between two child views. showNextAutoItem fills the hidden next child with the entry at
 * currentIndex, shows it, and then moves the index on, wrapping back to 0. bindAutoItem does the
 * filling. ChallengeAdapter calls showNextAutoItem on each bind and on each timer message.
 */
package com.sydarix.miwanland.ui.event.main.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.activity.AutoBean;
import com.sydarix.miwanland.databinding.ItemEventChallengeBinding;
import com.sydarix.miwanland.widget.CircleImageView;
import com.sydarix.miwanland.widget.RefreshView;

import kotlin.jvm.internal.Intrinsics;

import app.util.ImageLoader;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.account.LocaleUtils;

public final class ChallengeViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public ItemEventChallengeBinding binding;
    /**
     * Index of the entry to show next. It belongs to the holder rather than the item, so it
     * carries over when the holder is recycled to another row.
     */
    public int currentIndex;

    public ChallengeViewHolder(@NotNull ItemEventChallengeBinding mBind) {
        super(mBind.getRoot());
        Intrinsics.checkNotNullParameter(mBind, "mBind");
        this.binding = mBind;
    }

    /**
     * view must contain the aws_head, aws_name, aws_coin and aws_time children, and index must be
     * within the list. showNextAutoItem resets it before calling.
     */
    public final void bindAutoItem(View view, List<? extends AutoBean> successList, int index) {
        if (successList == null || successList.isEmpty()) {
            return;
        }
        // Uses the hidden child passed in, so the new entry is filled in before showNext makes it
        // visible.
        AutoBean dto = successList.get(index);
        CircleImageView headView = (CircleImageView) view.findViewById(R.id.aws_head);
        RefreshView nameView = (RefreshView) view.findViewById(R.id.aws_name);
        RefreshView coinView = (RefreshView) view.findViewById(R.id.aws_coin);
        RefreshView timeView = (RefreshView) view.findViewById(R.id.aws_time);
        ImageLoader.loadWithPlaceholder(headView, dto.userImage, R.drawable.ic_head, R.drawable.ic_head);
        nameView.setContent(dto.userName);
        // dareReward is placed into the game_coin string, so the amount appears with its localized
        // label.
        coinView.setContent(LocaleUtils.getStringFormatted(R.string.game_coin, dto.dareReward));
        timeView.setContent(dto.mTime);
    }

    @NotNull
    public final ItemEventChallengeBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull ItemEventChallengeBinding itemEventChallengeBinding) {
        Intrinsics.checkNotNullParameter(itemEventChallengeBinding, "<set-?>");
        this.binding = itemEventChallengeBinding;
    }

    public final void showNextAutoItem(@Nullable List<? extends AutoBean> successList) {
        // A null or empty list hides the whole ticker with GONE, which also removes its space.
        if (successList != null && !successList.isEmpty()) {
            try {
                this.binding.awsSwitcherRoot.setVisibility(View.VISIBLE);
                this.binding.awsSwitcher.chainAnimationListeners();
                // getNextView returns the child that is currently hidden. Filling it before
                // showNext means the flip reveals the new entry.
                View it = this.binding.awsSwitcher.getNextView();
                Intrinsics.checkNotNullExpressionValue(it, "getNextView(...)");
                // A recycled holder may carry an index from a longer list.
                if (this.currentIndex >= successList.size()) {
                    this.currentIndex = 0;
                }
                bindAutoItem(it, successList, this.currentIndex);
                this.binding.awsSwitcher.showNext();
                // With 3 entries, index 0 shows entry 0 and moves to 1, then 1 moves to 2, and 2
                // wraps back to 0. With a single entry the index stays 0 and the same entry is
                // shown again on every flip.
                if (this.currentIndex < successList.size() - 1 && successList.size() != 1) {
                    this.currentIndex++;
                    return;
                } else {
                    this.currentIndex = 0;
                    return;
                }
            } catch (Exception e) {
                // On an exception the ticker stays visible with whatever it last showed, and the
                // index does not move.
                e.printStackTrace();
                return;
            }
        }
        this.binding.awsSwitcherRoot.setVisibility(View.GONE);
    }
}
