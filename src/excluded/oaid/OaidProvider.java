/*
 * Chooses a ResultListener for the device's ROM and runs it against a caller's OaidCallback.
 * createHelper walks a chain of RomDetector checks and returns the helper for the first family
 * that matches. It falls back to DefaultResultListener when none match or when any check or
 * constructor throws. fetchOaid logs the uppercased manufacturer, obtains that listener and passes
 * the callback to its onComplete, swallowing any Throwable.
 */
package oaid;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import callback.DefaultResultListener;

import com.landevia.oaid.imp.ASUSDeviceIDHelper;
import com.landevia.oaid.imp.CoolpadHelper;
import com.landevia.oaid.imp.CooseaHelper;
import com.landevia.oaid.imp.FreemeHelper;
import com.landevia.oaid.imp.HWDeviceIDHelper;
import com.landevia.oaid.imp.LenovoDeviceIDHelper;
import com.landevia.oaid.imp.MeizuDeviceIDHelper;
import com.landevia.oaid.imp.NubiaDeviceIDHelper;
import com.landevia.oaid.imp.OppoDeviceIDHelper;
import com.landevia.oaid.imp.SamsungDeviceIDHelper;
import com.landevia.oaid.imp.VivoDeviceIDHelper;
import com.landevia.oaid.imp.XiaomiDeviceIDHelper;

import listener.ResultListener;

public class OaidProvider {
    /**
     * Order matters: a device that satisfies more than one check gets the helper of the earliest
     * matching branch. Never returns null, since every path ends in a newly constructed object.
     */
    public static ResultListener createHelper(Context context) {
        try {
            if (RomDetector.isHuawei() || RomDetector.isEmui()) {
                return new HWDeviceIDHelper(context);
            } else if (RomDetector.isVivo()) {
                return new VivoDeviceIDHelper(context);
            } else if (RomDetector.isOppo() || RomDetector.isColorOs()) {
                return new OppoDeviceIDHelper(context);
            } else if (RomDetector.isXiaomi() || RomDetector.isMiui() || RomDetector.isRedmi()) {
                return new XiaomiDeviceIDHelper(context);
            } else if (RomDetector.isSamsung()) {
                return new SamsungDeviceIDHelper(context);
            } else if (RomDetector.isMeizu()) {
                return new MeizuDeviceIDHelper(context);
            } else if (RomDetector.isNubia()) {
                return new NubiaDeviceIDHelper(context);
            } else if (RomDetector.isAsus()) {
                return new ASUSDeviceIDHelper(context);
            } else if (RomDetector.isLenovo() || RomDetector.isZui()) {
                return new LenovoDeviceIDHelper(context);
            } else if (RomDetector.isCoolpad(context)) {
                return new CoolpadHelper(context);
            } else if (RomDetector.isCoosea()) {
                return new CooseaHelper(context);
            } else if (RomDetector.isFreeme()) {
                return new FreemeHelper(context);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return new DefaultResultListener();
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER.toUpperCase();
    }

    public static void fetchOaid(Context context, OaidCallback callback) {
        try {
            Log.d("MyOAIDHelper", "manufacturer===> " + getManufacturer().toUpperCase());

            ResultListener listener = createHelper(context);
            // The callback is handed on rather than answered here. If createHelper or onComplete
            // throws, the stack trace is printed and fetchOaid still returns normally.
            listener.onComplete(callback);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
