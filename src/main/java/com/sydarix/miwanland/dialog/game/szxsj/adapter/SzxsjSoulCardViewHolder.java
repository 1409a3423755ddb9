/*
 * Holds the SoulSzxsjCardItemBinding for one owned card row, so that SzxsjSoulCardAdapter can
 * reach its views through getBinding.
 */
package com.sydarix.miwanland.dialog.game.szxsj.adapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.sydarix.miwanland.databinding.SoulSzxsjCardItemBinding;

import org.jetbrains.annotations.NotNull;

public final class SzxsjSoulCardViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public SoulSzxsjCardItemBinding binding;

    public SzxsjSoulCardViewHolder(@NotNull SoulSzxsjCardItemBinding mBind) {
        super(mBind.getRoot());
        Intrinsics.checkNotNullParameter(mBind, "mBind");
        this.binding = mBind;
    }

    @NotNull
    public final SoulSzxsjCardItemBinding getBinding() {
        return this.binding;
    }

    /**
     * Replacing the binding does not change itemView, which stays the root given to the
     * constructor.
     */
    public final void setBinding(@NotNull SoulSzxsjCardItemBinding soulSzxsjCardItemBinding) {
        Intrinsics.checkNotNullParameter(soulSzxsjCardItemBinding, "<set-?>");
        this.binding = soulSzxsjCardItemBinding;
    }
}
