/*
 * Callback side of a still capture, implemented by whoever waits for the result.
 */
package app.capture;

import java.util.concurrent.Executor;

/**
 * Receives the outcome of a still capture on its own executor.
 */
public interface CaptureSink {
    Executor getExecutor();

    /** Called once the final result of the capture is in. */
    void onFinalResult();
}
