/*
 * Shows a list of rank images, one per RankConfigBean, loaded from each item's rankImgUrl. Each
 * row is built from ItemHomeRoomRankBinding and kept in a RoomRankViewHolder.
 */
package com.sydarix.miwanland.ui.home.room.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.activity.RankConfigBean;
import com.sydarix.miwanland.databinding.ItemHomeRoomRankBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ImageLoader;

public final class RoomRankAdapter extends BaseQuickAdapter<RankConfigBean, RoomRankViewHolder> {
    public RoomRankAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(@NotNull RoomRankViewHolder holder, int position, @Nullable RankConfigBean item) {
        if (item != null) {
            // Passes ic_empty for both drawable arguments, so one image stands in while the URL
            // has not produced a picture.
            ImageLoader.loadUrlWithPlaceholder(holder.getBinding().ivImage, item.rankImgUrl, R.drawable.ic_empty, R.drawable.ic_empty);
        }
    }

    @Override
    @NotNull
    public RoomRankViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        ItemHomeRoomRankBinding binding = ItemHomeRoomRankBinding.inflate(LayoutInflater.from(context), parent, false);
        return new RoomRankViewHolder(binding);
    }
}
