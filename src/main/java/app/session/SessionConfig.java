package app.session;

/**
 * How sessions are kept: the configuration a SessionManager works with.
 */
public class SessionConfig {
}
