/*
 * Shows a centered recharge dialog with up to three tabbed pages: first-charge gifts, week and
 * month cards, and daily offers. All three pages are built from one BrireTorBase bean that the
 * presenter loads. The presenter is attached in initView, and onCreate sizes the window and
 * registers the bus subscriber. Results arrive in showVipRank or showDepositResult, which show the
 * dialog and call bindData. bindData builds the tabs once and then pushes lists, images and the
 * countdown into the views that page creation stored in fields. dismiss unregisters the bus, stops
 * the timer and releases resources.
 */
package app.deposit

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import app.util.ImageLoader
import com.sydarix.miwanland.R
import com.sydarix.miwanland.app.App
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.deposit.DepositBean
import com.sydarix.miwanland.bean.deposit.BrireTorBase
import com.sydarix.miwanland.databinding.DialogCardDailyBinding
import com.sydarix.miwanland.dialog.deposit.cardaily.adapter.CdCardAdapter
import com.sydarix.miwanland.dialog.deposit.first.FirstUserImgAdapter
import com.sydarix.miwanland.dialog.deposit.pay.PayDialog
import com.sydarix.miwanland.event.PayWxEvent
import com.sydarix.miwanland.event.bus.BusEvent
import com.sydarix.miwanland.event.bus.BusEventForwarder
import com.sydarix.miwanland.ui.deposit.adapter.CdDailyAdapter
import com.sydarix.miwanland.widget.TimeDayRefreshView
import menu.ItemListener
import menu.MenuItemImpl
import app.mvp.BaseDialog
import listener.GameScoreListener

class CardDailyDialog(mContext: BaseActivity<*,*>) : BaseDialog<DepositPresenterImpl, DialogCardDailyBinding>(mContext,
  R.style.center_dialog_dim8), DepositContract.DepositView,GameScoreListener {

  private var cardAdapter:CdCardAdapter?=null;
  private var dailyAdapter:CdDailyAdapter ?= null
  private var firstUserAdapter:FirstUserImgAdapter ?= null
  /**
   * Set on every bindData and read by the lifetime-image click, so a click before the first bind
   * is dropped by handleItemClick's null check.
   */
  private var lifetimeCard: DepositBean? = null
  /**
   * Points at the card page's lifetime image, or stays null when no card page was built; bindData
   * then skips it.
   */
  private var lifetimeImage: AppCompatImageView?=null
  private var dialogWidth = 0
  private var dailyImage: AppCompatImageView?=null
  private var busSubscriber: BusEventForwarder? = null
  /**
   * Countdown view from the first-charge page; dismiss stops it, release frees it and bindData
   * restarts it.
   */
  private var timeRefreshView:TimeDayRefreshView ?= null

  /**
   * If the dialog is already showing, it is closed and released instead of refreshed. It is only
   * shown and bound when it is hidden and at least one of the three lists is non-empty.
   */
  override fun showVipRank(userId: String?, bean: BrireTorBase) {
    val hasData = !bean.user30DayChargeList.isNullOrEmpty() ||
        !bean.chargeCardList.isNullOrEmpty() ||
        !bean.newUserChargeList.isNullOrEmpty()
    if (isShowing || !hasData) {
      if (isShowing) {
        dismiss()
      }
      release()
      return
    }
    if (!isShowing) show()
    bindData(bean)
  }

  /**
   * dismiss already calls release, so callers that dismiss don't need to release again.
   */
  override fun dismiss() {
    super.dismiss()
    busSubscriber?.unregister()
    timeRefreshView?.stopTimer()
    release()
  }

  /**
   * The timer view is released before the base dialog's own cleanup.
   */
  override fun release() {
    timeRefreshView?.release()
    super.release()
  }

  /**
   * The presenter must exist before loadTabData is called, since that method uses it without a
   * null check.
   */
  override fun initView() {
    presenter = DepositPresenterImpl()
    presenter.attachView(this)
  }

  private fun createCardPage(pages: ArrayList<View>, tabs: ArrayList<MenuItemImpl>, type:Int, titleRes: Int, widthPx:Int):CdCardAdapter{
    // The page is inflated against the ViewPager for its layout params but not attached;
    // setTabsWithPages adds it later.
    val rootView = layoutInflater.inflate(R.layout.module_cd_card_rv2, binding.viewPager, false)
    val rv = rootView.findViewById<RecyclerView>(R.id.cd_card_rv)!!
    rv.layoutManager = androidx.recyclerview.widget.GridLayoutManager(activity, 2)
    //确保Card宽度是适配的
    //解决Card的宽高比
    val cardWidth = (widthPx - getDimen(R.dimen.dimen_42dp)) / 2f * 1.3549
    val adapter = CdCardAdapter(cardWidth.toInt())
    //增加终生卡
    val lifeHeight = ((widthPx-getDimen(R.dimen.dimen_32dp))*0.605f).toInt()
    lifetimeImage = rootView.findViewById(R.id.cd_card_lifetime)
    // Fallback params are used only if the image has none; the height is overwritten on the next
    // line either way.
    val layoutParams = lifetimeImage?.layoutParams?:ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lifeHeight)
    layoutParams.height = lifeHeight
    lifetimeImage?.layoutParams = layoutParams
    lifetimeImage?.setOnClickListener {
      handleItemClick(lifetimeCard)
    }
    rv.adapter = adapter
    pages.add(rootView)
    tabs.add(MenuItemImpl(type, getString2(titleRes)))
    return adapter
  }

  private fun createDailyPage(pages: ArrayList<View>, tabs: ArrayList<MenuItemImpl>, type:Int, titleRes: Int):CdDailyAdapter{
    val rootView = layoutInflater.inflate(R.layout.module_cd_daily_rv, binding.viewPager, false)
    // Kept so bindData can show or hide the header image from the first daily item.
    dailyImage = rootView.findViewById(R.id.daily_image)
    val rv = rootView.findViewById<RecyclerView>(R.id.daily_rv)!!
    rv.layoutManager = LinearLayoutManager(activity)
    val adapter = CdDailyAdapter()
    rv.adapter = adapter
    pages.add(rootView)
    tabs.add(MenuItemImpl(type, getString2(titleRes)))
    return adapter
  }

  private fun createFirstUserPage(pages: ArrayList<View>, tabs: ArrayList<MenuItemImpl>, type:Int, titleRes: Int, widthPx:Int):FirstUserImgAdapter{
    val rootView = layoutInflater.inflate(R.layout.module_first_user_rv, binding.viewPager, false)
    timeRefreshView = rootView.findViewById(R.id.first_user_day)
    val rv = rootView.findViewById<RecyclerView>(R.id.first_user_rv)!!
    rv.layoutManager = androidx.recyclerview.widget.GridLayoutManager(activity, 2)
    // getDimen returns Int here, so the halving is integer division. Example: 1000 - 144 = 856,
    // halved to 428, times 1.244 is 532.4, giving 532.
    val imgWidth = ((widthPx - getDimen(R.dimen.dimen_48dp))/2)*1.244f
    val adapter = FirstUserImgAdapter(imgWidth.toInt())
    rv.adapter = adapter
    pages.add(rootView)
    tabs.add(MenuItemImpl(type, getString2(titleRes)))
    return adapter
  }

  /**
   * Runs only once: when any tab exists, it returns at once, so later beans refresh data but never
   * add or remove pages. Pages are added in the fixed order type 10, 4, 11, and only for non-empty
   * lists.
   */
  @Synchronized
  private fun buildTabs(bean: BrireTorBase) {
    if (binding.tab.tabCount > 0) return
    val pages = ArrayList<View>()
    val tabs = ArrayList<MenuItemImpl>()

    // 首充礼包
    val newUser = bean.newUserChargeList
    if (!newUser.isNullOrEmpty()) {
      firstUserAdapter = createFirstUserPage(pages, tabs, 10, R.string.deposit_new_discount, dialogWidth)
      // The item is read from the stored firstUserAdapter rather than the lambda's adapter
      // argument. The payment opens only for chargeFlag items outside auditing.
      firstUserAdapter?.setOnItemClickListener { _, _, position ->
        val item = firstUserAdapter?.getItem(position) as DepositBean?
        // 首充页点击不检查网络
        if (item != null && item.chargeFlag && !AppUtils.isAuditing()) {
          PayDialog(
            activity,
            0, item.mPayType, item.mTabType,
            "\u5f39\u7a97\u5145\u503c", item.tabTypeDesc
          ).submitPayParams(
            item.chargeId, item.mTotalCoin, item.amount,
            item.amountShow, item.amountType, item.diamonds, item.discounts
          )
        }
      }
    }

    // 周卡月卡
    val cards = bean.chargeCardList
    if (!cards.isNullOrEmpty()) {
      cardAdapter = createCardPage(pages, tabs, 4, R.string.deposit_card_wm, dialogWidth)
      cardAdapter?.setOnItemClickListener { adapter, _, position ->
        val item = adapter.getItem(position) as DepositBean?
        handleItemClick(item)
      }
    }

    // 按天推荐
    val daily = bean.user30DayChargeList
    if (!daily.isNullOrEmpty()) {
      dailyAdapter = createDailyPage(pages, tabs, 11, R.string.deposit_daily_discount)
      dailyAdapter?.setOnItemClickListener { adapter, _, position ->
        val item = adapter.getItem(position) as DepositBean?
        handleItemClick(item)
      }
    }

    // Tabs and pages are paired by index, which works because each create method appends to both
    // lists together.
    binding.tab.setTabsWithPages(binding.viewPager, tabs, pages)
    binding.tab.setOnTabSelectListener(TabSelectListener())
  }

  override fun createBinding(): DialogCardDailyBinding {
    return DialogCardDailyBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A missing window aborts creation, since the sizing below needs it.
    val window = window ?: throw IllegalStateException("Required value was null.")
    // dialogWidth must be set here, before any bind, because every page width is derived from it.
    // Example: screen 1080px with 353dp = 1059px gives 1059.
    dialogWidth = Math.min(AppUtils.getScreenWidth(activity), getDimen(R.dimen.dimen_353dp))
    val wl = window.attributes
    wl.height = WindowManager.LayoutParams.WRAP_CONTENT
    wl.width = dialogWidth
    wl.gravity = Gravity.CENTER
    window.attributes = wl

    // Registered only here and unregistered in dismiss, so each show/dismiss pair relies on
    // onCreate running again.
    busSubscriber = BusEventForwarder(activity, this)
    busSubscriber?.register()

    binding.ivClose.setOnClickListener { dismiss() }
  }

  /**
   * Used by card and daily clicks. Unlike the first-charge click, it refuses to pay while offline
   * and shows a network error instead.
   */
  private fun handleItemClick(item: DepositBean?) {
    item ?: return
    if(!AppUtils.isNetworkConnected()){
      showMessageRes(R.string.network_error)
      return
    }
    if (!AppUtils.isAuditing() && item.chargeFlag) {
      PayDialog(
        activity,
        0, item.mPayType, item.mTabType,
        "\u5f39\u7a97\u5145\u503c", item.tabTypeDesc
      ).submitPayParams(
        item.chargeId, item.mTotalCoin, item.amount,
        item.amountShow, item.amountType, item.diamonds, item.discounts
      )
    }
  }

  /**
   * Refreshes every page that exists; adapters for pages that were never built are null and
   * skipped.
   */
  private fun bindData(bean: BrireTorBase) {
    if (binding.tab.tabCount <= 0) {
      buildTabs(bean)
    }
    if (dailyImage != null) {
      val daily = bean.user30DayChargeList;
      // Only the first daily item's image is used; an empty list or an empty URL hides the header
      // image.
      val url = if (daily.isNullOrEmpty()) "" else daily?.get(0)?.imageShowUrl;
      if (url.isNullOrEmpty()) {
        dailyImage?.visibility = View.GONE;
      } else {
        dailyImage?.visibility = View.VISIBLE;
        ImageLoader.loadUrlWithPlaceholder(dailyImage, url, R.drawable.ic_empty, R.drawable.ic_empty)
      }
    }
    dailyAdapter?.submitList(bean.user30DayChargeList)
    cardAdapter?.submitList(bean.chargeCardList)
    lifetimeCard = bean.mLifetimeCard;
    if(lifetimeCard == null){
      lifetimeImage?.visibility = View.GONE
    }else{
      lifetimeImage?.apply{
        visibility = View.VISIBLE
        ImageLoader.loadUrlWithPlaceholder(this, bean.mLifetimeCard?.imageShowUrl, R.drawable.ic_empty, R.drawable.ic_empty)
      }
    }
    firstUserAdapter?.submitList(bean.newUserChargeList)
    // The countdown is reconfigured from bean.mTime and restarted on every bind.
    timeRefreshView?.setConfig(true, bean.mTime, "%s", "0")
    timeRefreshView?.startTimer()
  }

  /**
   * tabType 10, 4 or 11 needs its own list to be non-empty, then binds and selects that tab.
   * findTabIndex returns -1 when the tab was left out at the first build, so no tab switch
   * happens. Any other tabType accepts any non-empty list. On failure, an empty message appears
   * only when isClickNext is true, and the dialog is released.
   */
  override fun showDepositResult(tabType: Int, access_token: String?, bean: BrireTorBase?, isClickNext: Boolean) {
    when (tabType) {
      10 -> {
        val list = bean?.newUserChargeList
        if (bean != null && !list.isNullOrEmpty()) {
          if (!isShowing) show()
          bindData(bean)
          // 选中首充 tab
          val idx = binding.tab.findTabIndex(10)
          if (idx != -1) binding.tab.setCurrentTab(idx, true)
        } else {
          if (isClickNext) showMessageRes(R.string.deposit_new_discount_empty)
          release()
        }
      }
      4 -> {
        val list = bean?.chargeCardList
        if (bean != null && !list.isNullOrEmpty()) {
          if (!isShowing) show()
          bindData(bean)
          // 选中周卡月卡 tab
          val idx = binding.tab.findTabIndex(4)
          if (idx != -1) binding.tab.setCurrentTab(idx, true)
        } else {
          if (isClickNext) showMessageRes(R.string.deposit_card_wm_empty)
          release()
        }
      }
      11 -> {
        val list = bean?.user30DayChargeList
        if (bean != null && !list.isNullOrEmpty()) {
          if (!isShowing) show()
          bindData(bean)
          // 选中按天 tab
          val idx = binding.tab.findTabIndex(11)
          if (idx != -1) binding.tab.setCurrentTab(idx, true)
        } else {
          if (isClickNext) showMessageRes(R.string.deposit_daily_discount_empty)
          release()
        }
      }
      else -> {
        val hasData = bean != null && (
          !bean.user30DayChargeList.isNullOrEmpty() ||
          !bean.chargeCardList.isNullOrEmpty() ||
          !bean.newUserChargeList.isNullOrEmpty()
        )
        if (bean != null && hasData) {
          if (!isShowing) show()
          bindData(bean)
        } else {
          if (isClickNext) showMessageRes(R.string.deposit_discount_empty)
          release()
        }
      }
    }
  }

  /**
   * Selecting or removing a tab has no side effects here.
   */
  private class TabSelectListener : ItemListener {
    override fun onItemSelected(position: Int) {}
    override fun onItemRemoved(position: Int) {}
  }

  fun loadTabData(tabType: Int) {
    presenter.loadBrireTor(tabType)
  }

  /**
   * Behaves exactly like showVipRank with the app's configured user id, including closing the
   * dialog if it is already showing.
   */
  fun showWithUserData(bean: BrireTorBase) {
    showVipRank(App.config.userId, bean)
  }

  /**
   * Only code 105 is handled: its payload is read as a PayWxEvent, and an amount of 0 closes a
   * visible dialog. Other codes are ignored.
   */
  override fun onBusEvent(event: BusEvent?) {
    if (event?.code == 105) {
      if (isShowing && (event.payload as PayWxEvent).amount == 0) {
        dismiss()
      }
    }
  }
}
