package com.sydarix.miwanland.dialog.game.tbj.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageLoader;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.game.SoulCardBean;
import com.sydarix.miwanland.databinding.SoulTbjCardTaskItemBinding;
import com.sydarix.miwanland.widget.RefreshView;
import com.sydarix.miwanland.widget.imgageview.RoundedImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holder for a Tbj task row. bindCard is called once per card slot.
 */
public final class TbjSoulCardTaskViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public SoulTbjCardTaskItemBinding binding;

    public TbjSoulCardTaskViewHolder(@NotNull SoulTbjCardTaskItemBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final SoulTbjCardTaskItemBinding getBinding() {
        return binding;
    }

    /**
     * Shows one required card as "owned/needed" with the owned count highlighted, or hides the
     * slot (keeping its space) when the task has no card there.
     */
    public final void bindCard(@Nullable SoulCardBean item, @NotNull RoundedImageView cardImage, @NotNull RefreshView cardName,
            @NotNull RefreshView cardNum) {
        int visibility = item == null ? View.INVISIBLE : View.VISIBLE;
        cardImage.setVisibility(visibility);
        cardName.setVisibility(visibility);
        cardNum.setVisibility(visibility);
        if (item == null) {
            return;
        }
        ImageLoader.loadResource(cardImage, item.mIcon);
        cardName.setDisplayText(item.soulName);
        String owned = TextUtils.isEmpty(item.bossNum) ? "0" : item.bossNum;
        cardNum.setColorSpan(0, owned.length(), R.color.color_66D36E, owned + "/" + item.soulNum);
    }
}
