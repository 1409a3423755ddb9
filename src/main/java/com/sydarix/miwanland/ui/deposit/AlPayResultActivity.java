/*
 * Receives a payment result from the FusedPay SDK and passes it on as a PayWxEvent on the app's
 * EventBus under event id 105. Both the launch intent and any later intent go to the SDK's
 * handleIntent, with this activity as the handler. The SDK then calls onResponse, which posts the
 * event and closes the screen.
 */
package com.sydarix.miwanland.ui.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.util.DebugLog;

import com.belnelor.fusedpay.entity.FusedPayResult;
import com.belnelor.fusedpay.sdk.FusedPayApiFactory;
import com.belnelor.fusedpay.sdk.IFusedPayEventHandler;
import com.sydarix.miwanland.event.PayWxEvent;
import com.sydarix.miwanland.event.bus.EventBus;

/**
 * 支付返回结果
 */
public class AlPayResultActivity  extends AppCompatActivity implements IFusedPayEventHandler {
	private static final String TAG = "AlPayResultActivity";
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			DebugLog.verbose(TAG, "===onCreate:");
			// If the SDK throws while reading the intent, the activity finishes at once instead of
			// staying open with no result.
			FusedPayApiFactory.createPayApi(this).handleIntent(getIntent(), this);
		} catch (Exception e) {
			e.printStackTrace();
			finish();
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		try {
			DebugLog.verbose(TAG, "===onNewIntent:");
			// setIntent makes getIntent return the new intent, so the SDK reads this delivery
			// rather than the intent the activity was started with.
			setIntent(intent);
			FusedPayApiFactory.createPayApi(this).handleIntent(getIntent(), this);
		} catch (Exception e) {
			e.printStackTrace();
			finish();
		}
	}


	@Override
	public void onResponse(FusedPayResult payResult) {
		try {
			String payResultCode = payResult.getResultStatus();
			String payResultMessage = payResult.getResultMessage();

			// Status "00" posts code 0, "300" posts -2, and any other status posts -1, including a
			// null one because TextUtils.equals accepts null. All three events carry 3 as the
			// second argument.
			if (TextUtils.equals("00", payResultCode)) {
				DebugLog.verbose(TAG, "===支付成功=="+"payResultCode:"+payResultCode);
				EventBus.INSTANCE.postEvent(105, new PayWxEvent(0, 3));
			} else if (TextUtils.equals("300", payResultCode)) {
				DebugLog.verbose(TAG, "===取消支付=="+"payResultCode:"+payResultCode);
				EventBus.INSTANCE.postEvent(105, new PayWxEvent(-2, 3));
			} else {
				DebugLog.verbose(TAG, "===支付失败=="+"payResultCode:"+payResultCode);
				EventBus.INSTANCE.postEvent(105, new PayWxEvent(-1, 3));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The activity closes here even if reading the result or posting the event throws.
			finish();
		}
	}
}
