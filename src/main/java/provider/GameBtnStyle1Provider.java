/*
 * Binds one game button into the landscape item layout for a multi-type adapter. onCreate inflates
 * ItemGameBtnHBinding and wraps it in a GameBtnHViewHolder. onBind fills the icon, the name and
 * the count badge from a GameBtnBean.
 */
package provider;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.sydarix.miwanland.bean.game.GameBtnBean;
import com.sydarix.miwanland.databinding.ItemGameBtnHBinding;
import com.sydarix.miwanland.ui.game.adapter.GameBtnHViewHolder;

import app.util.ImageLoader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Style 1 game button (the landscape screens): icon, name, and a count badge shown only while the
 * button carries a count.
 */
public final class GameBtnStyle1Provider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<GameBtnBean, GameBtnHViewHolder> {
    @Override
    public void onBind(@NotNull GameBtnHViewHolder holder, int position, @Nullable GameBtnBean item) {
        // A null item leaves the recycled holder as it is, so it keeps whatever an earlier
        // position bound into it.
        if (item != null) {
            ImageLoader.loadResource(holder.getBinding().ivImage, item.icon);
            holder.getBinding().tvName.setDisplayText(item.name);
            // An empty or "0" count hides the badge.
            if (TextUtils.isEmpty(item.num) || TextUtils.equals("0", item.num)) {
                holder.getBinding().tvNum.setVisibility(View.GONE);
            } else {
                holder.getBinding().tvNum.setVisibility(View.VISIBLE);
                // Only this branch sets the badge text; a hidden badge keeps its old value until
                // it is shown again.
                holder.getBinding().tvNum.setValue(item.num);
            }
        }
    }

    @Override
    @NotNull
    public GameBtnHViewHolder onCreate(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the item view itself.
        ItemGameBtnHBinding binding = ItemGameBtnHBinding.inflate(LayoutInflater.from(context), parent, false);
        return new GameBtnHViewHolder(binding);
    }
}
