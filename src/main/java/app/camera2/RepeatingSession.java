/*
 * Immutable holder of a session id; Camera2Device.idOf reads it.
 */
package app.camera2;

/**
 * The repeating (preview) use case of a camera, known by its id.
 */
public final class RepeatingSession {
    public final String id;

    public RepeatingSession(String id) {
        this.id = id;
    }
}
