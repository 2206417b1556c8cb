/*
 * Runs service work on one worker thread and holds it in a list until a service handle is set.
 * enqueue and onConnected must run on the worker's looper. ready follows isConnected only when
 * updateState or refresh runs.
 */
package app.core2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Client of the measurement service: work is queued while the service is not connected and runs
 * once it is, always on the worker thread.
 */
public class ServiceClient {
    public final Handler worker;
    public final ServiceComponent logger;
    public final String appId;
    public DisposableHandle service;
    public boolean ready;
    /**
     * Kept in order: onConnected runs the tasks in the order enqueue added them.
     */
    private final List<Runnable> pending = new ArrayList<>();

    public ServiceClient(Handler worker, ServiceComponent logger, String appId) {
        this.worker = worker;
        this.logger = logger;
        this.appId = appId;
    }

    public ServiceComponent getLogger() {
        return this.logger;
    }

    public void checkOnThread() {
        if (Looper.myLooper() != this.worker.getLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkReady() {
        if (!this.ready) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public boolean isConnected() {
        return this.service != null;
    }

    public AppRecord buildAppRecord(boolean forService) {
        // forService is not used; the record always carries this client's appId, which may be
        // null.
        return new AppRecord(this.appId);
    }

    /** Runs the task now when connected, else keeps it for onConnected. */
    public void enqueue(Runnable task) {
        checkOnThread();
        if (isConnected()) {
            task.run();
        } else {
            this.pending.add(task);
        }
    }

    public void onConnected() {
        checkOnThread();
        this.logger.verboseLog.log("Processing queued up service tasks", this.pending.size());
        // Copying and then clearing means a task that calls enqueue while service is still unset
        // adds to the fresh list, not the one being iterated. onConnected does not set service, so
        // the caller sets it first to make tasks enqueued during the run execute at once.
        List<Runnable> tasks = new ArrayList<>(this.pending);
        this.pending.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    /** Marks the client ready once connected, and not ready once the service is gone. */
    public void updateState() {
        this.ready = isConnected();
    }

    /** Drops the connection so that it is made again; with clearQueue, queued work is dropped too. */
    public void refresh(boolean clearQueue) {
        this.service = null;
        if (clearQueue) {
            this.pending.clear();
        }
        updateState();
    }
}
