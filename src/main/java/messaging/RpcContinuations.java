/*
 * Holds shared Task continuations. unwrapResponse turns a reply carrying the "google.messenger"
 * key into a null result and passes any other bundle, null included, through unchanged.
 */
package messaging;

import android.os.Bundle;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Continuations of messaging service calls.
 */
public final class RpcContinuations {
    /** An answer that only says it came through the messenger carries no result (null). */
    public static final SuccessContinuation<Bundle, Bundle> unwrapResponse = response ->
            Tasks.forResult(response != null && response.containsKey("google.messenger") ? null : response);

    private RpcContinuations() {
    }
}
