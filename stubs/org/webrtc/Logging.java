/*
 * Stand-in for the WebRTC Android SDK (org.webrtc), which no registry here serves in a form that
 * runs off a device: there is no media engine in this build, so no connection is ever made.
 */
package org.webrtc;

/** Engine log settings; there is no engine to log here. */
public class Logging {

    public enum Severity {
        LS_ERROR
    }

    public static void enableLogToDebugOutput(Severity severity) {
    }
}
