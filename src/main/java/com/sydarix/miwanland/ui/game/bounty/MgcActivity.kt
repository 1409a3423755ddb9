/*
 * Drives a game screen by sending user input and lifecycle events to a socket channel through
 * EventBus and to the presenter, then showing presenter results and bus events in the view
 * binding. initView creates and attaches the presenter. initData then reads intent extras,
 * registers a network callback and a BusEventForwarderC, and starts the connection when a device
 * is present. Incoming bus events arrive in onBusEvent and are routed by numeric code to view
 * updates or base-class helpers. onResume restarts the socket and reloads screen data, while
 * onPause stops rendering, resets EventBus and clears the cache.
 */
package com.sydarix.miwanland.ui.game.bounty

import android.text.TextUtils
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import app.dialog.GxTipDialog
import app.event.ConferenceSession
import app.event.MessageBuilder
import app.util.AppUtils
import app.util.NumberUtils
import com.sydarix.miwanland.R
import com.sydarix.miwanland.bean.activity.CardBean
import com.sydarix.miwanland.bean.activity.GifShowBean
import com.sydarix.miwanland.bean.duel.DuelPkBaseBean
import com.sydarix.miwanland.bean.game.BjTaskBean
import com.sydarix.miwanland.bean.game.ChallengeMsgBean
import com.sydarix.miwanland.bean.game.DeviceBean
import com.sydarix.miwanland.bean.game.GameCardBean
import com.sydarix.miwanland.bean.game.GameScoreBean
import com.sydarix.miwanland.bean.game.ScoreBean
import com.sydarix.miwanland.bean.game.UserGameBaseBean
import com.sydarix.miwanland.databinding.ActivityGameMgcBinding
import com.sydarix.miwanland.event.bus.BusEvent
import com.sydarix.miwanland.event.bus.BusEventForwarderC
import com.sydarix.miwanland.event.bus.EventBus
import dratania.DrataNiaDialog
import listener.GameScoreListener
import java.io.File

class MgcActivity : MgcBaseActivity<BountyPresenterImpl, ActivityGameMgcBinding>(), BountyContract.BountyView,
    GameScoreListener {
    @JvmField
    var timer: BusEventForwarderC? = null

    override fun onExtraAction() {
        presenter.loadDepositCard()
    }

    override fun onPrepareExit() {
        presenter.loadTaskRed()
    }

    override fun onUploadSuccess() {
        // Only shot type 2 runs the post-upload hook; other types finish without further action.
        if (shotType == 2) {
            AppUtils.onShotUploaded(this)
        }
    }

    override fun showScore(data: ScoreBean) {
        setScoreTexts(data.gameCoin, data.gameScore)
        // Re-syncs the time view with the sysTime carried by the score response.
        viewBinding.gittIdTime.updateTime(0, data.sysTime)
    }

    override fun showScoreDetail(data: ScoreBean,gameRoom:String?) {
        showScore(data)
        // After the score view is filled, sends a start-game message pairing the room with the
        // current eagView state, so a detail load also starts the game.
        EventBus.sendSocketEvent(MessageBuilder.buildStartGame(gameRoom,viewBinding.eagView.getState()))
    }

    override fun showDrataNia(unused: Boolean,data: CardBean?) {
        // The card adapter item is refreshed on every call, even when unused is false and the
        // method returns early.
        mGameBtnAdapter.updateCardItem(data)
        if (!unused) {
            return
        }
        // A dialog opens only when dxCardNum is non-empty and not the string "0". For example, "3"
        // shows the card, while null data, "" or "0" shows the empty message.
        if (data != null && !TextUtils.isEmpty(data.dxCardNum) && !TextUtils.equals("0", data.dxCardNum)) {
            val dialog = DrataNiaDialog(this)
            dialog.showCard(data.dxCardId,data.dxCardNum)
        } else {
            showMessageRes(R.string.game_exclusive_empty)
        }
    }

    override fun showTaskRed(hasRed: Boolean) {
        // INVISIBLE is used rather than GONE, so the dot keeps its layout space when hidden.
        viewBinding.taskCoinRed.setVisibility(if (hasRed) VISIBLE else INVISIBLE)
    }

    /**
     * 金币任务领取成功
     * @param taskId
     * @param coin
     */
    override fun showBjReceive(taskId: String,coin: String) {
        GxTipDialog(this).showTip(13,coin,null)

        //刷新列表
        if (viewBinding.taskCoinRefresh.getVisibility() == VISIBLE)
            // Reached only while the refresh view is visible, so a hidden task list is not
            // updated.
            mMgcBjAdapter.markTaskClaimed(taskId)
    }

    /**
     * 好运领取成功
     * @param coin
     */
    override fun showLuckReceive(coin: String) {
        GxTipDialog(this).showTip(14, coin,null)
    }

    /**
     * 游戏操作监听
     * @param operate 操作类型，-1为停止游戏
     * @param firstSet 为true时先发送停止
     */
    override fun onOperateChanged(operate: Int,firstSet: Boolean) {
        // A value of -1 sends only a stop. Any other value is a direction: with firstSet a stop
        // goes out first, and the direction follows unless the countdown dialog is showing. The
        // stop from firstSet is sent even when the dialog blocks the direction.
        if (operate == -1) {
            EventBus.sendSocketEvent(MessageBuilder.buildStop())
        } else {
            if (firstSet) EventBus.sendSocketEvent(MessageBuilder.buildStop())

            if (countdownDialog != null && countdownDialog!!.isShowing) {
                return
            }
            EventBus.sendSocketEvent(MessageBuilder.buildDirection(operate))
        }
    }

    override fun showGifShow(data: GifShowBean?) {

    }

    override fun onFeatureAction(recover: Boolean) {
        presenter.loadDrataNia(recover)
    }


    override fun showBjList(init: Boolean,page: Int,list: List<BjTaskBean>?) {
        // An init result replaces the page and starts the adapter animation. A non-init result is
        // applied only while the refresh view is visible, so responses arriving after the list is
        // hidden are dropped.
        if (init) {
            mMgcBjAdapter.setPageData(page, list)
            mMgcBjAdapter.playAnimation(true)
        } else {
            //刷新列表
            if (viewBinding.taskCoinRefresh.getVisibility() == VISIBLE)
                mMgcBjAdapter.setPageData(page, list)
        }
    }

    override fun onRefreshAction() {
        EventBus.sendSocketEvent(MessageBuilder.buildMultiple())
    }

    /**
     * 创建并绑定presenter
     */
    override fun initView() {
        // Must run before initData and the lifecycle callbacks, because all of them call
        // presenter.
        presenter = BountyPresenterImpl()
        presenter.attachView(this)
    }

    override fun onLongEvent(action: Int) {
        // Frame input is disabled before sending. Action 0 sends an operation, 1 sends an
        // auto-launch of type 2 when btnSwitch is selected and 1 otherwise, and 2 sends an
        // extended stop; any other value only disables the frame.
        setFrameEnabled(false)
        when (action) {
            0 -> {
                EventBus.sendSocketEvent(MessageBuilder.buildOperation())
            }

            1 -> {
                EventBus.sendSocketEvent(MessageBuilder.buildAutoLaunchWithType(if (viewBinding.btnSwitch.isSelected) 2 else 1))
            }

            2 -> {
                EventBus.sendSocketEvent(MessageBuilder.buildStopEx())
            }
        }
    }

    override fun onDelayedStartAction(settleType: Int) {
        // Pending status is applied locally before the settle message is sent.
        applyPendingStatus()
        EventBus.sendSocketEvent(MessageBuilder.buildSettleEx(settleType))
    }

    override fun showDepositCard(has: Boolean) {
        showSoulCard(has)
    }

    override fun onReloadAction(gameTag:String?) {
        // Progress is stopped first; the score reload with tip happens only when
        // checkNetworkAndConnection passes.
        stopProgress()
        if (checkNetworkAndConnection()) {
            presenter.loadScoreWithTip(gameTag)
        }
    }

    override fun onRuleAction() {
        setFrameEnabled(false)
        // Compares the coin text with score through NumberUtils.check and opens the score dialog
        // when it passes, otherwise the default operate view; the frame is disabled in both cases.
        if (NumberUtils.check(viewBinding.coinTv.getTextNull(), score)) {
            showScoreDialog()
        } else {
            showDefaultOperate()
        }
    }

    /**
     * 刷新任务列表
     * @param action  0-列表展示时关闭，否则加载首页；1-刷新首页；其他-刷新当前页
     */
    override fun onTaskRefresh(action: Int) {
        // Action 0 toggles: with the list visible it stops the animation and reloads the task dot
        // through onPrepareExit, otherwise it loads page 1 as an init load. Action 1 reloads page
        // 1 and any other value reloads the adapter's current page, both only while the list is
        // visible.
        when (action) {
            0 -> if (viewBinding.taskCoinRefresh.getVisibility() == VISIBLE) {
                mMgcBjAdapter.playAnimation(false)
                onPrepareExit()
            } else {
                presenter.loadBjList(true, 1)
            }

            1 -> if (viewBinding.taskCoinRefresh.getVisibility() == VISIBLE) {
                presenter.loadBjList(false, 1)
            }

            else -> if (viewBinding.taskCoinRefresh.getVisibility() == VISIBLE) {
                presenter.loadBjList(false, mMgcBjAdapter.getPage())
            }
        }
    }

    override fun onDismiss() {
        // Runs on each dialog dismissal and on every resume, so the score is reloaded in both
        // cases.
        presenter.loadScore()
    }

    /**
     * 领取任务奖励
     */
    override fun onBjTaskClaim(operate: Int,item: BjTaskBean) {
        //领取任务奖励
        presenter.getBjReceive(item.id)
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.unregister()
        unregisterNetworkCallback()
    }

    override fun onPause() {
        // Rendering is stopped before super.onPause; the EventBus reset and cache clear follow it.
        ConferenceSession.getInstance().stopRendering()
        super.onPause()
        EventBus.reset()
        clearCache()
    }

    override fun onResume() {
        super.onResume()

        // The socket starts first, then the connection is refreshed with 0, then score, card
        // (recover false), task dot and gif data are reloaded in that order.
        EventBus.sendSocketStartNow()
        ConferenceSession.getInstance().refreshConnection(0)
        onDismiss()
        onFeatureAction(false)
        onPrepareExit()
        presenter.getGifShow()
    }

    private fun forwardGoodLuck(activity: MgcActivity, taskId: String, coin: String) {
        activity.presenter.receiveLuck(taskId, coin)
    }

    override fun onUploadResult(type: Int, file: File?) {
        // A null file means there is nothing to upload, so the presenter is not called.
        if (file == null) {
            return
        }
        presenter.uploadGameFile(type, file)
    }

    override fun initData() {
        // State is read first because the time and tag defaults below depend on it.
        viewBinding.eagView.setState(intent.getIntExtra("state", 0))

        registerNetworkCallback()
        super.initData()

        //注册事件处理
        timer = BusEventForwarderC(this,this)
        // Kept in timer so onDestroy can unregister it.
        timer!!.register()

        pendingStatus = intent.getIntExtra("quick", 0)
        //游戏时间
        gameTime = intent.getIntExtra("tzTime", 0) * 60
        if (viewBinding.eagView.getState() != 0 && gameTime == 0) {
            gameTime = 10
        }
        //游戏标签
        var gameTag = intent.getStringExtra("tzCoin")
        // The tag is forced to an empty string for state 0 or a missing or empty extra, so gameTag
        // is never null.
        if (viewBinding.eagView.getState() == 0 || gameTag == null || gameTag.isEmpty()) {
            gameTag = ""
        }
        this.gameTag = gameTag
        val taskList = intent.getStringExtra("tzTaskCoin")

        device = getDeviceFromIntent()
        //游戏连接信息
        val bean: DeviceBean? = device
        // Without a device, no game info, button list, device message or play start happens; the
        // good-luck listener below is still installed. A missing seat extra defaults to -1.
        if (bean != null) {
            //游戏设置
            updateGameInfo(intent.getIntExtra("seat", -1), bean, taskList)

            //游戏按钮设置
            refreshBtnList()
            //发送设备信息
            EventBus.sendSocketDevices()
            //连接rtc
            startPlay(bean)
        }

        // Each good-luck tap forwards the task id and coin to presenter.receiveLuck; success
        // returns through showLuckReceive.
        viewBinding.goodLuckAnim.setOnGoodLuckBtnListener { taskId: String, coin: String ->
            this.forwardGoodLuck(
                this@MgcActivity,
                taskId,
                coin
            )
        }
    }

    override fun onNetworkRestored() {
        // Restoration is ignored while paused; otherwise the refresh is delayed 500 ms.
        if (isPaused()) {
            return
        }
        viewBinding.nivWifi.postDelayed({
            // Binding and network are checked again after the delay, because the view may be gone
            // or the network may have dropped again.
            if (viewBinding != null && AppUtils.isNetworkAvailable()) {
                refreshAction()
            }
        }, 500)
    }

    /**
     * 刷新rtc连接
     */
    fun refreshAction() {
        ConferenceSession.getInstance().refreshConnection(1)
    }

    override fun onBusEvent(event: BusEvent?) {
        // A null binding or event is ignored. The payload casts below are unchecked, so each code
        // must carry the matching payload type.
        if (viewBinding == null || event == null) return

        when (event.code) {
            1025 -> {
                // Duel data is applied only when the eagView state is 2.
                if (viewBinding.eagView.getState() == 2) {
                    viewBinding.eagView.setDuelPk(event.payload as DuelPkBaseBean)
                }
            }

            1026 -> {
                hideAutoButton()
            }

            1002 -> {
                val data = event.payload as UserGameBaseBean
                onStartResult(data)
            }

            1014 -> {
                val demo: CardBean = event.payload as CardBean
                // tvNoLook is shown when cardIdOther is nonzero. If the owner is not selected,
                // progress starts with that id; otherwise the card data is reloaded.
                viewBinding.tvNoLook.setVisibility(if (demo.cardIdOther != 0) VISIBLE else INVISIBLE)
                if (!isOwnerSelected()) {
                    startProgress(demo.cardIdOther)
                } else {
                    onFeatureAction(false)
                }
            }

            1004 -> {
                updatePlayUser(event.payload as UserGameBaseBean)
            }

            1001 -> {
                val data = event.payload as UserGameBaseBean
                //设置房间号
                if (!TextUtils.isEmpty(data.duelRoomNum) && !TextUtils.equals("0", data.duelRoomNum)) {
                    viewBinding.duelVsNum.setVisibility(VISIBLE)
                    viewBinding.duelVsNum.setRoomNum(data.duelRoomNum)
                } else {
                    viewBinding.duelVsNum.setVisibility(INVISIBLE)
                }
                updatePlayUser(data)
            }

            1022 -> refreshAction()

            1023 -> {
                // The socket remove message is sent before finishing; the isFinishing check avoids
                // a second finish call.
                EventBus.sendSocketRemove()
                if (!isFinishing) {
                    finish()
                }
            }

            1003 -> {
                onStartResponse(event.payload as UserGameBaseBean)
            }

            1020 -> {
                showDefaultOperate()
            }

            1021 -> {
                val data = event.payload as String
                showMessage(data)
            }

            1005 -> {
                //游戏币变化
                val gameScore = event.payload as GameScoreBean
                setScoreTexts(gameScore.coin, gameScore.totalScore)
            }

            1017 -> {
                val data: ChallengeMsgBean = event.payload as ChallengeMsgBean
                viewBinding.goodLuckAnim.show(data)
            }

            1015 -> {
                val endCard: GameCardBean = event.payload as GameCardBean
                // End cards are skipped when the state is 2. Otherwise the animation and sound
                // play only if animRoot.canShow accepts the card.
                if (viewBinding.eagView.getState() != 2) {
                    if (viewBinding.animRoot.canShow(endCard)) {
                        //展示动画
                        viewBinding.animRoot.setGameCard(endCard)
                        //播放音效
                        playScoreSound()
                    }
                }
            }
        }
    }
}
