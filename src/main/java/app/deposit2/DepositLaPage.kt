package app.deposit2

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import app.dialog.GxTipDialog
import app.util.AppUtils
import app.util.NumberUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.sydarix.miwanland.R
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.deposit.DepositBase
import com.sydarix.miwanland.bean.deposit.DepositBean
import com.sydarix.miwanland.bean.user.UserInfoBean
import com.sydarix.miwanland.dialog.deposit.pay.PayDialog

/**
 * Deposit tab of the landscape operate dialog. Each deposit tab loads its list when it is shown,
 * and an item opens the right-side PayDialog with the dialog's pay route and game room name.
 */
class DepositLaPage(
    dialog: Dialog,
    context: BaseActivity<*, *>,
    group: ViewGroup?,
    extra: Int,
    payRoute: String,
    gameRoomName: String
) : DepositModuleBase<DepositPresenterImpl, Any>(dialog, context, group, extra, payRoute, gameRoomName),
    DepositContract.DepositView {

    override fun initView() {
        presenter = DepositPresenterImpl()
        presenter.attachView(this)
    }

    override fun onViewCreated() {
        super.onViewCreated()
        binding.close.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Called by the dialog each time this page is shown: reloads the deposit tab in view.
     */
    override fun onResume() {
        onTabSelected(binding.tab.currentTab)
    }

    /**
     * Selects the deposit tab made with this type code (3 day, 1 first, 4 card, 2 coin, 20
     * exchange); a type with no tab keeps the current one.
     */
    fun showType(type: Int) {
        val index = binding.tab.indexOfType(type)
        if (index != -1) {
            binding.tab.setCurrentTab(index, false)
        }
    }

    override fun onTabSelected(position: Int) {
        when (binding.tab.getTabType(position)) {
            1 -> presenter.loadCoinDeposits()
            2 -> presenter.loadDiamondDeposits()
            3 -> presenter.loadAmountDeposits()
            4 -> presenter.getDepositCard()
            20 -> presenter.loadRankRate(null)
        }
    }

    override fun showTodayDeposits(data: List<DepositBean>?) {
        // This page has no today tab.
    }

    override fun showDeposits(type: Int, data: List<DepositBean>?) {
        when (type) {
            1 -> firstAdapter?.submitList(data)
            2 -> mCoinAdapter.submitList(data)
            3 -> {
                mDayAdapter.submitList(data)
                val index = binding.tab.indexOfType(3)
                if (index != -1) {
                    binding.tab.setTipText(index, mDayAdapter.dayLaHighIncomeText)
                }
            }
        }
    }

    override fun showCardDeposits(type: Int, data: List<DepositBase>?) {
        mCardAdapter.submitList(data)
    }

    override fun onExchangeRateLoaded(exchangeRate: String, userInfo: UserInfoBean) {
        mItemExBind.exStar.setDisplayText(userInfo.gameScore)
        // A score that can't be exchanged at this rate leaves "0", which onExchange refuses.
        exchangeCode = if (NumberUtils.isExchangeable(userInfo.gameScore, exchangeRate))
            NumberUtils.calculateExchange(userInfo.gameScore, exchangeRate, 0) else "0"
        mItemExBind.exRate.setDisplayText(String.format("%s:1", exchangeRate))
        mItemExBind.exCoin.setDisplayText(exchangeCode)
    }

    override fun onExchange(exchangeCode: String) {
        presenter.exchangeCoin(exchangeCode)
    }

    override fun onExchangeSuccess(coinAmount: String) {
        GxTipDialog(mContext).showTip(10, coinAmount, null)
        presenter.loadRankRate(null)
    }

    override fun onDepositClick(p0: BaseQuickAdapter<DepositBean, *>, view: View, position: Int) {
        p0.getItem(position)?.let { showPayDialog(it) }
    }

    override fun onDepositCardClick(p0: BaseQuickAdapter<DepositBase, *>, view: View, position: Int) {
        val item = p0.getItem(position) ?: return
        val bean = when (view.id) {
            R.id.one_image1 -> item.beanOne
            R.id.one_image2, R.id.two_image1 -> item.beanTwo1
            R.id.two_image2 -> item.beanTwo2
            R.id.two_image3 -> item.beanTwo3
            else -> null
        }
        bean?.let { showPayDialog(it) }
    }

    private fun showPayDialog(item: DepositBean) {
        // Offline is reported; guests and items that can't be charged do nothing.
        if (!AppUtils.isNetworkConnected()) {
            showMessageRes(R.string.network_error)
            return
        }
        if (AppUtils.isGuest() || !item.chargeFlag) {
            return
        }
        PayDialog(mContext, 1, item.getMPayType(), item.mTabType, mPayRoute, mGameRoomName).submitPayParams(
            item.chargeId,
            item.getMTotalCoin(),
            item.amount,
            item.amountShow,
            item.amountType,
            item.diamonds,
            item.discounts
        )
    }
}
