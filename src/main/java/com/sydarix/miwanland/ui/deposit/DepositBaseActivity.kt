/*
 * A base screen for deposit and gift pages that subclasses finish by implementing the abstract
 * hooks. initData styles the screen and fills a vertical claim list, while setupTabs builds the
 * tab pager once. Each create*Tab method inflates a page into the view pager, adds a MenuItemImpl
 * with a type code, and returns the page adapter so setupTabs can keep it in a field and attach
 * click listeners. The exchange tab reads exchangeValue when its button is pressed, so a subclass
 * has to set that field first.
 */
package com.sydarix.miwanland.ui.deposit

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.mvp.BasePresenter
import app.util.ImageLoader
import app.util.NetworkUtils
import app.util.StatusBarHelper
import com.chad.library.adapter4.BaseQuickAdapter
import com.sydarix.miwanland.R
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.deposit.DepositBase
import com.sydarix.miwanland.bean.deposit.DepositBean
import com.sydarix.miwanland.databinding.ActivityDepositBinding
import com.sydarix.miwanland.databinding.ItemDepositExBinding
import com.sydarix.miwanland.ui.deposit.adapter.DepositCardAdapter
import com.sydarix.miwanland.ui.deposit.adapter.DepositCardClaimAdapter
import com.sydarix.miwanland.ui.deposit.adapter.DepositCoinAdapter
import com.sydarix.miwanland.ui.deposit.adapter.DepositDayAdapter
import com.sydarix.miwanland.ui.deposit.adapter.DepositFirstAdapter
import menu.ItemListener
import menu.MenuItemImpl

/**
 * 礼包页面基类（充值 / 兑换码）
 *
 * @param P  Presenter 类型
 * @param VB ViewBinding 类型
 */
abstract class DepositBaseActivity<P : BasePresenter<*>, VB : ViewBinding> :
    BaseActivity<P, ActivityDepositBinding>() {

    /** 领取结果适配器 */
    var cardClaimAdapter: DepositCardClaimAdapter? = null
    /** 首充适配器（仅在 setupTabs 传入 true 时创建） */
    var firstAdapter: DepositFirstAdapter? = null
    /** 每日适配器 */
    var dayAdapter: DepositDayAdapter? = null
    /** 卡片适配器 */
    var cardAdapter: DepositCardAdapter? = null
    /** 金币适配器 */
    var coinAdapter: DepositCoinAdapter? = null
    /** 兑换页布局 */
    var exBinding: ItemDepositExBinding? = null

    /** 待提交的兑换码 */
    var exchangeValue: String? = null

    /** Tab 切换后的回调 */
    abstract fun onTabSelected(index: Int)
    /** 子类处理卡充项点击 */
    abstract fun onDepositCardClick(adapter: BaseQuickAdapter<DepositBase, *>, view: View, position: Int)
    /** 子类处理礼包列表项点击 */
    abstract fun onDepositClick(adapter: BaseQuickAdapter<DepositBean, *>, view: View, position: Int)
    /** 子类处理兑换码提交 */
    abstract fun exchangeDeposit(value: String)

    override fun initData() {
        StatusBarHelper.setTransparent(this)
        StatusBarHelper.adjustTopPadding(this, viewBinding.depositZw)

        ImageLoader.loadResource(viewBinding.depositBg, R.drawable.home_bg)
        ImageLoader.loadResource(viewBinding.depositTitle, R.drawable.deposit_title)

        // depositRv holds the claim results and is separate from the per-tab lists that setupTabs
        // builds; its container is hidden at start.
        viewBinding.depositRv.layoutManager = LinearLayoutManager(this)
        cardClaimAdapter = DepositCardClaimAdapter()
        viewBinding.depositRv.adapter = cardClaimAdapter
        viewBinding.depositCardRoot.visibility = View.GONE
    }

    // ===== Tab 构建 =====

    @Synchronized
    fun setupTabs(hasCharge: Boolean) {
        // A non-zero tab count means the pages already exist, so a second call returns without
        // adding duplicate pages or replacing the adapters; @Synchronized makes the check and the
        // build one step for concurrent callers.
        if (viewBinding.depositTab.tabCount > 0) {
            return
        }
        val views = ArrayList<View>()
        val menuItems = ArrayList<MenuItemImpl>()
        // The call order sets the tab order (day, first if hasCharge, card, coin, exchange), and
        // the int argument is a type code, not a position. For example, when hasCharge is false
        // the card tab (type 4) sits at index 1, and when it is true it sits at index 2.
        dayAdapter = createDayTab(views, menuItems, 3, R.string.deposit_gift_day)
        if (hasCharge) {
            firstAdapter = createFirstTab(views, menuItems, 1, R.string.deposit_gift_first)
        }
        cardAdapter = createCardTab(views, menuItems, 4, R.string.deposit_card_wm)
        coinAdapter = createCoinTab(views, menuItems, 2, R.string.deposit_gift_coin)
        addExchangeTab(views, menuItems, 20, R.string.deposit_exchange)
        viewBinding.depositTab.setTabData(viewBinding.depositViewPager, menuItems, views)

        // The "type" extra picks the starting tab by type code. With hasCharge true, type 2
        // resolves to the coin tab at index 3. A missing extra gives 0, which is not among the
        // types added here; when indexOfType returns -1, the tab is left where setTabData put it.
        val defaultIndex = viewBinding.depositTab.indexOfType(intent.getIntExtra("type", 0))
        if (defaultIndex != -1) {
            viewBinding.depositTab.setCurrentTab(defaultIndex, false)
        }
        viewBinding.depositTab.setOnTabSelectListener(object : ItemListener {
            override fun onItemSelected(index: Int) {}
            // Only onItemRemoved forwards to the subclass, posted 70 ms later through the tab
            // view, so onTabSelected runs after the current tab event has finished.
            override fun onItemRemoved(index: Int) {
                viewBinding.depositTab.postDelayed({ onTabSelected(index) }, 70)
            }
        })
        // firstAdapter stays null when hasCharge is false, so the ?. call skips registering its
        // listener.
        firstAdapter?.setOnItemClickListener(::onDepositClick)
        dayAdapter?.setOnItemClickListener(::onDepositClick)
        // Card rows respond only to taps on these three child views, and all of them go to the
        // same onDepositCardClick hook.
        cardAdapter?.addOnItemChildClickListener(R.id.one_image, ::onDepositCardClick)
        cardAdapter?.addOnItemChildClickListener(R.id.two_image1, ::onDepositCardClick)
        cardAdapter?.addOnItemChildClickListener(R.id.two_image2, ::onDepositCardClick)
        coinAdapter?.setOnItemClickListener(::onDepositClick)
    }

    fun createDayTab(
        views: ArrayList<View>, menuItems: ArrayList<MenuItemImpl>, type: Int, titleResId: Int
    ): DepositDayAdapter {
        // The page is inflated with attachToRoot false so that setTabData can place it; the cast
        // requires the root of this layout to be a RecyclerView.
        val rv = layoutInflater.inflate(R.layout.module_deposit_day_rv, viewBinding.depositViewPager, false) as RecyclerView
        // The day page is the only one laid out as a three-column grid; the other list pages
        // scroll vertically.
        rv.layoutManager = GridLayoutManager(this, 3)
        val adapter = DepositDayAdapter()
        rv.adapter = adapter
        views.add(rv)
        menuItems.add(MenuItemImpl(type, getString2(titleResId)))
        return adapter
    }

    fun createFirstTab(
        views: ArrayList<View>, menuItems: ArrayList<MenuItemImpl>, type: Int, titleResId: Int
    ): DepositFirstAdapter {
        val rv = layoutInflater.inflate(R.layout.module_rv, viewBinding.depositViewPager, false) as RecyclerView
        rv.layoutManager = LinearLayoutManager(this)
        val adapter = DepositFirstAdapter()
        rv.adapter = adapter
        views.add(rv)
        menuItems.add(MenuItemImpl(type, getString2(titleResId)))
        return adapter
    }

    fun createCardTab(
        views: ArrayList<View>, menuItems: ArrayList<MenuItemImpl>, type: Int, titleResId: Int
    ): DepositCardAdapter {
        val rv = layoutInflater.inflate(R.layout.module_rv, viewBinding.depositViewPager, false) as RecyclerView
        rv.layoutManager = LinearLayoutManager(this)
        // Unlike the other page adapters, the card adapter is built with the activity passed in.
        val adapter = DepositCardAdapter(this)
        rv.adapter = adapter
        views.add(rv)
        menuItems.add(MenuItemImpl(type, getString2(titleResId)))
        return adapter
    }

    fun createCoinTab(
        views: ArrayList<View>, menuItems: ArrayList<MenuItemImpl>, type: Int, titleResId: Int
    ): DepositCoinAdapter {
        val rv = layoutInflater.inflate(R.layout.module_rv, viewBinding.depositViewPager, false) as RecyclerView
        rv.layoutManager = LinearLayoutManager(this)
        val adapter = DepositCoinAdapter()
        rv.adapter = adapter
        views.add(rv)
        menuItems.add(MenuItemImpl(type, getString2(titleResId)))
        return adapter
    }

    fun addExchangeTab(
        views: ArrayList<View>, menuItems: ArrayList<MenuItemImpl>, type: Int, titleResId: Int
    ) {
        val binding = ItemDepositExBinding.inflate(layoutInflater, viewBinding.depositViewPager, false)
        // This page has no list or adapter; its binding is stored in exBinding for later access.
        this.exBinding = binding
        ImageLoader.loadResource(binding.exImage, R.drawable.deposit_ex_bg)
        views.add(binding.root)
        menuItems.add(MenuItemImpl(type, getString2(titleResId)))
        binding.exBtn.setOnClickListener(View.OnClickListener {
            // Taps that isFastClick flags as too rapid are ignored.
            if (NetworkUtils.isFastClick()) return@OnClickListener
            // Null, empty and the exact text "0" show the error message; "00" or " 0" pass this
            // check and reach exchangeDeposit.
            if (exchangeValue.isNullOrEmpty() || TextUtils.equals(exchangeValue, "0")) {
                showMessageRes(R.string.deposit_ex_error)
                return@OnClickListener
            }
            exchangeDeposit(exchangeValue!!)
        })
    }

    /**
     * The screen always inflates ActivityDepositBinding, whatever VB a subclass declares.
     */
    override fun createViewBinding(): ActivityDepositBinding = ActivityDepositBinding.inflate(layoutInflater)
}
