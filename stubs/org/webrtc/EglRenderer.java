/*
 * Stand-in for the WebRTC Android SDK (org.webrtc), which no registry here serves in a form that
 * runs off a device: there is no media engine in this build, so no connection is ever made.
 */
package org.webrtc;

import android.graphics.Bitmap;

/** Holds the frame listener type of the renderers. */
public class EglRenderer {

    /** Receives a copy of a rendered frame; never called here, since no frame is rendered. */
    public interface FrameListener {
        void onFrame(Bitmap frame);
    }
}
