/*
 * Runs a game screen: launch extras set its state, bind a device and start rendering, then
 * numbered bus events update views or call the presenter. Player actions become socket messages
 * built by MessageBuilder and sent through EventBus, while score, task and card data go through
 * the presenter and return through the show callbacks. initView creates and attaches the presenter
 * that every later callback uses. onResume reloads score, exclusive card, task badge and gift
 * show; onPause stops rendering and resets the bus; onDestroy undoes the forwarder and network
 * callback registered in initData.
 */
package com.sydarix.miwanland.ui.game.sfdbz

import android.text.TextUtils
import android.view.View
import app.dialog.GxTipDialog
import app.event.ConferenceSession
import app.event.MessageBuilder
import app.util.AppUtils
import dratania.DrataNiaDialog
import com.sydarix.miwanland.R
import com.sydarix.miwanland.bean.activity.CardBean
import com.sydarix.miwanland.bean.activity.GifShowBean
import com.sydarix.miwanland.bean.activity.TaskCoinBean
import com.sydarix.miwanland.bean.activity.TaskReceiveBean
import com.sydarix.miwanland.bean.duel.DuelPkBaseBean
import com.sydarix.miwanland.bean.game.ChallengeMsgBean
import com.sydarix.miwanland.bean.game.DeviceBean
import com.sydarix.miwanland.bean.game.GameCardBean
import com.sydarix.miwanland.bean.game.GameScoreBean
import com.sydarix.miwanland.bean.game.ScoreBean
import com.sydarix.miwanland.bean.game.UserGameBaseBean
import com.sydarix.miwanland.databinding.ActivityGameSfdbzBinding
import com.sydarix.miwanland.event.bus.BusEvent
import com.sydarix.miwanland.event.bus.BusEventForwarderC
import com.sydarix.miwanland.event.bus.EventBus
import listener.GameScoreListener

class SfdbzActivity : SfdbzBaseActivity<TaskRewardPresenterImpl, ActivityGameSfdbzBinding>(), TaskRewardContract.TaskRewardView, GameScoreListener {
    /**
     * Stays null until initData creates and registers it; onDestroy unregisters it through a
     * null-safe call.
     */
    @JvmField
    var timer: BusEventForwarderC? = null

    override fun initView() {
        presenter = TaskRewardPresenterImpl()
        presenter.attachView(this)
    }

    /**
     * onResume also calls this, so the game score is reloaded whenever the screen comes back.
     */
    override fun onDismissed() {
        presenter.loadGameScore()
    }

    override fun initData() {
        viewBinding.eagView.state = intent.getIntExtra("state", 0)
        registerNetworkCallback()
        super.initData()
        timer = BusEventForwarderC(this, this)
        timer?.register()

        pendingFlag = intent.getIntExtra("quick", 0)
        // The tzTime extra is in minutes: 2 gives 120 seconds. A nonzero state with no time falls
        // back to 10.
        counter = intent.getIntExtra("tzTime", 0) * 60
        if (viewBinding.eagView.state != 0 && counter == 0) {
            counter = 10
        }

        val tz = intent.getStringExtra("tzCoin")
        // roomInfo stays empty for state 0 or a missing or empty tzCoin, so a coin value is kept
        // only outside state 0.
        roomInfo = if (viewBinding.eagView.state == 0 || tz.isNullOrEmpty()) "" else tz
        val tt = intent.getStringExtra("tzTaskCoin")
        val bean: DeviceBean? = getDeviceExtra()
        // Device binding, button refresh, the socket device request and rendering all happen only
        // when a device extra exists; the seat defaults to -1.
        if (bean != null) {
            bindDevice(intent.getIntExtra("seat", -1), bean, tt)
            refreshButtons()
            EventBus.sendSocketDevices()
            startRenderer(bean)
        }

        viewBinding.goodLuckAnim.setOnGoodLuckBtnListener { first, second -> presenter.receiveLuck(first, second) }
    }

    override fun onPause() {
        // Rendering stops before the base pause runs, and the bus reset and cache clear come after
        // it.
        ConferenceSession.getInstance().stopRendering()
        super.onPause()
        EventBus.reset()
        clearCache()
    }

    override fun onResume() {
        super.onResume()
        EventBus.sendSocketStartNow()
        if (AppUtils.isVideoEnabled()) {
            ConferenceSession.getInstance().refreshConnection(0)
        }
        onDismissed()
        onAwardRefresh(false)
        refreshGame()
        presenter.getGifShow()
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.unregister()
        unregisterNetworkCallback()
    }

    override fun onNetworkRestored() {
        // Nothing is scheduled while paused; after the 500 ms delay the binding and the video
        // setting are checked again, since either may have changed meanwhile.
        if (!isPaused) viewBinding.nivWifi.postDelayed({
            if (viewBinding != null && AppUtils.isVideoEnabled()) startRendering()
        }, 500L)
    }

    private fun startRendering() {
        ConferenceSession.getInstance().refreshConnection(1)
    }

    /**
     * A null binding or event is ignored, and so is any code without a branch here. Each payload
     * is cast to the type its code expects, so a mismatched payload throws ClassCastException.
     */
    override fun onBusEvent(event: BusEvent?) {
        if (viewBinding == null || event == null) return
        when (event.code) {
            1001 -> (event.payload as UserGameBaseBean).let {
                // The room number is shown only when it is non-empty and not "0"; otherwise the
                // view keeps its space but is hidden.
                if (!TextUtils.isEmpty(it.duelRoomNum) && !TextUtils.equals("0", it.duelRoomNum)) {
                    viewBinding.duelVsNum.visibility = View.VISIBLE
                    viewBinding.duelVsNum.setRoomNum(it.duelRoomNum)
                } else {
                    viewBinding.duelVsNum.visibility = View.INVISIBLE
                }
                bindGameState(it)
            }
            1002 -> handleStartResult(event.payload as UserGameBaseBean)
            1003 -> handleGameState(event.payload as UserGameBaseBean)
            1004 -> bindGameState(event.payload as UserGameBaseBean)
            1005 -> (event.payload as GameScoreBean).let {
                setCoinAndScore(it.coin, it.totalScore)
            }
            1014 -> (event.payload as CardBean).let {
                viewBinding.tvNoLook.visibility = if (it.cardIdOther != 0) View.VISIBLE else View.INVISIBLE
                // While this user holds the seat, the other card is not shown; the exclusive card is
                // reloaded instead.
                if (!isSeatSelected()) focusTipView(it.cardIdOther)
                else onAwardRefresh(false)
            }
            1015 -> showCoinReward(event.payload as GameCardBean)
            1017 -> (event.payload as ChallengeMsgBean).let { bean ->
                viewBinding.goodLuckAnim.show(bean)
            }
            1020 -> onOperateDefault()
            1021 -> showMessage(event.payload as String)
            1022 -> startRendering()
            // The remove message goes out before the screen closes, and finish is skipped if the
            // screen is already finishing.
            1023 -> {
                EventBus.sendSocketRemove()
                if (!isFinishing) finish()
            }
            // Duel PK data is applied only in state 2 and dropped in every other state.
            1025 -> if (viewBinding.eagView.state == 2) {
                viewBinding.eagView.setDuelPk(event.payload as DuelPkBaseBean)
            }
        }
    }

    override fun onStartGame() {
        // Every action refreshes the timer with false before sending its socket message.
        setStopTimerEnabled(false)
        EventBus.sendSocketEvent(MessageBuilder.buildOperation())
    }

    override fun onAutoStart() {
        setStopTimerEnabled(false)
        EventBus.sendSocketEvent(MessageBuilder.buildAutoLaunch())
    }

    override fun onModeSelected(status: Int) {
        setStopTimerEnabled(false)
        EventBus.sendSocketEvent(MessageBuilder.buildMultipleWithValue(status))
    }

    /**
     * Unlike the other actions, this resets the pending flag instead of refreshing the stop timer.
     */
    override fun onPowerOffTipChanged(state: Int) {
        resetPendingFlag()
        EventBus.sendSocketEvent(MessageBuilder.buildSettleEx(state))
    }

    override fun onSubmitRoom(scanCode: String?) {
        // The score is requested only when the network check passes; the result comes back through
        // showScoreWithCode, which then starts the game.
        stopAnim()
        if (checkNetworkAndConnection()) presenter.loadScoreByCode(scanCode)
    }

    override fun onRechargeClick() {
        // Acts as a toggle: with the task list visible it is animated away and the red badge
        // reloaded, otherwise task coins are loaded and shown by showTaskCoins.
        if (mGameTaskAdapter.recyclerView.visibility == View.VISIBLE) {
            mGameTaskAdapter.playAnimation(false)
            refreshGame()
        } else presenter.loadTaskCoins()
    }

    override fun onTaskClaim(position: Int, task: TaskCoinBean) {
        presenter.getTaskCoinClaim(position, task.id)
    }

    override fun refreshGame() {
        presenter.loadTaskRed()
    }

    override fun showTaskRed(flag: Boolean) {
        viewBinding.taskCoinRed.visibility = if (flag) View.VISIBLE else View.INVISIBLE
    }

    override fun showTaskCoins(list: List<TaskCoinBean>) {
        mGameTaskAdapter.submitList(list)
        mGameTaskAdapter.playAnimation(true)
    }

    override fun showTaskCoinClaim(num: Int, bean: TaskReceiveBean) {
        mGameTaskAdapter.markReceived(num)
        // A rewardType of 0 passes 1 to the dialog, and any other type passes 0.
        GxTipDialog(this).showTipWithIndex(false, 12,
            if (bean.rewardType == 0) 1 else 0, bean.score, null)
    }

    override fun showScoreWithCode(bean: ScoreBean, scanCode: String?) {
        showScore(bean)
        // The start message is sent only after the score is shown, with the scan code and the
        // current state.
        EventBus.sendSocketEvent(MessageBuilder.buildStartGame(scanCode, viewBinding.eagView.state))
    }

    override fun showScore(bean: ScoreBean) {
        setCoinAndScore(bean.gameCoin, bean.gameScore)
        viewBinding.gittIdTime.setSysTime(0, bean.sysTime)
    }

    override fun showLuckReward(coin: String) {
        GxTipDialog(this).showTip(14, coin, null)
    }

    override fun onAwardRefresh(auto: Boolean) {
        presenter.loadDrataNia(auto)
    }

    override fun showDrataNia(isAuto: Boolean, card: CardBean?) {
        // The card item is always updated; the dialog or the empty message appears only for
        // automatic loads, and a dxCardNum that is empty or "0" counts as empty.
        mGameBtnAdapter.updateCardItem(card)
        if (isAuto) {
            if (card != null && !TextUtils.isEmpty(card.dxCardNum) && !TextUtils.equals("0", card.dxCardNum)) {
                DrataNiaDialog(this).showCard(card.dxCardId, card.dxCardNum)
            } else showMessageRes(R.string.game_exclusive_empty)
        }
    }

    /**
     * The gift show result is discarded here.
     */
    override fun showGifShow(bean: GifShowBean?) {
    }
}
