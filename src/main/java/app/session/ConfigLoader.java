/*
 * The enum's single constant creates one SessionConfig when the enum loads, and every get call
 * returns that same object.
 */
package app.session;

/**
 * Loads the session configuration once; InstanceHolder.INSTANCE hands it out.
 */
public final class ConfigLoader {
    public enum InstanceHolder {
        INSTANCE;

        private final SessionConfig config = new SessionConfig();

        public SessionConfig get() {
            return this.config;
        }
    }
}
