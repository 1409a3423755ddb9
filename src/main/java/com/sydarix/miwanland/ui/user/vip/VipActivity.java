/*
 * Shows the VIP screen: the user's level card and a list of daily tasks whose rewards can be
 * claimed. initView attaches a VipPresenter, and initData builds the list and wires the clicks.
 * Every onResume or pull-to-refresh asks the presenter for level and task data, which come back
 * through onLevelLoaded and onTasksLoaded. A claim click on a claimable row calls the presenter,
 * and onVipReceived then shows the reward and flags that row as received in the adapter without a
 * reload.
 */
package com.sydarix.miwanland.ui.user.vip;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.GxTipDialog;
import level.LevelTipDialog;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.SpUtils;
import app.util.StatusBarHelper;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.bean.activity.VipLevelBean;
import com.sydarix.miwanland.bean.activity.VipTaskItemBean;
import com.sydarix.miwanland.databinding.ActivityVipBinding;
import com.sydarix.miwanland.ui.deposit.DepositActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class VipActivity extends BaseActivity<VipPresenter, ActivityVipBinding> implements VipContract.VipViewContract {

    /**
     * Null until initData assigns it, so getAdapter must not be used before then.
     */
    public VipAdapter adapter;

    @Override
    @NotNull
    public ActivityVipBinding createViewBinding() {
        @NotNull ActivityVipBinding bind = ActivityVipBinding.inflate(getLayoutInflater());
        return bind;
    }

    @NotNull
    public final VipAdapter getAdapter() {
        return this.adapter;
    }

    public final void setAdapter(@NotNull VipAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onTasksLoaded(int dayProgress, @NotNull List<? extends VipTaskItemBean> list) {
        // Only the digits of dayProgress are coloured: with 3 of 5 tasks done the text is "3/5"
        // and the span covers 0..1. The bar's max is the task count.
        this.getViewBinding().dayProgressTv.setSpanText(0, String.valueOf(dayProgress).length(), R.color.color_FFBA4D, dayProgress + "/" + list.size());
        this.getViewBinding().dayProgress.setMax(list.size());
        this.getViewBinding().dayProgress.setProgress(dayProgress);
        this.getAdapter().submitList(list);
    }

    @Override
    public void onLevelLoaded(@NotNull VipLevelBean bean) {
        ImageLoader.loadUrlWithPlaceholder(this.getViewBinding().levelHead, bean.userPic, R.drawable.ic_head, R.drawable.ic_head);
        this.getViewBinding().levelVipTv.setContent(bean.rankName);
        this.getViewBinding().levelNameTv.setContent(bean.nickName);
        this.getViewBinding().levelPrice.setContent("\uffe5" + bean.mNextAmount);
        this.getViewBinding().levelNum.setContent(bean.nextRankName);
        // Experience progress is clamped to 1..100, so 0 shows as 1, 42 as 42 and 150 as 100.
        if (bean.mRateNum >= 100) {
            this.getViewBinding().levelExperience.setProgress(100);
        } else {
            this.getViewBinding().levelExperience.setProgress(bean.mRateNum < 1 ? 1 : bean.mRateNum);
        }

        this.getViewBinding().levelLvNum.setContent(bean.sendCoin);
        this.getViewBinding().levelDepositGift.setContent("+" + bean.rankCharge + "%");
        this.getViewBinding().levelRate.setContent(bean.rankConvert + ":1");
    }

    @Override
    public void onVipReceived(@NotNull String taskId, @NotNull String taskCoin) {
        (new GxTipDialog(this)).showTip(11, taskCoin, null);
        // Updating the row in place shows the new state without another task request.
        this.getAdapter().markTaskReceived(taskId);
    }

    @Override
    public void initView() {
        // loadData relies on this presenter, so it has to be attached before the first load.
        this.presenter = new VipPresenter();
        this.presenter.attachView(this);
    }


    /**
     * 下拉刷新
     */
    public static final void onRefresh(VipActivity activity, RefreshLayout it) {
        activity.loadData();
        // The refresh animation ends right away, before the two requests answer; the rows update
        // when their callbacks arrive.
        activity.getViewBinding().refreshLayout.finishRefresh();
    }

    /**
     * 返回
     */
    public static final void onBackClick(VipActivity activity, View view) {
        activity.finish();
    }

    /**
     * 点击充值
     */
    public static final void onDepositClick(VipActivity activity, View view) {
        // Taps that AppUtils.isFastClick reports as too quick are ignored.
        if (!AppUtils.isFastClick()) {
            activity.startActivity(new Intent(activity, DepositActivity.class));
        }

    }

    public static final void onRuleClick(VipActivity activity, View view) {
        if (!AppUtils.isFastClick()) {
            new LevelTipDialog(activity).showDialog();
        }
    }


    /**
     * 点击领取
     */
    public static final void onClaimClick(VipActivity activity, BaseQuickAdapter adapter, View view, int position) {

        VipTaskItemBean item = activity.getAdapter().getItem(position);

        if (item != null && !AppUtils.isFastClick()) {

            // Only rows with taskReceive 2, the state the adapter draws as claimable, send a
            // claim; other taps do nothing.
            if ((item).taskReceive == 2) {
                VipPresenter presenter = activity.presenter;
                String id = (item).id;

                presenter.getVipReceive(id);
            }
        }

    }

    /**
     * 加载等级和任务数据
     */
    private final void loadData() {
        // The two requests are independent, so their callbacks can arrive in either order.
        this.presenter.getVipLevel();
        this.presenter.getVipTask();


    }

    @Override
    public void initData() {
        StatusBarHelper.transparentStatusBar(this);
        StatusBarHelper.setStatusBarSpacer(this, this.getViewBinding().vipTopSpacer);
        ImageLoader.loadResource(this.getViewBinding().vipBg, R.drawable.home_bg);
        ImageLoader.loadResource(this.getViewBinding().levelVipIv, R.drawable.user_vip2);
        this.getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before it is set on the list and before the child click listener
        // below is added to it.
        this.setAdapter(new VipAdapter());
        this.getViewBinding().recyclerView.setAdapter(this.getAdapter());
        VipActivity activity = this;

        this.getViewBinding().refreshLayout.setOnRefreshListener(it -> onRefresh(activity, it));  //下拉刷新

        this.getViewBinding().vipBack.setOnClickListener(view -> onBackClick(activity, view));   //返回键

        this.getViewBinding().levelDeposit.setOnClickListener(view -> onDepositClick(activity, view));   //充值

        this.getViewBinding().levelLvRoot.setOnClickListener(view -> onRuleClick(activity, view));


        // Clicks on a row's tv_claim view are routed to onClaimClick with the row position.
        this.getAdapter().addOnItemChildClickListener(R.id.tv_claim, (adapter, view, position) -> onClaimClick(activity, adapter, view, position));

        // Once the stored user_key_deposit flag is true, the tip is set INVISIBLE rather than
        // GONE, which keeps its space in the layout.
        if (SpUtils.getBoolean("user_key_deposit", false)) {
            this.getViewBinding().levelDepositTip.setVisibility(View.INVISIBLE);
        } else {
            this.getViewBinding().levelDepositTip.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the level card after returning from DepositActivity.
        this.loadData();
    }

}
