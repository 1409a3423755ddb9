/*
 * Keeps the ItemChallengeRankBinding of one leaderboard row so ChallengeRankAdapter can reach its
 * views directly. setBinding swaps only this reference; itemView stays the root passed to the
 * constructor.
 */
package com.sydarix.miwanland.dialog.event.challenge.rank;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemChallengeRankBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ChallengeRankViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public ItemChallengeRankBinding binding;

    public ChallengeRankViewHolder(@NotNull ItemChallengeRankBinding mBind) {
        super(mBind.getRoot());
        Intrinsics.checkNotNullParameter(mBind, "mBind");
        this.binding = mBind;
    }

    @NotNull
    public final ItemChallengeRankBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull ItemChallengeRankBinding itemChallengeRankBinding) {
        Intrinsics.checkNotNullParameter(itemChallengeRankBinding, "<set-?>");
        this.binding = itemChallengeRankBinding;
    }
}
