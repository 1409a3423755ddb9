/*
 * Runs a game screen: it inflates ActivityGameTtqBinding, then initData sets up every view, list
 * and click handler. Server results come in through onGameResult, bindUserGameInfo and
 * onDeviceCheck, which show or hide the play controls depending on whether the current seat
 * belongs to the logged-in user. Most handlers branch on one shared flag, the selected state of
 * tvOffMachine, which isSeatSelected reads. Dialogs are built on first use, kept in fields and
 * reused, dismissed in onPause or finish and released in onDestroy, while subclasses add behaviour
 * through the open hooks.
 */
package com.sydarix.miwanland.ui.game.task

import admin.AdminDialog
import android.app.Dialog
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import cache.FileCache
import app.deposit.ui.ExchangeDialog
import app.dialog.goodluck.GoodLuckDialog
import app.dialog2.PowerOffDialog
import app.dialog2.RegretDialog
import app.dialog2.StopTimerDialog
import app.event.ConferenceSession
import app.event.MessageBuilder
import app.event.SoundPlayer
import app.gamecoin.GameCoin2Dialog
import app.gamecoin.RuleSelectListener
import app.util.AppUtils
import app.util.ImageLoader
import app.web.WebDialog
import app.mvp.BasePresenter
import telbenex.TelbeNexDialog
import sounddialog.SoundListener
import top.zibin.luban.Luban
import com.sydarix.miwanland.R
import com.sydarix.miwanland.app.App
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.activity.TaskCoinBean
import com.sydarix.miwanland.bean.game.DeviceBean
import com.sydarix.miwanland.bean.game.UserGameBaseBean
import com.sydarix.miwanland.databinding.ActivityGameTtqBinding
import com.sydarix.miwanland.dialog.game.rank.GameTaskAdapter
import com.sydarix.miwanland.dialog.landscape.LandscapeOperateDialog
import com.sydarix.miwanland.event.bus.BusEvent
import com.sydarix.miwanland.event.bus.EventBus
import com.sydarix.miwanland.ui.game.adapter.GameBtnAdapter
import com.sydarix.miwanland.ui.game.adapter.GameEnterMsgAdapter

/**
 * The binding type given to BaseActivity is always ActivityGameTtqBinding, so viewBinding has that
 * type in every subclass whatever VB is.
 */
abstract class TtqBaseActivity<P : BasePresenter<*>, VB : ViewBinding> : BaseActivity<P, ActivityGameTtqBinding>() {

    /**
     * Set in initData; being lateinit, any runHelperStepA, runHelperStepB or onDestroy call before
     * initData throws UninitializedPropertyAccessException.
     */
    lateinit var mHelper: SoundPlayer
    /**
     * A nonzero value means a status text refresh is owed; refreshStatusText consumes it and sets
     * it back to 0, while clearPendingFlag drops it without refreshing.
     */
    var pendingFlag = 0
    /**
     * Used by updateControlState as the eagView maximum for states 1 and 2 and set back to 0 after
     * every such call, so it must be set again before the next call.
     */
    var maxProgress = 0
    /**
     * Each dialog field stays null until its dialog is first needed and is then reused; the null
     * checks before isShowing, dismiss and release below depend on that.
     */
    var goodLuckDialog: GoodLuckDialog? = null
    var stopTimerDialog: StopTimerDialog? = null
    var exchangeDialog: ExchangeDialog? = null
    var webDialog: WebDialog? = null
    var scoreDialog: GameCoin2Dialog? = null
    var operateDialog: LandscapeOperateDialog? = null
    var powerOffDialog: PowerOffDialog? = null
    var telbeNexDialog: TelbeNexDialog? = null
    var regretDialog: RegretDialog? = null
    /**
     * Holds the bean from the latest showRegretDialog call, because the regret listener is built
     * once and would otherwise only see the bean it captured first.
     */
    private var coinBean: UserGameBaseBean? = null
    var msgText = ""
    /**
     * Copied from the device in bindDevice, shown in both coin labels and handed to
     * GameCoin2Dialog's constructor the first time showScoreDialog runs.
     */
    var score = "0"
    lateinit var mGameBtnAdapter: GameBtnAdapter
    lateinit var mGameTaskAdapter: GameTaskAdapter
    lateinit var mGameEnterMsgAdapter: GameEnterMsgAdapter

    override fun createViewBinding(): ActivityGameTtqBinding {
        return ActivityGameTtqBinding.inflate(layoutInflater)
    }

    open fun onExtraInit() {}

    open fun onDialogDismissed() {}

    open fun onPlayAgainEvent(isLand: Boolean) {}

    /**
     * Order matters: the sound player and adapters are created before the listeners that use them,
     * and all controls start hidden until bindUserGameInfo decides what this user may see.
     */
    override fun initData() {
        mHelper = SoundPlayer(this, R.raw.bgm_key, R.raw.bgm_start, 0)

        viewBinding.eagView.enableToggleOnClick()
        viewBinding.loadingTipView.startLoading()
        // The hint listener can fire after the screen is torn down, so it checks viewBinding
        // before touching eagView.
        viewBinding.loadingTipView.setOnLoadingTipHintListener { if (viewBinding != null) viewBinding.eagView.requestHideDuelVs() }
        // In eagView state 2 the duel background is loaded and the task root is hidden for the
        // whole session.
        if (viewBinding.eagView.getState() == 2) {
            ImageLoader.loadResource(viewBinding.duelBg, R.drawable.duel_bgv)
            viewBinding.taskMainRoot.setVisibility(View.INVISIBLE)
        }

        // The horizontal button strip starts GONE and only appears after awBottom is tapped.
        viewBinding.rvGameBtn.setLayoutManager(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
        mGameBtnAdapter = GameBtnAdapter(1, this)
        viewBinding.rvGameBtn.setAdapter(mGameBtnAdapter)

        viewBinding.rvEnterMsg.setLayoutManager(LinearLayoutManager(this))
        mGameEnterMsgAdapter = GameEnterMsgAdapter()
        viewBinding.rvEnterMsg.setAdapter(mGameEnterMsgAdapter)
        // onAttachedToRecyclerView is called by hand right after setAdapter, the same way as for
        // the task list below.
        mGameEnterMsgAdapter!!.onAttachedToRecyclerView(viewBinding.rvEnterMsg)
        viewBinding.rvEnterMsg.setVisibility(View.INVISIBLE)

        // 恢复界面状态
        viewBinding.tvOffMachine.setVisibility(View.INVISIBLE)
        viewBinding.tvOffMachine.setSelected(false)
        viewBinding.tvAddCoin.setVisibility(View.INVISIBLE)
        viewBinding.ivAuto.setVisibility(View.INVISIBLE)
        viewBinding.ivStart.setVisibility(View.INVISIBLE)
        viewBinding.unStartNoRoot.setVisibility(View.INVISIBLE)
        viewBinding.unExitRoot.setVisibility(View.INVISIBLE)
        viewBinding.unStartRoot.setVisibility(View.INVISIBLE)
        viewBinding.exitRoot.setVisibility(View.INVISIBLE)
        viewBinding.eagView.setExitSelected(false)
        viewBinding.tvNoLook.setVisibility(View.INVISIBLE)
        viewBinding.rvGameBtn.setVisibility(View.GONE)

        // awBottom and awTop act as a toggle pair with exactly one visible: awBottom expands
        // rvGameBtn, awTop collapses it.
        viewBinding.awBottom.setVisibility(View.VISIBLE)
        viewBinding.awTop.setVisibility(View.GONE)

        ImageLoader.loadResource(viewBinding.bgImage, R.drawable.gm_edging_bjqq)
        // The admin icon is only visible to manager users, and the fast-click guard keeps a double
        // tap from opening two admin dialogs.
        viewBinding.adminIv.setVisibility(if (!App.config.isManagerUser()) View.GONE else View.VISIBLE)
        viewBinding.adminIv.setOnClickListener {
            if (!AppUtils.isFastClick()) AdminDialog(this@TtqBaseActivity, 1).show()
        }
        viewBinding.awBottom.setOnClickListener {
            viewBinding.rvGameBtn.setVisibility(View.VISIBLE)
            viewBinding.awBottom.setVisibility(View.GONE)
            viewBinding.awTop.setVisibility(View.VISIBLE)
        }
        viewBinding.awTop.setOnClickListener {
            viewBinding.rvGameBtn.setVisibility(View.GONE)
            viewBinding.awBottom.setVisibility(View.VISIBLE)
            viewBinding.awTop.setVisibility(View.GONE)
        }

        // Button types 1 to 3 open the operate dialog at the tab with the same number and 19 opens
        // bean.url. Type 18 opens tab 4 and type 5 calls onPlayAgainEvent(true), but both only
        // when seated. Any other type is ignored. The null check comes before the fast-click
        // check, so a missing item never uses up the click window.
        mGameBtnAdapter!!.setOnItemClickListener { adapter, _, position ->
            val bean = mGameBtnAdapter!!.getItem(position)
            if (bean == null) return@setOnItemClickListener
            if (AppUtils.isFastClick()) return@setOnItemClickListener
            when (bean.type) {
                1 -> showOperateDialog(1)
                2 -> showOperateDialog(2)
                3 -> showOperateDialog(3)
                5 -> if (checkRestrictedUse()) onPlayAgainEvent(true)
                18 -> if (checkRestrictedUse()) showOperateDialog(4)
                19 -> showWebDialog(bean.url)
            }
        }

        viewBinding.taskCoinRv.setLayoutManager(LinearLayoutManager(this))
        mGameTaskAdapter = GameTaskAdapter(1)
        viewBinding.taskCoinRv.setAdapter(mGameTaskAdapter)
        mGameTaskAdapter!!.onAttachedToRecyclerView(viewBinding.taskCoinRv)
        viewBinding.taskCoinRv.setVisibility(View.GONE)
        // A claim tap is only passed to onTaskCoinReceive when receiveFlag is 1; taps on any other
        // state do nothing.
        mGameTaskAdapter!!.addOnItemChildClickListener(
            R.id.item_claim
        ) { adapter, _, position ->
            val bean = adapter.getItem(position) as TaskCoinBean?
            if (bean == null) return@addOnItemChildClickListener
            if (bean.receiveFlag != 1) return@addOnItemChildClickListener
            if (AppUtils.isFastClick()) return@addOnItemChildClickListener
            onTaskCoinReceive(position, bean)
        }
        viewBinding.taskCoinRoot.setOnClickListener { if (!AppUtils.isFastClick()) onCloseRequest() }

        // When seated, exit goes through the power-off dialog with tip type 1; otherwise BusEvent
        // 107 is posted and the screen closes at once.
        viewBinding.duelVsNumRoot.setOnClickListener {
            if (AppUtils.isFastClick()) return@setOnClickListener
            if (isSeatSelected()) showExitDialog(0, 1)
            else {
                EventBus.postBusEvent(BusEvent(107))
                finish()
            }
        }
        // The back icon, tvOffMachine and the system back key all end in handleBackExit.
        // Registering the dispatcher callback means back never closes a seated player's screen
        // without the exit dialog.
        viewBinding.ivBack.setOnClickListener { if (!AppUtils.isFastClick()) handleBackExit() }
        viewBinding.tvOffMachine.setOnClickListener { if (!AppUtils.isFastClick()) handleBackExit() }
        onBackPressedDispatcher.addCallback { handleBackExit() }
        // The unExitRoot countdown ends in onStopTimer and the eagView countdown ends in
        // onStopTimerRequested.
        viewBinding.unExitRoot.setStopTimerListener(this::onStopTimer)
        viewBinding.eagView.setStopTimerListener(this::onStopTimerRequested)
        // Every play control first plays the key sound through runHelperStepA, which stays silent
        // unless gameAllBtn is 0.
        viewBinding.unStartRoot.setOnClickListener {
            if (AppUtils.isFastClick()) return@setOnClickListener
            runHelperStepA()
            onStatusTextChanged(msgText)
        }
        viewBinding.tvAddCoin.setOnClickListener {
            if (AppUtils.isFastClick()) return@setOnClickListener
            runHelperStepA()
            // In eagView state 1 the add-coin button only shows a rule message instead of opening
            // the score dialog.
            if (viewBinding.eagView.getState() == 1) showMessageRes(R.string.event_challenge_rule1)
            else showScoreDialog()
        }
        viewBinding.ivStart.setOnClickListener {
            if (AppUtils.isFastClick()) return@setOnClickListener
            runHelperStepA()
            onFirstAction()
        }
        viewBinding.ivAuto.setOnClickListener {
            if (AppUtils.isFastClick()) return@setOnClickListener
            runHelperStepA()
            onSecondAction()
        }
        viewBinding.coinRoot.setOnClickListener { if (!AppUtils.isFastClick()) showOperateDialogDefault() }
        viewBinding.coinStarRoot.setOnClickListener { if (!AppUtils.isFastClick()) showExchangeDialog() }
    }

    /**
     * Tab 0 is the default tab; the method is synchronized on the activity like the other dialog
     * builders.
     */
    @Synchronized
    open fun showOperateDialogDefault() {
        showOperateDialog(0)
    }

    /**
     * Three cases. If eagView is selected and in state 0, current is set to 25 and the stop-timer
     * dialog opens. If it is selected and both the network and the socket are up, the maximum
     * becomes 20 outside state 0 and resetRound starts the 5-second power-off countdown. Otherwise
     * only the maximum and current are reset. For example, selected, state 1 and connected gives
     * setMax(20), resetCurrent, then showCountdown(5).
     */
    fun onStopTimerRequested() {
        if (viewBinding.eagView.isSelectedState() && viewBinding.eagView.getState() == 0) {
            viewBinding.eagView.setCurrent(25)
            showTimerDialog()
        } else if (viewBinding.eagView.isSelectedState() && AppUtils.isNetworkConnected() && EventBus.isSocketOpen()) {
            if (viewBinding.eagView.getState() != 0) viewBinding.eagView.setMax(20)
            resetRound()
        } else {
            if (viewBinding.eagView.getState() != 0) viewBinding.eagView.setMax(20)
            setRefreshEnabled(true)
        }
    }

    /**
     * After the seat countdown ends, a viewer who is neither seated nor a manager is sent off the
     * screen.
     */
    fun onStopTimer() {
        hideTimerView()
        if (!isSeatSelected() && !App.config.isManagerUser()) finish()
    }

    open fun onFirstAction() {}

    open fun onSecondAction() {}

    private fun restartRound() {
        resetRound()
    }

    /**
     * When the power-off dialog does not exist yet, showExitDialog(1, 0) only creates it, because
     * state 1 fails that method's show check. State 3 starts a 5-second countdown; any other state
     * dismisses a showing dialog. Either way the subclass hook runs last; for example, state 2
     * from onExit dismisses, then onDialogStateChanged(2) runs.
     */
    @Synchronized
    private fun handleDialogState(state: Int) {
        if (powerOffDialog == null) showExitDialog(1, 0)
        if (state == 3) powerOffDialog?.showCountdown(5)
        else if (powerOffDialog != null && powerOffDialog!!.isShowing) powerOffDialog!!.dismiss()
        onDialogStateChanged(state)
    }

    /**
     * Receives 2 from the power-off exit and 3 from resetRound in this class.
     */
    @Synchronized
    open fun onDialogStateChanged(state: Int) {
    }

    open fun onStatusTextChanged(text: String?) {}

    open fun onCloseRequest() {}

    open fun onTaskCoinReceive(position: Int, bean: TaskCoinBean) {}

    /**
     * The listener is made once: exit restarts the round with a countdown, cancel only resets the
     * current value. showDefault runs only when the dialog is not already showing, so repeated
     * requests do not stack it.
     */
    @Synchronized
    private fun showTimerDialog() {
        if (stopTimerDialog == null) stopTimerDialog = StopTimerDialog(this, object : StopTimerDialog.StopTimerListener {
            override fun onExit(dialog: StopTimerDialog) {
                restartRound()
                dialog.dismiss()
            }

            override fun onCancel(dialog: StopTimerDialog) {
                applyRefreshState()
                dialog.dismiss()
            }
        })
        if (stopTimerDialog != null && !stopTimerDialog!!.isShowing) stopTimerDialog!!.showDefault()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.nivWifi.resume()
    }

    /**
     * Only the five user-opened dialogs close on pause; the stop-timer, power-off, regret and
     * reward dialogs are left alone here, and finish dismisses those.
     */
    override fun onPause() {
        super.onPause()
        viewBinding.nivWifi.pause()
        if (operateDialog != null && operateDialog!!.isShowing) operateDialog!!.dismiss()
        if (scoreDialog != null && scoreDialog!!.isShowing) scoreDialog!!.dismiss()
        if (webDialog != null && webDialog!!.isShowing) webDialog!!.dismiss()
        if (exchangeDialog != null && exchangeDialog!!.isShowing) exchangeDialog!!.dismiss()
        if (goodLuckDialog != null && goodLuckDialog!!.isShowing) goodLuckDialog!!.dismiss()
        viewBinding.animRoot.hide()
    }

    /**
     * Custom views, the sound player and every dialog that was ever built are released before
     * super.onDestroy.
     */
    override fun onDestroy() {
        viewBinding.nivWifi.release()
        viewBinding.gittIdTime.release()
        viewBinding.unExitRoot.release()
        viewBinding.eagView.release()
        mHelper.release()
        if (powerOffDialog != null) powerOffDialog!!.release()
        if (regretDialog != null) regretDialog!!.release()
        if (operateDialog != null) operateDialog!!.release()
        if (scoreDialog != null) scoreDialog!!.release()
        if (webDialog != null) webDialog!!.release()
        if (exchangeDialog != null) exchangeDialog!!.release()
        if (stopTimerDialog != null) stopTimerDialog!!.release()
        if (goodLuckDialog != null) goodLuckDialog!!.release()
        if (telbeNexDialog != null) telbeNexDialog!!.release()
        super.onDestroy()
    }

    /**
     * Returns true only for a seated user; anyone else gets the restricted-use message and false.
     */
    private fun checkRestrictedUse(): Boolean {
        if (isSeatSelected()) return true
        showMessageRes(R.string.game_restricted_use)
        return false
    }

    /**
     * The dismiss listener is attached once at creation, but requestExchangeData is called on
     * every tap.
     */
    @Synchronized
    private fun showExchangeDialog() {
        if (exchangeDialog == null) {
            exchangeDialog = ExchangeDialog(this, 1, 2)
            exchangeDialog!!.setOnDismissListener { onDialogDismissed() }
        }
        exchangeDialog?.requestExchangeData()
    }

    /**
     * The sound listener writes the three chosen values to App.config and turns audio on, passing
     * true for the second argument only when soundMode is 0. gameAllBtn and gameAllGame then
     * decide whether runHelperStepA and runHelperStepB play anything. Each call reopens the dialog
     * at the requested tab with -1 as its second argument.
     */
    @Synchronized
    private fun showOperateDialog(module: Int) {
        if (operateDialog == null) {
            val gameName = App.config.gameName
            operateDialog = LandscapeOperateDialog(this, "游戏", gameName, object : SoundListener {
                override fun onSoundChanged(dialog: Dialog, soundMode: Int, option: Int, sound2: Int, sound1: Int) {
                    App.config.gameAllBtn = sound1
                    App.config.gameAllGame = sound2
                    App.config.soundMode = soundMode
                    ConferenceSession.getInstance().setAudioEnabled(true, soundMode == 0)
                    dialog.dismiss()
                }
            })
            operateDialog!!.setOnDismissListener { onDialogDismissed() }
        }
        operateDialog!!.requestTab(module, -1)
    }

    /**
     * The dialog keeps the score string it was first built with; later calls only call
     * showIfNeeded.
     */
    private fun showScoreDialog() {
        if (scoreDialog == null) scoreDialog = GameCoin2Dialog(this, score, ScoreListener())
        scoreDialog!!.showIfNeeded()
    }

    /**
     * Always makes sure the dialog exists, but only shows it when state is 0 and it is not already
     * showing. For example, (0, 1) from duelVsNumRoot shows tip 1, while (1, 0) from
     * handleDialogState only builds it. Exit needs a working network and connection before it
     * moves on to handleDialogState(2); cancel resets the tip and restores the controls.
     */
    @Synchronized
    private fun showExitDialog(state: Int, tipType: Int) {
        if (powerOffDialog == null) powerOffDialog = PowerOffDialog(this, object : PowerOffDialog.PowerOffListener {
            override fun onExit(dialog: PowerOffDialog) {
                if (!checkNetworkAndConnection()) return
                handleDialogState(2)
            }

            override fun onCancel(dialog: PowerOffDialog) {
                dialog.resetTipType()
                updateControlState()
                dialog.dismiss()
            }
        })
        if (!(state == 0 && powerOffDialog != null) || powerOffDialog!!.isShowing) return
        powerOffDialog!!.showTip(tipType)
    }

    /**
     * Does nothing while eagView is in its selected state. Otherwise state 0 shows exitRoot with a
     * maximum of 360, state 1 shows it with maxProgress, and state 2 hides it with maxProgress.
     * Any other state skips straight to the shared tail, which clears maxProgress, resets current,
     * marks exit selected and starts the timer.
     */
    private fun updateControlState() {
        if (viewBinding.eagView.isSelectedState()) return
        when (viewBinding.eagView.getState()) {
            0 -> {
                viewBinding.exitRoot.setVisibility(View.VISIBLE)
                viewBinding.eagView.setMax(360)
            }
            1 -> {
                viewBinding.exitRoot.setVisibility(View.VISIBLE)
                viewBinding.eagView.setMax(maxProgress)
            }
            2 -> {
                viewBinding.exitRoot.setVisibility(View.INVISIBLE)
                viewBinding.eagView.setMax(maxProgress)
            }
        }
        maxProgress = 0
        setRefreshEnabled(true)
        viewBinding.eagView.setExitSelected(true)
        viewBinding.eagView.startTimer()
    }

    /**
     * true always resets current; false resets it only in eagView state 0, so
     * setRefreshEnabled(false) in state 1 changes nothing.
     */
    fun setRefreshEnabled(enabled: Boolean) {
        when {
            enabled -> viewBinding.eagView.resetCurrent()
            viewBinding.eagView.getState() == 0 -> viewBinding.eagView.resetCurrent()
        }
    }

    /**
     * Current is reset before the countdown so the round restarts from a cleared value.
     */
    private fun resetRound() {
        setRefreshEnabled(true)
        handleDialogState(3)
    }

    /**
     * A seated user must confirm through the power-off dialog with tip type 0; anyone else leaves
     * at once.
     */
    private fun handleBackExit() {
        if (isSeatSelected()) showExitDialog(0, 0)
        else finish()
    }

    @Synchronized
    private fun showWebDialog(url: String) {
        if (webDialog == null) webDialog = WebDialog(this, 1, true)
        webDialog?.loadUrl(url)
    }

    fun clearPendingFlag() {
        if (pendingFlag != 0) pendingFlag = 0
    }

    /**
     * Plays the second sound only when gameAllGame is 0, a value the operate dialog's sound
     * listener sets.
     */
    fun runHelperStepB() {
        if (App.config.gameAllGame == 0) mHelper.playSound2()
    }

    /**
     * The dialogs left open by onPause are dismissed here after super.finish.
     */
    override fun finish() {
        super.finish()
        if (telbeNexDialog != null && telbeNexDialog!!.isShowing) telbeNexDialog!!.dismiss()
        if (regretDialog != null && regretDialog!!.isShowing) regretDialog!!.dismiss()
        if (stopTimerDialog != null && stopTimerDialog!!.isShowing) stopTimerDialog!!.dismiss()
        if (powerOffDialog != null && powerOffDialog!!.isShowing) powerOffDialog!!.dismiss()
    }

    /**
     * The Int parameter is only used to look up the seat, while the score field comes from
     * device.getScore(). Outside state 2 the title is the game name, an underscore, the seat and
     * P, so name X with seat 2 gives X_2P.
     */
    fun bindDevice(score: Int, device: DeviceBean) {
        this.score = device.getScore()
        viewBinding.eagView.limitColumns()
        viewBinding.eagView.binding(null, viewBinding.exitTime, viewBinding.duelVsView)
        if (viewBinding.eagView.getState() == 2) viewBinding.tvName.setDuelRoomPrefix(device.getGameName())
        else viewBinding.tvName.setText(device.getGameName() + "_" + device.getSeat(score) + "P")
        viewBinding.unStartCoin.setLabel(R.string.game_coin_num, this.score)
        viewBinding.unStartNoCoin.setLabel(R.string.game_coin_num, this.score)
        viewBinding.tvOffMachine.setLabel(R.string.game_off_machine_seat, device.getSeat(score))
    }

    /**
     * Runs only when pendingFlag is set and clears it first. Status text is empty in eagView state
     * 0 and msgText in any other state.
     */
    private fun refreshStatusText() {
        val hasPending = pendingFlag != 0
        if (!hasPending) return
        pendingFlag = 0
        if (viewBinding.eagView.getState() == 0) onStatusTextChanged("")
        else onStatusTextChanged(msgText)
    }

    open fun refreshGameBtnList() {
        mGameBtnAdapter.submitList(mGameBtnAdapter.buildButtons(true))
    }

    /**
     * ret 1 is a full success: sound, user info, coin texts, and a sound socket event for special
     * game types. ret 1004 only rebinds user info, 1003 and 1002 show start tips, and 1001 opens
     * the operate dialog. Any other code is ignored.
     */
    fun onGameResult(bean: UserGameBaseBean) {
        when (bean.ret) {
            1 -> {
                runHelperStepB()
                bindUserGameInfo(bean)
                updateCoinTexts(bean.coin, bean.totalScore)
                if (App.config.isSpecialGameType()) EventBus.sendSocketEvent(MessageBuilder.buildSound(2))
            }
            1004 -> bindUserGameInfo(bean)
            1003 -> showMessage(getString2(R.string.game_start_tip2))
            1002 -> showMessage(getString2(R.string.game_start_tip1))
            1001 -> showOperateDialogDefault()
        }
    }

    fun updateCoinTexts(coin: String?, totalScore: String?) {
        viewBinding.coinTv.setText(coin)
        viewBinding.coinStarTv.setText(totalScore)
    }

    /**
     * Three outcomes for the current seat. With no player, the start prompt and a 0-timeout
     * countdown are shown, controls are reset and a pending status text is refreshed. With the
     * logged-in user, tvOffMachine becomes selected, so isSeatSelected turns true, and the play
     * controls appear. With another player, the occupied prompt shows and the countdown gets that
     * player's cardIdOther.
     */
    fun bindUserGameInfo(bean: UserGameBaseBean) {
        if (viewBinding.eagView.getState() != 2) viewBinding.eagView.setAvatars(bean.playInfo)
        viewBinding.viewerHeadView.setViewerHead(bean)
        mGameEnterMsgAdapter.refreshList(bean.mRoomInfo)
        // The player is looked up at the current seat. When no seat is found, the stored play
        // user id becomes an empty string.
        val selfInfo = bean.getPlayUser(App.config.seat)
        App.config.setPlayUserId(if (selfInfo != null) selfInfo.userId else "")
        if (selfInfo == null) {
            viewBinding.unStartNoRoot.setVisibility(View.INVISIBLE)
            viewBinding.unStartRoot.setVisibility(View.VISIBLE)
            viewBinding.tvOffMachine.setSelected(false)
            viewBinding.tvNoLook.setVisibility(View.INVISIBLE)
            viewBinding.tvAddCoin.setVisibility(View.INVISIBLE)
            viewBinding.ivStart.setVisibility(View.INVISIBLE)
            viewBinding.ivAuto.setVisibility(View.INVISIBLE)
            showTimer(0)
            resetControlState()
            refreshStatusText()
        } else if (!selfInfo.userId.isNullOrEmpty() && TextUtils.equals(selfInfo.userId, App.config.userId)) {
            viewBinding.unStartNoRoot.setVisibility(View.INVISIBLE)
            viewBinding.unStartRoot.setVisibility(View.INVISIBLE)
            viewBinding.tvOffMachine.setSelected(true)
            // tvNoLook is visible whenever cardIdOther is nonzero, here and in the last branch.
            viewBinding.tvNoLook.setVisibility(if (selfInfo.cardIdOther != 0) View.VISIBLE else View.INVISIBLE)
            viewBinding.tvAddCoin.setVisibility(View.VISIBLE)
            viewBinding.ivStart.setVisibility(View.VISIBLE)
            viewBinding.ivAuto.setVisibility(View.VISIBLE)
            hideTimerView()
            updateControlState()
        } else {
            viewBinding.unStartNoRoot.setVisibility(View.VISIBLE)
            viewBinding.unStartRoot.setVisibility(View.INVISIBLE)
            viewBinding.tvOffMachine.setSelected(false)
            viewBinding.tvNoLook.setVisibility(if (selfInfo.cardIdOther == 0) View.INVISIBLE else View.VISIBLE)
            viewBinding.tvAddCoin.setVisibility(View.INVISIBLE)
            viewBinding.ivStart.setVisibility(View.INVISIBLE)
            viewBinding.ivAuto.setVisibility(View.INVISIBLE)
            showTimer(selfInfo.cardIdOther)
            resetControlState()
        }
    }

    /**
     * The selection of tvOffMachine is set only in initData and bindUserGameInfo, so this reflects
     * the latest user info.
     */
    fun isSeatSelected(): Boolean {
        return viewBinding.tvOffMachine.isSelected()
    }

    /**
     * Only acts when eagView is in its selected state; it puts eagView back to state 0, resets
     * current, hides exit and stops the timer.
     */
    private fun resetControlState() {
        if (viewBinding.eagView.isSelectedState()) {
            viewBinding.eagView.setState(0)
            setRefreshEnabled(false)
            viewBinding.exitRoot.setVisibility(View.INVISIBLE)
            viewBinding.eagView.setExitSelected(false)
            viewBinding.eagView.stopTimer()
        }
    }

    /**
     * Resets the seat countdown to its maximum only while it is on screen.
     */
    fun stopTimerIfVisible() {
        if (viewBinding.unExitRoot.getVisibility() == View.VISIBLE) viewBinding.unExitRoot.resetToMax()
    }

    /**
     * The timer starts only when the view goes from hidden to visible, so repeated calls do not
     * restart it. A nonzero timeout also clamps the current value.
     */
    fun showTimer(timeout: Int) {
        if (viewBinding.unExitRoot.getVisibility() != View.VISIBLE) {
            viewBinding.unExitRoot.setVisibility(View.VISIBLE)
            viewBinding.unExitRoot.startTimer()
        }
        if (timeout != 0) viewBinding.unExitRoot.clampCurrent()
    }

    /**
     * Stopping is tied to visibility so it pairs with showTimer.
     */
    private fun hideTimerView() {
        if (viewBinding.unExitRoot.getVisibility() == View.VISIBLE) {
            viewBinding.unExitRoot.setVisibility(View.INVISIBLE)
            viewBinding.unExitRoot.stopTimer()
        }
    }

    private fun applyRefreshState() {
        setRefreshEnabled(true)
    }

    /**
     * Deletes the Luban image cache directory, then the FileCache directory. An exception is
     * printed and swallowed, so if the first delete throws, the second is skipped.
     */
    fun clearImageCaches() {
        try {
            AppUtils.deleteFile(Luban.getImageCacheDir(this))
            AppUtils.deleteFile(FileCache.cacheDir(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Built once, and the list is refreshed on every call.
     */
    @Synchronized
    private fun showGoodLuckDialog() {
        if (goodLuckDialog == null) goodLuckDialog = GoodLuckDialog(this, 1)
        goodLuckDialog?.refreshList()
    }

    fun runHelperStepA() {
        if (App.config.gameAllBtn == 0) mHelper.playSound1()
    }

    /**
     * Results with ret other than 1 are ignored. A non-empty mac that differs from the stored
     * gameMac only shows a stop message; an empty or matching mac marks eagView pending and opens
     * the regret dialog.
     */
    fun onDeviceCheck(userBean: UserGameBaseBean) {
        if (userBean.ret != 1) return
        if (!TextUtils.isEmpty(userBean.mac) && !TextUtils.equals(userBean.mac, App.config.gameMac)) showMessage(getString(R.string.game_stop_tip1))
        else {
            viewBinding.eagView.markPending()
            showRegretDialog(userBean)
        }
    }

    /**
     * Any power-off dialog is closed and the seat countdown maximum becomes 20 first. In reward
     * mode the choice opens the reward dialog with the latest bean; otherwise BusEvent 107 is
     * posted when the power-off tip type is 1 and the screen closes. dareStatus 1 and 2 use reward
     * variants only when daraCoin is non-empty and not "0", so dareStatus 2 with daraCoin "0"
     * shows showRegretCoin(score).
     */
    private fun showRegretDialog(userBean: UserGameBaseBean) {
        if (powerOffDialog != null) powerOffDialog!!.dismiss()
        viewBinding.unExitRoot.setMax(20)
        coinBean = userBean
        if (regretDialog == null) regretDialog = RegretDialog(this, object : RegretDialog.Listener {
            override fun onChoice(choice: Int, dialog: RegretDialog) {
                if (dialog.isRewardMode()) {
                    showTelbeNexDialog(coinBean ?: userBean)
                    dialog.dismiss()
                } else {
                    if (powerOffDialog != null && powerOffDialog!!.tipType == 1) EventBus.postBusEvent(BusEvent(107))
                    dialog.dismiss()
                    finish()
                }
            }
        })
        when (userBean.dareStatus) {
            1 -> if (!TextUtils.isEmpty(userBean.daraCoin) && !TextUtils.equals("0", userBean.daraCoin)) regretDialog?.showDuelReward(
                userBean.score,
                userBean.remainScore,
                userBean.daraCoin
            )
            else regretDialog?.showDuelCoin(userBean.score)
            2 -> if (!TextUtils.isEmpty(userBean.daraCoin) && !TextUtils.equals("0", userBean.daraCoin)) regretDialog?.showRegretReward(
                userBean.score,
                userBean.remainScore,
                userBean.daraCoin
            )
            else regretDialog?.showRegretCoin(userBean.score)
            else -> if (!TextUtils.isEmpty(userBean.score) && !TextUtils.equals("0", userBean.score)) regretDialog?.showGxScore(userBean.score)
            else regretDialog?.showRegretTip()
        }
    }

    /**
     * Timeout follows the same exit path as a non-reward regret choice. The guard keeps an
     * already-showing dialog from being filled again.
     */
    @Synchronized
    private fun showTelbeNexDialog(userBean: UserGameBaseBean) {
        if (telbeNexDialog == null) telbeNexDialog = TelbeNexDialog(this, 1, object : TelbeNexDialog.TimeoutListener {
            override fun onTimeout(dialog: TelbeNexDialog) {
                if (powerOffDialog != null && powerOffDialog!!.tipType == 1) EventBus.postBusEvent(BusEvent(107))
                dialog.dismiss()
                finish()
            }
        })
        if (telbeNexDialog == null || telbeNexDialog!!.isShowing) return
        telbeNexDialog!!.showGameBean(userBean)
    }

    /**
     * From API 33 on the typed getParcelableExtra overload is used, and the untyped one on older
     * versions. Either way the result is null when no device extra is present.
     */
    val deviceFromIntent: DeviceBean?
        get() = if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra("device", DeviceBean::class.java)
        else intent.getParcelableExtra<DeviceBean?>("device")

    /**
     * The renderer flag is true only when gameAllBg is 0; the SFU address, name, password and
     * token URL all come from the device bean.
     */
    fun joinVoiceChannel(deviceBean: DeviceBean) {
        ConferenceSession.getInstance()
            .initRenderer(viewBinding.surfaceView, App.config.gameAllBg == 0, deviceBean.mSfuIp, deviceBean.mSfuName, deviceBean.mSfuPwd, deviceBean.mSfuTokenUrl)
    }

    /**
     * As a non-inner class it holds no reference to the activity; the selected value is sent over
     * the socket as a string.
     */
    class ScoreListener : RuleSelectListener {
        override fun onRuleSelected(socketInt: Int) {
            EventBus.sendSocketEvent(MessageBuilder.buildPowder(socketInt.toString()))
        }
    }
}
