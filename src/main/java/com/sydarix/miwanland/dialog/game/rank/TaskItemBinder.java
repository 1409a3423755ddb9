/*
 * Binds the type-0 rows of GameTaskAdapter by inflating SoulGameTaskItemBinding into a
 * GameTaskViewHolder. It fills the row from a TaskCoinBean with the task name, a progress or claim
 * state picked by receiveFlag, the reward icon and the score. It keeps no state, so the single
 * instance the adapter registers serves every such row.
 */
package com.sydarix.miwanland.dialog.game.rank;

import android.view.View;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.util.ImageLoader;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.activity.TaskCoinBean;
import com.sydarix.miwanland.databinding.SoulGameTaskItemBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TaskItemBinder implements BaseMultiItemAdapter.OnMultiItemAdapterListener<TaskCoinBean, GameTaskViewHolder> {
    @Override
    public void onBind(@NotNull GameTaskViewHolder gameTaskViewHolder, int i, @Nullable TaskCoinBean taskCoinBean) {
        // A null bean leaves the recycled row unchanged.
        if (taskCoinBean != null) {
            gameTaskViewHolder.getBinding().itemNameTv.setDisplayText(taskCoinBean.taskName);
            int receiveFlag = taskCoinBean.receiveFlag;
            // Flag 0 shows the tip and the finished/required text, coloring the finished part:
            // taskFinishNum "2" with taskRules 7 gives "2/7" with span 0 to 1. The claim label is
            // INVISIBLE, so the row keeps its width.
            if (receiveFlag == 0) {
                gameTaskViewHolder.getBinding().itemScoreTip.setVisibility(View.VISIBLE);
                gameTaskViewHolder.getBinding().itemNumTv.setVisibility(View.VISIBLE);
                gameTaskViewHolder.getBinding().itemNumTv.setColorSpan(0, taskCoinBean.taskFinishNum.length(), R.color.color_66D36E, taskCoinBean.taskFinishNum + "/" + taskCoinBean.taskRules);
                gameTaskViewHolder.getBinding().itemClaim.setVisibility(View.INVISIBLE);
            } else if (receiveFlag != 1) {
                gameTaskViewHolder.getBinding().itemScoreTip.setVisibility(View.INVISIBLE);
                gameTaskViewHolder.getBinding().itemNumTv.setVisibility(View.INVISIBLE);
                gameTaskViewHolder.getBinding().itemClaim.setVisibility(View.VISIBLE);
                gameTaskViewHolder.getBinding().itemClaim.setDisplayTextRes(R.string.user_msg_already);
                gameTaskViewHolder.getBinding().itemClaim.setTextColorRes(R.color.color_000000);
                gameTaskViewHolder.getBinding().itemClaim.setBackgroundResource(R.drawable.bgr4_4d66d36e);
            } else {
                gameTaskViewHolder.getBinding().itemScoreTip.setVisibility(View.INVISIBLE);
                gameTaskViewHolder.getBinding().itemNumTv.setVisibility(View.INVISIBLE);
                gameTaskViewHolder.getBinding().itemClaim.setVisibility(View.VISIBLE);
                gameTaskViewHolder.getBinding().itemClaim.setDisplayTextRes(R.string.user_msg_unclaimed);
                gameTaskViewHolder.getBinding().itemClaim.setTextColorRes(R.color.color_000000);
                gameTaskViewHolder.getBinding().itemClaim.setBackgroundResource(R.drawable.bgr4_66d36e);
            }
            // rewardType 0 shows the star icon; any other value shows the gold one.
            if (taskCoinBean.rewardType == 0) {
                ImageLoader.loadResource(gameTaskViewHolder.getBinding().itemScoreIv, R.drawable.ic_star);
            } else {
                ImageLoader.loadResource(gameTaskViewHolder.getBinding().itemScoreIv, R.drawable.ic_gold);
            }
            gameTaskViewHolder.getBinding().itemScoreTv.setDisplayText(taskCoinBean.taskScore);
        }
    }

    @Override
    @NotNull
    public GameTaskViewHolder onCreate(@NotNull Context context, @NotNull ViewGroup viewGroup, int i) {
        SoulGameTaskItemBinding inflate = SoulGameTaskItemBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new GameTaskViewHolder(inflate);
    }
}
