/*
 * Immutable pair of backend name and extras; the array is stored as given, not copied.
 */
package routing;

/**
 * Where events are sent: the backend's name and its extra bytes.
 */
public final class TransportContext {
    public final String backendName;
    public final byte[] extras;

    public TransportContext(String backendName, byte[] extras) {
        this.backendName = backendName;
        this.extras = extras;
    }
}
