/*
 * Shows duel history rows in a RecyclerView, pairing each DuelRecordBean with a
 * DuelRecordViewHolder that wraps the inflated ItemDuelRecordBinding. onCreateViewHolder inflates
 * a row without attaching it to the parent, because the list attaches it itself. onBindViewHolder
 * fills in both players' avatars, level icons and names, the end time and the coin amount. It then
 * restyles the result badge, coin colour and star area according to mMyLogoState.
 */
package com.sydarix.miwanland.dialog.duel.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.ImageLoader;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.duel.DuelRecordBean;
import com.sydarix.miwanland.databinding.ItemDuelRecordBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DuelRecordAdapter extends BaseQuickAdapter<DuelRecordBean, DuelRecordViewHolder> {

    @NotNull
    @Override
    public DuelRecordViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup, int viewType) {
        ItemDuelRecordBinding mBind = ItemDuelRecordBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new DuelRecordViewHolder(mBind);
    }

    @Override
    public void onBindViewHolder(@NotNull DuelRecordViewHolder holder, int position, @Nullable DuelRecordBean bean) {
        // A null bean binds nothing, so the recycled row keeps showing whatever it was last bound
        // to.
        if (bean != null) {
            //我的
            ImageLoader.loadUrlWithPlaceholder(holder.getBinding().civHead1, bean.userImageUrl, R.drawable.ic_head, R.drawable.ic_head);

            ImageLoader.loadUrl(holder.getBinding().ivLevel1, bean.smallImageUrl);

            holder.getBinding().tvName1.setTextValue(bean.userName);
            //对手
            ImageLoader.loadUrlWithPlaceholder(holder.getBinding().civHead2, bean.oneUserImageUrl, R.drawable.ic_head, R.drawable.ic_head);

            ImageLoader.loadUrl(holder.getBinding().ivLevel2, bean.oneSmallImageUrl);

            holder.getBinding().tvName2.setTextValue(bean.oneUserName);

            ImageLoader.loadResource(holder.getBinding().ivCoin, R.drawable.ic_gold);

            holder.getBinding().tvTime.setTextValue(bean.endTime);
            // Only 0, 1 and 2 are handled. Any other value leaves the coin text, star tip, star
            // view and state badge as the recycled row last had them, while names, avatars and
            // time are still refreshed above.
            switch (bean.mMyLogoState) {
                // In a draw the reward shows without a sign in white, the tip reads duel_revoke,
                // and the star view is GONE, so it takes no space.
                case 0: //平局
                    holder.getBinding().tvCoin.setTextColorRes(R.color.color_FFFFFF);
                    holder.getBinding().tvCoin.setTextValue(bean.daraReword);

                    holder.getBinding().dStarTip.setTextResId(R.string.duel_revoke);
                    holder.getBinding().dStarTip.setVisibility(View.VISIBLE);
                    holder.getBinding().dStarView.setVisibility(View.GONE);

                    holder.getBinding().tvState.setBackgroundResource(R.drawable.bgr12trbl_1affffff);
                    holder.getBinding().tvState.setTextColorRes(R.color.color_FFFFFF);
                    holder.getBinding().tvState.setTextResId(R.string.duel_equal);
                    break;
                case 1: //赢
                    holder.getBinding().tvCoin.setTextColorRes(R.color.color_66D36E);
                    // A win adds a plus sign, so a daraReword of 50 shows as +50 in green. The
                    // star view is shown and given rankLevel.
                    holder.getBinding().tvCoin.setTextValue("+" + bean.daraReword);

                    holder.getBinding().dStarTip.setTextResId(R.string.duel_obtain);
                    holder.getBinding().dStarTip.setVisibility(View.VISIBLE);

                    holder.getBinding().dStarView.setVisibility(View.VISIBLE);
                    holder.getBinding().dStarView.setStartAdapter(bean.rankLevel);

                    holder.getBinding().tvState.setBackgroundResource(R.drawable.bgr12trbl_1a66d36e);
                    holder.getBinding().tvState.setTextColorRes(R.color.color_66D36E);
                    holder.getBinding().tvState.setTextResId(R.string.duel_win);
                    break;
                case 2: //输
                    holder.getBinding().tvCoin.setTextColorRes(R.color.color_FF496F);
                    // A loss adds a minus sign (50 becomes -50). The tip and stars are INVISIBLE
                    // rather than GONE, so they keep their space in the row.
                    holder.getBinding().tvCoin.setTextValue("-" + bean.daraReword);

                    holder.getBinding().dStarTip.setVisibility(View.INVISIBLE);
                    holder.getBinding().dStarView.setVisibility(View.INVISIBLE);

                    holder.getBinding().tvState.setBackgroundResource(R.drawable.bgr12trbl_1aff0000);
                    holder.getBinding().tvState.setTextColorRes(R.color.color_FF0000);
                    holder.getBinding().tvState.setTextResId(R.string.duel_fail);
                    break;
            }
        }
    }
}
