/*
 * Holds the MgcSoulCardTaskItemBinding for one task row and fills one required card slot at a
 * time. bindCard shows the slot's icon, name and an owned/required count, with the owned part
 * highlighted, or hides all three views when the card is null.
 */
package com.sydarix.miwanland.dialog.game.szxsj.adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.util.ImageLoader;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.game.SoulCardBean;
import com.sydarix.miwanland.databinding.MgcSoulCardTaskItemBinding;
import com.sydarix.miwanland.widget.RefreshView;
import com.sydarix.miwanland.widget.imgageview.RoundedImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SzxsjSoulCardTaskViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public MgcSoulCardTaskItemBinding binding;

    public SzxsjSoulCardTaskViewHolder(@NotNull MgcSoulCardTaskItemBinding mBind) {
        // The binding's root becomes itemView. A null mBind would already fail at getRoot(),
        // before the check below.
        super(mBind.getRoot());
        Intrinsics.checkNotNullParameter(mBind, "mBind");
        this.binding = mBind;
    }

    @NotNull
    public final MgcSoulCardTaskItemBinding getBinding() {
        return this.binding;
    }

    /**
     * Replacing the binding does not change itemView, which stays the root passed to the
     * constructor.
     */
    public final void setBinding(@NotNull MgcSoulCardTaskItemBinding mgcSoulCardTaskItemBinding) {
        Intrinsics.checkNotNullParameter(mgcSoulCardTaskItemBinding, "<set-?>");
        this.binding = mgcSoulCardTaskItemBinding;
    }

    // Shows one required card, or hides its views when there is no card
    public final void bindCard(@Nullable SoulCardBean item, @NotNull RoundedImageView cardImage, @NotNull RefreshView cardName,
            @NotNull RefreshView cardNum) {
        Intrinsics.checkNotNullParameter(cardImage, "cardImage");
        Intrinsics.checkNotNullParameter(cardName, "cardName");
        Intrinsics.checkNotNullParameter(cardNum, "cardNum");
        // INVISIBLE keeps the slot's space, so the other slots stay in their positions.
        if (item == null) {
            cardImage.setVisibility(View.INVISIBLE);
            cardName.setVisibility(View.INVISIBLE);
            cardNum.setVisibility(View.INVISIBLE);
            return;
        }
        cardImage.setVisibility(View.VISIBLE);
        cardName.setVisibility(View.VISIBLE);
        cardNum.setVisibility(View.VISIBLE);
        ImageLoader.loadResource(cardImage, item.mIcon);
        cardName.setDisplayText(item.soulName);
        String bossNum = item.bossNum;
        // A null or empty bossNum is shown as 0. Example: soulNum "5" gives "0/5", and the range 0
        // to 1 covers the "0".
        if (bossNum == null || bossNum.length() == 0) {
            cardNum.highlightRange(0, 1, R.color.color_66D36E, "0/" + item.soulNum);
            return;
        }
        // The highlight spans the whole bossNum. Example: bossNum "12" and soulNum "20" give
        // "12/20", with 0 to 2 covering "12".
        cardNum.highlightRange(0, item.bossNum.length(), R.color.color_66D36E, item.bossNum + "/" + item.soulNum);
    }
}
