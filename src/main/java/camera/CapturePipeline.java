/*
 * Decides from one capture result whether a still capture may go ahead: checkResult tests
 * auto-focus, auto-exposure and auto-white-balance separately and needs all three ready. Config
 * holds a shared capture mode, and ResultListener.Checker is the shape of a test that accepts or
 * rejects a result.
 */
package camera;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

/**
 * Checks made while a still capture waits for the camera's auto-focus, auto-exposure and
 * auto-white-balance to settle.
 */
public final class CapturePipeline {
    /** The capture mode in use (0 minimizes latency, 1 maximizes quality). */
    public static final class Config {
        /**
         * Static and mutable, so one value is shared by every capture in the process.
         */
        public static int mode = 0;
    }

    public static final class ResultListener {
        /** Tells whether a capture result is the one being waited for. */
        public interface Checker {
            boolean check(TotalCaptureResult totalCaptureResult);
        }
    }

    /**
     * True once focus, exposure and white balance have all converged (or are off). With the torch
     * used as flash, exposure must be converged or locked without still asking for a flash.
     */
    public static boolean checkResult(TotalCaptureResult result, boolean torchAsFlash) {
        // A missing result is treated as not ready rather than throwing.
        if (result == null) {
            return false;
        }
        Integer afMode = result.get(CaptureResult.CONTROL_AF_MODE);
        Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
        // Focus is ready when AF is off or unreported, or has settled in a passive or locked
        // state, focused or not; e.g. AF mode AUTO with state ACTIVE_SCAN gives false.
        boolean afReady = afMode == null || afMode == CaptureResult.CONTROL_AF_MODE_OFF
                || (afState != null && (afState == CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED
                || afState == CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED
                || afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED
                || afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED));
        Integer aeMode = result.get(CaptureResult.CONTROL_AE_MODE);
        Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
        boolean aeReady;
        // With the torch as flash only CONVERGED or LOCKED passes: a missing AE state or
        // FLASH_REQUIRED gives false here, while the other branch accepts both.
        if (torchAsFlash) {
            aeReady = aeState != null && (aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED
                    || aeState == CaptureResult.CONTROL_AE_STATE_LOCKED);
        } else {
            // Without the torch, AE off, an unreported mode or state, or FLASH_REQUIRED all count
            // as ready; e.g. aeState SEARCHING gives false.
            aeReady = aeMode == null || aeMode == CaptureResult.CONTROL_AE_MODE_OFF || aeState == null
                    || aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED
                    || aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED
                    || aeState == CaptureResult.CONTROL_AE_STATE_LOCKED;
        }
        Integer awbMode = result.get(CaptureResult.CONTROL_AWB_MODE);
        Integer awbState = result.get(CaptureResult.CONTROL_AWB_STATE);
        // White balance needs CONVERGED unless AWB is off or unreported; a LOCKED AWB state is not
        // accepted.
        boolean awbReady = awbMode == null || awbMode == CaptureResult.CONTROL_AWB_MODE_OFF || awbState == null
                || awbState == CaptureResult.CONTROL_AWB_STATE_CONVERGED;
        return afReady && aeReady && awbReady;
    }
}
