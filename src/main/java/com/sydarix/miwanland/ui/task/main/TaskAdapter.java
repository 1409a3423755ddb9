/*
 * Renders each TaskBean as one row of the task list, using ItemTaskBinding. onCreateViewHolder
 * inflates a row and wraps it in a TaskViewHolder. onBindViewHolder then sets the image and title,
 * and a status badge chosen from taskFinish and taskFlag. It also shows either a
 * progress-and-reward block or the remark text, depending on taskRules. Each path sets every view
 * it could have changed for an earlier item, because RecyclerView reuses rows.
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
import com.sydarix.miwanland.databinding.ItemTaskBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TaskAdapter extends BaseQuickAdapter<TaskBean, TaskViewHolder> {
    public TaskAdapter() {
    }

    /**
     * Looks up the status labels through LocaleUtils rather than through a Context.
     */
    private final String getStringRes(int resId) {
        return LocaleUtils.getString(resId);
    }

    @Override
    public @NotNull TaskViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        // With attachToParent false, the parent supplies only the layout params and RecyclerView
        // attaches the row itself. Attaching here as well would give the row a parent twice.
        ItemTaskBinding inflate = ItemTaskBinding.inflate(LayoutInflater.from(context), parent, false);
        return new TaskViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NotNull TaskViewHolder holder, int position, @Nullable TaskBean taskBean) {
        // A null item skips binding entirely, so a reused row keeps what it showed before.
        if (taskBean != null) {
            ImageLoader.loadUrlWithPlaceholder(holder.getBinding().ivImage, taskBean.imageUrl, R.drawable.ic_empty, R.drawable.ic_empty);
            holder.getBinding().tvTitle.setDisplayText(taskBean.taskName);
            // There are three badge states: finished and flagged shows claimed, finished and
            // unflagged shows to claim, and unfinished shows to complete whatever taskFlag holds.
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
            // TextUtils.equals compares content, so only the exact string "0" counts as no rule. A
            // value such as "00" still takes the progress path.
            if (charSequence == null || charSequence.length() == 0 || TextUtils.equals("0", taskBean.taskRules)) {
                holder.getBinding().ivCoin.setVisibility(View.GONE);
                holder.getBinding().tvCoin.setVisibility(View.GONE);
                holder.getBinding().pbCoin.setVisibility(View.GONE);
                holder.getBinding().pbCoinNum.setVisibility(View.GONE);
                holder.getBinding().tvTip.setVisibility(View.VISIBLE);
                holder.getBinding().tvTip.setDisplayText(taskBean.remark);
                return;
            }
            // These calls undo the hiding done by the early return. Without them, a rule-based
            // task bound to a row that last showed a remark would have no progress or reward.
            holder.getBinding().ivCoin.setVisibility(View.VISIBLE);
            holder.getBinding().tvCoin.setVisibility(View.VISIBLE);
            holder.getBinding().pbCoin.setVisibility(View.VISIBLE);
            holder.getBinding().pbCoinNum.setVisibility(View.VISIBLE);
            holder.getBinding().tvTip.setVisibility(View.GONE);
            // Example: taskNum 3 and taskRules "10" give the text "3/10" with a span from 0 to 1,
            // which covers only the digits of taskNum. taskNum must be non-null here because
            // toString is called on it.
            holder.getBinding().pbCoinNum.setColorSpan(0, taskBean.taskNum.toString().length(), R.color.color_FFCA49, taskBean.taskNum + "/" + taskBean.taskRules);
            holder.getBinding().pbCoin.setProgress(taskBean.mProgress);
            holder.getBinding().tvCoin.setDisplayText(taskBean.taskScore);
            // A rewardType of 1 picks the star icon and 2 the card icon. Any other value,
            // including 0, falls to the gold icon.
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
