/*
 * Stand-in for the Open WebRTC Toolkit conference client (owt.base, owt.conference), which no
 * registry here serves: there is no conference engine in this build, so joining a room fails.
 */
package owt.conference;

import java.util.List;

import owt.base.MediaCodecs;
import owt.base.VideoCodecParameters;

/** The audio and video settings a stream is published with (null when it has none). */
public class PublicationSettings {
    public final List<AudioPublicationSettings> audioPublicationSettings;
    public final List<VideoPublicationSettings> videoPublicationSettings;

    public PublicationSettings(List<AudioPublicationSettings> audioPublicationSettings,
                               List<VideoPublicationSettings> videoPublicationSettings) {
        this.audioPublicationSettings = audioPublicationSettings;
        this.videoPublicationSettings = videoPublicationSettings;
    }

    public static class AudioPublicationSettings {
        public final MediaCodecs.AudioCodec codec;

        public AudioPublicationSettings(MediaCodecs.AudioCodec codec) {
            this.codec = codec;
        }
    }

    public static class VideoPublicationSettings {
        public final VideoCodecParameters codec;

        public VideoPublicationSettings(VideoCodecParameters codec) {
            this.codec = codec;
        }
    }
}
