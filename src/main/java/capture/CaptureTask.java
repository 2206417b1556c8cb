/*
 * When run, only writes a warning to the log; the kind given at construction is kept in a final
 * field.
 */
package capture;

import android.util.Log;

/**
 * Runs in place of a task that the surface session could not run, because it was released.
 */
public final class CaptureTask implements Runnable {
    public final int kind;

    public CaptureTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.w("SurfaceSession", "Task not run: the surface session is released.");
    }
}
