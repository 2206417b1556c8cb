package app.session;

/**
 * Where the current session is stored.
 */
public interface SessionStore {
}
