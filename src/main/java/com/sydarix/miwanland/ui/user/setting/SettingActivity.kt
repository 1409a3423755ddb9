/*
 * Shows and edits the signed-in user's profile: the presenter loads user info, showUserInfo fills
 * the views, and clicks open other screens, copy the ID, toggle deposit protection, bind a phone
 * or log out. The presenter is created and attached in initView before initData sets up the
 * listeners, and user info is reloaded every time the screen resumes. A new avatar goes through
 * the image picker, is compressed with Luban and is passed to presenter.uploadFile3;
 * onHeadNameUpdated then stores and shows the returned URL. The deposit toggle is kept under
 * "user_key_deposit" and is broadcast on EventBus each time the screen pauses.
 */
package com.sydarix.miwanland.ui.user.setting

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import app.account.AccountManager
import app.cache.UserSession
import app.util.AppUtils
import app.util.ImageLoader
import app.util.SpUtils
import app.util.StatusBarHelper
import bindphone.BindPhoneDialog
import com.sydarix.miwanland.R
import com.sydarix.miwanland.base.BaseActivity
import com.sydarix.miwanland.bean.user.UserInfoBean
import com.sydarix.miwanland.databinding.ActivitySettingBinding
import com.sydarix.miwanland.event.DepositProtectionEvent
import com.sydarix.miwanland.event.bus.EventBus
import com.sydarix.miwanland.ui.deposit.DepositActivity
import com.sydarix.miwanland.ui.launcher.LauncherActivity
import com.sydarix.miwanland.ui.user.msg.MsgActivity
import com.sydarix.miwanland.ui.user.name.SettingNameActivity
import com.nguyenhoanglam.imagepicker.model.Image
import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig
import com.nguyenhoanglam.imagepicker.model.IndicatorType
import com.nguyenhoanglam.imagepicker.model.RootDirectory
import com.nguyenhoanglam.imagepicker.ui.imagepicker.registerImagePicker
import top.zibin.luban.OnCompressListener
import app.fileutil.FileUtils
import app.logout.LogoutDialog
import java.io.File
import top.zibin.luban.Luban

class SettingActivity : BaseActivity<SettingPresenter, ActivitySettingBinding>(), SettingContract.SettingViewContract, View.OnClickListener {

    /**
     * Holds the reward text from the last showUserInfo; the phone row opens the bind dialog only
     * when this is non-empty.
     */
    private var mobileReward: String? = null

    /**
     * Registered as a property while the activity is being constructed. Only the first picked
     * image is used, and an empty result does nothing.
     */
    private val imagePickerLauncher = registerImagePicker { images: java.util.ArrayList<Image> ->
        if (images.isNotEmpty()) {
            onAvatarPicked(images[0].uri)
        }
    }

    override fun createViewBinding(): ActivitySettingBinding =
        ActivitySettingBinding.inflate(layoutInflater)

    /**
     * Must run before initData and onResume, which both call through presenter.
     */
    override fun initView() {
        presenter = SettingPresenter()
        presenter.attachView(this)
    }

    override fun initData() {
        StatusBarHelper.setTransparent(this)
        StatusBarHelper.setStatusBarHeight(this, viewBinding.settingTopZw)
        ImageLoader.loadResource(viewBinding.settingBg, R.drawable.home_bg)

        viewBinding.settingBack.setOnClickListener(this)
        viewBinding.settingCoinRoot.setOnClickListener(this)
        viewBinding.settingMsgIv.setOnClickListener(this)
        viewBinding.settingHead.setOnClickListener(this)
        viewBinding.settingName.setOnClickListener(this)
        viewBinding.settingId.setOnClickListener(this)
        viewBinding.settingPhoneRoot.setOnClickListener(this)
        viewBinding.settingLanguageRoot.setOnClickListener(this)
        viewBinding.tvLogOff.setOnClickListener(this)
        viewBinding.tvLogOut.setOnClickListener(this)
        viewBinding.settingDepositRoot.setOnClickListener(this)

        // Restores the saved toggle before any user data arrives, defaulting to off.
        setDepositChecked(SpUtils.getBoolean("user_key_deposit", false))

        // The refresh indicator is closed right after the request is sent, not when showUserInfo
        // receives the data.
        viewBinding.rootRefresh.setOnRefreshListener { refreshLayout ->
            loadUserInfo()
            viewBinding.rootRefresh.finishRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        loadUserInfo()
    }

    /**
     * Posts the saved deposit value, not the view state, under event code 104, so listeners get
     * what was last stored by the toggle.
     */
    override fun onPause() {
        super.onPause()
        EventBus.postEvent(104, DepositProtectionEvent(SpUtils.getBoolean("user_key_deposit", false)))
    }

    fun loadUserInfo() {
        presenter.loadUserInfo()
    }

    override fun showUserInfo(userInfoBean: UserInfoBean) {
        ImageLoader.loadUrlWithPlaceholder(viewBinding.settingHead, userInfoBean.userPic,
            R.drawable.ic_head, R.drawable.ic_head)
        viewBinding.settingName.setTextValue(userInfoBean.nickName)
        viewBinding.settingId.setTextValue(java.lang.String.format("ID: %s", userInfoBean.userId))
        ImageLoader.loadResource(viewBinding.settingVipIv, R.drawable.home_vip)
        viewBinding.settingVipTv.setTextValue(userInfoBean.rankName)
        viewBinding.settingCoinStarTv.setTextValue(userInfoBean.gameScore)
        viewBinding.settingCoinTv.setTextValue(userInfoBean.gameCoin)

        // The badge is hidden for a null unreadMsg, an empty sum or "0"; for example, sum "3"
        // shows the badge with text "3".
        val unreadMsg = userInfoBean.unreadMsg
        if (unreadMsg == null || TextUtils.isEmpty(unreadMsg.sum) || TextUtils.equals(unreadMsg.sum, "0")) {
            viewBinding.settingMsgTv.setVisibility(android.view.View.GONE)
        } else {
            viewBinding.settingMsgTv.setVisibility(android.view.View.VISIBLE)
            viewBinding.settingMsgTv.setTextValue(unreadMsg.sum)
        }

        // A null or empty mobile shows as empty text, which the phone-row click treats as no
        // number bound.
        val mobile = userInfoBean.mobile
        viewBinding.settingPhoneTv.setTextValue(if (mobile.isNullOrEmpty()) "" else userInfoBean.mobile)
        mobileReward = userInfoBean.mobileReward
        viewBinding.settingPhoneTv.setEnabled(true)
    }

    /**
     * Caches the new picture URL under "user_key_userpic" before showing it.
     */
    override fun onHeadNameUpdated(fileUrl: String) {
        SpUtils.putString("user_key_userpic", fileUrl)
        ImageLoader.loadUrlWithPlaceholder(viewBinding.settingHead, fileUrl,
            R.drawable.ic_head, R.drawable.ic_head)
    }

    override fun onClick(v: android.view.View?) {
        val id = v?.id
        // Rapid repeat taps are dropped before any branch runs, including back and logout.
        if (AppUtils.isFastClick()) return

        when (id) {
            R.id.setting_back -> finish()
            R.id.setting_coin_root -> {
                if (checkLoginOrRedirect()) {
                    startActivity(Intent(this, DepositActivity::class.java))
                }
            }
            R.id.setting_msg_iv -> {
                if (checkLoginOrRedirect()) {
                    startActivity(Intent(this, MsgActivity::class.java))
                }
            }
            // The icon's selected flag is the current value: it is flipped, shown and saved, so
            // the saved value always matches what the user sees.
            R.id.setting_deposit_root -> {
                val checked = !viewBinding.settingDepositIv.isSelected
                setDepositChecked(checked)
                SpUtils.putBoolean("user_key_deposit", checked)
            }
            // Removes the "ID: " prefix that showUserInfo adds, so "ID: 123" copies as "123";
            // nothing is copied before user info has loaded.
            R.id.setting_id -> {
                val userId = viewBinding.settingId.getTextNull()
                if (userId.isNullOrEmpty()) return
                AppUtils.copyText(this, userId.replace("ID: ", ""))
                showMessageRes(R.string.user_copy_suc)
            }
            R.id.setting_head -> {
                if (checkLoginOrRedirect()) {
                    openImagePicker()
                }
            }
            R.id.setting_name -> {
                if (checkLoginOrRedirect()) {
                    startActivity(Intent(this, SettingNameActivity::class.java))
                }
            }
            // TextUtils.isEmpty is true for null, so mobileReward is non-null wherever the dialog
            // is shown.
            R.id.setting_phone_root -> {
                if (viewBinding.settingPhoneTv.getTextNull().isNullOrEmpty()
                    && !TextUtils.isEmpty(mobileReward)) {
                    val bindPhoneDialog = BindPhoneDialog(this)
                    bindPhoneDialog.showForCoin(mobileReward!!, false)
                }
            }
            R.id.setting_language_root -> { }
            R.id.tv_logOff -> {
                if (checkLoginOrRedirect()) {
                    val d = LogoutDialog(this)
                    d.queryStatus()
                }
            }
            R.id.tv_logOut -> {
                // Logs out through AccountManager, starts the launcher, then kills this process;
                // if any step throws, the trace is printed and the screen stays open.
                try {
                    UserSession()
                    AccountManager.getInstance().logout()
                    startActivity(Intent(this, LauncherActivity::class.java))
                    android.os.Process.killProcess(android.os.Process.myPid())
                    System.exit(0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The view's selected flag also stores the toggle value that onClick reads, so this must be
     * used for every change of it.
     */
    fun setDepositChecked(checked: Boolean) {
        viewBinding.settingDepositIv.setSelected(checked)
        ImageLoader.loadResource(viewBinding.settingDepositIv,
            if (checked) R.drawable.ic_cb1_on else R.drawable.ic_cb1_off)
    }

    private fun openImagePicker() {
        // Opens folder view with a camera option and allows one image, shown with a numbered
        // indicator.
        val config = ImagePickerConfig(
            isFolderMode = true,
            isShowCamera = true,
            selectedIndicatorType = IndicatorType.NUMBER,
            limitSize = 1,
            rootDirectory = RootDirectory.DCIM,
            subDirectory = "Image Picker"
        )
        imagePickerLauncher.launch(config)
    }

    private fun onAvatarPicked(uri: Uri) {
        // Returns without uploading when the URI has no path.
        val path = uri.path
        if (path == null) return
        // ignoreBy(200) leaves images under 200 KB uncompressed; either way onSuccess hands the
        // file to the presenter, which later answers through onHeadNameUpdated.
        Luban.with(this).ignoreBy(200).load(uri).setCompressListener(object : OnCompressListener {
            override fun onSuccess(file: File) {
                presenter.uploadFile3(file)
            }

            override fun onError(e: Throwable) {
                // Compression failed: upload the original file instead
                presenter.uploadFile3(File(FileUtils.getPath(this@SettingActivity, uri)))
            }

            override fun onStart() { }
        }).launch()
    }
}
