/*
 * Binds SoulCardTaskBean rows that each show a task name, a coin reward, a finished/limit counter,
 * an exchange button and six fixed card slots. onBindViewHolder picks the button's text,
 * background and text color from whether taskFinish has reached limitNum. It then passes the six
 * slots to SzxsjSoulCardTaskViewHolder.bindCard, which hides any slot whose card is null.
 * reduceTaskCardNum finds a row by taskId, lets the bean update itself through delCardNum and
 * re-binds only that row.
 */
package com.sydarix.miwanland.dialog.game.szxsj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.game.SoulCardBean;
import com.sydarix.miwanland.bean.game.SoulCardTaskBean;
import com.sydarix.miwanland.databinding.MgcSoulCardTaskItemBinding;
import com.sydarix.miwanland.widget.RefreshView;
import com.sydarix.miwanland.widget.imgageview.RoundedImageView;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.account.LocaleUtils;
import app.util.ImageLoader;

public final class SzxsjSoulCardTaskAdapter extends BaseQuickAdapter<SoulCardTaskBean, SzxsjSoulCardTaskViewHolder> {
    // Finds the task with the given id and decrements its card count
    public final void reduceTaskCardNum(@Nullable String soulType) {
        SoulCardTaskBean item;
        int itemCount;
        // -1 marks that no row matched.
        int position = -1;
        // Skips the search when the list is empty or soulType is null or empty; itemCount holds
        // the loop's upper bound.
        if (getItemCount() > 0 && soulType != null && soulType.length() != 0 && (itemCount = getItemCount()) >= 0) {
            int index = 0;
            while (true) {
                // TextUtils.equals also handles a null taskId. The first match wins, so when
                // taskIds repeat, only the earliest row changes.
                if (TextUtils.equals(soulType, ((SoulCardTaskBean) getItems().get(index)).taskId)) {
                    position = index;
                    break;
                } else if (index >= itemCount - 1) {
                    break;
                } else {
                    index++;
                }
            }
        }
        // Nothing happens if no row matched or the item at that position is null.
        if (position == -1 || (item = getItem(position)) == null) {
            return;
        }
        // The bean is changed before notifyItemChanged, so the re-bind shows the new state.
        item.delCardNum();
        notifyItemChanged(position);
    }

    @Override
    @NotNull
    public SzxsjSoulCardTaskViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the row itself.
        MgcSoulCardTaskItemBinding binding = MgcSoulCardTaskItemBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new SzxsjSoulCardTaskViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull SzxsjSoulCardTaskViewHolder holder, int position, @Nullable SoulCardTaskBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null item leaves the row's previous content in place.
        if (item != null) {
            ImageLoader.loadResource(holder.getBinding().ivName, R.drawable.gm_soul_mgc_name);
            holder.getBinding().tvName.setDisplayText(item.soulTypeName);
            ImageLoader.loadResource(holder.getBinding().taskCoinIv, R.drawable.ic_gold);
            holder.getBinding().taskCoinTv.setDisplayText(item.coin);
            RefreshView refreshView = holder.getBinding().tvExchangeNum;
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            // The text is built by concatenation and no format arguments are passed. Example:
            // taskFinish 2 and limitNum 5 give "(2/5)".
            String format = String.format("(" + item.taskFinish + "/" + item.limitNum + ")", Arrays.copyOf(new Object[0], 0));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            refreshView.setDisplayText(format);
            // At or past the limit, the button uses game_exchange_un with the muted background and
            // color. Example: 5/5 takes this branch, while 2/5 takes the green game_exchange
            // branch.
            if (item.taskFinish >= item.limitNum) {
                holder.getBinding().tvExchange.setDisplayText(getStringRes(R.string.game_exchange_un));
                holder.getBinding().tvExchange.setBackgroundResource(R.drawable.bgr8bltr_33f2f2f2_33ffffff);
                holder.getBinding().tvExchange.setTextColorRes(R.color.color_80FFFFFF);
            } else {
                holder.getBinding().tvExchange.setDisplayText(getStringRes(R.string.game_exchange));
                holder.getBinding().tvExchange.setBackgroundResource(R.drawable.bgr8bltr_66d36e);
                holder.getBinding().tvExchange.setTextColorRes(R.color.color_CC000000);
            }
            // Six fixed slots, indices 0 to 5. A null card from getSoulCard makes bindCard hide
            // that slot.
            SoulCardBean soulCard = item.getSoulCard(0);
            SoulCardBean soulCard2 = item.getSoulCard(1);
            SoulCardBean soulCard3 = item.getSoulCard(2);
            SoulCardBean soulCard4 = item.getSoulCard(3);
            SoulCardBean soulCard5 = item.getSoulCard(4);
            SoulCardBean soulCard6 = item.getSoulCard(5);
            // Each binding view is checked for null before use. The same check, then bindCard
            // sequence repeats for slots 2 to 6.
            RoundedImageView card1Image = holder.getBinding().card1Image;
            Intrinsics.checkNotNullExpressionValue(card1Image, "card1Image");
            RefreshView card1Name = holder.getBinding().card1Name;
            Intrinsics.checkNotNullExpressionValue(card1Name, "card1Name");
            RefreshView card1Num = holder.getBinding().card1Num;
            Intrinsics.checkNotNullExpressionValue(card1Num, "card1Num");
            holder.bindCard(soulCard, card1Image, card1Name, card1Num);
            RoundedImageView card2Image = holder.getBinding().card2Image;
            Intrinsics.checkNotNullExpressionValue(card2Image, "card2Image");
            RefreshView card2Name = holder.getBinding().card2Name;
            Intrinsics.checkNotNullExpressionValue(card2Name, "card2Name");
            RefreshView card2Num = holder.getBinding().card2Num;
            Intrinsics.checkNotNullExpressionValue(card2Num, "card2Num");
            holder.bindCard(soulCard2, card2Image, card2Name, card2Num);
            RoundedImageView card3Image = holder.getBinding().card3Image;
            Intrinsics.checkNotNullExpressionValue(card3Image, "card3Image");
            RefreshView card3Name = holder.getBinding().card3Name;
            Intrinsics.checkNotNullExpressionValue(card3Name, "card3Name");
            RefreshView card3Num = holder.getBinding().card3Num;
            Intrinsics.checkNotNullExpressionValue(card3Num, "card3Num");
            holder.bindCard(soulCard3, card3Image, card3Name, card3Num);
            RoundedImageView card4Image = holder.getBinding().card4Image;
            Intrinsics.checkNotNullExpressionValue(card4Image, "card4Image");
            RefreshView card4Name = holder.getBinding().card4Name;
            Intrinsics.checkNotNullExpressionValue(card4Name, "card4Name");
            RefreshView card4Num = holder.getBinding().card4Num;
            Intrinsics.checkNotNullExpressionValue(card4Num, "card4Num");
            holder.bindCard(soulCard4, card4Image, card4Name, card4Num);
            RoundedImageView card5Image = holder.getBinding().card5Image;
            Intrinsics.checkNotNullExpressionValue(card5Image, "card5Image");
            RefreshView card5Name = holder.getBinding().card5Name;
            Intrinsics.checkNotNullExpressionValue(card5Name, "card5Name");
            RefreshView card5Num = holder.getBinding().card5Num;
            Intrinsics.checkNotNullExpressionValue(card5Num, "card5Num");
            holder.bindCard(soulCard5, card5Image, card5Name, card5Num);
            RoundedImageView card6Image = holder.getBinding().card6Image;
            Intrinsics.checkNotNullExpressionValue(card6Image, "card6Image");
            RefreshView card6Name = holder.getBinding().card6Name;
            Intrinsics.checkNotNullExpressionValue(card6Name, "card6Name");
            RefreshView card6Num = holder.getBinding().card6Num;
            Intrinsics.checkNotNullExpressionValue(card6Num, "card6Num");
            holder.bindCard(soulCard6, card6Image, card6Name, card6Num);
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
