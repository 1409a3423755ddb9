/*
 * Deposit dialog shown inside a game. The presenter fetches user info, tab lists, card bundles and
 * the exchange rate, and the view callbacks here fill the matching adapters. Each showWithType
 * call refreshes user info; showUserInfo then rebuilds the tabs, selects the requested tab and
 * loads its list through onTabSelected. Taps on a package or card go through showPayDialog, which
 * opens PayDialog with the item's pricing. The exchange tab shows the score, the rate and the
 * coins they yield, and a submitted amount goes back to the presenter.
 */
package deposit

import android.os.Bundle
import android.view.View
import app.dialog.GxTipDialog
import app.util.AppUtils
import app.util.NumberUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.sydarix.miwanland.R
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.deposit.DepositBase
import com.sydarix.miwanland.bean.deposit.DepositBean
import com.sydarix.miwanland.bean.user.UserInfoBean
import com.sydarix.miwanland.databinding.DialogDepositBinding
import com.sydarix.miwanland.dialog.deposit.pay.PayDialog

/**
 * In-game deposit dialog. showWithType opens it on the tab of that type (1 first, 2 coin, 3 day,
 * 4 card, 20 exchange); a type with no tab, such as -1, keeps the current tab.
 */
class GameDialog(
    mContext: BaseActivity<*, *>,
    layoutType: Int,
    mPayRoute: String,
    mGameRoomName: String
) : DepositDialogBase<DepositPresenter, DialogDepositBinding>(mContext, layoutType, mPayRoute, mGameRoomName),
    DepositContract.DepositViewContract {

    override fun initView() {
        // Every other method here calls presenter, so it must be attached before showWithType or
        // any tab callback runs.
        presenter = DepositPresenter()
        presenter.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backIcon.setOnClickListener { dismiss() }
        binding.secondBackIcon.setOnClickListener { dismiss() }
    }

    /**
     * Tabs are built from the first user info, so every show asks for it and picks the tab there.
     */
    fun showWithType(type: Int) {
        // show() runs only when the dialog is hidden, so a repeat call on an open dialog only
        // reloads its data.
        if (!isShowing) {
            show()
        }
        presenter.getUserInfo(type)
    }

    override fun showUserInfo(type: Int, userInfoBean: UserInfoBean) {
        // The tab set depends on newUserFlag, so the tabs are rebuilt before the requested type is
        // looked up.
        setupTabs(userInfoBean.newUserFlag)
        val index = binding.depositTab.indexOfType(type)
        if (index != -1) {
            binding.depositTab.setCurrentTab(index, false)
        }
        // The list of whichever tab ends up current is loaded, e.g. type 3 selects the day tab and
        // calls loadDiscountDeposits.
        onTabSelected(binding.depositTab.currentTab)
        // The rate is loaded with this user info, so the exchange tab's score comes from the same
        // response.
        presenter.loadExchangeRate(userInfoBean)
    }

    override fun onTabSelected(position: Int) {
        // Each tab type maps to one loader; any other type loads nothing.
        when (binding.depositTab.getTabType(position)) {
            1 -> presenter.loadPackageDeposits()
            2 -> presenter.loadDiamondDeposits()
            3 -> presenter.loadDiscountDeposits()
            4 -> presenter.getDepositCard()
            20 -> presenter.loadExchangeRate(null)
        }
    }

    override fun showDepositList(type: Int, depositBeans: List<DepositBean>?) {
        when (type) {
            // firstAdapter may be null, and the first-deposit list is then dropped.
            1 -> firstAdapter?.submitList(depositBeans)
            2 -> mCoinAdapter.submitList(depositBeans)
            3 -> mDayAdapter.submitList(depositBeans)
        }
    }

    /**
     * type is not checked: every DepositBase list goes to the card adapter.
     */
    override fun showDepositBases(type: Int, depositBeans: List<DepositBase>?) {
        mCardAdapter.submitList(depositBeans)
    }

    override fun showVipDeposits(depositBeans: List<DepositBean>?) {
        // This dialog has no tab of type 10, the only list that ends here.
    }

    override fun showRateExchange(rate: String, userInfoBean: UserInfoBean) {
        mItemExBind.exStar.setDisplayText(userInfoBean.gameScore)
        // A score that cannot be exchanged at this rate offers "0", which the exchange button
        // rejects.
        inputAmount = if (NumberUtils.isExchangeable(userInfoBean.gameScore, rate)) {
            NumberUtils.calculateExchange(userInfoBean.gameScore, rate, 0)
        } else {
            "0"
        }
        // A rate of "100", for example, is displayed as "100:1".
        mItemExBind.exRate.setDisplayText(String.format("%s:1", rate))
        mItemExBind.exCoin.setDisplayText(inputAmount)
    }

    override fun onAmountSubmit(amount: String) {
        presenter.exchangeCoin(amount)
    }

    override fun onExchangeSuccess(coin: String) {
        GxTipDialog(activity).showTip(10, coin, null)
        // Passing null, as onTabSelected does for tab 20, reloads the rate without the caller's
        // user info.
        presenter.loadExchangeRate(null)
    }

    override fun onDepositClick(adapter: BaseQuickAdapter<DepositBean, *>, view: View, position: Int) {
        // A position with no item opens nothing.
        adapter.getItem(position)?.let { showPayDialog(it) }
    }

    override fun onDepositCardClick(adapter: BaseQuickAdapter<DepositBase, *>, view: View, position: Int) {
        val item = adapter.getItem(position) ?: return
        // two_image1 falls back to beanTwo2 when beanTwo1 is null.
        when (view.id) {
            // Other view ids, and slots whose bean is null, open nothing.
            R.id.one_image -> item.beanOne?.let { showPayDialog(it) }
            R.id.two_image1 -> (item.beanTwo1 ?: item.beanTwo2)?.let { showPayDialog(it) }
            R.id.two_image2 -> item.beanTwo2?.let { showPayDialog(it) }
        }
    }

    private fun showPayDialog(item: DepositBean) {
        // The checks run in order: no network shows an error message, and guests and items whose
        // chargeFlag is false are dropped silently.
        if (!AppUtils.isNetworkConnected()) {
            showMessageRes(R.string.network_error)
            return
        }
        if (AppUtils.isGuest() || !item.chargeFlag) {
            return
        }
        // PayDialog gets this dialog's layoutType, pay route and room name along with the item's
        // pay and tab type; submitPayParams passes the charge id, amounts and discounts.
        PayDialog(activity, layoutType, item.mPayType, item.mTabType, mPayRoute, mGameRoomName).submitPayParams(
            item.chargeId, item.mTotalCoin, item.amount,
            item.amountShow, item.amountType, item.diamonds, item.discounts
        )
    }
}
