/*
 * Runs a remote game screen. It renders the machine's video stream on surfaceView, wires every
 * on-screen control in initData, and reacts to server results through onStartResult and
 * onStartResponse. Both feed updatePlayUser, which decides whether the current user plays, watches
 * or sees an empty seat, and starts the matching timer. Shared state covers the seat-owner flag
 * kept on tvOffMachine, a two-step seat switch in roundId/roundState, and the screenshot fields
 * read when a video frame arrives. Dialogs are created on first use and then reused; they are
 * dismissed in onPause or finish and released in onDestroy. initData must run before anything
 * else, since it assigns the lateinit sound player and adapters.
 */
package com.sydarix.miwanland.ui.game.bounty

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import admin.AdminDialog
import cache.FileCache
import com.sydarix.miwanland.R
import com.sydarix.miwanland.app.App
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.game.BjTaskBean
import com.sydarix.miwanland.bean.game.DeviceBean
import com.sydarix.miwanland.bean.game.UserGameBaseBean
import com.sydarix.miwanland.databinding.ActivityGameMgcBinding
import com.sydarix.miwanland.dialog.game.mgc.adapter.MgcBjAdapter
import com.sydarix.miwanland.dialog.game.mgc.soul.SoulCardDialog
import com.sydarix.miwanland.dialog.landscape.LandscapeOperateDialog
import com.sydarix.miwanland.event.bus.BusEvent
import com.sydarix.miwanland.event.bus.EventBus
import com.sydarix.miwanland.ui.game.adapter.GameBtnAdapter
import com.sydarix.miwanland.widget.MgcLongImageView
import com.sydarix.miwanland.widget.TimeAutoView
import com.sydarix.miwanland.widget.gmhead.ExpandableAvatarGroup
import com.sydarix.miwanland.widget.rockerview.Direction
import app.deposit.ui.ExchangeDialog
import app.dialog.TipDialog
import telbenex.TelbeNexDialog
import app.gamecoin.GameCoinDialog
import app.gamecoin.RuleSelectListener
import app.dialog2.PowerOffDialog
import app.dialog2.RegretDialog
import app.dialog2.StopTimerDialog
import top.zibin.luban.OnCompressListener
import app.dialog.goodluck.GoodLuckDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.io.File
import app.mvp.BasePresenter
import org.webrtc.EglRenderer
import app.event.ConferenceSession
import app.event.MessageBuilder
import app.event.SoundPlayer
import sounddialog.SoundListener
import top.zibin.luban.Luban
import app.util.AppUtils
import app.util.ImageLoader
import app.util.NumberUtils as NumberParser
import app.web.WebDialog

/**
 * Subclasses supply the game behaviour through the open hooks. Implementing
 * EglRenderer.FrameListener lets surfaceView hand rendered frames to onFrame while a screenshot is
 * pending.
 */
abstract class MgcBaseActivity<P : BasePresenter<*>, VB : ViewBinding> : BaseActivity<P, ActivityGameMgcBinding>(), EglRenderer.FrameListener {

    /**
     * Built in startScreenshot as userId, an underscore and the current milliseconds; for userId
     * "42" it reads like "42_1712345". Handed to saveScreenshot when the frame arrives.
     */
    var screenshotName: String? = null
    /**
     * Set to 1 by onStartResult on a successful start and to 2 by startRoundWithDelay for live
     * games. The compress callbacks read it when they fire and pass it to onUploadResult.
     */
    var shotType: Int = 0
    /**
     * 0 means the next frame from surfaceView should be saved. onFrame sets it to 1 so later
     * frames are ignored until startScreenshot clears it again.
     */
    private var frameCaptured: Int = 0
    lateinit var mGameBtnAdapter: GameBtnAdapter
    lateinit var mMgcBjAdapter: MgcBjAdapter
    lateinit var mHelper: SoundPlayer
    var device: DeviceBean? = null
    /**
     * Used as the eagView timer maximum in states 1 and 2 by refreshGameState, which then resets
     * it to 0. It must therefore be set again before each start.
     */
    var gameTime: Int = 0
    /**
     * A nonzero value makes resetEndState reload the game once. resetEndState and
     * applyPendingStatus both clear it.
     */
    var pendingStatus: Int = 0
    /**
     * Target seat of a requested seat switch; 0 means none.
     */
    private var roundId: Int = 0
    /**
     * Step of the seat switch: 0 idle, 1 requested, 2 confirmed. Changed only through
     * setRoundState and tryConsumeRoundSwitch.
     */
    private var roundState: Int = 0
    /**
     * Created lazily by showPowerOffDialog. Several callbacks read its tip type to decide whether
     * to post BusEvent(107) before leaving.
     */
    var countdownDialog: PowerOffDialog? = null
    private var goodLuckDialog: GoodLuckDialog? = null
    private var dareDialog: RegretDialog? = null
    private var dareBean: UserGameBaseBean? = null
    private var stopTimerDialog: StopTimerDialog? = null
    private var resultDialog: TelbeNexDialog? = null
    private var exchangeDialog: ExchangeDialog? = null
    private var operateDialog: LandscapeOperateDialog? = null
    private var soulCardDialog: SoulCardDialog? = null
    private var linkDialog: WebDialog? = null
    private var exitDialog: TipDialog? = null
    /**
     * Shown in challengeCoin and passed to onReloadAction when the player reloads outside state 0.
     */
    var gameTag: String = ""
    private var scoreDialog: GameCoinDialog? = null
    /**
     * Filled from the device in updateGameInfo. It reaches GameCoinDialog only when that dialog is
     * first constructed.
     */
    var score: String = "0"

    /**
     * The selected flag of tvOffMachine doubles as "the current user holds this seat".
     * updatePlayUser sets it, and the exit, back and avatar handlers branch on it.
     */
    fun isOwnerSelected(): Boolean = viewBinding.tvOffMachine.isSelected

    /**
     * Used by button types 5 and 18. Anyone not holding the seat gets the restricted-use message
     * and the action is skipped.
     */
    private fun checkRestrictedUse(): Boolean {
        if (isOwnerSelected()) return true
        showMessageRes(R.string.game_restricted_use)
        return false
    }

    /**
     * Rebuilds the whole button list with buildButtons(true) and replaces the adapter contents.
     */
    open fun refreshBtnList() {
        mGameBtnAdapter.submitList(mGameBtnAdapter.buildButtons(true))
    }

    open fun onExtraAction() {}

    fun setScoreTexts(coin: String?, totalScore: String?) {
        viewBinding.coinTv.refreshText(coin)
        viewBinding.coinStarTv.refreshText(totalScore)
    }

    open fun onPrepareExit() {}

    /**
     * Passed to GameCoinDialog. Each selected rule value is sent over the socket as its decimal
     * string, so 3 is sent as "3".
     */
    class EventPoster : RuleSelectListener {
        override fun onRuleSelected(content: Int) {
            EventBus.sendSocketEvent(MessageBuilder.buildPowder(content.toString()))
        }
    }

    /**
     * The second argument is true when gameAllBg is 0. applyOperateSettings stores the live-sound
     * mode in that field and treats 0 as audio on.
     */
    fun startPlay(deviceBean: DeviceBean) {
        ConferenceSession.getInstance().initRenderer(
            viewBinding.surfaceView,
            App.config.gameAllBg == 0,
            deviceBean.mSfuIp,
            deviceBean.mSfuName,
            deviceBean.mSfuPwd,
            deviceBean.mSfuTokenUrl,
        )
    }

    /**
     * Chooses one of three layouts from the player on the configured seat. With no player it shows
     * the start prompt and hides the controls. If the current user plays, it shows the rocker and
     * buttons and starts the game timer. If another user plays, it shows the occupied prompt and
     * runs the waiting progress.
     */
    fun updatePlayUser(bean: UserGameBaseBean) {
        // In duel state 2 the avatar group is left as it is.
        if (viewBinding.eagView.state != 2) {
            viewBinding.eagView.setAvatars(bean.playInfo)
        }
        viewBinding.viewerHeadView.setViewerHead(bean)
        viewBinding.mgcPlayerView.setPlayerUser(bean)
        val playUser = bean.getPlayUser(App.config.seat)
        // Cleared to "" when the seat is empty. The avatar switch handler compares this stored id
        // with the user id.
        App.config.setPlayUserId(if (playUser != null) playUser.userId else "")
        if (playUser == null) {
            viewBinding.unStartNoRoot.visibility = View.INVISIBLE
            viewBinding.unStartRoot.visibility = View.VISIBLE
            viewBinding.tvOffMachine.isSelected = false
            viewBinding.tvNoLook.visibility = View.INVISIBLE
            viewBinding.jvRocker.visibility = View.INVISIBLE
            viewBinding.btnLaunch.visibility = View.INVISIBLE
            viewBinding.btnRoot.visibility = View.INVISIBLE
            viewBinding.challengeRoot.visibility = View.INVISIBLE
            hideAutoButton()
            // An empty seat starts the waiting progress without clamping and also clears any
            // pending end state.
            startProgress(0)
            resetTimerState()
            resetEndState()
        } else {
            val userId: CharSequence? = playUser.userId
            // A player with an empty userId falls through to the spectator branch.
            if (!userId.isNullOrEmpty() && TextUtils.equals(playUser.userId, App.config.userId)) {
                // The current user is the one playing
                viewBinding.unStartNoRoot.visibility = View.INVISIBLE
                viewBinding.unStartRoot.visibility = View.INVISIBLE
                viewBinding.tvOffMachine.isSelected = true
                viewBinding.tvNoLook.visibility = if (playUser.cardIdOther != 0) View.VISIBLE else View.INVISIBLE
                viewBinding.jvRocker.visibility = View.VISIBLE
                viewBinding.btnLaunch.visibility = View.VISIBLE
                viewBinding.btnRoot.visibility = View.VISIBLE
                // Stops the waiting progress before refreshGameState starts the play timer.
                pauseProgress()
                // Has no effect when eagView is already in its selected state.
                refreshGameState()
            } else {
                viewBinding.unStartNoRoot.visibility = View.VISIBLE
                viewBinding.unStartRoot.visibility = View.INVISIBLE
                viewBinding.tvOffMachine.isSelected = false
                viewBinding.tvNoLook.visibility = if (playUser.cardIdOther == 0) View.INVISIBLE else View.VISIBLE
                viewBinding.jvRocker.visibility = View.INVISIBLE
                viewBinding.btnLaunch.visibility = View.INVISIBLE
                viewBinding.btnRoot.visibility = View.INVISIBLE
                viewBinding.challengeRoot.visibility = View.INVISIBLE
                hideAutoButton()
                // A nonzero cardIdOther clamps the waiting progress. A value of 0 only starts it.
                startProgress(playUser.cardIdOther)
                resetTimerState()
            }
        }
    }

    fun onStartResult(bean: UserGameBaseBean) {
        // ret 1 is a successful start. 1001 opens the default operate dialog, which subclasses may
        // override. 1002 and 1003 only show a message, and 1004 only refreshes the seat layout.
        // Any other code is ignored.
        when (bean.ret) {
            1 -> {
                playStartSound()
                updatePlayUser(bean)
                setScoreTexts(bean.coin, bean.totalScore)
                // Skips a new capture only when the last one was a start capture. After a
                // live-round capture (type 2) the next start is captured again.
                if (shotType != 1) {
                    startScreenshot(1)
                }
            }
            1001 -> showDefaultOperate()
            1002 -> showMessage(getStringRes(R.string.game_start_tip1))
            1003 -> showMessage(getStringRes(R.string.game_start_tip2))
            1004 -> updatePlayUser(bean)
        }
    }

    /**
     * Acts only while eagView is in its selected state. The state is set to 0 first, so the
     * setFrameEnabled(false) that follows reaches its state-0 branch and resets the current value.
     */
    private fun resetTimerState() {
        if (viewBinding.eagView.isSelectedState) {
            viewBinding.eagView.state = 0
            setFrameEnabled(false)
            viewBinding.exitRoot.visibility = View.INVISIBLE
            viewBinding.eagView.stopTimer()
        }
    }

    override fun initData() {
        // The three raw sounds back playSound1, playSound2 and playSound3: key click, start and
        // score.
        mHelper = SoundPlayer(this, R.raw.bgm_key, R.raw.bgm_start, R.raw.bgm_score)
        viewBinding.loadingTipView.startLoading()
        // When the loading tip reports its hint, the duel VS overlay is hidden. The binding check
        // guards callbacks that arrive late.
        viewBinding.loadingTipView.setOnLoadingTipHintListener {
            if (viewBinding != null) {
                viewBinding.eagView.requestHideDuelVs()
            }
        }

        // In duel state 2 the avatar group only toggles on click and the task panel is removed. In
        // other states a tap on an avatar may switch seats.
        if (viewBinding.eagView.state == 2) {
            viewBinding.eagView.enableToggleOnClick()
            ImageLoader.loadResource(viewBinding.duelBg, R.drawable.duel_bgv)
            viewBinding.taskMainRoot.visibility = View.GONE
        } else {
            viewBinding.eagView.setOnAvatarSwitchClickListener(object : ExpandableAvatarGroup.OnAvatarSwitchListener {
                override fun onAvatarSwitch(index: Int) {
                    val st = viewBinding.eagView.state
                    // The switch is ignored during challenge or duel, without a device, or when
                    // the device disallows switching. It is also ignored without a token or when
                    // the tapped seat is the current one.
                    if (st == 1 || st == 2) return
                    device ?: return
                    device?.let {
                        if (!it.isMgcSwitch()) return
                    }
                    if (App.config.token.isNullOrEmpty()) return
                    if (index == App.config.seat) return
                    val uid: CharSequence? = App.config.userId

                    // A user who holds the seat is not switched at once. The target is recorded as
                    // step 1 and the power-off dialog asks first; onStartResponse later advances
                    // the step to 2 and performs the switch.
                    if (!uid.isNullOrEmpty() && TextUtils.equals(App.config.userId, App.config.getPlayUserId()) && isOwnerSelected()) {
                        setRoundState(index, 1)
                        showPowerOffDialog(0, 0)
                        return
                    }
                    // A non-owner switches immediately: the waiting progress restarts, any
                    // half-done switch is cleared, and the device switch is scheduled.
                    viewBinding.unExitRoot.resetToMax()
                    setRoundState(0, 0)
                    scheduleDeviceSwitch(index)
                }
            })
        }

        viewBinding.rvGameBtn.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mGameBtnAdapter = GameBtnAdapter(1, this).also { viewBinding.rvGameBtn.adapter = it }
        // All play controls start hidden. updatePlayUser reveals the right set once the seat owner
        // is known.
        viewBinding.tvOffMachine.visibility = View.INVISIBLE
        viewBinding.tvOffMachine.isSelected = false
        viewBinding.jvRocker.visibility = View.INVISIBLE
        viewBinding.btnRoot.visibility = View.INVISIBLE
        viewBinding.btnLaunch.visibility = View.INVISIBLE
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

        ImageLoader.loadResource(viewBinding.bgImage, R.drawable.gm_edging_szxsj)
        ImageLoader.loadResource(viewBinding.gameBtnAw, R.drawable.gm_aw_wt)
        ImageLoader.loadResource(viewBinding.btnAuto, R.drawable.gm_btn_auto)

        viewBinding.btnSwitch.isSelected = false
        // The auto panel starts visible. gameBtnAw keeps the mode in its selected flag, which the
        // toggle below reads.
        setAutoMode(true)

        viewBinding.gameBtnAw.setOnClickListener {
            if (AppUtils.isFastClick()) return@setOnClickListener
            stopSound()
            setAutoMode(!viewBinding.gameBtnAw.isSelected)
        }
        viewBinding.adminIv.visibility = if (App.config.isManagerUser()) View.VISIBLE else View.GONE
        viewBinding.adminIv.setOnClickListener {
            if (AppUtils.isFastClick()) return@setOnClickListener
            AdminDialog(this, 1).show()
        }
        // awBottom and awTop are never visible together. One expands the button row, the other
        // collapses it.
        viewBinding.awBottom.setOnClickListener {
            viewBinding.rvGameBtn.visibility = View.VISIBLE
            viewBinding.awBottom.visibility = View.GONE
            viewBinding.awTop.visibility = View.VISIBLE
        }
        viewBinding.awTop.setOnClickListener {
            viewBinding.rvGameBtn.visibility = View.GONE
            viewBinding.awBottom.visibility = View.VISIBLE
            viewBinding.awTop.visibility = View.GONE
        }
        mGameBtnAdapter.setOnItemClickListener { _, _, i ->
            val bt = mGameBtnAdapter.getItem(i) ?: return@setOnItemClickListener
            if (AppUtils.isFastClick()) return@setOnItemClickListener
            when (bt.type) {
                1 -> showCommandDialog(1)
                2 -> showCommandDialog(2)
                3 -> showCommandDialog(3)
                4 -> onExtraAction()
                5 -> if (checkRestrictedUse()) onFeatureAction(true)
                18 -> if (checkRestrictedUse()) showCommandDialog(4)
                19 -> showUploadDialog(bt.url)
            }
        }

        viewBinding.taskCoinRv.layoutManager = LinearLayoutManager(this)
        mMgcBjAdapter = MgcBjAdapter(viewBinding.taskCoinRefresh).also { viewBinding.taskCoinRv.adapter = it }
        mMgcBjAdapter.onAttachedToRecyclerView(viewBinding.taskCoinRv)
        viewBinding.taskCoinRefresh.visibility = View.GONE
        // finishRefresh and finishLoadMore run right after the hook, so the indicator stops even
        // if the subclass loads in the background. Tab 1 means refresh, 2 load more, and 0 a tap
        // on the panel.
        viewBinding.taskCoinRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                onTaskRefresh(1)
                viewBinding.taskCoinRefresh.finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onTaskRefresh(2)
                viewBinding.taskCoinRefresh.finishLoadMore()
            }
        })
        mMgcBjAdapter.setOnItemClickListener { h, _, i ->
            val task = h.getItem(i) as BjTaskBean?
            if (task == null || task.receiveStatus != 0) return@setOnItemClickListener
            if (AppUtils.isFastClick()) return@setOnItemClickListener
            onBjTaskClaim(i, task)
        }
        viewBinding.taskCoinRoot.setOnClickListener {
            if (AppUtils.isFastClick()) return@setOnClickListener
            onTaskRefresh(0)
        }

        viewBinding.duelVsNumRoot.setOnClickListener {
            if (AppUtils.isFastClick()) return@setOnClickListener
            // A seat owner must confirm through the power-off dialog, with delay 1. Anyone else
            // posts BusEvent(107) and leaves.
            if (isOwnerSelected()) {
                showPowerOffDialog(0, 1)
            } else {
                EventBus.postBusEvent(BusEvent(107))
                finish()
            }
        }

        viewBinding.energyTip.showTip(R.color.color_FFCA49, R.string.game_energy_settlement_tip, R.string.game_energy_settlement_at)
        // The energy tip disappears after 10 seconds. The binding check covers an activity already
        // torn down.
        viewBinding.energyTip.postDelayed({
            if (viewBinding != null) {
                viewBinding.energyTip.visibility = View.GONE
            }
        }, 10_000)

        // The back icon, tvOffMachine and the system back gesture all end in onBackAction.
        viewBinding.ivBack.setOnClickListener {
            if (AppUtils.isFastClick()) return@setOnClickListener
            onBackAction()
        }

        viewBinding.tvOffMachine.setOnClickListener {
            if (AppUtils.isFastClick()) return@setOnClickListener
            onBackAction()
        }

        onBackPressedDispatcher.addCallback {
            onBackAction()
        }

        // unExitRoot times the waiting progress and eagView times the play session. Each timer's
        // expiry has its own handler.
        viewBinding.unExitRoot.setStopTimerListener { onTimerStop() }
        viewBinding.eagView.setStopTimerListener { onStopTimer() }

        viewBinding.unStartRoot.setOnClickListener {
            if (AppUtils.isFastClick()) return@setOnClickListener
            stopSound()
            onReloadAction(gameTag)
        }

        viewBinding.exitRoot.setOnClickListener {
            if (AppUtils.isFastClick()) return@setOnClickListener
            stopSound()
            // State 2 shows the duel rule and state 1 the challenge rule. Any other state defers
            // to onRuleAction.
            when (viewBinding.eagView.state) {
                2 -> showMessageRes(R.string.duel_rule)
                1 -> showMessageRes(R.string.event_challenge_rule1)
                else -> onRuleAction()
            }
        }

        viewBinding.btnSwitch.setOnClickListener {
            // The switch cannot be toggled while the auto countdown is visible and running.
            // Otherwise the button is disabled for 2 seconds to absorb repeated taps.
            if (viewBinding.btnAutoTime.isVisibleState() && viewBinding.btnAutoTime.isRunning()) {
                showMessage(getString(R.string.game_auto_tip))
            } else {
                stopSound()
                viewBinding.btnSwitch.isEnabled = false
                viewBinding.btnSwitch.isSelected = !viewBinding.btnSwitch.isSelected
                viewBinding.btnSwitch.postDelayed({
                    if (viewBinding != null) {
                        viewBinding.btnSwitch.isEnabled = true
                    }
                }, 2000)
            }
        }

        // A long press resets the eagView current value only in state 0, through
        // setFrameEnabled(false). Left maps to 1, right to 2 and up to 0. Events not produced by
        // auto mode stop the auto countdown.
        viewBinding.btnLaunch.setOnGameLongEventListener(object : MgcLongImageView.OnGameLongEventListener {
            override fun onEventStart() {
                setFrameEnabled(false)
            }

            override fun onEventLeft(auto: Boolean) {
                if (!auto) hideAutoButton()
                onLongEvent(1)
            }

            override fun onEventRight(auto: Boolean) {
                if (!auto) hideAutoButton()
                onLongEvent(2)
            }

            override fun onEventUp(auto: Boolean) {
                if (!auto) hideAutoButton()
                onLongEvent(0)
            }
        })

        viewBinding.jvRocker.setAngleUpdateListener { d1, d2, angle, pos ->
            if (pos == -1) {
                viewBinding.jvRocker.setBackgroundResource(R.drawable.ge_di)
                onOperateChanged(-1, true)
                return@setAngleUpdateListener
            }
            when (d1) {
                Direction.UP -> {
                    viewBinding.jvRocker.setBackgroundResource(R.drawable.ge_dit)
                    onOperateChanged(1, d2 != Direction.NO)
                }
                Direction.DOWN -> {
                    viewBinding.jvRocker.setBackgroundResource(R.drawable.ge_dib)
                    onOperateChanged(0, d2 != Direction.NO)
                }
                Direction.LEFT -> {
                    viewBinding.jvRocker.setBackgroundResource(R.drawable.ge_dil)
                    onOperateChanged(2, d2 != Direction.NO)
                }
                Direction.RIGHT -> {
                    viewBinding.jvRocker.setBackgroundResource(R.drawable.ge_dir)
                    onOperateChanged(3, d2 != Direction.NO)
                }
                else -> {}
            }
        }

        // The auto countdown starts from 600 and ends with the game_zero_time text.
        viewBinding.btnAutoTime.setupCountdown(600, "", getString(R.string.game_zero_time))
        viewBinding.btnAutoRoot.setOnClickListener {
            if (AppUtils.isFastClick()) return@setOnClickListener
            // Auto mode is blocked only when both conditions hold: a VIP level below 2 and a
            // vipTag of 0. Level 1 with flag 1 is allowed.
            if (App.getInstance().rankId < 2 && App.config.vipTag == 0) {
                showMessage(getString(R.string.game_auto_vip))
            } else {
                viewBinding.btnAutoTime.start()
            }
        }
        // While the countdown runs, the launch button is disabled and in auto mode. Stopping it
        // restores both and the normal icon.
        viewBinding.btnAutoTime.setAutoTimerListener(object : TimeAutoView.AutoTimerListener {
            override fun onStart() {
                viewBinding.btnLaunch.isEnabled = false
                ImageLoader.loadResource(viewBinding.btnAuto, R.drawable.gm_btn_auto1)
                viewBinding.btnLaunch.enterAuto()
                viewBinding.btnAutoTime.visibility = View.VISIBLE
            }

            override fun onStop() {
                viewBinding.btnLaunch.isEnabled = true
                ImageLoader.loadResource(viewBinding.btnAuto, R.drawable.gm_btn_auto)
                viewBinding.btnLaunch.exitAuto()
                viewBinding.btnAutoTime.visibility = View.GONE
            }
        })
        viewBinding.btnFire.setOnClickListener {
            stopSound()
            onRefreshAction()
        }
        viewBinding.coinRoot.setOnClickListener {
            // The coin area opens the default operate dialog, and the star-coin area opens the
            // exchange dialog.
            if (AppUtils.isFastClick()) return@setOnClickListener
            showDefaultOperate()
        }
        viewBinding.coinStarRoot.setOnClickListener {
            if (AppUtils.isFastClick()) return@setOnClickListener
            showExchangeDialog()
        }
    }

    /**
     * Only a user holding the seat is asked to confirm through the power-off dialog. A spectator
     * leaves at once.
     */
    fun onBackAction() {
        if (isOwnerSelected()) {
            showPowerOffDialog(0, 0)
        } else {
            finish()
        }
    }

    open fun onRuleAction() {}

    open fun onTaskRefresh(tab: Int) {}

    open fun onBjTaskClaim(pos: Int, bean: BjTaskBean) {}

    override fun createViewBinding(): ActivityGameMgcBinding = ActivityGameMgcBinding.inflate(layoutInflater)

    /**
     * The selected flag of gameBtnAw records the mode. Turning it off hides the auto button, the
     * switch and its label, and swaps the toggle icon.
     */
    fun setAutoMode(enabled: Boolean) {
        viewBinding.gameBtnAw.isSelected = enabled
        if (!enabled) {
            viewBinding.btnAutoRoot.visibility = View.GONE
            viewBinding.btnSwitch.visibility = View.GONE
            viewBinding.btnSwitchTv.visibility = View.GONE
            ImageLoader.loadResource(viewBinding.gameBtnAw, R.drawable.gm_aw_wb)
        } else {
            viewBinding.btnAutoRoot.visibility = View.VISIBLE
            viewBinding.btnSwitch.visibility = View.VISIBLE
            viewBinding.btnSwitchTv.visibility = View.VISIBLE
            ImageLoader.loadResource(viewBinding.gameBtnAw, R.drawable.gm_aw_wt)
        }
    }

    @Suppress("DEPRECATION")
    fun getDeviceFromIntent(): DeviceBean? {
        // From API 33 the typed getParcelableExtra overload is used. Older versions fall back to
        // the deprecated untyped call, hence the suppression.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("device", DeviceBean::class.java)
        } else {
            intent.getParcelableExtra("device")
        }
    }

    /**
     * For a non-duel room the title is the game name, an underscore, the seat and "P"; name
     * "Ocean" with seat 3 gives "Ocean_3P". An empty score counts as "0" before dividing by 10
     * with 0 decimal places, so "120" becomes "12".
     */
    fun updateGameInfo(seat: Int, bean: DeviceBean, coin: String?) {
        score = bean.getScore()
        viewBinding.eagView.limitColumns()
        viewBinding.challengeCoin.refreshText(gameTag)
        viewBinding.challengeScore.refreshText(coin)
        viewBinding.eagView.binding(viewBinding.challengeTime, viewBinding.exitTime, viewBinding.duelVsView)
        if (viewBinding.eagView.state == 2) {
            viewBinding.tvName.setDuelRoomPrefix(bean.getGameName())
        } else {
            viewBinding.tvName.refreshText("${bean.getGameName()}_${bean.getSeat(seat)}P")
        }
        viewBinding.unStartCoin.refreshFormat(R.string.game_coin_num, score)
        viewBinding.unStartNoCoin.refreshFormat(R.string.game_coin_num, score)
        val value = score.ifEmpty { "0" }
        val diff = NumberParser.divide(value, "10", 0)
        viewBinding.unStartCoin.refreshFormat(R.string.game_coin_ten, diff, "10")
        viewBinding.unStartNoCoin.refreshFormat(R.string.game_coin_ten, diff, "10")
        viewBinding.tvOffMachine.refreshFormat(R.string.game_off_machine_seat, bean.getSeat(seat))
    }

    fun scheduleDeviceSwitch(csId: Int) {
        // The bean is captured now, but setGameFromDevice receives device as it is when the delayed block
        // runs. With no device nothing is sent.
        val bean = device ?: return
        // Exiting the current devices is sent first. The new seat is stored and the device list
        // requested only after the 70 ms delay.
        EventBus.sendSocketExitDevices(1)
        viewBinding.unExitRoot.postDelayed({
            val token = App.config.token
            App.config.setGameFromDevice(csId, device, token, false)
            updateGameInfo(csId, bean, "")
            EventBus.sendSocketDevices()
        }, 70)
    }

    /**
     * Does nothing while eagView is already in its selected state. State 0 gets a fixed maximum of
     * 360. States 1 and 2 take gameTime, which is then consumed by resetting it to 0, and the
     * challenge and exit panels follow the state.
     */
    fun refreshGameState() {
        if (viewBinding.eagView.isSelectedState) return
        when (viewBinding.eagView.state) {
            0 -> {
                viewBinding.challengeRoot.visibility = View.GONE
                viewBinding.exitRoot.visibility = View.VISIBLE
                viewBinding.eagView.setMax(360)
            }
            1 -> {
                viewBinding.challengeRoot.visibility = View.VISIBLE
                viewBinding.exitRoot.visibility = View.VISIBLE
                viewBinding.eagView.setMax(gameTime)
            }
            2 -> {
                viewBinding.challengeRoot.visibility = View.GONE
                viewBinding.exitRoot.visibility = View.INVISIBLE
                viewBinding.eagView.setMax(gameTime)
            }
        }
        gameTime = 0
        setFrameEnabled(true)
        // Marks exit as selected and starts the session timer.
        viewBinding.eagView.setExitSelected(true)
        viewBinding.eagView.startTimer()
    }

    /**
     * Called when the user cancels the stop-timer dialog; only the eagView current value is reset.
     */
    fun onRestartTimer() {
        setFrameEnabled(true)
    }

    fun onStartRound() {
        startDefaultRound()
    }

    /**
     * Resets the current value and starts a round with delay code 3. The power-off dialog's exit
     * path uses code 2.
     */
    fun startDefaultRound() {
        setFrameEnabled(true)
        startRoundWithDelay(3)
    }

    fun stopSound() {
        // The key click plays only when key sound mode is 0; game sounds follow their setting the
        // same way.
        if (App.config.gameAllBtn == 0) {
            mHelper.playSound1()
        }
    }

    fun playScoreSound() {
        if (App.config.gameAllGame == 0) {
            mHelper.playSound3()
        }
    }

    fun playStartSound() {
        if (App.config.gameAllGame == 0) {
            mHelper.playSound2()
        }
    }

    /**
     * Clears the Luban image cache and the file cache directory. A failure is only printed, so the
     * screen keeps running.
     */
    fun clearCache() {
        try {
            AppUtils.deleteFile(Luban.getImageCacheDir(this))
            AppUtils.deleteFile(FileCache.getCacheDir(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun onFeatureAction(b: Boolean) {}

    /**
     * Refills the waiting progress only while it is shown.
     */
    fun stopProgress() {
        if (viewBinding.unExitRoot.visibility == View.VISIBLE) {
            viewBinding.unExitRoot.resetToMax()
        }
    }

    open fun onRefreshAction() {}

    /**
     * The timer starts only when the progress first becomes visible, so repeated calls do not
     * restart it. A nonzero cardId also clamps the current value.
     */
    fun startProgress(cardId: Int) {
        if (viewBinding.unExitRoot.visibility != View.VISIBLE) {
            viewBinding.unExitRoot.visibility = View.VISIBLE
            viewBinding.unExitRoot.startTimer()
        }
        if (cardId != 0) viewBinding.unExitRoot.clampCurrent()
    }

    /**
     * Hides and stops the waiting progress. It has no effect when the progress is already hidden.
     */
    fun pauseProgress() {
        if (viewBinding.unExitRoot.visibility == View.VISIBLE) {
            viewBinding.unExitRoot.visibility = View.INVISIBLE
            viewBinding.unExitRoot.stopTimer()
        }
    }

    /**
     * Clearing frameCaptured and registering again makes the next rendered frame the capture. The
     * name is fixed here, before that frame arrives.
     */
    fun startScreenshot(type: Int) {
        frameCaptured = 0
        shotType = type
        screenshotName = String.format(
            "%1s_%2s",
            App.config.userId,
            System.currentTimeMillis().toString(),
        )
        registerFrameListener()
    }

    fun compressAndUpload(path: String) {
        // Luban leaves files smaller than 100 KB uncompressed. If compression fails, the original
        // file is reported instead, so onUploadResult is called on either path.
        Luban.with(this)
            .ignoreBy(100)
            .load(path)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}

                override fun onSuccess(file: File) {
                    onUploadResult(shotType, file)
                }

                override fun onError(e: Throwable) {
                    onUploadResult(shotType, File(path))
                }
            })
            .launch()
    }

    open fun onUploadResult(type: Int, file: File?) {}

    /**
     * The four modes go into config. A live-sound or live-video mode of 0 turns that stream on in
     * the conference session.
     */
    fun applyOperateSettings(dialog: Dialog, liveVideoMode: Int, liveSoundMode: Int, gameSoundMode: Int, keySoundMode: Int) {
        App.config.let {
            it.gameAllBtn = keySoundMode
            it.gameAllGame = gameSoundMode
            it.gameAllBg = liveSoundMode
            it.soundMode = liveVideoMode
        }
        ConferenceSession.getInstance().setAudioEnabled(liveSoundMode == 0, liveVideoMode == 0)
        dialog.dismiss()
    }

    @Synchronized
    fun showDareDialog(b: UserGameBaseBean) {
        countdownDialog?.dismiss()
        viewBinding.unExitRoot.setMax(20)
        dareBean = b
        if (dareDialog == null) {
            dareDialog = RegretDialog(this, object : RegretDialog.Listener {
                override fun onChoice(type: Int, dialog: RegretDialog) {
                    // In reward mode the result dialog takes over. Otherwise the user leaves
                    // unless a confirmed seat switch is waiting, in which case it is consumed and
                    // a success message shown.
                    if (dialog.isRewardMode()) {
                        showResultDialog(dareBean ?: b)
                        dialog.dismiss()
                    } else {
                        dialog.dismiss()
                        val sw = tryConsumeRoundSwitch()
                        if (!sw) {
                            countdownDialog?.takeIf { it.getTipType() == 1 }?.let {
                                EventBus.postBusEvent(BusEvent(107))
                            }
                            finish()
                        } else {
                            showMessageRes(R.string.game_switch_suc)
                        }
                    }
                }
            })
        }
        // dareStatus 1 and 2 pick the duel or regret layout. A daraCoin that is empty or "0"
        // selects the plain-coin variant. Any other status shows the score, or a tip when the
        // score is empty or "0".
        when (b.dareStatus) {
            1 -> if (!TextUtils.isEmpty(b.daraCoin) && !TextUtils.equals("0", b.daraCoin)) {
                dareDialog?.showDuelReward(b.score, b.remainScore, b.daraCoin)
            } else {
                dareDialog?.showDuelCoin(b.score)
            }
            2 -> if (!TextUtils.isEmpty(b.daraCoin) && !TextUtils.equals("0", b.daraCoin)) {
                dareDialog?.showRegretReward(b.score, b.remainScore, b.daraCoin)
            } else {
                dareDialog?.showRegretCoin(b.score)
            }
            else -> if (!TextUtils.isEmpty(b.score) && !TextUtils.equals("0", b.score)) {
                dareDialog?.showGxScore(b.score)
            } else {
                dareDialog?.showRegretTip()
            }
        }
    }

    @Synchronized
    fun showResultDialog(b: UserGameBaseBean) {
        if (resultDialog == null) {
            resultDialog = TelbeNexDialog(this, 1, object : TelbeNexDialog.TimeoutListener {
                override fun onTimeout(dialog: TelbeNexDialog) {
                    countdownDialog?.takeIf { it.getTipType() == 1 }?.let {
                        EventBus.postBusEvent(BusEvent(107))
                    }
                    dialog.dismiss()
                    finish()
                }
            })
        }
        resultDialog?.takeIf { !it.isShowing }?.showGameBean(b)
    }

    @Synchronized
    fun showExchangeDialog() {
        if (exchangeDialog == null) {
            exchangeDialog = ExchangeDialog(this, 1, 2).also {
                // Closing the exchange dialog reaches the onDismiss hook. Each call asks it to
                // load fresh data.
                it.setOnDismissListener { onDismiss() }
            }
        }
        exchangeDialog?.requestExchangeData()
    }

    @Synchronized
    fun showLoadingDialog3() {
        if (goodLuckDialog == null) {
            goodLuckDialog = GoodLuckDialog(this, 1)
        }
        goodLuckDialog?.refreshList()
    }

    // Seat switch in two steps: state 1 = requested, state 2 = confirmed and switching
    fun setRoundState(roundId: Int, state: Int) {
        if (roundId != 0) this.roundId = roundId
        when {
            this.roundId != 0 && roundState == 0 && state == 1 -> roundState = state
            this.roundId != 0 && roundState == 1 && state == 2 -> {
                roundState = state
                viewBinding.unExitRoot.setMax(60)
                viewBinding.unExitRoot.resetToMax()
                scheduleDeviceSwitch(this.roundId)
            }
            else -> {
                roundState = 0
                this.roundId = 0
            }
        }
    }

    @Synchronized
    fun showPowerOffDialog(type: Int, delay: Int) {
        if (countdownDialog == null) {
            countdownDialog = PowerOffDialog(this, object : PowerOffDialog.PowerOffListener {
                override fun onExit(dialog: PowerOffDialog) {
                    hideAutoButton()
                    if (checkNetworkAndConnection()) {
                        startRoundWithDelay(2)
                    }
                }

                override fun onCancel(dialog: PowerOffDialog) {
                    dialog.resetTipType()
                    setRoundState(0, 0)
                    refreshGameState()
                    dialog.dismiss()
                }
            })
        }
        if (type == 0) {
            countdownDialog?.takeIf { !it.isShowing }?.let {
                countdownDialog?.showTip(delay)
            }
        }
    }

    fun showCommandDialog(type: Int) {
        showLandscapeOperate(type, -1)
    }

    @Synchronized
    fun showLandscapeOperate(type: Int, depositType: Int) {
        if (operateDialog == null) {
            val gameName = App.config.getGameName()
            val soundListener = object : SoundListener {
                override fun onSoundChanged(dialog: Dialog, liveVideo: Int, liveSound: Int, gameSound: Int, keySound: Int) {
                    applyOperateSettings(dialog, liveVideo, liveSound, gameSound, keySound)
                }
            }
            val dialog = LandscapeOperateDialog(this, "游戏", gameName, soundListener)
            operateDialog = dialog
            dialog.setOnDismissListener { onDismiss() }
        }
        operateDialog!!.requestTab(type, depositType)
    }

    /**
     * Closing the soul card also opens the exit prompt.
     */
    fun showSoulCard(show: Boolean) {
        if (soulCardDialog == null) {
            soulCardDialog = SoulCardDialog(this)
        }
        soulCardDialog?.open(show)
        if (!show) {
            showExitDialog()
        }
    }

    fun showExitDialog() {
        if (exitDialog == null) {
            exitDialog = TipDialog(this, 11)
        }
        // The first action closes both dialogs. The second replaces them with the operate dialog
        // on tab 0 with deposit type 4.
        exitDialog?.takeIf { !it.isShowing }?.showWithListeners(
            {
                soulCardDialog?.dismiss()
                exitDialog?.dismiss()
            },
            {
                soulCardDialog?.dismiss()
                showLandscapeOperate(0, 4)
                exitDialog?.dismiss()
            }
        )
    }

    /**
     * When the waiting progress runs out, only the seat owner and managers stay on the screen.
     */
    fun onTimerStop() {
        pauseProgress()
        if (isOwnerSelected() || App.config.isManagerUser()) return
        finish()
    }

    /**
     * Three outcomes. In the selected state 0, the current value is set to 25 and the user
     * confirms whether to start a round. In the selected state with network and socket up, a round
     * starts. Otherwise only the current value is reset. Outside state 0, the last two cases first
     * set the maximum to 20.
     */
    fun onStopTimer() {
        hideAutoButton()
        if (viewBinding.eagView.isSelectedState && viewBinding.eagView.state == 0) {
            viewBinding.eagView.setCurrent(25)
            showConfirmDialog()
        } else if (viewBinding.eagView.isSelectedState && AppUtils.isNetworkAvailable() && EventBus.isSocketOpen()) {
            if (viewBinding.eagView.state != 0) {
                viewBinding.eagView.setMax(20)
            }
            startDefaultRound()
        } else {
            if (viewBinding.eagView.state != 0) {
                viewBinding.eagView.setMax(20)
            }
            setFrameEnabled(true)
        }
    }

    @Synchronized
    fun showConfirmDialog() {
        if (stopTimerDialog == null) {
            stopTimerDialog = StopTimerDialog(this, object : StopTimerDialog.StopTimerListener {
                override fun onExit(dialog: StopTimerDialog) {
                    onStartRound()
                    dialog.dismiss()
                }

                override fun onCancel(dialog: StopTimerDialog) {
                    onRestartTimer()
                    dialog.dismiss()
                }
            })
        }
        stopTimerDialog?.takeIf { !it.isShowing }?.showDefault()
    }

    /**
     * Called with code 2 from the power-off exit and 3 from startDefaultRound. In live games the
     * call is delayed by 3 seconds.
     */
    @Synchronized
    open fun onDelayedStartAction(delaySec: Int) {}

    open fun onReloadAction(tag: String?) {}

    open fun onLongEvent(type: Int) {}

    open fun onDismiss() {}

    @Synchronized
    fun showUploadDialog(url: String) {
        if (linkDialog == null) {
            linkDialog = WebDialog(this, 1, true)
        }
        linkDialog?.loadUrl(url)
    }

    open fun onOperateChanged(direction: Int, pressed: Boolean) {}

    /**
     * Does nothing unless the auto countdown is visible. Otherwise it stops the countdown and
     * restores the normal auto icon.
     */
    fun hideAutoButton() {
        if (viewBinding.btnAutoTime.visibility != View.VISIBLE) return
        viewBinding.btnAutoTime.visibility = View.GONE
        viewBinding.btnAutoTime.stop()
        ImageLoader.loadResource(viewBinding.btnAuto, R.drawable.gm_btn_auto)
    }

    /**
     * Closes the browsing dialogs when the screen leaves the foreground. The result, dare,
     * stop-timer and countdown dialogs are closed in finish instead.
     */
    override fun onPause() {
        super.onPause()
        viewBinding.nivWifi.pause()
        scoreDialog?.takeIf { d -> d.isShowing }?.dismiss()
        operateDialog?.takeIf { d -> d.isShowing }?.dismiss()
        soulCardDialog?.takeIf { d -> d.isShowing }?.dismiss()
        linkDialog?.takeIf { d -> d.isShowing }?.dismiss()
        exchangeDialog?.takeIf { d -> d.isShowing }?.dismiss()
        goodLuckDialog?.takeIf { d -> d.isShowing }?.dismiss()
        exitDialog?.takeIf { d -> d.isShowing }?.dismiss()
        viewBinding.animRoot.hide()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.nivWifi.resume()
    }

    /**
     * Views, the sound player and every created dialog are released before the superclass
     * teardown.
     */
    override fun onDestroy() {
        viewBinding.nivWifi.release()
        viewBinding.gittIdTime.release()
        viewBinding.unExitRoot.release()
        viewBinding.eagView.release()
        mHelper.release()
        countdownDialog?.release()
        scoreDialog?.release()
        dareDialog?.release()
        operateDialog?.release()
        soulCardDialog?.release()
        linkDialog?.release()
        exchangeDialog?.release()
        stopTimerDialog?.release()
        goodLuckDialog?.release()
        resultDialog?.release()
        exitDialog?.release()
        super.onDestroy()
    }

    /**
     * The superclass finish runs first; then any of the four round dialogs still showing is
     * dismissed.
     */
    override fun finish() {
        super.finish()
        resultDialog?.takeIf { d -> d.isShowing }?.dismiss()
        dareDialog?.takeIf { d -> d.isShowing }?.dismiss()
        stopTimerDialog?.takeIf { d -> d.isShowing }?.dismiss()
        countdownDialog?.takeIf { d -> d.isShowing }?.dismiss()
    }

    @Synchronized
    fun startRoundWithDelay(delay: Int) {
        // showPowerOffDialog with a type other than 0 only creates the dialog without showing it, so
        // the calls below have a dialog to act on.
        if (countdownDialog == null) {
            showPowerOffDialog(1, 0)
        }
        // Live games show a 30-unit countdown, capture a type 2 screenshot and call the hook after
        // 3 seconds. Other games show the power-off view and call the hook at once.
        if (App.config.isLiveGameType()) {
            countdownDialog?.showCountdown(30)
            startScreenshot(2)
            viewBinding.exitRoot.postDelayed({ onDelayedStartAction(delay) }, 3_000)
        } else {
            countdownDialog?.showPowerOff()
            onDelayedStartAction(delay)
        }
    }

    fun showScoreDialog() {
        // The score reaches the dialog only when it is first built. Later calls just show the
        // existing dialog if it is hidden.
        if (scoreDialog == null) {
            scoreDialog = GameCoinDialog(this, score, EventPoster())
        }
        val dialog = scoreDialog!!
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun onStartResponse(b: UserGameBaseBean) {
        // Only ret 1 is handled. If the reported mac is empty or matches the configured machine,
        // the round ends into the dare dialog; otherwise the stop-failure message is shown.
        // setRoundState runs after showDareDialog, so a confirmed switch sets the progress maximum
        // to 60 over the dialog's 20.
        when (b.ret) {
            1 -> {
                if (b.mac.isNullOrEmpty() || TextUtils.equals(b.mac, App.config.gameMac)) {
                    viewBinding.eagView.markPending()
                    hideAutoButton()
                    showDareDialog(b)
                    setRoundState(0, 2)
                    return
                }
                showMessage(getString(R.string.game_stop_tip1))
            }
        }
    }

    open fun showDefaultOperate() {
        showCommandDialog(0)
    }

    /**
     * Runs only when pendingStatus is set and clears it first, so it reloads once. State 0 reloads
     * with an empty tag, other states with gameTag.
     */
    fun resetEndState() {
        if (pendingStatus == 0) return
        pendingStatus = 0
        if (viewBinding.eagView.state == 0) {
            onReloadAction("")
        } else {
            onReloadAction(gameTag)
        }
    }

    // Returns true once after a confirmed seat switch and clears it
    fun tryConsumeRoundSwitch(): Boolean {
        // The dare dialog uses this to choose between staying after a seat switch and leaving.
        if (roundState != 2 || roundId == 0) return false
        roundState = 0
        roundId = 0
        return true
    }

    /**
     * Clears the pending status without the reload that resetEndState performs.
     */
    fun applyPendingStatus() {
        if (pendingStatus != 0) {
            pendingStatus = 0
        }
    }

    override fun onFrame(bitmap: Bitmap?) {
        // frameCaptured is set before the null check, so a null bitmap still uses up the capture.
        // saveScreenshot receives mgcGameView with the frame, and only a non-empty path is
        // compressed.
        if (frameCaptured != 0) return
        frameCaptured = 1
        bitmap ?: return
        try {
            val path = AppUtils.saveScreenshot(this, screenshotName, bitmap, viewBinding.mgcGameView)
            if (!TextUtils.isEmpty(path)) {
                compressAndUpload(path!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Removing the listener is posted to the UI thread so no further frames reach this
            // capture.
            runOnUiThread { viewBinding.surfaceView.removeFrameListener(this) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun registerFrameListener() {
        try {
            // Removing first keeps the activity registered once, however often captures start.
            // Scale 1f asks for full-size frames.
            viewBinding.surfaceView.removeFrameListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewBinding.surfaceView.addFrameListener(this, 1f)
    }

    /**
     * Enabling always resets the eagView current value. Disabling resets it only in state 0.
     */
    fun setFrameEnabled(enabled: Boolean) {
        if (enabled) {
            viewBinding.eagView.resetCurrent()
        } else if (viewBinding.eagView.state == 0) {
            viewBinding.eagView.resetCurrent()
        }
    }
}
