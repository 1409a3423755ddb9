/*
 * Stand-in for the ad-conversion tracking SDK the app starts on the "tdtt" channel (it reports
 * installs, registrations and purchases to the ad platform). It records and sends nothing.
 */
package tracker;

import android.content.Context;

import trackconfig.TrackConfig;

/** The conversion tracker; it tracks nothing. */
public final class ConversionTracker {

    public static final ConversionTracker INSTANCE = new ConversionTracker();

    private ConversionTracker() {
    }

    public void init(Context context, TrackConfig config) {
    }

    public void start(Context context) {
    }
}
