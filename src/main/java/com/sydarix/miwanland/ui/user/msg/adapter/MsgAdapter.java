/*
 * Lists message rows built from UserMsgMainBean, inflating one welfare layout per row and
 * delegating drawing to MsgWelfareViewHolder.bind. markReadById lets the screen update one row
 * locally after a read or claim succeeds, without reloading the list.
 */
package com.sydarix.miwanland.ui.user.msg.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.bean.user.UserMsgMainBean;
import com.sydarix.miwanland.databinding.ItemMsgWelfareBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MsgAdapter extends BaseQuickAdapter<UserMsgMainBean, MsgWelfareViewHolder> {
    public MsgAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(@NotNull MsgWelfareViewHolder holder, int position, @Nullable UserMsgMainBean item) {
        if (item != null) {
            holder.bind(item);
        }
    }

    @Override
    @NotNull
    public MsgWelfareViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        ItemMsgWelfareBinding binding = ItemMsgWelfareBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MsgWelfareViewHolder(binding);
    }

    /**
     * Finds the first item whose id equals msgId by a linear scan and sets its readFlag and
     * receiveFlag to 1. Only that row is redrawn, so bind hides its red dot and shows the
     * already-claimed badge. An empty list, an empty or null id, or an id not found changes
     * nothing.
     */
    public final void markReadById(@Nullable String msgId) {
        if (getItemCount() == 0 || TextUtils.isEmpty(msgId)) {
            return;
        }
        int index = -1;
        int i = 0;
        int n = getItemCount();
        // Null entries are stepped over, so a null in the middle does not stop the search.
        while (true) {
            int i2 = i;
            if (i2 >= n) {
                break;
            }
            UserMsgMainBean item = getItem(i2);
            if (item != null) {
                if (TextUtils.equals(msgId, item.id)) {
                    index = i2;
                    break;
                }
                i = i2 + 1;
            } else {
                i = i2 + 1;
            }
        }
        // index stays -1 when no item matched, which skips both the flag update and the redraw.
        if (index != -1) {
            UserMsgMainBean it = getItem(index);
            if (it != null) {
                it.readFlag = 1;
                it.receiveFlag = 1;
            }
            notifyItemChanged(index);
        }
    }
}
