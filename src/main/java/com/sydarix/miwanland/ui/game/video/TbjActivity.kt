/*
 * Runs the game room screen: it reads launch extras to set the round mode, timer and coin limit,
 * binds the chosen device and starts its video, and then reacts to presenter callbacks and bus
 * events. VideoPresenter is created in initView, loads data, and reports back through the show*
 * methods. Bets and game actions go out as socket messages built by MessageBuilder and sent
 * through EventBus. Incoming events arrive through BusEventForwarderC into onBusEvent, which
 * dispatches on a numeric code. Video is paused and resumed on the ConferenceSession path when
 * hasStreamUrl() is true, and on the VideoWebRtc track path otherwise.
 */
package com.sydarix.miwanland.ui.game.video

import android.text.TextUtils
import android.view.View
import dratania.DrataNiaDialog
import com.sydarix.miwanland.R
import com.sydarix.miwanland.app.App
import com.sydarix.miwanland.bean.activity.CardBean
import com.sydarix.miwanland.bean.activity.GifShowBean
import com.sydarix.miwanland.bean.activity.TaskCoinBean
import com.sydarix.miwanland.bean.activity.TaskReceiveBean
import com.sydarix.miwanland.bean.duel.DuelPkBaseBean
import com.sydarix.miwanland.bean.game.ChallengeMsgBean
import com.sydarix.miwanland.bean.game.GameCardBean
import com.sydarix.miwanland.bean.game.GameScoreBean
import com.sydarix.miwanland.bean.game.ScoreBean
import com.sydarix.miwanland.bean.game.SdpBean
import com.sydarix.miwanland.bean.game.UserGameBaseBean
import com.sydarix.miwanland.databinding.ActivityGameTbjBinding
import com.sydarix.miwanland.event.bus.BusEvent
import com.sydarix.miwanland.event.bus.BusEventForwarderC
import com.sydarix.miwanland.event.bus.EventBus
import app.dialog.GxTipDialog
import listener.GameScoreListener
import app.event.ConferenceSession
import app.event.MessageBuilder
import app.event.VideoWebRtc
import app.util.AppUtils
import app.util.NumberUtils

class TbjActivity : TbjBaseActivity<VideoPresenter, ActivityGameTbjBinding>(), VideoContract.View, GameScoreListener {
    /**
     * Created and registered at the end of the device-independent part of initData and
     * unregistered in onDestroy; it stays null if initData never ran, hence the safe calls.
     */
    private var busForwarder: BusEventForwarderC? = null

    override fun showScore(bean: ScoreBean) {
        showAppScore(bean)
        // An unparsable or missing coin string becomes 0, which makes the exit branch run.
        val tbCoin = NumberUtils.parseInt(bean.gameCoin, 0)
        // Leave when fewer than 2 coins remain or the coin string matches the current score;
        // otherwise offer payment. For example, "1" exits, while "50" with a different score opens
        // the pay dialog with 50.
        if (tbCoin < 2 || NumberUtils.isEqual(bean.gameCoin, score)) {
            onExitGame()
        } else {
            showPayDialog(tbCoin)
        }
    }

    override fun showSdp(roomId: String?, sdp: SdpBean?) {
        // A null bean or empty SDP is ignored, so the remote description is only set when there is
        // content.
        if (sdp != null && !TextUtils.isEmpty(sdp.sdp)) {
            VideoWebRtc.getInstance().setRemoteSdpAsync(sdp.sdp)
        }
    }

    override fun onSpecialClick() {
        presenter.loadDepositCard()
    }

    override fun onReadyHook() {
        presenter.loadTaskRed()
    }

    /**
     * Shared by showScore and showScoreDetail, so both refresh the coin totals and the clock from
     * the same bean.
     */
    override fun showAppScore(bean: ScoreBean) {
        updateCoinTotals(bean.gameCoin, bean.gameScore)
        viewBinding.gitIdTime.setTime(1, bean.sysTime)
    }

    override fun showScoreDetail(bean: ScoreBean, roomId: String?) {
        showAppScore(bean)
        // The start-game message carries the current eagView state and is sent only after the
        // score view is updated.
        EventBus.sendSocketEvent(MessageBuilder.buildStartGame(roomId, viewBinding.eagView.state))
    }

    override fun showDrataNia(isClickTransfer: Boolean, bean: CardBean?) {
        // The card item is refreshed on every call; the dialog or message below appears only when
        // the user clicked.
        mGameBtnAdapter.updateCardItem(bean)
        if (!isClickTransfer) {
            return
        }
        // A null bean, an empty count or a count of "0" all count as having no exclusive card.
        if (bean == null || TextUtils.isEmpty(bean.dxCardNum) || TextUtils.equals("0", bean.dxCardNum)) {
            showMessageRes(R.string.game_exclusive_empty)
        } else {
            val drataNiaDialog = DrataNiaDialog(this)
            drataNiaDialog.showCard(bean.dxCardId, bean.dxCardNum)
        }
    }

    override fun showTaskRed(red: Boolean) {
        viewBinding.taskCoinRed.setVisibility(if (red) View.VISIBLE else View.INVISIBLE)
    }

    override fun showLuckReceive(coin: String) {
        GxTipDialog(this).showTip(14, coin, null)
    }

    override fun showGifShow(bean: GifShowBean?) {}

    override fun onStartGame() {
        presenter.loadRankScore()
    }

    override fun showTaskCoins(list: List<TaskCoinBean>) {
        mGameTaskAdapter.submitList(list)
        mGameTaskAdapter.playAnimation(true)
    }

    override fun initView() {
        presenter = VideoPresenter()
        presenter.attachView(this)
    }

    override fun onShareHook() {
        EventBus.sendSocketEvent(MessageBuilder.buildOperation())
    }

    override fun showTaskCoinClaim(position: Int, bean: TaskReceiveBean) {
        mGameTaskAdapter.markReceived(position)
        // Reward type 0 selects index 1 and any other type selects index 0.
        GxTipDialog(this).showTipWithIndex(false, 12, if (bean.rewardType == 0) 1 else 0, bean.score, null)
    }

    override fun onSeatChange(seated: Boolean) { //设置专属卡片
        presenter.loadDrataNia(seated)
    }

    override fun onBetChanged(gameId: Int) {
        // The round flag is cleared before the settle message is sent for the new game id.
        resetRoundFlag()
        EventBus.sendSocketEvent(MessageBuilder.buildSettleEx(gameId))
    }

    override fun showDeposit(deposit: Boolean) {
        showSoulCard(deposit)
    }

    override fun onShareTextChanged(orderId: String?) {
        // The timer pauses even when the network check fails, in which case no detail is
        // requested.
        pauseTimerView()
        if (checkNetworkAndConnection()) {
            presenter.loadScoreDetail(orderId)
        }
    }

    override fun onBetSelected(bet: Int) {
        // In state 1 a bet with too few coins only shows a message. In the other states the timer
        // state is refreshed first, and too few coins leaves the game.
        if (viewBinding.eagView.state == 1) {
            if (hasEnoughCoin(bet)) {
                // The second argument is 1 for the live game type and 2 otherwise.
                EventBus.sendSocketEvent(MessageBuilder.buildDaraPowder(bet.toString(), if (App.config.isLiveGameType()) 1 else 2))
            } else {
                resetAutoState()
                showMessageRes(R.string.game_insufficient_coins_tz)
            }
        } else {
            refreshTimerState(false)
            if (hasEnoughCoin(bet)) {
                // State 2 uses the same message as state 1, while any other state uses the typed
                // variant. For example, state 0 with bet 10 sends buildPowderWithType("10", 1 or
                // 2).
                if (viewBinding.eagView.state == 2) {
                    EventBus.sendSocketEvent(
                        MessageBuilder.buildDaraPowder(
                            bet.toString(),
                            if (App.config.isLiveGameType()) 1 else 2,
                        ),
                    )
                } else {
                    EventBus.sendSocketEvent(
                        MessageBuilder.buildPowderWithType(
                            bet.toString(),
                            if (App.config.isLiveGameType()) 1 else 2,
                        ),
                    )
                }
            } else {
                resetAutoState()
                onExitGame()
            }
        }
    }

    override fun onDialogDismissed() { //刷新积分
        presenter.loadGameScore()
    }

    override fun onRecordAction() {
        // Acts as a toggle. A visible task list stops its animation and reloads the red dot;
        // otherwise the ladder is loaded, and showTaskCoins then fills the list and starts the
        // animation.
        if (mGameTaskAdapter.recyclerView.getVisibility() == View.VISIBLE) {
            mGameTaskAdapter.playAnimation(false)
            onReadyHook()
        } else {
            presenter.loadTaskCoinLadder()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        busForwarder?.unregister()
        unregisterNetworkCallback()
    }

    override fun onPause() {
        // Rendering is stopped before super.onPause. Pending bus state and cache are cleared
        // afterwards.
        if (hasStreamUrl()) {
            ConferenceSession.getInstance().stopRendering()
        } else {
            VideoWebRtc.getInstance().setTrackState(false, App.config.gameAllBg)
        }
        super.onPause()
        EventBus.reset()
        clearCache()
    }

    override fun onResume() {
        super.onResume()
        // The socket restarts before the video resumes, and the resume path mirrors onPause.
        EventBus.sendSocketStartNow()
        if (hasStreamUrl()) {
            ConferenceSession.getInstance().refreshConnection(0)
        } else {
            VideoWebRtc.getInstance().setTrackState(true, App.config.gameAllBg)
        }
        // The score, exclusive card, task red dot and gif data are reloaded on every resume. The
        // card reload passes false, so the dialog branch of showDrataNia is skipped.
        onDialogDismissed()
        onSeatChange(false)
        onReadyHook()
        presenter.getGifShow()
    }

    override fun onTaskClaim(position: Int, bean: TaskCoinBean) {
        presenter.getTaskCoinClaim(position, bean.id)
    }

    override fun initData() {
        // The state is read before super.initData, so the base class and every later branch see
        // the launch mode.
        viewBinding.eagView.state = intent.getIntExtra("state", 0)
        registerNetworkCallback()
        super.initData()
        busForwarder = BusEventForwarderC(this, this)
        busForwarder?.register()

        val isFastMode = intent.getIntExtra("quick", 0)
        status = isFastMode
        // tzTime is given in minutes; for example, 3 becomes 180 seconds. A non-zero state with no
        // time falls back to 10 seconds.
        maxSeconds = intent.getIntExtra("tzTime", 0) * 60
        if (viewBinding.eagView.state != 0 && maxSeconds == 0) {
            maxSeconds = 10
        }
        val coinStr = intent.getStringExtra("tzCoin")
        // In state 0, or when the extra is missing or empty, the coin limit is the empty string.
        remainCoin = if (viewBinding.eagView.state == 0 || coinStr.isNullOrEmpty()) "" else coinStr
        val taskCoinStr = intent.getStringExtra("tzTaskCoin")
        val scoreStr = intent.getStringExtra("currentScore")

        val door = getDeviceFromIntent()
        if (door != null) {
            // -1 means no seat extra. Seat 1 is then used for the room and player ids, but -1 is
            // still passed to bindDevice.
            var seat: Int = intent.getIntExtra("seat", -1)
            if (seat == -1) {
                roomId = door.getSrsUrl(1) //房间id
                playerId = door.getSrsStreamUrl(1)
            } else {
                roomId = door.getSrsUrl(seat)
                playerId = door.getSrsStreamUrl(seat)
            }
            bindDevice(seat, door, taskCoinStr, scoreStr)
            collapseGameButtons()
            // Devices are announced over the socket before the stream is started for the same
            // device.
            EventBus.sendSocketDevices()
            initStream(door)
        }
        viewBinding.goodLuckAnim.setOnGoodLuckBtnListener { gameId, uid ->
            presenter.receiveLuck(gameId, uid)
        }
    }

    override fun onBusEvent(event: BusEvent?) {
        // The payload is cast according to each code, so a payload of another type throws
        // ClassCastException; codes not listed are ignored.
        if (viewBinding == null || event == null) {
            return
        }
        when (event.code) {
            1001 -> {
                val appPlayer = event.payload as UserGameBaseBean
                // An empty room number or "0" hides the duel badge.
                if (TextUtils.isEmpty(appPlayer.duelRoomNum) || TextUtils.equals("0", appPlayer.duelRoomNum)) {
                    viewBinding.duelVsNum.setVisibility(View.INVISIBLE)
                } else {
                    viewBinding.duelVsNum.setVisibility(View.VISIBLE)
                    viewBinding.duelVsNum.setRoomNum(appPlayer.duelRoomNum)
                }
                updatePlayerInfo(appPlayer)
            }

            1002 -> {
                handleStartResult(event.payload as UserGameBaseBean)
            }

            1003 -> {
                handleRoundOutcome(event.payload as UserGameBaseBean)
            }

            1004 -> {
                updatePlayerInfo(event.payload as UserGameBaseBean)
            }

            1005 -> {
                val scoreBean = event.payload as GameScoreBean
                updateCoinTotals(scoreBean.coin, scoreBean.totalScore)
            }

            1009 -> {
                val cardBean = event.payload as GameScoreBean
                updateRemainCoin(cardBean.remainCoin)
            }

            1014 -> {
                val bean = event.payload as CardBean
                // Any non-zero cardIdOther shows the no-look label. Seated players reload their
                // exclusive card, and unseated players get the reward view.
                val open: Boolean = bean.cardIdOther != 0
                viewBinding.tvNoLook.setVisibility(if (open) View.VISIBLE else View.INVISIBLE)
                if (!isSeated()) {
                    updateRewardView(bean.cardIdOther)
                } else {
                    onSeatChange(false)
                }
            }

            1015 -> {
                val gameCardBean = event.payload as GameCardBean
                val ret = gameCardBean.ret
                // Ret 5 turns auto play on and ret 4 does nothing. With ret 3, a positive
                // lotteryNum turns auto play on, disables the controls and shows the card
                // animation outside state 2; zero or less re-enables the controls. Other values
                // are ignored.
                if (ret == 5) {
                    setAutoPlaying(true)
                } else if (ret == 4) {
                } else if (ret == 3) {
                    if (gameCardBean.lotteryNum > 0) {
                        setAutoPlaying(true)
                        if (viewBinding.btnStartAuto.isEnabled) {
                            setControlsEnabled(false)
                        }
                        if (viewBinding.eagView.state != 2) {
                            if (viewBinding.animRoot.canShowCard(gameCardBean)) {
                                viewBinding.animRoot.setGameCard(gameCardBean)
                                playSecondarySound()
                            }
                        }
                        showRecoveryHint(gameCardBean)
                    } else {
                        setAutoPlaying(false)
                        setControlsEnabled(true)
                    }
                }
            }

            1017 -> {
                viewBinding.goodLuckAnim.show(event.payload as ChallengeMsgBean)
            }

            1018 -> {
                val gameScoreBean = event.payload as GameScoreBean
                updateScore(gameScoreBean.score, gameScoreBean.aclScore)
            }

            1019 -> {
                val operationBean = event.payload as GameScoreBean
                updateScore(operationBean.score, operationBean.aclScore)
                updateCoinTotals(operationBean.coin, operationBean.totalScore)
                refreshTimerState(false)
            }

            1020 -> {
                // Too few coins in state 1 only shows a message, while any other state leaves the
                // game.
                if (viewBinding.eagView.state == 1) {
                    showMessageRes(R.string.game_insufficient_coins_tz)
                } else {
                    onExitGame()
                }
            }

            1021 -> {
                showMessage(event.payload as String)
            }

            1022 -> {
                refreshStream()
            }

            1023 -> {
                // The socket removal is sent first, and finish is skipped when the activity is
                // already finishing.
                EventBus.sendSocketRemove()
                if (!isFinishing) {
                    finish()
                }
            }

            1025 -> {
                // Duel PK data is applied only in state 2.
                if (viewBinding.eagView.state == 2) {
                    viewBinding.eagView.setDuelPk(event.payload as DuelPkBaseBean)
                }
            }

            1026 -> {
                resetAutoState()
            }
        }
    }

    override fun onStreamUrl(sdp: String?) {
        if (sdp == null || sdp.length == 0) {
            return
        }
        // roomId and playerId are the values set from the device in initData.
        presenter.requestWebRtc(sdp, roomId, playerId)
    }

    override fun onNetworkRestored() {
        // Runs only while resumed and on the stream URL path. The 500 ms delay is followed by a
        // recheck of the binding and connectivity, since the activity may have gone in between.
        if (!isPaused && hasStreamUrl()) {
            viewBinding.nivWifi.postDelayed(
                {
                    if (viewBinding != null && AppUtils.isNetworkConnected()) {
                        refreshStream()
                    }
                },
                500L,
            )
        }
    }

    override fun runTask(runnable: Runnable) {
        // Each runnable is delayed 2000 ms on the task coin view, so it does not run once that
        // view is detached.
        viewBinding.taskCoinRoot.postDelayed(runnable, 2000L)
    }

    /**
     * 刷新视频流
     */
    private fun refreshStream() {
        // The stream URL path refreshes the conference connection with 1, unlike the 0 used in
        // onResume; otherwise the WebRTC track is re-enabled with the game background.
        if (hasStreamUrl()) {
            ConferenceSession.getInstance().refreshConnection(1)
        } else {
            VideoWebRtc.getInstance().setTrackState(true, App.config.gameAllBg)
        }
    }
}
