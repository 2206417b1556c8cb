/*
 * An immutable value holding the backend name, fixed at construction.
 */
package transport;

/**
 * Where an event goes: the name of the backend that sends it.
 */
public final class Destination {
    public final String backendName;

    public Destination(String backendName) {
        this.backendName = backendName;
    }
}
