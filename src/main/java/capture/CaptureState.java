/*
 * One mutable cancelled flag, false until set.
 */
package capture;

/**
 * The state of a still-capture pipeline: once cancelled, failures of its requests are no longer
 * reported.
 */
public final class CaptureState {
    public boolean cancelled;
}
