/*
 * Shows a non-cancelable game result dialog whose artwork, colors, texts and visible panel are
 * chosen by an integer mode from 0 to 11. Every public show* wrapper ends in showMode. onCreate
 * sizes the window and the shared views once, based on screen orientation, and wires the button.
 * showMode stores the mode and shows the dialog. It then makes one of scoreRoot, gxvRoot or
 * gxhRoot visible, fills it, and restarts the button's countdown. The mode field is shared state:
 * the countdown stop callback and the click handler both pass it to Listener.onChoice, and
 * isRewardMode reads it. Margins set through the two margin helpers stay on the views between
 * calls.
 */
package app.dialog2

import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.mvp.BaseDialog
import app.mvp.BasePresenter
import app.util.loadResource
import com.sydarix.miwanland.R
import com.sydarix.miwanland.app.App
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.databinding.DialogGxRegretBinding

/**
 * The listener is nullable and mutable so release can drop it. While it is null, a click dismisses
 * the dialog and the countdown callback does nothing.
 */
class RegretDialog(mContext: BaseActivity<*, *>, var mListener: Listener?) : BaseDialog<BasePresenter<*>, DialogGxRegretBinding>(mContext, R.style.center_dialog) {

    /**
     * Holds the last mode passed to showMode and starts at 0. Both button callbacks read it when
     * they fire, so showMode sets it before starting the countdown.
     */
    var mode = 0

    override fun initView() {
    }

    override fun release() {
        // binding is null-checked only here, so release can run even when no binding exists. The
        // listener is cleared only after the base release has run.
        if (binding != null) binding.tvBtn.stopTimer()
        super.release()
        // Once this is null, the stop callback returns early and a click falls back to dismiss().
        mListener = null
    }

    override fun createBinding(): DialogGxRegretBinding {
        return DialogGxRegretBinding.inflate(layoutInflater)
    }

    override fun dismiss() {
        super.dismiss()
        // The reset runs after the base dismiss, whatever path hid the dialog. showMode configures
        // and starts the countdown again on every call.
        binding.tvBtn.resetTimer()
    }

    /**
     * 显示不同类型弹窗
     * @param mode Int
     * @param value String
     * @param coinRemain String
     * @param coinReward String
     */
    fun showMode(mode: Int, value: String, coinRemain: String, coinReward: String) {
        // Stored first so that the nested when blocks, isRewardMode and both button callbacks see
        // the new mode.
        this.mode = mode

        // show() runs before the views are filled, so calling showMode on an open dialog restyles
        // it in place. A mode outside 0..11 matches no branch below and leaves the previous
        // content, but the countdown is still restarted.
        if (!isShowing) show()
        when (this.mode) {
            // Mode 0 uses the score panel with bright artwork and the yellow button. scoreTv's
            // bottom margin is not touched here, so it keeps whatever value the previous mode
            // left.
            0 -> {
                binding.scoreRoot.visibility = View.VISIBLE
                binding.gxhRoot.visibility = View.GONE
                binding.gxvRoot.visibility = View.GONE
                // 顶部图片设置
                binding.ivImage.loadResource(R.drawable.gm_gr3)
                // 顶部标题颜色UI
                binding.tvTitle.setTextColorRes(R.color.color_FFFFFF)
                // 边缘颜色
                binding.tvTitle.setRevStrokeColor(getColor(R.color.color_40E76000))
                // 让Label距离下边的距离
                setLabelBottomMargin(R.dimen.dimen_5dp)
                // 得分
                binding.scoreTitleTv.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    activity.resources.getDimension(R.dimen.dimen_14sp)
                )// 字体大小
                binding.scoreTitleTv.setFakeBoldText(true)
                binding.scoreTitleTv.visibility = View.VISIBLE
                binding.scoreTitleTv.setTextColorRes(R.color.color_FFFFFF)
                // 按钮背景
                binding.tvBtn.setBackgroundResource(R.drawable.bgr10_ffd108)
                // 分数样式
                binding.scoreTv.setTextColorRes(R.color.color_FFFFFF)
                binding.scoreTv.visibility = View.VISIBLE
                //          1.顶部文字
                binding.tvTitle.setContent(getString2(R.string.game_gx))
                //          2.分数Label文字：得分
                binding.scoreTitleTv.setContent(getString2(R.string.game_get_score))
                //          3.分数显示：传入分数
                binding.scoreTv.setContent(value)
            }
            // Modes 1, 5 and 9 share the muted artwork, title colors and button. The inner when
            // changes only the label text, label size, label margin and whether scoreTv is shown.
            1, 5, 9 -> {
                binding.scoreRoot.visibility = View.VISIBLE
                binding.gxhRoot.visibility = View.GONE
                binding.gxvRoot.visibility = View.GONE
                // 顶部图片
                binding.ivImage.loadResource(R.drawable.gm_gr4)
                // 顶部标题颜色UI
                binding.tvTitle.setTextColorRes(R.color.color_DBDFF0)
                binding.tvTitle.setRevStrokeColor(getColor(R.color.color_40031034))
                // 按钮背景
                binding.tvBtn.setBackgroundResource(R.drawable.bgr10_b9c3f4)
                when (mode) {
                    // Mode 1 uses the enlarged label as the message and hides scoreTv, so the
                    // value argument is never read.
                    1 -> {
                        // 让Label距离下边的距离
                        setLabelBottomMargin(0)
                        // 悔棋提示：字大小需要加大
                        binding.scoreTitleTv.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            activity.resources.getDimension(R.dimen.dimen_20sp)
                        )// 字体大小
                        binding.scoreTitleTv.setFakeBoldText(true)
                        binding.scoreTitleTv.visibility = View.VISIBLE
                        binding.scoreTitleTv.setTextColorRes(R.color.color_D9E0FF)
                        //          2.分数Label文字
                        binding.scoreTitleTv.setContent(getString2(R.string.game_regret_tip2))
                        //          1.顶部文字
                        binding.tvTitle.setContent(getString2(R.string.game_regret))
                        // 分数隐藏
                        binding.scoreTv.visibility = View.GONE
                    }
                    // Modes 5 and 9 differ only in the title string, and both show value as the
                    // remaining amount. Neither sets scoreTv's margin, so it keeps the value the
                    // previous mode left.
                    5 -> {
                        // 让Label距离下边的距离
                        setLabelBottomMargin(R.dimen.dimen_5dp)
                        // 剩余币
                        binding.scoreTitleTv.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            activity.resources.getDimension(R.dimen.dimen_14sp)
                        )// 字体大小
                        binding.scoreTitleTv.setFakeBoldText(true)
                        binding.scoreTitleTv.visibility = View.VISIBLE
                        binding.scoreTitleTv.setTextColorRes(R.color.color_D9E0FF)
                        //          2.分数Label文字：剩余币
                        binding.scoreTitleTv.setContent(getString2(R.string.game_remaining_coin))
                        //          1.顶部文字
                        binding.tvTitle.setContent(getString2(R.string.game_regret_tz))
                        // 分数显示
                        binding.scoreTv.visibility = View.VISIBLE
                        binding.scoreTv.setContent(value)
                    }
                    9 -> {
                        // 让Label距离下边的距离
                        setLabelBottomMargin(R.dimen.dimen_5dp)
                        binding.scoreTitleTv.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            activity.resources.getDimension(R.dimen.dimen_14sp)
                        )// 字体大小
                        binding.scoreTitleTv.setFakeBoldText(true)
                        binding.scoreTitleTv.visibility = View.VISIBLE
                        binding.scoreTitleTv.setTextColorRes(R.color.color_D9E0FF)
                        //          2.分数Label文字：剩余币
                        binding.scoreTitleTv.setContent(getString2(R.string.game_remaining_coin))
                        //          1.顶部文字
                        binding.tvTitle.setContent(getString2(R.string.game_regret_duel))
                        // 分数显示
                        binding.scoreTv.visibility = View.VISIBLE
                        binding.scoreTv.setContent(value)
                    }
                }


            }
            // Mode 2 mirrors mode 0 with different artwork, but moves the spacing from the label
            // (0) to the score (13dp).
            2 -> {
                binding.scoreRoot.visibility = View.VISIBLE
                binding.gxhRoot.visibility = View.GONE
                binding.gxvRoot.visibility = View.GONE
                // 顶部图片
                binding.ivImage.loadResource(R.drawable.gm_gr1)
                // 顶部标题颜色UI
                binding.tvTitle.setTextColorRes(R.color.color_FFFFFF)
                binding.tvTitle.setRevStrokeColor(getColor(R.color.color_40E76000))
                // 让Label距离下边的距离
                setLabelBottomMargin(0)
                setSubLabelBottomMargin(R.dimen.dimen_13dp)
                // 得分
                binding.scoreTitleTv.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    activity.resources.getDimension(R.dimen.dimen_14sp)
                )// 字体大小
                binding.scoreTitleTv.setFakeBoldText(true)
                binding.scoreTitleTv.visibility = View.VISIBLE
                binding.scoreTitleTv.setTextColorRes(R.color.color_FFFFFF)
                // 按钮背景
                binding.tvBtn.setBackgroundResource(R.drawable.bgr10_ffd108)
                // 分数样式
                binding.scoreTv.visibility = View.VISIBLE
                binding.scoreTv.setTextColorRes(R.color.color_FFFFFF)
                //          1.顶部文字
                binding.tvTitle.setContent(getString2(R.string.game_gx))
                //          2.分数Label文字：得分
                binding.scoreTitleTv.setContent(getString2(R.string.game_get_score))
                //          3.分数显示：传入分数
                binding.scoreTv.setContent(value)
            }
            // For modes 3, 7 and 11, scoreTv's margin is first reset to 0. Modes 7 and 11 then
            // raise it to 13dp, while mode 3 keeps 0.
            3, 7, 11 -> {
                binding.scoreRoot.visibility = View.VISIBLE
                binding.gxhRoot.visibility = View.GONE
                binding.gxvRoot.visibility = View.GONE
                // 顶部图片
                binding.ivImage.loadResource(R.drawable.gm_gr2)
                // 顶部标题颜色UI
                binding.tvTitle.setTextColorRes(R.color.color_DBDFF0)
                binding.tvTitle.setRevStrokeColor(getColor(R.color.color_40031034))
                // 让Label距离下边的距离
                setSubLabelBottomMargin(0)
                // 按钮背景
                binding.tvBtn.setBackgroundResource(R.drawable.bgr10_b9c3f4)
                when (mode) {
                    // Mode 3 pairs a 20dp label margin with the enlarged message label and hides
                    // the score, so, like mode 1, it ignores value.
                    3 -> {
                        //          分数Label
                        // 让Label距离下边的距离
                        setLabelBottomMargin(R.dimen.dimen_20dp)
                        // 字大小需要加大
                        binding.scoreTitleTv.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            activity.resources.getDimension(R.dimen.dimen_20sp)
                        )// 字体大小
                        binding.scoreTitleTv.setFakeBoldText(true)
                        binding.scoreTitleTv.visibility = View.VISIBLE
                        binding.scoreTitleTv.setTextColorRes(R.color.color_D9E0FF)
                        //          2.分数Label文字
                        binding.scoreTitleTv.setContent(getString2(R.string.game_regret_tip))
                        //          1.顶部文字
                        binding.tvTitle.setContent(getString2(R.string.game_regret))
                        // 分数隐藏
                        binding.scoreTv.visibility = View.GONE
                    }
                    // Mode 7 and the else branch differ only in the title text. The else branch is
                    // reached only by 11, because the outer branch admits just 3, 7 and 11.
                    7 -> {
                        //          分数Label
                        // 让Label距离下边的距离
                        setLabelBottomMargin(0)
                        // 让分数显示距离下边的距离
                        setSubLabelBottomMargin(R.dimen.dimen_13dp)
                        // 剩余币
                        binding.scoreTitleTv.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            activity.resources.getDimension(R.dimen.dimen_14sp)
                        )// 字体大小
                        binding.scoreTitleTv.setFakeBoldText(true)
                        binding.scoreTitleTv.visibility = View.VISIBLE
                        binding.scoreTitleTv.setTextColorRes(R.color.color_D9E0FF)
                        //          2.分数Label文字：剩余币
                        binding.scoreTitleTv.setContent(getString2(R.string.game_remaining_coin))
                        //          1.顶部文字
                        binding.tvTitle.setContent(getString2(R.string.game_regret_tz))
                        // 分数显示
                        binding.scoreTv.visibility = View.VISIBLE
                        binding.scoreTv.setContent(value)
                    }
                    else -> { // 11
                        //          分数Label
                        // 让Label距离下边的距离
                        setLabelBottomMargin(0)
                        // 让分数显示距离下边的距离
                        setSubLabelBottomMargin(R.dimen.dimen_13dp)
                        binding.scoreTitleTv.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            activity.resources.getDimension(R.dimen.dimen_14sp)
                        )// 字体大小
                        binding.scoreTitleTv.setFakeBoldText(true)
                        binding.scoreTitleTv.visibility = View.VISIBLE
                        binding.scoreTitleTv.setTextColorRes(R.color.color_D9E0FF)
                        //          2.分数Label文字：剩余币
                        binding.scoreTitleTv.setContent(getString2(R.string.game_remaining_coin))
                        //          1.顶部文字
                        binding.tvTitle.setContent(getString2(R.string.game_regret_duel))
                        // 分数显示
                        binding.scoreTv.visibility = View.VISIBLE
                        binding.scoreTv.setContent(value)
                    }
                }
            }
            // 奖励模式（竖向布局）
            4, 8 -> {
                // Only gxvRoot is visible here, so no label or score margins are set. Margins from
                // earlier modes stay on those hidden views.
                binding.scoreRoot.visibility = View.GONE
                binding.gxhRoot.visibility = View.GONE
                binding.gxvRoot.visibility = View.VISIBLE
                // 顶部图片
                binding.ivImage.loadResource(R.drawable.gm_gr3)
                // 顶部标题颜色UI
                binding.tvTitle.setTextColorRes(R.color.color_FFFFFF)
                // 边缘颜色
                binding.tvTitle.setRevStrokeColor(getColor(R.color.color_40E76000))
                // 按钮背景图
                binding.tvBtn.setBackgroundResource(R.drawable.bgr10_ffd108)
                //          分数
                binding.gxvScore.setContent(value)
                //          得币
                binding.gxvCoinReward.setContent(coinReward)
                //          剩余币，仅在特定模式下显示
                if (isSpecialUser()) {
                    // The remaining-coin row depends on App.config.gameType at this moment, not on
                    // the mode. coinRemain is written only when that check passes.
                    binding.gxvCoinRemainTip.visibility = View.VISIBLE
                    binding.gxvCoinRemain.visibility = View.VISIBLE
                    binding.gxvCoinRemain.setContent(coinRemain)
                } else {
                    binding.gxvCoinRemainTip.visibility = View.GONE
                    binding.gxvCoinRemain.visibility = View.GONE
                }
                //          Label设置，区分显示对应Label
                if (this.mode == 4) {
                    // Mode 4 takes the _tz strings and mode 8 the _duel ones. The same split is
                    // repeated for modes 6 and 10 below.
                    binding.tvTitle.setContent(getString2(R.string.game_gx_tz))
                    binding.gxvCoinRewardTip.setContent(getString2(R.string.game_reward_tz))
                } else {
                    binding.tvTitle.setContent(getString2(R.string.game_gx_duel))
                    binding.gxvCoinRewardTip.setContent(getString2(R.string.game_reward_duel))
                }
            }
            // 奖励模式（横向布局）
            6, 10 -> {
                // This horizontal reward variant also sets the score-panel margins (label 0, score
                // 13dp), even though scoreRoot is hidden. Those margins carry over to the next
                // score mode.
                binding.scoreRoot.visibility = View.GONE
                binding.gxhRoot.visibility = View.VISIBLE
                binding.gxvRoot.visibility = View.GONE
                // 顶部图片
                binding.ivImage.loadResource(R.drawable.gm_gr1)
                // 顶部标题颜色UI
                binding.tvTitle.setTextColorRes(R.color.color_FFFFFF)
                binding.tvTitle.setRevStrokeColor(getColor(R.color.color_40E76000))
                // 让Label距离下边的距离
                setLabelBottomMargin(0)
                setSubLabelBottomMargin(R.dimen.dimen_13dp)

                // 按钮背景图
                binding.tvBtn.setBackgroundResource(R.drawable.bgr10_ffd108)
                //        分数
                binding.gxhScore.setContent(value)
                //        得币
                binding.gxhCoinReward.setContent(coinReward)
                //        剩余币，仅在特定模式下显示
                if (isSpecialUser()) {
                    binding.gxhCoinRemainTip.visibility = View.VISIBLE
                    binding.gxhCoinRemain.visibility = View.VISIBLE
                    binding.gxhCoinRemain.setContent(coinRemain)
                } else {
                    binding.gxhCoinRemainTip.visibility = View.GONE
                    binding.gxhCoinRemain.visibility = View.GONE
                }
//        Label文字，区分显示对应Label
                if (this.mode == 6) {
                    // Mode 6 selects the _tz texts; anything else reaching here, which can only be
                    // 10, gets the _duel texts.
                    binding.tvTitle.setContent(getString2(R.string.game_gx_tz))
                    binding.gxhCoinRewardTip.setContent(getString2(R.string.game_reward_tz))
                } else {
                    binding.tvTitle.setContent(getString2(R.string.game_gx_duel))
                    binding.gxhCoinRewardTip.setContent(getString2(R.string.game_reward_duel))
                }
            }
        }


        // 设置计时自动退出
        binding.tvBtn.setupTimer(true, 10, getString2(R.string.game_exit_sec), getString2(R.string.game_exit))
        // This runs for every mode, including unmatched ones. The countdown is reconfigured with
        // 10 and the exit strings on each call before it starts. The stop callback registered in
        // onCreate then reports this.mode.
        binding.tvBtn.startTimer()
    }

    // 当前模式为奖励模式
    fun isRewardMode(): Boolean {
        // True exactly for the four modes that use gxvRoot or gxhRoot instead of scoreRoot.
        return this.mode == 8 || this.mode == 10 || this.mode == 6 || this.mode == 4
    }

    /**
     * True when the game type is 1, 9 or 10. Controls whether the remaining-coin rows are
     * shown in reward modes.
     */
    fun isSpecialUser(): Boolean {
        // gameType is read on each call, so a change in App.config affects the next showMode, not
        // content already on screen.
        return App.config.gameType == 1 || App.config.gameType == 9 || App.config.gameType == 10
    }

    /**
     * 显示悔棋提示面板
     */
    fun showRegretTip() {
        // Empty strings are fine here, because mode 3 hides scoreTv and never reads value or the
        // coin arguments.
        showMode(3, "", "", "")
    }

    /**
     * 显示得分
     * @param value 得分
     */
    fun showGxScore(value: String?) {
        // Null or empty input becomes "0", so showGxScore(null) shows 0 in mode 2. The coin
        // arguments are unused outside the reward modes.
        showMode(2, if (value.isNullOrEmpty()) "0" else value, "", "")
    }

    /**
     * 显示悔棋剩余
     * @param value 剩余数值
     */
    fun showRegretCoin(value: String?) {
        // Mode 11 is the duel-title variant of the muted remaining-coin layout.
        showMode(11, if (value.isNullOrEmpty()) "0" else value, "", "")
    }

    /**
     * 显示奖励结果
     * @param value 结果
     * @param coinRemain 剩余分数
     * @param coinReward 	得到分数
     */
    fun showRegretReward(
        value: String?,
        coinRemain: String,
        coinReward: String
    ) {
        // Mode 10 is the horizontal reward panel with duel texts. Only value gets the "0"
        // fallback; coinRemain and coinReward are shown as given.
        showMode(10, if (value.isNullOrEmpty()) "0" else value, coinRemain, coinReward)
    }

    /**
     * 显示悔棋剩余
     * @param value 剩余数值
     */
    fun showDuelCoin(value: String?) {
        // Mode 7 uses the same layout as 11 but with the _tz title.
        showMode(7, if (value.isNullOrEmpty()) "0" else value, "", "")
    }

    /**
     * 显示奖励结果
     * @param value 结果
     * @param coinRemain 剩余得分
     * @param coinReward 获得得分
     */
    fun showDuelReward(value: String?, coinRemain: String, coinReward: String) {
        // Mode 6 is the horizontal reward panel with the _tz texts.
        showMode(6, if (value.isNullOrEmpty()) "0" else value, coinRemain, coinReward)
    }

    /**
     * Window sizing, orientation-based sizes and listeners are applied once here, while showMode
     * handles only the per-mode content.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置dialog宽度铺满并居中
        val window = checkNotNull(window)
        // The window becomes full width, content height and centered. The attributes are assigned
        // back so the window applies the changes.
        val params = window.attributes
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.CENTER
        window.attributes = params

        // With both set to false, the back key and outside touches do not close the dialog. That
        // leaves the button handlers and direct dismiss calls.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // Orientation is sampled once, at creation. Portrait gets a taller image (223dp vs 180dp),
        // a larger button (154x50dp vs 125x34dp, 16sp vs 13sp text) and more space under scoreRoot
        // (41dp vs 21dp).
        if (activity.resources.configuration.orientation ==
            Configuration.ORIENTATION_PORTRAIT
        ) {
            (binding.scoreRoot.layoutParams as ConstraintLayout.LayoutParams).apply {
                // The cast requires scoreRoot to be a child of a ConstraintLayout, or it throws
                // ClassCastException. The params are then set back so the view requests a new
                // layout.
                this.bottomMargin = (getDimen(R.dimen.dimen_41dp))
            }.also {
                binding.scoreRoot.layoutParams = it
            }
            (binding.tvBtn.layoutParams as ConstraintLayout.LayoutParams).apply {
                this.width = getDimen(R.dimen.dimen_154dp)
                this.height = getDimen(R.dimen.dimen_50dp)
                // The top margin is 31dp in both orientations; only the button's size and text
                // size change.
                this.topMargin = getDimen(R.dimen.dimen_31dp)
            }.also {
                binding.tvBtn.layoutParams = it
                // 加大字体
                binding.tvBtn.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    activity.resources.getDimension(R.dimen.dimen_16sp)
                )
            }
            // 加大图片
            binding.ivImage.layoutParams.apply {
                // ivImage's params need no cast, because only height is changed.
                height = getDimen(R.dimen.dimen_223dp)
            }.also {
                binding.ivImage.layoutParams = it
            }


        } else {
            (binding.scoreRoot.layoutParams as ConstraintLayout.LayoutParams).apply {
                this.bottomMargin = (getDimen(R.dimen.dimen_21dp))
            }.also {
                binding.scoreRoot.layoutParams = it
            }
            (binding.tvBtn.layoutParams as ConstraintLayout.LayoutParams).apply {
                this.width = getDimen(R.dimen.dimen_125dp)
                this.height = getDimen(R.dimen.dimen_34dp)
                this.topMargin = getDimen(R.dimen.dimen_31dp)
            }.also {
                binding.tvBtn.layoutParams = it
                // 减小字体
                binding.tvBtn.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    activity.resources.getDimension(R.dimen.dimen_13sp)
                )
            }
            // 设置图片高度
            binding.ivImage.layoutParams.apply {
                height = getDimen(R.dimen.dimen_180dp)
            }.also {
                binding.ivImage.layoutParams = it
            }
        }

        // Forwards the current mode when the countdown's stop callback fires. It neither dismisses
        // nor hides the dialog itself, leaving that to the listener.
        binding.tvBtn.setStopTimerListener {
            if (binding == null || mListener == null) return@setStopTimerListener
            mListener?.onChoice(mode, this)
        }

        binding.tvBtn.setOnClickListener {
            // Without a listener, a click just closes the dialog. With one, closing is left to
            // onChoice, which receives the dialog.
            if (mListener == null) {
                dismiss()
                return@setOnClickListener
            }
            mListener?.onChoice(mode, this)
        }
    }

    /**
     * 显示悔棋
     */
    fun showRegret() {
        // Mode 1 ignores value, so empty strings are passed.
        showMode(1, "", "", "")
    }

    /**
     * 显示得分
     */
    fun showGx(value: String?) {
        // Mode 0 shows value as the score, with null or empty becoming "0".
        showMode(0, if (value.isNullOrEmpty()) "0" else value, "", "")
    }

    /**
     * 显示悔棋剩余
     * @param value 剩余数值
     */
    fun showRegretDuel(value: String?) {
        // Mode 9 is the muted remaining-coin layout with the duel title.
        showMode(9, if (value.isNullOrEmpty()) "0" else value, "", "")
    }

    /**
     * 显示奖励结果
     * @param value 我的结果
     * @param coinRemain 剩余得分
     * @param coinReward 获得得分
     */
    fun showGxDuelReward(
        value: String?,
        coinRemain: String,
        coinReward: String
    ) {
        // Mode 8 is the vertical reward panel with the _duel texts.
        showMode(8, if (value.isNullOrEmpty()) "0" else value, coinRemain, coinReward)
    }

    /**
     * 显示悔棋剩余
     * @param value 剩余数值
     */
    fun showRegretTz(value: String?) {
        // Mode 5 is the muted remaining-coin layout with the _tz title.
        showMode(5, if (value.isNullOrEmpty()) "0" else value, "", "")
    }

    /**
     * 显示奖励结果
     * @param value 结果
     * @param coinRemain 剩余得分
     * @param coinReward 获得得分
     */
    fun showGxReward(value: String?, coinRemain: String, coinReward: String) {
        // Mode 4 is the vertical reward panel with the _tz texts. coinRemain appears only if
        // isSpecialUser() returns true.
        showMode(
            4,
            if (value.isNullOrEmpty()) "0" else value,
            coinRemain,
            coinReward
        )
    }

    /**
     * Sets scoreTv's bottom margin, treating 0 as no margin rather than as a resource, since 0 is
     * never a valid resource id. The cast requires scoreTv's parent to be a LinearLayout. The
     * margin stays until another call changes it.
     */
    fun setSubLabelBottomMargin(dimenRes: Int) {
        (binding.scoreTv.layoutParams as LinearLayout.LayoutParams).apply {
            // dimenRes为0时下边距为0
            this.bottomMargin = if (dimenRes == 0) 0 else getDimen(dimenRes)
        }.also {
            binding.scoreTv.layoutParams = it
        }
    }

    /**
     * Works like setSubLabelBottomMargin but for scoreTitleTv. For example,
     * setLabelBottomMargin(R.dimen.dimen_5dp) puts that dimension under the label, while
     * setLabelBottomMargin(0) clears it.
     */
    fun setLabelBottomMargin(dimenRes: Int) {
        (binding.scoreTitleTv.layoutParams as LinearLayout.LayoutParams).apply {
            // dimenRes为0时下边距为0
            this.bottomMargin = if (dimenRes == 0) 0 else getDimen(dimenRes)
        }.also {
            binding.scoreTitleTv.layoutParams = it
        }
    }

    /**
     * onChoice receives the dialog itself and the dialog's mode at the moment of the click or
     * countdown stop, not a separate button choice.
     */
    interface Listener {
        fun onChoice(choice: Int, dialog: RegretDialog)
    }

}
