/*
 * Runs a shared game screen where the user can take a seat at a machine, place bets, play
 * automatically and later leave. loadData wires the lists, buttons and timers, and subclasses
 * react through open hooks such as onSeatSelected, onSitDown and onStartCountdownDone. Server
 * replies come in through handleStartResult, handleStopResult and bindGameState, which check who
 * holds this seat and store the answer in tvLeaveSeat's selected flag, the flag isSeated reads.
 * Dialogs are created on first use, kept in fields, dismissed on pause and released on destroy.
 * Bet, coin and score values are decimal strings handled through BigDecimalUtils.
 */
package com.sydarix.miwanland.ui.game.tbj

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import autoplay.AutoScoreDialog
import cache.CacheUtils
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.sydarix.miwanland.R
import com.sydarix.miwanland.app.App
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.activity.TaskCoinBean
import com.sydarix.miwanland.bean.game.DeviceBean
import com.sydarix.miwanland.bean.game.DeviceTbjRewardBean
import com.sydarix.miwanland.bean.game.UserGameBaseBean
import com.sydarix.miwanland.databinding.ActivityGameTbjBinding
import com.sydarix.miwanland.dialog.game.rank.GameTaskAdapter
import com.sydarix.miwanland.dialog.game.tbj.soul.TbjSoulCardDialog
import com.sydarix.miwanland.ui.game.adapter.GameBtnAdapter
import com.sydarix.miwanland.ui.game.adapter.GameEnterMsgAdapter
import com.sydarix.miwanland.ui.game.adapter.GamePlayerAdapter
import com.sydarix.miwanland.widget.GameAtView
import app.mvp.BasePresenter
import debug.DebugDialog
import helper.BgmMusicHelper
import helper.GameManager
import helper.GameSoundHelper
import helper.SfuMusicHelper
import multiple.MultipleDialog
import operate.OperateDialog
import rank.RankDialog
import report.ReportDialog
import seat.SeatDialog
import seat.SeatResultDialog
import setting.OnSettingListener
import setting.SettingDialog
import task.TaskDialog
import utils.BigDecimalUtils
import app.util.AppUtils as CommonUtils
import app.util.ImageLoader
import web.WebDialog

/**
 * 通玩机台公共基类
 *
 * @param <P> MVP Presenter类型
 * @param <VB> 机台Binding类型
 */
abstract class TbjBaseActivity<P : BasePresenter<*>, VB : ViewBinding> :
    BaseActivity<P, ActivityGameTbjBinding>() {

    // ======================== 游戏状态变量 ========================
    private var isGameRunning = false
    /**
     * 0 for the normal exit timer, 1 when updateTimerView started it from tzSeconds. In mode 1
     * isScoreAffordable checks coinText instead of the tvCoin text, and hideTimer sets the mode
     * back to 0.
     */
    var timerMode = 0
    /**
     * Seconds for the next exit timer. updateTimerView uses it once, copies it into maxTimer and
     * then clears it to 0; restoreBetState reads it to choose the coin passed to onSitDown.
     */
    var tzSeconds = 0
    var maxTimer = 0
    /**
     * Multiplier chosen in the multiple dialog and passed to onSeatSelected when bet is tapped;
     * for game type 10 it also sets the delay before the button is enabled again.
     */
    var betLevel = 10
    /**
     * Per-unit score of the device as a decimal string, set by bindDevice, where null or empty
     * becomes "0". It is multiplied by the level for the bet coin label and the affordability
     * check, and it divides the score in showScoreDialog.
     */
    var betScore: String = "0"
    /**
     * Shown in tvDareCoin by bindDevice, used as the balance when timerMode is 1, and passed to
     * onSitDown by restoreBetState when tzSeconds is nonzero.
     */
    var coinText: String = ""
    var gameId: String = ""
    var ownerId: String = ""
    var gameStep = 0
    /**
     * Baseline for updateScore; null, empty or "0" means there is no baseline yet, so the next
     * score is stored without an animation.
     */
    var lastScore: String? = "0"
    /**
     * Nonzero means a sit-down should be retried once the seat is seen empty; restoreBetState and
     * clearPendingRetry both reset it to 0.
     */
    var pendingRetry = 0

    // ======================== 核心组件 ========================
    lateinit var playerAdapter: GamePlayerAdapter

    /**
     * Assigned in loadData, so refreshBtnList and setAutoPlay must not run before it; the same
     * holds for the other lateinit fields here.
     */
    lateinit var btnAdapter: GameBtnAdapter

    lateinit var taskAdapter: GameTaskAdapter

    lateinit var enterMsgAdapter: GameEnterMsgAdapter

    /**
     * Created first in loadData with the key, start and score clips, then played by playBtnSound,
     * playWinSound and playGameSound and released in onDestroy.
     */
    lateinit var soundHelper: GameSoundHelper

    // ======================== 弹窗引用 ========================
    var startDialog: SeatDialog? = null
    /**
     * From here through helperDialog, onPause dismisses any dialog that is showing and onDestroy
     * releases it; scoreDialog is only dismissed in onDestroy.
     */
    private var resultDialog: SeatResultDialog? = null
    private var gameNameDialog: ReportDialog? = null
    private var taskDialog: TaskDialog? = null
    private var rankDialog: RankDialog? = null
    private var shopDialog: SettingDialog? = null
    private var soulCardDialog: TbjSoulCardDialog? = null
    private var webDialog: WebDialog? = null
    private var scoreDialog: AutoScoreDialog? = null
    private var operateDialog: OperateDialog? = null
    private var helperDialog: MultipleDialog? = null

    // ======================== 可覆盖钩子 ========================
    open fun onPlayStart() {}
    /**
     * Empty defaults; a subclass overrides the ones it needs.
     */
    open fun onOptionClick() {}
    /**
     * Called with true by button type 5, and only while seated.
     */
    open fun onSeatChanged(z: Boolean) {}
    /**
     * Gets the bet level from the bet button, or from auto-bet while no game is running.
     */
    open fun onSeatSelected(level: Int) {}
    /**
     * Called with an empty coin by the sit-down button, or with coinText by restoreBetState.
     */
    open fun onSitDown(coin: String?) {}
    open fun onTaskCoinClick() {}
    open fun onBgMusicChanged(bgName: String?) {}
    /**
     * Reached only for task items whose receiveFlag is 1.
     */
    open fun onTaskClaimed(pos: Int, task: TaskCoinBean) {}
    /**
     * The default shows the short button list, as setAutoPlay(false) does.
     */
    open fun refreshBtnList() {btnAdapter.submitList(btnAdapter.getBtnList(false))}
    open fun onGameNameDismissed() {}
    /**
     * Gets step 2 from the leave dialog and 3 from auto-leave, either at once or 5000 ms later
     * when the game is busy.
     */
    @Synchronized
    open fun onStartCountdownDone(step: Int) {}

    // ======================== 生命周期 ========================

    override fun createBinding(): ActivityGameTbjBinding = ActivityGameTbjBinding.inflate(layoutInflater)

    /**
     * Order matters: each adapter is assigned while its RecyclerView is set up, before the
     * listeners below use it, and soundHelper exists before any tap can play a sound.
     */
    override fun loadData() {
        soundHelper = GameSoundHelper(this, R.raw.bgm_key, R.raw.bgm_start, R.raw.bgm_score)

        getBinding().rvPlayer.apply {
            layoutManager = GridLayoutManager(this@TbjBaseActivity, 4)
            playerAdapter = GamePlayerAdapter()
            adapter = playerAdapter
        }
        getBinding().rvGameBtn.apply {
            layoutManager = LinearLayoutManager(this@TbjBaseActivity)
            btnAdapter = GameBtnAdapter(2, this@TbjBaseActivity)
            adapter = btnAdapter
        }
        getBinding().rvEnterMsg.apply {
            layoutManager = LinearLayoutManager(this@TbjBaseActivity)
            enterMsgAdapter = GameEnterMsgAdapter()
            adapter = enterMsgAdapter
        }
        enterMsgAdapter.onAttachedToRecyclerView(getBinding().rvEnterMsg)
        // Every view that depends on the seat starts hidden (4 is INVISIBLE, 8 is GONE) until
        // bindGameState shows the right set. tvLeaveSeat starts unselected, so isSeated is false
        // until then.
        getBinding().rvEnterMsg.setVisibility(4)
        getBinding().tvLeaveSeat.setVisibility(4)
        getBinding().tvLeaveSeat.setSelected(false)
        getBinding().llSeatPanel.setVisibility(4)
        getBinding().groupScore.setVisibility(8)
        getBinding().groupCoin.setVisibility(8)
        getBinding().tvGameScore.setVisibility(8)
        getBinding().tvSeatTaken.setVisibility(4)
        getBinding().waitTimerView.setVisibility(4)
        getBinding().btnSitDown.setVisibility(4)
        getBinding().exitTimerView.setVisibility(4)
        getBinding().ivSoulCard.setVisibility(4)
        // Only userType 1 sees the debug button; the same value keeps onCountdownStop from closing
        // the screen.
        val showDebug = App.config.userType == 1
        getBinding().ivDebug.visibility = if (showDebug) View.VISIBLE else View.GONE
        getBinding().ivDebug.setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                DebugDialog(this, 0).show()
            }
        }

        // The arrow's selected state records whether the long button list is shown; each tap flips
        // it.
        getBinding().ivBtnExpand.setSelected(false)
        getBinding().ivBtnExpand.setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                setAutoPlay(!getBinding().ivBtnExpand.isSelected())
            }
        }
        // Maps item types to actions. Types 18 and 5 also need the user to be seated, and any
        // other type does nothing. The item is looked up before the fast-click check.
        btnAdapter.setOnItemClickListener { _, _, pos ->
            val item = btnAdapter.getItem(pos) ?: return@setOnItemClickListener
            if (CommonUtils.isFastClick()) return@setOnItemClickListener
            when (item.type) {
                1 -> showTaskDialog()
                2 -> showRankDialog()
                3 -> showShopDialog()
                4 -> showSoulCardDialog()
                18 -> {
                    if (checkGameRunning()) {
                        showOperateDialog()
                    }
                }
                5 -> {
                    if (checkGameRunning()) {
                        onSeatChanged(true)
                    }
                }
                19 -> {
                    val url = item.url
                    showWebDialog(url)
                }
            }
        }
        getBinding().taskCoinRv.apply {
            layoutManager = LinearLayoutManager(this@TbjBaseActivity)
            taskAdapter = GameTaskAdapter(0)
            adapter = taskAdapter
        }
        taskAdapter.onAttachedToRecyclerView(getBinding().taskCoinRv)
        getBinding().taskCoinRv.setVisibility(8)
        // A claim goes through only for items with receiveFlag 1 and only outside the fast-click
        // window.
        taskAdapter.addOnItemChildClickListener(R.id.item_claim) { adapter, _, pos ->
            val item = adapter.getItem(pos) as TaskCoinBean? ?: return@addOnItemChildClickListener
            if (item.receiveFlag != 1) return@addOnItemChildClickListener
            if (!CommonUtils.isFastClick()) {
                onTaskClaimed(pos, item)
            }
        }
        getBinding().ivTaskCoin.setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                onTaskCoinClick()
            }
        }
        // The back icon, the leave-seat label and system back all call tryExit, so a seated user
        // gets the leave confirmation instead of an instant finish.
        getBinding().ivBack.setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                tryExit()
            }
        }
        getBinding().tvLeaveSeat.setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                tryExit()
            }
        }
        onBackPressedDispatcher.addCallback {
                tryExit()
        }
        // When the wait timer ends, a user who is not seated is sent out; when the exit timer
        // ends, resetTimerUi may start auto-leave.
        getBinding().waitTimerView.setStopTimerListener {
            onCountdownStop()
        }
        getBinding().exitTimerView.setStopTimerListener {
            resetTimerUi()
        }
        getBinding().btnSitDown.setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                playBtnSound()
                onSitDown("")
            }
        }

        // Bet, multiple and auto stay disabled until the start countdown stops. Its stop listener
        // enables them and marks the countdown view selected, which showBetPanel later reads as
        // already started.
        setButtonsEnabled(false)
        setStartState(false)
        getBinding().startCountdownView.init(
            true, 3, "%s",""
        )
        getBinding().startCountdownView.setVisibility(8)
        getBinding().startCountdownView.setStopTimerListener {
                setButtonsEnabled(true)
                setStartState(true)
                getBinding().startCountdownView.setVisibility(8)
            if (isSeated()){
                showToast(R.string.game_start_suc)
            }
        }

        // A tap while auto is running stops it; otherwise onPlayStart is asked to begin, subject
        // to the checks below.
        getBinding().gameAtView.setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                playBtnSound()
                if (getBinding().gameAtView.isAuto()) {
                    resetAutoState()
                } else {
                    // Auto play needs both the multiple and bet buttons enabled, which they are
                    // only after the start countdown. rankId below 2 with vipTag 0 is refused.
                    if (getBinding().btnMultiple.isEnabled() && getBinding().btnBet.isEnabled()) {
                        if (App.getInstance().rankId < 2 && App.config.vipTag == 0) {
                            showToast(getString(R.string.game_auto_vip))
                        } else {
                            onPlayStart()
                        }
                    } else {
                        showToast(getString(R.string.game_coin_progress))
                    }
                }
            }
        }
        // Auto-bet levels reach onSeatSelected only while no game is running; an auto stop resets
        // the label and state.
        getBinding().gameAtView.setOnGameAtListener(object : GameAtView.OnGameAtListener{
            override fun onAutoStart(count: Int) {
            }

            override fun onAutoBet(level: Int) {
                if (!isGameRunning){
                    onSeatSelected(level)
                }
            }

            override fun onAutoStop(count: Int) {
                resetAutoState()
            }

        })
        getBinding().btnMultiple.setOnClickListener {
            // Uses a 500 ms fast-click window instead of the default one.
            if (!CommonUtils.isFastClick(500L)) {
                playBtnSound()
                showChargeDialog()
            }
        }

        // A manual bet goes through while a game is running or while auto is off; otherwise the
        // user is asked to cancel auto first. For game type 10 the button is enabled again after
        // getDelayMillis(betLevel), for example 900 ms at level 3.
        getBinding().btnBet.setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                playBtnSound()
                if (isGameRunning || !getBinding().gameAtView.isAuto()) {
                    if (GameManager.getInstance().mGameType != 10){
                        onSeatSelected(betLevel)
                    }else {
                        onSeatSelected(betLevel)//动画播放完可点击
                        getBinding().btnBet.postDelayed({
                            if (getBinding() != null) {
                                getBinding().btnBet.setEnabled(true)
                            }
                        }, getDelayMillis(betLevel))
                    }
                } else {
                    showToast(R.string.game_please_cancel_coin)
                }
            }
        }
        getBinding().btnOption.setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                playBtnSound()
                onOptionClick()
            }
        }
        getBinding().btnReport.setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                showGameNameDialog()
            }
        }
    }

    /**
     * 300 ms per level for levels 2 to 10, so level 10 gives 3000 ms; any other value, such as 1
     * or 11, gives 300 ms.
     */
    fun getDelayMillis(betType: Int) : Long {
        return when (betType) {
            2 -> 600
            3 -> 900
            4 -> 1200
            5 -> 1500
            6 -> 1800
            7 -> 2100
            8 -> 2400
            9 -> 2700
            10 -> 3000
            else -> 300
        }
    }

    /**
     * Resumes the background animation and the online GIF that onPause stopped.
     */
    override fun onResume() {
        super.onResume()
        getBinding().bgAnimView.resume()
        setGifPlaying(true)
    }

    /**
     * Stops the animations and the notice view and closes open dialogs while the screen is not in
     * front.
     */
    override fun onPause() {
        super.onPause()
        getBinding().bgAnimView.pause()
        resultDialog?.let { if (it.isShowing) it.dismiss() }
        gameNameDialog?.let { if (it.isShowing()) it.dismiss() }
        taskDialog?.let { if (it.isShowing()) it.dismiss() }
        rankDialog?.let { if (it.isShowing()) it.dismiss() }
        shopDialog?.let { if (it.isShowing()) it.dismiss() }
        soulCardDialog?.let { if (it.isShowing()) it.dismiss() }
        webDialog?.let { if (it.isShowing()) it.dismiss() }
        operateDialog?.let { if (it.isShowing()) it.dismiss() }
        helperDialog?.let { if (it.isShowing()) it.dismiss() }

        setGifPlaying(false)
        getBinding().noticeView.stop()
    }

    /**
     * Releases views, sounds and dialogs before super.onDestroy, while the binding can still be
     * reached.
     */
    override fun onDestroy() {
        getBinding().bgAnimView.release()
        getBinding().barrageView.clear()
        getBinding().waitTimerView.destroy()
        getBinding().exitTimerView.destroy()
        soundHelper.release()
        startDialog?.release()
        resultDialog?.release()
        gameNameDialog?.release()
        taskDialog?.release()
        rankDialog?.release()
        shopDialog?.release()
        soulCardDialog?.release()
        webDialog?.release()
        operateDialog?.release()
        helperDialog?.release()
        scoreDialog?.let { if (it.isShowing) it.dismiss() }
        getBinding().scoreAnimView.release()
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // The leave dialog is not on onPause's list, so it is closed here when the screen
        // finishes.
        startDialog?.let { if (it.isShowing) it.dismiss() }
    }

    // ======================== 游戏按钮辅助 ========================

    private fun checkGameRunning(): Boolean {
        // Despite its name, it checks only the seated flag and shows the restricted-use toast when
        // the user is not seated.
        if (isSeated()) return true
        showToast(R.string.game_restricted_use)
        return false
    }

    // 在座时弹出下机确认，否则直接退出
    private fun tryExit() {
        if (isSeated()) {
            showStartDialog(0)
        } else {
            finish()
        }
    }

    fun setAutoPlay(z: Boolean) {
        // true shows the long list and scrolls to its last item so the added entries are visible;
        // false goes back to the short list. The arrow image follows the state.
        getBinding().ivBtnExpand.setSelected(z)
        ImageLoader.loadImage(getBinding().ivBtnExpand,if (z) R.drawable.gm_aw_wt else R.drawable.gm_aw_wb)
        if (z) {
            btnAdapter.submitList(btnAdapter.getBtnList(true))
            getBinding().rvGameBtn.getLayoutManager()?.scrollToPosition(btnAdapter.getItemCount() - 1)
        } else {
            btnAdapter.submitList(btnAdapter.getBtnList(false))
        }
    }

    /**
     * Seated state lives only in tvLeaveSeat's selected flag, which bindGameState sets when the
     * player at this seat has the logged-in user's id.
     */
    fun isSeated(): Boolean = getBinding().tvLeaveSeat.isSelected()

    /**
     * A non-empty SFU address sends music through SfuMusicHelper; otherwise BgmMusicHelper is
     * used.
     */
    fun isSfuMode(): Boolean = !TextUtils.isEmpty(GameManager.getInstance().mSfuIp)

    fun clearCaches() {
        // Both deletes share one try, so if the Luban image cache delete throws, the app cache
        // delete is skipped and the error is only printed.
        try {
            CommonUtils.deleteFile(top.zibin.luban.Luban.getImageCacheDir(this))
            CommonUtils.deleteFile(CacheUtils.getCacheDir(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getDeviceFromIntent(): DeviceBean? {
        // API 33 added the typed getSerializableExtra; older versions use the deprecated form with
        // a cast. The result is null when there is no "device" extra.
        return if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("device", DeviceBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("device") as DeviceBean?
        }
    }

    fun startMusic(item: DeviceBean) {
        // In SFU mode the stream plays on playerView and is enabled when gameAllBg is 0. Otherwise
        // the local music starts 100 ms later through a post on playerView, and each background
        // change goes to onBgMusicChanged.
        if (isSfuMode()) {
            SfuMusicHelper.getInstance().play(
                getBinding().playerView, App.config.gameAllBg == 0,
                item.mSfuIp, item.mSfuName, item.mSfuPwd, item.mSfuTokenUrl
            )
        } else {
            getBinding().playerView.postDelayed({
                BgmMusicHelper.getInstance().play(App.config.gameAllBg, getBinding().playerView) { bg -> onBgMusicChanged(bg) }
                BgmMusicHelper.getInstance().attach(this)
            },100)
        }
    }

    @Synchronized
    fun showScoreDialog(allocScore: Int) {
        // The dialog shows allocScore divided by betScore to 2 places; for example, 500 with
        // betScore "20" gives 25. Nothing is updated while it is already showing. A choice starts
        // auto mode only if the user is still seated.
        if (scoreDialog == null) {
            scoreDialog = AutoScoreDialog(this, object : AutoScoreDialog.OnScoreListener {
                override fun onSelected(type: Int, times: Int) {
                    if (isSeated()) setAutoMode(1, type, times)
                }
            })
        }
        scoreDialog?.let { if (!it.isShowing) it.showScore(BigDecimalUtils.format(BigDecimalUtils.div(allocScore.toString(), betScore, 2), 2)) }
    }

    @Synchronized
    fun showRankDialog() {
        if (rankDialog == null) rankDialog = RankDialog(0, this)
        rankDialog?.showDialog()
    }

    @Synchronized
    fun showShopDialog() {
        if (shopDialog == null) shopDialog =
            SettingDialog(0, this, object : OnSettingListener {
                override fun onMusicChanged(dialog: Dialog, bg: Int, game: Int, btn: Int) {
                    applyMusicSettings(dialog, bg, game, btn)
                }
            })
        shopDialog?.showDialog()
    }

    private fun applyMusicSettings(dialog: Dialog, bg: Int, game: Int, btn: Int) {
        // The game and button flags take effect on the next sound, because the play methods read
        // them each time. The dialog is closed once the values are saved.
        App.config.gameAllGame = game
        App.config.gameAllBtn = btn
        // For gameAllBg, gameAllGame and gameAllBtn, 0 means on. The player is toggled only on a
        // 0-to-1 or 1-to-0 change; any other value is just stored.
        if (App.config.gameAllBg == 0) {
            App.config.gameAllBg = bg
            if (bg == 1) {
                if (isSfuMode()) {
                    SfuMusicHelper.getInstance().setEnable(false)
                } else {
                    BgmMusicHelper.getInstance().setEnable(false)
                }
            }
        } else {
            App.config.gameAllBg = bg
            if (bg == 0) {
                if (isSfuMode()) {
                    SfuMusicHelper.getInstance().setEnable(true)
                } else {
                    BgmMusicHelper.getInstance().setEnable(true)
                }
            }
        }
        dialog.dismiss()
    }

    @Synchronized
    fun showChargeDialog() {
        // Built once with the betScore of that moment; a later bindDevice does not rebuild it. A
        // chosen multiplier becomes betLevel and updates the labels; for example, 3 with betScore
        // 20 shows 60 coins.
        if (helperDialog == null) {
            helperDialog = MultipleDialog(this, betScore, "1", object : MultipleDialog.OnMultipleListener{
                override fun onSelected(type: Int) {
                    betLevel = type
                    refreshScoreText(type.toString()) // 刷新分数显示
                }
            })
        }
        helperDialog?.showDialog()
    }

    @Synchronized
    private fun showWebDialog(url: String) {
        // One web dialog is reused, and each call loads the given URL into it.
        if (webDialog == null) webDialog = WebDialog(this, 0, true)
        webDialog?.loadUrl(url)
    }

    @Synchronized
    fun showTaskDialog() {
        // A report request from the task dialog opens the report dialog.
        if (taskDialog == null) taskDialog = TaskDialog(0, this, object :
            TaskDialog.OnTaskListener {
            override fun onReport() {
                showGameNameDialog()
            }
        })
        taskDialog?.showDialog()
    }

    @Synchronized
    fun showSoulCardDialog() {
        if (soulCardDialog == null) soulCardDialog =
            TbjSoulCardDialog(this)
        soulCardDialog?.showDialog()
    }

    @Synchronized
    fun showOperateDialog() {
        if (operateDialog == null) operateDialog = OperateDialog(this)
        operateDialog?.showDialog()
    }

    @Synchronized
    open fun showGameNameDialog() {
        // Built once with the game name of that moment. The dismiss listener is set only when the
        // dialog is created, and each close calls onGameNameDismissed.
        if (gameNameDialog == null) {
            val w = GameManager.getInstance().mGameName
            gameNameDialog = ReportDialog(this, 0, "游戏", w)
            gameNameDialog?.setOnDismissListener { onGameNameDismissed() }
        }
        gameNameDialog?.showDialog()
    }

    @Synchronized
    private fun showStartDialog(method: Int) {
        // Auto play is stopped first. method 0 creates the leave dialog and shows it; 1, used by
        // requestStartCountdown, only creates it. Continue restarts the exit timer if it is
        // hidden; leave asks for step 2 while the activity is alive.
        resetAutoState()
        if (startDialog == null) {
            startDialog = SeatDialog(this, object :
                SeatDialog.OnSeatListener {
                override fun onContinue(dialog: SeatDialog) {
                    updateTimerView()
                    dialog.dismiss()
                }

                override fun onLeave(dialog: SeatDialog) {
                    if (isActivityAlive()) requestStartCountdown(2)
                }
            })
        }
        if (method == 0 && !startDialog!!.isShowing) startDialog!!.showDialog()
    }

    @Synchronized
    private fun showResultDialog(item: UserGameBaseBean) {
        // Closes the leave dialog and sets the wait timer max to 20. With dareStatus 1, a
        // non-empty daraCoin other than "0" shows the dare result, and otherwise only the dare
        // score. Without a dare, a non-empty score other than "0" is shown, and otherwise the
        // no-score view. Confirm finishes the screen.
        startDialog?.dismiss()
        getBinding().waitTimerView.setMax(20)
        if (resultDialog == null) resultDialog = SeatResultDialog(this, object :
            SeatResultDialog.OnResultListener {
            override fun onConfirm(dialog: SeatResultDialog) {
                dialog.dismiss()
                finish()
            }
        })
        if (item.dareStatus == 1) {
            if (!TextUtils.isEmpty(item.daraCoin) && !TextUtils.equals(
                    "0",
                    item.daraCoin
                )
            ) {
                resultDialog?.showDareResult(item.score, item.remainScore, item.daraCoin)
            } else {
                resultDialog?.showDareScore(item.score)
            }
        } else {
            if (!TextUtils.isEmpty(item.score) && !TextUtils.equals(
                    "0",
                    item.score
                )
            ) {
                resultDialog?.showScore(item.score)
            } else {
                resultDialog?.showNoScore()
            }
        }
    }

    fun onCountdownStop() {
        // Hides the wait timer. A user who is not seated leaves the screen unless their userType
        // is 1.
        hideProgress()
        if (!isSeated() && App.config.userType != 1) {
            finish()
        }
    }

    @Synchronized
    private fun requestStartCountdown(step: Int) {
        // Creates the leave dialog first so it can be used. If the game is not busy, leaving is
        // shown and the hook runs at once; otherwise the dialog counts from 10 and the hook runs
        // 5000 ms later through a post on exitTimerView.
        resetAutoState()
        if (startDialog == null) {
            showStartDialog(1)
        }
        if (!GameManager.getInstance().isGameBusy()) {
            startDialog?.showLeaving()
            onStartCountdownDone(step)
        } else {
            startDialog?.showLeavingCountdown(10)
            getBinding().exitTimerView.postDelayed({
                onStartCountdownDone(step)
            },5000)
        }
    }

    fun handleStartResult(response: UserGameBaseBean) {
        // ret 1 plays the start sound and binds the state and the coin and score texts; 1001 opens
        // the report dialog; 1002 and 1003 show tips; 1004 binds the state without a sound or
        // score texts. Other codes are ignored.
        when (response.ret) {
            1 -> {
                playWinSound()
                bindGameState(response)
                setScoreTexts(response.coin, response.totalScore)
            }

            1001 -> {
                showGameNameDialog()
            }

            1002 -> showToast(getResString(R.string.game_start_tip1))
            1003 -> showToast(getResString(R.string.game_start_tip2))
            1004 -> bindGameState(response)
        }
    }

    fun handleStopResult(bean: UserGameBaseBean) {
        // Only ret 1 is handled. A non-empty mac that differs from GameManager's mMac shows a tip
        // instead of the result dialog.
        if (bean.ret == 1) {
            if (!TextUtils.isEmpty(bean.mac) && !TextUtils.equals(bean.mac, GameManager.getInstance().mMac)) {
                showToast(getString(R.string.game_stop_tip1))
            } else {
                showResultDialog(bean)
            }
        }
    }

    fun bindDevice(item: DeviceBean, deviceNo: String?) {
        // betScore is set before refreshScoreText("10"), so the bet coin label uses the new value.
        // The title is the game name, an underscore, the seat and "P"; for example, seat 2 gives
        // name_2P.
        betScore = if (item.score.isNullOrEmpty()) "0" else item.score
        getBinding().tvDareCoin.setContent(coinText)
        getBinding().tvDeviceNo.setContent(deviceNo)
        getBinding().tvTitle.setContent(item.gameName + "_" + GameManager.getInstance().mSeat + "P")
        getBinding().tvCoinNum.setFormatText(R.string.game_coin_num, item.score)
        getBinding().tvCoinNum2.setFormatText(R.string.game_coin_num, item.score)
        refreshScoreText("10")
        getBinding().tvLeaveSeat.setFormatText(R.string.game_off_machine_seat, GameManager.getInstance().mSeat)
    }

    fun bindGameState(item: UserGameBaseBean) {
        // There are three cases for the player at this seat: nobody, the logged-in user, or
        // another user. Each case sets the seat views, the timers and the seated flag.
        playerAdapter.submitList(item.playInfo)
        getBinding().viewerView.setViewerHead(item)
        enterMsgAdapter.addRoomMsg(item.mRoomInfo)
        item.rewordList?.rewardMap?.let { reward ->
            bindRewards(reward)
        }

        val user = item.getPlayUser(GameManager.getInstance().mSeat)
        // An empty seat passes an empty id to GameManager.
        GameManager.getInstance().setPlayUserId(user?.userId?:"")
        if (user == null) {
            getBinding().tvSeatTaken.setVisibility(4)
            getBinding().btnSitDown.setVisibility(0)
            getBinding().tvLeaveSeat.setSelected(false)
            getBinding().ivSoulCard.setVisibility(4)
            getBinding().llSeatPanel.setVisibility(4)
            getBinding().groupScore.setVisibility(8)
            getBinding().groupCoin.setVisibility(8)
            getBinding().tvGameScore.setVisibility(8)
            // Starts the wait timer without extending it, then retries a pending sit-down.
            showProgressBar(0)
            hideTimer()
            restoreBetState()
        } else if (!TextUtils.isEmpty(user.userId) && TextUtils.equals(
                user.userId,
                App.config.userId
            )
        ) {
            getBinding().tvSeatTaken.setVisibility(4)
            getBinding().btnSitDown.setVisibility(4)
            getBinding().tvLeaveSeat.setSelected(true)
            // The soul card icon shows only when cardIdOther is nonzero.
            getBinding().ivSoulCard.setVisibility(if (user.cardIdOther != 0) 0 else 4)
            getBinding().llSeatPanel.setVisibility(0)
            getBinding().groupScore.setVisibility(0)
            getBinding().groupCoin.setVisibility(0)
            getBinding().tvGameScore.setVisibility(0)
            hideProgress()
            // The exit timer and the start countdown each start only if they are not already
            // running.
            updateTimerView()
            showBetPanel()
        } else {
            getBinding().tvSeatTaken.setVisibility(0)
            getBinding().btnSitDown.setVisibility(4)
            getBinding().tvLeaveSeat.setSelected(false)
            getBinding().ivSoulCard.setVisibility(if (user.cardIdOther == 0) 4 else 0)
            getBinding().llSeatPanel.setVisibility(4)
            getBinding().groupScore.setVisibility(8)
            getBinding().groupCoin.setVisibility(8)
            getBinding().tvGameScore.setVisibility(8)
            // Another player's cardIdOther goes to showProgressBar, where a nonzero value extends
            // the wait timer.
            user.cardIdOther.let { progress -> showProgressBar(progress) }
            hideTimer()
        }

    }

    fun bindRewards(reward: DeviceTbjRewardBean) {
        getBinding().tvReward5.setContent(reward.mReward5)
        getBinding().tvReward6.setContent(reward.mReward6)
        getBinding().tvReward7.setContent(reward.mReward7)
        getBinding().tvReward8.setContent(reward.mReward8)
    }

    private fun restoreBetState() {
        // The flag is cleared before onSitDown runs, so a hook that sets it again keeps it.
        // tzSeconds 0 sits down with an empty coin; otherwise coinText is used.
        if (pendingRetry == 0) return
        pendingRetry = 0
        if (tzSeconds == 0) onSitDown("") else onSitDown(coinText)
    }

    fun setStartState(open: Boolean) {
        getBinding().startCountdownView.setSelected(open)
    }

    fun updateScore(score: String) {
        // Empty scores are ignored. A higher nonzero score animates the gap; for example, 120 to
        // 150 shows "+30" and plays the score sound if the user is seated. A lower or zero score
        // just becomes the new baseline.
        if (score.isEmpty()) return
        getBinding().tvGameScore.setContent(score)
        if (TextUtils.isEmpty(this.lastScore) || TextUtils.equals(
                "0",
                this.lastScore
            )
        ) {
            this.lastScore = score
            return
        } else if (!TextUtils.equals(
                "0",
                score
            ) && BigDecimalUtils.isGreater(score, this.lastScore ?: "0")
        ) {
            val n2 = BigDecimalUtils.sub(score, this.lastScore ?: "0", 0)
            this.lastScore = score
            getBinding().scoreAnimView.showScore("+$n2")
            if (isSeated()) {
                playGameSound()
            }
        } else {
            this.lastScore = score
        }
    }

    fun setAutoMode(type: Int, kind: Int, times: Int) {
        // type 0 stops auto and shows the auto label; any other type starts auto with kind and
        // times and shows the cancel label.
        if (type == 0) {
            getBinding().gameAtView.setLabel(getString(R.string.game_auto))
            getBinding().gameAtView.stopAuto()
        } else {
            getBinding().gameAtView.setLabel(getString(R.string.game_cancel))
            getBinding().gameAtView.startAuto(kind, times)
        }
    }

    fun resetAutoState() {
        setAutoMode(0, 0, 0)
    }

    fun resetTimerUi() {
        // Runs when the exit timer ends: it stops auto, sets the max to 20 and resets. If the
        // timer was visible, the network is up and auto-leave is on, it also asks to leave with
        // step 3.
        resetAutoState()
        getBinding().exitTimerView.setMax(20)
        if (getBinding().exitTimerView.visibility == 0 && CommonUtils.isNetworkAvailable() && GameManager.getInstance().isAutoLeave()) {
            getBinding().exitTimerView.reset()
            this.requestStartCountdown(3)
        } else {
            getBinding().exitTimerView.reset()
        }
    }

    fun hideCountdown() {
        // Only resets the exit timer while it is visible; the timer stays on screen.
        if (getBinding().exitTimerView.visibility == 0) {
            getBinding().exitTimerView.reset()
        }
    }

    fun playBtnSound() {
        // The button sound depends on gameAllBtn, while the score and start sounds below share
        // gameAllGame.
        if (App.config.gameAllBtn == 0 ) {
            soundHelper.playKey()
        }
    }

    fun playGameSound() {
        if (App.config.gameAllGame == 0) {
            soundHelper.playScore()
        }
    }

    fun playWinSound() {
        if (App.config.gameAllGame == 0) {
            soundHelper.playStart()
        }
    }

    fun setGifPlaying(z: Boolean) {
        // Does nothing unless ivOnline is VISIBLE. Resuming restarts an existing GifDrawable, or
        // loads the GIF when the view holds none; pausing stops only an existing one. Errors are
        // printed and ignored.
        if (getBinding().ivOnline.visibility != 0) return
        try {
            if (z) {
                if (getBinding().ivOnline.drawable != null && getBinding().ivOnline.drawable is GifDrawable) {
                    val drawable: Drawable = getBinding().ivOnline.drawable
                    (drawable as GifDrawable).start()
                } else {
                    ImageLoader.loadGif(getBinding().ivOnline, R.drawable.gm_online)
                }
            } else if (getBinding().ivOnline.drawable != null && getBinding().ivOnline.drawable is GifDrawable) {
                val drawable: Drawable = getBinding().ivOnline.drawable
                (drawable as GifDrawable).stop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ======================== 子类调用 ========================

    fun setButtonsEnabled(enabled: Boolean) {
        // These are the three controls that auto play checks; they are disabled at load and
        // enabled when the start countdown ends.
        getBinding().gameAtView.setEnabled(enabled)
        getBinding().btnMultiple.setEnabled(enabled)
        getBinding().btnBet.setEnabled(enabled)
    }

    private fun updateTimerView() {
        // Skipped while the exit timer is visible. tzSeconds 0 gives the normal 90 count with the
        // dare labels hidden and timerMode 0. A value such as 45 shows the dare labels, sets the
        // max and maxTimer to 45 and sets timerMode 1. Afterwards tzSeconds is cleared, so the
        // next start is normal unless it is set again.
        if (getBinding().exitTimerView.getVisibility() == 0) return
        if (tzSeconds == 0) {
            getBinding().tvExitTimeLabel.setContent(getResString(R.string.game_exit_time))
            getBinding().tvExitTimeLabel.setTextColorRes(R.color.color_FFFFFF)
            getBinding().tvDareCoinLabel.setVisibility(8)
            getBinding().tvDareCoin.setVisibility(8)
            getBinding().tvDareScoreLabel.setVisibility(8)
            getBinding().tvDareScore.setVisibility(8)
            getBinding().exitTimerView.setMax(90)
            timerMode = 0
        } else {
            getBinding().tvExitTimeLabel.setContent(getResString(R.string.game_exit_tz_time))
            getBinding().tvExitTimeLabel.setTextColorRes(R.color.color_FFCA49)
            getBinding().tvDareCoinLabel.setVisibility(0)
            getBinding().tvDareCoin.setVisibility(0)
            getBinding().tvDareScoreLabel.setVisibility(0)
            getBinding().tvDareScore.setVisibility(0)
            maxTimer = tzSeconds
            getBinding().exitTimerView.setMax(tzSeconds)
            timerMode = 1
        }
        tzSeconds = 0
        getBinding().exitTimerView.reset()
        getBinding().exitTimerView.setVisibility(0)
        getBinding().exitTimerView.start()
    }

    fun isScoreAffordable(multiplier: Int): Boolean {
        // The cost is betScore times the multiplier with no decimals; for example, 20 times 5 is
        // 100. The balance is coinText in timerMode 1 and the tvCoin text otherwise, and an empty
        // balance counts as 0. The result is true when the balance is at least the cost.
        val multiplied = BigDecimalUtils.mul(betScore.ifEmpty { "0" }, multiplier.toString(), 0)
        if (timerMode == 1) {
            return BigDecimalUtils.isGreaterOrEqual(if (!TextUtils.isEmpty(coinText)) coinText else "0", multiplied)
        }
        val currentCoin = getBinding().tvCoin.getTextNull()
        return BigDecimalUtils.isGreaterOrEqual(if (!TextUtils.isEmpty(currentCoin)) currentCoin else "0", multiplied)
    }

    fun refreshScoreText(multiplier: String) {
        // For example, multiplier "10" with betScore 20 shows 10 bets and 200 coins.
        getBinding().tvBetNum.setFormatText(R.string.game_vote_num, multiplier)
        getBinding().tvBetCoin.setFormatText(R.string.game_coin, BigDecimalUtils.mul(betScore, multiplier, 0))
    }

    fun setScoreTexts(coin: String?, score: String?) {
        getBinding().tvCoin.setContent(coin)
        getBinding().tvTotalScore.setContent(score)
    }

    fun showBetPanel() {
        // The start countdown runs only once per seat: it is skipped once it has finished
        // (selected) or while its view is not GONE, which means it is running.
        if (getBinding().startCountdownView.isSelected()) return
        if (getBinding().startCountdownView.getVisibility() != 8) return
        getBinding().startCountdownView.setVisibility(0)
        getBinding().startCountdownView.startCount()
    }

    fun showProgressBar(countdown: Int) {
        // Starts the wait timer only if it is hidden, but a nonzero countdown extends it even
        // while it is running.
        if (getBinding().waitTimerView.getVisibility() != 0) {
            getBinding().waitTimerView.setVisibility(0)
            getBinding().waitTimerView.start()
        }
        if (countdown != 0) {
            getBinding().waitTimerView.extend()
        }
    }

    private fun hideTimer() {
        // Acts only while the exit timer is VISIBLE, and also sets timerMode back to 0 so that
        // affordability checks use tvCoin again.
        if (getBinding().exitTimerView.getVisibility() == 0) {
            timerMode = 0
            getBinding().exitTimerView.reset()
            getBinding().exitTimerView.setVisibility(4)
            getBinding().exitTimerView.stop()
        }
    }

    private fun hideProgress() {
        // Stops the wait timer only while it is visible.
        if (getBinding().waitTimerView.getVisibility() == 0) {
            getBinding().waitTimerView.setVisibility(4)
            getBinding().waitTimerView.stop()
        }
    }

    /**
     * Set by subclasses. While it is true, manual bets are allowed during auto and auto-bet does
     * not call onSeatSelected.
     */
    fun setGameRunning(running: Boolean) { isGameRunning = running }

    /**
     * Stops the next sit-down retry in restoreBetState.
     */
    fun clearPendingRetry() { if (pendingRetry != 0) pendingRetry = 0 }
    /**
     * Restarts the wait timer's count only while it is visible.
     */
    fun refreshProgress() { if (getBinding().waitTimerView.getVisibility() == 0) getBinding().waitTimerView.reset() }
}
