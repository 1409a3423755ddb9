package com.sydarix.miwanland.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.event.bus.BusEvent;
import com.sydarix.miwanland.event.bus.EventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import event.WxAuthEvent;

/**
 * WeChat's callback for login (SendAuth) and share (SendMessageToWX) requests. The result goes out
 * on the bus: 102 with a WxAuthEvent (an empty code when not authorised), 108 after a share; then
 * the screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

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
        if (resp instanceof SendAuth.Resp) {
            String code = resp.errCode == BaseResp.ErrCode.ERR_OK ? ((SendAuth.Resp) resp).code : "";
            EventBus.INSTANCE.postEvent(102, new WxAuthEvent(code, resp.errStr));
        } else if (resp instanceof SendMessageToWX.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.INSTANCE.postBusEvent(new BusEvent(108));
        }
        finish();
    }
}
