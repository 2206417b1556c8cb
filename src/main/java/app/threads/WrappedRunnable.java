/*
 * Runnable wrapper: kind 1 sets background priority on the current thread before delegating, and
 * any other kind runs the wrapped code unchanged.
 */
package app.threads;

import android.os.Process;

/**
 * Runs the wrapped runnable; kind 1 first lowers the running thread to background priority.
 */
public final class WrappedRunnable implements Runnable {
    public final Runnable runnable;
    public final int kind;

    public WrappedRunnable(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 1) {
            // The priority is set on the thread itself, so it stays lowered after run returns.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        }
        this.runnable.run();
    }
}
