/*
 * Static helpers that read device and app facts: Android ID, version name and code, model, OS
 * release, distribution channel, primary ABI, User-Agent, Widevine device ID and an emulator
 * guess. Most methods catch exceptions and return "" or 0 instead of throwing. The application
 * context always comes from App.Companion.getApp(). getSystemProperty runs the getprop command,
 * and detectEmulator uses it to read three properties.
 */
package app.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.media.MediaDrm;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebSettings;

import com.sydarix.miwanland.app.App;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.util.UUID;

public class DeviceInfo {

    /**
     * 获取androidid
     */
    public static String getAndroidId() {
        String androidId = Settings.Secure.getString(App.Companion.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        String TEST_ANDROID_ID1 = "9774d56d682e549c";
        // Exceptions from the settings lookup are not caught here; an empty ID and the value in
        // TEST_ANDROID_ID1 both return "".
        if (TextUtils.isEmpty(androidId)) {
            return "";
        }
        if (TEST_ANDROID_ID1.equals(androidId)) {
            return "";
        }

        return androidId;
    }

    /**
     * 获取版本名称
     */
    public static String getVersionName() {
        try {
            String packageName = App.Companion.getApp().getPackageName();
            PackageInfo packageInfo = App.Companion.getApp().getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            // A failed package lookup, such as a NameNotFoundException, gives "".
            return "";
        }

    }


    /**
     * //手机型号
     */
    public static String getDeviceModel() {
        String model = "";
        try {
            model = Build.MODEL;
        } catch (Exception e) {
            return "";
        }
        return model;
    }

    /**
     * 获取渠道号
     */
    public static String getChannelName() {
        String channelName = "";
        try {
            channelName = ChannelReaderUtil.getChannel(App.Companion.getApp());
        } catch (Exception e) {
            // A failed read leaves channelName empty, so the default name below is used.
            e.printStackTrace();
        }
        String packageName = App.Companion.getApp().getBasePackage();
        // A non-empty channel from the reader is always returned; otherwise this one base package
        // gets "dyofficial" and every other package gets "mwtdofficial".
        if (TextUtils.equals("com.hhmiwan.mwdyhh", packageName)) {
            return TextUtils.isEmpty(channelName) ? "dyofficial" : channelName;
        }
        return TextUtils.isEmpty(channelName) ? "mwtdofficial" : channelName;
    }

    /**
     * 系统版本
     */
    public static String getOsVersion() {
        String release = "";
        try {
            release = Build.VERSION.RELEASE;
        } catch (Exception e) {
            return "";
        }
        return release;
    }

    /**
     * 获取cpu类型armeabi==1 arm64==2 otother==0
     */
    public static int getAbiType() {
        try {
            String[] supported_abis = Build.SUPPORTED_ABIS;
            // Only the primary ABI is checked; an empty array throws an index exception, which is
            // caught and gives 0.
            String primary_abi = supported_abis[0];
            if (TextUtils.isEmpty(primary_abi)) {
                return 0;
            }
            // arm64 is tested before armeabi; for example, "arm64-v8a" gives 2, "armeabi-v7a"
            // gives 1 and "x86" gives 0.
            if (primary_abi.contains("arm64")) {
                return 2;
            }
            if (primary_abi.contains("armeabi")) {
                return 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    //获取签名
    public static void printKeyHash() {
        try {
            // Reads the signatures of a fixed package name, hashes each one with SHA-1, and logs
            // the Base64 digest through DebugLog; nothing is returned.
            PackageInfo packageInfo = App.Companion.getApp().getPackageManager().getPackageInfo("com.sydarix.miwanland", PackageManager.GET_SIGNATURES);
            for (Signature signature : packageInfo.signatures) {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                messageDigest.update(signature.toByteArray());
                String encode = Base64.encodeToString(messageDigest.digest(), Base64.NO_WRAP);
                DebugLog.verbose("KeyHash", "Key Hash: " + encode);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取 User-Agent，非可打印 ASCII 字符转为 Unicode 转义形式
     */
    public static String getUserAgent() {
        String userAgent = "";
        try {
            userAgent = WebSettings.getDefaultUserAgent(App.Companion.getApp());
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // Falls back to the http.agent system property only when WebSettings throws; a
                // null or empty value from either source gives "".
                userAgent = System.getProperty("http.agent");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        StringBuffer sb = new StringBuffer();
        try {
            if (!TextUtils.isEmpty(userAgent)) {
                for (int i = 0, length = userAgent.length(); i < length; i++) {
                    char c = userAgent.charAt(i);
                    if (c <= '\u001f' || c >= '\u007f') {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    public static int getVersionCode() {
        try {
            String packageName = App.Companion.getApp().getPackageName();
            PackageInfo packageInfo = App.Companion.getApp().getPackageManager().getPackageInfo(packageName, 0);
            // Returns the integer versionCode field; any failure gives 0.
            return packageInfo.versionCode;
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Widevine 设备唯一 ID
     */
    public static String getDrmDeviceId() {
        String drmDeviceId = "";
        MediaDrm mWvDrm = null;
        try {
            final UUID WIDEVINE_UUID = new UUID(-1301668207276963122L, -6645017420763422227L);
            mWvDrm = new MediaDrm(WIDEVINE_UUID);
            // Returns "" when the property is null.
            byte[] wvidbytes = mWvDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
            if (wvidbytes == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : wvidbytes) {
                // Each byte becomes two lowercase hex digits, with negative bytes formatted as
                // unsigned; for example, byte -1 gives "ff".
                sb.append(String.format("%02x", b));
            }
            drmDeviceId = sb.toString();
        } catch (Exception e) {
        } catch (Error error) {
        } finally {
            // Runs after success, after the early return on a null property, and after any
            // swallowed Exception or Error, so the MediaDrm is always released once created.
            if (mWvDrm != null) {
                mWvDrm.release();
            }
        }
        return drmDeviceId;
    }

    /**
     * 模拟器判断，三个条件其中任何一个满足，就认为可能是模拟器，
     * 1，cpu的abi为x86
     * 2, radio.ppp的值为yes，
     * 3: ro.radio.use-ppp 与 init.svc.console 都不为空
     */
    public static int detectEmulator() {
        try {
            String cpu = getSystemProperty("ro.product.cpu.abi");
            String radio = getSystemProperty("ro.radio.use-ppp");
            String initSvcConsole = getSystemProperty("init.svc.console");

            // Gives 1 when the ABI is exactly "x86" (so "x86_64" does not match), when use-ppp is
            // "yes", or when both use-ppp and init.svc.console are non-empty. A failed getprop
            // read gives "" and counts as empty.
            boolean cpuX86 = "x86".equals(cpu);
            boolean radioValue = "yes".equals(radio);
            boolean isEmptyRadio = TextUtils.isEmpty(radio);
            boolean emptyConsole = TextUtils.isEmpty(initSvcConsole);

            if (cpuX86 || radioValue || (!isEmptyRadio && !emptyConsole)) {
                return 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * 读取系统属性
     */
    public static String getSystemProperty(String key) {
        StringBuilder propInfo = new StringBuilder();
        Process process = null;
        BufferedReader br = null;
        try {
            // The key is appended to the command text as it is. All output lines are joined with
            // no separator, so a property that is not set gives "".
            process = Runtime.getRuntime().exec("getprop " + key);
            InputStream stdout = process.getInputStream();
            br = new BufferedReader(new InputStreamReader(stdout));
            String str;
            while ((str = br.readLine()) != null) {
                propInfo.append(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (Exception ignored) {
                }
            }
            // Closes the child process's remaining streams and destroys it; this also runs after
            // the early return in the catch block.
            if (process != null) {
                try {
                    process.getOutputStream().close();
                    process.getErrorStream().close();
                } catch (Exception ignored) {
                }
                process.destroy();
            }
        }
        return propInfo.toString();
    }

}
