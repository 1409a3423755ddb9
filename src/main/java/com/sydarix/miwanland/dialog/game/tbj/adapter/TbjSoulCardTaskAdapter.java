/*
 * Binds Tbj soul-card task rows. onBindViewHolder fills the header, the coin reward, the
 * finished/limit counter and the exchange button. It then passes six card slots, in order, to the
 * holder's bindCard. After an exchange, removeCardNum changes the matching task in place and
 * redraws only that row, so the list is not reloaded.
 */
package com.sydarix.miwanland.dialog.game.tbj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.account.LocaleUtils;
import app.util.ImageLoader;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.game.SoulCardTaskBean;
import com.sydarix.miwanland.databinding.SoulTbjCardTaskItemBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One row per Tbj soul-card task: coin reward, a finished/limit counter, the exchange button
 * state and six required-card slots.
 */
public final class TbjSoulCardTaskAdapter extends BaseQuickAdapter<SoulCardTaskBean, TbjSoulCardTaskViewHolder> {

    /**
     * After an exchange: the first task with this id counts one more finish and spends its cards.
     */
    public final void removeCardNum(@Nullable String taskId) {
        // A null or empty taskId matches no row, so nothing changes.
        for (int i = 0; i < getItemCount(); i++) {
            SoulCardTaskBean item = getItem(i);
            if (item != null && !TextUtils.isEmpty(taskId) && TextUtils.equals(taskId, item.taskId)) {
                item.delCardNum();
                // Rebinds just this row, so onBindViewHolder redraws its counter and button from
                // the updated item.
                notifyItemChanged(i);
                return;
            }
        }
    }

    @NotNull
    @Override
    public TbjSoulCardTaskViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        return new TbjSoulCardTaskViewHolder(SoulTbjCardTaskItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NotNull TbjSoulCardTaskViewHolder holder, int position, @Nullable SoulCardTaskBean item) {
        if (item == null) {
            return;
        }
        SoulTbjCardTaskItemBinding b = holder.getBinding();
        // The same name icon drawable is used for every row, whatever its soulTypeName.
        ImageLoader.loadResource(b.nameIcon, R.drawable.gm_soul_mgc_name);
        b.nameText.setDisplayText(item.soulTypeName);
        ImageLoader.loadResource(b.taskCoinIcon, R.drawable.ic_gold);
        b.taskCoinText.setDisplayText(item.coin);
        // Example: taskFinish 2 and limitNum 5 shows "(2/5)".
        b.exchangeNum.setDisplayText("(" + item.taskFinish + "/" + item.limitNum + ")");
        // Both states set text, background and colour, so a recycled row keeps neither.
        if (item.taskFinish >= item.limitNum) {
            // Limit reached, for example 5 of 5: the game_exchange_un label with the dim
            // background and text.
            b.exchangeText.setDisplayText(LocaleUtils.getString(R.string.game_exchange_un));
            b.exchangeText.setBackgroundResource(R.drawable.bgr8bltr_33f2f2f2_33ffffff);
            b.exchangeText.setTextColorRes(R.color.color_80FFFFFF);
        } else {
            // The button state depends only on taskFinish and limitNum. A task whose mEx is false
            // still gets this style while it is below its limit.
            b.exchangeText.setDisplayText(LocaleUtils.getString(R.string.game_exchange));
            b.exchangeText.setBackgroundResource(R.drawable.bgr8bltr_66d36e);
            b.exchangeText.setTextColorRes(R.color.color_CC000000);
        }
        // Slots 0 to 5 go to cards 1 to 6 in order. A null from getSoulCard makes bindCard hide
        // that slot.
        holder.bindCard(item.getSoulCard(0), b.card1Image, b.card1Name, b.card1Num);
        holder.bindCard(item.getSoulCard(1), b.card2Image, b.card2Name, b.card2Num);
        holder.bindCard(item.getSoulCard(2), b.card3Image, b.card3Name, b.card3Num);
        holder.bindCard(item.getSoulCard(3), b.card4Image, b.card4Name, b.card4Num);
        holder.bindCard(item.getSoulCard(4), b.card5Image, b.card5Name, b.card5Num);
        holder.bindCard(item.getSoulCard(5), b.card6Image, b.card6Name, b.card6Num);
    }
}
