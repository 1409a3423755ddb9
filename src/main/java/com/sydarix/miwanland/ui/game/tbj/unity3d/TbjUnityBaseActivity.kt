/*
 * Base screen for one machine seat in a live coin-pusher style game. It builds the shared layout,
 * wires every button in initData, and leaves game traffic to subclasses through the open hooks
 * (onBetSelected, onAutoStart, onDelayedAction, onPlayStatusChanged and others). Server responses
 * come back through handleGameResponse, updatePlayerInfo and checkDeviceMac. They decide from the
 * seated user whether this client plays, watches or sees an empty seat, and they drive the eagView
 * countdown, the unExitRoot progress bar and a set of dialogs. Each dialog is built lazily on
 * first use and reused after that. onPause dismisses most of them, finish dismisses the rest, and
 * onDestroy releases all of them, so initData must have run before any of these paths.
 */
package com.sydarix.miwanland.ui.game.tbj.unity3d

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import admin.AdminDialog
import app.ui.autocoin.AutoCoinDialog
import app.mvp.BasePresenter
import app.veltanor.VeltaNorDialog
import deposit.GameDialog
import telbenex.TelbeNexDialog
import app.deposit.ui.ExchangeDialog
import app.dialog2.PowerOffDialog
import app.dialog2.RegretDialog
import app.dialog2.StopTimerDialog
import app.dialog.goodluck.GoodLuckDialog
import pay.GameRankDialog
import rank.RankDialog
import app.repair.RepairDialog
import sounddialog.SoundDialog
import sounddialog.SoundListener
import app.event.MessageBuilder
import app.event.SoundPlayer
import task.TaskDialog
import app.dialog.TipDialog
import app.util.AppUtils
import app.util.ImageLoader
import app.util.NumberUtils
import app.util.StatusBarHelper
import app.web.WebDialog
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.sydarix.miwanland.R
import com.sydarix.miwanland.app.App
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.activity.TaskCoinBean
import com.sydarix.miwanland.bean.game.DeviceBean
import com.sydarix.miwanland.bean.game.DeviceTbjRewardBean
import com.sydarix.miwanland.bean.game.GameCardBean
import com.sydarix.miwanland.bean.game.UserGameBaseBean
import com.sydarix.miwanland.databinding.ActivityGameTbjUnityBinding
import com.sydarix.miwanland.dialog.game.rank.GameTaskAdapter
import com.sydarix.miwanland.dialog.game.tbj.soul.TbjSoulCardDialog
import com.sydarix.miwanland.event.bus.BusEvent
import com.sydarix.miwanland.event.bus.EventBus
import com.sydarix.miwanland.ui.game.adapter.GameBtnAdapter
import com.sydarix.miwanland.ui.game.adapter.GameEnterMsgAdapter
import com.sydarix.miwanland.widget.GameAtView

/**
 * Abstract activity whose binding is always ActivityGameTbjUnityBinding, created in
 * createViewBinding. Subclasses supply the presenter and override the empty open methods to send
 * bets, react to state changes and run delayed actions.
 */
abstract class TbjUnityBaseActivity<P : BasePresenter<*>, VB: ViewBinding> : BaseActivity<P, ActivityGameTbjUnityBinding>() {


    /**
     * Each nullable dialog field stays null until its show method first builds it, and is reused
     * after that. This is why every use goes through ?. and why onPause, finish and onDestroy all
     * check each field.
     */
    var taskDialog: TaskDialog? = null

    var rankDialog: RankDialog? = null

    /** 网页对话框 */
    var webDialog: WebDialog? = null

    var soulCardDialog: TbjSoulCardDialog? = null

    var soulChoiceDialog: TipDialog? = null

    var settingDialog: SoundDialog? = null

    var coinInputDialog: AutoCoinDialog? = null

    var waitDialog: PowerOffDialog? = null

    var resultDialog: TelbeNexDialog? = null

    var dareDialog: RegretDialog? = null
    /**
     * Holds the newest bean passed to showDareResult. The RegretDialog listener is created only
     * once and reads this field, so a reused dialog shows the latest result instead of the bean
     * captured on the first call.
     */
    private var dareBean: UserGameBaseBean? = null

    /**
     * While false, auto-button ticks forward each value to onBetSelected, and tapping the coin
     * button during a running auto countdown is refused with a message.
     */
    private var autoEnabled: Boolean = false
    lateinit var mGameBtnAdapter: GameBtnAdapter
    lateinit var mGameTaskAdapter: GameTaskAdapter
    lateinit var mGameEnterMsgAdapter: GameEnterMsgAdapter

    /** 音效播放器 */
    lateinit var mHelper: SoundPlayer
    /**
     * Consumed once by updateTimerView as the eagView maximum for every state except 0, then reset
     * to 0.
     */
    var timeLeft: Int = 0
    /**
     * A non-zero value makes notifyPendingDismissed call onPlayStatusChanged exactly once and then
     * clear the flag.
     */
    var pendingFlag: Int = 0

    var gameRankDialog: GameRankDialog? = null

    var goodLuckDialog: GoodLuckDialog? = null

    var stopTimerDialog: StopTimerDialog? = null

    var exchangeDialog: ExchangeDialog? = null

    var veltaNorDialog: VeltaNorDialog? = null

    var repairDialog: RepairDialog? = null

    var optionDialog: GameDialog? = null
    /**
     * Starts empty, but updateRemainCoin turns null or empty input into "0". canAffordBet also
     * reads an empty value as "0".
     */
    var remainCoin: String = ""
    /**
     * Copied from DeviceBean.score in setupDeviceInfo. It is the per-coin figure: canAffordBet
     * multiplies it and showCoinInputDialog divides by it.
     */
    var score: String = "0"
    var extraCoin: String? = "0"
    /** 当前选择的投币固定币量 */
    var multiplier: Int = 10


    /**
     * Synchronized on the activity, like the other dialog builders, so two threads cannot build
     * the same dialog twice.
     */
    @Synchronized
    private fun showDareResult(b: UserGameBaseBean) {
        waitDialog?.dismiss()
        // Resets the progress bar maximum to 20 before the outcome dialog appears.
        viewBinding.unExitRoot.setMax(20)
        dareBean = b
        if (dareDialog == null) {
            dareDialog = RegretDialog(this, object : RegretDialog.Listener {
                override fun onChoice(choice: Int, dialog: RegretDialog) {
                    // In reward mode, the choice opens the result dialog with the stored dareBean
                    // and falls back to b only if the field is null. Any other choice leaves the
                    // screen.
                    if (dialog.isRewardMode()) {
                        showResultDialog(dareBean ?: b)
                        dialog.dismiss()
                    } else {
                        // This mirrors the duelVsNumRoot click path, which posts BusEvent(107)
                        // before finish. The event is sent only when the wait dialog reports tip
                        // type 1.
                        if (null != waitDialog && waitDialog!!.getTipType() == 1) {
                            EventBus.postBusEvent(BusEvent(107))
                        }
                        dialog.dismiss()
                        finish()
                    }
                }
            })
        }
        // The dialog variant depends first on dareStatus and then on whether the coin or score
        // string is non-empty and not "0". For example, dareStatus 2 with daraCoin "0" calls
        // showRegretDuel(score). A status other than 1 or 2 with score "35" calls showGx("35").
        if (b.dareStatus == 1) {
            if (!b.daraCoin.isNullOrEmpty() && !TextUtils.equals("0", b.daraCoin)) {
                dareDialog?.showGxReward(b.score, b.remainScore, b.daraCoin)
            } else {
                dareDialog?.showRegretTz(b.score)
            }
        } else if (b.dareStatus == 2) {
            if (!b.daraCoin.isNullOrEmpty() && !TextUtils.equals("0", b.daraCoin)) {
                dareDialog?.showGxDuelReward(b.score, b.remainScore, b.daraCoin)
            } else {
                dareDialog?.showRegretDuel(b.score)
            }
        } else {
            if (!b.score.isNullOrEmpty() && !TextUtils.equals("0", b.score)) {
                dareDialog?.showGx(b.score)
            } else {
                dareDialog?.showRegret()
            }
        }
    }


    /**
     * Gates item types 5 and 18. It passes only when tvOffMachine is selected, which
     * updatePlayerInfo does only when the seated user is the current user. Otherwise it shows the
     * restricted-use message.
     */
    private fun checkAllowed(): Boolean {
        if (isAutoModeSelected()) {
            return true
        }
        showMessageRes(R.string.game_restricted_use)
        return false
    }


    /**
     * The timeout listener finishes the activity. A new bean is shown only when the dialog is not
     * already visible, so a second result that arrives while the first is showing is dropped.
     */
    @Synchronized
    private fun showResultDialog(bean: UserGameBaseBean) {
        if (resultDialog == null) {
            resultDialog = TelbeNexDialog(this, 0, object : TelbeNexDialog.TimeoutListener {
                override fun onTimeout(dialog: TelbeNexDialog) {
                    if (null != waitDialog && waitDialog!!.getTipType() == 1) {
                        EventBus.postBusEvent(BusEvent(107))
                    }
                    dialog.dismiss()
                    finish()
                }
            })
        }
        // Because of this check, showGameBean runs only when the dialog is not already showing.
        if (resultDialog != null && !resultDialog!!.isShowing) {
            resultDialog!!.showGameBean(bean)
        }
    }

    @Synchronized
    private fun showExchangeDialog() {
        if (exchangeDialog == null) {
            exchangeDialog = ExchangeDialog(this, 0,2)
            // The dismiss listener is attached once at creation, so the onDialogDismissed hook
            // fires every time this dialog closes.
            exchangeDialog!!.setOnDismissListener(DialogInterface.OnDismissListener {
                onDialogDismissed()
            })
        }
        // Each call requests fresh exchange data from the existing dialog instead of building a
        // new one.
        exchangeDialog?.requestExchangeData()
    }

    @Synchronized
    private fun showGameRankDialog() {
        if (gameRankDialog == null) {
            gameRankDialog = GameRankDialog(this, App.config.gameType, 1, true)
        }
        gameRankDialog?.showDialog()
    }

    @Synchronized
    private fun showGoodLuckDialog() {
        if (goodLuckDialog == null) {
            goodLuckDialog = GoodLuckDialog(this, 0)
        }
        goodLuckDialog?.refreshList()
    }

    /**
     * i1 == 0 shows tip i2 when the dialog is hidden. Any other i1 only makes sure the dialog
     * exists, which scheduleAction relies on. The auto button is always reset first.
     */
    @Synchronized
    private fun showWaitDialog(i1: Int, i2: Int) {
        resetAutoButton()
        // Exit runs scheduleAction(2) only if checkNetworkAndConnection passes. Cancel clears the
        // tip type and restarts the seat timer through updateTimerView before dismissing.
        if (waitDialog == null) {
            waitDialog = PowerOffDialog(this, object : PowerOffDialog.PowerOffListener {
                override fun onExit(dialog: PowerOffDialog) {
                    if (checkNetworkAndConnection()) {
                        scheduleAction(2)
                    }
                }

                override fun onCancel(dialog: PowerOffDialog) {
                    dialog.resetTipType()
                    updateTimerView()
                    dialog.dismiss()
                }
            })
        }
        // Only i1 == 0 leads to showing the tip. Other values stop after the dialog has been
        // built.
        if (0 == i1) {
            if (null != waitDialog && !waitDialog!!.isShowing) {
                waitDialog?.showTip(i2)
            }
        }
    }

    /**
     * Shared by ivBack, tvOffMachine and the system back callback. A seated player must confirm
     * through the wait dialog, while a viewer leaves at once.
     */
    private fun onBackPressedOrExit() {
        if (isAutoModeSelected()) {
            showWaitDialog(0, 0)
        } else {
            finish()
        }
    }

    /**
     * Copies the sound dialog choices into App.config. fourth becomes gameAllBtn, which
     * notifyBeginAction checks. third becomes gameAllGame, which notifyEndAction and
     * notifyRecoverAction check. first becomes soundMode.
     */
    private fun applyDialogSettings(dialog: Dialog, first: Int, second: Int, third: Int, fourth: Int) {
        App.config.gameAllBtn = fourth
        App.config.gameAllGame = third
        App.config.soundMode = first
        dialog.dismiss()
    }

    /**
     * Opened by onTimerStop when the selected timer ends in state 0.
     */
    @Synchronized
    private fun showStartDialog() {
        if (stopTimerDialog == null) {
            stopTimerDialog = StopTimerDialog(this, object : StopTimerDialog.StopTimerListener {

                // Exit goes through startGameFromDialog, which pauses the timer and then runs
                // scheduleAction(3).
                override fun onExit(dialog: StopTimerDialog) {
                    startGameFromDialog()
                    dialog.dismiss()
                }

                // Cancel only resets the current timer value through setTimerPaused(true).
                override fun onCancel(dialog: StopTimerDialog) {
                    resumeTimer()
                    dialog.dismiss()
                }
            })
        }
        // showDefault runs only when the dialog is not already visible.
        if (stopTimerDialog != null && !stopTimerDialog!!.isShowing) {
            stopTimerDialog?.showDefault()
        }
    }

    /**
     * The same WebDialog is reused, and each call loads the given url into it (item type 19).
     */
    @Synchronized
    private fun showWebDialog(url: String) {
        if (webDialog == null) {
            webDialog = WebDialog(this, 0, true)
        }
        webDialog?.loadUrl(url)
    }

    /**
     * Arms the seat countdown for the current player. updatePlayerInfo and the wait dialog's
     * cancel both call it, and resetTimerState undoes it.
     */
    private fun updateTimerView() {
        // Returns early when the timer is already armed, so repeated player updates do not restart
        // it.
        if (viewBinding.eagView.isSelectedState()) {
            return
        }
        // State 0 shows a white exit tip with the coin and task rows hidden and a 90-unit maximum.
        // State 2 shows a gold tip with those rows visible. All other states hide exitRoot. States
        // other than 0 use timeLeft as the maximum.
        when (viewBinding.eagView.state) {
            0 -> {
                viewBinding.exitRoot.visibility = View.VISIBLE
                viewBinding.exitTip.setContent(getString2(R.string.game_exit_time))
                viewBinding.exitTip.setTextColorRes(R.color.color_FFFFFF)
                viewBinding.exitCoinTip.visibility = View.GONE
                viewBinding.exitCoin.visibility = View.GONE
                viewBinding.exitTaskTip.visibility = View.GONE
                viewBinding.exitTaskCoinRoot.visibility = View.GONE
                // Unlike the other branches, state 0 uses a fixed maximum of 90 instead of
                // timeLeft.
                viewBinding.eagView.setMax(90)
            }
            2 -> {
                viewBinding.exitRoot.visibility = View.VISIBLE
                viewBinding.exitTip.setContent(getString2(R.string.game_exit_tz_time))
                viewBinding.exitTip.setTextColorRes(R.color.color_FFCA49)
                viewBinding.exitCoinTip.visibility = View.VISIBLE
                viewBinding.exitCoin.visibility = View.VISIBLE
                viewBinding.exitTaskTip.visibility = View.VISIBLE
                viewBinding.exitTaskCoinRoot.visibility = View.VISIBLE
                viewBinding.eagView.setMax(timeLeft)
            }
            else -> {
                viewBinding.exitRoot.visibility = View.INVISIBLE
                viewBinding.eagView.setMax(timeLeft)
            }
        }
        // timeLeft is cleared only after setMax has read it, so each value is used for a single
        // arming.
        timeLeft = 0
        setTimerPaused(true)
        viewBinding.eagView.setExitSelected(true)
        viewBinding.eagView.startTimer()
    }

    /**
     * Does nothing while pendingFlag is 0. In state 0 it reports an empty string, and in any other
     * state it reports the current remainCoin.
     */
    private fun notifyPendingDismissed() {
        if (pendingFlag == 0) {
            return
        }
        pendingFlag = 0
        if (viewBinding.eagView.state == 0) {
            onPlayStatusChanged("")
        } else {
            onPlayStatusChanged(remainCoin)
        }
    }

    /**
     * Resets the timer value and then runs the level-3 delayed action.
     */
    private fun startGameWithDelay() {
        setTimerPaused(true)
        scheduleAction(3)
    }

    /**
     * Undoes updateTimerView only if it had armed the timer. It returns the view to state 0, hides
     * exitRoot, unselects the view and stops the countdown.
     */
    private fun resetTimerState() {
        if (viewBinding.eagView.isSelectedState()) {
            viewBinding.eagView.setState(0)
            setTimerPaused(false)
            viewBinding.exitRoot.visibility = View.INVISIBLE
            viewBinding.eagView.setExitSelected(false)
            viewBinding.eagView.stopTimer()
        }
    }

    /**
     * setTimerPaused(true) always resets the timer's current value, whatever the state.
     */
    private fun resumeTimer() {
        setTimerPaused(true)
    }

    private fun startGameFromDialog() {
        startGameWithDelay()
    }

    /**
     * 0 is the value of View.VISIBLE. The timer is stopped only while the bar is visible, so a
     * hidden bar is left untouched.
     */
    private fun hideProgressBar() {
        if (0 == viewBinding.unExitRoot.visibility) {
            viewBinding.unExitRoot.visibility = View.INVISIBLE
            viewBinding.unExitRoot.stopTimer()
        }
    }

    /**
     * Path: resetAutoButton, make sure waitDialog exists, then call onDelayedAction(i1). For
     * example, scheduleAction(3) in a live game type shows a 10-unit countdown and calls
     * onDelayedAction(3) 5000 ms later. A non-live type shows the power-off view and calls it
     * immediately.
     */
    @Synchronized
    private fun scheduleAction(i1: Int) {
        resetAutoButton()
        // Calling showWaitDialog with i1 = 1 builds the dialog without showing a tip, so the calls
        // below have a dialog to act on.
        if (waitDialog == null) {
            showWaitDialog(1, 0)
        }
        if (!App.config.isLiveGameType()) {
            waitDialog?.showPowerOff()
            onDelayedAction(i1)
            return
        }
        // The delay is posted on exitRoot, so it runs on the main thread.
        waitDialog?.showCountdown(10)
        viewBinding.exitRoot.postDelayed({
            onDelayedAction(i1)
        }, 5000)
    }

    open fun onBindHook() {
    }

    open fun onExtraActionHook() {
    }

    /** 设置余额和累计显示的具体数值 */
    fun setSummaryValues(s: String?, s1: String?) {
        // coinTv holds the balance that canAffordBet reads back whenever the timer is not in state
        // 1.
        viewBinding.coinTv.setContent(s)
        viewBinding.coinStarTv.setContent(s1)
    }

    /**
     * Despite the name, this is the selected state of tvOffMachine. It is true only after
     * updatePlayerInfo finds the current user in this seat.
     */
    fun isAutoModeSelected(): Boolean {
        return viewBinding.tvOffMachine.isSelected
    }

    fun showRewardValues(bean: DeviceTbjRewardBean) {
        viewBinding.onlineJp1Score.setContent(bean.mReward5)
        viewBinding.onlineJp2Score.setContent(bean.mReward6)
        viewBinding.onlineJp3Score.setContent(bean.mReward7)
        viewBinding.onlineAllScore.setContent(bean.mReward8)
    }

    /** 设置剩余币数并同步展示文本 */
    fun updateRemainCoin(s: String?) {
        // null or empty input becomes "0". For example, updateRemainCoin("") shows "0" on both
        // labels.
        remainCoin = if (null == s || s.length == 0) "0" else s
        viewBinding.exitCoin.setContent(remainCoin)
        viewBinding.duelRemainCoin.setContent(remainCoin)
    }

    open fun onAutoChanged(isAuto: Boolean) {}

    /** 处理房间内游戏状态 */
    fun handleGameResponse(bean: UserGameBaseBean) {
        // ret 1 plays the end sound, then refreshes the player list, remaining coin, balance and
        // score. Passing "0" to showScore suppresses the fly-up text. Codes 1001 to 1004 map to a
        // dialog, two messages or a player refresh, and any other code is ignored.
        when(bean.ret){
            1 -> {
                notifyEndAction()
                updatePlayerInfo(bean)
                updateRemainCoin(bean.remainCoin)
                setSummaryValues(bean.coin, bean.totalScore)
                showScore(bean.score,"0")
                if(App.config.isSpecialGameType()){
                    EventBus.sendSocketEvent(MessageBuilder.buildSound(2))
                }
            }
            1001 -> {
                showDefaultDialog()
            }
            1002 -> {
                showMessage(getString2(R.string.game_start_tip1))
            }
            1003 -> {
                showMessage(getString2(R.string.game_start_tip2))
            }
            1004 -> {
                updatePlayerInfo(bean)
            }
            else -> {}
        }
    }
    /** 显示投币数量文本 */
    fun showVoteNum(s: String) {
        // Formats the vote count into the ten-coin button label.
        viewBinding.btnStartTenNum.setFormatRes(R.string.game_vote_num, s)
    }

    /**
     * The dialog builds once. Its listener starts the auto button with first as seconds and second
     * as total, but only while this user is seated.
     */
    @Synchronized
    fun showCoinInputDialog(
        score: Int) {
        if (this.coinInputDialog == null) {
            this.coinInputDialog = AutoCoinDialog(this, object : AutoCoinDialog.ConfirmListener {
                override fun onCoinSelected(first: Int, second: Int) {
                    if (isAutoModeSelected()) {
                        updateAutoButton(1, first, second)
                    }
                }

            })
        }
        val dialog = this.coinInputDialog!!
        if (!dialog.isShowing) {
            // The score parameter shadows the field. Here score / this.score is rounded to two
            // places and then truncated. For example, 250 / "20" = 12.50, so the dialog shows 12.
            val amount = NumberUtils.setScale(
                NumberUtils.divide(score.toString(), this.score, 2),
                2
            )
            this.coinInputDialog!!.showForCoin(NumberUtils.toDouble(amount, 0.0).toInt())
        }
    }

    /**
     * The dialog receives the score string as it is on the first call. A pick updates multiplier
     * and the vote label together.
     */
    @Synchronized
    fun showVeltaNorDialog() {
        if (veltaNorDialog == null) {
            veltaNorDialog = VeltaNorDialog(this, score, "1", object : VeltaNorDialog.VeltaNorListener {
                override fun onCoinSelected(coin: Int) {
                    multiplier = coin
                    showVoteNum(coin.toString())
                }
            })
        }
        veltaNorDialog?.showIfNeeded()
    }

    open fun onAutoStart() {
    }

    @Synchronized
    fun showRankDialog() {
        if (rankDialog == null) {
            rankDialog = RankDialog(0, this)
        }
        rankDialog?.refreshRank()
    }

    open fun onExtraButtonClick() {
    }

    @Synchronized
    fun showRepairDialog() {
        if (repairDialog == null) {
            repairDialog = RepairDialog(this)
        }
        repairDialog?.showDialog()
    }

    /**
     * Builds the card dialog once. Hiding it with show = false also opens the soul-card choice
     * prompt.
     */
    @Synchronized
    fun showSoulCard(show: Boolean) {
        if (soulCardDialog == null) {
            soulCardDialog = TbjSoulCardDialog(this)
        }
        soulCardDialog?.showDialog(show)
        if (!show) {
            showSoulCardChoice()
        }
    }

    @Synchronized
    open fun onDelayedAction(level: Int) {
    }

    /**
     * The first listener closes both dialogs. The second closes the card, opens game dialog type 4
     * and then closes the choice prompt.
     */
    fun showSoulCardChoice(){
        if(soulChoiceDialog == null){
            soulChoiceDialog = TipDialog(this, 11)
        }
        if(null != soulChoiceDialog && !soulChoiceDialog!!.isShowing){
            soulChoiceDialog?.showWithListeners(
                { soulCardDialog?.dismiss();soulChoiceDialog?.dismiss() },
                { soulCardDialog?.dismiss();showGameDialog(4);soulChoiceDialog?.dismiss() }
            )
        }
    }

    open fun onPlayStatusChanged(data: String?) {}

    open fun onBetSelected(coin: Int) {}

    @Synchronized
    fun showSettingDialog() {
        if (settingDialog == null) {
            settingDialog = SoundDialog(0, this, object : SoundListener {
                override fun onSoundChanged(dialog: Dialog, first: Int, second: Int, third: Int, fourth: Int) {
                    applyDialogSettings(dialog, first, second, third, fourth)
                }
            })
        }
        settingDialog?.showDialog()
    }

    open fun showDefaultDialog() {
        showGameDialog(-1)
    }

    open fun onTaskCoinClick() {
    }

    /**
     * super.finish runs first. These four dialogs are the ones onPause does not dismiss, so they
     * are closed here instead.
     */
    override fun finish() {
        super.finish()
        resultDialog?.takeIf { it.isShowing }?.dismiss()
        dareDialog?.takeIf { it.isShowing }?.dismiss()
        stopTimerDialog?.takeIf { it.isShowing }?.dismiss()
        waitDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * Built once with the gameName current at that moment. Every later dismissal calls
     * onDialogDismissed. type -1 is the default view, and 4 comes from the soul-card choice.
     */
    @Synchronized
    open fun showGameDialog(type: Int) {
        if (optionDialog == null) {
            val s = App.config.gameName
            optionDialog = GameDialog(this, 0, "游戏", s)
            optionDialog!!.setOnDismissListener(DialogInterface.OnDismissListener {
                onDialogDismissed()
            })
        }
        optionDialog?.showWithType(type)
    }

    open fun onTaskCoinReceived(position: Int, bean: TaskCoinBean) {}

    /**
     * Confirming in the task dialog opens the default game dialog.
     */
    @Synchronized
    fun showConfirmDialog() {
        if (taskDialog == null) {
            taskDialog = TaskDialog(0, this, object : TaskDialog.Listener {
                override fun onConfirm() {
                    showDefaultDialog()
                }
            })
        }
        taskDialog?.showDialog()
    }


    /**
     * Acts only while onlineAnim is visible, which setupDeviceInfo arranges for game type 10.
     * Playing restarts a loaded GifDrawable or loads gm_online. Stopping affects only a
     * GifDrawable, and any exception is just printed.
     */
    fun setGifPlaying(playing: Boolean) {
        if (viewBinding.onlineAnim.getVisibility() != View.VISIBLE) {
            return
        }
        try {
            if (playing) {
                if (viewBinding.onlineAnim.getDrawable() != null && viewBinding.onlineAnim.getDrawable() is GifDrawable) {
                    (viewBinding.onlineAnim.getDrawable() as GifDrawable).start()
                } else {
                    ImageLoader.loadGifResource(viewBinding.onlineAnim, R.drawable.gm_online)
                }
            } else {
                if (viewBinding.onlineAnim.getDrawable() != null && viewBinding.onlineAnim.getDrawable() is GifDrawable
                ) {
                    (viewBinding.onlineAnim.getDrawable() as GifDrawable).stop()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The cost is score × i1 with no decimals. In state 1 it is compared with remainCoin,
     * otherwise with coinTv's text, and empty strings count as "0". For example, score "20" and i1
     * 10 give a cost of 200, which a balance of "180" cannot cover.
     */
    fun canAffordBet(i1: Int): Boolean {
        val coin = NumberUtils.multiply(
            if ((score.length != 0)) score else "0",
            i1.toString(),
            0
        )
        return if ((viewBinding.eagView.state == 1)) {
            NumberUtils.isGreaterOrEqual(if (!TextUtils.isEmpty(remainCoin)) remainCoin else "0", coin)
        } else {
            NumberUtils.isGreaterOrEqual(
                if (!TextUtils.isEmpty(viewBinding.coinTv.textNull)) viewBinding.coinTv.textNull else "0",
                coin
            )
        }
    }

    /**
     * The key sound plays only while gameAllBtn is 0, which is the value of fourth from the
     * settings dialog.
     */
    fun notifyBeginAction() {
        if (App.config.gameAllBtn == 0) {
            mHelper.playSound1()
        }
    }


    /**
     * Starts the three-step tvStart countdown only when the view is gone and unselected. Its stop
     * listener selects it, so the banner runs once per seat until setBannerSelected(false) is
     * called.
     */
    fun showMatchBanner() {
        if (!viewBinding.tvStart.isSelected && viewBinding.tvStart.visibility == View.GONE) {
            viewBinding.tvStart.visibility = View.VISIBLE
            viewBinding.tvStart.startCountdown()
        }
    }

    /**
     * true always resets the current timer value. false resets it only in state 0 and otherwise
     * leaves the value as it is.
     */
    fun setTimerPaused(paused: Boolean) {
        if (paused) {
            viewBinding.eagView.resetCurrent()
            return
        }
        if (viewBinding.eagView.state == 0) {
            viewBinding.eagView.resetCurrent()
        }
    }

    fun notifyRecoverAction() {
        if (App.config.gameAllGame == 0) {
            mHelper.playSound3()
        }
    }

    fun getDeviceFromIntent(): DeviceBean? {
        // API 33 and later use the class-typed getParcelableExtra, and older versions use the
        // generic form. The result is null when no "device" extra exists.
        val f = if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra(
            "device",
            DeviceBean::class.java
        ) else intent.getParcelableExtra<DeviceBean>("device")
        return f
    }

    fun notifyEndAction() {
        if (App.config.gameAllGame == 0) {
            mHelper.playSound2()
        }
    }

    /**
     * Equivalent to updateAutoButton with state 0, which stops the countdown and restores the auto
     * label.
     */
    fun resetAutoButton() {
        updateAutoButton(0, 0, 0)
    }

    open fun onDialogDismissed(){

    }

    override fun createViewBinding(): ActivityGameTbjUnityBinding {
        return ActivityGameTbjUnityBinding.inflate(layoutInflater)
    }

    fun clearPendingFlag() {
        if (0 != pendingFlag) {
            pendingFlag = 0
        }
    }

    /** 校验设备 MAC，不一致时提示 */
    fun checkDeviceMac(bean: UserGameBaseBean) {
        // Acts only on ret 1. An empty mac or one equal to App.config.gameMac stops the seat timer
        // and shows the dare result. A different mac only shows a message.
        if (bean.ret == 1) {
            if (TextUtils.isEmpty(bean.mac) || TextUtils.equals(
                    bean.mac,
                    App.config.gameMac
                )
            ) {
                viewBinding.eagView.stopTimer()
                showDareResult(bean)
            } else {
                showMessage(getString(R.string.game_stop_tip1))
            }
        }
    }

    fun setAutoEnabled(enabled: Boolean) {
        autoEnabled = enabled
    }

    /**
     * state 0 stops the countdown and shows the auto label. Any other value shows the cancel label
     * and starts the countdown with seconds and total.
     */
    fun updateAutoButton(state: Int, seconds: Int, total: Int) {
        if (state == 0) {
            viewBinding.btnStartAuto.setLabel(R.string.game_auto)
            viewBinding.btnStartAuto.stop()
        } else {
            viewBinding.btnStartAuto.setLabel(R.string.game_cancel)
            viewBinding.btnStartAuto.start(seconds, total)
        }
    }

    /**
     * Called when the eagView countdown ends. Selected in state 0: set current to 25 and ask
     * through the start dialog. Selected with network and socket up: set max 20 unless in state 0,
     * then start the delayed game. Otherwise set max 20 unless in state 0 and reset the value.
     */
    fun onTimerStop() {
        resetAutoButton()
        if (viewBinding.eagView.isSelectedState() && viewBinding.eagView.state == 0) {
            viewBinding.eagView.setCurrent(25)
            showStartDialog()
        } else if (viewBinding.eagView.isSelectedState() && AppUtils.isNetworkAvailable() && EventBus.isSocketOpen()) {
            if (viewBinding.eagView.state != 0) {
                viewBinding.eagView.setMax(20)
            }
            startGameWithDelay()
        } else {
            if (viewBinding.eagView.state != 0) {
                viewBinding.eagView.setMax(20)
            }
            setTimerPaused(true)
        }
    }

    /**
     * Releases the views, the sound player and every dialog before super.onDestroy. mHelper must
     * already be set by initData, because reading an unset lateinit throws.
     */
    override fun onDestroy() {
        viewBinding.nivWifi.release()
        viewBinding.gittIdTime.release()
        viewBinding.unExitRoot.release()
        viewBinding.eagView.release()
        mHelper.release()
        waitDialog?.release()
        dareDialog?.release()
        optionDialog?.release()
        taskDialog?.release()
        rankDialog?.release()
        settingDialog?.release()
        soulCardDialog?.release()
        webDialog?.release()
        repairDialog?.release()
        veltaNorDialog?.release()
        exchangeDialog?.release()
        stopTimerDialog?.release()
        gameRankDialog?.release()
        goodLuckDialog?.release()
        coinInputDialog?.release()
        viewBinding.flyView.release()
        resultDialog?.release()
        soulChoiceDialog?.release()
        super.onDestroy()
    }

    /**
     * Dismisses every visible dialog except the four that finish handles, stops the GIF, hides
     * animRoot, pauses nivWifi and resets the auto button.
     */
    override fun onPause() {
        super.onPause()
        viewBinding.nivWifi.pause()
        resetAutoButton()
        optionDialog?.takeIf { it.isShowing }?.dismiss()
        taskDialog?.takeIf { it.isShowing }?.dismiss()
        rankDialog?.takeIf { it.isShowing }?.dismiss()
        settingDialog?.takeIf { it.isShowing }?.dismiss()
        soulCardDialog?.takeIf { it.isShowing }?.dismiss()
        webDialog?.takeIf { it.isShowing }?.dismiss()
        repairDialog?.takeIf { it.isShowing }?.dismiss()
        veltaNorDialog?.takeIf { it.isShowing }?.dismiss()
        exchangeDialog?.takeIf { it.isShowing }?.dismiss()
        gameRankDialog?.takeIf { it.isShowing }?.dismiss()
        goodLuckDialog?.takeIf { it.isShowing }?.dismiss()
        coinInputDialog?.takeIf { it.isShowing }?.dismiss()
        soulChoiceDialog?.takeIf { it.isShowing }?.dismiss()
        setGifPlaying(false)
        viewBinding.animRoot.hide()
    }

    override fun onResume() {
        super.onResume()
        // Resumes the view paused in onPause and restarts the online GIF if it is visible.
        viewBinding.nivWifi.resume()
        setGifPlaying(true)
    }

    /** 批量设置游戏按钮可用状态 */
    fun setButtonsEnabled(enabled: Boolean) {
        // These four controls start disabled in initData and are enabled when the tvStart
        // countdown ends. The auto button click requires the ten-coin setting and coin buttons to
        // be enabled.
        viewBinding.btnStartAuto.isEnabled = enabled
        viewBinding.btnStartAutoIv.isEnabled = enabled
        viewBinding.btnStartTenSetting.isEnabled = enabled
        viewBinding.btnStartTenCoin.isEnabled = enabled
    }

    override fun initData() {
        StatusBarHelper.fitStatusBar(this, viewBinding.zwView)
        // The sound player must exist before any click listener can reach notifyBeginAction or the
        // end sounds.
        mHelper = SoundPlayer(this, R.raw.bgm_key, R.raw.bgm_start, R.raw.bgm_score)
        viewBinding.eagView.enableToggleOnClick()
        viewBinding.loadingTipView.startLoading()
        viewBinding.loadingTipView.setOnLoadingTipHintListener {
            if (viewBinding != null) {
                viewBinding.eagView.requestHideDuelVs()
            }
        }

        // State 2 uses the duel layout. It loads duel_bgv, hides the button and task areas and
        // shows the remaining-coin row. Other states hide that row.
        if (viewBinding.eagView.state == 2) {
            ImageLoader.loadResource(viewBinding.duelBg, R.drawable.duel_bgv)
            viewBinding.gameBtnRoot.visibility = View.INVISIBLE
            viewBinding.taskCoinRoot.visibility = View.INVISIBLE
            viewBinding.taskMainRoot.visibility = View.INVISIBLE
            viewBinding.duelRemainRoot.visibility = View.VISIBLE
        } else {
            viewBinding.duelRemainRoot.visibility = View.GONE
        }
        viewBinding.rvGameBtn.layoutManager = LinearLayoutManager(this)
        this.mGameBtnAdapter = GameBtnAdapter(2,this)
        viewBinding.rvGameBtn.adapter = this.mGameBtnAdapter
        viewBinding.rvEnterMsg.layoutManager = LinearLayoutManager(this)
        mGameEnterMsgAdapter = GameEnterMsgAdapter()
        viewBinding.rvEnterMsg.adapter = mGameEnterMsgAdapter
        mGameEnterMsgAdapter.onAttachedToRecyclerView(viewBinding.rvEnterMsg)
        viewBinding.rvEnterMsg.visibility = View.INVISIBLE
        // tvOffMachine starts hidden and unselected, so isAutoModeSelected stays false until
        // updatePlayerInfo seats the current user.
        viewBinding.tvOffMachine.visibility = View.INVISIBLE
        viewBinding.tvOffMachine.isSelected = false

        viewBinding.btnStartRoot.visibility = View.INVISIBLE
        viewBinding.coinStarCurrentRoot.setVisibility(View.GONE)
        viewBinding.unStartNoRoot.visibility = View.INVISIBLE
        viewBinding.unExitRoot.visibility = View.INVISIBLE
        viewBinding.unStartRoot.visibility = View.INVISIBLE
        viewBinding.exitRoot.visibility = View.INVISIBLE
        viewBinding.eagView.setExitSelected(false)
        viewBinding.tvNoLook.visibility = View.INVISIBLE
        viewBinding.adminIv.visibility = if (App.config.isManagerUser()) View.VISIBLE else View.GONE
        viewBinding.adminIv.setOnClickListener { _: View? ->
            if (!AppUtils.isFastClick()) {
                AdminDialog(this, 0).show()
            }
        }
        this.viewBinding.gameBtnAw.isSelected = false
        viewBinding.gameBtnAw.setOnClickListener { _: View? ->
            if (!AppUtils.isFastClick()) {
                setChatExpanded(!viewBinding.gameBtnAw.isSelected)
            }
        }
        // Item types: 1 opens the task dialog, 2 the rank, 3 the settings, 4 the extra hook, 5
        // auto mode and 18 repair (both require a seated user), and 19 the web page.
        mGameBtnAdapter.setOnItemClickListener { _, _: View?, i1: Int ->
            val item =
                mGameBtnAdapter.getItem(i1)
            if (item == null || AppUtils.isFastClick()) {
                return@setOnItemClickListener
            }
            when (item.type) {
                1 -> showConfirmDialog()
                2 -> showRankDialog()
                3 -> showSettingDialog()
                4 -> onExtraActionHook()
                5 -> if (checkAllowed()) {
                    onAutoChanged(true)
                }
                18 ->{
                    if(checkAllowed()){
                        showRepairDialog()
                    }
                }
                19 -> showWebDialog(item.url)
                else -> {}
            }
        }
        viewBinding.taskCoinRv.setLayoutManager(LinearLayoutManager(this))
        mGameTaskAdapter = GameTaskAdapter(0)
        viewBinding.taskCoinRv.setAdapter(mGameTaskAdapter)
        mGameTaskAdapter.onAttachedToRecyclerView(viewBinding.taskCoinRv)
        viewBinding.taskCoinRv.setVisibility(View.GONE)
        // A claim is forwarded only when the item's receiveFlag is 1.
        mGameTaskAdapter.addOnItemChildClickListener(R.id.item_claim) { adapter, _: View?, i1: Int ->
            val item = adapter.getItem(i1) as TaskCoinBean?
            if (item == null || item.receiveFlag != 1 || AppUtils.isFastClick()) {
                return@addOnItemChildClickListener
            }
            onTaskCoinReceived(i1, item)
        }
        viewBinding.taskCoinRoot.setOnClickListener { v: View? ->
            if (!AppUtils.isFastClick()) {
                onTaskCoinClick()
            }
        }
        viewBinding.coinStarRootFrame.setOnClickListener { v: View? ->
            if (!AppUtils.isFastClick()) {
                showGameRankDialog()
            }
        }
        // A seated user must confirm through the wait dialog with tip 1. Anyone else posts
        // BusEvent(107) and leaves at once.
        viewBinding.duelVsNumRoot.setOnClickListener { v: View? ->
            if (!AppUtils.isFastClick()) {
                if (isAutoModeSelected()) {
                    showWaitDialog(0, 1)
                } else {
                    EventBus.postBusEvent(BusEvent(107))
                    finish()
                }
            }
        }
        viewBinding.ivBack.setOnClickListener { v: View? ->
            if (!AppUtils.isFastClick()) {
                onBackPressedOrExit()
            }
        }
        viewBinding.tvOffMachine.setOnClickListener { v: View? ->
            if (!AppUtils.isFastClick()) {
                onBackPressedOrExit()
            }
        }
        // The system back press follows the same path as the on-screen back and seat buttons.
        onBackPressedDispatcher.addCallback {
            onBackPressedOrExit()
        }
        // When the watcher progress bar ends, onProgressStop runs. When the seat countdown ends,
        // onTimerStop runs.
        viewBinding.unExitRoot.setStopTimerListener(this::onProgressStop)
        viewBinding.eagView.setStopTimerListener(this::onTimerStop)
        viewBinding.unStartRoot.setOnClickListener { v: View? ->
            if (!AppUtils.isFastClick()) {
                notifyBeginAction()
                onPlayStatusChanged(remainCoin)
            }
        }
        // Play buttons stay disabled and the banner unselected until the tvStart countdown
        // finishes.
        setButtonsEnabled(false)
        setBannerSelected(false)
        viewBinding.tvStart.initCountdown(true, 3, "%s", "")
        viewBinding.tvStart.visibility = View.GONE
        viewBinding.tvStart.setStopTimerListener {
            setButtonsEnabled(true)
            setBannerSelected(true)
            viewBinding.tvStart.visibility = View.GONE
            if (this.isAutoModeSelected()) {
                showMessageRes(R.string.game_start_suc)
            }
        }
        // A running auto countdown is cancelled. Otherwise auto needs both coin buttons enabled,
        // plus rankId of at least 2 or a non-zero vipTag, before onAutoStart runs.
        viewBinding.btnStartAutoIv.setOnClickListener { v: View? ->
            if (!AppUtils.isFastClick()) {
                notifyBeginAction()
                if (viewBinding.btnStartAuto.isRunning()) {
                    resetAutoButton()
                } else if (viewBinding.btnStartTenSetting.isEnabled && viewBinding.btnStartTenCoin.isEnabled) {
                    if (App.getInstance().rankId < 2 && App.config.vipTag == 0) {
                        showMessage(getString(R.string.game_auto_vip))
                    } else {
                        onAutoStart()
                    }
                } else {
                    showMessage(getString(R.string.game_coin_progress))
                }
            }
        }
        viewBinding.btnStartAuto.setOnGameAtListener(object : GameAtView.GameAtListener {
            override fun onStart(value: Int) {}

            // Each tick places a bet of the tick value, but only while autoEnabled is false.
            override fun onTick(value: Int) {
                if (!autoEnabled) {
                    onBetSelected(value)
                }
            }

            override fun onEnd(value: Int) {
                resetAutoButton()
            }
        })
        // Uses a 500 ms fast-click window instead of the default check.
        viewBinding.btnStartTenSetting.setOnClickListener { v: View? ->
            if (AppUtils.isFastClickWithin(500)) {
                return@setOnClickListener
            }
            notifyBeginAction()
            showVeltaNorDialog()
        }
        // For game type 10 the button is re-enabled after getBetDelay(multiplier) ms, for example
        // 3000 ms for a multiplier of 10. Other types bet without that timer.
        viewBinding.btnStartTenCoin.setOnClickListener { v: View? ->
            if (AppUtils.isFastClick()) {
                return@setOnClickListener
            }
            notifyBeginAction()
            if (!autoEnabled && viewBinding.btnStartAuto.isRunning()) {
                showMessageRes(R.string.game_please_cancel_coin)
            } else if (App.config.gameType != 10) {
                onBetSelected(multiplier)
            } else {
                onBetSelected(multiplier)
                viewBinding.btnStartTenCoin.postDelayed({
                    if (viewBinding != null) {
                        viewBinding.btnStartTenCoin.isEnabled = true
                    }
                }, getBetDelay(multiplier))
            }
        }
        viewBinding.btnStartWiper.setOnClickListener { v: View? ->
            if (!AppUtils.isFastClick()) {
                notifyBeginAction()
                onExtraButtonClick()
            }
        }
        viewBinding.coinRoot.setOnClickListener { v: View? ->
            if (!AppUtils.isFastClick()) {
                showDefaultDialog()
            }
        }
        viewBinding.coinStarRoot.setOnClickListener { v: View? ->
            if (!AppUtils.isFastClick()) {
                showExchangeDialog()
            }
        }
        // The score panel starts expanded, and the arrow toggles it.
        setSoundSelected(true)
        viewBinding.coinStarAw.setOnClickListener { v: View? ->
            if (!AppUtils.isFastClick()) {
                setSoundSelected(!viewBinding.coinStarAw.isSelected)
            }
        }
    }

    fun setBannerSelected(selected: Boolean) {
        viewBinding.tvStart.isSelected = selected
    }

    /**
     * Swaps the arrow image and shows coinStarRoot when selected or removes it from layout
     * otherwise.
     */
    fun setSoundSelected(selected: Boolean) {
        viewBinding.coinStarAw.setSelected(selected)
        if (selected) {
            ImageLoader.loadResource(
                viewBinding.coinStarAw,
                R.drawable.gm_aw_wr
            )
            viewBinding.coinStarRoot.visibility = View.VISIBLE
        } else {
            ImageLoader.loadResource(
                viewBinding.coinStarAw,
                R.drawable.gm_aw_wl
            )
            viewBinding.coinStarRoot.visibility = View.GONE
        }
    }

    fun restartProgress() {
        // Refills the watcher progress bar only while it is visible.
        if (0 == viewBinding.unExitRoot.visibility) {
            viewBinding.unExitRoot.resetToMax()
        }
    }

    fun showScore(s: String?, s1: String?) {
        // An empty score leaves the label unchanged. A non-empty s1 other than "0" floats up, so
        // showScore("150", "30") shows 150 and "+30".
        if (TextUtils.isEmpty(s)) {
            return
        }
        viewBinding.coinStarCurrentTv.setContent(s)
        if (!s1.isNullOrEmpty() && !TextUtils.equals("0",s1)) {
            viewBinding.flyView.showText("+" + s1)
        }
    }

    fun showProgressBar(i1: Int) {
        // Shows and starts the bar only if it is not already visible, so repeated calls do not
        // restart it. A non-zero i1 also clamps its current value.
        if (0 != viewBinding.unExitRoot.visibility) {
            viewBinding.unExitRoot.visibility = View.VISIBLE
            viewBinding.unExitRoot.startTimer()
        }
        if (i1 != 0) {
            viewBinding.unExitRoot.clampCurrent()
        }
    }

    fun setupDeviceInfo(i1: Int, item: DeviceBean, s: String?, s1: String?) {
        // Must run before any bet check, since score feeds canAffordBet and the coin-input
        // division.
        score = item.score
        viewBinding.eagView.limitColumns()
        viewBinding.eagView.binding(null, viewBinding.exitTime, viewBinding.duelVsView)
        viewBinding.exitCoin.setContent(remainCoin)
        viewBinding.duelRemainCoin.setContent(remainCoin)
        viewBinding.exitTaskCoin.setContent(s)
        viewBinding.coinStarCurrentTv.setContent(if (s1.isNullOrEmpty()) "0" else s1)
        // The duel state uses the duel prefix. Otherwise the title is name, seat and "P", so
        // gameName "A" with seat 2 gives "A_2P".
        if (viewBinding.eagView.state == 2) {
            viewBinding.tvName.setDuelRoomPrefix(item.gameName)
        } else {
            viewBinding.tvName.setContent(
                item.gameName + "_" + item.getSeat(i1) + "P"
            )
        }
        viewBinding.unStartCoin.setFormatRes(R.string.game_coin_num, score)
        viewBinding.unStartNoCoin.setFormatRes(R.string.game_coin_num, score)
        showVoteNum("10")
        viewBinding.tvOffMachine.setFormatRes(R.string.game_off_machine_seat, item.getSeat(i1))
        viewBinding.gameDcNum.visibility = View.GONE
        // Only game type 10 shows the online animation and its reward row, which setGifPlaying and
        // showRewardValues write to.
        if (App.config.gameType == 10) {
            viewBinding.gameDcIv.visibility = View.GONE
            viewBinding.gameDcTv.visibility = View.GONE
            viewBinding.onlineAnim.visibility = View.VISIBLE
            viewBinding.onlineRoot.visibility = View.VISIBLE
        } else {
            viewBinding.onlineAnim.visibility = View.GONE
            viewBinding.onlineRoot.visibility = View.GONE
        }
    }

    /**
     * Refreshes the avatars, viewers, entry messages and rewards, stores the seated user id, then
     * picks one of three layouts. An empty seat shows the start prompt. Another user's seat gives
     * a watch-only view. The current user's seat shows the controls and arms the timer.
     */
    fun updatePlayerInfo(bean: UserGameBaseBean) {
        viewBinding.eagView.setAvatars(bean.playInfo)
        viewBinding.viewerHeadView.setViewerHead(bean)
        mGameEnterMsgAdapter.refreshList(bean.mRoomInfo)
        val rewordList = bean.rewordList
        if (rewordList != null) {
            val rewardMap = rewordList.rewardMap
            if (rewardMap != null) {
                showRewardValues(rewardMap)
            }
        }
        // setPlayUserId receives "" when the seat is empty, before any branch runs.
        val playUser = bean.getPlayUser(App.config.seat)
        App.config.setPlayUserId(if (playUser == null) "" else playUser.userId)
        if (playUser == null) {
            viewBinding.unStartNoRoot.setVisibility(View.INVISIBLE)
            viewBinding.unStartRoot.setVisibility(View.VISIBLE)
            viewBinding.tvOffMachine.isSelected = false
            viewBinding.tvNoLook.setVisibility(View.INVISIBLE)

            viewBinding.btnStartRoot.setVisibility(View.INVISIBLE)
            viewBinding.btnStartTenCoin.visibility = View.INVISIBLE
            viewBinding.btnStartWiper.visibility = View.INVISIBLE
            viewBinding.coinStarCurrentRoot.setVisibility(View.GONE)

            // An empty seat resets the progress bar and seat timer, then reports any pending
            // status through notifyPendingDismissed.
            showProgressBar(0)
            resetTimerState()
            notifyPendingDismissed()
        } else if (playUser.userId.isNullOrEmpty() || !TextUtils.equals(
                playUser.userId,
                App.config.userId
            )
        ) {
            viewBinding.unStartNoRoot.setVisibility(View.VISIBLE)
            viewBinding.unStartRoot.setVisibility(View.INVISIBLE)
            viewBinding.tvOffMachine.isSelected = false
            viewBinding.tvNoLook.setVisibility(
                if (playUser.cardIdOther == 0
                ) View.INVISIBLE else View.VISIBLE
            )
            viewBinding.btnStartRoot.setVisibility(View.INVISIBLE)
            viewBinding.btnStartTenCoin.visibility = View.INVISIBLE
            viewBinding.btnStartWiper.visibility = View.INVISIBLE
            viewBinding.coinStarCurrentRoot.setVisibility(View.GONE)
            // The watcher progress bar uses cardIdOther. A non-zero value also makes tvNoLook
            // visible and clamps the bar.
            showProgressBar(playUser.cardIdOther)
            resetTimerState()
        } else {
            viewBinding.unStartNoRoot.setVisibility(View.INVISIBLE)
            viewBinding.unStartRoot.setVisibility(View.INVISIBLE)
            viewBinding.tvOffMachine.isSelected = true
            viewBinding.tvNoLook.setVisibility(
                if (playUser.cardIdOther != 0
                ) View.VISIBLE else View.INVISIBLE
            )
            viewBinding.btnStartRoot.setVisibility(View.VISIBLE)
            viewBinding.btnStartTenCoin.visibility = View.VISIBLE
            viewBinding.btnStartWiper.visibility = View.VISIBLE
            viewBinding.coinStarCurrentRoot.setVisibility(View.VISIBLE)
            // Order matters here. The watcher bar stops, updateTimerView arms the seat timer and
            // showMatchBanner starts the one-time countdown.
            hideProgressBar()
            updateTimerView()
            showMatchBanner()
        }
    }

    /**
     * When the watcher bar runs out, anyone who is neither seated nor a manager leaves the screen.
     */
    fun onProgressStop() {
        hideProgressBar()
        if (!isAutoModeSelected() && !App.config.isManagerUser()) {
            finish()
        }
    }

    /**
     * Swaps the arrow image and rebuilds the button list in its expanded or collapsed form. When
     * expanded, the list scrolls to the last item.
     */
    fun setChatExpanded(z: Boolean) {
        viewBinding.gameBtnAw.setSelected(z)
        ImageLoader.loadResource(
            viewBinding.gameBtnAw,
            if (z) R.drawable.gm_aw_wt else R.drawable.gm_aw_wb
        )
        if (z) {
            mGameBtnAdapter.submitList(mGameBtnAdapter.buildButtons(true))
            val layoutManager = viewBinding.rvGameBtn.getLayoutManager()
            layoutManager?.scrollToPosition(mGameBtnAdapter.getItemCount() - 1)
        } else {
            mGameBtnAdapter.submitList(mGameBtnAdapter.buildButtons(false))
        }
    }

    open fun refreshChatList() {
        mGameBtnAdapter.submitList(mGameBtnAdapter.buildButtons(false))
    }

    fun showCardBonus(coinBean: GameCardBean) {
        // Shows "+1" for 1000 ms when lotteryNum is 9 and recoveryNum is positive. Calls made
        // while it is already showing are skipped, so the timer is not stacked.
        if(coinBean.lotteryNum == 9 && coinBean.recoveryNum > 0  ){
            if(viewBinding.gameDcNum.visibility != View.VISIBLE){
                viewBinding.gameDcNum.visibility = View.VISIBLE
                viewBinding.gameDcNum.setContent( "+1")
                viewBinding.gameDcNum.postDelayed({
                    if (viewBinding != null) {
                        viewBinding.gameDcNum.visibility = View.GONE
                    }
                }, 1000)
            }
        }
    }

    /** 连投后重新启用投币按钮前的延迟，单位毫秒 */
    fun getBetDelay(i1: Int): Long {
        // The delay is 300 ms per coin for 2 to 10, so 4 gives 1200 ms. Any other value, including
        // 1, 0 or above 10, gives 300 ms.
        return when (i1) {
            2 -> 600L
            3 -> 900L
            4 -> 1200L
            5 -> 1500L
            6 -> 1800L
            7 -> 2100L
            8 -> 2400L
            9 -> 2700L
            10 -> 3000L
            else -> 300L
        }
    }
}
