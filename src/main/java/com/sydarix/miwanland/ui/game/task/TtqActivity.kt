/*
 * Game screen activity that ties a TaskPresenter, an event-bus forwarder, socket messages and a
 * conference session to one game view. initView creates the presenter and attaches this activity
 * as its view, so it has to run before any other callback that reaches the presenter. initData
 * reads intent extras to set the game state, timer length, coin text and device, then registers
 * the bus forwarder and network callback. Bus events arrive in onBusEvent and are routed by
 * numeric code to UI updates or presenter calls. Presenter results come back through the show
 * methods, which fill adapters and open dialogs. Resume restarts the socket and reloads data, and
 * pause stops rendering and resets the bus.
 */
package com.sydarix.miwanland.ui.game.task

import android.text.TextUtils
import android.view.View
import app.dialog.GxTipDialog
import app.event.ConferenceSession
import app.event.MessageBuilder
import app.util.AppUtils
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
import com.sydarix.miwanland.databinding.ActivityGameTtqBinding
import com.sydarix.miwanland.event.bus.BusEvent
import com.sydarix.miwanland.event.bus.BusEventForwarderC
import com.sydarix.miwanland.event.bus.EventBus
import dratania.DrataNiaDialog
import listener.GameScoreListener

class TtqActivity :
    TtqBaseActivity<TaskPresenter, ActivityGameTtqBinding>(), TaskContract.View, GameScoreListener {
    /**
     * Created and registered in initData and unregistered in onDestroy; it is nullable so
     * onDestroy does not fail if initData never created it.
     */
    private var controller: BusEventForwarderC? = null

    override fun initView() {
        presenter = TaskPresenter()
        presenter.attachView(this)
    }

    override fun onDialogDismissed() {
        presenter.loadGameScore()
    }

    override fun showTaskCoinLadder(runnable: Runnable) {
        // Runs the runnable 2000 ms later on the UI thread through the task coin root view's
        // message queue.
        viewBinding.taskCoinRoot.postDelayed(runnable, (2 * 1000).toLong())
    }

    override fun onFirstAction() {
        // Refresh is turned off before the operation message goes out over the socket.
        setRefreshEnabled(false)
        EventBus.sendSocketEvent(MessageBuilder.buildOperation())
    }

    override fun onSecondAction() {
        setRefreshEnabled(false)
        EventBus.sendSocketEvent(MessageBuilder.buildMultiple())
    }

    override fun onDialogStateChanged(i: Int) {
        // The pending flag is cleared before the settle message is built with the given state
        // value.
        clearPendingFlag()
        EventBus.sendSocketEvent(MessageBuilder.buildSettleEx(i))
    }

    override fun onStatusTextChanged(str: String?) {
        stopTimerIfVisible()
        // Without network and connection the status change only stops the timer and loads no
        // score.
        if (checkNetworkAndConnection()) {
            presenter.loadScoreAndShow(str)
        }
    }

    override fun onCloseRequest() {
        // An open task panel is closed first; otherwise the presenter handles the request
        if (mGameTaskAdapter.recyclerView.visibility == View.VISIBLE) {
            // When the task list is showing, it is animated closed and the task badge is reloaded
            // instead of opening the coin ladder.
            mGameTaskAdapter.playAnimation(false)
            onExtraInit()
        } else {
            presenter.loadTaskCoinLadder()
        }
    }

    override fun showGifShow(bean: GifShowBean?) = Unit

    override fun showDrataNia(z: Boolean, bean: CardBean?) {
        // The button row takes the card even when no dialog is wanted, so it stays current after
        // silent reloads.
        mGameBtnAdapter.updateCardItem(bean)
        if (!z) {
            return
        }
        // The card dialog opens only for a non-empty count other than "0". For example "3" shows
        // the card, while null, "" or "0" shows the empty message.
        if (bean != null && !TextUtils.isEmpty(bean.dxCardNum) && (TextUtils.equals(
                "0",
                bean.dxCardNum
            ).not())
        ) {
            val drataNiaDialog = DrataNiaDialog(this)
            drataNiaDialog.showCard(bean.dxCardId, bean.dxCardNum)
            return
        }
        showMessageRes(R.string.game_exclusive_empty)
    }

    override fun showLuckResult(coin: String) {
        val gxTipDialog = GxTipDialog(this)
        gxTipDialog.showTip(14, coin, null)
    }

    override fun showTaskClaimed(index: Int, bean: TaskReceiveBean) {
        mGameTaskAdapter.markReceived(index)
        val gxTipDialog = GxTipDialog(this)
        // A rewardType of 0 maps to tip type 1, and any other value maps to 0.
        val type = if (bean.rewardType == 0) 1 else 0
        gxTipDialog.showTipWithIndex(false, 12, type, bean.score, null)
    }

    override fun setTaskRedVisible(isShow: Boolean) {
        // INVISIBLE keeps the badge's layout space, so the neighbouring views do not shift when it
        // toggles.
        viewBinding.taskCoinRed.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }

    override fun showTaskCoins(list: List<TaskCoinBean>) {
        // The list is submitted before the open animation plays, so the panel animates in with the
        // new items.
        mGameTaskAdapter.submitList(list)
        mGameTaskAdapter.playAnimation(true)
    }

    override fun onTaskCoinReceive(index: Int, bean: TaskCoinBean) {
        presenter.getTaskCoinClaim(index, bean.id)
    }

    override fun onExtraInit() {
        presenter.loadTaskRed()
    }

    override fun showScoreDetail(scoreBean: ScoreBean, result: String?) {
        showScore(scoreBean)
        EventBus
            .sendSocketEvent(MessageBuilder.buildStartGame(result, viewBinding.eagView.state))
    }

    override fun showScore(scoreBean: ScoreBean) {
        updateCoinTexts(scoreBean.gameCoin, scoreBean.gameScore)
        viewBinding.gittIdTime.updateTime(0, scoreBean.sysTime)
    }

    public override fun initData() {
        // The state must be set first, because the timer and coin text below depend on it. A
        // missing extra gives state 0.
        viewBinding.eagView.setState(intent.getIntExtra("state", 0))
        registerNetworkCallback()
        super.initData()
        controller = BusEventForwarderC(this, this)
        controller?.register()
        pendingFlag = intent.getIntExtra("quick", 0)
        // tzTime is in minutes and becomes seconds, so 3 gives 180. If the state is non-zero and
        // tzTime is missing or 0, it falls back to 10.
        maxProgress = intent.getIntExtra("tzTime", 0) * 60
        if (viewBinding.eagView.state != 0 && maxProgress == 0) {
            maxProgress = 10
        }
        val tzCoin = intent.getStringExtra("tzCoin")
        // The coin text stays empty in state 0 or when tzCoin is null or empty.
        msgText = if (viewBinding.eagView.state == 0 || tzCoin == null || tzCoin.isEmpty()) "" else tzCoin
        // Seat binding, the device list, the socket device message and the voice channel all run
        // only when the intent holds a device. A missing seat extra gives -1.
        deviceFromIntent?.let { deviceBean ->
            bindDevice(intent.getIntExtra("seat", -1), deviceBean)
            refreshGameBtnList()
            EventBus.sendSocketDevices()
            joinVoiceChannel(deviceBean)
        }
        viewBinding.goodLuckAnim.setOnGoodLuckBtnListener { level, type ->
            forwardGoodLuck(this@TtqActivity, level, type)
        }
    }

    override fun onBusEvent(busEvent: BusEvent?) {
        // Each code's payload is cast to a fixed type, so a payload of another type throws
        // ClassCastException.
        if (viewBinding != null && busEvent != null) {
            when (busEvent.code) {
                1014 -> {
                    val cardBean = busEvent.payload as CardBean
                    viewBinding.tvNoLook.visibility =
                        if (cardBean.cardIdOther != 0) View.VISIBLE else View.INVISIBLE
                    // Without a selected seat, the other card id drives the timer. With one, the
                    // exclusive card is reloaded without a dialog.
                    if (!this.isSeatSelected()) {
                        showTimer(cardBean.cardIdOther)
                    } else {
                        onPlayAgainEvent(false)
                    }
                }

                1017 -> viewBinding.goodLuckAnim.show(busEvent.payload as ChallengeMsgBean)
                1020 -> showOperateDialogDefault()
                1021 -> showMessage(busEvent.payload as String)
                // Duel data is applied only while the game view is in state 2.
                1025 -> if (viewBinding.eagView.state == 2) {
                    viewBinding.eagView.setDuelPk(busEvent.payload as DuelPkBaseBean)
                }

                1001 -> {
                    val bean = busEvent.payload as UserGameBaseBean
                    // The room number is shown unless it is empty or "0", following the same rule
                    // as the card count.
                    if (!TextUtils.isEmpty(bean.duelRoomNum) && !TextUtils.equals(
                            "0",
                            bean.duelRoomNum
                        )
                    ) {
                        viewBinding.duelVsNum.visibility = View.VISIBLE
                        viewBinding.duelVsNum.setRoomNum(bean.duelRoomNum)
                    } else {
                        viewBinding.duelVsNum.visibility = View.INVISIBLE
                    }
                    bindUserGameInfo(bean)
                }

                1002 -> onGameResult(busEvent.payload as UserGameBaseBean)
                1005 -> {
                    val gameScoreBean = busEvent.payload as GameScoreBean
                    updateCoinTexts(gameScoreBean.coin, gameScoreBean.totalScore)
                }

                1023 -> {
                    EventBus.sendSocketRemove()
                    // The socket removal is sent first, and the isFinishing check keeps finish
                    // from being called again on a repeated event.
                    if (isFinishing.not()) {
                        finish()
                    }
                }

                1022 -> sendPlayingState()
                1004 -> {
                    val bean = busEvent.payload as UserGameBaseBean
                    bindUserGameInfo(bean)
                }

                1003 -> {
                    val bean = busEvent.payload as UserGameBaseBean
                    onDeviceCheck(bean)
                }
            }
        }
    }

    private fun sendPlayingState() {
        ConferenceSession.getInstance().refreshConnection(1)
    }

    override fun onNetworkRestored() {
        // The delayed send is skipped while paused. After 500 ms, checkAndSendState checks the
        // binding and network again before it sends.
        if (!isPaused) {
            viewBinding.nivWifi.postDelayed({
                checkAndSendState(this@TtqActivity)
            }, 500)
        }
    }

    public override fun onPlayAgainEvent(showDialog: Boolean) {
        presenter.loadDrataNia(showDialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        controller?.unregister()
        unregisterNetworkCallback()
    }

    override fun onPause() {
        // Rendering stops before the base pause runs, and the bus is reset afterwards.
        ConferenceSession.getInstance().stopRendering()
        super.onPause()
        EventBus.reset()
        clearImageCaches()
    }

    override fun onResume() {
        // Each resume restarts the socket and reloads the score, exclusive card, task badge and
        // gif data.
        super.onResume()
        EventBus.sendSocketStartNow()
        ConferenceSession.getInstance().refreshConnection(0)
        // This reuses the dismissal callback to reload the game score.
        onDialogDismissed()
        // The exclusive card is reloaded silently on resume, so the dialog opens only on explicit
        // requests.
        onPlayAgainEvent(false)
        onExtraInit()
        presenter.getGifShow()
    }

    companion object {
        /**
         * These helpers take the activity as a parameter, so the listener and delayed lambdas call
         * into that specific instance.
         */
        fun forwardGoodLuck(activity: TtqActivity, level: String?, type: String?) {
            activity.presenter.claimLuck(level, type)
        }

        fun checkAndSendState(activity: TtqActivity) {
            if (activity.viewBinding != null && AppUtils.isNetworkAvailable()) {
                activity.sendPlayingState()
            }
        }
    }
}
