/*
 * Groups a preview surface request with its pending result and its release listener; all three
 * fields start null.
 */
package app.printing;

import camera.FrameResult;

/**
 * The surface request of a preview, its pending result, and who is told when it is released.
 */
public final class PreviewSurfaceHolder {
    public FrameResult surfaceRequest;
    public Object pendingResult;
    public ReleaseListener releaseListener;
}
