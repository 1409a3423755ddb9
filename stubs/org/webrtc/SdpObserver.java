/*
 * Stand-in for the WebRTC Android SDK (org.webrtc), which no registry here serves in a form that
 * runs off a device: there is no media engine in this build, so no connection is ever made.
 */
package org.webrtc;

/** Results of creating and setting session descriptions. */
public interface SdpObserver {
    void onCreateSuccess(SessionDescription sessionDescription);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
