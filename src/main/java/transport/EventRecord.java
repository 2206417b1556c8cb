/*
 * Holds the name, payload bytes and time in milliseconds in final fields. The payload array is
 * kept as passed, not copied.
 */
package transport;

/**
 * One event to send: its name, its encoded payload and when it happened.
 */
public final class EventRecord {
    public final String name;
    public final byte[] payload;
    public final long eventMillis;

    public EventRecord(String name, byte[] payload, long eventMillis) {
        this.name = name;
        this.payload = payload;
        this.eventMillis = eventMillis;
    }
}
