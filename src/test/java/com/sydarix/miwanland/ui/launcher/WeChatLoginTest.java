package com.sydarix.miwanland.ui.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.http.HttpApi;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.ui.main.MainActivity;
import com.sydarix.miwanland.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import app.util.SpUtils;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * WeChat login. The auth request goes to the WeChat SDK; WeChat's answer comes back through
 * WXEntryActivity (bus 102), its code is exchanged for a token and the user's WeChat profile, and
 * The app logs in with them and runs the auto-login checks.
 *
 * <p>WeChat's two OAuth calls are absolute api.weixin.qq.com URLs in HttpApi. The stand-in serves
 * the same two paths, so the test sends that host to this machine: the app's own HTTP client with
 * one interceptor that rewrites the host (as a hosts-file entry would); everything else is as the
 * app runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

    /** WeChat answers over the SDK's message channel; WXEntryActivity opens with the answer. */
    private static void weChatAnswers(SendAuth.Resp resp) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "auth";
        args.bundle = bundle;
        args.flags = MMessageActV2.Args.INVALID_FLAGS;
        MMessageActV2.send(app, args);
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Harness.idle();
    }

    /** The app's API on a copy of its own client that sends api.weixin.qq.com to the stand-in. */
    private static HttpApi weChatHostOnThisMachine() {
        HttpUrl standIn = HttpUrl.get(Harness.server().apiBaseUrl());
        OkHttpClient client = HttpManager.getInstance().createOkHttpClient().newBuilder().addInterceptor(chain -> {
            HttpUrl url = chain.request().url();
            if (!url.host().equals("api.weixin.qq.com")) return chain.proceed(chain.request());
            HttpUrl local = url.newBuilder().scheme("http").host(standIn.host()).port(standIn.port()).build();
            return chain.proceed(chain.request().newBuilder().url(local).build());
        }).build();
        return new Retrofit.Builder().baseUrl(standIn).client(client).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(HttpApi.class);
    }

    /** Puts the given API in HttpManager's place; returns the one it replaced. */
    private static HttpApi useApi(HttpApi api) throws ReflectiveOperationException {
        Field field = HttpManager.class.getDeclaredField("mHttpApi");
        field.setAccessible(true);
        HttpApi before = (HttpApi) field.get(HttpManager.getInstance());
        field.set(HttpManager.getInstance(), api);
        return before;
    }

    @Test
    public void weChatLoginOpensMain() throws Exception {
        HttpApi appApi = useApi(weChatHostOnThisMachine());
        try {
            LauncherActivity launcher = LauncherScreens.start("tdhw").get();
            LauncherScreens.consent(launcher);
            List<BaseReq> sent = LauncherScreens.fakeWeChat(launcher);
            Harness.idleFor(1500);
            launcher.findViewById(R.id.launcher_logon).performClick();

            SendAuth.Req req = (SendAuth.Req) sent.get(0);
            assertEquals("snsapi_userinfo", req.scope);
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.code = "c" + LauncherScreens.newMobile();
            resp.state = req.state;
            weChatAnswers(resp);
            Harness.waitUntil("MainActivity", () -> shadowOf(launcher).peekNextStartedActivity() != null);

            assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
            assertEquals("WeChat wx-" + resp.code, SpUtils.getString("user_key_nickname"));
            assertEquals(App.getConfig().token, SpUtils.getString("user_key_token"));
        } finally {
            useApi(appApi);
        }
    }

    @Test
    public void refusedAuthorisationShowsWhy() {
        LauncherActivity launcher = LauncherScreens.start("tdhw").get();
        LauncherScreens.consent(launcher);

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        resp.errStr = "Authorization denied";
        weChatAnswers(resp);
        Harness.idleFor(500);

        assertEquals("Authorization denied", Harness.message());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(App.getConfig().isLoggedIn());
    }
}
