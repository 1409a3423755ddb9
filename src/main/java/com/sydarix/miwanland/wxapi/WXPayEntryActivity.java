package com.sydarix.miwanland.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.event.PayWxEvent;
import com.sydarix.miwanland.event.bus.EventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay's callback. The result goes out on the bus as 105 with a PayWxEvent: WeChat's error
 * code (0 paid, -1 failed, -2 cancelled) and pay type 0 (WeChat); then the screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, App.Companion.getApp().getWechatAppId(), true);
        handleWxIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleWxIntent(intent);
    }

    // An intent WeChat did not send (or cannot be read) just closes the screen.
    public final void handleWxIntent(Intent intent) {
        try {
            if (!api.handleIntent(intent, this)) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof PayResp) {
            EventBus.INSTANCE.postEvent(105, new PayWxEvent(resp.errCode, 0));
        }
        finish();
    }
}
