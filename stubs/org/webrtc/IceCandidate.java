/*
 * Stand-in for the WebRTC Android SDK (org.webrtc), which no registry here serves in a form that
 * runs off a device: there is no media engine in this build, so no connection is ever made.
 */
package org.webrtc;

/** A network candidate found for a connection; none is found here. */
public class IceCandidate {
}
