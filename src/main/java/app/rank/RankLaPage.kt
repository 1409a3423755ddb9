package app.rank

import android.app.Dialog
import android.view.ViewGroup
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.activity.RankBean
import com.sydarix.miwanland.bean.game.GameRoomCoinBean
import com.sydarix.miwanland.ui.home.rank.RankContract
import com.sydarix.miwanland.ui.home.rank.RankPresenterImpl

/**
 * Rank tab of the landscape operate dialog: the same game tabs and weekly rankings as RankActivity.
 */
class RankLaPage(dialog: Dialog, context: BaseActivity<*, *>, group: ViewGroup?, extra: Int) :
    RankPageBase<RankPresenterImpl, Any>(dialog, context, group, extra), RankContract.RankView {

    override fun initView() {
        presenter = RankPresenterImpl()
        presenter.attachView(this)
    }

    override fun loadRankData() {
        presenter.loadGameTabs()
    }

    /**
     * Called by the dialog each time this page is shown: reloads the ranking in view.
     */
    override fun onResume() {
        onRankSelected(mRankTabAdapter.selectedGameType, binding.viewPager.currentItem)
    }

    override fun onRankSelected(gameType: Int, position: Int) {
        // No game tab, no request. Page 0 is the current week, page 1 last week.
        if (gameType == -1) return
        if (position == 0) {
            presenter.loadExpectedRewardRank(gameType)
        } else {
            presenter.loadRewardRank(gameType)
        }
    }

    override fun showGameTabs(dataList: List<GameRoomCoinBean>) {
        mRankTabAdapter.submitList(dataList)
    }

    // A response for a game type that is no longer selected is dropped.
    override fun showExpectedRewardRank(gameType: Int, dataList: List<RankBean>?) {
        if (mRankTabAdapter.selectedGameType == gameType) {
            mCurrentAdapter.submitList(dataList)
        }
    }

    override fun showRewardRank(gameType: Int, dataList: List<RankBean>?) {
        if (mRankTabAdapter.selectedGameType == gameType) {
            mLastAdapter.submitList(dataList)
        }
    }
}
