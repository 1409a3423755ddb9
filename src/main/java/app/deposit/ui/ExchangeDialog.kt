/*
 * Shows a dialog that converts the user's game score into coins at the rate of their VIP level.
 * initView attaches a VipPresenterImpl, and requestExchangeData asks it to load level data. The
 * VipView overrides receive the results: onUserInfoLoaded works out maxCoin, pre-fills the amount
 * field and builds a coloured tip line, and showCoinExchanged confirms a completed exchange.
 * onClick checks the entered amount against maxCoin before asking the presenter to exchange, so
 * maxCoin is the state shared between loading and submitting. onCreate sizes the window and views
 * according to dialogStyle.
 */
package app.deposit.ui

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.dialog.GxTipDialog
import app.mvp.BaseDialog
import app.util.AppUtils
import app.util.ImageLoader
import app.util.NumberUtils
import com.sydarix.miwanland.R
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.activity.VipLevelBean
import com.sydarix.miwanland.bean.user.UserInfoBean
import com.sydarix.miwanland.databinding.DialogExSoreBinding
import app.account.LocaleUtils

class ExchangeDialog(
    activity: BaseActivity<*, *>,
    var dialogStyle: Int,
    var exchangeType: Int
) : BaseDialog<VipPresenterImpl, DialogExSoreBinding>(activity, R.style.center_dialog), VipContract.VipView,
    View.OnClickListener {

    /**
     * Largest whole number of coins the current score can buy, kept as a decimal string. It stays
     * "0" until onUserInfoLoaded runs, and onClick rejects every exchange while it is "0".
     */
    private var maxCoin: String = "0"

    override fun initView() {
        presenter = VipPresenterImpl()
        presenter.attachView(this)
    }

    /**
     * When show is true, a hidden dialog is opened first. When show is false, only a dialog that
     * is already visible is refreshed; otherwise the method returns without changing maxCoin or
     * the views.
     */
    override fun onUserInfoLoaded(show: Boolean, vipBean: VipLevelBean, bean: UserInfoBean) {
        if (show) {
            if (!isShowing) {
                this.show()
            }
        } else if (!isShowing) {
            return
        }
        // With gameScore "2500" and rankConvert "100", dividing to 0 decimal places gives "25". A
        // score below the rate yields "0" and no division is done.
        maxCoin = if (NumberUtils.isAtLeast(bean.gameScore, vipBean.rankConvert)) {
            NumberUtils.divide(bean.gameScore, vipBean.rankConvert, 0)
        } else {
            "0"
        }
        binding.etCoin.setTextString(maxCoin)
        // The ratio text shows how many score points buy one coin, for example "100:1" when
        // rankConvert is 100.
        val coinTip = "${vipBean.rankConvert}:1"
        val gameScore = LocaleUtils.getStringFormatted(R.string.deposit_ex_score, bean.gameScore)
        val coinLimit = LocaleUtils.getStringFormatted(R.string.deposit_ex_coin, maxCoin)
        val string = LocaleUtils.getStringFormatted(
            R.string.deposit_ex_tip,
            vipBean.rankName, coinTip, gameScore, coinLimit
        )
        val sp = SpannableString(string)
        // indexOf returns -1 when a piece is not found in the formatted text, and setSpan throws
        // for a negative start. The catch keeps the tip from failing: spans set before the failure
        // stay, and the text is still shown.
        try {
            val start = sp.indexOf(vipBean.rankName, 0, false)
            val start2 = sp.indexOf(coinTip, 0, false)
            val start3 = sp.indexOf(gameScore, 0, false)
            val start4 = sp.indexOf(coinLimit, 0, false)
            // The rank name, ratio and coin limit are coloured FFCA49, and the score is coloured
            // 66D36E.
            sp.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FFCA49)),
                start,
                start + vipBean.rankName.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            sp.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FFCA49)),
                start2,
                start2 + coinTip.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            sp.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_66D36E)),
                start3,
                start3 + bean.gameScore.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            sp.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FFCA49)),
                start4,
                start4 + maxCoin.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        } catch (_: Exception) {
        }
        binding.tvTip.setSpannableText(sp)
    }

    override fun createBinding(): DialogExSoreBinding = DialogExSoreBinding.inflate(layoutInflater)

    /**
     * super.dismiss runs first, so the window is closed before release() is called. Only
     * exchangeType 1 releases here.
     */
    override fun dismiss() {
        super.dismiss()
        if (exchangeType == 1) {
            release()
        }
    }


    /**
     * Starts the exchange flow. The dialog's amount and tip are filled only when onUserInfoLoaded
     * later receives the level and user data.
     */
    fun requestExchangeData() {
        presenter.loadVipLevel(true)
    }

    /**
     * Shows the exchanged amount in a GxTipDialog and then closes this dialog. Because this goes
     * through dismiss(), exchangeType 1 also releases.
     */
    override fun showCoinExchanged(coin: String) {
        GxTipDialog(activity).showTip(10, coin, null)
        dismiss()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_cancel -> dismiss()
            R.id.tv_exchange -> {
                val coin = binding.etCoin.getTextString()
                // Rejects the tap when nothing can be exchanged, or when the input is null, empty
                // or exactly "0". The comparison is on strings, not numbers.
                if (TextUtils.equals("0", maxCoin) || coin == null || coin.isEmpty() || TextUtils.equals("0", coin)) {
                    showMessageRes(R.string.deposit_ex_error)
                    return
                }
                // The amount is compared numerically against the cap. For example, with maxCoin
                // "25" an input of "30" shows deposit_ex_max and sends nothing.
                if (NumberUtils.isGreaterThan(coin, maxCoin)) {
                    showMessageRes(R.string.deposit_ex_max)
                    return
                }
                // A tap that isFastClick reports as too quick is dropped silently, so rapid taps
                // do not send repeated exchange requests.
                if (!AppUtils.isFastClick()) {
                    presenter.getExchange(exchangeType, coin)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog cannot be laid out without a window, so a missing window throws
        // IllegalStateException.
        val window = window ?: error("Required value was null.")
        val layoutParams = window.attributes
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Style 0 uses a 320dp centred window and keeps the layout's own sizes. Any other style
        // uses a 270dp window and shrinks the image, margins and text sizes to fit.
        if (dialogStyle == 0) {
            layoutParams.gravity = Gravity.CENTER
            layoutParams.width = getDimen(R.dimen.dimen_320dp)
            window.attributes = layoutParams
            binding.tvCancel.setBackgroundResource(R.drawable.bgr10_0fd9d9d9_1fffffff)
            binding.tvExchange.setBackgroundResource(R.drawable.bgr10_66d36e)
            ImageLoader.loadResource(binding.ivImage, R.drawable.deposit_ex_bg2)
        } else {
            layoutParams.gravity = Gravity.CENTER
            window.attributes = layoutParams
            layoutParams.width = getDimen(R.dimen.dimen_270dp)
            window.attributes = layoutParams

            var params = binding.ivImage.layoutParams
            params.height = getDimen(R.dimen.dimen_314_1)
            binding.ivImage.layoutParams = params

            // These casts assume the views sit directly in a ConstraintLayout. If they are moved
            // to another parent, the cast throws ClassCastException.
            params = binding.btnRoot.layoutParams as ConstraintLayout.LayoutParams
            params.height = getDimen(R.dimen.dimen_40dp)
            params.bottomMargin = getDimen(R.dimen.dimen_35dp)
            params.leftMargin = getDimen(R.dimen.dimen_17dp)
            params.rightMargin = getDimen(R.dimen.dimen_17dp)
            binding.btnRoot.layoutParams = params

            params = binding.etRoot.layoutParams as ConstraintLayout.LayoutParams
            params.height = getDimen(R.dimen.dimen_40dp)
            params.bottomMargin = getDimen(R.dimen.dimen_18dp)
            params.leftMargin = getDimen(R.dimen.dimen_24dp)
            params.rightMargin = getDimen(R.dimen.dimen_24dp)
            binding.etRoot.layoutParams = params

            params = binding.etCoinIv.layoutParams
            params.width = getDimen(R.dimen.dimen_20dp)
            params.height = getDimen(R.dimen.dimen_20dp)
            binding.etCoinIv.layoutParams = params

            params = binding.tvTip.layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin = getDimen(R.dimen.dimen_14dp)
            params.leftMargin = getDimen(R.dimen.dimen_24dp)
            params.rightMargin = getDimen(R.dimen.dimen_24dp)
            binding.tvTip.layoutParams = params

            params = binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = getDimen(R.dimen.dimen_25dp)
            binding.tvTitle.layoutParams = params

            binding.tvCancel.setBackgroundResource(R.drawable.bgr8_0fd9d9d9_1fffffff)
            binding.tvExchange.setBackgroundResource(R.drawable.bgr8_66d36e)

            // Dimensions are already in pixels
            binding.tvCancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimension(R.dimen.dimen_13sp))
            binding.tvExchange.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimension(R.dimen.dimen_13sp))
            binding.etTipTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimension(R.dimen.dimen_11sp))
            binding.etCoin.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimension(R.dimen.dimen_12sp))
            binding.tvTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimension(R.dimen.dimen_12sp))
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimension(R.dimen.dimen_16sp))

            ImageLoader.loadResource(binding.ivImage, R.drawable.deposit_ex_bg_la2)
        }
        // Both buttons are wired here, after the layout is set. onClick reacts only to these two
        // ids.
        binding.tvCancel.setOnClickListener(this)
        binding.tvExchange.setOnClickListener(this)
    }
}
