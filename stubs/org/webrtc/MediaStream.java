/*
 * Stand-in for the WebRTC Android SDK (org.webrtc), which no registry here serves in a form that
 * runs off a device: there is no media engine in this build, so no connection is ever made.
 */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/** A remote stream: its video tracks. */
public class MediaStream {
    public final List<VideoTrack> videoTracks = new ArrayList<>();
}
