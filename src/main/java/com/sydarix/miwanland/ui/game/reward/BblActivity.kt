/*
 * Runs a game-room screen. User actions hide the countdown and go out as socket messages built by
 * MessageBuilder, and server pushes return through a BusEventForwarderC into onBusEvent, where
 * each integer code picks a payload type and a view update. initData reads the launch extras, and
 * onResume starts the socket and reloads score, card, task red dot and gif. onPause stops
 * rendering and resets EventBus, and onDestroy unregisters the forwarder and the network callback.
 * binding.eagView.state, taken from the "state" extra, decides whether tzCoin is kept, is sent
 * with start-game messages, and limits duel PK updates to state 2.
 */
package com.sydarix.miwanland.ui.game.reward

import android.text.TextUtils
import android.view.View
import com.sydarix.miwanland.R
import com.sydarix.miwanland.bean.activity.CardBean
import com.sydarix.miwanland.bean.activity.GifShowBean
import com.sydarix.miwanland.bean.activity.TaskCoinBean
import com.sydarix.miwanland.bean.activity.TaskReceiveBean
import com.sydarix.miwanland.bean.duel.DuelPkBaseBean
import com.sydarix.miwanland.bean.game.ChallengeMsgBean
import com.sydarix.miwanland.bean.game.GameScoreBean
import com.sydarix.miwanland.bean.game.ScoreBean
import com.sydarix.miwanland.bean.game.UserGameBaseBean
import com.sydarix.miwanland.databinding.ActivityGameBblBinding
import com.sydarix.miwanland.event.bus.BusEvent
import com.sydarix.miwanland.event.bus.BusEventForwarderC
import com.sydarix.miwanland.event.bus.EventBus
import app.event.ConferenceSession
import app.event.MessageBuilder
import app.dialog.GxTipDialog
import dratania.DrataNiaDialog
import app.util.AppUtils
import listener.GameScoreListener

/**
 * describe：宝宝乐
 */
class BblActivity : BblBaseActivity<RewardPresenterImpl, ActivityGameBblBinding>(),
    RewardContract.RewardView, GameScoreListener {

    /**
     * Holds the bus-event forwarder. It is created in initData and unregistered in onDestroy.
     */
    var countdownTimer: BusEventForwarderC? = null

    override fun showTaskReceive(position: Int, task: TaskReceiveBean) {
        mGameTaskAdapter.markReceived(position)
        // rewardType 0 passes 1 and any other value passes 0, along with the task's score.
        GxTipDialog(this).showTipWithIndex(false, 12, if (task.rewardType == 0) 1 else 0, task.score, null)
    }

    override fun showLuckReceive(luck: String) {
        GxTipDialog(this).showTip(14, luck, null)
    }

    override fun showDepositCard(depositCard: Boolean) {
        showSoulCard(depositCard)
    }

    override fun showDrataNia(isCollect: Boolean, card: CardBean?) {
        mGameBtnAdapter.updateCardItem(card)
        // With isCollect false, as onResume requests through onSelfStatus(false), only the button
        // adapter's card item is refreshed.
        if (!isCollect) return
        // The card dialog opens only when dxCardNum is non-empty and not "0"; a null card, "" or
        // "0" shows the empty message.
        if (card != null && !TextUtils.isEmpty(card.dxCardNum) && !TextUtils.equals("0", card.dxCardNum)) {
            DrataNiaDialog(this).showCard(card.dxCardId, card.dxCardNum)
        } else {
            showMessageRes(R.string.game_exclusive_empty)
        }
    }

    override fun onSelfStatus(isCollect: Boolean) {
        presenter.loadDrataNia(isCollect)
    }

    override fun onAutoPlayClick() {
        // Auto-play, VIP guide and mode change each hide the countdown first, then send exactly
        // one socket message.
        setCountdownVisible(false)
        EventBus.sendSocketEvent(MessageBuilder.buildOperation())
    }

    override fun onOperateType4() {
        presenter.loadDepositCard()
    }

    override fun onVipGuide() {
        setCountdownVisible(false)
        EventBus.sendSocketEvent(MessageBuilder.buildAutoLaunch())
    }

    override fun onModeChanged(multipleType: Int) {
        setCountdownVisible(false)
        EventBus.sendSocketEvent(MessageBuilder.buildMultipleWithValue(multipleType))
    }

    override fun onStateChanged(state: Int) {
        // The pending refresh is cleared before the settle message with this state goes out.
        clearPendingRefresh()
        EventBus.sendSocketEvent(MessageBuilder.buildSettleEx(state))
    }

    override fun onTipChanged(tip: String?) {
        stopRewardAnimation()
        // The reward animation stops in every case, but the score with tip is requested only when
        // the network check passes.
        if (checkNetworkAndConnection()) {
            presenter.loadScoreWithTip(tip)
        }
    }

    override fun onRechargeTip() {
        // While the task list is visible, it plays its closing animation and the red dot is
        // reloaded. Otherwise task coins are fetched, and they arrive in showTaskCoins, which
        // plays the opening animation.
        if (mGameTaskAdapter.recyclerView.visibility == View.VISIBLE) {
            mGameTaskAdapter.playAnimation(false)
            onResumeHook()
        } else {
            presenter.loadTaskCoin()
        }
    }

    override fun onTaskCoinClaim(position: Int, task: TaskCoinBean) {
        val taskId = task.id
        presenter.getTaskCoinClaim(position, taskId)
    }

    override fun initView() {
        presenter = RewardPresenterImpl()
        presenter.attachView(this)
    }

    public override fun onResume() {
        super.onResume()
        // Order is socket start, connection refresh with 0, then score, card item, task red dot
        // and gif.
        EventBus.sendSocketStartNow()
        ConferenceSession.getInstance().refreshConnection(0)
        onRoomCleared()
        onSelfStatus(false)
        onResumeHook()
        presenter.getGifShow()
    }

    override fun onRoomCleared() {
        presenter.loadScore()
    }

    override fun onPause() {
        // Rendering stops before super.onPause, and EventBus is reset only after it.
        ConferenceSession.getInstance().stopRendering()
        super.onPause()
        EventBus.reset()
        clearCaches()
    }

    override fun onDestroy() {
        super.onDestroy()
        countdownTimer?.unregister()
        unregisterNetworkCallback()
    }

    override fun initData() {
        // state is set first because later steps in initData read it.
        binding.eagView.state = intent.getIntExtra("state", 0)
        // The network callback is registered before super.initData and released in onDestroy.
        registerNetworkCallback()
        super.initData()
        countdownTimer = BusEventForwarderC(this, this)
        countdownTimer?.register()
        pendingRefresh = intent.getIntExtra("quick", 0)
        // tzTime is multiplied by 60, e.g. 2 gives 120. A nonzero state with no tzTime falls back
        // to 10.
        maxProgress = intent.getIntExtra("tzTime", 0) * 60
        if (binding.eagView.state != 0 && maxProgress == 0) {
            maxProgress = 10
        }
        val tzCoin = intent.getStringExtra("tzCoin")
        // pendingTip is empty when state is 0 or tzCoin is missing or empty; otherwise it is
        // tzCoin.
        pendingTip = if (binding.eagView.state == 0 || tzCoin == null || tzCoin.isEmpty()) "" else tzCoin

        val tzTaskCoin = intent.getStringExtra("tzTaskCoin")
        val device = getDeviceFromIntent()
        // Without a device from the intent, no seat binding, button list, device socket message or
        // player setup happens.
        if (device != null) {
            bindDeviceInfo(intent.getIntExtra("seat", -1), device, tzTaskCoin)
            refreshBtnList()
            EventBus.sendSocketDevices()
            initSfuPlayer(device)
        }

        // The good-luck button passes its content and userId to the presenter, and the result
        // returns in showLuckReceive.
        binding.goodLuckAnim.setOnGoodLuckBtnListener { content, userId ->
            presenter.receiveLuck(
                content, userId
            )
        }
    }

    override fun showGifShow(gif: GifShowBean?) {
    }

    override fun showTaskRed(show: Boolean) {
        binding.taskCoinRed.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    override fun showTaskCoins(taskList: List<TaskCoinBean>) {
        mGameTaskAdapter.submitList(taskList)
        mGameTaskAdapter.playAnimation(true)
    }

    override fun showScore(score: ScoreBean) {
        setCoinTexts(score.gameCoin, score.gameScore)
        binding.gittIdTime.updateTime(0, score.sysTime)
    }

    override fun showScoreDetail(score: ScoreBean, data: String?) {
        // The score is shown before the start-game message, which carries data and the current
        // state.
        showScore(score)
        EventBus.sendSocketEvent(
            MessageBuilder.buildStartGame(data, binding.eagView.state)
        )
    }

    private fun startTzWorker() {
        // Uses 1, where onResume refreshes with 0.
        ConferenceSession.getInstance().refreshConnection(1)
    }

    override fun onNetworkRestored() {
        if (!isPaused()) {
            // Skipped while paused. After 500 ms, binding and network availability are checked
            // again before reconnecting.
            binding.nivWifi.postDelayed({
                if (binding != null && AppUtils.isAvailable()) {
                    startTzWorker()
                }
            }, 500)
        }
    }

    override fun onBusEvent(event: BusEvent?) {
        // Each branch casts the payload to one fixed type, so an event whose payload does not
        // match its code throws.
        if (binding == null || event == null) return
        when (event.code) {
            1021 -> {
                showMessage(event.payload as String)
            }

            1022 -> {
                startTzWorker()
            }

            1004 -> {
                bindGameInfo(event.payload as UserGameBaseBean)
            }

            1014 -> {
                val card = event.payload as CardBean
                // A nonzero cardIdOther shows tvNoLook. In selected mode the card item is reloaded
                // instead of playing the reward animation.
                binding.tvNoLook.visibility = if (card.cardIdOther != 0) View.VISIBLE else View.INVISIBLE
                if (!isSelectedMode()) {
                    playRewardAnimation(card.cardIdOther)
                } else {
                    onSelfStatus(false)
                }
            }

            1003 -> {
                onGameStateUpdate(event.payload as UserGameBaseBean)
            }

            1005 -> {
                val score = event.payload as GameScoreBean
                setCoinTexts(score.coin, score.totalScore)
            }

            1002 -> {
                handleStartResult(event.payload as UserGameBaseBean)
            }

            1017 -> {
                val luck = binding.goodLuckAnim
                luck.show(event.payload as ChallengeMsgBean)
            }

            1025 -> {
                // PK data is applied only in state 2; in any other state it is dropped.
                if (binding.eagView.state == 2) {
                    val duel = binding.eagView
                    duel.setDuelPk(event.payload as DuelPkBaseBean)
                }
            }

            1020 -> {
                onStopRequested()
            }

            1001 -> {
                val self = event.payload as UserGameBaseBean
                // The room number is shown only when non-empty and not "0", e.g. "0" hides it.
                // bindGameInfo then runs as in code 1004.
                if (!TextUtils.isEmpty(self.duelRoomNum) && !TextUtils.equals("0", self.duelRoomNum)) {
                    binding.duelVsNum.visibility = View.VISIBLE
                    binding.duelVsNum.showText(self.duelRoomNum)
                } else {
                    binding.duelVsNum.visibility = View.INVISIBLE
                }
                bindGameInfo(self)
            }

            1023 -> {
                // The remove message is sent first, then the activity finishes unless it is
                // already finishing.
                EventBus.sendSocketRemove()
                if (!isFinishing) {
                    finish()
                }
            }
        }
    }

    override fun onResumeHook() {
        // Called from onResume and from onRechargeTip when the task list is open.
        presenter.loadTaskRed()
    }
}
