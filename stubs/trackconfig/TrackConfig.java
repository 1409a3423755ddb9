/*
 * Stand-in for the ad-conversion tracking SDK the app starts on the "tdtt" channel (it reports
 * installs, registrations and purchases to the ad platform). It records and sends nothing.
 */
package trackconfig;

/** Tracker settings; the stand-in tracker has nothing to configure. */
public class TrackConfig {

    public void setLogEnabled(boolean enabled) {
    }

    public void setAutoStart(boolean autoStart) {
    }

    public void setAutoTrack(boolean autoTrack) {
    }

    public void setDebug(boolean debug) {
    }
}
