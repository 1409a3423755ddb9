/*
 * Hosts the main screen for a signed-in user and reacts to its lifecycle, to presenter results and
 * to bus events. initView creates and attaches the presenter. initData either resets everything
 * and restarts at the launcher when no token is stored, or registers the bus forwarder and builds
 * the fragments and navigation. onResume reopens the game socket, asks the presenter for a pending
 * duel and tears down any live conference or video session. onDestroy unregisters the forwarder
 * and clears the static fragment references.
 */
package com.sydarix.miwanland.ui.main

import app.account.AccountManager
import analytics.LoginStateUtils
import android.content.Intent
import android.os.Process
import android.text.TextUtils
import com.sydarix.miwanland.R
import com.sydarix.miwanland.app.App
import com.sydarix.miwanland.bean.base.UpdateAppBean
import com.sydarix.miwanland.bean.deposit.PlayPurchaseBean
import com.sydarix.miwanland.event.PageEvent
import com.sydarix.miwanland.event.bus.BusEvent
import com.sydarix.miwanland.event.bus.BusEventForwarder
import com.sydarix.miwanland.event.bus.EventBus
import com.sydarix.miwanland.ui.duel.main.DuelFragment
import com.sydarix.miwanland.ui.home.main.HomeFragment
import com.sydarix.miwanland.ui.launcher.LauncherActivity
import com.sydarix.miwanland.ui.task.main.TaskFragment
import com.sydarix.miwanland.ui.user.main.UserFragment
import ezy.boost.update.UpdateManager
import listener.GameScoreListener
import app.event.ConferenceSession
import app.event.VideoWebRtc
import app.util.AppUtils
import app.util.DeepLinkRouter
import app.util.DeviceInfo
import app.util.SpUtils
import app.util.StatusBarHelper

class MainActivity : MainBaseActivity<MainPresenter>(), MainContract.View, GameScoreListener {
    private var eventHelper: BusEventForwarder? = null

    override fun showUpdate(mData: UpdateAppBean) {
        AppUtils.clearNotifications(this)
        // An empty detail falls back to the built-in text; otherwise each literal backslash-n pair
        // becomes a real line break, so "Fixes\nNew" shows on two lines.
        val content = if (TextUtils.isEmpty(mData.versionDetail)) {
            getString2(R.string.main_version_content)
        } else {
            mData.versionDetail.replace("\\n", "\n")
        }
        // The forced flag is true only when isUpdate converts to 1; a null isUpdate makes the
        // comparison false, so the update is optional.
        UpdateManager.getInstance().showUpdate(
            this,
            mData.isUpdate?.toInt() == 1,
            "",
            content,
            DeviceInfo.getVersionCode(),
            mData.versionNum,
            mData.url,
            mData.packageMd5,
            mData.marketStauts
        )
    }

    override fun showPurchase(model: PlayPurchaseBean) {
        // Only successful payments are passed on to recordPurchase; a false payStatus records
        // nothing.
        if (model.payStatus) {
            LoginStateUtils.recordPurchase(
                model.contentType,
                model.contentName,
                model.contentId,
                model.contentNumber,
                model.paymentChannel,
                model.currency,
                model.payStatus,
                model.mAmount
            )
        }
    }

    /**
     * These static fields would otherwise keep holding fragments from this activity after it is
     * gone; the next access builds fresh ones, as TaskFragment.obtainInstance does.
     */
    fun clearFragmentCaches() {
        HomeFragment.current = null
        DuelFragment.current = null
        TaskFragment.instance = null
        UserFragment.setInstance(null)
    }

    override fun initView() {
        // onResume, initData and the bus handlers all call mPresenter, and attachView lets
        // callbacks such as showUpdate and showPurchase reach this activity.
        mPresenter = MainPresenter()
        mPresenter.attachView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // eventHelper stays null when initData took the no-token path, hence the safe call.
        eventHelper?.unregister()
        onExitConfirmed()
        clearFragmentCaches()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        try {
            // Missing extras come back as -1; a null intent throws on the !! and is only logged.
            handlePageIntent(
                intent!!.getIntExtra("page", -1),
                intent.getIntExtra("smPage", -1)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // The game socket carries the live duel messages and must be open to open a duel or a
        // challenge (checkNetworkAndConnection); a game that ended may have closed it.
        EventBus.sendSocketStartNow()
        EventBus.sendSocketExitDevices(0)
        // A duel the user opened and has not played yet comes back as bus 2000 to the duel window.
        mPresenter.getDuelOne()
        // Any conference or video session still alive when the main screen returns to the front is
        // ended here.
        if (ConferenceSession.instance != null) {
            ConferenceSession.getInstance().destroy()
        }
        if (VideoWebRtc.instance != null) {
            VideoWebRtc.getInstance().stop()
        }
    }

    override fun initData() {
        // Without a token, reset state and restart from the launcher
        if (TextUtils.isEmpty(App.config.token)) {
            // Local state is cleared and the account logged out before the launcher starts; the
            // process is then killed so nothing of the old session stays in memory.
            onExitConfirmed()
            clearFragmentCaches()
            AccountManager.getInstance().logout()
            startActivity(Intent(this, LauncherActivity::class.java))
            Process.killProcess(Process.myPid())
            System.exit(0)
            return
        }
        // Registered only after the token check, so onBusEvent never runs for a session without a
        // token.
        eventHelper = BusEventForwarder(this, this)
        eventHelper?.register()
        StatusBarHelper.setup(this)
        super.initData()
        initFragments(supportFragmentManager)
        setNavClickListeners()
        // On the first run the flag is stored and the update check is skipped; every later run
        // calls checkUpdate.
        val firstOpen = SpUtils.getBoolean("novice_kye_update", false)
        if (!firstOpen) {
            SpUtils.putBoolean("novice_kye_update", true)
        } else {
            mPresenter.checkUpdate()
        }
    }

    override fun onBusEvent(event: BusEvent?) {
        if (event == null) return

        when (event.code) {
            101 -> {
                // Code 101 must carry a PageEvent; its pageIndex and pageSize go to
                // handlePageIntent in the same slots as the page and smPage extras in onNewIntent.
                val pe = event.payload as PageEvent
                if (viewBinding != null) {
                    handlePageIntent(pe.pageIndex, pe.pageSize)
                }
            }

            107 -> {
                if (viewBinding != null) {
                    // After 300 ms scheduleRefresh opens the mall, checking the binding again
                    // because the activity may be gone by then.
                    viewBinding.duel.postDelayed({ scheduleRefresh(this) }, 300)
                }
            }

            105 -> {
                // Requires a logged-in user and a stored order key; an empty or missing key skips
                // the check.
                if (App.config.isLoggedIn()) {
                    val key = SpUtils.getString("user_key_pay_order")
                    if (!key.isNullOrEmpty()) {
                        mPresenter.checkPayOrder(key)
                    }
                }
            }
        }
    }

    companion object {
        private fun scheduleRefresh(activity: MainActivity) {
            if (activity.viewBinding != null) {
                DeepLinkRouter.openMall(activity)
            }
        }
    }
}
