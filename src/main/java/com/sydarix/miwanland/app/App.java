/*
 * Application class that holds the process-wide App instance and AppConfig in static fields and
 * applies the saved locale to the base context. onCreate does nothing further unless
 * isPackageValid passes. When it passes, it stores the singletons, registers for bus events, fills
 * the channel, pre-initialises Umeng and, for the tdtt channel, starts the conversion tracker.
 * Full Umeng setup waits for bus event code 106, which hands off to UmengInitializer and stops
 * listening. The package-dependent getters pick between two sets of values by comparing
 * getBasePackage with the competition package name.
 */
package com.sydarix.miwanland.app;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.account.LocaleUtils;
import app.image.AppConstants;
import app.util.DeviceInfo;
import app.util.SpUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.event.bus.BusEvent;
import com.sydarix.miwanland.event.bus.BusEventForwarder;
import com.umeng.commonsdk.UMConfigure;

import java.util.Objects;

import listener.GameScoreListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import trackconfig.TrackConfig;
import tracker.ConversionTracker;

public final class App extends Application implements GameScoreListener {
    
    /**
     * Accessors on the companion throw NullPointerException if instance or config is still null,
     * for example before onCreate or after a failed package check.
     */
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Both static fields are volatile and are assigned only in onCreate, after the package check;
     * they stay null if the check fails.
     */
    public static volatile App instance;
    public static volatile AppConfig config;

    /**
     * Set by initEventBus and unregistered once bus event 106 has been handled.
     */
    @Nullable
    public BusEventForwarder eventBusManager;

    /**
     * The user's VIP rank id, as the last user-info or game-score response gave it (0 until then).
     */
    public int rankId;

    /**
     * The user's VIP rank name from the last VIP-level response, "" until then.
     */
    @NotNull
    public String vipRankName = "";

    /**
     * May return null; use Companion.getApp when a non-null App is required.
     */
    public static final App getInstance() {
        return App.instance;
    }

    public static final AppConfig getConfig() {
        return App.config;
    }

    @Override
    public void attachBaseContext(@Nullable Context context) {
        // The locale is applied before the base context is attached, so resources resolved through
        // this Application use it. A null context throws immediately.
        super.attachBaseContext(LocaleUtils.applyLocale((Context) Objects.requireNonNull(context)));
    }

    public final void initEventBus() {
        Context applicationContext = getApplicationContext();
        // This App is passed as the GameScoreListener, which is how onBusEvent receives the
        // forwarded events.
        BusEventForwarder bus = new BusEventForwarder(applicationContext, this);
        this.eventBusManager = bus;
        bus.register();
    }

    public final int getLauncherIcon() {
        // The competition icon is used only when the base package equals the competition package
        // name; every other case gets the land icon.
        return TextUtils.equals(getBasePackage(), "com.hhmiwan.mwdyhh") ? R.mipmap.launcher_icon_competition : R.mipmap.launcher_icon_land;
    }

    @NotNull
    public final String getBasePackage() {
        // A fixed value, so the comparisons in the getters below always take their second branch;
        // for example, getChannelCode returns "1".
        return "com.sydarix.miwanland";
    }

    @NotNull
    public final String getChannelCode() {
        return TextUtils.equals(getBasePackage(), "com.hhmiwan.mwdyhh") ? "2" : "1";
    }

    @NotNull
    public final String getUmengAppKey() {
        return TextUtils.equals(getBasePackage(), "com.hhmiwan.mwdyhh") ? "YOUR_UMENG_APP_KEY_COMPETITION" : "YOUR_UMENG_APP_KEY_LAND";
    }

    @NotNull
    public final String getWechatAppId() {
        // The competition package gets empty WeChat values, while the other package gets its id
        // and key.
        return TextUtils.equals(getBasePackage(), "com.hhmiwan.mwdyhh") ? "" : "YOUR_WECHAT_APP_ID";
    }

    @NotNull
    public final String getShareAppKey() {
        return TextUtils.equals(getBasePackage(), "com.hhmiwan.mwdyhh") ? "" : "YOUR_WECHAT_APP_SECRET";
    }

    /**
     * True once the teenager check has stored its answer (1 off, 2 on); HomeFragment then routes
     * on that answer at setup.
     */
    public final boolean isTeenagerMode() {
        return SpUtils.getInt(AppConstants.KEY_TEENAGERS, 0) != 0;
    }

    public final boolean isPackageValid() {
        // True when either name is empty or the two names match. For example, any non-empty
        // package name other than the fixed base package gives false, and onCreate then stops
        // early.
        return TextUtils.isEmpty(getPackageName()) || TextUtils.isEmpty(getBasePackage()) || TextUtils.equals(getBasePackage(), getPackageName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (!this.isPackageValid()) {
            return;
        }
        // The instance must be set before LocaleUtils.init, because Companion.getApp throws while
        // it is null.
        instance = this;
        LocaleUtils.init(Companion.getApp());
        config = new AppConfig();
        try {
            initEventBus();
            // A fresh AppConfig has no channel, so it is taken from DeviceInfo here unless
            // something has set it since construction.
            if (TextUtils.isEmpty(Companion.getConfig().channel)) {
                AppConfig config2 = Companion.getConfig();
                String channelName = DeviceInfo.getChannelName();
                config2.channel = channelName;
            }
            UMConfigure.setLogEnabled(false);
            // Only the pre-initialisation runs here; the full Umeng init is started later from
            // onBusEvent through UmengInitializer.
            UMConfigure.preInit(this, getUmengAppKey(), Companion.getConfig().channel);
            // The conversion tracker is configured only when the channel is exactly "tdtt".
            if (Companion.getConfig().isTdChannel()) {
                TrackConfig trackConfig = new TrackConfig();
                trackConfig.setLogEnabled(false);
                trackConfig.setAutoStart(true);
                trackConfig.setAutoTrack(true);
                trackConfig.setDebug(false);
                ConversionTracker.INSTANCE.init(this, trackConfig);
            }
        } catch (Exception e) {
            // A failure at any step skips the remaining steps but lets startup continue. For
            // example, if initEventBus throws, the channel stays unset and Umeng is not
            // pre-initialised.
            e.printStackTrace();
        }
    }

    @Override
    public void onBusEvent(@Nullable BusEvent busEvent) {
        // Event code 106 triggers the full Umeng init; startInit itself runs only once. The
        // forwarder is then unregistered, so no further bus events reach this App.
        if (busEvent != null && busEvent.code == 106) {
            UmengInitializer.instance.startInit();
            BusEventForwarder subscriber = this.eventBusManager;
            if (subscriber != null) {
                subscriber.unregister();
            }
        }
    }

    public static final class Companion {

        public Companion() {
        }

        
        @NotNull
        public final AppConfig getConfig() {
            AppConfig config = App.getConfig();
            Objects.requireNonNull(config);
            return config;
        }

        
        @NotNull
        public final App getApp() {
            App app = App.getInstance();
            Objects.requireNonNull(app);
            return app;
        }

        @NotNull
        public final App getInstance() {
            return getApp();
        }
    }
}
