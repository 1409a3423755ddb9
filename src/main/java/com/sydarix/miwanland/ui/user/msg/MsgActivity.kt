/*
 * Shows two tabbed message lists, system notices and welfare claims, each in its own RecyclerView
 * page with a MsgAdapter, and loads them page by page through UserMsgPresenter. loadTab asks the
 * presenter for a page, and the presenter answers through showUnreadMsgs or showReadMsgs, which
 * fill the matching adapter and store the next page number in systemPage or welfarePage. Item
 * clicks go either straight to DeepLinkRouter or through the presenter first; showJumpResult and
 * showReceiveResult then refetch the unread counts and mark the item read locally. initView must
 * attach the presenter before any load, and onResume reloads the current tab from page 1.
 */
package com.sydarix.miwanland.ui.user.msg

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.GxTipDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.util.AppUtils
import app.util.DeepLinkRouter
import app.util.ImageLoader
import app.util.StatusBarHelper
import com.chad.library.adapter4.BaseQuickAdapter
import com.sydarix.miwanland.R
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.user.UserMsgBaseBean
import com.sydarix.miwanland.bean.user.UserMsgBean
import com.sydarix.miwanland.bean.user.UserMsgMainBean
import com.sydarix.miwanland.bean.user.UserMsgReceiveBean
import com.sydarix.miwanland.databinding.ActivityMsgBinding
import com.sydarix.miwanland.ui.user.msg.adapter.MsgAdapter
import menu.ItemListener
import menu.MenuItemImpl

class MsgActivity : BaseActivity<UserMsgPresenter, ActivityMsgBinding>(), UserMsgContract.View {

    // 两个 tab 的类型：系统通知、领福利
    companion object {
        /**
         * These are stored as the MenuItemImpl ids, so getTabType results and the id passed to the
         * presenter callbacks are compared against these values.
         */
        private const val TAB_SYSTEM: Int = 1
        private const val TAB_WELFARE: Int = 2
    }

    /**
     * Next page to request for each list: set to the page the presenter reports, then advanced by
     * one only when that page came back full.
     */
    private var systemPage: Int = 1
    private var welfarePage: Int = 1
    private lateinit var mSystemAdapter: MsgAdapter
    private lateinit var mWelfareAdapter: MsgAdapter

    override fun createViewBinding(): ActivityMsgBinding = ActivityMsgBinding.inflate(layoutInflater)

    override fun initView() {
        presenter = UserMsgPresenter()
        presenter.attachView(this)
    }

    override fun initData() {
        StatusBarHelper.setup(this)
        StatusBarHelper.fitStatusBar(this, getViewBinding().placeholder)
        ImageLoader.loadResource(getViewBinding().background, R.drawable.home_bg)
        initAdapters()
    }

    /**
     * Both factories append to the same two lists, so the view and menu item at each index pair
     * up; the system tab is created first and therefore sits at position 0, which is the index the
     * red-dot logic uses for oneMsg.
     */
    private fun initAdapters() {
        val tabList: ArrayList<View> = ArrayList<View>()
        val itemList: ArrayList<MenuItemImpl> = ArrayList<MenuItemImpl>()
        this.mSystemAdapter = createSystemAdapter(
            tabList,
            itemList,
            TAB_SYSTEM,
            R.string.user_system_notice
        )
        this.mWelfareAdapter = createWelfareAdapter(
            tabList,
            itemList,
            TAB_WELFARE,
            R.string.user_welfare_claim
        )
        this.mSystemAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<UserMsgMainBean> {
            override fun onClick(
                adapter: BaseQuickAdapter<UserMsgMainBean, *>,
                view: View,
                position: Int
            ) {
                this@MsgActivity.onMsgClick(
                    adapter,
                    view,
                    position
                )
            }
        })
        this.mWelfareAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<UserMsgMainBean> {
            override fun onClick(
                adapter: BaseQuickAdapter<UserMsgMainBean, *>,
                view: View,
                position: Int
            ) {
                this@MsgActivity.onMsgClick(
                    adapter,
                    view,
                    position
                )
            }
        })
        getViewBinding().tab.setViewPager(getViewBinding().viewPager, itemList, tabList)
        // The initial tab comes from the "type" intent extra, with -1 passed when the extra is
        // absent.
        getViewBinding().tab.selectTab(getIntent().getIntExtra("type", -1), false)
        getViewBinding().tab.setOnTabSelectListener(object : ItemListener {
            override fun onItemSelected(position: Int) {
            }

            override fun onItemRemoved(position: Int) {
                // After a 70 ms delay, the page at that position is reloaded from page 1.
                getViewBinding().tab.postDelayed(Runnable {
                    this@MsgActivity.loadTab(
                        position,
                        true
                    )
                }, 70)
            }
        })
        getViewBinding().rootLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The refresh indicator is finished right away, not when the presenter's response
                // arrives.
                this@MsgActivity.loadTab(getViewBinding().tab.getCurrentTab(), true)
                getViewBinding().rootLayout.finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                this@MsgActivity.loadTab(getViewBinding().tab.getCurrentTab(), false)
                getViewBinding().rootLayout.finishLoadMore()
            }
        })
        getViewBinding().back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
    }

    /**
     * With reset true, page 1 is requested; otherwise the stored next-page counter for that list
     * is used.
     */
    private fun loadTab(position: Int, reset: Boolean) {
        val tabId: Int = getViewBinding().tab.getTabType(position)
        if (tabId == TAB_SYSTEM) {
            // The system tab requests unread messages, and position 1 requests read messages.
            presenter.loadUnreadMsgs(if (reset) 1 else this.systemPage)
        } else if (position == 1) {
            presenter.loadReadMsgs(if (reset) 1 else this.welfarePage)
        }
    }

    /**
     * Inflates a module_rv RecyclerView, without attaching it to the pager, adds it and its titled
     * MenuItemImpl to the shared lists, and returns the adapter so the activity can fill it later.
     */
    fun createSystemAdapter(
        tabList: ArrayList<View>,
        itemList: ArrayList<MenuItemImpl>,
        id: Int,
        tipResId: Int
    ): MsgAdapter {
        val tab: RecyclerView = getLayoutInflater().inflate(
            R.layout.module_rv,
            getViewBinding().viewPager,
            false
        ) as RecyclerView
        tab.setLayoutManager(LinearLayoutManager(this))
        val adapter = MsgAdapter()
        tab.setAdapter(adapter)
        tabList.add(tab)
        itemList.add(MenuItemImpl(id, getString2(tipResId)))
        return adapter
    }

    /**
     * Same construction as createSystemAdapter; a separate method gives the welfare page its own
     * adapter instance.
     */
    fun createWelfareAdapter(
        tabList: ArrayList<View>,
        itemList: ArrayList<MenuItemImpl>,
        id: Int,
        tipResId: Int
    ): MsgAdapter {
        val tab: RecyclerView = getLayoutInflater().inflate(
            R.layout.module_rv,
            getViewBinding().viewPager,
            false
        ) as RecyclerView
        tab.setLayoutManager(LinearLayoutManager(this))
        val adapter = MsgAdapter()
        tab.setAdapter(adapter)
        tabList.add(tab)
        itemList.add(MenuItemImpl(id, getString2(tipResId)))
        return adapter
    }

    private fun onMsgClick(
        adapter: BaseQuickAdapter<UserMsgMainBean, *>,
        view: View,
        position: Int
    ) {
        // Clicks on a position with no item, or clicks that AppUtils.isFastClick flags, are
        // ignored.
        val item: UserMsgMainBean? = adapter.getItem(position)
        if (item == null) {
            return
        }
        if (AppUtils.isFastClick()) {
            return
        }
        val url = item.url
        // Messages without a link only reach the server when unread with overFlag 1; every other
        // case does nothing.
        if (TextUtils.isEmpty(url)) {
            // 无链接的消息：未读且 overFlag 为 1 时提交领取
            if (item.readFlag == 0 && item.overFlag == 1) {
                presenter.markMsgRead(item.msgType, item.id)
            }
            return
        }
        // 有链接且 overFlag 为 1：先提交，回调后再跳转
        if (item.overFlag == 1) {
            // Navigation waits for the presenter, which is expected to call showJumpResult with
            // the URL.
            presenter.onMsgClick(item.msgType, item.id, item.readFlag, item.url)
            return
        }
        // 其余情况直接打开链接
        DeepLinkRouter.openLink(this, item.url)
    }

    override fun showUnreadMsgs(baseBean: UserMsgBaseBean?, page: Int) {
        this.systemPage = page
        val list: MutableList<UserMsgMainBean?>? = baseBean?.msgList
        // A page with fewer than 10 items, or no data at all, is treated as the last; for example,
        // page 2 with 10 items moves systemPage to 3, while 7 items leave it at 2 and disable load
        // more.
        val isLast: Boolean = baseBean == null
            || list.isNullOrEmpty()
            || list.size < 10
        // Page 1 replaces the whole list, and a null list clears it; later pages only append
        // non-empty results.
        if (this.systemPage == 1) {
            this.mSystemAdapter.submitList(baseBean?.msgList)
        } else if (baseBean != null) {
            val msg: List<UserMsgMainBean>? = baseBean.msgList
            if (!msg.isNullOrEmpty()) {
                this.mSystemAdapter.addAll(baseBean.msgList)
            }
        }
        if (!isLast) {
            this.systemPage++
        }
        // Load-more is only toggled when the system tab is visible, so a response for a hidden tab
        // leaves the visible tab's footer alone.
        if (getViewBinding().tab.getTabType(getViewBinding().tab.getCurrentTab()) == TAB_SYSTEM) {
            getViewBinding().rootLayout.setEnableLoadMore(!isLast)
        }
        if (baseBean != null) {
            // The response's unreadMsg counts refresh both tab dots along with the list.
            updateRedDot(baseBean.unreadMsg)
        }
    }

    override fun showReadMsgs(baseBean: UserMsgBaseBean?, page: Int) {
        this.welfarePage = page
        val list: MutableList<UserMsgMainBean?>? = baseBean?.msgList
        val isLast: Boolean = baseBean == null
            || list.isNullOrEmpty()
            || list.size < 10
        // Page 1 replaces the list, and later pages append, following the same rules as
        // showUnreadMsgs.
        if (this.welfarePage == 1) {
            this.mWelfareAdapter.submitList(baseBean?.msgList)
        } else if (baseBean != null) {
            val msg: List<UserMsgMainBean>? = baseBean.msgList
            if (!msg.isNullOrEmpty()) {
                this.mWelfareAdapter.addAll(baseBean.msgList)
            }
        }
        if (!isLast) {
            this.welfarePage++
        }
        if (getViewBinding().tab.getTabType(getViewBinding().tab.getCurrentTab()) == TAB_WELFARE) {
            getViewBinding().rootLayout.setEnableLoadMore(!isLast)
        }
        if (baseBean != null) {
            updateRedDot(baseBean.unreadMsg)
        }
    }

    /**
     * After the presenter confirms, the badge counts are refetched, the message is marked read in
     * the adapter whose tab id matches, and only then is the link opened.
     */
    override fun showJumpResult(id: Int, msgId: String, url: String) {
        presenter.getMsgNum()
        if (id == TAB_SYSTEM) {
            this.mSystemAdapter.markReadById(msgId)
        } else if (id == TAB_WELFARE) {
            this.mWelfareAdapter.markReadById(msgId)
        }
        DeepLinkRouter.openLink(this, url)
    }

    /**
     * This handles a reward claim: the badges are refreshed and the item is marked read the same
     * way as in showJumpResult.
     */
    override fun showReceiveResult(id: Int, msgId: String, receiveBean: UserMsgReceiveBean?) {
        // 重新拉取未读数角标
        presenter.getMsgNum()
        if (id == TAB_SYSTEM) {
            this.mSystemAdapter.markReadById(msgId)
        } else if (id == TAB_WELFARE) {
            this.mWelfareAdapter.markReadById(msgId)
        }
        if (receiveBean != null) {
            // rewardType 1 selects tip style 3, and any other value, including a missing one,
            // selects style 4.
            val type = if ((receiveBean.rewardType == 1)) 3 else 4
            GxTipDialog(this).showTip(type, receiveBean.rewardScore, null)
        }
    }

    override fun showMsgNum(msgBean: UserMsgBean?) {
        updateRedDot(msgBean)
    }

    fun updateRedDot(msgBean: UserMsgBean?) {
        // Dot 0 follows oneMsg and dot 1 follows twoMsg; each dot is hidden when the bean or count
        // is null, empty or the string "0", and shown for any other text.
        val oneMsg = if ((msgBean != null)) msgBean.oneMsg else null
        if (msgBean == null
            || oneMsg.isNullOrEmpty()
            || TextUtils.equals("0", msgBean.oneMsg)
        ) {
            getViewBinding().tab.hideDot(0)
        } else {
            getViewBinding().tab.showDot(0)
        }
        if (msgBean == null
            || msgBean.twoMsg.isNullOrEmpty()
            || TextUtils.equals("0", msgBean.twoMsg)
        ) {
            getViewBinding().tab.hideDot(1)
        } else {
            getViewBinding().tab.showDot(1)
        }
    }

    /**
     * Because this runs on every return to the foreground, read state changed elsewhere shows up,
     * and the paging counters restart from the page 1 response.
     */
    override fun onResume() {
        super.onResume()
        // 每次回到前台都重新拉取当前 tab 的第一页
        loadTab(getViewBinding().tab.getCurrentTab(), true)
    }
}
