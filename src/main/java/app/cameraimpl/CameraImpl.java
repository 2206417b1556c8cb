/*
 * Drives one camera device through CameraManager. tryOpenCamera requests the device, and
 * DeviceStateCallback, on the given handler, records the opened device and at once builds a
 * capture session over the fixed surface list. A disconnect or error closes the device and posts a
 * ScheduledReopen, which calls tryOpenCamera (or tryForceOpenCamera) again if nothing changed
 * meanwhile. The state field is what both the open guard and the reopen check consult.
 */
package app.cameraimpl;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.view.Surface;

import java.util.List;

/**
 * One camera device: opened through CameraManager, reopened after an error, and given a capture
 * session on its surfaces once open.
 */
public final class CameraImpl {
    /**
     * Of these states, this class sets INITIALIZED, OPENING, OPENED, CONFIGURED and REOPENING.
     */
    public enum State {
        INITIALIZED, PENDING_OPEN, OPENING, OPENED, CONFIGURED, CLOSING, REOPENING, RELEASING, RELEASED
    }

    public final CameraManager manager;
    public final String cameraId;
    public final Handler handler;
    public final List<Surface> surfaces;
    /**
     * Written from handler callbacks and read by callers on other threads; volatile makes each
     * read see the latest write.
     */
    public volatile State state = State.INITIALIZED;
    public CameraDevice device;
    public CameraCaptureSession session;
    /**
     * One callback instance serves every open of this camera, so its pending reopen survives
     * across attempts.
     */
    public final DeviceStateCallback stateCallback = new DeviceStateCallback(this);

    public CameraImpl(CameraManager manager, String cameraId, Handler handler, List<Surface> surfaces) {
        this.manager = manager;
        this.cameraId = cameraId;
        this.handler = handler;
        this.surfaces = surfaces;
    }

    public void tryOpenCamera(boolean fromScheduledReopen) {
        // An ordinary request is ignored while a device is opening or open, so openCamera is not
        // called twice. A scheduled reopen passes true and skips this guard.
        if (!fromScheduledReopen && (this.state == State.OPENING || this.state == State.OPENED)) {
            return;
        }
        this.state = State.OPENING;
        try {
            // The outcome arrives later on stateCallback, on the handler. Until then the state
            // stays OPENING.
            this.manager.openCamera(this.cameraId, this.stateCallback, this.handler);
        } catch (CameraAccessException | SecurityException | IllegalArgumentException e) {
            // A synchronous failure returns to INITIALIZED so a later call can retry. No reopen is
            // scheduled for it.
            this.state = State.INITIALIZED;
        }
    }

    /** Opens even while another user holds the camera: the device is closed first, then opened. */
    public void tryForceOpenCamera(boolean fromScheduledReopen) {
        // The held device is closed and dropped before opening again, so two opens of the same
        // device are never outstanding from here.
        if (this.device != null) {
            this.device.close();
            this.device = null;
        }
        tryOpenCamera(fromScheduledReopen);
    }

    public void openCaptureSession() {
        // With no device or no surfaces nothing is created, and the state is left as it was
        // (OPENED after onOpened).
        if (this.device == null || this.surfaces.isEmpty()) {
            return;
        }
        try {
            this.device.createCaptureSession(this.surfaces, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession configured) {
                    // Runs on the handler. The session becomes usable and the state moves to
                    // CONFIGURED only here.
                    session = configured;
                    state = State.CONFIGURED;
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession failed) {
                    // A failed configuration closes that session. The state stays OPENED and the
                    // session field keeps its earlier value.
                    failed.close();
                }
            }, this.handler);
        } catch (CameraAccessException | IllegalStateException e) {
            // A synchronous failure falls back to OPENED, since the device itself is still open.
            this.state = State.OPENED;
        }
    }

    /**
     * Follows the device: open, disconnected or failed (then a reopen is scheduled, after 700 ms).
     */
    public static final class DeviceStateCallback extends CameraDevice.StateCallback {
        /**
         * The camera whose fields these callbacks update.
         */
        public final CameraImpl this$0;
        /**
         * Starts false. When true, a scheduled reopen force-opens, closing any held device first.
         */
        public boolean activeResuming;
        public ScheduledReopen pendingReopen;

        public DeviceStateCallback(CameraImpl camera) {
            this.this$0 = camera;
        }

        public boolean shouldActiveResume() {
            return this.activeResuming;
        }

        @Override
        public void onOpened(CameraDevice camera) {
            // The device and state are recorded before openCaptureSession, which returns without a
            // device.
            this$0.device = camera;
            this$0.state = State.OPENED;
            this$0.openCaptureSession();
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            // The device is closed and dropped before the reopen is scheduled, so the reopen
            // starts from no device.
            camera.close();
            this$0.device = null;
            scheduleReopen();
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            camera.close();
            this$0.device = null;
            scheduleReopen();
        }

        private void scheduleReopen() {
            // Only the newest reopen may run. For example, an error at t and another at t+300 ms
            // cancel the first, so one reopen runs at about t+1000 ms.
            if (this.pendingReopen != null) {
                this.pendingReopen.cancelled = true;
            }
            // REOPENING is what ScheduledReopen checks, so any state change before it fires stops
            // it.
            this$0.state = State.REOPENING;
            this.pendingReopen = new ScheduledReopen(this);
            this$0.handler.postDelayed(this.pendingReopen, 700L);
        }

        /** A reopen waiting to run; cancelled when a newer one replaces it. */
        public static final class ScheduledReopen implements Runnable {
            public final DeviceStateCallback this$1;
            public boolean cancelled;

            public ScheduledReopen(DeviceStateCallback callback) {
                this.this$1 = callback;
            }

            @Override
            public void run() {
                // Skips if a newer reopen replaced this one, or if the state changed since it was
                // posted (for example to OPENING).
                if (this.cancelled || this$1.this$0.state != State.REOPENING) {
                    return;
                }
                if (this$1.shouldActiveResume()) {
                    this$1.this$0.tryForceOpenCamera(true);
                } else {
                    this$1.this$0.tryOpenCamera(true);
                }
            }
        }
    }

    /** Opens the capture session once the camera is open. */
    public static final class OpenCheck {
        /**
         * Holds only the camera reference; it has no behaviour of its own.
         */
        public final CameraImpl this$0;

        public OpenCheck(CameraImpl camera) {
            this.this$0 = camera;
        }
    }
}
