/*
 * Lists admin game entries through BaseQuickAdapter: onCreateViewHolder inflates an
 * ItemAdminGameNameBinding into a GameNameViewHolder, and onBindViewHolder colours the row by the
 * entry's mType and shows its name. getSelectedGameTypes reads the same mType flag to join the
 * chosen gameType values. Selection lives only in each GameAdminBean's mType, so callers change it
 * by editing those beans and rebinding.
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
import com.sydarix.miwanland.databinding.ItemAdminGameNameBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 游戏名称
 */
public final class GameNameAdapter extends BaseQuickAdapter<GameAdminBean, GameNameViewHolder> {

    public GameNameAdapter() {
        super();
    }

    private String getStringRes(int id) {
        return LocaleUtils.getString(id);
    }

    @Nullable
    public final String getSelectedGameTypes() {
        // An empty list gives an empty string, not null.
        if (getItemCount() <= 0)
            return "";
        StringBuilder builder = new StringBuilder();
        for (GameAdminBean b : getItems()) {
            // mType equal to 1 marks a chosen entry, and a comma is written only between values,
            // so gameType 3, 5, 7 with mType 1, 0, 1 gives "3,7".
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
    public void onBindViewHolder(@NotNull GameNameViewHolder holder, int position, @Nullable GameAdminBean data) {
        if (data != null) {
            // mType 1 picks bgr3_66d36e and any other value picks bgr3_99ffffff. Both branches
            // load a drawable, so a reused holder doesn't keep the previous entry's background.
            ImageLoader.loadResource(holder.getBinding().ivBg, data.mType == 1 ? R.drawable.bgr3_66d36e : R.drawable.bgr3_99ffffff);
            holder.getBinding().tvName.setTextContent(data.name);
        }
    }

    @NotNull
    @Override
    public GameNameViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        ItemAdminGameNameBinding inflate = ItemAdminGameNameBinding.inflate(LayoutInflater.from(context), parent, false);
        return new GameNameViewHolder(inflate);
    }
}
