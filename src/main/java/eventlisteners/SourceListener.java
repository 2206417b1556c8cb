/*
 * Both callbacks name their source, so one listener can serve several sources.
 */
package eventlisteners;

import app.progress.EventPayload;

import events.EventStatus;

/**
 * Told of the events and status changes of an event source.
 */
public interface SourceListener {
    void onEvent(Object source, EventPayload event);

    void onStatusChange(Object source, EventStatus status);
}
