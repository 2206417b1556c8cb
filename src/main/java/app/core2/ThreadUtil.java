/*
 * True only on the main thread; a thread without a looper gives false.
 */
package app.core2;

import android.os.Looper;

public final class ThreadUtil {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
