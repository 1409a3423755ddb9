/*
 * Binds each daily VIP task to a row: an optional section header, the task's icon, name and coin
 * reward, and either its progress or a claim button. Each binding sets every view's visibility in
 * both branches because holders are reused between rows. markTaskReceived lets the activity flip
 * one task to received after a successful claim and redraw only that row.
 */
package com.sydarix.miwanland.ui.user.vip;

import android.view.View;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.util.ImageLoader;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.activity.VipTaskItemBean;
import com.sydarix.miwanland.databinding.ItemVipBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VipAdapter extends BaseQuickAdapter<VipTaskItemBean, VipViewHolder> {
    @Override
    public void onBindViewHolder(@NotNull VipViewHolder holder, int position, @Nullable VipTaskItemBean item) {
        if (item != null) {
            if ((item).mEnd) {
                holder.getBinding().viewLine.setVisibility(View.INVISIBLE);
            } else {
                holder.getBinding().viewLine.setVisibility(View.VISIBLE);
            }

            // An empty title hides the header with GONE. With a title, mProtection hides it but
            // keeps its space, and the texts are filled either way.
            if (TextUtils.isEmpty((item).mTitle)) {
                holder.getBinding().titleRoot.setVisibility(View.GONE);
            } else {
                if ((item).mProtection) {
                    holder.getBinding().titleRoot.setVisibility(View.INVISIBLE);
                } else {
                    holder.getBinding().titleRoot.setVisibility(View.VISIBLE);
                }

                holder.getBinding().titleNameTv.setContent((item).mTitle);
                holder.getBinding().titleContentTv.setContent((item).mTip);
                holder.getBinding().titleNumTv.setContent((item).mNum);
            }

            ImageLoader.loadResource(holder.getBinding().ivImage, (item).mIcon);
            ImageLoader.loadResource(holder.getBinding().ivIcon, R.drawable.ic_gold);
            holder.getBinding().tvName.setContent((item).taskName);
            holder.getBinding().tvNum.setContent((item).taskCoin);
            // The coloured span is the length of taskRange: "2" of "5" gives "2/5" with the first
            // character coloured.
            holder.getBinding().tvProgress.setSpanText(0, (item).taskRange.length(), R.color.color_FFBA4D, (item).taskRange + "/" + (item).taskRangeEnd);
            // taskFinish 2 shows the progress text instead of the button. Otherwise the button
            // appears: selected with the claimable text when taskReceive is 2, and unselected with
            // the already-claimed text for any other value.
            if ((item).taskFinish == 2) {
                holder.getBinding().tvProgress.setVisibility(View.VISIBLE);
                holder.getBinding().tvClaim.setVisibility(View.INVISIBLE);
            } else {
                holder.getBinding().tvProgress.setVisibility(View.INVISIBLE);
                holder.getBinding().tvClaim.setVisibility(View.VISIBLE);
                if ((item).taskReceive == 2) {
                    holder.getBinding().tvClaim.setSelected(true);
                    holder.getBinding().tvClaim.setContentRes(R.string.vip_claim_can);
                } else {
                    holder.getBinding().tvClaim.setSelected(false);
                    holder.getBinding().tvClaim.setContentRes(R.string.vip_claim_already);
                }
            }
        }

    }

    @Override
    @NotNull
    public VipViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        ItemVipBinding binding = ItemVipBinding.inflate(LayoutInflater.from(context), parent, false);

        return new VipViewHolder(binding);
    }

    /**
     * Finds the first item whose id equals taskId, sets its taskReceive to 1 in place so it binds
     * as already claimed, and notifies only that position. An empty id or no match changes
     * nothing.
     */
    public final void markTaskReceived(@Nullable String taskId) {
        if (!TextUtils.isEmpty(taskId)) {
            int count = this.getItemCount();
            int index = -1;
            int next = 0;

            while(next < count) {
                int i = next++;
                VipTaskItemBean task = this.getItem(i);
                if (task != null && TextUtils.equals(taskId, task.id)) {
                    index = i;
                    (task).taskReceive = 1;
                    break;
                }
            }

            if (index != -1) {
                this.notifyItemChanged(index);
            }

        }
    }

    public VipAdapter() {
        super();
    }

}
