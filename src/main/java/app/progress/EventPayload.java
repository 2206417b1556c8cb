/*
 * Wraps a single data reference, fixed at construction, as an event.
 */
package app.progress;

/**
 * An event sent by an event source to its listeners.
 */
public final class EventPayload {
    public final Object data;

    public EventPayload(Object data) {
        this.data = data;
    }
}
