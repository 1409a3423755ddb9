/*
 * Holds one inflated deposit-card row and sizes its three image views once, when it is built, from
 * two heights given by the caller. The single image gets the first height and both paired images
 * get the second. The height fields are final, so a different size needs a new holder. The heights
 * go straight into LayoutParams, which take pixels or the -1/-2 match/wrap constants.
 */
package com.sydarix.miwanland.ui.deposit.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.databinding.ItemDepositCardBinding;

import org.jetbrains.annotations.NotNull;

public final class DepositCardViewHolder extends RecyclerView.ViewHolder {
    /**
     * Height for ivOneImage. It is read only in the constructor, so changing it later would have
     * no effect on the view.
     */
    public final int firstHeight;
    public final int secondHeight;

    @NotNull
    public ItemDepositCardBinding binding;

    // Applies the first height to the single image and the second height to both paired images.
    public DepositCardViewHolder(int firstHeight, int secondHeight, @NotNull ItemDepositCardBinding mBind) {
        // The binding root becomes itemView, the view RecyclerView lays out and recycles for this
        // holder.
        super(mBind.getRoot());
        this.firstHeight = firstHeight;
        this.secondHeight = secondHeight;
        this.binding = mBind;

        ViewGroup.LayoutParams oneImageLayoutParams = this.binding.ivOneImage.getLayoutParams();
        // A view not yet attached to a parent can return null params, and then new params are made
        // with width -1 (MATCH_PARENT). Otherwise only the height is replaced, which keeps the
        // existing width and any margin subclass.
        if (oneImageLayoutParams == null) {
            oneImageLayoutParams = (new ViewGroup.LayoutParams(-1, this.firstHeight));
        } else {
            oneImageLayoutParams.height = this.firstHeight;
        }
        // setLayoutParams is called even when the params were changed in place, so that the view
        // requests a new layout with the new height.
        this.binding.ivOneImage.setLayoutParams(oneImageLayoutParams);

        ViewGroup.LayoutParams twoImage1LayoutParams = this.binding.ivTwoImage1.getLayoutParams();
        if (twoImage1LayoutParams == null) {
            twoImage1LayoutParams = (new ViewGroup.LayoutParams(-1, this.secondHeight));
        } else {
            twoImage1LayoutParams.height = this.secondHeight;
        }
        this.binding.ivTwoImage1.setLayoutParams(twoImage1LayoutParams);

        ViewGroup.LayoutParams twoImage2LayoutParams = this.binding.ivTwoImage2.getLayoutParams();
        if (twoImage2LayoutParams == null) {
            twoImage2LayoutParams = (new ViewGroup.LayoutParams(-1, this.secondHeight));
        } else {
            twoImage2LayoutParams.height = this.secondHeight;
        }
        this.binding.ivTwoImage2.setLayoutParams(twoImage2LayoutParams);
    }

    @NotNull
    public final ItemDepositCardBinding getBinding() {
        return this.binding;
    }

    /**
     * Swapping the binding does not rerun the height setup, so the new binding's images keep
     * whatever heights its own layout gives them.
     */
    public final void setBinding(@NotNull ItemDepositCardBinding binding) {
        this.binding = binding;
    }

    public final int getFirstHeight() {
        return this.firstHeight;
    }

    public final int getSecondHeight() {
        return this.secondHeight;
    }
}
