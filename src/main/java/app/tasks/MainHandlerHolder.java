/*
 * Lazily built singleton whose one Handler posts work to the main looper.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds one Handler on the main looper, built on first use.
 */
public final class MainHandlerHolder {
    private static MainHandlerHolder instance;

    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized, so that concurrent first calls build only one instance and one Handler.
     */
    public static synchronized MainHandlerHolder getInstance() {
        if (instance == null) {
            instance = new MainHandlerHolder();
        }
        return instance;
    }
}
