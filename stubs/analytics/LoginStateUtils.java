/*
 * Stand-in for the ad-conversion tracking SDK the app starts on the "tdtt" channel (it reports
 * installs, registrations and purchases to the ad platform). It records and sends nothing.
 */
package analytics;

/** Registration and purchase events for the ad platform; none is recorded. */
public final class LoginStateUtils {

    private LoginStateUtils() {
    }

    public static void reportRegister(String method, boolean success) {
    }

    public static void recordPurchase(String contentType, String contentName, String contentId, int contentNumber,
                                      String paymentChannel, String currency, boolean success, int amount) {
    }
}
