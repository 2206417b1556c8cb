/*
 * Holds the nested PendingAction type, a mutable slot for one Runnable.
 */
package events;

/**
 * A source of events; its pending action runs once, when the source gets to it.
 */
public final class EventSource {
    /** An action waiting to be run; cleared once it has run. */
    public static final class PendingAction {
        /**
         * Not final, so the slot can be set to null.
         */
        public Runnable action;

        public PendingAction(Runnable action) {
            this.action = action;
        }
    }
}
