/*
 * Renders each SignInBean as one day cell of the sign-in list. onCreateViewHolder inflates
 * ItemTaskSignBinding into a TaskSignViewHolder. onBindViewHolder picks one of three looks:
 * signed, highlighted (mStyle, which TaskPresenterImpl sets for today's unsigned day), or plain.
 * Each look sets tvDay, ivBg, tvType and the colors of tvDay, tvType and tvCoin, so a reused cell
 * carries nothing over from its previous day.
 */
package com.sydarix.miwanland.ui.task.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.account.LocaleUtils;
import app.util.ImageLoader;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.activity.SignInBean;
import com.sydarix.miwanland.databinding.ItemTaskSignBinding;
import com.sydarix.miwanland.widget.RefreshView;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TaskSignAdapter extends BaseQuickAdapter<SignInBean, TaskSignViewHolder> {
    public TaskSignAdapter() {
    }

    private final String getStringRes(int resId) {
        return LocaleUtils.getString(resId);
    }

    @Override
    public @NotNull TaskSignViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        ItemTaskSignBinding inflate = ItemTaskSignBinding.inflate(LayoutInflater.from(context), parent, false);
        return new TaskSignViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NotNull TaskSignViewHolder holder, int position, @Nullable SignInBean signInBean) {
        if (signInBean != null) {
            // The score text and gold icon are the same in all three looks.
            holder.getBinding().tvCoin.setDisplayText(signInBean.signScore);
            ImageLoader.loadResource(holder.getBinding().ivCoin, R.drawable.ic_gold);
            if (signInBean.isSign) {
                holder.getBinding().tvDay.setTextColorRes(R.color.color_CCFFFFFF);
                RefreshView refreshView = holder.getBinding().tvDay;
                String stringRes = getStringRes(R.string.task_day_num);
                // Formats task_day_num with dayNum as its only argument. The array copy just hands
                // String.format a fresh varargs array, so a dayNum of 3 fills the placeholder with
                // 3.
                Object[] objArr = {signInBean.dayNum};
                String format = String.format(stringRes, Arrays.copyOf(objArr, objArr.length));
                refreshView.setDisplayText(format);
                ImageLoader.loadResource(holder.getBinding().ivBg, R.drawable.bgr10t_1affffff);
                holder.getBinding().tvType.setDisplayText(getStringRes(R.string.task_signed_in));
                holder.getBinding().tvType.setTextColorRes(R.color.color_66D36E);
                holder.getBinding().tvCoin.setTextColorRes(R.color.color_CCFFCA49);
                return;
            } else if (signInBean.mStyle) {
                holder.getBinding().tvDay.setTextColorRes(R.color.color_FFCA49);
                holder.getBinding().tvDay.setDisplayText(getStringRes(R.string.task_signed_wait));
                ImageLoader.loadResource(holder.getBinding().ivBg, R.drawable.bgr10_0fd9d9d9_ffca49);
                holder.getBinding().tvType.setDisplayText(signInBean.dateInfo);
                holder.getBinding().tvType.setTextColorRes(R.color.color_CCFFFFFF);
                holder.getBinding().tvCoin.setTextColorRes(R.color.color_FFCA49);
                return;
            } else {
                // A plain unsigned day shows the day number on top and, below it in dimmer text,
                // the dateInfo that TaskPresenterImpl has already reformatted.
                holder.getBinding().tvDay.setTextColorRes(R.color.color_CCFFFFFF);
                RefreshView refreshView2 = holder.getBinding().tvDay;
                String stringRes2 = getStringRes(R.string.task_day_num);
                Object[] objArr2 = {signInBean.dayNum};
                String format2 = String.format(stringRes2, Arrays.copyOf(objArr2, objArr2.length));
                refreshView2.setDisplayText(format2);
                ImageLoader.loadResource(holder.getBinding().ivBg, R.drawable.bgr10_4d2d362d_1affffff);
                holder.getBinding().tvType.setDisplayText(signInBean.dateInfo);
                holder.getBinding().tvType.setTextColorRes(R.color.color_99FFFFFF);
                holder.getBinding().tvCoin.setTextColorRes(R.color.color_CCFFCA49);
                return;
            }
        }
    }
}
