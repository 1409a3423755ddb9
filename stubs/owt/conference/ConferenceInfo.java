/*
 * Stand-in for the Open WebRTC Toolkit conference client (owt.base, owt.conference), which no
 * registry here serves: there is no conference engine in this build, so joining a room fails.
 */
package owt.conference;

import java.util.List;

/** What joining a room tells: the streams in it. */
public class ConferenceInfo {
    private final List<RemoteStream> remoteStreams;

    public ConferenceInfo(List<RemoteStream> remoteStreams) {
        this.remoteStreams = remoteStreams;
    }

    public List<RemoteStream> getRemoteStreams() {
        return remoteStreams;
    }
}
