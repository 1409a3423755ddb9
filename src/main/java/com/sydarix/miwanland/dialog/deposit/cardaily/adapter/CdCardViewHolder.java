/*
 * Holds one ItemCdCardBinding and, while being built, fixes its image view's height to the value
 * passed in by CdCardAdapter.
 */
package com.sydarix.miwanland.dialog.deposit.cardaily.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemCdCardBinding;

import org.jetbrains.annotations.NotNull;

public final class CdCardViewHolder extends RecyclerView.ViewHolder {
    public CdCardViewHolder(int height, @NotNull ItemCdCardBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
        View v = mBind.ivImage;
        ViewGroup.LayoutParams params = v.getLayoutParams();
        // With no layout params yet, new ones take the full parent width and the given height.
        // Existing params keep their width and only have the height replaced, so 300 gives a
        // 300-pixel tall image.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        // Setting the params back is what makes the view take on the new height.
        v.setLayoutParams(params);
    }

    @NotNull
    public ItemCdCardBinding binding;

    @NotNull
    public final ItemCdCardBinding getBinding() {
        return binding;
    }

    public final void setBinding(@NotNull ItemCdCardBinding binding) {
        this.binding = binding;
    }
}
