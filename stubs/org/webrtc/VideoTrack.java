/*
 * Stand-in for the WebRTC Android SDK (org.webrtc), which no registry here serves in a form that
 * runs off a device: there is no media engine in this build, so no connection is ever made.
 */
package org.webrtc;

/** A received video track. */
public class VideoTrack extends MediaStreamTrack {

    /** Would draw this track on the renderer; there are no frames to draw here. */
    public void addSink(SurfaceViewRenderer sink) {
    }
}
