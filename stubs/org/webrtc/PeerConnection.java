/*
 * Stand-in for the WebRTC Android SDK (org.webrtc), which no registry here serves in a form that
 * runs off a device: there is no media engine in this build, so no connection is ever made.
 */
package org.webrtc;

import java.util.List;

/**
 * A connection to the remote side, with its configuration types. The stand-in factory creates
 * none (see PeerConnectionFactory.createPeerConnection), so only the types are used here.
 */
public abstract class PeerConnection {

    public enum SignalingState {
    }

    public enum IceConnectionState {
        FAILED,
        CLOSED
    }

    public enum IceGatheringState {
    }

    public enum ContinualGatheringPolicy {
        GATHER_CONTINUALLY
    }

    public enum SdpSemantics {
        UNIFIED_PLAN
    }

    /** A STUN/TURN server address with its credentials. */
    public static class IceServer {
        public final String uri;
        public final String username;
        public final String password;

        IceServer(String uri, String username, String password) {
            this.uri = uri;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String uri) {
            return new Builder(uri);
        }

        public static class Builder {
            private final String uri;
            private String username = "";
            private String password = "";

            Builder(String uri) {
                this.uri = uri;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(uri, username, password);
            }
        }
    }

    /** Connection settings. */
    public static class RTCConfiguration {
        public final List<IceServer> iceServers;
        public ContinualGatheringPolicy continualGatheringPolicy;
        public boolean enableCpuOveruseDetection;
        public boolean enableRtpDataChannel;
        public SdpSemantics sdpSemantics;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    /** Connection events. */
    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
    }

    public abstract void addTransceiver(MediaStreamTrack.MediaType mediaType,
                                        RtpTransceiver.RtpTransceiverInit init);

    public abstract void createOffer(SdpObserver observer, MediaConstraints constraints);

    public abstract void setLocalDescription(SdpObserver observer, SessionDescription sdp);

    public abstract void setRemoteDescription(SdpObserver observer, SessionDescription sdp);

    public abstract void addIceCandidate(IceCandidate candidate);

    public abstract void removeIceCandidates(IceCandidate[] candidates);

    public abstract List<RtpReceiver> getReceivers();

    public abstract void close();

    public abstract void dispose();
}
