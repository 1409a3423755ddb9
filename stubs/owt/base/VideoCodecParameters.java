/*
 * Stand-in for the Open WebRTC Toolkit conference client (owt.base, owt.conference), which no
 * registry here serves: there is no conference engine in this build, so joining a room fails.
 */
package owt.base;

/** The video codec a stream is published or subscribed with. */
public class VideoCodecParameters {
    public final MediaCodecs.VideoCodec name;

    public VideoCodecParameters(MediaCodecs.VideoCodec name) {
        this.name = name;
    }
}
