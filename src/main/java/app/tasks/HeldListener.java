/*
 * Keeps its listener in a volatile field, so clearing it on one thread is seen by readers on other
 * threads.
 */
package app.tasks;

/**
 * Holds a listener (null once cleared) that notifiers
 * (com.google.android.gms.common.api.internal.ListenerHolder.Notifier) are delivered to.
 */
public class HeldListener {
    public volatile Object listener;

    public HeldListener(Object listener) {
        this.listener = listener;
    }
}
