/*
 * Holds one ItemFirstUserImgBinding and keeps the height it was built with in itemHeight. The
 * constructor applies that height to the image view once.
 */
package com.sydarix.miwanland.dialog.deposit.first;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemFirstUserImgBinding;

import org.jetbrains.annotations.NotNull;

public final class FirstUserImgViewHolder extends RecyclerView.ViewHolder {
    public int itemHeight;

    public FirstUserImgViewHolder(int height, @NotNull ItemFirstUserImgBinding mBind) {
        super(mBind.getRoot());
        this.itemHeight = height;
        this.binding = mBind;
        View v = mBind.ivImage;
        ViewGroup.LayoutParams params = v.getLayoutParams();
        // Missing params are created with full parent width and itemHeight; existing ones keep
        // their width and only take the new height.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.itemHeight);
        } else {
            params.height = this.itemHeight;
        }
        v.setLayoutParams(params);
    }

    @NotNull
    public ItemFirstUserImgBinding binding;

    @NotNull
    public final ItemFirstUserImgBinding getBinding() {
        return binding;
    }

    public final int getItemHeight() {
        return this.itemHeight;
    }

    public final void setBinding(@NotNull ItemFirstUserImgBinding binding) {
        this.binding = binding;
    }

    /**
     * Only the stored number changes; the image view keeps the height the constructor set until
     * layout params are applied again.
     */
    public final void setItemHeight(int i) {
        this.itemHeight = i;
    }
}
