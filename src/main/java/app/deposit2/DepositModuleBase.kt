/*
 * Builds a tabbed deposit page from two parallel lists, one of page views and one of tab items.
 * Each create helper appends to both lists in the same step, so index i in one list always matches
 * index i in the other. onViewCreated calls the helpers in a fixed order, routes the adapters'
 * clicks to abstract handlers, and hands tab changes to onTabSelected. Subclasses supply the
 * presenter, the data for each adapter, the exchange code and what each click does. The exchange
 * tab checks its code here before calling onExchange.
 */
package app.deposit2

import android.app.Dialog
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mvp.BaseExtraPage
import app.mvp.BasePresenter
import app.util.AppUtils
import app.util.ImageLoader
import com.chad.library.adapter4.BaseQuickAdapter
import com.sydarix.miwanland.R
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.deposit.DepositBase
import com.sydarix.miwanland.bean.deposit.DepositBean
import com.sydarix.miwanland.databinding.ItemDepositExLaBinding
import com.sydarix.miwanland.databinding.ModuleLaDepositBinding
import com.sydarix.miwanland.ui.deposit.adapter.DepositCardLaAdapter
import com.sydarix.miwanland.ui.deposit.adapter.DepositCoinLaAdapter
import com.sydarix.miwanland.ui.deposit.adapter.DepositDayLaAdapter
import com.sydarix.miwanland.ui.deposit.adapter.DepositFirstLaAdapter
import menu.ItemListener
import menu.MenuItemImpl

/**
 * Subclasses pass the dialog, pay route and room name through the constructor. extra is forwarded
 * to BaseExtraPage and decides in onViewCreated whether the first-deposit tab is built.
 */
abstract class DepositModuleBase<P : BasePresenter<*>, T>(
    var dialog: android.app.Dialog,
    context: BaseActivity<*, *>, group: ViewGroup?,
    extra: Int,
    var mPayRoute: String,
    var mGameRoomName: String
) :
    BaseExtraPage<P, ModuleLaDepositBinding, Int>(context, group, extra) {
    /**
     * This stays null unless extra is 0, so it needs a null check. The other adapters and the
     * exchange binding are lateinit and throw UninitializedPropertyAccessException if read before
     * onViewCreated has run.
     */
    var firstAdapter: DepositFirstLaAdapter? = null
    lateinit var mDayAdapter: DepositDayLaAdapter
    lateinit var mCardAdapter: DepositCardLaAdapter
    lateinit var mCoinAdapter: DepositCoinLaAdapter
    lateinit var mItemExBind: ItemDepositExLaBinding
    /**
     * This must be set from outside this class before the exchange button is pressed, because
     * onExchangeClick rejects null, empty or "0".
     */
    var exchangeCode: String? = null

    override fun onViewCreated() {
        super.onViewCreated()
        val views = ArrayList<View>()
        val items = ArrayList<MenuItemImpl>()
        val inflater = LayoutInflater.from(mContext)
        // Call order sets tab order. With extra 0 the pages are day, first, card, coin and
        // exchange at positions 0 to 4; otherwise they are day, card, coin and exchange at 0 to 3.
        // The same position therefore maps to a different tab depending on extra.
        mDayAdapter = createDayAdapter(inflater, views, items, 3, R.string.deposit_gift_day)
        // The first-deposit tab only exists when extra is 0
        if (extra == 0) {
            firstAdapter = createFirstAdapter(
                inflater,
                views,
                items, 1, R.string.deposit_gift_first
            )
        }

        //充卡
        mCardAdapter = createCardAdapter(
            inflater,
            views,
            items, 4, R.string.deposit_card_wm
        )

        //金币
        mCoinAdapter = createCoinAdapter(
            inflater,
            views,
            items, 2, R.string.deposit_gift_coin
        )

        //余额兑换
        createExchangeItem(inflater, views, items, 20, R.string.deposit_exchange)
        // This runs only after every helper has appended, so both lists have the same length when
        // they reach the tab strip.
        binding.tab.setTabs(binding.viewPager, items, views)

        binding.tab.setOnTabSelectListener(object : ItemListener {
            override fun onItemSelected(position: Int) {

            }

            // Tab changes reach subclasses only through this callback. The call is posted to run
            // 70 ms later on the tab view rather than at once.
            override fun onItemRemoved(position: Int) {
                binding.tab.postDelayed({ onTabSelected(position) }, 70)
            }
        })

        if (firstAdapter != null) {

            firstAdapter!!.setOnItemClickListener { adapter, view, position ->
                onDepositClick(
                    adapter,
                    view,
                    position
                )
            }
        }

        mDayAdapter?.setOnItemClickListener { adapter, view, position ->
            onDepositClick(
                adapter,
                view,
                position
            )
        }
        // All five image child ids in a card row go to the same handler, which receives the row
        // position and the tapped view to tell them apart.
        mCardAdapter?.addOnItemChildClickListener(
            R.id.one_image1
        ) { adapter, v, pos ->
            onDepositCardClick(
                adapter,
                v,
                pos
            )
        }
        mCardAdapter?.addOnItemChildClickListener(
            R.id.one_image2
        ) { adapter, v, pos ->
            onDepositCardClick(
                adapter,
                v,
                pos
            )
        }
        mCardAdapter?.addOnItemChildClickListener(
            R.id.two_image1
        ) { adapter, v, pos ->
            onDepositCardClick(
                adapter,
                v,
                pos
            )
        }
        mCardAdapter?.addOnItemChildClickListener(
            R.id.two_image2
        ) { adapter, v, pos ->
            onDepositCardClick(
                adapter,
                v,
                pos
            )
        }
        mCardAdapter?.addOnItemChildClickListener(
            R.id.two_image3
        ) { adapter, v, pos ->
            onDepositCardClick(
                adapter,
                v,
                pos
            )
        }
        mCoinAdapter?.setOnItemClickListener { adapter, view, position ->
            onDepositClick(
                adapter,
                view,
                position
            )
        }
    }

    /**
     * The list is inflated with the view pager as parent but is not attached to it; setTabs
     * receives it afterwards. The adapter is returned so onViewCreated can keep it.
     */
    fun createCardAdapter(
        inflater: LayoutInflater,
        views: ArrayList<View>,
        items: ArrayList<MenuItemImpl>,
        icon: Int,
        id: Int
    ): DepositCardLaAdapter {
        val recyclerView =
            inflater.inflate(R.layout.module_rv, binding.viewPager, false) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        val adapter = DepositCardLaAdapter(mContext)
        recyclerView.adapter = adapter
        views.add(recyclerView)
        items.add(MenuItemImpl(icon, getString2(id)))
        return adapter
    }

    fun createCoinAdapter(
        inflater: LayoutInflater,
        views: ArrayList<View>,
        items: ArrayList<MenuItemImpl>,
        icon: Int,
        id: Int
    ): DepositCoinLaAdapter {
        val recyclerView =
            inflater.inflate(R.layout.module_rv, binding.viewPager, false) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        val baseQuickAdapter = DepositCoinLaAdapter()
        recyclerView.adapter = baseQuickAdapter
        views.add(recyclerView)
        items.add(MenuItemImpl(icon, getString2(id)))
        return baseQuickAdapter
    }

    fun createDayAdapter(
        inflater: LayoutInflater,
        views: ArrayList<View>,
        items: ArrayList<MenuItemImpl>,
        icon: Int,
        id: Int
    ): DepositDayLaAdapter {
        val recyclerView =
            inflater.inflate(R.layout.module_rv, binding.viewPager, false) as RecyclerView
        // Day gifts are laid out four per row, while the other lists use a single vertical column.
        recyclerView.layoutManager = GridLayoutManager(mContext, 4)
        val baseQuickAdapter = DepositDayLaAdapter()
        recyclerView.adapter = baseQuickAdapter
        views.add(recyclerView)
        items.add(MenuItemImpl(icon, getString2(id)))
        return baseQuickAdapter
    }

    /**
     * Unlike the other helpers, this page has no adapter. Its views stay reachable through
     * mItemExBind, and its button leads to onExchangeClick.
     */
    fun createExchangeItem(
        inflater: LayoutInflater,
        views: ArrayList<View>,
        items: ArrayList<MenuItemImpl>,
        icon: Int,
        id: Int
    ) {

        mItemExBind = ItemDepositExLaBinding.inflate(inflater, binding.viewPager, false)
        ImageLoader.loadResource(mItemExBind.exImage, R.drawable.deposit_ex_bg_la)
        views.add(mItemExBind.root)
        items.add(MenuItemImpl(icon, getString2(id)))
        mItemExBind.exBtn.setOnClickListener { view: View -> this.onExchangeClick(view) }
    }

    fun createFirstAdapter(
        inflater: LayoutInflater,
        views: ArrayList<View>,
        items: ArrayList<MenuItemImpl>,
        icon: Int,
        id: Int
    ): DepositFirstLaAdapter {
        val recyclerView =
            inflater.inflate(R.layout.module_rv, binding.viewPager, false) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        val baseQuickAdapter = DepositFirstLaAdapter()
        recyclerView.adapter = baseQuickAdapter
        views.add(recyclerView)
        items.add(MenuItemImpl(icon, getString2(id)))
        return baseQuickAdapter
    }

    /**
     * attachToRoot is false, so the root view is not added to group here.
     */
    override fun createBinding(group: ViewGroup?): ModuleLaDepositBinding {
        return ModuleLaDepositBinding.inflate(
            LayoutInflater.from(mContext),
            group,
            false
        )
    }

    private fun onExchangeClick(view: View) {
        // When AppUtils.isFastClick reports a repeated tap, the press is dropped before any check
        // or exchange call.
        if (AppUtils.isFastClick()) {
            return
        }
        // For example, null, "" or "0" show deposit_ex_error, while "150" calls onExchange("150").
        // The !! below relies on this branch having already caught null.
        if (exchangeCode.isNullOrEmpty() || TextUtils.equals(
                exchangeCode,
                "0"
            )
        ) {
            showMessageRes(R.string.deposit_ex_error)
        } else {
            onExchange(exchangeCode!!)
        }
    }

    /**
     * The code received here has already been checked to be neither null, empty nor "0".
     */
    abstract fun onExchange(exchangeCode: String)

    /**
     * position is the tab index in the order built by onViewCreated. Every tab after day sits one
     * place lower when extra is not 0.
     */
    abstract fun onTabSelected(position: Int)

    /**
     * Card rows hold DepositBase items, while the day, first and coin lists hold DepositBean. That
     * difference is why two handlers with different adapter types exist.
     */
    abstract fun onDepositCardClick(p0: BaseQuickAdapter<DepositBase, *>, view: View, position: Int)

    /**
     * This is shared by the day, first and coin lists; the adapter argument shows which list was
     * tapped.
     */
    abstract fun onDepositClick(p0: BaseQuickAdapter<DepositBean, *>, view: View, position: Int)

}
