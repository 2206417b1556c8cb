/*
 * Immutable pair of a state name and the error behind it; error may be null when there was none.
 */
package camera;

/** A camera's reported state and the error that caused it, if any. */
public final class CameraStateReport {
    public final String state;
    public final Throwable error;

    public CameraStateReport(String state, Throwable error) {
        this.state = state;
        this.error = error;
    }
}
