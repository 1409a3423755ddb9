package com.sydarix.miwanland.ui.deposit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.dialog.deposit.pay.PayDialog;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.ui.main.MainActivity;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.util.DeepLinkRouter;

/**
 * What the task, VIP, event and deposit tests share: a logged-in user on MainActivity, closing a
 * screen so its bus listener does not outlive the test, list-row taps, and what the user reads
 * (the last dialog of a kind, the last message).
 */
public final class DepositScreens {
    private static ActivityController<DepositActivity> depositScreen;

    private DepositScreens() {
    }

    /** Logs a new user in and opens MainActivity; with otherFlag the server's shield shows Duel and Task. */
    public static MainActivity openMain(String mobile, boolean otherFlag) {
        Harness.freshBus();
        Harness.server().setOtherFlag(otherFlag);
        try {
            return Harness.enterMain(mobile);
        } finally {
            Harness.server().setOtherFlag(false);
            Harness.forgetTaps();
        }
    }

    /** Finishes and destroys a screen the test built, as Android would when it closes. */
    public static void close(Activity activity) {
        if (activity != null && !activity.isDestroyed()) {
            activity.finish();
            ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performDestroy");
        }
    }

    /** Lays the list out and taps a row, or the view with that id in it (0 for the row). */
    public static void clickRow(RecyclerView list, int position, int viewId) {
        Harness.idleFor(1500);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        Harness.idle();
    }

    /** The user passes real-name verification (what RealNameDialog sends). */
    public static void verifyRealName() {
        HttpManager.getApi().saveRealName("Li Lei", "11010519491231002X").toBlocking().first();
    }

    /** Opens the deposit centre on a tab through its link (ddbox deposit?type=), as banners and pages do. */
    public static DepositActivity openDeposit(MainActivity main, int type) {
        DeepLinkRouter.openLink(main, "ddbox://mall/mall/deposit?type=" + type);
        depositScreen = Robolectric.buildActivity(DepositActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        DepositActivity deposit = depositScreen.get();
        Harness.waitUntil("the tabs", () -> deposit.getViewBinding().depositTab.getTabCount() > 0);
        return deposit;
    }

    /** The user leaves the deposit centre opened last for another screen and comes back. */
    public static void leaveAndReturn() {
        depositScreen.pause().stop().restart().start().resume();
        Harness.idle();
    }

    /** Taps the coin pack at this row of the coin tab; returns the pay dialog it opens, once it lists the pay methods. */
    public static PayDialog buyCoins(DepositActivity deposit, int row) {
        Harness.waitUntil("the coin packs", () -> deposit.getCoinAdapter().getItemCount() == 3);
        ViewPager pager = deposit.getViewBinding().depositViewPager;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i) instanceof RecyclerView
                    && ((RecyclerView) pager.getChildAt(i)).getAdapter() == deposit.getCoinAdapter()) {
                clickRow((RecyclerView) pager.getChildAt(i), row, 0);
            }
        }
        Harness.waitUntil("the pay methods", () -> Harness.dialog(PayDialog.class) != null
                && Harness.dialog(PayDialog.class).getPayAdapter().getItemCount() > 0);
        return Harness.dialog(PayDialog.class);
    }

    /** Picks a pay method (0 Alipay, 1 WeChat Pay, 2 web, 3 fused pay in the stand-in's list) and taps pay. */
    public static void pay(PayDialog dialog, int method) {
        RecyclerView methods = dialog.getBinding().payTypeList;
        if (method != dialog.getPayAdapter().getSelectedIndex()) clickRow(methods, method, 0);
        Harness.idleFor(1500);
        dialog.getBinding().payButton.performClick();
    }

    /**
     * WeChat as installed on the phone (no WeChat app runs here): puts an API that takes what the
     * app sends into the object's field; returns the requests, in order.
     */
    public static List<BaseReq> fakeWeChat(Object owner, Class<?> declaring, String field) {
        List<BaseReq> sent = new ArrayList<>();
        IWXAPI api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[] {IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) sent.add((BaseReq) args[0]);
                    if (method.getName().equals("getWXAppSupportAPI")) return 0x28000800;
                    Class<?> type = method.getReturnType();
                    return type == boolean.class ? Boolean.TRUE : type == int.class ? (Object) 0 : null;
                });
        ReflectionHelpers.setField(declaring, owner, field, api);
        return sent;
    }

    /** WeChat answers over the SDK's message channel: the app's entry screen opens with the answer. */
    public static void weChatAnswers(BaseResp resp, Class<? extends Activity> entry) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.content = "pay";
        args.bundle = bundle;
        args.flags = MMessageActV2.Args.INVALID_FLAGS;
        MMessageActV2.send(app, args);
        Robolectric.buildActivity(entry, shadowOf(app).getNextStartedActivity()).setup();
        Harness.idle();
    }
}
