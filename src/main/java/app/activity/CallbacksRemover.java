/*
 * When run, detaches the given RecreateCallbacks from the application, so they stop receiving
 * pause and destroy events from every activity.
 */
package app.activity;

import android.app.Application;

/**
 * Unregisters the recreate callbacks once the recreation is done.
 */
public final class CallbacksRemover implements Runnable {
    public final Application application;
    public final RecreateHelper.RecreateCallbacks callbacks;

    public CallbacksRemover(Application application, RecreateHelper.RecreateCallbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        this.application.unregisterActivityLifecycleCallbacks(this.callbacks);
    }
}
