package i7

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.mvp.BaseMainPage
import app.util.ImageLoader
import com.google.android.material.appbar.AppBarLayout
import com.sydarix.miwanland.R
import com.sydarix.miwanland.bean.activity.ChallengeBaseBean
import com.sydarix.miwanland.databinding.ModuleEventChallengeBinding
import com.sydarix.miwanland.ui.event.main.EventFragment
import com.sydarix.miwanland.ui.event.main.adapter.ChallengeAdapter
import com.sydarix.miwanland.ui.main.MainActivity
import com.sydarix.miwanland.widget.appbar.AppBarChangeListener
import com.sydarix.miwanland.widget.appbar.AppBarChangeListener.State
import duel.challenge.ChallengeContract
import duel.challenge.DuelChallengePresenter

/**
 * Challenge page of the event tab: the user's challenge totals and one card per game with three
 * coin tiers. The cards are the challenge configs that
 * DuelChallengePresenter loads and groups by game.
 */
class ChallengeModule(activity: MainActivity, parent: ViewGroup?) :
    BaseMainPage<DuelChallengePresenter, ModuleEventChallengeBinding>(activity, parent),
    ChallengeContract.ChallengeView {

    // Assigned in onViewCreated, which the base constructor runs, so it takes no initializer
    // (that would run afterwards and overwrite it).
    lateinit var mAdapter: ChallengeAdapter

    override fun initPresenter() {
        presenter = DuelChallengePresenter()
        presenter.attachView(this)
    }

    override fun createBinding(viewGroup: ViewGroup?): ModuleEventChallengeBinding {
        return ModuleEventChallengeBinding.inflate(LayoutInflater.from(mainActivity), viewGroup, false)
    }

    override fun onViewCreated() {
        super.onViewCreated()
        ImageLoader.loadResource(binding.challengeTitle, R.drawable.event_title)
        binding.challengeAppBar.addOnOffsetChangedListener(object : AppBarChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
                binding.challengeAppBar.state = state
                // Pull-to-refresh only with the header fully expanded, as in the room page.
                EventFragment.Instance?.setRefreshEnabled(isRefreshEnabled())
            }
        })
        binding.challengeRv.layoutManager = LinearLayoutManager(mainActivity)
        mAdapter = ChallengeAdapter()
        binding.challengeRv.adapter = mAdapter
    }

    override fun onChallengeDataLoaded(challenge: ChallengeBaseBean?) {
        if (challenge == null) {
            return
        }
        binding.challengeCardNum.setContent(challenge.cardNum)
        binding.challengeTotalCoin.setContent(challenge.totalReward)
        binding.challengeSucNum.setContent(challenge.dareSuccessNum)
        mAdapter.submitList(challenge.macConfigs)
        // startTimer does nothing on an empty list, so it is started again once data is here,
        // but only while the page is shown.
        if (isReady()) {
            mAdapter.startTimer()
        }
    }

    fun refreshData() {
        presenter.getChallengeUser()
    }

    fun onPageShown() {
        setReady()
        refreshData()
        mAdapter.startTimer()
    }

    fun onPageHidden() {
        setNotReady()
        mAdapter.stopTimer()
    }

    fun isRefreshEnabled(): Boolean {
        return binding.challengeAppBar.state === State.EXPANDED
    }

    fun onDestroy() {
        mAdapter.stopTimer()
        release()
    }
}
