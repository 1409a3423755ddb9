/*
 * Stand-in for the Open WebRTC Toolkit conference client (owt.base, owt.conference), which no
 * registry here serves: there is no conference engine in this build, so joining a room fails.
 */
package owt.base;

import org.webrtc.SurfaceViewRenderer;

/** A stream published by someone else in the room; no media flows here. */
public class RemoteStream {

    /** Stream state changes; never called here. */
    public interface StreamObserver {
        void onEnded();

        void onUpdated();
    }

    private final String id;

    public RemoteStream(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }

    public void addObserver(StreamObserver observer) {
    }

    public void attach(SurfaceViewRenderer renderer) {
    }

    public void detach(SurfaceViewRenderer renderer) {
    }

    public void enableAudio() {
    }

    public void disableAudio() {
    }

    public void enableVideo() {
    }

    public void disableVideo() {
    }
}
