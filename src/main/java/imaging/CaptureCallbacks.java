/*
 * Pairs the final-result callback of a still capture with the executor meant to run it.
 */
package imaging;

import java.util.concurrent.Executor;

import camera.SurfaceRequest;

/**
 * Told of the final result of a still capture, on its own executor.
 */
public interface CaptureCallbacks {
    Executor getExecutor();

    void onFinalResult(SurfaceRequest result);
}
