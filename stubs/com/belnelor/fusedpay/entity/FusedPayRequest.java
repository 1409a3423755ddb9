/*
 * Stand-in for the fused-pay SDK (com.belnelor.fusedpay), which no registry here serves. Billing:
 * no payment can be made from this build, so every payment answers unpaid.
 */
package com.belnelor.fusedpay.entity;

/** One payment to start: the platform, the server's order info and the activity to answer. */
public class FusedPayRequest {
    public String platform;
    public String mpayInfo;
    /** Class name of the activity that receives the result; null when none is wanted. */
    public String callbackSchemeId;
}
