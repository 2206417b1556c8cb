/*
 * Models a camera controller's states without hardware. openCaptureSession copies the active use
 * case configurations from attachState into captureSession and marks the state CONFIGURED;
 * closeCamera drops the device and returns to INITIALIZED. The repeating flag and the control's
 * active flag are derived from attachState's active and attached configurations respectively. Each
 * update call must therefore follow a change to attachState for those flags to be current.
 */
package camera;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * A camera device's controller: its lifecycle state, the use cases attached to it, its capture
 * session and its camera control. There is no camera hardware behind it here: opening and closing
 * move the state along and the session is the list of active use case configurations.
 */
public class CameraDeviceController {

    /** The controller's states, in the order they are reached. */
    public enum InternalState { INITIALIZED, PENDING_OPEN, OPENING, OPENED, CONFIGURED, CLOSING, REOPENING, RELEASING, RELEASED }

    /** A use case as the controller sees it: its id and its class. */
    public static final class UseCaseInfo {
        private final String id;
        private final Class<?> type;

        public UseCaseInfo(String id, Class<?> type) {
            this.id = id;
            this.type = type;
        }

        public String getUseCaseId() {
            return id;
        }

        public Class<?> getUseCaseType() {
            return type;
        }
    }

    /** The camera control: zoom, repeating request flag, and the torch/exposure resets. */
    public static final class Control {
        /** The zoom control. */
        public final Object zoomControl = new Object();
        /** The repeating request state. */
        public final Repeating repeating = new Repeating();
        public boolean active;

        public static final class Repeating {
            public boolean armed;
        }

        /** Drops pending requests. */
        public void dropPendingRequests() {
            repeating.armed = false;
        }

        /** Turns the control on or off. */
        public void setActive(boolean on) {
            active = on;
        }
    }

    /** Whether a close must wait for the use case event callbacks. */
    public static final class Callbacks {
        public boolean pending;

        public boolean isPending() {
            return pending;
        }
    }

    private static final String TAG = "CameraController";

    public final UseCaseAttachState attachState = new UseCaseAttachState();
    public final Control control = new Control();
    public final Callbacks callbacks = new Callbacks();
    /** The open camera device (null while closed). */
    public Object cameraDevice;
    /** The capture session (the active configurations). */
    public Object captureSession;
    public InternalState state = InternalState.INITIALIZED;
    /**
     * Every debugLog message is kept in this list as well as sent to Logcat; entries are only ever
     * added, so the list grows for the controller's lifetime.
     */
    private final List<String> log = new ArrayList<>();

    /** Logs a message about this camera. */
    public void debugLog(String message) {
        log.add(message);
        Log.d(TAG, message);
    }

    /** Moves to a new state. */
    public void setState(InternalState state) {
        // The message is built before the field is assigned, so it names the old state first, for
        // example INITIALIZED --> OPENING.
        debugLog("Transitioning camera internal state: " + this.state + " --> " + state);
        this.state = state;
    }

    /** Applies the active use cases to the session. */
    public void updateCaptureSessionConfig() {
        // The configurations are copied into a new list, so later attach or detach calls leave
        // this session unchanged until the next update.
        captureSession = new ArrayList<>(attachState.getActiveSessionConfigs());
    }

    /** Resets the capture session config. */
    public void resetCaptureSessionConfig() {
        captureSession = null;
    }

    /** Re-arms the repeating request when use cases are attached. */
    public void updateRepeating() {
        // The flag is armed exactly when at least one configuration is active, so detaching the
        // last active one disarms it.
        control.repeating.armed = !attachState.getActiveSessionConfigs().isEmpty();
    }

    /** Recomputes the controller's settings from the attached use cases. */
    public void updateControlSettings() {
        // This reads the attached configurations, where updateRepeating reads the active ones, so
        // the two flags can differ.
        control.setActive(!attachState.getAttachedSessionConfigs().isEmpty());
    }

    /** A new, empty capture session. */
    public Object newCaptureSession() {
        return new ArrayList<>();
    }

    /** Closes the camera device. */
    public void closeCamera() {
        // Closing goes straight back to INITIALIZED; this path sets no CLOSING or RELEASED state.
        cameraDevice = null;
        setState(InternalState.INITIALIZED);
    }

    /** Closes once the pending callbacks are done. */
    public void closeAfterCallbacks() {
        // The pending flag is cleared first, so canClose is true once the camera has closed.
        callbacks.pending = false;
        closeCamera();
    }

    /** True when the camera can be closed now. */
    public boolean canClose() {
        return !callbacks.pending;
    }

    /** Opens the capture session with the active configurations. */
    public void openCaptureSession() {
        updateCaptureSessionConfig();
        // The session is filled before the state changes, so whatever reads CONFIGURED also finds
        // the session set.
        setState(InternalState.CONFIGURED);
    }
}
