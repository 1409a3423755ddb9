/*
 * Stand-in for the fused-pay SDK (com.belnelor.fusedpay), which no registry here serves. Billing:
 * no payment can be made from this build, so every payment answers unpaid.
 */
package com.belnelor.fusedpay.sdk;

import com.belnelor.fusedpay.entity.FusedPayResult;

/** Receives the outcome of a payment. */
public interface IFusedPayEventHandler {
    void onResponse(FusedPayResult result);
}
