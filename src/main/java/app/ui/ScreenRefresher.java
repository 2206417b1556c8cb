/*
 * Holds a Host whose refresh() does the work; this class only keeps that reference.
 */
package app.ui;

/**
 * Refreshes its host screen.
 */
public final class ScreenRefresher {
    public final Host host;

    public ScreenRefresher(Host host) {
        this.host = host;
    }

    public interface Host {
        void refresh();
    }
}
