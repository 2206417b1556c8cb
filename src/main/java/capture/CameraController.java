/*
 * Keeps a camera device's state, starting at INITIALIZED, and a StateListener that points back to
 * this controller; tryOpen is the only change of state made here.
 */
package capture;

/**
 * A camera device's controller: its state, and the listener that opens it once a camera that was
 * waiting becomes available.
 */
public final class CameraController {
    /**
     * volatile: a state written on one thread is seen by reads on others.
     */
    public volatile State state = State.INITIALIZED;
    public final StateListener stateListener = new StateListener(this);

    /** Opens the camera; from pending-open it moves to opening. */
    public void tryOpen(boolean fromScheduledCallback) {
        // Only INITIALIZED or PENDING_OPEN move to OPENING; from OPENING, OPENED or any closing
        // state the call changes nothing.
        if (this.state == State.PENDING_OPEN || this.state == State.INITIALIZED) {
            this.state = State.OPENING;
        }
    }

    /** The states of a camera device. */
    public enum State {
        INITIALIZED, PENDING_OPEN, OPENING, OPENED, CLOSING, RELEASING, RELEASED
    }

    /** Told when a camera becomes available again. */
    public static final class StateListener {
        public final CameraController owner;

        public StateListener(CameraController owner) {
            this.owner = owner;
        }
    }
}
