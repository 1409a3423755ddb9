/*
 * Shows a list of image URLs as feedback thumbnails, each paired with the user_fb_del icon, and
 * can join the current list into one comma-separated string. Rows are inflated from the item
 * layout and bound through the holder's binding.
 */
package com.sydarix.miwanland.ui.user.feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.util.ImageLoader;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.databinding.ItemUserFeedbackBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedbackAdapter extends BaseQuickAdapter<String, FeedbackViewHolder> {
    /**
     * Joins all item urls with commas.
     */
    @NotNull
    public final String joinItems() {
        if (getItemCount() <= 0) {
            return "";
        }
        // A comma is added only once the builder already holds text, so ["a","b"] gives "a,b", and
        // leading empty items add no separator.
        StringBuilder sb = new StringBuilder();
        for (String str : getItems()) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(str);
        }
        return sb.toString();
    }

    @Override
    public void onBindViewHolder(@NotNull FeedbackViewHolder vh, int i, @Nullable String str) {
        // A null or empty URL skips binding entirely, so nothing is loaded for that row.
        if (str != null) {
            if (!(str.length() == 0)) {
                ImageLoader.loadUrlWithPlaceholder(vh.getBinding().ivImage, str, R.drawable.ic_empty, R.drawable.ic_empty);
                ImageLoader.loadResource(vh.getBinding().ivDel, R.drawable.user_fb_del);
            }
        }
    }

    @Override
    @NotNull
    public FeedbackViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        ItemUserFeedbackBinding binding = ItemUserFeedbackBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new FeedbackViewHolder(binding);
    }
}
