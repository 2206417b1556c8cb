package app.events;

/**
 * An event handed to the handlers registered for its type: the type and its payload.
 */
public final class Event {
    public final Class<?> type;
    public final Object payload;

    public Event(Class<?> type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
