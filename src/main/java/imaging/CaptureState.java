/*
 * Holds the mutable flags of one still capture, the callbacks told of its result, and a settable
 * future that marks the image as captured. finish refuses a second call, while aborted is left for
 * callers to set and read. Nothing here is synchronised.
 */
package imaging;

import app.futures.SettableResult;

/**
 * The state of one still capture: whether it was aborted, the signal that the image was captured,
 * and the callbacks told of the final result.
 */
public final class CaptureState {
    public boolean aborted;
    public boolean finished;
    public final CaptureCallbacks callbacks;
    /** Completed when the image has been captured. */
    public final Signal captureSignal = new Signal();

    public CaptureState(CaptureCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** Marks the capture as finished; a capture finishes at most once. */
    public void finish() {
        // A second call throws, so finishing twice shows up as an error instead of passing
        // silently.
        if (this.finished) {
            throw new IllegalStateException("The capture is already finished");
        }
        this.finished = true;
    }

    /** A future and the means to complete it. */
    public static final class Signal {
        public final SettableResult<Void> future = SettableResult.create();
    }
}
