/*
 * Stand-in for the fused-pay SDK (com.belnelor.fusedpay), which no registry here serves. Billing:
 * no payment can be made from this build, so every payment answers unpaid.
 */
package com.belnelor.fusedpay.entity;

/** The outcome of one payment: a status code and its message. */
public class FusedPayResult {
    private final String resultStatus;
    private final String resultMessage;

    public FusedPayResult(String resultStatus, String resultMessage) {
        this.resultStatus = resultStatus;
        this.resultMessage = resultMessage;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultMessage() {
        return resultMessage;
    }
}
