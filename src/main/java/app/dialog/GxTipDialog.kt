/*
 * Shows a bottom-themed reward tip with a fireworks image, an icon, a tip or title line, a
 * "+amount" text and a confirm button. Every public show method ends in applyTip. applyTip stores
 * the type, jump flag and listener in fields, shows the dialog if it is not already showing, and
 * picks an icon and string for each numeric type, handing types 3, 4, 6, 9 and 12 to private
 * helpers. onCreate sizes the window once, for portrait or landscape, and wires confirm to
 * onConfirmClick. Confirm either calls the stored listener or, for types 0 and 1 with jumping
 * enabled, opens another dialog before dismissing.
 */
package app.dialog

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.mvp.BaseDialog
import app.mvp.BasePresenter
import app.util.AppUtils
import app.util.ImageLoader
import com.sydarix.miwanland.R
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.deposit.CardClaimInfo
import com.sydarix.miwanland.databinding.DialogGxTipBinding
import exchange.ExchangeRewardDialog
import realname.RealNameDialog

/**
 * 奖励提示弹窗
 */
class GxTipDialog(mContext: BaseActivity<*, *>) :
    BaseDialog<BasePresenter<*>, DialogGxTipBinding>(mContext, R.style.bottom_theme) {
    /**
     * 当前弹窗类型
     */
    private var type: Int = 0

    /**
     * 确认点击回调
     */
    private var listener: OnTipClickListener? = null

    /**
     * 确认时是否跳转
     */
    private var jumpable: Boolean = false

    /**
     * Left empty; the views are set up in onCreate and again on each applyTip call.
     */
    override fun initView() {
    }

    override fun createBinding(): DialogGxTipBinding {
        return DialogGxTipBinding.inflate(layoutInflater)
    }

    /**
     * 显示提示
     */
    fun showTip(
        type: Int,
        data: String?,
        listener: OnTipClickListener?
    ) {
        // Passes jumping off and index 0, so with no listener a confirm tap only dismisses.
        showTipWithIndex(false, type, 0, data, listener)
    }

    /**
     * 显示提示
     * @param canJump 确认时是否跳转
     */
    fun showTipWithFlag(
        canJump: Boolean,
        type: Int,
        data: String?,
        listener: OnTipClickListener?
    ) {
        // Works like showTip but keeps canJump, so for type 0 or 1 with no listener, confirm opens
        // the real-name or exchange dialog first.
        showTipWithIndex(canJump, type, 0, data, listener)
    }

    fun showTipWithIndex(
        isJumpable: Boolean,
        type: Int,
        index: Int,
        data: String?,
        listener: OnTipClickListener?
    ) {
        // index only matters for types 6 and 12, where it picks the icon. No card info is passed,
        // so type 9 called this way hides every reward row.
        applyTip(isJumpable, type, index, data, null, listener)
    }

    /**
     * 显示领取卡片的提示，按返回的数量显示或隐藏各项
     */
    fun showCardTip(type: Int, info: CardClaimInfo?) {
        // Passes an empty data string and no listener. Type 9 ignores data, while any other type
        // would show just "+" as its amount.
        applyTip(false, type, 0, "", info, null)
    }

    /**
     * 应用提示
     * @param canJump 确认时是否跳转
     */
    fun applyTip(
        canJump: Boolean,
        type: Int,
        index: Int,
        data: String?,
        info: CardClaimInfo?,
        listener: OnTipClickListener?
    ) {
        // Kept in fields so onConfirmClick and jumpAndDismiss can read them later; a second call
        // while the dialog is open replaces all three.
        jumpable = canJump
        this.type = type
        this.listener = listener
        // Android runs onCreate on the first show(), so the orientation sizing is in place before
        // the views are filled. An open dialog is only rebound, not shown again.
        if (!isShowing) {
            show()
        }
        // Type 9 is skipped here because applyNewGameCardConfig sets these two views from the card
        // info.
        if (this.type != 9) {
            binding.dataText.visibility = View.VISIBLE
            binding.iconImage.visibility = View.VISIBLE
        }
        // Most branches show ic_gold and "+data". For example, type 5 with data "30" shows the
        // sign-in success string and "+30". A type with no branch only updates the stored state
        // and leaves the earlier texts and icon on screen.
        when (this.type) {
            0, 1 -> {
                ImageLoader.loadResource(binding.iconImage, R.drawable.ic_gold)
                binding.tipText.setDisplayText(getString2(R.string.user_bind_suc))
                binding.dataText.setDisplayText(String.format("+%s", data))
            }
            7 -> {
                ImageLoader.loadResource(binding.iconImage, R.drawable.ic_gold)
                // Type 7 writes titleText rather than tipText, so tipText keeps whatever an
                // earlier call set.
                binding.titleText.setDisplayText(getString2(R.string.game_exchange_suc))
                binding.dataText.setDisplayText(String.format("+%s", data))
            }
            9 -> {
                applyNewGameCardConfig(info)
            }
            6 -> {
                applyTaskReceiveConfig(index, data)
            }
            5 -> {
                ImageLoader.loadResource(binding.iconImage, R.drawable.ic_gold)
                binding.tipText.setDisplayText(getString2(R.string.task_sign_success))
                binding.dataText.setDisplayText(String.format("+%s", data))
            }
            2 -> {
                ImageLoader.loadResource(binding.iconImage, R.drawable.ic_gold)
                binding.tipText.setDisplayText(getString2(R.string.user_exchange_suc))
                binding.dataText.setDisplayText(String.format("+%s", data))
            }
            10 -> {
                ImageLoader.loadResource(binding.iconImage, R.drawable.ic_gold)
                binding.tipText.setDisplayText(getString2(R.string.user_exchange_suc))
                binding.dataText.setDisplayText(String.format("+%s", data))
            }
            8 -> {
                ImageLoader.loadResource(binding.iconImage, R.drawable.ic_gold)
                binding.tipText.setDisplayText(getString2(R.string.user_exchange_suc))
                binding.dataText.setDisplayText(String.format("+%s", data))
            }
            3, 4 -> {
                applyContentConfig(this.type, data)
            }
            11 -> {
                ImageLoader.loadResource(binding.iconImage, R.drawable.ic_gold)
                binding.tipText.setDisplayText(getString2(R.string.task_receive_success))
                binding.dataText.setDisplayText(String.format("+%s", data))
            }
            12 -> {
                applyCheckInConfig(index, data)
            }
            13 -> {
                ImageLoader.loadResource(binding.iconImage, R.drawable.ic_gold)
                binding.tipText.setDisplayText(getString2(R.string.task_receive_success))
                binding.dataText.setDisplayText(String.format("+%s", data))
            }
            14 -> {
                ImageLoader.loadResource(binding.iconImage, R.drawable.ic_gold)
                binding.tipText.setDisplayText(getString2(R.string.gl_luck_tip))
                binding.dataText.setDisplayText(String.format("+%s", data))
            }
        }
    }

    /**
     * 应用卡片领取配置，无数据时全部隐藏
     */
    private fun applyNewGameCardConfig(info: CardClaimInfo?) {
        // Only the type 9 path can hide dataText and iconImage. applyTip sets them back to VISIBLE
        // for other types.
        if (null == info) {
            binding.dataText.visibility = View.GONE
            binding.iconImage.visibility = View.GONE
            binding.duelCardImage.visibility = View.GONE
            binding.duelCardText.visibility = View.GONE
            binding.kickCardImage.visibility = View.GONE
            binding.kickCardText.visibility = View.GONE
        } else {
            applySendScoreVisibility(info)
            applyDuelCardVisibility(info)
            applyKickCardVisibility(info)
        }
        // Set in both branches, including when info is null and every reward row is hidden.
        binding.tipText.setDisplayText(getString2(R.string.task_receive_success))
    }

    /**
     * 应用发送积分可见性
     */
    private fun applySendScoreVisibility(info: CardClaimInfo) {
        // The check compares text, so only exactly "0", null or empty hides the row. A sendScore
        // of "5" shows the coin icon and "+5".
        if (info.sendScore.isNullOrEmpty() || TextUtils.equals("0", info.sendScore)) {
            binding.dataText.visibility = View.GONE
            binding.iconImage.visibility = View.GONE
        } else {
            binding.dataText.visibility = View.VISIBLE
            binding.iconImage.visibility = View.VISIBLE
            ImageLoader.loadResource(binding.iconImage, R.drawable.ic_gold)
            binding.dataText.setDisplayText("+" + info.sendScore)
        }
    }

    /**
     * 应用决斗卡可见性
     */
    private fun applyDuelCardVisibility(info: CardClaimInfo) {
        // Same rule as the score row, applied to the duel card icon and count.
        if (info.duelCard.isNullOrEmpty() || TextUtils.equals("0", info.duelCard)) {
            binding.duelCardImage.visibility = View.GONE
            binding.duelCardText.visibility = View.GONE
        } else {
            binding.duelCardImage.visibility = View.VISIBLE
            binding.duelCardText.visibility = View.VISIBLE
            ImageLoader.loadResource(binding.duelCardImage, R.drawable.ic_card)
            binding.duelCardText.setDisplayText("+" + info.duelCard)
        }
    }

    /**
     * 应用踢人卡可见性
     */
    private fun applyKickCardVisibility(info: CardClaimInfo) {
        // Same rule again, for the kick card row with its own icon.
        if (info.kickCard.isNullOrEmpty() || TextUtils.equals("0", info.kickCard)) {
            binding.kickCardImage.visibility = View.GONE
            binding.kickCardText.visibility = View.GONE
        } else {
            binding.kickCardImage.visibility = View.VISIBLE
            binding.kickCardText.visibility = View.VISIBLE
            ImageLoader.loadResource(binding.kickCardImage, R.drawable.ic_card_t)
            binding.kickCardText.setDisplayText("+" + info.kickCard)
        }
    }

    /**
     * 应用任务领取配置
     */
    private fun applyTaskReceiveConfig(index: Int, data: String?) {
        // Index 2 shows the card icon and 1 the star. Anything else, including the 0 passed by
        // showTip, shows the coin.
        when (index) {
            2 -> ImageLoader.loadResource(binding.iconImage, R.drawable.ic_card)
            1 -> ImageLoader.loadResource(binding.iconImage, R.drawable.ic_star)
            else -> ImageLoader.loadResource(binding.iconImage, R.drawable.ic_gold)
        }
        binding.tipText.setDisplayText(getString2(R.string.task_receive_success))
        binding.dataText.setDisplayText(String.format("+%s", data))
    }

    /**
     * 应用消息领取配置，类型4显示星星图标
     */
    private fun applyContentConfig(type: Int, data: String?) {
        // Type 3 gets the coin icon and type 4 the star; both use the message-received string.
        ImageLoader.loadResource(
            binding.iconImage,
            if (type == 4) R.drawable.ic_star else R.drawable.ic_gold
        )
        binding.tipText.setDisplayText(getString2(R.string.user_msg_receive))
        binding.dataText.setDisplayText(String.format("+%s", data))
    }

    /**
     * 应用领取配置，序号0显示金币图标，否则显示星星图标
     */
    private fun applyCheckInConfig(index: Int, data: String?) {
        if (index == 0) {
            ImageLoader.loadResource(binding.iconImage, R.drawable.ic_gold)
        } else {
            ImageLoader.loadResource(binding.iconImage, R.drawable.ic_star)
        }
        binding.tipText.setDisplayText(getString2(R.string.task_receive_success))
        binding.dataText.setDisplayText(String.format("+%s", data))
    }

    /**
     * 关闭弹窗
     */
    override fun dismiss() {
        super.dismiss()
        // With the listener cleared, a later applyTip call that passes none falls back to
        // jumpAndDismiss on confirm.
        listener = null
        release()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the dialog has no window, since its attributes are edited below.
        val win = checkNotNull(window)
        val lp = win.attributes
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Orientation is read only here, at creation, so a reused instance keeps the layout chosen
        // the first time it was shown.
        if (mContext.getResources()
                .getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
        ) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.BOTTOM
        } else {
            // Landscape centers a narrower window and shrinks the images, margins and text sizes.
            // setTextSize uses COMPLEX_UNIT_PX because getDimension already returns pixels.
            lp.width = AppUtils.getDialogWidth(mContext)
            lp.gravity = Gravity.CENTER
            val contentParams =
                binding.contentImage.layoutParams
            contentParams.width = getDimen(R.dimen.dimen_115dp)
            contentParams.height = getDimen(R.dimen.dimen_64dp)
            binding.contentImage.layoutParams = contentParams
            val rootParams =
                binding.rootLayout.layoutParams as FrameLayout.LayoutParams
            rootParams.topMargin = getDimen(R.dimen.dimen_35dp)
            binding.rootLayout.layoutParams = rootParams
            val titleParams =
                binding.titleText.layoutParams as LinearLayout.LayoutParams
            titleParams.topMargin = getDimen(R.dimen.dimen_46dp)
            binding.titleText.layoutParams = titleParams
            binding.titleText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                mContext.getResources().getDimension(R.dimen.dimen_15sp)
            )
            // applyTip never makes tipText visible again, so in landscape only the title and the
            // amount show.
            binding.tipText.visibility = View.GONE
            val coinParams =
                binding.coinLayout.layoutParams as LinearLayout.LayoutParams
            coinParams.topMargin = getDimen(R.dimen.dimen_15dp)
            binding.coinLayout.layoutParams = coinParams
            val iconParams =
                binding.iconImage.layoutParams
            iconParams.width = getDimen(R.dimen.dimen_26dp)
            iconParams.height = getDimen(R.dimen.dimen_26dp)
            binding.iconImage.layoutParams = iconParams
            binding.dataText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                mContext.getResources().getDimension(R.dimen.dimen_20sp)
            )
            val textParams =
                binding.confirmText.layoutParams as LinearLayout.LayoutParams
            textParams.topMargin = getDimen(R.dimen.dimen_20dp)
            binding.confirmText.layoutParams = textParams
        }
        // The edited attributes take effect only once they are set back on the window.
        win.setAttributes(lp)
        // Back presses and outside taps do not close it, so closing goes through the confirm
        // button.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        ImageLoader.loadResource(binding.contentImage, R.drawable.ic_fireworks)
        binding.confirmText.setOnClickListener { v -> onConfirmClick(v) }
    }

    /**
     * 确认点击事件
     */
    fun onConfirmClick(v: View?) {
        // This path does not dismiss; the listener's onConfirm decides what happens to the dialog.
        if (null != listener) {
            listener!!.onConfirm()
        } else {
            jumpAndDismiss()
        }
    }

    /**
     * 触发跳转并关闭弹窗
     */
    fun jumpAndDismiss() {
        // The jump happens only when jumpable was set and the type is 0 or 1; every other case
        // just dismisses.
        if (jumpable) {
            when (type) {
                0 -> RealNameDialog(mContext, 0).setStatus(0)
                1 -> ExchangeRewardDialog(mContext).showDialog()
            }
        }
        dismiss()
    }

    /**
     * 确认点击监听器
     */
    interface OnTipClickListener {
        fun onConfirm()
    }
}
