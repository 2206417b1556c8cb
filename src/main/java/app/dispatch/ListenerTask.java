/*
 * When an executor runs it, it disconnects a listener and then marks it closed.
 */
package app.dispatch;

/**
 * Work on a listener, run on a background executor: kind 1 disconnects it.
 */
public final class ListenerTask implements Runnable {
    public final AmountOptionListener listener;
    public final int kind;

    public ListenerTask(AmountOptionListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        // If disconnect throws, closed is not set.
        this.listener.disconnect();
        this.listener.closed = true;
    }
}
