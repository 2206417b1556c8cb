/*
 * Pairs a session with the callback given at construction. The callback is fixed and never
 * null-checked.
 */
package app.cameraimpl;

/**
 * A capture session whose state changes are reported to its callback.
 */
public final class SyncSession {
    private final StateCallback stateCallback;

    public SyncSession(StateCallback stateCallback) {
        this.stateCallback = stateCallback;
    }

    public StateCallback getStateCallback() {
        return this.stateCallback;
    }

    /**
     * Receives the session that closed.
     */
    public interface StateCallback {
        void onClosed(SyncSession session);
    }
}
