/*
 * Namespace for FrameForwarder, the callback that takes each FrameResult surface request.
 */
package capture;

import camera.FrameResult;

/**
 * Holds a camera controller's frame forwarding.
 */
public final class ControllerHolder {
    /** Passes each surface request on to the controller. */
    public interface FrameForwarder {
        void forward(FrameResult request);
    }
}
