/*
 * Stand-in for the WebRTC Android SDK (org.webrtc), which no registry here serves in a form that
 * runs off a device: there is no media engine in this build, so no connection is ever made.
 */
package org.webrtc;

/** The GL context holder the renderers and codec factories are set up with; it holds no context. */
public class EglBase {

    /** The handle passed on to renderers and codec factories. */
    public static final class Context {
    }

    private final Context context = new Context();

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void release() {
    }
}
