/*
 * Base screen for the sfdbz game room: it wires every button, list and timer view in
 * ActivityGameSfdbzBinding to click handlers and lazily created dialogs, and leaves room actions
 * to empty open hooks that subclasses override. Server results come in through handleStartResult,
 * handleGameState and bindGameState, which decide whether the current user, another player or
 * nobody holds the seat. The selected flag of tvOffMachine is the shared seat state that most
 * handlers check. The eagView state (0, 1 or 2) and its timers choose which dialogs and limits
 * apply. initData must run before any handler, because it creates the adapters and mHelper.
 */
package com.sydarix.miwanland.ui.game.sfdbz

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.sydarix.miwanland.R
import com.sydarix.miwanland.app.App
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.activity.TaskCoinBean
import com.sydarix.miwanland.bean.game.DeviceBean
import com.sydarix.miwanland.bean.game.GameCardBean
import com.sydarix.miwanland.bean.game.UserGameBaseBean
import com.sydarix.miwanland.databinding.ActivityGameSfdbzBinding
import com.sydarix.miwanland.dialog.game.rank.GameTaskAdapter
import com.sydarix.miwanland.dialog.landscape.LandscapeOperateDialog
import com.sydarix.miwanland.event.bus.BusEvent
import com.sydarix.miwanland.event.bus.EventBus
import com.sydarix.miwanland.ui.game.adapter.GameBtnAdapter
import com.sydarix.miwanland.ui.game.adapter.GameEnterMsgAdapter
import admin.AdminDialog
import app.mvp.BasePresenter
import cache.FileCache
import telbenex.TelbeNexDialog
import app.deposit.ui.ExchangeDialog
import app.gamecoin.GameCoin2Dialog
import app.dialog2.PowerOffDialog
import app.dialog2.RegretDialog
import app.dialog2.StopTimerDialog
import app.dialog.goodluck.GoodLuckDialog
import app.event.ConferenceSession
import app.event.MessageBuilder
import app.event.SoundPlayer
import pay.GameRankDialog
import sounddialog.SoundListener
import top.zibin.luban.Luban
import app.util.AppUtils
import app.util.ImageLoader
import app.util.NumberUtils
import app.web.WebDialog

abstract class SfdbzBaseActivity<P : BasePresenter<*>, VB : ViewBinding> :
    BaseActivity<P, ActivityGameSfdbzBinding>() {

    /**
     * Created on the first showDareDialog call and reused afterwards, so its listener keeps the
     * bean from that first call.
     */
    private var regretDialog: RegretDialog? = null
    /**
     * Latest bean passed to showDareDialog; the reused regretDialog listener reads it so it acts
     * on the newest bean, not the one it captured.
     */
    private var dareBean: UserGameBaseBean? = null

    lateinit var mGameBtnAdapter: GameBtnAdapter
    lateinit var mGameTaskAdapter: GameTaskAdapter
    lateinit var mGameEnterMsgAdapter: GameEnterMsgAdapter

    lateinit var mHelper: SoundPlayer

    /**
     * Timer limit for eagView states 1 and 2; updateStateView uses it once and then sets it back
     * to 0.
     */
    var counter = 0
    /**
     * Non-zero means a room submit is pending; refreshSeatInfo uses it up the next time the seat
     * is reported empty.
     */
    var pendingFlag = 0
    /**
     * Room option text sent by onSubmitRoom and shown in challengeCoin.
     */
    var roomInfo: String = ""
    /**
     * Device score from bindDevice, kept as text; it is passed to GameCoin2Dialog and used to
     * derive the shown coin cost.
     */
    var score: String = "0"

    private var payDialog: GameRankDialog? = null
    private var goodLuckDialog: GoodLuckDialog? = null
    private var stopTimerDialog: StopTimerDialog? = null
    private var exchangeDialog: ExchangeDialog? = null
    private var webDialog: WebDialog? = null
    private var coinDialog: GameCoin2Dialog? = null
    private var operateDialog: LandscapeOperateDialog? = null
    private var powerOffDialog: PowerOffDialog? = null
    private var telbeNexDialog: TelbeNexDialog? = null

    /**
     * Shows unExitRoot and starts its timer only if it is not already visible, so repeated calls
     * do not restart it; a non-zero cardId also clamps its current value.
     */
    fun focusTipView(cardId: Int) {
        if (viewBinding.unExitRoot.visibility != View.VISIBLE) {
            viewBinding.unExitRoot.visibility = View.VISIBLE
            viewBinding.unExitRoot.startTimer()
        }
        if (cardId != 0) {
            viewBinding.unExitRoot.clampCurrent()
        }
    }

    private fun hideTipView() {
        if (viewBinding.unExitRoot.visibility == View.VISIBLE) {
            viewBinding.unExitRoot.visibility = View.INVISIBLE
            viewBinding.unExitRoot.stopTimer()
        }
    }

    fun stopAnim() {
        if (viewBinding.unExitRoot.visibility == View.VISIBLE) {
            viewBinding.unExitRoot.resetToMax()
        }
    }

    /**
     * The dialog is built once, and show is skipped while it is already showing, so repeated calls
     * never stack copies.
     */
    @Synchronized
    private fun showTelbeNexDialog(bean: UserGameBaseBean) {
        if (telbeNexDialog == null) {
            telbeNexDialog = TelbeNexDialog(this, 1, object : TelbeNexDialog.TimeoutListener {
                // A timeout closes the screen. Exit event 107 is posted first only when the
                // power-off dialog reports tip type 1, the type onExitClick opens it with.
                override fun onTimeout(dialog: TelbeNexDialog) {
                    if (powerOffDialog?.getTipType() == 1) {
                        EventBus.postBusEvent(BusEvent(107))
                    }
                    dialog.dismiss()
                    finish()
                }
            })
        }
        if (telbeNexDialog != null && !telbeNexDialog!!.isShowing) {
            telbeNexDialog?.showGameBean(bean)
        }
    }

    /**
     * Closes any power-off dialog and sets unExitRoot's limit to 20 before showing the regret
     * dialog. The bean's dareStatus and coin fields pick one of six views.
     */
    private fun showDareDialog(b: UserGameBaseBean) {
        powerOffDialog?.dismiss()

        viewBinding.unExitRoot.setMax(20)
        dareBean = b
        if (regretDialog == null) {
            regretDialog = RegretDialog(this, object : RegretDialog.Listener {
                override fun onChoice(type: Int, dialog: RegretDialog) {
                    // Reward mode moves on to TelbeNexDialog with the newest bean; any other
                    // choice leaves the screen, with the same event-107 rule as the timeout path.
                    if (dialog.isRewardMode()) {
                        showTelbeNexDialog(dareBean ?: b)
                        dialog.dismiss()
                    } else {
                        if (powerOffDialog?.getTipType() == 1) {
                            EventBus.postBusEvent(BusEvent(107))
                        }
                        dialog.dismiss()
                        finish()
                    }
                }
            })
        }
        // Statuses 1 and 2 each pick a coin view or a reward view: an empty or "0" daraCoin shows
        // only the score. For example, dareStatus 2 with daraCoin "0" calls showRegretCoin(score).
        if (b.dareStatus == 1) {
            if (TextUtils.isEmpty(b.daraCoin) || TextUtils.equals("0", b.daraCoin)) {
                regretDialog?.showDuelCoin(b.score)
            } else {
                regretDialog?.showDuelReward(b.score, b.remainScore, b.daraCoin)
            }
        } else if (b.dareStatus == 2) {
            if (TextUtils.isEmpty(b.daraCoin) || TextUtils.equals("0", b.daraCoin)) {
                regretDialog?.showRegretCoin(b.score)
            } else {
                regretDialog?.showRegretReward(b.score, b.remainScore, b.daraCoin)
            }
        } else {
            // For any other status the score alone decides: empty or "0" gives the plain tip, any
            // other value shows it through showGxScore.
            if (TextUtils.isEmpty(b.score) || TextUtils.equals("0", b.score)) {
                regretDialog?.showRegretTip()
            } else {
                regretDialog?.showGxScore(b.score)
            }
        }
    }

    @Synchronized
    private fun showStopTimerDialog() {
        if (stopTimerDialog == null) {
            stopTimerDialog = StopTimerDialog(this, object : StopTimerDialog.StopTimerListener {

                // Exit starts the challenge path, which sets the limit back to 20 and shows the
                // 30-second power-off countdown; cancel only resets the current timer value.
                override fun onExit(dialog: StopTimerDialog) {
                    startChallenge()
                    dialog.dismiss()
                }

                override fun onCancel(dialog: StopTimerDialog) {
                    resetToNormal()
                    dialog.dismiss()
                }
            })
        }
        if (stopTimerDialog != null && !stopTimerDialog!!.isShowing) {
            stopTimerDialog?.showDefault()
        }
    }

    /**
     * Power-off dialog used for leaving a held seat. type selects whether to show it now, and
     * tipType is handed to showTip.
     */
    @Synchronized
    private fun showPowerOffDialog(type: Int, tipType: Int) {
        if (powerOffDialog == null) {
            powerOffDialog = PowerOffDialog(this, object : PowerOffDialog.PowerOffListener {
                // Exit proceeds only when checkNetworkAndConnection passes; showPowerOffTip(2)
                // then closes this dialog and reports tip 2 to subclasses.
                override fun onExit(dialog: PowerOffDialog) {
                    if (checkNetworkAndConnection()) {
                        showPowerOffTip(2)
                    }
                }

                // Cancel clears the tip type so later exits do not post event 107, then restarts
                // the state timer through updateStateView.
                override fun onCancel(dialog: PowerOffDialog) {
                    dialog.resetTipType()
                    updateStateView()
                    dialog.dismiss()
                }
            })
        }
        // type 0 shows the tip, any other type only creates the dialog
        if (type == 0 && powerOffDialog?.isShowing == false) {
            powerOffDialog?.showTip(tipType)
        }
    }

    /**
     * type 3 shows a 30-second countdown in the power-off dialog, creating it first without
     * showing it if needed. Any other type closes it. Subclasses are told the type in either case.
     */
    @Synchronized
    private fun showPowerOffTip(type: Int) {
        if (powerOffDialog == null) {
            showPowerOffDialog(1, 0)
        }
        if (type == 3) {
            powerOffDialog?.showCountdown(30)
        } else {
            if (powerOffDialog != null && powerOffDialog!!.isShowing) {
                powerOffDialog?.dismiss()
            }
        }
        onPowerOffTipChanged(type)
    }

    /**
     * Built once with the score current at that time, so later changes to score do not reach an
     * existing dialog.
     */
    private fun showRuleDialog() {
        if (coinDialog == null) {
            coinDialog = GameCoin2Dialog(this, score, RuleListener())
        }
        coinDialog!!.showIfNeeded()
    }

    /**
     * Builds the landscape settings dialog once; later calls only switch tab. The dismiss listener
     * sends every close to the onDismissed hook.
     */
    @Synchronized
    private fun showOperateDialog(position: Int, setPosition: Int) {
        if (operateDialog == null) {
            val gameName = App.config.gameName
            operateDialog = LandscapeOperateDialog(
                this,
                "游戏",
                gameName,
                object : SoundListener {
                    override fun onSoundChanged(
                        dialog: Dialog,
                        soundType: Int,
                        lightValue: Int,
                        gameSound2: Int,
                        gameSound1: Int
                    ) {
                        applyOperateResult(dialog, soundType, lightValue, gameSound2, gameSound1)
                    }
                })
            operateDialog?.setOnDismissListener {
                onOperateDismiss(it)
            }
        }
        operateDialog?.requestTab(position, setPosition)
    }

    @Synchronized
    private fun showExchangeDialog() {
        if (exchangeDialog == null) {
            exchangeDialog = ExchangeDialog(this, 1, 2)
            exchangeDialog?.setOnDismissListener {
                onExchangeDismiss(it)
            }
        }
        exchangeDialog?.requestExchangeData()
    }

    @Synchronized
    private fun showWebDialog(url: String) {
        if (webDialog == null) {
            webDialog = WebDialog(this, 1, true)
        }
        webDialog?.loadUrl(url)
    }

    @Synchronized
    private fun showGoodLuckDialog() {
        if (goodLuckDialog == null) {
            goodLuckDialog = GoodLuckDialog(this, 1)
        }
        goodLuckDialog?.refreshList()
    }

    @Synchronized
    fun showPayDialog() {
        if (payDialog == null) {
            payDialog =
                GameRankDialog(
                    this,
                    App.config.gameType,
                    1,
                    false
                )
        }
        payDialog?.showDialog()
    }

    /**
     * Saves the dialog's choices in App.config: gameSound1 becomes the button-sound switch and
     * gameSound2 the game-sound switch, where 0 means play. Audio is enabled with its second flag
     * true only for soundType 0.
     */
    private fun applyOperateResult(
        dialog: Dialog,
        soundType: Int,
        lightValue: Int,
        gameSound2: Int,
        gameSound1: Int
    ) {
        App.config.gameAllBtn = gameSound1
        App.config.gameAllGame = gameSound2
        App.config.soundMode = soundType
        ConferenceSession.getInstance().setAudioEnabled(true, soundType == 0)
        dialog.dismiss()
    }

    private fun onOperateDismiss(di: DialogInterface) {
        onDismissed()
    }

    private fun onExchangeDismiss(di: DialogInterface) {
        onDismissed()
    }

    /**
     * Seat-only actions pass only when this user holds the seat; otherwise the restricted-use
     * message is shown and false is returned.
     */
    private fun checkRestrictedUse(): Boolean {
        if (isSeatSelected()) {
            return true
        }
        showMessageRes(R.string.game_restricted_use)
        return false
    }

    /**
     * Only ret 1 is handled. A non-empty mac that differs from this device's gameMac means another
     * device holds the seat. An empty or matching mac marks eagView pending and opens the regret
     * dialog.
     */
    fun handleGameState(bean: UserGameBaseBean) {
        if (bean.ret == 1) {
            if (!TextUtils.isEmpty(bean.mac) &&
                !TextUtils.equals(bean.mac, App.config.gameMac)) {
                // the seat is held by another device
                showMessage(getString(R.string.game_stop_tip1))
            } else {
                viewBinding.eagView.markPending()
                showDareDialog(bean)
            }
        }
    }

    /**
     * Shared by the back key, ivBack and tvOffMachine: a seated user gets the power-off dialog
     * with tip 0, and anyone else leaves at once.
     */
    private fun handleBackExit() {
        if (isSeatSelected()) {
            showPowerOffDialog(0, 0)
        } else {
            finish()
        }
    }

    @Synchronized
    open fun onOperateDefault() {
        showOperateTab(0)
    }

    /**
     * ivAddCoin stays visible in both states; ivAuto, ivDel and ivAdd appear only while the award
     * button is selected, and the button image changes to match.
     */
    private fun setAwardSelected(selected: Boolean) {
        viewBinding.gameBtnAw.isSelected = selected
        if (!selected) {
            viewBinding.ivAddCoin.visibility = View.VISIBLE
            viewBinding.ivAuto.visibility = View.GONE
            viewBinding.ivDel.visibility = View.GONE
            viewBinding.ivAdd.visibility = View.GONE
            ImageLoader.loadResource(viewBinding.gameBtnAw, R.drawable.gm_aw_wr)
        } else {
            viewBinding.ivAddCoin.visibility = View.VISIBLE
            viewBinding.ivAuto.visibility = View.VISIBLE
            viewBinding.ivDel.visibility = View.VISIBLE
            viewBinding.ivAdd.visibility = View.VISIBLE
            ImageLoader.loadResource(viewBinding.gameBtnAw, R.drawable.gm_aw_wl)
        }
    }

    /**
     * Each click handler below does nothing when AppUtils.isFastClick() reports true, and most
     * play the button sound before acting.
     */
    private fun onStartClick(view: View) {
        if (!AppUtils.isFastClick()) {
            playAwardSoundIfNeeded()

            onSubmitRoom(roomInfo)
        }
    }

    private fun onAwardToggle(view: View) {
        if (!AppUtils.isFastClick()) {
            playAwardSoundIfNeeded()

            setAwardSelected(!viewBinding.gameBtnAw.isSelected)
        }
    }

    private fun onStartGameClick(view: View) {
        if (!AppUtils.isFastClick()) {
            playAwardSoundIfNeeded()

            onStartGame()
        }
    }

    private fun onExchangeClick(view: View) {
        if (!AppUtils.isFastClick()) {
            showExchangeDialog()
        }
    }

    private fun onLeaveClick(view: View) {
        if (!AppUtils.isFastClick()) {
            handleBackExit()
        }
    }

    private fun onSettingClick(view: View) {
        if (!AppUtils.isFastClick()) {
            onOperateDefault()
        }
    }

    private fun onModeOneClick(view: View) {
        if (!AppUtils.isFastClick()) {
            playAwardSoundIfNeeded()

            onModeSelected(1)
        }
    }

    private fun onModeZeroClick(view: View) {
        if (!AppUtils.isFastClick()) {
            playAwardSoundIfNeeded()

            onModeSelected(0)
        }
    }

    private fun onVipClick(view: View) {
        if (!AppUtils.isFastClick()) {
            AdminDialog(this, 1).show()
        }
    }

    /**
     * Auto start is refused with a message when the app rankId is below 2 and vipTag is 0; any
     * other combination calls onAutoStart.
     */
    private fun onAutoVipClick(view: View) {
        if (!AppUtils.isFastClick()) {
            playAwardSoundIfNeeded()

            if (App.getInstance().rankId < 2 && App.config.vipTag == 0) {
                showMessage(getString(R.string.game_auto_vip))
            } else {
                onAutoStart()
            }
        }
    }

    private fun showOperateTab(position: Int) {
        showOperateDialog(position, -1)
    }

    /**
     * awBottom and awTop swap places, and the button row shows only while awTop is visible.
     */
    private fun showRankTop(view: View) {
        viewBinding.rvGameBtn.visibility = View.VISIBLE
        viewBinding.awBottom.visibility = View.GONE
        viewBinding.awTop.visibility = View.VISIBLE
    }

    private fun hideRankTop(view: View) {
        viewBinding.rvGameBtn.visibility = View.GONE
        viewBinding.awBottom.visibility = View.VISIBLE
        viewBinding.awTop.visibility = View.GONE
    }

    /**
     * The fast-click check runs only after the item is found. Types 1 to 3 open the settings tab
     * of the same number, and 5 and 18 need the seat. Types not listed are ignored.
     */
    private fun onGameBtnClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val b = mGameBtnAdapter.getItem(position)
        if (b != null) {
            if (AppUtils.isFastClick()) {
                return
            }
            when (b.type) {
                1 -> {
                    showOperateTab(1)
                }
                2 -> {
                    showOperateTab(2)
                }
                3 -> {
                    showOperateTab(3)
                }
                5 -> {
                    if (checkRestrictedUse()) {
                        onAwardRefresh(true)
                    }
                }
                18 -> {
                    if (checkRestrictedUse()) {
                        showOperateTab(4)
                    }
                }
                19 -> {
                    showWebDialog(b.url)
                }
            }
        }
    }

    /**
     * Only tasks whose receiveFlag is 1 can be claimed; other rows ignore the claim tap before the
     * fast-click check.
     */
    private fun onTaskItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val b = adapter.getItem(position) as TaskCoinBean?
        if (b != null && b.receiveFlag == 1) {
            if (AppUtils.isFastClick()) {
                return
            }
            onTaskClaim(position, b)
        }
    }

    private fun onTaskCoinClick(view: View) {
        if (!AppUtils.isFastClick()) {
            onRechargeClick()
        }
    }

    private fun onPayClick(view: View) {
        if (!AppUtils.isFastClick()) {
            showPayDialog()
        }
    }

    /**
     * The same target as handleBackExit, but a seated user gets tip 1, so leaving through this
     * dialog later posts event 107. An unseated user posts 107 and leaves at once.
     */
    private fun onExitClick(view: View) {
        if (!AppUtils.isFastClick()) {
            if (isSeatSelected()) {
                showPowerOffDialog(0, 1)
            } else {
                EventBus.postBusEvent(BusEvent(107))
                finish()
            }
        }
    }

    /**
     * Called when unExitRoot's timer stops. After hiding the tip, anyone who neither holds the
     * seat nor is a manager user is sent out of the room.
     */
    fun onUnExitStopTimer() {
        hideTipView()
        if (!isSeatSelected() && !App.config.isManagerUser()) {
            finish()
        }
    }

    /**
     * Shared by startChallenge and onChallengeStopTimer: sets the limit back to 20, resets the
     * current value and starts the 30-second power-off countdown through showPowerOffTip(3).
     */
    private fun setupChallenge() {
        viewBinding.eagView.setMax(20)
        setStopTimerEnabled(true)
        showPowerOffTip(3)
    }

    private fun startChallenge() {
        setupChallenge()
    }

    private fun resetToNormal() {
        setStopTimerEnabled(true)
    }

    /**
     * Runs when eagView's timer stops. In selected state 0 with a limit above 20, such as the 360
     * set by updateStateView, the value is set to 25 and the stop-timer dialog opens.
     */
    fun onChallengeStopTimer() {
        if (viewBinding.eagView.isSelectedState() && viewBinding.eagView.getState() == 0
                && viewBinding.eagView.getMax() > 20) {
            viewBinding.eagView.setCurrent(25)
            showStopTimerDialog()
        } else if (viewBinding.eagView.isSelectedState() &&
                AppUtils.isNetworkAvailable() &&
                EventBus.isSocketOpen()) {
            setupChallenge()
        } else {
            viewBinding.eagView.setMax(20)
            setStopTimerEnabled(true)
        }
    }

    /**
     * Does nothing unless eagView is in its selected state. State is set to 0 first, so the
     * following setStopTimerEnabled(false) still resets the current value.
     */
    private fun resetState() {
        if (viewBinding.eagView.isSelectedState()) {
            viewBinding.eagView.setState(0)
            setStopTimerEnabled(false)

            viewBinding.exitRoot.visibility = View.INVISIBLE
            viewBinding.eagView.setExitSelected(false)

            viewBinding.eagView.stopTimer()
        }
    }

    /**
     * Runs only when eagView is not in its selected state. The state picks the visible roots and
     * the timer limit, then the exit flag is set and the timer started.
     */
    private fun updateStateView() {
        if (!viewBinding.eagView.isSelectedState()) {
            // state: 0 normal, 1 challenge, 2 duel
            when (viewBinding.eagView.getState()) {
                0 -> {
                    viewBinding.challengeRoot.visibility = View.GONE
                    viewBinding.exitRoot.visibility = View.VISIBLE
                    viewBinding.eagView.setMax(360)
                }
                1 -> {
                    viewBinding.challengeRoot.visibility = View.VISIBLE
                    viewBinding.exitRoot.visibility = View.VISIBLE
                    // States 1 and 2 take their limit from counter, which is set back to 0 right
                    // after. With counter 90, the limit becomes 90 and the next call would set 0
                    // unless counter is assigned again.
                    viewBinding.eagView.setMax(counter)
                }
                2 -> {
                    viewBinding.challengeRoot.visibility = View.GONE
                    viewBinding.exitRoot.visibility = View.INVISIBLE
                    viewBinding.eagView.setMax(counter)
                }
            }
            counter = 0

            setStopTimerEnabled(true)

            viewBinding.eagView.setExitSelected(true)
            viewBinding.eagView.startTimer()
        }
    }

    /**
     * In eagView states 1 and 2 only a rule message is shown; any other state opens the coin rule
     * dialog.
     */
    private fun onRuleClick(view: View) {
        if (!AppUtils.isFastClick()) {
            playAwardSoundIfNeeded()

            when (viewBinding.eagView.getState()) {
                1 -> {
                    showMessageRes(R.string.event_challenge_rule1)
                }
                2 -> {
                    showMessageRes(R.string.duel_rule)
                }
                else -> {
                    showRuleDialog()
                }
            }
        }
    }

    /**
     * ret 1 plays the start sound, rebinds the seat and updates coin and score. ret 1001 opens
     * settings, ret 1002 and 1003 show messages, and ret 1004 only rebinds. Other codes do
     * nothing.
     */
    fun handleStartResult(bean: UserGameBaseBean) {
        when (bean.ret) {
            1 -> {
                playAwardSound2IfNeeded()
                bindGameState(bean)
                setCoinAndScore(bean.coin, bean.totalScore)
                // Special game types also send sound message 2 over the socket after a successful
                // start.
                if (App.config.isSpecialGameType()) {
                    EventBus.sendSocketEvent(MessageBuilder.buildSound(2))
                }
            }
            1001 -> {
                onOperateDefault()
            }
            1002 -> {
                showMessage(getResString(R.string.game_start_tip1))
            }
            1003 -> {
                showMessage(getResString(R.string.game_start_tip2))
            }
            1004 -> {
                bindGameState(bean)
            }
        }
    }

    private fun hideCoinView() {
        if (viewBinding != null) {
            viewBinding.gameBxNum.visibility = View.GONE
        }
    }

    /**
     * The +1 badge shows only when lotteryNum is exactly 10, recoveryNum is positive and the badge
     * is not already visible. It hides after 1000 ms, and the visibility check stops overlapping
     * runs.
     */
    fun showCoinReward(coinBean: GameCardBean) {
        if (coinBean.lotteryNum == 10 &&
                coinBean.recoveryNum > 0 && viewBinding.gameBxNum.visibility != View.VISIBLE
        ) {

            viewBinding.gameBxNum.visibility = View.VISIBLE
            viewBinding.gameBxNum.refreshText("+1")

            viewBinding.gameBxNum.postDelayed({
                hideCoinView()
            }, 1000)
        }
    }

    fun setCoinAndScore(coin: String?, score: String?) {
        viewBinding.coinTv.refreshText(coin)
        viewBinding.coinStarTv.refreshText(score)
    }

    /**
     * The surface view is handed to ConferenceSession with SFU details from the device bean; the
     * second argument is true only when gameAllBg is 0.
     */
    fun startRenderer(deviceBean: DeviceBean) {
        ConferenceSession.getInstance().initRenderer(
            viewBinding.surfaceView,
            App.config.gameAllBg == 0,
            deviceBean.mSfuIp,
            deviceBean.mSfuName,
            deviceBean.mSfuPwd,
            deviceBean.mSfuTokenUrl
        )
    }

    /**
     * Cache deletion failures are printed and swallowed, so callers never see an exception.
     */
    fun clearCache() {
        try {
            AppUtils.deleteFile(Luban.getImageCacheDir(this))
            AppUtils.deleteFile(FileCache.getCacheDir(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun resetPendingFlag() {
        if (pendingFlag != 0) {
            pendingFlag = 0
        }
    }

    /**
     * Uses up a pending flag once. For example, pendingFlag 1 with eagView state 0 clears the flag
     * and submits "". Any other state submits roomInfo, and later empty-seat updates submit
     * nothing.
     */
    private fun refreshSeatInfo() {
        if (pendingFlag == 0) {
            return
        }

        pendingFlag = 0

        if (viewBinding.eagView.getState() == 0) {
            onSubmitRoom("")
        } else {
            onSubmitRoom(roomInfo)
        }
    }

    /**
     * The selected flag of tvOffMachine is the single seat-ownership state. bindGameState sets it
     * true only when the current user is the play user.
     */
    fun isSeatSelected(): Boolean {
        return viewBinding.tvOffMachine.isSelected
    }

    /**
     * Enabling always resets the current value; disabling resets it only when eagView is in state
     * 0.
     */
    fun setStopTimerEnabled(enabled: Boolean) {
        if (enabled) {
            viewBinding.eagView.resetCurrent()
        } else {
            if (viewBinding.eagView.getState() == 0) {
                viewBinding.eagView.resetCurrent()
            }
        }
    }

    /**
     * gameAllBtn and gameAllGame are set through applyOperateResult; a value of 0 means the sound
     * plays.
     */
    fun playAwardSoundIfNeeded() {
        if (App.config.gameAllBtn == 0) {
            mHelper.playSound1()
        }
    }

    fun playAwardSound2IfNeeded() {
        if (App.config.gameAllGame == 0) {
            mHelper.playSound2()
        }
    }

    /**
     * The empty open methods below are hooks that subclasses fill in; the base class only calls
     * them at the matching moments.
     */
    @Synchronized
    open fun onPowerOffTipChanged(tipType: Int) {
    }

    open fun onRechargeClick() {
    }

    open fun onTaskClaim(position: Int, bean: TaskCoinBean) {
    }

    open fun onDismissed() {}

    open fun onAwardRefresh(isOpen: Boolean) {}

    open fun onSubmitRoom(option: String?) {}

    open fun onModeSelected(type: Int) {}

    open fun onStartGame() {}

    open fun onAutoStart() {}

    open fun refreshGame() {}

    /**
     * Builds the sound player and adapters first, because later listeners and handlers use
     * mGameBtnAdapter, mGameTaskAdapter and mHelper. Seat-dependent views start hidden until
     * bindGameState reports who holds the seat.
     */
    override fun initData() {
        mHelper =
            SoundPlayer(this, R.raw.bgm_key, R.raw.bgm_start, 0)

        viewBinding.eagView.enableToggleOnClick()

        viewBinding.loadingTipView.startLoading()
        viewBinding.loadingTipView.setOnLoadingTipHintListener {
            if (viewBinding != null) {
                viewBinding.eagView.requestHideDuelVs()
            }
        }

        // In eagView state 2 the duel background is loaded and the task area is hidden.
        if (viewBinding.eagView.getState() == 2) {
            ImageLoader.loadResource(viewBinding.duelBg, R.drawable.duel_bgv)
            viewBinding.taskMainRoot.visibility = View.INVISIBLE
        }

        with(viewBinding.rvGameBtn) {
            layoutManager = LinearLayoutManager(this@SfdbzBaseActivity, RecyclerView.HORIZONTAL, false)
            mGameBtnAdapter = GameBtnAdapter(1, this@SfdbzBaseActivity)
            adapter = mGameBtnAdapter
        }

        with(viewBinding.rvEnterMsg) {
            layoutManager = LinearLayoutManager(this@SfdbzBaseActivity)
            mGameEnterMsgAdapter = GameEnterMsgAdapter()
            adapter = mGameEnterMsgAdapter
            mGameEnterMsgAdapter.onAttachedToRecyclerView(this)
        }

        viewBinding.rvEnterMsg.visibility = View.INVISIBLE

        viewBinding.tvOffMachine.visibility = View.INVISIBLE
        viewBinding.tvOffMachine.isSelected = false
        viewBinding.btnRoot.visibility = View.INVISIBLE
        viewBinding.ivStart.visibility = View.INVISIBLE
        viewBinding.unStartNoRoot.visibility = View.INVISIBLE
        viewBinding.unExitRoot.visibility = View.INVISIBLE
        viewBinding.unStartRoot.visibility = View.INVISIBLE
        viewBinding.exitRoot.visibility = View.INVISIBLE
        viewBinding.eagView.setExitSelected(false)
        viewBinding.tvNoLook.visibility = View.INVISIBLE

        viewBinding.rvGameBtn.visibility = View.GONE
        viewBinding.awBottom.visibility = View.VISIBLE
        viewBinding.awTop.visibility = View.GONE

        viewBinding.challengeRoot.visibility = View.INVISIBLE

        ImageLoader.loadResource(viewBinding.bgImage, R.drawable.gm_edging_sfdbz)

        viewBinding.adminIv.visibility = if (App.config.isManagerUser()) View.VISIBLE else View.GONE
        viewBinding.adminIv.setOnClickListener { v ->
            onVipClick(v)
        }

        setAwardSelected(true)
        viewBinding.gameBtnAw.setOnClickListener {
            onAwardToggle(it)
        }
        viewBinding.awBottom.setOnClickListener {
            showRankTop(it)
        }
        viewBinding.awTop.setOnClickListener {
            hideRankTop(it)
        }
        // Registered after the with block above has assigned mGameBtnAdapter; moving it earlier
        // would touch an uninitialized lateinit.
        mGameBtnAdapter.setOnItemClickListener { adapter, view, position ->
            onGameBtnClick(
                adapter,
                view,
                position
            )
        }
        with(viewBinding.taskCoinRv) {
            layoutManager = LinearLayoutManager(this@SfdbzBaseActivity)
            mGameTaskAdapter = GameTaskAdapter(1)
            adapter = mGameTaskAdapter
            mGameTaskAdapter.onAttachedToRecyclerView(this)
        }
        viewBinding.taskCoinRv.visibility = View.GONE
        // Only taps on the item_claim child of a task row are routed, not taps on the whole row.
        mGameTaskAdapter.addOnItemChildClickListener(R.id.item_claim) { adapter, view, position ->
            onTaskItemClick(
                adapter,
                view,
                position
            )
        }

        viewBinding.taskCoinRoot.setOnClickListener {
            onTaskCoinClick(it)
        }
        viewBinding.gameBxRoot.setOnClickListener {
            onPayClick(it)
        }

        viewBinding.duelVsNumRoot.setOnClickListener {

            onExitClick(it)
        }

        viewBinding.energyTip.showTip(
            R.color.color_FFCA49, R.string.game_energy_settlement_tip, R.string.game_energy_settlement_at)
        // The energy notice hides itself after 10 seconds, and only if the binding still exists.
        viewBinding.energyTip.postDelayed({
            if (viewBinding != null) {
                viewBinding.energyTip.visibility = View.GONE
            }
        }, 10000)

        viewBinding.ivBack.setOnClickListener {
            onLeaveClick(it)
        }

        viewBinding.tvOffMachine.setOnClickListener {
            onLeaveClick(it)
        }

        // Replaces the default back behaviour, so the back key never closes a seated screen
        // without the power-off dialog.
        onBackPressedDispatcher.addCallback {
            handleBackExit()
        }

        viewBinding.unExitRoot.setStopTimerListener { onUnExitStopTimer() }

        viewBinding.eagView.setStopTimerListener { onChallengeStopTimer() }

        viewBinding.unStartRoot.setOnClickListener { v ->
            onStartClick(v)
        }

        viewBinding.ivAddCoin.setOnClickListener { v ->
            onRuleClick(v)
        }

        viewBinding.ivStart.setOnClickListener { v ->
            onStartGameClick(v)
        }

        viewBinding.ivAdd.setOnClickListener { v ->
            onModeOneClick(v)
        }
        viewBinding.ivDel.setOnClickListener { v ->
            onModeZeroClick(v)
        }

        viewBinding.ivAuto.setOnClickListener { v ->
            onAutoVipClick(v)
        }

        viewBinding.coinRoot.setOnClickListener { v ->
            onSettingClick(v)
        }
        viewBinding.coinStarRoot.setOnClickListener { v ->
            onExchangeClick(v)
        }
    }

    /**
     * Views with timers, the sound player and every created dialog are released before
     * super.onDestroy.
     */
    override fun onDestroy() {
        viewBinding.nivWifi.release()
        viewBinding.gittIdTime.release()
        viewBinding.unExitRoot.release()
        viewBinding.eagView.release()
        mHelper.release()
        powerOffDialog?.release()
        regretDialog?.release()
        operateDialog?.release()
        coinDialog?.release()
        webDialog?.release()
        exchangeDialog?.release()
        stopTimerDialog?.release()
        payDialog?.release()
        goodLuckDialog?.release()
        telbeNexDialog?.release()
        super.onDestroy()
    }

    /**
     * On pause only the settings, rule, web, exchange, pay and lucky dialogs are closed; the
     * seat-flow dialogs stay open and are closed in finish.
     */
    override fun onPause() {
        super.onPause()
        viewBinding.nivWifi.pause()
        operateDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        coinDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        webDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        exchangeDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        payDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        goodLuckDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        viewBinding.animRoot.hide()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.nivWifi.resume()
    }

    override fun createViewBinding(): ActivityGameSfdbzBinding {
        return ActivityGameSfdbzBinding.inflate(layoutInflater)
    }

    /**
     * Rebuilds the button row from the adapter's own list builder, with true as its argument.
     */
    open fun refreshButtons() {
        mGameBtnAdapter.submitList(mGameBtnAdapter.buildButtons(true))
    }

    /**
     * Closes the seat-flow dialogs (TelbeNex, regret, stop-timer and power-off) after the finish
     * request so none stays attached to the closing screen.
     */
    override fun finish() {
        super.finish()
        telbeNexDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        regretDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        stopTimerDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        powerOffDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Reads the "device" extra with the typed overload on API 33 and above and the older untyped
     * one below; the result is null when the extra is missing.
     */
    fun getDeviceExtra(): DeviceBean? {
        val nowInstance = this
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            nowInstance.intent.getParcelableExtra(
                "device", DeviceBean::class.java
            )
        } else {
            nowInstance.intent.getParcelableExtra("device")
        }
    }

    /**
     * Avatars are left unchanged in eagView state 2. The play user for App.config.seat decides
     * between three layouts: empty seat, another player, or the current user.
     */
    fun bindGameState(bean: UserGameBaseBean) {
        if (viewBinding.eagView.getState() != 2) {
            viewBinding.eagView.setAvatars(bean.playInfo)
        }

        viewBinding.viewerHeadView.setViewerHead(bean)

        mGameEnterMsgAdapter.refreshList(bean.mRoomInfo)

        val playUser = bean.getPlayUser(App.config.seat)

        // An empty user id is stored when nobody holds the seat.
        App.config.setPlayUserId(playUser?.userId ?: "")
        if (playUser == null) {
            viewBinding.unStartNoRoot.visibility = View.INVISIBLE
            viewBinding.unStartRoot.visibility = View.VISIBLE
            viewBinding.tvOffMachine.isSelected = false
            viewBinding.tvNoLook.visibility = View.INVISIBLE

            viewBinding.ivStart.visibility = View.INVISIBLE
            viewBinding.btnRoot.visibility = View.INVISIBLE
            viewBinding.challengeRoot.visibility = View.INVISIBLE

            // Empty seat: the tip timer starts without clamping because cardId is 0, selected
            // state is cleared, and any pending room submit is sent.
            focusTipView(0)

            resetState()

            refreshSeatInfo()
        } else if (playUser.userId.isNullOrEmpty() ||
                    !TextUtils.equals(playUser.userId, App.config.userId)
        ) {
            // another player holds the seat
            viewBinding.unStartNoRoot.visibility = View.VISIBLE
            viewBinding.unStartRoot.visibility = View.INVISIBLE
            viewBinding.tvOffMachine.isSelected = false
            viewBinding.tvNoLook.visibility = if (playUser.cardIdOther == 0) View.INVISIBLE else View.VISIBLE

            viewBinding.ivStart.visibility = View.INVISIBLE
            viewBinding.btnRoot.visibility = View.INVISIBLE
            viewBinding.challengeRoot.visibility = View.INVISIBLE

            focusTipView(playUser.cardIdOther)

            resetState()
        } else {
            // the current user holds the seat
            viewBinding.unStartNoRoot.visibility = View.INVISIBLE
            viewBinding.unStartRoot.visibility = View.INVISIBLE
            viewBinding.tvOffMachine.isSelected = true
            viewBinding.tvNoLook.visibility = if (playUser.cardIdOther == 0) View.INVISIBLE else View.VISIBLE

            viewBinding.ivStart.visibility = View.VISIBLE
            viewBinding.btnRoot.visibility = View.VISIBLE

            hideTipView()

            updateStateView()
        }
    }

    /**
     * Stores the device score, links eagView to its time views and names the room. Duel state 2
     * uses a prefix form, and other states use the game name, seat and "P".
     */
    fun bindDevice(chatNum: Int, item: DeviceBean, seatId: String?) {
        score = item.getScore()

        viewBinding.eagView.limitColumns()
        viewBinding.challengeCoin.refreshText(roomInfo)
        viewBinding.challengeScore.refreshText(seatId)

        viewBinding.eagView.binding(viewBinding.challengeTime, viewBinding.exitTime, viewBinding.duelVsView)

        if (viewBinding.eagView.getState() == 2) {
            viewBinding.tvName.setDuelRoomPrefix(item.getGameName())
        } else {
            viewBinding.tvName.refreshText(item.getGameName() + "_" + item.getSeat(chatNum) + "P")
        }

        // An empty score is shown as "0". Otherwise the score is divided by "10" for the coin
        // label; for example, score "120" divides 120 by 10.
        val showCoinScore = score.let {
            if (it.isEmpty()) {
                "0"
            } else {
                it
            }
        }

        val coinText = NumberUtils.divide(showCoinScore, "10", 0)
        viewBinding.unStartCoin.refreshFormat(R.string.game_coin_ten, coinText, "10")
        viewBinding.unStartNoCoin.refreshFormat(R.string.game_coin_ten, coinText, "10")

        viewBinding.tvOffMachine.refreshFormat(R.string.game_off_machine_seat, item.getSeat(chatNum))
    }
}
