/*
 * Holds the context, the event queue and the upload scheduler in final fields, each set once by
 * the constructor.
 */
package upload;

import android.content.Context;

import eventstore.EventQueue;

/**
 * Uploads the queued events of an app on the scheduler's turns.
 */
public final class UploadWorker {
    public final Context context;
    public final EventQueue queue;
    public final UploadScheduler scheduler;

    public UploadWorker(Context context, EventQueue queue, UploadScheduler scheduler) {
        this.context = context;
        this.queue = queue;
        this.scheduler = scheduler;
    }
}
