/*
 * Immutable value holding only the channel name.
 */
package logging;

/**
 * A named log channel; the name is the class that logs through it.
 */
public final class LogChannel {
    public final String name;

    public LogChannel(String name) {
        this.name = name;
    }
}
