/*
 * Drives a game screen by reacting to numbered events from the event bus and by turning player
 * actions into socket messages built by MessageBuilder. The presenter loads scores, cards, task
 * coins and the token, then calls back through the view methods here. initData reads the intent
 * extras (state, config, timer, coins, device), registers the bus forwarder and then asks the
 * presenter for the token. The eagView.state value read from the intent picks the path in several
 * handlers: state 1 and state 2 differ from the default state 0 in bet, coin-shortage and duel
 * handling.
 */
package com.sydarix.miwanland.ui.game.tbj.unity3d

import android.app.Dialog
import android.os.Build
import android.text.TextUtils
import android.view.View
import callback.HttpCallback
import com.sydarix.miwanland.R
import com.sydarix.miwanland.app.App
import com.sydarix.miwanland.app.AppConfig
import com.sydarix.miwanland.bean.activity.CardBean
import com.sydarix.miwanland.bean.activity.GifShowBean
import com.sydarix.miwanland.bean.activity.TaskCoinBean
import com.sydarix.miwanland.bean.activity.TaskReceiveBean
import com.sydarix.miwanland.bean.duel.DuelPkBaseBean
import com.sydarix.miwanland.bean.game.ChallengeMsgBean
import com.sydarix.miwanland.bean.game.GameCardBean
import com.sydarix.miwanland.bean.game.GameScoreBean
import com.sydarix.miwanland.bean.game.ScoreBean
import com.sydarix.miwanland.bean.game.UserGameBaseBean
import com.sydarix.miwanland.databinding.ActivityGameTbjBinding
import com.sydarix.miwanland.databinding.ActivityGameTbjUnityBinding
import com.sydarix.miwanland.event.bus.BusEvent
import com.sydarix.miwanland.event.bus.BusEventForwarderC
import com.sydarix.miwanland.event.bus.EventBus
import app.dialog.GxTipDialog
import app.dialog.TipConfirmDialog
import dratania.DrataNiaDialog
import listener.GameScoreListener
import app.event.MessageBuilder
import app.util.NumberUtils

class TbjUnityActivity: TbjUnityBaseActivity<UnityRewardPresenterImpl, ActivityGameTbjBinding>(), UnityRewardContract.UnityRewardView,  GameScoreListener {

    /**
     * Holds the token JSON delivered through passTokenJson after presenter.sendTokenToUnity in
     * initData; it stays empty until that callback runs.
     */
    var userInfo: String = ""
    /**
     * Created and registered in initData, so it is null before that method runs.
     */
    var eventBusHelper: BusEventForwarderC? = null


    /**
     * Ignores events while the binding or the event is null, and ignores codes not listed here.
     * Each branch casts the payload to the type its code expects, so a payload of another type
     * throws ClassCastException.
     */
    override fun onBusEvent(event: BusEvent?) {
        if (viewBinding == null || event == null) {
            return
        }
        when (event.code) {
            1001 -> {
                val baseBean = event.payload as UserGameBaseBean
                val duelInfo = baseBean.duelRoomNum
                val bus = viewBinding as ActivityGameTbjUnityBinding
                // The room number is shown only when it is non-empty and not "0"; a value of "0"
                // makes the view INVISIBLE, which keeps its layout space.
                if (!TextUtils.isEmpty(duelInfo) && !TextUtils.equals("0", duelInfo)) {
                    bus.duelVsNum.visibility = View.VISIBLE
                    bus.duelVsNum.setRoomNum(duelInfo)
                } else {
                    bus.duelVsNum.visibility = View.INVISIBLE
                }
                updatePlayerInfo(baseBean)
            }

            1002 -> {
                handleGameResponse(event.payload as UserGameBaseBean)
            }

            1003 -> {
                checkDeviceMac(event.payload as UserGameBaseBean)
            }

            1004 -> {
                updatePlayerInfo(event.payload as UserGameBaseBean)
            }

            1005 -> {
                val bean = event.payload as GameScoreBean
                setSummaryValues(bean.coin, bean.totalScore)
            }

            1009 ->{
                val model = event.payload as GameScoreBean
                updateRemainCoin(model.remainCoin)
            }

            1014 -> {
                val cardBean = event.payload as CardBean
                (viewBinding as ActivityGameTbjUnityBinding).tvNoLook.visibility = if (cardBean.cardIdOther != 0) View.VISIBLE else View.INVISIBLE
                // In auto mode the card event does not show progress; onAutoChanged(false) makes
                // the presenter load the exclusive card instead.
                if (!isAutoModeSelected()) {
                    showProgressBar(cardBean.cardIdOther)
                } else {
                    onAutoChanged(false)
                }
            }

            1015 -> {
                val cardBean = event.payload as GameCardBean
                // Only ret codes 5 and 3 are handled; any other ret leaves the screen unchanged.
                when (cardBean.ret) {
                    5 -> {
                        // 续福袋
                        setAutoEnabled(true)
                    }
                    3 -> {
                        // 福袋抽中
                        if (cardBean.lotteryNum > 0) {
                            setAutoEnabled(true)
                            val bus = viewBinding as ActivityGameTbjUnityBinding
                            // Buttons are disabled only when the auto button is currently enabled.
                            if (bus.btnStartAuto.isEnabled) {
                                setButtonsEnabled(false)
                            }

                            // The reward animation is skipped in state 2 or when animRoot refuses
                            // the card, but showCardBonus below still runs in both cases.
                            if (bus.eagView.state != 2 && bus.animRoot.canShowCard(cardBean)) {
                                // 游戏奖励动画
                                bus.animRoot.setGameCard(cardBean)
                                notifyRecoverAction()
                            }
                            // 显示福袋奖励
                            showCardBonus(cardBean)
                        } else {
                            // 没有抽中直接隐藏续福袋按钮
                            setAutoEnabled(false)
                            setButtonsEnabled(true)
                        }
                    }
                }
            }

            1017 ->{
                (viewBinding as ActivityGameTbjUnityBinding).goodLuckAnim.show(event.payload as ChallengeMsgBean)
            }
            1018 ->{
                val model = event.payload as GameScoreBean
                // Codes 1018 and 1019 both show the score; 1019 also refreshes the totals and
                // resumes the timer.
                showScore(model.score, model.aclScore)
            }
            1019 ->{
                val model = event.payload as GameScoreBean
                showScore(model.score, model.aclScore)
                setSummaryValues(model.coin, model.totalScore)
                setTimerPaused(false)
            }
            1020 ->{
                // A coin shortage in state 1 shows a short message; every other state opens the
                // default dialog.
                if ((viewBinding as ActivityGameTbjUnityBinding).eagView.state == 1) {
                    showMessageRes(R.string.game_insufficient_coins_tz)
                } else {
                    showDefaultDialog()
                }
            }
            1021 ->{
                val message = event.payload as String
                showMessage(message)
            }
            1023 ->{
                // The socket removal is sent even when the activity is already finishing; only the
                // finish call is skipped then.
                EventBus.sendSocketRemove()
                if (!isFinishing) {
                    finish()
                }
            }
            1025 ->{
                // Duel PK data is applied only in state 2 and is dropped in any other state.
                if ((viewBinding as ActivityGameTbjUnityBinding).eagView.state == 2) {
                    (viewBinding as ActivityGameTbjUnityBinding).eagView.setDuelPk(event.payload as DuelPkBaseBean)
                }
            }
            1026 ->{
                resetAutoButton()
            }
        }
    }

    /**
     * Always returns an empty string after dismissing the loading tip.
     */
    fun resetTaskList(): String {
        (viewBinding as ActivityGameTbjUnityBinding).loadingTipView.dismissStatic()
        return ""
    }

    /**
     * The activity finishes only inside the confirm callback; the method returns an empty string
     * at once, before the user answers.
     */
    fun showExitDialog(): String {
        TipConfirmDialog(this, 1).httpShow(object : HttpCallback {
            override fun onConfirm(dialog: Dialog) {
                dialog.dismiss()
                this@TbjUnityActivity.finish()
            }
        })
        return ""
    }

    override fun onAutoStart() {
        presenter.loadScore()
    }

    override fun initView() {
        // initData calls the presenter, so it depends on this assignment having run first.
        presenter = UnityRewardPresenterImpl()
        presenter.attachView(this)
    }

    override fun initData() {
        (viewBinding as ActivityGameTbjUnityBinding).eagView.state = getIntent().getIntExtra("state", 0)
        // From API 33 the typed getParcelableExtra is used; older versions fall back to the
        // deprecated untyped call.
        val extraConfig = if (Build.VERSION.SDK_INT >= 33) {
            getIntent().getParcelableExtra("appConfig", AppConfig::class.java)
                    } else {
                            @Suppress("DEPRECATION")
                    getIntent().getParcelableExtra<AppConfig>("appConfig")
                    }
        // The config is copied into App.config only when the extra is present. This happens before
        // super.initData, so any base setup that reads App.config sees the copied values.
        if (extraConfig != null) {
            App.config.copyFrom(extraConfig)
        }


        super.initData()

        eventBusHelper = BusEventForwarderC(this, this)
        eventBusHelper?.register()

        val quickShotCount = getIntent().getIntExtra("quick", 0)
        pendingFlag = quickShotCount
        val timerCount = getIntent().getIntExtra("tzTime", 0)
        // tzTime is multiplied by 60, so an extra of 3 gives timeLeft 180.
        timeLeft = timerCount * 60

        // A non-zero state with no timer extra still gets timeLeft 10 rather than 0.
        if ((viewBinding as ActivityGameTbjUnityBinding).eagView.state != 0 && timeLeft == 0) {
            timeLeft = 10
        }

        val tzCoin = getIntent().getStringExtra("tzCoin")
        // remainCoin stays empty in state 0 or when tzCoin is missing or empty; otherwise it takes
        // the extra as given.
        remainCoin = (
            if ((viewBinding as ActivityGameTbjUnityBinding).eagView.state == 0 || tzCoin == null || tzCoin.isEmpty()) {
                ""
            } else {
                tzCoin
            }
        )
        val tzTaskCoin = getIntent().getStringExtra("tzTaskCoin")
        val currentScore = getIntent().getStringExtra("currentScore")
        val deviceInfo = getDeviceFromIntent()

        // Seat, chat and device setup run only when device info was passed; the seat defaults to
        // -1 when the extra is absent.
        if (deviceInfo != null) {
             setupDeviceInfo(getIntent().getIntExtra("seat", -1), deviceInfo, tzTaskCoin, currentScore)
             refreshChatList()
                EventBus.sendSocketDevices()
        }

        (viewBinding as ActivityGameTbjUnityBinding).goodLuckAnim.setOnGoodLuckBtnListener { showId, token ->
            // 幸运按钮
            presenter.receiveLuck(showId, token)
        }
        // The result comes back asynchronously through passTokenJson.
        presenter.sendTokenToUnity()


    }

    override fun passTokenJson(tokenJson: String) {
        userInfo = tokenJson
    }

    override fun onDialogDismissed() {
        presenter.loadGameScore()
    }

    override fun onAutoChanged(isAuto: Boolean) {
        presenter.loadDrataNia(isAuto)
    }

    override fun onBindHook() {
        presenter.loadTaskRed()
    }

    override fun onExtraButtonClick() {
        EventBus.sendSocketEvent(MessageBuilder.buildOperation())
    }

    /**
     * The pending flag is cleared before the settle message carrying the level is sent.
     */
    override fun onDelayedAction(level: Int) {
        clearPendingFlag()
        EventBus.sendSocketEvent(MessageBuilder.buildSettleEx(level))
    }

    override fun onPlayStatusChanged(data: String?) {
        // The progress restarts even when the network check fails; the score is requested only
        // when the check passes.
        restartProgress()
        if (checkNetworkAndConnection()) {
            presenter.loadScoreByCode(data)
        }
    }

    override fun onBetSelected(coin: Int) {
        val state = (viewBinding as ActivityGameTbjUnityBinding).eagView.state
        // Both branches reset the auto button when the bet cannot be afforded. State 1 sends
        // buildDaraPowder and shows a shortage message. Other states resume the timer first, send
        // buildPowderWithType, and open the default dialog.
        if (state == 1) {
            if (canAffordBet(coin)) {
                // The type code is 1 for a live game type (10, 11) and 2 otherwise.
                EventBus.sendSocketEvent(MessageBuilder.buildDaraPowder(coin.toString(), if (App.config.isLiveGameType()) 1 else 2))
            } else {
                resetAutoButton()
                showMessageRes(R.string.game_insufficient_coins_tz)
            }
        } else {
            setTimerPaused(false)
            if (canAffordBet(coin)) {
                EventBus.sendSocketEvent(MessageBuilder.buildPowderWithType(coin.toString(), if (App.config.isLiveGameType()) 1 else 2))
            } else {
                resetAutoButton()
                showDefaultDialog()
            }
        }
    }

    override fun onTaskCoinClick() {
        // Acts as a toggle. A visible list plays the hide animation and reloads the red dot
        // through onBindHook. A hidden list requests the ladder, which arrives in showTaskCoins
        // and plays the show animation.
        if (mGameTaskAdapter.recyclerView.visibility == View.VISIBLE) {
            mGameTaskAdapter.playAnimation(false)
            onBindHook()
        } else {
            presenter.loadTaskCoinLadder()
        }
    }

    override fun onTaskCoinReceived(position: Int, bean: TaskCoinBean) {
        presenter.getTaskCoinClaim(position, bean.id)
    }

    override fun onExtraActionHook() {
        presenter.loadDepositCard()
    }

    override fun onPause() {
        super.onPause()
        // Bus state is reset every time the screen pauses.
        EventBus.reset()
    }

    override fun showScoreInUnity(data: ScoreBean) {
        showScore(data)
        // An unparsable coin value becomes 0. For example, gameCoin "5" with a different score
        // opens the input dialog with 5, while "1" or a value equal to score opens the default
        // dialog.
        val coin = NumberUtils.toInt(data.gameCoin, 0)
        if (coin >= 2 && !NumberUtils.isSameNumber(data.gameCoin, score)) {
            showCoinInputDialog(coin)
        } else {
            showDefaultDialog()
        }
    }

    override fun showScore(bean: ScoreBean) {
        setSummaryValues(bean.gameCoin, bean.gameScore)
        (viewBinding as ActivityGameTbjUnityBinding).gittIdTime.setTime(1, bean.sysTime)
    }

    override fun showScoreWithCode(bean: ScoreBean, message: String?) {
        showScore(bean)
        // The start message carries the current eagView.state along with the presenter's message.
        EventBus.sendSocketEvent(MessageBuilder.buildStartGame(message, (viewBinding as ActivityGameTbjUnityBinding).eagView.state))
    }

    override fun showDrataNia(show: Boolean, bean: CardBean?) {
        // The card item is refreshed even when show is false; the dialog logic below runs only
        // when show is true.
        mGameBtnAdapter.updateCardItem(bean)
        if (!show) {
            return
        }
        // The card dialog opens only for a non-empty count other than "0"; a null bean or a zero
        // count shows the empty message.
        if (bean != null && !TextUtils.isEmpty(bean.dxCardNum) && !TextUtils.equals("0", bean.dxCardNum)) {
            DrataNiaDialog(this).showCard(bean.dxCardId, bean.dxCardNum)
        } else {
            showMessageRes(R.string.game_exclusive_empty)
        }
    }

    override fun showTaskRed(visible: Boolean) {
        (viewBinding as ActivityGameTbjUnityBinding).taskCoinRed.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun showLuckReward(coin: String) {
        GxTipDialog(this).showTip(14, coin, null)
    }

    /**
     * Intentionally does nothing with the bean.
     */
    override fun showGifShow(bean: GifShowBean?) {}

    override fun showTaskCoins(list: List<TaskCoinBean>) {
        mGameTaskAdapter.submitList(list)
        mGameTaskAdapter.playAnimation(true)
    }

    override fun showTaskCoinClaim(position: Int, bean: TaskReceiveBean) {
        mGameTaskAdapter.markReceived(position)
        // A rewardType of 0 maps to index 1, and any other type maps to 0.
        GxTipDialog(this).showTipWithIndex(false, 12, if (bean.rewardType == 0) 1 else 0, bean.score, null)
    }

    override fun showDepositCard(enabled: Boolean) {
        showSoulCard(enabled)
    }

    override fun runWhenReady(runnable: Runnable) {
        (viewBinding as ActivityGameTbjUnityBinding).rootView.postDelayed(runnable, 2000L)
    }

}
