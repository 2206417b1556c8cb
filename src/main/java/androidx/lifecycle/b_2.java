package androidx.lifecycle;

/**
 * Lifecycle events as the process lifecycle owner sends them.
 */
public final class b_2 {
    private b_2() {
    }

    /** The lifecycle events (the names of Lifecycle.Event). */
    public enum ZRJWC {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

        public Lifecycle.Event toEvent() {
            return Lifecycle.Event.valueOf(name());
        }
    }
}
