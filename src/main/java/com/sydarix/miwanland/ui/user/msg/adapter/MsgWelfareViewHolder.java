/*
 * Draws one message row: title, date, content, an unread red dot and a state badge. The dot and
 * the badge are derived from readFlag, overFlag, receiveFlag and buttonInfo. The holder is created
 * by MsgAdapter and filled by bind on every rebind.
 */
package com.sydarix.miwanland.ui.user.msg.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.user.UserMsgMainBean;
import com.sydarix.miwanland.databinding.ItemMsgWelfareBinding;

import org.jetbrains.annotations.NotNull;

import app.account.LocaleUtils;

public final class MsgWelfareViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public ItemMsgWelfareBinding binding;

    public MsgWelfareViewHolder(@NotNull ItemMsgWelfareBinding mBind) {
        super(mBind.getRoot());
        this.binding = mBind;
    }

    @NotNull
    public final ItemMsgWelfareBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull ItemMsgWelfareBinding itemMsgWelfareBinding) {
        this.binding = itemMsgWelfareBinding;
    }

    /**
     * Resolves text through LocaleUtils instead of the item view's context.
     */
    @NotNull
    public final String getString(int resId) {
        return LocaleUtils.getString(resId);
    }

    /**
     * Each visibility is set on both branches, because a recycled holder would otherwise keep the
     * previous row's dot or badge.
     */
    public final void bind(@NotNull UserMsgMainBean item) {
        this.binding.tvTitle.setTextValue(item.msgTitle);
        this.binding.tvDate.setTextValue(item.createTime);
        this.binding.tvContent.setTextValue(item.msgcontent);
        // The dot needs both conditions. For example, readFlag 0 with overFlag 0 hides it, and
        // readFlag 0 with overFlag 1 shows it.
        if (item.readFlag == 0 && item.overFlag == 1) {
            this.binding.tvRed.setVisibility(View.VISIBLE);
        } else {
            this.binding.tvRed.setVisibility(View.GONE);
        }
        // INVISIBLE rather than GONE keeps the badge's space, so rows with and without a button
        // line up. Returning here skips all the badge styling.
        if (TextUtils.isEmpty(item.buttonInfo)) {
            this.binding.tvState.setVisibility(View.INVISIBLE);
            return;
        }
        this.binding.tvState.setVisibility(View.VISIBLE);
        // Picks one of three badges: overFlag 1 with receiveFlag 1 gives user_msg_already,
        // overFlag 1 with any other receiveFlag gives user_msg_unclaimed, and any overFlag other
        // than 1 falls through to user_msg_expired.
        if (item.overFlag == 1) {
            if (item.receiveFlag == 1) {
                this.binding.tvState.setTextColorRes(R.color.color_CC000000);
                this.binding.tvState.setBackgroundResource(R.drawable.bgr8_4d66d36e);
                this.binding.tvState.setTextValue(getString(R.string.user_msg_already));
                return;
            }
            this.binding.tvState.setTextColorRes(R.color.color_000000);
            this.binding.tvState.setBackgroundResource(R.drawable.bgr8_66d36e);
            this.binding.tvState.setTextValue(getString(R.string.user_msg_unclaimed));
            return;
        }
        // The expired badge reuses the muted color and background of the already-claimed case, so
        // only its text tells them apart.
        this.binding.tvState.setTextColorRes(R.color.color_CC000000);
        this.binding.tvState.setBackgroundResource(R.drawable.bgr8_4d66d36e);
        this.binding.tvState.setTextValue(getString(R.string.user_msg_expired));
    }
}
