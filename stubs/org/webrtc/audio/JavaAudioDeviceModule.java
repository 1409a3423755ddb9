/*
 * Stand-in for the WebRTC Android SDK (org.webrtc), which no registry here serves in a form that
 * runs off a device: there is no media engine in this build, so no connection is ever made.
 */
package org.webrtc.audio;

import android.content.Context;

/** The audio device choice handed to the factory builder. */
public class JavaAudioDeviceModule {

    public static Builder builder(Context context) {
        return new Builder();
    }

    public static class Builder {
        public Builder setAudioSource(int audioSource) {
            return this;
        }

        public JavaAudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule();
        }
    }
}
