/*
 * A named state whose toString gives its name, so logs show the name directly.
 */
package app.progress;

/**
 * A state that an event source moves to; listeners are told of each new one.
 */
public final class EventState {
    public final String name;

    public EventState(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
