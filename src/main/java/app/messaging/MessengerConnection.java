/*
 * Both methods synchronize on the connection, so state and pendingRequests change under one lock.
 * releaseIfIdle moves from bound (2) to unbinding (3) only when no request is waiting. fail moves
 * to closed (4) from any state, fails every waiting request's task with a ValidationException
 * carrying the message, and empties the map.
 */
package app.messaging;

import android.util.Log;
import android.util.SparseArray;

import app.errors.ValidationException;

/**
 * The connection to the messaging service over a Messenger: requests waiting for an answer, by
 * id. state is 0 when unbound, 1 while binding, 2 when bound, 3 while unbinding, 4 when closed.
 */
public final class MessengerConnection {
    public int state;
    public final SparseArray<PendingRequest> pendingRequests = new SparseArray<>();

    /** Unbinds once no request is waiting. */
    public synchronized void releaseIfIdle() {
        if (this.state == 2 && this.pendingRequests.size() == 0) {
            this.state = 3;
        }
    }

    /** Closes the connection and fails every waiting request with the message. */
    public synchronized void fail(int errorCode, String message) {
        Log.d("MessengerIpcClient", "Disconnected: " + message);
        this.state = 4;
        for (int i = 0; i < this.pendingRequests.size(); i++) {
            this.pendingRequests.valueAt(i).reportFailure(new ValidationException(message, null));
        }
        // Clearing after the loop keeps the indexes stable while valueAt walks the array.
        this.pendingRequests.clear();
    }
}
