/*
 * Shows the payment-method dialog and carries out the payment for the order the presenter creates.
 * The flow runs in order: onConfirm asks the presenter for an order, then showPayOrder routes it
 * by channelType to one of four targets. These are the Alipay SDK on a worker thread, a WeChat
 * PayReq, a web page in WebActivity, or the fused pay SDK. The Alipay result comes back through a
 * main-looper Handler and is posted as bus event 105. onBusEvent then closes the dialog when that
 * event reports success. onCreate registers the bus forwarder, the activity lifecycle observer and
 * the WeChat refresh receiver, and dismiss undoes all three.
 */
package com.sydarix.miwanland.dialog.deposit.pay

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.alipay.sdk.app.PayTask
import com.belnelor.fusedpay.entity.FusedPayRequest
import com.belnelor.fusedpay.sdk.FusedPayApiFactory
import com.sydarix.miwanland.R
import com.sydarix.miwanland.app.App
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.deposit.PayMethodBean
import com.sydarix.miwanland.bean.deposit.PayOrderBean
import com.sydarix.miwanland.bean.deposit.PayResult
import com.sydarix.miwanland.databinding.DialogDepositPayBinding
import com.sydarix.miwanland.event.PayWxEvent
import com.sydarix.miwanland.event.bus.BusEvent
import com.sydarix.miwanland.event.bus.BusEventForwarder
import com.sydarix.miwanland.event.bus.EventBus
import com.sydarix.miwanland.ui.web.WebActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.deposit.pay.DepositPayDialog
import listener.GameScoreListener
import realname.RealNameDialog
import app.util.SpUtils

/**
 * 支付方式选择Dialog
 */
class PayDialog(
    mContext: BaseActivity<*, *>,
    style: Int,
    amount: Int,
    scene: Int,
    mPayRoute: String,
    mGameRoomName: String
) : DepositPayDialog<PayPresenter, DialogDepositPayBinding>(mContext, style, amount, scene, mPayRoute, mGameRoomName), PayContract.View, LifecycleEventObserver, GameScoreListener {

    /**
     * Set to true only after a web payment page is launched, and cleared by every new order. While
     * it is true, the next ON_RESUME of the activity closes the dialog.
     */
    private var waitingWebResult = false
    /**
     * Null until onCreate creates and registers it, so a release before that skips the unregister.
     */
    private var depositTracker: BusEventForwarder? = null
    // IWXAPI 是第三方app和微信通信的openapi接口
    private lateinit var mWxAPI: IWXAPI
    /**
     * Tags Alipay result messages, and the handler ignores any other what value.
     */
    private val payResultWhat = 1
    /**
     * Bound to the main looper, so the bus event is posted on the UI thread even though payV2 runs
     * on a worker thread.
     */
    private val payHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        @SuppressLint("HandlerLeak")
        override fun handleMessage(msg: Message) {
            if (msg.what == payResultWhat) {
                // msg.obj is the map that payV2 returned in runAliPay.
                val payResult = PayResult(msg.obj as Map<String?, String?>)
                // 获取支付宝返回参数
                payResult.result
                // 获取支付宝支付结果
                val resultStatus = payResult.resultStatus
                // resultStatus 为“9000”则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // A first argument of 0 is the success case, and onBusEvent dismisses the
                    // dialog only when payload.amount is 0. The -1 case leaves the dialog open.
                    EventBus.postEvent(105, PayWxEvent(0, 1))
                } else {
                    EventBus.postEvent(105, PayWxEvent(-1, 1))
                }
            }
        }
    }

    /**
     * An empty orderInfo, or a null wxOrderInfo, skips the payment call. Any channelType other
     * than 0 to 4 does nothing beyond storing the order id.
     */
    override fun showPayOrder(order: PayOrderBean) {
        waitingWebResult = false
        // An empty string is stored when platformOrder is missing, so the id of an earlier order
        // is always overwritten.
        SpUtils.put("user_key_pay_order", if (TextUtils.isEmpty(order.platformOrder)) "" else order.platformOrder)

        if (order.channelType == 2 /*支付宝*/) { // 执行充值
            // 支付宝
            if (!TextUtils.isEmpty(order.orderInfo)) {
                // payV2 blocks until the user finishes paying, so it must not run on the UI
                // thread.
                payAliAsync(order.orderInfo)
            }
        } else if (order.channelType == 1 /*微信*/) { // 执行充值
            if (order.wxOrderInfo != null) {
                /************************** 微信提交的参数包  */
                val payReq = PayReq()
                // 应用APPID
                payReq.appId = order.wxOrderInfo.appId
                // 商户号
                payReq.partnerId = order.wxOrderInfo.partnerid
                // 支付交易会话ID
                payReq.prepayId = order.wxOrderInfo.prepayid
                // The package value is taken from the bean's packageX field.
                payReq.packageValue = order.wxOrderInfo.packageX
                // 随机字符串
                payReq.nonceStr = order.wxOrderInfo.nonceStr
                // 时间戳
                payReq.timeStamp = order.wxOrderInfo.timeStamp
                // 签名
                payReq.sign = order.wxOrderInfo.sign
                // mWxAPI is a lateinit set in registerWxReceiver during onCreate. A WeChat order
                // handled before onCreate would throw here.
                mWxAPI.sendReq(payReq)
            }
        } else if (order.channelType == 0 /*网页充值*/) {
            if (!TextUtils.isEmpty(order.orderInfo)) {
                // The url extra carries orderInfo directly, and both builderPar and baseParams are
                // false.
                val intent = Intent(mContext, WebActivity::class.java).apply {
                    putExtra("builderPar", false)
                    putExtra("baseParams", false)
                    putExtra("url", order.orderInfo)
                    putExtra("title", getString(R.string.deposit_pay))
                }
                startIntent(intent)
                // Set after launching so that returning to the activity dismisses the dialog
                // through onStateChanged.
                waitingWebResult = true
            }
        } else if (order.channelType == 4) {
            if (!TextUtils.isEmpty(order.orderInfo)) {
                // channelType 4 maps to fused platform 7, and channelType 3 below maps to platform
                // 4.
                payWithFusedSdk(7, order.orderInfo)
            }
        } else if (order.channelType == 3) {
            if (!TextUtils.isEmpty(order.orderInfo)) {
                payWithFusedSdk(4, order.orderInfo)
            }
        }
    }

    fun payAliAsync(orderInfo: String) {
        // Each call starts a new thread, and the result returns only through payHandler.
        Thread { this.runAliPay(orderInfo) }.start()
    }

    private fun runAliPay(orderInfo: String) {
        // 构造PayTask对象
        val alipay = PayTask(mContext)
        // 调用支付接口，获取支付结果
        val result = alipay.payV2(orderInfo, true)
        // The message is built only after payV2 returns, with the raw result map as obj.
        val msg = Message()
        msg.what = payResultWhat
        msg.obj = result
        // 回传支付结果
        payHandler.sendMessage(msg)
    }

    /**
     * Fills the subtitle and bonus text first, then leaves the real-name check and the next step
     * to the presenter.
     */
    fun submitPayParams(
        linkId: String?,
        amount: String?,
        pkgId: String?,
        chargeContent: String?,
        chargeType: Int,
        platformTid: String?,
        gameTid: String?
    ) {
        // 设置商品基本信息
        setSubtitle(linkId)
        setBonusText(amount)
        // 检测是否已完成实名认证
        presenter.checkRealNameThenPay(pkgId, chargeContent, chargeType, platformTid, gameTid)
    }

    /**
     * Sets the quantity instead of the bonus text and passes empty charge fields with chargeType
     * 0.
     */
    fun submitPayParamsSimple(linkId: String?, amount: String?, pkgId: String?) {
        // 设置商品基本信息
        setSubtitle(linkId)
        setQuantity(amount)
        // 检测是否认证实名信息
        presenter.checkRealNameThenPay(pkgId, "", 0, "", "")
    }

    /**
     * 调用聚合支付SDK
     *
     * @param platform  支付平台
     * @param mpayInfo  the pay order info
     */
    fun payWithFusedSdk(platform: Int, mpayInfo: String) {
        // Any exception from the SDK is printed and swallowed, so a failure here leaves the dialog
        // as it was.
        try {
            val fusedPayRequest = FusedPayRequest()
            fusedPayRequest.platform = platform.toString()
            fusedPayRequest.mpayInfo = mpayInfo
            // A callback scheme id is set only for platform 7, which is channelType 4.
            if (platform == 7) {
                fusedPayRequest.callbackSchemeId = "com.sydarix.miwanland.ui.deposit.AlPayResultActivity"
            }

            val fusedPayApi = FusedPayApiFactory.createPayApi(mContext)
            fusedPayApi.pay(fusedPayRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Registers the WeChat app id again each time the refresh broadcast arrives.
     */
    private val wxReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            mWxAPI.registerApp(App.getInstance().wechatAppId)
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    fun registerWxReceiver() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        mWxAPI = WXAPIFactory.createWXAPI(
            mContext, App.getInstance().wechatAppId, true
        )
        // On API 33 and above, a runtime receiver must declare an export flag, and this one is
        // registered as not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(
                wxReceiver,
                IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            mContext.registerReceiver(
                wxReceiver,
                IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
            )
        }
    }

    /**
     * The presenter is created and attached here, before onConfirm or the submit methods can use
     * it.
     */
    override fun initView() {
        presenter = PayPresenter()
        presenter.attachView(this)
    }

    /**
     * Closes the dialog if it is shown, then calls release. When dismiss runs, release is called
     * twice.
     */
    override fun resetPayButton() {
        if (isShowing) {
            dismiss()
        }
        release()
    }

    override fun release() {
        super.release()
        depositTracker?.unregister()
    }

    /**
     * Undoes the registrations made in onCreate after the base dismiss.
     */
    override fun dismiss() {
        super.dismiss()
        if (mContext != null) {
            mContext.unregisterReceiver(wxReceiver)
            mContext.lifecycle.removeObserver(this)
        }
        release()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the forwarder, then the lifecycle observer, then the WeChat receiver. dismiss
        // later removes the receiver and the observer, and release unregisters the forwarder.
        depositTracker = BusEventForwarder(mContext, this).apply { register() }
        mContext.lifecycle.addObserver(this)
        registerWxReceiver()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // On resume after a web payment page, the dialog is closed whatever the page's outcome
        // was.
        if (event === Lifecycle.Event.ON_RESUME) {
            if (waitingWebResult && isShowing) {
                dismiss()
            }
        } else if (event === Lifecycle.Event.ON_DESTROY) {
            if (isShowing) {
                dismiss()
            }
        }
    }

    override fun onConfirm() {
        val method = payAdapter.getSelectedItem()
        // Without a selected method, an error is shown and no order is requested.
        if (method == null) {
            showMessageRes(R.string.deposit_pay_method_error)
            return
        }
        // 请求创建订单
        presenter.getPayCreate(
            amount, method.channel, method.channelType,
            subtitle, quantity, payRoute, gameRoomName
        )
    }

    override fun onBusEvent(event: BusEvent?) {
        // Only code 105 is handled, and only while the dialog is shown. The payload is cast to
        // PayWxEvent.
        if (event != null && event.code == 105 && isShowing) {
            val payEvent = event.payload as PayWxEvent
            if (payEvent.amount == 0) { // 支付成功后关闭弹窗
                dismiss()
            }
        }
    }

    override fun showPayMethods(
        payMethods: List<PayMethodBean>?,
        subtitle: String?,
        quantity: String?,
        scene: Int,
        modeName: String?,
        payChannel: String?
    ) {
        // The dialog is shown on the first delivery of methods. Later deliveries only refresh the
        // list and the scene views.
        if (!isShowing) {
            show()
        }
        payAdapter.submitList(payMethods)
        updateSceneViews(subtitle, quantity, scene, modeName, payChannel)
    }

    override fun showRealNameDialog() {
        // The RealNameDialog is set to status 1, then this dialog is closed and released through
        // resetPayButton.
        val realNameDialog = RealNameDialog(mContext, style)
        realNameDialog.setStatus(1)
        resetPayButton()
    }
}
