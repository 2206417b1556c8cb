/*
 * Runnable that, when run, hands a profile write to a new single-thread executor, so the write
 * happens off the calling thread. Every run creates its own executor.
 */
package app.startup;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.Executors;

/**
 * Posted a few seconds after start (kind 1): writes the app's baseline profile on a background
 * thread, as the profile installer's initializer does after its delay.
 */
public final class ContextTask implements Runnable {
    private final Context context;
    private final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The lambda captures the application context rather than the context passed in, so the
        // background write holds only the application-wide context.
        Context appContext = context.getApplicationContext();
        Executors.newSingleThreadExecutor().execute(() -> ProfileInstaller.writeProfile(appContext));
    }
}
