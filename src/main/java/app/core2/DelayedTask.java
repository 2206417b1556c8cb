package app.core2;

/**
 * Work of a measurement component scheduled for later: scheduledAt is the time it is due, 0 when
 * nothing is pending; runNow runs it at once (DialogDismisser kind 2).
 */
public final class DelayedTask {
    public long scheduledAt;
    private final Runnable action;

    public DelayedTask(Runnable action) {
        this.action = action;
    }

    public void runNow() {
        action.run();
    }
}
