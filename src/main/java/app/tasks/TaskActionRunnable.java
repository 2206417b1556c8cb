/*
 * Runs one of several small actions on a single payload, chosen by kind. The actions are draining
 * a per-thread run queue, clearing a callback, dropping a service connection, running a client
 * step, timing out an RPC task, and failing a messenger connection that is still in state 1.
 */
package app.tasks;

import app.core2.CallbackHolder;
import app.core2.ServiceClient;
import app.core2.ServiceConnector;
import app.messaging.MessengerConnection;

import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.Deque;

public final class TaskActionRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public TaskActionRunnable(Object payload, int kind) { this.kind = kind; this.payload = payload; }

    @Override
    public final void run() {
        switch (kind) {
            // Flattens nested submissions on one thread: a runnable queued while another is
            // running is appended and run after it by the outer loop. For example, A runs and
            // queues B, so the deque becomes [A, B] and the inner call returns; after A finishes,
            // A is removed and B runs.
            case 0: {
                Deque deque = (Deque) ThreadQueues.localQueue.get();
                com.google.android.gms.common.internal.Preconditions.checkNotNull(deque);
                Runnable current = (Runnable) this.payload;
                deque.add(current);
                // Another run is already draining this thread's queue
                if (deque.size() > 1) {
                    break;
                }

                // Only the first runtime failure is kept, and it is rethrown once the queue is
                // empty. Later failures are dropped so that the remaining runnables still run.
                RuntimeException failure = null;
                while (current != null) {
                    try {
                        current.run();
                    } catch (RuntimeException e) {
                        if (failure == null) {
                            failure = e;
                        }
                    }
                    deque.removeFirst();
                    current = (Runnable) deque.peekFirst();
                }
                if (failure != null) {
                    throw failure;
                }
            }
            break;
            case 1: {
                CallbackHolder holder = (CallbackHolder) this.payload;
                holder.callback = null;
            }
            break;
            case 2: {
                ServiceConnector conn = (ServiceConnector) this.payload;
                ServiceClient client = conn.client;
                client.service = null;
                client.updateState();
            }
            break;
            case 3:
                ((ClientStep) this.payload).run();
                break;
            case 4: {
                IOException timeout = new IOException("TIMEOUT");
                // trySetException returns false when the task already has an outcome, so the
                // warning is logged only when the timeout actually settles the task.
                if (((TaskCompletionSource) this.payload).trySetException(timeout)) {
                    Log.w("Rpc", "No response");
                }
            }
            break;
            default: {
                MessengerConnection manager = (MessengerConnection) this.payload;
                synchronized (manager) {
                    if (manager.state == 1) {
                        manager.fail(1, "Timed out while binding");
                    }
                }
            }
        }
    }
}
