/*
 * Shows a bottom dialog with three duel ranking pages in a ViewPager: today, yesterday and season,
 * with rankType 1, 2 and 3. A radio group and the pager keep each other in sync. Selecting a page
 * loads that ranking from the presenter after a short delay. The presenter answers through
 * showDuelRank, which routes the list to the matching page adapter by rankType.
 */
package com.sydarix.miwanland.dialog.duel.rank

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.util.AppUtils
import com.sydarix.miwanland.R
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.duel.DuelRankBean
import com.sydarix.miwanland.databinding.DialogDuelRankBinding
import com.sydarix.miwanland.widget.tablayout.InnerPagerAdapter
import app.mvp.BaseDialog
import menu.MenuItemImpl
import java.util.ArrayList

public class DuelRankDialog(mContext: BaseActivity<*, *>) : BaseDialog<DuelRankPresenter, DialogDuelRankBinding>(mContext, R.style.bottom_theme), DuelRankContract.View {
    /**
     * All three adapters stay null until onCreate, so rankings delivered earlier are dropped.
     */
    private var dayAdapter: DuelRankAdapter? = null
    private var yesterdayAdapter: DuelRankAdapter? = null
    private var seasonAdapter: DuelRankAdapter? = null
    /**
     * Any rankType other than 1, 2 or 3 is ignored.
     */
    override fun showDuelRank(rankType: Int, duelRankBeans: List<DuelRankBean>?) {
        when (rankType) {
            1 -> dayAdapter?.submitList(duelRankBeans)
            2 -> yesterdayAdapter?.submitList(duelRankBeans)
            3 -> seasonAdapter?.submitList(duelRankBeans)
        }
    }

    override fun initView() {
        presenter = DuelRankPresenter()
        presenter.attachView(this)
    }

    override fun dismiss() {
        super.dismiss()
        release()
    }

    override fun createBinding(): DialogDuelRankBinding {
        return DialogDuelRankBinding.inflate(layoutInflater)
    }

    /**
     * Pages are appended in call order. onCreate's order therefore makes page index equal to
     * rankType minus 1.
     */
    fun createRankPage(pages: ArrayList<View>, titles: ArrayList<MenuItemImpl>, rankType: Int, titleRes: Int): DuelRankAdapter {
        val recyclerView = layoutInflater.inflate(R.layout.module_rv, binding.rank, false) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        val adapter = DuelRankAdapter(rankType)
        recyclerView.adapter = adapter
        pages.add(recyclerView)
        titles.add(MenuItemImpl(rankType, getString(titleRes)))
        return adapter
    }

    /**
     * For example, 3 gives 2, and 1 or any unknown type gives 0.
     */
    fun pageIndexOf(rankType: Int): Int {
        when (rankType) {
            2 -> return 1
            3 -> return 2
            else -> return 0
        }
    }

    /**
     * setCurrentItem does not fire onPageSelected when the index is unchanged. Opening on the
     * current page, such as rankType 1 while on page 0, therefore loads directly.
     */
    fun showPage(rankType: Int) {
        show()
        val index = pageIndexOf(rankType)
        if (binding.rank.currentItem != index) {
            binding.rank.setCurrentItem(index, true)
        } else {
            loadRank(index)
        }
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    /**
     * A tab check moves the pager, and onPageSelected checks the tab back. Its isChecked guard
     * stops the loop.
     */
    private fun onTabChecked(group: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.rb_day) {
            binding.rank.setCurrentItem(0, true)
        } else if (checkedId == R.id.rb_yesterday) {
            binding.rank.setCurrentItem(1, true)
        } else if (checkedId == R.id.rb_season) {
            binding.rank.setCurrentItem(2, true)
        }
    }

    /**
     * Maps a page index to a rankType, index plus 1, and falls back to the season ranking, 3, for
     * any other index.
     */
    private fun loadRank(page: Int) {
        when (page) {
            0 -> presenter.getDuelRank(1)
            1 -> presenter.getDuelRank(2)
            2 -> presenter.getDuelRank(3)
            else -> presenter.getDuelRank(3)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置Dialog
        val window = checkNotNull(getWindow())
        // Applies the 10dp margins on the sides other than the top.
        setMarginsWithoutTop(R.dimen.dimen_10dp, R.dimen.dimen_10dp, R.dimen.dimen_10dp)
        // 自定义Window参数
        val layoutParams = window.attributes
        // The height is 70% of the screen, for example 2000 px gives 1400.
        layoutParams.height = (AppUtils.getScreenHeight(mContext) * 0.7).toInt()
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.gravity = Gravity.BOTTOM
        window.attributes = layoutParams
        // Dialog设置
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // 设置监听
        binding.close.setOnClickListener { v: View -> this.onCloseClick(v) }
        // 设置排行榜分页
        val pages = ArrayList<View>()
        // 设置标签标题
        val titles = ArrayList<MenuItemImpl>()
        // 创建RecyclerView
        this.dayAdapter = createRankPage(pages, titles, 1, R.string.task_today)
        this.yesterdayAdapter = createRankPage(pages, titles, 2, R.string.task_yesterday)
        this.seasonAdapter = createRankPage(pages, titles, 3, R.string.task_season)
        // 设置页面适配器及监听
        val pagerAdapter = InnerPagerAdapter(pages, titles)
        binding.rank.adapter = pagerAdapter
        // A limit of 2 keeps all three pages alive, so no list is rebuilt on swipe.
        binding.rank.offscreenPageLimit = 2
        binding.rank.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // ignored
            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.small.setTitle(getString(R.string.duel_rank_day))
                        if (!binding.rbDay.isChecked) {
                            binding.rbDay.isChecked = true
                        }
                    }

                    1 -> {
                        // The yesterday page uses the same title text as the day page.
                        binding.small.setTitle(getString(R.string.duel_rank_day))
                        if (!binding.rbYesterday.isChecked) {
                            binding.rbYesterday.isChecked = true
                        }
                    }

                    else -> {
                        binding.small.setTitle(getString(R.string.duel_rank_season))
                        if (!binding.rbSeason.isChecked) {
                            binding.rbSeason.isChecked = true
                        }
                    }
                }
                // The load runs 70 ms after selection, for the selected page's rankType.
                binding.rank.postDelayed({ this@DuelRankDialog.loadRank(position) }, 70L)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // ignored
            }
        })
        //设置tab
        binding.tab.setOnCheckedChangeListener { group: RadioGroup, checkedId: Int -> this.onTabChecked(group, checkedId) }
    }
}
