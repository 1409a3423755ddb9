/*
 * Shows a task list of two row kinds and slides the whole list in and out from the side. Each
 * TaskCoinBean's mType picks the row: 0 goes to TaskItemBinder and 1 to the coin row bound inline,
 * whose background and header follow mIndex. Both kinds render receiveFlag the same way, and
 * markReceived moves a row to the claimed state. playAnimation builds the two slide animations on
 * first use and runs them on the attached RecyclerView. A finished slide-in schedules a slide-out
 * ten seconds later through autoShowRunnable, and any slide-out cancels that runnable when it
 * starts.
 */
package com.sydarix.miwanland.dialog.game.rank;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.core.content.ContextCompat;

import app.account.LocaleUtils;
import app.util.AppUtils;
import app.util.ImageLoader;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.activity.TaskCoinBean;
import com.sydarix.miwanland.databinding.SoulGameTaskItemCoinBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GameTaskAdapter extends BaseMultiItemAdapter<TaskCoinBean> {
    /**
     * Posted when the show animation ends and removed when the hide animation starts. Both read
     * this field at that moment, so replacing it while a post is pending leaves the earlier
     * runnable queued.
     */
    @NotNull
    public Runnable autoShowRunnable;
    @Nullable
    public TranslateAnimation hideAnimation;

    /**
     * 0 chooses a 258dp slide width and any other value 300dp. It is read only when the animations
     * are first built.
     */
    public int mode = 0;
    /**
     * Slide width as a fraction of the screen width, used as a parent-relative X offset by both
     * animations.
     */
    public float slideDistance;
    @Nullable
    public TranslateAnimation showAnimation;

    private final String getStringRes(int i) {
        return LocaleUtils.getString(i);
    }

    public GameTaskAdapter(int i) {
        super();
        this.mode = i;
        // The row type is the bean's mType; only types 0 and 1 are registered below.
        onItemViewType((position, list) -> getItemType(position, list));
        addItemType(0, new TaskItemBinder());
        addItemType(1, new BaseMultiItemAdapter.OnMultiItemAdapterListener<TaskCoinBean, GameTaskCoinViewHolder>() {
            @Override
            public void onBind(@NotNull GameTaskCoinViewHolder gameTaskCoinViewHolder, int position, @Nullable TaskCoinBean taskCoinBean) {
                if (taskCoinBean != null) {
                    GameTaskAdapter adapter = GameTaskAdapter.this;
                    int mIndex = taskCoinBean.mIndex;
                    // the first row carries the total header, middle rows are plain, the last row closes the card
                    if (mIndex == 0) {
                        gameTaskCoinViewHolder.getBinding().getRoot().setBackgroundResource(R.drawable.bgr8t_cc000000);
                        gameTaskCoinViewHolder.getBinding().itemNameTv.setVisibility(View.VISIBLE);
                        gameTaskCoinViewHolder.getBinding().itemNameTv.setDisplayText(GameTaskAdapter.resolveString(adapter, R.string.game_coin_total));
                    } else if (mIndex > 0) {
                        gameTaskCoinViewHolder.getBinding().getRoot()
                                .setBackgroundColor(ContextCompat.getColor(adapter.getContext(), R.color.color_CC000000));
                        gameTaskCoinViewHolder.getBinding().itemNameTv.setVisibility(View.GONE);
                    } else if (mIndex == -1) {
                        gameTaskCoinViewHolder.getBinding().getRoot().setBackgroundResource(R.drawable.bgr8_cc000000);
                        gameTaskCoinViewHolder.getBinding().itemNameTv.setVisibility(View.VISIBLE);
                        gameTaskCoinViewHolder.getBinding().itemNameTv.setDisplayText(GameTaskAdapter.resolveString(adapter, R.string.game_coin_total));
                    } else {
                        gameTaskCoinViewHolder.getBinding().getRoot().setBackgroundResource(R.drawable.bgr8b_cc000000);
                        gameTaskCoinViewHolder.getBinding().itemNameTv.setVisibility(View.GONE);
                    }
                    // Colors only the finished count before the slash: taskFinishNum "3" and
                    // taskRules 5 give "3/5" with span 0 to 1. Here the text is set for every
                    // flag, not only for flag 0.
                    gameTaskCoinViewHolder.getBinding().itemNumTv.setColorSpan(0, taskCoinBean.taskFinishNum.length(), R.color.color_66D36E, taskCoinBean.taskFinishNum + "/" + taskCoinBean.taskRules);
                    int receiveFlag = taskCoinBean.receiveFlag;
                    // receiveFlag 0 shows the progress and hides the claim label, and 1 shows the
                    // unclaimed label. Any other value, such as the 2 set by markReceived, shows
                    // the already-claimed label with its own background.
                    if (receiveFlag == 0) {
                        gameTaskCoinViewHolder.getBinding().itemScoreTip.setVisibility(View.VISIBLE);
                        gameTaskCoinViewHolder.getBinding().itemNumTv.setVisibility(View.VISIBLE);
                        gameTaskCoinViewHolder.getBinding().itemClaim.setVisibility(View.INVISIBLE);
                    } else if (receiveFlag != 1) {
                        gameTaskCoinViewHolder.getBinding().itemScoreTip.setVisibility(View.INVISIBLE);
                        gameTaskCoinViewHolder.getBinding().itemClaim.setVisibility(View.VISIBLE);
                        gameTaskCoinViewHolder.getBinding().itemClaim.setDisplayTextRes(R.string.user_msg_already);
                        gameTaskCoinViewHolder.getBinding().itemClaim.setTextColorRes(R.color.color_000000);
                        gameTaskCoinViewHolder.getBinding().itemClaim.setBackgroundResource(R.drawable.bgr4_4d66d36e);
                    } else {
                        gameTaskCoinViewHolder.getBinding().itemScoreTip.setVisibility(View.INVISIBLE);
                        gameTaskCoinViewHolder.getBinding().itemClaim.setVisibility(View.VISIBLE);
                        gameTaskCoinViewHolder.getBinding().itemClaim.setDisplayTextRes(R.string.user_msg_unclaimed);
                        gameTaskCoinViewHolder.getBinding().itemClaim.setTextColorRes(R.color.color_000000);
                        gameTaskCoinViewHolder.getBinding().itemClaim.setBackgroundResource(R.drawable.bgr4_66d36e);
                    }
                    if (taskCoinBean.rewardType == 0) {
                        ImageLoader.loadResource(gameTaskCoinViewHolder.getBinding().itemScoreIv, R.drawable.ic_star);
                    } else {
                        ImageLoader.loadResource(gameTaskCoinViewHolder.getBinding().itemScoreIv, R.drawable.ic_gold);
                    }
                    gameTaskCoinViewHolder.getBinding().itemScoreTv.setDisplayText(taskCoinBean.taskScore);
                }
            }

            @Override
            @NotNull
            public GameTaskCoinViewHolder onCreate(@NotNull Context context, @NotNull ViewGroup viewGroup, int viewType) {
                SoulGameTaskItemCoinBinding inflate = SoulGameTaskItemCoinBinding.inflate(LayoutInflater.from(context), viewGroup, false);
                return new GameTaskCoinViewHolder(inflate);
            }
        });
        // When run, it slides the list out through playAnimation(false). The show animation posts
        // it to fire ten seconds after a slide-in.
        this.autoShowRunnable = () -> autoShowAction(this);
    }

    public static final void autoShowAction(GameTaskAdapter gameTaskAdapter) {
        gameTaskAdapter.playAnimation(false);
    }

    /**
     * Casts each element to TaskCoinBean, so the data list must hold only that type.
     */
    public static final int getItemType(int i, List list) {
        return ((TaskCoinBean) list.get(i)).mType;
    }

    public static final String resolveString(GameTaskAdapter gameTaskAdapter, int i) {
        return gameTaskAdapter.getStringRes(i);
    }

    @NotNull
    public final Runnable getAutoShowRunnable() {
        return this.autoShowRunnable;
    }

    public final int getMode() {
        return this.mode;
    }

    public final void setAutoShowRunnable(@NotNull Runnable runnable) {
        this.autoShowRunnable = runnable;
    }

    public final void setMode(int i) {
        this.mode = i;
    }

    /**
     * Flag 2 falls into the binders' already-claimed branch. Positions at or past the item count
     * are ignored, and notifyItemChanged rebinds only that row.
     */
    public final void markReceived(int i) {
        TaskCoinBean item;
        if (getItemCount() > i && (item = getItem(i)) != null) {
            item.receiveFlag = 2;
            notifyItemChanged(i);
        }
    }

    /**
     * Synchronized on the adapter, so two callers cannot both build the animations.
     */
    public final synchronized void playAnimation(boolean z) {
        if (this.showAnimation == null || this.hideAnimation == null) {
            // Width fraction example: 258dp at density 3 is 774 px, and over a 1080 px screen that
            // gives about 0.717. It is computed only while an animation is missing, so later mode
            // changes have no effect.
            this.slideDistance = ((float) getContext().getResources().getDimensionPixelSize(this.mode == 0 ? R.dimen.dimen_258dp : R.dimen.dimen_300dp)) / AppUtils.getScreenWidth(getContext());
            createShowAnimation();
            createHideAnimation();
        }
        // true slides in and false slides out. With no RecyclerView attached nothing runs, though
        // the animations are still built.
        if (z) {
            if (this.showAnimation != null) {
                View view = getRecyclerView();
                if (view != null) {
                    view.startAnimation(this.showAnimation);
                }
            }
        } else if (this.hideAnimation != null) {
            View view2 = getRecyclerView();
            if (view2 != null) {
                view2.startAnimation(this.hideAnimation);
            }
        }
    }

    public final void createShowAnimation() {
        // Type 2 is Animation.RELATIVE_TO_PARENT. X moves from slideDistance of the parent width
        // to 0 over one second while Y stays put, and fillAfter keeps the list at its final place.
        TranslateAnimation translateAnimation = new TranslateAnimation(2, this.slideDistance, 2, 0.0f, 2, 0.0f, 2, 0.0f);
        this.showAnimation = translateAnimation;
        translateAnimation.setFillAfter(true);
        translateAnimation.setFillBefore(true);
        translateAnimation.setDuration(1000);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(@NotNull Animation animation) {
                View view = GameTaskAdapter.this.getRecyclerView();
                if (view != null) {
                    view.postDelayed(GameTaskAdapter.this.getAutoShowRunnable(), 10000L);
                }
            }

            @Override
            public void onAnimationRepeat(@NotNull Animation animation) {
            }

            @Override
            public void onAnimationStart(@NotNull Animation animation) {
                View view = GameTaskAdapter.this.getRecyclerView();
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public final void createHideAnimation() {
        // Mirror of the show animation: X moves from 0 to slideDistance of the parent width.
        TranslateAnimation translateAnimation = new TranslateAnimation(2, 0.0f, 2, this.slideDistance, 2, 0.0f, 2, 0.0f);
        this.hideAnimation = translateAnimation;
        translateAnimation.setFillAfter(true);
        translateAnimation.setFillBefore(true);
        translateAnimation.setDuration(1000);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(@NotNull Animation animation) {
                View view = GameTaskAdapter.this.getRecyclerView();
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                View view2 = GameTaskAdapter.this.getRecyclerView();
                if (view2 != null) {
                    view2.clearAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(@NotNull Animation animation) {
            }

            @Override
            public void onAnimationStart(@NotNull Animation animation) {
                View view = GameTaskAdapter.this.getRecyclerView();
                if (view != null) {
                    view.removeCallbacks(GameTaskAdapter.this.getAutoShowRunnable());
                }
            }
        });
    }
}
