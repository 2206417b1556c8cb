/*
 * Wraps one Play services Rpc built from the context. sendRequest passes the bundle on and returns
 * the Task that completes with the reply.
 */
package messaging;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.Task;

/**
 * Sends a request to the Google Play services messaging service and gives its answer.
 */
public final class MessengerRpc {
    public final Rpc rpc;

    public MessengerRpc(Context context) {
        this.rpc = new Rpc(context);
    }

    public Task<Bundle> sendRequest(Bundle request) {
        return rpc.send(request);
    }
}
