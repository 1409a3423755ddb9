/*
 * Base activity that ties a presenter to a view binding and gives every screen shared toast,
 * loading-dialog, resource and network helpers. onCreate runs onPreCreate, builds the binding
 * through createViewBinding, sets it as content and registers with AccountManager. It then calls
 * initView, sets up the floating window and calls initData. onDestroy undoes these steps. The
 * BaseView feedback methods check the calling thread and move to the UI thread through
 * runOnUiThread when needed. Network listening starts only when registerNetworkCallback is called,
 * and onDestroy always unregisters it.
 */
package com.sydarix.miwanland.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.account.AccountManager;
import app.account.LocaleUtils;
import app.dialog.NetLoadDialog;
import duel.FloatingDuelWindow;
import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.util.AppUtils;
import app.util.ToastUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.event.bus.EventBus;
import com.sydarix.miwanland.ui.launcher.LauncherActivity;

public abstract class BaseActivity<T extends BasePresenter, VB extends ViewBinding> extends AppCompatActivity implements BaseView {
    /**
     * Assigned through setMPresenter and detached in onDestroy when non-null.
     */
    public T presenter;
    /**
     * Starts true, so isPaused reports paused until the first onResume.
     */
    public boolean paused = true;
    public VB binding = null;
    /**
     * Filled on the first getResources call and reused for the life of the activity.
     */
    public Resources cachedResources;
    /**
     * Created lazily by showLoadingDialog and reused by later showLoading calls.
     */
    public NetLoadDialog loadingDialog;
    /**
     * Stays null when the layout has no floating_content view, so every use checks for null first.
     */
    public FloatingDuelWindow floatingView;


    public ConnectivityManager connectivityManager; // 网络连接管理器
    public ConnectivityManager.NetworkCallback networkCallback; // 网络状态回调监听

    /**
     * Set to true by the network callback on its first onAvailable and used to tell a first
     * connection from a restored one.
     */
    public boolean networkConnected = false;


    /**
     * 初始化Android Floating UI View
     */
    private void initFloatingView() {
        // The lookup searches the content set during onCreate, so this must run after
        // setContentView. If the view is missing, floatingView stays null.
        FrameLayout floatingContent = findViewById(R.id.floating_content);
        if (floatingContent != null) {
            floatingView = new FloatingDuelWindow(BaseActivity.this, floatingContent);
            // initBinding runs right after construction, before any other call on the window.
            floatingView.initBinding();
        }
    }


    /**
     * Static accessors let the anonymous network callback read and write the flag on its enclosing
     * activity.
     */
    public static boolean getNetworkConnected(BaseActivity instance) {
        return instance.networkConnected;
    }

    public static void setNetworkConnected(BaseActivity instance, boolean connected) {
        instance.networkConnected = connected;
    }


    /**
     * Static helper used as the UI-thread target of showMessage.
     */
    public static void showToast(String msg) {
        ToastUtils.getInstance().showShort(msg);
    }

    public static void showToastWithCode(int errorCode, String msg) {
        ToastUtils.getInstance().show(errorCode, msg);
    }

    @Override
    public void showToast(int errorCode, String msg) {
        // A null or empty message shows nothing.
        if (!TextUtils.isEmpty(msg)) {
            if (isMainThread()) {
                ToastUtils.getInstance().show(errorCode, msg);
            } else {
                // Other threads post the same ToastUtils call, so the toast is always shown on the
                // UI thread.
                runOnUiThread(() -> showToastWithCode(errorCode, msg));
            }
        }
    }

    @Override
    public String getString2(int resId) {
        // Resolves text through LocaleUtils rather than through this activity's own resources.
        return LocaleUtils.getString5(resId);
    }


    // 关闭 loading 框, 在 ui 线程执行
    @Override
    public void dismissLoading() {
        if (isMainThread()) {
            dismissLoadingDialog();
        } else {
            runOnUiThread(this::dismissLoadingDialog);
        }
    }

    public VB getViewBinding() {
        return binding;
    }

    /**
     * The presenter field; Kotlin subclasses read and set it as mPresenter.
     */
    public T getMPresenter() {
        return presenter;
    }

    public void setMPresenter(T presenter) {
        this.presenter = presenter;
    }

    public VB createViewBinding() {
        return null;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is wrapped before super receives it, so every later lookup through this
        // activity sees the applied locale.
        super.attachBaseContext(LocaleUtils.applyLocale(newBase));
    }

    public int getDimensionPixelSize2(int resId) {
        return getResources().getDimensionPixelSize(resId);
    }

    public Handler createHandler(Looper looper) {
        // A null looper falls back to the no-argument constructor, which binds to the calling
        // thread's looper and fails if that thread has none.
        return looper == null ? new Handler() : new Handler(looper);
    }

    public int getColorCompat(int colorId) {
        return ContextCompat.getColor(this, colorId);
    }

    public ColorStateList getColorStateList2(int resId) {
        return getResources().getColorStateList(resId, getTheme());
    }

    public Drawable getDrawableCompat(int drawable) {
        return ContextCompat.getDrawable(this, drawable);
    }

    @Override
    public Resources getResources() {
        // 缓存按默认配置创建的资源
        if (this.cachedResources == null) {
            // getDimensionPixelSize2 and getColorStateList2 call getResources, so both read this
            // cached default-configuration instance.
            this.cachedResources = super.getResources();
            Configuration configuration = new Configuration(this.cachedResources.getConfiguration());
            if (configuration != null) {
                // A copy of the configuration is reset to defaults before a context is built from
                // it. The first result is kept, so later configuration changes never reach this
                // instance.
                configuration.setToDefaults();
                Context newContext = getBaseContext().createConfigurationContext(configuration);
                this.cachedResources = newContext.getResources();
            }
        }
        return this.cachedResources;
    }

    // 是否 ui 线程
    public boolean isMainThread() {
        // Threads without a looper have a null myLooper, so they also get false.
        return Looper.getMainLooper() == Looper.myLooper();
    }


    public boolean checkNetworkAndConnection() {
        // The device network is checked first. With no network the user sees network_error. With a
        // network but a closed socket the user sees game_connecting. Both cases return false.
        if (!AppUtils.isNetworkAvailable()) {
            showMessage(getString(R.string.network_error));
            return false;
        } else if (!EventBus.INSTANCE.isSocketOpen()) {
            showMessage(getString(R.string.game_connecting));
            return false;
        }
        return true;
    }

    @Override
    public void showMessageRes(int messageRes) {
        // A resource id of 0 is treated as no message and ignored.
        if (messageRes != 0) {
            if (isMainThread()) {
                ToastUtils.getInstance().showShort(getString2(messageRes));
            } else {
                runOnUiThread(() -> showStringToast(messageRes));
            }
        }
    }

    public boolean isPaused() {
        return paused;
    }


    /**
     * UI-thread target posted by showMessageRes.
     */
    public final void showStringToast(int messageRes) {
        ToastUtils.getInstance().showShort(getString2(messageRes));
    }


    // 显示 loading 框, 在 ui 线程执行
    @Override
    public void showLoading() {
        if (isMainThread()) {
            showLoadingDialog();
        } else {
            runOnUiThread(this::showLoadingDialog);
        }
    }

    public final void showLoadingDialog() {
        // Only one dialog is ever built per activity.
        if (loadingDialog == null) {
            loadingDialog = new NetLoadDialog(this);
        }
        // The isShowing check keeps repeated showLoading calls from showing the dialog again.
        if (!loadingDialog.isShowing()) {
            loadingDialog.showLoading();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so subclasses can act before the activity's own creation
        // steps.
        onPreCreate();
        super.onCreate(savedInstanceState);

        binding = createViewBinding();
        // Subclasses must override createViewBinding. The default returns null, and getRoot would
        // then throw.
        setContentView(getViewBinding().getRoot());

        // 注册到账户管理器
        AccountManager.getInstance().register(this);

        initView();
        // 初始化 Floating UI View 实例
        initFloatingView();

        // Runs last, after views, the binding and the floating window exist.
        initData();
    }

    public void onPreCreate() {
    }

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;

        if (null != presenter) {
            // The presenter is detached before the view it points to goes away.
            presenter.detachView();
        }

        if (null != loadingDialog) {
            // onDestroy runs on the main thread, so the dialog is hidden directly before the
            // reference is dropped.
            dismissLoading();
            loadingDialog = null;
        }

        if (null != floatingView) {
            floatingView.releaseResources();
            floatingView = null;
        }
        // The callback is unregistered through unregisterNetworkCallback before the references
        // are dropped.
        unregisterNetworkCallback();
        connectivityManager = null;
        networkCallback = null;
        // 从账户管理器反注册
        AccountManager.getInstance().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the activity paused before the floating dialogs are dismissed.
        paused = true;

        if (floatingView != null) {
            // 暂停时隐藏所有对话框
            floatingView.dismissAllDialogs();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    // 关闭 loading 框
    public final void dismissLoadingDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.hideLoading2();
        }
    }

    @Override
    public void showMessage(String message) {
        // Same thread handling as showToast, without an error code.
        if (!TextUtils.isEmpty(message)) {
            if (isMainThread()) {
                ToastUtils.getInstance().showShort(message);
            } else {
                runOnUiThread(() -> showToast(message));
            }
        }
    }

    public boolean checkLoginOrRedirect() {
       // When not logged in, the launcher is started but this activity is not finished. The caller
       // must act on the false result.
       if(!App.Companion.getConfig().isLoggedIn()){
           Intent intent = new Intent(this, LauncherActivity.class);
           this.startActivity(intent);
           return false;
       }
       return true;
    }

    /**
     * Empty hook called from the network callback. It runs on the callback's thread, which is not
     * necessarily the UI thread.
     */
    public void onNetworkRestored() {
    }

    public void registerNetworkCallback() {
        try {
            // The manager and callback are built only while the fields are null.
            // unregisterNetworkCallback clears both, so a later call builds new ones.
            if (connectivityManager == null) {
                connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
                networkCallback = new ConnectivityManager.NetworkCallback() {
                    /**
                     * 网络可用的回调.
                     */
                    @Override
                    public void onAvailable(@NonNull Network network) {
                        super.onAvailable(network);
                        // The first onAvailable only sets the flag. Later onAvailable calls, when
                        // the flag is already true, call onNetworkRestored.
                        if (getNetworkConnected(BaseActivity.this)){
                            onNetworkRestored();
                        }else{
                            setNetworkConnected(BaseActivity.this, true);
                        }
                    }

                    /**
                     * 当建立网络连接时，回调连接的属性
                     */
                    @Override
                    public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
                        super.onCapabilitiesChanged(network, networkCapabilities);
                    }

                    /**
                     * 网络丢失的回调
                     */
                    @Override
                    public void onLost(@NonNull Network network) {
                        super.onLost(network);
                    }
                };
            }
            // Tracks the system default network rather than a specific request.
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        } catch (Exception e) {
            // Any failure is printed and swallowed, and the method returns with no callback
            // active.
            e.printStackTrace();
        }
    }

    /**
     * 取消网络状态监听
     */
    public void unregisterNetworkCallback() {
        try {
            // Skips unregistering when nothing was registered.
            if (null != connectivityManager && null != networkCallback) {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even if unregistering throws, so no stale manager or callback survives.
            connectivityManager = null;
            networkCallback = null;
        }
    }
}
