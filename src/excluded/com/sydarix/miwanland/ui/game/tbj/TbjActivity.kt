/*
 * Drives one coin-push game screen. It reads quick mode, challenge time and challenge coin from
 * the launch Intent, connects GameClient to the device seat, and then reacts to game events that
 * arrive as MessageBean posts on the EventBus. User actions (start, push, select, settle) become
 * GameCommand messages sent through GameClient. Server data (user info, cards, task coins, SDP) is
 * requested through TbjPresenter and comes back through the IView callbacks. The lifecycle methods
 * keep audio, GameClient and the EventBus registration in step with the screen.
 */
package com.sydarix.miwanland.ui.game.tbj

import android.text.TextUtils
import android.view.View

import card.ExclusiveCardDialog

import com.sydarix.miwanland.R
import com.sydarix.miwanland.app.App
import com.sydarix.miwanland.bean.activity.CardBean
import com.sydarix.miwanland.bean.activity.TaskCoinBean
import com.sydarix.miwanland.bean.activity.TaskReceiveBean
import com.sydarix.miwanland.bean.base.MessageBean
import com.sydarix.miwanland.bean.game.GameCardBean
import com.sydarix.miwanland.bean.game.GameScoreBean
import com.sydarix.miwanland.bean.game.ScoreBean
import com.sydarix.miwanland.bean.game.SdpBean
import com.sydarix.miwanland.bean.game.UserGameBaseBean
import com.sydarix.miwanland.databinding.ActivityGameTbjBinding

import gamelink.GameClient
import gamelink.GameCommand
import gamelink.LiveAudioPlayer
import gamelink.MediaManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import reward.RewardDialog

import app.util.NumberUtils
import utils.SettingUtils

class TbjActivity : TbjBaseActivity<TbjPresenter, ActivityGameTbjBinding>(), TbjContract.IView {

    /**
     * This runs 500 ms after resumeLiveAudio posts it, so it checks the binding again in case the
     * screen was torn down in the meantime. Audio resumes only when the sound setting is on.
     */
    private fun restartBgm() {
        if (getBinding() == null) return
        if (SettingUtils.isSoundOn()) {
            LiveAudioPlayer.getInstance().resume(1)
        }
    }

    override fun createPresenter() {
        presenter = TbjPresenter().apply {
            attachView(this@TbjActivity)
        }
    }

    override fun initView() {
        prepareGame()
        super.initView()
        // Unregistering first means a repeated initView does not register twice, which EventBus
        // rejects with an exception.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)

        setQuick(getIntent().getIntExtra("quick", 0))
        // tzTime is scaled by 60, so 3 becomes 180. Quick mode with challenge type 0 then
        // overrides this with 10.
        setChallengeTime(getIntent().getIntExtra("tzTime", 0) * 60)
        if (getQuick() == 1 && getChallengeType() == 0) {
            setChallengeTime(10)
        }

        val score = getIntent().getStringExtra("tzCoin")
        // The challenge coin stays empty unless quick is non-zero, challenge type is non-zero and
        // tzCoin is present.
        setChallengeCoin(if (getQuick() == 0 || getChallengeType() == 0 || score.isNullOrEmpty()) "" else score)

        val tzTaskCoin = getIntent().getStringExtra("tzTaskCoin")
        getDevice()?.let {
            val seat = getIntent().getIntExtra("seat", -1)
            GameClient.getInstance().connect(seat, it)
            // A missing seat extra connects with -1 but takes both stream URLs from seat 1.
            if (seat == -1) {
                setSrsUrl(it.getSrsUrl(1))
                setSrsStreamUrl(it.getSrsStreamUrl(1))
            } else {
                setSrsUrl(it.getSrsUrl(seat))
                setSrsStreamUrl(it.getSrsStreamUrl(seat))
            }
            // The URLs are stored here because onLocalSdp later passes them to requestServerSdp.
            initDevice(it, tzTaskCoin)
            startPlay()
            showDevice(it)
        }
    }

    override fun resumeLiveAudio() {
        if (!isInBackground() && useLiveAudio()) {
            getBinding().playerView.postDelayed({ this.restartBgm() }, 500)
        }
    }

    override fun changeScore(carScoreUpdate: ScoreBean) {
        onScoreUpdate(carScoreUpdate)
        val scoreInt = NumberUtils.toInt(carScoreUpdate.gameCoin, 0)
        // A coin below 2, or one equal to the last known coin, opens recharge instead of
        // onCoinChanged. For example, "1" parses to 1, which is below 2. A non-numeric value
        // parses to the default 0, so it also opens recharge.
        if (scoreInt < 2 || NumberUtils.isEqual(carScoreUpdate.gameCoin, getLastCoin())) {
            showRechargeDialog()
        } else {
            onCoinChanged(scoreInt)
        }
    }

    override fun loadGameInfo() {
        presenter.getGameInfo()
    }

    override fun onScoreUpdate(gameStatus: ScoreBean) {
        setCoinAndScore(gameStatus.gameCoin, gameStatus.gameScore)
        getBinding().timeView.setTime(1, gameStatus.sysTime)
    }

    // Game events posted on the EventBus, keyed by MessageBean.what
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageBean) {
        // Events can still arrive after the views are gone, so every branch is skipped without a
        // binding.
        if (getBinding() == null) return

        // Codes not listed here are ignored.
        when (event.what) {
            0 -> {
                GameClient.getInstance().disconnect()
                if (!isFinishing) finish()
            }

            1 -> {
                //游戏币不足
                if (getGameMode() == 1) {
                    showToast(R.string.game_insufficient_coins_tz)
                } else {
                    showRechargeDialog()
                }
            }

            2 -> {
                showMessage(event.obj as String)
            }

            1009 -> {
                //更新余额
                val remainCoin = event.obj as GameScoreBean
                // An empty remaining balance is stored and shown as "0".
                setChallengeCoin(if (remainCoin.remainCoin.isNullOrEmpty()) "0" else remainCoin.remainCoin)
                getBinding().challengeCoinView.setCoin(getChallengeCoin())
            }

            1005 -> {
                //同步游戏币跟积分
                val core = event.obj as GameScoreBean
                setCoinAndScore(core.coin, core.totalScore)
            }

            1006 -> {
                val core = event.obj as GameScoreBean
                // The push state is reset for every 1006 result. ret 6 closes any open draw dialog
                // and shows the message, while other results refresh the dialog.
                resetPushState()
                if (core.ret == 6) {
                    getDrawDialog()?.let { if (it.isShowing) it.dismiss() }
                    showMessage(core.msg)
                } else {
                    getDrawDialog()?.let { it.refresh() }
                }
            }

            1001 -> {
                val gameBean = event.obj as UserGameBaseBean
                // Codes 1001 and 1004 both show the player; 1003 hides it and 1002 updates it.
                showPlayer(gameBean)
            }

            1003 -> {
                val gameBean = event.obj as UserGameBaseBean
                hidePlayer(gameBean)
            }

            1004 -> {
                val gameBean = event.obj as UserGameBaseBean
                showPlayer(gameBean)
            }

            1002 -> {
                val gameBean = event.obj as UserGameBaseBean
                updatePlayer(gameBean)
            }

            1018 -> {
                val gameBean = event.obj as GameScoreBean
                addScore(gameBean.score)
            }

            1015 -> {
                //游戏中抽卡道具
                val result = event.obj as GameCardBean
                if (result.ret == 3) {
                    //抽卡
                    if (result.lotteryNum > 0) {
                        setLotteryAvailable(true)
                        if (getBinding().lotteryButton.isEnabled) {
                            setLotteryButtonEnabled(false)
                        }
                    } else {
                        setLotteryAvailable(false)
                        setLotteryButtonEnabled(true)
                    }
                } else if (result.ret == 5) {
                    setLotteryAvailable(true)
                }
            }

            1019 -> {
                val core = event.obj as GameScoreBean
                addScore(core.score)
                setCoinAndScore(core.coin, core.totalScore)
                getBinding().pushView.refresh()
            }

            1014 -> {
                val coinBean = event.obj as CardBean
                // The other-card view is visible only for a non-zero card id. With the panel
                // closed the card is shown directly; otherwise the card info is reloaded.
                getBinding().otherCardView.visibility = if (coinBean.cardIdOther != 0) View.VISIBLE else View.INVISIBLE
                if (!isCardPanelOpen()) {
                    showOtherCard(coinBean.cardIdOther)
                } else {
                    getCardInfo(false)
                }
            }
        }
    }

    override fun onPause() {
        // Audio is paused before super.onPause, while GameClient and the game are paused after it.
        if (useLiveAudio()) {
            LiveAudioPlayer.getInstance().pause()
        } else {
            MediaManager.getInstance().playBgm(false, App.config.gameAllBg)
        }
        super.onPause()
        GameClient.getInstance().onPause()
        onGamePause()
    }

    override fun onResume() {
        super.onResume()
        GameClient.getInstance().onResume()
        if (useLiveAudio()) {
            LiveAudioPlayer.getInstance().resume(0)
        } else {
            MediaManager.getInstance().playBgm(true, App.config.gameAllBg)
        }

        // User and card info are refreshed on every resume, not only the first.
        loadUserInfo()
        getCardInfo(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
        releaseGame()
    }

    override fun loadUserInfo() {
        presenter.getUserInfo()
    }

    override fun onCardInfo(selectCoinCardNum: Boolean, coinBean: CardBean?) {
        getCardPanel().setCard(coinBean)
        // A false flag only updates the card panel; true also reports the exclusive card.
        if (!selectCoinCardNum) {
            return
        }
        // A null bean, an empty count or a count of "0" all count as having no exclusive card.
        if (coinBean == null || TextUtils.isEmpty(coinBean.dxCardNum) || TextUtils.equals("0", coinBean.dxCardNum)) {
            showToast(R.string.game_exclusive_empty)
        } else {
            ExclusiveCardDialog(this).showCard(coinBean.dxCardId, coinBean.dxCardNum)
        }
    }


    override fun getCardInfo(isWait: Boolean) {
        presenter.getCardInfo(isWait)
    }

    override fun onTaskCoinList(taskCoinList: List<TaskCoinBean>) {
        getTaskPanel().submitList(taskCoinList)
        getTaskPanel().setPanelVisible(true)
    }

    override fun onTaskCoinReceived(position: Int, data: TaskReceiveBean) {
        getTaskPanel().markReceived(position)
        // rewardType 0 passes 1 and any other type passes 0.
        RewardDialog(this).showReward(false, 12, if (data.rewardType == 0) 1 else 0, data.score, null)
    }

    override fun onLocalSdp(id: String?) {
        // Without a local id no server SDP is requested.
        if (id.isNullOrEmpty()) return
        presenter.requestServerSdp(id, getSrsUrl(), getSrsStreamUrl())
    }

    override fun onServerSdp(data: String?, sdpBean: SdpBean?) {
        sdpBean?.let {
            // The remote SDP is applied only when the response carries a non-empty sdp.
            if (!TextUtils.isEmpty(it.sdp)) MediaManager.getInstance().setRemoteSdp(it.sdp)
        }
    }

    override fun useCard(id: String?) {
        // The panel closes even when canUseCard refuses the card.
        hideCardPanel()

        if (canUseCard()) {
            presenter.useCard(id)
        }
    }

    override fun toggleTaskPanel() {
        // A visible panel is hidden. Otherwise the list is fetched, and onTaskCoinList then fills
        // and shows the panel.
        if (getTaskPanel().getContentView().visibility == View.VISIBLE) {
            getTaskPanel().setPanelVisible(false)
        } else {
            presenter.getTaskCoinList()
        }
    }

    override fun claimTaskCoin(
        position: Int,
        taskInfo: TaskCoinBean
    ) {
        presenter.getTaskCoinClaim(position, taskInfo.id)
    }

    override fun startGame() {
        GameClient.getInstance().send(GameCommand.start())
    }

    override fun pushCoin(msg: Int) {
        // Game mode 1 sends challengePush and answers a coin shortage with a toast. Other modes
        // refresh pushView first and answer a shortage with the recharge dialog. Both modes reset
        // the push state when coins run short.
        if (getGameMode() == 1) {
            if (hasEnoughCoin(msg)) {
                GameClient.getInstance().send(GameCommand.challengePush(msg.toString(), GameCommand.getUserId()))
            } else {
                resetPushState()
                showToast(R.string.game_insufficient_coins_tz)
            }
        } else {
            getBinding().pushView.refresh()
            if (hasEnoughCoin(msg)) {

                GameClient.getInstance().send(GameCommand.push(msg.toString(), GameCommand.getUserId()))
            } else {
                resetPushState()
                showRechargeDialog()
            }
        }
    }

    override fun onGameSettle(gameStatus: ScoreBean, msg: String?) {
        // The displayed coin and score are updated before the settle command is sent.
        onScoreUpdate(gameStatus)
        GameClient.getInstance().send(GameCommand.settle(msg))
    }

    override fun onItemSelected(position: Int) {
        hideItemPanel()
        GameClient.getInstance().send(GameCommand.select(position))
    }

    override fun runDelayed(runnable: Runnable) {
        // Every delayed task uses a fixed 2000 ms delay on gameLayout.
        getBinding().gameLayout.postDelayed(runnable, 2000)
    }
}
