/*
 * Callback taking a raw Event, so the payload reaches the handler untyped.
 */
package app.events;

/**
 * Handles the events it was registered for.
 */
public interface EventHandler {
    void handle(Event event);
}
