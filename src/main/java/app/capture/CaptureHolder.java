/*
 * Gives subclasses access to one capture's state, fixed at construction.
 */
package app.capture;

/**
 * Holds the state of the capture it reports for.
 */
public class CaptureHolder {
    public final CaptureState state;

    public CaptureHolder(CaptureState state) {
        this.state = state;
    }
}
