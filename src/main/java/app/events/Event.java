/*
 * Both fields are final, so an event cannot be retyped or given another payload after it is built.
 */
package app.events;

/**
 * An event published to the handlers registered for its type: the type and the payload.
 */
public final class Event<T> {
    public final Class<T> type;
    public final T payload;

    public Event(Class<T> type, T payload) {
        this.type = type;
        this.payload = payload;
    }
}
