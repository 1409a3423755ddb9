/*
 * Shows the user's profile page: avatar, name, ID, score, coin balance, VIP level progress and a
 * menu list filled by UserPresenter. User info and VIP level are reloaded every time the fragment
 * is shown, and the results come back through the View callbacks. Taps either start activities,
 * open dialogs directly, or ask the presenter first and open a dialog from its answer. A
 * BusEventForwarder is registered in initData and unregistered in onDestroyView; its event code
 * 104 toggles the level upgrade info, the same masking first applied from the cached
 * "user_key_deposit" preference.
 */
package com.sydarix.miwanland.ui.user.main

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import bindphone.BindPhoneDialog
import com.chad.library.adapter4.BaseQuickAdapter
import com.sydarix.miwanland.R
import com.sydarix.miwanland.app.App
import com.sydarix.miwanland.base.BaseMainFragment
import com.sydarix.miwanland.bean.activity.VipLevelBean
import com.sydarix.miwanland.bean.base.BannerBean
import com.sydarix.miwanland.bean.user.KFBean
import com.sydarix.miwanland.bean.user.UserInfoBean
import com.sydarix.miwanland.databinding.FragmentUserBinding
import com.sydarix.miwanland.event.DepositProtectionEvent
import com.sydarix.miwanland.event.bus.BusEvent
import com.sydarix.miwanland.event.bus.BusEventForwarder
import com.sydarix.miwanland.ui.deposit.DepositActivity
import com.sydarix.miwanland.ui.user.setting.SettingActivity
import com.sydarix.miwanland.ui.user.vip.VipActivity
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import exchange.ExchangeRewardDialog
import level.LevelTipDialog
import listener.GameScoreListener
import realname.RealNameDialog
import app.deposit.ui.ExchangeDialog
import teenager.TeenageModeDialog
import app.util.AppUtils
import app.util.DeepLinkRouter
import app.util.ImageLoader
import app.util.SpUtils
import app.util.StatusBarHelper

class UserFragment : BaseMainFragment<UserPresenter, FragmentUserBinding>(), UserContract.View,
    BaseQuickAdapter.OnItemClickListener<BannerBean>, View.OnClickListener, GameScoreListener {

    companion object {

        /**
         * Holds one shared fragment in a static field, which is replaced only through setInstance.
         */
        private var instance: UserFragment? = null

        /**
         * Synchronized on the companion, so concurrent first calls create a single fragment.
         * peekInstance and setInstance themselves are not synchronized.
         */
        @Synchronized
        fun getOrCreate(): UserFragment {
            if (peekInstance() == null) {
                setInstance(UserFragment())
            }
            return peekInstance() as UserFragment
        }
        fun peekInstance(): UserFragment? {
            return instance
        }
        fun setInstance(newInstance: UserFragment?) {
            instance = newInstance
        }
    }

    private lateinit var mTabAdapter: UserTabAdapter
    /**
     * Stays null until initData creates it, hence the safe call on unregister.
     */
    private var eventRegister: BusEventForwarder? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initData, so a recreated view registers a fresh
        // forwarder.
        eventRegister?.unregister()
    }

    override fun showVipLevel(bean : VipLevelBean) {
        viewBinding.userLevelTv.setDisplayText(bean.rankName)
        viewBinding.userLevelUpgrade.setFormattedText(R.string.user_level_upgrade, bean.mNextAmount)
        // Progress is clamped to the range 1 to 100. For example, 0 shows 1, 57 shows 57 and 140
        // shows 100.
        if(bean.mRateNum>=100) viewBinding.userLevelPb.progress = 100
        else viewBinding.userLevelPb.progress = if(bean.mRateNum<1) 1 else bean.mRateNum

    }

    override fun createViewBinding(): FragmentUserBinding {
       return FragmentUserBinding.inflate(layoutInflater)
    }

    override fun initView() {
        presenter = UserPresenter()
        presenter.attachView(this)
    }

    override fun initData() {
        eventRegister = BusEventForwarder(mContext, this)
        eventRegister!!.register()

        // Status bar
        StatusBarHelper.setTopPadding(mContext, viewBinding.userZw)
        // Background image
        ImageLoader.loadResource(viewBinding.userBg, R.drawable.home_bg)
        ImageLoader.loadResource(viewBinding.userLevelIv, R.drawable.user_vip)
        viewBinding.userRv.layoutManager = LinearLayoutManager(mContext)
        mTabAdapter = UserTabAdapter()
        viewBinding.userRv.adapter = mTabAdapter
        mTabAdapter.setOnItemClickListener(this)
        viewBinding.userSetting.setOnClickListener(this)
        viewBinding.userHead.setOnClickListener(this)
        viewBinding.userName.setOnClickListener(this)
        viewBinding.userKf.setOnClickListener(this)
        viewBinding.userId.setOnClickListener(this)
        viewBinding.userLevelTip.setOnClickListener(this)
        viewBinding.userLevelMain.setOnClickListener(this)
        viewBinding.scoreRoot.setOnClickListener(this)
        viewBinding.coinRoot.setOnClickListener(this)
        // The menu entries arrive asynchronously in showMenu.
        presenter.loadMenuItems()

        // Read cached protection setting, update visual masking
        val protectionEnabled = SpUtils.getBoolean("user_key_deposit", false)
        // A cached true hides the upgrade text and tip, as the bus event with code 104 does later.
        setSensitiveViewsVisible(protectionEnabled)
    }

    override fun onFragmentShown() {
        super.onFragmentShown()
        // Both requests repeat on every show, so balances and level refresh after returning from
        // other screens.
        presenter.loadUserInfo()
        presenter.getVipLevel()
    }


    override fun showExchange(free: UserInfoBean, isBinding: Boolean) {

        // Without a mobile number, the bind-phone dialog opens with the reward amount. With a
        // number and isBinding false, a real-name dialog opens with status 0. Otherwise, the
        // exchange reward dialog is shown.
        if (free.mobile.isNullOrEmpty()) {
            val bindPhoneDialog = BindPhoneDialog(mContext)
            bindPhoneDialog.setCoinParams(true, free.mobileReward, isBinding)
        } else {
            if(!isBinding){
                val realNameDialog = RealNameDialog(mContext, 0)
                realNameDialog.setStatus(0)
            }else{
                val exchangeDialog = ExchangeRewardDialog(mContext)
                exchangeDialog.showDialog()
            }

        }
    }

    override fun onClick(
        adapter: BaseQuickAdapter<BannerBean, *>,
        view: View,
        position: Int
    ) {
        // The item is fetched before the fast-click check. A null item is then ignored.
        val     bannerBean = adapter.getItem(position)
        if (AppUtils.isFastClick()) return
        if (bannerBean == null) return
        // When checkLoginOrRedirect returns false, the tap ends here and no menu action runs.
        if (!checkLoginOrRedirect()) {
            return
        }

        // Types 1, 3 and 4 go through the presenter, whose results open dialogs via the View
        // callbacks. Every other type goes to DeepLinkRouter.
        when(bannerBean.type){
            1 -> presenter.checkExchange()
            3 -> presenter.loadRealNameStatus()
            4 -> presenter.getTeenagerCheck()
            else -> DeepLinkRouter.openBanner(mContext, bannerBean)

        }

    }
    override fun showTeenagerCheck(isTeenager: Boolean){
        val teenageModeDialog = TeenageModeDialog(mContext)
        teenageModeDialog.showWithMode(isTeenager)
    }

    private var wxApi: IWXAPI? = null
    @Synchronized
    fun getWxApi(): IWXAPI? {
        // Created lazily on the first call and reused afterwards. The last argument is the
        // checkSignature flag of createWXAPI, and access is synchronized on the fragment.
        wxApi = if (wxApi == null) WXAPIFactory.createWXAPI(mContext, App.getInstance().getWechatAppId() , true) else wxApi
        return wxApi
    }

    override fun showUserInfo(userInfo: UserInfoBean) {
        ImageLoader.loadUrlWithPlaceholder(viewBinding.userHead, userInfo.userPic, R.drawable.ic_head, R.drawable.ic_head)
        viewBinding.userName.setDisplayText(userInfo.nickName)
        // The "ID: " prefix added here is stripped again when the user ID is copied in onClick.
        viewBinding.userId.setDisplayText(String.format("ID: %s", userInfo.userId))
        viewBinding.scoreTv.setDisplayText(userInfo.gameScore)
        viewBinding.coinTv.setDisplayText(userInfo.gameCoin)

        // The type-zero card's fields are edited in place. Only position 0 is refreshed, so the
        // card is expected to sit first in the list.
        val userCard = mTabAdapter.findTypeZeroBanner()
        userCard?.let {
            // Show coin and score on this card
            it.mDay = userInfo.gameCoin
            it.mHH = userInfo.gameScore

            // Refresh list to update UI for new data
            mTabAdapter.notifyItemChanged(0)
        }

    }

    // Hide level upgrade info when true, show it when false
    fun setSensitiveViewsVisible(isVisible: Boolean) {
        if(isVisible){
            // INVISIBLE rather than GONE keeps the layout space, so neighbouring views do not
            // shift when protection toggles.
            viewBinding.userLevelUpgrade.visibility = View.INVISIBLE
            viewBinding.userLevelTip.visibility = View.INVISIBLE
        }else{
            viewBinding.userLevelUpgrade.visibility = View.VISIBLE
            viewBinding.userLevelTip.visibility = View.VISIBLE
        }
    }


    // Show real name authentication dialog
    override fun showRealNameStatus(isAuth: Boolean) {
        val realNameDialog = RealNameDialog(mContext, 0)
        // Status 2 is passed when the user is authenticated and 1 otherwise. The showExchange path
        // passes 0.
        realNameDialog.setStatus(if (isAuth) 2 else 1)
    }

    //get kf and jump
    fun requestKf(){
        presenter.getKF()
    }

    override fun showKf(bean : KFBean){
        // Without a WeChat app id the customer service link cannot open, so only a tip message is
        // shown.
        if(!TextUtils.isEmpty(App.getInstance().getWechatAppId())){
            DeepLinkRouter.openWxCustomerService(getWxApi(), bean)
        }else{
            showMessageRes(R.string.launcher_kf_tip)
        }
    }

    override fun showMenu(banner: List<BannerBean>) {
        mTabAdapter.submitList(banner)
    }

    override fun onClick(v: View?) {
        // A single fast-click guard covers every view click handled here.
        if(AppUtils.isFastClick()) return
        when (v?.id) {
            R.id.user_setting,  R.id.user_head, R.id.user_name -> {
                if (checkLoginOrRedirect()) {
                    startActivity(Intent(mContext, SettingActivity::class.java))
                }
            }
            R.id.user_kf -> {
                requestKf()
            }
            R.id.user_id -> {
                val userId = viewBinding.userId.textNull
                if (!userId.isNullOrEmpty()) {
                    // For example, "ID: 12345" is copied as "12345". An empty ID copies nothing
                    // and shows no message.
                    AppUtils.copyToClipboard(mContext, userId.replace("ID: ", ""))
                    showMessageRes(R.string.user_copy_suc)
                }
            }
            R.id.user_level_main -> {
                // Unlike the settings entries, the VIP and deposit screens open without a login
                // check.
                startActivity(Intent(mContext, VipActivity::class.java))
            }
            R.id.user_level_tip -> {
                LevelTipDialog(mContext).showDialog()
            }
            R.id.coin_root -> {
                startActivity(Intent(mContext, DepositActivity::class.java))
            }
            R.id.score_root -> {
                val exchangeDialog = ExchangeDialog(mContext, 0, 1)
                // Reloading on dismiss makes the score and coin figures reflect any exchange done
                // in the dialog.
                exchangeDialog.setOnDismissListener {
                    presenter.loadUserInfo()
                }
                exchangeDialog.requestExchangeData()

            }

        }
    }
    override fun onBusEvent(msg : BusEvent?) {
        when (msg?.code) {
            // Only code 104 is handled. Its payload is cast to DepositProtectionEvent, and enabled
            // true hides the upgrade info.
            104 -> {
                val payload = msg.payload as DepositProtectionEvent
                setSensitiveViewsVisible(payload.enabled)
            }
        }
    }

}
