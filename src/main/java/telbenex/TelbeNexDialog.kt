/*
 * Shows a centred, non-cancelable dialog that presents a player's rank from a UserGameBaseBean: a
 * rank image, a rank name or count, up to five lit or dark stars, and a timed button. The mode
 * value chooses between two layouts: 0 uses DialogTelbeNexBinding, and any other value uses
 * DialogTelbeNexLanBinding. Every later step looks up the binding through getStandardBinding or
 * getLanBinding, branching on the same mode. The usual flow is construct, then showGameBean, which
 * shows the dialog, fills the views and starts the button timer. When that timer stops, the
 * TimeoutListener gets this dialog.
 */
package telbenex

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import app.mvp.BaseDialog
import app.mvp.BasePresenter
import app.util.ImageLoader
import com.sydarix.miwanland.R
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.game.UserGameBaseBean
import com.sydarix.miwanland.databinding.DialogTelbeNexBinding
import com.sydarix.miwanland.databinding.DialogTelbeNexLanBinding
import com.sydarix.miwanland.widget.RefreshView

/**
 * mode is read once in createBinding to pick the layout, then read again at each branch. Changing
 * it with setMode after the binding exists makes the typed getter return null, so those branches
 * do nothing.
 */
class TelbeNexDialog(
    mContext: BaseActivity<*, *>,
    private var mode: Int,
    private var listener: TimeoutListener?,
) : BaseDialog<BasePresenter<*>, ViewBinding>(mContext, R.style.center_dialog) {
    /**
     * Holds only the most recent count animation, so startCountdownAnimation can cancel it before
     * replacing it.
     */
    private var animator: ValueAnimator? = null

    /**
     * Callback fired when the button's timer stops; it receives the dialog so the receiver can
     * dismiss or reuse it.
     */
    interface TimeoutListener {
        fun onTimeout(dialog: TelbeNexDialog)
    }

    /**
     * mode 0 inflates the standard layout; any other value, not just 1, inflates the Lan layout.
     */
    override fun createBinding(): ViewBinding =
        if (mode == 0) DialogTelbeNexBinding.inflate(layoutInflater) else DialogTelbeNexLanBinding.inflate(
            layoutInflater
        )

    override fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // checkNotNull throws IllegalStateException if the dialog has no window, rather than
        // silently skipping the sizing.
        val dialogWindow = checkNotNull(window)
        val params = dialogWindow.attributes
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        dialogWindow.attributes = params
        // With both cancel paths off, back press and outside taps do nothing, so the dialog closes
        // only through code such as the timeout listener.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // The lambdas read the listener field when the timer stops, not when they are registered,
        // so a later setMListener call still takes effect; a null listener makes the stop a no-op.
        if (mode == 0) {
            getStandardBinding()?.tvBtn?.setStopTimerListener {
                listener?.onTimeout(this)
            }
        } else {
            getLanBinding()?.tvBtn?.setStopTimerListener {
                listener?.onTimeout(this)
            }
        }
    }

    /**
     * Releases the timed button of whichever layout matches mode, then lets the base dialog do its
     * own release.
     */
    override fun release() {
        if (mode == 0) {
            getStandardBinding()?.let { binding ->
                binding.tvBtn.release()
            }
        } else {
            getLanBinding()?.let { binding ->
                binding.tvBtn.release()
            }
        }
        super.release()
    }

    /**
     * The dialog is dismissed first and the button timer is stopped afterwards; the binding lookup
     * is still needed, so a mode mismatch leaves the timer running.
     */
    override fun dismiss() {
        super.dismiss()
        if (mode == 0) {
            getStandardBinding()?.let { binding ->
                binding.tvBtn.stopTimer()
            }
        } else {
            getLanBinding()?.let { binding ->
                binding.tvBtn.stopTimer()
            }
        }
    }

    /**
     * The cast to Int holds because the only animator here is built with ofInt; for example, an
     * animated value of 7 displays as "x7".
     */
    private fun ValueAnimator.updateCountText(view: RefreshView) {
        view.setDisplayText("x${animatedValue as Int}")
    }

    /**
     * Animates the number on refreshView from start to end over two seconds. If start is greater
     * than end it counts down, so 10 to 0 shows x10 down to x0. Any running animation is cancelled
     * first so that two animators never write to the same view.
     */
    fun startCountdownAnimation(
        start: Int,
        end: Int,
        refreshView: RefreshView
    ) {
        // 取消之前的动画
        animator?.cancel()

        // 创建新动画
        animator = ValueAnimator.ofInt(start, end).apply {
            duration = 2000 // 2秒动画时长
            addUpdateListener {
                it.updateCountText(refreshView)
            }
            start()
        }
    }

    /**
     * 设置 延时监听
     */
    fun setMListener(listener: TimeoutListener?) {
        // The new listener replaces the old one and is used by the timer callbacks registered in
        // onCreate.
        this.listener = listener
    }

    /**
     * 获取 延时超过时间监听
     */
    fun getListener() = listener

    /**
     * 设置 模式切换
     */
    fun setMode(mode: Int) {
        // Does not re-inflate; only later branches see the new value, while the binding keeps the
        // layout chosen at creation.
        this.mode = mode
    }

    /**
     * 获取 模式
     */
    fun getMode() = mode

    /**
     * 标准绑定数据
     */
    fun getStandardBinding(): DialogTelbeNexBinding? {
        // Returns null when the binding is the Lan layout or has not been created, which is why
        // every caller uses a safe call.
        if (binding is DialogTelbeNexBinding) {
            return binding as DialogTelbeNexBinding
        } else {
            return null
        }
    }

    /**
     * Lan 绑定数据
     */
    fun getLanBinding(): DialogTelbeNexLanBinding? {
        // Mirror of getStandardBinding for the Lan layout; returns null in the other mode.
        if (binding is DialogTelbeNexLanBinding) {
            return binding as DialogTelbeNexLanBinding
        } else {
            return null
        }
    }

    /**
     * 展示 决斗之星
     */
    fun showGameBean(sBean: UserGameBaseBean) {
        // show() runs first so that, on the first show, Dialog.onCreate has registered the
        // stop-timer listener before the binder calls startTimer.
        if (!isShowing) {
            show()
        }
        // Same mode split as createBinding; if mode was changed since inflation, the chosen binder
        // finds no matching binding and nothing is filled or started.
        if (mode == 0) {
            bindStandardDan(sBean)
        } else {
            bindLanDan(sBean)
        }
    }

    /**
     * Lan 段位绑定
     */
    private fun bindLanDan(sBean: UserGameBaseBean) {
        // Fills the Lan layout: the light background, the rank image from the URL, the stars and
        // text, then the button config and timer.
        getLanBinding()?.let { binding ->
            ImageLoader.loadResource(binding.ivLight, R.drawable.event_light)
            ImageLoader.loadUrl(binding.danLevelIv, sBean.currentImageUrl)
            // The bean's fields map positionally: currentRankLevel selects the star layout,
            // userCurrentRankLevel is the lit count, currentKingRank switches to the count
            // display, and currentDanLevel is the rank name.
            updateStarViews(
                binding.danLevel1,
                binding.danLevel2,
                binding.danLevel0,
                binding.danLevel3,
                binding.danLevel4,
                binding.danLevelTv,
                binding.danLevelNum,
                sBean.currentRankLevel,
                sBean.userCurrentRankLevel,
                sBean.currentKingRank,
                sBean.currentDanLevel,
                sBean.currentWinRankLevel
            )

            // Lan 按钮展示 样式
            binding.tvBtn.setConfig(
                true,
                6,
                getString2(R.string.game_exit_sec),
                getString2(R.string.game_exit)
            )
            // Timer starts last, after the config is set; its stop triggers the listener
            // registered in onCreate.
            binding.tvBtn.startTimer()
        }
    }

    /**
     * 标准 段位绑定
     */
    private fun bindStandardDan(sBean: UserGameBaseBean) {
        // Same steps as bindLanDan; the only difference is the second setConfig argument, 10 here
        // against 6 in the Lan layout.
        getStandardBinding()?.let { binding ->
            ImageLoader.loadResource(binding.ivLight, R.drawable.event_light)
            ImageLoader.loadUrl(binding.danLevelIv, sBean.currentImageUrl)
            updateStarViews(
                binding.danLevel1,
                binding.danLevel2,
                binding.danLevel0,
                binding.danLevel3,
                binding.danLevel4,
                binding.danLevelTv,
                binding.danLevelNum,
                sBean.currentRankLevel,
                sBean.userCurrentRankLevel,
                sBean.currentKingRank,
                sBean.currentDanLevel,
                sBean.currentWinRankLevel
            )

            // 标准按钮展示 样式
            binding.tvBtn.setConfig(
                true,
                10,
                getString2(R.string.game_exit_sec),
                getString2(R.string.game_exit)
            )
            binding.tvBtn.startTimer()
        }
    }

    /**
     * star3 receives danLevel0, not a numbered level, so it is the middle view that the four-star
     * layout hides. Stars are lit left to right among the visible ones, up to userRank. A userRank
     * outside the layout's range leaves every visible star dark. winRank is accepted but not read.
     */
    fun updateStarViews(
        star1: AppCompatImageView,
        star2: AppCompatImageView,
        star3: AppCompatImageView,
        star4: AppCompatImageView,
        star5: AppCompatImageView,
        ivDanTv: RefreshView,
        ivDanTvNum: RefreshView,
        dan: Int,//几星
        userRank: Int,//用户等级几星
        king: Boolean,
        danName: String,
        winRank: Int
    ) {
        // King ranks hide all stars and the name text, showing only the count. For example,
        // userRank 12 displays "x12". No star images are loaded on this path.
        if (king) {//王者段位
            star1.visibility = View.INVISIBLE
            star2.visibility = View.INVISIBLE
            star3.visibility = View.INVISIBLE
            star4.visibility = View.INVISIBLE
            star5.visibility = View.INVISIBLE
            ivDanTv.visibility = View.INVISIBLE
            ivDanTvNum.visibility = View.VISIBLE
            ivDanTvNum.setDisplayText("x${userRank}")

        } else {
            // Non-king ranks show danName and hide the count view, then pick which stars appear
            // based on dan.
            ivDanTv.visibility = View.VISIBLE
            ivDanTvNum.visibility = View.INVISIBLE
            ivDanTv.setDisplayText(danName)
            // dan 4 and dan 3 are special layouts; every other value, including 0, negative
            // numbers and values above 5, takes the five-star layout.
            when (dan) {
                // Four visible stars with the middle slot (star3) hidden, so the layout splits two
                // and two. For example, userRank 3 lights star1, star2 and star4, and leaves star5
                // dark.
                4 -> {//4颗星
                    star1.visibility = View.VISIBLE
                    star2.visibility = View.VISIBLE
                    star3.visibility = View.INVISIBLE
                    star4.visibility = View.VISIBLE
                    star5.visibility = View.VISIBLE
                    // star3 is not given an image in this branch because it stays INVISIBLE.
                    when (userRank) {
                        1 -> {// 1颗
                            ImageLoader.loadResource(star1, R.drawable.duel_star_p)
                            ImageLoader.loadResource(star2, R.drawable.duel_star_n)
                            ImageLoader.loadResource(star4, R.drawable.duel_star_n)
                            ImageLoader.loadResource(star5, R.drawable.duel_star_n)
                        }

                        2 -> {// 2颗
                            ImageLoader.loadResource(star1, R.drawable.duel_star_p)
                            ImageLoader.loadResource(star2, R.drawable.duel_star_p)
                            ImageLoader.loadResource(star4, R.drawable.duel_star_n)
                            ImageLoader.loadResource(star5, R.drawable.duel_star_n)
                        }

                        3 -> {// 3颗
                            ImageLoader.loadResource(star1, R.drawable.duel_star_p)
                            ImageLoader.loadResource(star2, R.drawable.duel_star_p)
                            ImageLoader.loadResource(star4, R.drawable.duel_star_p)
                            ImageLoader.loadResource(star5, R.drawable.duel_star_n)
                        }

                        4 -> {// 4颗
                            //亮星
                            ImageLoader.loadResource(star1, R.drawable.duel_star_p)
                            ImageLoader.loadResource(star2, R.drawable.duel_star_p)
                            ImageLoader.loadResource(star4, R.drawable.duel_star_p)
                            ImageLoader.loadResource(star5, R.drawable.duel_star_p)
                        }

                        else -> {
                            //暗星
                            ImageLoader.loadResource(star1, R.drawable.duel_star_n)
                            ImageLoader.loadResource(star2, R.drawable.duel_star_n)
                            ImageLoader.loadResource(star4, R.drawable.duel_star_n)
                            ImageLoader.loadResource(star5, R.drawable.duel_star_n)
                        }
                    }
                }

                // Three centred stars: the outer two, star1 and star5, are hidden and not loaded.
                3 -> {//3颗星
                    star1.visibility = View.INVISIBLE
                    star2.visibility = View.VISIBLE
                    star3.visibility = View.VISIBLE
                    star4.visibility = View.VISIBLE
                    star5.visibility = View.INVISIBLE

                    // Lighting runs left to right over star2, star3, star4. For example, userRank
                    // 2 lights star2 and star3 and leaves star4 dark; 0 or anything above 3 leaves
                    // all three dark.
                    if (userRank == 1) {//1颗
                        ImageLoader.loadResource(star2, R.drawable.duel_star_p)
                        ImageLoader.loadResource(star3, R.drawable.duel_star_n)
                        ImageLoader.loadResource(star4, R.drawable.duel_star_n)
                    } else if (userRank == 2) {// 2颗
                        ImageLoader.loadResource(star2, R.drawable.duel_star_p)
                        ImageLoader.loadResource(star3, R.drawable.duel_star_p)
                        ImageLoader.loadResource(star4, R.drawable.duel_star_n)

                    } else if (userRank == 3) {// 3颗
                        ImageLoader.loadResource(star2, R.drawable.duel_star_p)
                        ImageLoader.loadResource(star3, R.drawable.duel_star_p)
                        ImageLoader.loadResource(star4, R.drawable.duel_star_p)

                    } else {
                        //暗星
                        ImageLoader.loadResource(star2, R.drawable.duel_star_n)
                        ImageLoader.loadResource(star3, R.drawable.duel_star_n)
                        ImageLoader.loadResource(star4, R.drawable.duel_star_n)
                    }
                }

                else -> {//其余段位: 5颗星
                    // All five stars are visible and lit left to right. For example, userRank 4
                    // lights star1 to star4 and leaves star5 dark.
                    star1.visibility = View.VISIBLE
                    star2.visibility = View.VISIBLE
                    star3.visibility = View.VISIBLE
                    star4.visibility = View.VISIBLE
                    star5.visibility = View.VISIBLE
                    // Any userRank other than 1..5 falls to else and shows all five stars dark.
                    when (userRank) {
                        1 -> {// 1颗
                            ImageLoader.loadResource(star1, R.drawable.duel_star_p)
                            ImageLoader.loadResource(star2, R.drawable.duel_star_n)
                            ImageLoader.loadResource(star3, R.drawable.duel_star_n)
                            ImageLoader.loadResource(star4, R.drawable.duel_star_n)
                            ImageLoader.loadResource(star5, R.drawable.duel_star_n)
                        }

                        2 -> {// 2颗
                            ImageLoader.loadResource(star1, R.drawable.duel_star_p)
                            ImageLoader.loadResource(star2, R.drawable.duel_star_p)
                            ImageLoader.loadResource(star3, R.drawable.duel_star_n)
                            ImageLoader.loadResource(star4, R.drawable.duel_star_n)
                            ImageLoader.loadResource(star5, R.drawable.duel_star_n)
                        }

                        3 -> {// 3颗
                            ImageLoader.loadResource(star1, R.drawable.duel_star_p)
                            ImageLoader.loadResource(star2, R.drawable.duel_star_p)
                            ImageLoader.loadResource(star3, R.drawable.duel_star_p)
                            ImageLoader.loadResource(star4, R.drawable.duel_star_n)
                            ImageLoader.loadResource(star5, R.drawable.duel_star_n)
                        }

                        4 -> {// 4颗
                            ImageLoader.loadResource(star1, R.drawable.duel_star_p)
                            ImageLoader.loadResource(star2, R.drawable.duel_star_p)
                            ImageLoader.loadResource(star3, R.drawable.duel_star_p)
                            ImageLoader.loadResource(star4, R.drawable.duel_star_p)
                            ImageLoader.loadResource(star5, R.drawable.duel_star_n)
                        }

                        5 -> {// 5颗
                            ImageLoader.loadResource(star1, R.drawable.duel_star_p)
                            ImageLoader.loadResource(star2, R.drawable.duel_star_p)
                            ImageLoader.loadResource(star3, R.drawable.duel_star_p)
                            ImageLoader.loadResource(star4, R.drawable.duel_star_p)
                            ImageLoader.loadResource(star5, R.drawable.duel_star_p)
                        }

                        else -> {
                            //暗星
                            ImageLoader.loadResource(star1, R.drawable.duel_star_n)
                            ImageLoader.loadResource(star2, R.drawable.duel_star_n)
                            ImageLoader.loadResource(star3, R.drawable.duel_star_n)
                            ImageLoader.loadResource(star4, R.drawable.duel_star_n)
                            ImageLoader.loadResource(star5, R.drawable.duel_star_n)
                        }
                    }
                }
            }
        }
    }
}
