/*
 * Shared record of one still capture. Its flags are plain fields, and the sink can be replaced
 * after construction. captureCompleter's future is created with the state and completed by set().
 */
package app.capture;

import app.futures.SettableResult;

/**
 * The state of one still capture: whether it was aborted, the signal that the image was
 * captured, and where the final result goes.
 */
public final class CaptureState {
    /** Set when the capture was given up; it then reports nothing more. */
    public boolean aborted;
    /** Set once the final result has been handed on. */
    public boolean completed;
    /** Where the final result goes. */
    public CaptureSink sink;
    /** Completed when the image has been captured. */
    public final Completer captureCompleter = new Completer();

    /** A future and the means to complete it. */
    public static final class Completer {
        public final SettableResult<Void> future = SettableResult.create();

        /**
         * Completes the future with null, the only value a Void future can carry.
         */
        public void set() {
            future.set(null);
        }
    }

    public CaptureState(CaptureSink sink) {
        this.sink = sink;
    }

    /** Marks the capture as done; a capture is completed at most once. */
    public void markCompleted() {
        // A second call throws, and completed stays true. Callers must check completed before
        // marking it if they may repeat.
        if (completed) {
            throw new IllegalStateException("The capture is already completed");
        }
        completed = true;
    }
}
