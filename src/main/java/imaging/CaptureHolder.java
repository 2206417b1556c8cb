/*
 * Carries the CaptureState of one capture in a final field that is never reassigned.
 */
package imaging;

/**
 * Holds the state of the capture it reports for.
 */
public final class CaptureHolder {
    public final CaptureState state;

    public CaptureHolder(CaptureState state) {
        this.state = state;
    }
}
