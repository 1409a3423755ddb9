/*
 * Builds a rank dialog page: a horizontal list of game types above a view pager with two rank
 * lists, current week and then last week. onViewCreated wires the close button, the game-type
 * adapter and the pager tabs. Both a game-type click and a tab callback call the subclass's
 * onRankSelected with the selected game type and a page position.
 */
package app.rank

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mvp.BaseExtraPage
import app.mvp.BasePresenter
import com.sydarix.miwanland.R
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.databinding.ModuleLaRankBinding
import com.sydarix.miwanland.ui.home.rank.RankLaAdapter
import com.sydarix.miwanland.ui.home.rank.RankTabAdapter
import menu.ItemListener
import menu.MenuItemImpl

abstract class RankPageBase<P : BasePresenter<*>, T>(var dialog: Dialog, context: BaseActivity<*, *>, group: ViewGroup?, extra: Int) :
    BaseExtraPage<P, ModuleLaRankBinding, Int>(context, group, extra) {

    /**
     * All three are lateinit and assigned in onViewCreated, so reading them earlier throws.
     */
    lateinit var mRankTabAdapter: RankTabAdapter
    lateinit var mCurrentAdapter: RankLaAdapter
    lateinit var mLastAdapter: RankLaAdapter

    override fun onViewCreated() {
        super.onViewCreated()
        binding.close.setOnClickListener {
            dialog.dismiss()
        }
        binding.rvTab.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        mRankTabAdapter = RankTabAdapter()
        binding.rvTab.adapter = mRankTabAdapter
        // loadRankData runs before mCurrentAdapter and mLastAdapter are assigned below, so an
        // implementation must not read them synchronously.
        loadRankData()
        val viewList: ArrayList<View> = ArrayList()
        val titleList: ArrayList<MenuItemImpl> = ArrayList()
        val inflate = LayoutInflater.from(activity)
        // type 1: current week, type 0: last week
        mCurrentAdapter = createRankPage(inflate, viewList, titleList, 1, R.string.event_week_current)
        mLastAdapter = createRankPage(inflate, viewList, titleList, 0, R.string.event_week_last)
        binding.tab.setViewPager(binding.viewPager, titleList, viewList)
        binding.tab.setOnTabSelectListener(object : ItemListener {
            override fun onItemSelected(position: Int) {

            }

            override fun onItemRemoved(position: Int) {
                val post = Runnable {
                    onRankSelected(mRankTabAdapter.selectedGameType, position)
                }
                // The reload is posted on the tab view to run 70 ms later instead of inside the
                // callback.
                binding.tab.postDelayed(post, 70)
            }
        })
        mRankTabAdapter.setOnItemClickListener { adapter, view, p ->
            if (p != mRankTabAdapter.selectedPosition) {
                val oldPosition = mRankTabAdapter.selectedPosition
                mRankTabAdapter.selectedPosition = p
                // Refreshes every item from the old to the new selection inclusive, so both rows
                // redraw their state. For example, old 1 and new 4 refresh items 1 to 4.
                if (oldPosition > mRankTabAdapter.selectedPosition)
                    mRankTabAdapter.notifyItemRangeChanged(mRankTabAdapter.selectedPosition, oldPosition - mRankTabAdapter.selectedPosition + 1)
                else
                    mRankTabAdapter.notifyItemRangeChanged(oldPosition, mRankTabAdapter.selectedPosition - oldPosition + 1)
                // A game-type change reloads for the page the pager currently shows.
                onRankSelected(mRankTabAdapter.selectedGameType, binding.viewPager.currentItem)
            }
        }
    }

    abstract fun onRankSelected(gameType: Int, position: Int)

    abstract fun loadRankData()


    fun createRankPage(inflate: LayoutInflater, viewList: ArrayList<View>, titleList: ArrayList<MenuItemImpl>, type: Int, resId: Int): RankLaAdapter {
        // With attachToRoot false, the pager supplies layout params, but the RecyclerView is not
        // added to it here.
        val recyclerView = inflate.inflate(R.layout.module_rv, binding.viewPager, false) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val rankLaPoolAdapter = RankLaAdapter(type)
        recyclerView.adapter = rankLaPoolAdapter
        viewList.add(recyclerView)
        // The week type doubles as the tab item's id.
        titleList.add(MenuItemImpl(type, getString2(resId)))
        return rankLaPoolAdapter
    }

    override fun createBinding(group: ViewGroup?): ModuleLaRankBinding {
        return ModuleLaRankBinding.inflate(LayoutInflater.from(activity), group, false)
    }

}
