package app.messaging;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A request sent to the messaging service that waits for its answer under requestId; it fails
 * when the connection goes or the wait times out.
 */
public class PendingRequest {
    public final int requestId;
    public final TaskCompletionSource<Bundle> taskSource = new TaskCompletionSource<>();

    public PendingRequest(int requestId) {
        this.requestId = requestId;
    }

    public void reportFailure(Exception error) {
        taskSource.trySetException(error);
    }
}
