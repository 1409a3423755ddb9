/*
 * Holds the app's shared constants: base addresses for the API, the web pages and the socket,
 * string keys, integer codes, and page addresses built by appending a path to the web base. A few
 * fields are mutable and the rest are fixed, which affects when changes take effect, as noted
 * below.
 */
package app.image;

public class AppConstants {
    /**
     * API_BASE_URL, WEB_BASE_URL, SOCKET_URL and the three device identifier keys are not final,
     * so any code can reassign them at run time; every other field here is final.
     */
    public static String API_BASE_URL = "https://devapi.app.example/";

    /**
     * The final page addresses below are concatenated from this field once, during class
     * initialization, because a non-final field is not a compile-time constant; assigning a new
     * base later leaves those addresses on the old base. It is declared above them, so it is
     * already set when they are built.
     */
    public static String WEB_BASE_URL = "https://web.app.example/";

    public static String SOCKET_URL = "ws://203.0.113.10:7771/socket";

    public static String KEY_ADID = "user_key_adid";
    public static String KEY_OAID = "user_key_oaid";
    public static String KEY_WIDEVINE_ID = "user_key_widevineid";
    public static final int CODE_1001 = 1001;

    /**
     * The static final int values are compile-time constants that get inlined into calling
     * classes, so changing one requires recompiling its callers.
     */
    public static final int FLAG_OFF = 0;
    public static final int FLAG_ON = 1;
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_THREE = 3;
    public static final int LEVEL_FOUR = 4;
    public static final int LEVEL_FIVE = 5;
    public static final int LEVEL_NINE = 9;
    public static final int LEVEL_TEN = 10;
    public static final int LEVEL_ELEVEN = 11;

    public static final String PRIVACY_POLICY_URL = "https://privacy.qq.com";

    public static final String UMENG_POLICY_URL = "https://www.umeng.com/page/policy";

    public static final String PRIVACY_DOCS_URL = "https://sdk-docs.example/privacy.html";

    /**
     * Each derived address is the base followed by a relative path without a leading slash, so
     * WEB_BASE_URL must keep its trailing slash.
     */
    public static final String RISK_WARNING_BSDK_URL = WEB_BASE_URL + "client/riskWarningbsdk2";//风险提示 （B SDK）

    public static final String AGXUN_URL = WEB_BASE_URL + "client/agxun";

    public static final String ABOUT_URL = WEB_BASE_URL + "client/about2";//关于我们

    public static final String PACKAGE_PRIMARY_APP = "com.example.primaryapp";
    public static final String PACKAGE_SECONDARY_APP = "com.example.secondaryapp";


    /**
     * The KEY_ strings act only as identifiers and must stay distinct from one another, since two
     * constants sharing one string could not be told apart by code that looks values up by them.
     */
    public static final String KEY_USER_ID = "user_key_user_id";
    public static final String KEY_TOKEN = "user_key_token";
    public static final String KEY_NICKNAME = "user_key_nickname";
    public static final String KEY_USER_PIC = "user_key_userpic";
    public static final String KEY_EMAIL = "user_key_email";
    public static final String KEY_EMAIL_COIN = "user_key_email_coin";
    public static final String KEY_USER_TYPE = "user_key_user_type";
    public static final String KEY_USER_TYPE_MANAGE = "user_key_user_type_mange";
    public static final String KEY_USER_PLAY = "user_key_user_play";
    public static final String KEY_NOVICE_LOGIN = "novice_kye_login";
    public static final String KEY_NOVICE_UPDATE = "novice_kye_update";
    public static final String KEY_NOVICE_PRIVACY = "novice_kye_privacy";
    public static final String KEY_MARKET_PAC = "user_key_market_pac";
    public static final String KEY_MARKET_HUME = "user_key_market_hume";
    public static final String KEY_IMAGE_TYPE = "user_key_image_type";

    public static final String KEY_TEENAGERS = "user_key_teenagers";
    public static final String KEY_DEPOSIT = "user_key_deposit";
    public static final String KEY_PAY_ORDER = "user_key_pay_order";


    public static final String KEY_VIP_TAG = "user_vip_tag";

    public static final String KEY_GAME_OTHER = "user_game_other";


    public static final String KEY_GAME_GOOD_LUCK = "game_good_luck";
    public static final String KEY_REAL_USER = "user_key_real";
    public static final String KEY_REAL_GAME = "user_game_real";
    public static final String KEY_REAL_GAME_HOME = "user_game_real_home";
    public static final String KEY_GAME_SHOW = "user_game_show";
    public static final String KEY_SHIELD_EMPTY = "user_shield_empty";


    public static final String KEY_GAME_ALL = "game_all_all";
    public static final String KEY_GAME_ALL_BG = "game_all_bg";
    public static final String KEY_GAME_ALL_GAME = "game_all_game";
    public static final String KEY_GAME_ALL_BTN = "game_all_btn";

    public static final String SHARE_URL = WEB_BASE_URL + "client/share";//分享邀请

    public static final String RISK_WARNING_BH_URL = WEB_BASE_URL + "client/riskWarningbh2";//风险提示（B盒）

    public static final String USER_PROTOCOL_URL = WEB_BASE_URL + "client/userProtocolMW";//用户协议

    /**
     * RULE_URL ends with an empty query parameter, so callers append the rule value directly to
     * it.
     */
    public static final String RULE_URL = WEB_BASE_URL + "client/rule?rule=";//游戏规则


}
