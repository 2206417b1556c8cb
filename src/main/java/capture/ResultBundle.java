/*
 * Immutable wrapper of one frame's TotalCaptureResult, passed to FrameResult.FrameSink.
 */
package capture;

import android.hardware.camera2.TotalCaptureResult;

/**
 * The capture result of one frame, handed to a frame sink.
 */
public final class ResultBundle {
    public final TotalCaptureResult result;

    public ResultBundle(TotalCaptureResult result) {
        this.result = result;
    }
}
