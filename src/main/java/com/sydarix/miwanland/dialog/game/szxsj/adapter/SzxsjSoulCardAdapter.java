/*
 * Binds a list of SoulCardBean items to rows inflated from SoulSzxsjCardItemBinding. Each row
 * shows the card icon, count and name. The arrow and crystal views appear only when beadName is
 * non-empty, and are otherwise hidden and cleared so that a reused row does not keep the previous
 * card's images.
 */
package com.sydarix.miwanland.dialog.game.szxsj.adapter;

import android.view.View;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.game.SoulCardBean;
import com.sydarix.miwanland.databinding.SoulSzxsjCardItemBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.account.LocaleUtils;
import app.util.ImageLoader;

public final class SzxsjSoulCardAdapter extends BaseQuickAdapter<SoulCardBean, SzxsjSoulCardViewHolder> {
    @Override
    @NotNull
    public SzxsjSoulCardViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the row itself.
        SoulSzxsjCardItemBinding binding = SoulSzxsjCardItemBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new SzxsjSoulCardViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull SzxsjSoulCardViewHolder holder, int position, @Nullable SoulCardBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null item leaves the holder's previous content unchanged.
        if (item != null) {
            ImageLoader.loadResource(holder.getBinding().ivImage, item.mIcon);
            holder.getBinding().tvNum.setDisplayText(item.soulNum);
            holder.getBinding().tvName.setDisplayText(item.soulName);
            // INVISIBLE rather than GONE keeps the hidden views' space, so the row layout does not
            // shift.
            if (TextUtils.isEmpty(item.beadName)) {
                holder.getBinding().ivAw.setVisibility(View.INVISIBLE);
                holder.getBinding().crystalIv.setVisibility(View.INVISIBLE);
                holder.getBinding().crystalNumTv.setVisibility(View.INVISIBLE);
                holder.getBinding().crystalNameTv.setVisibility(View.INVISIBLE);
                // Clearing the image resources stops a reused row from showing another card's
                // arrow or crystal.
                holder.getBinding().ivAw.setImageResource(0);
                holder.getBinding().crystalIv.setImageResource(0);
                return;
            }
            // The views are made visible again because a reused holder may have hidden them.
            holder.getBinding().ivAw.setVisibility(View.VISIBLE);
            holder.getBinding().crystalIv.setVisibility(View.VISIBLE);
            holder.getBinding().crystalNumTv.setVisibility(View.VISIBLE);
            holder.getBinding().crystalNameTv.setVisibility(View.VISIBLE);
            ImageLoader.loadResource(holder.getBinding().ivAw, R.drawable.card_aw_right);
            ImageLoader.loadResource(holder.getBinding().crystalIv, item.mSjIcon);
            holder.getBinding().crystalNameTv.setDisplayText(item.beadName);
            // The crystal count shows soulNum, the same value as tvNum.
            holder.getBinding().crystalNumTv.setDisplayText(item.soulNum);
        }
    }

    /**
     * Fetches a localized string through LocaleUtils; the Kotlin check throws if the result is
     * null.
     */
    private final String getStringRes(int resId) {
        String text = LocaleUtils.getString(resId);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        return text;
    }
}
