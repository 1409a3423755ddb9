/*
 * Stand-in for the WebRTC Android SDK (org.webrtc), which no registry here serves in a form that
 * runs off a device: there is no media engine in this build, so no connection is ever made.
 */
package org.webrtc;

/** Transceiver set-up types. */
public class RtpTransceiver {

    public enum RtpTransceiverDirection {
        RECV_ONLY
    }

    /** The direction a new transceiver is added with. */
    public static class RtpTransceiverInit {
        public RtpTransceiverInit(RtpTransceiverDirection direction) {
        }
    }
}
