/*
 * Stand-in for the WebRTC Android SDK (org.webrtc), which no registry here serves in a form that
 * runs off a device: there is no media engine in this build, so no connection is ever made.
 */
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** A plain SurfaceView: it takes the renderer calls and draws nothing, as no video arrives. */
public class SurfaceViewRenderer extends SurfaceView {

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents events) {
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
    }

    public void setEnableHardwareScaler(boolean enabled) {
    }

    public void addFrameListener(EglRenderer.FrameListener listener, float scale) {
    }

    public void removeFrameListener(EglRenderer.FrameListener listener) {
    }

    public void release() {
    }
}
