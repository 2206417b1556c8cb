/*
 * Only a holder for the Receiver interface; the private constructor keeps it from being
 * instantiated.
 */
package session;

import capture.ControllerState;

/**
 * Callbacks of a session task.
 */
public final class TaskCallback {
    private TaskCallback() {
    }

    /** Takes the controller's state once the task has it. */
    public interface Receiver {
        void accept(ControllerState state);
    }
}
