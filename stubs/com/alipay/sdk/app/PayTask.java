/*
 * Stand-in for the Alipay app-payment SDK (com.alipay.sdk.app.PayTask). Billing: no payment can be
 * made from this build, so every payment answers as cancelled by the user, never as paid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Runs one Alipay payment for an order string. */
public class PayTask {

    /** The status Alipay reports when the user leaves the payment without paying. */
    private static final String STATUS_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /**
     * Answers the result map of a payment: resultStatus, result and memo. Here always unpaid:
     * resultStatus "6001" (cancelled) with an empty result.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", STATUS_CANCELLED);
        answer.put("result", "");
        answer.put("memo", "Payment cancelled");
        return answer;
    }
}
