/*
 * Stand-in for the WebRTC Android SDK (org.webrtc), which no registry here serves in a form that
 * runs off a device: there is no media engine in this build, so no connection is ever made.
 */
package org.webrtc;

/** A received audio or video track; no media flows here, so switching one does nothing. */
public abstract class MediaStreamTrack {

    public enum MediaType {
        MEDIA_TYPE_AUDIO,
        MEDIA_TYPE_VIDEO
    }

    public void setEnabled(boolean enabled) {
    }
}
