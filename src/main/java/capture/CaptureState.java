package capture;

/** Whether a capture was cancelled; a cancelled one reports no failure. */
public final class CaptureState {
    public volatile boolean cancelled;
}
