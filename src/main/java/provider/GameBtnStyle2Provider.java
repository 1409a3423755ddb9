/*
 * Binds one game button into the portrait item layout for a multi-type adapter. onCreate inflates
 * ItemGameBtnVBinding and wraps it in a GameBtnVViewHolder. onBind fills the icon, the name and
 * the card count from a GameBtnBean.
 */
package provider;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.sydarix.miwanland.bean.game.GameBtnBean;
import com.sydarix.miwanland.databinding.ItemGameBtnVBinding;
import com.sydarix.miwanland.ui.game.adapter.GameBtnVViewHolder;

import app.util.ImageLoader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Style 2 game button (the portrait coin pusher): icon, name, and the card count shown only while
 * the button carries a count.
 */
public final class GameBtnStyle2Provider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<GameBtnBean, GameBtnVViewHolder> {
    @Override
    public void onBind(@NotNull GameBtnVViewHolder holder, int position, @Nullable GameBtnBean item) {
        // A null item leaves the recycled holder as it is, so it keeps whatever an earlier
        // position bound into it.
        if (item != null) {
            ImageLoader.loadResource(holder.getBinding().ivImage, item.icon);
            holder.getBinding().tvName.setDisplayText(item.name);
            // An empty or "0" count hides the card count.
            if (TextUtils.isEmpty(item.num) || TextUtils.equals("0", item.num)) {
                holder.getBinding().tvCardNum.setVisibility(View.GONE);
            } else {
                holder.getBinding().tvCardNum.setVisibility(View.VISIBLE);
                // Only this branch sets the count text; a hidden count keeps its old value until
                // it is shown again.
                holder.getBinding().tvCardNum.setDisplayText(item.num);
            }
        }
    }

    @Override
    @NotNull
    public GameBtnVViewHolder onCreate(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the item view itself.
        ItemGameBtnVBinding binding = ItemGameBtnVBinding.inflate(LayoutInflater.from(context), parent, false);
        return new GameBtnVViewHolder(binding);
    }
}
