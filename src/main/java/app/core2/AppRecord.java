/*
 * Immutable value that carries only the app id; ServiceClient builds it from its own appId.
 */
package app.core2;

/**
 * What the measurement service is told about the app: its id.
 */
public final class AppRecord {
    public final String id;

    public AppRecord(String id) {
        this.id = id;
    }
}
