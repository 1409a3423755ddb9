/*
 * Runs the app's start screen. It shows a privacy consent panel until the user agrees, saves that
 * consent, then starts login initialization through the presenter. Login goes either through
 * WeChat authorization, whose code arrives as bus event 102 and is exchanged for an access token,
 * or through a phone login dialog. The presenter reports back through setLoadingState and
 * onStartupDone, which either open MainActivity at most once or reveal the login layout. An
 * agreement checkbox, stored as the selected flag of cbImage, gates the login, customer-service
 * and consent actions.
 */
package com.sydarix.miwanland.ui.launcher

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import android.view.View
import com.sydarix.miwanland.R
import com.sydarix.miwanland.app.App
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.user.KFBean
import com.sydarix.miwanland.databinding.ActivityLauncherBinding
import com.sydarix.miwanland.event.bus.BusEvent
import com.sydarix.miwanland.event.bus.BusEventForwarder
import com.sydarix.miwanland.event.bus.EventBus
import com.sydarix.miwanland.ui.main.MainActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.cache.UserSession
import app.cache.ValueHolder
import event.WxAuthEvent
import listener.GameScoreListener
import login.PhoneLoginDialog
import app.util.AppUtils
import app.util.DeepLinkRouter
import app.util.ImageLoader
import app.util.SpUtils
import app.util.StatusBarHelper
import kotlin.system.exitProcess

class LauncherActivity :
    BaseActivity<LauncherPresenter, ActivityLauncherBinding>(),
    LauncherContract.View, View.OnClickListener, GameScoreListener {

    /**
     * Created in registerWxReceiver, so it stays null, and WeChat requests are skipped, until
     * requestLogin has run.
     */
    private var wxApi: IWXAPI? = null
    /**
     * Guards enterMain so MainActivity is started at most once, even if several presenter
     * callbacks report a logged-in user.
     */
    private var hasEnteredMain: Boolean = false
    private var busSubscriber: BusEventForwarder? = null

    /**
     * On the WeChat refresh broadcast, registers the app id with the WeChat API again.
     */
    private val wxBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            wxApi?.registerApp(App.getInstance().getWechatAppId())
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerWxReceiver() {
        val context = this
        wxApi = WXAPIFactory.createWXAPI(context, App.getInstance().getWechatAppId(), true)
        // RECEIVER_NOT_EXPORTED and the three-argument overload exist only from API 33; older
        // versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(wxBroadcastReceiver, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(wxBroadcastReceiver, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        }
    }

    override fun createViewBinding(): ActivityLauncherBinding {
        return ActivityLauncherBinding.inflate(layoutInflater)
    }

    override fun initView() {
        presenter = LauncherPresenter()
        presenter.attachView(this)
    }

    override fun initData() {
        // Forwards bus events to onBusEvent until onDestroy unregisters it.
        busSubscriber = BusEventForwarder(this, this).apply { register() }

        StatusBarHelper.transparentStatusBar(this)
        // 背景
        ImageLoader.loadResource(viewBinding.background, R.drawable.home_bg_launcher)
        ImageLoader.loadResource(viewBinding.cadpaImage, R.drawable.launcher_cadpa)
        // 金币
        ImageLoader.loadResource(viewBinding.coinImage, R.drawable.ic_gold)

        // Without a WeChat app id, both WeChat-based entries are hidden: customer service stays in
        // the layout but invisible, and WeChat login is removed from the layout.
        if (TextUtils.isEmpty(App.getInstance().getWechatAppId())) {
            viewBinding.customerServiceImage.visibility = View.INVISIBLE
            viewBinding.logon.visibility = View.GONE
        } else {
            viewBinding.customerServiceImage.visibility = View.VISIBLE
            viewBinding.logon.visibility = View.VISIBLE
        }

        // The login layout stays hidden until consent is pending or until the presenter reports
        // that the user is not logged in.
        viewBinding.rootLayout.visibility = View.GONE

        viewBinding.logonPhone.visibility = if (App.config.isValidChannel()) View.VISIBLE else View.GONE

        viewBinding.app.setDisplayText(String.format(getMrString(R.string.launcher_app), getMrString(R.string.app_name)))
        viewBinding.coinText.highlightKeyword(R.color.color_FFCA49, "388", R.string.launcher_phone)
        viewBinding.agreement.setLauncher(getMrString(R.string.launcher_agreement_cb))
        viewBinding.privacyDialogText.setPrivacyAgreement(getString(R.string.launcher_privacy_content))
        setAgreementChecked(false)

        viewBinding.privacyDialogRefuse.setOnClickListener(this)
        viewBinding.privacyDialogAgree.setOnClickListener(this)
        viewBinding.cbImage.setOnClickListener(this)
        viewBinding.logon.setOnClickListener(this)
        viewBinding.logonPhone.setOnClickListener(this)
        viewBinding.customerServiceImage.setOnClickListener(this)

        // Consent from an earlier launch skips the panel and starts login with launch type 1;
        // first-time users see the panel and start with type 0 after agreeing.
        val alreadyAgreedPrivacy = SpUtils.getBoolean("novice_kye_privacy", false)
        if (alreadyAgreedPrivacy) {
            viewBinding.privacyDialogRoot.visibility = View.GONE
            requestLogin(1)
        } else {
            viewBinding.rootLayout.visibility = View.VISIBLE
            viewBinding.privacyDialogRoot.visibility = View.VISIBLE
        }
    }

    fun requestLogin(launchType: Int) {
        // Creates wxApi, so no WeChat action can work before this call.
        registerWxReceiver()
        // Posts the launch type on app bus code 106, then starts presenter initialization 400 ms
        // later.
        EventBus.postEventApp(106, ValueHolder(launchType))
        viewBinding.cbImage.postDelayed({
            presenter.initialize()
        }, 400L)
    }

    override fun onBusEvent(busEvent: BusEvent?) {
        // 102: result of the WeChat authorization
        if (busEvent != null && busEvent.code == 102) {
            val authEvent = busEvent.payload as WxAuthEvent
            // A null or empty code means no authorization code came back, so only the event's
            // message is shown.
            if (authEvent.code.isNullOrEmpty()) {
                showMessage(authEvent.message)
            } else {
                presenter.requestAccessToken(authEvent.code)
            }
        }
    }

    override fun setLoadingState(loading: Int) {
        runOnUiThread {
            when {
                // Any loading value other than 1 with a logged-in user goes straight to
                // MainActivity; a value of 1, or no login, shows the login layout instead.
                loading != 1 && App.config.isLoggedIn() -> {
                    enterMain()
                }
                else -> {
                    viewBinding.rootLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    fun enterMain() {
        if (!hasEnteredMain) {
            hasEnteredMain = true
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    /**
     * The checkbox state lives in cbImage's selected flag; the image is swapped to match it.
     */
    fun setAgreementChecked(checked: Boolean) {
        viewBinding.cbImage.setSelected(checked)
        if (checked) {
            ImageLoader.loadResource(viewBinding.cbImage, R.drawable.ic_cb_p)
        } else {
            ImageLoader.loadResource(viewBinding.cbImage, R.drawable.ic_cb_n)
        }
    }

    /**
     * When unchecked, this also shows a prompt, so callers do not need to message the user
     * themselves.
     */
    fun isAgreementChecked(): Boolean {
        if (viewBinding.cbImage.isSelected()) {
            return true
        }
        showMessage(getMrString(R.string.launcher_check_agreement))
        return false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.launcher_cb -> {
                setAgreementChecked(!viewBinding.cbImage.isSelected())
            }
            R.id.launcher_logon -> {
                // isFastClick, which debounces repeated taps, is evaluated only after the
                // agreement check passes.
                if (isAgreementChecked() && !AppUtils.isFastClick()) {
                    sendWxAuthRequest()
                }
            }
            R.id.launcher_logon_phone -> {
                if (isAgreementChecked() && !AppUtils.isFastClick()) {
                    PhoneLoginDialog(this@LauncherActivity, object : PhoneLoginDialog.OnLoginListener {
                        override fun onResult(event: UserSession) {
                            // Passes true with the dialog's session, unlike the startup path in
                            // onStartupDone, which passes false and null.
                            presenter.checkRealName(true, event)
                        }
                    }).showDialog()
                }
            }
            R.id.launcher_kf -> {
                // Customer service needs both a checked agreement and a dismissed privacy panel.
                // If the agreement is unchecked, isAgreementChecked has already shown its own
                // prompt before this one.
                if (!isAgreementChecked() || viewBinding.privacyDialogRoot.visibility == View.VISIBLE) {
                    showMessageRes(R.string.launcher_check_privacy)
                    return
                }
                if (!AppUtils.isFastClick()) {
                    presenter.getKF()
                }
            }

            R.id.privacy_dialog_agree -> {
                if (isAgreementChecked()) {
                    showLoading()
                    // Consent is saved before login starts, so the next launch takes the direct
                    // path in initData.
                    SpUtils.putBoolean("novice_kye_privacy", true)
                    viewBinding.privacyDialogRoot.visibility = View.GONE
                    // After 20 ms the checkbox is reset, checked unless fallback is enabled, and
                    // login starts with launch type 0.
                    viewBinding.privacyDialogRoot.postDelayed({
                        setAgreementChecked(!App.config.isFallbackEnabled())
                        requestLogin(0)
                    }, 20L)
                }
            }

            R.id.privacy_dialog_refuse -> {
                // Refusing consent ends the process; exitProcess is a second stop in case
                // killProcess has not taken effect yet.
                android.os.Process.killProcess(android.os.Process.myPid())
                exitProcess(0)
            }
        }
    }

    fun sendWxAuthRequest() {
        val req = SendAuth.Req()
        // Requests the user-info scope; the state string is sent exactly as given.
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_example"
        wxApi?.sendReq(req)
    }

    override fun showKF(bean: KFBean) {
        // Passes the customer-service data from presenter.getKF to the router together with wxApi.
        DeepLinkRouter.openWxCustomerService(wxApi, bean)
    }

    override fun onStartupDone() {
        runOnUiThread {
            dismissLoading()
            // Dismisses the loading shown after consent. A logged-in user goes on to the real-name
            // check; anyone else gets the login layout.
            if (App.config.isLoggedIn()) {
                presenter.checkRealName(false, null)
            } else {
                viewBinding.rootLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        busSubscriber?.unregister()
        // unregisterReceiver throws if the receiver was never registered, which happens when
        // requestLogin never ran, for example if the screen closes before consent; the catch
        // absorbs that.
        try {
            unregisterReceiver(wxBroadcastReceiver)
            window?.setBackgroundDrawable(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
