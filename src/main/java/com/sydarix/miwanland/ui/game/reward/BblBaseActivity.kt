/*
 * Runs a game room screen: it sets up the room layout, wires each control to a click handler that
 * drops clicks `AppUtils.isFastClick()` reports as fast, and updates the views from server results
 * passed to `handleStartResult`, `onGameStateUpdate` and `bindGameInfo`. Whether the current user
 * holds the seat is kept in the selected flag of `tvOffMachine`. `bindGameInfo` writes that flag,
 * and `isSelectedMode` reads it to choose between a confirmation dialog and a plain exit. Timers
 * on `eagView` and `unExitRoot` call back into `onStopTimer` and `checkRestrictExit`, which lead
 * on to the exit, countdown, dare and result dialogs. Dialogs are built lazily, kept in fields and
 * reused; `onPause` and `finish` dismiss them and `onDestroy` releases every one. Subclasses add
 * behaviour through empty open hooks such as `onStateChanged` and `onRoomCleared`.
 */
package com.sydarix.miwanland.ui.game.reward

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.deposit.ui.ExchangeDialog
import app.dialog.TipDialog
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
import app.util.NumberUtils
import app.web.WebDialog
import admin.AdminDialog
import app.mvp.BasePresenter
import cache.FileCache
import com.chad.library.adapter4.BaseQuickAdapter
import com.sydarix.miwanland.R
import com.sydarix.miwanland.app.App
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.activity.TaskCoinBean
import com.sydarix.miwanland.bean.game.DeviceBean
import com.sydarix.miwanland.bean.game.UserGameBaseBean
import com.sydarix.miwanland.databinding.ActivityGameBblBinding
import com.sydarix.miwanland.dialog.game.rank.GameTaskAdapter
import com.sydarix.miwanland.dialog.game.szxsj.SzxsjSoulCardDialog
import com.sydarix.miwanland.dialog.landscape.LandscapeOperateDialog
import com.sydarix.miwanland.event.bus.BusEvent
import com.sydarix.miwanland.event.bus.EventBus
import com.sydarix.miwanland.ui.game.adapter.GameBtnAdapter
import com.sydarix.miwanland.ui.game.adapter.GameEnterMsgAdapter
import telbenex.TelbeNexDialog
import sounddialog.SoundListener
import top.zibin.luban.Luban

/**
 * 游戏房间界面基类：按钮区、任务币列表、计时状态与各类弹窗。
 */

abstract class BblBaseActivity<P : BasePresenter<*>, VB : ViewBinding>
    : BaseActivity<P, ActivityGameBblBinding>() {

    /**
     * Built by `showResultDialog` when the user picks the reward option in the dare dialog. Its
     * timeout ends the activity.
     */
    var resultDialog: TelbeNexDialog? = null
    var dareDialog: RegretDialog? = null
    /**
     * Holds the bean from the most recent `showDareDialog` call. The dare listener is created once
     * and captures only the first bean, so it reads this field to act on the latest result.
     */
    private var dareBean: UserGameBaseBean? = null
    /**
     * The three adapters and `mHelper` are assigned in `initData`. Any handler that touches them
     * before `initData` runs throws `UninitializedPropertyAccessException`.
     */
    lateinit var mGameBtnAdapter: GameBtnAdapter
    lateinit var mGameTaskAdapter: GameTaskAdapter
    lateinit var mGameEnterMsgAdapter: GameEnterMsgAdapter
    /**
     * Plays the start and stop sounds through `notifyHelperStart`/`notifyHelperStop` and is
     * released in `onDestroy`.
     */
    lateinit var mHelper: SoundPlayer
    /**
     * Read once by `refreshStateViews`: it becomes `eagView`'s max in states 1 and 2 and is then
     * reset to 0, so it must be set again before each later call.
     */
    var maxProgress = 0
    /**
     * A non-zero value marks a pending refresh. `resetPendingRefresh` clears it and re-sends a
     * tip; `clearPendingRefresh` clears it silently.
     */
    var pendingRefresh = 0
    var goodLuckDialog: GoodLuckDialog? = null
    var stopTimerDialog: StopTimerDialog? = null
    var exchangeDialog: ExchangeDialog? = null
    var webDialog: WebDialog? = null
    var soulCardDialog: SzxsjSoulCardDialog? = null
    var cardDialog: TipDialog? = null
    var ruleDialog: GameCoin2Dialog? = null
    var landscapeDialog: LandscapeOperateDialog? = null
    var countdownDialog: PowerOffDialog? = null
    /**
     * Passed to `onTipChanged` on a challenge click and shown in `challengeCoin` by
     * `bindDeviceInfo`.
     */
    var pendingTip = ""
    /**
     * Set from the device score in `bindDeviceInfo`. It reaches the rule dialog only when that
     * dialog is first constructed.
     */
    var playScore = "0"

    /**
     * Collapses the button row and shows the bottom toggle, which is the same state `initData`
     * starts in. `onFullscreenClick` reverses it.
     */
    fun showInfoPanel(view: View) {
        viewBinding.rvGameBtn.visibility = View.GONE
        viewBinding.awBottom.visibility = View.VISIBLE
        viewBinding.awTop.visibility = View.GONE
    }

    /**
     * Dismiss listener of the landscape dialog; it forwards to the `onRoomCleared` hook.
     */
    fun onExitDialogDismiss(di: DialogInterface?) {
        onRoomCleared()
    }

    /**
     * Chooses the action by the button's `type`. Types 1–3 open the landscape dialog tab with the
     * same number, and 18 opens tab 4. Type 5 calls `onSelfStatus(true)`, and 19 loads the
     * button's URL in the web dialog. Types 5 and 18 first require the user to hold the seat;
     * unlisted types do nothing.
     */
    private fun onGameBtnItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val btnBean = mGameBtnAdapter.getItem(position)
        if (btnBean != null && !AppUtils.isFastClick()) {
            when (btnBean.type) {
                1 -> showLandscapeOperate(1)
                2 -> showLandscapeOperate(2)
                3 -> showLandscapeOperate(3)
                4 -> onOperateType4()
                5 -> { if (ensureAllowed()) onSelfStatus(true) }
                18 -> { if (ensureAllowed()) showLandscapeOperate(4) }
                19 -> {
                    val url = btnBean.url
                    showWebDialog(url)
                }
            }
        }
    }

    /**
     * Only items whose `receiveFlag` is 1 can be claimed. Any other flag, a null item or a fast
     * click is ignored.
     */
    private fun onTaskCoinItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val taskBean = adapter.getItem(position) as TaskCoinBean?
        if (taskBean != null && taskBean.receiveFlag == 1 && !AppUtils.isFastClick()) {
            onTaskCoinClaim(position, taskBean)
        }
    }

    fun onShopClick(view: View?) {
        if (!AppUtils.isFastClick()) {
            onRechargeTip()
        }
    }

    /**
     * Closes both card dialogs together, because `showSoulCard(false)` stacks the tip dialog over
     * the soul card dialog.
     */
    fun onCardDialogClose(view: View?) {
        soulCardDialog?.dismiss()
        cardDialog?.dismiss()
    }

    /**
     * Bound to `duelVsNumRoot`. A seated user gets the countdown dialog with tip type 1; the dare
     * and result listeners later check for that type and post bus event 107 before finishing. An
     * unseated user posts event 107 and leaves at once.
     */
    fun onExitClick(view: View?) {
        if (!AppUtils.isFastClick()) {
            if (isSelectedMode()) {
                showCountdown(0, 1)
            } else {
                EventBus.postBusEvent(BusEvent(107))
                finish()
            }
        }
    }

    /**
     * Besides closing both card dialogs, it opens landscape tab 0 with 4 as the second tab
     * argument.
     */
    fun onCardDialogExit(view: View?) {
        soulCardDialog?.dismiss()
        showLandscapeOperateDialog(0, 4)
        cardDialog?.dismiss()
    }

    /**
     * Runs 10 s after `initData` through `postDelayed`, hiding the settlement tip shown there.
     */
    fun hideEnergyTip() {
        if (viewBinding != null) {
            viewBinding.energyTip.visibility = View.GONE
        }
    }

    @Synchronized
    private fun showExitDialog() {
        // Called when the `eagView` timer runs out in state 0. Exit starts a new match countdown
        // through `startCountdown`, and cancel only resets the timer's current value. It is not
        // shown again while already visible, so repeated expiries do not stack windows.
        if (stopTimerDialog == null) {
            stopTimerDialog = StopTimerDialog(this, object : StopTimerDialog.StopTimerListener {
                override fun onExit(dialog: StopTimerDialog) {
                    startCountdown()
                    dialog.dismiss()
                }

                override fun onCancel(dialog: StopTimerDialog) {
                    showRefreshView()
                    dialog.dismiss()
                }
            })
        }
        if (stopTimerDialog != null && !stopTimerDialog!!.isShowing) {
            stopTimerDialog!!.showDefault()
        }
    }

    /**
     * Bound to `ivBack`; it follows the same path as the system back button.
     */
    private fun onRefreshClick(view: View) {
        if (!AppUtils.isFastClick()) {
            onBackRequested()
        }
    }

    @Synchronized
    private fun showWebDialog(url: String) {
        // The dialog is created once. `loadUrl` runs on every call, so each click shows the URL of
        // the button just pressed.
        if (webDialog == null) {
            webDialog = WebDialog(this, 1, true)
        }
        webDialog?.loadUrl(url)
    }

    /**
     * Bound to `tvOffMachine`; it follows the same path as back.
     */
    fun onRetryClick(view: View?) {
        if (!AppUtils.isFastClick()) {
            onBackRequested()
        }
    }

    /**
     * Rebuilds the seated user's timer views unless `eagView` is already in its selected state.
     * State 0 hides the challenge area and uses a max of 360. States 1 and 2 use `maxProgress`,
     * and state 2 also makes the exit area invisible. Any other state leaves the views and max
     * untouched but still restarts the timer. Callers are `bindGameInfo` for the seated user and
     * the countdown dialog's cancel.
     */
    private fun refreshStateViews() {
        if (!viewBinding.eagView.isSelectedState()) {
            when (viewBinding.eagView.state) {
                0 -> {
                    viewBinding.challengeRoot.visibility = View.GONE
                    viewBinding.exitRoot.visibility = View.VISIBLE
                    viewBinding.eagView.setMax(360)
                }
                1 -> {
                    viewBinding.challengeRoot.visibility = View.VISIBLE
                    viewBinding.exitRoot.visibility = View.VISIBLE
                    viewBinding.eagView.setMax(maxProgress)
                }
                2 -> {
                    viewBinding.challengeRoot.visibility = View.GONE
                    viewBinding.exitRoot.visibility = View.INVISIBLE
                    viewBinding.eagView.setMax(maxProgress)
                }
            }
            maxProgress = 0
            setCountdownVisible(true)
            viewBinding.eagView.setExitSelected(true)
            viewBinding.eagView.startTimer()
        }
    }

    /**
     * Bound to `unStartRoot`, the entry shown while the seat is empty; it hands `pendingTip` to
     * the subclass.
     */
    fun onChallengeClick(view: View?) {
        if (!AppUtils.isFastClick()) {
            notifyHelperStart()
            onTipChanged(pendingTip)
        }
    }

    /**
     * Sets a 20-step timer and resets its current value. It then calls `updateCountdown(3)`, which
     * opens the countdown dialog at 30 and passes 3 to `onStateChanged`.
     */
    private fun startMatchMode() {
        viewBinding.eagView.setMax(20)
        setCountdownVisible(true)
        updateCountdown(3)
    }

    /**
     * Bound to `ivAddCoin`. States 1 and 2 show a text rule; every other state opens the rule
     * selection dialog.
     */
    fun onRuleClick(view: View?) {
        if (!AppUtils.isFastClick()) {
            notifyHelperStart()
            when (viewBinding.eagView.state) {
                1 -> showMessageRes(R.string.event_challenge_rule1)
                2 -> showMessageRes(R.string.duel_rule)
                else -> showRuleDialog()
            }
        }
    }

    /**
     * Results with `ret` other than 1 are ignored.
     */
    fun onGameStateUpdate(bean: UserGameBaseBean) {
        if (bean.ret == 1) {
            // On success, a non-empty mac that differs from the game mac only shows a stop tip. An
            // empty mac goes on to game over and the dare dialog.
            if (!TextUtils.isEmpty(bean.mac) && !TextUtils.equals(bean.mac, App.config.gameMac)) {
                showMessage(getString(R.string.game_stop_tip1))
            } else {
                viewBinding.eagView.markPending()
                showDareDialog(bean)
            }
        }
    }

    /**
     * Bound to `ivStart`, which is visible only to the seated user.
     */
    fun onAutoClick(view: View?) {
        if (!AppUtils.isFastClick()) {
            notifyHelperStart()
            onAutoPlayClick()
        }
    }

    /**
     * Reverse of `refreshStateViews`, used when the user is not seated. It acts only while
     * `eagView` is selected: it forces state 0, hides the exit area, clears the selection and
     * stops the timer.
     */
    private fun hideDuelCountdown() {
        if (viewBinding.eagView.isSelectedState()) {
            viewBinding.eagView.setState(0)
            setCountdownVisible(false)
            viewBinding.exitRoot.visibility = View.INVISIBLE
            viewBinding.eagView.setExitSelected(false)
            viewBinding.eagView.stopTimer()
        }
    }

    /**
     * Bound to `ivAdd` and `ivDel` respectively; these two clicks pass mode 1 or 0 to the
     * subclass.
     */
    fun onModeOneClick(view: View?) {
        if (!AppUtils.isFastClick()) {
            notifyHelperStart()
            onModeChanged(1)
        }
    }

    fun onModeZeroClick(view: View?) {
        if (!AppUtils.isFastClick()) {
            notifyHelperStart()
            onModeChanged(0)
        }
    }

    /**
     * Passes `true`, so it only resets `eagView`'s current value.
     */
    private fun showRefreshView() {
        setCountdownVisible(true)
    }

    /**
     * Bound to `ivAuto`. The guide is blocked only when `rankId` is below 2 and `vipTag` is 0. For
     * example, rank 1 with tag 0 shows the VIP message, while rank 2, or tag 1, reaches
     * `onVipGuide`.
     */
    fun onAutoVipClick(view: View?) {
        if (!AppUtils.isFastClick()) {
            notifyHelperStart()
            if (App.getInstance().rankId < 2 && App.config.vipTag == 0) {
                showMessage(getString(R.string.game_auto_vip))
            } else {
                onVipGuide()
            }
        }
    }

    private fun startCountdown() {
        startMatchMode()
    }

    /**
     * Bound to `coinRoot`; by default `onStopRequested` opens landscape tab 0.
     */
    fun onStopClick(view: View?) {
        if (!AppUtils.isFastClick()) {
            onStopRequested()
        }
    }

    /**
     * Has an effect only while the reward timer view is shown.
     */
    fun stopRewardAnimation() {
        if (viewBinding.unExitRoot.visibility == View.VISIBLE) {
            viewBinding.unExitRoot.resetToMax()
        }
    }

    /**
     * Bound to `coinStarRoot`.
     */
    fun onPayClick(view: View?) {
        if (!AppUtils.isFastClick()) {
            showExchangeDialog()
        }
    }

    /**
     * Shows `unExitRoot` and starts its timer only if it was hidden, so repeated calls do not
     * restart the count. A non-zero card id also clamps the current value. When this timer stops,
     * `checkRestrictExit` runs.
     */
    fun playRewardAnimation(cardId: Int) {
        if (viewBinding.unExitRoot.visibility != View.VISIBLE) {
            viewBinding.unExitRoot.visibility = View.VISIBLE
            viewBinding.unExitRoot.startTimer()
        }
        if (cardId != 0) {
            viewBinding.unExitRoot.clampCurrent()
        }
    }

    /**
     * Shared by the back dispatcher, `ivBack` and `tvOffMachine`. A seated user gets the countdown
     * dialog with tip type 0; anyone else leaves immediately.
     */
    private fun onBackRequested() {
        if (isSelectedMode()) {
            showCountdown(0, 0)
        } else {
            finish()
        }
    }

    /**
     * Stops the reward timer only if it is visible, so calling it on a hidden view does nothing.
     */
    private fun hideLoadingView() {
        if (viewBinding.unExitRoot.visibility == View.VISIBLE) {
            viewBinding.unExitRoot.visibility = View.INVISIBLE
            viewBinding.unExitRoot.stopTimer()
        }
    }

    open fun onSelfStatus(z: Boolean) {
    }

    /**
     * Listener for the end of `unExitRoot`'s timer. It hides that view and closes the screen
     * unless the user holds the seat or is a manager.
     */
    fun checkRestrictExit() {
        hideLoadingView()
        if (!isSelectedMode() && !App.config.isManagerUser()) {
            finish()
        }
    }

    open fun onAutoPlayClick() {
    }

    @Synchronized
    private fun updateCountdown(i: Int) {
        // `showCountdown(1, 0)` only creates the dialog without showing it, so the calls below
        // always have a dialog to use.
        if (countdownDialog == null) {
            showCountdown(1, 0)
        }
        // A value of 3 opens the dialog with 30; any other value closes it if open. Shown callers
        // pass 3 from `startMatchMode` and 2 from the dialog's exit button. Every value is then
        // passed to `onStateChanged`.
        if (i == 3) {
            countdownDialog?.showCountdown(30)
        } else if (countdownDialog != null && countdownDialog!!.isShowing) {
            countdownDialog?.dismiss()
        }
        onStateChanged(i)
    }

    open fun onVipGuide() {
    }

    open fun onModeChanged(mode: Int) {
    }

    @Synchronized
    open fun onStateChanged(i: Int) {
    }

    /**
     * `mode` goes to `gameAllBtn`, which gates the start sound, and `stop` goes to `gameAllGame`,
     * which gates the stop sound. `volume` is stored as `soundMode`, and audio is set with a
     * second flag that is true only when `volume` is 0.
     */
    private fun saveLandscapeSettings(dialog: Dialog, volume: Int, speaker: Int, stop: Int, mode: Int) {
        App.config.gameAllBtn = mode
        App.config.gameAllGame = stop
        App.config.soundMode = volume
        ConferenceSession.getInstance().setAudioEnabled(true, volume == 0)
        dialog.dismiss()
    }

    open fun onTipChanged(tip: String?) {
    }

    open fun onRechargeTip() {
    }

    open fun onTaskCoinClaim(i: Int, bean: TaskCoinBean) {
    }

    /**
     * Plays only while `gameAllBtn` is 0, a setting written by `saveLandscapeSettings`.
     */
    fun notifyHelperStart() {
        if (App.config.gameAllBtn == 0) {
            mHelper.playSound1()
        }
    }

    /**
     * Plays only while `gameAllGame` is 0.
     */
    fun notifyHelperStop() {
        if (App.config.gameAllGame == 0) {
            mHelper.playSound2()
        }
    }

    /**
     * Reached from `coinRoot` and from start result code 1001. Subclasses may override it.
     */
    @Synchronized
    open fun onStopRequested() {
        showLandscapeOperate(0)
    }

    /**
     * Unlike `resetPendingRefresh`, it sends no tip update.
     */
    fun clearPendingRefresh() {
        if (pendingRefresh != 0) {
            pendingRefresh = 0
        }
    }

    /**
     * Both deletions share one `try`, so if the first throws, the second directory is not deleted.
     * The exception is only printed.
     */
    fun clearCaches() {
        try {
            AppUtils.deleteFile(Luban.getImageCacheDir(this))
            AppUtils.deleteFile(FileCache.getCacheDir(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Changes no visibility; it only resets `eagView`'s current value. With `true` it always
     * resets; with `false` it resets only in state 0.
     */
    fun setCountdownVisible(visible: Boolean) {
        if (visible) {
            viewBinding.eagView.resetCurrent()
        } else if (viewBinding.eagView.state == 0) {
            viewBinding.eagView.resetCurrent()
        }
    }

    /**
     * Fills the seat header from the device. Outside state 2 the name is the game name, an
     * underscore, the seat and `P`; for example, seat 2 gives `<name>_2P`. An empty score is
     * replaced with "0" before it is divided by 10 for the coin labels.
     */
    fun bindDeviceInfo(seat: Int, item: DeviceBean, formattedScore: String?) {
        playScore = item.score
        viewBinding.eagView.limitColumns()
        viewBinding.challengeCoin.setDisplayText(pendingTip)
        viewBinding.challengeScore.setDisplayText(formattedScore)
        viewBinding.eagView.binding(viewBinding.challengeTime, viewBinding.exitTime, viewBinding.duelVsView)
        if (viewBinding.eagView.state == 2) {
            viewBinding.tvName.setDuelRoomPrefix(item.getGameName())
        } else {
            viewBinding.tvName.setDisplayText(item.getGameName() + '_' + item.getSeat(seat) + 'P')
        }
        val score = if (playScore.length == 0) "0" else playScore
        val formattedTen = NumberUtils.divide(score, "10", 0)
        viewBinding.unStartCoin.setFormattedText(R.string.game_coin_ten, formattedTen, "10")
        viewBinding.unStartNoCoin.setFormattedText(R.string.game_coin_ten, formattedTen, "10")
        viewBinding.tvOffMachine.setFormattedText(R.string.game_off_machine_seat, item.getSeat(seat))
    }

    /**
     * The base `finish` runs first. It then closes the four dialogs that `onPause` leaves open, so
     * none stays attached to the closing window.
     */
    override fun finish() {
        super.finish()
        if (resultDialog != null && resultDialog!!.isShowing) {
            resultDialog!!.dismiss()
        }
        if (dareDialog != null && dareDialog!!.isShowing) {
            dareDialog!!.dismiss()
        }
        if (stopTimerDialog != null && stopTimerDialog!!.isShowing) {
            stopTimerDialog!!.dismiss()
        }
        if (countdownDialog != null && countdownDialog!!.isShowing) {
            countdownDialog!!.dismiss()
        }
    }

    /**
     * On API 33 and later it uses the typed overload; older versions use the generic one. Returns
     * null when the intent has no `device` extra.
     */
    fun getDeviceFromIntent(): DeviceBean? {
        // API 33 起使用带类型参数的 getParcelableExtra
        return if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("device", DeviceBean::class.java)
        } else {
            intent.getParcelableExtra<DeviceBean>("device")
        }
    }

    /**
     * Sorts the seat into three cases: empty, held by this user, or held by someone else.
     * `tvOffMachine.isSelected` is set only in the second case, which is what `isSelectedMode`
     * reports afterwards.
     */
    fun bindGameInfo(bean: UserGameBaseBean) {
        if (viewBinding.eagView.state != 2) {
            viewBinding.eagView.setAvatars(bean.playInfo)
        }
        viewBinding.viewerHeadView.setViewerHead(bean)
        mGameEnterMsgAdapter.refreshList(bean.mRoomInfo)
        // The play user's id is stored as an empty string when the seat has no user.
        val playUser = bean.getPlayUser(App.config.seat)
        val currentUserId = playUser?.userId ?: ""
        App.config.setPlayUserId(currentUserId)
        // Empty seat: the challenge entry is shown. The reward timer starts with card id 0, any
        // seated countdown is stopped and a pending refresh is flushed.
        if (playUser == null) {
            viewBinding.unStartNoRoot.visibility = View.INVISIBLE
            viewBinding.unStartRoot.visibility = View.VISIBLE
            viewBinding.tvOffMachine.isSelected = false
            viewBinding.tvNoLook.visibility = View.INVISIBLE
            viewBinding.btnRoot.visibility = View.INVISIBLE
            viewBinding.ivStart.visibility = View.INVISIBLE
            viewBinding.challengeRoot.visibility = View.INVISIBLE
            playRewardAnimation(0)
            hideDuelCountdown()
            resetPendingRefresh()
        } else if (!playUser.userId.isNullOrEmpty() && TextUtils.equals(playUser.userId, App.config.userId)) {
            viewBinding.unStartNoRoot.visibility = View.INVISIBLE
            viewBinding.unStartRoot.visibility = View.INVISIBLE
            viewBinding.tvOffMachine.isSelected = true
            viewBinding.tvNoLook.visibility = if (playUser.cardIdOther != 0) View.VISIBLE else View.INVISIBLE
            viewBinding.btnRoot.visibility = View.VISIBLE
            viewBinding.ivStart.visibility = View.VISIBLE
            // Hides the reward timer before restarting the seated user's state timer.
            hideLoadingView()
            refreshStateViews()
        } else {
            viewBinding.unStartNoRoot.visibility = View.VISIBLE
            viewBinding.unStartRoot.visibility = View.INVISIBLE
            viewBinding.tvOffMachine.isSelected = false
            viewBinding.tvNoLook.visibility = if (playUser.cardIdOther != 0) View.VISIBLE else View.INVISIBLE
            viewBinding.btnRoot.visibility = View.INVISIBLE
            viewBinding.ivStart.visibility = View.INVISIBLE
            viewBinding.challengeRoot.visibility = View.INVISIBLE
            playRewardAnimation(playUser.cardIdOther)
            hideDuelCountdown()
        }
    }

    open fun onRoomCleared() {
    }

    /**
     * Replaces the whole button list with a freshly built one.
     */
    open fun refreshBtnList() {
        mGameBtnAdapter.submitList(mGameBtnAdapter.buildButtons(true))
    }

    override fun createViewBinding(): ActivityGameBblBinding {
        return ActivityGameBblBinding.inflate(layoutInflater)
    }

    fun setCoinTexts(coin: String?, gold: String?) {
        viewBinding.coinTv.setDisplayText(coin)
        viewBinding.coinStarTv.setDisplayText(gold)
    }

    open fun onOperateType4() {
    }

    /**
     * Releases the custom views, the sound player and all eleven dialogs before the base class is
     * destroyed.
     */
    override fun onDestroy() {
        viewBinding.nivWifi.release()
        viewBinding.gittIdTime.release()
        viewBinding.unExitRoot.release()
        viewBinding.eagView.release()
        mHelper.release()
        countdownDialog?.release()
        dareDialog?.release()
        landscapeDialog?.release()
        ruleDialog?.release()
        soulCardDialog?.release()
        webDialog?.release()
        exchangeDialog?.release()
        stopTimerDialog?.release()
        goodLuckDialog?.release()
        resultDialog?.release()
        cardDialog?.release()
        super.onDestroy()
    }

    /**
     * Closes seven dialogs when the screen leaves the foreground; the four dialogs tied to the
     * exit flow are left for `finish`. `onResume` only resumes `nivWifi` and reopens none of them.
     */
    override fun onPause() {
        super.onPause()
        viewBinding.nivWifi.pause()
        if (landscapeDialog != null && landscapeDialog!!.isShowing) {
            landscapeDialog!!.dismiss()
        }
        if (ruleDialog != null && ruleDialog!!.isShowing) {
            ruleDialog!!.dismiss()
        }
        if (soulCardDialog != null && soulCardDialog!!.isShowing) {
            soulCardDialog!!.dismiss()
        }
        if (webDialog != null && webDialog!!.isShowing) {
            webDialog!!.dismiss()
        }
        if (exchangeDialog != null && exchangeDialog!!.isShowing) {
            exchangeDialog!!.dismiss()
        }
        if (goodLuckDialog != null && goodLuckDialog!!.isShowing) {
            goodLuckDialog!!.dismiss()
        }
        if (cardDialog != null && cardDialog!!.isShowing) {
            cardDialog!!.dismiss()
        }
        viewBinding.animRoot.hide()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.nivWifi.resume()
    }

    /**
     * Creates the sound player and adapters before any listener that uses them is attached. It
     * then hides every seat-dependent view until `bindGameInfo` decides which ones to show.
     */
    override fun initData() {
        mHelper = SoundPlayer(this, R.raw.bgm_key, R.raw.bgm_start, 0)
        viewBinding.eagView.enableToggleOnClick()
        viewBinding.loadingTipView.startLoading()
        viewBinding.loadingTipView.setOnLoadingTipHintListener { onLoadingTipHint() }
        // State 2 shows the duel background and hides the task area.
        if (viewBinding.eagView.state == 2) {
            ImageLoader.loadResource(viewBinding.duelBg, R.drawable.duel_bgv)
            viewBinding.taskMainRoot.visibility = View.INVISIBLE
        }
        // Orientation 0 is `LinearLayoutManager.HORIZONTAL`, so the buttons run in one row.
        viewBinding.rvGameBtn.layoutManager = LinearLayoutManager(this, 0, false)
        mGameBtnAdapter = GameBtnAdapter(1, this)
        viewBinding.rvGameBtn.adapter = mGameBtnAdapter
        viewBinding.rvEnterMsg.layoutManager = LinearLayoutManager(this)
        mGameEnterMsgAdapter = GameEnterMsgAdapter()
        viewBinding.rvEnterMsg.adapter = mGameEnterMsgAdapter
        mGameEnterMsgAdapter.onAttachedToRecyclerView(viewBinding.rvEnterMsg)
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
        ImageLoader.loadResource(viewBinding.bgImage, R.drawable.gm_edging_szxsj)
        viewBinding.adminIv.visibility = if (App.config.isManagerUser()) android.view.View.VISIBLE else android.view.View.GONE
        viewBinding.adminIv.setOnClickListener { view -> onSettingClick(view) }
        // Starts with the full control set shown, as if the toggle were selected.
        setSelectedState(true)
        viewBinding.gameBtnAw.setOnClickListener { view -> onSoundClick(view) }
        viewBinding.awBottom.setOnClickListener { view -> onFullscreenClick(view) }
        viewBinding.awTop.setOnClickListener { view -> showInfoPanel(view) }
        mGameBtnAdapter.setOnItemClickListener { adapter, view, position -> onGameBtnItemClick(adapter, view, position) }
        viewBinding.taskCoinRv.layoutManager = LinearLayoutManager(this)
        mGameTaskAdapter = GameTaskAdapter(1)
        viewBinding.taskCoinRv.adapter = mGameTaskAdapter
        mGameTaskAdapter.onAttachedToRecyclerView(viewBinding.taskCoinRv)
        viewBinding.taskCoinRv.visibility = View.GONE
        mGameTaskAdapter.addOnItemChildClickListener(R.id.item_claim) { adapter, view, position -> onTaskCoinItemClick(adapter, view, position) }
        viewBinding.taskCoinRoot.setOnClickListener { view -> onShopClick(view) }
        viewBinding.duelVsNumRoot.setOnClickListener { view -> onExitClick(view) }
        viewBinding.energyTip.showTip(R.color.color_FFCA49, R.string.game_energy_settlement_tip, R.string.game_energy_settlement_at)
        // Hides the energy tip after 10 000 ms.
        viewBinding.energyTip.postDelayed({ hideEnergyTip() }, 10000L)
        viewBinding.ivBack.setOnClickListener { view -> onRefreshClick(view) }
        viewBinding.tvOffMachine.setOnClickListener { view -> onRetryClick(view) }
        // This callback takes over back handling, so back goes through `onBackRequested` instead
        // of closing the screen directly.
        onBackPressedDispatcher.addCallback { onBackRequested() }
        viewBinding.unExitRoot.setStopTimerListener { checkRestrictExit() }
        viewBinding.eagView.setStopTimerListener { onStopTimer() }
        viewBinding.unStartRoot.setOnClickListener { view -> onChallengeClick(view) }
        viewBinding.ivAddCoin.setOnClickListener { view -> onRuleClick(view) }
        viewBinding.ivStart.setOnClickListener { view -> onAutoClick(view) }
        viewBinding.ivAdd.setOnClickListener { view -> onModeOneClick(view) }
        viewBinding.ivDel.setOnClickListener { view -> onModeZeroClick(view) }
        viewBinding.ivAuto.setOnClickListener { view -> onAutoVipClick(view) }
        viewBinding.coinRoot.setOnClickListener { view -> onStopClick(view) }
        viewBinding.coinStarRoot.setOnClickListener { view -> onPayClick(view) }
    }

    /**
     * Runs when `eagView`'s timer ends. In selected state 0 with a max above 20 (for example, the
     * 360 that `refreshStateViews` sets), it sets current to 25 and asks whether to exit. After a
     * 20-step match count, if auto-start is allowed and the socket is open, it starts another
     * match countdown. Otherwise it sets a 20-step max and resets the current value.
     */
    fun onStopTimer() {
        if (viewBinding.eagView.isSelectedState() && viewBinding.eagView.state == 0 && viewBinding.eagView.getMax() > 20) {
            viewBinding.eagView.setCurrent(25)
            showExitDialog()
        } else if (viewBinding.eagView.isSelectedState() && AppUtils.canAutoStart() && EventBus.isSocketOpen()) {
            startMatchMode()
        } else {
            viewBinding.eagView.setMax(20)
            setCountdownVisible(true)
        }
    }

    @Synchronized
    private fun showExchangeDialog() {
        // The dismiss listener is attached only when the dialog is built. Data is requested again
        // on every call.
        if (exchangeDialog == null) {
            exchangeDialog = ExchangeDialog(this, 1, 2).apply {
                setOnDismissListener { di -> onRechargeDismiss(di) }
            }
        }
        exchangeDialog?.requestExchangeData()
    }

    private fun onRechargeDismiss(dialog: DialogInterface?) {
        onRoomCleared()
    }

    fun onLoadingTipHint() {
        if (viewBinding != null) {
            viewBinding.eagView.requestHideDuelVs()
        }
    }

    /**
     * Builds a new admin dialog on every click. Its icon is visible only to managers.
     */
    fun onSettingClick(view: View?) {
        if (!AppUtils.isFastClick()) {
            AdminDialog(this, 1).show()
        }
    }

    /**
     * Plays the key sound, then flips the toggle; `setSelectedState` reshows the controls to
     * match.
     */
    private fun onSoundClick(view: View) {
        if (!AppUtils.isFastClick()) {
            notifyHelperStart()
            setSelectedState(!viewBinding.gameBtnAw.isSelected)
        }
    }

    /**
     * Reverse of `showInfoPanel`.
     */
    private fun onFullscreenClick(view: View?) {
        viewBinding.rvGameBtn.visibility = View.VISIBLE
        viewBinding.awBottom.visibility = View.GONE
        viewBinding.awTop.visibility = View.VISIBLE
    }

    // type 为 0 时才弹出提示；否则只创建弹窗
    @Synchronized
    private fun showCountdown(type: Int, tipType: Int) {
        // Its exit button moves on to `updateCountdown(2)` only when `checkNetworkAndConnection`
        // passes; otherwise the dialog stays open. Cancel clears the tip type, restarts the seated
        // timer views and closes the dialog.
        if (countdownDialog == null) {
            countdownDialog = PowerOffDialog(this, object : PowerOffDialog.PowerOffListener {
                override fun onExit(dialog: PowerOffDialog) {
                    if (checkNetworkAndConnection()) {
                        updateCountdown(2)
                    }
                }

                override fun onCancel(dialog: PowerOffDialog) {
                    dialog.resetTipType()
                    refreshStateViews()
                    dialog.dismiss()
                }
            })
        }
        if (type == 0) {
            if (countdownDialog != null && !countdownDialog!!.isShowing) {
                countdownDialog?.showTip(tipType)
            }
        }
    }

    /**
     * Passes -1 as the second tab argument.
     */
    private fun showLandscapeOperate(i: Int) {
        showLandscapeOperateDialog(i, -1)
    }

    @Synchronized
    private fun showLandscapeOperateDialog(i: Int, i2: Int) {
        // Built once, with the game name read at that moment. Its sound callback saves settings
        // through `saveLandscapeSettings`, and its dismissal triggers `onRoomCleared`.
        // `requestTab` runs on every call.
        if (landscapeDialog == null) {
            val gameName = App.config.gameName
            val soundListener = object : SoundListener {
                override fun onSoundChanged(dialog: Dialog, volume: Int, speaker: Int, stop: Int, mode: Int) {
                    saveLandscapeSettings(dialog, volume, speaker, stop, mode)
                }
            }
            landscapeDialog = LandscapeOperateDialog(this, "游戏", gameName, soundListener).apply {
                setOnDismissListener { dialog -> onExitDialogDismiss(dialog) }
            }
        }
        landscapeDialog!!.requestTab(i, i2)
    }

    /**
     * The soul card dialog is always shown. With `show` false, the tip dialog opens on top of it
     * as well.
     */
    @Synchronized
    fun showSoulCard(show: Boolean) {
        if (soulCardDialog == null) {
            soulCardDialog = SzxsjSoulCardDialog(this)
        }
        soulCardDialog?.showAndTrack()
        if (!show) {
            showCardDialog()
        }
    }

    fun showCardDialog() {
        if (cardDialog == null) {
            cardDialog = TipDialog(this, 11)
        }
        if (cardDialog != null && !cardDialog!!.isShowing) {
            // The close button dismisses both dialogs; the exit button also opens landscape tab 0.
            cardDialog?.showWithListeners(
                View.OnClickListener { view -> onCardDialogClose(view) },
                View.OnClickListener { view -> onCardDialogExit(view) }
            )
        }
    }

    /**
     * `ivAddCoin` and `ivAuto` stay visible in both states. Only `ivAdd` and `ivDel` are hidden
     * when unselected, and the toggle image changes.
     */
    private fun setSelectedState(isSelected: Boolean) {
        viewBinding.gameBtnAw.isSelected = isSelected
        if (!isSelected) {
            viewBinding.ivAddCoin.visibility = View.VISIBLE
            viewBinding.ivAuto.visibility = View.VISIBLE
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
     * Closes the countdown dialog and sets the reward timer to 20 steps before showing the result.
     * In reward mode the choice opens the result dialog. Otherwise it posts event 107 when the
     * countdown tip type is 1, then finishes.
     */
    private fun showDareDialog(b: UserGameBaseBean) {
        countdownDialog?.dismiss()
        dareBean = b
        viewBinding.unExitRoot.setMax(20)
        if (dareDialog == null) {
            dareDialog = RegretDialog(this, object : RegretDialog.Listener {
                override fun onChoice(choice: Int, dialog: RegretDialog) {
                    if (dialog.isRewardMode()) {
                        showResultDialog(dareBean ?: b)
                        dialog.dismiss()
                    } else {
                        if (countdownDialog != null && countdownDialog!!.tipType == 1) {
                            EventBus.postBusEvent(BusEvent(107))
                        }
                        dialog.dismiss()
                        finish()
                    }
                }
            })
        }
        // Statuses 1 and 2 show their reward variant only when `daraCoin` is non-empty and not
        // "0"; for example, "0" falls back to the coin variant. Other statuses show the score
        // under the same rule, or a plain tip.
        when (b.dareStatus) {
            1 -> {
                if (!TextUtils.isEmpty(b.daraCoin) && !TextUtils.equals("0", b.daraCoin)) {
                    dareDialog?.showDuelReward(b.score, b.remainScore, b.daraCoin)
                } else {
                    dareDialog?.showDuelCoin(b.score)
                }
            }
            2 -> {
                if (!TextUtils.isEmpty(b.daraCoin) && !TextUtils.equals("0", b.daraCoin)) {
                    dareDialog?.showRegretReward(b.score, b.remainScore, b.daraCoin)
                } else {
                    dareDialog?.showRegretCoin(b.score)
                }
            }
            else -> {
                if (!TextUtils.isEmpty(b.score) && !TextUtils.equals("0", b.score)) {
                    dareDialog?.showGxScore(b.score)
                } else {
                    dareDialog?.showRegretTip()
                }
            }
        }
    }

    @Synchronized
    private fun showResultDialog(bean: UserGameBaseBean) {
        // On timeout it posts event 107 if the exit button opened the countdown, then closes the
        // screen. A new result is ignored while the dialog is already showing.
        if (resultDialog == null) {
            resultDialog = TelbeNexDialog(this, 1, object : TelbeNexDialog.TimeoutListener {
                override fun onTimeout(dialog: TelbeNexDialog) {
                    if (countdownDialog != null && countdownDialog!!.tipType == 1) {
                        EventBus.postBusEvent(BusEvent(107))
                    }
                    dialog.dismiss()
                    finish()
                }
            })
        }
        if (resultDialog != null && !resultDialog!!.isShowing) {
            resultDialog?.showGameBean(bean)
        }
    }

    private fun showRuleDialog() {
        // `playScore` is passed only when the dialog is first built, so later score changes do not
        // reach the constructor.
        if (ruleDialog == null) {
            ruleDialog = GameCoin2Dialog(this, playScore, PowderRuleListener())
        }
        ruleDialog!!.showIfNeeded()
    }

    /**
     * Called when the seat becomes empty. In state 0 it clears the tip with an empty string; in
     * other states it re-sends `pendingTip`.
     */
    private fun resetPendingRefresh() {
        if (pendingRefresh != 0) {
            pendingRefresh = 0
            if (viewBinding.eagView.state == 0) {
                onTipChanged("")
            } else {
                onTipChanged(pendingTip)
            }
        }
    }

    // tvOffMachine 选中表示当前用户正在操作机器
    fun isSelectedMode(): Boolean {
        // Only `bindGameInfo` sets this true, when the seat's user id equals the logged-in id;
        // `initData` starts it false.
        return viewBinding.tvOffMachine.isSelected
    }

    /**
     * Shows the restriction message and returns false when the user does not hold the seat.
     */
    private fun ensureAllowed(): Boolean {
        if (isSelectedMode()) {
            return true
        }
        showMessageRes(R.string.game_restricted_use)
        return false
    }

    @Synchronized
    private fun showLoadingDialog2() {
        // Built once; its list is refreshed on every call.
        if (goodLuckDialog == null) {
            goodLuckDialog = GoodLuckDialog(this, 1)
        }
        goodLuckDialog?.refreshList()
    }

    /**
     * The renderer's second argument is true when `gameAllBg` is 0.
     */
    fun initSfuPlayer(deviceBean: DeviceBean) {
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
     * Handles start result codes: 1 is full success, 1001 opens the operate dialog, 1002 and 1003
     * show messages, and 1004 rebinds seat info without coins or sound. Other codes are ignored.
     * On success the stop sound plays before the views are rebound.
     */
    fun handleStartResult(bean: UserGameBaseBean) {
        when (bean.ret) {
            1 -> {
                notifyHelperStop()
                bindGameInfo(bean)
                setCoinTexts(bean.coin, bean.totalScore)
                // Special game types also send sound message 2 over the socket.
                if (App.config.isSpecialGameType()) {
                    EventBus.sendSocketEvent(MessageBuilder.buildSound(2))
                }
            }
            1001 -> onStopRequested()
            1002 -> showMessage(getResString(R.string.game_start_tip1))
            1003 -> showMessage(getResString(R.string.game_start_tip2))
            1004 -> bindGameInfo(bean)
        }
    }

    open fun onResumeHook() {
    }

    /**
     * Given to the rule dialog; each selected value is sent over the socket as a string.
     */
    inner class PowderRuleListener : RuleSelectListener {
        override fun onRuleSelected(powder: Int) {
            EventBus.sendSocketEvent(MessageBuilder.buildPowder(powder.toString()))
        }
    }
}
