/*
 * Holds no state. Its public no-argument constructor is the one Container calls.
 */
package app.registry;

/**
 * The shared data repository handed out by the {@link Container}.
 */
public final class Repository {
    public Repository() {
    }
}
