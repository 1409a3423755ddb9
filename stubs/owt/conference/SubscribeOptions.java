/*
 * Stand-in for the Open WebRTC Toolkit conference client (owt.base, owt.conference), which no
 * registry here serves: there is no conference engine in this build, so joining a room fails.
 */
package owt.conference;

import owt.base.MediaCodecs;
import owt.base.VideoCodecParameters;

/** What to receive of a stream; the stand-in client subscribes nothing, so it carries nothing. */
public class SubscribeOptions {

    public static Builder builder(boolean subscribeAudio, boolean subscribeVideo) {
        return new Builder();
    }

    public static class Builder {
        public Builder setAudioOption(AudioSubscriptionConstraints constraints) {
            return this;
        }

        public Builder setVideoOption(VideoSubscriptionConstraints constraints) {
            return this;
        }

        public SubscribeOptions build() {
            return new SubscribeOptions();
        }
    }

    public static class AudioSubscriptionConstraints {

        public static Builder builder() {
            return new Builder();
        }

        public static class Builder {
            public Builder addCodec(MediaCodecs.AudioCodec codec) {
                return this;
            }

            public AudioSubscriptionConstraints build() {
                return new AudioSubscriptionConstraints();
            }
        }
    }

    public static class VideoSubscriptionConstraints {

        public static Builder builder() {
            return new Builder();
        }

        public static class Builder {
            public Builder addCodec(VideoCodecParameters codec) {
                return this;
            }

            public VideoSubscriptionConstraints build() {
                return new VideoSubscriptionConstraints();
            }
        }
    }
}
