/*
 * Throws IllegalStateException unless the calling thread's Looper is the main Looper. A thread
 * with no Looper fails too.
 */
package threading;

import android.os.Looper;

/**
 * Thread checks.
 */
public final class Threads {
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
