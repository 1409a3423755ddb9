/*
 * Drives the recharge screen. It creates and attaches a DepositPresenter, requests user info,
 * claimable cards and the current tab's items on every resume, and renders what comes back through
 * the DepositContract.View callbacks into adapters and text views. Tabs are built only once, in
 * the first showUserInfo call while the tab bar is empty; after that, each reload re-selects the
 * current tab. Item clicks and card clicks both end in showPayDialog, which checks the network,
 * guest status and chargeFlag before opening a PayDialog with the item's price fields.
 */
package com.sydarix.miwanland.ui.deposit;

import android.view.View;

import app.dialog.GxTipDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.util.AppUtils;
import app.util.NumberUtils;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.deposit.CardClaimBean;
import com.sydarix.miwanland.bean.deposit.CardClaimInfo;
import com.sydarix.miwanland.bean.deposit.DepositBase;
import com.sydarix.miwanland.bean.deposit.DepositBean;
import com.sydarix.miwanland.bean.user.UserInfoBean;
import com.sydarix.miwanland.databinding.ActivityDepositBinding;
import com.sydarix.miwanland.databinding.ItemDepositExBinding;
import com.sydarix.miwanland.dialog.deposit.pay.PayDialog;
import com.sydarix.miwanland.ui.deposit.adapter.DepositDayAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 充值中心
 *
 */
public final class DepositActivity extends DepositBaseActivity<DepositPresenter, ActivityDepositBinding>
    implements DepositContract.View {

    @Override
    public void initView() {
        // The presenter is created here, and every later presenter call in this class dereferences
        // it.
        presenter = new DepositPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        super.initData();

        getViewBinding().depositBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackClick(DepositActivity.this, view);
            }
        });

        // Pull-to-refresh on rootCopy runs the same reload as onResume, through onRefresh.
        getViewBinding().rootCopy.setOnRefreshListener(it -> onRefresh(DepositActivity.this, it));

        getViewBinding().depositCardClaim.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onCardClaimClick(DepositActivity.this, view);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes balances and lists when the user comes back from
        // another screen.
        loadData();
    }

    private void loadData() {
        // While the tab bar is still empty, only user info and the card claim list are requested.
        // The tabs and their first load come from showUserInfo.
        if (getViewBinding().depositTab.getTabCount() > 0) {
            onTabSelected(getViewBinding().depositTab.getCurrentTab());
        }
        presenter.loadUserInfo();
        presenter.getCardClaimList();
    }

    @Override
    public void showTabList(int tabType, @Nullable List<? extends DepositBean> list) {
        // Tab type 1 fills the first adapter, 2 the coin adapter and 3 the day adapter; any other
        // type is dropped. Each adapter getter may return null, and then the list is ignored.
        switch (tabType) {
            case 1:
                BaseQuickAdapter firstAdapter = getFirstAdapter();
                if (firstAdapter != null) {
                    firstAdapter.submitList(list);
                }
                break;
            case 2:
                BaseQuickAdapter coinAdapter = getCoinAdapter();
                if (coinAdapter != null) {
                    coinAdapter.submitList(list);
                }
                break;
            case 3:
                BaseQuickAdapter dayAdapter = getDayAdapter();
                if (dayAdapter != null) {
                    dayAdapter.submitList(list);
                }
                // The tip text is read from the day adapter after the new list has been submitted.
                // indexOfType returns -1 when no tab has type 3, and then no tip is set.
                int indexHighIncome = getViewBinding().depositTab.indexOfType(3);
                if (indexHighIncome != -1) {
                    DepositDayAdapter dayAdapter0 = getDayAdapter();
                    getViewBinding().depositTab.setTipText(indexHighIncome, dayAdapter0 != null ? dayAdapter0.getDayHighIncomeText() : null);
                }
                break;
        }
    }

    @Override
    public void showDepositBeans(@Nullable List<? extends DepositBean> list) {

    }

    @Override
    public void showCoinResult(@NotNull String coin) {
        // Shows the exchanged coin amount in a tip dialog, then asks the presenter to refresh user
        // info, passing null rather than a UserInfoBean.
        new GxTipDialog(DepositActivity.this).showTip(10, coin, null);
        presenter.refreshUserInfo(null);
    }

    @Override
    public void showCardClaimList(@Nullable List<? extends CardClaimBean> list) {
        // The card claim section is hidden for a null or empty list, but the list is still handed
        // to the adapter.
        getViewBinding().depositCardRoot.setVisibility(list != null && !list.isEmpty() ? View.VISIBLE : View.GONE);
        BaseQuickAdapter cardClaimAdapter = getCardClaimAdapter();
        if (cardClaimAdapter != null) {
            cardClaimAdapter.submitList(list);
        }
    }

    @Override
    public void showDepositList(int type, @Nullable List<? extends DepositBase> list) {
        // Only type 4, the card tab loaded by getDepositCard, is rendered; other types are
        // ignored.
        if (type == 4) {
            BaseQuickAdapter adapter = getCardAdapter();
            if (adapter != null) {
                adapter.submitList(list);
            }
        }
    }

    @Override
    public void showExchangeRate(@NotNull String rate, @NotNull UserInfoBean userInfo) {
        getViewBinding().depositCoinStarTv.setDisplayText(userInfo.gameScore);
        getViewBinding().depositCoinTv.setDisplayText(userInfo.gameCoin);
        ItemDepositExBinding exBinding = getExBinding();
        if (exBinding != null) {
            exBinding.exStar.setDisplayText(userInfo.gameScore);
            // Both branches write the same rate label; for example, rate "100" shows as "100:1".
            // They differ only in the exchange value: when NumberUtils says the score is
            // exchangeable, the value is computed from gameScore and rate with 0 as the last
            // argument; otherwise it is "0". exCoin reads the value back through getExchangeValue.
            if (NumberUtils.isExchangeable(userInfo.gameScore, rate)) {
                String value = NumberUtils.calculateExchange(userInfo.gameScore, rate, 0);
                setExchangeValue(value);
                exBinding.exRate.setDisplayText(String.format("%s:1", rate));
                exBinding.exCoin.setDisplayText(getExchangeValue());
            } else {
                setExchangeValue("0");
                exBinding.exRate.setDisplayText(String.format("%s:1", rate));
                exBinding.exCoin.setDisplayText(getExchangeValue());
            }
        }
    }

    @Override
    public void showCardClaimResult(@Nullable CardClaimInfo bean) {
        // A claim that returns no info shows no dialog. The claim list is requested again either
        // way, so the list reflects the claim.
        if (bean != null) {
            new GxTipDialog(DepositActivity.this).showCardTip(9, bean);
        }
        presenter.getCardClaimList();
    }

    @Override
    public void onTabSelected(int index) {
        // The tab's type, not its position, picks the presenter call: 1 coins, 2 diamonds, 3 game,
        // 4 cards, 10 gifts, and 20 a user info refresh. Unknown types do nothing.
        int tabType = getViewBinding().depositTab.getTabType(index);
        switch (tabType) {
            case 1:
                presenter.loadCoinDeposits();
                break;
            case 2:
                presenter.loadDiamondDeposits();
                break;
            case 3:
                presenter.loadGameDeposits();
                break;
            case 4:
                presenter.getDepositCard();
                break;
            case 10:
                presenter.loadGiftDeposits();
                break;
            case 20:
                presenter.refreshUserInfo(null);
                break;
        }
    }

    @Override
    public void showUserInfo(@NotNull UserInfoBean userInfo) {
        // Tabs are set up from newUserFlag only while the bar is empty, and then the current tab
        // is loaded. Later calls skip this and only update the two balance texts.
        if (getViewBinding().depositTab.getTabCount() <= 0) {
            setupTabs(userInfo.newUserFlag);
            onTabSelected(getViewBinding().depositTab.getCurrentTab());
        }
        getViewBinding().depositCoinStarTv.setDisplayText(userInfo.gameScore);
        getViewBinding().depositCoinTv.setDisplayText(userInfo.gameCoin);
        // Here the fresh UserInfoBean is passed on, unlike the null that showCoinResult and tab
        // type 20 pass.
        presenter.refreshUserInfo(userInfo);
    }

    @Override
    public void exchangeDeposit(@NotNull String exCoin) {
        // Exchange requests from the screen are forwarded unchanged to the presenter's
        // getExchangeRate.
        presenter.getExchangeRate(exCoin);
    }

    @Override
    public void onDepositClick(@NotNull BaseQuickAdapter<DepositBean, ?> adapter, @NotNull View view, int position) {
        DepositBean item = adapter.getItem(position);
        // A position with no item is ignored.
        if (item == null) {
            return;
        }
        showPayDialog(item);
    }

    @Override
    public void onDepositCardClick(@NotNull BaseQuickAdapter<DepositBase, ?> adapter, @NotNull View view, int position) {
        DepositBase item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        // The tapped child view decides which bean of the DepositBase row is paid for.
        int id = view.getId();
        if (id == R.id.one_image) {
            if (item.beanOne != null) {
                showPayDialog(item.beanOne);
            }
        } else if (id == R.id.two_image1) {
            // two_image1 falls back to beanTwo2 when beanTwo1 is null, while two_image2 has no
            // fallback.
            if (item.beanTwo1 != null) {
                showPayDialog(item.beanTwo1);
            } else if (item.beanTwo2 != null) {
                showPayDialog(item.beanTwo2);
            }
        } else if (id == R.id.two_image2) {
            if (item.beanTwo2 != null) {
                showPayDialog(item.beanTwo2);
            }
        }
    }

    private void showPayDialog(DepositBean item) {
        // Without a network connection, an error message is shown. Guests, and items whose
        // chargeFlag is false, return silently with no feedback.
        if (!AppUtils.isNetworkConnected()) {
            showMessageRes(R.string.network_error);
            return;
        }
        if (AppUtils.isGuest() || !item.chargeFlag) {
            return;
        }
        int payType = item.getMPayType();
        // The dialog gets the item's pay type, tab type and tab description, plus the source label
        // "充值中心". submitPayParams then passes the item's charge id, total coin, amounts, amount
        // type, diamonds and discounts.
        new PayDialog(this, 0, payType, item.mTabType, "充值中心", item.tabTypeDesc).submitPayParams(
            item.chargeId,
            item.getMTotalCoin(),
            item.amount,
            item.amountShow,
            item.amountType,
            item.diamonds,
            item.discounts
        );
    }

    /**
     * The listener helpers are static and take the activity as a parameter, so they reach its
     * members through this$0.
     */
    public static final void onBackClick(DepositActivity this$0, View view) {
        this$0.finish();
    }

    public static final void onRefresh(DepositActivity this$0, RefreshLayout it) {
        this$0.loadData();
        // The refresh indicator is stopped right after loadData returns, not when the presenter's
        // results arrive.
        this$0.getViewBinding().rootCopy.finishRefresh();
    }

    public static final void onCardClaimClick(DepositActivity this$0, View view) {
        // Guest taps on card claim are ignored.
        if (AppUtils.isGuest()) {
            return;
        }
        this$0.presenter.getCardClaim();
    }
}
