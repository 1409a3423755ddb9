/*
 * Renders each TaskBean as a task row using ItemTaskLaBinding and TaskLaViewHolder, with the same
 * rules as TaskAdapter. onCreateViewHolder inflates a row. onBindViewHolder sets the image and
 * title, then a badge chosen from taskFinish and taskFlag. Last comes either the progress, count
 * and reward icon, or the remark alone, depending on taskRules. Each path resets the views that
 * another path changes, since reused rows arrive carrying an earlier item's state.
 */
package com.sydarix.miwanland.ui.task.main;

import android.view.View;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.account.LocaleUtils;
import app.util.ImageLoader;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.activity.TaskBean;
import com.sydarix.miwanland.databinding.ItemTaskLaBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TaskLaAdapter extends BaseQuickAdapter<TaskBean, TaskLaViewHolder> {
    public TaskLaAdapter() {
    }

    /**
     * Resolves the claimed, to-claim and to-complete labels through LocaleUtils instead of a
     * Context.
     */
    private final String getStringRes(int resId) {
        return LocaleUtils.getString(resId);
    }

    @Override
    public @NotNull TaskLaViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        // The parent is given only for layout params. RecyclerView adds the row itself, so
        // attaching here too would fail.
        ItemTaskLaBinding inflate = ItemTaskLaBinding.inflate(LayoutInflater.from(context), parent, false);
        return new TaskLaViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NotNull TaskLaViewHolder holder, int position, @Nullable TaskBean taskBean) {
        // A null item leaves the reused row unchanged.
        if (taskBean != null) {
            ImageLoader.loadUrlWithPlaceholder(holder.getBinding().ivImage, taskBean.imageUrl, R.drawable.ic_empty, R.drawable.ic_empty);
            holder.getBinding().tvTitle.setDisplayText(taskBean.taskName);
            // A finished task shows claimed when taskFlag is true and to claim otherwise. An
            // unfinished task always shows to complete.
            if (taskBean.taskFinish) {
                if (taskBean.taskFlag) {
                    ImageLoader.loadResource(holder.getBinding().ivType, R.drawable.bgr8_0ff2f2f2_0fffffff);
                    holder.getBinding().tvState.setTextColorRes(R.color.color_33FFFFFF);
                    holder.getBinding().tvState.setDisplayText(getStringRes(R.string.task_claimed));
                } else {
                    ImageLoader.loadResource(holder.getBinding().ivType, R.drawable.bgr8_66d36e);
                    holder.getBinding().tvState.setTextColorRes(R.color.color_CC000000);
                    holder.getBinding().tvState.setDisplayText(getStringRes(R.string.task_to_claim));
                }
            } else {
                ImageLoader.loadResource(holder.getBinding().ivType, R.drawable.bgr8_1a66d36e_66d36e);
                holder.getBinding().tvState.setTextColorRes(R.color.color_CC66D36E);
                holder.getBinding().tvState.setDisplayText(getStringRes(R.string.task_to_complete));
            }
            // Tasks without a rule only show their remark instead of progress and reward.
            CharSequence charSequence = taskBean.taskRules;
            // Only null, empty or exactly "0" count as having no rule. Any other string, such as
            // "5", leads to the progress block below.
            if (charSequence == null || charSequence.length() == 0 || TextUtils.equals("0", taskBean.taskRules)) {
                holder.getBinding().ivCoin.setVisibility(View.GONE);
                holder.getBinding().tvCoin.setVisibility(View.GONE);
                holder.getBinding().pbCoin.setVisibility(View.GONE);
                holder.getBinding().pbCoinNum.setVisibility(View.GONE);
                holder.getBinding().tvTip.setVisibility(View.VISIBLE);
                holder.getBinding().tvTip.setDisplayText(taskBean.remark);
                return;
            }
            // Makes the reward views visible again and hides the tip. A row reused from a
            // remark-only task would otherwise stay without progress.
            holder.getBinding().ivCoin.setVisibility(View.VISIBLE);
            holder.getBinding().tvCoin.setVisibility(View.VISIBLE);
            holder.getBinding().pbCoin.setVisibility(View.VISIBLE);
            holder.getBinding().pbCoinNum.setVisibility(View.VISIBLE);
            holder.getBinding().tvTip.setVisibility(View.GONE);
            // Example: taskNum 12 with taskRules "20" produces "12/20" and a span range from 0 to
            // 2, the length of "12". toString on taskNum needs it to be non-null.
            holder.getBinding().pbCoinNum.setColorSpan(0, taskBean.taskNum.toString().length(), R.color.color_FFCA49, taskBean.taskNum + "/" + taskBean.taskRules);
            holder.getBinding().pbCoin.setProgress(taskBean.mProgress);
            holder.getBinding().tvCoin.setDisplayText(taskBean.taskScore);
            // Codes 1 and 2 choose the star and card icons. Every other value shows gold.
            switch (taskBean.rewardType) {
                case 1:
                    ImageLoader.loadResource(holder.getBinding().ivCoin, R.drawable.ic_star);
                    break;
                case 2:
                    ImageLoader.loadResource(holder.getBinding().ivCoin, R.drawable.ic_card);
                    break;
                default:
                    ImageLoader.loadResource(holder.getBinding().ivCoin, R.drawable.ic_gold);
                    break;
            }
        }
    }
}
