/*
 * Stand-in for the fused-pay SDK (com.belnelor.fusedpay), which no registry here serves. Billing:
 * no payment can be made from this build, so every payment answers unpaid.
 */
package com.belnelor.fusedpay.sdk;

import android.content.Context;

/** Hands out the payment API. */
public final class FusedPayApiFactory {

    private FusedPayApiFactory() {
    }

    public static FusedPayApi createPayApi(Context context) {
        return new FusedPayApi(context);
    }
}
