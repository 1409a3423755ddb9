/*
 * Shows a bottom sheet with the details of one duel record: a state logo, the game name, a user
 * avatar and name, and card, task, coin and reward values. bindRecord shows the dialog if needed,
 * then fills every view from a DuelRecordBean. It picks the logo and reward visibility from
 * mMyLogoState and the user fields from isRoom. onCreate makes the window full width at the
 * bottom, passes three 10dp margins to setMarginsWithoutTop, and lets back presses, outside taps
 * and the close button dismiss it.
 */
package app.ui.duel

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.mvp.BaseDialog
import app.mvp.BasePresenter
import app.util.ImageLoader
import com.sydarix.miwanland.R
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.duel.DuelRecordBean
import com.sydarix.miwanland.databinding.DialogDuelRecordDetailsBinding

/**
 * 对战记录详情弹窗
 */
class DuelRecordDialog(mContext: BaseActivity<*, *>) :
    BaseDialog<BasePresenter<*>, DialogDuelRecordDetailsBinding>(
        mContext, R.style.bottom_theme
    ) {

    override fun initView() {
    }

    override fun createBinding(): DialogDuelRecordDetailsBinding {
        return DialogDuelRecordDetailsBinding.inflate(layoutInflater)
    }

    fun bindRecord(bean: DuelRecordBean) {
        // Shown first so the dialog is created before its views change; an open dialog is rebound
        // in place.
        if (!isShowing) {
            show()
        }
        val mMyLogoState = bean.mMyLogoState
        // Only state 0 changes logoImage's size and top margin, and no branch restores them, so a
        // reused dialog keeps that size for states 1 and 2. A value other than 0, 1 or 2 leaves
        // the logo and reward views as they were.
        when (mMyLogoState) {
            0 -> {
                //状态0时显示为P3
                val layoutParams =
                    binding.logoImage.layoutParams as ConstraintLayout.LayoutParams
                //宽度
                layoutParams.width = getDimen(R.dimen.dimen_136dp)
                //高度
                layoutParams.height = getDimen(R.dimen.dimen_34dp)
                //距离顶部，上边距
                layoutParams.topMargin = getDimen(R.dimen.dimen_83dp)
                binding.logoImage.layoutParams = layoutParams
                ImageLoader.loadResource(binding.logoImage, R.drawable.duel_p3)
                binding.rewardLabel.visibility = View.VISIBLE
                binding.rewardIcon.visibility = View.VISIBLE
                binding.rewardText.visibility = View.VISIBLE
                // INVISIBLE keeps the tag's space in the layout, unlike the GONE used for state 2.
                binding.stateTag.visibility = View.INVISIBLE
            }

            1 -> {
                ImageLoader.loadResource(binding.logoImage, R.drawable.duel_p1)
                binding.rewardLabel.visibility = View.VISIBLE
                binding.rewardIcon.visibility = View.VISIBLE
                binding.rewardText.visibility = View.VISIBLE
                binding.stateTag.visibility = View.VISIBLE
            }

            2 -> {
                ImageLoader.loadResource(binding.logoImage, R.drawable.duel_p2)
                binding.rewardLabel.visibility = View.GONE
                binding.rewardIcon.visibility = View.GONE
                binding.rewardText.visibility = View.GONE
                binding.stateTag.visibility = View.GONE
            }
        }
        binding.gameNameText.setDisplayText(bean.gameName)

        //是否为房间
        if (bean.isRoom()) {
            ImageLoader.loadUrlWithPlaceholder(
                binding.avatarImage,
                bean.oneUserImageUrl,
                R.drawable.ic_head,
                R.drawable.ic_head
            )
            binding.userNameText.setDisplayText(bean.oneUserName)
            ImageLoader.loadUrl(binding.smallImage, bean.oneSmallImageUrl)
        } else {
            ImageLoader.loadUrlWithPlaceholder(
                binding.avatarImage,
                bean.userImageUrl,
                R.drawable.ic_head,
                R.drawable.ic_head
            )
            binding.userNameText.setDisplayText(bean.userName)
            ImageLoader.loadUrl(binding.smallImage, bean.smallImageUrl)
        }
        ImageLoader.loadResource(binding.cardIcon, R.drawable.ic_card)
        binding.cardText.setDisplayText(bean.daraCard)
        binding.endTimeText.setDisplayText(bean.endTime)
        binding.taskText.setFormattedText(bean.mTargetId, bean.daraTask)
        ImageLoader.loadResource(binding.coinIcon, R.drawable.ic_gold)
        binding.coinText.setDisplayText(bean.daraCoin)
        // The reward icon and text are filled even when state 2 has hidden them.
        ImageLoader.loadResource(binding.rewardIcon, R.drawable.ic_gold)
        binding.rewardText.setDisplayText(bean.daraReword)
    }

    /**
     * Only delegates to the base dismiss; unlike the tip dialog, nothing is cleared here.
     */
    override fun dismiss() {
        super.dismiss()
    }

    fun onCloseClick(v: View?) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the dialog has no window.
        val win = checkNotNull(window)
        setMarginsWithoutTop(
            R.dimen.dimen_10dp, R.dimen.dimen_10dp,
            R.dimen.dimen_10dp
        )
        val lp = win.attributes
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.BOTTOM
        win.attributes = lp
        // Unlike the tip dialog, back presses and outside taps close this one.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        binding.closeButton.setOnClickListener { v -> onCloseClick(v) }
    }
}
