/*
 * Base screen for a seat-based machine game. It binds one fixed layout, wires its controls to
 * click handlers, and builds each dialog lazily on first use, then reuses it. Game actions such as
 * start, bet, claim, seat change and share are left to open hook methods for subclasses to
 * override. Server results enter through handleStartResult, updatePlayerInfo and
 * handleRoundOutcome, which set the views and decide whether the user holds the seat, stored as
 * the selected flag of tvOffMachine. Timers on eagView, unExitRoot and tvStart drive the exit
 * countdown, round restarts and enabling the controls. initData must run before anything else,
 * because it creates the lateinit sound helper and adapters.
 */
package com.sydarix.miwanland.ui.game.video

import admin.AdminDialog
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.ui.autocoin.AutoCoinDialog
import cache.FileCache
import app.veltanor.VeltaNorDialog
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.sydarix.miwanland.R
import com.sydarix.miwanland.app.App
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.activity.TaskCoinBean
import com.sydarix.miwanland.bean.game.DeviceBean
import com.sydarix.miwanland.bean.game.DeviceTbjRewardBean
import com.sydarix.miwanland.bean.game.GameBtnBean
import com.sydarix.miwanland.bean.game.GameCardBean
import com.sydarix.miwanland.bean.game.UserGameBaseBean
import com.sydarix.miwanland.bean.game.UserGameBean
import com.sydarix.miwanland.databinding.ActivityGameTbjBinding
import com.sydarix.miwanland.dialog.game.rank.GameTaskAdapter
import com.sydarix.miwanland.dialog.game.tbj.soul.TbjSoulCardDialog
import com.sydarix.miwanland.event.bus.BusEvent
import com.sydarix.miwanland.event.bus.EventBus
import com.sydarix.miwanland.ui.game.adapter.GameBtnAdapter
import com.sydarix.miwanland.ui.game.adapter.GameEnterMsgAdapter
import com.sydarix.miwanland.widget.GameAtView
import deposit.GameDialog
import telbenex.TelbeNexDialog
import app.deposit.ui.ExchangeDialog
import app.dialog2.PowerOffDialog
import app.dialog2.RegretDialog
import app.dialog2.StopTimerDialog
import app.dialog.goodluck.GoodLuckDialog
import app.event.ConferenceSession
import app.event.MessageBuilder
import app.event.SoundPlayer
import app.event.VideoWebRtc
import app.mvp.BasePresenter
import pay.GameRankDialog
import rank.RankDialog
import app.repair.RepairDialog
import sounddialog.SoundDialog
import sounddialog.SoundListener
import task.TaskDialog
import app.dialog.TipDialog
import app.util.AppUtils
import app.util.ImageLoader
import app.util.NumberUtils
import app.web.WebDialog

/**
 * The superclass binding type is fixed to ActivityGameTbjBinding, so viewBinding always refers to
 * that layout whatever VB a subclass supplies; P is passed through as the presenter type.
 */
abstract class TbjBaseActivity<P : BasePresenter<*>, VB : ViewBinding> :
    BaseActivity<P, ActivityGameTbjBinding>() {
    /**
     * Assigned in initData; reading it earlier (for example in onDestroy of an activity that never
     * reached initData) throws UninitializedPropertyAccessException.
     */
    lateinit var mHelper: SoundPlayer

    /**
     * Every dialog field stays null until its show method first runs, which builds the dialog once
     * and reuses it on later calls; the null-safe calls in onPause, finish and onDestroy therefore
     * skip dialogs that were never opened.
     */
    private var gameRankDialog: GameRankDialog? = null
    private var goodLuckDialog: GoodLuckDialog? = null
    private var rankDialog: RankDialog? = null
    private var exchangeDialog: ExchangeDialog? = null
    private var gameDialog: GameDialog? = null
    private var taskDialog: TaskDialog? = null
    private var repairDialog: RepairDialog? = null
    private var regretDialog: RegretDialog? = null
    /**
     * Latest bean passed to showRoundResult; the RegretDialog listener is built once and reads
     * this field, so it acts on the newest round rather than on the bean captured when the
     * listener was created.
     */
    private var roundBean: UserGameBaseBean? = null
    private var resultDialog: TelbeNexDialog? = null
    private var confirmDialog: TipDialog? = null
    private var veltaNorDialog: VeltaNorDialog? = null
    /**
     * Public because the result listeners read its tipType: a value of 1 makes them post BusEvent
     * 107 before finishing.
     */
    var countdownDialog: PowerOffDialog? = null
    private var autoCoinDialog: AutoCoinDialog? = null
    private var soundDialog: SoundDialog? = null
    private var webDialog: WebDialog? = null
    private var soulCardDialog: TbjSoulCardDialog? = null
    private var stopTimerDialog: StopTimerDialog? = null
    /**
     * All three adapters are created in initData before any listener that uses them is registered.
     */
    lateinit var mGameBtnAdapter: GameBtnAdapter
    lateinit var mGameTaskAdapter: GameTaskAdapter
    lateinit var mGameEnterMsgAdapter: GameEnterMsgAdapter

    /**
     * Only ever cleared to 0 in this class; resetRoundState does nothing while it is 0, so a
     * subclass must set it non-zero for the round reset to fire.
     */
    var status: Int = 0
    /**
     * Per-unit cost from DeviceBean.score, set in bindDevice; hasEnoughCoin and showPayDialog use
     * it as a multiplier and the unstarted coin labels display it.
     */
    var score: String = "0"
    var roomId: String = ""
    var playerId: String = ""
    /**
     * Starts empty; updateRemainCoin replaces null or empty input with "0", and hasEnoughCoin
     * treats an empty value as "0".
     */
    var remainCoin: String = ""
    /**
     * Number of units sent by the ten-coin button; VeltaNorDialog overwrites it with the chosen
     * bet, and getTimeoutMillis uses it to pick the re-enable delay.
     */
    var betCount: Int = 10
    var seatIndex: String? = "0"

    /**
     * While false, each tick of the auto button triggers onBetSelected; subclasses change it
     * through setAutoPlaying.
     */
    private var autoPlaying: Boolean = false
    /**
     * Consumed once by updateTimerState as the eagView maximum for non-zero states, then set back
     * to 0, so a subclass must set it again before every call that needs it.
     */
    var maxSeconds: Int = 0

    /**
     * Releases the custom views and every dialog that was built before handing over to the
     * superclass; mHelper is released unconditionally, so initData must have run.
     */
    override fun onDestroy() {
        viewBinding.nivWifi.release()
        viewBinding.gitIdTime.release()
        viewBinding.unExitRoot.release()
        viewBinding.eagView.release()
        mHelper.release()
        countdownDialog?.release()
        autoCoinDialog?.release()
        regretDialog?.release()
        gameDialog?.release()
        taskDialog?.release()
        rankDialog?.release()
        soundDialog?.release()
        soulCardDialog?.release()
        webDialog?.release()
        repairDialog?.release()
        veltaNorDialog?.release()
        exchangeDialog?.release()
        stopTimerDialog?.release()
        gameRankDialog?.release()
        goodLuckDialog?.release()
        resultDialog?.release()
        confirmDialog?.release()
        viewBinding.flyView.release()
        super.onDestroy()
    }

    override fun createViewBinding(): ActivityGameTbjBinding {
        return ActivityGameTbjBinding.inflate(layoutInflater)
    }

    /**
     * The activity is finished first, then the dialogs of the round and exit flow (result, regret,
     * stop-timer, countdown) are dismissed; the other dialogs are closed in onPause.
     */
    override fun finish() {
        super.finish()
        if (resultDialog?.isShowing == true) {
            resultDialog?.dismiss()
        }
        if (regretDialog?.isShowing == true) {
            regretDialog?.dismiss()
        }
        if (stopTimerDialog?.isShowing == true) {
            stopTimerDialog?.dismiss()
        }
        if (countdownDialog?.isShowing == true) {
            countdownDialog?.dismiss()
        }
    }

    /**
     * Stops auto mode and closes the browsing dialogs. The countdown, auto-coin, regret,
     * stop-timer and result dialogs are left open across a pause. The GIF is stopped and animRoot
     * hidden.
     */
    override fun onPause() {
        super.onPause()
        viewBinding.nivWifi.pause()
        resetAutoState()
        if (gameDialog?.isShowing == true) {
            gameDialog?.dismiss()
        }
        if (taskDialog?.isShowing == true) {
            taskDialog?.dismiss()
        }
        if (rankDialog?.isShowing == true) {
            rankDialog?.dismiss()
        }
        if (soundDialog?.isShowing == true) {
            soundDialog?.dismiss()
        }
        if (soulCardDialog?.isShowing == true) {
            soulCardDialog?.dismiss()
        }
        if (webDialog?.isShowing == true) {
            webDialog?.dismiss()
        }
        if (repairDialog?.isShowing == true) {
            repairDialog?.dismiss()
        }
        if (veltaNorDialog?.isShowing == true) {
            veltaNorDialog?.dismiss()
        }
        if (exchangeDialog?.isShowing == true) {
            exchangeDialog?.dismiss()
        }
        if (gameRankDialog?.isShowing == true) {
            gameRankDialog?.dismiss()
        }
        if (goodLuckDialog?.isShowing == true) {
            goodLuckDialog?.dismiss()
        }
        if (confirmDialog?.isShowing == true) {
            confirmDialog?.dismiss()
        }
        toggleGifAnimation(false)
        viewBinding.animRoot.hide()
    }

    /**
     * The GIF restart only takes effect when onlineAnim is visible, which bindDevice sets only for
     * gameType 10.
     */
    override fun onResume() {
        super.onResume()
        viewBinding.nivWifi.resume()
        toggleGifAnimation(true)
    }

    /**
     * The order matters: the sound helper and adapters are created before the listeners that call
     * them, and every seat-dependent view starts hidden, so isSeated is false until
     * updatePlayerInfo finds the current user in the seat.
     */
    override fun initData() {
        mHelper = SoundPlayer(
            this,
            R.raw.bgm_key,
            R.raw.bgm_start,
            R.raw.bgm_score
        )

        viewBinding.eagView.enableToggleOnClick()
        viewBinding.loadingTipView.startLoading()
        viewBinding.loadingTipView.setOnLoadingTipHintListener {
            if (viewBinding != null) {
                viewBinding.eagView.requestHideDuelVs()
            }
        }
        // When eagView reports state 2, the duel background and remaining-coin root are shown and
        // the button and task roots are hidden; any other state removes the duel remaining root
        // from layout.
        if (viewBinding.eagView.getState() == 2) {
            ImageLoader.loadResource(viewBinding.duelBg, R.drawable.duel_bgv)
            viewBinding.gameBtnRoot.setVisibility(View.INVISIBLE)
            viewBinding.taskCoinRoot.setVisibility(View.INVISIBLE)
            viewBinding.taskMainRoot.setVisibility(View.INVISIBLE)
            viewBinding.duelRemainRoot.setVisibility(View.VISIBLE)
        } else {
            viewBinding.duelRemainRoot.setVisibility(View.GONE)
        }

        viewBinding.rvGameBtn.setLayoutManager(LinearLayoutManager(this))
        mGameBtnAdapter = GameBtnAdapter(2, this)
        viewBinding.rvGameBtn.setAdapter(mGameBtnAdapter)

        viewBinding.rvEnterMsg.setLayoutManager(LinearLayoutManager(this))
        mGameEnterMsgAdapter = GameEnterMsgAdapter()
        viewBinding.rvEnterMsg.setAdapter(mGameEnterMsgAdapter)
        // The adapter is notified of its RecyclerView directly, right after setAdapter.
        mGameEnterMsgAdapter.onAttachedToRecyclerView(viewBinding.rvEnterMsg)
        viewBinding.rvEnterMsg.setVisibility(View.INVISIBLE)

        // tvOffMachine starts unselected, which is the flag isSeated reads.
        viewBinding.tvOffMachine.setVisibility(View.INVISIBLE)
        viewBinding.tvOffMachine.setSelected(false)
        viewBinding.btnStartRoot.setVisibility(View.INVISIBLE)
        viewBinding.coinStarCurrentRoot.setVisibility(View.GONE)
        viewBinding.unStartNoRoot.setVisibility(View.INVISIBLE)
        viewBinding.unExitRoot.setVisibility(View.INVISIBLE)
        viewBinding.unStartRoot.setVisibility(View.INVISIBLE)
        viewBinding.exitRoot.setVisibility(View.INVISIBLE)
        viewBinding.eagView.setExitSelected(false)
        viewBinding.tvNoLook.setVisibility(View.INVISIBLE)

        ImageLoader.loadResource(viewBinding.bgTop, R.drawable.gm_edging_vt)
        ImageLoader.loadResource(viewBinding.bgBottom, R.drawable.gm_edging_vb)
        // The admin entry is only visible, and so only clickable, for manager users.
        viewBinding.adminIv.setVisibility(if (App.config.isManagerUser()) View.VISIBLE else View.GONE)
        viewBinding.adminIv.setOnClickListener {
            if (!AppUtils.isFastClick()) {
                AdminDialog(this, 0).show()
            }
        }
        viewBinding.gameBtnAw.setSelected(false)
        viewBinding.gameBtnAw.setOnClickListener {
            if (!AppUtils.isFastClick()) {
                toggleMessageList(!viewBinding.gameBtnAw.isSelected())
            }
        }
        // Button type codes map to actions: 1 tasks, 2 rank, 3 sound, 4 the onSpecialClick hook, 5
        // seat change, 18 repair and 19 a web page from the bean's url. Types 5 and 18 need the
        // user seated, otherwise checkNotRestricted shows a restriction message. Any other type is
        // ignored.
        mGameBtnAdapter.setOnItemClickListener { _, _, position ->
            val bean: GameBtnBean? = mGameBtnAdapter.getItem(position)
            if (bean != null && !AppUtils.isFastClick()) {
                when (bean.type) {
                    1 -> showTaskDialog()
                    2 -> showRankDialog()
                    3 -> showSoundDialog()
                    4 -> onSpecialClick()
                    5 -> if (checkNotRestricted()) {
                        onSeatChange(true)
                    }
                    18 -> if (checkNotRestricted()) {
                        showRepairDialog()
                    }
                    19 -> showWebDialog(bean.url)
                }
            }
        }
        viewBinding.taskCoinRv.setLayoutManager(LinearLayoutManager(this))
        mGameTaskAdapter = GameTaskAdapter(0)
        viewBinding.taskCoinRv.setAdapter(mGameTaskAdapter)
        mGameTaskAdapter.onAttachedToRecyclerView(viewBinding.taskCoinRv)
        viewBinding.taskCoinRv.setVisibility(View.GONE)
        // A claim is forwarded to onTaskClaim only when the task's receiveFlag is 1.
        mGameTaskAdapter.addOnItemChildClickListener(R.id.item_claim) { adapter, _, position ->
            val task = adapter.getItem(position) as TaskCoinBean?
            if (task != null && task.receiveFlag == 1 && !AppUtils.isFastClick()) {
                onTaskClaim(position, task)
            }
        }
        viewBinding.taskCoinRoot.setOnClickListener {
            if (!AppUtils.isFastClick()) {
                onRecordAction()
            }
        }
        // gameType 10 hides the game rank entry; bindDevice shows the online jackpot views
        // instead.
        viewBinding.gameDcRoot.setVisibility(
            if (App.config.gameType == 10) View.GONE else View.VISIBLE
        )
        viewBinding.gameDcRoot.setOnClickListener {
            if (!AppUtils.isFastClick()) {
                showGameRankDialog()
            }
        }
        // A seated user gets the countdown tip with argument 1; an unseated user posts BusEvent
        // 107 and leaves the screen.
        viewBinding.duelVsNumRoot.setOnClickListener {
            if (!AppUtils.isFastClick()) {
                if (isSeated()) {
                    showCountdownDialog(0, 1)
                } else {
                    EventBus.postBusEvent(BusEvent(107))
                    finish()
                }
            }
        }
        // The back arrow, the off-machine label and system back all route through exitOrQuit, so a
        // seated user is asked first instead of leaving at once.
        viewBinding.ivBack.setOnClickListener {
            if (!AppUtils.isFastClick()) {
                exitOrQuit()
            }
        }
        viewBinding.tvOffMachine.setOnClickListener {
            if (!AppUtils.isFastClick()) {
                exitOrQuit()
            }
        }
        // The registered callback consumes system back, so the activity is only finished through
        // exitOrQuit.
        onBackPressedDispatcher.addCallback {
            exitOrQuit()
        }
        // unExitRoot expiry goes to onTimerTimeout and eagView expiry to onTimerFinished; these
        // two timers drive the leave and round-restart flows.
        viewBinding.unExitRoot.setStopTimerListener {
            onTimerTimeout()
        }
        viewBinding.eagView.setStopTimerListener { onTimerFinished() }
        // Passes the current remainCoin, which may still be empty before the first update, to the
        // onShareTextChanged hook.
        viewBinding.unStartRoot.setOnClickListener {
            if (!AppUtils.isFastClick()) {
                playSoundEffect()
                onShareTextChanged(remainCoin)
            }
        }
        // Controls stay disabled until tvStart's countdown listener fires. That listener
        // re-enables them and marks tvStart selected, so showTipView never starts the countdown
        // again on this screen.
        setControlsEnabled(false)
        setSelectedTip(false)
        viewBinding.tvStart.initCountdown(true, 3, "%s", "")
        viewBinding.tvStart.setVisibility(View.GONE)
        viewBinding.tvStart.setStopTimerListener {
            setControlsEnabled(true)
            setSelectedTip(true)
            viewBinding.tvStart.setVisibility(View.GONE)
            if (isSeated()) {
                showMessageRes(R.string.game_start_suc)
            }
        }
        // A running auto mode is cancelled. Otherwise auto start needs both bet controls enabled,
        // then rankId of at least 2 or a non-zero vipTag; for example, rankId 1 with vipTag 0
        // shows the VIP message and onStartGame is not called.
        viewBinding.btnStartAutoIv.setOnClickListener {
            if (!AppUtils.isFastClick()) {
                playSoundEffect()
                if (viewBinding.btnStartAuto.isAutoRunning()) {
                    resetAutoState()
                } else if (viewBinding.btnStartTenSetting.isEnabled() && viewBinding.btnStartTenCoin.isEnabled()) {
                    if (App.getInstance().rankId < 2 && App.config.vipTag == 0) {
                        showMessage(getString(R.string.game_auto_vip))
                    } else {
                        onStartGame()
                    }
                } else {
                    showMessage(getString(R.string.game_coin_progress))
                }
            }
        }
        // Each tick passes the tick's seconds value to onBetSelected, but only while autoPlaying
        // is false; the end of the run resets the button to its idle label.
        viewBinding.btnStartAuto.setOnGameAtListener(object : GameAtView.GameAtListener {
            override fun onStart(seconds: Int) {
            }

            override fun onTick(seconds: Int) {
                if (!autoPlaying) {
                    onBetSelected(seconds)
                }
            }

            override fun onEnd(seconds: Int) {
                resetAutoState()
            }
        })
        // Uses a 500 ms fast-click window instead of the default one.
        viewBinding.btnStartTenSetting.setOnClickListener {
            if (!AppUtils.isFastClickIn(500L)) {
                playSoundEffect()
                showVeltaNorDialog()
            }
        }
        // A bet is refused while auto mode runs without autoPlaying set. For gameType 10 the
        // button is re-enabled after getTimeoutMillis(betCount), for example 3000 ms for the
        // default 10; other game types send the bet with no delayed re-enable.
        viewBinding.btnStartTenCoin.setOnClickListener {
            if (!AppUtils.isFastClick()) {
                playSoundEffect()
                if (!autoPlaying && viewBinding.btnStartAuto.isAutoRunning()) {
                    showMessageRes(R.string.game_please_cancel_coin)
                } else if (App.config.gameType != 10) {
                    onBetSelected(betCount)
                } else {
                    onBetSelected(betCount)
                    viewBinding.btnStartTenCoin.postDelayed(
                        {
                            if (viewBinding != null) {
                                viewBinding.btnStartTenCoin.setEnabled(true)
                            }
                        },
                        getTimeoutMillis(betCount)
                    )
                }
            }
        }
        viewBinding.btnStartWiper.setOnClickListener {
            if (!AppUtils.isFastClick()) {
                playSoundEffect()
                onShareHook()
            }
        }
        // Goes to the overridable onExitGame, which by default opens the game dialog with type -1.
        viewBinding.coinRoot.setOnClickListener {
            if (!AppUtils.isFastClick()) {
                onExitGame()
            }
        }
        viewBinding.coinStarRoot.setOnClickListener {
            if (!AppUtils.isFastClick()) {
                showCoinDialog()
            }
        }
        // Starts in the expanded state: arrow gm_aw_wr with coinStarRoot visible; each click flips
        // both.
        updateSoundIcon(true)
        viewBinding.coinStarAw.setOnClickListener {
            if (!AppUtils.isFastClick()) {
                updateSoundIcon(!viewBinding.coinStarAw.isSelected())
            }
        }
    }

    /**
     * The seat flag lives only in tvOffMachine's selected state, written in initData and in the
     * three branches of updatePlayerInfo.
     */
    fun isSeated(): Boolean {
        return viewBinding.tvOffMachine.isSelected()
    }

    fun setAutoPlaying(playing: Boolean) {
        autoPlaying = playing
    }

    open fun onSpecialClick() {
        // 子类按需重写
    }

    open fun onSeatChange(seated: Boolean) {
        // 子类按需重写
    }

    /**
     * Hiding the soul card also opens the confirm dialog; showing it does not.
     */
    @Synchronized
    fun showSoulCard(show: Boolean) {
        if (soulCardDialog == null) {
            soulCardDialog = TbjSoulCardDialog(this)
        }
        soulCardDialog?.showDialog(show)
        if (!show) {
            showConfirmDialog()
        }
    }

    /**
     * Built once with type 11 and shown only when not already showing. The first listener closes
     * the soul card and the confirm dialog; the second also opens the game dialog with type 4.
     */
    fun showConfirmDialog() {
        if (confirmDialog == null) {
            confirmDialog = TipDialog(this, 11)
        }
        if (confirmDialog?.isShowing() == false) {
            confirmDialog?.showWithListeners(
                { _ ->
                    soulCardDialog?.dismiss()
                    confirmDialog?.dismiss()
                },
                { _ ->
                    soulCardDialog?.dismiss()
                    showGameDialog(4)
                    confirmDialog?.dismiss()
                }
            )
        }
    }

    /**
     * Keeps the arrow drawable, its selected flag and coinStarRoot visibility in step: selected
     * means gm_aw_wr and visible, unselected means gm_aw_wl and gone.
     */
    private fun updateSoundIcon(selected: Boolean) {
        viewBinding.coinStarAw.setSelected(selected)
        if (selected) {
            ImageLoader.loadResource(viewBinding.coinStarAw, R.drawable.gm_aw_wr)
            viewBinding.coinStarRoot.setVisibility(View.VISIBLE)
        } else {
            ImageLoader.loadResource(viewBinding.coinStarAw, R.drawable.gm_aw_wl)
            viewBinding.coinStarRoot.setVisibility(View.GONE)
        }
    }

    open fun onReadyHook() {
        // 子类按需重写
    }

    open fun onDialogDismissed() {
        // 子类按需重写
    }

    /**
     * Stores the sound dialog's choices in App.config: loopback gates playSoundEffect and
     * effectChannel gates the start and secondary sounds, each playing only at 0. Without a stream
     * room id the WebRtc audio is enabled only when channel and streamMode are both 0, for example
     * channel 0 and streamMode 1 turn it off. With a room id, ConferenceSession gets enabled=true
     * and streamMode==0 as its second flag.
     */
    private fun applySettings(
        dialog: Dialog,
        streamMode: Int,
        channel: Int,
        effectChannel: Int,
        loopback: Int
    ) {
        App.config.gameAllBtn = loopback
        App.config.gameAllGame = effectChannel
        App.config.soundMode = streamMode
        if (!hasStreamUrl()) {
            App.config.gameAllBg = channel
            VideoWebRtc.getInstance().setAudioEnabledAsync(channel == 0 && streamMode == 0)
        } else {
            ConferenceSession.getInstance().setAudioEnabled(true, streamMode == 0)
        }
        dialog.dismiss()
    }

    open fun onStreamUrl(url: String?) {
        // 子类按需重写
    }

    /**
     * With a room id, rendering goes through ConferenceSession using the bean's SFU address, name,
     * password and token URL, and the gameAllBg==0 flag. Otherwise, after a 100 ms post on the
     * surface, VideoWebRtc starts on channel gameAllBg and routes reported URLs to onStreamUrl
     * before initAsync runs.
     */
    fun initStream(bean: DeviceBean) {
        if (hasStreamUrl()) {
            ConferenceSession.getInstance().initRenderer(
                viewBinding.surfaceView,
                App.config.gameAllBg == 0,
                bean.mSfuIp,
                bean.mSfuName,
                bean.mSfuPwd,
                bean.mSfuTokenUrl
            )
        } else {
            viewBinding.surfaceView.postDelayed({
                VideoWebRtc.getInstance()
                    .startWithChannel(App.config.gameAllBg, viewBinding.surfaceView) { url -> onStreamUrl(url) }
                VideoWebRtc.getInstance().initAsync(this)
            }, 100L)
        }
    }

    /**
     * Built once with a dismiss listener that calls the onDialogDismissed hook; later calls only
     * pass the new type.
     */
    @Synchronized
    open fun showGameDialog(type: Int) {
        if (gameDialog == null) {
            gameDialog = GameDialog(
                this,
                0,
                "游戏",
                App.config.gameName
            )
            gameDialog?.setOnDismissListener { onDialogDismissed() }
        }
        gameDialog?.showWithType(type)
    }

    open fun onExitGame() {
        showGameDialog(-1)
    }

    open fun onStartGame() {
        // 子类按需重写
    }

    open fun onShareHook() {
        // 子类按需重写
    }

    /**
     * tryStartGame calls this with its start type: 2 when the countdown dialog's exit is chosen
     * and 3 when a round restarts.
     */
    @Synchronized
    open fun onBetChanged(bet: Int) {
        // 子类按需重写
    }

    open fun onBetSelected(bet: Int) {
        // 子类按需重写
    }

    open fun onRecordAction() {
        // 子类按需重写
    }

    open fun onTaskClaim(position: Int, bean: TaskCoinBean) {
        // 子类按需重写
    }

    /**
     * Submits the collapsed button list without touching the gameBtnAw arrow, unlike
     * toggleMessageList.
     */
    open fun collapseGameButtons() {
        mGameBtnAdapter.submitList(mGameBtnAdapter.buildButtons(false))
    }

    /**
     * The required amount is score times count at scale 0, with an empty score read as "0"; for
     * example score "5" and count 10 require 50. In eagView state 1 it is checked against
     * remainCoin, otherwise against the text of coinTv, with empty text treated as "0".
     */
    fun hasEnoughCoin(count: Int): Boolean {
        val total = NumberUtils.multiplyScaled(if (score.isNotEmpty()) score else "0", count.toString(), 0)
        return if (viewBinding.eagView.getState() == 1) {
            NumberUtils.isNotLess(if (!TextUtils.isEmpty(remainCoin)) remainCoin else "0", total)
        } else {
            NumberUtils.isNotLess(
                if (!TextUtils.isEmpty(viewBinding.coinTv.getTextNull())) viewBinding.coinTv.getTextNull() else "0",
                total
            )
        }
    }

    /**
     * The listener only acts while the user is seated, passing agreementType as the seconds and
     * coin as the total to updateAutoButton. The shown amount is finalCost times score formatted
     * to two decimals and then truncated to Int, falling back to 0.0 if it does not parse; for
     * example 3 and "1.5" give 4.50 and then 4.
     */
    @Synchronized
    fun showPayDialog(finalCost: Int) {
        if (autoCoinDialog == null) {
            autoCoinDialog = AutoCoinDialog(this, object : AutoCoinDialog.ConfirmListener {
                override fun onCoinSelected(agreementType: Int, coin: Int) {
                    if (isSeated()) {
                        updateAutoButton(1, agreementType, coin)
                    }
                }
            })
        }
        if (!autoCoinDialog!!.isShowing()) {
            autoCoinDialog!!.showForCoin(
                NumberUtils.toDouble(NumberUtils.format(
                    NumberUtils.multiply(
                        finalCost.toString(),
                        score,
                        2
                    ), 2
                ), 0.0).toInt()
            )
        }
    }

    /**
     * One WebDialog is reused; each call only loads the new url into it.
     */
    @Synchronized
    private fun showWebDialog(url: String) {
        if (webDialog == null) {
            webDialog = WebDialog(this, 0, true)
        }
        webDialog?.loadUrl(url)
    }

    /**
     * The listener forwards the dialog's values to applySettings, which also dismisses the dialog.
     */
    @Synchronized
    fun showSoundDialog() {
        if (soundDialog == null) {
            soundDialog =
                SoundDialog(0, this, object : SoundListener {
                    override fun onSoundChanged(
                        dialog: Dialog,
                        streamMode: Int,
                        channel: Int,
                        effectChannel: Int,
                        loopback: Int
                    ) {
                        applySettings(dialog, streamMode, channel, effectChannel, loopback)
                    }
                })
        }
        soundDialog?.showDialog()
    }

    /**
     * Built once with the score current at that moment and "1"; a chosen bet updates both betCount
     * and the vote label.
     */
    @Synchronized
    private fun showVeltaNorDialog() {
        if (veltaNorDialog == null) {
            veltaNorDialog = VeltaNorDialog(
                this,
                score,
                "1",
                object : VeltaNorDialog.VeltaNorListener {
                    override fun onCoinSelected(bet: Int) {
                        betCount = bet
                        showVoteCount(bet.toString())
                    }
                })
        }
        veltaNorDialog?.showIfNeeded()
    }

    /**
     * Auto mode is always stopped first. The dialog is built once; the tip is shown only for
     * tipType 0 and only when not already showing, so tipType 1 just ensures the dialog exists.
     * Exit starts the game with type 2 once the network check passes; cancel resets the tip,
     * re-arms the exit timer and closes.
     */
    @Synchronized
    private fun showCountdownDialog(tipType: Int, countdown: Int) {
        resetAutoState()
        if (countdownDialog == null) {
            countdownDialog =
                PowerOffDialog(this, object : PowerOffDialog.PowerOffListener {
                    override fun onExit(dialog: PowerOffDialog) {
                        if (checkNetworkAndConnection()) {
                            tryStartGame(2)
                        }
                    }

                    override fun onCancel(dialog: PowerOffDialog) {
                        dialog.resetTipType()
                        updateTimerState()
                        dialog.dismiss()
                    }
                })
        }
        if (tipType == 0 && countdownDialog?.isShowing() == false) {
            countdownDialog?.showTip(countdown)
        }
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
     * A seated user must confirm through the countdown dialog; anyone else leaves at once.
     */
    private fun exitOrQuit() {
        if (isSeated()) {
            showCountdownDialog(0, 0)
        } else {
            finish()
        }
    }

    // 每枚币 300 毫秒，最多 10 枚
    private fun getTimeoutMillis(count: Int): Long {
        return when (count) {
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

    /**
     * Does nothing unless onlineAnim is visible. Starting resumes an existing GifDrawable or loads
     * gm_online if none is set; stopping only stops an existing GifDrawable. Any exception is
     * printed and swallowed.
     */
    private fun toggleGifAnimation(start: Boolean) {
        if (viewBinding.onlineAnim.getVisibility() != View.VISIBLE) {
            return
        }
        try {
            if (start) {
                if (viewBinding.onlineAnim.getDrawable() != null
                    && viewBinding.onlineAnim.getDrawable() is GifDrawable
                ) {
                    val drawable: Drawable = viewBinding.onlineAnim.getDrawable()
                    (drawable as GifDrawable).start()
                } else {
                    ImageLoader.loadGif(viewBinding.onlineAnim, R.drawable.gm_online)
                }
            } else if (viewBinding.onlineAnim.getDrawable() != null
                && viewBinding.onlineAnim.getDrawable() is GifDrawable
            ) {
                val drawable: Drawable = viewBinding.onlineAnim.getDrawable()
                (drawable as GifDrawable).stop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Acts only while unExitRoot is visible, so hiding an already hidden timer does not stop it a
     * second time.
     */
    private fun hideTimerView() {
        if (viewBinding.unExitRoot.getVisibility() == View.VISIBLE) {
            viewBinding.unExitRoot.setVisibility(View.INVISIBLE)
            viewBinding.unExitRoot.stopTimer()
        }
    }

    /**
     * Acts only when eagView is in its selected state. State is set to 0 before
     * refreshTimerState(false), so that call always resets the current value.
     */
    private fun resetTimerState() {
        if (viewBinding.eagView.isSelectedState()) {
            viewBinding.eagView.setState(0)
            refreshTimerState(false)
            viewBinding.exitRoot.setVisibility(View.INVISIBLE)
            viewBinding.eagView.setExitSelected(false)
            viewBinding.eagView.stopTimer()
        }
    }

    private fun refreshTimer() {
        refreshTimerState(true)
    }

    /**
     * Shares startRoundNow with the eagView expiry path, so a confirmed exit dialog and an
     * automatic restart both reset the timer and start with type 3.
     */
    private fun restartRound() {
        startRoundNow()
    }

    /**
     * The timer's current value is reset before the start request is sent.
     */
    private fun startRoundNow() {
        refreshTimerState(true)
        tryStartGame(3)
    }

    fun resetAutoState() {
        updateAutoButton(0, 0, 0)
    }

    /**
     * State 0 restores the idle label and stops the run; any other state shows the cancel label
     * and starts with the given seconds and total.
     */
    fun updateAutoButton(state: Int, seconds: Int, total: Int) {
        if (state == 0) {
            viewBinding.btnStartAuto.setLabel(R.string.game_auto)
            viewBinding.btnStartAuto.stopAuto()
        } else {
            viewBinding.btnStartAuto.setLabel(R.string.game_cancel)
            viewBinding.btnStartAuto.start(seconds, total)
        }
    }

    private fun showVoteCount(text: String) {
        viewBinding.btnStartTenNum.setFormatRes(R.string.game_vote_num, text)
    }

    /**
     * Runs only when eagView is not in its selected state. State 0 shows the white exit tip with
     * coin and task rows hidden and a 90 maximum; state 1 shows the gold tip and those rows with
     * maxSeconds as maximum; any other state hides exitRoot and uses maxSeconds. The timer is then
     * reset, marked selected and started.
     */
    private fun updateTimerState() {
        if (!viewBinding.eagView.isSelectedState()) {
            when (viewBinding.eagView.getState()) {
                0 -> {
                    viewBinding.exitRoot.setVisibility(View.VISIBLE)
                    viewBinding.exitTip.setContent(getResString(R.string.game_exit_time))
                    viewBinding.exitTip.setTextColorRes(R.color.color_FFFFFF)
                    viewBinding.exitCoinTip.setVisibility(View.GONE)
                    viewBinding.exitCoin.setVisibility(View.GONE)
                    viewBinding.exitTaskTip.setVisibility(View.GONE)
                    viewBinding.exitTaskCoinRoot.setVisibility(View.GONE)
                    viewBinding.eagView.setMax(90)
                }
                1 -> {
                    viewBinding.exitRoot.setVisibility(View.VISIBLE)
                    viewBinding.exitTip.setContent(getResString(R.string.game_exit_tz_time))
                    viewBinding.exitTip.setTextColorRes(R.color.color_FFCA49)
                    viewBinding.exitCoinTip.setVisibility(View.VISIBLE)
                    viewBinding.exitCoin.setVisibility(View.VISIBLE)
                    viewBinding.exitTaskTip.setVisibility(View.VISIBLE)
                    viewBinding.exitTaskCoinRoot.setVisibility(View.VISIBLE)
                    viewBinding.eagView.setMax(maxSeconds)
                }
                else -> {
                    viewBinding.exitRoot.setVisibility(View.INVISIBLE)
                    viewBinding.eagView.setMax(maxSeconds)
                }
            }
            maxSeconds = 0
            refreshTimerState(true)
            viewBinding.eagView.setExitSelected(true)
            viewBinding.eagView.startTimer()
        }
    }

    /**
     * Repeated calls are ignored once status is 0. Otherwise status is cleared and the hook gets
     * "" in eagView state 0, or remainCoin in other states.
     */
    private fun resetRoundState() {
        if (status == 0) {
            return
        }
        status = 0
        if (viewBinding.eagView.getState() == 0) {
            onShareTextChanged("")
        } else {
            onShareTextChanged(remainCoin)
        }
    }

    open fun onShareTextChanged(coin: String?) {
        // 子类按需重写
    }

    /**
     * Starts the countdown only while tvStart is hidden and unselected; the countdown's own
     * listener selects it, so this runs at most once per screen.
     */
    private fun showTipView() {
        if (!viewBinding.tvStart.isSelected() && viewBinding.tvStart.getVisibility() == View.GONE) {
            viewBinding.tvStart.setVisibility(View.VISIBLE)
            viewBinding.tvStart.startCountdown()
        }
    }

    @Synchronized
    private fun showRepairDialog() {
        if (repairDialog == null) {
            repairDialog = RepairDialog(this)
        }
        repairDialog?.showDialog()
    }

    @Synchronized
    fun showRankDialog() {
        if (rankDialog == null) {
            rankDialog = RankDialog(0, this)
        }
        rankDialog?.refreshRank()
    }

    @Synchronized
    private fun showCoinDialog() {
        if (exchangeDialog == null) {
            exchangeDialog = ExchangeDialog(this, 0, 2)
            exchangeDialog?.setOnDismissListener { onDialogDismissed() }
        }
        exchangeDialog?.requestExchangeData()
    }

    /**
     * Built once. Exit restarts the round through restartRound; cancel only resets the eagView
     * current value. It is shown only when not already showing.
     */
    @Synchronized
    private fun showExitConfirm() {
        if (stopTimerDialog == null) {
            stopTimerDialog =
                StopTimerDialog(
                    this,
                    object : StopTimerDialog.StopTimerListener {
                        override fun onExit(dialog: StopTimerDialog) {
                            restartRound()
                            dialog.dismiss()
                        }

                        override fun onCancel(dialog: StopTimerDialog) {
                            refreshTimer()
                            dialog.dismiss()
                        }
                    })
        }
        if (stopTimerDialog?.isShowing() == false) {
            stopTimerDialog?.showDefault()
        }
    }

    /**
     * If no countdown dialog exists yet, showCountdownDialog(1, 0) builds it without showing a
     * tip. Non-live game types show the power-off view and call onBetChanged at once; live types
     * show a 10 countdown and call onBetChanged 5000 ms later through a post on exitRoot.
     */
    @Synchronized
    private fun tryStartGame(startType: Int) {
        resetAutoState()
        if (countdownDialog == null) {
            showCountdownDialog(1, 0)
        }
        if (!App.config.isLiveGameType()) {
            countdownDialog?.showPowerOff()
            onBetChanged(startType)
        } else {
            countdownDialog?.showCountdown(10)
            viewBinding.exitRoot.postDelayed({ onBetChanged(startType) }, 5000L)
        }
    }

    /**
     * ret 1001 opens the exit path, 1002 and 1003 show messages, 1004 only refreshes the seat
     * views, and 1 also plays the start sound and updates remaining coin, totals and score; any
     * other code is ignored. Score is updated with value "0", so no fly text appears. Special game
     * types also send a sound message with argument 2 over the socket.
     */
    fun handleStartResult(bean: UserGameBaseBean) {
        when (bean.ret) {
            1001 -> onExitGame()
            1002 -> showMessage(getResString(R.string.game_start_tip1))
            1003 -> showMessage(getResString(R.string.game_start_tip2))
            1004 -> updatePlayerInfo(bean)
            1 -> {
                playStartSound()
                updatePlayerInfo(bean)
                updateRemainCoin(bean.remainCoin)
                updateCoinTotals(bean.coin, bean.totalScore)
                updateScore(bean.score, "0")
                if (App.config.isSpecialGameType()) {
                    EventBus.sendSocketEvent(
                        MessageBuilder.buildSound(2)
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * Returns true for a seated user; otherwise shows the restriction message and returns false.
     */
    private fun checkNotRestricted(): Boolean {
        if (isSeated()) {
            return true
        }
        showMessageRes(R.string.game_restricted_use)
        return false
    }

    /**
     * Reads the seat from App.config.seat and stores that player's userId, or "" when the seat is
     * empty. An empty seat shows the join view, starts the leave timer with type 0 and resets the
     * eagView timer and round state. A seat holding the current user marks the user seated, shows
     * the play controls, stops the leave timer and starts the exit timer and start tip. Any other
     * occupant, including one with an empty userId, gets the watcher view and the leave timer with
     * cardIdOther; round state is kept.
     */
    fun updatePlayerInfo(bean: UserGameBaseBean) {
        if (viewBinding.eagView.getState() != 2) {
            viewBinding.eagView.setAvatars(bean.playInfo)
        }
        viewBinding.viewerHeadView.setViewerHead(bean)
        mGameEnterMsgAdapter.refreshList(bean.mRoomInfo)
        if (bean.rewordList != null && bean.rewordList!!.rewardMap != null) {
            updateRewardList(bean.rewordList!!.rewardMap!!)
        }
        val playerBean: UserGameBean? = bean.getPlayUser(App.config.seat)
        App.config.setPlayUserId(playerBean?.userId ?: "")
        if (playerBean == null) {
            viewBinding.unStartNoRoot.setVisibility(View.INVISIBLE)
            viewBinding.unStartRoot.setVisibility(View.VISIBLE)
            viewBinding.tvOffMachine.setSelected(false)
            viewBinding.tvNoLook.setVisibility(View.INVISIBLE)
            viewBinding.btnStartRoot.setVisibility(View.INVISIBLE)
            viewBinding.btnStartTenCoin.setVisibility(View.INVISIBLE)
            viewBinding.btnStartWiper.setVisibility(View.INVISIBLE)
            viewBinding.coinStarCurrentRoot.setVisibility(View.GONE)
            updateRewardView(0)
            resetTimerState()
            resetRoundState()
        } else if (!playerBean.userId.isNullOrEmpty() && TextUtils.equals(playerBean.userId, App.config.userId)) {
            viewBinding.unStartNoRoot.setVisibility(View.INVISIBLE)
            viewBinding.unStartRoot.setVisibility(View.INVISIBLE)
            viewBinding.tvOffMachine.setSelected(true)
            viewBinding.tvNoLook.setVisibility(
                if (playerBean.cardIdOther != 0) View.VISIBLE else View.INVISIBLE
            )
            viewBinding.btnStartRoot.setVisibility(View.VISIBLE)
            viewBinding.btnStartTenCoin.setVisibility(View.VISIBLE)
            viewBinding.btnStartWiper.setVisibility(View.VISIBLE)
            viewBinding.coinStarCurrentRoot.setVisibility(View.VISIBLE)
            hideTimerView()
            updateTimerState()
            showTipView()
        } else {
            viewBinding.unStartNoRoot.setVisibility(View.VISIBLE)
            viewBinding.unStartRoot.setVisibility(View.INVISIBLE)
            viewBinding.tvOffMachine.setSelected(false)
            viewBinding.tvNoLook.setVisibility(
                if (playerBean.cardIdOther == 0) View.INVISIBLE else View.VISIBLE
            )
            viewBinding.btnStartRoot.setVisibility(View.INVISIBLE)
            viewBinding.btnStartTenCoin.setVisibility(View.INVISIBLE)
            viewBinding.btnStartWiper.setVisibility(View.INVISIBLE)
            viewBinding.coinStarCurrentRoot.setVisibility(View.GONE)
            updateRewardView(playerBean.cardIdOther)
            resetTimerState()
        }
    }

    /**
     * Starts the leave timer only if it is not already showing, so repeated updates do not restart
     * it; a non-zero type also clamps its current value.
     */
    fun updateRewardView(type: Int) {
        if (viewBinding.unExitRoot.getVisibility() != View.VISIBLE) {
            viewBinding.unExitRoot.setVisibility(View.VISIBLE)
            viewBinding.unExitRoot.startTimer()
        }
        if (type != 0) {
            viewBinding.unExitRoot.clampCurrent()
        }
    }

    /**
     * Puts the leave timer back to its maximum, but only while it is visible.
     */
    fun pauseTimerView() {
        if (viewBinding.unExitRoot.getVisibility() == View.VISIBLE) {
            viewBinding.unExitRoot.resetToMax()
        }
    }

    /**
     * When the leave timer expires, unseated users who are not managers are taken off the screen;
     * managers stay.
     */
    fun onTimerTimeout() {
        hideTimerView()
        if (!isSeated() && !App.config.isManagerUser()) {
            finish()
        }
    }

    /**
     * Shows "+1" for 1000 ms when lotteryNum is 9, recoveryNum is positive and the game type is
     * not 10. The visibility check keeps a second hint from starting while one is still showing.
     */
    fun showRecoveryHint(coinBean: GameCardBean) {
        if (coinBean.lotteryNum == 9 && coinBean.recoveryNum > 0 && App.config.gameType != 10
            && viewBinding.gameDcNum.getVisibility() != View.VISIBLE
        ) {
            viewBinding.gameDcNum.setVisibility(View.VISIBLE)
            viewBinding.gameDcNum.setContent("+1")
            viewBinding.gameDcNum.postDelayed({
                if (viewBinding != null) {
                    viewBinding.gameDcNum.setVisibility(View.GONE)
                }
            }, 1000L)
        }
    }

    /**
     * score is assigned first because the unstarted coin labels below format it. The title is the
     * duel prefix in eagView state 2, otherwise name, underscore, seat and "P", for example
     * gameName "A" and seat 2 give "A_2P". gameType 10 swaps the rank icon and text for the online
     * jackpot views.
     */
    fun bindDevice(
        type: Int,
        bean: DeviceBean,
        shoRemainVoucher: String?,
        shoRemainCoin: String?
    ) {
        score = bean.score
        viewBinding.eagView.limitColumns()
        viewBinding.eagView.binding(null, viewBinding.exitTime, viewBinding.duelVsView)
        viewBinding.exitCoin.setContent(remainCoin)
        viewBinding.duelRemainCoin.setContent(remainCoin)
        viewBinding.exitTaskCoin.setContent(shoRemainVoucher)
        viewBinding.coinStarCurrentTv.setContent(
            if (shoRemainCoin.isNullOrEmpty()) "0" else shoRemainCoin
        )
        if (viewBinding.eagView.getState() == 2) {
            viewBinding.tvName.setDuelRoomPrefix(bean.gameName)
        } else {
            viewBinding.tvName.setContent(bean.gameName + "_" + bean.getSeat(type) + "P")
        }
        viewBinding.unStartCoin.setFormatRes(R.string.game_coin_num, score)
        viewBinding.unStartNoCoin.setFormatRes(R.string.game_coin_num, score)
        showVoteCount("10")
        viewBinding.tvOffMachine.setFormatRes(R.string.game_off_machine_seat, bean.getSeat(type))
        viewBinding.gameDcNum.setVisibility(View.GONE)
        if (App.config.gameType == 10) {
            viewBinding.gameDcIv.setVisibility(View.GONE)
            viewBinding.gameDcTv.setVisibility(View.GONE)
            viewBinding.onlineAnim.setVisibility(View.VISIBLE)
            viewBinding.onlineRoot.setVisibility(View.VISIBLE)
        } else {
            viewBinding.onlineAnim.setVisibility(View.GONE)
            viewBinding.onlineRoot.setVisibility(View.GONE)
        }
    }

    /**
     * Writes the coin balance into coinTv, which hasEnoughCoin reads outside eagView state 1, and
     * the total into coinStarTv.
     */
    fun updateCoinTotals(coin: String?, totalScore: String?) {
        viewBinding.coinTv.setContent(coin)
        viewBinding.coinStarTv.setContent(totalScore)
    }

    /**
     * An empty score skips the whole update, fly text included. The fly text shows only for a
     * non-empty value other than "0", for example "5" shows "+5".
     */
    fun updateScore(score: String?, value: String?) {
        if (TextUtils.isEmpty(score)) {
            return
        }
        viewBinding.coinStarCurrentTv.setContent(score)
        if (!value.isNullOrEmpty() && !TextUtils.equals("0", value)) {
            viewBinding.flyView.showText("+$value")
        }
    }

    /**
     * Keeps the field and both remaining-coin labels in step, with null or empty input stored as
     * "0".
     */
    fun updateRemainCoin(coin: String?) {
        remainCoin = if (coin.isNullOrEmpty()) "0" else coin
        viewBinding.exitCoin.setContent(remainCoin)
        viewBinding.duelRemainCoin.setContent(remainCoin)
    }

    /**
     * mReward5, mReward6 and mReward7 fill the three jackpot scores and mReward8 fills the overall
     * score.
     */
    fun updateRewardList(reward: DeviceTbjRewardBean) {
        viewBinding.onlineJp1Score.setContent(reward.mReward5)
        viewBinding.onlineJp2Score.setContent(reward.mReward6)
        viewBinding.onlineJp3Score.setContent(reward.mReward7)
        viewBinding.onlineAllScore.setContent(reward.mReward8)
    }

    /**
     * Auto mode is always stopped. Selected state 0 sets the current value to 25 and asks through
     * the exit dialog. Selected with network and socket open must have a non-zero state here, so
     * the maximum becomes 20 and the round restarts. Otherwise the maximum becomes 20 in non-zero
     * states and the timer is only reset.
     */
    fun onTimerFinished() {
        resetAutoState()
        if (viewBinding.eagView.isSelectedState() && viewBinding.eagView.getState() == 0) {
            viewBinding.eagView.setCurrent(25)
            showExitConfirm()
        } else if (viewBinding.eagView.isSelectedState() && AppUtils.isNetworkConnected() && EventBus.isSocketOpen()) {
            if (viewBinding.eagView.getState() != 0) {
                viewBinding.eagView.setMax(20)
            }
            startRoundNow()
        } else {
            if (viewBinding.eagView.getState() != 0) {
                viewBinding.eagView.setMax(20)
            }
            refreshTimerState(true)
        }
    }

    /**
     * true always resets the current value; false resets it only in eagView state 0.
     */
    fun refreshTimerState(resume: Boolean) {
        if (resume) {
            viewBinding.eagView.resetCurrent()
        } else if (viewBinding.eagView.getState() == 0) {
            viewBinding.eagView.resetCurrent()
        }
    }

    fun resetRoundFlag() {
        if (status != 0) {
            status = 0
        }
    }

    /**
     * Only ret 1 is handled. A result carrying a mac different from App.config.gameMac shows a
     * stop message and is dropped; an empty mac is accepted. The timer is stopped before the
     * result dialog opens.
     */
    fun handleRoundOutcome(bean: UserGameBaseBean) {
        if (bean.ret != 1) {
            return
        }
        if (!TextUtils.isEmpty(bean.mac) && !TextUtils.equals(bean.mac, App.config.gameMac)) {
            showMessage(getString(R.string.game_stop_tip1))
            return
        }
        viewBinding.eagView.stopTimer()
        resetAutoState()
        showRoundResult(bean)
    }

    /**
     * The countdown dialog is closed and the leave timer's maximum set to 20. In reward mode the
     * dialog's choice opens the game-over dialog; otherwise the screen closes, posting BusEvent
     * 107 first when the countdown tipType is 1. dareStatus 1 picks the Tz variants and 2 the Duel
     * variants, with an empty or "0" daraCoin choosing the regret one; for example status 2 with
     * daraCoin "30" shows showGxDuelReward. Any other status picks by score alone.
     */
    @Synchronized
    private fun showRoundResult(b: UserGameBaseBean) {
        countdownDialog?.dismiss()
        viewBinding.unExitRoot.setMax(20)
        roundBean = b
        if (regretDialog == null) {
            regretDialog = RegretDialog(
                this,
                object : RegretDialog.Listener {
                    override fun onChoice(choice: Int, dialog: RegretDialog) {
                        if (dialog.isRewardMode()) {
                            showGameOverDialog(roundBean ?: b)
                            dialog.dismiss()
                        } else {
                            if (countdownDialog?.tipType == 1) {
                                EventBus.postBusEvent(BusEvent(107))
                            }
                            dialog.dismiss()
                            finish()
                        }
                    }
                })
        }
        if (b.dareStatus == 1) {
            if (TextUtils.isEmpty(b.daraCoin) || TextUtils.equals("0", b.daraCoin)) {
                regretDialog?.showRegretTz(b.score)
            } else {
                regretDialog?.showGxReward(b.score, b.remainScore, b.daraCoin)
            }
        } else if (b.dareStatus == 2) {
            if (TextUtils.isEmpty(b.daraCoin) || TextUtils.equals("0", b.daraCoin)) {
                regretDialog?.showRegretDuel(b.score)
            } else {
                regretDialog?.showGxDuelReward(b.score, b.remainScore, b.daraCoin)
            }
        } else {
            if (TextUtils.isEmpty(b.score) || TextUtils.equals("0", b.score)) {
                regretDialog?.showRegret()
            } else {
                regretDialog?.showGx(b.score)
            }
        }
    }

    /**
     * On timeout the dialog posts BusEvent 107 when the countdown tipType is 1, then closes and
     * finishes the activity. A bean is shown only when the dialog is not already showing.
     */
    @Synchronized
    private fun showGameOverDialog(bean: UserGameBaseBean) {
        if (resultDialog == null) {
            resultDialog = TelbeNexDialog(
                this,
                0,
                object : TelbeNexDialog.TimeoutListener {
                    override fun onTimeout(dialog: TelbeNexDialog) {
                        if (countdownDialog?.tipType == 1) {
                            EventBus.postBusEvent(BusEvent(107))
                        }
                        dialog.dismiss()
                        finish()
                    }
                })
        }
        if (resultDialog != null && resultDialog?.isShowing() == false) {
            resultDialog?.showGameBean(bean)
        }
    }

    /**
     * Plays only while gameAllGame is 0, the effect setting stored by applySettings.
     */
    fun playStartSound() {
        if (App.config.gameAllGame == 0) {
            mHelper.playSound2()
        }
    }

    /**
     * Click feedback gated by gameAllBtn, the loopback setting from applySettings.
     */
    fun playSoundEffect() {
        if (App.config.gameAllBtn == 0) {
            mHelper.playSound1()
        }
    }

    fun playSecondarySound() {
        if (App.config.gameAllGame == 0) {
            mHelper.playSound3()
        }
    }

    fun setSelectedTip(selected: Boolean) {
        viewBinding.tvStart.setSelected(selected)
    }

    /**
     * These four controls toggle together; the auto button's click checks the enabled flags of the
     * two bet controls to decide whether it may start.
     */
    fun setControlsEnabled(enabled: Boolean) {
        viewBinding.btnStartAuto.setEnabled(enabled)
        viewBinding.btnStartAutoIv.setEnabled(enabled)
        viewBinding.btnStartTenSetting.setEnabled(enabled)
        viewBinding.btnStartTenCoin.setEnabled(enabled)
    }

    /**
     * Expanding submits the full button list and scrolls to its last item; collapsing submits the
     * short list. The arrow's selected flag holds the current state for the next click.
     */
    private fun toggleMessageList(show: Boolean) {
        viewBinding.gameBtnAw.setSelected(show)
        ImageLoader.loadResource(
            viewBinding.gameBtnAw,
            if (show) R.drawable.gm_aw_wt else R.drawable.gm_aw_wb
        )
        if (show) {
            mGameBtnAdapter.submitList(
                mGameBtnAdapter.buildButtons(true)
            )
            viewBinding.rvGameBtn.getLayoutManager()?.scrollToPosition(mGameBtnAdapter.getItemCount() - 1)
        } else {
            mGameBtnAdapter.submitList(
                mGameBtnAdapter.buildButtons(false)
            )
        }
    }

    /**
     * Confirming in the task dialog goes to onExitGame.
     */
    @Synchronized
    fun showTaskDialog() {
        if (taskDialog == null) {
            taskDialog =
                TaskDialog(
                    0,
                    this,
                    object : TaskDialog.Listener {
                        override fun onConfirm() {
                            onExitGame()
                        }
                    })
        }
        taskDialog?.showDialog()
    }

    /**
     * Deletes the Luban image cache and the FileCache directory; any exception is printed and
     * swallowed.
     */
    fun clearCache() {
        try {
            AppUtils.deleteDir(top.zibin.luban.Luban.getImageCacheDir(this))
            AppUtils.deleteDir(FileCache.getCacheDir(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A non-empty room id selects ConferenceSession over VideoWebRtc in initStream and
     * applySettings.
     */
    fun hasStreamUrl(): Boolean {
        return !TextUtils.isEmpty(App.config.roomIdValue)
    }

    /**
     * API 33 and later use the typed getParcelableExtra overload, older versions the deprecated
     * one; both return null when the "device" extra is absent.
     */
    fun getDeviceFromIntent(): DeviceBean? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("device", DeviceBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<DeviceBean>("device")
        }
    }
}
