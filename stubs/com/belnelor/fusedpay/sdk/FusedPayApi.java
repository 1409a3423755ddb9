/*
 * Stand-in for the fused-pay SDK (com.belnelor.fusedpay), which no registry here serves. Billing:
 * no payment can be made from this build, so every payment answers unpaid.
 */
package com.belnelor.fusedpay.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.belnelor.fusedpay.entity.FusedPayRequest;
import com.belnelor.fusedpay.entity.FusedPayResult;

/**
 * Starts payments and reads their outcome. No payment platform can be reached, so a payment ends
 * as cancelled ("300"): the request's callback activity, when it names one, is opened with that
 * result, the way the platform answers.
 */
public class FusedPayApi {

    /** The status of a payment the user left without paying. */
    private static final String STATUS_CANCELLED = "300";

    static final String EXTRA_STATUS = "fusedpay_result_status";
    static final String EXTRA_MESSAGE = "fusedpay_result_message";

    private static volatile String answerStatus = STATUS_CANCELLED;

    private final Context context;

    FusedPayApi(Context context) {
        this.context = context;
    }

    /** For tests only (nothing in the app calls it): the status every later payment answers. */
    public static void setAnswerForTest(String status) {
        answerStatus = status == null ? STATUS_CANCELLED : status;
    }

    public void pay(FusedPayRequest request) {
        if (request.callbackSchemeId == null || request.callbackSchemeId.isEmpty()) {
            return;
        }
        Intent answer = new Intent()
                .setClassName(context, request.callbackSchemeId)
                .putExtra(EXTRA_STATUS, answerStatus)
                .putExtra(EXTRA_MESSAGE, STATUS_CANCELLED.equals(answerStatus) ? "Payment cancelled" : "");
        if (!(context instanceof Activity)) {
            answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(answer);
    }

    /** Reads the result an answer intent carries and hands it to handler. */
    public void handleIntent(Intent intent, IFusedPayEventHandler handler) {
        handler.onResponse(new FusedPayResult(intent.getStringExtra(EXTRA_STATUS),
                intent.getStringExtra(EXTRA_MESSAGE)));
    }
}
