/*
 * One hook: given an event record, return the record that should be sent.
 */
package backends;

import transport.EventRecord;

/**
 * A backend that events are sent to; it prepares each event for sending (adding what it needs).
 */
public interface Backend {
    EventRecord prepare(EventRecord event);
}
