/*
 * Shows admin seat-count choices as tiles: onCreateViewHolder inflates ItemAdminSeatBinding into a
 * TbjSoulCardViewHolder, and onBindViewHolder shades each tile by its GameAdminBean's mType and
 * labels it with the gameType. Selection is held in each bean's mType, where 1 means chosen.
 * findSingleSelectedIndex, getGameTypeAt and getSelectedGameTypes read that flag back from the
 * current item list. The index from findSingleSelectedIndex can be passed to getGameTypeAt to
 * fetch the one chosen value.
 */
package com.sydarix.miwanland.dialog.admin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.util.ImageLoader;
import app.account.LocaleUtils;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.game.GameAdminBean;
import com.sydarix.miwanland.databinding.ItemAdminSeatBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 位置数
 */
public final class SeatAdapter extends BaseQuickAdapter<GameAdminBean, TbjSoulCardViewHolder> {
    public SeatAdapter() {
        super();
    }

    private String getStringRes(int id) {
        return LocaleUtils.getString(id);
    }

    /**
     * Returns -1 when nothing is chosen, the index when exactly one item is chosen, and -2 as soon
     * as a second chosen item turns up; mType 0, 1, 0 gives 1, while 1, 0, 1 returns -2 on
     * reaching index 2.
     */
    public final int findSingleSelectedIndex() {
        int count = getItemCount();
        int index = -1;
        for (int i = 0; i < count; i++) {
            GameAdminBean info = getItem(i);
            if (info != null && info.mType == 1) {
                if (index != -1) return -2; // 已选中一个，再选多个
                index = i;
            }
        }
        return index;
    }

    @Nullable
    public final String getGameTypeAt(int index) {
        // An index at or past the item count, or a null item, yields an empty string instead of a
        // value.
        if (getItemCount() > index) {
            GameAdminBean info = getItem(index);
            if (info != null) {
                return String.valueOf(info.gameType);
            }
        }
        return "";
    }

    @Nullable
    public final String getSelectedGameTypes() {
        if (getItemCount() <= 0)
            return "";
        StringBuilder builder = new StringBuilder();
        for (GameAdminBean b : getItems()) {
            // Every chosen gameType is joined with commas, so with 2 and 4 chosen the result is
            // "2,4".
            if (b.mType == 1) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(b.gameType);
            }
        }
        return builder.toString();
    }

    @Override
    public void onBindViewHolder(@NotNull TbjSoulCardViewHolder holder, int position, @Nullable GameAdminBean data) {
        if (data != null) {
            // Both branches load a drawable, so recycled tiles always show the current item's
            // state.
            ImageLoader.loadResource(holder.getBinding().ivBg, data.mType == 1 ? R.drawable.ovl_t1_66d36e : R.drawable.ovl_t1_ffffff);
            // A gameType of 6 shows as "6p".
            holder.getBinding().tvSeat.setTextContent(data.gameType+"p");
        }
    }

    @NotNull
    @Override
    public TbjSoulCardViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        ItemAdminSeatBinding inflate = ItemAdminSeatBinding.inflate(LayoutInflater.from(context), parent, false);
        return new TbjSoulCardViewHolder(inflate);
    }
}
