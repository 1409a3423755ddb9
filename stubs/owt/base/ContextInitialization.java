/*
 * Stand-in for the Open WebRTC Toolkit conference client (owt.base, owt.conference), which no
 * registry here serves: there is no conference engine in this build, so joining a room fails.
 */
package owt.base;

import android.content.Context;

import org.webrtc.EglBase;

/** Process-wide engine set-up; there is no engine to set up. */
public class ContextInitialization {

    public enum NetworkType {
        LOOPBACK
    }

    public static ContextInitialization create() {
        return new ContextInitialization();
    }

    public ContextInitialization setApplicationContext(Context context) {
        return this;
    }

    public ContextInitialization addIgnoreNetworkType(NetworkType type) {
        return this;
    }

    public ContextInitialization setVideoHardwareAccelerationOptions(EglBase.Context encoderContext,
                                                                     EglBase.Context decoderContext) {
        return this;
    }

    public void initialize() {
    }
}
