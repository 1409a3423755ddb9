/*
 * Runs the full Umeng setup once, on a new background thread, after App receives bus event 106. It
 * grants the privacy policy result, initialises Umeng with the app key and channel, and asks for
 * the OAID, which it saves to preferences. For the "tdtt" channel, it also stores the market
 * channel read from the APK and starts ConversionTracker.
 */
package com.sydarix.miwanland.app;

import android.text.TextUtils;

import app.image.AppConstants;
import app.util.SpUtils;

import com.tencent.vasdolly.helper.ChannelReaderUtil;
import com.umeng.commonsdk.UMConfigure;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

import tracker.ConversionTracker;

public final class UmengInitializer {

    
    @NotNull
    public static final UmengInitializer instance = new UmengInitializer();

    @NotNull
    public static final AtomicBoolean initStarted = new AtomicBoolean(false);

    public final void startInit() {
        // compareAndSet lets only the first caller start the thread, even under concurrent calls.
        // The flag is never reset, so later calls do nothing for the rest of the process.
        if (initStarted.compareAndSet(false, true)) {
            new Thread(UmengInitializer::runInit).start();
        }
    }

    public static final void runInit() {
        try {
            UMConfigure.submitPolicyGrantResult(App.Companion.getApp(), true);
            UMConfigure.init(App.Companion.getApp(), App.Companion.getApp().getUmengAppKey(), App.Companion.getConfig().channel, 1, "");
            UMConfigure.getOaid(App.Companion.getApp(), it -> repackLabelBitmap(it));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even if the Umeng steps above threw, because they are caught separately.
        if (App.Companion.getConfig().isTdChannel()) {
            try {
                String channel = ChannelReaderUtil.getChannel(App.Companion.getApp());
                String str = channel;
                // Falls back to the configured channel when the APK channel is null, empty or
                // "bytedance_hume".
                if (str == null || str.length() == 0 || TextUtils.equals("bytedance_hume", channel)) {
                    channel = App.Companion.getConfig().channel;
                }
                SpUtils.putString("user_key_market_hume", channel);
                ConversionTracker.INSTANCE.start(App.Companion.getApp());
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    public static final void repackLabelBitmap(String str) {
        // A null or empty OAID is ignored, so a previously stored one stays. A stored OAID is the
        // second choice for uniqueId in AppConfig.loadLocalSettings.
        if (str == null || str.length() == 0) {
            return;
        }
        SpUtils.putString(AppConstants.KEY_OAID, str);
    }
}
