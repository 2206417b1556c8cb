/*
 * Immutable holder of one tag string, set at construction.
 */
package app.logging;

/**
 * The log tag of a screen, kept with the screen's class.
 */
public final class LoggerHolder {
    public final String tag;

    public LoggerHolder(String tag) {
        this.tag = tag;
    }
}
