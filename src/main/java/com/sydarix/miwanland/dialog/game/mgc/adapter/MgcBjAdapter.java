/*
 * Shows a paged list of BjTaskBean rows with a claim button, and slides the hosting
 * FixRefreshLayout into and out of view. setPageData replaces or appends pages and tracks the page
 * counter and the load-more state. markReceived and markTaskClaimed set a row to claimed and
 * rebind it. playAnimation(true) slides the layout in and then schedules hideTask to slide it out
 * after 10 s. Both animations are built lazily on the first playAnimation call.
 */
package com.sydarix.miwanland.dialog.game.mgc.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import app.util.AppUtils;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.game.BjTaskBean;
import com.sydarix.miwanland.databinding.ItemMgcBaojiRecordBinding;
import com.sydarix.miwanland.widget.FixRefreshLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.account.LocaleUtils;

public final class MgcBjAdapter extends BaseQuickAdapter<BjTaskBean, MgcBjViewHolder> {

    @Nullable
    public FixRefreshLayout refreshLayout;
    @Nullable
    public TranslateAnimation inAnimation;
    @Nullable
    public TranslateAnimation outAnimation;

    /**
     * Page counter that starts at 1. After setPageData it is the next page to request when more
     * rows may exist.
     */
    public int page;

    /**
     * Fraction of the parent width by which the layout sits offscreen. playAnimation sets it
     * before the animations are built.
     */
    public float translateOffset;

    @NotNull
    public Runnable hideTask = () -> {
                                          if (refreshLayout != null) {
                                              playAnimation(false);
                                          }
                                      };

    public MgcBjAdapter(@Nullable FixRefreshLayout refreshLayout) {
        super();
        this.refreshLayout = refreshLayout;
        page = 1;
    }

    private String getStringById(int resId) {
        return LocaleUtils.getString(resId);
    }

    public final void initInAnimation(int highSurrogate) {
        // Moves on the X axis only, from translateOffset times the parent width to the right back
        // to its place. fillAfter keeps the end position after the animation finishes.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, translateOffset,
                Animation.RELATIVE_TO_PARENT, 0F,
                Animation.RELATIVE_TO_PARENT, 0F,
                Animation.RELATIVE_TO_PARENT, 0F
        );
        inAnimation = animation;
        animation.setFillAfter(true);
        animation.setFillBefore(true);
        animation.setDuration(1 * 1000L);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(@NotNull Animation animation) {
                View refreshLayout = MgcBjAdapter.this.refreshLayout;
                if (refreshLayout != null) {
                    // The layout may be GONE after an earlier out animation, so it is made visible
                    // as the slide starts.
                    refreshLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(@NotNull Animation animation) {
                View refreshLayout = MgcBjAdapter.this.refreshLayout;
                if (refreshLayout != null) {
                    refreshLayout.postDelayed(hideTask, 10 * 1000);
                }
            }

            @Override
            public void onAnimationRepeat(@NotNull Animation animation) {

            }
        });
    }

    public final void initOutAnimation(int highSurrogate) {
        // Mirrors the in animation: it slides from the layout's place out to translateOffset of
        // the parent width.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0F,
                Animation.RELATIVE_TO_PARENT, translateOffset,
                Animation.RELATIVE_TO_PARENT, 0F,
                Animation.RELATIVE_TO_PARENT, 0F
        );
        outAnimation = animation;
        animation.setFillAfter(true);
        animation.setFillBefore(true);
        animation.setDuration(1 * 1000L);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(@NotNull Animation animation) {
                View refreshLayout = MgcBjAdapter.this.refreshLayout;
                if (refreshLayout != null) {
                    // Drops any pending auto-hide so that hideTask does not start this animation a
                    // second time after a manual hide.
                    refreshLayout.removeCallbacks(hideTask);
                }
            }

            @Override
            public void onAnimationEnd(@NotNull Animation animation) {
                View refreshLayout = MgcBjAdapter.this.refreshLayout;
                if (refreshLayout != null) {
                    // Sets the layout GONE, then calls clearAnimation so the fillAfter transform
                    // no longer applies to the hidden layout.
                    refreshLayout.setVisibility(View.GONE);
                }
                View refreshLayout2 = MgcBjAdapter.this.refreshLayout;
                if (refreshLayout2 != null) {
                    refreshLayout2.clearAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(@NotNull Animation animation) {

            }

        });
    }

    @NotNull
    @Override
    public MgcBjViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup, int viewType) {
        ItemMgcBaojiRecordBinding mBind = ItemMgcBaojiRecordBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new MgcBjViewHolder(mBind);
    }

    @Override
    public void onBindViewHolder(@NotNull MgcBjViewHolder holder, int position, @Nullable BjTaskBean bean) {
        if (bean != null) {
            holder.getBinding().tvTitle.setTextValue(bean.gameName);
            holder.getBinding().tvTime.setTextValue(getStringFormatted(R.string.game_bj_time, bean.recoveryTime));
            // receiveStatus 1 shows the greyed claimed button, and any other value shows the green
            // to-claim button. Both branches set background, colour and text because rows are
            // recycled.
            if (bean.receiveStatus == 1) {
                holder.getBinding().tvBtn.setBackgroundResource(R.drawable.bgr6_4df2f2f2_0fffffff);
                holder.getBinding().tvBtn.setTextColorRes(R.color.color_99FFFFFF);
                holder.getBinding().tvBtn.setTextResId(R.string.task_claimed);
            } else {
                holder.getBinding().tvBtn.setBackgroundResource(R.drawable.bgr6_66d36e);
                holder.getBinding().tvBtn.setTextColorRes(R.color.color_000000);
                holder.getBinding().tvBtn.setTextResId(R.string.task_to_claim);
            }
        }
    }

    public final void setPageData(int currentPage, @Nullable List<? extends BjTaskBean> rows) {
        page = currentPage;
        // A page of 10 or more rows means more may follow. Example: setPageData(1, 10 rows)
        // replaces the list, sets page to 2 and enables load more. A later setPageData(2, 4 rows)
        // appends, leaves page at 2 and disables load more.
        boolean hasMore = rows != null && !rows.isEmpty() && rows.size() >= 10;

        // Page 1 replaces the whole list. Later pages append, and an empty later page leaves the
        // list as it was.
        if (page == 1) {
            submitList(rows);
        } else {
            if (rows != null && !rows.isEmpty()) {
               addAll(rows);
            }
        }
        if (hasMore) {
            page++;
        }
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(hasMore);
        }
    }

    public final void markReceived(int position) {
        // position must be below the item count. notifyItemChanged rebinds the row, so
        // onBindViewHolder restyles its button.
        if (getItemCount() > position) {
            BjTaskBean bjTaskBean = getItem(position);
            if (bjTaskBean != null) {
                bjTaskBean.receiveStatus = 1; //已领取
                notifyItemChanged(position);
            }
        }
    }

    public final void markTaskClaimed(@NotNull String taskId) {
        int itemCount = getItemCount();
        if (itemCount == 0) {
            return;
        }
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        // Linear scan for the first row whose id equals taskId. With duplicate ids only the first
        // row is marked, and no match changes nothing.
        int pos = -1;
        for (int i = 0; i < itemCount; i++) {
            BjTaskBean itemBean = getItem(i);
            if (itemBean != null && TextUtils.equals(taskId, itemBean.id)) {
                pos = i;
                break;
            }
        }
        if (pos != -1) {
            BjTaskBean bjTaskBean = getItem(pos);
            if (bjTaskBean != null) {
                bjTaskBean.receiveStatus = 1;
            }
            notifyItemChanged(pos);
        }
    }

    public final void setRefreshLayout(@Nullable FixRefreshLayout fixRefreshLayout) {
        // The listeners and hideTask read this field when they run, so a swap during an animation
        // makes them act on the new layout.
        this.refreshLayout = fixRefreshLayout;
    }

    @Nullable
    public final FixRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public final int getPage() {
        return page;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final synchronized void playAnimation(boolean anim) {
        // Both animations are built once, together. translateOffset must be set first because each
        // TranslateAnimation takes its value at construction. Example: 270dp as 810 px on a 1080
        // px screen gives 0.75.
        if (inAnimation == null || outAnimation == null) {
            // Neither animation reads its argument.
            int highSurrogate = 0;
            translateOffset = ((float) getContext().getResources().getDimensionPixelSize(R.dimen.dimen_270dp)) / AppUtils.getScreenWidth(getContext());
            initInAnimation(highSurrogate); //进入动画
            initOutAnimation(highSurrogate); //退出动画
        }
        if (anim) {
            TranslateAnimation in = inAnimation;
            if (in != null) {
                View refresh = refreshLayout;
                if (refresh != null) {
                    refresh.startAnimation(in);
                }
            }
        } else {
            TranslateAnimation out = outAnimation;
            if (out != null) {
                View refresh = refreshLayout;
                if (refresh != null) {
                    refresh.startAnimation(out);
                }
            }
        }
    }

    @NotNull
    public final Runnable getHideTask() {
        return hideTask;
    }

    /**
     * The out animation cancels whatever hideTask holds when it starts. Replace it only while none
     * is posted, or the earlier one can still fire.
     */
    public final void setHideTask(@NotNull Runnable runnable) {
        this.hideTask = runnable;
    }

    public final String getStringFormatted(int resId, String arg) {
        return LocaleUtils.getStringFormatted(resId, arg);
    }
}
