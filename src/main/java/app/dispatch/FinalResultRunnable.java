/*
 * Holds the callbacks and the request so that the final-result call can be posted to another
 * executor and made there.
 */
package app.dispatch;

import camera.SurfaceRequest;

import imaging.CaptureCallbacks;

/**
 * Hands the final result of an image capture to the capture callbacks, on their executor.
 */
public final class FinalResultRunnable implements Runnable {
    public final CaptureCallbacks callbacks;
    public final SurfaceRequest request;

    public FinalResultRunnable(CaptureCallbacks callbacks, SurfaceRequest request) {
        this.callbacks = callbacks;
        this.request = request;
    }

    /**
     * Each run calls onFinalResult with the same stored request, so running it twice reports the
     * request twice.
     */
    @Override
    public void run() {
        this.callbacks.onFinalResult(this.request);
    }
}
