/*
 * The four connection states that an event source reports to SourceListener.onStatusChange.
 */
package events;

/**
 * The status of an event source.
 */
public enum EventStatus {
    CONNECTING, CONNECTED, DISCONNECTED, FAILED
}
