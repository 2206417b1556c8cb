/*
 * Only a namespace for the State enum; the private constructor prevents instances.
 */
package camera;

/** The camera's internal lifecycle. */
public final class CameraInternal {

    private CameraInternal() {
    }

    /** The states a camera goes through. */
    public enum State { PENDING_OPEN, OPENING, OPEN, CONFIGURED, CLOSING, CLOSED, RELEASING, RELEASED }
}
