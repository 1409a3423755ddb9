/*
 * Stand-in for the WebRTC Android SDK (org.webrtc), which no registry here serves in a form that
 * runs off a device: there is no media engine in this build, so no connection is ever made.
 */
package org.webrtc;

/** Renderer option and callback types. */
public interface RendererCommon {

    enum ScalingType {
        SCALE_ASPECT_FIT
    }

    /** Renderer notifications; never called here, since no frame is rendered. */
    interface RendererEvents {
        void onFirstFrameRendered();

        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
    }
}
