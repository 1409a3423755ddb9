/*
 * Builds a deposit dialog that places and sizes its window from layoutType, then fills a tabbed
 * pager with four or five pages: a day list, an optional first list, a card list, a coin list and
 * an exchange page. setupTabs fills the lateinit adapters, so callers must run it before they
 * touch them. Clicks on list items and card images go to abstract hooks that subclasses implement.
 * Tab changes reach onTabSelected after a 70 ms delay. The exchange button checks inputAmount and
 * passes it to onAmountSubmit.
 */
package deposit

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.util.AppUtils
import app.util.ImageLoader
import app.mvp.BaseDialog
import app.mvp.BasePresenter
import com.chad.library.adapter4.BaseQuickAdapter
import com.sydarix.miwanland.R
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.deposit.DepositBase
import com.sydarix.miwanland.bean.deposit.DepositBean
import com.sydarix.miwanland.databinding.DialogDepositBinding
import com.sydarix.miwanland.databinding.ItemDepositExBinding
import com.sydarix.miwanland.ui.deposit.adapter.DepositCardAdapter
import com.sydarix.miwanland.ui.deposit.adapter.DepositCoinAdapter
import com.sydarix.miwanland.ui.deposit.adapter.DepositDayAdapter
import com.sydarix.miwanland.ui.deposit.adapter.DepositFirstAdapter
import menu.ItemListener
import menu.MenuItemImpl

// Layout type 0 shows the dialog as a bottom sheet, any other value as a right-hand panel
abstract class DepositDialogBase<P : BasePresenter<*>, VB : ViewBinding>(
    mContext: BaseActivity<*, *>,
    var layoutType: Int,
    var mPayRoute: String,
    var mGameRoomName: String
) : BaseDialog<P, DialogDepositBinding>(
    mContext, if (layoutType == 0) R.style.bottom_theme else R.style.right_dialog
) {
    /**
     * These are only assigned inside setupTabs, so reading them before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCardAdapter: DepositCardAdapter
    lateinit var mCoinAdapter: DepositCoinAdapter
    lateinit var mDayAdapter: DepositDayAdapter
    /**
     * Stays null unless setupTabs ran with withFirstTab true.
     */
    var firstAdapter: DepositFirstAdapter? = null
    lateinit var mItemExBind: ItemDepositExBinding

    /**
     * The exchange button reads this when tapped: null, empty or exactly "0" shows an error, and
     * any other value is submitted.
     */
    var inputAmount: String? = null

    /**
     * Receives the index that the tab bar's onItemRemoved callback reports, posted 70 ms later.
     */
    abstract fun onTabSelected(position: Int)
    /**
     * Wired to whole-item clicks on the first, day and coin adapters.
     */
    abstract fun onDepositClick(adapter: BaseQuickAdapter<DepositBean, *>, view: View, position: Int)
    /**
     * Wired to child clicks on the three card image ids, not to whole-item clicks.
     */
    abstract fun onDepositCardClick(adapter: BaseQuickAdapter<DepositBase, *>, view: View, position: Int)
    /**
     * Only called with a non-null, non-empty string other than "0".
     */
    abstract fun onAmountSubmit(amount: String)

    override fun createBinding(): DialogDepositBinding {
        return DialogDepositBinding.inflate(this.layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws IllegalStateException if the dialog has no window.
        val currentWindow = checkNotNull(window)
        if (layoutType == 0) {
            // A dimension resource id, not a pixel value, used for the left, right and bottom
            // margins.
            val margin = R.dimen.dimen_10dp
            setMarginsWithoutTop(margin, margin, margin)
            currentWindow.attributes = currentWindow.attributes.apply {
                // 80% of screen height, for example 2000 px gives 1600 px, anchored to the bottom.
                height = ((AppUtils.getScreenHeight(mContext) * 0.8).toInt())
                width = ViewGroup.LayoutParams.MATCH_PARENT
                gravity = Gravity.BOTTOM
            }
            binding.apply {
                // Exactly one back icon is visible per layout; the other is INVISIBLE, so it still
                // takes its space.
                secondBackIcon.visibility = View.INVISIBLE
                backIcon.visibility = View.VISIBLE
            }
        } else {
            setRightMargin(R.dimen.dimen_10dp)
            currentWindow.attributes = currentWindow.attributes.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
                // Takes the full width from AppUtils and sits against the end edge at full height.
                width = AppUtils.getScreenWidth(mContext)
                gravity = Gravity.END
            }
            binding.apply {
                secondBackIcon.visibility = View.VISIBLE
                backIcon.visibility = View.INVISIBLE
            }
        }
        // Back press or a tap outside the window dismisses the dialog.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    /**
     * The lock plus the tabCount check make this build tabs only once, and a later call returns
     * early even with a different withFirstTab.
     */
    @Synchronized
    fun setupTabs(withFirstTab: Boolean) {
        if (binding.depositTab.tabCount > 0) return

        val views = ArrayList<View>()
        val menuItemImpls = ArrayList<MenuItemImpl>()

        // Call order sets page order, and views and menuItemImpls grow in step so index i in both
        // means one page. With the first tab, positions run day 0, first 1, card 2, coin 3,
        // exchange 4. Without it, card moves to 1. The ids 3, 1, 4, 2, 20 are separate from
        // positions.
        mDayAdapter = addDayTab(views, menuItemImpls, 3, R.string.deposit_gift_day)
        if (withFirstTab) firstAdapter = addFirstTab(views, menuItemImpls, 1, R.string.deposit_gift_first)
        mCardAdapter = addCardTab(views, menuItemImpls, 4, R.string.deposit_card_wm)
        mCoinAdapter = addCoinTab(views, menuItemImpls, 2, R.string.deposit_gift_coin)
        addExchangeTab(views, menuItemImpls, 20, R.string.deposit_exchange)

        binding.depositTab.setupWithPager(binding.depositPager, menuItemImpls, views)
        binding.depositTab.setOnTabSelectListener(object : ItemListener {
            override fun onItemSelected(i: Int) {}

            // The hook is driven from onItemRemoved; onItemSelected above does nothing.
            override fun onItemRemoved(index: Int) {
                binding.depositTab.postDelayed({ this@DepositDialogBase.onTabSelected(index) }, 70)
            }
        })
        // With no first tab, firstAdapter is null and no listener is set.
        firstAdapter?.setOnItemClickListener(this::onDepositClick)
        mDayAdapter.setOnItemClickListener(this::onDepositClick)
        mCardAdapter.addOnItemChildClickListener(R.id.one_image, this::onDepositCardClick)
        mCardAdapter.addOnItemChildClickListener(R.id.two_image1, this::onDepositCardClick)
        mCardAdapter.addOnItemChildClickListener(R.id.two_image2, this::onDepositCardClick)
        mCoinAdapter.setOnItemClickListener(this::onDepositClick)
    }

    /**
     * Each list helper inflates module_rv with the pager as parent but not attached, then only
     * adds it to views, adds a matching title item, and returns the adapter.
     */
    private fun addFirstTab(
        views: java.util.ArrayList<View>,
        menuItemImpls: java.util.ArrayList<MenuItemImpl>,
        id: Int,
        titleRes: Int
    ): DepositFirstAdapter {
        val rv = layoutInflater.inflate(R.layout.module_rv, binding.depositPager, false) as RecyclerView
        rv.layoutManager = LinearLayoutManager(mContext)
        val adapter = DepositFirstAdapter()
        rv.adapter = adapter
        views.add(rv)
        menuItemImpls.add(MenuItemImpl(id, this.getString2(titleRes)))
        return adapter
    }

    private fun addDayTab(
        views: java.util.ArrayList<View>,
        menuItemImpls: java.util.ArrayList<MenuItemImpl>,
        id: Int,
        titleRes: Int
    ): DepositDayAdapter {
        val rv = layoutInflater.inflate(R.layout.module_rv, binding.depositPager, false) as RecyclerView
        // Three-column grid, while the other lists are single-column linear.
        rv.layoutManager = GridLayoutManager(mContext, 3)
        val adapter = DepositDayAdapter()
        rv.adapter = adapter
        views.add(rv)
        menuItemImpls.add(MenuItemImpl(id, this.getString2(titleRes)))
        return adapter
    }

    private fun addCoinTab(
        views: java.util.ArrayList<View>,
        menuItemImpls: java.util.ArrayList<MenuItemImpl>,
        id: Int,
        titleRes: Int
    ): DepositCoinAdapter {
        val rv = layoutInflater.inflate(R.layout.module_rv, binding.depositPager, false) as RecyclerView
        rv.layoutManager = LinearLayoutManager(mContext)
        val adapter = DepositCoinAdapter()
        rv.adapter = adapter
        views.add(rv)
        menuItemImpls.add(MenuItemImpl(id, this.getString2(titleRes)))
        return adapter
    }

    private fun addCardTab(
        views: java.util.ArrayList<View>,
        menuItemImpls: java.util.ArrayList<MenuItemImpl>,
        id: Int,
        titleRes: Int
    ): DepositCardAdapter {
        val rv = layoutInflater.inflate(R.layout.module_rv, binding.depositPager, false) as RecyclerView
        rv.layoutManager = LinearLayoutManager(mContext)
        // The card adapter is the only one built with the activity context.
        val adapter = DepositCardAdapter(mContext)
        rv.adapter = adapter
        views.add(rv)
        menuItemImpls.add(MenuItemImpl(id, this.getString2(titleRes)))
        return adapter
    }

    private fun addExchangeTab(
        views: java.util.ArrayList<View>,
        menuItemImpls: java.util.ArrayList<MenuItemImpl>,
        id: Int,
        titleRes: Int
    ) {
        // The exchange page is a bound layout, not a list. Its binding is kept in mItemExBind so
        // subclasses can reach its views.
        mItemExBind = ItemDepositExBinding.inflate(layoutInflater, binding.depositPager, false)
        ImageLoader.loadResource(mItemExBind.exImage, R.drawable.deposit_ex_bg)
        views.add(mItemExBind.root)
        menuItemImpls.add(MenuItemImpl(id, this.getString2(titleRes)))
        mItemExBind.exBtn.setOnClickListener { v ->
            if (AppUtils.isFastClick()) return@setOnClickListener
            val str = inputAmount
            // Only the exact string "0" is rejected, so "00" or "0.0" still reach onAmountSubmit.
            if (str == null || str.isEmpty() || TextUtils.equals(str, "0")) {
                this@DepositDialogBase.showMessageRes(R.string.deposit_ex_error)
            } else {
                this@DepositDialogBase.onAmountSubmit(str)
            }
        }
    }
}
