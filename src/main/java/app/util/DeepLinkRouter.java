/*
 * Turns banner entries, rank configs and raw link strings into navigation. Links that contain
 * ddbox, and every link given to openLink, are parsed as a Uri and dispatched by handleUri on
 * their last path segment; other links open in WebActivity. Login is enforced before navigation
 * either by a login query parameter or by an isLogin flag, in every case through
 * BaseActivity.checkLoginOrRedirect. openWebOrLink and handleUri catch every exception and only
 * print it, so a malformed link makes the action do nothing. openWxCustomerService separately
 * sends a customer-service request through the WeChat SDK.
 */
package app.util;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.bean.activity.RankConfigBean;
import com.sydarix.miwanland.bean.base.BannerBean;
import com.sydarix.miwanland.bean.user.KFBean;
import com.sydarix.miwanland.dialog.game.mgc.soul.SoulCardActivity;
import com.sydarix.miwanland.dialog.game.szxsj.SzxsjSoulCardActivity;
import com.sydarix.miwanland.dialog.game.tbj.soul.TbjSoulCardActivity;
import com.sydarix.miwanland.event.PageEvent;
import com.sydarix.miwanland.event.bus.BusEvent;
import com.sydarix.miwanland.event.bus.EventBus;
import com.sydarix.miwanland.ui.deposit.DepositActivity;
import com.sydarix.miwanland.ui.home.rank.RankActivity;
import com.sydarix.miwanland.ui.main.MainActivity;
import com.sydarix.miwanland.ui.user.feedback.FeedbackActivity;
import com.sydarix.miwanland.ui.user.main.UserFragment;
import com.sydarix.miwanland.ui.user.record.RecordQueryActivity;
import com.sydarix.miwanland.ui.user.setting.SettingActivity;
import com.sydarix.miwanland.ui.user.vip.VipActivity;
import com.sydarix.miwanland.ui.web.WebActivity;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.account.AccountManager;
import app.deposit.CardDailyDialog;
import app.briretor.NewUserDepositDialog;
import pay.GameRankDialog;
import app.welfare.WxWelfareDialog;

public class DeepLinkRouter {

    /**
     * bannerBean must be non-null, because its fields are read here before openWebOrLink's try
     * block can catch anything.
     */
    public static void openBanner(BaseActivity activity, BannerBean bannerBean) {
        openWebOrLink(activity, bannerBean.isLogin, bannerBean.needHead, bannerBean.activityHtml5Url, bannerBean.activityName);
    }

    /**
     * 打开商城
     */
    public static void openMall(BaseActivity activity) {
        // The last path segment is main, so handleUri opens MainActivity, or switches it, to page
        // 1 and smPage 0. login=true forces a login check first, and handleUri never reads
        // pageNum.
        String link = "ddbox://mall/mall/main?page=1&smPage=0&pageNum=0&login=true";
        openLink(activity, link);
    }

    /**
     * Unlike openWebOrLink, this never falls back to WebActivity. Every non-empty link goes to
     * handleUri, where an unrecognised last segment does nothing.
     */
    public static void openLink(BaseActivity activity, String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        Uri uri = Uri.parse(link);
        if (uri == null) {
            return;
        }
        // getBooleanQueryParameter gives false when login is absent and also when its value is
        // "false" or "0". Any other present value triggers the login check.
        boolean isLogin = uri.getBooleanQueryParameter("login", false);
        if (isLogin) {
            // When checkLoginOrRedirect returns false, the navigation is dropped, and this method
            // does not retry it.
            if (activity.checkLoginOrRedirect()) {
                handleUri(activity, uri, false);
            }
        } else {
            handleUri(activity, uri, false);
        }
    }

    /**
     * Same flow as openBanner, using the rank entry's link and name.
     */
    public static void openRank(BaseActivity activity, RankConfigBean data) {
        openWebOrLink(activity, data.isLogin, data.needHead, data.rankLink, data.rankName);
    }

    /**
     * 功能描述: 打开WEB或者打开各种协议
     */
    public static void openWebOrLink(BaseActivity activity, int isLogin, int needHead,
                                     String link, String linkName) {
        try {
            if (TextUtils.isEmpty(link)) {
                return;
            }
            // This is a plain substring test, not a scheme check. Any link containing ddbox or
            // ddBox anywhere, even in a query string, goes to handleUri instead of the web page.
            // For such links the isLogin argument is ignored and only the login query parameter
            // counts.
            if (link.contains("ddbox") || link.contains("ddBox")) {
                Uri uri = Uri.parse(link);
                if (uri == null) {
                    return;
                }
                boolean isLoginRoute = uri.getBooleanQueryParameter("login", false);
                if (isLoginRoute) {
                    if (activity.checkLoginOrRedirect()) {
                        handleUri(activity, uri, false);
                    }
                } else {
                    handleUri(activity, uri, false);
                }
                return;
            }
            // For web links, isLogin equal to 0 is the case that requires a logged-in user. Any
            // other value opens the page without a check.
            if (isLogin == 0) {
                if (activity.checkLoginOrRedirect()) {
                    Intent intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("url", link);
                    // The link name is passed as the title only when needHead is exactly 1.
                    intent.putExtra("title", (needHead == 1 ? linkName : ""));
                    activity.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("url", link);
                intent.putExtra("title", (needHead == 1 ? linkName : ""));
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void handleUri(BaseActivity activity, Uri dataUri, boolean finish) {
        try {
            String mainPage = dataUri.getLastPathSegment();
            if (TextUtils.equals("main", mainPage)) {
                if (activity instanceof MainActivity) {
                    // If the caller is MainActivity but is not found in AccountManager's activity
                    // stack, a fresh MainActivity is started. Otherwise the existing one gets bus
                    // event 101 with a PageEvent and no new activity is launched.
                    if (!AccountManager.getInstance().isActivityInStack(activity, MainActivity.class.getName())) {
                        Intent intent = new Intent(activity, MainActivity.class);
                        // page and smPage are parsed with -1 passed as the default, the same as in
                        // the other MainActivity branches.
                        intent.putExtra("page", NumberUtils.parseInt(dataUri.getQueryParameter("page"), -1));
                        intent.putExtra("smPage", NumberUtils.parseInt(dataUri.getQueryParameter("smPage"), -1));
                        activity.startActivity(intent);
                    } else {
                        int page = NumberUtils.parseInt(dataUri.getQueryParameter("page"), -1);
                        int smPage = NumberUtils.parseInt(dataUri.getQueryParameter("smPage"), -1);
                        BusEvent event = new BusEvent();
                        event.code = 101;
                        event.payload = new PageEvent(page, smPage);
                        EventBus.INSTANCE.postBusEvent(event);
                    }
                } else {
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.putExtra("page", NumberUtils.parseInt(dataUri.getQueryParameter("page"), -1));
                    intent.putExtra("smPage", NumberUtils.parseInt(dataUri.getQueryParameter("smPage"), -1));
                    activity.startActivity(intent);
                    if (finish) {
                        activity.finish();
                    }
                }
            } else if (TextUtils.equals("openWeb", mainPage)) {
                String url = dataUri.getQueryParameter("openUrl");
                // An empty or absent openUrl makes this branch do nothing, and finish is skipped
                // as well.
                if (!TextUtils.isEmpty(url)) {
                    Intent webIntent = new Intent(activity, WebActivity.class);
                    webIntent.putExtra("url", url);
                    String title = dataUri.getQueryParameter("title");
                    title = TextUtils.isEmpty(title) ? "" : title;
                    webIntent.putExtra("title", title);
                    activity.startActivity(webIntent);
                    if (finish) {
                        activity.finish();
                    }
                }
            } else if (TextUtils.equals("setting", mainPage)) {
                activity.startActivity(new Intent(activity, SettingActivity.class));
            } else if (TextUtils.equals("record", mainPage)) {
                // record defaults to type 2, while deposit and gameRanking default to type 0.
                int type = NumberUtils.parseInt(dataUri.getQueryParameter("type"), 2);
                Intent recordIntent = new Intent(activity, RecordQueryActivity.class);
                recordIntent.putExtra("type", type);
                activity.startActivity(recordIntent);
            } else if (TextUtils.equals("feedback", mainPage)) {
                activity.startActivity(new Intent(activity, FeedbackActivity.class));
            } else if (TextUtils.equals("deposit", mainPage)) {
                int type = NumberUtils.parseInt(dataUri.getQueryParameter("type"), 0);
                Intent intent = new Intent(activity, DepositActivity.class);
                intent.putExtra("type", type);
                activity.startActivity(intent);
            } else if (TextUtils.equals("vipActivity", mainPage)) {
                activity.startActivity(new Intent(activity, VipActivity.class));
            } else if (TextUtils.equals("gameRanking", mainPage)) {
                int type = NumberUtils.parseInt(dataUri.getQueryParameter("type"), 0);
                if (type == 0) {
                    Intent intent = new Intent(activity, RankActivity.class);
                    activity.startActivity(intent);
                } else {
                    // Only the dialog path checks the network; type 0 opens RankActivity without a
                    // check.
                    if (!AppUtils.isNetworkConnected()) {
                        activity.showMessageRes(R.string.network_error);
                        return;
                    }
                    int rankType = NumberUtils.parseInt(dataUri.getQueryParameter("rankType"), 0);
                    new GameRankDialog(activity, type, rankType, true).showDialog(true);
                }
            } else if (TextUtils.equals("gameActivity", mainPage)) {
                int type = NumberUtils.parseInt(dataUri.getQueryParameter("type"), 0);
                // Types 1, 9 and 10 all open the same Tbj screen with gameType 1. Types other than
                // 1, 2, 9, 10 and 11 open nothing.
                if (11 == type) {
                    activity.startActivity(new Intent(activity, SoulCardActivity.class));
                } else if (1 == type || 9 == type || 10 == type) {
                    Intent intent = new Intent(activity, TbjSoulCardActivity.class);
                    intent.putExtra("gameType", 1);
                    activity.startActivity(intent);
                } else if (2 == type) {
                    activity.startActivity(new Intent(activity, SzxsjSoulCardActivity.class));
                }
            } else if (TextUtils.equals("startWXKF", mainPage)) {
                // Ignored unless the caller is MainActivity.
                if (activity instanceof MainActivity) {
                    UserFragment.Companion.getOrCreate().requestKf();
                }
            } else if (TextUtils.equals("wxKF", mainPage)) {
                new WxWelfareDialog(activity).loadWxKeFu();
            } else if (TextUtils.equals("newUserDeposit", mainPage)) {
                NewUserDepositDialog brireTor = new NewUserDepositDialog(activity);
                brireTor.showDialog();
            } else if (TextUtils.equals("depositActivityDialog", mainPage)) {
                CardDailyDialog cardDailyDialog = new CardDailyDialog(activity);
                // The card type defaults to 11. Only loadTabData is called on the new dialog;
                // there is no showDialog call here.
                int cardType = NumberUtils.parseInt(dataUri.getQueryParameter("type"), 11);
                cardDailyDialog.loadTabData(cardType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the request only when api is non-null and the installed WeChat reports an API level of
     * at least 671090490. Below that nothing happens and the caller gets no signal. data is read
     * only after that check, so a null data with a supported app throws inside the try and is only
     * printed.
     */
    public static void openWxCustomerService(IWXAPI api, KFBean data) {
        try {
            if (api != null && api.getWXAppSupportAPI() >= 671090490) {
                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                req.corpId = data.qiyeId; // 企业ID
                req.url = data.onlineKFUrl; // 客服链接
                api.sendReq(req);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
