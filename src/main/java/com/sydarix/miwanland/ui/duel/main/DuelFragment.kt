/*
 * Shows the duel home screen. Each time the fragment becomes visible it asks the presenter for
 * duel info, and showDuelInfo fills the header, rank, profile, records and adapters, then calls
 * notifyTabSelected. Presenter callbacks that carry an isDuel flag open the accept, challenge or
 * open dialog when it is true, and the real-name notice when it is false. currentTag and
 * pendingTag come from the last showDuelInfo and are handed to the accept and open dialogs. Bus
 * events reach onBusEvent through a forwarder that lives from initData until onDestroyView.
 */
package com.sydarix.miwanland.ui.duel.main

import android.annotation.SuppressLint
import android.view.View
import com.sydarix.miwanland.R
import com.sydarix.miwanland.bean.duel.DuelBean
import com.sydarix.miwanland.bean.duel.DuelGameBean
import com.sydarix.miwanland.bean.duel.DuelHallBaseBean
import com.sydarix.miwanland.databinding.FragmentDuelBinding
import com.sydarix.miwanland.event.bus.BusEvent
import com.sydarix.miwanland.event.bus.BusEventForwarderD
import app.duel2.DuelAcceptDialog
import duel.challenge.DuelChallengeDialog
import duel.DuelOpenDialog
import listener.GameScoreListener
import realname.RealNameDialog
import app.util.ImageLoader

/**
 * describe：决斗首页
 */
class DuelFragment : DuelBaseFragment<DuelPresenter, FragmentDuelBinding>(), DuelContract.DuelView,
    GameScoreListener {
    /**
     * Holds the bus-event forwarder, not the presenter. It is nullable so onDestroyView skips
     * unregister when initData never ran.
     */
    var duelPresenter: BusEventForwarderD? = null

    override fun showChallengeState(isDuel: Boolean, position: Int) {
        if (isDuel) {
            val duel = duelAdapter.getItem(position) ?: return
            // A -1 type from the adapter means there is no usable tab, so no dialog opens; a
            // missing item at position also returns silently.
            if (tabAdapter.getTypeSkippingHeader(false) == -1) return
            val dialog = DuelAcceptDialog(mainActivity, 0)
            // Closing the dialog re-runs notifyTabSelected, so tab state reflects whatever the
            // dialog changed.
            dialog.setOnDismissListener { notifyTabSelected() }
            dialog.loadDuelAccept(duel.userId, duel.roomId, currentTag, pendingTag)
        } else {
            showNoticeDialog()
        }
    }

    private fun showNoticeDialog() {
        // Every isDuel=false branch in this class ends here, always with status 1.
        RealNameDialog(mainActivity, 0).setStatus(1)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showHallInfo(duel: DuelHallBaseBean?) {
        // Null hall info leaves both the duel list and the tabs as they were.
        if (duel != null) {
            duelAdapter.submitList(duel.resultList)
            tabAdapter.notifyDataSetChanged()
        }
    }

    override fun showLoading(isDuel: Boolean) {
        if (isDuel) {
            val dialog = DuelChallengeDialog(mainActivity)
            dialog.requestChallengeUser()
        } else {
            showNoticeDialog()
        }
    }

    override fun setRefreshing(isDuel: Boolean) {
        if (isDuel) {
            // Uses the true variant of the lookup, where showChallengeState uses false; -1 again
            // blocks the dialog.
            val tag = tabAdapter.getTypeSkippingHeader(true)
            if (tag == -1) return
            val dialog = DuelOpenDialog(mainActivity, 0)
            dialog.setOnDismissListener { notifyTabSelected() }
            // Passes the same tab list that getGameList returns.
            dialog.setDuelData(tag, currentTag, pendingTag, tabAdapter.items)
        } else {
            showNoticeDialog()
        }
    }

    override fun initView() {
        // The presenter must be attached here, before onFragmentShown calls getDuelInfo.
        presenter = DuelPresenter()
        presenter.attachView(this)
    }

    override fun initData() {
        super.initData()
        duelPresenter = BusEventForwarderD(mainActivity, this)
        duelPresenter?.register()
    }

    override fun onFragmentShown() {
        super.onFragmentShown()
        // Duel info is requested on every show, and the result comes back through showDuelInfo.
        presenter.getDuelInfo()
    }

    override fun onFragmentHidden() {
        super.onFragmentHidden()
        // Stops the countdown and the record switcher so neither keeps running while hidden;
        // resetState then runs last.
        binding.danCoinTime.stopCountdown()
        dataHelper?.stop()
        resetState()
    }

    override fun onTabSelected(tag: Int, title: String?) {
        presenter.onStateUpdate(tag, title)
    }

    override fun onAcceptItem(rank: Int) {
        presenter.onRankChanged(rank)
    }

    override fun onChallengeOpen() {
        // onChallengeOpen maps to the presenter's onLoadFailed and onDuelOpen to onRefresh.
        presenter.onLoadFailed()
    }

    override fun onDuelOpen() {
        presenter.onRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        duelPresenter?.unregister()
        duelPresenter = null
    }

    override fun onBusEvent(event: BusEvent?) {
        if (event == null) return
        // Only code 110 is handled, and only while visible; all other codes are ignored.
        if (event.code == 110 && isFragmentVisible()) {
            notifyTabSelected()
        }
    }

    override fun showDuelInfo(duel: DuelBean) {
        // These two image URLs become the tags passed into the accept and open dialogs.
        currentTag = duel.smallImageUrl
        pendingTag = duel.imageUrl
        ImageLoader.loadResource(binding.danCoinIv, R.drawable.ic_gold)
        binding.danCoinTv.showText(duel.todayPool)
        binding.danCoinTime.startCountdown(duel.mSystemTime, duel.mCurrentTime, duel.mEndTime)

        //段位
        ImageLoader.loadUrlWithPlaceholder(
            binding.danLevelIv, duel.imageUrl, R.drawable.ic_empty, R.drawable.ic_empty
        )
        // The king-rank branch hides the five level views and the title and shows only a
        // multiplier, e.g. rankLevel 3 gives "x3".
        if (duel.kingRank) {
            //常王
            binding.danLevel1.visibility = View.INVISIBLE
            binding.danLevel2.visibility = View.INVISIBLE
            binding.danLevel0.visibility = View.INVISIBLE
            binding.danLevel3.visibility = View.INVISIBLE
            binding.danLevel4.visibility = View.INVISIBLE
            binding.danLevelTv.visibility = View.INVISIBLE
            binding.danLevelNum.visibility = View.VISIBLE
            binding.danLevelNum.showText("x" + duel.rankLevel)
        } else {
            binding.danLevelTv.visibility = View.VISIBLE
            binding.danLevelNum.visibility = View.INVISIBLE
            // Outside king rank, stars come from rankLevelInit and rankLevel.
            updateStars(duel.rankLevelInit, duel.rankLevel)
            binding.danLevelTv.showText(duel.danLevel)
        }

        //信息
        ImageLoader.loadUrlWithPlaceholder(
            binding.danDtHead, duel.userPic, R.drawable.ic_head, R.drawable.ic_head
        )
        binding.danDtName.showText(duel.nickName)
        ImageLoader.loadResource(binding.danDtLevelIv, R.drawable.home_vip)
        binding.danDtLevelTv.showText(duel.rankName)
        binding.danDtSeasonTime.showFormatText(R.string.duel_season_end, duel.season, duel.seasonTime)
        binding.danRankDay.showText(duel.todayIndex)
        binding.danRankSeason.showText(duel.seasonIndex)
        binding.danStarNum.showText(duel.todayVictory)
        binding.danKickCard.showText(duel.cardNum)
        binding.danChallengeCard.showText(duel.dareCardNum)
        tabAdapter.submitData(duel.configList)
        starAdapter.submitData(duel.rankLevelList)

        // A null or empty record list hides the switcher and stops and clears the helper.
        // Otherwise the helper gets the list but starts only while the fragment is visible.
        if (duel.recordList.isNullOrEmpty()) {
            binding.awsSwitcherRoot.visibility = View.GONE
            dataHelper?.stop()
            dataHelper?.setData(null)
        } else {
            binding.awsSwitcherRoot.visibility = View.VISIBLE
            dataHelper?.setData(duel.recordList)
            if (isFragmentVisible()) {
                dataHelper?.start()
            }
        }
        // Runs last, so tab selection sees the configList submitted above.
        notifyTabSelected()
    }

    override fun getGameList(): List<DuelGameBean>? {
        return tabAdapter.items
    }

    companion object {
        var current: DuelFragment? = null

        /**
         * Synchronized so concurrent callers get one shared instance. current is public and can be
         * set elsewhere.
         */
        @Synchronized
        fun getInstance(): DuelFragment {
            if (current == null) {
                current = DuelFragment()
            }
            return current!!
        }
    }
}
