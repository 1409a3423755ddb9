/*
 * Stand-in for the Open WebRTC Toolkit conference client (owt.base, owt.conference), which no
 * registry here serves: there is no conference engine in this build, so joining a room fails.
 */
package owt.base;

/** Codec names a stream can be published with. */
public final class MediaCodecs {

    private MediaCodecs() {
    }

    public enum VideoCodec {
        H264,
        H265
    }

    public enum AudioCodec {
        OPUS
    }
}
