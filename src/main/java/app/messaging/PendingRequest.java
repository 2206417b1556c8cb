/*
 * Pairs a request id and its data bundle with a TaskCompletionSource whose task callers wait on.
 * reportFailure uses trySetException, so a request that is already settled stays as it was, and a
 * second failure is ignored instead of throwing.
 */
package app.messaging;

import android.os.Bundle;

import app.errors.ValidationException;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A request sent over the MessengerConnection that waits for its answer under requestId; a
 * failure settles its task with the error.
 */
public final class PendingRequest {
    public final int requestId;
    public final Bundle data;
    private final TaskCompletionSource<Bundle> completion = new TaskCompletionSource<>();

    public PendingRequest(int requestId, Bundle data) {
        this.requestId = requestId;
        this.data = data;
    }

    public Task<Bundle> getTask() {
        return this.completion.getTask();
    }

    public void reportFailure(ValidationException error) {
        this.completion.trySetException(error);
    }
}
