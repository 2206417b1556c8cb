/*
 * Remote call that ignores its client and payload and completes the task at once with a null
 * result.
 */
package app.telemetry;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The remote call that sends a telemetry record. No telemetry service is reached from this app:
 * the call completes at once without sending anything.
 */
public final class TelemetryLogCall implements RemoteCall<Object, TaskCompletionSource<Void>> {

    public final Object payload;
    public final int kind;

    public TelemetryLogCall(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void accept(Object client, TaskCompletionSource<Void> completion) {
        // Completing with null marks the task successful, so waiters see success although no work
        // was done.
        completion.setResult(null);
    }
}
