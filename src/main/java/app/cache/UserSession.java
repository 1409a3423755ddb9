/*
 * Records a login or logout in two places at once: the in-memory config reached through App and
 * the key-value store behind SpUtils. Building it from a LoginUserBean marks it logged in and
 * writes that user's fields to both places. The no-argument constructor marks it logged out,
 * removes the stored user keys, empties userId and token in config, and removes all WebView
 * cookies.
 */
package app.cache;

import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import app.util.SpUtils;

import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.bean.base.LoginUserBean;

public class UserSession {
    /**
     * 1 after the bean constructor (login), 0 after the no-argument constructor.
     */
    public int loginState;
    /**
     * 1 when the bean reported a new user, otherwise 0; a logout always gives 0.
     */
    public int newUserFlag;

    public UserSession(LoginUserBean userBean) {
        this.loginState = 1;
        this.newUserFlag = userBean.isNewUser ? 1 : 0;
        // Runs after both flags are set. A null bean already fails at isNewUser, before anything
        // is written.
        saveSession(userBean);
    }

    public UserSession() {
        this.loginState = 0;
        this.newUserFlag = 0;
        clearSession();
    }

    /**
     * Each removed key is erased whether or not saveSession ever wrote it, so a logout leaves none
     * of them behind.
     */
    public final void clearSession() {
        App.Companion.getConfig().userId = "";
        App.Companion.getConfig().token = "";
        SpUtils.remove("user_key_user_id");
        SpUtils.remove("user_key_token");
        SpUtils.remove("user_key_user_type");
        SpUtils.remove("user_key_user_type_mange");
        SpUtils.remove("user_key_nickname");
        SpUtils.remove("user_key_userpic");
        SpUtils.remove("user_key_email");
        SpUtils.remove("user_key_email_coin");
        SpUtils.remove("user_key_market_pac");
        SpUtils.remove("user_key_image_type");
        SpUtils.remove("user_key_teenagers");
        SpUtils.remove("user_key_real");
        SpUtils.remove("user_game_real_home");
        SpUtils.remove("user_key_user_play");

        // CookieSyncManager.getInstance throws unless createInstance has run, so it is created
        // first; sync then pushes out the cookie removal.
        CookieSyncManager.createInstance(App.Companion.getApp());
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    /**
     * userId, token, userType, userTypeManage and marketPackage go to both config and storage so
     * the two agree; every other value goes to storage only.
     */
    public final void saveSession(LoginUserBean userBean) {
        App.Companion.getConfig().userId = userBean.userId;
        App.Companion.getConfig().token = userBean.token;

        // mangeFlag true gives userType 1 and false gives 0, in both places.
        if (userBean.mangeFlag) {
            App.Companion.getConfig().userType = 1;
            SpUtils.putInt("user_key_user_type", 1);
        } else {
            App.Companion.getConfig().userType = 0;
            SpUtils.putInt("user_key_user_type", 0);
        }

        int gameMangeFlag = userBean.gameMangeFlag;
        App.Companion.getConfig().userTypeManage = gameMangeFlag;
        SpUtils.putInt("user_key_user_type_mange", gameMangeFlag);
        SpUtils.putString("user_key_user_id", userBean.userId);
        SpUtils.putString("user_key_token", userBean.token);

        // A null or empty marketPac becomes an empty string, so neither place ever holds null; for
        // example, null gives marketPackage "".
        if (TextUtils.isEmpty(userBean.marketPac)) {
            App.Companion.getConfig().marketPackage = "";
            SpUtils.putString("user_key_market_pac", "");
        } else {
            App.Companion.getConfig().marketPackage = userBean.marketPac;
            SpUtils.putString("user_key_market_pac", userBean.marketPac);
        }

        SpUtils.putBoolean("user_key_real", userBean.realFlag);
        SpUtils.putBoolean("user_game_real_home", userBean.forceRealFlag);

        // Null or empty nickname, picture, email and coin values are skipped rather than written,
        // so a value stored earlier under that key stays until clearSession removes it.
        if (!TextUtils.isEmpty(userBean.nickName)) {
            SpUtils.putString("user_key_nickname", userBean.nickName);
        }

        if (!TextUtils.isEmpty(userBean.userPic)) {
            SpUtils.putString("user_key_userpic", userBean.userPic);
        }

        if (!TextUtils.isEmpty(userBean.email)) {
            SpUtils.putString("user_key_email", userBean.email);
        }

        if (!TextUtils.isEmpty(userBean.emailSendCoin)) {
            SpUtils.putString("user_key_email_coin", userBean.emailSendCoin);
        }

        SpUtils.putInt("user_key_image_type", userBean.imageType);
        // The boolean networkAnchor is stored as an int: 1 for true, 0 for false.
        SpUtils.putInt("user_key_user_play", userBean.networkAnchor ? 1 : 0);
    }
}
