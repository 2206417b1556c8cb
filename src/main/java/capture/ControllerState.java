/*
 * Immutable snapshot of a controller: a zoom state value and whether the torch is on.
 */
package capture;

/**
 * The state of a camera controller handed to its receivers.
 */
public final class ControllerState {
    public final int zoomState;
    public final boolean torchOn;

    public ControllerState(int zoomState, boolean torchOn) {
        this.zoomState = zoomState;
        this.torchOn = torchOn;
    }
}
