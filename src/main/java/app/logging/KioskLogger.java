package app.logging;

/**
 * The log tag of a screen, kept with the screen's class.
 */
public final class KioskLogger {
    public final String tag;

    public KioskLogger(String tag) {
        this.tag = tag;
    }
}
